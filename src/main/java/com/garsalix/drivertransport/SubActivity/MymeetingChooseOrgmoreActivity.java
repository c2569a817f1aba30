/*
 * Lets the user pick organizations to attend the meeting named by the "sn" extra, then submits
 * them to the server. requestData loads the type dictionary (which fills both type spinners), the
 * first organization list and the enterprise/unit spinner. The spinners only update the shared
 * filter fields machanType, ftId and batchFtId, which the next search or batch add reads. Search
 * replies arrive in onSuccess with id 1 and replace meetOrgList. The inner adapter shows that
 * list, and both the row icons and the select-all button flip its per-row choosed flags. The add
 * buttons send either the ticked organizations' ids (id 2) or a whole type in one request (id 3),
 * and each reply shows a toast.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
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

public class MymeetingChooseOrgmoreActivity extends BaseAty {
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_my_meeting_cm_sp_mechan_type)
    Spinner acMyMeetingCMSpMechanType;
    @BindView(R.id.ac_my_meeting_cm_sp_org_type)
    Spinner acMyMeetingCMSpOrgType;
    @BindView(R.id.ac_my_meeting_cm_et_org_name)
    EditText acMyMeetingCMEtOrgName;
    @BindView(R.id.ac_my_meeting_cm_tv_search)
    TextView acMyMeetingCMTvSearch;
    @BindView(R.id.ac_my_meeting_cm_tv_add)
    TextView acMyMeetingCMTvAdd;
    @BindView(R.id.ac_my_meeting_cm_sp_org_type1)
    Spinner acMyMeetingCMSpOrgType1;
    @BindView(R.id.ac_my_meeting_cm_tv_add_more)
    TextView acMyMeetingCMTvAddMore;
    @BindView(R.id.ac_my_meeting_cm_cb_choose_all)
    ImageView acMyMeetingCMCbChooseAll;
    @BindView(R.id.ac_my_meeting_cm_rv)
    RecyclerView acMyMeetingCMRv;
    @BindView(R.id.ac_my_meet_org_more_ll_org)
    LinearLayout acMyMeetOrgMoreLlOrg;
    @BindView(R.id.ac_my_meeting_cm_et_unit_name)
    EditText acMyMeetingCMEtUnitName;
    @BindView(R.id.ac_my_meeting_cm_tv_unit_search)
    TextView acMyMeetingCMTvUnitSearch;
    @BindView(R.id.ac_my_meeting_cm_tv_unit_add)
    TextView acMyMeetingCMTvUnitAdd;
    @BindView(R.id.ac_my_meet_org_more_ll_unit)
    LinearLayout acMyMeetOrgMoreLlUnit;
    private long machanType = 1;//1：企业  2：单位

    /**
     * Type filter for searches: empty means no type, otherwise the dictionary id of the row picked
     * in acMyMeetingCMSpOrgType. It is cleared whenever unit mode is chosen.
     */
    private String ftId = "";
    /**
     * Type for the batch add, set from acMyMeetingCMSpOrgType1. When empty it is sent as "0", the
     * same id the leading 全部 row carries.
     */
    private String batchFtId = "";

    /**
     * Meeting key read from the launching intent in requestData and sent with both add requests.
     */
    private String sn;
    /**
     * Only the select-all button toggles this; ticking rows by hand does not change it.
     */
    private boolean chooseAllType = false;//true:全选  false：全不选

    /**
     * Rebuilt from scratch on each add click out of the ticked rows of meetOrgList, so it never
     * keeps rows from an earlier list.
     */
    private List<CompanyDriverRegistrationBean.RowsBean> choosedOrgList = new ArrayList<>();
    /**
     * Rows of the latest search. Every id 1 reply replaces this with a new list object, which the
     * adapter shares by reference, so row taps change these same objects.
     */
    private List<CompanyDriverRegistrationBean.RowsBean> meetOrgList = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.ac_my_meeting_choose_org_more;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("选择机构");
    }

    @Override
    public void onFail(int errorType, String errorMsg, String key, String pathUrlKey, int id) {
        // The base class handles the failure first, then a prompt dialog shows the pathUrlKey
        // argument as its text.
        super.onFail(errorType, errorMsg, key, pathUrlKey, id);
        HelpUtil.showTiShiDialog(this, pathUrlKey);
    }

    @Override
    public void onSuccess(String result, okhttp3.Call call, Response response, int id) {
        super.onSuccess(result, call, response, id);
        // The id is the one passed with each request: 1 from getOrgList, 2 from addMeetOrg, 3 from
        // addBatchMeetOrg.
        if (id == 1) {
            meetOrgList.clear();
            // The parsed rows replace the list object, so a fresh adapter is built below rather
            // than notifying the old one, which still points at the previous list.
            meetOrgList = JSON.parseObject(result, CompanyDriverRegistrationBean.class).getRows();
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
            acMyMeetingCMRv.setLayoutManager(mLayoutManager);
            AllOrgAdapter IndustryAdapter1 = new AllOrgAdapter(this, meetOrgList);
            acMyMeetingCMRv.setAdapter(IndustryAdapter1);
        } else if (id == 2) {
            showToast("添加成功");
        } else if (id == 3) {
            showToast("添加成功");
        }
    }

    @Override
    public void requestData() {
        super.requestData();
        // The dictionary request is asynchronous, so the first organization search goes out with
        // ftId empty and machanType 1 before either type spinner has entries.
        Bundle bundle = getIntent().getExtras();
        sn = bundle.getString("sn");
        getDataDict(100);
        getOrgList("");
        initMachanSpinner();
    }

    /**
     * 获取机构
     */
    private void getOrgList(String orgName) {
        // machanType is sent as the string "1" or "2", and ftId is empty unless an enterprise type
        // is chosen. The id 1 routes the reply to the list branch of onSuccess.
        new Login().sysOrganizationFind(ftId, orgName, "" + machanType, this, 1);
    }

    private void initMachanSpinner() {
        // Index order matters: the listener below maps position 0 to type 1 and position 1 to type
        // 2.
        String[] strings = new String[]{"企业", "单位"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_select, strings);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetingCMSpMechanType.setAdapter(adapter);
        acMyMeetingCMSpMechanType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                //企业：1   单位：2
                machanType = position + 1;
                // Only state and visibility change here; no request is sent until a search button
                // is pressed. Enterprise mode shows the name-and-type row. Unit mode shows the
                // unit-name row and clears ftId, so a unit search sends no type filter.
                if (position == 0) {
                    acMyMeetOrgMoreLlOrg.setVisibility(View.VISIBLE);
                    acMyMeetOrgMoreLlUnit.setVisibility(View.GONE);
                } else {
                    ftId = "";
                    acMyMeetOrgMoreLlOrg.setVisibility(View.GONE);
                    acMyMeetOrgMoreLlUnit.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 获取字典类
     */
    private void getDataDict(long id) {
        ((GetRequest) OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/" + id)
                .tag(this)).execute(new StringCallback() {
            // Errors go to the base callback only, and the type spinners then stay without an
            // adapter.
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String s, Call call, Response response) {
                List<CompanyDictBean.RowsBean> rowsBeanList;
                rowsBeanList = JSON.parseObject(s, CompanyDictBean.class).getRows();
                // Both arrays are one longer than the rows so index 0 can hold the 全部 entry with
                // id 0; row i goes to index i+1. Example: rows A (ddId 7) and B (ddId 9) give
                // names [全部, A, B] and ids [0, 7, 9].
                String[] mfName = new String[rowsBeanList.size() + 1];
                int[] mfId = new int[rowsBeanList.size() + 1];
                mfName[0] = "全部";
                mfId[0] = 0;
                for (int i = 0; i < rowsBeanList.size(); i++) {
                    mfName[i + 1] = rowsBeanList.get(i).getDname();
                    mfId[i + 1] = (int) rowsBeanList.get(i).getDdId();
                }
                initMfNameSpinner(mfId, mfName);
            }
        });
    }

    /**
     * 企业类型，单位类型初始化
     *
     * @param mfIds
     * @param mfNames
     */
    private void initMfNameSpinner(final int[] mfIds, String[] mfNames) {
        // One adapter feeds both type spinners, so they list the same entries, but each spinner
        // writes a different field.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_select, mfNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetingCMSpOrgType.setAdapter(adapter);
        acMyMeetingCMSpOrgType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is 全部 and clears the filter; any other position takes the id at the
                // same index. With ids [0, 7, 9], position 2 gives ftId "9".
                if (position == 0) {
                    ftId = "";
                } else {
                    ftId = mfIds[position] + "";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        acMyMeetingCMSpOrgType1.setAdapter(adapter);
        acMyMeetingCMSpOrgType1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Same index mapping as above, but it feeds the batch add instead of searches.
                if (position == 0) {
                    batchFtId = "";
                } else {
                    batchFtId = mfIds[position] + "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_my_meeting_cm_tv_search, R.id.ac_my_meeting_cm_tv_add,
            R.id.ac_my_meeting_cm_tv_add_more, R.id.ac_my_meeting_cm_cb_choose_all, R.id.ac_my_meeting_cm_tv_unit_search, R.id.ac_my_meeting_cm_tv_unit_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_my_meeting_cm_tv_search:
                // Both search buttons run the same lookup. Enterprise or unit mode comes from
                // machanType, not from which button was pressed.
                getOrgList(acMyMeetingCMEtOrgName.getText().toString().trim());
                break;
            case R.id.ac_my_meeting_cm_tv_unit_search:
                getOrgList(acMyMeetingCMEtUnitName.getText().toString().trim());
                break;
            case R.id.ac_my_meeting_cm_tv_unit_add:
            // Both add buttons share one path: gather the ticked rows, stop with a prompt if there
            // are none, otherwise submit their ids.
            case R.id.ac_my_meeting_cm_tv_add:
                choosedOrgList.clear();
                for (int i = 0; i < meetOrgList.size(); i++) {
                    if (meetOrgList.get(i).isChoosed()) {
                        choosedOrgList.add(meetOrgList.get(i));
                    }
                }
                if (choosedOrgList.size() <= 0) {
                    HelpUtil.showTiShiDialog(this, "请选择参会机构");
                    return;
                }
                addMeetOrg();
                break;
            case R.id.ac_my_meeting_cm_tv_add_more:
                addBatchMeetOrg();
                break;
            case R.id.ac_my_meeting_cm_cb_choose_all:
                // The new flag is written to every row, overriding rows ticked by hand. The
                // adapter is then rebuilt to redraw all the icons.
                chooseAllType = !chooseAllType;
                if (chooseAllType) {
                    acMyMeetingCMCbChooseAll.setImageResource(R.mipmap.device_input_duigou_true);
                } else {
                    acMyMeetingCMCbChooseAll.setImageResource(R.mipmap.device_input_duigou_false);
                }
                for (int i = 0; i < meetOrgList.size(); i++) {
                    meetOrgList.get(i).setChoosed(chooseAllType);
                }
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
                acMyMeetingCMRv.setLayoutManager(mLayoutManager);
                AllOrgAdapter IndustryAdapter1 = new AllOrgAdapter(this, meetOrgList);
                acMyMeetingCMRv.setAdapter(IndustryAdapter1);
                break;
        }
    }

    /**
     * 批量添加
     */
    private void addBatchMeetOrg() {
        // A type left unchosen is sent as "0", matching the id of the 全部 entry.
        if (TextUtils.isEmpty(batchFtId)) {
            batchFtId = "0";
        }
        // The id 3 routes the reply to its toast branch in onSuccess.
        new Login().orgMeetingOrgBatchAdd(sn + "", "1", batchFtId, this, 3);
    }


    /**
     * 添加参会单位
     */
    private void addMeetOrg() {
        // Builds a comma list with no trailing comma: org ids 5, 8 and 12 give "5,8,12". The list
        // is never empty here, because the caller returns first when nothing is ticked.
        String orgIdList = "";
        for (int i = 0; i < choosedOrgList.size(); i++) {
            if (i == choosedOrgList.size() - 1) {
                orgIdList = orgIdList + choosedOrgList.get(i).getOrgId();
            } else {
                orgIdList = orgIdList + choosedOrgList.get(i).getOrgId() + ",";
            }
        }

        new Login().orgMeetingOrgAdd(sn + "", orgIdList, this, 2);
    }


    /**
     * Shows each organization's name, type and tick icon. It holds the activity's list by
     * reference, so taps here change the rows that the add handler reads.
     */
    class AllOrgAdapter extends RecyclerView.Adapter<AllOrgAdapter.ViewHolder> {

        private Context context;
        private List<CompanyDriverRegistrationBean.RowsBean> lists;

        public AllOrgAdapter(Context mContext, List<CompanyDriverRegistrationBean.RowsBean> mList) {
            this.context = mContext;
            this.lists = mList;
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvOrgName.setText(lists.get(position).getOrgName());
            // Rows with an empty type name are labelled 单位.
            if (!TextUtils.isEmpty(lists.get(position).getFtName())) {
                holder.tvOrgType.setText(lists.get(position).getFtName());
            } else {
                holder.tvOrgType.setText("单位");
            }

            if (lists.get(position).isChoosed()) {
                holder.ivChoose.setImageResource(R.mipmap.device_input_duigou_true);
            } else {
                holder.ivChoose.setImageResource(R.mipmap.device_input_duigou_false);
            }
            holder.ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flips the row's flag in place, then redraws the whole list so the icon
                    // matches.
                    lists.get(position).setChoosed(!lists.get(position).isChoosed());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflates with attachToRoot false so the RecyclerView can attach the row itself.
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_org, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }


        /**
         * Looks up the three row views once per holder so binding does not search the row again.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView ivChoose;
            private TextView tvOrgName, tvOrgType;

            public ViewHolder(View itemView) {
                super(itemView);

                ivChoose = itemView.findViewById(R.id.item_choose_org_iv_choose);
                tvOrgName = itemView.findViewById(R.id.item_choose_org_tv_org_name);
                tvOrgType = itemView.findViewById(R.id.item_choose_org_tv_org_type);
            }
        }
    }

}
