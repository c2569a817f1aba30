/*
 * Lets a user browse, search, add, edit and delete repair items for the organization stored under
 * "orgId" in the "StaticData" preferences. Every server call passes this activity as the callback
 * plus a request code, and onSuccess branches on that code. The flow is: code 1 loads repair types
 * into the top spinner; selecting a type fires code 2, which rebuilds the item list; codes 3, 4
 * and 5 (add, edit, delete) each reload that list for the type at tempIndex. Code 6 loads the
 * category dictionary that feeds the two spinners in the add dialog, and tempSn carries the chosen
 * category sn into the add request.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.QueryVehDictBean;
import com.garsalix.drivertransport.bean.UserRepairOrgDictItemBean;
import com.garsalix.drivertransport.bean.UserRepairQueryL1Bean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.CloneObjectUtils;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Both nested adapters call back into this activity's dialog and request methods, so they are
 * declared as inner classes rather than static ones.
 */
public class ManagerRepitemActivity extends TwoBaseAty {

    @BindView(R.id.ac_manager_rep_item_et_pj_name)
    EditText acManagerRepItemEtPjName;
    @BindView(R.id.ac_manager_rep_item_tv_search)
    TextView acManagerRepItemTvSearch;
    @BindView(R.id.ac_manager_rep_item_tv_add)
    TextView acManagerRepItemTvAdd;
    @BindView(R.id.ac_manager_rep_item_sp)
    Spinner acManagerRepItemSp;
    @BindView(R.id.ac_manager_rep_item_rv)
    RecyclerView acManagerRepItemRv;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    /**
     * Holds only the most recently opened add/edit dialog; each call to showAddItemDialog replaces
     * it, and the sure and cancel buttons dismiss whatever it holds at that moment.
     */
    private AlertDialog dialog;
    /**
     * Read from preferences in requestData and passed to every request that needs the
     * organization; an empty string is used when the key is missing.
     */
    private String orgId;
    /**
     * Name of the type selected in the top spinner; standalone item rows show it as their category
     * label instead of a name from the row itself.
     */
    private String repairTypeName;

    /**
     * Replaced wholesale by each code 1 response; its positions line up one-to-one with the top
     * spinner's entries.
     */
    private List<UserRepairQueryL1Bean.RowsBean> typeList = new ArrayList<>();
    /**
     * Items of the currently selected type as last returned by code 2; the search always filters
     * this list, never the previous search result.
     */
    private List<UserRepairOrgDictItemBean.RowsBean> subList = new ArrayList<>();
    /**
     * Either the same list object as subList (empty query) or a fresh list of matches built by the
     * search click.
     */
    private List<UserRepairOrgDictItemBean.RowsBean> searchList = new ArrayList<>();
    /**
     * Stays empty until the response with code 6 arrives. initSpinner1 reads it without a check.
     */
    private List<QueryVehDictBean.RowsBean> pwTypeLists = new ArrayList<>();
    /**
     * Category sn sent with an add request; set to the first dictionary row's sn by code 6, then
     * overwritten by whichever entry the add dialog's spinners select.
     */
    private String tempSn = "";
    private Spinner spinner1;//配置维修项输入
    private Spinner spinner2;//配置维修项输入

    /**
     * Maps each argument by position to the prompt at the same index and returns the prompt for
     * the first empty value, or an empty string when every value is filled; for example ("Brake",
     * "", "") returns the second prompt. Callers pass at most three values, matching the three
     * prompts.
     */
    private String checkInputStr(String... str) {
        String message = "";
        String[] split = new String[]{"请输入项目名称", "请输入工时数", "请输入费用金额"};
        for (int i = 0; i < str.length; i++) {
            if (TextUtils.isEmpty(str[i])) {
                message = split[i];
                return message;
            }
        }
        return message;
    }

    /**
     * Index of the selected entry in the top spinner, used to reload the same type after an add,
     * edit or delete.
     */
    private int tempIndex = 0;

    /**
     * The labels in split must be in the same order as typeList, because the listener turns the
     * selected position straight back into a typeList row.
     */
    private void initSpinner(String[] split) {
        //将可选内容与ArrayAdapter连接起来
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, split);
        //设置下拉列表的风格
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        acManagerRepItemSp.setAdapter(arrayAdapter);
        //添加事件Spinner事件监听
        acManagerRepItemSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A spinner reports a selection once a new adapter is attached, so the first
                // type's items load without any user action after each code 1 response.
                long sn = typeList.get(position).getSn();
                tempIndex = position;
                repairTypeName = typeList.get(position).getDataName();
                // Fetches the items for this type; the code 2 response replaces the list under the
                // spinner.
                userRepairOrgDictItem(sn + "");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * 获取维修工单类型
     */
    private void userRepairQueryL1() {
        // Request code 1; handled in onSuccess, where the result becomes typeList and the top
        // spinner's entries.
        new Login().userRepairQueryL1(orgId, this, 1);
    }

    /**
     * 根据维修项目类型获取维修项列表
     */
    private void userRepairOrgDictItem(String orgSn) {
        // The loading dialog is closed only in the code 2 branch of onSuccess; a failed request
        // goes through onFail, which does not close it.
        showLoadingDialog("加载中...");
        new Login().userRepairOrgDictItem(orgId, orgSn, this, 2);
    }

    /**
     * 保存维修项数据
     *
     * @param dataSn
     */
    private void repairItemAddItem(String dataSn, String itemName, String repairHour, String amount, String itemDesc) {
        // dataSn is the category sn chosen in the add dialog (tempSn); success arrives as request
        // code 3 and triggers a reload of the current type.
        new Login().repairItemAddItem(dataSn, orgId, itemName, repairHour, amount, itemDesc, this, 3);
    }

    /**
     * 编辑维修项数据
     *
     * @param itemName
     * @param repairHour
     * @param amount
     * @param itemDesc
     */
    private void repairItemEditItem(String sn, String itemName, String repairHour, String amount, String itemDesc) {
        // Unlike the add request this one carries no organization or category, only the item sn;
        // success arrives as code 4.
        new Login().repairItemEditItem(sn, itemName, repairHour, amount, itemDesc, this, 4);
    }

    /**
     * 删除维修项
     */
    private void repairItemDelItem(String sn) {
        // Success arrives as code 5, after which the list for the current type is fetched again.
        new Login().repairItemDelItem(sn, this, 5);
    }

    @Override
    public void requestData() {
        // orgId must be set before the two requests below, since both send it.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        userRepairQueryL1();
        // An empty name asks for the category dictionary without a name filter; its response (code
        // 6) fills pwTypeLists.
        orgDataDictQueryVehDict("");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_manager_rep_item;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("配置维修项");
        acWhiteTitleTvRight.setVisibility(View.VISIBLE);
        acWhiteTitleTvRight.setText("配置种类");
    }

    @Override
    protected void onResume() {
        // Repeats both loads so that types changed in ManagerReptypeActivity show up on return;
        // the resulting code 1 response resets the top spinner and its selection.
        super.onResume();
        userRepairQueryL1();
        orgDataDictQueryVehDict("");
    }

    @Override
    public void onFail(int code, String errorData, String ret, String message, int requestCode) {
        super.onFail(code, errorData, ret, message, requestCode);
        // Any failed request, whatever its code, surfaces only as a message dialog; no list or
        // spinner is changed.
        HelpUtil.showTiShiDialog(this, message);
    }

    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        // Each branch matches the request code passed to the Login call that produced this
        // response.
        if (requestCode == 1) {
            UserRepairQueryL1Bean userRepairQueryL1Bean = JSON.parseObject(json, UserRepairQueryL1Bean.class);
            // The old typeList is discarded here, which is why later branches bound-check
            // tempIndex before using it.
            typeList = userRepairQueryL1Bean.getRows();
            // When no types come back, the spinner is emptied as well.
            String[] arrayType = new String[typeList.size()];
            for (int i = 0; i < typeList.size(); i++) {
                arrayType[i] = typeList.get(i).getDataName();
            }
            initSpinner(arrayType);
        } else if (requestCode == 2) {
            dismissLoadingDialog();
            UserRepairOrgDictItemBean userRepairOrgDictItemBean = JSON.parseObject(json, UserRepairOrgDictItemBean.class);
            // Both the plain list and the search work from this list, so a new search after a
            // reload filters fresh data.
            subList = userRepairOrgDictItemBean.getRows();
            // A new layout manager and adapter are built on every load instead of updating the old
            // adapter, so scroll position is not kept.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            acManagerRepItemRv.setLayoutManager(linearLayoutManager);
            MaintenanceItemRightAdapter adapter = new MaintenanceItemRightAdapter(this, subList);
            acManagerRepItemRv.setAdapter(adapter);
        } else if (requestCode == 3) {
            // tempIndex can point past the end if a newer code 1 response shrank typeList; in that
            // case no reload is made.
            if (tempIndex < typeList.size()) userRepairOrgDictItem(typeList.get(tempIndex).getSn() + "");
        } else if (requestCode == 4) {
            if (tempIndex < typeList.size()) userRepairOrgDictItem(typeList.get(tempIndex).getSn() + "");
        } else if (requestCode == 5) {
            if (tempIndex < typeList.size()) userRepairOrgDictItem(typeList.get(tempIndex).getSn() + "");
        } else if (requestCode == 6) {
            // Only the first row's sn is taken as a default; the full list is kept for
            // initSpinner1 when an add dialog opens.
            QueryVehDictBean queryVehDictBean = JSON.parseObject(json, QueryVehDictBean.class);
            pwTypeLists = queryVehDictBean.getRows();
            if (pwTypeLists.size() > 0) {
                // When the dictionary is empty, tempSn keeps its previous value, which starts as
                // an empty string.
                tempSn = pwTypeLists.get(0).getSn() + "";
            }
        }
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_white_title_tv_right, R.id.ac_manager_rep_item_tv_search, R.id.ac_manager_rep_item_tv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_white_title_tv_right:
                startActivity(ManagerReptypeActivity.class, null);
                break;
            case R.id.ac_manager_rep_item_tv_search:
                // Hides the keyboard before filtering so the results are not covered.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(acManagerRepItemEtPjName.getWindowToken(), 0);

                /*以下开始根据维修项名称进行搜索功能*/
                String trim = acManagerRepItemEtPjName.getText().toString().trim();
                // An empty query restores the full list by reference, not by copy.
                if (TextUtils.isEmpty(trim)) {
                    searchList = subList;
                } else {
                    // Matches land in two stages: standalone items whose own name contains the
                    // text go in first, then cloned rows that had matching children. For query
                    // "oil", standalone "oil filter" is added at once, while group "Engine" with
                    // children "engine oil" and "belt" is added later as a clone holding only
                    // "engine oil".
                    searchList = new ArrayList<>();
                    List<UserRepairOrgDictItemBean.RowsBean> containList = new ArrayList<>();
                    // The clone is edited instead of subList so that trimming a row's children for
                    // the results leaves the stored list untouched for later searches.
                    List<UserRepairOrgDictItemBean.RowsBean> subListClone = CloneObjectUtils.customerClone(subList);
                    for (int i = 0; i < subList.size(); i++) {
                        UserRepairOrgDictItemBean.RowsBean rowsBean = subList.get(i);
                        // A non-empty oriSn marks a standalone item; rows with an empty oriSn are
                        // groups whose children are searched instead.
                        if (!TextUtils.isEmpty(rowsBean.getOriSn()) && rowsBean.getItemName().indexOf(trim) >= 0) {
                            searchList.add(rowsBean);
                        } else {
                            // A fresh child list per row, so matches from one group never show up
                            // under another.
                            List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> childrenBeanList = new ArrayList<>();
                            for (int j = 0; j < rowsBean.getChildren().size(); j++) {
                                UserRepairOrgDictItemBean.RowsBean.ChildrenBean childrenBean = rowsBean.getChildren().get(j);
                                if (childrenBean.getItemName().indexOf(trim) >= 0) {
                                    childrenBeanList.add(childrenBean);
                                    // The clone at index i corresponds to subList row i; setting
                                    // it on every match is harmless because the same list object
                                    // is passed each time.
                                    subListClone.get(i).setChildren(childrenBeanList);
                                    subListClone.get(i).setShowChild(true);
                                    subListClone.get(i).setContainFlag(true);
                                }
                            }
                        }
                    }
                    // Only clones flagged during the loop above are appended, after all direct
                    // matches, so group results always follow standalone results.
                    for (int i = 0; i < subListClone.size(); i++) {
                        if (subListClone.get(i).isContainFlag()) {
                            searchList.add(subListClone.get(i));
                        }
                    }
                }
                // Results are shown through the same adapter type as the full list, so edit and
                // delete work the same from search results.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                acManagerRepItemRv.setLayoutManager(linearLayoutManager);
                MaintenanceItemRightAdapter adapter = new MaintenanceItemRightAdapter(this, searchList);
                acManagerRepItemRv.setAdapter(adapter);
                break;
            case R.id.ac_manager_rep_item_tv_add:
                // Type 0 opens the dialog in add mode with empty fields; sn is unused for adds.
                showAddItemDialog(0, "", "", "", "", "");
                break;
        }

    }

    /**
     * Shows one row per item of the given list, drawing each either as a group header with a
     * nested child list or as a single standalone item.
     */
    class MaintenanceItemRightAdapter extends RecyclerView.Adapter<MaintenanceItemRightAdapter.ViewHolder> {
        private List<UserRepairOrgDictItemBean.RowsBean> lists;
        private Context context;

        public MaintenanceItemRightAdapter(Context context, List<UserRepairOrgDictItemBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rep_item, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // An empty oriSn marks a group row: its header shows dataName and its children go to a
            // nested MaintenanceItemChildAdapter.
            if (TextUtils.isEmpty(lists.get(position).getOriSn())) {
                holder.llParent.setVisibility(View.VISIBLE);
                holder.llChild.setVisibility(View.GONE);
                holder.tvPjName.setText(lists.get(position).getDataName());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ManagerRepitemActivity.this);
                holder.itemRv.setLayoutManager(linearLayoutManager);
                List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> childrenLists = lists.get(position).getChildren();
                MaintenanceItemChildAdapter adapter = new MaintenanceItemChildAdapter(ManagerRepitemActivity.this, childrenLists, position);
                holder.itemRv.setAdapter(adapter);
            } else {
                // Standalone item: the group section is hidden and the item's own name,
                // description, hours and amount are shown.
                holder.llParent.setVisibility(View.GONE);
                holder.llChild.setVisibility(View.VISIBLE);

                // Standalone items carry no type name of their own, so the name of the type
                // selected in the top spinner is used.
                holder.tvPjcName.setText(repairTypeName);
                holder.tvChildPjName.setText(lists.get(position).getItemName());
                holder.tvDesc.setText(lists.get(position).getItemDesc());
                holder.tvHour.setText(lists.get(position).getRepairHour() + "");
                holder.tvFee.setText(lists.get(position).getAmount() + "");
            }

            // Values are captured at bind time for the edit dialog; amounts and hours are turned
            // into text with string concatenation.
            String sn = lists.get(position).getOriSn() + "";
            String itemName = lists.get(position).getItemName();
            String itemHour = lists.get(position).getRepairHour() + "";
            String itemFee = lists.get(position).getAmount() + "";
            String itemDesc = lists.get(position).getItemDesc();

            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //为编辑字体
                    showAddItemDialog(1, sn, itemName, itemHour, itemFee, itemDesc);
                }
            });
            // Delete asks for confirmation first; only the positive button sends the request.
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //为删除字体
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Reads the row at the bound position when the button is pressed; this
                            // holds because every code 2 response replaces the whole adapter
                            // instead of shifting rows inside it.
                            repairItemDelItem(lists.get(position).getOriSn() + "");
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPjName;
            private RecyclerView itemRv;
            private TextView tvEdit;
            private TextView tvDel;
            private TextView tvPjcName;
            private TextView tvChildPjName;
            private TextView tvDesc;
            private TextView tvHour;
            private TextView tvFee;
            private LinearLayout llParent;
            private LinearLayout llChild;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                llParent = itemView.findViewById(R.id.Id_item_rep_item_ll_parent);
                llChild = itemView.findViewById(R.id.Id_item_rep_item_ll_child);
                tvPjName = itemView.findViewById(R.id.Id_item_rep_item_tv_pj_name);
                tvPjcName = itemView.findViewById(R.id.Id_item_rep_item_tv_pjc_name);
                tvChildPjName = itemView.findViewById(R.id.Id_item_rep_child_tv_pj_name);
                tvDesc = itemView.findViewById(R.id.Id_item_rep_child_tv_pj_desc);
                tvHour = itemView.findViewById(R.id.Id_item_rep_child_tv_pj_hour);
                tvFee = itemView.findViewById(R.id.Id_item_rep_child_tv_pj_fee);
                itemRv = itemView.findViewById(R.id.Id_item_rep_rv);
                tvEdit = itemView.findViewById(R.id.Id_editline_tv_edit);
                tvDel = itemView.findViewById(R.id.Id_editline_tv_del);
            }
        }
    }

    /**
     * Lists the children of one group row, each with its own edit and delete actions that call the
     * same activity methods as standalone rows.
     */
    class MaintenanceItemChildAdapter extends RecyclerView.Adapter<MaintenanceItemChildAdapter.ViewHolder> {
        private List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> lists;
        private Context context;

        public MaintenanceItemChildAdapter(Context context, List<UserRepairOrgDictItemBean.RowsBean.ChildrenBean> lists, int position) {
            this.context = context;
            this.lists = lists;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_rep_child_item, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // Same fields as a standalone row, minus the category label, which the enclosing group
            // header already shows.
            holder.tvChildPjName.setText(lists.get(position).getItemName());
            holder.tvDesc.setText(lists.get(position).getItemDesc());
            holder.tvHour.setText(lists.get(position).getRepairHour() + "");
            holder.tvFee.setText(lists.get(position).getAmount() + "");

            // Child sn comes from getOriSn, the same field the parent adapter uses for standalone
            // items, so edit and delete requests are built the same way for both.
            String sn = lists.get(position).getOriSn() + "";
            String itemName = lists.get(position).getItemName();
            String itemHour = lists.get(position).getRepairHour() + "";
            String itemFee = lists.get(position).getAmount() + "";
            String itemDesc = lists.get(position).getItemDesc();

            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //为编辑字体
                    showAddItemDialog(1, sn, itemName, itemHour, itemFee, itemDesc);
                }
            });
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //为删除字体
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");
                    builder.setTitle("提示:");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Deleting a child sends the same request as deleting a standalone
                            // item; the code 5 response reloads the whole list for the current
                            // type.
                            repairItemDelItem(lists.get(position).getOriSn() + "");
                        }
                    });
                    builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    builder.create().show();
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Holds the child row views looked up from item_rep_child_item, reusing the same view ids
         * as the standalone part of the parent row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvChildPjName;
            private TextView tvDesc;
            private TextView tvHour;
            private TextView tvFee;
            private TextView tvEdit;
            private TextView tvDel;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                TextView tvPjName = itemView.findViewById(R.id.Id_item_rep_item_tv_pj_name);
                tvChildPjName = itemView.findViewById(R.id.Id_item_rep_child_tv_pj_name);
                tvDesc = itemView.findViewById(R.id.Id_item_rep_child_tv_pj_desc);
                tvHour = itemView.findViewById(R.id.Id_item_rep_child_tv_pj_hour);
                tvFee = itemView.findViewById(R.id.Id_item_rep_child_tv_pj_fee);
                tvEdit = itemView.findViewById(R.id.Id_editline_tv_edit);
                tvDel = itemView.findViewById(R.id.Id_editline_tv_del);
            }
        }
    }

    /**
     * type 1 edits an existing item identified by sn with the given values pre-filled; any other
     * value opens an empty form for adding, using tempSn from the spinners.
     */
    private void showAddItemDialog(long type, String sn, String itemPjName,
                                   String itemPjHour, String itemPjFee, String itemPjDesc) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = View.inflate(this, R.layout.dialog_add_item, null);
        // The dialog is shown before its window content is replaced with the inflated view; the
        // transparent background lets the layout's own shape show.
        dialog = builder.create();
        dialog.show();
        dialog.getWindow().setContentView(view);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Clearing this flag lets the EditTexts in an AlertDialog bring up the soft keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);
        TextView tvTitle = view.findViewById(R.id.dialog_add_item_tv_title);
        EditText etPjName = view.findViewById(R.id.dialog_add_item_et_item_pj_name);
        EditText etPjHour = view.findViewById(R.id.dialog_add_item_et_item_pj_hour);
        EditText etPjFee = view.findViewById(R.id.dialog_add_item_et_item_pj_fee);
        EditText etDesc = view.findViewById(R.id.dialog_add_item_et_desc);
        LinearLayout llDel = view.findViewById(R.id.dialog_add_item_ll_del);
        TextView tvSure = view.findViewById(R.id.dialog_add_item_tv_sure);
        TextView tvCancel = view.findViewById(R.id.dialog_add_item_tv_cancel);
        spinner1 = view.findViewById(R.id.dialog_add_item_sp_1);
        spinner2 = view.findViewById(R.id.dialog_add_item_sp_2);
        // Only non-edit mode shows the category section and fills its spinners from pwTypeLists.
        if (type == 1) {
            tvTitle.setText("编辑");
            llDel.setVisibility(View.GONE);
        } else {
            tvTitle.setText("删除");
            llDel.setVisibility(View.VISIBLE);
            // Attaching the adapter makes spinner1 report its first entry, which sets tempSn and
            // fills spinner2 when that entry has children.
            initSpinner1();
        }
        // Pre-fill happens only for edits, so an add always starts blank.
        if (type == 1) {
            etPjName.setText(itemPjName);
            etPjHour.setText(itemPjHour);
            etPjFee.setText(itemPjFee);
            etDesc.setText(itemPjDesc);
        }
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim1 = etPjName.getText().toString().trim();
                String trim2 = etPjHour.getText().toString().trim();
                String trim3 = etPjFee.getText().toString().trim();
                String trim4 = etDesc.getText().toString().trim();
                // The description is not passed to the check, so it may be left empty.
                String result = checkInputStr(trim1, trim2, trim3);
                if (!TextUtils.isEmpty(result)) {
                    HelpUtil.showTiShiDialog(ManagerRepitemActivity.this, result);
                    return;
                }
                // Add and edit differ only in the sn sent: the category sn for an add, the item's
                // own sn for an edit.
                if (type == 0) {
                    repairItemAddItem(tempSn, trim1, trim2, trim3, trim4);
                } else {
                    repairItemEditItem(sn, trim1, trim2, trim3, trim4);
                }
                // Reached only when validation passed; an empty field keeps the dialog open with a
                // prompt over it.
                dialog.dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * 初始化第一个spinner
     */
    private void initSpinner1() {
        // Requires the response with code 6 to have arrived first, otherwise pwTypeLists is empty.
        String[] strings = new String[pwTypeLists.size()];
        for (int i = 0; i < pwTypeLists.size(); i++) {
            strings[i] = pwTypeLists.get(i).getDataName();
        }
        //将可选内容与ArrayAdapter连接起来
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_spinner_dialog, strings);
        //设置下拉列表的风格
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        spinner1.setAdapter(arrayAdapter);
        //添加事件Spinner事件监听
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Choosing a category resets tempSn to its sn; a later spinner2 choice can narrow
                // it to a sub-category.
                tempSn = pwTypeLists.get(position).getSn() + "";
                // spinner2 is rebuilt only when the category has children; otherwise it is hidden
                // and the category sn alone is sent.
                if (pwTypeLists.get(position).getChildren().size() > 0) {
                    updateSpinner(position);
                    spinner2.setVisibility(View.VISIBLE);
                } else {
                    spinner2.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }

    /**
     * 获取类型数据
     */
    private void orgDataDictQueryVehDict(String dataName) {
        // Request code 6, filtered by organization and the given name; the constant "1" is sent as
        // given.
        new Login().orgDataDictQueryVehDict(orgId, "1", dataName, this, 6);
    }

    /**
     * 初始化第二个spinner
     */
    private void updateSpinner(int index) {
        // One extra slot for the placeholder at index 0; with three children the array holds four
        // entries and position k maps to child k-1.
        String[] strings = new String[pwTypeLists.get(index).getChildren().size() + 1];
        strings[0] = "请选择";
        for (int i = 1; i < pwTypeLists.get(index).getChildren().size() + 1; i++) {
            strings[i] = pwTypeLists.get(index).getChildren().get(i - 1).getDataName();
        }
        //将可选内容与ArrayAdapter连接起来
        ArrayAdapter arrayAdapter = new ArrayAdapter(this, R.layout.item_spinner_dialog, strings);
        //设置下拉列表的风格
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        //将adapter 添加到spinner中
        spinner2.setAdapter(arrayAdapter);
        //添加事件Spinner事件监听
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the placeholder, so it leaves tempSn as it was, for example the
                // parent sn set by spinner1.
                if (position != 0) {
                    tempSn = pwTypeLists.get(index).getChildren().get(position - 1).getSn() + "";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


    }
}
