package com.garsalix.drivertransport.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;
import com.garsalix.drivertransport.SubActivity.IllegalLearningActivity;
import com.garsalix.drivertransport.application.VEApplication;
import com.garsalix.drivertransport.bean.NoticeBirthDayBean;
import com.garsalix.drivertransport.bean.SysUserTaskFindBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.prejobtraining.SubPreJobTrainingActivity;
import com.garsalix.drivertransport.safelearn.SpecifiedLearningHomeActivity;
import com.garsalix.drivertransport.thirdparty.facerecognition.manager.QualityConfigManager;
import com.garsalix.drivertransport.thirdparty.facerecognition.model.QualityConfig;
import com.garsalix.drivertransport.thirdparty.facerecognition.utils.SharedPreferencesUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.ImageJavascriptInterface;
import com.garsalix.drivertransport.utils.JSImgUtil;
import com.garsalix.drivertransport.view.LinePathView;
import com.garsalix.drivertransport.view.ShowGridView;
import com.taobao.accs.R;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HomeFgt extends TwoBaseFgt {

    @BindView(R.id.fg_home_tv_carowner)
    TextView fgHomeTvCarowner;
    @BindView(R.id.fg_home_tv_unit)
    TextView fgHomeTvUnit;
    @BindView(R.id.fg_home_tv_practitioner)
    TextView fgHomeTvPractitioner;
    @BindView(R.id.fg_home_tv_manager)
    TextView fgHomeTvManager;
    @BindView(R.id.fg_home_tv_header)
    TextView fgHomeTvHeader;
    @BindView(R.id.fg_home_sgv_need_deal)
    ShowGridView fgHomeSgvNeedDeal;
    @BindView(R.id.fg_home_tv_show_all_task)
    TextView fgHomeTvShowAllTask;
    private String userId = "";

    /**
     * 角色信息
     */
    private String roleName;

    private long eeMark;

    private String idcNo = "";//身份证号码

    //需要处理的事项 gridView 适配器
    private NeedDealGVAdapter needDealGvAdapter;

    //需要处理的事项 列表
    private List<SysUserTaskFindBean.RowsBean> userTaskList;

    //是否 需要展开显示 全部
    private boolean isShowAllTask;

    private PopupWindow mPopWindow;//弹窗
    private WebView webViewMod;


    //公告弹窗
    private void showNoticeDialog(NoticeBirthDayBean.RowsBean bean) {
        // Shows a notice in a full-screen focusable popup. Unlike the birthday dialog, closing it
        // does not call modNoticeUserMark.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.notice_info_dg, null);
        // This popup is a local that shadows the field, so the field keeps whatever popup was
        // shown before. Only this dialog's own cancel button dismisses it.
        final PopupWindow mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        webViewMod = (WebView) view.findViewById(R.id.wv_pw_notice_show);
        final TextView tv_title = view.findViewById(R.id.tv_dg_notice_show_title);
        final TextView tv_cancel = view.findViewById(R.id.tv_dg_notice_show_cancel);

        // These settings are applied before any content is loaded into the view.
        webViewMod.getSettings().setAllowFileAccess(false); //禁止访问文件
        webViewMod.getSettings().setSavePassword(false); //防止密码暴露
        webViewMod.getSettings().setSaveFormData(false); //是否保存表单数据

        //防止addJavascriptInterface RCE漏洞
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);

        //启用JavaScript
        webViewMod.getSettings().setJavaScriptEnabled(true);
        webViewMod.setHorizontalScrollBarEnabled(false);//水平不显示
        webViewMod.setVerticalScrollBarEnabled(false); //垂直不显示

        webViewMod.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完毕后添加点击图片放大功能
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 当webView将要加载这个url时，不跳转
                // Returning true cancels every navigation, so links in the content do nothing and
                // the dialog only ever shows the HTML passed in.
                return true;
            }
        });

        String deliveryNoStr = bean.getNoticeTitle();//标题
        final String reportOrderNoStr = bean.getNoticeContent();//内容
        final long reportOrderNo = bean.getSn();

        tv_title.setText(deliveryNoStr);

        webViewMod.setVisibility(View.VISIBLE);
        //取出内容中的图片地址
        String[] imgArr = JSImgUtil.returnImageUrlsFromHtml(reportOrderNoStr);

        //传递参数过去 设置点击图片的参数
        if (imgArr != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), imgArr), "jsCallJavaObj");
        }

        //开启线程 把内容交给 handler
        new Thread(new runn(reportOrderNoStr)).start();

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });


    }


    //生日弹窗
    private void showBirthDayDialog(NoticeBirthDayBean.RowsBean bean) {
        // Shows the birthday notice. Both the top image and the bottom area dismiss it and mark
        // the notice's sn through modNoticeUserMark, so each close path must keep that call.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.birthday_show_dg, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        webViewMod = (WebView) view.findViewById(R.id.wv_dg_birthday_show);
        final ImageView iv_top = view.findViewById(R.id.iv_dg_birthday_top);
        final LinearLayout ll_cancel = view.findViewById(R.id.ll_dg_birthday);

        webViewMod.getSettings().setAllowFileAccess(false); //禁止访问文件
        webViewMod.getSettings().setSavePassword(false); //防止密码暴露
        webViewMod.getSettings().setSaveFormData(false); //是否保存表单数据

        //防止addJavascriptInterface RCE漏洞
        webViewMod.removeJavascriptInterface("searchBoxJavaBridge_");
        webViewMod.removeJavascriptInterface("accessibility");
        webViewMod.removeJavascriptInterface("accessibilityTraversal");
        webViewMod.getSettings().setAllowFileAccessFromFileURLs(false);

        //启用JavaScript
        webViewMod.getSettings().setJavaScriptEnabled(true);
        webViewMod.setHorizontalScrollBarEnabled(false);//水平不显示
        webViewMod.setVerticalScrollBarEnabled(false); //垂直不显示

        webViewMod.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //加载完毕后添加点击图片放大功能
                JSImgUtil.setWebImageClick(view, "jsCallJavaObj");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {// 当webView将要加载这个url时，不跳转
                return true;
            }
        });

        final String reportOrderNoStr = bean.getNoticeContent();//内容
        final long reportOrderNo = bean.getSn();

        webViewMod.setVisibility(View.VISIBLE);
        //取出内容中的图片地址
        String[] imgArr = JSImgUtil.returnImageUrlsFromHtml(reportOrderNoStr);

        //传递参数过去 设置点击图片的参数
        if (imgArr != null) {
            webViewMod.addJavascriptInterface(new ImageJavascriptInterface(getContext(), imgArr), "jsCallJavaObj");
        }

        //开启线程 把内容交给 handler
        new Thread(new runn(reportOrderNoStr)).start();

        iv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopWindow.dismiss();

                modNoticeUserMark(reportOrderNo);
            }
        });

        ll_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mPopWindow.dismiss();

                modNoticeUserMark(reportOrderNo);
            }
        });


    }

    /**
     * Carries one HTML string into handler as the "value" entry of a single Message.
     */
    public class runn implements Runnable {
        String vv;

        public runn(String str) {
            vv = str;
        }

        @Override
        public void run() {
            Message msg = new Message();
            Bundle bundle = new Bundle();
            bundle.putString("value", vv);
            msg.setData(bundle);
            // 绑定Message的内容
            handler.sendMessage(msg);
        }
    }


    //协议条款读过的对号
    private boolean isReadStatement;
    private ImageView ivAgree;

    /**
     * 免责声明 dialog
     */
    private void showDisClaimersDg(final Bundle bundle, final long roleMark) {
        // roleMark 0, 1 and 2 open their matching activity with the given bundle. Any other value
        // just closes the popup.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.disclaimers_dg, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        ImageView ivCancel = (ImageView) view.findViewById(R.id.iv_dg_disclaimers_cancel);
        ImageView ivHome = (ImageView) view.findViewById(R.id.iv_dg_disclaimers_home);
        ImageView ivCome = (ImageView) view.findViewById(R.id.iv_dg_disclaimers_come_in);
        ivAgree = view.findViewById(R.id.iv_dg_disclaimers_agree); //同意 选项
        TextView tvDisclaimers = view.findViewById(R.id.tv_dg_disclaimers); //免责声明 阅读

        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
            }
        });

        ivHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Entry is allowed only after the agree icon has been toggled on. isReadStatement
                // is a fragment field, so it keeps its value across showings of this dialog.
                if (isReadStatement) {

                    if (roleMark == 0) {
                        //进去 专项学习
                        startActivity(SpecifiedLearningHomeActivity.class, bundle);
                    } else if (roleMark == 1) {
                        //进去 上岗培训
                        startActivity(SubPreJobTrainingActivity.class, bundle);
                    } else if (roleMark == 2) {//违章讲评
                        startActivity(IllegalLearningActivity.class, bundle);
                    }

                } else {
                    HelpUtil.showTiShiDialog(getContext(), "请先阅读并同意《安全培训声明》");
                }

            }
        });

        // This button only closes the popup and shows the driving warning. It never opens a page.
        ivCome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //安全提示
                mPopWindow.dismiss();

                HelpUtil.showTiShiDialog(getContext(), "为了您的安全，禁止在驾驶途中学习！");
            }
        });


        //同意
        ivAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap flips the flag, and the icon follows it.
                isReadStatement = !isReadStatement;

                //选择图标
                if (isReadStatement) {
                    ivAgree.setImageResource(R.mipmap.icon_ck_pre);
                } else {
                    ivAgree.setImageResource(R.mipmap.icon_ck_norm);
                }

            }
        });

        tvDisclaimers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //免责声明
                showDisclaimersPw();
            }
        });

    }


    /**
     * 身份证号码 输入弹窗
     */
    private void showIdcNoDialog() {
        // Collects an ID card number. Empty or invalid input keeps the dialog open with a toast.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.id_card_input_dg, null);
        mPopWindow = new PopupWindow(view,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);

        final EditText tv_message = (EditText) view.findViewById(R.id.message);

        //确认 按钮
        TextView tv_ok = (TextView) view.findViewById(R.id.tv_dg_input_id_cancel);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // idcNo is stored before it is validated, so a rejected value stays in the field
                // until the background tap clears it.
                idcNo = tv_message.getText().toString().trim();
                if (idcNo.length() == 0) {
                    showToast("请填写身份证号码");
                    return;
                }

                boolean isAllByte = HelpUtil.IsIDcard(idcNo);
                if (!isAllByte) {
                    showToast("身份证无效");
                    return;
                }

                // The popup closes as soon as the request is sent, before any reply. The reply
                // goes to this fragment.
                new Login().getImputUserID(userId, idcNo, "", "", HomeFgt.this,2);
                mPopWindow.dismiss();


            }
        });

        // A tap on the root view, meaning the dimmed area around the form, cancels and clears
        // idcNo.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                idcNo = "";
            }
        });

    }


    /**
     * 注释：把 右侧的需要处理的列表 重新刷新一下
     */
    private void refreshUserTask() {
        // Collapsed view shows at most the first two tasks. With 5 tasks, 2 are shown and the
        // toggle is visible. With 2 or fewer, all are shown and the toggle is hidden. userTaskList
        // must not be null here.
        List<SysUserTaskFindBean.RowsBean> tempList = new ArrayList<>();
        //只显示两条数据
        if (userTaskList.size() > 2) {
            for (int i = 0; i < 2; i++) {
                tempList.add(userTaskList.get(i));
            }
            //展示 展开全部按钮
            fgHomeTvShowAllTask.setVisibility(View.VISIBLE);
        } else {
            //显示列表数据
            tempList = userTaskList;
            //不显示 展开全部 按钮
            fgHomeTvShowAllTask.setVisibility(View.GONE);
        }


        if (isShowAllTask) {
            fgHomeTvShowAllTask.setText("收起");
            needDealGvAdapter = new NeedDealGVAdapter(getContext(), userTaskList, R.layout.need_deal_gv_item);
            fgHomeSgvNeedDeal.setAdapter(needDealGvAdapter);
        } else {

            fgHomeTvShowAllTask.setText("展开全部");

            needDealGvAdapter = new NeedDealGVAdapter(getContext(), tempList, R.layout.need_deal_gv_item);
            fgHomeSgvNeedDeal.setAdapter(needDealGvAdapter);

        }

    }

    /**
     * 需要处理的 列表
     */
    public class NeedDealGVAdapter extends CommonAdapter<SysUserTaskFindBean.RowsBean> {
        private final List<SysUserTaskFindBean.RowsBean> mList;

        public NeedDealGVAdapter(Context mContext, List<SysUserTaskFindBean.RowsBean> mList, int layoutId) {
            super(mContext, mList, layoutId);
            this.mList = mList;
        }

        @Override
        public void convert(ViewHolder holder, final SysUserTaskFindBean.RowsBean entity, final int position) {

            TextView tv_desc = (TextView) holder.getView(R.id.need_deal_gv_item_tv_desc);
            TextView tv_number = (TextView) holder.getView(R.id.need_deal_gv_item_tv_number);

            // position indexes the list this adapter was built with, which is the truncated list
            // when collapsed.
            tv_desc.setText(mList.get(position).getTaskDesc());

        }
    }

    /**
     * 根据角色名 设置选中的角色样式
     */
    private void roleItemChoose() {
        // Every role tab is reset to the unselected style first, so only the matched role ends up
        // highlighted.
        fgHomeTvCarowner.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvCarowner.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvUnit.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvUnit.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvPractitioner.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvPractitioner.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvManager.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvManager.setTextColor(Color.parseColor("#FFFFFF"));

        fgHomeTvHeader.setBackgroundResource(R.drawable.shape_login_edt);
        fgHomeTvHeader.setTextColor(Color.parseColor("#FFFFFF"));

        // eeMark stays 0 for every role except "我是从业人员", including the unit role and any unmatched
        // name.
        eeMark = 0;

        //把单位人员 又给还原了
        if (userMark == 3) {
            userMark = 2;
        }

        // roleName must be non-null, and it must equal one of these texts exactly or no tab is
        // highlighted.
        if (roleName.equals("我是从业人员")) {
            fgHomeTvPractitioner.setBackgroundResource(R.drawable.shape_sim_fg_update_version);
            fgHomeTvPractitioner.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 1;
        } else if (roleName.equals("我是企业管理人员")) {
            fgHomeTvManager.setBackgroundResource(R.drawable.shape_sim_fg_update_version);
            fgHomeTvManager.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        } else if (roleName.equals("我是企业负责人")) {
            fgHomeTvHeader.setBackgroundResource(R.drawable.shape_sim_fg_update_version);
            fgHomeTvHeader.setTextColor(Color.parseColor("#3C65D8"));
            eeMark = 0;
        } else if (roleName.equals("我是单位人员")) {//单位人员
            fgHomeTvUnit.setBackgroundResource(R.drawable.shape_sim_fg_update_version);
            fgHomeTvUnit.setTextColor(Color.parseColor("#3C65D8"));
        }

        // These run only after eeMark and userMark have been updated for the chosen role.
        sysFreightQueryNum();

        appModule();

    }

    //签名
    private LinePathView signatureview;

    /**
     * 保存 上传服务器
     *
     * @param dir
     */
    private void save(File dir) {
        // The directory is created even when the signature is untouched and the method returns
        // early.
        if (!dir.exists()) {
            dir.mkdirs();// 创建文件夹
        }
        // The name is a 14-digit second-level timestamp plus ".jpg", so two saves in the same
        // second get the same name.
        String time = new SimpleDateFormat("yyyyMMddHHmmss")
                .format(new java.util.Date());
        String name = time + ".jpg";
        File file = new File(dir, name);
        String strPath = getFilePath(dir);
        boolean stutes = signatureview.getTouched();
        if (stutes) {
        } else {

            HelpUtil.showTiShiDialog(getContext(), "请先签名或修改签名");
            return;
        }
        try {
            // The signature is written to the path from getFilePath, while the upload below gets
            // the timestamped file.
            signatureview.save(strPath);
        } catch (IOException e) {
            e.printStackTrace();
        }

        // A failed write is only printed, and the upload still runs.
        upsignloadImg(file); //上传签名文件信息

    }


    private long userMark;

    /**
     * 抓拍识别
     */
    private boolean setFaceConfig() {
        // Edits the SDK's current FaceConfig in place and writes it back. It returns false,
        // leaving the stored config unset, when no quality config can be read.
        FaceConfig config = FaceSDKManager.getInstance().getFaceConfig();
        // SDK初始化已经设置完默认参数（推荐参数），也可以根据实际需求进行数值调整
        Integer quality_save = (Integer) new SharedPreferencesUtil(getActivity()).getSharedPreference(
                "quality_save", -1);
        int currentLevel;
        // -1 means no level has been saved, so the application default is used.
        if (quality_save == -1) {
            currentLevel = VEApplication.qualityLevel;
        } else {
            currentLevel = quality_save;
        }
        QualityConfigManager.getInstance().readQualityFile(getActivity().getApplicationContext(), currentLevel);
        QualityConfig qualityConfig = QualityConfigManager.getInstance().getConfig();
        if (qualityConfig == null) {
            return false;
        }
        // 模糊度范围 (0-1) 推荐小于0.7
        config.setBlurnessValue(qualityConfig.getBlur());
        // 最小光照阈值 (0-255) 推荐大于40
        config.setBrightnessValue(qualityConfig.getMinIllum());
        // 最大光照阈值 (0-255) 推荐小于200
        config.setBrightnessMaxValue(qualityConfig.getMaxIllum());
        // 左眼遮挡阈值范围 (0-1) 推荐小于0.5
        config.setOcclusionLeftEyeValue(qualityConfig.getLeftEyeOcclusion());
        // 右眼遮挡阈值范围 (0-1) 推荐小于0.5
        config.setOcclusionRightEyeValue(qualityConfig.getRightEyeOcclusion());
        // 鼻子遮挡阈值范围 (0-1) 推荐小于0.5
        config.setOcclusionNoseValue(qualityConfig.getNoseOcclusion());
        // 嘴巴遮挡阈值范围 (0-1) 推荐小于0.5
        config.setOcclusionMouthValue(qualityConfig.getMouseOcclusion());
        // 左脸颊遮挡阈值范围 (0-1) 推荐小于0.8
        config.setOcclusionLeftContourValue(qualityConfig.getLeftContourOcclusion());
        // 右脸颊遮挡阈值范围 (0-1) 推荐小于0.8
        config.setOcclusionRightContourValue(qualityConfig.getRightContourOcclusion());
        // 下颚遮挡阈值范围 (0-1) 推荐小于0.6
        config.setOcclusionChinValue(qualityConfig.getChinOcclusion());
        // 人脸姿态角阈值
        config.setHeadPitchValue(qualityConfig.getPitch());
        config.setHeadYawValue(qualityConfig.getYaw());
        config.setHeadRollValue(qualityConfig.getRoll());
        // 可检测到人脸大小阈值
        config.setMinFaceSize(200);
        // 非人脸阈值
        config.setNotFaceValue(0.6f);
        // 闭眼阈值
        config.setEyeClosedValue(0.7f);
        // 使用多少张图片进行活体检测
        config.setCacheImageNum(VEApplication.VALUE_CACHE_IMAGE_NUM);
        // 设置活体动作
        config.setLivenessTypeList(VEApplication.livenessList);
        // 设置动作活体是否随机
        config.setLivenessRandom(VEApplication.isLivenessRandom);
        // 设置开启提示音
        config.setSound(VEApplication.isOpenSound);
        // 原图缩放系数
        config.setScale(1);
        // 抠图高
        config.setCropHeight(640);
        // 抠图宽
        config.setCropWidth(480);
        // 设置抠图人脸框与实际检测人脸的比例
        config.setEnlargeRatio(1.5f);
        // 设置是否开启二次识别
        config.setSecType(0);
        // 设置检测超时 单位ms
        config.setTimeDetectModule(10000);
        // 设置人脸过远的比例阈值
        config.setFaceFarRatio(0.4f);
        // 设置人脸过近的比例阈值
        config.setFaceClosedRatio(1.0f);

        // The config is written back only once every threshold is set. The early return above
        // skips this.
        FaceSDKManager.getInstance().setFaceConfig(config);

        return true;
    }

}
