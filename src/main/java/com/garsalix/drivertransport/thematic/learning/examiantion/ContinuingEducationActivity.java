/*
 * Shows a driver continuing-education certificate. requestData reads orgId, stId and uschSn from
 * the extras, sends the same certificate query as the completion screen with request type 1, and
 * draws a QR code from uschSn. onSuccess takes the name, ID number, mobile, dates and certificate
 * number from the response. It builds an underlined name/ID line and fills the rest of the
 * certificate text, which continues across several TextViews. onFail shows the reason in a dialog.
 */
package com.garsalix.drivertransport.thematic.learning.examiantion;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CertificateCompletionBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.QRCodeUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Response;

public class ContinuingEducationActivity extends TwoBaseAty {
    @BindView(R.id.img_education_back)
    ImageView img_education_back;
    //证书编号
    @BindView(R.id.tv_education1)
    TextView tv_education1;
    //姓名、身份证号
    @BindView(R.id.tv_education2)
    AppCompatTextView tv_education2;
    //培训组织与起止时间
    @BindView(R.id.tv_education3)
    AppCompatTextView tv_education3;
    //通过驾驶员网络远程继续教育培训,考试成绩合格。
    @BindView(R.id.tv_education4)
    AppCompatTextView tv_education4;
    //结束时间
    @BindView(R.id.tv_education11)
    TextView tv_education11;

    //二维码
    @BindView(R.id.img_code)
    ImageView img_code;
    /**
     * The first two hold the start and end dates in long Chinese form. enddateStr1 holds the end
     * date as eight compact digits, used only in the fallback certificate number.
     */
    private String begindateStr;
    private String enddateStr;
    private String enddateStr1;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));

    }

    @OnClick({R.id.img_education_back})
    @Override
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.img_education_back:
                finish();
                break;

        }
    }
    @Override
    public void onFail(int type, final String code, String codeTtile, final String reason, int requestId) {
        super.onFail(type, code, codeTtile, reason, requestId);
        // The base class handles the failure first, then the reason is shown in a dialog.
        HelpUtil.showTiShiDialog(ContinuingEducationActivity.this, reason);

    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        // Only type 1 is parsed. Every response type still reaches super.onSuccess at the end.
        if (requestType == 1) {
            CertificateCompletionBean education_certificateCompletionBean = JSON.parseObject(result, CertificateCompletionBean.class);
            if (education_certificateCompletionBean != null){
                CertificateCompletionBean.DataBean data = education_certificateCompletionBean.getData();
                //名字
                String userName = data.getUserName();
                //手机号
                String userMobile = data.getUserMobile();
                //身份证号
                String idcNo = data.getIdcNo();
                //开始时间
                long beginDate = data.getBeginDate();
                //结束学习时间/获得证书时间
                long endDate = data.getEndDate();
                // May be empty, in which case a number is made up from the end date and the mobile
                // number below.
                String certNo = data.getCertNo();

                Date date1 = new Date(beginDate);
                Date date2 = new Date(endDate);
                try {
                    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy年MM月dd日");
                    // "yyyyMMdd" has no separators, giving eight digits that start with the
                    // four-digit year.
                    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyyMMdd");
                    begindateStr = sdf1.format(date1);
                    enddateStr = sdf1.format(date2);
                    enddateStr1 = sdf2.format(date2);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // The counts of full-width and ASCII spaces in this literal fix the offsets 10 and
                // 16 used below. Changing the text means changing those offsets.
                String s =  "　　　　姓名：   " + userName + "        身份证号：   " + idcNo + "       参加重庆市交通干部";
                SpannableString sp = new SpannableString(s);
                // Underline ranges follow the name and ID lengths. The name starts at index 10;
                // the first range covers three spaces, the name and six following spaces, the
                // second three spaces, the ID and two following spaces. Null values become
                // "null", 4 characters each.
                int nameEnd = 10 + String.valueOf(userName).length();
                int idStart = nameEnd + 16;
                int idEnd = idStart + String.valueOf(idcNo).length();
                // For a 3-character name and an 18-character ID: nameEnd is 13, so the first
                // underline covers 7 to 19. idStart is 29 and idEnd is 47, so the second underline
                // covers 26 to 49.
                sp.setSpan(new UnderlineSpan(), 7, nameEnd + 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                // The copy keeps the first underline, so sps ends up with both spans.
                SpannableString sps = new SpannableString(sp);
                sps.setSpan(new UnderlineSpan(), idStart - 3, idEnd + 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                /**
                 * 姓名:XXXXX 身份证编号：XXXXXXXXXX 参加重庆市交通干部学校
                 */
                tv_education2.setText(sps);


                // The sentence is split at a fixed point, and tv_education4 continues the word
                // that ends tv_education3.
                tv_education3.setText("学校 （交通行业职业培训中心） 组织的     " + begindateStr +  "到" + enddateStr +  "      道路运");
                tv_education4.setText("输驾驶员网络远程继续教育培训，考试成绩合格。");
                //结束时间/获得证书时间
                tv_education11.setText(enddateStr);
                //证件编号
                if (TextUtils.isEmpty(certNo)){

                    // The fallback number is the eight-digit end date followed directly by the
                    // mobile number. A null mobile number appears as "null".
                    tv_education1.setText("编号：" + enddateStr1 + userMobile);
                }else {

                    tv_education1.setText("编号：" + certNo);

                }



            }



        }
        // Called after the views are filled, for every request type.
        super.onSuccess(result, call, response, requestType);

    }

    @Override
    public void requestData() {
        Bundle bundle = getIntent().getExtras();
        String orgId = bundle.getString("orgId");
        long stId = bundle.getLong("stId");
        long uschSn = bundle.getLong("uschSn");

        String userid = UserManger.getUserInfo().getData().getUserId();
        // The final 1 is the request type that onSuccess checks; this activity receives the
        // callbacks.
        new Login().getCertificateofCompletionQuery(userid, orgId, stId, this, 1);

        //生成二维码
        Bitmap bitmap = QRCodeUtil.createQRCode("http://verify.example:8083/jt/site/report/searchself.jsp?type=1001&jyid=" + uschSn);
        // Unlike the completion certificate, this QR code uses a fixed verification address with
        // only uschSn as its jyid parameter. It is drawn at once, without waiting for the query.
        img_code.setImageBitmap(bitmap);


    }



    @Override
    public int getLayoutId() {
        return R.layout.activity_continuing_education;
    }
}
