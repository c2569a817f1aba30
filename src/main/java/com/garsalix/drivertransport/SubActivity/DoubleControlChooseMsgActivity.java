/*
 * Collects a daily check's goods type, loading method and weather from three spinners, plus a set
 * of road conditions from a checkable list. initData fills each spinner with options, with a "请选择"
 * (please choose) placeholder at index 0, and each spinner's listener writes the chosen text into
 * one of three string fields. requestData builds ten unchecked LineNameBean rows, and tapping a
 * row flips its flag and adds it to or removes it from choosedLines. The next button rejects any
 * placeholder value or an empty choosedLines with a dialog; otherwise it logs the selections.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 日排查
 */
public class DoubleControlChooseMsgActivity extends TwoBaseAty {


    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_dccmsg_sp1)
    Spinner acDccmsgSp1;
    @BindView(R.id.ac_dccmsg_sp2)
    Spinner acDccmsgSp2;
    @BindView(R.id.ac_dccmsg_sp3)
    Spinner acDccmsgSp3;
    @BindView(R.id.ac_dccmsg_rv)
    RecyclerView acDccmsgRv;
    @BindView(R.id.ac_dccmsg_tv_next)
    TextView acDccmsgTvNext;
    /**
     * Every row in display order; the checked flags in these objects are the state the list shows.
     */
    private List<LineNameBean> lineLists=new ArrayList<>();
    /**
     * Only the checked rows, in the order they were ticked. The adapter keeps each row in this
     * list at most once.
     */
    private List<LineNameBean> choosedLines=new ArrayList<>();
    /**
     * These fields hold the text of each spinner's selected item, and "请选择" means nothing has been
     * chosen.
     */
    private String goodsType="";
    private String loadingType="";
    private String weather="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_double_control_choose_msg;
    }

    private List<String> goodsTypes = new ArrayList<>();
    private List<String> loadingTypes = new ArrayList<>();
    private List<String> weathers = new ArrayList<>();

    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(DoubleControlChooseMsgActivity.this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("日排查");
        //初始化
        for (int i = 0; i < 3; i++) {
            // The options are added first and the placeholder is inserted at index 0 afterwards.
            // For example, goodsTypes ends as 请选择, 货物类型0, 货物类型1, 货物类型2, so position 0 is always
            // the placeholder.
            goodsTypes.add("货物类型" + i);
        }
        goodsTypes.add(0, "请选择");
        for (int i = 0; i < 4; i++) {
            loadingTypes.add("装载方式" + i);
        }
        loadingTypes.add(0, "请选择");
        for (int i = 0; i < 3; i++) {
            weathers.add("天气" + i);
        }
        weathers.add(0, "请选择");
        // The first argument picks which field the spinner writes: 0 for goods type, 1 for loading
        // method, 2 for weather.
        initSpinner(0, goodsTypes, acDccmsgSp1);
        initSpinner(1, loadingTypes, acDccmsgSp2);
        initSpinner(2, weathers, acDccmsgSp3);
    }

    /**
     * 线路类
     */
    class LineNameBean{
        /**
         * The name is fixed at construction, and checked holds the tick state. Keeping that state
         * in the bean rather than in the view holder lets recycled rows show the right icon when
         * they are rebound.
         */
        private String lineName;

        private boolean checked;

        public LineNameBean(String lineName, boolean checked) {
            this.lineName = lineName;
            this.checked = checked;
        }

        public String getLineName() {
            return lineName;
        }


        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    /**
     * 初始化下拉框，type 决定选中项写入货物类型、装载方式还是天气
     */
    private void initSpinner(int type, final List<String> list, Spinner spinner) {
        // list is copied into an array for the adapter, while the listener reads list by position.
        // The two stay aligned only as long as list does not change after this call.
        final ArrayAdapter<String> listAdapter = new ArrayAdapter<>(this, R.layout.layout_spinner, list.toArray(new String[list.size()]));
        //绑定 Adapter到控件
        listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(listAdapter);
        //为下拉列表设置各种点击的响应事件
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // type is fixed for each spinner, so each listener always updates the same field;
                // any other value would update none of them.
                if (type == 0) {
                    goodsType = (list.get(position));
                } else if (type == 1) {
                    loadingType = (list.get(position));
                } else if (type == 2) {
                    weather = (list.get(position));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_dccmsg_tv_next})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_dccmsg_tv_next:

                //如果货物类型未选择
                if (goodsType.equals("请选择")){
                    // The checks run in order and stop at the first missing choice, so only one
                    // dialog appears per tap.
                    HelpUtil.showTiShiDialog(this,"请选择货物类型");
                    return;
                }
                //如果未选择装卸货方式
                if (loadingType.equals("请选择")){
                    HelpUtil.showTiShiDialog(this,"请选择装载方式");
                    return;
                }
                //天气
                if (weather.equals("请选择")){
                    HelpUtil.showTiShiDialog(this,"请选择天气");
                    return;
                }
                // Rows are only counted here; a single ticked row is enough to pass.
                if (choosedLines.size()==0){
                    HelpUtil.showTiShiDialog(this,"请选择线路");
                    return;
                }
                // Valid input is only logged: the three selections, then the name of each chosen
                // row.
                Log.e("测试", "onClick: "+goodsType+" "+loadingType+" "+weather+" ");
                for (int i = 0; i < choosedLines.size(); i++) {
                    Log.e("测试", "onClick: "+choosedLines.get(i).getLineName());
                }
                break;
        }
    }

    @Override
    public void requestData() {
        //初始化数据
        String[] strings={"高速公路驾驶","城乡结合处道路驾驶","山区道路驾驶","特殊施工、障碍路段驾驶","凹凸路面驾驶","路窄弯急路段驾驶","涉水路段驾驶","隧道内驾驶","临水、临崖、跨江桥梁上驾驶","冰雪路面驾驶"};
        // Each of the ten road-condition names becomes an unchecked row, which matches
        // choosedLines starting out empty.
        for (int i = 0; i < strings.length; i++) {
            lineLists.add(new LineNameBean(strings[i],false));
        }

        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        acDccmsgRv.setLayoutManager(layoutManager);
        // The adapter holds lineLists itself rather than a copy, so flag changes made by taps show
        // up on the next bind.
        DoubleControlLineAdapter adapter=new DoubleControlLineAdapter(this,lineLists);
        acDccmsgRv.setAdapter(adapter);
    }

    class DoubleControlLineAdapter extends RecyclerView.Adapter<DoubleControlLineAdapter.ViewHolder>{
        private Context context;
        private List<LineNameBean> lists;

        public DoubleControlLineAdapter(Context context, List<LineNameBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            LineNameBean item = lists.get(position);
            holder.tvLineName.setText(item.getLineName());
            // Both branches set the icon, because a recycled holder may still be showing the
            // previous row's icon.
            if (item.isChecked()){
                holder.ivCheckImg.setImageResource(R.drawable.duihao_sel);
            }else {
                holder.ivCheckImg.setImageResource(R.drawable.duihao_no);
            }
            // A new listener is attached on each bind and captures this position's item, replacing
            // the listener left from the holder's previous row.
            holder.llLineItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The flag is flipped first, then the row is added or removed according to the
                    // new state. Ticking row 0 adds it; ticking it again removes that same object,
                    // since LineNameBean compares by identity.
                    item.setChecked(!item.isChecked());
                    if (item.isChecked()){
                        choosedLines.add(item);
                    }else {
                        choosedLines.remove(item);
                    }
                    // Rebinds every row so that the flipped row's icon is updated.
                    notifyDataSetChanged();
                }
            });
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with the parent for its layout params but not attached to it,
            // which is what RecyclerView expects.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_rv_doublecontrollinename, parent, false);
            ViewHolder viewHolder=new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder  extends RecyclerView.ViewHolder{

            LinearLayout llLineItem;
            TextView tvLineName;
            ImageView ivCheckImg;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                llLineItem=itemView.findViewById(R.id.ll_line_item);
                tvLineName=itemView.findViewById(R.id.tv_line_name);
                ivCheckImg=itemView.findViewById(R.id.iv_check_img);
            }
        }
    }
}
