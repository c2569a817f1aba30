/*
 * Lets a driver pick a transport route, either straight from a list of common lines or by stepping
 * through up to three nested levels (route, goods, environment). It then opens
 * DoublePrevControlEmployeeActivity with the choice and closes the host activity. initData reads
 * the arguments, requestData sends two requests, and onSuccess sorts the replies by request code:
 * 4 fills the common-line list, 1 starts allList with the first level, and 2 and 3 append the next
 * levels. LineTypeAdapter draws one collapsible row per level of allList, each holding a
 * GoodsTypeItemAdapter for that level's choices. Picking a choice writes the fragment's selection
 * fields and trims deeper levels; a pick on the last level shows the Next button.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.drivertransport.bean.AllGoodsTypeBean;
import com.garsalix.drivertransport.bean.SysCommonLineBean;
import com.garsalix.drivertransport.bean.SysGoodsTypeBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

//运输线路
public class LineTypeFgtTmp extends TwoBaseFgt {


    @BindView(R.id.fg_line_type_rv)
    RecyclerView fgLineTypeRv;
    @BindView(R.id.fg_line_type_tv_next)
    TextView fgLineTypeTvNext;
    @BindView(R.id.fg_goods_type_normal_rv)
    RecyclerView fgGoodsTypeNormalRv;
    @BindView(R.id.fg_goods_type_tv_hint)
    TextView fgGoodsTypeTvHint;
    /**
     * ftId and orgId come from the arguments in initData and are forwarded in both outgoing
     * bundles; orgId also scopes both list requests.
     */
    private long ftId = 0;
    private String orgId = "";
    /**
     * Sent as "userPostStr" in both bundles; nothing in this class assigns it, so it goes out as
     * an empty string.
     */
    private String userPostStr = "";
    /**
     * Name chosen on the goods level; cleared when a new route is picked.
     */
    private String dataName = "";
    //选择的线路的名称
    private String lineName = "";
    /**
     * Text chosen on the environment level; cleared whenever the route or goods choice changes.
     */
    private String weatherName = "";
    /**
     * Description of the chosen route row, also stored as level 0's chosen name.
     */
    private String itemDesc = "";
    /**
     * Item name of the chosen environment row; the Next button sends it under "lineName".
     */
    private String itemName = "";
    /**
     * One entry per selection level, in order: index 0 route, 1 goods, 2 environment. It stays
     * null until the reply to request 1 arrives, and each such reply replaces it with a new list.
     */
    private ArrayList<AllGoodsTypeBean> allList;
    /**
     * Starts as "1", but initData overwrites it with the argument, and Bundle.getString returns
     * null when that key is absent.
     */
    private String examType = "1";
    /**
     * Sn of the chosen environment row or common line; reset to 0 when an upper level is
     * re-picked, so an earlier value is not forwarded.
     */
    private long otlSn = 0;
    private String userId = "";
    private String dateStr = "";

    //移除多余数据
    private void removeList(long index) {
        allList.remove(allList.size() - 1);
        if (index == allList.size()) {
            return;
        }
        removeList(index);
    }


    @Override
    public void initData() {
        // sysCommonLines sends this id, so it must be set before requestData runs.
        userId = UserManger.getUserInfo().getData().getUserId();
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
    public int getLayoutId() {
        return R.layout.fragment_line_type;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Fills the @BindView fields and wires the @OnClick method; those fields are null before
        // this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onFail(int fail_type, String e, String method, String url, int requestCode) {
        super.onFail(fail_type, e, method, url, requestCode);
    }

    /**
     * Sets the expanded flag of the one level at childIndex to isShow and collapses every other
     * level. It then rebuilds the layout manager and adapter, so the level list redraws from
     * allList. An index outside the list, such as -1 for an empty list, collapses every entry.
     */
    private void resetImgAdapter(long childIndex, boolean isShow) {
        //让某一个是展开的，其他的全部缩紧
        for (int i = 0; i < allList.size(); i++) {
            if (childIndex == i) {
                allList.get(i).setShow(isShow);
            } else {
                allList.get(i).setShow(false);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        fgLineTypeRv.setLayoutManager(manager);
        LineTypeAdapter adapter = new LineTypeAdapter(getContext(), allList);
        fgLineTypeRv.setAdapter(adapter);
    }

    //获取运输线路列表
    private void sysCommonLines() {
        // Asks for common lines from the last three months. Calendar.add moves back three months
        // and clamps to that month's last day when the same day does not exist there, and both
        // ends are formatted as yyyy-MM-dd.
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, -3);
        SimpleDateFormat simpleFormatter = new SimpleDateFormat("yyyy-MM-dd");
        String startDate = simpleFormatter.format(calendar.getTime());
        String endDate = simpleFormatter.format(new Date());
        // Request code 4 sends the reply to the common-line branch of onSuccess.
        new Login().sysCommonLines(orgId, userId, examType, startDate, endDate, this, 4);
    }

    //获取运输方式列表
    private void sysTransitMedium() {
        // Request code 1 sends the reply to the branch of onSuccess that seeds the first level.
        new Login().sysTransitMedium(orgId, examType, this, 1);
    }

    private void sysGoodsByLine() {

    }

    private void sysTransitWeather() {
        if (TextUtils.isEmpty(dataName)) {
        }
    }

    @Override
    public void requestData() {
        // Both requests go out together, and onSuccess tells their replies apart only by request
        // code.
        sysCommonLines();
        sysTransitMedium();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);
        if (requestCode == 1) {//运输方式
            // Each reply to request 1 starts allList afresh, so any deeper level and its choice
            // are dropped.
            allList = new ArrayList<>();
            SysGoodsTypeBean goodsTypeBean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rows = goodsTypeBean.getRows();
            if (rows == null || rows.size() == 0) {
                // With no rows the list stays empty, and the resetImgAdapter(-1, true) call below
                // then shows no rows.
                HelpUtil.showTiShiDialog(getContext(), "暂无运输线路，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rows);
                if (allList.size() == 0) {
                    allList.add(allGoodsTypeBean);
                }
            }
            // Expands the newest level and collapses the rest; after the route level is added,
            // this is index 0.
            resetImgAdapter(allList.size() - 1, true);
        } else if (requestCode == 2) {//运输货物
            SysGoodsTypeBean goodsTypeBean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rows = goodsTypeBean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输货物，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rows);
                // Appends only when the list holds just the route level, so a repeated reply
                // cannot add a second goods level.
                if (allList.size() == 1) {
                    allList.add(allGoodsTypeBean);
                }
            }
            resetImgAdapter(allList.size() - 1, true);
        } else if (requestCode == 3) {
            SysGoodsTypeBean goodsTypeBean = JSON.parseObject(result, SysGoodsTypeBean.class);
            List<SysGoodsTypeBean.RowsBean> rows = goodsTypeBean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输环境，请联系管理员维护数据");
            } else {
                AllGoodsTypeBean allGoodsTypeBean = new AllGoodsTypeBean();
                allGoodsTypeBean.setRowsBeans(rows);
                // Appends only as the third entry, after route and goods are present.
                if (allList.size() == 2) {
                    allList.add(allGoodsTypeBean);
                }
            }
            resetImgAdapter(allList.size() - 1, true);
        } else if (requestCode == 4) {
            SysCommonLineBean commonLineBean = JSON.parseObject(result, SysCommonLineBean.class);
            List<SysCommonLineBean.RowsBean> rows = commonLineBean.getRows();
            // Missing or empty common lines swap the list out for the hint text; otherwise the
            // list is shown with a fresh adapter over the rows.
            if (rows == null || rows.size() == 0) {
                fgGoodsTypeNormalRv.setVisibility(View.GONE);
                fgGoodsTypeTvHint.setVisibility(View.VISIBLE);
            } else {
                fgGoodsTypeNormalRv.setVisibility(View.VISIBLE);
                fgGoodsTypeTvHint.setVisibility(View.GONE);
                LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
                fgGoodsTypeNormalRv.setLayoutManager(layoutManager);
                LineApt apt = new LineApt(getContext(), rows);
                fgGoodsTypeNormalRv.setAdapter(apt);
            }
        }
    }

    @Override
    public void onUserVisible() {

    }


    /**
     * Draws one collapsible header per allList level. It keeps the same list object as the
     * fragment, so entries removed by removeList disappear at the next rebuild.
     */
    class LineTypeAdapter extends RecyclerView.Adapter<LineTypeAdapter.ViewHolder> {

        private Context context;
        private List<AllGoodsTypeBean> lists;

        public LineTypeAdapter(Context context, List<AllGoodsTypeBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Headers are labelled by position, covering 0 to 2, which matches the at most three
            // levels that onSuccess adds.
            if (position == 0) {
                holder.tvTag.setText("运输线路名称");
            } else if (position == 1) {
                holder.tvTag.setText("运输货物名称");
            } else if (position == 2) {
                holder.tvTag.setText("运输环境特点");
            }

            // An expanded level shows its choice list and the checkmark icon; a collapsed one
            // hides the list and shows the arrow icon.
            if (lists.get(position).isShow()) {
                holder.rvChild.setVisibility(View.VISIBLE);
                holder.ivToggle.setImageResource(R.mipmap.checkmark);
            } else {
                holder.rvChild.setVisibility(View.GONE);
                holder.ivToggle.setImageResource(R.mipmap.castdownandright);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Tapping a header flips that level, collapses all others and rebuilds the
                    // whole adapter.
                    resetImgAdapter(position, !lists.get(position).isShow());
                }
            });
            // Shows the name picked on this level, as stored by the item click.
            holder.tvName.setText(lists.get(position).getChoosedName());
            // The choice list is attached only when the level has rows. The header position
            // becomes the child's parentIndex, which picks its label field and icon.
            if (lists.get(position).getRowsBeans() != null && lists.get(position).getRowsBeans().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                holder.rvChild.setLayoutManager(manager);
                GoodsTypeItemAdapter adapter = new GoodsTypeItemAdapter(getContext(), lists.get(position).getRowsBeans(), position);
                holder.rvChild.setAdapter(adapter);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_big_title, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvTag;
            private TextView tvName;
            private ImageView ivToggle;
            private RecyclerView rvChild;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTag = itemView.findViewById(R.id.tv_tag);
                tvName = itemView.findViewById(R.id.tv_name);
                ivToggle = itemView.findViewById(R.id.iv_toggle);
                rvChild = itemView.findViewById(R.id.rv_child);

            }
        }
    }


    /**
     * Lists the choices of one level. parentIndex is that level's position in allList, and it
     * decides both how a row is labelled and which selection fields a tap changes.
     */
    class GoodsTypeItemAdapter extends RecyclerView.Adapter<GoodsTypeItemAdapter.ViewHolder> {

        private Context context;
        private List<SysGoodsTypeBean.RowsBean> lists;
        private int parentIndex;

        public GoodsTypeItemAdapter(Context context, List<SysGoodsTypeBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            // Route rows show itemDesc, goods rows dataName and environment rows comments, each
            // with its own icon.
            if (parentIndex == 0) {
                holder.itemName.setText(lists.get(position).getItemDesc());
                holder.itemIv.setImageResource(R.mipmap.icon_line_small);
            } else if (parentIndex == 1) {
                holder.itemName.setText(lists.get(position).getDataName());
                holder.itemIv.setImageResource(R.mipmap.icon_goods_big);
            } else if (parentIndex == 2) {
                holder.itemName.setText(lists.get(position).getComments());
                holder.itemIv.setImageResource(R.mipmap.icon_weather_big);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every tap hides Next, and only a pick on the last level shows it again, so
                    // Next is visible only after a full three-level selection.
                    fgLineTypeTvNext.setVisibility(View.GONE);
                    if (parentIndex == 0) {
                        // Picking a route records it. If deeper levels exist, removeList(1) trims
                        // allList back to the route level (two removals when three levels are
                        // present), and the goods choice, environment choice and otlSn are
                        // cleared.
                        itemDesc = lists.get(position).getItemDesc();
                        allList.get(parentIndex).setChoosedName(itemDesc);
                        if (allList.size() != 1) {
                            removeList(1);
                            dataName = "";
                            weatherName = "";
                            otlSn = 0;
                        }
                        sysGoodsByLine();
                    } else if (parentIndex == 1) {
                        // Picking goods keeps the route and goods levels, drops the environment
                        // level and clears its choice and otlSn.
                        dataName = lists.get(position).getDataName();
                        allList.get(parentIndex).setChoosedName(dataName);
                        if (allList.size() != 2) {
                            removeList(2);
                            weatherName = "";
                            otlSn = 0;
                        }
                        sysTransitWeather();
                    } else if (parentIndex == 2) {
                        // The environment pick completes the selection. It stores the shown text,
                        // the item name later sent as "lineName" and the row's sn, then redraws
                        // with the last level expanded.
                        weatherName = lists.get(position).getComments();
                        itemName = lists.get(position).getItemName();
                        allList.get(parentIndex).setChoosedName(weatherName);
                        fgLineTypeTvNext.setVisibility(View.VISIBLE);
                        otlSn = lists.get(position).getSn();
                        resetImgAdapter(allList.size() - 1, true);
                    }

                }
            });
        }

        @Override
        public GoodsTypeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_goods_type_layout, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView itemIv;
            private TextView itemName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                itemIv = itemView.findViewById(R.id.item_iv);
                itemName = itemView.findViewById(R.id.item_name);

            }
        }
    }

    /**
     * Sends the three-level selection on: "lineName" carries itemName of the chosen environment
     * row and "otlSn" its sn. Finishing the host activity then removes this screen from the back
     * stack.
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
        bundle.putString("dateStr",dateStr);
        bundle.putString("postName", "");
        startActivity(DoublePrevControlEmployeeActivity.class, bundle);
        getActivity().finish();
    }

    /**
     * Lists the common lines returned for request 4; tapping one skips the level selection and
     * forwards that line directly.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {

        private Context context;
        private List<SysCommonLineBean.RowsBean> lists;

        public LineApt(Context context, List<SysCommonLineBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            SysCommonLineBean.RowsBean rowsBean = lists.get(position);
            holder.tvLineName.setText(rowsBean.getItemName());
            String weVal = HelpUtil.judgeStrNull(rowsBean.getComments());
            String meVal = HelpUtil.judgeStrNull(rowsBean.getDataName(), "无");
            holder.llGoods.setVisibility(View.VISIBLE);
            holder.tvMeDium.setText(meVal);
            holder.tvWeather.setText(weVal);
            // A checked row gets the highlight drawable and accent colours for its divider and
            // name, and other rows get the plain ones. Both branches set every value because
            // recycled holders keep the previous row's styling.
            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.goods_click_bac);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.tv_bg_one);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the same bundle keys as onViewClicked, but "lineName" is this line's
                    // itemName and "otlSn" its sn; both are first stored on the fragment.
                    lineName = rowsBean.getItemName();
                    otlSn = rowsBean.getSn();
                    Bundle bundle = new Bundle();
                    bundle.putLong("ftId", ftId);
                    bundle.putString("orgId", orgId);
                    bundle.putString("userPostStr", userPostStr);
                    bundle.putString("examType", examType);
                    bundle.putLong("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
                    bundle.putLong("otlSn", otlSn);
                    bundle.putLong("data", 0);
                    bundle.putLong("freight", 1);
                    bundle.putString("signPicUrl", "");
                    bundle.putString("dateStr", dateStr);
                    bundle.putString("postName", "");
                    startActivity(DoublePrevControlEmployeeActivity.class, bundle);
                    getActivity().finish();
                }
            });
        }

        @Override
        public LineApt.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_line_layout_n, viewGroup, false);
            return new ViewHolder(view);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvLineName;
            private TextView tvMeDium;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvLineName = itemView.findViewById(R.id.tv_line_name);
                tvMeDium = itemView.findViewById(R.id.tv_me_dium);
                tvWeather = itemView.findViewById(R.id.tv_weather);
                llLayoutItem = itemView.findViewById(R.id.ll_layout_item);
                llGoods = itemView.findViewById(R.id.ll_goods);
                viewLine = itemView.findViewById(R.id.view_line);
            }
        }
    }
}
