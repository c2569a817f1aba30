package com.garsalix.drivertransport.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.http.OkGoUtil;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.ContactBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OrgConfigBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.view.ShowGridView;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HomeFgt1 extends TwoBaseFgt{
    @Bind(2131297853)
    ShowGridView fgHomeSgvStudy;
    @Bind(2131297854)
    TextView fgHomeTvCarowner;
    @Bind(2131297855)
    TextView fgHomeTvChangeOrg;
    @Bind(2131297856)
    TextView fgHomeTvHeader;
    @Bind(2131297857)
    TextView fgHomeTvManager;
    @Bind(2131297860)
    TextView fgHomeTvOrgName;
    @Bind(2131297861)
    TextView fgHomeTvPractitioner;
    @Bind(2131297864)
    TextView fgHomeTvUnit;

    private String roleName;
    /**
     * Shown until getConnectPhone returns a non-null phone for the current org.
     */
    private String contactPhone = "023-00000000";

    private boolean mIsInitSuccess;
    private int useSysCamera = 0;//是否使用系统相机拍照的标记
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList=new ArrayList<>();
    private PopWindowApt popWindowApt;
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    /**
     * Index into cusList of the current org. It is persisted as "orgListPosition".
     */
    private int orgListPosition;
    private String photoUrl = "";
    private int userMark;
    private int headMark;
    private int eeMark;
    private String orgId;
    private String orgName;

    private int dpcMark;
    private int faceRecgMark;
    private int ihveMark;
    private int mtIndvPayWay;
    private String userId = "";
    private String signUrl = "";
    private int examFreeMark;
    private int adminExamPeriodMark;
    private int Mark;
    private String adId;
    private int ftId;
    private String channelId;
    private int feeType;
    private int orgMark;


    private int eeFeeType;
    private int eeExamPeriodMark;
    private int eeExamPeriodMark2;
    private int esiType;
    private void getConnectPhone() {//获取联系电话
        OkGoUtil.getInstance();
        String url = AppInterfaceConfig.BASE_URL + "sys/config/findContact/"+orgId;
        GetRequest getRequest = OkGoUtil.get(url);
        getRequest.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                ContactBean contactBean = JSON.parseObject(s, ContactBean.class);
                // A null phone keeps the previous value, which starts as the default in
                // contactPhone.
                if (contactBean.getData().getContactPhone()!=null){
                    contactPhone = contactBean.getData().getContactPhone();
                }
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    private void getTottgal() {
        OkGoUtil.getInstance();
        String url = AppInterfaceConfig.BASE_URL +"app/flag";
        GetRequest getRequest = OkGoUtil.get(url);
        getRequest.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                JSONObject jsonObject = JSON.parseObject(s);
                // A missing key gives null. In SharedPreferences, putString with null removes that
                // key rather than storing text.
                String loginTag = jsonObject.getString("login_single");
                String tcTag = jsonObject.getString("tc_anser");
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putString("login_single",loginTag);
                edit.putString("tc_anser",tcTag);
                edit.commit();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }

    private void getOrgConfig() {
        // Only null is skipped. An empty orgId still sends a request ending in a bare slash.
        if(orgId==null){
            return;
        }
        OkGoUtil.getInstance();
        String url = AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findByOrgId/"+orgId;
        GetRequest getRequest = OkGoUtil.get(url);
        getRequest.tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {
                OrgConfigBean orgConfigBean = JSON.parseObject(s, OrgConfigBean.class);
                OrgConfigBean.DataBean data = orgConfigBean.getData();
                esiType = data.getEsiType();


                int siPhotoMark = data.getSiPhotoMark();
                int leMuMark = data.getLeMuMark();
                int mtqMark = data.getMtqMark();
                int mobileFuMark = data.getMobileFuMark();

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData",Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("siPhotoMark",siPhotoMark);
                edit.putInt("leMuMark",leMuMark);
                edit.putInt("mtqMark",mtqMark);
                edit.putInt("mobileFuMark",mobileFuMark);
                edit.commit();

                // Roles are redrawn after the org config is stored, so role handling sees the new
                // marks.
                initroleData();
            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }
        });
    }
    private void getSubAdid() {
        Login login = new Login();
        login.getstrationDivision("510000",this,13);
    }
    /**
     * Every field must be copied from orgInfo before the calls below. They read orgId and the role
     * marks synchronously.
     */
    private void getAndSaveOrgInfo() {
        orgId = orgInfo.getOrgId();
        orgName = orgInfo.getOrgName();
        ftId = orgInfo.getFtId();


        adId = orgInfo.getAdId();
        ihveMark = orgInfo.getIhveMark();
        feeType = orgInfo.getFeeType();
        Mark = orgInfo.getMark();
        mtIndvPayWay = orgInfo.getMtIndvPayWay();
        userMark = orgInfo.getUserMark();
        eeMark = orgInfo.getEeMark();
        headMark = orgInfo.getHeadMark();

        int voMark = orgInfo.getVoMark();
        orgMark = orgInfo.getOrgMark();

        int chNoMark = orgInfo.getChNoMark();


        channelId = orgInfo.getChannelId();
        faceRecgMark = orgInfo.getFaceRecgMark();
        examFreeMark = orgInfo.getExamFreeMark();
        adminExamPeriodMark = orgInfo.getAdminExamPeriodMark();

        eeFeeType = orgInfo.getEeFeeType();
        eeExamPeriodMark = orgInfo.getEeExamPeriodMark();
        eeExamPeriodMark2 = orgInfo.getEeExamPeriodMark2();

        dpcMark = orgInfo.getDpcMark();

        getOrgConfig();
        //获取部门信息
        sysUserDeptQuery();
        //获取联系电话
        getConnectPhone();
        userMember(orgId);
        //角色显示
        initroleData();
        //公告
        getNoticeList();
        sysUserTaskFind();

        fgHomeTvOrgName.setText(orgName);


        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData",Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // The values come from orgInfo rather than the fields, so the stored copy matches the org
        // shown. userId is written twice with the same value.
        edit.putString("userId",userId);
        edit.putInt("Mark",orgInfo.getMark());
        edit.putInt("eeMark",orgInfo.getEeMark());
        edit.putString("orgId",orgInfo.getOrgId());
        edit.putString("orgName",orgInfo.getOrgName());
        edit.putInt("minPer",orgInfo.getMinPer());
        edit.putInt("pjtMinPer",orgInfo.getPjtMinPer());
        edit.putInt("readInterval",orgInfo.getReadInterval());
        edit.putString("adId",orgInfo.getAdId());
        edit.putInt("mtPhotoNo",orgInfo.getMtPhotoNo());
        edit.putString("forbidHour",orgInfo.getForbidHour());
        edit.putInt("userMark",orgInfo.getUserMark());
        edit.putInt("orgMark",orgInfo.getOrgMark());
        edit.putInt("signMark",orgInfo.gettSignMark());
        edit.putInt("photoMark",orgInfo.gettPhotoMark());
        edit.putInt("headMark",orgInfo.getHeadMark());
        edit.putInt("faceRecgMark",orgInfo.getFaceRecgMark());
        edit.putInt("ihveMark",orgInfo.getIhveMark());
        edit.putInt("feeType",orgInfo.getFeeType());
        edit.putInt("voMark",orgInfo.getVoMark());
        edit.putInt("mtPeriodMark",orgInfo.getMtPeriodMark());
        edit.putInt("chNoMark",orgInfo.getChNoMark());
        edit.putInt("mtSeqMark",orgInfo.getMtSeqMark());
        edit.putInt("allowMuT",orgInfo.getAllowMuT());
        edit.putString("channelId",orgInfo.getChannelId());
        edit.putInt("ftId",orgInfo.getFtId());
        edit.putInt("uoSn",orgInfo.getUoSn());
        edit.putString("userId",userId);
        edit.putInt("repairMark",orgInfo.getRepairMark());
        edit.putInt("lmFeeType",orgInfo.getLmFeeType());
        edit.putInt("pjtPhotoNo",orgInfo.getPjtPhotoNo());
        edit.putInt("subMark",orgInfo.getSubMark());
        edit.putInt("mtIndvPayWay",orgInfo.getMtIndvPayWay());
        // Stored so a later reload can reselect the same entry in cusList.
        edit.putInt("orgListPosition",orgListPosition);
        edit.putInt("dpcMark",dpcMark);
        edit.putString("signUrl",signUrl);
        edit.putInt("leVehRuleMark",orgInfo.getLeVehRuleMark());
        edit.putInt("leLocMark",orgInfo.getLeLocMark());

        edit.commit();
    }

    private void initroleData() {
        // Everything is hidden first so labels from a previously selected org never stay visible.
        fgHomeTvCarowner.setVisibility(View.GONE);
        fgHomeTvUnit.setVisibility(View.GONE);
        fgHomeTvPractitioner.setVisibility(View.GONE);
        fgHomeTvManager.setVisibility(View.GONE);
        fgHomeTvHeader.setVisibility(View.GONE);
        // A plain practitioner returns early and shows only that label.
        if (userMark == 0 && (eeMark == 0 || eeMark == 1)) {
            roleName = "我是从业人员";
            fgHomeTvPractitioner.setVisibility(View.VISIBLE);
            roleItemChoose();
            return;
        } else if (userMark == 1) {
            roleName = "我是单位人员";
            fgHomeTvUnit.setVisibility(View.VISIBLE);
        } else if (userMark == 2 || userMark == 3) {
            if (eeMark == 0) {
                roleName = "我是企业管理人员";
                fgHomeTvManager.setVisibility(View.VISIBLE);
                if (headMark == 1 || headMark == 2) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }
            } else if (eeMark == 1) {
                roleName = "我是从业人员";
                fgHomeTvManager.setVisibility(View.VISIBLE);
                fgHomeTvPractitioner.setVisibility(View.VISIBLE);
                if (headMark == 1 || headMark == 2) {
                    fgHomeTvHeader.setVisibility(View.VISIBLE);
                }
            }
        }
        // Any userMark/eeMark pair not matched above leaves every label hidden. roleName then
        // keeps its previous value.
        roleItemChoose();
    }

    /**
     * 跳转到拍照页面
     */
    private void gotoCamera() {
        Log.e("测试", "gotoCamera: 跳转到拍照页面");
        // 跳转到 拍照页面
        Bundle bundle = new Bundle();
        // faceRecgMark is always sent as 0 here, whatever the field holds.
        bundle.putInt("faceRecgMark",0);
        bundle.putString("photoUrl",photoUrl);
        // Any nonzero value means face SDK setup failed. In that case the plain capture screen is
        // used instead of the liveness check.
        if (useSysCamera != 0) {

            // Both capture paths use request code 100; the gallery uses 101. Results must be told
            // apart by code.
            this.startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            SharedPreferences sharedPreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor edit = sharedPreferences.edit();
            // The counter is reset before each liveness attempt, so earlier attempts do not carry
            // over.
            edit.putInt("loadFaceToolsTimes",0);
            edit.commit();
            // 活体动作：眨眼
            VEApplication.livenessList.clear();
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            this.startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);
        }
    }
    /**
     * 打开图库选择图片
     */
    private void gotoPhoto() {

        Log.d("evan", "*****************打开图库********************");

        //直接从图库中获得图片，返回当前界面
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);

    }

    // 初始化单位
    private void initCompany(LoginUserBean loginUserBean) {
        LoginUserBean.DataBean dataBean = loginUserBean.getData();
        if (dataBean == null) {
            return;
        }
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = dataBean.getCur_userOrg();
        cusList.clear();
        // Clears the study grid so entries from a previous org are not left on screen.
        if(cur_userOrg.size()==0){
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            fgHomeSgvStudy.setAdapter(null);
            return;
        }else{
            for (int i=0;i<cur_userOrg.size();i++){
                // Only orgs whose mark is 1, 3 or 4 can be chosen. The others are dropped before
                // picking the current org.
                if(cur_userOrg.get(i).getMark()==1||cur_userOrg.get(i).getMark()==3||cur_userOrg.get(i).getMark()==4){
                    cusList.add(cur_userOrg.get(i));
                }
            }
            // With no selectable org, Mark 2 and an empty orgId are stored so other screens see
            // "no org". The field orgId keeps its old value.
            if (cusList.size()==0){
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("Mark", 2);
                edit.putString("orgId","");
                edit.commit();
                fgHomeTvOrgName.setText("");
                return;
            }
            // The first selectable org becomes current on a fresh load.
            orgInfo = cusList.get(0);
            getAndSaveOrgInfo();
        }
        popWindowApt = new PopWindowApt(getContext(), cusList,2131493700);
        // The switch-org entry appears only when there is more than one selectable org.
        if (popWindowApt.getCount()==1) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        } else {
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
        }

    }
    private void initSecondCompany(LoginUserBean loginUserBean) {
        LoginUserBean.DataBean dataBean = loginUserBean.getData();
        if (dataBean == null){
            return;
        }
        // This request runs before orgInfo is replaced, so it still uses the previous orgId.
        // getAndSaveOrgInfo issues it again for the selected org.
        getOrgConfig();
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = dataBean.getCur_userOrg();
        cusList.clear();
        if(cur_userOrg.size()==0){
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            return;
        }else{
            for (int i=0;i<cur_userOrg.size();i++){
                if(cur_userOrg.get(i).getMark()==1||cur_userOrg.get(i).getMark()==3||cur_userOrg.get(i).getMark()==4){
                    cusList.add(cur_userOrg.get(i));
                }
            }
            if (cusList.size()==0){
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = sharedPreferences.edit();
                edit.putInt("Mark", 2);
                edit.putString("orgId","");
                edit.commit();
                fgHomeTvOrgName.setText("");
                return;
            }
            // orgListPosition must be a valid index into the filtered cusList. If the list shrank
            // since the position was saved, this throws.
            orgInfo = cusList.get(orgListPosition);
            getAndSaveOrgInfo();
        }
        popWindowApt = new PopWindowApt(getContext(), cusList,2131493700);
        if (popWindowApt.getCount()==1) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
        } else {
            fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
        }



    }
    /**
     * 初始化人脸识别授权
     */
    private void initLicense() {
        SharedPreferences sharedPreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // If the config cannot be parsed, the system camera fallback is stored at once and the SDK
        // is never initialised.
        boolean success = setFaceConfig();
        if (!success) {
            showToast( "初始化失败 = json配置文件解析出错");
            useSysCamera = 1;
            edit.putInt("userSysCamera",1);
            edit.commit();
            return;
        }
        FaceSDKManager.getInstance().initialize(this.getContext(), "YOUR_FACE_LICENSE_ID",
                "idl-license.faceexample-face-android-1", new IInitCallback() {
                    @Override
                    public void initSuccess() {
                        // The SDK callbacks may arrive off the main thread. State changes are
                        // posted to the UI thread.
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mIsInitSuccess = true;
                                useSysCamera = 0;
                                // The same editor captured above is reused here. The stored flag
                                // "userSysCamera" mirrors the field useSysCamera.
                                edit.putInt("userSysCamera",0);
                                edit.commit();
                            }
                        });
                    }

                    @Override
                    public void initFailure(final int errCode, final String errMsg) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                mIsInitSuccess = false;
                                useSysCamera = 1;
                                edit.putInt("userSysCamera",1);
                                edit.commit();
                            }
                        });
                    }
                });
    }
    private void initModySign(String url) {
        Login login = new Login();
        login.getmodySignUrl(userId,url,this,18);
    }

    private String getFilePath (File cacheFile) {
        // Names have one-second resolution, so two calls within the same second return the same
        // path.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
        Date curDate = new Date(System.currentTimeMillis());//获取当前时间
        String filename = formatter.format(curDate) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        File file = new File(cacheFile, filename);
        return file.getAbsolutePath();
    }
    private String getNewContent(String htmltext){
        Document doc= Jsoup.parse(htmltext);
        Elements elements=doc.getElementsByTag("img");
        for (Element element : elements) {
            // Every img tag gets width 100% and height auto, so images scale to the width of the
            // view instead of overflowing.
            element.attr_2("width","100%");
            element.attr_2("height", "auto");
        }
        return doc.toString();
    }
    private void getNoticeList() {
        //截止时间为当月最后一天
        String monthTime = new SimpleDateFormat("yyyy年MM月").format(new Date());
        // The pattern yields text like "yyyy年03月". The first five characters hold the year plus 年,
        // so substring(0, 4) is the year. The rest starts with the two-digit month, which parses
        // to 3.
        String year1 = monthTime.substring(0, 5);
        String nextmonthTime = monthTime.substring(5, monthTime.length());
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(year1.substring(0, 4)));
        // Calendar.MONTH is zero-based, so month 3 is stored as April. Day 1 of April minus one
        // day gives the last day of March, whatever its length. For month 12 the lenient Calendar
        // rolls into January of the next year, and the result is still 31 December.
        calendar.set(Calendar.MONTH, Integer.parseInt(nextmonthTime.substring(0,2)));
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);

        Date time = calendar.getTime();
        // The time is fixed text, so the upper bound covers the whole final day of the current
        // month.
        String resultMonthDate1 = new SimpleDateFormat("yyyy-MM-dd 23:59:59").format(time);


        Login login = new Login();
        login.getNotice(3, orgId, userId, "2017-01-01 00:00:00", resultMonthDate1, 1, 15, this, 27);

    }
}
