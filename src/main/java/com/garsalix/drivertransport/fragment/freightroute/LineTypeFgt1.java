/*
 * Lets the user pick a transport route and then a transport environment for that route, shown as
 * two collapsible levels, and passes the choice on to the next screen. requestData asks the server
 * for routes (request code 1), and onSuccess turns the reply into level 0 of allList. Picking a
 * route stores its description and asks for environments (code 2), which become level 1. Picking
 * an environment stores its sn and item name and reveals the next button, whose click forwards
 * these values with the start arguments to DoublePrevControlEmployeeActivity. allList, the
 * selected values and the next button's visibility are shared state, written by the network
 * callback and the click listeners, and each change redraws the list by building a new adapter.
 */
package com.garsalix.drivertransport.fragment.freightroute;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.drivertransport.bean.AllMediumTypeBean;
import com.garsalix.drivertransport.bean.SysMediumTypeBean;
import com.garsalix.drivertransport.bean.SysTransitLineQueryBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class LineTypeFgt1 extends TwoBaseFgt {

    @BindView(R.id.fg_goods_type_normal_rv)
    RecyclerView fgGoodsTypeNormalRv;
    @BindView(R.id.fg_line_type_rv)
    RecyclerView fgLineTypeRv;
    @BindView(R.id.fg_line_type_tv_next)
    TextView fgLineTypeTvNext;

    /**
     * ftId, orgId and dateStr are filled from the fragment arguments in initData and forwarded
     * unchanged by onViewClicked; orgId is also sent with both queries.
     */
    private long ftId = 0;
    private String orgId = "";
    private String userPostStr = "";
    private String dataName = "";
    private String lineName = "";
    private String weatherName = "";
    private String itemDesc = "";
    private String itemName = "";
    /**
     * The default "1" is replaced in initData whenever arguments exist; Bundle.getString yields
     * null if the caller left the key out, and that value then goes to both queries.
     */
    private String examType = "1";
    /**
     * The sn of the chosen environment, or of a line picked through LineApt; it returns to 0
     * whenever a route is picked while an environment level exists.
     */
    private long otlSn = 0;
    private String dateStr = "";

    /**
     * Holds one entry per selection level: index 0 has the route rows and index 1 the environment
     * rows. Each route reply creates it afresh, so it is null until the first code-1 reply
     * arrives.
     */
    private ArrayList<AllMediumTypeBean> allList;

    @Override
    public int getLayoutId() {
        return R.layout.fg_line_type_fgt1;
    }

    @Override
    public void initData() {
        if (getArguments() != null) {
            if (getArguments() != null) {
                ftId = getArguments().getLong("ftId");
                orgId = getArguments().getString("orgId");
                examType = getArguments().getString("examType");
                dateStr = getArguments().getString("dateStr");
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding after the base class inflates the layout gives the @BindView fields and the
        // @OnClick handler their views; the RecyclerView fields are null before this.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFail(int errorType, String error, String url, String requestType, int requesCode) {
        super.onFail(errorType, error, url, requestType, requesCode);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requesCode) {
        super.onSuccess(result, call, response, requesCode);

        // Code 1 is the route query from sysTransitMedium. With no rows the dialog shows and
        // allList stays empty, so the call below passes -1 and the list is redrawn with no rows.
        if (requesCode == 1) {
            allList = new ArrayList<>();
            SysMediumTypeBean sysMediumTypeBean = JSON.parseObject(result, SysMediumTypeBean.class);
            List<SysMediumTypeBean.RowsBean> rows = sysMediumTypeBean.getRows();

            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输线路，请联系管理员维护数据");
            } else {
                AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                allMediumTypeBean.setRowsBeans(rows);
                if (allList.size() == 0) {
                    allList.add(allMediumTypeBean);
                }
            }
            // With routes present this opens index 0, the only level.
            resetImgAdapter(allList.size() - 1, true);
        } else if (requesCode == 2) {
            SysMediumTypeBean sysMediumTypeBean = JSON.parseObject(result, SysMediumTypeBean.class);
            List<SysMediumTypeBean.RowsBean> rows = sysMediumTypeBean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输环境，请联系管理员维护数据");
            } else {
                AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                allMediumTypeBean.setRowsBeans(rows);
                // Environments are added as level 1 on top of exactly one route level, or replace
                // level 1 if it exists, so a later response cannot add a third level. This branch
                // needs response 1 to have run first, because allList is created there.
                if (allList.size() == 1) {
                    allList.add(allMediumTypeBean);
                } else {
                    allList.set(1, allMediumTypeBean);
                    // Clearing the previous pick and hiding the next button keep an earlier
                    // environment's sn from being forwarded with the new list.
                    weatherName = "";
                    otlSn = 0;
                    fgLineTypeTvNext.setVisibility(View.GONE);
                }
            }
            // With two levels this opens index 1 and closes the route level, so after a route pick
            // the user sees the new choices.
            resetImgAdapter(allList.size() - 1, true);
        }
    }

    /**
     * 从末尾逐项移除，直到列表只剩 size 项
     */
    private void removeList(long size) {
        // Removes before comparing, so at least one entry always goes. Callers must pass a size
        // smaller than the current length, or the list empties and remove(-1) fails. Example: with
        // 2 levels and size 1, one removal leaves 1 and the method returns.
        allList.remove(allList.size() - 1);
        if (size == allList.size()) {
            return;
        }
        removeList(size);
    }

    /**
     * 只展开第 i 项（按 b），其余收起，并重建列表适配器
     */
    private void resetImgAdapter(long i, boolean b) {
        // The long i is compared with each int index; an out-of-range i such as -1 closes every
        // level, and b false closes level i as well.
        for (int j = 0; j < allList.size(); j++) {
            if (i == j) {
                allList.get(j).setShow(b);
            } else {
                allList.get(j).setShow(false);
            }
        }

        // A new layout manager and adapter are built on every call instead of notifying the old
        // adapter, so every row is rebound over the current allList and gets fresh click
        // listeners.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        fgLineTypeRv.setLayoutManager(layoutManager);
        LineTypeAdapter goodsTypeAdapter = new LineTypeAdapter(getContext(), allList);
        fgLineTypeRv.setAdapter(goodsTypeAdapter);
    }

    /**
     * Outer list with one row per selection level, showing the level label, the chosen name and,
     * when open, a nested list of that level's rows.
     */
    class LineTypeAdapter extends RecyclerView.Adapter<LineTypeAdapter.ViewHolder> {
        private Context context;
        private List<AllMediumTypeBean> lists;

        public LineTypeAdapter(Context context, List<AllMediumTypeBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int i) {
            // Labels depend only on position: 0 is the route level and 1 the environment level.
            if (i == 0) {
                holder.tvTag.setText("运输线路名称");
            } else if (i == 1) {
                holder.tvTag.setText("运输环境特点");
            }

            if (lists.get(i).isShow()) {
                holder.rvChild.setVisibility(View.VISIBLE);
                holder.ivToggle.setImageResource(R.mipmap.bianzhong1);
            } else {
                holder.rvChild.setVisibility(View.GONE);
                holder.ivToggle.setImageResource(R.mipmap.youjian);
            }

            // The listener captures position i, which stays valid because resetImgAdapter rebuilds
            // the whole adapter on each change. Clicking an open level passes false and closes all
            // levels; clicking a closed one opens only it.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    resetImgAdapter(i, !lists.get(i).isShow());

                }
            });
            holder.tvName.setText(lists.get(i).getChoosedName());

            // The nested adapter is set only when the level has rows, and onSuccess adds a level
            // only when its rows are non-empty.
            if (lists.get(i).getRowsBeans() != null && lists.get(i).getRowsBeans().size() > 0) {
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                holder.rvChild.setLayoutManager(layoutManager);
                GoodsTypeItemAdapter goodsTypeItemAdapter = new GoodsTypeItemAdapter(getContext(), lists.get(i).getRowsBeans(), i);
                holder.rvChild.setAdapter(goodsTypeItemAdapter);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.fg_goods_type_normal_items, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvTag;
            private TextView tvName;
            private ImageView ivToggle;
            private RecyclerView rvChild;


            public ViewHolder(View itemView) {
                super(itemView);
                tvTag = itemView.findViewById(R.id.fgs_tv_goods_tag);
                tvName = itemView.findViewById(R.id.fgs_tv_goods_type);
                ivToggle = itemView.findViewById(R.id.fgs_iv_toggle);
                rvChild = itemView.findViewById(R.id.fgi_rv_goods_type_items);
            }
        }

    }

    /**
     * Inner list of one level's rows; parentIndex tells which level it serves and so which field
     * is shown and what a click does.
     */
    class GoodsTypeItemAdapter extends RecyclerView.Adapter<GoodsTypeItemAdapter.ViewHolder> {
        private Context context;
        private List<? extends SysMediumTypeBean.RowsBean> lists;
        private int parentIndex;

        public GoodsTypeItemAdapter(Context context, List<? extends SysMediumTypeBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") int i) {

            // Routes show getItemDesc and environments show getComments, the same values stored as
            // the chosen name on click.
            if (parentIndex == 0) {
                holder.itemName.setText(lists.get(i).getItemDesc());
                holder.itemIv.setImageResource(R.mipmap.huowudui);
            } else if (parentIndex == 1) {
                holder.itemName.setText(lists.get(i).getComments());
                holder.itemIv.setImageResource(R.mipmap.huochedao);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hidden on every pick and shown again only after an environment pick, so
                    // going on requires a choice at both levels.
                    fgLineTypeTvNext.setVisibility(View.GONE);

                    // A route pick records itemDesc, which sysTransitWeather sends as its filter.
                    // If an environment level exists, removeList(1) drops it and the environment
                    // values are cleared, so the code-2 reply is added as a fresh level 1.
                    if (parentIndex == 0) {
                        itemDesc = lists.get(i).getItemDesc();
                        allList.get(parentIndex).setChoosedName(itemDesc);
                        if (allList.size() != 1) {
                            removeList(1);
                            dataName = "";
                            weatherName = "";
                            otlSn = 0;
                        }
                        sysTransitWeather();
                    } else if (parentIndex == 1) {
                        weatherName = lists.get(i).getComments();
                        itemName = lists.get(i).getItemName();
                        allList.get(parentIndex).setChoosedName(weatherName);
                        fgLineTypeTvNext.setVisibility(View.VISIBLE);
                        // The row's getSn becomes otlSn, the value handed to the next screen.
                        otlSn = lists.get(i).getSn();
                        // Redrawing with the last level open shows the chosen name on the
                        // environment row while its choices stay visible.
                        resetImgAdapter(allList.size() - 1, true);
                    }
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.fg_goods_type_items, parent, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView itemName;
            private ImageView itemIv;

            public ViewHolder(View itemView) {
                super(itemView);
                itemIv = itemView.findViewById(R.id.fgi_iv_img);
                itemName = itemView.findViewById(R.id.fgi_tv_goods_name);
                TextView textView = itemView.findViewById(R.id.fgi_tv_goods_instructions);
                LinearLayout linearLayout = itemView.findViewById(R.id.fgi_ll_layout_item);

            }
        }
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Starts the chain: the route query answers through onSuccess with code 1.
     */
    @Override
    public void requestData() {
        sysTransitMedium();
    }

    //查询运输路线
    private void sysTransitMedium() {
        // Both queries pass this fragment as the callback along with a request code that onSuccess
        // switches on.
        new Login().sysTransitMedium(orgId, examType, this, 1);
    }

    //查询运输环境
    private void sysTransitWeather() {
        // Sends dataName (cleared on each route change) and the chosen itemDesc, with an empty
        // string in the second position, and answers with code 2.
        new Login().sysTransitWeather(orgId, "", dataName, examType, itemDesc, this, 2);
    }


    /**
     * Single-choice list of transit lines: a click marks only the tapped row as checked, records
     * its line name and sn in the fragment, and redraws all rows so the highlight moves.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private Context context;
        private List<SysTransitLineQueryBean.RowsBean> lists;

        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tvLineName, tvMeDium, tvWeather;
            private LinearLayout llLayoutItem, llGoods;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.tv_line_name);
                tvMeDium = itemView.findViewById(R.id.tv_medium);
                tvWeather = itemView.findViewById(R.id.tv_weather);
                llLayoutItem = itemView.findViewById(R.id.ll_layout_item);
                llGoods = itemView.findViewById(R.id.ll_goods);
                viewLine = itemView.findViewById(R.id.view_line);
            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
            final SysTransitLineQueryBean.RowsBean rowsBean = lists.get(i);
            holder.tvLineName.setText(rowsBean.getLineName());
            HelpUtil.judgeStrNull(rowsBean.getTmDesc());
            String goodsName = HelpUtil.judgeStrNull(rowsBean.getGoodsName());
            String environment = HelpUtil.judgeStrNull(rowsBean.getEnvironment());
            // The goods row is hidden when the name is empty after judgeStrNull.
            if (TextUtils.isEmpty(goodsName)) {
                holder.llGoods.setVisibility(View.GONE);
            } else {
                holder.llGoods.setVisibility(View.VISIBLE);
                holder.tvMeDium.setText(HelpUtil.judgeStrNull(rowsBean.getGoodsName()));
            }
            holder.tvWeather.setText(environment);

            // A checked row gets the blue background, divider and title; every other row gets the
            // grey style, so exactly the selected row stands out.
            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.transport_wiring_noshdow_u);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.transport_wiring_noshdow);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing every other row keeps at most one row checked at a time.
                    for (int j = 0; j < lists.size(); j++) {
                        if (j == i) {
                            lists.get(j).setChecked(true);
                        } else {
                            lists.get(j).setChecked(false);
                        }
                    }
                    lineName = lists.get(i).getLineName();
                    otlSn = lists.get(i).getSn();
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(context).inflate(R.layout.ft_freight_line_zhuangxian_gz_x, parent, false);
            ViewHolder holder = new ViewHolder(v);
            return holder;
        }
    }

    /**
     * Returning false leaves touch events unconsumed, so normal handling continues.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Forwards the start arguments plus the chosen environment: the "lineName" key carries
     * itemName from the environment row, otlSn carries its sn, and data and freight are fixed at 0
     * and 1.
     */
    @OnClick(R.id.fg_line_type_tv_next)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putLong("ftId", ftId);
        bundle.putString("orgId", orgId);
        bundle.putString("userPostStr", userPostStr);
        bundle.putString("examType", examType);
        bundle.putLong("otlSn", otlSn);
        bundle.putString("lineName", itemName);
        bundle.putLong("otlSn", otlSn);
        bundle.putLong("data", 0);
        bundle.putLong("freight", 1);
        bundle.putString("signPicUrl", "");
        bundle.putString("dateStr", dateStr);
        bundle.putString("postName", "");
        startActivity(DoublePrevControlEmployeeActivity.class, bundle);
        // Finishing the hosting activity takes it off the back stack, so pressing back from the
        // new screen does not return to this selection.
        getActivity().finish();
    }
}
