/*
 * Search tab that lists repair items and lets the user tick them. Each tick sends a request adding
 * the item to the repair identified by sn, and each untick sends one removing it. requestData
 * reads orgId from preferences and runs an empty search. The list reply (code 2 is the add, code 1
 * the list) builds a new adapter; the add reply stores the returned uriSn on the oldest waiting
 * row, and the failure callbacks undo that row. pendingAddRows is shared by the adapter's click
 * handler and these callbacks, and it relies on add replies arriving in the order their requests
 * were sent.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.bean.MaintenItemAddBean;
import com.garsalix.drivertransport.bean.MaintenanceItemSearchBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MaintenanceItemSearchFgt extends TwoBaseFgt {

    @BindView(2131296863)
    EditText acMaintenanceItemEtTerm;
    @BindView(2131296864)
    LinearLayout acMaintenanceItemLlSearch;
    @BindView(2131296866)
    RecyclerView acMaintenanceItemRvRight;
    @BindView(2131296867)
    TextView acMaintenanceItemTvConfirm;


    /**
     * Replaced by the rows from each list reply; the adapter built at that point holds this same
     * list.
     */
    private List<MaintenanceItemSearchBean.RowsBean> searchLists = new ArrayList<>();

    /**
     * Read from the StaticData preferences in requestData and sent with every search.
     */
    private String orgId;
    /**
     * Repair identifier taken from the fragment's arguments; every add request is made against it.
     */
    private String sn;

    /**
     * Position of the row toggled most recently.
     */
    private int itemIndex = 0;

    /**
     * Rows whose add request is still waiting for its reply, in the order the requests were sent.
     * The add reply writes its uriSn onto the first of them.
     */
    private final List<MaintenanceItemSearchBean.RowsBean> pendingAddRows = new ArrayList<>();

    /**
     * The reply arrives in onSuccess with code 2, or in a failure callback carrying that code.
     */
    private void userRepairAddItem(String itemSn){
        new Login().userRepairAddItem(sn, itemSn,this, 2);
    }

    /**
     * Sent with code 3. onSuccess has no branch for that code, and addFailed ignores failures for
     * it.
     */
    private void userRepairDelItem(String uristn){
        new Login().userRepairItemDel(uristn,this,3);
    }


    @Override
    public int getLayoutId() {
        return 2131493071;
    }

    @Override
    public void initData() {
        // Requires the fragment to have arguments holding sn, as MaintenanceItemActivity provides.
        sn = getArguments().getString("sn");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    @Override
    public void onSuccess(String response, Call call, Response response1, int serviceCode) {
        super.onSuccess(response, call, response1, serviceCode);
        // The codes match the last argument of the Login calls: 1 is the search, 2 the add, 3 the
        // delete.
        if (serviceCode == 1) {
            dismissLoadingDialog();
            MaintenanceItemSearchBean maintenanceItemSearchBean = JSON.parseObject(response, MaintenanceItemSearchBean.class);
            searchLists = maintenanceItemSearchBean.getRows();
            if (null != searchLists && searchLists.size() > 0) {

                // A fresh manager and adapter are set on each non-empty result, so ticks made on
                // earlier results do not carry over. An empty or missing row list leaves the old
                // adapter on screen.
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                acMaintenanceItemRvRight.setLayoutManager(manager);
                MaintenanceItemSearchAdapter maintenanceItemSearchAdapter = new MaintenanceItemSearchAdapter(getActivity(), searchLists);
                acMaintenanceItemRvRight.setAdapter(maintenanceItemSearchAdapter);

            }
        }else if (serviceCode == 2){
            MaintenItemAddBean maintenItemAddBean = JSON.parseObject(response, MaintenItemAddBean.class);
            long uriSn = maintenItemAddBean.getData().getUriSn();
            // Takes the row whose add was sent first. If it was unchecked while waiting, its
            // delete is sent now with the returned uriSn.
            if (!pendingAddRows.isEmpty()) {
                // Example: tick A, untick A, then the reply brings uriSn 57. A leaves the waiting
                // rows and stores 57, and because it is unchecked, a delete for 57 is sent.
                MaintenanceItemSearchBean.RowsBean row = pendingAddRows.remove(0);
                row.setUriSn(uriSn);
                if (!row.isItemChecked()) {
                    userRepairDelItem("" + uriSn);
                }
            }
        }
    }

    @Override
    public void onFail(int code, String result, String data, String msg, int requestCode) {
        // Every failure path passes its request code to addFailed, so only a failed add changes
        // any state.
        super.onFail(code, result, data, msg, requestCode);
        addFailed(requestCode);
    }

    @Override
    public void onFailure(Call call, String errorMsg, int requestCode) {
        super.onFailure(call, errorMsg, requestCode);
        addFailed(requestCode);
    }

    @Override
    public void onError(String result, Call call, Response response, int requestCode) {
        super.onError(result, call, response, requestCode);
        addFailed(requestCode);
    }

    /**
     * An add that failed returns no uriSn: its row leaves the waiting rows and is shown unchecked.
     */
    private void addFailed(int serviceCode) {
        // Only code 2 is handled. The row removed is the oldest waiting one, the same one
        // onSuccess would have taken.
        if (serviceCode == 2 && !pendingAddRows.isEmpty()) {
            pendingAddRows.remove(0).setItemChecked(false);
            // No adapter exists until a non-empty search reply has set one.
            if (acMaintenanceItemRvRight.getAdapter() != null) {
                acMaintenanceItemRvRight.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return false;
    }

    /**
     * Shows one row per item and turns a tap on the check image into an add or delete request. It
     * writes the checked flag into the row objects of the list it was given.
     */
    class MaintenanceItemSearchAdapter extends RecyclerView.Adapter<MaintenanceItemSearchAdapter.ViewHolder> {

        private Context context;
        private List<MaintenanceItemSearchBean.RowsBean> lists;

        public MaintenanceItemSearchAdapter(Context context, List<MaintenanceItemSearchBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public MaintenanceItemSearchAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so that the RecyclerView, not the inflater, adds the row to
            // its parent.
            View itemView = LayoutInflater.from(context).inflate(2131493569, parent, false);
            return new MaintenanceItemSearchAdapter.ViewHolder(itemView);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int position) {

            // Joins up to three names with " - " and skips empty ones: parent "A", an empty name
            // and item "C" give "A - C".
            String projectName = "";
            if (!TextUtils.isEmpty(lists.get(position).getParDataName())) {
                projectName = projectName + lists.get(position).getParDataName();
            }
            if (!TextUtils.isEmpty(lists.get(position).getDataName())) {
                projectName = projectName + (projectName.isEmpty() ? "" : " - ") + lists.get(position).getDataName();
            }
            if (!TextUtils.isEmpty(lists.get(position).getItemName())) {
                projectName = projectName + (projectName.isEmpty() ? "" : " - ") + lists.get(position).getItemName();
            }
            holder.tvPro.setText(projectName);
            // Concatenating with an empty string turns the hour and amount values into text for
            // setText.
            holder.tvWorkHour.setText(""+lists.get(position).getRepairHour());
            holder.tvWorkFee.setText(""+lists.get(position).getAmount());
            // A new listener capturing this position is set on every bind, replacing the one the
            // recycled view had before.
            holder.ivChecked.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemIndex = position;
                    // Unticking clears the flag first, so that an add reply still in flight finds
                    // the row unchecked and sends the delete itself.
                    if (lists.get(position).isItemChecked()) {
                        lists.get(position).setItemChecked(false);
                        // While the add reply is pending, the delete waits for its uriSn.
                        if (!pendingAddRows.contains(lists.get(position))) {
                            userRepairDelItem(""+lists.get(position).getUriSn());
                        }
                    } else {
                        lists.get(position).setItemChecked(true);
                        // Re-ticking a row whose add is still waiting sends nothing new; the
                        // pending reply keeps the row because it is checked again.
                        if (!pendingAddRows.contains(lists.get(position))) {
                            pendingAddRows.add(lists.get(position));
                            userRepairAddItem(""+lists.get(position).getSn());
                        }
                    }
                    // Redraws every row so that the check image follows the changed flag.
                    notifyDataSetChanged();

                }
            });

            // The image is chosen from the row's flag on every bind, so a recycled view never
            // keeps the previous row's state.
            if (lists.get(position).isItemChecked()) {
                holder.ivChecked.setImageResource(2131624007);
            } else {
                holder.ivChecked.setImageResource(2131624002);
            }
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvPro;
            private TextView tvWorkHour;
            private TextView tvWorkFee;

            private ImageView ivChecked;

            public ViewHolder(View itemView) {
                super(itemView);

                tvPro = itemView.findViewById(2131298900);
                tvWorkHour = itemView.findViewById(2131298903);
                tvWorkFee = itemView.findViewById(2131298902);

                ivChecked = itemView.findViewById(2131298896);


            }
        }

    }


    /**
     * Both the search bar and the confirm text lead here; the view id decides the action.
     */
    @OnClick({2131296864, 2131296867})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131296864:
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard and then sends the trimmed text. No loading dialog is shown
                // for this search.
                imm.hideSoftInputFromWindow(acMaintenanceItemEtTerm.getWindowToken(), 0);
                searchMainItemSearch(acMaintenanceItemEtTerm.getText().toString().trim());
                break;
            case 2131296867:
                // Confirm only closes the activity; the adds and deletes were already sent as rows
                // were toggled.
                getActivity().finish();
                break;
        }
    }

    @Override
    public void requestData() {
        SharedPreferences preferences = getActivity().getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        // orgId becomes an empty string when the StaticData preferences lack it.
        orgId = preferences.getString("orgId", "");
        // The dialog is dismissed only in the code 1 success branch.
        showLoadingDialog("加载中...");
        searchMainItemSearch("");


    }

    @Override
    public void onUserVisible() {

    }

    public void searchMainItemSearch(String searchTerm) {
        // Passes the fixed values "1" and "200" along with orgId and the term; the reply comes
        // back with code 1.
        new Login().sysRepairItemFindByFilter(orgId, searchTerm, "1", "200", MaintenanceItemSearchFgt.this, 1);
    }
}
