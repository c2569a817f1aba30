/*
 * Lets the user choose an organisation kind, either industry management unit or enterprise, search
 * for organisations of that kind by keyword, and go on to IndustryRegistrationActivity with the
 * chosen one. The kind is kept in orgType and read by the click handlers, by the search-result
 * handling and by the list rows. Each search calls Login.findOrgByOrgName with request id 1, and
 * onSuccess either fills the RecyclerView with the matches or shows a hint row. Tapping a result
 * row, or confirming a name typed into the bottom dialog, packs the organisation fields and
 * orgType into a Bundle and starts the registration screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.FindOrgByOrgNameBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class IndustrypersonnelRegisterActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_industry_reg_tv_industry)
    TextView acIndustryRegTvIndustry;
    @BindView(R.id.ac_industry_reg_tv_orgnization)
    TextView acIndustryRegTvOrgnization;
    @BindView(R.id.ac_industry_reg_et_orgName)
    EditText acIndustryRegEtOrgName;
    @BindView(R.id.ac_industry_reg_tv_search)
    TextView acIndustryRegTvSearch;
    @BindView(R.id.ac_industry_reg_tv_cancel)
    TextView acIndustryRegTvCancel;
    @BindView(R.id.ac_industry_reg_rv)
    RecyclerView acIndustryRegRv;
    @BindView(R.id.ac_industry_reg_tv_hint)
    TextView acIndustryRegTvHint;
    @BindView(R.id.ac_industry_reg_ll_hint)
    LinearLayout acIndustryRegLlHint;
    @BindView(R.id.ac_industry_reg_tv_text)
    TextView acIndustryRegTvText;
    /**
     * Organisation kind: 0 means none chosen yet, 1 an industry management unit, 2 an enterprise.
     * It is sent as a string to the search and as a long in the Bundle.
     */
    private long orgType = 0;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#ffffff"));
        // Title reads "Industry personnel registration".
        acWhiteTitleTvTitle.setText("行业人员注册");
    }

    @Override
    public void requestData() {

    }

    @Override
    public int getLayoutId() {
        return 2131493044;
    }

    @Override
    @OnClick({R.id.ac_white_title_iv_back,
            R.id.ac_industry_reg_tv_industry,
            R.id.ac_industry_reg_tv_orgnization,
            R.id.ac_industry_reg_tv_search,
            R.id.ac_industry_reg_tv_cancel,
            R.id.ac_industry_reg_tv_hint,
            R.id.ac_industry_reg_tv_text,
    })
    public void onClick(View view) {

        // The keyword is read and trimmed before the switch, so text made only of spaces counts as
        // empty in every branch below.
        String orgName = acIndustryRegEtOrgName.getText().toString().trim();

        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                //返回上一页面
                finish();
                break;
            case R.id.ac_industry_reg_tv_industry:
                //选择行业管理单位
                acIndustryRegTvIndustry.setBackground(getResources().getDrawable(2131231385));
                acIndustryRegTvOrgnization.setBackground(null);
                acIndustryRegEtOrgName.setVisibility(View.VISIBLE);
                acIndustryRegTvText.setVisibility(View.GONE);
                acIndustryRegEtOrgName.setHint("请输入行业管理单位名称关键字");
                acIndustryRegTvHint.setText("点击填写行业管理单位全称");
                // Choosing a kind with a keyword already typed re-runs the search at once; unlike
                // the search button, this path shows no loading dialog.
                orgType = 1;
                if (!TextUtils.isEmpty(orgName)) {
                    new Login().findOrgByOrgName(orgType + "", orgName, this, 1);
                }
                break;
            case R.id.ac_industry_reg_tv_orgnization:
                //选择企业
                acIndustryRegTvIndustry.setBackground(null);
                acIndustryRegTvOrgnization.setBackground(getResources().getDrawable(2131231385));
                acIndustryRegEtOrgName.setVisibility(View.VISIBLE);
                acIndustryRegTvText.setVisibility(View.GONE);
                acIndustryRegEtOrgName.setHint("请输入企业名称关键字");
                acIndustryRegTvHint.setText("点击填写企业全称");
                orgType = 2;
                if (!TextUtils.isEmpty(orgName)) {
                    new Login().findOrgByOrgName(orgType + "", orgName, this, 1);
                }
                break;
            case R.id.ac_industry_reg_tv_search:
                //搜索
                if (TextUtils.isEmpty(orgName)) {
                    acIndustryRegRv.setVisibility(View.GONE);
                    acIndustryRegLlHint.setVisibility(View.GONE);
                    if (orgType == 1) {
                        showToast("请填写行业管理单位名称关键字");
                    } else if (orgType == 2) {
                        showToast("请填写企业名称关键字");
                    }
                    return;
                }
                // A non-empty keyword is searched even while orgType is 0, in which case "0" is
                // sent as the kind.
                showLoadingDialog("");
                //条件搜索
                new Login().findOrgByOrgName(orgType + "", orgName, this, 1);
                break;
            case R.id.ac_industry_reg_tv_cancel:
                //重置
                acIndustryRegEtOrgName.setText("");
                acIndustryRegRv.setVisibility(View.GONE);
                acIndustryRegLlHint.setVisibility(View.GONE);
                break;
            case R.id.ac_industry_reg_tv_hint:
                //手动输入单位名称
                showBottomDialog();
                break;
            case R.id.ac_industry_reg_tv_text:
                //单位类型为空时
                if (orgType == 0) {
                    HelpUtil.showTiShiDialog(this, "请选择机构种类");
                }
                break;
        }
    }

    @Override
    public void onSuccess(String response, Call call, Response response2, int id) {
        super.onSuccess(response, call, response2, id);

        // Only responses to request id 1, the organisation search, are handled here.
        if (id == 1) {
            dismissLoadingDialog();

            FindOrgByOrgNameBean bean = JSON.parseObject(response, FindOrgByOrgNameBean.class);
            List<FindOrgByOrgNameBean.RowsBean> lists = bean.getRows();
            // For example, three rows show the list and hide the hint; zero rows set the hint text
            // for the current kind and show the hint row instead.
            if (lists.size() != 0) {
                acIndustryRegRv.setVisibility(View.VISIBLE);
                acIndustryRegLlHint.setVisibility(View.GONE);
            } else {
                //说明没搜到单位
                if (orgType == 1) {
                    acIndustryRegTvHint.setText("点击填写行业管理单位全称");
                } else if (orgType == 2) {
                    acIndustryRegTvHint.setText("点击填写企业全称");
                }
                acIndustryRegRv.setVisibility(View.GONE);
                acIndustryRegLlHint.setVisibility(View.VISIBLE);
            }

            // A new layout manager and a new adapter are built for each response, so the list
            // always shows only the latest search.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acIndustryRegRv.setLayoutManager(linearLayoutManager);
            CompanyRegListAdapter companyRegListAdapter = new CompanyRegListAdapter(this, lists);
            acIndustryRegRv.setAdapter(companyRegListAdapter);

        }

    }

    @Override
    public void onFail(int id, String json_result, String json_parent, String json_error, int hcd) {
        super.onFail(id, json_result, json_parent, json_error, hcd);
        // The server's error text is shown in a dialog for any failed request.
        HelpUtil.showTiShiDialog(this, json_error);
    }

    /**
     * An inner class, so row clicks read the activity's current orgType and call its
     * startActivity.
     */
    class CompanyRegListAdapter extends RecyclerView.Adapter<CompanyRegListAdapter.ViewHolder> {

        private List<FindOrgByOrgNameBean.RowsBean> lists;
        private Context context;

        public CompanyRegListAdapter(Context context, List<FindOrgByOrgNameBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            holder.orgName.setText(lists.get(position).getOrgName());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Bundle bundle = new Bundle();
                    // The row's fields go into the Bundle as they are, except that adId is turned
                    // into a string and orgType is read at the time of the tap.
                    bundle.putString("orgName", lists.get(position).getOrgName());
                    bundle.putString("orgId", lists.get(position).getOrgId());
                    bundle.putString("adId", lists.get(position).getAdId() + "");
                    bundle.putLong("ftId", lists.get(position).getFtId());
                    bundle.putLong("orgType",orgType);
                    startActivity(IndustryRegistrationActivity.class, bundle);
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

            View view = LayoutInflater.from(context).inflate(2131493556, null);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            TextView orgName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                // The holder looks up the name TextView once, so onBindViewHolder can reuse it.
                orgName = itemView.findViewById(R.id.item_company_re_tv_orgname);
            }
        }
    }

    /**
     * 底部显示 手动输入行业管理单位或企业名称的dialog
     */
    private void showBottomDialog() {

        final Dialog bottomDialog = new Dialog(this, 2131820759);
        View contentView = View.inflate(this, 2131493775, null);//布局
        bottomDialog.setContentView(contentView);
        Window window = bottomDialog.getWindow();
        // The dialog is anchored to the bottom of the screen, spans the full width and is only as
        // tall as its content.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(2131821108);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bottomDialog.show();
        // Since the back key cannot dismiss the dialog, only the confirm and cancel buttons close
        // it.
        bottomDialog.setCancelable(false); // 设置手机返回键不可取消

        EditText orgName = contentView.findViewById(2131299623);
        TextView confirm = contentView.findViewById(2131299625);
        TextView cancel = contentView.findViewById(2131299624);

        //确定 跳转注册页面
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String name = orgName.getText().toString().trim();
                // An empty name leaves the dialog open, with a toast only when orgType is 1 or 2.
                if (TextUtils.isEmpty(name)) {
                    if (orgType == 1) {
                        showToast("请填写行业管理单位名称");
                    } else if (orgType == 2) {
                        showToast("请填写企业名称");
                    }
                } else {
                    bottomDialog.dismiss();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgName", name);
                    // For a typed name, orgId is null, adId is empty and ftId is 0, where a search
                    // row would supply its own values.
                    bundle.putString("orgId", null);
                    bundle.putString("adId", "");
                    bundle.putLong("ftId", 0);
                    bundle.putLong("orgType", orgType);
                    startActivity(IndustryRegistrationActivity.class, bundle);
                }
            }
        });

        //取消
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only closes the dialog; the typed name is dropped and orgType is
                // unchanged.
                bottomDialog.dismiss();
            }
        });
    }
}
