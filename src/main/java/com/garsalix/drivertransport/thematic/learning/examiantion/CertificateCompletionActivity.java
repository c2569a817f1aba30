/*
 * Displays a topic-learning completion certificate for the signed-in user. requestData reads
 * orgId, stName, stId and uschSn from the intent extras and shows stName as the title. It starts
 * the certificate query with request type 1 and this activity as callback, then draws a QR code
 * built from those ids. When the response arrives, onSuccess parses it into
 * CertificateCompletionBean and fills the photo, signature, text fields and a description
 * sentence. onFail shows the error reason in a dialog.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CertificateCompletionBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.QRCodeUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

/***
 * 功能：专题学习完成证书
 */
public class CertificateCompletionActivity extends TwoBaseAty {
    //头像
    @BindView(R.id.img_photo)
    ImageView img_photo;
    //title
    @BindView(R.id.tv_title)
    TextView tv_title;
    //返回按键
    @BindView(R.id.img_certificate_back)
    ImageView img_certificate_back;
    //电子手签名
    @BindView(R.id.img_sign)
    ImageView img_sign;
    //姓名
    @BindView(R.id.tv_name1)
    TextView tv_name1;
    //身份证号
    @BindView(R.id.tv_id1)
    TextView tv_id1;
    //公司/组织名称
    @BindView(R.id.tv_companyname1)
    TextView tv_companyname1;
    //公司/组织类型
    @BindView(R.id.tv_companytype1)
    TextView tv_companytype1;
    //道路运输经营证编号/输入/岗位名称
    @BindView(R.id.tv_region1)
    TextView tv_region1;
    //学时
    @BindView(R.id.tv_time1)
    TextView tv_time1;
    //考试分数
    @BindView(R.id.tv_Fraction1)
    TextView tv_Fraction1;
    /**
     * The formatted dates and stName are kept as fields. stName is set in requestData and read in
     * onSuccess, so requestData must run before the response is handled.
     */
    private String begindateStr;
    private String enddateStr;
    private String stName;
    //描述
    @BindView(R.id.tv_dec)
    TextView tv_dec;
    //结束时间
    @BindView(R.id.tv_time4)
    TextView tv_time4;
    //二维码
    @BindView(R.id.img_code)
    ImageView img_code;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));

    }

    @OnClick({R.id.img_certificate_back})
    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.img_certificate_back:
                finish();
                break;

        }
    }
    @Override
    public void onFail(int type, final String code, String codeTtile, final String reason, int requestId) {
        super.onFail(type, code, codeTtile, reason, requestId);
        HelpUtil.showTiShiDialog(CertificateCompletionActivity.this, reason);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        // Only type 1, the certificate query sent from requestData, is parsed. Responses of any
        // type still reach super.onSuccess at the end.
        if (requestType == 1) {
            CertificateCompletionBean certificateCompletionBean = JSON.parseObject(result, CertificateCompletionBean.class);
            if (certificateCompletionBean != null) {
                CertificateCompletionBean.DataBean data = certificateCompletionBean.getData();
                //道路运输经营许可证单位/岗位名称;
                String adName = data.getAdName();
                //公司/组织
                String orgName = data.getOrgName();
                //公司类型/组织类型
                String ftName = data.getFtName();
                //名字
                String userName = data.getUserName();
                //用户手机号
                data.getUserMobile();
                //身份证号
                String idcNo = data.getIdcNo();
                //用户照片
                String photoUrl = data.getPhotoUrl();
                //签名
                String signPicUrl = data.getSignPicUrl();
                //学时
                long chNo = data.getChNo();
                //开始时间
                long beginDate = data.getBeginDate();
                //结束学习时间/获得证书时间
                long endDate = data.getEndDate();
                //考试分数
                long score = data.getScore();
                // An empty or null photo URL skips loading, so img_photo keeps whatever the layout
                // gives it. Otherwise the placeholder shows until Picasso finishes.
                if (!TextUtils.isEmpty(photoUrl)) {
                    Picasso.with(CertificateCompletionActivity.this)
                            .load(Uri.parse(photoUrl))
                            .placeholder(R.mipmap.ic_defalut_header)
                            .into(img_photo);
                }
                if (!TextUtils.isEmpty(userName)) {
                    //名字回显
                    tv_name1.setText(userName);
                }
                if (!TextUtils.isEmpty(idcNo)) {
                    //身份证号
                    tv_id1.setText(idcNo);
                }
                if (!TextUtils.isEmpty(orgName)) {
                    //公司/组织名称
                    tv_companyname1.setText(orgName);
                }
                if (!TextUtils.isEmpty(ftName)) {
                    //公司类型/组织类型
                    tv_companytype1.setText(ftName);
                }
                if (!TextUtils.isEmpty(adName)) {
                    //道路运输经营证编号/输入/岗位名称
                    tv_region1.setText(adName);
                }
                if (!TextUtils.isEmpty(signPicUrl)) {
                    //签名
                    Picasso.with(CertificateCompletionActivity.this)
                            .load(Uri.parse(signPicUrl))
                            .placeholder(R.mipmap.ic_signature_authentication)
                            .into(img_sign);
                }
                // A value of zero counts as absent for both study hours and score, so the layout's
                // own text stays. For example, 24 is shown as "24 学时".
                if (chNo != 0L) {
                    //学时
                    tv_time1.setText(chNo +" 学时");
                }
                if (score != 0L) {
                    //成绩
                    tv_Fraction1.setText(score +" 分");
                }



                // beginDate and endDate are treated as milliseconds since the epoch.
                Date date1 = new Date(beginDate);
                Date date2 = new Date(endDate);
                try {
                    // The pattern gives a four-digit year and a two-digit month and day, each
                    // followed by its Chinese unit character. The date is formatted in the
                    // device's default time zone.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
                    begindateStr = sdf.format(date1);
                    enddateStr = sdf.format(date2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // If formatting threw, the date fields keep their earlier values, and on a first
                // response that means null. Any null part, including stName, appears in the
                // sentence as the text "null".
                tv_dec.setText("        在" + begindateStr + "至" + enddateStr + "，通过驾运宝交通运输安全生产信息化平台完成" + stName + "，考试合格。");
                //结束时间/获得证书时间
                tv_time4.setText(enddateStr);

            }
        }
        // Called after the views are filled, for every request type.
        super.onSuccess(result, call, response, requestType);

    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        stName = bundle.getString("stName");
        long stId = bundle.getLong("stId");
        long uschSn = bundle.getLong("uschSn");

        // The title is set from the extra at once, before the query returns.
        tv_title.setText(stName);

        String userid = UserManger.getUserInfo().getData().getUserId();
        // The final 1 is the request type that onSuccess checks; this activity receives the
        // callbacks.
        new Login().getCertificateofCompletionQuery(userid, orgId, stId, this, 1);
        //生成二维码
        Bitmap bitmap = QRCodeUtil.createQRCode(AppInterfaceConfig.BASE_URL
                + "app/spec/toSpecTCert?userId=" + userid
                + "&orgId=" + orgId
                + "&stId=" + stId
                + "&uschSn=" + uschSn
        );
        // The QR code encodes the BASE_URL page with userId, orgId, stId and uschSn as query
        // parameters. It is built locally and shown at once, whatever the query returns.
        img_code.setImageBitmap(bitmap);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_certificate_completion;
    }
}
