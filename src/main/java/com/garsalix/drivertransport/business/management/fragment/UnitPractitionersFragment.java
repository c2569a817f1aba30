/*
 * Lists a unit's practitioners page by page under division, status and text filters, and lets the
 * user change a practitioner's status or password or start adding one under a chosen company. Up
 * to three cascading division spinners are filled from getstrationDivision replies, and each
 * choice writes the deepest chosen division id under "nextAdId" in the private preferences file
 * "UnitPractitionersFragment". The status spinner writes "mark" to the same file. onrefreshData
 * reads both keys plus four text filters and requests one page. Every Login call passes this
 * fragment as its callback with a request code, and onSuccess branches on codes 1 to 6 to rebuild
 * spinners, fill the list, reload after a status change or fill the company popup.
 */
package com.garsalix.drivertransport.business.management.fragment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.adapter.CommonAdapter;
import com.android.frame.adapter.ViewHolder;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.CompanyDriverRegistrationBean;
import com.garsalix.drivertransport.bean.PractionerBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.UserStatusBean;
import com.garsalix.drivertransport.business.management.AddNewPractitonersActivity;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.garsalix.drivertransport.utils.interfacepack.DialogListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 单位从业人员
 */
public class UnitPractitionersFragment extends TwoBaseFgt {

    /**
     * Top division spinner; its entries come only from the code-1 reply, and its touch listener
     * keeps it closed until that reply has children.
     */
    @BindView(R.id.sp_practitioners)
    Spinner sp_practitioners;
    /**
     * Child divisions of adId from the code-1 reply; null until that reply arrives, which the top
     * spinner's touch guard relies on.
     */
    private List<StrationCityBean.DataBean.NextListBean> nextfirstList;
    /**
     * Backing list of the top spinner: either the root division alone when it has no children, or
     * a "请选择" entry carrying the root id followed by the children. It is cleared and refilled on
     * each code-1 reply.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    private StrationCityApt strationCityApt;
    /**
     * Root division id read from the arguments; requestData asks for its children and initData
     * stores it as the first nextAdId.
     */
    private String adId;
    @BindView(R.id.lv_practitioners)
    LRecyclerView lv_practitioners;
    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Read from the arguments and passed unchanged into both the practitioner list request and the
     * company search request.
     */
    private String channelId;
    @BindView(R.id.ed_practitioners)
    EditText ed_practitioners;
    @BindView(R.id.ed_practitioners1)
    EditText ed_practitioners1;
    @BindView(R.id.sp_practitioners1)
    Spinner sp_practitioners1;
    /**
     * Second-level adapter, rebuilt by each code-2 reply over nextDataList1, whose index 0 is a
     * "请选择" entry carrying the level-one id.
     */
    private StrationCityApt strationCityApt1;
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList1 = new ArrayList<>();
    @BindView(R.id.sp_practitioners2)
    Spinner sp_practitioners2;
    /**
     * Third-level adapter, rebuilt by each code-3 reply over nextDataList2 in the same way, with
     * index 0 carrying the level-two id.
     */
    private StrationCityApt strationCityApt2;
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList2 = new ArrayList<>();
    @BindView(R.id.ed_practitioners2)
    EditText ed_practitioners2;

    @BindView(R.id.ed_practitioners3)
    EditText ed_practitioners3;
    @BindView(R.id.tv_serach)
    TextView tv_serach;
    private LRecyclerViewAdapter lRecyclerViewAdapter1;
    private UnitPractionersitemAdatper unitPractionersitemAdatper;
    /**
     * firstIndex is the start position sent with each page request. Refresh resets it to 1 and
     * load-more adds pageSize, so successive starts are 1, 11, 21. The code-4 handler also treats
     * 1 as a signal to replace the list rather than append to it.
     */
    private long firstIndex = 1, pageSize = 10;
    @BindView(R.id.sp_practitioners3)
    Spinner sp_practitioners3;
    private PractitionerApt practitionerApt;
    /**
     * Status filter options; each bean pairs the mark sent to the server with its label, in the
     * order shown by sp_practitioners3.
     */
    ArrayList<UserStatusBean> userStatuslist = new ArrayList<>();
    private PopupWindow mCompanyPopWindow;
    /**
     * Set by each showCompanyPopWindow call to that popup's list; the code-6 handler fills it, and
     * code 6 is only requested from that popup's search button.
     */
    private ListView lv_driver;
    @BindView(R.id.img_add)
    ImageView img_add;
    private SubCompanyDriverApt subCompanyDriverApt;
    /**
     * Empty-result panel of the latest company popup, shown by the code-6 handler when the search
     * returns no rows.
     */
    private RelativeLayout driver_re3;

    @Override
    public int getLayoutId() {
        return R.layout.businessmanagement_practitonersnumber;
    }

    @Override
    public void onUserVisible() {


    }

    /**
     * Wraps UnitPractionersitemAdatper in an LRecyclerViewAdapter on a vertical layout.
     * Pull-to-refresh resets firstIndex to 1 and load-more advances it by pageSize, and both then
     * call onrefreshData, so the paging position is always set before the request reads it.
     */
    private void initUi() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        lv_practitioners.setLayoutManager(layoutManager);
        unitPractionersitemAdatper = new UnitPractionersitemAdatper(getActivity());
        lRecyclerViewAdapter1 = new LRecyclerViewAdapter(unitPractionersitemAdatper);
        lv_practitioners.setAdapter(lRecyclerViewAdapter1);
        lv_practitioners.setFooterViewColor(R.color.global_back, R.color.check_nodata_bg, android.R.color.white);
        lv_practitioners.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        lv_practitioners.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                firstIndex = 1;
                onrefreshData();
            }
        });

        lv_practitioners.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                firstIndex += pageSize;
                onrefreshData();
            }
        });


        // Tapping the empty view starts a new refresh, which is the way to retry after an empty
        // first page.
        empty_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lv_practitioners.refresh();
            }
        });

        // The first load runs only after both listeners above are attached, so its reply arrives
        // with firstIndex already handled.
        lv_practitioners.refresh();

    }

    @Override
    public void initData() {
        // getArguments() must hold "adId" and "channelId"; no check is made here.
        adId = getArguments().getString("adId");

        channelId = getArguments().getString("channelId");

        // Seeds nextAdId with the root id, so a search made before any division reply filters by
        // the whole root division.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                getActivity().MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString("nextAdId", adId);
        editor.commit();

        sp_practitioners.setSelection(0, true);

        sp_practitioners.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Both lower levels are hidden on every top-level change, so stale child lists
                // never stay on screen; they reappear only when a code-2 reply brings children.
                sp_practitioners1.setVisibility(View.GONE);

                sp_practitioners2.setVisibility(View.GONE);

                String nextAdName = strationCityApt.getItem(i).getNextAdName();

                // Index 0 carries the root id placed there by the code-1 reply, so choosing "请选择"
                // widens the filter back to the root. For example, with root A and children B and
                // C, choosing C stores C, and choosing "请选择" again stores A.
                if (nextAdName.equals("请选择")) {

                    String nextAdId = strationCityApt.getItem(0).getNextAdId();

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                            getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId);
                    editor.commit();
                } else {

                    String nextAdId1 = strationCityApt.getItem(i).getNextAdId();

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                            getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId1);
                    editor.commit();

                    // Only a real division asks for its children; the reply comes back as code 2
                    // and fills sp_practitioners1.
                    initadid(nextAdId1);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Returning true consumes the touch, so the dropdown cannot open while nextfirstList is
        // null (no code-1 reply yet) or empty (the spinner then holds only the root). Returning
        // false lets the Spinner open normally.
        sp_practitioners.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                if (nextfirstList == null || nextfirstList.size() == 0) {

                    return true;
                }

                return false;
            }
        });

        sp_practitioners1.setSelection(0, true);

        sp_practitioners1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The second level works like the top one, one step down: its "请选择" entry carries
                // the level-one id and also hides the third level, while a real entry stores its
                // id and requests its children as code 3.
                String nextAdName = strationCityApt1.getItem(i).getNextAdName();

                if (nextAdName.equals("请选择")) {

                    sp_practitioners2.setVisibility(View.GONE);

                    String nextAdId1 = strationCityApt1.getItem(0).getNextAdId();

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                            getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId1);
                    editor.commit();
                } else {


                    String nextAdId2 = strationCityApt1.getItem(i).getNextAdId();

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                            getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId2);
                    editor.commit();

                    initadid1(nextAdId2);

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        sp_practitioners2.setSelection(0, true);

        sp_practitioners2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // The third level is the deepest; a choice here only stores its id and requests
                // nothing further.
                String nextAdName = strationCityApt2.getItem(i).getNextAdName();

                if (nextAdName.equals("请选择")) {

                    String nextAdId2 = strationCityApt2.getItem(0).getNextAdId();

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                            getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId2);
                    editor.commit();
                } else {

                    String nextAdId2 = strationCityApt2.getItem(i).getNextAdId();

                    SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                            getActivity().MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("nextAdId", nextAdId2);
                    editor.commit();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        // Clearing first keeps a repeated initData from duplicating the options. The marks run 1,
        // 0, 2, 3, 4, so index 0 is mark 1 (正常).
        userStatuslist.clear();

        userStatuslist.add(new UserStatusBean(1, "正常"));
        userStatuslist.add(new UserStatusBean(0, "禁用"));
        userStatuslist.add(new UserStatusBean(2, "离职"));
        userStatuslist.add(new UserStatusBean(3, "自己注册待确认"));
        userStatuslist.add(new UserStatusBean(4, "非包年日常培训用户"));

        practitionerApt = new PractitionerApt(getActivity(), userStatuslist, R.layout.login_spanplate);

        sp_practitioners3.setAdapter(practitionerApt);

        // Stores mark 1 to match the option at index 0, so the first load filters by 正常 before the
        // status listener has run.
        SharedPreferences sf = getActivity().getSharedPreferences("UnitPractitionersFragment",
                getActivity().MODE_PRIVATE);
        SharedPreferences.Editor edit1 = sf.edit();
        edit1.putLong("mark", 1);
        edit1.commit();


        sp_practitioners3.setSelection(0, true);

        sp_practitioners3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Maps the chosen position to its mark; for example, index 2 gives mark 2 (离职).
                // The list is not reloaded here, only on search, refresh or resume.
                long mark = practitionerApt.getItem(i).getMark();

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                        getActivity().MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putLong("mark", mark);
                editor.commit();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // On a touch-down each filter field makes its cursor visible; returning false leaves focus
        // and text editing to the EditText.
        ed_practitioners.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == motionEvent.ACTION_DOWN) {

                    ed_practitioners.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_practitioners1.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == motionEvent.ACTION_DOWN) {

                    ed_practitioners1.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_practitioners2.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == motionEvent.ACTION_DOWN) {

                    ed_practitioners2.setCursorVisible(true);
                }
                return false;
            }
        });

        ed_practitioners3.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == motionEvent.ACTION_DOWN) {

                    ed_practitioners3.setCursorVisible(true);
                }
                return false;
            }
        });
        initUi();
    }

    /**
     * 按企业名称搜索企业
     */
    private void initsouData(String orgName) {

        // The loading dialog is dismissed by the code-6 branch of onSuccess.
        showLoadingDialog("");

        String orgId = getActivity().getSharedPreferences("StaticData", getActivity().MODE_PRIVATE).getString("orgId", "");

        // The company search is scoped to the same stored division id that the practitioner list
        // uses.
        String adId = getActivity().getSharedPreferences("UnitPractitionersFragment", getActivity().MODE_PRIVATE).getString("nextAdId", "");

        // Asks for all matching companies in one request, starting at 1 with a page size of 10000,
        // and the reply is routed as code 6; an empty orgName is sent as is.
        new Login().getBussinessmanagementlist(null, adId, "", orgName, 1, channelId, 1, 10000l, this, 6);
    }

    /**
     * Fetches the children of a level-one division; the code-2 reply fills sp_practitioners1.
     */
    private void initadid(String nextAdId) {
        new Login().getstrationDivision(nextAdId, this, 2);
    }

    /**
     * Fetches the children of a level-two division; the code-3 reply fills sp_practitioners2.
     */
    private void initadid1(String nextAdId2) {
        new Login().getstrationDivision(nextAdId2, this, 3);
    }


    @Override
    public void requestData() {
        // Fetches the root division and its children; the code-1 reply fills the top spinner.
        new Login().getstrationDivision(adId, this, 1);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick(value = {R.id.tv_serach, R.id.img_add})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Filters are read only when a request is built, so spinner and text changes take
            // effect on search, pull-to-refresh or resume. The loading dialog shown here is
            // dismissed by the code-4 branch.
            case R.id.tv_serach:

                showLoadingDialog("");
                lv_practitioners.refresh();
                onrefreshData();
                break;

            case R.id.img_add:
                // A tap is ignored when Utils.isFastClicker() reports true, so rapid taps do not
                // stack several popups.
                if (Utils.isFastClicker()) {
                    return;
                }
                showCompanyPopWindow();
                break;
        }
    }

    /**
     * Builds the list query from the preferences (mark defaults to 1, nextAdId to "") and the four
     * trimmed text fields. The phone number is passed before the name-or-ID field in the call,
     * unlike the order in which they are read. The reply is code 4.
     */
    private void onrefreshData() {

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                getActivity().MODE_PRIVATE);

        long mark = sharedPreferences.getLong("mark", 1);

        String nextAdId = sharedPreferences.getString("nextAdId", "");

        String firstAdName = ed_practitioners.getText().toString().trim();

        String userNameOrIdcNo = ed_practitioners1.getText().toString().trim();

        String userMobile = ed_practitioners2.getText().toString().trim();

        String orgNameOrAgtName = ed_practitioners3.getText().toString().trim();

        new Login().getUnitPractitionerslist(nextAdId, firstAdName, userMobile, userNameOrIdcNo, mark,
                orgNameOrAgtName, channelId, firstIndex, pageSize, this, 4);
    }


    public class UnitPractionersitemAdatper extends ListBaseAdapter<PractionerBean.RowsBean> {

        public UnitPractionersitemAdatper(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.businessmanagement_unitpractionerlayout;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, int position) {

            // Rows come from the adapter's data list, which the code-4 branch replaces for the
            // first page and appends to for later pages.
            PractionerBean.RowsBean rowsBean = getDataList().get(position);

            TextView tv_practitioners_username = holder.getView(R.id.tv_practitioners_username);

            TextView tv_practitioners_nauserStatusme = holder.getView(R.id.tv_practitioners_userStatus);

            TextView tv_practitioners_companyname = holder.getView(R.id.tv_practitioners_companyname);

            TextView tv_practitioners_number = holder.getView(R.id.tv_practitioners_number);

            TextView tv_practitioners_plateNo = holder.getView(R.id.tv_practitioners_plateNo);

            TextView tv_practitioners_licenseNumber = holder.getView(R.id.tv_practitioners_licensenumber);

            TextView tv_practitioners_del = holder.getView(R.id.tv_practitioners_del);

            RelativeLayout relativeLayout = holder.getView(R.id.re_itelayout);

            tv_practitioners_username.setText(rowsBean.getUserName());

            tv_practitioners_companyname.setText(rowsBean.getOrgName());


            tv_practitioners_number.setText(rowsBean.getUserMobile());

            tv_practitioners_plateNo.setText(rowsBean.getPlateNo());

            tv_practitioners_licenseNumber.setText(rowsBean.getIdcNo());

            // The mark picks both the status label and the action button label: 1 gives 正常/离职, 0
            // gives 禁用/离职, 2 gives 离职/恢复, 3 gives 自己注册待确认/确认, and 4 gives 非包年日常培训用户/离职. Any other
            // mark sets neither text.
            long mark = rowsBean.getMark();

            if (mark == 1) {
                tv_practitioners_nauserStatusme.setText("正常");
                tv_practitioners_del.setText("离职");
            } else if (mark == 0) {

                tv_practitioners_nauserStatusme.setText("禁用");
                tv_practitioners_del.setText("离职");
            } else if (mark == 2) {
                tv_practitioners_nauserStatusme.setText("离职");
                tv_practitioners_del.setText("恢复");
            } else if (mark == 3) {
                tv_practitioners_nauserStatusme.setText("自己注册待确认");
                tv_practitioners_del.setText("确认");
            } else if (mark == 4) {
                tv_practitioners_nauserStatusme.setText("非包年日常培训用户");
                tv_practitioners_del.setText("离职");
            }

            // Tapping anywhere on the row opens the password dialog for that row's user.
            relativeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {

                    String useId = rowsBean.getUserId();

                    showInputDg(useId);
                }
            });


            tv_practitioners_del.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The target status comes from the button's own label: "离职" sends 2, while
                    // "恢复" and "确认" keep the default 1. The confirmation message is chosen the
                    // same way.
                    String messer = "";
                    long status = 1;

                    if (tv_practitioners_del.getText().equals("离职")) {
                        status = 2;
                        messer = "确定离职该从业人员吗?";
                    } else if (tv_practitioners_del.getText().equals("恢复")) {
                        messer = "确定恢复该从业人员吗?";
                    } else if (tv_practitioners_del.getText().equals("确认")) {
                        messer = "确定设置该从业人员为正常状态吗?";
                    }
                    // Copied into a final local so the anonymous listener can use it; onSure sends
                    // it through initquituser, whose reply is code 5.
                    long finalStatus = status;
                    HelpUtil.showTiShiDialog(getContext(), messer, "确定", "取消", new DialogListener() {
                        @Override
                        public void onSure() {

                            String orgId = rowsBean.getOrgId();

                            String userId = rowsBean.getUserId();

                            initquituser(orgId, userId, finalStatus);

                        }

                        @Override
                        public void onFail() {

                        }
                    });
                }
            });


        }
    }

    @Override
    public void onFail(int requestCode, String errorNo, String url, String message, int flag) {
        // The base handling runs first, then the server message is shown in a prompt dialog.
        super.onFail(requestCode, errorNo, url, message, flag);

        HelpUtil.showTiShiDialog(getContext(), message);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int requestCode) {

        // Code 1: the reply's own id and name become either the only spinner entry (when there are
        // no children) or the id behind "请选择". In both cases nextAdId ends up as the root id. For
        // example, root A with children B and C gives [请选择(A), B, C] and stores A.
        if (requestCode == 1) {
            StrationCityBean.DataBean data = JSON.parseObject(result, StrationCityBean.class).getData();

            nextfirstList = data.getNextList();
            String state=data.getAdId();
            String cityName=data.getAdName();

            nextDataList.clear();

            if (nextfirstList.size() == 0) {


                StrationCityBean.DataBean.NextListBean nextListBean1 = new StrationCityBean.DataBean.NextListBean(state, cityName);

                nextDataList.add(nextListBean1);

                strationCityApt = new StrationCityApt(getActivity(), nextDataList, R.layout.login_spanplate);

                sp_practitioners.setAdapter(strationCityApt);

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                        getActivity().MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", state);
                editor.commit();
                // This return, like the early returns in the code-2, code-3 and code-6 branches,
                // skips the super.onSuccess call at the end.
                return;

            } else {

                StrationCityBean.DataBean.NextListBean nextListBean = new StrationCityBean.DataBean.NextListBean(state, "请选择");

                nextDataList.add(nextListBean);

                nextDataList.addAll(nextfirstList);

                strationCityApt = new StrationCityApt(getActivity(), nextDataList, R.layout.login_spanplate);

                sp_practitioners.setAdapter(strationCityApt);

                String nextAdId = nextDataList.get(0).getNextAdId();

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                        getActivity().MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId);
                editor.commit();

            }

        }

        // Code 2: at this point nextAdId holds the level-one id just chosen, so the new "请选择"
        // entry carries it. An empty child list hides the second level and returns.
        if (requestCode == 2) {

            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(result, StrationCityBean.class).getData().getNextList();

            nextDataList1.clear();

            if (nextList.size() == 0) {

                sp_practitioners1.setVisibility(View.GONE);
                return;
            } else {
                sp_practitioners1.setVisibility(View.VISIBLE);

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                        getActivity().MODE_PRIVATE);

                String nextAdId = sharedPreferences.getString("nextAdId", "");

                StrationCityBean.DataBean.NextListBean nextListBean1 = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");

                nextDataList1.add(nextListBean1);

                nextDataList1.addAll(nextList);

                strationCityApt1 = new StrationCityApt(getActivity(), nextDataList1, R.layout.login_spanplate);

                sp_practitioners1.setAdapter(strationCityApt1);

                // Writes back the "请选择" id, which equals the value just read, so the filter stays
                // at the level-one choice until a child is picked.
                String nextAdId1 = nextDataList1.get(0).getNextAdId();

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId1);
                editor.commit();

            }

        }

        // Code 3 mirrors code 2 one level down, with "请选择" carrying the level-two id and an empty
        // reply hiding the third level.
        if (requestCode == 3) {

            List<StrationCityBean.DataBean.NextListBean> nextList = JSON.parseObject(result, StrationCityBean.class).getData().getNextList();

            nextDataList2.clear();

            if (nextList.size() == 0) {

                sp_practitioners2.setVisibility(View.GONE);
                return;
            } else {
                sp_practitioners2.setVisibility(View.VISIBLE);

                SharedPreferences sharedPreferences = getActivity().getSharedPreferences("UnitPractitionersFragment",
                        getActivity().MODE_PRIVATE);

                String nextAdId = sharedPreferences.getString("nextAdId", "");

                StrationCityBean.DataBean.NextListBean nextListBean2 = new StrationCityBean.DataBean.NextListBean(nextAdId, "请选择");

                nextDataList2.add(nextListBean2);

                nextDataList2.addAll(nextList);

                strationCityApt2 = new StrationCityApt(getActivity(), nextDataList2, R.layout.login_spanplate);

                sp_practitioners2.setAdapter(strationCityApt2);

                String nextAdId2 = nextDataList2.get(0).getNextAdId();

                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("nextAdId", nextAdId2);
                editor.commit();

            }

        }

        // Code 4: a first page (firstIndex 1) replaces the rows and later pages are appended. A
        // page shorter than pageSize ends paging; for example, 7 rows against 10 sets no-more. An
        // empty first page shows empty_view, and an empty later page only sets no-more.
        if (requestCode == 4) {

            dismissLoadingDialog();

            PractionerBean practionerBean = JSON.parseObject(result, PractionerBean.class);

            if (practionerBean != null) {

                try {
                    if (practionerBean.getRows() != null && practionerBean.getRows().size() > 0) {
                        lv_practitioners.setVisibility(View.VISIBLE);
                        if (firstIndex == 1) {
                            unitPractionersitemAdatper.clear();
                            unitPractionersitemAdatper.setDataList(practionerBean.getRows());
                        } else {
                            unitPractionersitemAdatper.addAll(practionerBean.getRows());
                        }

                        if (practionerBean.getRows().size() < pageSize) {
                            lv_practitioners.setNoMore(true);
                        }
                    } else {
                        if (firstIndex == 1) {
                            lv_practitioners.setEmptyView(empty_view);
                            unitPractionersitemAdatper.clear();
                        } else {
                            lv_practitioners.setNoMore(true);
                        }
                    }
                } catch (Exception ex) {
                    // A failure while filling the list is printed and skipped, so refreshComplete
                    // and the notify below still run.
                    ex.printStackTrace();
                }

                // Ends the refresh or load-more state with the received row count, using 0 when
                // rows is null.
                lv_practitioners.refreshComplete(practionerBean.getRows() == null ? 0 : practionerBean.getRows().size());

                lRecyclerViewAdapter1.notifyDataSetChanged();

            }
        }

        // Code 5 means the status change was accepted; the first page is then reloaded so the row
        // shows its new status.
        if (requestCode == 5) {

            showToast("删除成功");
            lv_practitioners.refresh();
            onrefreshData();

        }

        // Code 6 fills the company popup: no rows shows the empty panel and clears the list, while
        // otherwise a new SubCompanyDriverApt is set.
        if(requestCode==6){
           dismissLoadingDialog();
            List<CompanyDriverRegistrationBean.RowsBean> rows = JSON.parseObject(result, CompanyDriverRegistrationBean.class).getRows();

            if(rows.size()==0){
                driver_re3.setVisibility(View.VISIBLE);
                lv_driver.setAdapter(null);
                return;

            }else {
                driver_re3.setVisibility(View.GONE);

                subCompanyDriverApt = new SubCompanyDriverApt(getActivity(), rows, R.layout.company_quatertab);

                lv_driver.setAdapter(subCompanyDriverApt);

            }

        }

        // Only replies that did not return early reach the base handler.
        super.onSuccess(result, call, response, requestCode);
    }

    @Override
    public void onResume() {
        // The list is reloaded on every resume, including after returning from
        // AddNewPractitonersActivity, before the base onResume runs.
        lv_practitioners.refresh();
        onrefreshData();
        super.onResume();
    }

    /**
     * Spinner adapter for the status options; it keeps the list it was given and reads labels from
     * it by position.
     */
    public class PractitionerApt extends CommonAdapter<UserStatusBean> {

        private final List<UserStatusBean> mList;

        public PractitionerApt(Context paramContext, List<UserStatusBean> paramList, int paramInt) {
            super(paramContext, paramList, paramInt);

            this.mList = paramList;

        }

        @Override
        public void convert(ViewHolder viewHolder, UserStatusBean rowsBean, final int position) {

            TextView textView = (TextView) viewHolder.getView(R.id.tv_loginPlate);
            textView.setText(mList.get(position).getStatus());
        }

    }

    /**
     * 弹出企业选择
     */
    private void showCompanyPopWindow() {
        // A new view and popup are built on every tap. The popup fills the screen and is focusable
        // (last argument true), so the search field can take keyboard input.
        @SuppressLint("InflateParams")
        View popView = LayoutInflater.from(getActivity()).inflate(R.layout.company_popwindwo, null);

        mCompanyPopWindow = new PopupWindow(popView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                true);

        lv_driver = popView.findViewById(R.id.lv_driver);

        LinearLayout llMainPopCompany = popView.findViewById(R.id.ll_main);

        TextView tv_title = popView.findViewById(R.id.tv_title);

        tv_title.setVisibility(View.GONE);

        RelativeLayout re1 = popView.findViewById(R.id.re1);

        // Setting a listener, even null, makes the inner panel clickable, so taps inside it are
        // consumed instead of reaching ll_main's dismiss listener.
        re1.setOnClickListener(null);

        // Tapping the dimmed area outside the panel closes the popup.
        llMainPopCompany.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCompanyPopWindow.dismiss();
            }
        });

         driver_re3 = popView.findViewById(R.id.re3);

         ImageView img_delet=popView.findViewById(R.id.img_delet);

         EditText ed_drregistration=popView.findViewById(R.id.ed_drregistration);
         TextView tvClose=popView.findViewById(R.id.tvClose);
        TextView tv_empty=popView.findViewById(R.id.tv_empty);
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               mCompanyPopWindow.dismiss();
            }
        });

        ed_drregistration.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                // The clear icon is visible only while the field has text.
                if(s.length()==0){
                    img_delet.setVisibility(View.GONE);
                }else {
                    img_delet.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        ed_drregistration.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == motionEvent.ACTION_DOWN) {

                    ed_drregistration.setCursorVisible(true);
                }
                return false;
            }
        });


        img_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Clearing the field also hides the icon directly.
                ed_drregistration.setText("");
                img_delet.setVisibility(View.GONE);
            }
        });

        TextView tvSearch=popView.findViewById(2131300395);

        // The search button hides the empty hint and searches with the trimmed name, which may be
        // empty.
        tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_empty.setVisibility(View.GONE);

                String orgName = ed_drregistration.getText().toString().trim();

                initsouData(orgName);
            }
        });

        // Shown centered in the window that holds img_add.
        mCompanyPopWindow.showAtLocation(img_add, Gravity.CENTER, 0, 0);

        lv_driver.setOnItemClickListener(new AdapterView.OnItemClickListener() {


            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Choosing a company closes the popup and opens AddNewPractitonersActivity with
                // that company's orgId. subCompanyDriverApt is only set when a code-6 reply had
                // rows, which is when the list has items to choose.
                mCompanyPopWindow.dismiss();

                String orgId = subCompanyDriverApt.getItem(i).getOrgId();

                Bundle bundle=new Bundle();

                bundle.putString("orgId",orgId);
                startActivity(AddNewPractitonersActivity.class,bundle);

            }
        });
    }

    /**
     * List adapter for the company search results; each row shows the company name read by
     * position from the list it was given.
     */
    public class SubCompanyDriverApt extends CommonAdapter<CompanyDriverRegistrationBean.RowsBean> {
        private final List<CompanyDriverRegistrationBean.RowsBean> mList;

        public SubCompanyDriverApt(Context paramContext, List<CompanyDriverRegistrationBean.RowsBean> paramList, int paramInt) {
            super(paramContext, paramList, paramInt);
            this.mList = paramList;
        }

        @Override
        public void convert(ViewHolder viewHolder, CompanyDriverRegistrationBean.RowsBean rowBean, final int position) {

            TextView textView = (TextView) viewHolder.getView(R.id.tv_loginPlate);
            textView.setText(mList.get(position).getOrgName());

        }
    }

    /**
     * Never consumes touches, so views handle them normally.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }


    /**
     * Sends the target company, user and new status together with the logged-in user's id from
     * UserManger; UserManger.getUserInfo().getData() must be non-null. The reply is code 5.
     */
    private void initquituser(String orgId, String userId, long status) {

        String userId2 = UserManger.getUserInfo().getData().getUserId();

        new Login().getQuituser(orgId, userId, status, userId2, this, 5);
    }

    /**
     * 弹出输入框
     */
    private void showInputDg(String userId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        @SuppressLint("InflateParams")
        final View dialogView = View.inflate(getContext(), R.layout.dialog_one_text_layout, null);
        AlertDialog dialog = builder.create();
        // The dialog is shown before its window content is replaced with the custom layout. The
        // transparent background lets the layout's own shape show, and clearing
        // FLAG_ALT_FOCUSABLE_IM allows the soft keyboard to open for the EditText.
        dialog.show();
        dialog.getWindow().setContentView(dialogView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        dialog.setCancelable(false);//能否被取消

        TextView tvTitle = dialogView.findViewById(R.id.tvDialogTitle);
        final EditText etName = dialogView.findViewById(R.id.etDialog);
        TextView tvConfirm = dialogView.findViewById(R.id.tvConfirm);
        TextView tvCancel = dialogView.findViewById(R.id.tvCancel);
        tvTitle.setText("修改密码");
        etName.setHint("请输入密码");
        tvConfirm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                String pwd = etName.getText().toString().trim();
                // An empty password shows a prompt and leaves the dialog open; only a non-empty
                // one is sent and closes it.
                if (TextUtils.isEmpty(pwd)) {
                    HelpUtil.showTiShiDialog(getContext(), "请填写要修改的密码");
                    return;
                }

                updateUserPwd(userId, pwd);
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
     * 请求修改密码接口
     */
    private void updateUserPwd(String userId, String pwd) {

        // The reply comes back as code 7, which onSuccess has no branch for, so it goes only to
        // super.onSuccess.
        new Login().getsureModifypassword(userId, pwd, 2, this, 7);
    }

}
