/*
 * Registers a freight-source organization. A form takes a name, address, contact name and phone,
 * plus an administrative area picked through three linked province, city and town pickers. Each
 * division request passes a code of 1, 2 or 3 to onSuccess. On start the provinces load, the first
 * one is chosen by itself and its cities are fetched. Picking a city fetches its towns. nextAdId
 * always holds the most specific division ID chosen so far. Submitting first requires the
 * agreement popup to have been confirmed. It then checks the fields and sends the request with
 * code 4, and on success the caller gets result 1. Every back path returns result 0.
 */
package com.garsalix.drivertransport.SubActivity;

import android.app.ActionBar;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FreightOrgregActivity extends TwoBaseAty {

    /**
     * Adapters for the province, city and town pickers, in that order. Each is built only when its
     * list arrives in onSuccess, so it is null until then.
     */
    private StrationCityApt strationCityApt;
    private StrationCityApt strationCityApt1;
    private StrationCityApt strationCityApt2;
    private PopupWindow mStratisCityPopWindow;
    List<String> mDatas = new ArrayList<>();
    private ListView lv_strationcity2;
    private String adId = "";
    private String adName = "";

    /**
     * nextDataList holds the provinces as received. nextDataList1 holds the cities and
     * nextDataList2 the towns, each with a placeholder entry put at index 0.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatayesList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDatanoList = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();

    @BindView(R.id.tv_back)
    TextView tv_back;

    @BindView(R.id.img_drivierregistration_back)
    ImageView img_drivierregistration_back;

    @BindView(R.id.tv_sure)
    TextView tv_sure;
    @BindView(R.id.img_down)
    ImageView imgDown;
    @BindView(R.id.img_down1)
    ImageView imgDown1;
    @BindView(R.id.ac_epidmic_register_rl_area1)
    RelativeLayout acEpidmicRegisterRlArea1;

    @BindView(R.id.ac_epidmic_register_tv_area1)
    TextView acEpidmicRegisterTvArea1;
    @BindView(R.id.ac_epidmic_register_rl_area2)
    RelativeLayout acEpidmicRegisterRlArea2;
    @BindView(R.id.ac_epidmic_register_tv_area2)
    TextView acEpidmicRegisterTvArea2;
    @BindView(R.id.ac_epidmic_register_rl_area3)
    RelativeLayout acEpidmicRegisterRlArea3;
    @BindView(R.id.ac_epidmic_register_tv_area3)
    TextView acEpidmicRegisterTvArea3;
    @BindView(R.id.ac_individual_reg_iv)
    ImageView acIndividualRegIv;
    @BindView(R.id.ac_individual_reg_ll)
    LinearLayout acIndividualRegLl;
    @BindView(R.id.ac_freight_org_reg_et_org_name)
    EditText acFreightOrgRegEtOrgName;
    @BindView(R.id.ac_freight_org_reg_et_adress)
    EditText acFreightOrgRegEtAdress;
    @BindView(R.id.ac_freight_org_reg_et_user_name)
    EditText acFreightOrgRegEtUserName;
    @BindView(R.id.ac_freight_org_reg_et_mobile)
    EditText acFreightOrgRegEtMobile;
    @BindView(R.id.ac_freight_org_reg_ll_relocation)
    LinearLayout acFreightOrgRegLlRelocation;

    private boolean isReadStatement;//是否已同意协议
    private LinearLayout pwStatementLl;
    private TextView pwStatementTime;

    private StatementTimeCount statementTime;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
    }

    @Override
    public void requestData() {

        initadid1();

    }

    /**
     * The code-4 submit sends nextAdId as the division ID and refuses to go ahead while it is
     * empty. province, city and town are only the names that are joined into the area text.
     */
    private String nextAdId = "";//行政区划ID
    private String province = "";//省
    private String city = "";//市
    private String town = "";//县

    private void initadid1() {

        // The level code passed here comes back as the code in onSuccess, which is how the reply
        // reaches the province branch.
        new Login().getstrationDivision("1", this, 1);
    }

    private void initadid2(String adId) {
        new Login().getstrationDivision(adId, this, 2);
    }

    private void initadid3(String adId) {
        new Login().getstrationDivision(adId, this, 3);

    }

    /**
     * 通过手机定位当前位置
     */
    private void initAllLocation(Context context) {
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(String address) {
                // The result is posted to the UI thread because it writes to an EditText. An empty
                // address is ignored, so anything the user typed stays.
                FreightOrgregActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (!TextUtils.isEmpty(address)) {
                            acFreightOrgRegEtAdress.setText(address);
                        }
                    }
                });
            }
        });
    }

    @Override
    public int getLayoutId() {

        return R.layout.ac_freight_org_reg;
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int code) {
        super.onSuccess(result, call, response, code);
        if (code == 1) {

            // The list is copied into nextDataList, which is cleared first, so a repeated load
            // replaces the provinces and does not append to them.
            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(result, StrationCityBean.class).getData().getNextList();

            nextDataList.clear();
            nextDatanoList.clear();
            nextDatayesList.clear();
            province = "";
            for (int i = 0; i < nextList.size(); i++) {
                nextDataList.add(nextList.get(i));

            }
            // The first province is chosen automatically and its cities are requested right away.
            // nextAdId becomes that province's ID, so a division is set even before the user picks
            // one.
            province = nextDataList.get(0).getNextAdName();
            nextAdId = nextDataList.get(0).getNextAdId();
            initadid2(nextAdId);
            acEpidmicRegisterTvArea1.setText(province);
            strationCityApt = new StrationCityApt(this, nextDataList, R.layout.item_area_popwindow);
        } else if (code == 2) {

            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(result, StrationCityBean.class).getData().getNextList();

            nextDataList1.clear();

            nextDataList1.addAll(nextList);
            // Reversing, appending and reversing again puts the placeholder first. For example,
            // [A, B] becomes [B, A], then [B, A, P], then [P, A, B].
            Collections.reverse(nextDataList1);
            StrationCityBean.DataBean.NextListBean city1 = new StrationCityBean.DataBean.NextListBean();
            city1.setNextAdName("选择市");
            // The placeholder holds the province ID. Choosing it leaves the division at the
            // province level.
            city1.setNextAdId(nextAdId);
            nextDataList1.add(city1);
            Collections.reverse(nextDataList1);
            // Index 0 is always the placeholder, so after each new city list the label shows the
            // placeholder text "选择市".
            String cityName = nextDataList1.get(0).getNextAdName();
            acEpidmicRegisterTvArea2.setText(cityName);
            strationCityApt1 = new StrationCityApt(this, nextDataList1, R.layout.item_area_popwindow);
        } else if (code == 3) {
            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(result, StrationCityBean.class).getData().getNextList();

            nextDataList2.clear();
            town = "";
            // When there are no towns, the stored "nextAdId1" is copied to "nextAdId2" and the
            // label shows "暂无区县". strationCityApt2 is left as it was.
            if (nextList.size() == 0) {
                SharedPreferences sp = getSharedPreferences("FreightOrgregActivity", Context.MODE_PRIVATE);
                String nextAdId1 = sp.getString("nextAdId1", "");
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("nextAdId2", nextAdId1);
                editor.commit();
                acEpidmicRegisterTvArea3.setText("暂无区县");

            } else {
                nextDataList2.addAll(nextList);
                Collections.reverse(nextDataList2);
                StrationCityBean.DataBean.NextListBean city2 = new StrationCityBean.DataBean.NextListBean();
                city2.setNextAdName("选择区县");
                // The town placeholder gets the stored "nextAdId1", or an empty string if that key
                // is absent. The town picker only takes non-empty IDs, so an empty placeholder ID
                // keeps the city ID in nextAdId.
                SharedPreferences sp = getSharedPreferences("FreightOrgregActivity", Context.MODE_PRIVATE);
                String nextAdId1 = sp.getString("nextAdId1", "");
                city2.setNextAdId(nextAdId1);
                nextDataList2.add(city2);
                Collections.reverse(nextDataList2);
                String townName = nextDataList2.get(0).getNextAdName();
                acEpidmicRegisterTvArea3.setText(townName);
                strationCityApt2 = new StrationCityApt(this, nextDataList2, R.layout.item_area_popwindow);
            }


        } else if (code == 4) {

            // The loading dialog shown on submit is closed here. Confirming the notice returns
            // result 1, while the back paths return 0.
            dismissLoadingDialog();
            HelpUtil.showTiShiDialog(FreightOrgregActivity.this, "货源企业注册成功，请等待平台管理人员审核"
                    ,new DialogSingleListener() {
                        @Override
                        public void onSure() {
                            Intent intent = new Intent();
                            setResult(1, intent);
                            finish();
                        }
                    });


        }
    }

    private void showStatementPopupWindow() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupWindow_view = layoutInflater.inflate(R.layout.registration_term_popupwindow, null, false);
        // A full-screen popup shows the agreement. Tapping pw_statement_ll is the only place in
        // this class that sets isReadStatement to true.
        final PopupWindow mPopWindow = new PopupWindow(popupWindow_view, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.MATCH_PARENT, true);
        mPopWindow.showAtLocation(popupWindow_view, Gravity.CENTER, 0, 0);
        mPopWindow.setFocusable(false);
        pwStatementLl = (LinearLayout) popupWindow_view.findViewById(R.id.pw_statement_ll);
        pwStatementTime = (TextView) popupWindow_view.findViewById(R.id.pw_statement_time);
        pwStatementTime.setText("");
        pwStatementLl.setClickable(true);
        pwStatementLl.setBackgroundResource(R.mipmap.upuse_gouxuan_ic);
        pwStatementLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mPopWindow.dismiss();
                // Once set, isReadStatement is never reset here, so later submits skip the
                // agreement popup.
                isReadStatement = true;
                acIndividualRegIv.setImageResource(R.mipmap.blue_gouxaun_ic);
            }
        });
    }

    private PopupWindow pwPermissDesc;

    @Override
    @OnClick({R.id.img_drivierregistration_back, R.id.ac_freight_org_reg_ll_relocation, R.id.ac_epidmic_register_rl_area1
            , R.id.ac_epidmic_register_rl_area2, R.id.ac_epidmic_register_rl_area3, R.id.tv_sure, R.id.tv_back, R.id.ac_individual_reg_ll})
    public void onClick(View v) {
        // A single Intent with no extras serves as the result data for the back paths.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.img_drivierregistration_back:
                if (statementTime != null) {
                    statementTime.cancel();
                }
                setResult(0, intent);
                finish();
                break;
            case R.id.ac_freight_org_reg_ll_relocation:
                // Permission type 2 is checked. The returned explanation popup is kept so
                // onRequestPermissionsResult can dismiss it, and the listener starts location once
                // permission is granted.
                pwPermissDesc = HelpUtil.checkPermission(this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(FreightOrgregActivity.this);
                    }
                });
                break;
            case R.id.ac_epidmic_register_rl_area1:
                showStrationCityPopwindow();
                break;
            case R.id.ac_epidmic_register_rl_area2:
                showStrationCityPopwindow1();
                break;
            case R.id.ac_epidmic_register_rl_area3:
                showStrationCityPopwindow2();
                break;
            case R.id.tv_sure:
                // Without agreement the first tap on submit only opens the agreement popup and
                // returns. The user has to tap submit again after confirming.
                if (!isReadStatement) {
                    showStatementPopupWindow();
                    return;
                }

                String orgName = acFreightOrgRegEtOrgName.getText().toString().trim();
                String adress = acFreightOrgRegEtAdress.getText().toString().trim();
                String userName = acFreightOrgRegEtUserName.getText().toString().trim();
                String mobile = acFreightOrgRegEtMobile.getText().toString().trim();
                if (TextUtils.isEmpty(orgName)) {
                    HelpUtil.showTiShiDialog(FreightOrgregActivity.this, "请输入企业名称");
                    return;
                }
                // nextAdId is filled by the province load, so this check fails only when no
                // division data has loaded successfully yet.
                if (TextUtils.isEmpty(nextAdId)) {
                    HelpUtil.showTiShiDialog(FreightOrgregActivity.this, "请选择行政区划");
                    return;
                }
                if (TextUtils.isEmpty(adress)) {
                    HelpUtil.showTiShiDialog(FreightOrgregActivity.this, "请输入企业地址");
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    HelpUtil.showTiShiDialog(FreightOrgregActivity.this, "请输入联系人姓名");
                    return;
                }  if (HelpUtil.unRealName(userName)) {
                    HelpUtil.showTiShiDialog(FreightOrgregActivity.this, "请正确填写姓名");
                    return;
                }
                if (TextUtils.isEmpty(mobile)) {
                    HelpUtil.showTiShiDialog(FreightOrgregActivity.this, "请输入联系人电话");
                    return;
                }
                if (!Utils.isMobile(mobile)) {
                    HelpUtil.showTiShiDialog(FreightOrgregActivity.this, "请输入正确的联系人电话");
                    return;
                }
                // The loading dialog stays open until the code-4 success branch closes it.
                showLoadingDialog("");
                // Names are joined with "-": province "P", city "C", town "T" give "P-C-T"; empty
                // names are skipped, so with no town the result is "P-C".
                String area=province;
                if (!TextUtils.isEmpty(city)){
                    area=area+"-"+city;
                }
                if (!TextUtils.isEmpty(town)){
                    area=area+"-"+town;
                }
                // Request code 4 sends the reply to the registration-success branch of onSuccess.
                new Login().sysOrganizationAddGsFirm(orgName,adress,nextAdId,area,userName,mobile,FreightOrgregActivity.this,4);
                break;
            case R.id.tv_back:
                if (statementTime != null) {
                    statementTime.cancel();
                }
                setResult(0, intent);
                finish();
                break;
            case R.id.ac_individual_reg_ll:
                showStatementPopupWindow();
                break;
        }

    }

    class StatementTimeCount extends CountDownTimer {

        protected StatementTimeCount() {
            super(0, 0);
        }

        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
        }

    }

    @Override
    public void onBackPressed() {
        // This does the same as the back buttons: the timer is cancelled, result 0 is set and the
        // activity finishes without calling the super method.
        if (statementTime != null) {
            statementTime.cancel();
        }
        Intent intent = new Intent();
        setResult(0, intent);
        finish();

    }

    /**
     * 选择省
     */
    private void showStrationCityPopwindow() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupWindow_view = layoutInflater.inflate(R.layout.popwindow_strationcity, null, false);
        // All three pickers reuse mStratisCityPopWindow, so each new popup replaces the reference
        // to the last one.
        mStratisCityPopWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = popupWindow_view.findViewById(R.id.lv_strationcity);
        // strationCityApt stays null until the province list has arrived.
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea1);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                // Choosing a province clears the city and town names and sets nextAdId to the
                // province ID. The city list is then refetched, and its response sets the city
                // label back to the placeholder.
                province = strationCityApt.getItem(position).getNextAdName();
                city = "";
                town = "";
                nextAdId = strationCityApt.getItem(position).getNextAdId();
                acEpidmicRegisterTvArea1.setText(province);
                initadid2(nextAdId);

            }
        });
    }

    /**
     * 选择市
     */
    private void showStrationCityPopwindow1() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupWindow_view = layoutInflater.inflate(R.layout.popwindow_strationcity, null, false);
        mStratisCityPopWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        ListView lv_strationcity = popupWindow_view.findViewById(R.id.lv_strationcity);
        lv_strationcity.setAdapter(strationCityApt1);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea2);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();

                // Position 0 is the placeholder, so city becomes empty and the area text skips it.
                // nextAdId takes the placeholder's province ID and the towns are fetched for that
                // ID.
                city = position == 0 ? "" : strationCityApt1.getItem(position).getNextAdName();
                nextAdId = strationCityApt1.getItem(position).getNextAdId();
                acEpidmicRegisterTvArea2.setText(strationCityApt1.getItem(position).getNextAdName());
                initadid3(nextAdId);

            }
        });
    }

    /**
     * 选择县
     */
    private void showStrationCityPopwindow2() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        View popupWindow_view = layoutInflater.inflate(R.layout.popwindow_strationcity, null, false);
        mStratisCityPopWindow = new PopupWindow(popupWindow_view, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        lv_strationcity2 = popupWindow_view.findViewById(R.id.lv_strationcity);
        lv_strationcity2.setAdapter(strationCityApt2);
        mStratisCityPopWindow.showAsDropDown(acEpidmicRegisterRlArea3);
        lv_strationcity2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();

                // For example, picking the placeholder gives an empty town name, and its empty
                // stored ID keeps the city's nextAdId. Picking a real town sets both its name and
                // its ID.
                town = position == 0 ? "" : strationCityApt2.getItem(position).getNextAdName();
                if (!TextUtils.isEmpty(strationCityApt2.getItem(position).getNextAdId())) {
                    nextAdId = strationCityApt2.getItem(position).getNextAdId();
                }
                acEpidmicRegisterTvArea3.setText(strationCityApt2.getItem(position).getNextAdName());

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is cancelled only if one was created.
        if (statementTime != null){
            statementTime.cancel();
        }
        // The whole "FreightOrgregActivity" preferences file is cleared so stored IDs do not carry
        // over to the next time this screen opens. commit writes synchronously.
        SharedPreferences sp = getSharedPreferences("FreightOrgregActivity", Context.MODE_PRIVATE);
        SharedPreferences.Editor ed = sp.edit();
        ed.clear();
        ed.commit();
    }

    @Override
    public void onFail(int apiNum, String Url, String errorCode, String msg, int code) {
        super.onFail(apiNum, Url, errorCode, msg, code);
        // Any failed request shows the server message in a dialog. The dialog opened on submit is
        // not closed here.
        HelpUtil.showTiShiDialog(FreightOrgregActivity.this, msg);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The permission explanation popup is dismissed for every result, whatever the request
        // code.
        if (pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        // Only request code 1002 rechecks permission type 2 and, if it is granted, starts
        // location. Other codes do nothing more.
        if (requestCode == 1002)
            if (HelpUtil.isGrantPermission(this,2)) {
                initAllLocation(this);
            }

    }
}
