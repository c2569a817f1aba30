package com.garsalix.drivertransport.fragment;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.accident.training.AccidentTrainingActivity;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.NoticeBirthDayBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.prejobtraining.SubPreJobTrainingActivity1;
import com.garsalix.drivertransport.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.drivertransport.thirdparty.facerecognition.manager.QualityConfigManager;
import com.garsalix.drivertransport.thirdparty.facerecognition.model.QualityConfig;
import com.garsalix.drivertransport.thirdparty.facerecognition.utils.SharedPreferencesUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.view.LinePathView;
import com.github.jdsjlzx.R;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 首页
 */
public class HomeFgt1 extends TwoBaseFgt {
    private String[] permissionTitle = new String[]{"摄像头权限使用说明", "读写权限使用说明", "位置权限使用说明"};
    private LinePathView signatureview;
    private int eeMark,userMark;// 当前按钮
    private PopupWindow mPopWindow;
    private PopupWindow pwPermissDesc;
    private WebView webViewMod;
    private String userId = "";
    private String idcNo = "";


    @Bind(R.id.fg_home_tv_carowner)
    TextView fgHomeTvCarowner;
    @Bind(R.id.fg_home_tv_unit)
    TextView fgHomeTvUnit;
    @Bind(R.id.fg_home_tv_practitioner)
    TextView fgHomeTvPractitioner;
    @Bind(R.id.fg_home_tv_manager)
    TextView fgHomeTvManager;
    @Bind(R.id.fg_home_tv_header)
    TextView fgHomeTvHeader;
    private String roleName;// 角色切换文字内容

    /**
     * 在后台线程中把公告内容通过 handler 发回主线程
     */
    public class runn implements Runnable {
        String vv;

        public runn(String vv) {
            this.vv = vv;
        }

        @Override
        public void run() {
            Message message = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            message.setData(bundle);
            handler.sendMessage(message);
        }
    }

    /**
     * Resets all five role tabs to the unselected look, then highlights only the tab that matches
     * roleName. roleName must be non-null here, or equals() throws. An unknown text leaves every
     * tab unselected, with eeMark at 0.
     */
    private void roleItemChoose(){
        fgHomeTvCarowner.setBackgroundResource(2131231339);
        fgHomeTvCarowner.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvUnit.setBackgroundResource(2131231339);
        fgHomeTvUnit.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvPractitioner.setBackgroundResource(2131231339);
        fgHomeTvPractitioner.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvManager.setBackgroundResource(2131231339);
        fgHomeTvManager.setTextColor(Color.parseColor("#FFFFFF"));
        fgHomeTvHeader.setBackgroundResource(2131231339);
        fgHomeTvHeader.setTextColor(Color.parseColor("#FFFFFF"));
        eeMark = 0;
        // A userMark of 3 is folded into 2 on every role change. Other values pass through
        // unchanged.
        if(userMark==3){
            userMark = 2;
        }
        if(roleName.equals("我是从业人员")){
            fgHomeTvPractitioner.setBackgroundResource(2131230964);
            fgHomeTvPractitioner.setTextColor(Color.parseColor("#3C65D8"));
            // Only the practitioner role sets eeMark to 1. Every other role leaves it at 0.
            eeMark = 1;
        }else if(roleName.equals("我是企业管理人员")){
            fgHomeTvManager.setBackgroundResource(2131230964);
            fgHomeTvManager.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        }else if(roleName.equals("我是企业负责人")){
            fgHomeTvHeader.setBackgroundResource(2131230964);
            fgHomeTvHeader.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        }else if(roleName.equals("我是单位人员")){
            fgHomeTvUnit.setBackgroundResource(2131230964);
            fgHomeTvUnit.setTextColor(Color.parseColor("#3C65D8"));
        }
        // Runs last, so the module list sees the updated eeMark and userMark.
        appModule();
    }


    /**
     * Shows a notice in a full-screen, focusable popup. The HTML content is handed to the handler
     * through a worker thread instead of being loaded here.
     */
    private void showNoticeDialog(NoticeBirthDayBean.RowsBean data) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493341, null);
        // This local window shadows the field mPopWindow. The close button below dismisses this
        // one, not the field.
        PopupWindow mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        webViewMod = (WebView) view.findViewById(R.id.web_view_mod_notice);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title_mod_notice);
        TextView tv_close = (TextView) view.findViewById(R.id.tv_close_mod_notice);
        //不允许浏览器访问本地文件系统特性
        webViewMod.getSettings().setAllowFileAccess(false);
        // 不保存密码
        webViewMod.getSettings().setSavePassword(false);
        //关闭从表单中保存值的提示
        webViewMod.getSettings().setSaveFormData(false);
        //移除系统注入的 JavaScript 接口
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        //禁止文件访问
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);
        // 默认true 是否显示滚动条
        webViewMod.setHorizontalScrollBarEnabled(false);
        webViewMod.setVerticalScrollBarEnabled(false);

        webViewMod.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The name "jsCallJavaObj" must match the interface name registered further down,
                // or image taps reach nothing.
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning true means tapping a link never navigates away from the notice.
                return true;
            }
        });
        String noticeTitle = data.getNoticeTitle();
        String noticeContent = data.getNoticeContent();
        data.getSn();
        tv_title.setText(noticeTitle);
        webViewMod.setVisibility(View.VISIBLE);
        String[] images = JSImgUtil.returnImageUrlsFromHtml(noticeContent);
        // The bridge is registered only when the HTML contains image URLs. With no images, no
        // interface is exposed.
        if (images != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), images), "jsCallJavaObj");
        }
        new Thread(new runn(noticeContent)).start();
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });
    }

    private int currentTextIndex;
    private Handler permHandler;
    private Runnable permRunnable;
    /**
     * desType 0 cycles through the first two permission texts; any other value cycles through all
     * three. permissionDesc needs at least as many entries as the titles used.
     */
    private void showDescPopWindow(int desType) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493724, null);
        pwPermissDesc = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        pwPermissDesc.showAtLocation(view, Gravity.CENTER, 0, 0);
        LinearLayout llPwCommonPermiss = (LinearLayout) view.findViewById(R.id.ll_pw_common_permiss);
        TextView tvTitle = (TextView) view.findViewById(R.id.tv_pw_permiss_title);
        TextView tvDesc = (TextView) view.findViewById(R.id.tv_pw_permiss_desc);
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);
        //模拟动画时间
        valueAnimator.setDuration(500);
        //线性插值器--匀速
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        //  设置插值器
        valueAnimator.setInterpolator(linearInterpolator);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float animatedValue = (float) valueAnimator.getAnimatedValue();
                // The value runs linearly from 0 to 1 over 500 ms, so the panel moves 0 to 450 px
                // down. For example, at 250 ms it is at 225 px.
                llPwCommonPermiss.setTranslationY(animatedValue * 450f);
            }
        });
        valueAnimator.start();

        permHandler = new Handler();
        permRunnable = new Runnable() {
            @Override
            public void run() {
                // currentTextIndex is a field and is not reset per call, so a later popup starts
                // from wherever the last one stopped. With desType 0, a leftover 2 becomes 3 % 2 =
                // 1.
                currentTextIndex++;
                if (desType == 0) {
                    currentTextIndex = currentTextIndex % 2;
                } else {
                    currentTextIndex = currentTextIndex % 3;
                }
                tvTitle.setText(permissionTitle[currentTextIndex]);
                tvDesc.setText(permissionDesc[currentTextIndex]);
                // Reschedules itself every 3000 ms, so the texts keep rotating until permRunnable
                // is removed from permHandler.
                permHandler.postDelayed(this, 3000);
            }
        };
        permHandler.postDelayed(permRunnable, 3000);
    }

    private ImageView ivAgree;
    private boolean isReadStatement;

    /**
     * wichFlag 0 to 3 selects the learning screen to open; any other value only closes the popup.
     * isReadStatement is a field, so an earlier agreement carries over to the next time the dialog
     * opens.
     */
    private void showDisClaimersDg(final Bundle bundle, final int wichFlag) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493330, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        ImageView closeIv = (ImageView) view.findViewById(R.id.iv_close_disclaimers);// 关闭图标
        ImageView confirmIv = (ImageView) view.findViewById(R.id.iv_disclaimers_confirm);// 开始学习
        ImageView closeClaimersIv = (ImageView) view.findViewById(R.id.iv_disclaimers_close_learn);//不学习了
        ivAgree = (ImageView) view.findViewById(R.id.iv_disclaimers_agree);// 我已阅读并同意声明免责声明
        TextView tvClaimers = (TextView) view.findViewById(R.id.tv_disclaimers);//免责声明

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        confirmIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The popup closes before the agreement check. Without agreement, the user gets a
                // hint and has to reopen the dialog.
                mPopWindow.dismiss();
                if (!isReadStatement) {
                    HelpUtil.showTiShiDialog(getContext(), "请先阅读并同意《安全培训声明》");
                    return;
                }

                if (wichFlag == 0) {   //专项学习
                    startActivity(SpecifiedLearningHomeActivity.class, bundle);
                } else if (wichFlag == 1) {//行前教育
                    startActivity(SubPreJobTrainingActivity1.class, bundle);
                } else if (wichFlag == 2) {//违章学习
                    startActivity(IllegalLearningActivity.class, bundle);
                } else if (wichFlag == 3) {//事故培训
                    startActivity(AccidentTrainingActivity.class, bundle);
                }
            }
        });

        closeClaimersIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                HelpUtil.showTiShiDialog(getContext(), "为了您的安全，禁止在驾驶途中学习！");
            }
        });

        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the agreement, and the icon follows the new state.
                isReadStatement = !isReadStatement;
                if (isReadStatement) {
                    ivAgree.setImageResource(2131624003);
                } else {
                    ivAgree.setImageResource(2131624001);
                }
            }
        });

        tvClaimers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDisclaimersPw();
            }
        });
    }

    /**
     * Creates the folder if needed. It writes nothing and uploads nothing unless the signature pad
     * was touched.
     */
    private void save(File file) {
        //判断文件夹是否存在,如果不存在则创建文件夹
        if (!file.exists()) {
            file.mkdirs();
        }
        String format = "yyyyMMddHHmmss";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        Date date = new Date();
        // yyyyMMddHHmmss gives a 14-digit name, so two saves within the same second get the same
        // file name.
        String imagePath = sdf.format(date) + ".jpg";
        File myCaptureFile = new File(file, imagePath);
        String pathName = getFilePath(file);
        if (!signatureview.getTouched()) {
            HelpUtil.showTiShiDialog(getContext(), "请先签名或修改签名");
            return;
        }
        try {
            signatureview.save(pathName);
        } catch (IOException e) {
            e.printStackTrace();
        }
        upsignloadImg(myCaptureFile);
    }

    //质量分析
    private boolean setFaceConfig() {
        FaceConfig mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        // The stored value must be an Integer; the cast unboxes it. -1 means nothing was saved.
        int index = (int) new SharedPreferencesUtil(getActivity())
                .getSharedPreference("quality_save", -1);
        if (index == -1) {
            // With nothing stored, the app-wide default quality level is used.
            index = VEApplication.qualityLevel;
        }
        final QualityConfigManager mManager = QualityConfigManager.getInstance();
        mManager.readQualityFile(getActivity().getApplicationContext(), index);
        QualityConfig mQualityConfig = mManager.getConfig();
        if (mQualityConfig == null) {
            return false;
        }
        // 初始化参数
        mFaceConfig.setBlurnessValue(mQualityConfig.getBlur());
        mFaceConfig.setBrightnessValue(mQualityConfig.getMinIllum());
        mFaceConfig.setBrightnessMaxValue(mQualityConfig.getMaxIllum());
        mFaceConfig.setOcclusionLeftEyeValue(mQualityConfig.getLeftEyeOcclusion());
        mFaceConfig.setOcclusionRightEyeValue(mQualityConfig.getRightEyeOcclusion());
        mFaceConfig.setOcclusionNoseValue(mQualityConfig.getNoseOcclusion());
        mFaceConfig.setOcclusionMouthValue(mQualityConfig.getMouseOcclusion());
        mFaceConfig.setOcclusionLeftContourValue(
                mQualityConfig.getLeftContourOcclusion());
        mFaceConfig.setOcclusionRightContourValue(
                mQualityConfig.getRightContourOcclusion());
        mFaceConfig.setOcclusionChinValue(mQualityConfig.getChinOcclusion());
        mFaceConfig.setHeadPitchValue(mQualityConfig.getPitch());
        mFaceConfig.setHeadYawValue(mQualityConfig.getYaw());
        mFaceConfig.setHeadRollValue(mQualityConfig.getRoll());
        // Fixed values set after the file-based ones, applied whatever quality level was chosen.
        mFaceConfig.setMinFaceSize(200);
        mFaceConfig.setNotFaceValue(0.6f);
        mFaceConfig.setEyeClosedValue(0.7f);
        mFaceConfig.setCacheImageNum(3);
        // 活体动作
        mFaceConfig.setLivenessTypeList(VEApplication.livenessList);
        mFaceConfig.setLivenessRandom(VEApplication.isLivenessRandom);
        // 设置提示音
        mFaceConfig.setSound(VEApplication.isOpenSound);
        // 图片缩放系数
        mFaceConfig.setScale(1.0f);
        // 设置采集视屏分辨率
        mFaceConfig.setCropHeight(640);
        mFaceConfig.setCropWidth(480);

        // 检测框
        mFaceConfig.setEnlargeRatio(1.5f);
        mFaceConfig.setSecType(0);
        // 等待足够大的人脸时长
        mFaceConfig.setTimeDetectModule(15000);
        // FR落库阈值（0-1）
        mFaceConfig.setFaceFarRatio(0.4f);
        mFaceConfig.setFaceClosedRatio(1);
        FaceSDKManager.getInstance().setFaceConfig(mFaceConfig);
        return true;
    }

    /**
     * Asks for the ID card number. Input is trimmed, and the popup stays open on an empty or
     * invalid entry.
     */
    private void showIdcNoDialog() {
        View view = LayoutInflater.from(getActivity()).inflate(2131493334, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        final EditText tv_message = (EditText) view.findViewById(R.id.message);
        TextView ok_confirm = (TextView) view.findViewById(R.id.ok_confirm);
        ok_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idcNo = tv_message.getText().toString().trim();
                if (idcNo.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                }
                if (!HelpUtil.IsIDcard(idcNo)) {
                    showToast("身份证无效");
                    return;
                }
                new Login().getImputUserID(userId, idcNo, HomeFgt1.this, 2);
                // Closes only after the request has been sent with a valid number.
                mPopWindow.dismiss();
            }
        });
        // Tapping the background closes the dialog and clears any entered number.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                idcNo = "";
            }
        });
    }

    /**
     * Shows the birthday notice with the same WebView setup as the notice dialog, but it uses the
     * field mPopWindow.
     */
    private void showBirthDayDialog(NoticeBirthDayBean.RowsBean bean) {
        View view = LayoutInflater.from(getActivity()).inflate(2131493327, null);
        mPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        webViewMod = (WebView) view.findViewById(R.id.web_view_birthday);
        ImageView tv_close = (ImageView) view.findViewById(R.id.tv_close_birthday);
        LinearLayout ll_base = (LinearLayout) view.findViewById(R.id.ll_base);
        //不允许浏览器访问本地文件系统特性
        webViewMod.getSettings().setAllowFileAccess(false);
        // 不保存密码
        webViewMod.getSettings().setSavePassword(false);
        //关闭从表单中保存值的提示
        webViewMod.getSettings().setSaveFormData(false);
        //移除系统注入的 JavaScript 接口
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        //禁止文件访问
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);
        webViewMod.getSettings().setJavaScriptEnabled(true);
        // 默认true 是否显示滚动条
        webViewMod.setHorizontalScrollBarEnabled(false);
        webViewMod.setVerticalScrollBarEnabled(false);
        webViewMod.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        String noticeContent = bean.getNoticeContent();
        // sn is read once here so both close paths mark the same notice.
        final int sn = bean.getSn();
        webViewMod.setVisibility(View.VISIBLE);
        String[] images = JSImgUtil.returnImageUrlsFromHtml(noticeContent);
        if (images != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), images), "jsCallJavaObj");
        }
        new Thread(new runn(noticeContent)).start();
        // Both the close icon and a tap on the base layout dismiss the popup and mark the notice
        // by sn.
        tv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                modNoticeUserMark(sn);
            }
        });
        ll_base.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                modNoticeUserMark(sn);
            }
        });
    }
}
