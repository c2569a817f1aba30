/*
 * Displays the firm details of the organization whose id arrives in the "orgId" extra, and lets
 * the user open the dialer with several of its phone numbers. requestData sends an OkGo GET to
 * BASE_URL + "sys/organization/findFirmByOrgId/" + orgId. On success it parses the JSON with
 * fastjson, stores the data object in dataBean and writes its fields to the text views through
 * juigeNull. The dial handlers read dataBean and contactNum, which only that callback sets. Until
 * a response with data arrives, tapping them does nothing.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.OrgInfobean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.utils.LogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import okhttp3.Call;
import okhttp3.Response;

public class OrgInfoActivity extends TwoBaseAty {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_org_info_tv_org_name)
    TextView acOrgInfoTvOrgName;
    @BindView(R.id.ac_org_info_tv_bc_no)
    TextView acOrgInfoTvBcNo;
    @BindView(R.id.ac_org_info_tv_ft_name)
    TextView acOrgInfoTvFtName;
    @BindView(R.id.ac_org_info_tv_legal_name)
    TextView acOrgInfoTvLegalName;
    @BindView(R.id.ac_org_info_tv_legal_phone)
    TextView acOrgInfoTvLegalPhone;
    @BindView(R.id.ac_org_info_tv_fn_name)
    TextView acOrgInfoTvFnName;
    @BindView(R.id.ac_org_info_tv_bl_no)
    TextView acOrgInfoTvBlNo;
    @BindView(R.id.ac_org_info_tv_org_address)
    TextView acOrgInfoTvOrgAddress;
    @BindView(R.id.ac_org_info_tv_office_address)
    TextView acOrgInfoTvOfficeAddress;
    @BindView(R.id.ac_org_info_tv_contact_name1)
    TextView acOrgInfoTvContactName1;
    @BindView(R.id.ac_org_info_tv_contact_phone1)
    TextView acOrgInfoTvContactPhone1;
    @BindView(R.id.ac_org_info_tv_contact_name2)
    TextView acOrgInfoTvContactName2;
    @BindView(R.id.ac_org_info_tv_contact_phone2)
    TextView acOrgInfoTvContactPhone2;
    @BindView(R.id.ac_org_info_tv_contact_phone3)
    TextView acOrgInfoTvContactPhone3;
    @BindView(R.id.ac_org_info_rl_dial1)
    RelativeLayout acOrgInfoRlDial1;
    @BindView(R.id.ac_org_info_rl_dial2)
    RelativeLayout acOrgInfoRlDial2;
    @BindView(R.id.ac_org_info_rl_dial3)
    RelativeLayout acOrgInfoRlDial3;
    @BindView(R.id.ac_org_info_rl_dial4)
    RelativeLayout acOrgInfoRlDial4;
    /**
     * Read from the "orgId" extra in initData and appended to the request path as is.
     */
    private String orgId;
    /**
     * Null until a successful response carries data. Every dial handler except dial1 checks it
     * before use.
     */
    private OrgInfobean.DataBean dataBean;
    /**
     * The second contact's number as chosen in the callback. It is null before a response, and ""
     * when neither contactPhone2 nor contactPhone4 is set.
     */
    private String contactNum;

    @Override
    public int getLayoutId() {
        return 2131493113;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(OrgInfoActivity.this, Color.parseColor("#1F80C4"));
        orgId = getIntent().getExtras().getString("orgId");
    }

    @OnClick({R.id.img_back, R.id.ac_org_info_rl_dial1 ,
            R.id.ac_org_info_rl_dial2 ,  R.id.ac_org_info_rl_dial3 ,
            R.id.ac_org_info_rl_dial4})
    @Override
    public void onClick(View view) {

        // One ACTION_DIAL intent is built for all cases and the back case ignores it. ACTION_DIAL
        // opens the dialer with the number filled in but does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_org_info_rl_dial1:
                // Returns early while contactNum is null (no response yet) or "" (neither number
                // present).
                if(TextUtils.isEmpty(contactNum))return;
                intent.setData(Uri.parse("tel:" + contactNum));
                startActivity(intent);
                break;
            case R.id.ac_org_info_rl_dial2:
                // Each of the remaining buttons returns early if no data has arrived or if its own
                // number is empty. They use contactPhone3, legalPhone and contactPhone1
                // respectively.
                if(dataBean == null || TextUtils.isEmpty(dataBean.getContactPhone3()))return;
                intent.setData(Uri.parse("tel:" + (dataBean.getContactPhone3())));
                startActivity(intent);
                break;
            case R.id.ac_org_info_rl_dial3:
                if(dataBean == null || TextUtils.isEmpty(dataBean.getLegalPhone()))return;
                intent.setData(Uri.parse("tel:" + (dataBean.getLegalPhone())));
                startActivity(intent);
                break;
            case R.id.ac_org_info_rl_dial4:
                if(dataBean == null || TextUtils.isEmpty(dataBean.getContactPhone1()))return;
                intent.setData(Uri.parse("tel:" + dataBean.getContactPhone1()));
                startActivity(intent);
                break;
        }
    }


    @Override
    public void requestData() {

        // 查询运营公司企业信息
        OkGoUtil.getInstance();
        GetRequest getRequest = (GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/organization/findFirmByOrgId/" + orgId);
        // The activity is set as the request's tag, the key OkGo uses to look requests up by tag.
        getRequest.tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Response response, Exception e) {

                        // Failures go only to StringCallback's default handling, so dataBean and
                        // the views keep whatever they held before.
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        LogUtils.e("测试", "onSuccess: " +  s);
                        OrgInfobean orgInfobean = JSON.parseObject(s, OrgInfobean.class);

                         // dataBean is assigned before the null check. A response without data
                         // therefore resets it to null and disables the dial buttons, while the
                         // text shown earlier stays on screen.
                         dataBean = orgInfobean.getData();
                        if (dataBean == null) return;
                        // Each field goes through juigeNull, so a missing value shows as empty
                        // text.
                        acOrgInfoTvOrgName.setText(juigeNull(dataBean.getOrgName()));
                        acOrgInfoTvBcNo.setText(juigeNull(dataBean.getBcNo()));
                        acOrgInfoTvFtName.setText(juigeNull(dataBean.getFtName()));
                        acOrgInfoTvLegalName.setText(juigeNull(dataBean.getLegalName()));
                        acOrgInfoTvLegalPhone.setText(juigeNull(dataBean.getLegalPhone()));
                        acOrgInfoTvFnName.setText(juigeNull(dataBean.getFnName()));
                        acOrgInfoTvBlNo.setText(juigeNull(dataBean.getBlNo()));
                        acOrgInfoTvOrgAddress.setText(juigeNull(dataBean.getOrgAddress()));
                        acOrgInfoTvOfficeAddress.setText(juigeNull(dataBean.getOfficeAddress()));
                        acOrgInfoTvContactName1.setText(juigeNull(dataBean.getContactName1()));
                        acOrgInfoTvContactPhone1.setText(juigeNull(dataBean.getContactPhone1()));
                        // 优先取第二联系人，为空时取第四联系人
                        contactNum = TextUtils.isEmpty(dataBean.getContactPhone2())?
                                TextUtils.isEmpty(dataBean.getContactPhone4())? "":dataBean.getContactPhone4():
                                dataBean.getContactPhone2();
                        // The name belongs to the contact whose phone is shown. With neither phone,
                        // it falls back from name2 to name4.
                        acOrgInfoTvContactName2.setText(!TextUtils.isEmpty(dataBean.getContactPhone2())? juigeNull(dataBean.getContactName2()):
                                !TextUtils.isEmpty(dataBean.getContactPhone4())? juigeNull(dataBean.getContactName4()):
                                TextUtils.isEmpty(dataBean.getContactName2())? juigeNull(dataBean.getContactName4()):
                                dataBean.getContactName2());
                        // contactNum is never null at this point, so it is shown without
                        // juigeNull. For example, phone2 "" and phone4 "123" give "123", while
                        // phone2 "456" gives "456" whatever phone4 holds.
                        acOrgInfoTvContactPhone2.setText(contactNum);
                        // The third contact's phone is shown directly; it is also the number dial2
                        // uses.
                        acOrgInfoTvContactPhone3.setText(juigeNull(dataBean.getContactPhone3()));
                        // Logs how juigeNull maps null and "", which both come out as empty
                        // strings.
                        LogUtils.e("测试", "onSuccess: " + juigeNull(null) + " " +  juigeNull(""));
                    }
                });
    }

    /**
     * Returns "" for null or empty input and the value unchanged otherwise, so null gives "" and
     * "abc" gives "abc".
     */
    private  String juigeNull(String value){

        if(TextUtils.isEmpty(value)){
            return "";
        }else {
            return  value;
        }
    }
}
