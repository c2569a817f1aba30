/*
 * Lets a user pick repair items for one record, whose sn comes from the intent, from two lists:
 * categories on the left and the selected category's items on the right. requestData asks for the
 * categories with request type 1. That reply fills the left list and then asks for all items with
 * type 2. The type-2 reply is split by category name into map, and the first category is shown.
 * Choosing an item queues it in pendingAdds and sends an add call (type 3), whose reply stores the
 * returned uriSn on that item; cancelling sends that uriSn in a delete call (type 4). All replies
 * arrive through onSuccess and the failure callbacks, told apart by requestType.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.android.frame.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MaintenItemAddBean;
import com.garsalix.drivertransport.bean.OrgDataDictItemBean;
import com.garsalix.drivertransport.bean.OrgDataDictQueryL1Bean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 维修项选择
 */
public class ManagerMaintenanceItemActivity extends TwoBaseAty {

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_maintenance_item_et_term)
    EditText acMaintenanceItemEtTerm;
    @BindView(R.id.ac_maintenance_item_ll_search)
    LinearLayout acMaintenanceItemLlSearch;
    @BindView(R.id.ac_maintenance_item_rv_left)
    RecyclerView acMaintenanceItemRvLeft;
    @BindView(R.id.ac_maintenance_item_rv_right)
    RecyclerView acMaintenanceItemRvRight;
    @BindView(R.id.ac_maintenance_item_tv_confirm)
    TextView acMaintenanceItemTvConfirm;

    /**
     * Starts as "1" but is replaced in initData by the intent's "sn" extra; it is the first
     * argument of every add call.
     */
    private String sn = "1";
    /**
     * Set in requestData before the first request, because the type-1 and type-2 calls both send
     * it.
     */
    private String orgId;
    /**
     * Set to the position of the last tapped choose button on the right.
     */
    private int tempIndex = 0;
    // Items whose add call has been sent, in the order sent; each type-3 reply takes the oldest.
    private final List<OrgDataDictItemBean> pendingAdds = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_managermaintenanceitem;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("车辆维修");
        // The intent must carry extras; if it has no "sn" key, Bundle.getString gives null and sn
        // becomes null.
        sn = this.getIntent().getExtras().getString("sn");
    }

    @Override
    public void requestData() {
        // Falls back to an empty string when no orgId has been stored in the "StaticData"
        // preferences.
        orgId = getSharedPreferences("StaticData", Context.MODE_PRIVATE).getString("orgId", "");
        // Starts the request chain; the item request is sent only from the category reply.
        getOrgDataDictQueryL1();
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_maintenance_item_ll_search, R.id.ac_maintenance_item_tv_confirm})
    public void onViewClicked(View view) {
        // Back and confirm both just close the screen, and a tap on the search row does nothing.
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_maintenance_item_tv_confirm:
                finish();
                break;
            case R.id.ac_maintenance_item_ll_search:
                break;
        }
    }

    //左边列表
    private List<OrgDataDictItemBean> leftList = new ArrayList<>();
    //建立存储右边列表的对应关系，维修项目和右边数据的对应
    Map<String, List<OrgDataDictItemBean>> map = new HashMap<>();

    //请求左侧列表的接口
    private void getOrgDataDictQueryL1() {
        // The trailing 1 is the requestType that onSuccess uses to route this reply.
        new Login().orgDataDictQueryL1(orgId, "维修项", this, 1);
    }

    private void getOrgDataDictQuery() {
        // Asks for every item of every category in one call; the reply is tagged with type 2.
        new Login().orgDataDictQuery(orgId, "维修项", "", this, 2);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestType) {
        // The base class handles the reply first, and then the branches below act on it by
        // requestType.
        super.onSuccess(result, call, response, requestType);
        if (requestType == 1) {
            OrgDataDictQueryL1Bean orgDataDictQueryBean = JSON.parseObject(result, OrgDataDictQueryL1Bean.class);
            // The left adapter is given this same list object, so its click loop over leftList and
            // its own lists read the same entries.
            leftList = orgDataDictQueryBean.getRows();
            // The first category starts selected. An empty rows list leaves the screen empty.
            if (leftList.isEmpty()) {
                return;
            }
            leftList.get(0).setChoosed(true);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acMaintenanceItemRvLeft.setLayoutManager(linearLayoutManager);
            MaintenanceItemLeftAdapter maintenanceItemLeftAdapter = new MaintenanceItemLeftAdapter(this, leftList);
            acMaintenanceItemRvLeft.setAdapter(maintenanceItemLeftAdapter);
            // The item request waits for this reply, because the type-2 branch looks up items by
            // the category names in leftList.
            getOrgDataDictQuery();
        } else if (requestType == 2) {
            // The data object holds one JSON array per category, keyed by that category's
            // dataNameL1.
            JSONObject dataJson = JSON.parseObject(result).getJSONObject("data");
            for (int i = 0; i < leftList.size(); i++) {
                JSONArray jsonArray = dataJson.getJSONArray(leftList.get(i).getDataNameL1());
                List<OrgDataDictItemBean> itemBeans = new ArrayList<>();
                for (int j = 0; j < jsonArray.size(); j++) {
                    OrgDataDictItemBean orgDataDictItemBean = new OrgDataDictItemBean();
                    JSONObject dataL1Json = (JSONObject) jsonArray.get(j);
                    orgDataDictItemBean.setSn(dataL1Json.getIntValue("sn"));
                    orgDataDictItemBean.setOrgId(dataL1Json.getString("orgId"));
                    orgDataDictItemBean.setDataTypeName(dataL1Json.getString("dataTypeName"));
                    orgDataDictItemBean.setDataNameL1(dataL1Json.getString("dataNameL1"));
                    orgDataDictItemBean.setDataNameL2(dataL1Json.getString("dataNameL2"));
                    orgDataDictItemBean.setDataNameL3(dataL1Json.getString("dataNameL3"));
                    // fastjson's getIntValue gives 0 for an absent key, so a missing quantity or
                    // amount shows as 0.
                    orgDataDictItemBean.setQuantity(dataL1Json.getIntValue("quantity"));
                    orgDataDictItemBean.setAmount(dataL1Json.getIntValue("amount"));
                    orgDataDictItemBean.setResultCode(dataL1Json.getString("resultCode"));
                    // Every item starts unchosen; only a tap on its choose button sets the flag.
                    orgDataDictItemBean.setChoosed(false);
                    itemBeans.add(orgDataDictItemBean);
                }
                // Keyed by category name, so two categories with the same name share one entry,
                // and the later list wins.
                map.put(leftList.get(i).getDataNameL1(), itemBeans);
            }

            //初始化右侧列表值
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acMaintenanceItemRvRight.setLayoutManager(linearLayoutManager);
            // Shows the first category's items, which matches the left row marked as chosen in the
            // type-1 branch.
            orgDataDictItemLists = map.get(leftList.get(0).getDataNameL1());
            MaintenanceItemRightAdapter maintenanceItemRightAdapter = new MaintenanceItemRightAdapter(this, orgDataDictItemLists);
            acMaintenanceItemRvRight.setAdapter(maintenanceItemRightAdapter);
        } else if (requestType == 3) {
            //添加问题车辆维修 的接口，回调的请求,因为后台需要使用删除接口，需要添加uriSn
            MaintenItemAddBean maintenItemAddBean = JSON.parseObject(result, MaintenItemAddBean.class);
            // The uriSn is written to the oldest item still awaiting its add reply. delPro later
            // sends it to remove the item.
            long uriSn = maintenItemAddBean.getData().getUriSn();
            // Example: the user chooses item sn 17, which queues it and sends an add call; a reply
            // with uriSn 905 lands here and sets 905 on that item, so a later cancel sends "905".
            pendingAdds.remove(0).setUriSn(uriSn);
        }
    }

    // A failed add gets no reply with a uriSn, so its row leaves the queue here.
    @Override
    public void onFail(int code, String result, String data, String msg, int requestType) {
        super.onFail(code, result, data, msg, requestType);
        // Dropping the oldest queued item keeps the queue matched to the replies still to come;
        // the same is done in onFailure and onError.
        if (requestType == 3 && !pendingAdds.isEmpty()) pendingAdds.remove(0);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestType) {
        super.onFailure(call, errorMsg, requestType);
        if (requestType == 3 && !pendingAdds.isEmpty()) pendingAdds.remove(0);
    }

    @Override
    public void onError(String result, Call call, Response response, int requestType) {
        super.onError(result, call, response, requestType);
        if (requestType == 3 && !pendingAdds.isEmpty()) pendingAdds.remove(0);
    }

    //添加接口维修项
    private void addPro(String sn) {
        // The parameter hides the field: this.sn is the screen's record from the intent, and sn is
        // the chosen item's number.
        new Login().userRepairItemAdd(this.sn, sn, this, 3);
    }

    //删除接口维修项
    private void delPro(String sn) {
        // The call is tagged with type 4, which matches no branch in onSuccess, so only the base
        // class sees its reply.
        new Login().userRepairItemDel(sn, this, 4);
    }

    //左侧列表适配器
    class MaintenanceItemLeftAdapter extends RecyclerView.Adapter<MaintenanceItemLeftAdapter.ViewHolder> {
        private Context context;
        private List<OrgDataDictItemBean> lists;

        public MaintenanceItemLeftAdapter(Context context, List<OrgDataDictItemBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.mainItemLeftTv.setText(lists.get(position).getDataNameL1());

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exactly one category is marked chosen: the tapped position, while all others
                    // are cleared.
                    for (int i = 0; i < leftList.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChoosed(true);
                        } else {
                            lists.get(i).setChoosed(false);
                        }
                    }
                    // Redraws every row, so the old and new selections both pick up their colours.
                    notifyDataSetChanged();

                    //初始化右侧列表值
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerMaintenanceItemActivity.this);
                    acMaintenanceItemRvRight.setLayoutManager(linearLayoutManager);
                    // Reuses the list held in map, so items chosen in a category are still marked
                    // after switching away and back.
                    orgDataDictItemLists = map.get(leftList.get(position).getDataNameL1());
                    MaintenanceItemRightAdapter maintenanceItemRightAdapter = new MaintenanceItemRightAdapter(ManagerMaintenanceItemActivity.this, orgDataDictItemLists);
                    acMaintenanceItemRvRight.setAdapter(maintenanceItemRightAdapter);
                }
            });

            // A chosen category is drawn light blue with white text, and the others white with
            // dark text.
            if (lists.get(position).isChoosed()) {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.blue_light));
                holder.mainItemLeftTv.setTextColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
                holder.mainItemLeftTv.setTextColor(getResources().getColor(R.color.text_333));
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mainter_left, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mainItemLeftTv;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                mainItemLeftTv = itemView.findViewById(R.id.main_item_left_tv);
            }
        }
    }

    /**
     * Points at the list in map for the category on screen.
     */
    private List<OrgDataDictItemBean> orgDataDictItemLists;

    //右侧列表适配器
    class MaintenanceItemRightAdapter extends RecyclerView.Adapter<MaintenanceItemRightAdapter.ViewHolder> {
        private Context context;
        private List<OrgDataDictItemBean> lists;

        public MaintenanceItemRightAdapter(Context context, List<OrgDataDictItemBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
            holder.tvPro.setText(lists.get(position).getDataNameL2());
            // The int is turned into a String, since TextView.setText(int) would treat the number
            // as a resource ID.
            holder.tvWorkHour.setText(lists.get(position).getQuantity() + "");
            holder.tvWorkFee.setText(lists.get(position).getAmount() + "");
            holder.tvChooseBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Remembers which row was tapped last; the row itself is queued in pendingAdds
                    // so the type-3 reply can store its uriSn on that row.
                    tempIndex = position;
                    // The tap toggles the row: a chosen row is cancelled with a delete call, and
                    // an unchosen row is chosen with an add call.
                    if (lists.get(position).isChoosed()) {
                        lists.get(position).setChoosed(false);
                        // Sends the uriSn that the type-3 reply stored on this item.
                        delPro(lists.get(position).getUriSn() + "");
                    } else {
                        lists.get(position).setChoosed(true);
                        // The item is queued before the add call is sent, so it is already in
                        // pendingAdds when its reply arrives.
                        pendingAdds.add(lists.get(position));
                        addPro(lists.get(position).getSn() + "");
                    }
                    // Redraws the rows, so the tapped row's button switches between "选择" and "取消".
                    notifyDataSetChanged();
                }
            });
            // A chosen row shows the check image and a red-grey "取消" button, and an unchosen row
            // hides the image and shows a blue "选择" button.
            if (lists.get(position).isChoosed()) {
                holder.ivChoosed.setVisibility(View.VISIBLE);
                holder.tvChooseBtn.setBackgroundColor(getResources().getColor(R.color.red_gray));
                holder.tvChooseBtn.setText("取消");
            } else {
                holder.ivChoosed.setVisibility(View.GONE);
                holder.tvChooseBtn.setBackgroundColor(getResources().getColor(R.color.blue_light));
                holder.tvChooseBtn.setText("选择");
            }
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_mainter_right, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivChoosed;
            private TextView tvPro, tvWorkHour, tvWorkFee, tvChooseBtn;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPro = itemView.findViewById(R.id.tv_item_pro);
                tvWorkHour = itemView.findViewById(R.id.tv_item_workhour);
                tvWorkFee = itemView.findViewById(R.id.tv_item_workfee);
                tvChooseBtn = itemView.findViewById(R.id.tv_choose);
                ivChoosed = itemView.findViewById(R.id.iv_choosed);
            }
        }
    }
}
