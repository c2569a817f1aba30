package com.garsalix.drivertransport.fragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.config.BaseUserManger;
import com.android.frame.http.OkGoUtil;
import com.android.frame.util.SPUtils;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.idl.face.platform.listener.IInitCallback;
import com.garsalix.drivertransport.LoginActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.FaceLivenessExpNowmActivity;
import com.garsalix.drivertransport.SubActivity.TakefacePhotoActivity;
import com.garsalix.drivertransport.adapter.PopWindowApt;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.ContactBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.OrgConfigBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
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

public class HomeFgt extends TwoBaseFgt {
    private String userId = "",photoUrl = "";
    private long faceRecgMark;

    private String orgId,orgName,contactPhone="023-00000000",adId,channelId;
    private long mtIndvPayWay,orgMark,ihveMark,orgListPosition,examFreeMark,eeMark;
    private long eeExamPeriodMark2,eeExamPeriodMark,eeFeeType,feeType,userMark,Mark,headMark,dpcMark;
    private long esiType, ftId,adminExamPeriodMark;
    private String signUrl = "";
    private LoginUserBean.DataBean.CurUserOrgBean orgInfo;
    private boolean mIsInitSuccess;
    private PopWindowApt popWindowApt;
    private long useSysCamera = 0;
    ArrayList<LoginUserBean.DataBean.CurUserOrgBean> cusList = new ArrayList<>();//移除无效状态的公司
    @BindView(R.id.fg_home_sgv_study)
    ShowGridView fgHomeSgvStudy;
    @BindView(R.id.fg_home_tv_org_name)
    TextView fgHomeTvOrgName;
    @BindView(R.id.fg_home_tv_changeOrg)
    TextView fgHomeTvChangeOrg;
    /**
     * 将获取到的参数赋值
     */
    private void getAndSaveOrgInfo() {
        // These fields must be filled before the requests below start, because they build their
        // URLs from orgId and getConnectPhone's callback reads adId.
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
        orgInfo.getVoMark();
        orgMark = orgInfo.getOrgMark();
        orgInfo.getChNoMark();
        channelId = orgInfo.getChannelId();
        faceRecgMark = orgInfo.getFaceRecgMark();//人脸识别配置
        examFreeMark = orgInfo.getExamFreeMark();//	是否可线上操作考试
        adminExamPeriodMark = orgInfo.getAdminExamPeriodMark();//是否可以考试
        eeFeeType = orgInfo.getEeFeeType();
        eeExamPeriodMark = orgInfo.getEeExamPeriodMark();//是否开启技术培训签到功能
        eeExamPeriodMark2 = orgInfo.getEeExamPeriodMark2();//是否开启技术培训考试
        dpcMark = orgInfo.getDpcMark();
        sysConfigFindPfType();
        getOrgConfig();
        sysUserDeptQuery();
        getConnectPhone();
        userMember(orgId);
        initroleData();
        getNoticeList();
        sysUserTaskFind();//提醒待办任务
        sysFreightQueryNum();//提醒待办的货运风险
        fgHomeTvOrgName.setText(orgName);
        // The StaticData values are written only after the requests are started. The callbacks run
        // later, so none of them sees this commit missing.
        SharedPreferences.Editor userConfigEditor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
        userConfigEditor.putString("userId", userId);
        userConfigEditor.putLong("Mark", orgInfo.getMark());
        userConfigEditor.putLong("eeMark", orgInfo.getEeMark());
        userConfigEditor.putString("orgId", orgInfo.getOrgId());
        userConfigEditor.putString("orgName", orgInfo.getOrgName());
        userConfigEditor.putLong("minPer", orgInfo.getMinPer());//课程可选时间范围
        userConfigEditor.putLong("pjtMinPer", orgInfo.getPjtMinPer());//进入培训 可选择的最小的培训时间段
        userConfigEditor.putLong("readInterval", orgInfo.getReadInterval());//	阅读协议时间间隔
        userConfigEditor.putString("adId", orgInfo.getAdId());
        userConfigEditor.putLong("mtPhotoNo", orgInfo.getMtPhotoNo());
        userConfigEditor.putString("forbidHour", orgInfo.getForbidHour());
        userConfigEditor.putLong("userMark",orgInfo.getUserMark());
        userConfigEditor.putLong("orgMark", orgInfo.getOrgMark());
        userConfigEditor.putLong("signMark", orgInfo.gettSignMark());
        userConfigEditor.putLong("photoMark", orgInfo.gettPhotoMark());
        userConfigEditor.putLong("headMark", orgInfo.getHeadMark());
        userConfigEditor.putLong("faceRecgMark", orgInfo.getFaceRecgMark());//人脸识别配置
        userConfigEditor.putLong("ihveMark", orgInfo.getIhveMark());
        userConfigEditor.putLong("feeType", orgInfo.getFeeType());
        userConfigEditor.putLong("voMark", orgInfo.getVoMark());
        userConfigEditor.putLong("mtPeriodMark", orgInfo.getMtPeriodMark());
        userConfigEditor.putLong("chNoMark", orgInfo.getChNoMark());
        userConfigEditor.putLong("mtSeqMark", orgInfo.getMtSeqMark());
        userConfigEditor.putLong("mtMuMark", orgInfo.getMtMuMark());
        userConfigEditor.putLong("vtMuMark", orgInfo.getVtMuMark());
        userConfigEditor.putString("channelId", orgInfo.getChannelId());
        userConfigEditor.putLong("ftId", orgInfo.getFtId());
        userConfigEditor.putLong("uoSn", orgInfo.getUoSn());
        userConfigEditor.putString("userId", userId);
        userConfigEditor.putLong("repairMark", orgInfo.getRepairMark());
        userConfigEditor.putLong("lmFeeType", orgInfo.getLmFeeType());
        userConfigEditor.putLong("pjtPhotoNo", orgInfo.getPjtPhotoNo());
        userConfigEditor.putLong("subMark",orgInfo.getSubMark());//子账号
        userConfigEditor.putLong("mtIndvPayWay",orgInfo.getMtIndvPayWay());//个人继续教育是否开启签到1.加加密2.不加密0.不开启
        // orgListPosition is an index into cusList, the filtered list, not into the server's full
        // org list.
        userConfigEditor.putLong("orgListPosition", orgListPosition);//当前公司在列表中的位置
        userConfigEditor.putLong("dpcMark",dpcMark);//是否关闭我的模块中的选项
        userConfigEditor.putString("signUrl", signUrl);
        userConfigEditor.putLong("leVehRuleMark",orgInfo.getLeVehRuleMark());//配置车辆上路独立离线考试
        userConfigEditor.putLong("leLocMark",orgInfo.getLeLocMark());//配置考试是否允许获取定位数据
        userConfigEditor.putLong("esiFaceMark",orgInfo.getEsiFaceMark());//配置刷脸 考试 登录 签到中的那一个
        userConfigEditor.putLong("asiFaceMark",orgInfo.getAsiFaceMark());//配置签到 流程按钮 的
        userConfigEditor.putLong("asiImpSignMark",orgInfo.getAsiImpSignMark());
        userConfigEditor.putLong("ccMark",orgInfo.getCcMark());//是否允许申请改签
        userConfigEditor.putLong("vehRPhotoMark",orgInfo.getVehRPhotoMark());//车辆拍摄设置
        userConfigEditor.commit();
    }

    /**
     * 获取企业自己的联系电话
     */
    private void getConnectPhone() {
        OkGoUtil.getInstance();
        GetRequest<String> getRequest = OkGoUtil.get(com.garsalix.drivertransport.config.AppInterfaceConfig.BASE_URL + "sys/config/findContact/" + orgId);
        getRequest.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        ContactBean contactBean = JSON.parseObject(s, ContactBean.class);
                        // An adId of "1" keeps the default contactPhone. The 370 and 640 prefixes
                        // get fixed numbers. Any other adId uses the server's phone, but only when
                        // it is non-empty; otherwise the previous value stays.
                        if (!adId.equals("1")) {
                            if (adId.substring(0, 3).equals("370")) {
                                contactPhone = "13000000001";
                            } else if (adId.substring(0, 3).equals("640")) {
                                contactPhone = "13000000002";
                            } else {
                                if (!TextUtils.isEmpty(contactBean.getData().getContactPhone())) {
                                    contactPhone = contactBean.getData().getContactPhone();
                                }
                            }
                        }

                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }
    /**
     * 获取公司全局配置
     */
    private void getOrgConfig() {
        // Without an orgId the request path would end in "findByOrgId/", so nothing is requested.
        if (TextUtils.isEmpty(orgId)) {
            return;
        }
        OkGoUtil.getInstance();
        GetRequest<String> getRequest = OkGoUtil.get(com.garsalix.drivertransport.config.AppInterfaceConfig.BASE_URL + "sys/orgExtraFunction/findByOrgId/" + orgId);
        getRequest.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        OrgConfigBean orgConfigBean = JSON.parseObject(s, OrgConfigBean.class);
                        OrgConfigBean.DataBean data = orgConfigBean.getData();
                        esiType = data.getEsiType();
                        long mtqMark=data.getMtqMark();
                        //siPhotoMark:0不拍摄，1拍摄企业法人照片，2拍摄经办人照片
                        long siPhotoMark=data.getSiPhotoMark();
                        //车辆驾驶员流程控制
                        //1签到2考试3报名4照片5入职审核
                        long leMuMark=data.getLeMuMark();
                        SharedPreferences.Editor userConfigEditor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
                        userConfigEditor.putLong("siPhotoMark",siPhotoMark);
                        userConfigEditor.putLong("leMuMark",leMuMark);
                        userConfigEditor.putLong("mtqMark",mtqMark);
                        userConfigEditor.putLong("mobileFuMark",data.getMobileFuMark());
                        userConfigEditor.commit();
                        // initroleData has already run from getAndSaveOrgInfo. It runs again here
                        // so that it comes after these config values are committed.
                        initroleData();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    /**
     * 获取照片保存路径
     *
     * @param dir 保存目录
     * @return 以当前时间命名的 jpg 文件路径
     */
    private String getFilePath(File dir) {
        //文件名称
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyyMMddHHmmss");
        // The name has second resolution, so two calls within the same second return the same
        // path.
        String filename = format.format(new Date()) + ".jpg";
        LogUtils.e("filename", "---" + filename);
        //文件路径
        File file = new File(dir, filename);
        return file.getAbsolutePath();
    }
    /**
     * 设置图片宽和高
     *
     * @param t html 内容
     * @return 处理后的 html
     */

    private String getNewContent(String t) {
        // Jsoup wraps a fragment in html/head/body, so the returned string is a full document, not
        // the original fragment.
        Document doc = Jsoup.parse(t);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            // Every img is forced to full width with proportional height, whatever size attributes
            // it had.
            element.attr("width", "100%");
            element.attr("height", "auto");

        }
        return doc.toString();
    }
    /**
     * 获取公告列表（截止到本月最后一天）
     */
    private void getNoticeList() {
        SimpleDateFormat format1 = new SimpleDateFormat("yyyy年MM月");
        String date = format1.format(new Date());
        // The pattern "yyyy年MM月" always yields 7 characters: the year and 年, then the two-digit
        // month and 月. That makes these fixed offsets valid.
        String substring = date.substring(0, 5);
        String substring1 = date.substring(5);
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, Integer.parseInt(substring.substring(0, 4)));
        // The "MM" value is 1-based but Calendar.MONTH is 0-based, so this selects the following
        // month. For "02" the month index becomes 2 (March), and stepping back from the 1st lands
        // on the last day of February. For "12" the lenient Calendar rolls over into January of
        // the next year, and the step back still gives December 31.
        calendar.set(Calendar.MONTH, Integer.parseInt(substring1.substring(0, 2)));//月份从0开始，这里即下个月
        calendar.set(Calendar.DATE, 1);//把日期设置为下个月第一天
        calendar.add(Calendar.DATE, -1);//日期回滚一天，也就是本月最后一天
        Date time = calendar.getTime();

        // The time part is a literal in the pattern, so the end bound is always the last second of
        // the last day of this month.
        SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
        String endTime = format2.format(time);
        new Login().getNotice(3, orgId, userId, "2017-01-01 00:00:00", endTime, 1, 15, this, 27);
    }

    /**
     * 获取行政区划
     */
    private void getSubAdid() {
        new Login().getstrationDivision("510000", this, 13);
    }
    /**
     * 初始化请求公司数据
     */
    private void initCompany(LoginUserBean loginBean) {
        // With no data the fragment keeps whatever org state it already had.
        LoginUserBean.DataBean data = loginBean.getData();
        if (data == null) {
            return;
        }
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = data.getCur_userOrg();
        cusList.clear();
        // An empty org list ends the session once the dialog is confirmed. Both preference stores
        // are cleared before returning to login, so nothing from this account is carried over.
        if (cur_userOrg.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            fgHomeSgvStudy.setAdapter(null);
            HelpUtil.showTiShiDialog(getContext(), "您所在的企业是无效状态", new DialogSingleListener() {
                @Override
                public void onSure() {
                    BaseUserManger.setIsLogin(false);
                    showLoadingDialog("");
                    new SPUtils("userConfig").clear();
                    getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().clear().commit();
                    startActivity(LoginActivity.class, null);
                    getActivity().finish();
                }
            });
            return;
        }
        if (cur_userOrg.size() > 0) {
            for (int i = 0; i < cur_userOrg.size(); i++) {
                // Only orgs whose mark is 1, 3 or 4 count as valid and can be selected.
                if (cur_userOrg.get(i).getMark() == 1 || cur_userOrg.get(i).getMark() == 3 || cur_userOrg.get(i).getMark() == 4) {
                    cusList.add(cur_userOrg.get(i));
                }
            }
            // Every org was filtered out, so Mark is stored as 2 and orgId is emptied. Later reads
            // of StaticData then see no current org.
            if (cusList.size() == 0) {
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
                SharedPreferences.Editor userConfigEditor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
                userConfigEditor.putLong("Mark", 2);
                userConfigEditor.putString("orgId", "");
                userConfigEditor.commit();
                fgHomeTvOrgName.setText("");
                return;
            }
            // On first load the first valid org becomes the current one.
            orgInfo = cusList.get(0);
            getAndSaveOrgInfo();
            popWindowApt = new PopWindowApt(getContext(), cusList, R.layout.item_pop_choose_header);
            // The switch-org control appears only when there is more than one valid org to choose
            // from.
            if (popWindowApt.getCount() == 1) {
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            } else {
                fgHomeTvChangeOrg.setVisibility(View.VISIBLE);
            }

        }
    }

 /*
    * 跳转到拍照页面
    * */
    private void gotoCamera() {
        LogUtils.e("测试", "gotoCamera: 跳转到拍照页面");
        Bundle bundle = new Bundle();
        bundle.putLong("faceRecgMark", 0);
        bundle.putString("photoUrl", photoUrl);
        // A nonzero useSysCamera means face SDK setup failed or is unusable, so the plain photo
        // activity is used. Request code 100 keeps this result apart from the gallery's 101.
        if (useSysCamera != 0) {
            startActivityForResult(TakefacePhotoActivity.class, bundle, 100);
        } else {
            //重置人脸工具加载次数
            SharedPreferences SPpreferences = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
            SharedPreferences.Editor userConfigEditor = SPpreferences.edit();
            // The load counter is reset before every liveness start, so each attempt begins from
            // zero.
            userConfigEditor.putLong("loadFaceToolsTimes", 0);
            userConfigEditor.commit();
            VEApplication.livenessList.clear();
            // Liveness is limited to a single Eye action for this photo.
            VEApplication.livenessList.add(LivenessTypeEnum.Eye);
            startActivityForResult(FaceLivenessExpNowmActivity.class, bundle, 100);

        }
    }

    /*
      打开系统图库选择图片
     */
    private void gotoPhoto() {
        Log.d("tester", "*****************打开图库********************");
        //跳转到本地照片库
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(Intent.createChooser(intent, "请选择图片"), 101);
    }


    /**
     * 初始化license文件
     */
    private void initLicense() {
        final SharedPreferences sp = getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        SharedPreferences.Editor loadFaceToolsTimes = sp.edit();
        Log.e("测试", "onClick: " + useSysCamera);
        // If the face config cannot be loaded, the SDK is never initialized. The system-camera
        // fallback is persisted so that it also applies outside this fragment instance.
        if (!setFaceConfig()) {
            showToast("初始化失败 = json配置文件解析出错");
            useSysCamera = 1;
            loadFaceToolsTimes.putLong("useSysCamera", 1);
            loadFaceToolsTimes.commit();
            return;
        }
        FaceSDKManager.getInstance().initialize(getContext(), "YOUR_FACE_LICENSE_ID", "idl-license.faceexample-face-android-1", new IInitCallback() {

            @Override
            public void initSuccess() {
                // The SDK callbacks switch to the UI thread before they touch fragment fields.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //初始化成功之后的操作
                        mIsInitSuccess = true;
                        // Only the field is reset here. A stored useSysCamera of 1 from an earlier
                        // failure stays in StaticData.
                        useSysCamera = 0;
                        loadFaceToolsTimes.commit();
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
                        // The failure is persisted so that later reads of StaticData also choose
                        // the system camera.
                        loadFaceToolsTimes.putLong("useSysCamera", 1);
                        loadFaceToolsTimes.commit();
                    }
                });

            }
        });


    }
    /**
     * 修改老电子签名
     */
    private void initModySign(String imgPath) {
        new Login().getmodySignUrl(userId, imgPath, this, 18);
    }
/**
     * 初始化请求公司数据
     */
    private void initSecondCompany(LoginUserBean loginBean) {
        LoginUserBean.DataBean data = loginBean.getData();
        if (data == null) {
            return;
        }
        // This runs before the org list is examined, so it uses the orgId left by the previous
        // selection.
        getOrgConfig();
        List<LoginUserBean.DataBean.CurUserOrgBean> cur_userOrg = data.getCur_userOrg();
        cusList.clear();
        if (cur_userOrg.size() == 0) {
            fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            HelpUtil.showTiShiDialog(getContext(), "您所在的企业是无效状态", new DialogSingleListener() {
                @Override
                public void onSure() {
                    BaseUserManger.setIsLogin(false);
                    showLoadingDialog("");
                    new SPUtils("userConfig").clear();
                    getContext().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit().clear().commit();
                    startActivity(LoginActivity.class, null);
                    getActivity().finish();
                }
            });
            return;
        }
        if (cur_userOrg.size() > 0) {
            for (int i = 0; i < cur_userOrg.size(); i++) {
                // The same mark filter as initCompany is used, so positions stay consistent
                // between both methods.
                if (cur_userOrg.get(i).getMark() == 1 || cur_userOrg.get(i).getMark() == 3 || cur_userOrg.get(i).getMark() == 4) {
                    cusList.add(cur_userOrg.get(i));
                }
            }
            if (cusList.size() == 0) {
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
                SharedPreferences.Editor userConfigEditor = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE).edit();
                userConfigEditor.putLong("Mark", 2);
                userConfigEditor.putString("orgId", "");
                userConfigEditor.commit();
                fgHomeTvOrgName.setText("");
                return;
            }
            // The saved position must still be below cusList's size. If the filtered list has
            // shrunk since it was stored, this lookup is out of range.
            orgInfo = cusList.get((int) orgListPosition);
            getAndSaveOrgInfo();
            popWindowApt = new PopWindowApt(getContext(), cusList, R.layout.item_pop_choose_header);
            if (popWindowApt.getCount() == 1) {
                fgHomeTvChangeOrg.setVisibility(View.INVISIBLE);
            } else {
                fgHomeTvChangeOrg.setVisibility(View.VISIBLE);

            }
        }
    }

    /**
     * 查询 app/flag 配置的值
     */
    private void getTottgal() {
        OkGoUtil.getInstance();
        GetRequest<String> getRequest = OkGoUtil.get(com.garsalix.drivertransport.config.AppInterfaceConfig.BASE_URL + "app/flag");
        getRequest.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String response, Call call, Response r) {
                        JSONObject jsonObject = JSON.parseObject(response);
                        // Both flags are stored exactly as the server sends them, as strings.
                        String str = jsonObject.getString("login_single");
                        String tc_anser = jsonObject.getString("tc_anser");
                        SharedPreferences userConfig = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
                        SharedPreferences.Editor userConfigEditor = userConfig.edit();
                        userConfigEditor.putString("login_single", str);
                        userConfigEditor.putString("tc_anser", tc_anser);
                        userConfigEditor.commit();
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }


}
