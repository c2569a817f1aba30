/*
 * Runs one industry inspection record, identified by the serial number passed in the launching
 * intent, from loading through editing to submission. requestData pulls the record from the
 * findBySn endpoint and fills in the date, address, inspected company, company representatives, up
 * to five overview photos, inspector lists, check-item groups and the company's check plans. Photo
 * URLs and the chosen representative IDs live in the "VehTeeUrl6" and "userId1" SharedPreferences
 * files, and onDestroy wipes both. Signatures are drawn on LinePathView pads, written to JPEG and
 * uploaded with OkHttp. Most server calls go through Login with an integer tag, and onSuccess
 * branches on that tag; submit sends everything through initcarsigndata.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.CheckUserBean;
import com.garsalix.drivertransport.bean.CompanyDriverRegistrationBean;
import com.garsalix.drivertransport.bean.FindByLoopholeBean;
import com.garsalix.drivertransport.bean.InspectItemBean;
import com.garsalix.drivertransport.bean.SectionInspectionCouseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.SysOrgExamPlanBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.entity.UnitInspectStd;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.litepal.crud.DataSupport;

/**
 * name：SubUTECheckActivity
 * des：行业检查
 */
public class SubUTECheckActivity extends TwoBaseAty {

    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    /**
     * Shared by showAddCheckDialog and showStandardDialog; each call replaces the reference, so
     * only the latest popup can be dismissed through this field.
     */
    private PopupWindow mPopWindow;
    /**
     * Used only by uploadImg for the multipart signature upload; the other requests go through
     * OkGoUtil or Login.
     */
    private final OkHttpClient client = new OkHttpClient();

    @BindView(R.id.tv_adduser)
    TextView tv_adduser;
    @BindView(R.id.re_use)
    LinearLayout re_use;
    @BindView(R.id.re_car)
    LinearLayout re_car;
    @BindView(R.id.img_takephoto)
    ImageView img_takephoto;
    @BindView(R.id.img_takephoto1)
    ImageView img_takephoto1;
    @BindView(R.id.img_takephoto2)
    ImageView img_takephoto2;
    @BindView(R.id.img_takephoto3)
    ImageView img_takephoto3;
    @BindView(R.id.img_takephoto4)
    ImageView img_takephoto4;
    @BindView(R.id.img_takephoto5)
    ImageView img_takephoto5;
    /**
     * Submit button; its click runs every validation step before posting the record.
     */
    @BindView(R.id.tv_secion8)
    TextView tv_secion8;
    /**
     * Labels under the five photo slots. When a label reads "删除" a tap deletes that slot's photo;
     * any other text makes the tap do nothing.
     */
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.tv_check2)
    TextView tv_check2;
    @BindView(R.id.tv_check3)
    TextView tv_check3;
    @BindView(R.id.tv_check4)
    TextView tv_check4;
    @BindView(R.id.tv_check5)
    TextView tv_check5;
    @BindView(R.id.tv_check6)
    TextView tv_check6;
    @BindView(R.id.tv_rest)
    TextView tv_rest;
    @BindView(R.id.tv_checksign)
    TextView tv_checksign;
    /**
     * Shows the first representative's uploaded signature. Submit treats its visibility as proof
     * that this signature exists.
     */
    @BindView(R.id.img_sign3)
    ImageView img_sign3;
    /**
     * Container for the later photo slots; it is shown or hidden as slots fill up or are emptied.
     */
    @BindView(R.id.le_takephoto)
    LinearLayout le_takephoto;
    @BindView(R.id.lv_section)
    RecyclerView lv_section;
    @BindView(R.id.re_adress)
    RelativeLayout re_adress;
    @BindView(R.id.lv_checkUser)
    MyListView lv_checkUser;
    @BindView(R.id.lv_checkUser1)
    MyListView lv_checkUser1;
    @BindView(R.id.ed_section)
    EditText ed_section;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_use)
    TextView tv_use;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.tv_year)
    TextView tv_year;
    @BindView(R.id.tv_car)
    TextView tv_car;
    @BindView(R.id.le_sign1)
    LinearLayout le_sign1;
    @BindView(R.id.tv_adress1)
    TextView tv_adress1;
    /**
     * Tapping it asks for the location permission again and re-runs initAllLocation.
     */
    @BindView(R.id.ll_relocation)
    LinearLayout llRelocation;
    @BindView(R.id.tv_import_sign)
    TextView tvImportSign;

    /**
     * Signature pad for the first representative. Saving it uploads with oprType
     * "beeUserSignPicUrl1", which puts the returned URL in beeUserSignPicUrl1.
     */
    @BindView(R.id.signatureview1)
    LinePathView signatureview1;
    /**
     * Signature pad for the second representative; only visible when a second representative name
     * exists.
     */
    @BindView(R.id.signatureview2)
    LinePathView signatureview2;

    @BindView(R.id.ac_sub_section_inspection_iv_img2)
    ImageView acSubSectionInspectionIvImg2;
    @BindView(R.id.ac_sub_section_inspection_tv_save1)
    TextView acSubSectionInspectionTvSave1;
    @BindView(R.id.ac_sub_section_inspection_tv_save2)
    TextView acSubSectionInspectionTvSave2;
    @BindView(R.id.ac_sub_section_inspection_ll_user2)
    LinearLayout acSubSectionInspectionLlUser2;
    @BindView(R.id.ac_sub_section_inspection_tv_hint2)
    TextView acSubSectionInspectionTvHint2;
    @BindView(R.id.ac_sub_section_inspection_rl_save1)
    RelativeLayout acSubSectionInspectionRlSave1;
    @BindView(R.id.ac_sub_section_inspection_rl_save2)
    RelativeLayout acSubSectionInspectionRlSave2;
    @BindView(R.id.ac_sub_security_check_tv_add_content)
    TextView acSubSecurityCheckTvAddContent;
    @BindView(R.id.tv_check_plan)
    TextView tvCheckPlan;
    @BindView(R.id.ac_sub_ute_check_rv_check_plan)
    RecyclerView acSubUteCheckRvCheckPlan;
    /**
     * Saves the current data without the checks that submit runs.
     */
    @BindView(R.id.ac_sub_ute_check_tv_temp_save)
    TextView acSubUteCheckTvTempSave;
    @BindView(R.id.ac_sub_section_inspection_tv_reSign2)
    TextView acSubSectionInspectionTvReSign2;

    /**
     * Empty-state view and list for the organisation rows handled in the isSave == 5 branch of
     * onSuccess.
     */
    private RelativeLayout driver_re3;
    private ListView lv_driver;

    /**
     * Built in initData as a path named from the current milliseconds plus ".jpg". save() still
     * treats it as a directory, creating it with mkdirs and writing timestamp-named signature
     * files inside it.
     */
    private File fileDir;
    /**
     * Set to true in the submit-success branch. Once true, the edit handlers in this class
     * (photos, company, items, plans, inspector deletion) return at once.
     */
    private boolean isloop; //已提交
    /**
     * True only after location returned a non-empty address.
     */
    private boolean localLocation;

    /**
     * Serial number of the inspection record, read from the intent extras. It is part of every
     * findBySn URL, goes to most Login calls, and is the sn for representative signature uploads.
     * onActivityResult's Intent parameter and a local list in the submit loop both hide this name.
     */
    private long data;
    /**
     * Organisation ID from the intent; passed to AddCarUserActivity, the check-plan query and
     * UTEHiddenManageActivity.
     */
    private String orgId;
    private String orgName;
    /**
     * Comma-joined representative names and IDs. They are set either from the
     * OrgManagerListActivity result or in requestData as "name1,name2".
     */
    private String resultUserName;
    private String resultUserId;

    private long examTarget;
    /**
     * When 0, ChildCheckAdapter hides the per-item photo row; any other value shows it.
     */
    private long itemPhotoMark; //检查项是否需要拍照
    /**
     * Empty until a company is picked or loaded from the record. Representative picking, signature
     * import, marking an item unqualified and submit all stop while it is empty.
     */
    private String checkOrgId = ""; //	被检查企业ID
    private String uploadImgType = "";
    /**
     * Last record loaded by requestData. The isSave == 7 branch reads its plan list, so the plan
     * query runs only after this is set.
     */
    private SectionInspectionCouseBean.DataBean sectionDetail;
    /**
     * One list instance backs both AddUserApt and CheckUserApt. It is cleared and refilled in
     * place so both adapters always show the same inspectors.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    /**
     * Check-item groups shown by lv_section. Submit walks it to find items that have not been
     * marked yet.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<>();
    /**
     * Maps each group to its item list. It is rebuilt together with ParentList whenever the item
     * list is reloaded.
     */
    Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<InspectItemBean.ItemListBean>> dataset = new HashMap<>();


    private Calendar calender;

    /**
     * Points at the list inside the open user-search dialog so that the isSave == 13 branch can
     * fill it.
     */
    private RecyclerView userListRv;
    private AlertDialog userDialog;

    private AddUserApt addUserApt;
    private SubCompanyDriverApt subCompanyDriverApt;
    private CheckUserApt checkUserApt;

    /**
     * The five photo slot views, indexed by itemTakePhoto positions 0 to 4. img_takephoto5 is left
     * out because tapping it only shows the five-photo limit.
     */
    private ImageView[] imageViews;
    /**
     * Uploaded signature URLs of the two representatives. They come from the record, from an
     * upload or from an imported user, and are sent on submit or temporary save.
     */
    private String beeUserSignPicUrl1; // 企业代表签名
    private String beeUserSignPicUrl2; // 企业代表签名

    @Override
    public int getLayoutId() {
        return R.layout.newsub_actvite;
    }

    /**
     * Reads the record serial and organisation ID from the intent extras; the extras bundle must
     * exist, because it is dereferenced directly.
     */
    @Override
    public void initData() {
        // With pan mode the window slides to keep the focused field visible when the keyboard
        // opens, instead of being resized.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // The directory part is created by FileUtil.checkDirPath; the file name is only a
        // timestamp.
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        textView.setText("行业检查");
        Bundle bundle = getIntent().getExtras();
        data = bundle.getLong("data");
        orgId = bundle.getString("orgId");

        // Shows the cursor on the first touch. Returning false lets the EditText still handle the
        // touch itself, so focus and the keyboard work as usual.
        ed_section.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    ed_section.setCursorVisible(true);
                }
                return false;
            }
        });

        //临时存储保存图片数组
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4,};
    }

    /**
     * Branches on the request code: 0 is the representative picker, 1 the company picker, 2 to 6
     * the photo slots (itemTakePhoto position plus 2), and 7 the add-inspector screen. Result code
     * 1 means success in every branch.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 0) {//选择人员
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");
                // Example: "A,B" gives two names and two IDs. Java split drops trailing empty
                // strings, so "A," gives one element and takes the single-representative path.
                String[] nameStrs = resultUserName.split(",");
                String[] IdStrs = resultUserId.split(",");
                // The IDs are stored so that the unqualified-item handler can later read "userId"
                // from this file.
                SharedPreferences sharedPreferences = getSharedPreferences("userId1", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("userId", IdStrs[0]);

                tv_use.setText(resultUserName);
                if (!TextUtils.isEmpty(nameStrs[0])) tv_checksign.setText("企业代表签名");

                // One name hides the second signature pad. Two names show it only when the second
                // name is not empty.
                if (nameStrs.length == 1) {
                    //只有一位企业代表，隐藏第二个签名板
                    acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                } else if (nameStrs.length == 2) {
                    //第二位企业代表不为空时显示第二个签名板
                    if (!TextUtils.isEmpty(nameStrs[1])) {
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        acSubSectionInspectionTvHint2.setText("企业代表签名");
                    }
                    // Only written when two names came back. If an earlier pick stored userId2, a
                    // later one-name pick leaves that value in place.
                    editor.putString("userId2", IdStrs[1]);
                }
                // commit() writes synchronously, so later reads in this activity see the new IDs
                // at once.
                editor.commit();
            }
        } else if (requestCode == 1) {//选择被检查企业
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String pickedOrgId = data.getStringExtra("orgId");
                // A missing or empty ID keeps the current company choice.
                if (pickedOrgId == null || TextUtils.isEmpty(pickedOrgId)) {
                    return;
                }
                orgName = data.getStringExtra("orgName");
                checkOrgId = pickedOrgId;
                tv_car.setText(orgName);
            }
        } else if (requestCode == 2) {//照相1
            // Photo slot 0: the server URL and the local path are saved under
            // "photoUrl"/"localurl". The local path becomes the view tag for previews, and the
            // next slot gets the placeholder icon so itemTakePhoto will treat it as empty.
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    // Slot keys follow the request code: 2 writes "photoUrl"/"localurl", and codes
                    // 3 to 6 write the same keys with suffix 1 to 4.
                    SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("photoUrl", url);
                    editor.putString("localurl", localUrl);
                    editor.commit();

                    img_takephoto.setTag(localUrl);
                    img_takephoto.setContentDescription(localUrl);
                    Bitmap bm = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto.setImageBitmap(bm);
                    tv_check.setText("删除");
                    // Shows the next slot as an add button, so photos always fill the slots in
                    // order from 0.
                    img_takephoto1.setVisibility(View.VISIBLE);
                    img_takephoto1.setImageResource(R.drawable.icon_btnphotos);
                    tv_check2.setVisibility(View.VISIBLE);
                    tv_check2.setText("检查照片");

                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 3) {//照相2
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("photoUrl1", url);
                    editor.putString("localurl1", localUrl);
                    editor.commit();

                    img_takephoto1.setTag(localUrl);
                    img_takephoto1.setContentDescription(localUrl);
                    Bitmap bm = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto1.setImageBitmap(bm);

                    tv_check2.setText("删除");
                    img_takephoto2.setVisibility(View.VISIBLE);
                    img_takephoto2.setImageResource(R.drawable.icon_btnphotos);
                    tv_check3.setVisibility(View.VISIBLE);
                    tv_check3.setText("检查照片");

                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 4) {//照相3
            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("photoUrl2", url);
                    editor.putString("localurl2", localUrl);
                    editor.commit();

                    // From the third slot on, the lower photo container has to be visible.
                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto2.setTag(localUrl);
                    img_takephoto2.setContentDescription(localUrl);
                    Bitmap bm = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto2.setImageBitmap(bm);

                    tv_check3.setText("删除");
                    img_takephoto3.setVisibility(View.VISIBLE);
                    img_takephoto3.setImageResource(R.drawable.icon_btnphotos);
                    tv_check4.setVisibility(View.VISIBLE);
                    tv_check4.setText("检查照片");

                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 5) {//照相4

            if (resultCode == 1) {
                if (data == null) {
                    return;
                }
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("photoUrl3", url);
                    editor.putString("localurl3", localUrl);
                    editor.commit();

                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto3.setTag(localUrl);
                    img_takephoto3.setContentDescription(localUrl);
                    Bitmap bm = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto3.setImageBitmap(bm);

                    tv_check4.setText("删除");
                    img_takephoto4.setVisibility(View.VISIBLE);
                    img_takephoto4.setImageResource(R.drawable.icon_btnphotos);
                    tv_check5.setVisibility(View.VISIBLE);
                    tv_check5.setText("检查照片");


                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 6) {//照相5
            if (resultCode == 1) {

                if (data == null) {
                    return;
                }
                String localUrl = data.getStringExtra("localurl");
                String url = data.getStringExtra("url");
                if (!TextUtils.isEmpty(url)) {
                    SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sp.edit();
                    editor.putString("photoUrl4", url);
                    editor.putString("localurl4", localUrl);
                    editor.commit();

                    le_takephoto.setVisibility(View.VISIBLE);
                    img_takephoto4.setTag(localUrl);
                    img_takephoto4.setContentDescription(localUrl);
                    Bitmap bm = HelpUtil.getBitmapByUrl(localUrl);
                    img_takephoto4.setImageBitmap(bm);

                    tv_check5.setText("删除");
                    // Filling the fifth slot shows img_takephoto5, which only warns that five
                    // photos is the limit.
                    img_takephoto5.setVisibility(View.VISIBLE);
                    img_takephoto5.setImageResource(R.drawable.icon_btnphotos);
                    tv_check6.setVisibility(View.VISIBLE);
                    tv_check6.setText("检查照片");


                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                    return;
                }
            }
        } else if (requestCode == 7) {
            if (resultCode == 1) {
                findBySnData();
            }
        }
    }


    /**
     * Back asks for confirmation; "放弃" finishes the screen and the other choice keeps it open.
     */
    @Override
    public void onBackPressed() {
        HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
            @Override
            public void onSure() {
                finish();
            }

            @Override
            public void onFail() {

            }
        });

    }

    /**
     * One handler for every bound view, picked by view ID. Most edit actions first check isloop
     * and Utils.isFastClicker() and return early.
     */
    @Override
    @OnClick({
            R.id.img_section_back, R.id.tv_adduser, R.id.re_use,
            R.id.re_car, R.id.img_takephoto, R.id.img_takephoto1,
            R.id.img_takephoto2, R.id.img_takephoto3, R.id.img_takephoto4,
            R.id.img_takephoto5, R.id.tv_secion8, R.id.ac_sub_ute_check_tv_temp_save,
            R.id.tv_check, R.id.tv_check2, R.id.tv_check3, R.id.tv_check4, R.id.tv_check5, R.id.tv_rest,
            R.id.ac_sub_section_inspection_tv_reSign2, R.id.tv_import_sign,
            R.id.ac_sub_section_inspection_rl_save2,
            R.id.ac_sub_section_inspection_rl_save1,
            R.id.ac_sub_security_check_tv_add_content,
            R.id.ll_relocation,
    })
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.ac_sub_section_inspection_rl_save1:
                // Uploads pad 1 under the record serial; the oprType string tells uploadImg which
                // field gets the returned URL.
                save(fileDir, data, signatureview1, "beeUserSignPicUrl1");
                break;
            case R.id.ac_sub_section_inspection_rl_save2:
                save(fileDir, data, signatureview2, "beeUserSignPicUrl2");
                break;
            case R.id.ac_sub_section_inspection_tv_reSign2: {
                if (Utils.isFastClicker()) {
                    return;
                }
                // Clears pad 2 and resets its panel through setSignPanel with an empty URL.
                signatureview2.clear();
                HelpUtil.setSignPanel(this, signatureview2, acSubSectionInspectionIvImg2, "", acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
            }
            break;
            case R.id.ac_sub_security_check_tv_add_content: // 添加自定义检查项
                showAddCheckDialog();
                break;
            case R.id.ac_sub_ute_check_tv_temp_save: //保存检查数据
                // The temporary save builds the address the same way submit does but skips every
                // check. It posts whatever photo slots and signatures exist right now.
                SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                // Located address prefix plus the typed detail, e.g. "XX路" + "3号" gives "XX路3号".
                // If both are empty it falls back to the fixed address shown from the record.
                String localurl = tv_adress1.getText().toString().trim() + ed_section.getText().toString().trim();
                addressstr = localurl;
                if (localurl.equals("")) {
                    addressstr = tv_address.getText().toString().trim();
                }

                initcarsigndata(sp.getString("photoUrl", ""), sp.getString("photoUrl1", ""),
                        sp.getString("photoUrl2", ""), sp.getString("photoUrl3", ""),
                        sp.getString("photoUrl4", ""), beeUserSignPicUrl1, beeUserSignPicUrl2);
                break;
            case R.id.img_section_back:
                HelpUtil.showTiShiDialog(this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.tv_adduser: //关联用户添加
                if (isloop) return;
                if (Utils.isFastClicker()) return;

                // The result comes back as request code 7, which reloads the inspector lists.
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);
                bundle.putLong("data", data);
                startActivityForResult(AddCarUserActivity.class, bundle, 7);

                break;
            case R.id.tv_secion8://提交
                // Submit checks run in this order: address, company, at least two photos, every
                // item marked, every inspector signed, first representative signed.
                SharedPreferences sp00 = getSharedPreferences("userId1", Context.MODE_PRIVATE);
                sp00.getString("userId", "");
                sp00.getString("userId2", "");


                String edadress = tv_adress1.getText().toString().trim() + ed_section.getText().toString().trim();
                addressstr = edadress;
                if (edadress.equals("")) {
                    addressstr = tv_address.getText().toString().trim();
                }

                if (addressstr.equals("")) {
                    HelpUtil.showTiShiDialog(this, "请输入地址后再提交");
                    return;
                }
                if (TextUtils.isEmpty(checkOrgId)) {
                    HelpUtil.showTiShiDialog(this, "请选择被检查企业");
                    return;
                }

                SharedPreferences sp1 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                String photoUrl = sp1.getString("photoUrl", "");
                String photoUrl1 = sp1.getString("photoUrl1", "");
                String photoUrl2 = sp1.getString("photoUrl2", "");
                String photoUrl3 = sp1.getString("photoUrl3", "");
                String photoUrl4 = sp1.getString("photoUrl4", "");

                // Deletion shifts photos down so slots fill from 0, so two non-empty first slots
                // mean at least two photos.
                if (photoUrl.equals("") || photoUrl1.equals("")) {
                    HelpUtil.showTiShiDialog(this, "至少上传两张照片");
                    return;
                }


                //判断检查内容是否填全
                for (int i = 0; i < ParentList.size(); i++) {
                    // This local list hides the field data inside the loop.
                    List<InspectItemBean.ItemListBean> data = ParentList.get(i).getItemList();

                    for (int j = 0; j < data.size(); j++) {
                        long passMark = data.get(j).getPassMark();
                        String examItem = data.get(j).getExamItem();
                        if (passMark == 0) {
                            HelpUtil.showTiShiDialog(this, "请检查: " + examItem);
                            return;

                        }

                    }

                }
                // An inspector's signPicUrl is set by the server after initchecksigndata, and seen
                // here after findBySnData reloads the list.
                for (int i1 = 0; i1 < ExamUsersList.size(); i1++) {
                    String signPicUrl = ExamUsersList.get(i1).getSignPicUrl();
                    String userName = ExamUsersList.get(i1).getUserName();

                    if (TextUtils.isEmpty(signPicUrl)) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "检查人员" + userName + ",请签字后保存");
                        return;
                    }
                }


                resultUserName.split(",");
                // Only the visibility of the signature image is checked, not beeUserSignPicUrl1
                // itself.
                if (img_sign3.getVisibility() != View.VISIBLE) {
                    HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请负责人签字后保存");
                    return;
                }

                initcarsigndata(photoUrl, photoUrl1, photoUrl2, photoUrl3, photoUrl4, beeUserSignPicUrl1, beeUserSignPicUrl2);

                break;

            // The photo slot taps do not check isloop, so a filled slot can still be previewed
            // after submit.
            case R.id.img_takephoto:
                if (Utils.isFastClicker()) return;
                itemTakePhoto(0);
                break;
            case R.id.img_takephoto1:
                if (Utils.isFastClicker()) return;
                itemTakePhoto(1);
                break;
            case R.id.img_takephoto2:
                if (Utils.isFastClicker()) return;
                itemTakePhoto(2);
                break;
            case R.id.img_takephoto3:
                if (Utils.isFastClicker()) return;
                itemTakePhoto(3);
                break;
            case R.id.img_takephoto4:
                if (Utils.isFastClicker()) return;
                itemTakePhoto(4);
                break;
            // The sixth view never takes a photo; it only reports the five-photo limit.
            case R.id.img_takephoto5:
                if (isloop) return;
                if (Utils.isFastClicker()) return;
                Toast.makeText(this, "上传照片最多五张", Toast.LENGTH_LONG).show();
                break;
            case R.id.re_car:
                if (isloop) return;
                if (Utils.isFastClicker()) return;
                startActivityForResult(ChooseCheckedOrgActivity.class, null, 1);
                break;
            case R.id.re_use:
                if (isloop) return;
                if (Utils.isFastClicker()) return;
                // Representatives are chosen among the selected company's people, so a company
                // must be picked first.
                if (TextUtils.isEmpty(checkOrgId)) {
                    HelpUtil.showTiShiDialog(this, "请选择被检查企业");
                    return;
                }
                Bundle bundle1 = new Bundle();
                bundle1.putString("orgId", checkOrgId);
                startActivityForResult(OrgManagerListActivity.class, bundle1, 0);

                break;
            case R.id.tv_check://照相检查
                // Deletes the photo in slot 0 and moves every later photo down one slot, in both
                // SharedPreferences and the views, so the filled slots stay contiguous from 0.
                if (isloop) return;
                if (tv_check.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = sp.edit();
                            ed.remove("photoUrl");
                            ed.remove("localurl");
                            ed.commit();

                            String photoUrl1 = sp.getString("photoUrl1", "");
                            String photoUrl2 = sp.getString("photoUrl2", "");
                            String photoUrl3 = sp.getString("photoUrl3", "");
                            String photoUrl4 = sp.getString("photoUrl4", "");

                            String localurl1 = sp.getString("localurl1", "");
                            String localurl2 = sp.getString("localurl2", "");
                            String localurl3 = sp.getString("localurl3", "");
                            String localurl4 = sp.getString("localurl4", "");

                            // The branches are tried from four later photos down to none. Example:
                            // slots hold A,B,C,D,E and A is deleted; B,C,D,E are rewritten to keys
                            // 0 to 3, key 4 is removed, and slot 4 becomes an add button.
                            if (!TextUtils.isEmpty(photoUrl1)
                                    && !TextUtils.isEmpty(photoUrl2)
                                    && !TextUtils.isEmpty(photoUrl3)
                                    && !TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();

                                edd.putString("photoUrl", photoUrl1);
                                edd.putString("photoUrl1", photoUrl2);
                                edd.putString("photoUrl2", photoUrl3);
                                edd.putString("photoUrl3", photoUrl4);
                                edd.putString("localurl", localurl1);
                                edd.putString("localurl1", localurl2);
                                edd.putString("localurl2", localurl3);
                                edd.putString("localurl3", localurl4);
                                edd.remove("photoUrl4");
                                edd.remove("localurl4");
                                edd.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto.setContentDescription(localurl1);
                                img_takephoto.setTag(localurl1);
                                Bitmap bm = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bm);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bm1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bm1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bm2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bm2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl4);
                                img_takephoto3.setTag(localurl4);
                                Bitmap bm3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bm3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.drawable.icon_btnphotos);

                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(photoUrl1)
                                    && !TextUtils.isEmpty(photoUrl2)
                                    && !TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();

                                edd.putString("photoUrl", photoUrl1);
                                edd.putString("photoUrl1", photoUrl2);
                                edd.putString("photoUrl2", photoUrl3);
                                edd.putString("localurl", localurl1);
                                edd.putString("localurl1", localurl2);
                                edd.putString("localurl2", localurl3);
                                edd.remove("photoUrl3");
                                edd.remove("localurl3");
                                edd.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto.setContentDescription(localurl1);
                                img_takephoto.setTag(localurl1);
                                Bitmap bm = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bm);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bm1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bm1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bm2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bm2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.drawable.icon_btnphotos);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);


                            } else if (!TextUtils.isEmpty(photoUrl1) && !TextUtils.isEmpty(photoUrl2)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();

                                edd.putString("photoUrl", photoUrl1);
                                edd.putString("photoUrl1", photoUrl2);
                                edd.putString("localurl", localurl1);
                                edd.putString("localurl1", localurl2);
                                edd.remove("photoUrl2");
                                edd.remove("localurl2");
                                edd.commit();

                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setContentDescription(localurl1);
                                img_takephoto.setTag(localurl1);
                                Bitmap bm = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bm);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bm1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bm1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.drawable.icon_btnphotos);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");

                                img_takephoto3.setVisibility(View.INVISIBLE);
                                tv_check4.setVisibility(View.INVISIBLE);
                            } else if (!TextUtils.isEmpty(photoUrl1)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();

                                edd.putString("photoUrl", photoUrl1);
                                edd.putString("localurl", localurl1);
                                edd.remove("photoUrl1");
                                edd.remove("localurl1");
                                edd.commit();
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setContentDescription(localurl1);
                                img_takephoto.setTag(localurl1);
                                Bitmap bm = HelpUtil.getBitmapByUrl(localurl1);
                                img_takephoto.setImageBitmap(bm);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.drawable.icon_btnphotos);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            } else {
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto.setImageResource(R.drawable.icon_btnphotos);
                                tv_check.setVisibility(View.VISIBLE);
                                tv_check.setText("检查照片");
                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                                img_takephoto1.setVisibility(View.INVISIBLE);
                                tv_check2.setVisibility(View.INVISIBLE);
                            }

                        }

                        @Override
                        public void onFail() {
                        }
                    });
                }
                break;
            case R.id.tv_rest:
                if (Utils.isFastClicker()) return;
                // Resets pad 1. beeUserSignPicUrl1 keeps its value until a new upload or import
                // replaces it.
                signatureview1.clear();
                HelpUtil.setSignPanel(this, signatureview1, img_sign3, "", acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);

                break;
            case R.id.tv_check2:
                // Same shift-down scheme as slot 0, starting at slot 1; slot 0 is left untouched.
                if (isloop) return;
                if (tv_check2.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {

                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = sp.edit();
                            ed.remove("photoUrl1");
                            ed.remove("localurl1");
                            ed.commit();

                            String photoUrl2 = sp.getString("photoUrl2", "");
                            String photoUrl3 = sp.getString("photoUrl3", "");
                            String photoUrl4 = sp.getString("photoUrl4", "");

                            String localurl2 = sp.getString("localurl2", "");
                            String localurl3 = sp.getString("localurl3", "");
                            String localurl4 = sp.getString("localurl4", "");

                            // Example: slots 1 to 4 hold B,C,D,E and B is deleted; C,D,E move to
                            // keys 1 to 3 and slot 4 becomes the add button.
                            if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();

                                edd.putString("photoUrl1", photoUrl2);
                                edd.putString("photoUrl2", photoUrl3);
                                edd.putString("photoUrl3", photoUrl4);
                                edd.putString("localurl1", localurl2);
                                edd.putString("localurl2", localurl3);
                                edd.putString("localurl3", localurl4);
                                edd.remove("photoUrl4");
                                edd.remove("localurl4");
                                edd.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bm1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bm1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bm2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bm2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl4);
                                img_takephoto3.setTag(localurl4);
                                Bitmap bm3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bm3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.drawable.icon_btnphotos);

                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(photoUrl2) && !TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();

                                edd.putString("photoUrl1", photoUrl2);
                                edd.putString("photoUrl2", photoUrl3);
                                edd.putString("localurl1", localurl2);
                                edd.putString("localurl2", localurl3);
                                edd.remove("photoUrl3");
                                edd.remove("localurl3");
                                edd.commit();

                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bm1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bm1);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bm2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bm2);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.drawable.icon_btnphotos);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);

                            } else if (!TextUtils.isEmpty(photoUrl2)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();

                                edd.putString("photoUrl1", photoUrl2);
                                edd.putString("localurl1", localurl2);
                                edd.remove("photoUrl2");
                                edd.remove("localurl2");
                                edd.commit();

                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setContentDescription(localurl2);
                                img_takephoto1.setTag(localurl2);
                                Bitmap bm1 = HelpUtil.getBitmapByUrl(localurl2);
                                img_takephoto1.setImageBitmap(bm1);

                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.drawable.icon_btnphotos);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");

                            } else {
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto1.setVisibility(View.VISIBLE);
                                img_takephoto1.setImageResource(R.drawable.icon_btnphotos);
                                tv_check2.setVisibility(View.VISIBLE);
                                tv_check2.setText("检查照片");


                                img_takephoto2.setVisibility(View.INVISIBLE);
                                tv_check3.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            case R.id.tv_check3:
                // Same shift-down scheme starting at slot 2; the two earlier slots are left
                // untouched.
                if (isloop) return;
                if (tv_check3.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = sp.edit();
                            ed.remove("photoUrl2");
                            ed.remove("localurl2");
                            ed.commit();
                            String photoUrl3 = sp.getString("photoUrl3", "");
                            String photoUrl4 = sp.getString("photoUrl4", "");
                            String localurl3 = sp.getString("localurl3", "");
                            String localurl4 = sp.getString("localurl4", "");

                            if (!TextUtils.isEmpty(photoUrl3) && !TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();
                                edd.putString("photoUrl2", photoUrl3);
                                edd.putString("photoUrl3", photoUrl4);
                                edd.putString("localurl2", localurl3);
                                edd.putString("localurl3", localurl4);
                                edd.remove("photoUrl4");
                                edd.remove("localurl4");
                                edd.commit();

                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bm2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bm2);
                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl4);
                                img_takephoto3.setTag(localurl4);
                                Bitmap bm3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bm3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.drawable.icon_btnphotos);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);


                            } else if (!TextUtils.isEmpty(photoUrl3)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();
                                edd.putString("photoUrl2", photoUrl3);
                                edd.putString("localurl2", localurl3);
                                edd.remove("photoUrl3");
                                edd.remove("localurl3");
                                edd.commit();
                                le_takephoto.setVisibility(View.VISIBLE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setContentDescription(localurl3);
                                img_takephoto2.setTag(localurl3);
                                Bitmap bm2 = HelpUtil.getBitmapByUrl(localurl3);
                                img_takephoto2.setImageBitmap(bm2);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.drawable.icon_btnphotos);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                            } else {
                                le_takephoto.setVisibility(View.GONE);
                                img_takephoto2.setVisibility(View.VISIBLE);
                                img_takephoto2.setImageResource(R.drawable.icon_btnphotos);
                                tv_check3.setVisibility(View.VISIBLE);
                                tv_check3.setText("检查照片");
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            case R.id.tv_check4:
                // Slot 3 can only take the photo in slot 4.
                if (isloop) return;
                if (tv_check4.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = sp.edit();
                            ed.remove("photoUrl3");
                            ed.remove("localurl3");
                            ed.commit();

                            String photoUrl4 = sp.getString("photoUrl4", "");
                            String localurl4 = sp.getString("localurl4", "");
                            if (!TextUtils.isEmpty(photoUrl4)) {
                                SharedPreferences sp8 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                                SharedPreferences.Editor edd = sp8.edit();
                                edd.putString("photoUrl3", photoUrl4);
                                edd.putString("localurl3", localurl4);
                                edd.remove("photoUrl4");
                                edd.remove("localurl4");
                                edd.commit();

                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setContentDescription(localurl4);
                                img_takephoto3.setTag(localurl4);
                                Bitmap bm3 = HelpUtil.getBitmapByUrl(localurl4);
                                img_takephoto3.setImageBitmap(bm3);
                                img_takephoto4.setVisibility(View.VISIBLE);
                                img_takephoto4.setImageResource(R.drawable.icon_btnphotos);
                                tv_check5.setVisibility(View.VISIBLE);
                                tv_check5.setText("检查照片");
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);

                            } else {
                                // Without a photo in slot 4, slot 3 becomes the add button and
                                // both later slots are hidden.
                                le_takephoto.setVisibility(View.VISIBLE);

                                img_takephoto3.setVisibility(View.VISIBLE);
                                img_takephoto3.setImageResource(R.drawable.icon_btnphotos);
                                tv_check4.setVisibility(View.VISIBLE);
                                tv_check4.setText("检查照片");

                                img_takephoto4.setVisibility(View.INVISIBLE);
                                tv_check5.setVisibility(View.INVISIBLE);
                                img_takephoto5.setVisibility(View.INVISIBLE);
                                tv_check6.setVisibility(View.INVISIBLE);
                            }
                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;

            case R.id.tv_check5:
                // Slot 4 is the last slot, so nothing shifts; it just goes back to being the add
                // button.
                if (isloop) return;
                if (tv_check5.getText().toString().equals("删除")) {
                    HelpUtil.showTiShiDialog(this, "确认要删除照片?", "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {
                            SharedPreferences sp = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                            SharedPreferences.Editor ed = sp.edit();
                            ed.remove("photoUrl4");
                            ed.remove("localurl4");
                            ed.commit();

                            le_takephoto.setVisibility(View.VISIBLE);


                            img_takephoto4.setImageResource(R.drawable.icon_btnphotos);
                            tv_check5.setText("检查照片");
                            img_takephoto5.setVisibility(View.GONE);
                            tv_check6.setVisibility(View.GONE);


                        }

                        @Override
                        public void onFail() {

                        }
                    });

                }
                break;
            case R.id.tv_import_sign: //从被检查企业人员中导入签名
                // The import lists the selected company's people; picking one copies that person's
                // stored signature URL into beeUserSignPicUrl1.
                if (TextUtils.isEmpty(checkOrgId)) {
                    HelpUtil.showTiShiDialog(this, "请选择被检查企业");
                    return;
                }
                showUserPopupWindow();
                break;
            case R.id.ll_relocation:
                // The flag is cleared so that only a fresh non-empty location result sets it
                // again.
                localLocation = false;
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubUTECheckActivity.this);
                    }
                });
                break;
        }
    }
    /***
     * 权限说明弹窗
     */
    private PopupWindow pwPermissDesc;

    /**
     * Dismisses the explanation popup first. Request 1000 re-checks permission type 0 and ignores
     * the answer; request 1002 re-checks type 2 and starts location when it is granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        if (requestCode == 1000) {
            HelpUtil.isGrantPermission(this, 0);
        } else if (requestCode == 1002) {
            boolean isGrant = HelpUtil.isGrantPermission(this, 2);
            if (isGrant) initAllLocation(this);
        }
    }

    /**
     * Filled by the submit and temporary-save handlers just before initcarsigndata reads it.
     */
    private String addressstr;//地址

    /**
     * Fetches the record again but refreshes only the two inspector lists, with new adapters over
     * the same shared list. If the record has no inspectors it returns and leaves the old lists
     * showing.
     */
    public void findBySnData() {
        OkGoUtil.getInstance();
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this);
        stringGetRequest.execute(new StringCallback() {

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                SectionInspectionCouseBean courseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                SectionInspectionCouseBean.DataBean dataBean = courseBean.getData();
                dataBean.getPassMark();
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = dataBean.getUserLExamUsers();

                if (userLExamUsers.size() == 0) {
                    return;
                }

                userLExamUsers.get(0).getUserId();
                UserManger.getUserInfo().getData().getUserId();

                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                addUserApt = new AddUserApt(SubUTECheckActivity.this, ExamUsersList, R.layout.vehhistoryteeitem);
                lv_checkUser.setAdapter(addUserApt);

                checkUserApt = new CheckUserApt(SubUTECheckActivity.this, ExamUsersList, R.layout.signforteeitem);
                lv_checkUser1.setAdapter(checkUserApt);

            }
        });
    }

    /**
     * Spinner shown while uploadImg runs; it is replaced on each upload.
     */
    private CustomProgressDialog dialog;

    /**
     * Full page load. It shows a loading dialog, fetches the record, fills every section from it,
     * and finally asks for the company's check plans, which need sectionDetail to be set first.
     */
    @Override
    public void requestData() {
        showLoadingDialog("数据加载中...");
        // Today's date as yyyy-MM-dd; sysOrgExamPlanFind sends it as the start date.
        startYmd = HelpUtil.getTime(new Date(), "yyyy-MM-dd");
        OkGoUtil.getInstance();
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this);
        stringGetRequest.execute(new StringCallback() {

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                SectionInspectionCouseBean courseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                sectionDetail = courseBean.getData();

                // With no record data the page stays empty; the loading dialog has already been
                // closed.
                if (sectionDetail == null) {
                    return;
                }
                examTarget = sectionDetail.getExamTarget();
                sectionDetail.getPassMark();
                long creationDate = sectionDetail.getCreationDate();
                // The record's company overrides any earlier choice.
                checkOrgId = sectionDetail.getBeeOrgId();
                itemPhotoMark = sectionDetail.getItemPhotoMark();



                String beeOrgName = sectionDetail.getBeeOrgName(); //被检查企业
                if (!TextUtils.isEmpty(beeOrgName)) tv_car.setText(beeOrgName);


                // creationDate is epoch milliseconds. Zero or a negative value shows today's date
                // instead, in the format "yyyy年MM月dd日".
                if (creationDate > 0) {
                    Date date = new Date(creationDate);
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                    String src_Date = format.format(date);
                    tv_year.setText(src_Date);
                } else {
                    calender = Calendar.getInstance();
                    Date date = new Date();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
                    String srctime = format.format(date);
                    tv_year.setText(srctime);
                }

                String examAddress = sectionDetail.getExamAddress();
                // Without a stored address the editable address area is shown and location starts.
                // With one, the fixed address is shown and relocation is hidden.
                if (TextUtils.isEmpty(examAddress)) {
                    re_adress.setVisibility(View.VISIBLE);
                    tv_address.setVisibility(View.GONE);
                    initAllLocation(SubUTECheckActivity.this);
                } else {
                    llRelocation.setVisibility(View.GONE);
                    tv_address.setVisibility(View.VISIBLE);
                    re_adress.setVisibility(View.GONE);
                    tv_address.setText(examAddress);
                    stopLocation();
                }


                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = sectionDetail.getUserLExamUsers();

                // An empty inspector list ends the load here, so representatives, photos, check
                // items and plans are not filled.
                if (userLExamUsers.size() == 0) {
                    return;
                }

                userLExamUsers.get(0).getUserId();
                UserManger.getUserInfo().getData().getUserId();

                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                addUserApt = new AddUserApt(SubUTECheckActivity.this, ExamUsersList, R.layout.vehhistoryteeitem);
                lv_checkUser.setAdapter(addUserApt);

                checkUserApt = new CheckUserApt(SubUTECheckActivity.this, ExamUsersList, R.layout.signforteeitem);
                lv_checkUser1.setAdapter(checkUserApt);

                String beeUserName = sectionDetail.getBeeUserName();
                // An empty second name becomes "", so a single representative is joined as "A,".
                // The ID text simply joins both getters with a comma.
                String beeUserName2 = TextUtils.isEmpty(sectionDetail.getBeeUserName2()) ? "" : sectionDetail.getBeeUserName2();
                resultUserId = sectionDetail.getBeeUserId() + "," + sectionDetail.getBeeUserId2();
                resultUserName = beeUserName + "," + beeUserName2;


                String userId1 = sectionDetail.getBeeUserId();
                // Only the first representative's ID is written here; userId2 is not set by the
                // load.
                SharedPreferences sp005 = getSharedPreferences("userId1", Context.MODE_PRIVATE);
                SharedPreferences.Editor edd005 = sp005.edit();
                edd005.putString("userId", userId1);
                edd005.commit();
                tv_checksign.setText("企业代表签名");
                tv_use.setText(resultUserName);

                beeUserSignPicUrl1 = sectionDetail.getBeeUserSignPicUrl();
                // Without a stored signature the image is hidden, so submit will ask for a new
                // signature.
                if (TextUtils.isEmpty(beeUserSignPicUrl1)) {
                    img_sign3.setVisibility(View.GONE);
                } else {
                    HelpUtil.setSignPanel(SubUTECheckActivity.this, signatureview1, img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                }

                String beeUserName3 = sectionDetail.getBeeUserName2();
                // The second pad appears only when the record names a second representative.
                if (!TextUtils.isEmpty(beeUserName3)) {
                    acSubSectionInspectionTvHint2.setText("企业代表签名");
                    acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);

                    beeUserSignPicUrl2 = sectionDetail.getBeeUserSignPicUrl2();
                    if (TextUtils.isEmpty(beeUserSignPicUrl2)) {
                        acSubSectionInspectionIvImg2.setVisibility(View.GONE);
                    } else {
                        HelpUtil.setSignPanel(SubUTECheckActivity.this, signatureview2, acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                    }
                }

                String photoUrl1 = sectionDetail.getPhotoUrl1();
                String photoUrl2 = sectionDetail.getPhotoUrl2();
                String photoUrl3 = sectionDetail.getPhotoUrl3();
                String photoUrl4 = sectionDetail.getPhotoUrl4();
                String photoUrl5 = sectionDetail.getPhotoUrl5();

                // Server photos are copied into the slot keys so that submit and delete read the
                // same store. Only the photoUrl keys are written, so these views are tagged with
                // the remote URL for previews.
                SharedPreferences sp6 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed6 = sp6.edit();
                ed6.putString("photoUrl", photoUrl1);
                ed6.putString("photoUrl1", photoUrl2);
                ed6.putString("photoUrl2", photoUrl3);
                ed6.putString("photoUrl3", photoUrl4);
                ed6.putString("photoUrl4", photoUrl5);
                ed6.commit();

                // With no first photo, slot 0 is the add button and the lower container is hidden.
                if (TextUtils.isEmpty(photoUrl1)) {
                    img_takephoto.setImageResource(R.drawable.icon_btnphotos);
                    tv_check.setText("检查照片");
                    le_takephoto.setVisibility(View.GONE);
                } else {
                    // Clearing the label on a loaded slot means a tap on it matches neither the
                    // delete label nor anything else.
                    tv_check.setText("");
                    if (TextUtils.isEmpty(photoUrl2)) img_takephoto1.setVisibility(View.INVISIBLE);
                    // Picasso shows a placeholder until the download finishes; the tag gives
                    // itemTakePhoto the URL to preview.
                    Picasso.with(SubUTECheckActivity.this).load(Uri.parse(photoUrl1)).placeholder(R.drawable.no_loading).into(img_takephoto);
                    img_takephoto.setTag(photoUrl1);
                }

                if (!TextUtils.isEmpty(photoUrl2)) {
                    tv_check2.setText("");
                    if (TextUtils.isEmpty(photoUrl3)) img_takephoto2.setVisibility(View.INVISIBLE);
                    img_takephoto1.setVisibility(View.VISIBLE);
                    Picasso.with(SubUTECheckActivity.this).load(Uri.parse(photoUrl2)).placeholder(R.drawable.no_loading).into(img_takephoto1);
                    img_takephoto1.setTag(photoUrl2);
                }

                if (!TextUtils.isEmpty(photoUrl3)) {
                    tv_check3.setText("");
                    if (TextUtils.isEmpty(photoUrl4)) le_takephoto.setVisibility(View.GONE);
                    img_takephoto2.setVisibility(View.VISIBLE);
                    Picasso.with(SubUTECheckActivity.this).load(Uri.parse(photoUrl3)).placeholder(R.drawable.no_loading).into(img_takephoto2);
                    img_takephoto2.setTag(photoUrl3);
                }


                if (!TextUtils.isEmpty(photoUrl4)) {
                    tv_check4.setText("");
                    if (TextUtils.isEmpty(photoUrl5)) le_takephoto.setVisibility(View.VISIBLE);

                    img_takephoto3.setVisibility(View.VISIBLE);
                    Picasso.with(SubUTECheckActivity.this).load(Uri.parse(photoUrl4)).placeholder(R.drawable.no_loading).into(img_takephoto3);
                    img_takephoto3.setTag(photoUrl4);
                }

                if (!TextUtils.isEmpty(photoUrl5)) {
                    tv_check5.setText("");
                    le_takephoto.setVisibility(View.VISIBLE);

                    img_takephoto4.setVisibility(View.VISIBLE);
                    Picasso.with(SubUTECheckActivity.this).load(Uri.parse(photoUrl5)).placeholder(R.drawable.no_loading).into(img_takephoto4);
                    img_takephoto4.setTag(photoUrl5);
                }


                // Rebuilds the group list and the group-to-items map, then attaches a fresh parent
                // adapter.
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> parentList = sectionDetail.getUserLExamItemDto();

                ParentList.clear();

                dataset.clear();
                ParentList.addAll(parentList);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<InspectItemBean.ItemListBean> list = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), list);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(SubUTECheckActivity.this);
                lv_section.setLayoutManager(layoutManager);
                ParentCheckAdapter adapter = new ParentCheckAdapter(SubUTECheckActivity.this, ParentList);
                lv_section.setAdapter(adapter);
                // Called last because the plan branch (tag 7) reads sectionDetail's plan list.
                sysOrgExamPlanFind();
            }
        });
    }

    private String startYmd = "";
    /*查询企业当前的执法检查计划*/
    private void sysOrgExamPlanFind() {
        // Queries the organisation's check plans from startYmd on; the answer arrives in onSuccess
        // with tag 7.
        new Login().sysOrgExamPlanFind(orgId, startYmd, this, 7);

    }

    /**
     * Shows a spinner that the user cannot cancel; it is closed by the tag 2 branch of onSuccess
     * or onFail. The record serial, address, five photo URLs, both representative signatures and
     * checkOrgId are sent, with the other arguments left blank, null or zero.
     */
    private void initcarsigndata(String photoUrl, String photoUrl1, String photoUrl2, String photoUrl3, String photoUrl4,
                                 String beeUserSignPicUrl1, String beeUserSignPicUrl2) {
        mProgressDialog = new ProgressDialog(SubUTECheckActivity.this, ProgressDialog.THEME_HOLO_DARK);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false); //设置进度条是否可以按退回键取消
        mProgressDialog.show();


        new Login().getUserSectionSure(data, (long) 4, null,
                null, addressstr, photoUrl, photoUrl1, photoUrl2,
                photoUrl3, photoUrl4, "", "", "", "",
                "", beeUserSignPicUrl1, null, null, null,
                beeUserSignPicUrl2, checkOrgId, null, "", (long) 0, "", "", this, 2);
    }

    /**
     * Stores an inspector's uploaded signature URL against that inspector's sn. Tag 3 then reloads
     * the inspector lists so the signed state shows.
     */
    private void initchecksigndata(String signPicUrl, long sn) {
        new Login().getUserModlySignName(sn, signPicUrl, this, 3);//保存照片签名接口
    }

    private ProgressDialog mProgressDialog;

    /**
     * 图片为空时申请相机权限并拍照，请求码为 position + 2；已有图片时预览大图
     *
     * @param position
     */
    private void itemTakePhoto(final int position) {
        // A slot is empty when its current drawable shares a constant state with the placeholder
        // icon. Empty slots ask for permission type 0 and open the camera screen with request code
        // position + 2 (e.g. position 3 gives request 5 and keys "photoUrl3"/"localurl3"). Filled
        // slots preview the path or URL stored in the view tag.
        if (imageViews[position].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(this, R.drawable.icon_btnphotos).getConstantState())) {
            pwPermissDesc = HelpUtil.checkPermission(this, 0, new PermissionListener() {
                @Override
                public void isGrantPermission() {
                    Bundle bundle = new Bundle();
                    bundle.putLong("takePhotoType", 0L);
                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, position + 2);
                }
            });
        } else {
            HelpUtil.showPopwindow(this, (String) imageViews[position].getTag());
        }
    }

    /**
     * Only a tag 2 failure owns the submit spinner. Every failure shows the server message in a
     * dialog.
     */
    @Override
    public void onFail(int errNo, String tag, String response, String msg, int isSave) {
        super.onFail(errNo, tag, response, msg, isSave);
        if (isSave == 2) mProgressDialog.dismiss();
        HelpUtil.showTiShiDialog(this, msg);
    }

    /**
     * Branches on the tag passed to Login: 1 item mark, 2 submit, 3 inspector signature saved, 4
     * custom item added, 5 organisation list, 6 result saved, 7 check plans, 11 inspector removed,
     * 12 item photo removed, 13 user search. Tags 8 and 9 do nothing.
     */
    @Override
    public void onSuccess(String response, Call call, Response responses, int isSave) {
        super.onSuccess(response, call, responses, isSave);

        if (isSave == 1) {
            CheckBean contentBean = JSON.parseObject(response, CheckBean.class);
            contentBean.getMsg();
        } else if (isSave == 2) {
            mProgressDialog.dismiss();
            showToast("提交成功");
            // On success the screen finishes; isloop is set after finish() is requested.
            finish();
            isloop = true;
        } else if (isSave == 3) {
            findBySnData();
        } else if (isSave == 4) {
            // A newly added custom item shows up after the group list is reloaded.
            sysCheckItemList();
        } else if (isSave == 5) {
            dismissLoadingDialog();
            CompanyDriverRegistrationBean orgInfoBean = JSON.parseObject(response, CompanyDriverRegistrationBean.class);
            List<CompanyDriverRegistrationBean.RowsBean> orgInfoRows = orgInfoBean.getRows();

            // No rows shows the empty-state view and detaches the list adapter.
            if (orgInfoRows.size() == 0) {
                driver_re3.setVisibility(View.VISIBLE);
                lv_driver.setAdapter(null);
            } else {
                driver_re3.setVisibility(View.GONE);
                subCompanyDriverApt = new SubCompanyDriverApt(SubUTECheckActivity.this, orgInfoRows, R.layout.subsecurityinfo_item);
                lv_driver.setAdapter(subCompanyDriverApt);
            }


        } else if (isSave == 6) { //保存成功
            showToast("保存成功");
        } else if (isSave == 7) {
            /*查询企业当前的执法检查计划*/
            List<SysOrgExamPlanBean.RowsBean> rows = JSON.parseObject(response, SysOrgExamPlanBean.class).getRows();
            // A plan row is checked when its sn equals an olepSn in the record's plan list.
            // Example: rows with sn 5 and 7 and a plan list holding 7 check only the 7 row. The
            // plan list is used whenever rows is non-empty.
            List<SectionInspectionCouseBean.DataBean.OlepiListBean> planList = sectionDetail.getOlepiList();
            if (rows != null && rows.size() > 0) {
                for (int i = 0; i < rows.size(); i++) {
                    for (int j = 0; j < planList.size(); j++) {
                        if (rows.get(i).getSn() == planList.get(j).getOlepSn()) {
                            rows.get(i).setChecked(true);
                            break;
                        }
                    }
                }
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acSubUteCheckRvCheckPlan.setLayoutManager(layoutManager);
                CheckPlanAdapter adapter = new CheckPlanAdapter(this, rows);
                acSubUteCheckRvCheckPlan.setAdapter(adapter);
                // Both the title and the plan list are hidden when the organisation has no plans.
                tvCheckPlan.setVisibility(View.VISIBLE);
                acSubUteCheckRvCheckPlan.setVisibility(View.VISIBLE);
            } else {
                tvCheckPlan.setVisibility(View.GONE);
                acSubUteCheckRvCheckPlan.setVisibility(View.GONE);
            }

        } else if (isSave == 8) {
            /*执法检查计划添加*/

        } else if (isSave == 9) {
            /*执法检查计划删除*/

        } else if (isSave == 11) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        } else if (isSave == 12) {
            // The group list is reloaded so the removed item photo disappears.
            sysCheckItemList();
        } else if (isSave == 13) {//获取被检查企业人员列表
            // Fills the search dialog's list; userListRv must already point at it, which
            // showUserPopupWindow ensures.
            CheckUserBean userListBean = JSON.parseObject(response, CheckUserBean.class);
            List<CheckUserBean.RowsBean> rows = userListBean.getRows();
            ManageUserAdapter checkAdapter = new ManageUserAdapter(SubUTECheckActivity.this, rows);
            userListRv.setAdapter(checkAdapter);

        }


    }

    /**
     * 指定用户删除
     *
     * @param usrSn
     */
    private void vehicleUserLExamUserDel(long usrSn) {
        // Both IDs go out as decimal strings; the answer arrives as tag 11.
        new Login().vehicleUserLExamUserDel(usrSn + "", data + "", this, 11);
    }

    /**
     * 子项获取焦点时不自动滚动的布局管理器
     */
    class FoucsLinearLayoutManager extends LinearLayoutManager {

        /**
         * Used for the nested item lists inside each group row.
         */
        public FoucsLinearLayoutManager(Context context) {
            super(context);
        }

        /**
         * Returning false without calling super means no scroll happens when a child, such as an
         * item's result EditText, asks to be brought on screen.
         */
        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate) {
            LogUtils.e("测试", "requestChildRectangleOnScreen()====> chlild==" + child.getId() + "parent==" + parent.getId());
            return false;
        }

        @Override
        public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate, boolean focusedChildVisible) {
            LogUtils.e("测试", "requestChildRectangleOnScreen( focusedChildVisible=)====> chlild==" + child.getId() + "parent==" + parent.getId());
            return false;
        }
    }

    /**
     * One row per check-item group, with its title, an all-qualified action, a refresh action and
     * a nested ChildCheckAdapter for its items.
     */
    private class ParentCheckAdapter extends RecyclerView.Adapter<ParentCheckAdapter.ViewHolder> {
        private Context context;
        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> lists;


        public ParentCheckAdapter(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> lists) {
            this.context = context;
            this.lists = lists;

        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final List<InspectItemBean.ItemListBean> list = lists.get(position).getItemList();

            holder.tv_content.setText(lists.get(position).getExamItemType());

            holder.tv_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only unmarked items (passMark 0) become qualified (1); items already marked
                    // unqualified (2) keep their mark. The server batch call follows, then
                    // notifyDataSetChanged rebinds every group and builds new child adapters.
                    if (isloop) return;
                    ParentList.get(position).setChecked(true);
                    for (int i = 0; i < list.size(); i++) {
                        if (list.get(i).getPassMark() == 0)
                            list.get(i).setPassMark(1);
                    }
                    vehUserLexamItemModBatchPassMark(ParentList.get(position).getExamItemType());
                    notifyDataSetChanged();
                }
            });

            holder.tv_refresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Refresh reloads every group from the server, not just this one.
                    sysCheckItemList();
                }
            });

            // A group without items returns here, before any child adapter is set.
            if (list == null || list.size() == 0)
                return;
            FoucsLinearLayoutManager layoutManager = new FoucsLinearLayoutManager(SubUTECheckActivity.this);
            holder.itemRecycler.setLayoutManager(layoutManager);
            ChildCheckAdapter adapter = new ChildCheckAdapter(SubUTECheckActivity.this, list, lists.get(position).getExamItemType());
            holder.itemRecycler.setAdapter(adapter);

        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.almost_quickly_install_layout, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_all, tv_content, tv_refresh;
            private RecyclerView itemRecycler;


            public ViewHolder(View view) {
                super(view);
                tv_all = (TextView) view.findViewById(R.id.tv_all);
                tv_content = (TextView) view.findViewById(R.id.tv_content);
                ImageView img_check = (ImageView) view.findViewById(R.id.img_check);
                ImageView img_upload = (ImageView) view.findViewById(R.id.img_upload);
                tv_refresh = (TextView) view.findViewById(R.id.tv_refresh);
                itemRecycler = (RecyclerView) view.findViewById(R.id.itemRecycler);


            }


        }
    }

    /**
     * Lists the search results from the selected company and marks those who already have a
     * signature with "（有签名）".
     */
    class ManageUserAdapter extends RecyclerView.Adapter<ManageUserAdapter.ViewHolder> {
        private Context context;
        private List<CheckUserBean.RowsBean> lists;

        public ManageUserAdapter(Context context, List<CheckUserBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

            String userName = lists.get(position).getUserName();
            if (!TextUtils.isEmpty(lists.get(position).getSignUrl())) {
                userName = userName + "（有签名）";
            }
            holder.tvUserName.setText(userName);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a person copies their signUrl into beeUserSignPicUrl1 and shows it
                    // on pad 1, then closes the dialog. A person without a signature leaves the
                    // field empty or null.
                    getOuterActivity().beeUserSignPicUrl1 = lists.get(position).getSignUrl();
                    HelpUtil.setSignPanel(SubUTECheckActivity.this, signatureview1, img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                    userDialog.dismiss();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.subremanageuser_item, parent, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvUserName;

            public ViewHolder(View view) {
                super(view);
                tvUserName = (TextView) view.findViewById(R.id.tv_user_name);

            }


        }

        final SubUTECheckActivity getOuterActivity() {
            return SubUTECheckActivity.this;
        }
    }

    /**
     * Shows the organisation's check plans as checkboxes, already checked for plans linked to this
     * record.
     */
    private class CheckPlanAdapter extends RecyclerView.Adapter<CheckPlanAdapter.ViewHolder> {
        private Context context;
        private List<SysOrgExamPlanBean.RowsBean> lists;


        private CheckPlanAdapter(Context context, List<SysOrgExamPlanBean.RowsBean> mList) {
            this.context = context;
            this.lists = mList;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final SysOrgExamPlanBean.RowsBean itemBean = lists.get(position);
            holder.itemCb.setText(itemBean.getPlanName());
            holder.itemCb.setChecked(itemBean.isChecked());

            holder.itemCb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) return;
                    // A checked plan is unlinked (tag 9) and an unchecked one is linked (tag 8).
                    // The local flag flips at once without waiting for the server, and neither tag
                    // changes the screen.
                    if (itemBean.isChecked()) {
                        sysOrgExamPlanDel(itemBean.getSn());
                    } else {
                        sysOrgExamPlanAdd(itemBean.getSn());
                    }
                    itemBean.setChecked(!itemBean.isChecked());


                }
            });


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_check_plan, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {


            private CheckBox itemCb;

            public ViewHolder(View view) {
                super(view);
                itemCb = (CheckBox) view.findViewById(R.id.item_cb);
            }


        }
    }

    /***
     * 添加执法计划
     * @param olepSn
     */
    private void sysOrgExamPlanAdd(long olepSn) {
        new Login().sysOrgExamPlanAdd(olepSn + "", data + "", this, 8);
    }

    /***
     * 删除执法计划
     * @param olepSn
     */
    private void sysOrgExamPlanDel(long olepSn) {
        new Login().sysOrgExamPlanDel(olepSn + "", data + "", this, 9);
    }

    /**
     * 检查人员列表，可删除指定用户
     */
    public class AddUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        /**
         * The same list as ExamUsersList, so removing a row here also changes what CheckUserApt
         * shows.
         */
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public AddUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, final SectionInspectionCouseBean.DataBean.UserLExamUsersBean info, final int position) {
            TextView tv_useName = (TextView) holder.getView(R.id.tv_useName);  //A用户名
            TextView tv_organ = (TextView) holder.getView(R.id.tv_organ); //B 部门
            TextView tv_delete = (TextView) holder.getView(R.id.tv_delete); //删除指定用户
            final String organName = mList.get(position).getDeptName();
            final String userName = mList.get(position).getUserName();
            // Row 0 has no delete button; the click handler also refuses it with a message.
            if (position == 0) tv_delete.setVisibility(View.GONE);
            else tv_delete.setVisibility(View.VISIBLE);

            tv_useName.setText(userName);
            tv_organ.setText(organName);
            // The row's sn is the key sent to the deletion call.
            final long userId = info.getSn();
            info.getUleSn();
            tv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position == 0) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "不能删除当前用户");
                        return;
                    }
                    if (isloop) return;
                    // The row is removed locally before the server call; both adapters are
                    // refreshed because they share the list.
                    mList.remove(position);
                    addUserApt.notifyDataSetChanged();
                    checkUserApt.notifyDataSetChanged();
                    vehicleUserLExamUserDel(userId);
                }
            });

        }


    }

    /**
     * 检查人员签名列表
     */

    public class CheckUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        /**
         * One signature pad per inspector. A row whose signPicUrl is set shows the saved image and
         * disables its save button.
         */
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public CheckUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;

        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean info, final int position) {
            TextView tv_name = (TextView) holder.getView(R.id.tv_checksign);
            TextView tv_clear = (TextView) holder.getView(R.id.tv_clear);
            final TextView tv_sure = (TextView) holder.getView(R.id.tv_sure);
            TextView tv_again = (TextView) holder.getView(R.id.tv_again);
            final RelativeLayout rl_sure = (RelativeLayout) holder.getView(R.id.rl_sure);
            final LinePathView signatureview = (LinePathView) holder.getView(R.id.signatureview);
            final ImageView img_sign2 = (ImageView) holder.getView(R.id.img_sign2);

            String userName = mList.get(position).getUserName();
            String signPicUrl = mList.get(position).getSignPicUrl();

            tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) return;
                    signatureview.clear();
                    // Clearing empties this inspector's signPicUrl, so submit asks for a signature
                    // again until a new one is saved and reloaded.
                    ExamUsersList.get(position).setSignPicUrl("");
                    HelpUtil.setSignPanel(SubUTECheckActivity.this, signatureview, img_sign2, "", rl_sure, tv_sure);
                }
            });

            tv_again.setVisibility(View.VISIBLE);
            tv_again.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reloads the inspector lists from the server without clearing the pad.
                    findBySnData();
                }
            });

            rl_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Utils.isFastClicker()) return;
                    // Uploads with the inspector row's sn. The oprType "checkUser" falls into the
                    // final branch of uploadImg, which stores the URL through initchecksigndata.
                    long sn = mList.get(position).getSn();
                    save(fileDir, sn, signatureview, "checkUser");
                }
            });

            tv_name.setText("检查人员(" + userName + ")签名");

            if (TextUtils.isEmpty(signPicUrl)) {
                img_sign2.setVisibility(View.GONE);
                rl_sure.setBackgroundColor(getResources().getColor(R.color.newstart));
                rl_sure.setClickable(true);
                tv_sure.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                rl_sure.setBackgroundResource(R.drawable.start_ash);
                rl_sure.setClickable(false);
                tv_sure.setText("已保存");
                Picasso.with(SubUTECheckActivity.this).load(Uri.parse(signPicUrl)).placeholder(R.drawable.no_loading1).into(img_sign2);
            }


        }
    }

    /**
     * 保存签名图片并上传
     *
     * @param
     */
    private void save(File file, long sn, LinePathView view, final String oprType) {
        //保存路径
        if (!file.exists()) {
            // save() writes only when the pad was drawn on. The file is named to the second
            // (yyyyMMddHHmmss), so two saves in the same second reuse one file. An IOException
            // prints its stack trace and skips the upload.
            file.mkdirs();
        }
        //写入文件名   年月日时分秒
        String filename = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + ".jpg";
        //保存至的文件夹
        File file1 = new File(file, filename);
        String path = file1.getAbsolutePath();
        if (view.getTouched()) {
            try {//保存图片
                view.save(path);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            uploadImg(file1, sn, oprType);
        } else
            Toast.makeText(SubUTECheckActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();

    }

    //生成签名图片保存路径
    private String getFilePath(File file) {
        // Builds the same timestamp-named path as save() without creating a file.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMddHHmmss");
        String datatime = df.format(new Date());
        String filename = datatime + ".jpg";
        LogUtils.e("filename", "---" + filename);
        //保存至的文件夹
        File file1 = new File(file, filename);
        return file1.getAbsolutePath();
    }

    /**
     * Content type for the signature file part in uploadImg.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * 上传图片到服务器
     *
     * @param file    要上传的文件
     * @param sn      签名数据id
     * @param oprType 上传类型
     */
    private void uploadImg(File file, final long sn, final String oprType) {
        //创建RequestBody
        MultipartBody.Builder requestBody = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);

        // Adds the "vehExamImg" file part and an "oprType" part of "8" only when a file is given.
        // The method's own oprType argument is never sent; it only decides where the returned URL
        // goes.
        if (file != null) {
            //有文件上传则file不为空
            RequestBody fileBody = RequestBody.create(MEDIA_TYPE_JPEG, file);

            requestBody.addFormDataPart("vehExamImg", file.getName(), fileBody);
            requestBody.addFormDataPart("oprType", "8");//行业检查
        }

        final MultipartBody body = requestBody.build();
        // Blocking spinner, dismissed in both OkHttp callbacks.
        dialog = CustomProgressDialog.show(this, "保存中...", true, null);
        //创建Request
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg")
                .post(body).build();
        //创建Call
        Call call = client.newCall(request);
        //执行请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
            }

            @Override
            public void onResponse(Call call, final Response response) throws IOException {
                // OkHttp calls back off the main thread. The JSON's data field is the stored image
                // URL, and every view change is posted through runOnUiThread.
                SignByBean signByBean = JSON.parseObject(response.body().string(), SignByBean.class);
                dialog.dismiss();
                String url = signByBean.getData();
                // "beeUserSignPicUrl1" and "beeUserSignPicUrl2" set the matching representative
                // URL and refresh its pad; any other value saves an inspector signature under sn.
                if (oprType.equals("beeUserSignPicUrl1")) {
                    beeUserSignPicUrl1 = url;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.setSignPanel(SubUTECheckActivity.this, signatureview1, img_sign3, beeUserSignPicUrl1, acSubSectionInspectionRlSave1, acSubSectionInspectionTvSave1);
                        }
                    });

                } else if (oprType.equals("beeUserSignPicUrl2")) {
                    beeUserSignPicUrl2 = url;
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            HelpUtil.setSignPanel(SubUTECheckActivity.this, signatureview2, acSubSectionInspectionIvImg2, beeUserSignPicUrl2, acSubSectionInspectionRlSave2, acSubSectionInspectionTvSave2);
                        }
                    });
                } else {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //带着URL去保存签名
                            initchecksigndata(url, sn);
                        }
                    });
                }
            }
        });
    }

    /**
     * 添加自定义检查项对话框
     */
    private void showAddCheckDialog() {
        // Full-screen focusable popup for a custom check item. Both fields must be non-empty after
        // trimming; adding closes the popup and the tag 4 reply reloads the group list.
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_add_check_items, null);
        mPopWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(content, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        final EditText etExamItemType = (EditText) content.findViewById(R.id.acSubSecurityCheckEtExamItemType);
        final EditText etExamItem = (EditText) content.findViewById(R.id.dialog_acSubSecurityCheckEtExamItem);
        TextView tvAdd = (TextView) content.findViewById(R.id.acSubSecurityCheckTvAdd);
        ImageView ivBack = (ImageView) content.findViewById(R.id.ac_sub_security_check_iv_back);

        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String examItemType = etExamItemType.getText().toString().trim();
                String examItem = etExamItem.getText().toString().trim();
                if (examItemType.equals("")) {
                    showToast("请填写检查项种类");
                    return;
                }
                if (examItem.equals("")) {
                    showToast("请填写检查项内容");
                    return;
                }
                addUserLExam(examItemType, examItem);
                mPopWindow.dismiss();
            }
        });

        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 添加自定义检查项
     */
    private void addUserLExam(String examItemType, String examItem) {
        // Adds the custom item under the record serial; tag 4 triggers sysCheckItemList.
        new Login().addUserLExam(data, examItemType, examItem, 0L, this, 4);
    }

    /**
     * 保存检查项的检查结果
     */

    private void sysUserLExamItemModExamResultBySn(long sn, String examResult) {
        // Saves a free-text result for one item; tag 6 shows a toast.
        new Login().sysUserLExamItemModExamResultBySn(sn, examResult, this, 6);
    }

    /**
     * 检查项列表
     */
    private void sysCheckItemList() {
        // Reloads only the check-item groups, with a fresh parent adapter; inspectors, photos and
        // plans stay as they are.
        OkGoUtil.getInstance();
        GetRequest stringGetRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this);
        stringGetRequest.execute(new StringCallback() {

            @Override
            public void onSuccess(String s, Call call, Response response) {

                SectionInspectionCouseBean courseBean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                SectionInspectionCouseBean.DataBean dataBean = courseBean.getData();
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> parentList = dataBean.getUserLExamItemDto();

                ParentList.clear();

                dataset.clear();
                ParentList.addAll(parentList);
                for (int i = 0; i < ParentList.size(); i++) {
                    List<InspectItemBean.ItemListBean> list = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i), list);
                }

                LinearLayoutManager layoutManager = new LinearLayoutManager(SubUTECheckActivity.this);
                lv_section.setLayoutManager(layoutManager);
                ParentCheckAdapter adapter = new ParentCheckAdapter(SubUTECheckActivity.this, ParentList);
                lv_section.setAdapter(adapter);
            }
        });


    }

    /**
     * One row per check item. It handles the qualified or unqualified mark, the optional per-item
     * photos, the expandable result text and the import helpers.
     */
    private class ChildCheckAdapter extends RecyclerView.Adapter<ChildCheckAdapter.ViewHolder> {
        private Context context;
        private List<InspectItemBean.ItemListBean> lists;
        private String examItemType;

        public ChildCheckAdapter(Context context, List<InspectItemBean.ItemListBean> lists, String examItemType) {
            this.context = context;
            this.lists = lists;
            this.examItemType = examItemType;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            final InspectItemBean.ItemListBean itemBean = lists.get(position);
            holder.tv_examItem.setText(itemBean.getExamItem());

            String examResult = itemBean.getExamResult(); //检查结果

            // passMark 0 highlights neither button, 1 highlights the qualified button and 2 the
            // unqualified one.
            if (itemBean.getPassMark() == 0) {
                holder.img_yes.setImageResource(R.drawable.btn_advice_right_white);
                holder.img_no.setImageResource(R.drawable.btn_advice_wrong);
            } else if (itemBean.getPassMark() == 1) {
                holder.img_yes.setImageResource(R.drawable.btn_advice_right);
                holder.img_no.setImageResource(R.drawable.btn_advice_wrong);
            } else if (itemBean.getPassMark() == 2) {
                holder.img_yes.setImageResource(R.drawable.btn_advice_right_white);
                holder.img_no.setImageResource(R.drawable.btn_advice_wrong_select);
            }

            // The photo row depends on the record-level itemPhotoMark, not on the item.
            if (itemPhotoMark == 0) {
                holder.llTakePhoto.setVisibility(View.GONE);
            } else {
                holder.llTakePhoto.setVisibility(View.VISIBLE);
            }

            ImageView[] imageViews = new ImageView[]{holder.ivPhoto1, holder.ivPhoto2, holder.ivPhoto3};
            ImageView[] delImg = new ImageView[]{holder.ivDel1, holder.ivDel2, holder.ivDel3};
            // Each non-empty URL loads with Glide and shows its delete icon; an empty one shows
            // the add icon. The loop indexes three-element arrays, so the list is expected to hold
            // at most three entries.
            List<String> photoList = HelpUtil.strToList(0, itemBean.getPhotoUrl1(), itemBean.getPhotoUrl2(), itemBean.getPhotoUrl3());

            for (int i = 0; i < photoList.size(); i++) {
                if (!TextUtils.isEmpty(photoList.get(i))) {
                    Glide.with(context).load(Uri.parse(photoList.get(i))).into(imageViews[i]);
                    delImg[i].setVisibility(View.VISIBLE);
                } else {
                    imageViews[i].setImageResource(R.drawable.icon_btnphotos);
                    delImg[i].setVisibility(View.GONE);
                }
            }

            for (int i = 0; i < 3; i++) {
                final int finalI = i;
                imageViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same placeholder test as itemTakePhoto. An empty slot opens
                        // TakePhotoNewActivity with the slot index, the item sn and oprType "8"
                        // under request code 11; a filled one previews the URL.
                        if (imageViews[finalI].getDrawable().getCurrent().getConstantState().equals(ContextCompat.getDrawable(SubUTECheckActivity.this, R.drawable.icon_btnphotos).getConstantState())) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("index", finalI);
                            bundle.putLong("sn", itemBean.getSn());
                            bundle.putString("oprType", "8");

                            pwPermissDesc = HelpUtil.checkPermission(SubUTECheckActivity.this, 0, new PermissionListener() {
                                @Override
                                public void isGrantPermission() {
                                    bundle.putLong("takePhotoType", 0L);
                                    startActivityForResult(TakePhotoNewActivity.class, bundle, 11);
                                }
                            });


                        } else {
                            HelpUtil.showPopwindow(SubUTECheckActivity.this, photoList.get(finalI));
                        }
                    }
                });

                // Deletion sends the 1-based slot index and the item sn; the tag 12 reply reloads
                // the groups.
                delImg[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "是否删除该检查照片", "确定删除", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                vehTeeExamDelImg(finalI, itemBean.getSn());
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });


            }

            // After submit the result field cannot take focus and the save button is hidden.
            if (isloop) {
                holder.rlSaveBtn.setVisibility(View.GONE);

                holder.etInputResult.setFocusable(false);
                holder.etInputResult.setFocusableInTouchMode(false);
                holder.etInputResult.setCursorVisible(false);

            } else {
                //添加点击事件
                holder.etInputResult.setOnTouchListener(new View.OnTouchListener() {
                    @SuppressLint("ClickableViewAccessibility")
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        int action = event.getAction();
                        if (action == MotionEvent.ACTION_DOWN) {
                            holder.etInputResult.setFocusable(true);
                            holder.etInputResult.setFocusableInTouchMode(true);
                            holder.etInputResult.setCursorVisible(true);

                        }
                        return false;
                    }
                });
            }

            // The result area starts expanded only when a result is already stored.
            if (TextUtils.isEmpty(examResult)) {
                itemBean.setShowCheckResult(false);
                holder.rlShowAdvise.setVisibility(View.GONE);
                holder.ivArrow.setImageResource(R.drawable.btn_expand_default);
            } else {
                itemBean.setShowCheckResult(true);
                holder.rlShowAdvise.setVisibility(View.VISIBLE);
                holder.ivArrow.setImageResource(R.drawable.btn_expand_pressed);
                holder.etInputResult.setText(examResult);
            }

            // Drops any focus left over from a recycled row so binding does not pull the keyboard
            // or scroll.
            holder.etInputResult.clearFocus();

            final String examItemDesc1 = itemBean.getExamItemDesc1();
            final String examItemDesc2 = itemBean.getExamItemDesc2();

            // The help icon is hidden when neither description exists.
            if (TextUtils.isEmpty(examItemDesc1) && TextUtils.isEmpty(examItemDesc2)) {
                holder.itemIvHelp.setVisibility(View.INVISIBLE);
            } else {
                holder.itemIvHelp.setVisibility(View.VISIBLE);
            }

            holder.itemIvHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showStandardDialog(examItemDesc1, examItemDesc2);
                }
            });
            holder.tvImportResult.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long sn = itemBean.getSn();
                    // Looks up a local LitePal UnitInspectStd row whose content equals the item
                    // text. The first match fills the result and saves it to the server.
                    UnitInspectStd inspectStd = DataSupport.where("content = ?", String.valueOf(itemBean.getExamItem())).findFirst(UnitInspectStd.class);
                    if (inspectStd != null) {
                        holder.etInputResult.setText(inspectStd.getResult());
                        sysUserLExamItemModExamResultBySn(sn, inspectStd.getResult());
                    } else HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "暂未查到相关结果");
                }
            });
            holder.tvImportDesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long sn = itemBean.getSn();

                    // Fetches the stored hazard description for this item's sn and saves it as the
                    // result when it is non-empty; the failure callbacks do nothing.
                    new Login().getUserfindByLoophole(5, sn, new HttpListener() {
                        @Override
                        public void onSuccess(String response, Call call, Response responses, int isSave) {
                            FindByLoopholeBean byLoopholeBean = JSON.parseObject(response, FindByLoopholeBean.class);
                            String loopholeDesc = byLoopholeBean.getData().getLoopholeDesc();
                            if (!TextUtils.isEmpty(loopholeDesc)) {
                                holder.etInputResult.setText(loopholeDesc);
                                sysUserLExamItemModExamResultBySn(sn, loopholeDesc);
                            } else {
                                HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "暂无隐患描述");
                            }
                        }

                        @Override
                        public void onFail(int errNo, String tag, String response, String msg, int isSave) {

                        }

                        @Override
                        public void onParseFail() {

                        }

                        @Override
                        public void onFailure(Call call, String msg, int isSave) {

                        }

                        @Override
                        public void onError(String response, Call call, Response responses, int isSave) {

                        }
                    }, 3);


                }
            });
            holder.img_yes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) return;
                    long sn = itemBean.getSn();
                    // An unqualified item asks for confirmation first because the change drops its
                    // hazard information. In that case the call sends "1" as its third argument,
                    // otherwise "".
                    if (itemBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                // The adapter's context is this activity, which serves as the
                                // HttpListener for tag 1. The icons update before the server
                                // replies.
                                new Login().getUserLExamItem(sn, 1, "1", (HttpListener) ChildCheckAdapter.this.context, 1);
                                itemBean.setPassMark(1);
                                holder.img_yes.setImageResource(R.drawable.btn_advice_right);
                                holder.img_no.setImageResource(R.drawable.btn_advice_wrong);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        new Login().getUserLExamItem(sn, 1, "", (HttpListener) ChildCheckAdapter.this.context, 1);
                        itemBean.setPassMark(1);
                        holder.img_yes.setImageResource(R.drawable.btn_advice_right);
                        holder.img_no.setImageResource(R.drawable.btn_advice_wrong);
                    }
                }
            });

            holder.img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isloop) return;
                    if (Utils.isFastClicker()) return;
                    // Marking unqualified needs the inspected company, because the hazard screen
                    // opened next works with it.
                    if (TextUtils.isEmpty(checkOrgId)) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请选择被检查企业");
                        return;
                    }

                    holder.etInputResult.setFocusable(false);
                    holder.etInputResult.setFocusableInTouchMode(false);
                    holder.etInputResult.setCursorVisible(false);

                    Bundle bundle = new Bundle();
                    long sn = itemBean.getSn();

                    // The mark is saved as 2 before UTEHiddenManageActivity opens. That screen
                    // gets the item, the record, the representative names and the first
                    // representative ID from the "userId1" file.
                    new Login().getUserLExamItem(sn, 2, "", (HttpListener) ChildCheckAdapter.this.context, 1);
                    itemBean.setPassMark(2);
                    holder.img_yes.setImageResource(R.drawable.btn_advice_right_white);
                    holder.img_no.setImageResource(R.drawable.btn_advice_wrong_select);
                    String userName = tv_use.getText().toString().trim();
                    String userId = SubUTECheckActivity.this.getSharedPreferences("userId1", Context.MODE_PRIVATE).getString("userId", "");

                    String examItem = itemBean.getExamItem();
                    bundle.putLong("sn", sn);
                    bundle.putLong("data", data);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", examItemType);
                    bundle.putString("examItem", examItem);
                    bundle.putString("userName", userName);
                    bundle.putString("userId", userId);
                    bundle.putString("examItemDesc1", examItemDesc1);
                    bundle.putString("examItemDesc2", examItemDesc2);
                    bundle.putString("examItemDesc3", "");
                    bundle.putString("examResult", "");
                    bundle.putString("examItemDesc5", "");

                    startActivity(UTEHiddenManageActivity.class, bundle);
                }
            });

            holder.rlShowAdviseFn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the row's result area and remembers the state on the item.
                    itemBean.setShowCheckResult(!itemBean.isShowCheckResult());

                    if (itemBean.isShowCheckResult()) {
                        holder.rlShowAdvise.setVisibility(View.VISIBLE);
                        holder.ivArrow.setImageResource(R.drawable.btn_expand_pressed);
                    } else {
                        holder.rlShowAdvise.setVisibility(View.GONE);
                        holder.ivArrow.setImageResource(R.drawable.btn_expand_default);
                    }
                }
            });

            holder.rlSaveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty result is refused; a saved one locks the field until it is touched
                    // again.
                    String examResult = holder.etInputResult.getText().toString().trim();
                    if (TextUtils.isEmpty(examResult)) {
                        HelpUtil.showTiShiDialog(SubUTECheckActivity.this, "请输入检查结果");
                        return;
                    }
                    holder.etInputResult.setFocusable(false);
                    holder.etInputResult.setFocusableInTouchMode(false);
                    holder.etInputResult.setCursorVisible(false);
                    long sn = itemBean.getSn();
                    sysUserLExamItemModExamResultBySn(sn, examResult);

                }
            });


        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.vehsongteeitem, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tv_examItem;
            private ImageView img_no, img_yes;
            private ImageView itemIvHelp;
            private ImageView ivArrow; //检查结果展开图标
            private RelativeLayout rlShowAdviseFn; //检查结果展开方法事件
            private RelativeLayout rlShowAdvise; //检查结果展开
            private RelativeLayout rlSaveBtn; //保存按钮
            private EditText etInputResult; //输入检查结果内容
            private TextView tvImportDesc; //导入隐患描述
            private TextView tvImportResult; //导入检查结果
            private LinearLayout llTakePhoto;
            private ImageView ivPhoto1, ivPhoto2, ivPhoto3;
            private ImageView ivDel1, ivDel2, ivDel3;

            public ViewHolder(View view) {
                super(view);
                tv_examItem = (TextView) view.findViewById(R.id.tv_examItem);
                img_no = (ImageView) view.findViewById(R.id.img_no);
                img_yes = (ImageView) view.findViewById(R.id.img_yes);
                itemIvHelp = (ImageView) view.findViewById(R.id.itemIvHelp);
                ivArrow = (ImageView) view.findViewById(R.id.ivArrow);
                rlShowAdviseFn = (RelativeLayout) view.findViewById(R.id.rlShowAdviseFn);
                rlShowAdvise = (RelativeLayout) view.findViewById(R.id.rlShowAdvise);
                rlSaveBtn = (RelativeLayout) view.findViewById(R.id.rlSaveBtn);
                etInputResult = (EditText) view.findViewById(R.id.etInputResult);
                tvImportDesc = (TextView) view.findViewById(R.id.tvImportDesc);
                tvImportResult = (TextView) view.findViewById(R.id.tvImportResult);
                llTakePhoto = (LinearLayout) view.findViewById(R.id.llTakePhoto);

                ivPhoto1 = (ImageView) view.findViewById(R.id.ivPhoto1);
                ivPhoto2 = (ImageView) view.findViewById(R.id.ivPhoto2);
                ivPhoto3 = (ImageView) view.findViewById(R.id.ivPhoto3);

                ivDel1 = (ImageView) view.findViewById(R.id.ivDel1);
                ivDel2 = (ImageView) view.findViewById(R.id.ivDel2);
                ivDel3 = (ImageView) view.findViewById(R.id.ivDel3);


            }
        }
    }

    /**
     * 删除行业检查照片
     *
     * @param imgIndex
     * @param vehExamPhotoId
     */
    private void vehTeeExamDelImg(int imgIndex, long vehExamPhotoId) {
        // The server expects a 1-based photo index, so slot 0 is sent as "1"; "8" matches the type
        // used by the uploads.
        new Login().vehTeeExamDelImg((imgIndex + 1) + "", vehExamPhotoId + "", "8", this, 12);
    }

    /**
     * 全部设为合格
     */
    private void vehUserLexamItemModBatchPassMark(String examItemType) {
        // Marks every item of one group qualified on the server. Tag 10 has no branch in
        // onSuccess, so the screen shows only the caller's local changes.
        new Login().vehUserLexamItemModBatchPassMark(data + "", examItemType, this, 10);

    }

    /**
     * 显示检查标准说明对话框
     */
    private void showStandardDialog(String desc1, String desc2) {
        // Full-screen popup showing the item's two standard descriptions; only its back button
        // closes it.
        View content = LayoutInflater.from(this).inflate(R.layout.dialog_check_standard, null);
        mPopWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(content, Gravity.CENTER, 0, 0);
        ImageView ivBack = (ImageView) content.findViewById(R.id.dialog_check_standard_img_back);
        TextView tvDesc1 = (TextView) content.findViewById(R.id.dialog_check_standard_tv_desc1);
        TextView tvDesc2 = (TextView) content.findViewById(R.id.dialog_check_standard_tv_desc2);
        tvDesc1.setText(desc1);
        tvDesc2.setText(desc2);
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * 弹出人员选择框
     */
    private void showUserPopupWindow() {
        // The content view is set after show(), once the dialog window exists. Clearing
        // FLAG_ALT_FOCUSABLE_IM lets the search field get the keyboard, and the dialog cannot be
        // cancelled, so only the cancel button or a pick closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(this);

        View dialog = View.inflate(this, R.layout.dialog_search_person, null); //加载布局文件
        userDialog = builder.create();
        userDialog.show();
        userDialog.getWindow().setContentView(dialog);
        userDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        userDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        userDialog.setCancelable(false);

        TextView tv_title = dialog.findViewById(R.id.tv_title);
        final EditText et_userName = dialog.findViewById(R.id.et_userName);
        final RecyclerView userListRv1 = dialog.findViewById(R.id.userListRv);
        LinearLayout lineSearch = dialog.findViewById(R.id.line_search); //搜索
        TextView cancel = dialog.findViewById(R.id.tv_cancel); //取消
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        userListRv1.setLayoutManager(layoutManager);
        tv_title.setText("搜索人员");
        // Kept so the tag 13 branch can fill this dialog's list.
        userListRv = userListRv1;

        // An empty name lists everyone in the company at once.
        getOrgManager("");
        lineSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String checkName = et_userName.getText().toString().trim();
                getOrgManager(checkName);
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                userDialog.dismiss();

            }
        });

    }

    /**
     * Searches people of checkOrgId by name, asking for page 1 with 10000 rows so everything fits
     * in one page; results arrive as tag 13.
     */
    private void getOrgManager(String nameStr) {
        new Login().getSearchUser(checkOrgId, nameStr, "123", "", "",
                "", 1, 10000, this, 13);
    }

    // 定位回调
    private void initAllLocation(Context act) {
        // The address is applied on the main thread. A non-empty address fills the location prefix
        // and sets localLocation; an empty one leaves the text unchanged.
        LocationUtils.getInstance().getLocations(act, new LocationUtils.LocationResultListener() {

            @Override
            public void onSure(String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //判断是否有定位功能
                        if (!TextUtils.isEmpty(address)) {
                            localLocation = true;
                            tv_adress1.setText(address);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });

    }

    //停止定位
    private void stopLocation() {
        if (localLocation) {
        }
    }

    //销毁定位
    private void destroyLocation() {
    }


    /**
     * Shows one organisation name per row for the tag 5 list.
     */
    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {
        private final List<CompanyDriverRegistrationBean.RowsBean> mList;

        public SubCompanyDriverApt(Context context, List<CompanyDriverRegistrationBean.RowsBean> list, int layoutId) {
            super(context, list, layoutId);
            this.mList = list;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, CompanyDriverRegistrationBean.RowsBean rowsBean, final int position) {

            TextView checkListItem = (TextView) holder.getView(R.id.check_list_item);
            checkListItem.setText(mList.get(position).getOrgName());
        }
    }

    /**
     * Clears the "userId1", "VehTeeUrl6" and "vid" files so the next inspection starts with no
     * photo slots or representative IDs, then dismisses any permission explanation popup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        SharedPreferences sp1 = getSharedPreferences("userId1", Context.MODE_PRIVATE);
        if (sp1 != null) {
            SharedPreferences.Editor editor = sp1.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp2 = getSharedPreferences("VehTeeUrl6", Context.MODE_PRIVATE);
        if (sp2 != null) {
            SharedPreferences.Editor editor = sp2.edit();
            editor.clear();
            editor.commit();
        }
        SharedPreferences sp3 = getSharedPreferences("vid", Context.MODE_PRIVATE);
        if (sp3 != null) {
            SharedPreferences.Editor editor = sp3.edit();
            editor.clear();
            editor.commit();
        }
        if (pwPermissDesc != null){
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }
    }
}
