/*
 * Shows a legal-service page: an intro course video, prices loaded from a data dictionary, two
 * lists of service packages, and buy buttons that lead to a payment route. requestData starts
 * three independent requests, so their replies can come back in any order. The course request
 * (requestId 1) and the platform-type request (requestId 2) are made through Login, and onSuccess
 * handles their replies by requestId. The price list is fetched directly with OkGo, and
 * parseServiceInfo turns each row into a ServiceInfo that is stored in a field or a list according
 * to its ddId. Every buy action ends in payLawInfo, which uses pfType (set only by the requestId 2
 * reply) to choose between a mini-program payment and LegalPayActivity. A long press on the QR
 * image saves it to the gallery after a permission check.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jzvd.JZDataSource;
import cn.jzvd.Jzvd;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.Video.MyJZVideoPlayerStandard;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.bean.LawCourseBean;
import com.garsalix.drivertransport.bean.LawPayBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.FileUtil;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 法律护航首页Activity
 */
public class LegalProtectionActivity extends TwoBaseAty {

    /**
     * ButterKnife binds these views from activity_legal_protection, so each id must exist in that
     * layout or binding throws.
     */
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;       //返回
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;       //标题
    @BindView(R.id.jc_video_player_standard)
    MyJZVideoPlayerStandard jcVideoPlayerStandard;      //视频播放器
    @BindView(R.id.ac_legal_protection_tv_title)
    TextView acLegalProtectionTvTitle;      //视频标题
    @BindView(R.id.ac_legal_protection_tv_content)
    TextView acLegalProtectionTvContent;        //视频内容
    @BindView(R.id.ac_legal_protection_tv_single_price)
    TextView acLegalProtectionTvSinglePrice;        //单次电话服务价格
    @BindView(R.id.ac_legal_protection_tv_single_old_price)
    TextView acLegalProtectionTvSingleOldPrice;     //单次电话服务原价
    @BindView(R.id.ac_legal_protection_tv_single_buy)
    TextView acLegalProtectionTvSingleBuy;      //单次电话服务立即购买
    @BindView(R.id.ac_legal_protection_rv_standard)
    RecyclerView acLegalProtectionRvStandard;       //标准风险评估服务列表
    @BindView(R.id.ac_legal_protection_rv_litigation)
    RecyclerView acLegalProtectionRvLitigation;     //代理诉讼服务列表
    @BindView(R.id.ac_legal_protection_iv_wx_code)
    ImageView acLegalProtectionIvWxCode;            //微信二维码
    @BindView(R.id.ac_legal_protection_tv_more_introduce)
    TextView acLegalProtectionTvMoreIntroduce;      //更多律所介绍
    @BindView(R.id.ac_legal_protection_tv_mobile_price)
    TextView acLegalProtectionTvMobilePrice;        //移动端购买价
    @BindView(R.id.ac_legal_protection_tv_mobile_buy)
    TextView acLegalProtectionTvMobileBuy;          //移动端立即购买
    @BindView(R.id.ac_legal_protection_tv_consult_buy)
    TextView acLegalProtectionTvConsultBuy;         //法律咨询按钮
    @BindView(R.id.ac_legal_protection_tv_base_risk_buy)
    TextView acLegalProtectionTvBaseRiskBuy;        //风险服务按钮
    @BindView(R.id.ac_legal_protection_tv_member_price_1)
    TextView acLegalProtectionTvMemberPrice1;       //会员价1
    @BindView(R.id.ac_legal_protection_tv_member_price_2)
    TextView acLegalProtectionTvMemberPrice2;       //会员价2
    @BindView(R.id.ac_legal_protection_tv_mobile_1)
    TextView acLegalProtectionTvMobile1;            //电话1
    @BindView(R.id.ac_legal_protection_tv_mobile_2)
    TextView acLegalProtectionTvMobile2;            //电话2

    @BindView(R.id.ac_legal_protection_tv_more_course)
    TextView acLegalProtectionTvMoreCourse;     //查看更多课程


    /**
     * Read from the "StaticData" preferences in initData. An empty value makes
     * sysConfigFindPfTypeforLaw skip its request, and the H5 links then carry an empty orgId
     * parameter.
     */
    private String orgId = "";
    /**
     * Taken from the logged-in user in initData. It is sent in the H5 link query strings and in
     * mini-program payments.
     */
    private String userId = "";
    /**
     * These four fields stay null until the price reply assigns them by ddId. Until then
     * payLawInfo returns at once, so the matching buy buttons do nothing.
     */
    private ServiceInfo singleInfo;
    private ServiceInfo mobileInfo;
    private ServiceInfo baseRiskInfo;
    private ServiceInfo consultInfo;
    /**
     * Only the value 2 selects the mini-program payment in payLawInfo. Any other value, including
     * this default of 1 before the type reply arrives, opens LegalPayActivity.
     */
    private int pfType = 1;//版本类型，2 时走小程序支付

    /**
     * Holds the popup returned by HelpUtil.checkPermission so that onRequestPermissionsResult and
     * onDestroy can dismiss it.
     */
    private PopupWindow pwPermissDesc;// 权限说明弹窗


    @Override
    public int getLayoutId() {
        return R.layout.activity_legal_protection;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));

        acWhiteTitleTvTitle.setText("法律护航");
        // orgId must be read here, before sysConfigFindPfTypeforLaw runs; if it is still empty at
        // that point the version request is skipped.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        //集团公司编号
        orgId = sharedPreferences.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // 二维码

        BitmapDrawable drawable = (BitmapDrawable) acLegalProtectionIvWxCode.getDrawable();
        // The bitmap is taken once, from the drawable the layout set on the ImageView, and the
        // long press saves this same bitmap. The cast requires that drawable to be a
        // BitmapDrawable.
        Bitmap bitmap = drawable.getBitmap();

        acLegalProtectionIvWxCode.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Permission type 1 is checked, and isGrantPermission runs once it is granted. On
                // Android 11 and above without all-files access, the grant only opens the settings
                // screen and nothing is saved, so the user has to long-press again after enabling
                // access.
                pwPermissDesc = HelpUtil.checkPermission(LegalProtectionActivity.this, 1, new PermissionListener() {
                    public void isGrantPermission() {
                        // 安卓11 添加文件访问权限
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                            Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                            Uri uri = Uri.parse("package:" + getPackageName());
                            intent.setData(uri);
                            startActivityForResult(intent, 1101);
                        } else {
                            FileUtil.saveImageToGallery(LegalProtectionActivity.this, bitmap);
                            showToast("保存相册成功");
                        }
                    }
                });
                // Returning false leaves the long click unconsumed.
                return false;
            }
        });


        //  划线
        acLegalProtectionTvSingleOldPrice.setPaintFlags(acLegalProtectionTvSingleOldPrice.getPaintFlags()
                | Paint.STRIKE_THRU_TEXT_FLAG);//中间划线

    }

    /**
     * None of the three requests waits for another. If the user taps buy before the platform-type
     * reply arrives, pfType is still 1 and LegalPayActivity is used.
     */
    @Override
    public void requestData() {
        //查询视频
        courseLawTop();

        //查询版本类型
        sysConfigFindPfTypeforLaw();

        //通过接口获取价格信息
        getPriceList();

    }

    //查询accessVideoUrl视频链接
    private void courseLawTop() {
        Login login = new Login();
        // Request id 1 matches the branch in onSuccess that parses LawCourseBean and starts the
        // video.
        login.courseLawTop(this, 1);

    }

    //查询版本
    private void sysConfigFindPfTypeforLaw() {// 请求必带集团ID
        // Without a group id the request is never sent, so pfType keeps its default and every
        // purchase goes to LegalPayActivity.
        if (TextUtils.isEmpty(orgId)) return;
        Login login = new Login();
        login.sysConfigFindPfTypeforLaw(orgId, this, 2);

    }

    private void getPriceList() {
        // Fetches dictionary category 130, whose rows carry each service's ddId and a dname string
        // that holds names and price. tag(this) groups the request under this activity.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + 130).tag(this).execute(new StringCallback() {
            @Override
            public void onSuccess(String s, Call call, Response response) {

                // Both lists are recreated on every reply, so a repeated reply replaces the lists
                // instead of appending duplicates.
                standardPrices = new ArrayList<>();
                litigationPrices = new ArrayList<>();
                CompanyDictBean bean = JSON.parseObject(s, CompanyDictBean.class);
                List<CompanyDictBean.RowsBean> rows = bean.getRows();
                // Rows are handled in server order, and that order sets list positions, which the
                // adapters use to pick description texts. If two rows share a fixed ddId, the
                // later row overwrites the field and its label.
                for (int i = 0; i < rows.size(); i++) {
                    long ddId = rows.get(i).getDdId();
                    String dname = rows.get(i).getDname();
                    // 按 ":" 切出价格，按 "-" 切出主副分类
                    ServiceInfo info = parseServiceInfo(dname);
                    info.setDdId(ddId);

                    // Each of these four fixed ids fills one field and one price label. For
                    // example, a row with ddId 130101 and dname "A-B:50" sets singleInfo with
                    // price 50, and the single price label shows ￥50.
                    if (ddId == 130101) {
                        singleInfo = info;
                        acLegalProtectionTvSinglePrice.setText("￥" + info.price);
                    } else if (ddId == 130102) {
                        mobileInfo = info;
                        acLegalProtectionTvMobilePrice.setText("￥" + info.price);
                    } else if (ddId == 130201) {
                        consultInfo = info;
                        acLegalProtectionTvMemberPrice1.setText("￥" + info.price);
                    } else if (ddId == 130202) {
                        baseRiskInfo = info;
                        acLegalProtectionTvMemberPrice2.setText("￥" + info.price);

                    }
                    // These checks are separate from the chain above, so they run for every row.
                    // Rows that HelpUtil.moreEqu matches against these ids are added to the
                    // matching list in arrival order.
                    if (HelpUtil.moreEqu(ddId, 130301, 130302, 130303, 130304)) {//列表
                        standardPrices.add(info);
                    }
                    if (HelpUtil.moreEqu(ddId, 130401, 130402)) {//列表
                        litigationPrices.add(info);
                    }

                }

                // An adapter is attached only when its list has rows, so an empty reply leaves the
                // previous adapter, if any, in place.
                if (standardPrices.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LegalProtectionActivity.this);
                    acLegalProtectionRvStandard.setLayoutManager(linearLayoutManager);
                    List<ServiceInfo> list = standardPrices;
                    StandardAdapter adapter = new StandardAdapter(LegalProtectionActivity.this, list);
                    acLegalProtectionRvStandard.setAdapter(adapter);
                }
                if (litigationPrices.size() > 0) {
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(LegalProtectionActivity.this);
                    acLegalProtectionRvLitigation.setLayoutManager(linearLayoutManager);
                    List<ServiceInfo> list = litigationPrices;
                    LitigationAdapter adapter = new LitigationAdapter(LegalProtectionActivity.this, list);
                    acLegalProtectionRvLitigation.setAdapter(adapter);
                }

            }

            @Override
            public void onError(Call call, Response response, Exception e) {
                // Errors go only to the superclass, so the price labels keep their layout text and
                // the ServiceInfo fields stay null.
                super.onError(call, response, e);
            }
        });
    }

    /**
     * Splits dname in two steps: the text after the last colon becomes the price, then the
     * remaining text is split at its first hyphen into main and sub categories. For example,
     * "A-B-C:120" gives main "A", sub "B-C" and price 120. The caller sets ddId afterward.
     */
    public ServiceInfo parseServiceInfo(String dname) {
        // 检查输入合法性
        if (dname == null || dname.isEmpty()) {
            // A null or empty name yields empty categories and price 0 instead of throwing.
            return new ServiceInfo("", "", 0);
        }

        long ddId_price = 0;
        String content = dname;

        // 查找最后一个":"的位置
        int lastColonIndex = content.lastIndexOf(":");
        // The price is cut only when a colon exists and is not the last character. For "A:", no
        // price is cut, price stays 0 and main becomes "A:".
        if (lastColonIndex != -1 && lastColonIndex < content.length() - 1) {
            // 提取价格部分
            String ddId_priceString = content.substring(lastColonIndex + 1).trim();
            try {
                // The price must be a whole number after trimming. A value like "12.5" or "abc"
                // throws here, falls back to 0, and is still stripped from the name.
                ddId_price = Long.parseLong(ddId_priceString);
            } catch (NumberFormatException e) {
                // 数字格式异常时设为默认值
                ddId_price = 0;
            }
            // 提取去掉价格部分的内容
            content = content.substring(0, lastColonIndex);
        }

        String main;
        String sub;

        // 查找第一个"-"的位置
        int firstHyphenIndex = content.indexOf("-");
        // Without a hyphen, the whole text becomes the main category and sub is empty. For "A:30"
        // this gives main "A", sub "" and price 30.
        if (firstHyphenIndex != -1) {
            main = content.substring(0, firstHyphenIndex);
            sub = content.substring(firstHyphenIndex + 1);
        } else {
            main = content;
            sub = "";
        }
        // 使用构造函数创建ServiceInfo实例
        ServiceInfo serviceInfo = new ServiceInfo(main, sub, ddId_price);
        return serviceInfo;
    }


    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_legal_protection_tv_more_course, R.id.ac_legal_protection_tv_single_buy, R.id.ac_legal_protection_tv_mobile_buy, R.id.ac_legal_protection_tv_consult_buy, R.id.ac_legal_protection_tv_base_risk_buy, R.id.ac_legal_protection_tv_more_introduce, R.id.ac_legal_protection_tv_mobile_1, R.id.ac_legal_protection_tv_mobile_2})
    public void onClick(View view) {
        // The superclass handler runs first for every click. A fresh Bundle is made per click but
        // filled only on the payment path.
        super.onClick(view);
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;

            case R.id.ac_legal_protection_tv_more_course: {
                //课程列表
                Bundle h5Bundle = new Bundle();
                h5Bundle.putString("title", "课程列表");
                // userId and orgId are appended to the query without encoding. An empty orgId
                // produces "orgId=".
                h5Bundle.putString("url", AppInterfaceConfig.getRequestUrl("resources/lawyer/courselist.html?userId=" + userId + "&orgId=" + orgId));
                LogUtils.e("测试", "课程列表请求URL" + AppInterfaceConfig.getRequestUrl("resources/lawyer/courselist.html?userId=" + userId + "&orgId=" + orgId));
                startActivity(H5PageActivity.class, h5Bundle);
                break;
            }
            case R.id.ac_legal_protection_tv_more_introduce: {
                // 律所简介
                Bundle h5Bundle = new Bundle();
                h5Bundle.putString("title", "律所简介");
                h5Bundle.putString("url", AppInterfaceConfig.getRequestUrl("resources/lawyer/profile.html?userId=" + userId + "&orgId=" + orgId));
                LogUtils.e("测试", "律所简介" + AppInterfaceConfig.getRequestUrl("resources/lawyer/profile.html?userId=" + userId + "&orgId=" + orgId));
                startActivity(H5PageActivity.class, h5Bundle);

                break;
            }

            case R.id.ac_legal_protection_tv_single_buy:
                //单次电话服务立即购买
                payLawInfo(bundle, singleInfo);
                break;

            case R.id.ac_legal_protection_tv_mobile_buy:
                payLawInfo(bundle, mobileInfo);
                break;

            case R.id.ac_legal_protection_tv_consult_buy:
                // The null check makes a tap before the price reply do nothing. Copying the sub
                // name into mainCategory makes the payment title the sub name; the change stays on
                // the shared object, so repeated taps give the same result.
                if (consultInfo == null) break;
                consultInfo.mainCategory = consultInfo.subCategory;
                payLawInfo(bundle, consultInfo);
                break;
            case R.id.ac_legal_protection_tv_base_risk_buy:
                if (baseRiskInfo == null) break;
                // Same handling as the consult button: the sub name is copied into mainCategory
                // before payment.
                baseRiskInfo.mainCategory = baseRiskInfo.subCategory;
                payLawInfo(bundle, baseRiskInfo);

                break;
            case R.id.ac_legal_protection_tv_mobile_1:
                // Both phone entries dial a fixed number through HelpUtil.callPhone.
                HelpUtil.callPhone(LegalProtectionActivity.this, "02300000001");
                break;
            case R.id.ac_legal_protection_tv_mobile_2:
                HelpUtil.callPhone(LegalProtectionActivity.this, "13800000002");
                break;
            default:
                break;
        }
    }

    /**
     * A null info, meaning the price reply has not yet filled it, stops here. With pfType 2, the
     * mini-program payment gets mainCategory as the item name along with ddId and price, and the
     * bundle is ignored. Otherwise the bundle is filled with the keys title, price and ddId for
     * LegalPayActivity, overwriting any values the adapters put under the same keys.
     */
    private void payLawInfo(Bundle bundle, ServiceInfo info) {
        if (info == null) return;
        if (pfType == 2) {
            Log.e("测试", "payLawInfo: " + userId + "\n" + orgId + "\n" + info.mainCategory + "\n" + info.ddId + "\n" + info.price);
            HelpUtil.goToMiniLawPay(this, userId, orgId, info.mainCategory, info.ddId, info.price);
        } else {
            bundle.putString("title", info.mainCategory);
            bundle.putLong("price", info.price);
            bundle.putLong("ddId", info.ddId);
            startActivity(LegalPayActivity.class, bundle);

        }
    }

    @Override
    public void onDestroy() {
        // The permission popup is dismissed so it does not outlive this window, and all video
        // players are released so playback stops with the page.
        super.onDestroy();
        if (pwPermissDesc != null && pwPermissDesc.isShowing()) pwPermissDesc.dismiss();
        pwPermissDesc = null;

        Jzvd.releaseAllVideos();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (pwPermissDesc != null) pwPermissDesc.dismiss();
        // Request code 1001 together with permission type 1 matches the QR-save check. This path
        // only sends the user to all-files access settings when that is needed and never saves the
        // image itself, so saving takes another long press.
        if (requestCode == 1001 && HelpUtil.isGrantPermission(this, 1)) {
            // 安卓11 添加文件访问权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                Intent intent = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                Uri uri = Uri.parse("package:" + getPackageName());
                intent.setData(uri);
                startActivityForResult(intent, 1101);
            }
        }
    }


    @Override
    public void onSuccess(String s, Call call, Response response, int requestId) {
        // Ids other than 1 and 2 reach only the superclass.
        super.onSuccess(s, call, response, requestId);
        if (requestId==1){
            // The course reply fills the video title and description, then passes the video and
            // screenshot URLs to playVideo.
            LawCourseBean bean = JSON.parseObject(s, LawCourseBean.class);
            LawCourseBean.DataBean data = bean.getData();
            String accessVideoUrl = data.getAccessVideoUrl();
            String courseScreenshot = data.getCourseScreenshot();
           acLegalProtectionTvTitle.setText(data.getCourseName());
           acLegalProtectionTvContent.setText(data.getCourseDesc());
            // 播放视频
            playVideo(accessVideoUrl, courseScreenshot);
        }else if (requestId==2){
            LawPayBean bean = JSON.parseObject(s, LawPayBean.class);
            LawPayBean.DataBean data = bean.getData();
           // pfType changes only here. A reply that arrives after a purchase tap does not affect
           // that tap.
           pfType = data.getPfType();
        }
    }

    private void playVideo(String url, String courseScreenshot) {
        // An empty URL hides the player instead of setting it up with no source.
        if (TextUtils.isEmpty(url)) {
            jcVideoPlayerStandard.setVisibility(View.GONE);
            return;
        }
        jcVideoPlayerStandard.setVisibility(View.VISIBLE);
        JZDataSource jzDataSource = new JZDataSource(url, "");
        // Every request for this data source sends a fixed Referer header along with the video
        // URL.
        jzDataSource.headerMap.put("Referer", "https://aq.app.example/");
        jcVideoPlayerStandard.setUp(jzDataSource, Jzvd.SCREEN_NORMAL);
        // Picasso loads the screenshot into the player's thumbnail and shows default_place_holder
        // until it arrives.
        Picasso.with(getApplicationContext())
                .load(Uri.parse(courseScreenshot))
                .placeholder(R.mipmap.default_place_holder)
                .into(jcVideoPlayerStandard.thumbImageView);
        // The player's own progress bar and finished flag are set after setUp.
        jcVideoPlayerStandard.progressBar.setEnabled(true);
        jcVideoPlayerStandard.isFinished = false;
    }

    /**
     * A mutable holder for one price row. ddId is set after construction, price is a whole number
     * parsed from dname, and mainCategory is overwritten with subCategory by the buy paths.
     * toString leaves out ddId.
     */
    public class ServiceInfo {
        public long ddId;
        public String mainCategory;
        public String subCategory;
        public long price;

        public ServiceInfo(String mainCategory, String subCategory, long price) {
            this.mainCategory = mainCategory;
            this.subCategory = subCategory;
            this.price = price;
        }

        public void setDdId(long ddId) {
            this.ddId = ddId;
        }

        @Override
        public String toString() {
            return "ServiceInfo{" +
                    "mainCategory='" + mainCategory + '\'' +
                    ", subCategory='" + subCategory + '\'' +
                    ", price=" + price +
                    '}';
        }
    }

    /**
     * Both lists are null until the first price reply. Each adapter holds the same list object
     * that was assigned at that time.
     */
    private List<ServiceInfo> standardPrices;
    private List<ServiceInfo> litigationPrices;


    /**
     * Lists standard-service rows. The title comes from subCategory and the price from price,
     * while the description is chosen by position: only positions 0 to 3 get a text, and later
     * rows keep whatever text the view already had.
     */
    class StandardAdapter extends RecyclerView.Adapter<StandardAdapter.ViewHolder> {
        private List<ServiceInfo> lists;
        private Context context;

        public StandardAdapter(Context context, List<ServiceInfo> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull StandardAdapter.ViewHolder holder, int position) {
            ServiceInfo serviceInfo = lists.get(position);

            if (position == 0) {
                holder.tvContent.setText("审核 20 页以内合同，出具风险意见书、修改及谈判建议");
            } else if (position == 1) {
                holder.tvContent.setText("依据材料诉求起草，律所盖章寄送并提供凭证");
            } else if (position == 2) {
                holder.tvContent.setText("证据梳理、律师函出具、单次电话调解，不含后续诉讼");
            } else if (position == 3) {
                holder.tvContent.setText("调研评估用工、合同、挂靠管理风险，出具 15 页左右体检报告");
            }

            holder.tvTitle.setText(serviceInfo.subCategory);
            holder.tvPrice.setText("￥"+serviceInfo.price);
            // The listener looks up the row again at the bound position and copies its sub name
            // into mainCategory. The bundle it builds repeats what payLawInfo writes on the
            // LegalPayActivity path.
            holder.tvBuyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceInfo serviceInfo = lists.get(position);
                    serviceInfo.mainCategory=serviceInfo.subCategory;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", serviceInfo.mainCategory);
                    bundle.putLong("price", serviceInfo.price);
                    bundle.putLong("ddId", serviceInfo.ddId);
                    payLawInfo(bundle,serviceInfo);

                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Both adapters inflate item_legal_standard, so both lists share the same row views
            // and ids.
            View view = LayoutInflater.from(context).inflate(R.layout.item_legal_standard, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvContent;
            TextView tvPrice;
            TextView tvBuyBtn;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle=itemView.findViewById(R.id.item_legal_standard_tv_title);
                tvContent=itemView.findViewById(R.id.item_legal_standard_tv_content);
                tvPrice=itemView.findViewById(R.id.item_legal_standard_tv_price);
                tvBuyBtn=itemView.findViewById(R.id.item_legal_standard_tv_buy);
            }
        }
    }
    /**
     * Lists litigation rows with the same binding and buy flow as StandardAdapter. Only positions
     * 0 and 1 get description texts.
     */
    class LitigationAdapter extends RecyclerView.Adapter<LitigationAdapter.ViewHolder> {
        private List<ServiceInfo> lists;
        private Context context;

        public LitigationAdapter(Context context, List<ServiceInfo> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull LitigationAdapter.ViewHolder holder, int position) {
            ServiceInfo serviceInfo = lists.get(position);

            if (position == 0) {
                holder.tvContent.setText("材料审阅 + 30 分钟案情分析与诉讼策略规划，费用可抵扣后续代理费");
            } else if (position == 1) {
                holder.tvContent.setText("覆盖一审全流程；费用参照当地收费标准，采用基础费用加风险提成模式计费");
            }

            holder.tvTitle.setText(serviceInfo.subCategory);
            holder.tvPrice.setText("￥"+serviceInfo.price);
            holder.tvBuyBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ServiceInfo serviceInfo = lists.get(position);
                    serviceInfo.mainCategory=serviceInfo.subCategory;
                    Bundle bundle = new Bundle();
                    bundle.putString("title", serviceInfo.mainCategory);
                    bundle.putLong("price", serviceInfo.price);
                    bundle.putLong("ddId", serviceInfo.ddId);
                    payLawInfo(bundle,serviceInfo);
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_legal_standard, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Looks up the four row views once per holder, using the same ids as StandardAdapter's
         * holder.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            TextView tvTitle;
            TextView tvContent;
            TextView tvPrice;
            TextView tvBuyBtn;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTitle=itemView.findViewById(R.id.item_legal_standard_tv_title);
                tvContent=itemView.findViewById(R.id.item_legal_standard_tv_content);
                tvPrice=itemView.findViewById(R.id.item_legal_standard_tv_price);
                tvBuyBtn=itemView.findViewById(R.id.item_legal_standard_tv_buy);
            }
        }
    }

}
