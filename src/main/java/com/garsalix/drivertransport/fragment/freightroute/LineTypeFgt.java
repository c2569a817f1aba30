/*
 * Drives a cascading choice of freight route before moving on to the next step of the flow.
 * requestData sends two requests: the user's common routes from the past three months and the
 * top-level route list. onSuccess routes each reply by its request code, filling either the
 * common-routes list or allList, which holds one entry per cascade level. LineTypeAdapter shows
 * those levels as collapsible sections, and GoodsTypeItemAdapter shows their options. Picking an
 * option trims the deeper levels, clears their choices and requests the next level, until a leaf
 * option sets otlSn and reveals the next button. Tapping a common route or the next button puts
 * the chosen values in a Bundle, opens DoublePrevControlEmployeeActivity and finishes the host
 * activity.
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
 * 货运线路
 */
public class LineTypeFgt extends TwoBaseFgt {

    /**
     * Shown in place of the common-routes list when the request with code 4 returns no rows.
     */
    @BindView(R.id.fg_goods_type_tv_hint)
    TextView fgGoodsTypeTvHint;
    /**
     * Lists the user's common routes through LineApt; it is hidden when there are none.
     */
    @BindView(R.id.fg_goods_type_normal_rv)
    RecyclerView fgGoodsTypeNormalRv;
    /**
     * Holds the cascade sections, rebuilt with a new LineTypeAdapter by every resetImgAdapter
     * call.
     */
    @BindView(R.id.fg_line_type_rv)
    RecyclerView fgLineTypeRv;
    /**
     * Next button, hidden whenever an option is tapped and shown again only after a leaf option
     * has set otlSn.
     */
    @BindView(R.id.fg_line_type_tv_next)
    TextView fgLineTypeTvNext;
    /**
     * Read from the fragment arguments and only forwarded in the Bundle for the next screen.
     */
    private long ftId = 0;
    private String orgId = "";
    /**
     * Only forwarded to the next screen; nothing in this class assigns it, so it goes out as an
     * empty string.
     */
    private String userPostStr = "";
    /**
     * Selected medium description, sent as the filter of the environment query; that query is
     * skipped while this is empty.
     */
    private String dataName = "";//运输介质
    private String lineName = "";//路线名称
    private String weatherName = "";//运输环境
    /**
     * Route key picked at level 0; both the medium query and the environment query filter on it.
     */
    private String itemDesc = "";//选择的运输线路
    /**
     * Name of the picked leaf option, sent as lineName when the next button is tapped.
     */
    private String itemName = "";//选择的运输线路名称
    private String examType = "1";
    /**
     * Stays 0 until a leaf option is picked, and is set back to 0 when an earlier level changes.
     */
    private long otlSn = 0;//选中的货运线路的id
    /**
     * Owner whose common routes are queried.
     */
    private String userId = "";
    private String dateStr = "";
    /**
     * Cascade levels in order: index 0 route, 1 medium category, 2 environment, 3 packaging,
     * matching the section titles in LineTypeAdapter. A new list is created each time the request
     * with code 1 succeeds.
     */
    private ArrayList<AllMediumTypeBean> allList;

    @Override
    public void initData() {
        // Assumes a logged-in user; this id feeds the common-routes query.
        userId = UserManger.getUserInfo().getData().getUserId();
        // ftId, orgId, examType and dateStr come from the caller's arguments; orgId and examType
        // go into every query, and the others are only forwarded.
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
        // Binds the @BindView fields and the @OnClick handler to the inflated view; the bound
        // views are null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onFail(int statuCode, String msg, String json, String action, int requestCode) {
        super.onFail(statuCode, msg, json, action, requestCode);
    }

    /**
     * Dispatches each reply by the request code given when it was sent: 1 route list, 2 media for
     * the chosen route, 3 environments for the chosen medium, 4 common routes.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestCode) {
        super.onSuccess(json, call, response, requestCode);
        // A fresh route list resets the whole cascade to a single level.
        if (requestCode == 1) {
            allList = new ArrayList<>();
            SysMediumTypeBean sysMediumTypeBean = JSON.parseObject(json, SysMediumTypeBean.class);
            List<SysMediumTypeBean.RowsBean> rowsBeansList = sysMediumTypeBean.getRows();
            // With no rows the list stays empty, so the resetImgAdapter call below gets index -1
            // and no section is expanded.
            if (rowsBeansList == null || rowsBeansList.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输线路，请联系管理员维护数据");
            } else {
                AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                allMediumTypeBean.setRowsBeans(rowsBeansList);
                // Always true on the list just created, which keeps the route level at index 0.
                if (allList.size() == 0) {
                    allList.add(allMediumTypeBean);
                }
            }
            resetImgAdapter((allList.size() - 1), true);
        } else if (requestCode == 2) {
            SysMediumTypeBean sysMediumTypeBean = JSON.parseObject(json, SysMediumTypeBean.class);
            List<SysMediumTypeBean.RowsBean> rowsBeansList = sysMediumTypeBean.getRows();
            if (rowsBeansList == null || rowsBeansList.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输介质类别，请联系管理员维护数据");
            } else {
                AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                allMediumTypeBean.setRowsBeans(rowsBeansList);
                // Appends only when the cascade holds just the route level, so the media land at
                // index 1; a reply that arrives when the list has another depth is dropped.
                if (allList.size() == 1) {
                    allList.add(allMediumTypeBean);
                }
            }
            // Expands the last level; when the reply was empty or dropped, this re-expands
            // whatever level is now last.
            resetImgAdapter((allList.size() - 1), true);
        } else if (requestCode == 3) {
            SysMediumTypeBean sysMediumTypeBean = JSON.parseObject(json, SysMediumTypeBean.class);
            List<SysMediumTypeBean.RowsBean> rowsBeansList = sysMediumTypeBean.getRows();
            if (rowsBeansList == null || rowsBeansList.size() == 0) {
                HelpUtil.showTiShiDialog(getContext(), "暂无运输环境，请联系管理员维护数据");
            } else {
                AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                allMediumTypeBean.setRowsBeans(rowsBeansList);
                // Same guard as above: environments are appended only as the third entry.
                if (allList.size() == 2) {
                    allList.add(allMediumTypeBean);
                }
            }
            resetImgAdapter((allList.size() - 1), true);
        } else if (requestCode == 4) {
            // Common routes do not touch allList; they fill a separate list whose rows skip the
            // cascade entirely.
            SysCommonLineBean sysCommonLineBean = JSON.parseObject(json, SysCommonLineBean.class);
            List<SysCommonLineBean.RowsBean> rowsBeanList = sysCommonLineBean.getRows();
            if (rowsBeanList == null || rowsBeanList.size() == 0) {
                fgGoodsTypeNormalRv.setVisibility(View.GONE);
                fgGoodsTypeTvHint.setVisibility(View.VISIBLE);
            } else {
                fgGoodsTypeNormalRv.setVisibility(View.VISIBLE);
                fgGoodsTypeTvHint.setVisibility(View.GONE);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                fgGoodsTypeNormalRv.setLayoutManager(linearLayoutManager);
                LineApt adapter = new LineApt(getContext(), rowsBeanList);
                fgGoodsTypeNormalRv.setAdapter(adapter);
            }

        }
    }

    /**
     * Marks only the section at index as expanded (or collapsed when ischecked is false) and every
     * other section as collapsed, then rebinds the whole list so the flags take effect. For
     * example, with three levels and index 2, sections 0 and 1 close and section 2 opens. An index
     * of -1 or beyond the list closes them all.
     */
    private void resetImgAdapter(long index, boolean ischecked) {
        for (int i = 0; i < allList.size(); i++) {
            if (index == i) {
                allList.get(i).setShow(ischecked);
            } else {
                allList.get(i).setShow(false);
            }
        }
        // A new layout manager and adapter are made on each call, rather than notifying the old
        // adapter, so every section and its child list is rebuilt.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        fgLineTypeRv.setLayoutManager(linearLayoutManager);
        LineTypeAdapter adapter = new LineTypeAdapter(getContext(), allList);
        fgLineTypeRv.setAdapter(adapter);
    }


    @Override
    public void onClick(View view) {

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public void onUserVisible() {

    }

    /**
     * Used after a leaf option is picked: sends itemName as lineName and otlSn as the picked
     * option's sn, with data fixed at 0 and freight at 1, then finishes the host activity.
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
        getActivity().finish();
    }

    /**
     * Drops trailing levels one at a time until exactly size remain. For example, with four
     * levels, removeList(1) removes three and leaves only the route level. Callers invoke it only
     * when the list is longer than size, because the length is checked only after each removal.
     */
    private void removeList(long size) {
        allList.remove(allList.size() - 1);
        if (size == allList.size())
            return;
        removeList(size);
    }

    /**
     * 查询运输线路
     */
    private void sysTransitMedium() {
        // The reply comes back through onSuccess with request code 1.
        new Login().sysTransitMedium(orgId, examType, this, 1);
    }

    /**
     * 根据运输线路查询包含的运输介质
     */
    private void sysGoodsByLine() {
        // Filters on itemDesc; the reply arrives with code 2.
        new Login().sysTransitLineTmTypeByLine(orgId, examType, itemDesc, this, 2);
    }

    /**
     * 根据运输介质查询环境
     */
    private void sysTransitWeather() {
        // Skips the request while no medium is chosen, which leaves the cascade at two levels.
        if (TextUtils.isEmpty(dataName))
            return;
        // The reply arrives with code 3; the second argument is sent empty.
        new Login().sysTransitWeather(orgId, "", dataName, examType, itemDesc, this, 3);
    }

    /**
     * 查询常用线路
     */
    private void sysCommonLines() {
        // Builds a date window from three months before today to today, both as yyyy-MM-dd.
        // Calendar clamps the day, so from the 31st of a month the start lands on the last day of
        // a shorter month.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, -3);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

        String startTime = sdf.format(c.getTime());
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
        String endTime = sdf2.format(new Date());
        // The reply arrives with code 4.
        new Login().sysCommonLines(orgId, userId, examType, startTime, endTime, this, 4);
    }

    @Override
    public void requestData() {
        // Each reply fills its own list, so the order in which the two replies return does not
        // matter.
        sysCommonLines();
        sysTransitMedium();
    }

    /**
     * Shows each cascade level as a section: a title chosen by position, the option chosen at that
     * level, and a child list of the level's options that is visible only when the section is
     * expanded.
     */
    class LineTypeAdapter extends RecyclerView.Adapter<LineTypeAdapter.ViewHolder> {
        private List<AllMediumTypeBean> lists;
        private Context context;

        public LineTypeAdapter(Context context, List<AllMediumTypeBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public LineTypeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_line_type_pa, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(LineTypeAdapter.ViewHolder holder, int i) {
            //按照父节点展示
            if (i == 0) {
                holder.tvTag.setText("运输线路名称");
            } else if (i == 1) {
                holder.tvTag.setText("运输介质类别");
            } else if (i == 2) {
                holder.tvTag.setText("运输环境特点");
            } else if (i == 3) {
                holder.tvTag.setText("包装型式");
            }
            // The isShow flag set by resetImgAdapter decides whether the options are visible and
            // which arrow icon is shown.
            if (lists.get(i).isShow()) {
                holder.rvChild.setVisibility(View.VISIBLE);
                holder.ivToggle.setImageResource(R.mipmap.ic_order_down);
            } else {
                holder.rvChild.setVisibility(View.GONE);
                holder.ivToggle.setImageResource(R.mipmap.tijiao_yiguanlian4);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles this section: expanding it collapses all others, and collapsing it
                    // leaves every section closed.
                    resetImgAdapter(i, !lists.get(i).isShow());
                }
            });
            // Shows the option picked at this level, as set by GoodsTypeItemAdapter.
            holder.tvName.setText(lists.get(i).getChoosedName());
            // The child adapter gets the section position as parentIndex, which decides how its
            // rows are labelled and what a tap does.
            if (lists.get(i).getRowsBeans() != null && lists.get(i).getRowsBeans().size() > 0) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                holder.rvChild.setLayoutManager(linearLayoutManager);
                GoodsTypeItemAdapter adapter = new GoodsTypeItemAdapter(getContext(), lists.get(i).getRowsBeans(), i);
                holder.rvChild.setAdapter(adapter);
            }
        }


        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvName;
            private TextView tvTag;
            private ImageView ivToggle;
            private RecyclerView rvChild;

            public ViewHolder(View itemView) {
                super(itemView);
                tvTag = (TextView) itemView.findViewById(R.id.tv_tag);
                tvName = (TextView) itemView.findViewById(R.id.tv_name);
                ivToggle = (ImageView) itemView.findViewById(R.id.iv_toggle);
                rvChild = (RecyclerView) itemView.findViewById(R.id.rv_child);

            }
        }
    }

    /**
     * Lists the options of one cascade level; parentIndex is that level's position in allList and
     * chooses both the row text and what a tap does next.
     */
    class GoodsTypeItemAdapter extends RecyclerView.Adapter<GoodsTypeItemAdapter.ViewHolder> {
        private List<? extends SysMediumTypeBean.RowsBean> lists;
        private Context context;
        private int parentIndex;

        public GoodsTypeItemAdapter(Context context, List<? extends SysMediumTypeBean.RowsBean> lists, int parentIndex) {
            this.context = context;
            this.lists = lists;
            this.parentIndex = parentIndex;
        }

        @Override
        public GoodsTypeItemAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_line_type_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int i) {
            // Level 0 shows itemDesc and levels 1 and 3 show dataDesc, while level 2 joins the
            // comment and the data name.
            if (parentIndex == 0) {
                holder.itemName.setText(lists.get(i).getItemDesc());
                holder.itemIv.setImageResource(R.mipmap.ic_cirle_1);
            } else if (parentIndex == 1) {
                holder.itemName.setText(lists.get(i).getDataDesc());
                holder.itemIv.setImageResource(R.mipmap.icon_circle_2);
            } else if (parentIndex == 2) {
                String comment = lists.get(i).getComments();
                String dataName = lists.get(i).getDataName();
                String totle;
                // For example, comment A with data name B shows as A(B); an empty data name shows
                // the comment alone.
                if (!TextUtils.isEmpty(dataName)) {
                    totle = comment + "(" + dataName + ")";
                } else {
                    totle = comment;
                }
                holder.itemName.setText(totle);
                holder.itemIv.setImageResource(R.mipmap.ic_cirle_3);
            } else if (parentIndex == 3) {
                String dataDesc = lists.get(i).getDataDesc();
                holder.itemName.setText(dataDesc);
                holder.itemIv.setImageResource(R.mipmap.ic_cirle_3);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any tap hides the next button; only the leaf branches below show it again.
                    fgLineTypeTvNext.setVisibility(View.GONE);
                    if (parentIndex == 0) {
                        // Picking a route discards the medium, environment and packaging levels
                        // and their choices, then asks for this route's media; the new level
                        // appears when reply 2 arrives.
                        getOuter().itemDesc = lists.get(i).getItemDesc();
                        allList.get(parentIndex).setChoosedName(itemDesc);
                        if (allList.size() != 1) {
                            removeList(1);
                            dataName = "";
                            weatherName = "";
                            otlSn = 0;
                        }
                        sysGoodsByLine();
                    } else if (parentIndex == 1) {
                        // Picking a medium keeps only the route and medium levels, clears the
                        // later choices and asks for environments; if dataDesc is empty, the
                        // request is skipped and no third level appears.
                        getOuter().dataName = lists.get(i).getDataDesc();
                        allList.get(parentIndex).setChoosedName(dataName);
                        if (allList.size() != 2) {
                            removeList(2);
                            weatherName = "";
                            otlSn = 0;
                        }
                        sysTransitWeather();
                    } else if (parentIndex == 2) {
                        // An environment with children opens a packaging level built from them,
                        // replacing any packaging level already present, so the cascade never
                        // exceeds four entries; for example, four entries drop to three and go
                        // back to four.
                        if (lists.get(i).getChildren().size() > 0) {
                            String temName = lists.get(i).getComments();
                            allList.get(parentIndex).setChoosedName(temName);
                            AllMediumTypeBean allMediumTypeBean = new AllMediumTypeBean();
                            allMediumTypeBean.setRowsBeans(lists.get(i).getChildren());
                            if (allList.size() > 3) {
                                allList.remove(allList.size() - 1);
                            }
                            allList.add(allMediumTypeBean);
                        } else {
                            // An environment without children is a leaf: its comment, plus its
                            // data name in brackets, becomes weatherName, and its sn becomes
                            // otlSn.
                            getOuter().weatherName = lists.get(i).getComments();
                            // This local shadows the fragment's dataName field inside this branch,
                            // so the chosen medium is left as it was.
                            String dataName = lists.get(i).getDataName();
                            if (!TextUtils.isEmpty(dataName))
                                weatherName = weatherName + "(" + dataName + ")";
                            getOuter().itemName = lists.get(i).getItemName();
                            allList.get(parentIndex).setChoosedName(weatherName);
                            fgLineTypeTvNext.setVisibility(View.VISIBLE);
                            getOuter().otlSn = lists.get(i).getSn();
                        }
                        // Expands the last level: the new packaging level, or the environment
                        // level after a leaf pick.
                        resetImgAdapter((allList.size() - 1), true);
                    } else if (parentIndex == 3) {
                        // Packaging options are always leaves: the pick sets otlSn and itemName
                        // and reveals the next button.
                        getOuter().otlSn = lists.get(i).getSn();
                        getOuter().itemName = lists.get(i).getItemName();
                        String dataDesc = lists.get(i).getDataDesc();
                        allList.get(parentIndex).setChoosedName(dataDesc);
                        fgLineTypeTvNext.setVisibility(View.VISIBLE);
                        resetImgAdapter((allList.size() - 1), true);
                    }
                }
            });
        }

        /**
         * Qualifies writes to the enclosing fragment's fields.
         */
        final LineTypeFgt getOuter() {
            return LineTypeFgt.this;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            private ImageView itemIv;
            private TextView itemName;

            public ViewHolder(View itemView) {
                super(itemView);
                itemIv = (ImageView) itemView.findViewById(R.id.item_iv);
                itemName = (TextView) itemView.findViewById(R.id.item_name_tv);
                TextView img1Iv = itemView.findViewById(R.id.img_1_iv);
                LinearLayout lineLayout = itemView.findViewById(R.id.img_5_iv);
            }
        }
    }


    /**
     * Lists the common routes; a tap goes straight to the next screen with that route, bypassing
     * the cascade and the next button.
     */
    public class LineApt extends RecyclerView.Adapter<LineApt.ViewHolder> {
        private List<SysCommonLineBean.RowsBean> lists;
        private Context context;

        public LineApt(Context context, List<SysCommonLineBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public LineApt.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.line_item, parent, false);
            return new ViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int i) {
            SysCommonLineBean.RowsBean rowsBean = lists.get(i);
            holder.tvLineName.setText(rowsBean.getItemName());
            // The medium text is given 无 as the fallback passed to HelpUtil.judgeStrNull.
            String weatherName = HelpUtil.judgeStrNull(rowsBean.getComments());
            String mediumName = HelpUtil.judgeStrNull(rowsBean.getDataName(), "无");
            holder.llGoods.setVisibility(View.VISIBLE);
            holder.tvMeDium.setText(mediumName);
            holder.tvWeather.setText(weatherName);
            // A checked row gets the highlight background and a blue line and title; other rows
            // get the plain grey look.
            if (rowsBean.isChecked()) {
                holder.llLayoutItem.setBackgroundResource(R.drawable.zuijinlxbg);
                holder.viewLine.setBackgroundColor(Color.parseColor("#1F80C4"));
                holder.tvLineName.setTextColor(Color.parseColor("#1F80C4"));
            } else {
                holder.llLayoutItem.setBackgroundResource(R.drawable.et_bg);
                holder.viewLine.setBackgroundColor(Color.parseColor("#ABABAB"));
                holder.tvLineName.setTextColor(Color.parseColor("#666666"));
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Stores the route name and sn in the fragment fields and forwards them with
                    // the same keys and fixed values as the next button, except that lineName
                    // comes from this row.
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
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private TextView tvLineName;
            private TextView tvMeDium;
            private TextView tvWeather;
            private LinearLayout llLayoutItem;
            private LinearLayout llGoods;
            private View viewLine;

            public ViewHolder(View itemView) {
                super(itemView);
                tvLineName = (TextView) itemView.findViewById(R.id.tv_lineName);
                tvMeDium = (TextView) itemView.findViewById(R.id.tv_tvmedium);
                tvWeather = (TextView) itemView.findViewById(R.id.tv_weather);
                llLayoutItem = (LinearLayout) itemView.findViewById(R.id.ll_layoutItem);
                llGoods = (LinearLayout) itemView.findViewById(R.id.ll_ll2);
                viewLine = itemView.findViewById(R.id.view_line);
            }
        }
    }


}
