/*
 * Runs the screen for editing and submitting one inspection record, identified by the id in
 * `data`. `initData` reads login-time preferences and intent extras and wires twelve general photo
 * slots. `requestData` fetches the record and fills in the header, address, weather, inspectors,
 * practitioners, vehicle, photos and the grouped item list. `onResume` re-fetches only the item
 * list through `refreshCheckInfo`. Child screens report back through `onActivityResult`, and
 * `Login` calls report back through `onSuccess`/`onFail`, keyed by an int mark. The adapters share
 * `ParentList`/`dataset` and `ExamUsersList` with the activity, and `userSignType` plus
 * `checkSignSn` decide where a returned signature URL is applied.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.HttpListener;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.WeatherAdapter;
import com.garsalix.drivertransport.bean.CheckBean;
import com.garsalix.drivertransport.bean.InspectItemBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.bean.SectionInspectionCouseBean;
import com.garsalix.drivertransport.bean.SignByBean;
import com.garsalix.drivertransport.bean.WeatherChooseItemBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CustomProgressDialog;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.MyListView;
import com.garsalix.drivertransport.view.NestedExpandaleListView;
import com.bumptech.glide.Glide;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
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

/**
 * Fills the layout hooks of `TwoBaseAty` (`getLayoutId`, `initData`, `requestData`). It also
 * overrides `onSuccess`/`onFail`, which receive the mark that each `Login` call below passes
 * together with `this` as its listener.
 */
public class SubSectionInspectionActivity extends TwoBaseAty {

    /**
     * Content type of the signature image part that `uploadImg` posts as multipart form data.
     */
    private static final MediaType MEDIA_TYPE_JPEG = MediaType.parse("image/jpeg");

    /**
     * ButterKnife binds these views by raw resource id. `tvNodata` is the only field bound through
     * a named `R.id` constant.
     */
    @BindView(2131300876)
    TextView tvTitle;
    @BindView(2131300970)
    TextView tv_year;
    @BindView(2131300261)
    TextView tv_address;
    @BindView(2131296414)
    RecyclerView acCommonweatherRv;
    @BindView(2131300938)
    TextView tv_car;
    @BindView(2131297439)
    ImageView acSubSectionInspectionIvImg2;
    @BindView(2131297448)
    TextView acSubSectionInspectionTvSave2;
    @BindView(2131297444)
    RelativeLayout acSubSectionInspectionRlSave2;
    @BindView(2131297445)
    TextView acSubSectionInspectionTvHint2;
    @BindView(2131297446)
    TextView acSubSectionInspectionTvReSign2;
    @BindView(2131297440)
    LinearLayout acSubSectionInspectionLlUser2;
    @BindView(2131297442)
    RelativeLayout acSubSectionInspectionRlDriverSign;
    @BindView(2131297437)
    TextView acSubSectionInspTvImportSign1;
    @BindView(2131297438)
    TextView acSubSectionInspTvImportSign2;
    @BindView(2131300922)
    TextView tv_use;
    @BindView(2131298506)
    ImageView img_sign3;
    @BindView(2131297447)
    TextView acSubSectionInspectionTvSave1;
    @BindView(2131297443)
    RelativeLayout acSubSectionInspectionRlSave1;
    @BindView(2131298443)
    TextView imgLine;
    @BindView(2131300921)
    TextView tvUser;
    @BindView(2131298444)
    TextView imgLine1;
    @BindView(2131300933)
    TextView tvUser2;
    @BindView(2131300939)
    TextView tvUser4;
    @BindView(2131300277)
    TextView tvCheckuser;
    @BindView(2131300278)
    TextView tvCheckuser1;
    @BindView(2131300280)
    TextView tvCheckuser4;
    @BindView(2131298518)
    ImageView img_takephoto;
    @BindView(2131298519)
    ImageView img_takephoto1;
    @BindView(2131298522)
    ImageView img_takephoto2;
    @BindView(2131298523)
    ImageView img_takephoto3;
    @BindView(2131298524)
    ImageView img_takephoto4;
    @BindView(2131298525)
    ImageView img_takephoto5;
    @BindView(2131300262)
    TextView tv_check;
    @BindView(2131300263)
    TextView tv_check2;
    @BindView(2131300264)
    TextView tv_check3;
    @BindView(2131300265)
    TextView tv_check4;
    @BindView(2131300266)
    TextView tv_check5;
    @BindView(2131300267)
    TextView tv_check6;
    @BindView(2131300260)
    TextView tvCheck2;
    @BindView(R.id.tv_nodata)
    TextView tvNodata;
    @BindView(2131298526)
    ImageView imgTakephoto6;
    @BindView(2131298527)
    ImageView imgTakephoto7;
    @BindView(2131300254)
    TextView tvCheck10;
    @BindView(2131300255)
    TextView tvCheck11;
    @BindView(2131300256)
    TextView tvCheck12;
    @BindView(2131300257)
    TextView tvCheck13;
    @BindView(2131300258)
    TextView tvCheck14;
    @BindView(2131300259)
    TextView tvCheck15;
    @BindView(2131298528)
    ImageView imgTakephoto8;
    @BindView(2131298529)
    ImageView imgTakephoto9;
    @BindView(2131298520)
    ImageView imgTakephoto10;
    @BindView(2131298521)
    ImageView imgTakephoto11;
    @BindView(2131300804)
    TextView tv_rest;
    @BindView(2131300820)
    TextView tv_secion8;
    @BindView(2131299858)
    RelativeLayout reSecion5;
    @BindView(2131298501)
    ImageView img_section_back;
    @BindView(2131298087)
    EditText ed_section;
    @BindView(2131300193)
    TextView tv_adress1;
    @BindView(2131299316)
    LinearLayout le_sign1;
    @BindView(2131299314)
    LinearLayout leSecion;
    @BindView(2131300246)
    TextView tvCaruser6;
    @BindView(2131300276)
    TextView tv_checksign;
    @BindView(2131299994)
    LinePathView signatureview1;
    @BindView(2131299995)
    LinePathView signatureview2;
    @BindView(2131299971)
    NestedExpandaleListView lv_section;
    @BindView(2131299729)
    RelativeLayout re_adress;
    @BindView(2131299857)
    RelativeLayout re_car;
    @BindView(2131299856)
    RelativeLayout re_use;
    @BindView(2131300279)
    TextView tv_adduser;
    @BindView(2131299409)
    MyListView lv_checkUser;
    @BindView(2131299410)
    MyListView lv_checkUser1;
    @BindView(2131299957)
    ScrollView scrollview;


    @BindView(2131297449)
    TextView acSubSectionTvBeOrg;
    @BindView(2131297450)
    TextView acSubSectionTvHintOrg;

    @BindView(2131299319)
    LinearLayout le_takephoto;
    @BindView(2131299320)
    LinearLayout leTakephoto1;
    @BindView(2131299321)
    LinearLayout leTakephoto2;

    @BindView(2131298101)
    View empty_view;


    @BindView(2131297441)
    RelativeLayout acSubSectionInspectionRlCheckSign;


    @BindView(2131297436)
    LinearLayout acSubSectionInspLlTakephoto;
    @BindView(2131297435)
    LinearLayout acSubSectionInspLlShowNEL;
    @BindView(2131297452)
    TextView acSubSecurityCheckTvAddContent;

    @BindView(2131299389)
    LinearLayout llRelocation;
    @BindView(2131297467)
    RelativeLayout acSubsectionInspRlShowAddress;

    private MyExpandableListViewAdapter adapter;
    /**
     * Id of the record being edited. It is appended to every `findBySn` URL and passed to submit,
     * add-item, batch-mark and inspector-delete requests.
     */
    private long data;
    private String orgId;
    private String plateNo;
    private String vid;
    /**
     * Comes from the intent. In child rows, 0 hides the three per-item photo slots and switches
     * the row background; any other value shows them.
     */
    private long itemPhotoMark;
    /**
     * Replaced by the intent extra in `initData`. `"0"` picks one title and any other value picks
     * the other, so the extra must be present or `equals` fails on null.
     */
    private String warningType = "0";
    /**
     * Read from preferences. 2 or 3 makes photo taps show a choice dialog before capture. At
     * submit, any nonzero value enforces a minimum photo count, and 4 raises it to three.
     */
    private long siPhotoMark;
    private long mhdMark;
    /**
     * From the record. 0 gives each item yes/no controls and a per-group all-pass button, and
     * makes add-content open a local popup. Any other value turns items into links to the
     * follow-up entry screen.
     */
    private long unItemMark;
    /**
     * When 1, each child row shows the standard icon, which opens `showStandardDialog`, instead of
     * the plain standard image.
     */
    private long stdMark;
    /**
     * When 1, child rows show the third choice beside yes and no, which sets pass mark 3.
     */
    private long notInvMark;
    /**
     * From the record. When 1, the vehicle and practitioner rows are shown, and a vehicle and a
     * practitioner must be chosen before items are marked, content is added or the form is
     * submitted.
     */
    private long examTarget;
    /**
     * Overall state of the record. Values 1, 4 and 6 block vehicle and practitioner selection,
     * item marking and description saving. Value 6 also hides the photo, item, address, signature
     * and add-content sections.
     */
    private long inspectPassMark;
    private PopupWindow pwPermissDesc;
    private String resultUserName;
    /**
     * One list instance shared by `AddUserApt` and `CheckUserApt`. A delete in one adapter changes
     * what the other shows, so both are notified.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> ExamUsersList = new ArrayList<>();
    /**
     * Item groups in server order. The activity and `MyExpandableListViewAdapter` hold the same
     * list, which is cleared and refilled on each load.
     */
    private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList = new ArrayList<>();
    /**
     * Maps each group bean to its own item list. The adapter reads children through this map,
     * keyed by the bean objects held in `ParentList`.
     */
    Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean,List<InspectItemBean.ItemListBean>> dataset = new HashMap<>();

    private SectionInspectionCouseBean.DataBean sectionDetail;
    /**
     * Selects the target of the next signature URL: 0 an inspector row (`checkSignSn`), 1 the
     * first practitioner, 2 the second. It is read when the upload or import response arrives, so
     * it is set before `save` or `getUserInfo` starts.
     */
    private long userSignType;
    private String addressstr;
    private CheckUserApt checkUserApt;
    private AddUserApt addUserApt;
    /**
     * Comma-joined practitioner ids, such as "11,12", split again by `initcarsigndata` into the
     * first and second id.
     */
    private String resultUserId = "";
    private long leLocMark;
    /**
     * Ordered URLs of the general photos. Entry i is drawn in `imageViews[i]`, and
     * `getImage(0..9)` sends the first ten on submit.
     */
    private List<String> takedPhotoList = new ArrayList<>();
    /**
     * Twelve slots built in `initData`. `textViews[i]` is the label or delete control for
     * `imageViews[i]` at the same index.
     */
    private ImageView[] imageViews;
    private TextView[] textViews;
    /**
     * From preferences. When 1, the inspected-unit row is shown, a unit must be chosen before most
     * actions, and `beOrgId` is sent instead of `orgId` to the vehicle and practitioner pickers.
     */
    private long subMark;
    private String beOrgId="";//被检查单位ID 编辑后
    private String orgName="";//被检查单位名字 默认
    private String beeUserId="";//从业人员id
    private String beeUserId2="";//从业人员id2
    private String beeUserSignPicUrl1;//从业人员签名

    private String beeUserSignPicUrl2;//从业人员签名2
    /**
     * Built once in `initData` as a timestamped `.jpg` path under the cache image folder. `save()`
     * treats it as a directory: it creates it with `mkdirs` and writes each signature file inside
     * it.
     */
    private File fileDir;

    private boolean localLocation;//是否定位成功
    private boolean departureStatus;//是否离场
    /**
     * Set after a successful submit (mark 2). Add/delete inspector, unit and vehicle pickers, and
     * item mark handlers return early once it is true.
     */
    private boolean isloop;//已提交

    /**
     * Group and child positions of the item whose photo was last tapped or confirmed for deletion.
     * `vehTeeExamDelImg` reads them to find the item sn.
     */
    private int parentIndex;
    private int childIndex;

    private PopupWindow mPopWindow;
    /**
     * Sn of the inspector row whose signature is being saved or imported. `initchecksigndata` uses
     * it when `userSignType` is 0.
     */
    private long checkSignSn;
    /**
     * Non-cancelable spinner shown by `initcarsigndata`. It is dismissed by `onSuccess` or
     * `onFail` for mark 2.
     */
    private ProgressDialog mProgressDialog;
    /**
     * Progress shown while `uploadImg` runs. Its response handlers dismiss it, and `onDestroy`
     * dismisses it if it is still held.
     */
    private CustomProgressDialog dialog;
    private String channelId = "";
    /**
     * From preferences. 1 or 3 shows the import button on each inspector signature row; other
     * values leave it invisible but still occupying space.
     */
    private long asiImpSignMark;
    private String uploadImgType = "";
    /**
     * Weather names joined with "、". It is replaced from the record in `requestData` and rebuilt
     * from `choosedWeather` at submit.
     */
    private String currentWeather = "晴天";//天气
    //选中的天气
    private ArrayList<String> choosedWeather;
    private ArrayList<WeatherChooseItemBean> weatherLists;
    /**
     * Used only by `uploadImg`. Other requests go through `OkGoUtil` or `Login`.
     */
    private final OkHttpClient client = new OkHttpClient();

    @Override
    public int getLayoutId() {
        return 2131493216;
    }

    /**
     * Runs before the record is fetched. It reads preference flags, reads the intent extras that
     * identify the record, sets the title and visible sections, and attaches click handlers to the
     * twelve photo slots and their labels.
     */
    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // Missing keys fall back to the defaults given here. `leLocMark` defaults to 1, so the
        // address section stays visible when the preference was never written.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        siPhotoMark = sharedPreferences.getLong("siPhotoMark", 0);
        orgName = sharedPreferences.getString("orgName", "");
        long activityId = sharedPreferences.getLong("ftId", 0);//登录活动id
        subMark = sharedPreferences.getLong("subMark", 0);//单位从业人员展示标识
        leLocMark = sharedPreferences.getLong("leLocMark", 1); // 定位标识
        channelId = sharedPreferences.getString("channelId", "");//频道id
        asiImpSignMark=sharedPreferences.getLong("asiImpSignMark",0);

        if (leLocMark == 1) {
            acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
        } else {
            acSubsectionInspRlShowAddress.setVisibility(View.GONE);
        }
        lv_section.setGroupIndicator(null);// 这样就可以保证Group的指示器不会显示了
        // Expects the launching intent to carry extras. `getLong`/`getString` are called on the
        // bundle without a null check.
        Bundle bundle = getIntent().getExtras();
        data = bundle.getLong("data");
        orgId = bundle.getString("orgId");
        long toAty = bundle.getLong("type");
        itemPhotoMark = bundle.getLong("itemPhotoMark");
        warningType = bundle.getString("warningType");
        if (toAty == 0) {
            tvTitle.setText("安全例检");
        } else {
            tvTitle.setText("综合排查");
        }
        // This check runs after the `toAty` check, so the final title depends only on
        // `warningType`. For example, `toAty` 1 with `warningType` `"0"` still ends with the first
        // title.
        if (warningType.equals("0")) {
            tvTitle.setText("安全例检");
        } else {
            tvTitle.setText("重大隐患排查");
        }
        if (subMark == 1) {
            reSecion5.setVisibility(View.VISIBLE);
        } else {
            reSecion5.setVisibility(View.GONE);
        }
        acSubSectionTvBeOrg.setText(orgName);
        fileDir = new File(FileUtil.checkDirPath(getExternalCacheDir() + "/image/"), System.currentTimeMillis() + ".jpg");

        // Returns false so the EditText still handles the touch (focus, keyboard). The listener
        // only makes the cursor visible on the first press.
        ed_section.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    ed_section.setCursorVisible(true);
                }
                return false;
            }
        });

        // Slot order defines photo positions: index 0 is the first photo, and index 11 the last
        // slot shown.
        imageViews = new ImageView[]{img_takephoto, img_takephoto1, img_takephoto2, img_takephoto3, img_takephoto4, img_takephoto5,
                imgTakephoto6, imgTakephoto7, imgTakephoto8, imgTakephoto9, imgTakephoto10, imgTakephoto11};
        textViews = new TextView[]{tv_check, tv_check2, tv_check3, tv_check4, tv_check5, tv_check6, tvCheck10, tvCheck11, tvCheck12, tvCheck13, tvCheck14, tvCheck15};
        for (int i = 0; i < imageViews.length; i++) {
            // Copied into an effectively final local so each anonymous listener keeps its own slot
            // number.
            int index = i;
            imageViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Slots 10 and 11 never start a capture or preview; tapping them only shows
                    // the ten-photo limit toast.
                    if (index < 10) {
                        // A slot counts as empty when its current drawable shares a constant state
                        // with the placeholder resource. Filled slots carry their URL as the view
                        // tag, set in `resetImages`.
                        if (imageViews[index].getDrawable().getCurrent().getConstantState().equals(
                                ContextCompat.getDrawable(SubSectionInspectionActivity.this, 2131624509).getConstantState())) {
                            // For 2 or 3, the dialog's two buttons lead to capture with
                            // `takePhotoType` 1 (permission group 1) or 0 (permission group 0).
                            // Other values go straight to type 0.
                            if (siPhotoMark == 2 || siPhotoMark == 3) {
                                HelpUtil.showTakePhotoDialog(SubSectionInspectionActivity.this, new DialogListener() {
                                    @Override
                                    public void onFail() {
                                        pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 1, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {

                                                // On API 30 and later without all-files access, the
                                                // user is sent to the system settings page under
                                                // request code 1101 and no capture starts.
                                                // `onActivityResult` has no branch for 1101, so the
                                                // photo slot has to be tapped again.
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                                                    //Android 11及以上需申请所有文件访问权限
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                                                    intent.setData(Uri.parse("package:" + getPackageName()));
                                                    startActivityForResult(intent, 1101);
                                                } else {
                                                    Bundle bundle = new Bundle();
                                                    bundle.putLong("takePhotoType", 1);
                                                    // The capture screen returns under request code 10.
                                                    // `onActivityResult` reads its `"url"` extra into
                                                    // `takedPhotoList`.
                                                    startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 10);
                                                }
                                            }
                                        });
                                    }


                                    @Override
                                    public void onSure() {
                                        pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 0, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                                                Bundle bundle = new Bundle();
                                                bundle.putLong("takePhotoType", 0);
                                                startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 10);
                                            }
                                        });

                                    }
                                });
                            } else {
                                pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 0, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        Bundle bundle = new Bundle();
                                        bundle.putLong("takePhotoType", 0);
                                        startActivityForResult(TakePhotoVehTeeActivity.class, bundle, 10);
                                    }
                                });

                            }
                        } else {
                            String url = (String) imageViews[index].getTag();
                            HelpUtil.showPopwindow(SubSectionInspectionActivity.this, url);
                        }
                    } else {
                        Toast.makeText(SubSectionInspectionActivity.this, "上传照片最多十张", Toast.LENGTH_LONG).show();
                    }
                }
            });
            // The delete label removes only an existing photo, then redraws so later photos shift
            // down one slot. For example, with [a,b,c], deleting slot 1 leaves a in slot 0, c in
            // slot 1, and slot 2 as the empty capture slot.
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (index < takedPhotoList.size()) {
                        takedPhotoList.remove(index);
                        resetImages(false);
                    }
                }
            });
        }

    }




    //存储路径，文件名字
    private String getFilePath(File dir) {
        // Names files by second, so two calls within the same second return the same path.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = sdf.format(new Date()) + ".jpg";
        LogUtils.e("filename","---"+fileName);
        return new File(dir, fileName).getAbsolutePath();
    }

    // 保存签名
    private void save(File dir, LinePathView mCubeView) {
        // Creates the folder on first use. `fileDir` is only a path when `initData` builds it.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String fileName = sdf.format(new Date()) + ".jpg";
        File imgfile = new File(dir, fileName);
        String filePath = imgfile.getAbsolutePath();
        // An untouched pad only shows the warning toast; nothing is written or uploaded.
        if (mCubeView.getTouched()) {
            try {
                mCubeView.save(filePath);
            } catch (IOException e) {
                e.printStackTrace();
                // If writing the image fails, the method stops here so no partial file is
                // uploaded.
                return;
            }
            uploadImg(imgfile);
        } else {
            Toast.makeText(SubSectionInspectionActivity.this, "您的签名不为空或重签再保存！", Toast.LENGTH_SHORT).show();
        }
    }

    // 上传签名图片，成功后按签名类型回填
    private void uploadImg(File file) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (file != null) {
            builder.addFormDataPart("vehExamImg", file.getName(), RequestBody.create(MEDIA_TYPE_JPEG, file));
            builder.addFormDataPart("oprType", "8");
        }
        MultipartBody requestBody = builder.build();
        dialog = CustomProgressDialog.show(SubSectionInspectionActivity.this, "保存中...", true, null);
        Request request = new Request.Builder().url(AppInterfaceConfig.BASE_URL + "app/vehTeeExam/uploadImg").post(requestBody).build();
        // OkHttp calls these methods off the main thread, so each UI change is posted through
        // `runOnUiThread`.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("上传失败", e.getLocalizedMessage());
                dialog.dismiss();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Toast.makeText(SubSectionInspectionActivity.this, "保存失败,请重试", Toast.LENGTH_SHORT).show();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                dialog.dismiss();
                // `fastjson` maps the body onto `SignByBean`, and its `data` value becomes the URL
                // applied below.
                String result = response.body().string();
                LogUtils.e("测试", "onResponse: " + result);
                String signUrl = JSON.parseObject(result, SignByBean.class).getData();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An inspector signature is registered on the server against `checkSignSn`
                        // (mark 3, which then reloads the inspectors). A practitioner signature is
                        // stored locally and drawn into its panel.
                        if (userSignType == 0) {
                            initchecksigndata(signUrl, checkSignSn);
                        } else if (userSignType == 1) {
                            beeUserSignPicUrl1 = signUrl;
                            HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview1,img_sign3,beeUserSignPicUrl1,acSubSectionInspectionRlSave1,acSubSectionInspectionTvSave1);
                        } else if (userSignType == 2) {
                            beeUserSignPicUrl2 = signUrl;
                            HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview2,acSubSectionInspectionIvImg2,beeUserSignPicUrl2,acSubSectionInspectionRlSave2,acSubSectionInspectionTvSave2);
                        }
                    }
                });
            }
        });
    }

    /**
     * Requests one address lookup. A non-empty result sets `localLocation` and fills `tv_adress1`;
     * an empty one clears the flag and leaves the text as it was.
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {

            @Override
            public void onSure(String addressStr) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(addressStr)) {
                            localLocation = true;
                            tv_adress1.setText(addressStr);
                        } else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }

    /**
     * Submits the record with mark 2 under a blocking spinner. Ids are split from the comma-joined
     * `vid` and `resultUserId`: "12,34" gives a first id of "12" and a second of "34". With one
     * id, the second is "".
     */
    private void initcarsigndata(String userSign1,String userSign2){
        String vehId="";
        String vehId2="";

        // Not cancelable, so the user stays on this screen until mark 2 arrives in `onSuccess` or
        // `onFail`, which dismisses it.
        mProgressDialog = new ProgressDialog(this, 2);
        mProgressDialog.setMessage("提交中...");
        mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mProgressDialog.setCancelable(false);
        mProgressDialog.show();
        // Only the second part is trimmed. "12, 34" yields "12" and "34", while " 12,34" keeps the
        // leading space in the first id.
        if (!TextUtils.isEmpty(vid)) {
            String[] strings = vid.split(",");
            vehId = strings[0];
            if (strings.length > 1) {
                vehId2 = strings[1].trim();
            }
        }
        String userId="";
        String userId2 = "";
        if (!TextUtils.isEmpty(resultUserId)) {
            String[] users = resultUserId.split(",");
            userId = users[0];
            if (users.length > 1) {
                userId2 = users[1].trim();
            }
        }
        if(TextUtils.isEmpty(vehId2)){
            vehId2="";
        }
        if (TextUtils.isEmpty(userId2)) {
            userId2 = "";
        }
        if (!TextUtils.isEmpty(plateNo)) {
            plateNo = plateNo.trim();
        }

        // Sends "6" when the chosen vehicle was returned with `departureStatus` true, and an empty
        // string otherwise.
        String modlyMark="";
        if(departureStatus){
            modlyMark="6";//离场
        }
        if(TextUtils.isEmpty(resultUserName)){
            resultUserName="";
        }
        // `getImage` fills all ten photo arguments, passing "" for positions past the end of
        // `takedPhotoList`. `addressstr` and `currentWeather` are the values just assembled by the
        // submit handler.
        new Login().getUserSectionSure(data, 1, userId, vehId, addressstr, getImage(0), getImage(1), getImage(2), getImage(3), getImage(4),
                getImage(5), getImage(6), getImage(7), getImage(8),
                getImage(9), userSign1, userId2, vehId2, plateNo, userSign2,beOrgId, null, modlyMark, 0,resultUserName,currentWeather, this, 2);

    }

    /**
     * Called after the row is already removed locally. Mark 10 only shows a success toast and does
     * not reload the list.
     */
    private void vehicleUserLExamUserDel(long lExamUserSn) {
        new Login().vehicleUserLExamUserDel("" + lExamUserSn, "" + data, this, 10);
    }

    /**
     * Deletes one photo of the item at `parentIndex`/`childIndex`, which the caller sets first.
     * The server index is 1-based, so slot 2 is sent as "3". Mark 7 then reloads the items.
     */
    private void vehTeeExamDelImg(long index) {
        long itemSn = ParentList.get(parentIndex).getItemList().get(childIndex).getSn();
        new Login().vehTeeExamDelImg("" + (index + 1), "" + itemSn, "8", this, 7);
    }

    /**
     * Marks all items of one group type on the server. Mark 6 has no branch in `onSuccess`, so the
     * local change made by the caller stands as is.
     */
    private void vehUserLexamItemModBatchPassMark(String itemType) {
        new Login().vehUserLexamItemModBatchPassMark("" + data, itemType, this, 6);
    }

    /**
     * Adds a custom item with the given type and text. Mark 4 triggers `refreshCheckInfo`, so the
     * new item appears after the reload.
     */
    private void addUserLExam(String examItemType, String examItem) {
        new Login().addUserLExam(data, examItemType, examItem, 0, this, 4);
    }

    /**
     * Stores `type` in `userSignType` before the request, because the mark 8 response uses it to
     * decide which signature the user's saved signature URL fills.
     */
    private void getUserInfo(String userId, long type) {
        userSignType = type;
        new Login().getUser(userId, this, 8);
    }

    /**
     * Attaches an uploaded or imported signature URL to inspector row `sn`. Mark 3 reloads the
     * inspectors so the row shows its saved state.
     */
    private void initchecksigndata(String path, long sn) {
        new Login().getUserModlySignName(sn, path, this, 3);
    }

    @Override
    @OnClick({2131298501, 2131300279, 2131299856, 2131299857, 2131300820, 2131300804, 2131297446, 2131297444, 2131297443, 2131297452, 2131299858, 2131299389, 2131297437, 2131297438})
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131299389://重新定位
                // The flag is cleared before each retry, so it reflects only the latest lookup.
                // The lookup starts only after permission group 2 is granted.
                localLocation = false;//初始化定位 每次点击都定位
                pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(SubSectionInspectionActivity.this);
                    }
                });
                break;

            // Both import cases fetch the stored signature of the chosen practitioner. An id that
            // was never set is sent as an empty string.
            case 2131297437://导入从业人员1
                getUserInfo(beeUserId, 1);
                break;
            case 2131297438://导入从业人员2
                getUserInfo(beeUserId2, 2);

                break;

            // The picker returns under request code 8 with `choosedOrgId` and `choosedOrgName`.
            case 2131299858://被检查单位
                if(isloop)return;
                if (Utils.isFastClicker()) {
                    return;
                }
                startActivityForResult(ChooseSubOrgActivity.class, null, 8);

                break;
            // `userSignType` is set before `save`, because the asynchronous upload response reads
            // it to decide which panel receives the URL.
            case 2131297443://保存从业人员1签名
                userSignType = 1;
                save(fileDir, signatureview1);

                break;
            case 2131297444://保存从业人员2签名
                userSignType = 2;
                save(fileDir, signatureview2);

                break;

            case 2131297446://从业人员2重签
                if (Utils.isFastClicker()) {
                    return;
                }
                // Clears the pad and resets panel 2 to its unsaved state by passing an empty URL.
                signatureview2.clear();
                HelpUtil.setSignPanel(this,signatureview2,acSubSectionInspectionIvImg2,"",acSubSectionInspectionRlSave2,acSubSectionInspectionTvSave2);
                break;

            case 2131299857://选择车辆
                if(isloop)return;
                long inspectState = inspectPassMark;
                // States 1, 4 and 6 lock the record against this change.
                if (inspectState == 1||inspectState==4||inspectState==6) { //检查完成不能操作
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                Bundle bundle = new Bundle();
                // The vehicle list is scoped to the chosen inspected unit when `subMark` is 1, and
                // to the login unit otherwise. The picker answers under request code 1.
                if(subMark==1){
                    bundle.putString("orgId", beOrgId);
                }else {
                    bundle.putString("orgId", orgId);

                }
                bundle.putLong("examTarget",examTarget);
                startActivityForResult(PlateNo1Activity.class, bundle, 1);
                break;
            case 2131299856://选择从业人员
                if(isloop)return;
                long inspectState1 = inspectPassMark;
                if (inspectState1 == 1||inspectState1==4||inspectState1==6) { //检查完成不能操作
                    return;
                }
                if (Utils.isFastClicker()) {
                    return;
                }
                // The preconditions are checked in order (inspected unit, then vehicle), and the
                // first one missing shows its prompt.
                if(subMark==1){
                    if(TextUtils.isEmpty(beOrgId)){
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");
                        return ;
                    }
                }
                if(examTarget==1){
                    if(TextUtils.isEmpty(vid)){
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");
                        return ;
                    }
                }
                Bundle bundle1 = new Bundle();

                if(subMark==1){
                    bundle1.putString("orgId", beOrgId);
                }else {
                    bundle1.putString("orgId", orgId);

                }
                bundle1.putString("vid", vid);
                bundle1.putBoolean("modDutyUser", false);

                bundle1.putLong("sn1", 0);
                bundle1.putString("dateStr", "");
                bundle1.putInt("addNum", 2);
                // The picker answers under request code 0 with comma-joined `userName` and
                // `userId` extras for up to two practitioners.
                startActivityForResult(AddDutyUserActivity.class, bundle1, 0);
                break;
            case 2131298501://返回
                // Closing goes through the same discard confirmation as `onBackPressed`.
                HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        finish();
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case 2131300820://提交

                // 地址拼接
                addressstr = tv_adress1.getText().toString().trim() ;
                // Joins the located address and the typed detail without a separator, so "North
                // Rd" and "Gate 3" become "North RdGate 3". If both are empty, the saved record
                // address is used instead.
                addressstr = addressstr + ed_section.getText().toString().trim() + "";
                if (TextUtils.isEmpty(addressstr)) {
                    addressstr = tv_address.getText().toString().trim();
                }

                // An empty address blocks submission only when location is enabled (`leLocMark` 1)
                // and the vehicle is not departing.
                if (TextUtils.isEmpty(addressstr)&&!departureStatus) {
                    if (leLocMark == 1) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请输入地址后再提交");
                        return;
                    }
                }

                //拼接天气：
                currentWeather = String.join("、",choosedWeather);
                //校验天气填写
                if(TextUtils.isEmpty(currentWeather)){
                    HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择天气");
                    return;
                }
                String username1 = tv_use.getText().toString().trim();//从业人员

                if(subMark==1){
                    if(TextUtils.isEmpty(beOrgId)){
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");

                        return ;
                    }
                }

                if(examTarget==1){

                    if(TextUtils.isEmpty(vid)){
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");

                        return ;
                    }
                    // The practitioner row still holding its placeholder text means no
                    // practitioner has been chosen.
                    if(username1.equals("请添加从业人员")){
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                        return ;
                    }
                }

                // A departing vehicle skips the photo, item, and inspector-signature checks.
                if(!departureStatus){
                    if (siPhotoMark != 0) {
                        // The minimum is three photos for the listed channel id or for
                        // `siPhotoMark` 4, and two otherwise. For example, `siPhotoMark` 1 with
                        // two photos passes.
                        if(channelId.equals("500102001")||siPhotoMark==4){
                            if(takedPhotoList.size()<3){
                                HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "至少上传三张照片");
                                return;
                            }
                        }else {
                            if(takedPhotoList.size()<2){
                                HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "至少上传两张照片");

                                return;
                            }
                        }

                    }
                    List<InspectItemBean.ItemListBean> itemlist;
                    // Scans groups and items in display order and stops at the first incomplete
                    // one. A type-1 item needs a nonzero pass mark, and a type-2 item needs saved
                    // description text.
                    for (int i = 0; i < ParentList.size(); i++) {

                        itemlist = ParentList.get(i).getItemList();
                        for (int j = 0; j < itemlist.size(); j++) {
                            if (itemlist.get(j).getInputType() == 1) {
                                long passMark = itemlist.get(j).getPassMark();
                                String examItem = itemlist.get(j).getExamItem();
                                if (passMark == 0) {
                                    HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请检查: " + examItem);
                                    return;
                                }
                            } else if (itemlist.get(j).getInputType() == 2) {
                                String userInputDesc = itemlist.get(j).getInputDesc();
                                String examItem = itemlist.get(j).getExamItem();
                                if (TextUtils.isEmpty(userInputDesc)) {
                                    HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请检查: " + examItem + "是否确定输入");
                                    return;
                                }
                            }

                        }

                    }
                    // Every inspector in the list needs a saved signature URL; the first one
                    // missing is named in the prompt.
                    for (int i = 0; i < ExamUsersList.size(); i++) {
                        String signPicUrl = ExamUsersList.get(i).getSignPicUrl();
                        String name = ExamUsersList.get(i).getUserName();
                        if (TextUtils.isEmpty(signPicUrl)) {
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "检查人员" + name + ",请签字后保存");
                            return;
                        }
                    }
                }

                // Signature presence is read from the image views that `setSignPanel` shows.
                // Java's `split` drops trailing empty strings, so "A," gives one name and only the
                // first signature is required.
                if(examTarget==1&&!departureStatus){
                    String[] split = resultUserName.split(",");

                    if(img_sign3.getVisibility() != View.VISIBLE){
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "从业人员" + split[0]+ ",请签字后保存");
                        return;
                    }
                    if (acSubSectionInspectionIvImg2.getVisibility() != View.VISIBLE &&split.length>1) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "从业人员" + split[1]+ ",请签字后保存");
                        return;
                    }
                }


                // Passes the practitioner signature URLs held locally, which may be null if
                // nothing was saved or loaded.
                initcarsigndata(beeUserSignPicUrl1,beeUserSignPicUrl2);


                break;

            case 2131297452://添加检查内容

                //添加
                if (unItemMark == 0) {
                    showAddCheckDialog();
                } else {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String tv_username = tv_use.getText().toString().trim();

                    if(subMark==1){
                        if(TextUtils.isEmpty(beOrgId)){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");

                            return ;
                        }
                    }

                    if(examTarget==1){
                        if(TextUtils.isEmpty(vid)){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");

                            return ;
                        }
                        if(tv_username.equals("请添加从业人员")){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                            return ;
                        }

                    }

                    Bundle bundle2 = new Bundle();
                    long examItemSn = 0;
                    bundle2.putLong("sn", examItemSn);
                    bundle2.putLong("data", data);
                    bundle2.putString("plateNo", plateNo);
                    bundle2.putString("orgId", orgId);
                    bundle2.putString("examItemType", "隐患描述清单");
                    bundle2.putString("examItem", "");
                    bundle2.putString("userName", tv_username);
                    bundle2.putString("userId", beeUserId);
                    bundle2.putString("loopholeflag", "sectioninspection");
                    bundle2.putLong("userType", 1);
                    bundle2.putLong("inspectType", 1);
                    bundle2.putLong("loopType", 2);


                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle2);

                }

                break;

            case 2131300804://从业人员1重签
                if (Utils.isFastClicker()) {
                    return;
                }
                // Clears pad 1 and resets its panel to the unsaved state, as the practitioner 2
                // re-sign case does for pad 2.
                signatureview1.clear();
                HelpUtil.setSignPanel(this,signatureview1,img_sign3,"",acSubSectionInspectionRlSave1,acSubSectionInspectionTvSave1);
                break;

            case 2131300279://添加检查人员

                if(isloop)return;
                if (Utils.isFastClicker()) {
                    return;
                }
                //添加角色人员
                Bundle bundle2 = new Bundle();
                bundle2.putString("orgId", orgId);
                bundle2.putLong("data", data);
                // Request code 7 reloads the inspector list through `findBySnData` when the picker
                // returns result 1.
                startActivityForResult(CheckUserActivity.class, bundle2, 7);
                break;
            default:
                break;

        }

    }

    /**
     * Shows a full-screen focusable popup for a custom item. Type may be empty but content may
     * not. On confirm, the item is sent (mark 4) and the popup closes. `mPopWindow` is also used
     * by `showStandardDialog`.
     */
    private void showAddCheckDialog() {
        View layout = LayoutInflater.from(SubSectionInspectionActivity.this).inflate(2131493387, null);
        mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        mPopWindow.setOutsideTouchable(true);
        EditText etType = layout.findViewById(2131297974);
        EditText etContent = layout.findViewById(2131297973);
        TextView tvSure = layout.findViewById(2131297975);
        ImageView ivClose = layout.findViewById(2131299659);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String type = etType.getText().toString().trim();
                String content = etContent.getText().toString().trim();

                if (TextUtils.isEmpty(content)) {
                    showToast("请填写检查项内容");
                    return;
                }
                addUserLExam(type, content);
                mPopWindow.dismiss();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    /**
     * Lists the inspectors with a delete control, reading names and departments from the shared
     * list. Empty values are shown as blank text.
     */
    public class AddUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {
        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public AddUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean item, final int position) {
            // 获取用户姓名
            TextView tvUserName = (TextView) holder.getView(2131300667);
            // 获取用户部门
            TextView tvUserPost = (TextView) holder.getView(2131300668);
            TextView delete = (TextView) holder.getView(2131300375);

            String deptName = mList.get(position).getDeptName();
            String userName = mList.get(position).getUserName();
            if (TextUtils.isEmpty(userName)) {
                tvUserName.setText("");
            } else {
                tvUserName.setText(userName);
            }
            if (TextUtils.isEmpty(deptName)) {
                tvUserPost.setText("");
            } else {
                tvUserPost.setText(deptName);
            }

            long sn = item.getSn();
            long step1Sn = item.getUleSn();
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The first inspector row cannot be removed, and this check runs before the
                    // submitted check. A deletion updates both adapters on the shared list before
                    // telling the server.
                    if (position == 0) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "不能删除当前用户");
                        return;
                    }
                    if(isloop)return;
                    mList.remove(position);
                    addUserApt.notifyDataSetChanged();
                    checkUserApt.notifyDataSetChanged();
                    vehicleUserLExamUserDel(sn);
                }
            });
        }
    }

    /**
     * Gives each inspector a signature pad with clear, save and import controls. A saved URL
     * switches the row to a read-only image with a disabled save button.
     */
    public class CheckUserApt extends CommonAdapter<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> {

        private final List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> mList;

        public CheckUserApt(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> datas, int layoutId) {
            super(context, datas, layoutId);
            mList = datas;
        }

        @Override
        public void convert(ViewHolder holder, SectionInspectionCouseBean.DataBean.UserLExamUsersBean item, final int position) {
            TextView tv_checksign = (TextView) holder.getView(2131300276);
            TextView tv_clear = (TextView) holder.getView(2131300196);
            TextView tv_sure = (TextView) holder.getView(2131300855);
            RelativeLayout re_sure = (RelativeLayout) holder.getView(2131299933);
            LinePathView signatureview = (LinePathView) holder.getView(2131299993);
            ImageView img_sign2 = (ImageView) holder.getView(2131298505);
            TextView tv_import = (TextView) holder.getView(2131300535);//导入

            // `INVISIBLE` rather than `GONE` keeps the row layout the same whether or not import
            // is offered.
            if(asiImpSignMark==1||asiImpSignMark==3){
                tv_import.setVisibility(View.VISIBLE);
            }else {
                tv_import.setVisibility(View.INVISIBLE);
            }


            String userName = mList.get(position).getUserName();
            tv_clear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // Clearing also empties the row's local URL, so the submit check asks for a
                    // new signature. No request is sent here.
                    signatureview.clear();
                    mList.get(position).setSignPicUrl("");
                    HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview,img_sign2,"",re_sure,tv_sure);
                }
            });
            re_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    // `userSignType` and `checkSignSn` are set before `save`, because the upload
                    // response routes the URL to this inspector through `initchecksigndata`.
                    userSignType = 0;
                    checkSignSn = mList.get(position).getSn();
                    save(fileDir, signatureview);
                }
            });
            tv_checksign.setText("检查人员(" + userName + ")签名");

            String signPicUrl = mList.get(position).getSignPicUrl();
            // No URL: the save button is enabled and the image hidden. With a URL, Picasso loads
            // the image and the button becomes unclickable.
            if (TextUtils.isEmpty(signPicUrl)) {
                img_sign2.setVisibility(View.GONE);
                re_sure.setBackgroundColor(getResources().getColor(2131099904));
                re_sure.setClickable(true);
                tv_sure.setText("保存");
            } else {
                img_sign2.setVisibility(View.VISIBLE);
                re_sure.setBackgroundResource(2131231296);
                re_sure.setClickable(false);
                tv_sure.setText("已保存");
                Picasso.with(SubSectionInspectionActivity.this).load(Uri.parse(signPicUrl)).placeholder(2131624464).into(img_sign2);

            }
            tv_import.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Imports this inspector's stored signature. `checkSignSn` is set first and
                    // `getUserInfo` sets type 0, so mark 8 attaches the URL to this row.
                    String userId = mList.get(position).getUserId();
                    checkSignSn=mList.get(position).getSn();
                    getUserInfo(userId, 0);

                }
            });
        }
    }

    @Override
    public void requestData() {
        showLoadingDialog("数据加载中...");
        OkGoUtil.getInstance();
        GetRequest<String> stringGetRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                dismissLoadingDialog();
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                dismissLoadingDialog();
                SectionInspectionCouseBean bean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                sectionDetail = bean.getData();
                // A response with no data leaves every field at its initial value, including a
                // null `choosedWeather`.
                if (sectionDetail == null) return;
                mhdMark = sectionDetail.getMhdMark();
                unItemMark = sectionDetail.getUnItemMark();
                stdMark = sectionDetail.getStdMark();
                notInvMark = sectionDetail.getNotInvMark();
                examTarget = sectionDetail.getExamTarget();
                inspectPassMark = sectionDetail.getPassMark();
                currentWeather = sectionDetail.getWeather();
                if (TextUtils.isEmpty(currentWeather)) {
                    currentWeather = "晴天";
                }
                // Rebuilds the weather grid from `currentWeather`, which falls back to the default
                // name when the record has none.
                resetCheckedWeather();//重置天气
                if(examTarget==1){
                    re_car.setVisibility(View.VISIBLE);
                    re_use.setVisibility(View.VISIBLE);
                }else{
                    re_car.setVisibility(View.GONE);
                    re_use.setVisibility(View.GONE);
                }
                //被检查单位名字
                String beeOrgName = sectionDetail.getBeeOrgName();
                if(!TextUtils.isEmpty(beeOrgName)){
                    acSubSectionTvBeOrg.setText(beeOrgName);
                }
                //被检查单位 如果没有返回的话，以当前登录用户机构作为
                String sectionbeorgid = sectionDetail.getBeeOrgId();
                // Without a stored unit, `beOrgId` becomes the login unit only when `subMark` is
                // 1; otherwise it stays "".
                if(TextUtils.isEmpty(sectionbeorgid)){
                    if(subMark==1){
                        beOrgId=orgId;
                    }
                }else {
                    beOrgId=sectionbeorgid;
                }

                if (inspectPassMark == 6) {
                    acSubSectionInspLlTakephoto.setVisibility(View.GONE);
                    acSubSectionInspLlShowNEL.setVisibility(View.GONE);
                    acSubsectionInspRlShowAddress.setVisibility(View.GONE);
                    acSubSectionInspectionRlCheckSign.setVisibility(View.GONE);
                    acSubSecurityCheckTvAddContent.setVisibility(View.GONE);
                } else {
                    acSubSectionInspLlTakephoto.setVisibility(View.VISIBLE);
                    acSubSectionInspLlShowNEL.setVisibility(View.VISIBLE);
                    if (leLocMark == 1) {
                        acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
                    }
                    acSubSectionInspectionRlCheckSign.setVisibility(View.VISIBLE);
                    acSubSecurityCheckTvAddContent.setVisibility(View.VISIBLE);
                }
                // 初始化日期
                long t2 = sectionDetail.getCreationDate();
                // 设置日期格式
                SimpleDateFormat formattor = new SimpleDateFormat("yyyy年MM月dd日");
                // A missing or zero creation time shows today's date in the same year-month-day
                // format.
                if (t2 > 0) {
                    String format = formattor.format(new Date(t2));
                    tv_year.setText(format);
                } else {
                    String format = formattor.format(new Date());
                    tv_year.setText(format);
                }


                String examAddress = sectionDetail.getExamAddress();
                // With no saved address, the address can be edited and located, and a lookup
                // starts automatically when `leLocMark` is 1. A saved address is shown read-only
                // and the relocation control is hidden.
                if (TextUtils.isEmpty(examAddress)) {
                    re_adress.setVisibility(View.VISIBLE);
                    tv_address.setVisibility(View.GONE);
                    if (leLocMark == 1) {
                        initAllLocation(SubSectionInspectionActivity.this);
                    }
                } else {
                    llRelocation.setVisibility(View.GONE);
                    tv_address.setVisibility(View.VISIBLE);
                    re_adress.setVisibility(View.GONE);
                    tv_address.setText(examAddress);
                    stopLocation();
                }


                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = sectionDetail.getUserLExamUsers();
                // With no inspectors, the method returns here, so practitioners, vehicle, photos
                // and items are not filled in by this load.
                if (userLExamUsers.size() == 0) {
                    return;
                }
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);
                // Both adapters are recreated on the same list instance, so deleting a row in one
                // is reflected in the other.
                addUserApt = new AddUserApt(SubSectionInspectionActivity.this, ExamUsersList, 2131493293);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(SubSectionInspectionActivity.this, ExamUsersList, 2131493322);
                lv_checkUser1.setAdapter(checkUserApt);

                String beeUserName = sectionDetail.getBeeUserName();
                String beeUserName2 = sectionDetail.getBeeUserName2();
                if (TextUtils.isEmpty(sectionDetail.getBeeUserName2())) {
                    beeUserName2 = "";
                } else {
                    beeUserName2 = sectionDetail.getBeeUserName2();
                }
                // This local variable hides the field beeUserId2; the field is set only when a
                // second id exists. resultUserId becomes "id1,id2" when a second id exists,
                // otherwise just the first id.
                String beeUserId2 ="";
                if(!TextUtils.isEmpty(sectionDetail.getBeeUserId2())){
                    SubSectionInspectionActivity.this.beeUserId2 = sectionDetail.getBeeUserId2();
                    resultUserId = sectionDetail.getBeeUserId() + "," + sectionDetail.getBeeUserId2();
                }else if(!TextUtils.isEmpty(sectionDetail.getBeeUserId())){
                    beeUserId2 = sectionDetail.getBeeUserId();
                    resultUserId =beeUserId2;
                }
                // Always contains a comma. "A" with no second name gives "A,", which `tv_use`
                // shows and which later splits to one name.
                resultUserName = beeUserName + "," + beeUserName2;
                beeUserId=sectionDetail.getBeeUserId();
                if (TextUtils.isEmpty(beeUserName)) {
                    tv_use.setText("请添加从业人员");
                    le_sign1.setVisibility(View.GONE);
                    acSubSectionInspectionRlDriverSign.setVisibility(View.GONE);
                } else {
                    if (examTarget == 4) {
                        tvCaruser6.setText("从业人员签字确认(请在下方空白区域签名)");
                        tv_checksign.setText("从业人员(" + beeUserName + ")签名");
                    } else {
                        tvCaruser6.setText("从业人员签字确认(请在下方空白区域签名)");
                        tv_checksign.setText("从业人员(" + beeUserName + ")签名");
                    }

                    le_sign1.setVisibility(View.VISIBLE);
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);

                    tv_use.setText(resultUserName);
                    // A stored signature is drawn into panel 1 through `setSignPanel`; without
                    // one, only the image view is hidden.
                    beeUserSignPicUrl1=sectionDetail.getBeeUserSignPicUrl();
                    if (TextUtils.isEmpty(beeUserSignPicUrl1)) {
                        img_sign3.setVisibility(View.GONE);
                    } else {
                        //给从业人员签字赋值
                        HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview1,img_sign3,beeUserSignPicUrl1,acSubSectionInspectionRlSave1,acSubSectionInspectionTvSave1);
                    }
                    // The second panel is opened only when the record has a second name, and its
                    // signature is loaded the same way as the first.
                    if (!TextUtils.isEmpty(sectionDetail.getBeeUserName2())) {
                        acSubSectionInspectionTvHint2.setText("从业人员(" + beeUserName2 + ")签名");
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        beeUserSignPicUrl2 = sectionDetail.getBeeUserSignPicUrl2();
                        if (TextUtils.isEmpty(beeUserSignPicUrl2)) {
                            acSubSectionInspectionIvImg2.setVisibility(View.GONE);
                        } else {
                            //给从业人员2签字赋值
                            HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview2,acSubSectionInspectionIvImg2,beeUserSignPicUrl2,acSubSectionInspectionRlSave2,acSubSectionInspectionTvSave2);
                        }
                    }
                }

                plateNo = sectionDetail.getPlateNo();
                if (TextUtils.isEmpty(plateNo)) {
                    vid = "";
                    tv_car.setText("请添加车牌号");
                } else {
                    String veId = sectionDetail.getVId();
                    String vId2 = sectionDetail.getvId2();
                    // Builds the same "v1,v2" form that `initcarsigndata` splits. A record with
                    // one vehicle id keeps just that id.
                    vid = TextUtils.isEmpty(vId2) ? veId : veId + "," + vId2;
                    tv_car.setText(plateNo);
                }

                String photoUrl1 = sectionDetail.getPhotoUrl1();
                String photoUrl2 = sectionDetail.getPhotoUrl2();
                String photoUrl3 = sectionDetail.getPhotoUrl3();
                String photoUrl4 = sectionDetail.getPhotoUrl4();
                String photoUrl5 = sectionDetail.getPhotoUrl5();
                String photoUrl6 = sectionDetail.getPhotoUrl6();
                String photoUrl7 = sectionDetail.getPhotoUrl7();
                String photoUrl8 = sectionDetail.getPhotoUrl8();
                String photoUrl9 = sectionDetail.getPhotoUrl9();
                String photoUrl10 = sectionDetail.getPhotoUrl10();
                // Appends the ten stored URLs to `takedPhotoList`, skipping empty ones, and draws
                // them in order.
                addImages(photoUrl1, photoUrl2, photoUrl3, photoUrl4, photoUrl5, photoUrl6,
                        photoUrl7, photoUrl8, photoUrl9, photoUrl10);
                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = sectionDetail.getUserLExamItemDto();

                // The shared list and map are cleared before refilling, so the adapter created
                // next sees only this response.
                ParentList.clear();
                dataset.clear();
                ParentList.addAll(userLExamItemDto);

                for (int i=0;i< ParentList.size();i++){
                    List<InspectItemBean.ItemListBean> itemlist = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i),itemlist);
                }
                adapter = new MyExpandableListViewAdapter(SubSectionInspectionActivity.this,ParentList,dataset);
                if(lv_section!=null){
                    lv_section.setAdapter(adapter);
                    // Expands every group so all items are visible without tapping.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        lv_section.expandGroup(i);
                    }
                }
            }
        });

    }

    private void stopLocation() {
        if(localLocation){
        }
    }

    private void destroyLocation() {
    }

    /**
     * Two-level adapter: groups come from `ParentList`, and children from `dataset` keyed by the
     * group bean. Child rows wire yes/no/not-involved, description, photo and standard-dialog
     * actions to `Login` calls with mark 1 or 9.
     */
    private class MyExpandableListViewAdapter extends BaseExpandableListAdapter {
        private List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> ParentList;
        private Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<InspectItemBean.ItemListBean>> dataset;
        private Context context;

        public MyExpandableListViewAdapter(Context context, List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> parentList, Map<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean, List<InspectItemBean.ItemListBean>> dataset) {
            super();
            this.context = context;
            ParentList = parentList;
            this.dataset = dataset;
        }

        // 获取指定分组中的指定子选项数据
        @Override
        public Object getChild(int groupPosition, int childPosition) {
            // Looks up the group's item list through the map, then indexes the item.
            return dataset.get(ParentList.get(groupPosition)).get(childPosition);

        }

        // 获取指定分组中的指定子选项的ID
        @Override
        public long getChildId(int groupPosition, int childPosition) {

            return childPosition;
        }

        // 获取子选项的View视图
        @Override
        public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

            // A new row is inflated on every call and `convertView` is not reused. Each row's
            // listeners therefore capture the current item bean and positions.
            View view = ((LayoutInflater) getSystemService(
                    Context.LAYOUT_INFLATER_SERVICE)).inflate(2131493328, null);

            // Stores both positions on the row. Group views store -1 as the child position.
            view.setTag(2131493748, groupPosition);
            view.setTag(2131493328, childPosition);

            LinearLayout ll_check = view.findViewById(2131297881);
            LinearLayout ll_eddesc = view.findViewById(2131299392);
            LinearLayout ll_tvdesc = view.findViewById(2131297882);
            EditText ed_desc = view.findViewById(2131298088);
            TextView tv_savedesc = view.findViewById(2131300868);
            LinearLayout le_take = view.findViewById(2131297884);
            LinearLayout lenormal = view.findViewById(2131297879);
            ImageView img_check_standrd = view.findViewById(2131300947);
            TextView itemname = view.findViewById(2131300946);
            ImageView tv_change = view.findViewById(2131300249);
            ImageView img_no = view.findViewById(2131298464);
            ImageView img_yes = view.findViewById(2131298555);
            ImageView img_noxx = view.findViewById(2131298545);
            LinearLayout le_noxx = view.findViewById(2131298635);
            LinearLayout le_checkPhotoBG = view.findViewById(2131297878);
            ImageView img_check_standrdimg = view.findViewById(2131297874);
            LinearLayout leLine = view.findViewById(2131299251);

            ImageView img_take1 = view.findViewById(2131297875);
            ImageView img_take2 = view.findViewById(2131297876);
            ImageView img_take3 = view.findViewById(2131297877);

            ImageView img_take1_del = view.findViewById(2131297871);
            ImageView img_take2_del = view.findViewById(2131297872);
            ImageView img_take3_del = view.findViewById(2131297873);
            ImageView[] imgs = {img_take1, img_take2, img_take3};
            ImageView[] del_imgs = {img_take1_del, img_take2_del, img_take3_del};

            TextView itemname1 = view.findViewById(2131299252);

            // All handlers below change this bean directly. Local pass marks and descriptions stay
            // in place until the next reload replaces the beans.
            final InspectItemBean.ItemListBean itemListBean = dataset.get(ParentList.get(groupPosition)).get(childPosition);

            itemname.setText(itemListBean.getExamItem());
            le_noxx.setVisibility(View.GONE);
            img_noxx.setVisibility(View.GONE);
            img_check_standrd.setVisibility(View.GONE);
            img_check_standrdimg.setVisibility(View.GONE);

            String inputDesc = itemListBean.getInputDesc();
            long inputType = itemListBean.getInputType();
            // Check mode shows the mark controls and, depending on `itemPhotoMark`, the photo
            // strip. Otherwise only the entry link is shown.
            if (unItemMark == 0) {//检查项
                ll_check.setVisibility(View.VISIBLE);
                lenormal.setVisibility(View.GONE);
                img_check_standrdimg.setVisibility(View.VISIBLE);
                if(itemPhotoMark==0){
                    le_checkPhotoBG.setBackgroundResource(2131230965);
                    le_take.setVisibility(View.GONE);
                }else{
                    le_checkPhotoBG.setBackgroundResource(2131230964);
                    le_take.setVisibility(View.VISIBLE);
                }

                // Type 1 shows the fixed-text area and type 2 the description editor. Other types
                // leave both areas as inflated.
                if (inputType == 1) {//标准
                    ll_eddesc.setVisibility(View.GONE);
                    ll_tvdesc.setVisibility(View.VISIBLE);
                } else if (inputType == 2) {//输入框
                    ll_eddesc.setVisibility(View.VISIBLE);
                    ll_tvdesc.setVisibility(View.GONE);
                }

            } else {//非检查项
                ll_check.setVisibility(View.GONE);
                lenormal.setVisibility(View.VISIBLE);
            }

            if (TextUtils.isEmpty(inputDesc)) {
                ed_desc.setText("");
            } else {
                ed_desc.setText(inputDesc);
            }

            // With `stdMark` 1, the tappable standard icon replaces the plain standard image.
            if (stdMark == 1) {//有标准
                img_check_standrd.setVisibility(View.VISIBLE);
                img_check_standrdimg.setVisibility(View.GONE);
            }

            if (notInvMark == 1) {
                img_noxx.setVisibility(View.VISIBLE);
                le_noxx.setVisibility(View.VISIBLE);
            }

            img_no.setVisibility(View.VISIBLE);
            tv_change.setVisibility(View.GONE);

            itemname1.setText(itemListBean.getExamItem());

            // Mark 0 shows both choices unselected. Mark 1 switches the yes image, mark 2 hides no
            // and shows the change icon, and mark 3 switches the not-involved image.
            if (itemListBean.getPassMark() == 0) {
                img_no.setImageResource(2131623994);
                img_yes.setImageResource(2131624000);
                img_noxx.setImageResource(2131623998);

            } else if (itemListBean.getPassMark() == 1) {
                img_yes.setImageResource(2131624001);
                img_no.setImageResource(2131623994);
                img_noxx.setImageResource(2131623998);
            } else if (itemListBean.getPassMark() == 2) {
                tv_change.setVisibility(View.VISIBLE);
                img_no.setVisibility(View.GONE);
                img_yes.setImageResource(2131624000);
                img_noxx.setImageResource(2131623998);

            } else if (itemListBean.getPassMark() == 3) {
                tv_change.setVisibility(View.GONE);
                img_no.setVisibility(View.VISIBLE);
                img_yes.setImageResource(2131624000);
                img_noxx.setImageResource(2131623999);
            }
            // Each non-empty URL is loaded with Glide and gets a delete button. Empty entries show
            // the placeholder, which the tap handler below checks for.
            List<String> strings = HelpUtil.strToList(0, itemListBean.getPhotoUrl1(), itemListBean.getPhotoUrl2(), itemListBean.getPhotoUrl3());
            for (int i = 0; i < strings.size(); i++) {
                if (!TextUtils.isEmpty(strings.get(i))) {
                    Glide.with(context).load(Uri.parse(strings.get(i))).into(imgs[i]);
                    del_imgs[i].setVisibility(View.VISIBLE);
                } else {
                    imgs[i].setImageResource(2131624509);
                    del_imgs[i].setVisibility(View.GONE);
                }
            }
            for(int i = 0; i< imgs.length; i++){
                int index=i;
                imgs[index].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Records the item position before any capture, so later handlers know
                        // which item was tapped.
                        parentIndex=groupPosition;
                        childIndex=childPosition;

                        // An empty slot starts capture under request code 11 with the slot index,
                        // item sn and `oprType` 8. `onActivityResult` has no branch for 11; the
                        // item list is re-fetched in `onResume` when this screen returns.
                        if (imgs[index].getDrawable().getCurrent().getConstantState().equals(
                                ContextCompat.getDrawable(SubSectionInspectionActivity.this, 2131624509).getConstantState())) {
                            Bundle bundle = new Bundle();
                            bundle.putLong("index", (long) index);
                            bundle.putLong("sn", itemListBean.getSn());
                            bundle.putString("oprType", "8");
                            if (siPhotoMark == 2||siPhotoMark==3) {
                                HelpUtil.showTakePhotoDialog(SubSectionInspectionActivity.this, new DialogListener() {
                                    @Override
                                    public void onFail() {
                                        pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 1, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R&&!Environment.isExternalStorageManager()) {
                                                    //Android 11及以上需申请所有文件访问权限
                                                    Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                                                    intent.setData(Uri.parse("package:" + getPackageName()));

                                                    startActivityForResult(intent, 1101);
                                                }else {
                                                    bundle.putLong("takePhotoType", 1);
                                                    startActivityForResult(TakePhotoNewActivity.class, bundle, 11);
                                                }
                                            }
                                        });
                                    }

                                    @Override
                                    public void onSure() {
                                        pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 0, new PermissionListener() {
                                            @Override
                                            public void isGrantPermission() {
                                                bundle.putLong("takePhotoType",0);
                                                startActivityForResult(TakePhotoNewActivity.class, bundle, 11);
                                            }
                                        });

                                    }
                                });
                            } else {
                                pwPermissDesc = HelpUtil.checkPermission(SubSectionInspectionActivity.this, 0, new PermissionListener() {
                                    @Override
                                    public void isGrantPermission() {
                                        bundle.putLong("takePhotoType",0);
                                        startActivityForResult(TakePhotoNewActivity.class, bundle, 11);
                                    }
                                });

                            }
                        } else {
                            // A filled slot opens a preview of its URL.
                            String url = strings.get(index);
                            HelpUtil.showPopwindow(SubSectionInspectionActivity.this, url);
                        }
                    }
                });
                del_imgs[index].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Deletion runs only after confirmation. The positions are set in
                        // `onSure`, right before the request, so `vehTeeExamDelImg` resolves this
                        // item.
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "是否删除该检查照片", "确定删除", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                parentIndex=groupPosition;
                                childIndex=childPosition;
                                vehTeeExamDelImg(index);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    }
                });
            }

            tv_savedesc.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long inspectState = inspectPassMark;
                    // States 1, 4 and 6 block saving. An empty trimmed text only shows a toast.
                    if(inspectState==1||inspectState==4||inspectState==6){ //检查完成不能操作
                        return;
                    }

                    String s = ed_desc.getText().toString().trim();
                    if (TextUtils.isEmpty(s)) {
                        showToast("描述不为空");
                        return;
                    }
                    // The text is stored on the bean and the success toast shows before the server
                    // replies (mark 9).
                    itemListBean.setInputDesc(s);

                    long sn1 = itemListBean.getSn();

                    showToast("保存成功");
                    new Login().vehUserLExamItemModInput(sn1, s, (HttpListener) context, 9);
                }
            });
            View.OnClickListener onclick = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isloop)return;
                    long inspectState = inspectPassMark;
                    if(inspectState==1||inspectState==4||inspectState==6){ //检查完成不能操作
                        return;
                    }
                    long sn1 = itemListBean.getSn();
                    // Marks 2 and 3 need confirmation before switching to pass, and that path
                    // sends "1" as the third argument. Mark 0 or 1 switches without a prompt and
                    // sends "".
                    if (itemListBean.getPassMark() > 1) {
                        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "若该检查项提交了隐患信息，将会被删除", "我知道", "取消", new DialogListener() {
                            @Override
                            public void onSure() {
                                new Login().getUserLExamItem(sn1, 1, "1", (HttpListener) context, 1);
                                // The bean and row are updated at once, without waiting for the
                                // mark 1 response.
                                itemListBean.setPassMark(1);
                                tv_change.setVisibility(View.GONE);
                                img_no.setVisibility(View.VISIBLE);
                                img_yes.setImageResource(2131624001);
                                img_noxx.setImageResource(2131623998);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
                    } else {
                        new Login().getUserLExamItem(sn1, 1, "", (HttpListener) context, 1);
                        itemListBean.setPassMark(1);
                        tv_change.setVisibility(View.GONE);
                        img_no.setVisibility(View.VISIBLE);
                        img_yes.setImageResource(2131624001);
                        img_noxx.setImageResource(2131623998);
                    }


                }
            };
            img_yes.setOnClickListener(onclick);
            img_no.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isloop)return;
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String username1 = tv_use.getText().toString().trim();//从业人员

                    if(subMark==1){
                        if(TextUtils.isEmpty(beOrgId)){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");

                            return ;
                        }
                    }

                    if(examTarget==1){
                        if(TextUtils.isEmpty(vid)){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");

                            return ;
                        }
                        if(username1.equals("请添加从业人员")){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                            return ;
                        }

                    }

                    // Sends mark 2, updates the row locally, then opens the follow-up entry screen
                    // with the group type and item name, `inspectType` 0.
                    long sn1 = itemListBean.getSn();
                    new Login().getUserLExamItem(sn1, 2, "", (HttpListener) context, 1);
                    itemListBean.setPassMark(2);
                    tv_change.setVisibility(View.VISIBLE);
                    img_no.setVisibility(View.GONE);
                    img_yes.setImageResource(2131624000);
                    img_noxx.setImageResource(2131623998);
                    tv_change.setVisibility(View.VISIBLE);
                    //转换隐患，跳转问题录入界面

                    String username = tv_use.getText().toString().trim();
                    //跳转到安全隐患整改添加页面
                    String itemType = ParentList.get(groupPosition).getExamItemType();
                    String exitem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn1);
                    bundle.putLong("data", data);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", itemType);
                    bundle.putString("examItem", exitem);
                    bundle.putString("userName", username);
                    bundle.putString("userId", beeUserId);
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putLong("userType", 1);
                    bundle.putLong("inspectType", 0);
                    bundle.putLong("loopType", 2);
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);

                }
            });
            tv_change.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String tv_username = tv_use.getText().toString().trim();
                    if(subMark==1){
                        if(TextUtils.isEmpty(beOrgId)){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");

                            return ;
                        }
                    }

                    if(examTarget==1){
                        if(TextUtils.isEmpty(vid)){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");

                            return ;
                        }
                        if(tv_username.equals("请添加从业人员")){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                            return ;
                        }

                    }

                    long inspectState = inspectPassMark;
                    if(inspectState==1||inspectState==4||inspectState==6){ //检查完成不能操作
                        return;
                    }

                    // Re-sends mark 2 and reopens the same entry screen for an item already marked
                    // as not passed.
                    long sn1 = itemListBean.getSn();
                    new Login().getUserLExamItem(sn1, 2, "", (HttpListener) context, 1);
                    itemListBean.setPassMark(2);

                    String itemType = ParentList.get(groupPosition).getExamItemType();
                    String exitem = itemListBean.getExamItem();
                    Bundle bundle = new Bundle();
                    bundle.putLong("sn", sn1);
                    bundle.putLong("data", data);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", itemType);
                    bundle.putString("examItem", exitem);
                    bundle.putString("userName", tv_username);
                    bundle.putString("userId", beeUserId);
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putLong("userType", 1);
                    bundle.putLong("inspectType", 0);
                    bundle.putLong("loopType", 2);
                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);


                }
            });
            img_noxx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(isloop)return;
                    long inspectState = inspectPassMark;
                    if(inspectState==1||inspectState==4||inspectState==6){ //检查完成不能操作
                        return;
                    }
                    // Sets mark 3 on the server and locally, highlighting the not-involved choice
                    // and clearing the change icon.
                    long sn1 = itemListBean.getSn();
                    new Login().getUserLExamItem(sn1, 3, "", (HttpListener) context, 1);
                    itemListBean.setPassMark(3);
                    tv_change.setVisibility(View.GONE);
                    img_no.setVisibility(View.VISIBLE);
                    img_yes.setImageResource(2131624000);
                    img_noxx.setImageResource(2131623999);

                }
            });
            img_check_standrd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the two stored description fields to `showStandardDialog`.
                    String standard = itemListBean.getExamItemDesc1();
                    String standard2 = itemListBean.getExamItemDesc2();
                    showStandardDialog(standard, standard2);
                }
            });
            //非检查项录入
            lenormal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (Utils.isFastClicker()) {
                        return;
                    }
                    String username1 = tv_use.getText().toString().trim();//从业人员

                    if(subMark==1){
                        if(TextUtils.isEmpty(beOrgId)){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请选择被检查企业");

                            return ;
                        }
                    }

                    if(examTarget==1){
                        if(TextUtils.isEmpty(vid)){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加车牌号码");

                            return ;
                        }
                        if(username1.equals("请添加从业人员")){
                            HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请添加从业人员");
                            return ;
                        }

                    }

                    // Opens the entry screen for this item's sn, with an empty item name and
                    // `inspectType` 1, as the activity-level add-content path does.
                    long itemSn = itemListBean.getSn();//检查项子项id

                    Bundle bundle = new Bundle();

                    bundle.putLong("sn", itemSn);
                    bundle.putLong("data", data);
                    bundle.putString("plateNo", plateNo);
                    bundle.putString("orgId", orgId);
                    bundle.putString("examItemType", "隐患描述清单");
                    bundle.putString("examItem", "");
                    bundle.putString("userName", username1);
                    bundle.putString("userId", beeUserId);
                    bundle.putString("loopholeflag", "sectioninspection");
                    bundle.putLong("userType", 1);
                    bundle.putLong("inspectType", 1);
                    bundle.putLong("loopType", 2);


                    startActivity(ZSYRectifyhiddenroadActivity.class, bundle);
                }
            });
            return view;
        }

        // 获取指定分组中的子选项个数
        @Override
        public int getChildrenCount(int groupPosition) {
            // Uses the same map lookup as `getChild`.
            return dataset.get(ParentList.get(groupPosition)).size();
        }

        // 获取指定的分组数据
        @Override
        public Object getGroup(int groupPosition) {
            return dataset.get(ParentList.get(groupPosition));
        }

        // 获取分组的个数
        @Override
        public int getGroupCount() {
            // Counted from the map, which holds one entry per distinct group bean in `ParentList`.
            return dataset.size();
        }

        // 获取指定分组的ID, 这个ID必须是唯一的
        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        // 获取分组的View视图
        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            // Unlike child rows, group rows reuse `convertView` and only rebind text, icon and
            // listener.
            if (convertView == null) {
                LayoutInflater inflater = (LayoutInflater) getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(2131493748, null);

            }
            convertView.setTag(2131493748, groupPosition);
            convertView.setTag(2131493328, -1);

            ImageView img = (ImageView) convertView
                    .findViewById(2131298470);
            TextView tv_all = (TextView) convertView
                    .findViewById(2131300198);
            TextView text = (TextView) convertView
                    .findViewById(2131300948);

            if (unItemMark == 0) {//检查项
                tv_all.setVisibility(View.VISIBLE);
            } else {
                tv_all.setVisibility(View.GONE);
            }
            if (ParentList != null && groupPosition<ParentList.size()) {

                SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean rowsBean = ParentList.get(groupPosition);
                text.setText(rowsBean.getExamItemType());
                // Sets pass on every item still at 0 and leaves 2 and 3 untouched: [0,2,1,0]
                // becomes [1,2,1,1]. The group is then marked on the server, and collapsing and
                // re-expanding redraws its children.
                tv_all.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(isloop)return;
                        tv_all.setBackgroundResource(2131230823);
                        ParentList.get(groupPosition).setChecked(true);
                        List<InspectItemBean.ItemListBean> itemList = rowsBean.getItemList();
                        for (int k = 0; k < itemList.size(); k++) {
                            if (itemList.get(k).getPassMark() == 0) {
                                itemList.get(k).setPassMark(1);
                            }
                        }

                        vehUserLexamItemModBatchPassMark(ParentList.get(groupPosition).getExamItemType());
                        lv_section.collapseGroup(groupPosition);
                        lv_section.expandGroup(groupPosition);
                    }
                });


                // Chooses the expanded or collapsed arrow image from `isExpanded`.
                if (isExpanded) {
                    img.setImageResource(2131624364);
                } else {
                    img.setImageResource(2131624362);
                }
            }
            return convertView;
        }

        // 指定位置的子选项是否可被选择
        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {

            return true;
        }

        // 分组和子选项是否持有稳定的ID, 就是说底层数据的改变会不会影响到它们
        @Override
        public boolean hasStableIds() {
            // False because the ids are positions, which change when the lists are refilled.
            return false;
        }

    }


    /**
     * Returns "" for an index past the list or an empty entry. With three photos, `getImage(5)`
     * gives "".
     */
    private String getImage(int index) {
        if (index < takedPhotoList.size()) {
            if (!TextUtils.isEmpty(takedPhotoList.get(index))) {
                return takedPhotoList.get(index);
            }
        }
        return "";
    }


    /**
     * Dismisses the upload dialog and the permission popup if they are still held, so they do not
     * outlive the activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
        if(dialog!=null){
            dialog.dismiss();
        }
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
            pwPermissDesc = null;
        }

    }

    /**
     * Runs on every return to the foreground, so item changes made on follow-up or photo screens
     * appear when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        refreshCheckInfo();


    }

    /**
     * Dispatches results by request code: 0 practitioners, 1 vehicle, 7 inspectors, 8 inspected
     * unit, 9 practitioner, 10 general photo.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // "A,B" with "1,2" sets the first id to "1" and the second to "2". Both signature panels
        // are reset and their URLs cleared, so the new practitioners must sign again.
        if (requestCode == 0) {// 添加从业人员
            if (resultCode == 1) {
                if (data == null) return;
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");
                String[] split1 = resultUserName.split(",");
                String[] split2= resultUserId.split(",");

                beeUserId=split2[0];
                tv_use.setText(resultUserName);

                if (!TextUtils.isEmpty(split1[0])) {
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                    le_sign1.setVisibility(View.VISIBLE);
                    tv_checksign.setText("从业人员(" + split1[0] + ")签名");
                    beeUserSignPicUrl1 = "";
                    HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview1,img_sign3,"",acSubSectionInspectionRlSave1,acSubSectionInspectionTvSave1);
                }
                // One name hides the second panel. Two names store the second id and show its
                // panel when the name is non-empty.
                if (split1.length == 1) {
                    acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                } else if (split1.length == 2) {
                    beeUserId2=split2[1];
                    if (!TextUtils.isEmpty(split1[1])) {
                        acSubSectionInspectionLlUser2.setVisibility(View.VISIBLE);
                        acSubSectionInspectionTvHint2.setText("从业人员(" + split1[1] + ")签名");
                    }
                    beeUserSignPicUrl2 = "";
                    HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview2,acSubSectionInspectionIvImg2,"",acSubSectionInspectionRlSave2,acSubSectionInspectionTvSave2);

                }
            }
        } else if (requestCode == 1) {//选择车辆
            if (resultCode == 1) {
                if (data == null) return;
                plateNo = data.getStringExtra("plateNo");
                vid = data.getStringExtra("vid");
                departureStatus = data.getBooleanExtra("departureStatus", false);
                // A departing vehicle hides the photo, item, address, signature and add-content
                // sections. Otherwise they are shown, and the address section only when
                // `leLocMark` is 1.
                if(departureStatus){
                    //离厂隐藏部分内容
                    acSubSectionInspLlTakephoto.setVisibility(View.GONE);
                    acSubSectionInspLlShowNEL.setVisibility(View.GONE);
                    acSubsectionInspRlShowAddress.setVisibility(View.GONE);
                    acSubSectionInspectionRlCheckSign.setVisibility(View.GONE);
                    acSubSecurityCheckTvAddContent.setVisibility(View.GONE);
                }else {
                    acSubSectionInspLlTakephoto.setVisibility(View.VISIBLE);
                    acSubSectionInspLlShowNEL.setVisibility(View.VISIBLE);
                    if (leLocMark == 1) {
                        acSubsectionInspRlShowAddress.setVisibility(View.VISIBLE);
                    }
                    acSubSectionInspectionRlCheckSign.setVisibility(View.VISIBLE);
                    acSubSecurityCheckTvAddContent.setVisibility(View.VISIBLE);
                }

                if (!TextUtils.isEmpty(plateNo)) {
                    tv_car.setText(plateNo);
                }
            } else if (resultCode == 2) {
                // Result code 2 from the vehicle picker closes this screen.
                finish();
            }
        } else if (requestCode == 7) {//选择角色人员
            // Reloads only the inspector list after inspectors were chosen.
            if (resultCode == 1) {
                findBySnData();
            }
        } else if (requestCode == 8) {
            if (resultCode == 1) {
                if(data==null)return;
                // Stores the chosen unit id and shows its name. It is used by later pickers and
                // sent on submit.
                beOrgId = data.getStringExtra("choosedOrgId");
                String choosedOrgName = data.getStringExtra("choosedOrgName");
                acSubSectionTvBeOrg.setText(choosedOrgName);
            }
        } else if (requestCode == 9) {
            if (resultCode == 1) {
                // Takes the ids and names from the extras and shows the names in `tvUser`. It
                // opens the first signature panel and hides the second when the first name is
                // non-empty.
                resultUserName = data.getStringExtra("userName");
                resultUserId = data.getStringExtra("userId");
                String[] split = resultUserName.split(",");
                String[] split1= resultUserId.split(",");
                String userid1 = split1[0];
                beeUserId=userid1;
                tvUser.setText(resultUserName);
                acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                le_sign1.setVisibility(View.VISIBLE);

                if (!TextUtils.isEmpty(split[0])) {
                    acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                    le_sign1.setVisibility(View.VISIBLE);
                    tv_checksign.setText("从业人员(" + split[0] + ")签名");
                    acSubSectionInspectionLlUser2.setVisibility(View.GONE);
                }

            }
        }
        // A non-empty URL is appended and redrawn with a delete label. Result code 2 with no data
        // shows the upload-failure toast.
        if (requestCode == 10) {//照片
            if (resultCode == 1) {
                if (data == null) return;
                String filecode = data.getStringExtra("url");
                if (!TextUtils.isEmpty(filecode)) {
                    takedPhotoList.add(filecode);
                    resetImages(false);

                }
            } else if (resultCode == 2) {
                if (data == null) {
                    Toast.makeText(SubSectionInspectionActivity.this, "上传失败,请您重新拍照重新上传", Toast.LENGTH_LONG).show();
                } else {
                    return;
                }
            }

        }
    }

    /**
     * Re-fetches the record but replaces only the groups and items, leaving inspectors, photos and
     * header untouched. It shows no loading dialog and ignores errors.
     */
    public void refreshCheckInfo() {
        OkGoUtil.getInstance();
        GetRequest<String> stringGetRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                SectionInspectionCouseBean bean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                // A response without data leaves the current list and adapter as they were.
                if (bean.getData() == null) return;

                List<SectionInspectionCouseBean.DataBean.UserLExamItemDtoBean> userLExamItemDto = bean.getData().getUserLExamItemDto();

                ParentList.clear();
                dataset.clear();
                ParentList.addAll(userLExamItemDto);
                for (int i=0;i< ParentList.size();i++){
                    List<InspectItemBean.ItemListBean> itemlist = ParentList.get(i).getItemList();
                    dataset.put(ParentList.get(i),itemlist);
                }
                adapter = new MyExpandableListViewAdapter(SubSectionInspectionActivity.this,ParentList,dataset);
                if(lv_section!=null){
                    lv_section.setAdapter(adapter);
                    for(int i = 0; i<adapter.getGroupCount(); i++){
                        lv_section.expandGroup(i);
                    }
                }
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Asks for confirmation instead of closing, matching the back button in the toolbar.
        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "是否放弃本次编辑", "放弃", "取消", new DialogListener() {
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
     * Shows the two standard texts as title and body in a full-screen popup. `mPopWindow` is also
     * used by `showAddCheckDialog`.
     */
    private void showStandardDialog(String Standard1, String Standard2) {
        View layout = LayoutInflater.from(SubSectionInspectionActivity.this).inflate(2131493378, null);
        mPopWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(layout, Gravity.CENTER, 0, 0);
        ImageView ivClose = layout.findViewById(2131297976);
        TextView tvTitle = layout.findViewById(2131297979);
        TextView tvContent = layout.findViewById(2131297978);
        tvTitle.setText(Standard1);
        tvContent.setText(Standard2);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    @Override
    public void onFail(int type, String errcode, String errmsg, String msg, int mark) {
        super.onFail(type, errcode, errmsg, msg, mark);
        if (mark == 2) {
            mProgressDialog.dismiss();
        }
        HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, msg);
    }

    @Override
    public void onSuccess(String s, Call call, Response response, int mark) {
        super.onSuccess(s, call, response, mark);
        // 检查项结果
        if (mark == 1) {
            CheckBean checkBean = JSON.parseObject(s, CheckBean.class);
            String msg = checkBean.getMsg();
        } else if (mark == 2) {//提交结果
            // On a successful submit, the spinner closes, a toast shows, and the screen finishes
            // with `isloop` set.
            mProgressDialog.dismiss();

            showToast("提交成功");
            finish();
            isloop=true;

        } else if (mark == 3) {
            findBySnData();
        } else if (mark == 4) {
            refreshCheckInfo();
        } else if (mark == 5) {
            List<PractionerBean.RowsBean> rows = JSON.parseObject(s, PractionerBean.class).getRows();
            // An empty result changes nothing. Otherwise the first row's names and ids are applied
            // the same way as in the request code 9 branch.
            if (rows.size() < 1) return;

            resultUserName = rows.get(0).getUserName();
            resultUserId = rows.get(0).getUserId();
            String[] split = resultUserName.split(",");
            String[] strings = resultUserId.split(",");
            beeUserId=strings[0];
            tvUser.setText(resultUserName);
            acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
            le_sign1.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(split[0])) {
                acSubSectionInspectionRlDriverSign.setVisibility(View.VISIBLE);
                le_sign1.setVisibility(View.VISIBLE);
                tv_checksign.setText("从业人员(" + split[0] + ")签名");
                acSubSectionInspectionLlUser2.setVisibility(View.GONE);
            }
        } else if (mark == 7) {// 删除照片
            refreshCheckInfo();
        } else if (mark == 8) {//获取个人签名
            MineUseBean mineUseBean = JSON.parseObject(s, MineUseBean.class);
            MineUseBean.DataBean data = mineUseBean.getData();
            String signUrl = data.getSignUrl();
            // An empty signature URL asks the user to set up a personal signature first. A
            // non-empty one is routed by `userSignType`, like an uploaded signature.
            if (!TextUtils.isEmpty(signUrl)) {

                if (userSignType == 0) {
                    initchecksigndata(signUrl, checkSignSn);
                } else if (userSignType == 1) {
                    beeUserSignPicUrl1 = signUrl;
                    HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview1,img_sign3,signUrl,acSubSectionInspectionRlSave1,acSubSectionInspectionTvSave1);
                } else if (userSignType == 2) {
                    beeUserSignPicUrl2 = signUrl;
                    HelpUtil.setSignPanel(SubSectionInspectionActivity.this,signatureview2,acSubSectionInspectionIvImg2,signUrl,acSubSectionInspectionRlSave2,acSubSectionInspectionTvSave2);

                }
            }else {
                HelpUtil.showTiShiDialog(SubSectionInspectionActivity.this, "请维护其个人签名");
            }
        } else if (mark == 10) {
            Toast.makeText(this, "删除成功", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Appends non-empty URLs in argument order. For "a", "" and "b", the list becomes [a,b], drawn
     * in slots 0 and 1.
     */
    private void addImages(String... urls) {
        if (urls != null) {
            for (int i = 0; i < urls.length; i++) {
                if (!TextUtils.isEmpty(urls[i])) {
                    takedPhotoList.add(urls[i]);
                }
            }
            if (takedPhotoList.size() > 0) {
                resetImages(true);
            }
        }
    }

    /**
     * Draws `takedPhotoList` into the slots. `true` shows loaded photos with their labels hidden.
     * `false` gives each photo a delete label and turns the next slot into an empty capture slot.
     */
    private void resetImages(boolean isExist) {
        for (int i = 0; i < takedPhotoList.size(); i++) {
            if (isExist) {//已有照片
                Picasso.with(SubSectionInspectionActivity.this).load(Uri.parse(takedPhotoList.get(i))).placeholder(2131624462).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                textViews[i].setVisibility(View.GONE);
                imageViews[i].setTag(takedPhotoList.get(i));
            } else {
                Picasso.with(SubSectionInspectionActivity.this).load(Uri.parse(takedPhotoList.get(i))).placeholder(2131624462).into(imageViews[i]);
                imageViews[i].setVisibility(View.VISIBLE);
                imageViews[i].setTag(takedPhotoList.get(i));
                textViews[i].setText("删除");
                // The last slot has no next slot, so with twelve photos no empty capture slot is
                // added.
                if (i + 1 < imageViews.length) {
                    textViews[i + 1].setText("检查照片");
                    textViews[i + 1].setVisibility(View.VISIBLE);
                    imageViews[i + 1].setImageResource(2131624509);
                    imageViews[i + 1].setVisibility(View.VISIBLE);
                }
            }
        }
        // Once more than two photos exist, or after a change in this session, every slot after
        // index size is made invisible. With 4 photos, slots 5 to 11 are hidden and slot 4 stays
        // as the empty capture slot.
        if (takedPhotoList.size() > 2 || !isExist) {
            for (int i = 0; i < imageViews.length; i++) {
                if (i > takedPhotoList.size()) {
                    textViews[i].setVisibility(View.INVISIBLE);
                    imageViews[i].setVisibility(View.INVISIBLE);
                }
            }
        }
        // With no photos, slot 0 becomes the empty capture slot again.
        if(takedPhotoList.size()==0){
            textViews[0].setText("检查照片");
            textViews[0].setVisibility(View.VISIBLE);
            imageViews[0].setImageResource(2131624509);
            imageViews[0].setVisibility(View.VISIBLE);
        }

        // Picks how many extra photo rows to show, three photos per row. With four photos, `false`
        // gives 4/3 = 1 and `true` gives 3/3 = 1, so one extra row is shown. A count above 3
        // matches no branch and leaves the rows as they are.
        long photolinenum = takedPhotoList.size();
        //每行三张，计算需要显示的行数
        if(isExist){
            photolinenum = (takedPhotoList.size()-1) / 3;
        }else {
            photolinenum = (takedPhotoList.size()) / 3;
        }
        if(photolinenum==0){
            le_takephoto.setVisibility(View.GONE);
            leTakephoto1.setVisibility(View.GONE);
            leTakephoto2.setVisibility(View.GONE);
        }else if(photolinenum==1){
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.GONE);
            leTakephoto2.setVisibility(View.GONE);
        }else if(photolinenum==2){
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
            leTakephoto2.setVisibility(View.GONE);
        }else if(photolinenum==3){
            le_takephoto.setVisibility(View.VISIBLE);
            leTakephoto1.setVisibility(View.VISIBLE);
            leTakephoto2.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Re-fetches the record and replaces only the inspector list, recreating both inspector
     * adapters. An empty list leaves the current rows in place.
     */
    public void findBySnData() {
        OkGoUtil.getInstance();
        GetRequest<String> stringGetRequest = OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/userLoopholeExam/findBySn/" + data).tag(this);
        stringGetRequest.execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                SectionInspectionCouseBean bean = JSON.parseObject(s, SectionInspectionCouseBean.class);
                List<SectionInspectionCouseBean.DataBean.UserLExamUsersBean> userLExamUsers = bean.getData().getUserLExamUsers();
                if (userLExamUsers.size() == 0) {
                    return;
                }
                ExamUsersList.clear();
                ExamUsersList.addAll(userLExamUsers);

                addUserApt = new AddUserApt(SubSectionInspectionActivity.this, ExamUsersList, 2131493293);
                lv_checkUser.setAdapter(addUserApt);
                checkUserApt = new CheckUserApt(SubSectionInspectionActivity.this, ExamUsersList, 2131493322);
                lv_checkUser1.setAdapter(checkUserApt);

            }
        });
    }

    /**
     * Splits `currentWeather` into the selected names and flags each of the eight names it
     * contains. "晴天、大风" marks two names. Java's `split` returns an empty array only for a string
     * made solely of separators; that string is then kept whole. The grid uses four columns.
     */
    private void resetCheckedWeather() {//重置天气

        String[] checkedIds = currentWeather.split("、");
        choosedWeather = new ArrayList<>();
        weatherLists = new ArrayList<>();
        String[] nameWeather = new String[]{"晴天", "阴天", "多云", "雨雾", "冰雪", "高温", "大风", "沙尘"};
        if(checkedIds.length==0){
            choosedWeather.add(currentWeather);
        }else {
            for (int i = 0; i < checkedIds.length; i++) {
                choosedWeather.add(checkedIds[i]);
            }
        }
        for(int i = 0; i<nameWeather.length; i++){
            if(currentWeather.contains(nameWeather[i])){
                weatherLists.add(new WeatherChooseItemBean(true,nameWeather[i]));
            }else {
                weatherLists.add(new WeatherChooseItemBean(false,nameWeather[i]));
            }
        }
        GridLayoutManager gridLayoutManager = new GridLayoutManager(SubSectionInspectionActivity.this, 4);
        acCommonweatherRv.setLayoutManager(gridLayoutManager);
        WeatherAdapter weatherAdapter = new WeatherAdapter(SubSectionInspectionActivity.this, weatherLists,choosedWeather);
        acCommonweatherRv.setAdapter(weatherAdapter);
    }

    /**
     * Closes the permission explanation popup, then handles each code. 1000 stops when group 0 is
     * denied. 1001, once group 1 is granted, may redirect to all-files access on API 30 and later.
     * 1002, once group 2 is granted, starts a location lookup.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1000) {
            if (!HelpUtil.isGrantPermission(this, 0)) {
                //不允许权限并且勾选了不再提醒,需提示用户手动去授权
                return;
            }

        } else if (requestCode == 1001) {

            if(HelpUtil.isGrantPermission(this, 1)){

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R&&!Environment.isExternalStorageManager()) {
                        //Android 11及以上需申请所有文件访问权限
                        Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);

                        intent.setData(Uri.parse("package:" + getPackageName()));

                        startActivityForResult(intent, 1101);
                        return;
                }
            }
        }else if (requestCode == 1002){
            if (HelpUtil.isGrantPermission(this, 2)) {
                initAllLocation(SubSectionInspectionActivity.this);
            }
        }
    }
}
