/*
 * Screen for configuring a two-level dictionary of repair categories for the current organisation.
 * requestData reads orgId from the "StaticData" preferences and starts a query. Each request goes
 * through Login with this activity as the callback and a request code from 1 to 4. onSuccess
 * re-queries the list after an add (1), edit (2) or delete (3). After a list response (4) it
 * parses the rows and rebuilds the RecyclerView. Top-level rows use MaintenanceParentAdapter,
 * which nests a MaintenanceItemChildAdapter for each row's children. Both adapters and the
 * title-bar add button open the same showAddTypeDialog.
 */
package com.garsalix.drivertransport.activity.vehiclemainten.manager;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.TiShiDialog;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//配置-维修项
public class ManagerReptypeActivity extends TwoBaseAty {
    @BindView(R.id.ac_white_title_ivBack)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tvTitle)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tvRight)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_manager_rep_type_et_type_name)
    EditText acManagerRepTypeEtTypeName;
    @BindView(R.id.ac_manager_rep_type_tv_search)
    TextView acManagerRepTypeTvSearch;
    @BindView(R.id.ac_manager_rep_type_tv_add)
    TextView acManagerRepTypeTvAdd;
    @BindView(R.id.ac_manager_rep_type_rv)
    RecyclerView acManagerRepTypeRv;
    /**
     * Set in requestData and read by the add and query requests; it is an empty string when the
     * preference is absent.
     */
    private String orgId;

    @Override
    public int getLayoutId() {
        return R.layout.ac_manager_rep_type;
    }

    /**
     * Holds the most recently shown add/edit dialog; the confirm and cancel buttons dismiss it
     * through this field.
     */
    private AlertDialog dialog;
    /**
     * type is sent as the parent id when adding and as the sn when editing; typeName chooses
     * between the two. For example, the add button on a row passes (row sn, ""), so confirm adds a
     * child under that row. Its edit button passes (row sn, row name), so confirm edits that row.
     * The title-bar button passes (0, "").
     */
    private void showAddTypeDialog(long type, String typeName){
        AlertDialog.Builder builder = new AlertDialog.Builder(this);


        View views = View.inflate(this,R.layout.add_type_layout,null);
        dialog = builder.create();
        dialog.show();

        // The custom layout goes into the window after show(), so it replaces the content that
        // AlertDialog sets up when it is first shown.
        dialog.getWindow().setContentView(views);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(
                Color.TRANSPARENT));
        // Clearing this flag lets the EditText in a custom AlertDialog window bring up the soft
        // keyboard.
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        // Touching outside or pressing back does not close it; only confirm (with text) or cancel
        // dismisses it.
        dialog.setCancelable(false);


        TextView tvTitle = views.findViewById(R.id.tv_title);
        EditText etName = views.findViewById(R.id.et_name);

        TextView tvConfirm = views.findViewById(R.id.tv_confirm);

        TextView tvCancel = views.findViewById(R.id.tv_cancel);

        String hintStr;
        // Only type decides the title and hint: 0 gives the first pair and any other value the
        // second, whether the dialog adds or edits.
        if (type == 0) {
            tvTitle.setText("新增");
            hintStr = "请输入种类名称";
        }else {
            tvTitle.setText("编辑");
            hintStr = "请输入二级种类名称";
        }
        etName.setHint(hintStr);
        // When editing, the field is prefilled with the current name.
        if (!TextUtils.isEmpty(typeName)) {
            etName.setText(typeName);
        }

        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = etName.getText().toString().trim();
                // Blank or whitespace-only input leaves the dialog open and shows the hint text as
                // a prompt.
                if (TextUtils.isEmpty(s)) {
                    HelpUtil.showTiShiDialog(ManagerReptypeActivity.this, hintStr);
                }else {
                    // type + "" turns the long id into the string that the Login methods take.
                    if (TextUtils.isEmpty(typeName)) {
                        //新增
                        orgDataDictAddDict(type + "", s);
                    }else {
                        //编辑
                        orgDataDictEditDict(type + "", s);
                    }

                    // The dialog closes as soon as the request is sent; the list refreshes later,
                    // in onSuccess, only if the request succeeds.
                    dialog.dismiss();
                }
            }
        });

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });
    }

    @Override
    public void requestData() {
        // Must run before the query below, which sends orgId.
        orgId = getSharedPreferences("StaticData", Context.MODE_PRIVATE)
                .getString("orgId", "");


        // The first load passes an empty name; the search button sends the typed text instead.
        orgDataDictQueryVehDict("");
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("配置种类");
    }

    @Override
    public void onFail(int requestCode, String message, String code, String methodName, int count) {
        super.onFail(requestCode, message, code, methodName, count);

        // On failure the prompt dialog shows the methodName that Login reports.
        HelpUtil.showTiShiDialog(this, methodName);
    }

    @Override
    public void onSuccess(String response, Call call, Response responds, int requesCode) {
        super.onSuccess(response, call, responds, requesCode);

        // These codes match the last argument given to Login in the four private request methods
        // below.
        if (requesCode == 1) {
            //通过接口成功添加二级种类数据  1
            orgDataDictQueryVehDict("");
        }else if (requesCode == 2) {
            //通过接口成功编辑二级种类数据  2
            orgDataDictQueryVehDict("");
        } else if (requesCode == 3) {
            //通过接口成功删除二级种类数据  3
            orgDataDictQueryVehDict("");
        } else if (requesCode == 4) {
            //通过接口成功获取种类列表数据   4
            QueryVehDictBean queryVehDictBean = JSON.parseObject(response, QueryVehDictBean.class);
            // Expanded state (isChoosed) lives on these parsed row objects, which belong to this
            // response only.
            List<QueryVehDictBean.RowsBean> rows =  queryVehDictBean.getRows();



            // Each list response installs a new layout manager and adapter, replacing the previous
            // ones.
            LinearLayoutManager layoutManager = new LinearLayoutManager(ManagerReptypeActivity.this);
            acManagerRepTypeRv.setLayoutManager(layoutManager);

            MaintenanceParentAdapter adapter = new MaintenanceParentAdapter(ManagerReptypeActivity.this, rows);
            acManagerRepTypeRv.setAdapter(adapter);
        }


    }

    @OnClick({R.id.ac_white_title_ivBack, R.id.ac_manager_rep_type_tv_search, R.id.ac_manager_rep_type_tv_add})
    public void onViewClicked(View view) {
        // The generated binding routes all three clicks to this method, so the view id picks the
        // action.
        switch (view.getId()){
            case R.id.ac_manager_rep_type_tv_add:
            //新增

                showAddTypeDialog(0, "");

                break;
            case R.id.ac_manager_rep_type_tv_search:
            //搜索按钮
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                // The keyboard is hidden before the query, so the refreshed list is not covered.
                imm.hideSoftInputFromWindow(acManagerRepTypeEtTypeName.getWindowToken(), 0);

                // The trimmed text becomes the name filter; empty text sends the same request as
                // the first load.
                String s = acManagerRepTypeEtTypeName.getText().toString().trim();
                //接口查询  查询种类
                orgDataDictQueryVehDict(s);

                break;
            case R.id.ac_white_title_ivBack:
                finish();
                break;
        }
    }

    //通过接口添加二级种类数据
    private void orgDataDictAddDict(String parentId, String dataName) {
        // Sent with request code 1, so a success reloads the list.
        new Login().orgDataDictAddDict(parentId, orgId, "1", dataName, this, 1);
    }

    //通过接口编辑二级种类数据
    private void orgDataDictEditDict(String sn, String dataName) {
        // Sent with request code 2, so a success reloads the list.
        new Login().orgDataDictEditDict(sn, dataName,this, 2);
    }

    //通过接口删除二级种类数据
    private void orgDataDictDelDict(String sn) {
        // Sent with request code 3, so a success reloads the list.
        new Login().orgDataDictDelDict(sn, this, 3);
    }

    //接口查询  查询种类
    private void orgDataDictQueryVehDict(String dataName) {
        // Sends the same fixed "1" argument as the add request; code 4 makes onSuccess rebuild the
        // adapters.
        new Login().orgDataDictQueryVehDict(orgId, "1", dataName, this, 4);
    }

    /**
     * Lists the top-level rows; each row has add, edit and delete actions and a nested list of its
     * children that a tap shows or hides.
     */
    class MaintenanceParentAdapter extends RecyclerView.Adapter<MaintenanceParentAdapter.ViewHolder> {
        private Context context;
        private List<QueryVehDictBean.RowsBean> lists;

        public MaintenanceParentAdapter(Context context, List<QueryVehDictBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            // The count comes straight from the list given at construction, so rows from a list
            // response are shown as they are.
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.tvPjName.setText(lists.get(position).getDataName());

            // Tapping a row flips its isChoosed flag, and notifyDataSetChanged rebinds every row
            // so the visibility check below is applied again.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //折叠项目

                    lists.get(position).setChoosed(
                            !lists.get(position).isChoosed());

                    notifyDataSetChanged();
                }
            });

            holder.tvAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //新增

                    showAddTypeDialog(lists.get(position).getSn(), "");

                }
            });
            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑
                    showAddTypeDialog(lists.get(position).getSn(), lists.get(position).getDataName());

                }
            });
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除
                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    // Deletion needs confirmation in a TiShiDialog; only the positive button sends
                    // the request.
                    builder.setMessage("是否删除该维修项");

                    builder.setTitle("提示:");

                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //通过接口删除二级种类数据
                                    orgDataDictDelDict(lists.get(position).getSn() + "");

                                }
                            });

                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    //创建对话框并展示
                    builder.create().show();

                }
            });

            // The children list is visible only while the row is marked chosen; otherwise GONE
            // removes it from the layout.
            if (lists.get(position).isChoosed()) {
                //显示
                holder.itemRv.setVisibility(View.VISIBLE);
            }else {
                holder.itemRv.setVisibility(View.GONE);
            }
            //维修项  维修项适配器设置
            LinearLayoutManager layoutManager = new LinearLayoutManager(ManagerReptypeActivity.this);
            holder.itemRv.setLayoutManager(layoutManager);

            // The child adapter reads the size of this list directly.
            List<QueryVehDictBean.RowsBean.ChildrenBeanX> children = lists.get(position).getChildren();
            MaintenanceItemChildAdapter itemAdapter = new MaintenanceItemChildAdapter(ManagerReptypeActivity.this, children);
            holder.itemRv.setAdapter(itemAdapter);
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_manager_rep_parent_item, parent, false);
            return new ViewHolder(view);
        }

        /**
         * Views are looked up once per inflated row and reused across binds.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            RecyclerView itemRv;
            TextView tvAdd;
            TextView tvEdit;
            TextView tvDel;
            TextView tvPjName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemRv = itemView.findViewById(R.id.item_rv);
                tvAdd = itemView.findViewById(R.id.tv_add);
                tvPjName = itemView.findViewById(R.id.tv_pj_name);

                tvEdit = itemView.findViewById(R.id.tv_edit);
                tvDel = itemView.findViewById(R.id.tv_del);
            }
        }
    }

    /**
     * Lists a row's children; unlike the parent rows they have only edit and delete, which use the
     * same dialog and confirmation flow.
     */
    class MaintenanceItemChildAdapter extends RecyclerView.Adapter<MaintenanceItemChildAdapter.ViewHolder> {
        private Context context;

        private List<QueryVehDictBean.RowsBean.ChildrenBeanX> lists;

        public MaintenanceItemChildAdapter(Context context, List<QueryVehDictBean.RowsBean.ChildrenBeanX> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

            holder.tvPjName.setText(lists.get(position).getDataName());

            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //编辑
                    showAddTypeDialog(lists.get(position).getSn(), lists.get(position).getDataName());
                }
            });
            holder.tvDel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //删除

                    TiShiDialog.Builder builder = new TiShiDialog.Builder(context);
                    builder.setMessage("是否删除该维修项");

                    builder.setTitle("提示:");

                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    //通过接口删除二级种类数据
                                    orgDataDictDelDict(lists.get(position).getSn() + "");

                                }
                            });

                    builder.setNegativeButton("取消",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                    //创建对话框并展示
                    builder.create().show();

                }
            });

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflates the child row layout without attaching it; RecyclerView adds it to the
            // parent itself.
            View view = LayoutInflater.from(context).inflate(R.layout.adapter_manager_rep_item_item, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvPjName;
            private TextView tvEdit;
            private TextView tvDel;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvPjName = itemView.findViewById(R.id.tv_pj_name);
                tvEdit = itemView.findViewById(R.id.tv_edit);
                tvDel = itemView.findViewById(R.id.tv_del);
            }
        }
    }
}
