/*
 * Lets the user pick a transport category through a cascade of up to four levels (medium type,
 * transit line, transport environment and packaging form), or pick a commonly used line directly,
 * and then opens DoublePrevControlEmployeeActivity with the chosen sn and item name. requestData
 * sends two requests tagged 4 and 5, and onSuccess dispatches each response on that tag. Each
 * level's click in MediumTypeItemAdapter records the choice in fields, trims deeper levels from
 * allList and requests the next level. allList holds one AllMediumTypeBean per visible level, in
 * order, and resetImgAdapter rebuilds the outer list from it after every change, expanding one
 * level at most.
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
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.DoublePrevControlEmployeeActivity;
import com.garsalix.drivertransport.bean.AllMediumTypeBean;
import com.garsalix.drivertransport.bean.SysCommonLineBean;
import com.garsalix.drivertransport.bean.SysMediumTypeBean;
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

/**
 * @Description 练习时自由选择类别
 */
public class GoodsTypeFgt extends TwoBaseFgt {

    @BindView(R.id.fg_goods_type_tv_hint)
    TextView fgGoodsTypeTvHint;
    @BindView(R.id.fg_goods_type_tv_next)
    TextView fgGoodsTypeTvNext;
    @BindView(R.id.fg_goods_type_rv)
    RecyclerView fgGoodsTypeRv;
    @BindView(R.id.fg_goods_type_normal_rv)
    RecyclerView fgGoodsTypeNormalRv;
    private long ftId = 0;// 这次考试或者练习id
    private String orgId = "";
    /**
     * Never reassigned in this class, so both launch bundles carry it as an empty string.
     */
    private String userPostStr = "";

    private String examType;//练习or考试
    private String dateStr = "";

    private String dataName=""; //从大到小四个节点，到第一个list的名称
    /**
     * Set only when a common line is tapped; the cascade path sends itemName under the same bundle
     * key instead.
     */
    private String lineName;
    private String weatherName=""; //从大到小四个节点，到第三个list的名称
    private String itemDesc = ""; //从大到小四个节点，到第二个list的名称
    private String itemName = ""; //从大到小四个节点，到第四个list的名称
    private long otlSn = 0; //从大到小四个节点，到第四个list的sn
    private String userId = "";

    /**
     * One entry per level currently shown, with the index equal to the level (0 medium, 1 line, 2
     * environment, 3 packaging); the tag 5 response creates it, so the deeper-level handlers
     * expect it to exist already.
     */
    private ArrayList<AllMediumTypeBean> allList;

    @Override
    public int getLayoutId() {
        return R.layout.fg_goods_type;
    }

    @Override
    public void initData() {
        // Reads the logged-in user's id, which is later sent with the common-lines query.
        userId = UserManger.getUserInfo().getData().getUserId();
        if (getArguments() != null) {
            // Bundle.getLong yields 0 when the key is absent, so ftId stays 0 if the caller did
            // not supply it.
            ftId = getArguments().getLong("ftId");
            orgId = getArguments().getString("orgId");
            examType = getArguments().getString("examType");
            dateStr = getArguments().getString("dateStr");
        }
    }


    @Override
    public void onUserVisible() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Binds the ButterKnife fields onto the view the base class builds, so the annotated views
        // are usable only after this returns.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFail(int statusCode, String error_msg, String result, String datafail, int Type) {
        super.onFail(statusCode, error_msg, result, datafail, Type);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int Type) {
        super.onSuccess(result, call, response, Type);
        // Tag 2 answers the line request sent by sysLineName after a level-0 pick. The level is
        // appended only when exactly level 0 is present, which is why the level-0 click first
        // trims the list back to one entry. A response that meets a list of any other size is
        // dropped, but the view is still rebuilt.
        if (Type == 2) {//运输线路
            SysMediumTypeBean sysMediumTypeBean = JSON.parseObject(result, SysMediumTypeBean.class);
            List<SysMediumTypeBean.RowsBean> rows = sysMediumTypeBean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(),"暂无运输线路，请联系管理员维护数据");
            } else {
                AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                allMediumTypeBean.setRowsBeans(rows);
                if (allList.size() == 1) {
                    allList.add(allMediumTypeBean);
                }
            }
            // Expands the deepest level, which is the new one when it was appended; with empty
            // rows the previous deepest level is expanded again.
            resetImgAdapter(allList.size() - 1, true);
        } else if (Type == 3) {//运输环境
            SysMediumTypeBean sysMediumTypeBean = JSON.parseObject(result, SysMediumTypeBean.class);
            List<SysMediumTypeBean.RowsBean> rows = sysMediumTypeBean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(),"暂无运输环境，请联系管理员维护数据");
            } else {
                AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                allMediumTypeBean.setRowsBeans(rows);
                // Same size guard as tag 2, one level deeper: only a list holding exactly medium
                // and line accepts the environment level.
                if (allList.size() == 2) {
                    allList.add(allMediumTypeBean);
                }
            }
            resetImgAdapter(allList.size() - 1, true);
        } else if (Type == 4) {//常用线路
            SysCommonLineBean commonLineBean = JSON.parseObject(result, SysCommonLineBean.class);
            List<SysCommonLineBean.RowsBean> commonLineList = commonLineBean.getRows();
            // A non-empty result shows the common lines and hides the hint; an empty or missing
            // list does the reverse.
            if (commonLineList != null && commonLineList.size() != 0) {
                fgGoodsTypeNormalRv.setVisibility(View.VISIBLE);
                fgGoodsTypeTvHint.setVisibility(View.GONE);
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                fgGoodsTypeNormalRv.setLayoutManager(manager);
                LineApt lineApt = new LineApt(getContext(), commonLineList);
                fgGoodsTypeNormalRv.setAdapter(lineApt);
            } else {
                fgGoodsTypeNormalRv.setVisibility(View.GONE);
                fgGoodsTypeTvHint.setVisibility(View.VISIBLE);
            }
        } else if (Type == 5) {//运输介质类别
            // The first-level response starts a fresh list, dropping any earlier selection levels.
            allList = new ArrayList<>();
            SysMediumTypeBean sysMediumTypeBean = JSON.parseObject(result, SysMediumTypeBean.class);
            List<SysMediumTypeBean.RowsBean> rows = sysMediumTypeBean.getRows();
            if (rows == null || rows.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(),"暂无运输介质类别，请联系管理员维护数据");
            } else {
                AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                allMediumTypeBean.setRowsBeans(rows);
                if (allList.size() == 0) {
                    allList.add(allMediumTypeBean);
                }

            }
            // With empty rows the list stays empty and the index is -1, so no level matches and
            // the adapter shows nothing.
            resetImgAdapter(allList.size() - 1, true);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void requestData() {
        // Both requests go out together and may return in either order, because tag 4 touches only
        // the common-line list and hint while tag 5 touches only allList and the level list.
        sysCommonLines();//常用线路
        sysTransitLineLineTmType();
    }

    /**
     * 运输介质类别 -第一层
     */
    private void sysTransitLineLineTmType() {
        Login login = new Login();
        // The trailing 5 is the tag that onSuccess receives back as Type, which makes the response
        // the first level.
        login.sysTransitLineLineTmType(orgId, examType, this, 5);
    }

    // 从末尾逐个移除，直到列表只剩 size 个
    private void removeList(long size) {
        // Removes before it checks, so callers must call it only when the list is longer than
        // size. With allList of 4 entries and size 1, it removes three entries over three calls.
        allList.remove(allList.size() - 1);
        if (size == allList.size()) {
            return;
        }
        removeList(size);
    }


    /**
     * Outer adapter with one row per level, showing the level's label, the name chosen so far and,
     * when expanded, a nested list of that level's options.
     */
    class MediumTypeAdapter extends RecyclerView.Adapter<MediumTypeAdapter.ViewHolder> {

        private Context context;
        private List<AllMediumTypeBean> lists;

        public MediumTypeAdapter(Context context, List<AllMediumTypeBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @Override
        public int getItemCount() {
            return this.lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(@NonNull MediumTypeAdapter.ViewHolder holder, int i) {
            // Labels come from position, so an allList index must match its level; positions past
            // 3 get no label set here.
            if (i == 0) {
                holder.tvTag.setText("运输介质类别");
            } else if (i == 1) {
                holder.tvTag.setText("运输线路名称");
            } else if (i == 2) {
                holder.tvTag.setText("运输环境特点");
            } else if (i == 3) {
                holder.tvTag.setText("包装型式");
            }

            if (lists.get(i).isShow()) {
                holder.rvChild.setVisibility(View.VISIBLE);
                holder.ivToggle.setImageResource(R.drawable.spacer_up_blues);
            } else {
                holder.rvChild.setVisibility(View.GONE);
                holder.ivToggle.setImageResource(R.drawable.spacer_down_blues);
            }
            // Tapping a level header flips its own expansion and collapses every other level. The
            // captured position stays valid because resetImgAdapter replaces the whole adapter
            // after each change.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resetImgAdapter(i, !lists.get(i).isShow());
                }
            });
            holder.tvName.setText(lists.get(i).getChoosedName());
            // A nested adapter is built on each bind and is told its level, which decides both how
            // options render and what a tap does.
            if (lists.get(i).getRowsBeans() != null && lists.get(i).getRowsBeans().size() > 0) {
                LinearLayoutManager manager = new LinearLayoutManager(getContext());
                holder.rvChild.setLayoutManager(manager);
                MediumTypeItemAdapter adapter = new MediumTypeItemAdapter(getContext(), lists.get(i).getRowsBeans(), i);
                holder.rvChild.setAdapter(adapter);
            }
        }

        @NonNull
        @Override
        public MediumTypeAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflates against the parent without attaching, leaving RecyclerView to add the row
            // itself.
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_medium_type, viewGroup, false);
            return new ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView ivToggle;
            private TextView tvName;
            private TextView tvTag;
            private RecyclerView rvChild;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                tvTag = itemView.findViewById(R.id.tv_medium_tag);
                tvName = itemView.findViewById(R.id.tv_medium_type);
                ivToggle = itemView.findViewById(R.id.iv_medium_type);
                rvChild = itemView.findViewById(R.id.rv_medium_type);
            }
        }
    }

    /**
     * Inner adapter for the options of one level; parentIndex selects the display text and the
     * click behaviour.
     */
    class MediumTypeItemAdapter extends RecyclerView.Adapter<MediumTypeItemAdapter.ViewHolder> {

        private Context context;
        private List<? extends SysMediumTypeBean.RowsBean> lists;
        private int parentIndex;//所在层级 0-3

        public MediumTypeItemAdapter(Context context, List<? extends SysMediumTypeBean.RowsBean> list, int parentIndex) {
            this.context = context;
            this.lists = list;
            this.parentIndex = parentIndex;
        }

        @Override
        public int getItemCount() {
            return this.lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull MediumTypeItemAdapter.ViewHolder viewHolder, @SuppressLint("RecyclerView") int i) {
            if (parentIndex == 0) {
                viewHolder.itemName.setText(lists.get(i).getDataDesc());
                viewHolder.itemIv.setImageResource(R.drawable.ic_medium_icon);
            } else if (parentIndex == 1) {
                viewHolder.itemName.setText(lists.get(i).getItemDesc());
                viewHolder.itemIv.setImageResource(R.drawable.ic_medium_weather);
            } else if (parentIndex == 2) {
                // Environment rows show comments followed by the data name in brackets when one
                // exists; for example, comments A and data name B give A(B).
                String children = lists.get(i).getDataName();
                String comments = lists.get(i).getComments();
                String text = comments;
                if (!TextUtils.isEmpty(children)) {
                    text=comments +"(" + children + ")";
                }
                viewHolder.itemName.setText(text);
                viewHolder.itemIv.setImageResource(R.drawable.ic_medium_pack);
            } else if (parentIndex == 3) {
                String dataDesc = lists.get(i).getDataDesc();

                viewHolder.itemName.setText(dataDesc);
                viewHolder.itemIv.setImageResource(R.drawable.ic_medium_pack);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Every tap hides the next button first, so it reappears only if this tap
                    // lands on a leaf.
                    fgGoodsTypeTvNext.setVisibility(View.GONE);
                    if (parentIndex == 0) {//运输介质

                        dataName = lists.get(i).getDataDesc();

                        // Records the level-0 pick before trimming, so the name survives the
                        // removal of the deeper levels.
                        allList.get(parentIndex).setChoosedName(dataName);
                        // Picking a new medium drops levels 1 to 3 and clears their selections.
                        // The tag 2 response then appends a new level 1 only because the list is
                        // back to size one.
                        if (allList.size() != 1) {
                            removeList(1);
                            itemName = "";
                            itemDesc = "";
                            weatherName = "";
                            otlSn = 0;
                        }
                        // Requests lines even when the same medium is picked again, using dataName
                        // with the organisation and exam type.
                        sysLineName();

                    } else if (parentIndex == 1) {//运输线路

                        itemDesc = lists.get(i).getItemDesc();
                        allList.get(parentIndex).setChoosedName(itemDesc);
                        // Same pattern one level down: keep medium and line, drop environment and
                        // packaging and clear their selections, then request environments for the
                        // chosen medium and line.
                        if (allList.size() != 2) {
                            removeList(2);
                            weatherName = "";
                            otlSn = 0;
                        }
                        sysTransitWeather();
                    } else if (parentIndex == 2) {//运输环境特点
                        // Environment rows with children open a packaging level built from those
                        // children; childless rows are themselves the final choice.
                        int size = lists.get(i).getChildren().size();
                        if(size > 0){
                            String chosenComments=lists.get(i).getComments();
                            // Only comments are shown as the chosen name here, without the
                            // bracketed data name a leaf gets.
                            allList.get(parentIndex).setChoosedName(chosenComments);
                            AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                            allMediumTypeBean.setRowsBeans(lists.get(i).getChildren());
                            // Only one packaging level is kept, so an earlier one is replaced
                            // rather than stacked.
                            if (allList.size() > 3) {
                                allList.remove(allList.size() - 1);
                            }
                            allList.add(allMediumTypeBean);
                        } else {
                            // A leaf drops any packaging level left from a previous choice, stores
                            // the displayed name, item name and sn, and enables the next button.
                            if (allList.size() > 3) {
                                allList.remove(allList.size() - 1);
                            }
                            String children = lists.get(i).getDataName();
                            weatherName = lists.get(i).getComments();
                            if (!TextUtils.isEmpty(children)) {
                                weatherName =weatherName + "(" + children + ")";
                            }
                            itemName = lists.get(i).getItemName();
                            allList.get(parentIndex).setChoosedName(weatherName);
                            otlSn = lists.get(i).getSn();
                            fgGoodsTypeTvNext.setVisibility(View.VISIBLE);
                        }
                        // Expands the new packaging level when one was added, otherwise the
                        // environment level itself.
                        resetImgAdapter(allList.size() - 1, true);
                    } else if (parentIndex == 3) {//包装型式

                        // A packaging pick overwrites otlSn and itemName from the child row, and
                        // the next button forwards these values.
                        otlSn = lists.get(i).getSn();
                        itemName = lists.get(i).getItemName();
                        String dataDesc = lists.get(i).getDataDesc();
                        allList.get(parentIndex).setChoosedName(dataDesc);
                        fgGoodsTypeTvNext.setVisibility(View.VISIBLE);
                        resetImgAdapter(allList.size() - 1, true);
                    }
                }
            });
        }

        @NonNull
        @Override
        public MediumTypeItemAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View inflate = LayoutInflater.from(context).inflate(R.layout.item_medium_type2, viewGroup, false);
            return new ViewHolder(inflate);
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView itemIv;
            private TextView itemName;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Only the icon and title are kept on the holder; options bind nothing else.
                itemIv = itemView.findViewById(R.id.medium_item_iv);
                itemName = itemView.findViewById(R.id.medium_item_title);
                TextView tvExtra = itemView.findViewById(R.id.medium_item_extra);
                LinearLayout llItem = itemView.findViewById(R.id.ll_medium_type);
            }
        }
    }

    /**
     * Hands the selection to DoublePrevControlEmployeeActivity and closes the host activity. otlSn
     * and itemName hold whatever the last leaf tap stored and go out under the keys otlSn and
     * lineName.
     */
    @OnClick(R.id.fg_goods_type_tv_next)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        bundle.putLong("ftId", ftId);
        bundle.putString("orgId", orgId);
        bundle.putString("userPostStr", userPostStr);
        bundle.putString("examType", examType);
        bundle.putLong("otlSn", otlSn);
        bundle.putString("lineName", itemName);
        // The constants data 0, freight 1, an empty signPicUrl and an empty postName are the same
        // ones the common-line path in LineApt sends.
        bundle.putLong("data", 0);
        bundle.putLong("freight", 1);
        bundle.putString("signPicUrl", "");
        bundle.putString("dateStr", dateStr);
        bundle.putString("postName", "");
        startActivity(DoublePrevControlEmployeeActivity.class, bundle);
        getActivity().finish();
    }

    /**
     * Level s takes isShow and every other level collapses; an s of -1 or beyond the list
     * collapses everything. The layout manager and adapter are then replaced, so all rows and
     * their nested lists rebind.
     */
    private void resetImgAdapter(long s, boolean isShow) {
        for (int i = 0; i < allList.size(); i++) {
            if (s == i) {
                allList.get(i).setShow(isShow);
            } else {
                allList.get(i).setShow(false);
            }
        }
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        fgGoodsTypeRv.setLayoutManager(manager);
        MediumTypeAdapter mediumTypeAdapter = new MediumTypeAdapter(getContext(), allList);
        fgGoodsTypeRv.setAdapter(mediumTypeAdapter);
    }

    /**
     * 运输环境 -第三层
     */
    private void sysTransitWeather() {
        // Without a chosen medium no environment request is sent, so no level 2 is added.
        if (TextUtils.isEmpty(dataName)) {
            return;
        }
        Login login = new Login();
        login.sysTransitWeather(orgId,"",dataName,examType,itemDesc,this,3);

    }


    /**
     * 运输线路-第二层
     */
    private void sysLineName() {

            Login login = new Login();
            // Tag 2 routes the reply to the line branch of onSuccess.
            login.sysTransitLine(orgId,"",dataName,examType,this,2);

    }


    private void sysCommonLines() {
        // Builds a window from three months ago up to today as yyyy-MM-dd strings; Calendar.add
        // clamps the day when the earlier month is shorter.
        Calendar instance = Calendar.getInstance();
        instance.add(Calendar.MONTH, -3);
        String kiSdf = new SimpleDateFormat("yyyy-MM-dd").format(instance.getTime());
        String jieSdf = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        Login login = new Login();
        // Tag 4 routes the reply to the common-lines branch of onSuccess, which fills the lower
        // list.
        login.sysCommonLines(orgId, userId,  examType,kiSdf,jieSdf, this, 4);
    }

    /**
     * 常用线路
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {

        private Context context;
        private List<SysCommonLineBean.RowsBean> lists;

        public LineApt(Context con, List<SysCommonLineBean.RowsBean> lists) {
            this.context = con;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return this.lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int i) {

            // Each row shows item name, data name and comments; the checked flag comes from the
            // parsed response and only changes the colours.
            SysCommonLineBean.RowsBean rowsBean = lists.get(i);
            holder.tvLineName.setText(rowsBean.getItemName());
            String weatherName = HelpUtil.judgeStrNull(rowsBean.getComments());
            String mediumName = HelpUtil.judgeStrNull(rowsBean.getDataName(), "无");

            holder.llGoods.setVisibility(View.VISIBLE);
            holder.tvMeDium.setText(mediumName);
            holder.tvWeather.setText(weatherName);

            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.bg_freigh_linenames_chooseds);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.bg_freigh_linenamess);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A common line skips the cascade: its own sn and item name go straight into
                    // the same bundle the next button builds, and the host activity closes.
                    lineName = rowsBean.getItemName();
                    otlSn = rowsBean.getSn();

                    Bundle bundle = new Bundle();
                    bundle.putLong("ftId", ftId);
                    bundle.putString("orgId", orgId);
                    bundle.putString("userPostStr", userPostStr);
                    bundle.putString("examType", examType);
                    bundle.putLong("otlSn", otlSn);
                    bundle.putString("lineName", lineName);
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
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_line_type, viewGroup, false);
            return new ViewHolder(view);
        }


        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvLineName, tvMeDium, tvWeather;
            private LinearLayout llGoods, llLayoutItem;
            private View viewLine;


            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                // Looks up each view once per holder, so binding does no view searches.
                tvLineName = itemView.findViewById(R.id.tv_lines_name);
                tvMeDium = itemView.findViewById(R.id.tv_lines_typec);
                tvWeather = itemView.findViewById(R.id.tv_lines_tcsz);
                llLayoutItem = itemView.findViewById(R.id.ll_layout_item);
                llGoods = itemView.findViewById(R.id.ll_goods);
                viewLine = itemView.findViewById(R.id.view_line);


            }
        }

    }
}
