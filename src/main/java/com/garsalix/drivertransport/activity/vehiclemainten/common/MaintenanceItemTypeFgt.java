/*
 * Lets the user pick items for the record whose sn this fragment receives, using a left list of
 * categories and a right list of that category's items, where group rows expand into nested child
 * rows. requestData fetches the categories (request code 1); that reply marks the first one chosen
 * and fetches its items (code 2), as does each later category click. Checking a row sends an add
 * (code 3) and unchecking sends a delete (code 4), while pendingAdds pairs each add reply or
 * failure with its row in send order. Search filters the right list locally; confirm closes the
 * activity.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.common;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.android.frame.R;
import com.garsalix.drivertransport.bean.MaintenItemAddBean;
import com.garsalix.drivertransport.bean.UserRepairOrgDictItemBean;
import com.garsalix.drivertransport.bean.UserRepairQueryL1Bean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CloneObjectUtils;
import com.garsalix.drivertransport.utils.HelpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MaintenanceItemTypeFgt extends TwoBaseFgt {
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
     * Sent as the first argument of every add request; initData overwrites this default with the
     * "sn" argument, which is null when the arguments hold no such key.
     */
    private String sn = "1";
    private int parentIndex = 0;
    private int childIndex = 0;
    private boolean isParent;
    /**
     * Rows (RowsBean or ChildrenBean) whose add request is still waiting for its reply, in the
     * order the requests were sent. The add reply writes its uriSn onto the first of them.
     */
    private final List<Object> pendingAdds = new ArrayList<>();

    /**
     * Categories from the last code 1 reply, replaced whole when that reply arrives; the left
     * adapter is built over this same list object.
     */
    private List<UserRepairQueryL1Bean.RowsBean> leftList = new ArrayList<>();
    /**
     * Rows of the chosen category from the last code 2 reply; search filters this list, and an
     * empty query shows it again.
     */
    private List<UserRepairOrgDictItemBean.RowsBean> rightLists = new ArrayList<>();
    /**
     * Read in requestData and sent with both query requests; it is an empty string when the
     * preference is absent.
     */
    private String orgId;
    /**
     * Rows shown after a search: the very same object as rightLists for an empty query, otherwise
     * a newly built list.
     */
    private List<UserRepairOrgDictItemBean.RowsBean> searchList = new ArrayList<>();

    /**
     * orgId has to be loaded before userRepairQueryL1 runs, because that request sends it; the
     * reply comes back to onSuccess with request code 1.
     */
    @Override
    public void requestData() {
        // 后台请求查询一层级
        SharedPreferences sp = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sp.getString("orgId", "");
        userRepairQueryL1();



    }

    @Override
    public int getLayoutId() {
        return 2131493072;
    }

    @Override
    public void initData() {
        sn = getArguments().getString("sn");

    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        // Each of the three failure callbacks passes its code to addFailed, which acts only for
        // code 3, so a failed add does not stay at the head of pendingAdds.
        super.onError(result, call, response, requestCode);
        addFailed(requestCode);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        addFailed(requestCode);
    }

    @Override
    public void onFail(int code, String resultCode, String message, String data, int requestCode) {
        super.onFail(code, resultCode, message, data, requestCode);
        addFailed(requestCode);
        // Besides the add cleanup, onFail shows the reply's data in a dialog, whatever the request
        // code.
        HelpUtil.showTiShiDialog(getContext(), data);
    }

    /**
     * Dispatches on request code: 1 builds the left list and chains the code 2 query, 2 rebuilds
     * the right list, and 3 settles the oldest pending add; a code 4 reply gets nothing here
     * beyond super.
     */
    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {
            UserRepairQueryL1Bean bean = JSON.parseObject(result, UserRepairQueryL1Bean.class);
            leftList = bean.getRows();
            // If the rows are null or empty, nothing is bound and no code 2 query is sent, so the
            // right list keeps whatever it showed.
            if (leftList != null && leftList.size() > 0) {
                // Marking the first category chosen makes the left adapter highlight the same
                // category whose items are requested below.
                leftList.get(0).setChoosed(true);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                acMaintenanceItemRvLeft.setLayoutManager(manager);
                MaintenanceItemLeftAdapter adapter = new MaintenanceItemLeftAdapter(getContext(), leftList);
                acMaintenanceItemRvLeft.setAdapter(adapter);

                // 默认请求第一个数据
                if (leftList.size() > 0) {
                    userRepairOrgDictItem(bean.getRows().get(0).getSn() + "");
                }


            }
        } else if (requestCode == 2) {
            UserRepairOrgDictItemBean bean = JSON.parseObject(result, UserRepairOrgDictItemBean.class);
            // A new adapter is built over the fresh rows, so a search result on screen is replaced
            // by the full item list of the category just fetched.
            rightLists = bean.getRows();
            LinearLayoutManager manager = new LinearLayoutManager(getContext());
            acMaintenanceItemRvRight.setLayoutManager(manager);
            MaintenanceItemRightAdapter adapter = new MaintenanceItemRightAdapter(getContext(), rightLists);
            acMaintenanceItemRvRight.setAdapter(adapter);
        } else if (requestCode == 3) {
            MaintenItemAddBean bean = JSON.parseObject(result, MaintenItemAddBean.class);
            long uriSn = bean.getData().getUriSn();
            // Takes the row whose add was sent first, so a later uncheck can pass its uriSn to
            // userRepairDelItem. If it was unchecked while waiting, its delete is sent now.
            if (!pendingAdds.isEmpty()) {
                // Rows are paired with replies by position only, which holds as long as add
                // replies come back in the order the adds were sent.
                Object row = pendingAdds.remove(0);
                boolean checked;
                // Only RowsBean and ChildrenBean objects are ever put into pendingAdds, so the
                // else branch is the ChildrenBean case.
                if (row instanceof UserRepairOrgDictItemBean.RowsBean) {
                    ((UserRepairOrgDictItemBean.RowsBean) row).setUriSn(uriSn);
                    checked = ((UserRepairOrgDictItemBean.RowsBean) row).isItemChecked();
                } else {
                    ((UserRepairOrgDictItemBean.RowsBean.ChildrenBean) row).setUriSn(uriSn);
                    checked = ((UserRepairOrgDictItemBean.RowsBean.ChildrenBean) row).isItemChecked();
                }
                // Example: row A is checked (add sent, pendingAdds = [A]) and then unchecked
                // before the reply, which sends no delete because A is pending. When the reply
                // brings uriSn 57, A is unchecked, so delete "57" is sent now. Had A been checked
                // again before the reply, it would keep 57 and nothing more would be sent.
                if (!checked) {
                    userRepairDelItem(uriSn + "");
                }
            }
        }
    }

    /**
     * An add that failed returns no uriSn: its row leaves the waiting rows and is shown unchecked.
     */
    private void addFailed(int requestCode) {
        if (requestCode == 3 && !pendingAdds.isEmpty()) {
            // Example: with pendingAdds = [A, B], a failed add removes A and clears its check
            // mark, while B still waits for the next add reply.
            Object row = pendingAdds.remove(0);
            if (row instanceof UserRepairOrgDictItemBean.RowsBean) {
                ((UserRepairOrgDictItemBean.RowsBean) row).setItemChecked(false);
            } else {
                ((UserRepairOrgDictItemBean.RowsBean.ChildrenBean) row).setItemChecked(false);
            }
            // getAdapter is null until a code 2 reply or a search sets one. Notifying the right
            // adapter is enough for child rows too, because binding a group row builds a fresh
            // child adapter over its children.
            if (acMaintenanceItemRvRight.getAdapter() != null) {
                acMaintenanceItemRvRight.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * 左侧数据适配器
     */
    class MaintenanceItemLeftAdapter extends RecyclerView.Adapter<MaintenanceItemLeftAdapter.ViewHolder> {
        /**
         * When built in onSuccess this is the same object as leftList, so setChoosed here changes
         * leftList's rows as well.
         */
        private Context context;
        private List<UserRepairQueryL1Bean.RowsBean> lists;

        public MaintenanceItemLeftAdapter(Context context, List<UserRepairQueryL1Bean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.mainItemLeftTv.setText(lists.get(position).getDataName());


            //设置每个item的点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Afterwards exactly one row is chosen, the clicked one; the loop bound is
                    // leftList's size, which is this list's size because both refer to the same
                    // list.
                    for (int i = 0; i < leftList.size(); i++) {
                        if (i == position) {
                            lists.get(i).setChoosed(true);
                        } else {
                            lists.get(i).setChoosed(false);
                        }
                    }
                    // Fetches the clicked category's items with code 2; the right list changes
                    // only when that reply arrives.
                    userRepairOrgDictItem(lists.get(position).getSn() + "");
                    notifyDataSetChanged();
                }
            });

            // The chosen row gets white text on a coloured background; every other row gets
            // coloured text on white.
            if (lists.get(position).isChoosed()) {
                holder.itemView.setBackgroundColor(getResources().getColor(2131099962));
                holder.mainItemLeftTv.setTextColor(getResources().getColor(R.color.white));
            } else {
                holder.itemView.setBackgroundColor(getResources().getColor(R.color.white));
                holder.mainItemLeftTv.setTextColor(getResources().getColor(2131099694));

            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(2131493567, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView mainItemLeftTv;

            public ViewHolder(@NonNull View v) {
                super(v);
                mainItemLeftTv = v.findViewById(R.id.main_item_left_tv);

            }
        }
    }


    /**
     * 父级右侧数据适配器
     */
    class MaintenanceItemRightAdapter extends RecyclerView.Adapter<MaintenanceItemRightAdapter.ViewHolder> {
        private Context context;
        /**
         * The same object as rightLists, or as searchList after a search, so check changes land
         * directly on those rows.
         */
        private List<UserRepairOrgDictItemBean.RowsBean> lists;

        public MaintenanceItemRightAdapter(Context context, List<UserRepairOrgDictItemBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.ivChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The check mark flips at once, before the request returns, and is cleared
                    // again if the add fails. A checked row is removed by its uriSn, once its add
                    // reply has brought it; an unchecked one is added by its oriSn.
                    parentIndex = position;
                    isParent = true;
                    if(lists.get(position).isItemChecked()){
                        lists.get(position).setItemChecked(false);
                        // While this row's add is still pending, no delete is sent here; the add
                        // reply sends it instead, once the uriSn is known.
                        if (!pendingAdds.contains(lists.get(position))) {
                            userRepairDelItem(lists.get(position).getUriSn() + "");
                        }
                    }else {
                        lists.get(position).setItemChecked(true);
                        // A row that is already pending gets no second add, so re-checking it
                        // before the reply leaves only one add in flight.
                        if (!pendingAdds.contains(lists.get(position))) {
                            pendingAdds.add(lists.get(position));
                            userRepairAddItem(lists.get(position).getOriSn() + "");
                        }
                    }
                    notifyDataSetChanged();
                }
            });
            if(lists.get(position).isItemChecked()){
                holder.ivChecked.setImageResource(2131624007);
            }else {
                holder.ivChecked.setImageResource(2131624002);
            }
            // An empty oriSn marks a group row, which shows its name and an expandable nested
            // list; any other row is a leaf that shows item name, hours and fee.
            if (TextUtils.isEmpty(lists.get(position).getOriSn())) {
                holder.llParent.setVisibility(View.VISIBLE);
                holder.llChild.setVisibility(View.GONE);

                holder.tvPro.setText(lists.get(position).getDataName());
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                holder.rvChild.setLayoutManager(manager);
                // 子级右侧数据适配器
                MaintenanceItemChildAdapter adapter = new MaintenanceItemChildAdapter(getContext(), lists.get(position).getChildren(),position);
                holder.rvChild.setAdapter(adapter);

                if (lists.get(position).isShowChild()) {
                    holder.tvShow.setText("收起");
                    holder.tvShow.setBackgroundResource(2131230962);
                    holder.rvChild.setVisibility(View.VISIBLE);
                } else {
                    holder.tvShow.setText("展开");
                    holder.tvShow.setBackgroundResource(2131230971);
                    holder.rvChild.setVisibility(View.GONE);
                }
            } else {
                holder.llParent.setVisibility(View.GONE);
                holder.llChild.setVisibility(View.VISIBLE);

                holder.tvPro.setText(lists.get(position).getItemName());
                holder.tvWorkHour.setText(lists.get(position).getRepairHour() + "");
                holder.tvWorkFee.setText(lists.get(position).getAmount() + "");
            }
            holder.tvShow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Flipping showChild and then rebinding every row is what expands or collapses
                    // the nested list.
                    lists.get(position).setShowChild(!lists.get(position).isShowChild());
                    notifyDataSetChanged();
                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(2131493569, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }


        /**
         * Holds the views for both kinds of row; onBindViewHolder shows either llParent or
         * llChild, depending on oriSn.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPro;
            private TextView tvWorkHour;
            private TextView tvWorkFee;
            private LinearLayout llParent;
            private LinearLayout llChild;
            private TextView tvShow;
            private RecyclerView rvChild;
            private ImageView ivChecked;

            public ViewHolder(@NonNull View v) {
                super(v);
                tvPro = v.findViewById(R.id.tv_project);
                tvWorkHour = v.findViewById(R.id.tv_work_hour);
                tvWorkFee = v.findViewById(R.id.tv_work_fee);
                llParent = v.findViewById(R.id.ll_parent);
                llChild = v.findViewById(R.id.ll_child);
                tvShow = v.findViewById(R.id.tv_show);
                rvChild = v.findViewById(R.id.rv_child);
                ivChecked = v.findViewById(R.id.iv_checked);
            }
        }
    }


    /**
     * 子级右侧数据适配器
     */
    class MaintenanceItemChildAdapter extends RecyclerView.Adapter<MaintenanceItemChildAdapter.ViewHolder> {
        private Context context;
        private List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> lists;
        /**
         * Position of the owning group row in the right list; it is copied into parentIndex when a
         * check mark is clicked.
         */
        private int pIndex;

        public MaintenanceItemChildAdapter(Context context, List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> lists,int pIndex) {
            this.context = context;
            this.lists = lists;
            this.pIndex = pIndex;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.tvPro.setText(lists.get(position).getItemName());
            holder.tvWorkHour.setText(lists.get(position).getRepairHour() + "");
            holder.tvWorkFee.setText(lists.get(position).getAmount() + "");

            holder.ivChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records in the fragment's shared fields which group and child were clicked,
                    // before the check is toggled.
                    parentIndex = pIndex;
                    childIndex = position;
                    isParent = false;
                    // Follows the same rules as a group row's check: no delete while the row's add
                    // is pending, and no second add for a row that is already pending.
                    if(lists.get(position).isItemChecked()){
                        lists.get(position).setItemChecked(false);
                        if (!pendingAdds.contains(lists.get(position))) {
                            userRepairDelItem(lists.get(position).getUriSn() + "");
                        }
                    }else {
                        lists.get(position).setItemChecked(true);
                        if (!pendingAdds.contains(lists.get(position))) {
                            pendingAdds.add(lists.get(position));
                            userRepairAddItem(lists.get(position).getOriSn() + "");
                        }
                    }
                    notifyDataSetChanged();
                }
            });

            if(lists.get(position).isItemChecked()){
                holder.ivChecked.setImageResource(2131624007);
            }else {
                holder.ivChecked.setImageResource(2131624002);
            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Uses the same layout id as the right adapter's rows, but binds only the four views
            // that a leaf row needs.
            View view = LayoutInflater.from(context).inflate(2131493569, viewGroup, false);
            ViewHolder holder = new ViewHolder(view);
            return holder;
        }


        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPro;
            private TextView tvWorkHour;
            private TextView tvWorkFee;
            private ImageView ivChecked;

            public ViewHolder(@NonNull View v) {
                super(v);
                tvPro = v.findViewById(R.id.tv_project);
                tvWorkHour = v.findViewById(R.id.tv_work_hour);
                tvWorkFee = v.findViewById(R.id.tv_work_fee);
                ivChecked = v.findViewById(R.id.iv_checked);

            }
        }
    }


    /**
     * 查询一层请求数据
     */
    private void userRepairQueryL1() {
        // Request code 1: onSuccess builds the left list from the reply.
        new Login().userRepairQueryL1(orgId, MaintenanceItemTypeFgt.this, 1);
    }

    /**
     * 维修大类数据查询列表
     */
    private void userRepairOrgDictItem(String businessSn) {
        // Request code 2; businessSn is the chosen category's sn, and the reply replaces
        // rightLists.
        new Login().userRepairOrgDictItem(orgId, businessSn, MaintenanceItemTypeFgt.this, 2);
    }

    /**
     * 维修新增关联数据
     */
    private void userRepairAddItem(String dictSn) {
        // Request code 3: sends the fragment's sn together with the item's oriSn. Its reply or
        // failure consumes the head of pendingAdds, so each call must follow an add to that list.
        new Login().userRepairAddItem(sn, dictSn, MaintenanceItemTypeFgt.this, 3);
    }

    /**
     * 移除维修项目
     */
    private void userRepairDelItem(String sn) {
        // Request code 4; this parameter sn, which carries the row's uriSn, hides the field of the
        // same name.
        new Login().userRepairItemDel(sn, MaintenanceItemTypeFgt.this, 4);
    }


    @OnClick({R.id.ac_maintenance_item_ll_search, R.id.ac_maintenance_item_tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_maintenance_item_ll_search:
                ((InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(acMaintenanceItemEtTerm.getWindowToken(), 0);
                String input = acMaintenanceItemEtTerm.getText().toString().trim();
                if (TextUtils.isEmpty(input)) {
                    searchList = rightLists;
                } else {
                    searchList = new ArrayList<>();
                    List<UserRepairOrgDictItemBean.RowsBean> list = new ArrayList<>();
                    // Filtering works on a copy, so group rows can get a reduced child list;
                    // list.get(i) is treated as the copy of rightLists.get(i).
                    list = CloneObjectUtils.customerClone(rightLists);
                    for (int i = 0; i < rightLists.size(); i++) {
                        UserRepairOrgDictItemBean.RowsBean bean = rightLists.get(i);
                        // A leaf row whose item name contains the query is kept as the original
                        // object. Group rows, and leaf rows that did not match, fall through to
                        // child filtering.
                        if(!TextUtils.isEmpty(bean.getOriSn()) && bean.getItemName().indexOf(input) >= 0){
                            searchList.add(bean);
                        }else {
                            List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> list1 = new ArrayList<>();
                            for (int j = 0; j < bean.getChildren().size(); j++) {
                                UserRepairOrgDictItemBean.RowsBean.ChildrenBean childrenBean = bean.getChildren().get(j);
                                if(childrenBean.getItemName().indexOf(input)>=0){
                                    list1.add(childrenBean);
                                    // On each matching child, the copy's children are replaced by
                                    // the matches found so far, and the copy is expanded and
                                    // flagged.
                                    list.get(i).setChildren(list1);
                                    list.get(i).setShowChild(true);
                                    list.get(i).setContainFlag(true);
                                }
                            }
                        }
                    }

                    // Flagged copies are appended after all matching leaf rows. Example: rows
                    // [leaf "oil change", group G with children "oil filter" and "brake pad"] with
                    // the query "oil" give [leaf "oil change", copy of G holding only "oil
                    // filter", expanded].
                    for (int x = 0; x < list.size(); x++) {
                        if(list.get(x).isContainFlag()){
                            searchList.add(list.get(x));
                        }
                    }
                }

                // An empty result leaves the right list showing what it showed before, with no
                // message.
                if (searchList != null && searchList.size() > 0) {
                    LinearLayoutManager manager = new LinearLayoutManager(getContext());
                    acMaintenanceItemRvRight.setLayoutManager(manager);
                    MaintenanceItemRightAdapter adapter = new MaintenanceItemRightAdapter(getContext(), searchList);
                    acMaintenanceItemRvRight.setAdapter(adapter);
                }
                break;
            case R.id.ac_maintenance_item_tv_confirm:
                // Adds and deletes were already sent as rows were checked, so confirm only closes
                // the hosting activity.
                getActivity().finish();
                break;
        }
    }
}
