/*
 * Shows the enterprise self-inspection menu as an eight-tile grid for the organization passed in
 * the extras, and opens a category screen with that orgId when a tile is tapped. initData builds
 * the tiles from parallel name and icon arrays and reads the extras. requestData, which onResume
 * calls, binds a fresh GridAdapter and the click listener. The adapter shows a dot on the two
 * discredit tiles when a positive count is stored in the "BusinessSelfinspectionQueryActivity"
 * preferences file under a key built from the user id and a list type. The same list type, 0 or 1,
 * goes to the list screen when those tiles are tapped.
 */
package com.garsalix.drivertransport.selfbusinessinspection.query;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 企业自检查询页面Activity
 */
public class BusinessSelfinspectionQueryActivity extends TwoBaseAty {
    @BindView(R.id.ac_self_ins_query_gv)
    GridView acSelfInsQueryGv;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_title)
    TextView acTitle;

    @BindView(R.id.ac_self_ins_query_ll_baseInfo)
    LinearLayout acSelfInsQueryLlBaseInfo;
    @BindView(R.id.ac_self_ins_query_ll_judgeInfo)
    LinearLayout acSelfInsQueryLlJudgeInfo;
    @BindView(R.id.ac_self_ins_query_ll_penalDishInfo)
    LinearLayout acSelfInsQueryLlPenalDishInfo;
    @BindView(R.id.ac_self_ins_query_ll_otherDishInfo)
    LinearLayout acSelfInsQueryLlOtherDishInfo;
    @BindView(R.id.ac_self_ins_query_ll_honorInfo)
    LinearLayout acSelfInsQueryLlHonorInfo;
    @BindView(R.id.ac_self_ins_query_ll_redList)
    LinearLayout acSelfInsQueryLlRedList;
    @BindView(R.id.ac_self_ins_query_ll_blackList)
    LinearLayout acSelfInsQueryLlBlackList;
    @BindView(R.id.ac_self_ins_query_ll_practSelfCheck)
    LinearLayout acSelfInsQueryLlPracSelfCheck;
    @BindView(R.id.ac_self_ins_query_ll_scoreEducList)
    LinearLayout acSelfInsQueryLlScoreEducList;
    @BindView(R.id.ac_self_ins_query_ll_userAndEduCycle)
    LinearLayout acSelfInsQueryLlUserAndEduCycle;

    /**
     * Eight tiles built in initData; their order must match both the click switch and the badge
     * switch in the adapter.
     */
    private List<SelfInsBean> list;

    /**
     * Read from the extras in initData; orgId is forwarded to every category screen.
     */
    private String orgId;
    private String adId;
    private String orgName;

    @Override
    public int getLayoutId() {
        return 2131493167;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acTitle.setText("企业自检查询");

        // name and icon are parallel arrays, the entries at index i of each forming tile i.
        String[] name = {"基本信息", "信用评定信息", "涉及违法的失信行为", "其他失信行为", "荣誉信息", "红名单", "黑名单", "重点关注名单"};

        int[] icon = {2131624575, 2131624580,

                2131624577, 2131624579
                , 2131624578, 2131624581
                , 2131624576, 2131624574};

        list = new ArrayList<>();
        // The bound of 8 matches the length of both arrays; a longer array would not add tiles and
        // a shorter one would throw.
        for (int i = 0; i < 8; i++) {
            SelfInsBean bean = new SelfInsBean(name[i], icon[i]);
            list.add(bean);
        }

        // The extras must be present, since getExtras is dereferenced without a check.
        Bundle extras = getIntent().getExtras();
        orgId = extras.getString("orgId");
        adId = extras.getString("adId");
        orgName = extras.getString("orgName");

    }

    @Override
    public void requestData() {
        // Creates a new adapter on each call, so each call re-reads the badge counts.
        bindGridData();
    }

    @OnClick({R.id.img_back})
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();

        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // requestData runs on every return to this screen, so the badges reflect whatever counts
        // are stored at that moment.
        requestData();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {
        super.onSuccess(result, call, response, requestCode);

        // Request code 2 writes an idcNo entry into the same preferences file that showDishNum
        // opens.
        if (requestCode == 2) {
            JSON.parseObject(result, MineUseBean.class).getData();

            String idcNo = "000000000000000000";

            if (TextUtils.isEmpty(idcNo)) {
                SharedPreferences.Editor bsqEditor = getSharedPreferences("BusinessSelfinspectionQueryActivity", MODE_PRIVATE).edit();
                bsqEditor.putString("idcNo", "");
                bsqEditor.commit();

            } else {

                SharedPreferences.Editor bsqEditor = getSharedPreferences("BusinessSelfinspectionQueryActivity", MODE_PRIVATE).edit();
                bsqEditor.putString("idcNo", idcNo);
                bsqEditor.commit();

                bindGridData();
            }

        }
    }

    /**
     * 九宫格数据显示
     */
    private void bindGridData() {
        GridAdapter gridAdapter = new GridAdapter(this, list);
        acSelfInsQueryGv.setAdapter(gridAdapter);
        acSelfInsQueryGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Bundle bundle = new Bundle();
                bundle.putString("orgId", orgId);

                switch (i) {
                    case 0://基本信息
                        startActivity(BusinessSelfinspectionBaseinfoActivity.class, bundle);
                        break;
                    case 1://信用评定信息
                        startActivity(BusinessSelfinspectionRatingActivity.class, bundle);
                        break;
                    case 2://涉及违法的失信行为
                        bundle.putLong("listType", 0);
                        startActivity(BusinessSelfinspectionDishListActivity.class, bundle);
                        break;
                    case 3://其他失信行为
                        bundle.putLong("listType", 1);
                        startActivity(BusinessSelfinspectionDishListActivity.class, bundle);
                        break;
                    case 4://荣誉信息
                        startActivity(BusinessSelfinspectionHonorList1Activity.class, bundle);
                        break;
                    case 5://红名单
                        startActivity(BusinessSelfinspectionRedListActivity.class, bundle);
                        break;
                    case 6://黑名单
                        startActivity(BusinessSelfinspcetionBlackListActivity.class, bundle);
                        break;
                    case 7://重点关注名单
                        startActivity(BusinessSelfinspectionFocusActivity.class, bundle);
                        break;
                }

            }
        });
    }

    /**
     * Label and icon resource for one tile.
     */
    class SelfInsBean {
        private String name;
        private int icon;

        public SelfInsBean(String name, int icon) {
            this.name = name;
            this.icon = icon;
        }

        public int getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }
    }


    /**
     * Adapter over the shared tile list; getItemId returns the position as the id.
     */
    class GridAdapter extends BaseAdapter {

        private Context context;
        private List<SelfInsBean> lists;

        public GridAdapter(Context context, List<SelfInsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getCount() {
            return lists.size();
        }

        @Override
        public Object getItem(int i) {
            return lists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Views are recycled: a new row is inflated and its holder stored as the tag,
            // otherwise the holder is read back from the tag.
            ViewHolder holder = null;

            if (view == null) {
                holder = new ViewHolder();

                view = LayoutInflater.from(context).inflate(2131493499, null);

                holder.iv = view.findViewById(R.id.mine_my_resume_info_iv);
                holder.tv = view.findViewById(R.id.mine_my_resume_info_tv);
                holder.msgNum = view.findViewById(R.id.msgNum);

                view.setTag(holder);

            } else {
                holder = (ViewHolder) view.getTag();

            }
            holder.iv.setImageResource(lists.get(i).getIcon());
            holder.tv.setText(lists.get(i).getName());

            //是否显示消息数量
            switch (i) {
                case 2:
                    showDishNum(holder,0);
                    break;
                case 3:
                    showDishNum(holder,1);
                    break;
                default:
                    holder.msgNum.setVisibility(View.GONE);
                    break;
            }

            return view;
        }

        /**
         * 判断是否显示小圆点
         */
        private void showDishNum(ViewHolder holder, long i) {
            String idcNo = UserManger.getUserInfo().getData().getUserId();

            SharedPreferences dishNumSP = getSharedPreferences("BusinessSelfinspectionQueryActivity", MODE_PRIVATE);
            long dishNum = dishNumSP.getLong(idcNo + i + "dishNum", 0);

            if (dishNum <= 0) {
                holder.msgNum.setVisibility(View.GONE);
            } else {
                holder.msgNum.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Caches the three child views of a row so recycled rows skip findViewById.
         */
        class ViewHolder {
            private ImageView iv;
            private TextView tv;
            private TextView msgNum;
        }

    }

}
