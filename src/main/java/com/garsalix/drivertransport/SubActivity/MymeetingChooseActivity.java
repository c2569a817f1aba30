/*
 * Lets the user pick attendees for one meeting, identified by the "sn" extra, and add them through
 * the Login request helper. Three levels of department drop-downs narrow a shared deptSn, and a
 * spinner sets three role marks. The search button sends these, with name and mobile, to fetch
 * rows into the RecyclerView. Each request reports back to onSuccess or onFail with an integer
 * code: 1 is the user list, 2 to 4 are the department levels, and 5 and 6 are additions. Row
 * choice is stored on the row beans in a list the activity and its adapter share, so the
 * add-chosen button reads what the row icons set.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.DepartNextBean;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.githang.statusbar.StatusBarCompat;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class MymeetingChooseActivity extends BaseAty {

    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_my_meet_choose_et_name)
    EditText acMyMeetChooseEtName;
    @BindView(R.id.ac_my_meet_choose_sp_type)
    Spinner acMyMeetChooseSpType;
    @BindView(R.id.ac_my_meet_choose_tv_depart)
    TextView acMyMeetChooseTvDepart;
    @BindView(R.id.ac_my_meet_choose_tv_depart1)
    TextView acMyMeetChooseTvDepart1;
    @BindView(R.id.ac_my_meet_choose_tv_depart2)
    TextView acMyMeetChooseTvDepart2;
    @BindView(R.id.ac_my_meet_choose_et_mobile)
    EditText acMyMeetChooseEtMobile;
    @BindView(R.id.ac_my_meet_choose_tv_search)
    TextView acMyMeetChooseTvSearch;
    @BindView(R.id.ac_my_meet_choose_tv_add_all)
    TextView acMyMeetChooseTvAddAll;
    @BindView(R.id.ac_my_meet_choose_tv_add_employee)
    TextView acMyMeetChooseTvAddEmployee;
    @BindView(R.id.ac_my_meet_choose_tv_add_choose)
    TextView acMyMeetChooseTvAddChoose;
    @BindView(R.id.ac_my_meet_choose_tv_see_choosed)
    TextView acMyMeetChooseTvSeeChoosed;
    @BindView(R.id.ac_my_meet_choose_cb_choose_all)
    ImageView acMyMeetChooseCbChooseAll;
    @BindView(R.id.ac_my_meet_choose_rv)
    RecyclerView acMyMeetChooseRv;
    /**
     * Organisation id read from SharedPreferences "StaticData"; it is sent with every request and
     * is "" if never stored.
     */
    private String orgId;
    /**
     * Department filter: 0 means none, and meetFindUser then sends an empty string; each
     * department popup pick overwrites it.
     */
    private long deptSn=0;
    /**
     * Role marks set by the spinner; at most one of the three is non-empty at a time, and all
     * empty means no role filter.
     */
    private String eeMark="";
    private String headMark="";
    private String topMark="";
    /**
     * Replaced on each code 1 response; the same instance is handed to ChooseMeetUserAdapter, so
     * choices made in rows land here.
     */
    private List<PractionerBean.RowsBean> meetUserLists=new ArrayList<>();
    /**
     * Department adapters for levels one to three stay null until their response arrives; the
     * click handlers check for that before opening a popup.
     */
    private DepartListAdapter departListAdapter;
    private DepartListAdapter departListAdapter1;
    private DepartListAdapter departListAdapter2;
    /**
     * Meeting id, sent with both kinds of addition and passed on to the attendee view screen.
     */
    private long sn;
    /**
     * Rebuilt from scratch on each add-chosen tap, then turned into the id string by addMeetUser.
     */
    private List<PractionerBean.RowsBean> choosedUserList=new ArrayList<>();
    /**
     * Select-all state; each tap flips it and copies it onto every row.
     */
    private boolean chooseAllType=false;

    @Override
    public int getLayoutId() {
        return 2131493085;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        orgId = sharedPreferences.getString("orgId", "");
        acWhiteTitleTvTitle.setText("选择参会人员");
        // Requires the launching intent to carry "sn" as a decimal string; it is parsed as an int
        // and stored widened to long.
        Bundle extras = getIntent().getExtras();
        String sn1 = extras.getString("sn");
        sn=Integer.parseInt(sn1);

        initUserTypeSpinner();
    }

    /**
     * Spinner position 0 is all people; positions 1 to 3 each set one mark, and onItemSelected
     * reads them.
     */
    private void initUserTypeSpinner() {
        String[] strings={"所有人员","企业负责人","企业管理员","从业人员"};
        ArrayAdapter<String> arrayAdapter=new ArrayAdapter<String>(this, 2131493189, strings);
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acMyMeetChooseSpType.setAdapter(arrayAdapter);
        acMyMeetChooseSpType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // All three marks are cleared first so a new pick never leaves an earlier mark
                // behind. For example, going from position 1 to 2 leaves headMark "" and topMark
                // "23". A pick only changes these fields, and the list is not refreshed until the
                // next meetFindUser.
                eeMark="";
                headMark="";
                topMark="";
                switch (position){
                    case 1:
                        headMark="1";
                        break;
                    case 2:
                        topMark="23";
                        break;
                    case 3:
                        eeMark="1";
                        break;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void requestData() {
        // The first load fetches top-level departments with deptSn still 0 (code 2) and an
        // unfiltered user list (code 1).
        super.requestData();
        departmentFindNext(2);
        meetFindUser("", "");
    }

    /**
     * The type doubles as the request code, so onSuccess knows which level's adapter and label the
     * returned children fill.
     */
    private void departmentFindNext(int type) {
        Login login=new Login();
        login.departmentFindNext(deptSn+"", orgId, this, type);
    }

    /**
     * deptSn is turned into a string only when non-zero. For example, 105 becomes "105", while 0
     * stays "" so the server gets no department.
     */
    private void meetFindUser(String mobile,String name) {
        String deptSnTemp="";
        if (deptSn!=0){
            deptSnTemp=deptSn+"";
        }

        Login login=new Login();
        login.meetFindUser(deptSnTemp, eeMark, headMark, orgId, topMark, mobile, name, this, 1);
    }

    /**
     * The identity is sent as a string alongside orgId and the meeting sn, and the result returns
     * with code 6.
     */
    private void batchAddUsers(long identity) {
        Login login=new Login();
        login.batchAddUsers(orgId, sn+"",identity+"", this, 6);
    }

    /**
     * Level-one popup. A pick stores its sn in deptSn, shows its name, and requests that
     * department's children with code 3 for level two.
     */
    private void showDepartChoose() {
        View popView = LayoutInflater.from(this).inflate(2131493842, null);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_depart = (ListView) popView.findViewById(R.id.lv_depart);
        lv_depart.setAdapter(departListAdapter);
        popupWindow.showAsDropDown(acMyMeetChooseTvDepart);

        lv_depart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is dismissed before the adapter row is read; both the row and the
                // adapter stay usable after the window closes.
                popupWindow.dismiss();
                String deptName = departListAdapter.getItem(position).getDeptName();
                deptSn=departListAdapter.getItem(position).getSn();
                acMyMeetChooseTvDepart.setText(deptName);
                departmentFindNext(3);
            }
        });
    }

    /**
     * Level-two popup; it works like level one, but the pick requests children with code 4 for
     * level three.
     */
    private void showDepartChoose1() {
        View popView = LayoutInflater.from(this).inflate(2131493842, null);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_depart = (ListView) popView.findViewById(R.id.lv_depart);
        lv_depart.setAdapter(departListAdapter1);
        popupWindow.showAsDropDown(acMyMeetChooseTvDepart1);

        lv_depart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                String deptName = departListAdapter1.getItem(position).getDeptName();
                deptSn=departListAdapter1.getItem(position).getSn();
                acMyMeetChooseTvDepart1.setText(deptName);
                departmentFindNext(4);
            }
        });
    }

    /**
     * Level-three popup; a pick only sets deptSn and the label, because there is no deeper level
     * to load.
     */
    private void showDepartChoose2() {
        View popView = LayoutInflater.from(this).inflate(2131493842, null);
        final PopupWindow popupWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,  ViewGroup.LayoutParams.WRAP_CONTENT, true);
        ListView lv_depart = (ListView) popView.findViewById(R.id.lv_depart);
        lv_depart.setAdapter(departListAdapter2);
        popupWindow.showAsDropDown(acMyMeetChooseTvDepart2);

        lv_depart.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                popupWindow.dismiss();
                String deptName = departListAdapter2.getItem(position).getDeptName();
                deptSn=departListAdapter2.getItem(position).getSn();
                acMyMeetChooseTvDepart2.setText(deptName);
            }
        });
    }

    @Override
    public void onFail(int requestCode, String code, String result, String msg, int fail) {
        super.onFail(requestCode, code, result, msg, fail);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onSuccess(String msg, Call call, Response response, int requestCode) {
        super.onSuccess(msg, call, response, requestCode);
        if (requestCode==1){
            PractionerBean practionerBean= JSON.parseObject(msg, PractionerBean.class);
            // The new rows replace the list, and the manager and adapter are rebuilt, so choices
            // made on the previous rows are dropped.
            meetUserLists = practionerBean.getRows();

            LinearLayoutManager managerAlc=new LinearLayoutManager(this);
            acMyMeetChooseRv.setLayoutManager(managerAlc);
            ChooseMeetUserAdapter chooseMeetUserAdapter=new ChooseMeetUserAdapter(this, meetUserLists);
            acMyMeetChooseRv.setAdapter(chooseMeetUserAdapter);
        }else if (requestCode==2){
            DepartNextBean bean=JSON.parseObject(msg, DepartNextBean.class);
            List<DepartNextBean.RowsBean> rows = bean.getRows();
            List<DepartNextBean.RowsBean> rowsBeans=new ArrayList<>();
            // A synthetic "全部" (all) entry is placed first, carrying the deptSn current at
            // response time. At startup that is 0, so picking it resets deptSn to 0 and the next
            // search sends no department. This list therefore always holds at least one row.
            DepartNextBean.RowsBean all=new DepartNextBean.RowsBean();
            all.setSn(deptSn);
            all.setDeptName("全部");
            rowsBeans.add(all);
            for (int i=0;i<rows.size();i++){
                rowsBeans.add(rows.get(i));
            }
            // The level-one label starts on the synthetic entry's name.
            acMyMeetChooseTvDepart.setText(rowsBeans.get(0).getDeptName());
            departListAdapter = new DepartListAdapter(this,rowsBeans,2131493470);
        }else if (requestCode==3){
            DepartNextBean bean=JSON.parseObject(msg, DepartNextBean.class);
            List<DepartNextBean.RowsBean> rows = bean.getRows();
            // With no children the label keeps its old text, and the adapter is still built with
            // zero rows, so the click guard blocks its popup.
            if (!rows.isEmpty()){
                // The label shows the first child, but deptSn stays at the level-one pick until
                // the user picks from this level's popup.
                acMyMeetChooseTvDepart1.setText(rows.get(0).getDeptName());
            }
            departListAdapter1 = new DepartListAdapter(this,rows,2131493470);
        }else if (requestCode==4){
            DepartNextBean bean=JSON.parseObject(msg, DepartNextBean.class);
            List<DepartNextBean.RowsBean> rows = bean.getRows();
            if (!rows.isEmpty()){
                acMyMeetChooseTvDepart2.setText(rows.get(0).getDeptName());
            }
            departListAdapter2 = new DepartListAdapter(this,rows,2131493470);
        }else if (requestCode==5||requestCode==6){
            showToast("添加成功");
        }
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_my_meet_choose_tv_search, R.id.ac_my_meet_choose_tv_add_all, R.id.ac_my_meet_choose_tv_add_employee, R.id.ac_my_meet_choose_tv_add_choose, R.id.ac_my_meet_choose_tv_see_choosed, R.id.ac_my_meet_choose_cb_choose_all, R.id.ac_my_meet_choose_tv_depart, R.id.ac_my_meet_choose_tv_depart1, R.id.ac_my_meet_choose_tv_depart2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_my_meet_choose_tv_search:
                // Name and mobile are trimmed and passed mobile first, matching meetFindUser's
                // parameter order. The current deptSn and role marks go with them.
                String trim = acMyMeetChooseEtName.getText().toString().trim();
                String trim1 = acMyMeetChooseEtMobile.getText().toString().trim();
                meetFindUser(trim1, trim);
                break;
            case R.id.ac_my_meet_choose_tv_add_all:
                // Nothing is sent unless the user confirms. This batch uses identity 1, and the
                // employee batch below uses 4.
                HelpUtil.showTiShiDialog(this, "是否添加企业所有人员", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        batchAddUsers(1);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ac_my_meet_choose_tv_add_employee:
                HelpUtil.showTiShiDialog(this, "是否添加企业所有从业人员", "确定", "取消", new DialogListener() {
                    @Override
                    public void onSure() {
                        batchAddUsers(4);
                    }

                    @Override
                    public void onFail() {

                    }
                });
                break;
            case R.id.ac_my_meet_choose_tv_add_choose:
                // Chosen rows are collected from the shared list, where row taps in the adapter
                // set the flags.
                choosedUserList.clear();
                for (int i=0;i<meetUserLists.size();i++){
                    if (meetUserLists.get(i).isChoosed()){
                        choosedUserList.add(meetUserLists.get(i));
                    }
                }
                // With nothing chosen, a prompt is shown and no request is made.
                if (choosedUserList.size()<=0){
                    HelpUtil.showTiShiDialog(this, "请选择参会人员");
                    return;
                }
                addMeetUser();
                break;
            case R.id.ac_my_meet_choose_tv_see_choosed:
                Bundle bundle=new Bundle();
                // The meeting id is passed on as a long under "sn", whereas this screen receives
                // it as a string.
                bundle.putLong("sn", sn);
                startActivity(MymeetingSeeuserActivity.class,bundle);
                break;
            case R.id.ac_my_meet_choose_cb_choose_all:
                // The flipped flag sets the header icon and is copied onto every row. The adapter
                // is rebuilt so each row's icon redraws from its flag.
                chooseAllType=!chooseAllType;
                if (chooseAllType){
                    acMyMeetChooseCbChooseAll.setImageResource(2131624005);
                }else {
                    acMyMeetChooseCbChooseAll.setImageResource(2131624002);
                }

                for (int i = 0; i < meetUserLists.size(); i++) {
                    meetUserLists.get(i).setChoosed(chooseAllType);
                }
                LinearLayoutManager managerAlc=new LinearLayoutManager(this);
                acMyMeetChooseRv.setLayoutManager(managerAlc);
                ChooseMeetUserAdapter chooseMeetUserAdapter=new ChooseMeetUserAdapter(this, meetUserLists);
                acMyMeetChooseRv.setAdapter(chooseMeetUserAdapter);

                break;
            case R.id.ac_my_meet_choose_tv_depart:
                // The tap is ignored until the department response has built the adapter, or when
                // that level returned no rows.
                if (departListAdapter==null||departListAdapter.getCount()<=0){
                    return;
                }
                showDepartChoose();
                break;
            case R.id.ac_my_meet_choose_tv_depart1:
                if (departListAdapter1==null||departListAdapter1.getCount()<=0){
                    return;
                }
                showDepartChoose1();
                break;
            case R.id.ac_my_meet_choose_tv_depart2:
                if (departListAdapter2==null||departListAdapter2.getCount()<=0){
                    return;
                }
                showDepartChoose2();
                break;
        }
    }

    /**
     * 添加用户参会
     */
    private void addMeetUser() {
        // The chosen user ids are joined with commas, with none after the last. For ids 7, 9 and
        // 12 the result is "7,9,12", and a single id 7 gives "7". The result goes out with the
        // meeting sn under code 5.
        String userIds = "";
        for (int i = 0; i < choosedUserList.size(); i++) {
            if (i == choosedUserList.size() - 1) {
                userIds += choosedUserList.get(i).getUserId()+"";
            } else {
                userIds += choosedUserList.get(i).getUserId() + "," ;
            }
        }
        Login login=new Login();
        login.addMeetUsers(userIds,sn+"",this, 5);
    }

    /**
     * Shows one row per user with name, mobile and a choice icon. It keeps the list it is given,
     * not a copy, so toggles write to the activity's beans.
     */
    class ChooseMeetUserAdapter extends RecyclerView.Adapter<ChooseMeetUserAdapter.ViewHolder>{

        private Context context;
        private List<PractionerBean.RowsBean> lists;

        public ChooseMeetUserAdapter(Context context, List<PractionerBean.RowsBean> meetUserLists) {
            this.context = context;
            this.lists = meetUserLists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
            viewHolder.tvUserName.setText(lists.get(position).getUserName());
            viewHolder.tvUserMobile.setText(lists.get(position).getUserMobile());
            // The icon is chosen from the bean's flag on every bind, so it reflects the stored
            // state rather than the tap history.
            if (lists.get(position).isChoosed()){
                viewHolder.ivChoose.setImageResource(2131624005);
            }else {
                viewHolder.ivChoose.setImageResource(2131624002);
            }
            viewHolder.ivChoose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flips the bean's flag, then redraws the whole list so this row's icon is
                    // rebound from the new value.
                    lists.get(position).setChoosed(!lists.get(position).isChoosed());
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(2131493577, viewGroup, false);
            ViewHolder viewHolder=new ViewHolder(view);
            return viewHolder;
        }

        public class ViewHolder extends RecyclerView.ViewHolder{
            private ImageView ivChoose;
            private TextView tvUserName;
            private TextView tvUserMobile;

            public ViewHolder(View view) {
                super(view);
                ivChoose=(ImageView) view.findViewById(2131298931);
                tvUserName=(TextView) view.findViewById(2131298933);
                tvUserMobile=(TextView) view.findViewById(2131298932);
            }
        }
    }

    /**
     * Drop-down adapter for a department level that shows each row's name. convert reads the name
     * by position from mList, the same list given to the superclass, so positions match.
     */
    class DepartListAdapter extends CommonAdapter<DepartNextBean.RowsBean> {
        private final List<DepartNextBean.RowsBean> mList;

        public DepartListAdapter(Context context, List<DepartNextBean.RowsBean> list, final int layoutId) {
            super(context, list, layoutId);
            mList = list;
        }

        @Override
        public void convert(com.android.frame.adapter.ViewHolder holder, final DepartNextBean.RowsBean item, final int position) {
            TextView tvPopResult = (TextView) holder.getView(R.id.tv_pop_result);
            tvPopResult.setText(mList.get(position).getDeptName());
        }
    }
}
