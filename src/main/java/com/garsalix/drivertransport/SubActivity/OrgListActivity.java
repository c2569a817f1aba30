/*
 * Lets the user pick an organisation by type and name, then returns the choice to the caller.
 * requestData first loads the organisation-type dictionary from sys/dataDict/100, fills the
 * spinner, preselects the "道路危货运输" type and runs a search with an empty name. Each search goes
 * through Login with orderType 1, and onSuccess builds a new list adapter from the reply. ddId is
 * shared by the spinner listener, the dictionary callback and getOrgList, so a search uses
 * whichever type was set last. Tapping a row returns orgName and orgId with result code 1 and
 * closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ChoiceCompayApt;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.bean.CompanyDriverRegistrationBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//机构列表
public class OrgListActivity extends TwoBaseAty {

    /*标题栏*/
    @BindView(R.id.img_section_back)
    ImageView img_section_back;
    @BindView(R.id.tv_search)
    TextView tv_search;
    @BindView(R.id.tv_sectionsure)
    TextView tv_sectionsure;
    @BindView(R.id.ed_secion1)
    EditText ed_secion1;//搜索关键字
    @BindView(R.id.lv_search)
    ListView lv_search;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.ac_org_list_sp)
    Spinner acOrgListSp;
    @BindView(R.id.tv_nodata)
    ImageView tvNodata;
    /*数据*/
    private SubCompanyDriverApt subCompanyDriverApt;
    /*参数*/
    private String adId = "";
    private long ddId;//机构类型id
    private List<CompanyDriverRegistrationBean> list = new ArrayList<>();
    private ChoiceCompayApt choiceCompayApt;
    /**
     * Index of the preselected type in the dictionary rows. It stays 0 when no row matches.
     */
    private int orgTypePosition = 0;

    //获取机构信息列表
    private void getOrgList(String orgName) {
        showLoadingDialog("");
        // ddId is sent as a decimal string, and adId is the value initData read from preferences,
        // or "" if absent. The final 1 is the orderType that onSuccess matches.
        new Login().getBussinessmanagementlist(null, adId, ddId + "", orgName,
                1L, "", 1L, 100L, OrgListActivity.this, 1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        SharedPreferences sp_data = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = sp_data.getString("adId", "");
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // subCompanyDriverApt is the adapter from the latest non-empty search, so position
                // maps into those rows.
                String orgName = subCompanyDriverApt.getItem(position).getOrgName();
                String orgId = subCompanyDriverApt.getItem(position).getOrgId();
                Intent intent = new Intent();
                intent.putExtra("orgName", orgName);
                intent.putExtra("orgId", orgId);
                // The caller receives result code 1 with orgName and orgId extras.
                setResult(1,intent);
                finish();
            }
        });
        acOrgListSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Changing the spinner only updates ddId. No search runs until the search button
                // is tapped.
                ddId = choiceCompayApt.getItem(position).getDdId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    @OnClick({R.id.img_section_back, R.id.tv_search, R.id.tv_sectionsure})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.img_section_back:
                finish();
                break;
            //搜索
            case R.id.tv_search:
                // The keyword is trimmed, so input made only of spaces searches with an empty
                // name.
                getOrgList(ed_secion1.getText().toString().trim());
                break;
            default:
        }
    }

    //失败回调
    @Override
    public void onFail(int failType, String result, String variable, String message, int orderType) {
        super.onFail(failType, result, variable, message, orderType);
        // Failures show the server's message in a dialog.
        HelpUtil.showTiShiDialog(OrgListActivity.this, message);
    }

    //成功回调
    @Override
    public void onSuccess(String result, Call call, Response response, int orderType) {
        super.onSuccess(result, call, response, orderType);
        switch (orderType) {
            //成功
            case 1:
                dismissLoadingDialog();
                CompanyDriverRegistrationBean companyDriverRegistrationBean = JSON.parseObject(result, CompanyDriverRegistrationBean.class);
                List<CompanyDriverRegistrationBean.RowsBean> rows = companyDriverRegistrationBean.getRows();
                // An empty reply shows the placeholder and detaches the adapter, so earlier
                // results do not stay visible. A non-empty reply builds a new adapter over the
                // returned rows.
                if (rows.size() == 0) {
                    empty_view.setVisibility(View.VISIBLE);
                    lv_search.setAdapter(null);
                    return;
                }
                empty_view.setVisibility(View.GONE);
                subCompanyDriverApt = new SubCompanyDriverApt(OrgListActivity.this, rows, 2131493556);
                lv_search.setAdapter(subCompanyDriverApt);
                break;
            default:
                break;
        }
    }

    @Override
    public void requestData() {
        StringCallback dictJsonListCallback = new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
                empty_view.setVisibility(View.VISIBLE);
                HelpUtil.showTiShiDialog(OrgListActivity.this, "机构类型加载失败");
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                CompanyDictBean companyDictBean = JSON.parseObject(s, CompanyDictBean.class);
                List<CompanyDictBean.RowsBean> rows = companyDictBean.getRows();
                //默认选中道路危货运输
                for (int i = 0; i < rows.size(); i++) {
                    // If several rows carry this name, the last match wins. If none does, ddId and
                    // orgTypePosition keep their earlier values.
                    if (rows.get(i).getDname().equals("道路危货运输")) {
                        ddId = rows.get(i).getDdId();
                        orgTypePosition = i;
                    }
                }
                choiceCompayApt = new ChoiceCompayApt(OrgListActivity.this, rows, 2131493313);
                acOrgListSp.setAdapter(choiceCompayApt);
                // The spinner is set to the preselected type before the first search, which is
                // sent with an empty name.
                acOrgListSp.setSelection(orgTypePosition, true);
                getOrgList("");
            }
        };
        // The request is tagged with this activity. On error, the placeholder shows and a dialog
        // reports that the type list failed to load.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100").tag(this)).execute(dictJsonListCallback);
    }

    @Override
    public int getLayoutId() {
        return 2131493115;
    }

    /**
     * 自定义适配器
     */
    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {
        private final List<CompanyDriverRegistrationBean.RowsBean> mList;

        public SubCompanyDriverApt(Context context, List<CompanyDriverRegistrationBean.RowsBean> list, int login_item_choice) {
            super(context, list, login_item_choice);
            this.mList = list;
        }

        @Override
        public void convert(ViewHolder viewHolder, CompanyDriverRegistrationBean.RowsBean rowsBean, final int position) {
            TextView tvOrgName = (TextView) viewHolder.getView(R.id.tv_item_org_name);
            // The name is read from mList, the list passed to the constructor, at the given
            // position.
            String orgName = mList.get(position).getOrgName();
            tvOrgName.setText(orgName);
        }
    }
}
