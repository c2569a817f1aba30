/*
 * Builds an eleven-entry self-check query grid and opens a detail screen for the tapped entry.
 * initData pairs each entry name with an icon and reads orgId, adId and orgName from the launching
 * extras. On every resume, requestData asks Login.getUser for the current user with tag 2.
 * onSuccess caches the returned idcNo in the private "SelfinspectionQueryActivity" preferences
 * file and binds the grid only when that value is non-empty. Each tap sends idcNo, orgId and
 * userId to the chosen screen, and GridAdapter badges the two dishonesty entries from counts
 * cached in the same preferences file.
 */
package com.garsalix.drivertransport.selfinspection.query;

import android.content.Context;
import android.content.Intent;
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
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.LogUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 描述： 从业人员自检查询 页面
 */
public class SelfinspectionQueryActivity extends TwoBaseAty {

    @BindView(R.id.acTitle)
    TextView acTitle;
    @BindView(R.id.imgBack)
    ImageView imgBack;
    //基本信息
    @BindView(R.id.ac_self_ins_query_ll_base_info)
    LinearLayout acSelfInsQueryLlBaseInfo;
    //信用评定信息
    @BindView(R.id.ac_self_ins_query_ll_judge_info)
    LinearLayout acSelfInsQueryLlJudgeInfo;
    //违法行为
    @BindView(R.id.ac_self_ins_query_ll_penal_dish_info)
    LinearLayout acSelfInsQueryLlPenalDishInfo;
    //其他失信行为
    @BindView(R.id.ac_self_ins_query_ll_other_dish_info)
    LinearLayout acSelfInsQueryLlOtherDishInfo;
    //荣誉信息
    @BindView(R.id.ac_self_ins_query_ll_honor_info)
    LinearLayout acSelfInsQueryLlHonorInfo;
    //红名单
    @BindView(R.id.ac_self_ins_query_ll_red_list)
    LinearLayout acSelfInsQueryLlRedList;
    //黑名单
    @BindView(R.id.ac_self_ins_query_ll_black_list)
    LinearLayout acSelfInsQueryLlBlackList;
    //用户自检--查看
    @BindView(R.id.ac_self_ins_query_ll_prac_self_check)
    LinearLayout acSelfInsQueryLlPracSelfCheck;
    //继续教育周期
    @BindView(R.id.ac_self_ins_query_ll_user_and_edu_cycle)
    LinearLayout acSelfInsQueryLlUserAndEduCycle;

    //记分满20分需学习教育记录
    @BindView(R.id.ac_self_ins_query_ll_score_educ_list)
    LinearLayout acSelfInsQueryLlScoreEducList;

    @BindView(R.id.ac_self_ins_query_gv)
    GridView acSelfInsQueryGv;

    private List<SelfInsBean> list;
    private String orgId;
    private String orgName;
    private String adId;

    @Override
    public void initData() {
        //设置状态栏颜色
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acTitle.setText("从业人员自检查询");
        // Names and icons are paired by index, so both arrays must keep the same length and order.
        // The grid position of each entry is also the case number in bindGridData's click switch
        // and in getView's badge switch, so inserting or moving an entry means renumbering both.
        // For example, index 2 is the illegal-dishonesty entry, which is opened with listType 0
        // and badged with type 0.
        String[] names = {"基本信息", "信用评定信息", "涉及违法的失信行为", "其他失信行为", "荣誉信息", "红名单", "黑名单", "继续教育周期", "记分满20分需学习教育记录", "自检信息", "重点关注名单"};
        int[] icons = {R.mipmap.img_icon_base, R.mipmap.img_icon_integ, R.mipmap.img_icon_ili, R.mipmap.img_icon_other, R.mipmap.img_icon_honor, R.mipmap.img_icon_red, R.mipmap.img_icon_black, R.mipmap.img_icon_educ, R.mipmap.img_icon_score, R.mipmap.img_icon_base, R.mipmap.img_icon_attention};
        list = new ArrayList<>();
        for (int i = 0; i < names.length; i++) {
            SelfInsBean selfInsBean = new SelfInsBean(names[i], icons[i]);
            list.add(selfInsBean);
        }
        // The launching intent must carry extras, because getExtras returns null when none were
        // put and the reads below would then throw. orgId is forwarded to every detail screen,
        // adId is only logged, and orgName is kept in its field.
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
        orgId = extras.getString("orgId");
        adId = extras.getString("adId");
        orgName = extras.getString("orgName");
    }

    /**
     * 必须调用的 注册方法 注解
     */
    @OnClick({R.id.imgBack})
    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.imgBack://返回
                finish();
                break;
        }
    }

    /**
     * onResume runs on first show and again after returning from any detail screen. The user
     * lookup and grid binding are therefore repeated each time, which also re-reads the cached
     * badge counts.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int tagId) {
        super.onSuccess(result, call, response, tagId);
        // Tag 2 matches the third argument passed to getUser in requestData; responses with any
        // other tag only reach super.onSuccess.
        if (tagId == 2) {
            MineUseBean peopleUseInfo = JSON.parseObject(result, MineUseBean.class);
            MineUseBean.DataBean data = peopleUseInfo.getData();
                String idcNo = data.getIdcNo();
                // The identity number is cached either way, but the grid is bound only when it is
                // non-empty. A user without one therefore sees no entries, or still sees the
                // adapter from an earlier bind. commit writes synchronously, so bindGridData can
                // read the value straight back.
                if (TextUtils.isEmpty(idcNo)) {
                    SharedPreferences.Editor editor = getSharedPreferences("SelfinspectionQueryActivity", MODE_PRIVATE).edit();
                    editor.putString("idcNo", "");
                    editor.commit();
                } else {
                    SharedPreferences.Editor editor = getSharedPreferences("SelfinspectionQueryActivity", MODE_PRIVATE).edit();
                    editor.putString("idcNo", idcNo);
                    editor.commit();
                    bindGridData();
                }
        }
    }

    private void bindGridData() {
        // This reads back the value just committed in onSuccess. The local copy is captured by the
        // click listener, so every tap forwards the identity number current at bind time.
        SharedPreferences sharedPreferences = getSharedPreferences("SelfinspectionQueryActivity", MODE_PRIVATE);
        String idcNo = sharedPreferences.getString("idcNo", "");
        LogUtils.e("测试", "bindGridData: " + idcNo + " " + adId);
        // A fresh adapter is created on each bind over the same list, so every cell, badges
        // included, is drawn again.
        GridAdapter adapter = new GridAdapter(this, list);
        acSelfInsQueryGv.setAdapter(adapter);
        acSelfInsQueryGv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The user id is fetched at tap time. Together with idcNo and orgId it forms the
                // common bundle that every destination receives.
                String userId = UserManger.getUserInfo().getData().getUserId();
                Bundle bundle = new Bundle();
                bundle.putString("idcNo", idcNo);
                bundle.putString("orgId", orgId);
                bundle.putString("userId", userId);
                switch (position) {
                    case 0://基本信息
                        startActivity(SelfinspectionBaseinfoActivity.class, bundle);
                        break;
                    case 1://信用评定信息
                        startActivity(SelfinspectionRatingActivity.class, bundle);
                        break;
                    case 2://涉及违法失信行为
                        // Positions 2 and 3 open the same list screen, and the listType long (0 or
                        // 1) tells it which category to load. The same 0 or 1 is the diskType used
                        // for that entry's badge.
                        bundle.putLong("listType", 0);
                        startActivity(SelfinspectionDishListActivity.class, bundle);
                        break;
                    case 3://其它失信行为
                        bundle.putLong("listType", 1);
                        startActivity(SelfinspectionDishListActivity.class, bundle);
                        break;
                    case 4://荣誉信息
                        startActivity(SelfinspectionHonorList2Activity.class, bundle);
                        break;
                    case 5://红名单
                        startActivity(SelfinspectionRedListActivity.class, bundle);
                        break;
                    case 6://黑名单
                        startActivity(SelfinspcetionBlackListActivity.class, bundle);
                        break;
                    case 7://继续教育周期
                        startActivity(SelfinspectionEduCycleActivity.class, bundle);
                        break;
                    case 8://记分满20分需学习教育记录
                        startActivity(SelfinspectionScoreEducListActivity.class, bundle);
                        break;
                    case 9://自检信息
                        startActivity(SelfinspectionSelfcheckActivity.class, bundle);
                        break;
                    case 10://重点关注名单
                        startActivity(SelfinspectionFocusActivity.class,bundle);
                        break;
                }
            }
        });
    }

    @Override
    public void requestData() {
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        Login login = new Login();
        login.getUser(userId, this, 2);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_selfinspection_query;
    }


    /**
     * 描述：适配器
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
        public Object getItem(int position) {
            return lists.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * A new cell is inflated only when convertView is null; otherwise the holder saved in its
         * tag is reused. A recycled cell may still show the badge from another position, so every
         * position either runs showDishNum or hides the badge explicitly.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                holder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_selfinspection_query, null);
                holder.iv = convertView.findViewById(R.id.ic_reported_iv);
                holder.tv = convertView.findViewById(R.id.ic_reported_tv);
                holder.msgNum = convertView.findViewById(R.id.ic_reported_msg_tv);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.iv.setImageResource(lists.get(position).getIcon());
            holder.tv.setText(lists.get(position).getName());
            switch (position) {
                case 2://涉及违法的失信行为
                    showDishNum(holder, 0);
                    break;
                case 3://其他失信行为
                    showDishNum(holder, 1);
                    break;
                default:
                    holder.msgNum.setVisibility(View.GONE);
                    break;
            }
            return convertView;
        }

        /**
         * 按缓存的失信条数显示或隐藏角标
         *
         * @param holder
         */
        private void showDishNum(ViewHolder holder, long diskType) {
            // The badge key joins the user id, the type and "dishNum"; for example, userId "u1"
            // with type 1 gives "u11dishNum". It is read from the same preferences file that holds
            // idcNo. A missing key reads as 0, so the badge appears only for a stored count above
            // zero.
            String userId = UserManger.getUserInfo().getData().getUserId();
            SharedPreferences sharedPreferences = getSharedPreferences("SelfinspectionQueryActivity", Context.MODE_PRIVATE);
            Long collDate = sharedPreferences.getLong(userId + diskType + "dishNum", 0);
            if (collDate <= 0) {
                holder.msgNum.setVisibility(View.GONE);
            } else {
                holder.msgNum.setVisibility(View.VISIBLE);
            }
        }

        class ViewHolder {
            private ImageView iv;
            private TextView tv;
            private TextView msgNum;
        }
    }


    /**
     * 描述：功能对象
     */
    class SelfInsBean {
        /**
         * SelfInsBean is a fixed name and icon pair, where the icon is a drawable resource id
         * passed to setImageResource.
         */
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


}
