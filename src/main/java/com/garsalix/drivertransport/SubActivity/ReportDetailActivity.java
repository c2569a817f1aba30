/*
 * Shows one report, either blank for a new entry or loaded from the server by serial number, and
 * moves it through draft, submitted, in-handling and handled states. requestData decides new
 * versus existing; for an existing report getReportDetail fetches it, and onSuccess with id 5
 * fills the fields and the image and file slots, then shows buttons by status, user role and audit
 * mark. Picked photos and files come back through onActivityResult into four URL lists, which
 * resetImages and resetFiles redraw into the fixed slot arrays built in initUI; the same lists
 * feed the add, modify and handling requests. Each Login or HttpUtils request carries a numeric
 * id, and onSuccess dispatches on that id to close the screen or switch it into handling mode.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.HttpUtils;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.ReportInfoBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.utils.interfacepack.ResultListener;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 新建修改
 */

public class ReportDetailActivity extends TwoBaseAty {
    @BindView(R.id.ac_report_detail_et_dealDesc)
    EditText acReportDetailEtDealDesc;
    @BindView(R.id.ac_report_detail_iv_dealimg1)
    ImageView acReportDetailIvDealimg1;
    @BindView(R.id.ac_report_detail_tv_dealimgdel1)
    TextView acReportDetailTvDealimgdel1;
    @BindView(R.id.ac_report_detail_iv_dealimg2)
    ImageView acReportDetailIvDealimg2;
    @BindView(R.id.ac_report_detail_tv_dealimgdel2)
    TextView acReportDetailTvDealimgdel2;
    @BindView(R.id.ac_report_detail_iv_dealimg3)
    ImageView acReportDetailIvDealimg3;
    @BindView(R.id.ac_report_detail_tv_dealimgdel3)
    TextView acReportDetailTvDealimgdel3;
    @BindView(R.id.ac_report_detail_iv_line1)
    ImageView acReportDetailIvLine1;
    @BindView(R.id.ac_report_detail_tv_audit_time)
    TextView acReportDetailTvAuditTime;
    @BindView(R.id.ac_report_detail_tv_audit_user)
    TextView acReportDetailTvAuditUser;
    @BindView(R.id.ac_report_detail_ll_auditInfo)
    LinearLayout acReportDetailLlAuditInfo;
    @BindView(R.id.ac_report_detail_iv_dealfile1)
    ImageView acReportDetailIvDealfile1;
    @BindView(R.id.ac_report_detail_tv_dealfiledel1)
    TextView acReportDetailTvDealfiledel1;
    @BindView(R.id.ac_report_detail_iv_dealfile2)
    ImageView acReportDetailIvDealfile2;
    @BindView(R.id.ac_report_detail_tv_dealfiledel2)
    TextView acReportDetailTvDealfiledel2;
    @BindView(R.id.ac_report_detail_iv_dealfile3)
    ImageView acReportDetailIvDealfile3;
    @BindView(R.id.ac_report_detail_tv_dealfiledel3)
    TextView acReportDetailTvDealfiledel3;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_report_detail_tv_reportUser)
    TextView acReportDetailTvReportUser;
    @BindView(R.id.ac_report_detail_et_orUser)
    EditText acReportDetailEtOrUser;
    @BindView(R.id.ac_report_detail_tv_occurTime)
    TextView acReportDetailTvOccurTime;
    @BindView(R.id.ac_report_detail_et_occurPlace)
    EditText acReportDetailEtOccurPlace;
    @BindView(R.id.ac_report_detail_rb_situation1)
    RadioButton acReportDetailRbSituation1;
    @BindView(R.id.ac_report_detail_rb_situation2)
    RadioButton acReportDetailRbSituation2;
    @BindView(R.id.ac_report_detail_rb_situation3)
    RadioButton acReportDetailRbSituation3;
    @BindView(R.id.ac_report_detail_rg_occurSituation)
    RadioGroup acReportDetailRgOccurSituation;
    @BindView(R.id.ac_report_detail_ll_occurSituation)
    LinearLayout acReportDetailLlOccurSituation;
    @BindView(R.id.ac_report_detail_tv_occurSituation)
    TextView acReportDetailTvOccurSituation;
    @BindView(R.id.ac_report_detail_et_reportDesc)
    EditText acReportDetailEtReportDesc;
    @BindView(R.id.ac_report_detail_iv_reportimg1)
    ImageView acReportDetailIvReportimg1;
    @BindView(R.id.ac_report_detail_tv_reportimgdel1)
    TextView acReportDetailTvReportimgdel1;
    @BindView(R.id.ac_report_detail_iv_reportimg2)
    ImageView acReportDetailIvReportimg2;
    @BindView(R.id.ac_report_detail_tv_reportimgdel2)
    TextView acReportDetailTvReportimgdel2;
    @BindView(R.id.ac_report_detail_iv_reportimg3)
    ImageView acReportDetailIvReportimg3;
    @BindView(R.id.ac_report_detail_tv_reportimgdel3)
    TextView acReportDetailTvReportimgdel3;
    @BindView(R.id.ac_report_detail_iv_reportimg4)
    ImageView acReportDetailIvReportimg4;
    @BindView(R.id.ac_report_detail_tv_reportimgdel4)
    TextView acReportDetailTvReportimgdel4;
    @BindView(R.id.ac_report_detail_iv_reportimg5)
    ImageView acReportDetailIvReportimg5;
    @BindView(R.id.ac_report_detail_tv_reportimgdel5)
    TextView acReportDetailTvReportimgdel5;
    @BindView(R.id.ac_report_detail_ll_reportPhoto)
    LinearLayout acReportDetailLlReportPhoto;
    @BindView(R.id.ac_report_detail_iv_reportfile1)
    ImageView acReportDetailIvReportfile1;
    @BindView(R.id.ac_report_detail_tv_reportfiledel1)
    TextView acReportDetailTvReportfiledel1;
    @BindView(R.id.ac_report_detail_iv_reportfile2)
    ImageView acReportDetailIvReportfile2;
    @BindView(R.id.ac_report_detail_tv_reportfiledel2)
    TextView acReportDetailTvReportfiledel2;
    @BindView(R.id.ac_report_detail_iv_reportfile3)
    ImageView acReportDetailIvReportfile3;
    @BindView(R.id.ac_report_detail_tv_reportfiledel3)
    TextView acReportDetailTvReportfiledel3;
    @BindView(R.id.ac_report_detail_ll_relocation)
    LinearLayout acReportDetailLlRelocation;
    @BindView(R.id.ac_report_detail_tv_tempSave)
    TextView acReportDetailTvTempSave;
    @BindView(R.id.ac_report_detail_tv_recUser)
    TextView acReportDetailTvRecUser;
    @BindView(R.id.ac_report_detail_tv_auditPass)
    TextView acReportDetailTvAuditPass;
    @BindView(R.id.ac_report_detail_tv_auditUnPass)
    TextView acReportDetailTvAuditUnPass;
    @BindView(R.id.ac_report_detail_ll_auditOption)
    LinearLayout acReportDetailLlAuditOption;
    @BindView(R.id.ac_report_detail_ll_confirm)
    LinearLayout acReportDetailLlConfirm;
    @BindView(R.id.ac_report_detail_ll_optionBtn)
    LinearLayout acReportDetailLlOptionBtn;
    @BindView(R.id.ac_report_detail_ll_deal)
    LinearLayout acReportDetailLlDeal;
    @BindView(R.id.ac_report_detail_ll_accept)
    LinearLayout acReportDetailLlAccept;
    @BindView(R.id.ac_report_detail_tv_acceptTime)
    TextView acReportDetailTvAcceptTime;
    @BindView(R.id.ac_report_detail_tv_acceptUser)
    TextView acReportDetailTvAcceptUser;
    @BindView(R.id.ac_report_detail_tv_toAccept)
    TextView acReportDetailTvToAccept;
    private PopupWindow mDownloadPopWindow;
    /**
     * Holds the popup returned by HelpUtil.checkPermission, so onRequestPermissionsResult can
     * dismiss it once the system answers.
     */
    private PopupWindow pwPermissDesc; // 权限说明界面
    /**
     * Display-only format for the occurrence time; the value sent to the server is kept separately
     * in occurTime with the "yyyy-MM-dd HH:mm:ss" pattern.
     */
    private String dateStype = "yyyy年MM月dd日 HH时";
    /**
     * Set from the ChooseUserActivity result (request code 5) and used by sysReportModRUser and by
     * the id 6 success branch.
     */
    private String resultUserName;
    private String resultUserId;
    /**
     * Report category 1, 2 or 3, kept in step with the three radio buttons by the listener in
     * initUI and overwritten from the server when a report is loaded.
     */
    private int reportType = 1;
    /**
     * Text label for reportType, shown in place of the radio group once the report is read-only.
     */
    private String reportStr = "";
    /**
     * Report photo URLs; entry i is drawn in rdImageViews slot i, so the list order must match the
     * slot order that the delete buttons rely on.
     */
    private List<String> reportImgLists = new ArrayList<>();
    /**
     * Handling photo URLs; entry i is drawn in rdImageViews slot i + 5.
     */
    private List<String> dealImgLists = new ArrayList<>();
    /**
     * Report attachment URLs; entry i is drawn in rdFileImageViews slot i.
     */
    private List<String> reportFileLists = new ArrayList<>();
    /**
     * Handling attachment URLs; entry i is drawn in rdFileImageViews slot i + 3.
     */
    private List<String> dealFileLists = new ArrayList<>();
    private String orgId = "";
    private String userId = "";
    /**
     * Read from the intent extras in requestData; zero selects sysReportAdd and any other value
     * selects getReportDetail and sysReportModBySn.
     */
    private long reportSn = 0;// 传sn代表详情 不传代表新建
    private String otherUsers = "";
    private String occurTime = "";
    private String occurAddr = "";
    private String reportDesc = "";
    /**
     * Target status sent with add and modify requests; the click handlers set it just before each
     * submit.
     */
    private int rstatus = 1;// 当前状态（1:暂存 2:待审核 3:待处理 4:已处理）
    /**
     * Read from the intent extras; controls who may accept, reassign and audit.
     */
    private long userType = 0;// 此工号是否是安全管理员，0不是，1是
    private String dealDesc = "";
    /**
     * Status loaded from the server (0 for a new report); it gates editing of the time, photos and
     * files and decides which buttons onSuccess shows.
     */
    private int currentStatus = 0;// 此单子所属状态（1:暂存 2:待审核 3:待处理 4:已处理）
    /**
     * Eight photo slots: indices 0-4 are report photos and 5-7 are handling photos.
     */
    private ImageView[] rdImageViews;// 存放图片父view集合
    private TextView[] rdTextViews;// 存放图片删除集合
    /**
     * Six file slots: indices 0-2 are report files and 3-5 are handling files.
     */
    private ImageView[] rdFileImageViews;// 存放文件父view集合
    private TextView[] rdFileTextViews;// 存放文件删除集合
    private String userName = "";
    private String huserName = "";// 处理人
    private String dealTime = "";// 处理时间
    /**
     * When 1, onSuccess shows the audit block and hides the accept block.
     */
    private int checkMark = 0;// 是否经过审核标识，0否，1是

    /**
     * Appends only non-empty values, so the gaps close up: for example ("a", "", "b") appends "a"
     * and "b", and "b" lands in the second slot instead of the third.
     */
    private void addFiles(List<String> lists, String... strings) {
        for (int i = 0; i < strings.length; i++) {
            if (!TextUtils.isEmpty(strings[i])) {
                lists.add(strings[i]);
            }
        }
    }

    /**
     * Reads the current text of the three report fields, then checks the place and then the
     * description, stopping at the first empty one with a prompt; the other-users field may stay
     * empty.
     */
    private void addOrModReport() {
        otherUsers = acReportDetailEtOrUser.getText().toString().trim();
        occurAddr = acReportDetailEtOccurPlace.getText().toString().trim();
        reportDesc = acReportDetailEtReportDesc.getText().toString().trim();
        if (TextUtils.isEmpty(occurAddr)) {
            HelpUtil.showTiShiDialog(ReportDetailActivity.this, "请输入发生地点");
            return;
        }
        if (TextUtils.isEmpty(reportDesc)) {
            HelpUtil.showTiShiDialog(ReportDetailActivity.this, "请输入举报描述");
            return;
        }
        // 新建 详情
        if (reportSn == 0) {
            sysReportAdd();
        } else {
            sysReportModBySn();
        }
    }

    /**
     * Makes the given fields look and act read-only by removing their background and the ability
     * to take focus, while keeping their text on screen.
     */
    private void disFocusAndNoBG(EditText... editText) {
        for (int i = 0; i < editText.length; i++) {
            editText[i].setBackground(null);// 设置空选中背景
            editText[i].setFocusable(false);
            editText[i].setFocusableInTouchMode(false);
        }
    }

    /**
     * Returns the URL at index, or "" when the index is past the end or the entry is empty; for
     * example a two-item list gives "" for index 3, so the request always gets every slot
     * parameter.
     */
    private String getItemFile(List<String> lists, int index) {
        return index < lists.size() && !TextUtils.isEmpty(lists.get(index)) ? lists.get(index) : "";
    }

    /**
     * Fetches one report by serial number; the final 5 is the request id that onSuccess uses to
     * fill the screen, so initUI must already have built the slot arrays when the answer arrives.
     */
    private void getReportDetail() {
        HttpUtils httpUtils = new HttpUtils();
        String url = AppInterfaceConfig.BASE_URL + "sys/report/get/" + reportSn;
        httpUtils.xUtilRequest(url, this, 5);
    }

    /**
     * Asks LocationUtils for the current address and writes it into the place field.
     */
    private void initAllLocation(final Context context) {
        // 获取位置信息
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                // The location callback is not assumed to run on the main thread, so the EditText
                // is updated through runOnUiThread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty address leaves whatever place the user already typed.
                        if (!TextUtils.isEmpty(address)) {
                            acReportDetailEtOccurPlace.setText(address);
                        }
                    }
                });
            }
        });
    }

    /**
     * Wires the category radio group, groups the bound photo and file views into index-aligned
     * arrays, and attaches click handlers whose captured index decides which list and request code
     * each slot uses.
     */
    private void initUI() {
        // 举报情况选中监听
        acReportDetailRgOccurSituation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.ac_report_detail_rb_situation1:
                        reportType = 1;
                        break;
                    case R.id.ac_report_detail_rb_situation2:
                        reportType = 2;
                        break;
                    case R.id.ac_report_detail_rb_situation3:
                        reportType = 3;
                        break;
                }
            }
        });
        // 图片选择控件设置
        rdImageViews = new ImageView[]{
                acReportDetailIvReportimg1, acReportDetailIvReportimg2, acReportDetailIvReportimg3, acReportDetailIvReportimg4, acReportDetailIvReportimg5, acReportDetailIvDealimg1, acReportDetailIvDealimg2, acReportDetailIvDealimg3
        };
        rdTextViews = new TextView[]{
                acReportDetailTvReportimgdel1, acReportDetailTvReportimgdel2, acReportDetailTvReportimgdel3, acReportDetailTvReportimgdel4, acReportDetailTvReportimgdel5,
                acReportDetailTvDealimgdel1, acReportDetailTvDealimgdel2, acReportDetailTvDealimgdel3
        };
        // For each photo slot, clicking an empty (+) slot starts the add-photo flow, and clicking
        // a filled slot previews it; the paired delete button removes that entry.
        for (int i = 0; i < rdImageViews.length; i++) {
            final int finalI = i;
            rdImageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tag holds the slot's URL; resetImages sets it to "" for + slots and
                    // hidden slots.
                    final String urlPath = (String) rdImageViews[finalI].getTag();
                    if (TextUtils.isEmpty(urlPath)) {// 跳去相机
                        // 举报照片：提交审核后不可再添加
                        if (currentStatus >= 2 && finalI < 5) {
                            return;
                        }
                        // 处理照片：已处理后不可再添加
                        if (currentStatus > 3 && finalI >= 5) {
                            return;
                        }
                        // tag 为空  去添加照片
                        final int requestCode = finalI < 5 ? 1 : 2;
                        final Bundle bundle = new Bundle();
                        bundle.putString("oprType", "29");
                        // The dialog's onFail path asks for permission type 1 and opens the camera
                        // (takePhotoType 1), while onSure asks for type 0 and opens the album
                        // (takePhotoType 0); both start TakePhotoCommonActivity with the same
                        // bundle and request code.
                        HelpUtil.showTakePhotoDialog(ReportDetailActivity.this, new com.garsalix.drivertransport.utils.interfacepack.DialogListener() {
                            @Override
                            public void onFail() {
                                pwPermissDesc = HelpUtil.checkPermission(ReportDetailActivity.this, 1, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        // On Android 11 and later without all-files access, the
                                        // system settings screen is opened with request code 1101
                                        // instead; that code matches no branch in
                                        // onActivityResult, so the user has to tap the slot again
                                        // afterwards.
                                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                            Uri uri = Uri.parse("package:" + getPackageName());
                                            intent.setData(uri);

                                            startActivityForResult(intent, 1101);
                                        } else {
                                            //获取拍照
                                            bundle.putLong("takePhotoType", 1);
                                            startActivityForResult(TakePhotoCommonActivity.class, bundle, requestCode);
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onSure() {
                                pwPermissDesc = HelpUtil.checkPermission(ReportDetailActivity.this, 0, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        //获取相册
                                        bundle.putLong("takePhotoType", 0);
                                        startActivityForResult(TakePhotoCommonActivity.class, bundle, requestCode);
                                    }
                                });
                            }
                        });
                    } else {
                        // A filled slot's tag is its URL, so the preview is shown from the tag and
                        // not from the list.
                        HelpUtil.showPopwindow(ReportDetailActivity.this, urlPath);// 显示图片PopWindow
                    }
                }
            });
            rdTextViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Removes the entry whose list index equals the slot index minus the group
                    // offset, then redraws the group so later entries move up: deleting slot 1
                    // from [a, b, c] leaves [a, c] in slots 0 and 1 and a + in slot 2.
                    rdTextViews[finalI].setVisibility(View.INVISIBLE);
                    if (finalI < 5) {
                        reportImgLists.remove(finalI);
                        resetImages(0, reportImgLists);
                    } else {
                        dealImgLists.remove(finalI - 5);
                        resetImages(1, dealImgLists);
                    }
                }
            });
        }
        // 文件选择控件设置
        rdFileImageViews = new ImageView[]{
                acReportDetailIvReportfile1, acReportDetailIvReportfile2, acReportDetailIvReportfile3, acReportDetailIvDealfile1, acReportDetailIvDealfile2, acReportDetailIvDealfile3
        };
        rdFileTextViews = new TextView[]{
                acReportDetailTvReportfiledel1, acReportDetailTvReportfiledel2, acReportDetailTvReportfiledel3, acReportDetailTvDealfiledel1, acReportDetailTvDealfiledel2, acReportDetailTvDealfiledel3
        };
        // Same pattern as the photo slots, but a filled slot opens FileDisplayActivity with the
        // URL instead of a preview popup.
        for (int j = 0; j < rdFileImageViews.length; j++) {
            final int finalJ = j;
            rdFileImageViews[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String urlPath = (String) rdFileImageViews[finalJ].getTag();
                    if (TextUtils.isEmpty(urlPath)) {// 跳去文件选择器
                        // 举报文件：提交审核后不可再添加
                        if (currentStatus >= 2 && finalJ < 3) {
                            return;
                        }
                        // 处理文件：已处理后不可再添加
                        if (currentStatus > 3 && finalJ >= 3) {
                            return;
                        }
                        // Slots 3-5 are handling files (request code 4); slots 0-2 are report
                        // files (request code 3).
                        final int requestCode = finalJ >= 3?4:3;
                        final Bundle bundle = new Bundle();
                        bundle.putString("oprType", "29");
                        // Files use only permission type 1, with takePhotoType 2 passed to
                        // TakePhotoCommonActivity.
                        pwPermissDesc = HelpUtil.checkPermission(ReportDetailActivity.this, 1, new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                    Uri uri = Uri.parse("package:" + getPackageName());
                                    intent.setData(uri);

                                    startActivityForResult(intent, 1101);
                                } else {
                                    bundle.putLong("takePhotoType", 2);
                                    startActivityForResult(TakePhotoCommonActivity.class, bundle, requestCode);
                                }
                            }
                        });

                    } else {// 浏览文件
                        Bundle bundle = new Bundle();
                        bundle.putString("fileUrl", urlPath);
                        startActivity(FileDisplayActivity.class, bundle);
                    }
                }
            });
            rdFileTextViews[j].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the photo delete: list index is slot index minus 3 for handling
                    // files, then resetFiles redraws the group.
                    rdFileTextViews[finalJ].setVisibility(View.INVISIBLE);
                    if (finalJ < 3) {
                        reportFileLists.remove(finalJ);
                        resetFiles(0, reportFileLists);
                    } else {
                        dealFileLists.remove(finalJ - 3);
                        resetFiles(1, dealFileLists);
                    }
                }
            });
        }
    }

    /**
     * Redraws one file group from its list: dealOrRep 0 draws the report group from slot 0, and
     * any other value draws the handling group from slot 3. lastIndex is a status limit, not a
     * slot: the next + appears only while currentStatus is below 2 for report files and below 4
     * for handling files.
     */
    private void resetFiles(int dealOrRep, List<String> dataLists) {
        int statr = 0;
        int lastIndex = 0;
        // 判断是举报还是处理
        if (dealOrRep == 0) {
            statr = 0;
            lastIndex = 2;
        } else {
            statr = 3;
            lastIndex = 4;
        }
        // 根据当前文件集合显示文件图片
        for (int i = 0; i < dataLists.size(); i++) {
            // Every filled slot gets the same fixed icon, is tagged with its URL and shows its
            // delete button.
            rdFileImageViews[i + statr].setImageResource(2131624300);
            rdFileImageViews[i + statr].setVisibility(View.VISIBLE);
            rdFileImageViews[i + statr].setTag(dataLists.get(i));
            rdFileTextViews[i + statr].setVisibility(View.VISIBLE);
            // 仍可编辑时，下一个位置显示 + 号
            if (i + 1 + statr < rdFileImageViews.length && currentStatus < lastIndex) {
                rdFileImageViews[i + 1 + statr].setImageResource(2131624294);
                rdFileImageViews[i + 1 + statr].setVisibility(View.VISIBLE);
                rdFileTextViews[i + 1 + statr].setVisibility(View.INVISIBLE);
                rdFileImageViews[i + 1 + statr].setTag("");
            }
        }
        // + 号之外不展示
        for (int j = 0; j < rdFileImageViews.length; j++) {
            if (j > dataLists.size() + statr) {
                rdFileTextViews[j].setVisibility(View.INVISIBLE);
                rdFileImageViews[j].setVisibility(View.INVISIBLE);
                rdFileImageViews[j].setTag("");
            }
        }
        // 如果文件集合为0 显示 +
        if (dataLists.size() == 0) {
            rdFileImageViews[0 + statr].setVisibility(View.VISIBLE);
            rdFileImageViews[0 + statr].setImageResource(2131624294);
            rdFileTextViews[0 + statr].setVisibility(View.INVISIBLE);
            rdFileImageViews[0 + statr].setTag("");
        }
    }

    /**
     * Same layout rules as resetFiles, with handling photos starting at slot 5; report photo +
     * slots appear only while status is below 2, and handling ones while it is below 4.
     */
    private void resetImages(int dealOrRep, List<String> dataLists) {
        int statr = 0;
        int lastIndex = 0;
        // 判断是举报还是处理
        if (dealOrRep == 0) {
            statr = 0;
            lastIndex = 2;
        } else {
            statr = 5;
            lastIndex = 4;
        }
        // 根据当前图片集合显示图片
        for (int i = 0; i < dataLists.size(); i++) {
            // Picasso loads each URL into its slot asynchronously and shows the placeholder until
            // the load finishes.
            Picasso.with(this).load(Uri.parse(dataLists.get(i))).placeholder(2131624295).into(rdImageViews[i + statr]);
            rdImageViews[i + statr].setVisibility(View.VISIBLE);
            rdImageViews[i + statr].setTag(dataLists.get(i));
            rdTextViews[i + statr].setVisibility(View.VISIBLE);
            // 仍可编辑时，下一个位置显示 + 号
            if (i + statr + 1 < rdImageViews.length && currentStatus < lastIndex) {
                rdImageViews[i + statr + 1].setImageResource(2131624295);
                rdImageViews[i + statr + 1].setVisibility(View.VISIBLE);
                rdImageViews[i + statr + 1].setTag("");
                rdTextViews[i + statr + 1].setVisibility(View.INVISIBLE);
            }
        }
        // + 号之外不展示
        for (int j = 0; j < rdImageViews.length; j++) {
            // Also hides the handling slots when the report group is redrawn, so the handling
            // group has to be drawn afterwards.
            if (j > dataLists.size() + statr) {
                rdTextViews[j].setVisibility(View.INVISIBLE);
                rdImageViews[j].setVisibility(View.INVISIBLE);
                rdImageViews[j].setTag("");
            }
        }
        // 如果图片集合为0 显示 +
        if (dataLists.size() == 0) {
            rdImageViews[0 + statr].setVisibility(View.VISIBLE);
            rdImageViews[0 + statr].setImageResource(2131624295);
            rdImageViews[0 + statr].setTag("");
            rdTextViews[0 + statr].setVisibility(View.INVISIBLE);
        }
        // Integer division makes this true for 3, 4 or 5 report photos: for example 2 / 3 is 0 and
        // the row is hidden, 4 / 3 is 1 and it is shown, but only while the report is still a
        // draft.
        if (reportImgLists.size() / 3 == 1 && currentStatus < 2) {
            acReportDetailLlReportPhoto.setVisibility(View.VISIBLE);
        } else {
            acReportDetailLlReportPhoto.setVisibility(View.GONE);
        }
    }

    /**
     * Used on read-only fields: removes padding, greys the text and switches the height to
     * wrap_content so the field sizes itself to its text.
     */
    private void setAutoHeight(EditText editText) {
        editText.setPadding(0, 0, 0, 0);
        editText.setTextColor(Color.parseColor("#999999"));
        ViewGroup.LayoutParams layoutParams = editText.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        editText.setLayoutParams(layoutParams);
    }

    /**
     * Sends a new report using orgId and userId from requestData, the five photo and three file
     * slots padded with "", and rstatus (1 draft or 2 submit); request id 1 closes the screen on
     * success.
     */
    private void sysReportAdd() {
        String userPhoto1 = getItemFile(reportImgLists, 0);
        String userPhoto2 = getItemFile(reportImgLists, 1);
        String userPhoto3 = getItemFile(reportImgLists, 2);
        String userPhoto4 = getItemFile(reportImgLists, 3);
        String userPhoto5 = getItemFile(reportImgLists, 4);
        String userAtt1 = getItemFile(reportFileLists, 0);
        String userAtt2 = getItemFile(reportFileLists, 1);
        String userAtt3 = getItemFile(reportFileLists, 2);
        new Login().sysReportAdd(orgId, userId, otherUsers, reportType + "", occurTime, occurAddr, reportDesc, userPhoto1, userPhoto2, userPhoto3, userPhoto4, userPhoto5, userAtt1, userAtt2, userAtt3, rstatus + "", ReportDetailActivity.this, 1);
    }

    /**
     * Sends the audit decision, 1 for pass and 2 for fail, with the handling text read at click
     * time; request id 7 closes the screen.
     */
    private void sysReportCheck(int checkValue) {
        dealDesc = acReportDetailEtDealDesc.getText().toString().trim();
        new Login().sysReportCheck(reportSn + "", userId, dealDesc, checkValue + "", this, 7);
    }

    /**
     * Updates an existing report under its serial number with the same report fields as an add but
     * without org or user; request id 2 closes the screen.
     */
    private void sysReportModBySn() {
        String userPhoto1 = getItemFile(reportImgLists, 0);
        String userPhoto2 = getItemFile(reportImgLists, 1);
        String userPhoto3 = getItemFile(reportImgLists, 2);
        String userPhoto4 = getItemFile(reportImgLists, 3);
        String userPhoto5 = getItemFile(reportImgLists, 4);
        String userAtt1 = getItemFile(reportFileLists, 0);
        String userAtt2 = getItemFile(reportFileLists, 1);
        String userAtt3 = getItemFile(reportFileLists, 2);
        new Login().sysReportModBySn(reportSn + "", otherUsers, reportType + "", occurTime, occurAddr, reportDesc, userPhoto1, userPhoto2, userPhoto3, userPhoto4, userPhoto5, userAtt1, userAtt2, userAtt3, rstatus + "", this, 2);
    }

    private void sysReportModHBySn() {
        dealDesc = acReportDetailEtDealDesc.getText().toString().trim();
        // A handling result is required only when the report is in handling (status 3); at status
        // 2 an empty result may be sent.
        if (TextUtils.isEmpty(dealDesc) && currentStatus == 3) {
            HelpUtil.showTiShiDialog(ReportDetailActivity.this, "请输入处理结果");
            return;
        }
        String userPhoto1 = getItemFile(dealImgLists, 0);
        String userPhoto2 = getItemFile(dealImgLists, 1);
        String userPhoto3 = getItemFile(dealImgLists, 2);
        String userAtt1 = getItemFile(dealFileLists, 0);
        String userAtt2 = getItemFile(dealFileLists, 1);
        String userAtt3 = getItemFile(dealFileLists, 2);
        // Sends the three handling photo and three handling file slots; the id 4 branch in
        // onSuccess decides whether to stay or close.
        new Login().sysReportModRBySn(reportSn + "", dealDesc, userPhoto1, userPhoto2, userPhoto3, userAtt1, userAtt2, userAtt3, this, 4);
    }

    private void sysReportModRUser() {
        // Assigns the report to the user picked in ChooseUserActivity; the id 6 branch reacts
        // depending on whether that user is the current one.
        new Login().sysReportModRUser(reportSn + "", userId, resultUserId, this, 6);
    }

    @Override
    public void initData() {
        // Sets the status bar color and title, then initUI wires the slots before any report data
        // is drawn.
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("举报详情");
        initUI();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 5 comes from ChooseUserActivity, and result code 1 means a user was chosen;
        // the assignment request is sent at once.
        if (requestCode == 5) {
            if (resultCode == 1) {
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");
                sysReportModRUser();
            }
        } else {
            // Result code 2 from the picker means the upload failed; the lists stay unchanged.
            if (resultCode == 2) {
                showToast("上传失败,请您重新上传");
                return;
            }
            // A cancelled pick, or a return from the settings screen without data, leaves
            // everything as it was.
            if (data == null) {
                return;
            }
            String path = data.getStringExtra("url");
            // The request code set in initUI selects the target list: 1 report photos, 2 handling
            // photos, 3 report files, 4 handling files; each non-empty URL is appended and its
            // group redrawn.
            if (requestCode == 1) {
                if (!TextUtils.isEmpty(path)) {
                    reportImgLists.add(path);
                    resetImages(0, reportImgLists);
                }
            } else if (requestCode == 2) {
                if (!TextUtils.isEmpty(path)) {
                    dealImgLists.add(path);
                    resetImages(1, dealImgLists);
                }
            } else if (requestCode == 3) {
                if (!TextUtils.isEmpty(path)) {
                    reportFileLists.add(path);
                    resetFiles(0, reportFileLists);
                }
            } else if (requestCode == 4) {
                if (!TextUtils.isEmpty(path)) {
                    dealFileLists.add(path);
                    resetFiles(1, dealFileLists);
                }
            }
        }
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_report_detail_tv_occurTime, R.id.ac_report_detail_ll_relocation, R.id.ac_report_detail_tv_toAccept,
            R.id.ac_report_detail_tv_tempSave, R.id.ac_report_detail_ll_confirm, R.id.ac_report_detail_tv_recUser, R.id.ac_report_detail_tv_auditUnPass,
            R.id.ac_report_detail_tv_auditPass})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_report_detail_tv_occurTime:
                // The occurrence time can only be changed before the report is submitted.
                if (currentStatus >= 2) {
                    return;
                }
                HelpUtil.showDateYearpopwindow(this, new boolean[]{true, true, true, true, false, false}, new ResultListener() {
                    @Override
                    public void onSure(Date date) {
                        // Keeps the server-format string for requests and shows the display-format
                        // string.
                        occurTime = HelpUtil.getTime(date, "yyyy-MM-dd HH:mm:ss");
                        acReportDetailTvOccurTime.setText(HelpUtil.getTime(date, dateStype));
                    }
                });
                break;
            case R.id.ac_report_detail_ll_relocation:
                // Permission type 2 guards location; when granted, the place field is refilled
                // from the current address.
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(ReportDetailActivity.this);
                    }
                });

                break;
            case R.id.ac_report_detail_tv_toAccept:
                // Sets rstatus to 3 before picking who will handle the report; the pick then flows
                // through onActivityResult and sysReportModRUser.
                rstatus = 3;
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putBoolean("modDutyUser", false);
                startActivityForResult(ChooseUserActivity.class, bundle, 5);
                break;
            case R.id.ac_report_detail_tv_tempSave:
                // Before submission this saves the report as a draft (rstatus 1); afterwards it
                // sends the handling data with rstatus set to 3.
                if (currentStatus < 2) {
                    rstatus = 1;
                    addOrModReport();
                } else {
                    rstatus = 3;
                    sysReportModHBySn();
                }
                break;
            case R.id.ac_report_detail_ll_confirm:
                // Before submission this submits the report (rstatus 2); afterwards it sends the
                // handling data with rstatus set to 4.
                if (currentStatus < 2) {
                    rstatus = 2;
                    addOrModReport();
                } else {
                    rstatus = 4;
                    sysReportModHBySn();
                }
                break;
            // Reassigns the handler through the same picker and request code 5 as accepting.
            case R.id.ac_report_detail_tv_recUser:
                Bundle bundle1 = new Bundle();
                bundle1.putString("orgId", orgId);
                bundle1.putBoolean("modDutyUser", false);
                startActivityForResult(ChooseUserActivity.class, bundle1, 5);
                break;
            // Both audit buttons ask for confirmation first; only onSure sends the request, and
            // cancelling does nothing.
            case R.id.ac_report_detail_tv_auditPass:
                HelpUtil.showTiShiDialog(ReportDetailActivity.this, "是否确认审核通过", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        sysReportCheck(1);
                    }

                    @Override
                    public void onFail() {
                    }
                });
                break;
            case R.id.ac_report_detail_tv_auditUnPass:
                HelpUtil.showTiShiDialog(ReportDetailActivity.this, "是否确认审核不通过", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        sysReportCheck(2);
                    }

                    @Override
                    public void onFail() {
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the popup if one was created, so no window stays attached to the destroyed
        // activity.
        if (mDownloadPopWindow != null) {
            mDownloadPopWindow.dismiss();
        }
    }

    @Override
    public void onFailure(Call call, String errorStr, int id) {
        super.onFailure(call, errorStr, id);
        // Logs only the request id; the base class handles the failure first.
        Log.e("测试", "onFailure: " + id);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is dismissed as soon as the system returns an answer,
        // whatever the result.
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1001) {
            // After a granted request 1001 this method only opens the all-files-access settings on
            // Android 11 and later when access is missing; it launches no camera or file picker
            // itself.
            if (HelpUtil.isGrantPermission(this, 1)) {
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                    Uri uri = Uri.parse("package:" + getPackageName());
                    intent.setData(uri);

                    startActivityForResult(intent, 1101);
                }
            }
        } else if (requestCode == 1002) {
            // A granted request 1002 fetches the location, the same as the permission callback in
            // onClick.
            if (HelpUtil.isGrantPermission(this, 2)) {
                initAllLocation(ReportDetailActivity.this);
            }
        }
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // Add (1) and modify (2) both end the screen once the server accepts them.
        if (id == 1) {
            finish();
        } else if (id == 2) {
            finish();
        } else if (id == 4) {
            // If the report was pending (status 2), saving handling data switches it to
            // in-handling on this screen: the accept button is hidden, the handling area and
            // buttons are shown, and the current time is shown as the accept time. In any other
            // status the screen closes.
            if (currentStatus == 2) {
                currentStatus = 3;
                acReportDetailTvToAccept.setVisibility(View.GONE);
                acReportDetailLlDeal.setVisibility(View.VISIBLE);
                acReportDetailLlOptionBtn.setVisibility(View.VISIBLE);
                dealTime = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss");
                acReportDetailTvAcceptTime.setText(dealTime);
            } else {
                finish();
            }
        } else if (id == 5) {
            // Loads one report (request id 5) and copies its fields into the state that the save
            // and handling requests later send back.
            ReportInfoBean reportInfoBean = JSON.parseObject(result, ReportInfoBean.class);
            ReportInfoBean.DataBean dataBean = reportInfoBean.getData();
            reportType = dataBean.getReportType();
            reportDesc = dataBean.getCondition();
            otherUsers = dataBean.getOtherUsers();
            occurAddr = dataBean.getOccurrenceAddr();
            currentStatus = dataBean.getRstatus();
            huserName = dataBean.getHuserName();
            dealDesc = dataBean.getHresult();
            checkMark = dataBean.getCheckMark();
            String ruserName = dataBean.getRuserName();
            String ruserId = dataBean.getRuserId();
            long occurrenceDate = dataBean.getOccurrenceDate();
            // A zero accept date means none is recorded yet, so the current time is shown instead.
            if (dataBean.getRdate() == 0) {
                acReportDetailTvAcceptTime.setText(HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss"));
            } else {
                acReportDetailTvAcceptTime.setText(HelpUtil.getTime(new Date(dataBean.getRdate()), "yyyy-MM-dd HH:mm:ss"));
            }
            occurTime = HelpUtil.getTime(new Date(occurrenceDate), "yyyy-MM-dd HH:mm:ss");
            // With no other users the field shows a placeholder instead of an empty box.
            if (TextUtils.isEmpty(otherUsers)) {
                acReportDetailEtOrUser.setText("无");
            } else {
                acReportDetailEtOrUser.setText(otherUsers);
            }
            acReportDetailTvOccurTime.setText(HelpUtil.getTime(new Date(occurrenceDate), dateStype));
            acReportDetailEtOccurPlace.setText(dataBean.getOccurrenceAddr());
            acReportDetailTvReportUser.setText(dataBean.getUserName());
            acReportDetailEtReportDesc.setText(reportDesc);
            // Report attachments are appended to the lists and drawn before the status-based
            // layout below.
            addFiles(reportImgLists, dataBean.getPhotoUrl1(), dataBean.getPhotoUrl2(), dataBean.getPhotoUrl3(), dataBean.getPhotoUrl4(), dataBean.getPhotoUrl5());
            addFiles(reportFileLists, dataBean.getAttUrl1(), dataBean.getAttUrl2(), dataBean.getAttUrl3());
            resetImages(0, reportImgLists);
            resetFiles(0, reportFileLists);
            reportType = dataBean.getReportType();
            // Maps the category to its label and checks the matching radio button; any value
            // outside 1-3 leaves both unchanged.
            if (reportType == 1) {
                reportStr = "重大事故隐患";
                acReportDetailRbSituation1.setChecked(true);
            } else if (reportType == 2) {
                reportStr = "安全生产违法行为";
                acReportDetailRbSituation2.setChecked(true);
            } else if (reportType == 3) {
                reportStr = "瞒报、谎报事故";
                acReportDetailRbSituation3.setChecked(true);
            }
            acReportDetailTvAcceptUser.setText(ruserName);
            acReportDetailLlOptionBtn.setVisibility(View.VISIBLE);
            int imgIndex = 0;
            int fileIndex = 0;
            // A draft keeps every report field editable and shows the temporary-save button.
            if (currentStatus == 1) {// 暂存状态仍可编辑
                acReportDetailTvTempSave.setVisibility(View.VISIBLE);
            } else {// 非暂存状态举报内容只读
                acReportDetailTvTempSave.setVisibility(View.GONE);
                acReportDetailEtOrUser.setGravity(Gravity.RIGHT);
                acReportDetailLlRelocation.setVisibility(View.GONE);
                acReportDetailEtOccurPlace.setPadding(0, 0, 0, 0);
                acReportDetailEtOccurPlace.setTextColor(Color.parseColor("#999999"));
                acReportDetailLlOccurSituation.setVisibility(View.GONE);
                acReportDetailTvOccurSituation.setVisibility(View.VISIBLE);
                acReportDetailTvOccurSituation.setText(reportStr);
                // Everything below locks the report fields and loads the handling data, which is
                // only filled in once the report is past the draft stage.
                disFocusAndNoBG(acReportDetailEtOrUser, acReportDetailEtOccurPlace, acReportDetailEtReportDesc);
                setAutoHeight(acReportDetailEtReportDesc);
                acReportDetailEtDealDesc.setText(dealDesc);
                addFiles(dealImgLists, dataBean.getHphotoUrl1(), dataBean.getHphotoUrl2(), dataBean.getHphotoUrl3());
                addFiles(dealFileLists, dataBean.getHattUrl1(), dataBean.getHattUrl2(), dataBean.getHattUrl3());
                // Drawn after the report group because the report redraw hides the handling slots.
                resetImages(1, dealImgLists);
                resetFiles(1, dealFileLists);
                acReportDetailLlOptionBtn.setVisibility(View.GONE);
                // A pending report shows the accept button only to users whose userType is
                // non-zero.
                if (currentStatus == 2) {
                    // 安全管理员才可受理
                    if (userType != 0) {
                        acReportDetailTvToAccept.setVisibility(View.VISIBLE);
                    }
                } else if (currentStatus == 3) {
                    // In handling, the assigned handler or a userType 1 user gets the handling
                    // area and buttons; only non-zero userType may reassign.
                    if (userId.equals(ruserId) || userType == 1) {
                        acReportDetailLlOptionBtn.setVisibility(View.VISIBLE);// 下面按钮显示
                        acReportDetailLlDeal.setVisibility(View.VISIBLE);// 处理按钮显示
                        if (userType != 0) {// 安全管理员可转交受理人
                            acReportDetailTvRecUser.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    acReportDetailLlDeal.setVisibility(View.VISIBLE);
                    acReportDetailLlOptionBtn.setVisibility(View.GONE);
                    disFocusAndNoBG(acReportDetailEtDealDesc);
                    setAutoHeight(acReportDetailEtDealDesc);
                    acReportDetailTvRecUser.setVisibility(View.GONE);
                    if (userType == 1 && checkMark != 1) {// 安全管理员才有审核权限
                        acReportDetailLlAuditOption.setVisibility(View.VISIBLE);// 审核展示
                    }
                }
            }
            if (checkMark == 1) {// 已审核
                acReportDetailIvLine1.setVisibility(View.VISIBLE);
                acReportDetailLlAuditInfo.setVisibility(View.VISIBLE);
                acReportDetailLlAccept.setVisibility(View.GONE);
                String accepetTime = HelpUtil.getTime(new Date(dataBean.getCheckDate()), "yyyy.MM.dd HH:mm:ss");
                acReportDetailTvAuditTime.setText(accepetTime);
                acReportDetailTvAuditUser.setText(dataBean.getHuserName());
            }

            // 此单子所属状态（1:暂存 2:待审核 3:待处理 4:已处理）
            if (currentStatus == 2 || currentStatus == 3) {
                imgIndex = 5;
                fileIndex = 3;
            } else if (currentStatus == 4) {
                imgIndex = 8;
                fileIndex = 6;
            }
            for (int i = 0; i < imgIndex; i++) {
                rdTextViews[i].setVisibility(View.GONE);
            }
            for (int j = 0; j < fileIndex; j++) {
                rdFileTextViews[j].setVisibility(View.GONE);
            }
        } else if (id == 6) {
            // If the current user assigned the report to themself, the screen switches to handling
            // mode in place; assigning it to someone else closes the screen.
            if (userId.equals(resultUserId)) {
                currentStatus = 3;
                acReportDetailTvAcceptUser.setText(resultUserName);
                acReportDetailTvToAccept.setVisibility(View.GONE);
                acReportDetailLlOptionBtn.setVisibility(View.VISIBLE);
                acReportDetailLlDeal.setVisibility(View.VISIBLE);
                acReportDetailTvTempSave.setVisibility(View.GONE);
                if (userType != 0) {
                    acReportDetailTvRecUser.setVisibility(View.VISIBLE);
                }
            } else {
                finish();
            }
        } else if (id == 7) {
            // The audit result (id 7) closes the screen.
            finish();
        }
    }

    @Override
    public void requestData() {
        // The organisation id comes from the "StaticData" preferences and defaults to "", and the
        // user id and name come from the stored login info.
        SharedPreferences preferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = preferences.getString("orgId", "");
        LoginUserBean userInfo = UserManger.getUserInfo();
        userId = userInfo.getData().getUserId();
        userName = userInfo.getData().getUserName();
        Bundle extras = getIntent().getExtras();
        // getLong returns 0 for a missing key, so opening the screen without "reportSn" starts a
        // new report, and a missing "userType" is treated as 0.
        reportSn = extras.getLong("reportSn");
        userType = extras.getLong("userType");
        // A new report shows the current user as reporter and the current time as occurrence time,
        // in both formats.
        if (reportSn != 0L) {
            getReportDetail();
        } else {
            acReportDetailTvReportUser.setText(userName);
            occurTime = HelpUtil.getTime(new Date(), "yyyy-MM-dd HH:mm:ss");
            acReportDetailTvOccurTime.setText(HelpUtil.getTime(new Date(), dateStype));
        }
    }

    @Override
    public int getLayoutId() {
        return 2131493148;
    }
}
