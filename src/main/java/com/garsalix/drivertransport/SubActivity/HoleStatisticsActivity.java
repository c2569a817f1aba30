/*
 * Shows loophole-warning statistics for a division, a dictionary entry (ftId) and an organisation
 * (orgId): a seven-day summary with two bar charts, plus a ranked list of warning items that the
 * user switches by category tab, item-type tab and sort order. The filters live in
 * SharedPreferences files rather than fields: subadid, subftId and suborgId hold the chosen
 * division, ftId and orgId, tagwarn holds the tab and order choices, and adIdandorgid holds the
 * ids from the launch intent. Every request-building click handler rereads these files, and
 * onBackPressed and the return arrow clear them. Each Login call passes the activity and a flag
 * number, and onSuccess branches on that flag: 1 organisation search, 2 sub-divisions, 3 summary
 * and charts, 4 a ten-row list, and 5 a full list paged on the device through PageHelper and
 * SubWarnHoleApt. userMark from the intent picks the mode, and requestData depends on the userMark
 * and adIdandorgid values that initData sets first.
 */
package com.garsalix.drivertransport.SubActivity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.BindView;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ChoiceCompayApt;
import com.garsalix.drivertransport.adapter.SearchCompanyApt;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.adapter.WarnDangerApt;
import com.garsalix.drivertransport.app.pager.PageHelper;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.bean.SeachHoleCompanyBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.WarningDangerBean;
import com.github.mikephil.charting.charts.BarChart;
import java.util.ArrayList;
import android.content.SharedPreferences;
import com.garsalix.drivertransport.http.Login;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import java.util.Collections;
import java.util.List;
import okhttp3.Call;
import okhttp3.Response;
import butterknife.OnClick;
import android.content.Context;
import android.widget.BaseAdapter;
import com.garsalix.drivertransport.TwoBarChat.TwoBarChart;
import com.garsalix.drivertransport.TwoBarChat.TwoBarChart1;
import com.garsalix.drivertransport.bean.HiddendangerBean;


public class HoleStatisticsActivity extends TwoBaseAty {
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    /**
     * Shows the division name (adName) from the flag 2 response. It is written both when that
     * division has no sub-divisions and again after a pick in the sub-division popup.
     */
    @BindView(R.id.tv_holetotal1)
    TextView tv_holetotal1;
    /**
     * Shows the chosen sub-division and anchors the sub-division popup. It starts on the prepended
     * "请选择" entry and is hidden when the division has no sub-divisions.
     */
    @BindView(R.id.tv_nextholetotal30)
    TextView tv_nextholetotal30;
    /**
     * Receives the sum of the three LW2 counters (Firm, Driver, Veh) from the flag 3 summary.
     */
    @BindView(R.id.tv_holetotal5)
    TextView tv_holetotal5;
    /**
     * Shows the chosen dictionary entry and anchors its popup. initdataDict sets it to the
     * prepended "全部行业" entry, and every pick in the popup overwrites it.
     */
    @BindView(R.id.tv_holetotal2)
    TextView tv_holetotal2;
    /**
     * Receives the sum of the three LW1 counters from the flag 3 summary, the counterpart of
     * tv_holetotal5.
     */
    @BindView(R.id.tv_holetotal9)
    TextView tv_holetotal9;
    /**
     * tv_holetotal10 and tv_holetotal6 both receive "/" followed by the summed StatNo total, so
     * each reads as the denominator beside one of the two LW sums.
     */
    @BindView(R.id.tv_holetotal10)
    TextView tv_holetotal10;
    @BindView(R.id.tv_holetotal6)
    TextView tv_holetotal6;
    /**
     * tv_holetotal21 and tv_holetotal25 show the LW2 and LW1 counters of the category in tagwarn
     * "tag": Firm values for 1 or an unset tag, Driver for 2 and Veh for 3.
     */
    @BindView(R.id.tv_holetotal21)
    TextView tv_holetotal21;
    @BindView(R.id.tv_holelookup)
    TextView tv_holelookup;
    /**
     * Hidden together with tv_nextholetotal30 when the flag 2 response reports no sub-divisions.
     */
    @BindView(R.id.img_holetotal1)
    ImageView img_holetotal1;
    /**
     * The three category tabs. The selected tab gets white text on ripple_tv13, the others get
     * blue text, and the choice is committed as tagwarn "tag" 1, 2 or 3.
     */
    @BindView(R.id.tv_holetotal15)
    TextView tv_holetotal15;
    @BindView(R.id.tv_holetotal16)
    TextView tv_holetotal16;
    @BindView(R.id.tv_holetotal17)
    TextView tv_holetotal17;
    @BindView(R.id.tv_holetotal25)
    TextView tv_holetotal25;
    /**
     * The two item-type tabs. They commit tagwarn "tag1" as 1 or 2 and retitle tv_holetotal130.
     */
    @BindView(R.id.tv_holetotal27)
    TextView tv_holetotal27;
    @BindView(R.id.tv_holetotal28)
    TextView tv_holetotal28;
    /**
     * Sort toggle whose own label text holds the current state. onClick compares that text to
     * decide which order to request next.
     */
    @BindView(R.id.tv_holetotal29)
    TextView tv_holetotal29;
    /**
     * tv_holetotal31 and tv_holetotal33 are shown only for userMark 2 or 3. Both open
     * SubHoleStatisticsAllLookActivity with the orgId and orgName from the intent.
     */
    @BindView(R.id.tv_holetotal31)
    TextView tv_holetotal31;
    /**
     * Shown for userMark 1 and hidden for userMark 2 or 3.
     */
    @BindView(R.id.tv_holetotal32)
    TextView tv_holetotal32;
    @BindView(R.id.tv_holetotal33)
    TextView tv_holetotal33;
    /**
     * Empty view of lv_warn. It is used when a flag 4 or flag 5 response carries no rows.
     */
    @BindView(R.id.nodata)
    TextView nodata;
    /**
     * Clear button for ed_holetotal. The TextWatcher keeps it visible only while the box holds
     * text.
     */
    @BindView(R.id.img_delet)
    ImageView img_delet;
    /**
     * Organisation search box. Every non-empty edit starts a search and opens the result popup,
     * except while mSelectingCompany is set.
     */
    @BindView(R.id.ed_holetotal)
    EditText ed_holetotal;
    /**
     * re_hole4 and re_hole3 hold the filter rows. They are shown for userMark 1 and hidden for 2
     * or 3.
     */
    @BindView(R.id.re_hole4)
    RelativeLayout re_hole4;
    @BindView(R.id.re_hole3)
    RelativeLayout re_hole3;
    /**
     * Rows of the latest non-empty flag 1 response. The list is cleared on every flag 1 response
     * and backs SearchCompanyApt.
     */
    ArrayList<SeachHoleCompanyBean.RowsBean> searchList = new ArrayList<>();
    /**
     * Rows of the latest flag 4 response. It is cleared when any flag 4 response arrives, even an
     * empty one, and is handed to a new WarnDangerApt when rows exist.
     */
    ArrayList<WarningDangerBean.RowsBean> warnList = new ArrayList<>();
    private SearchCompanyApt searchCompanyApt;
    private ChoiceCompayApt choiceCompayApt;
    private ListView lv_company;
    private ListView lv_choicecompany;
    /**
     * Page navigation bar for the flag 5 list. It is hidden for userMark 1 and after an empty flag
     * 5 result, and shown once a flag 5 result has rows.
     */
    @BindView(R.id.re_num)
    RelativeLayout re_num;
    private WarnDangerApt warnDangerApt;
    /**
     * Adapter for the current page in the userMark 2 or 3 mode. It is rebuilt on every non-empty
     * flag 5 response, and the page methods refresh it through setData.
     */
    private SubWarnHoleApt subWarnApt;
    @BindView(R.id.lv_warn)
    LinearListView lv_warn;
    /**
     * Counters cached from the last flag 3 response. The category tabs copy them into
     * tv_holetotal21 and tv_holetotal25 without asking for a new summary, so the tabs show 0 until
     * the first summary has arrived.
     */
    private long lastDriverLW1;
    private long lastDriverLW2;
    private long lastFirmLW1;
    private long lastFirmLW2;
    private long lastVehLW1;
    private long lastVehLW2;
    /**
     * Read from the intent extras in initData. 1 selects the filterable mode with ten-row flag 4
     * lists; 2 or 3 select the fixed-id mode with the full flag 5 list. For any other value,
     * requestData and the tab handlers send nothing.
     */
    private long userMark;
    /**
     * The current organisation search popup. It is kept so showListView can dismiss it before
     * opening the next one on a later keystroke.
     */
    private PopupWindow mPopWindow;
    /**
     * True only while a chosen organisation name is being written into ed_holetotal. The
     * TextWatcher checks it so that the program's own setText does not start another search.
     */
    private boolean mSelectingCompany;
    /**
     * Sub-division popup. A new one is created each time the sub-division row is tapped.
     */
    private PopupWindow mStratisCityPopWindow;
    private StrationCityApt strationCityApt;
    /**
     * Sub-divisions from the flag 2 response, with a "请选择" entry at index 0. While this list is
     * empty, the sub-division popup never opens.
     */
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    /**
     * Dates, lwNo counts and summed totals for barChart. All three are rebuilt from infoStatLW2Rec
     * on each flag 3 response and stay index-aligned: entry i of each list describes the same
     * record.
     */
    ArrayList<String> statYmdList = new ArrayList<>();
    ArrayList<Integer> lwNoList = new ArrayList<>();
    ArrayList<Integer> totalList = new ArrayList<>();
    /**
     * The same three index-aligned lists for barChart1, built from infoStatLW1Rec.
     */
    ArrayList<String> statYmdList1 = new ArrayList<>();
    ArrayList<Integer> lwNoList1 = new ArrayList<>();
    ArrayList<Integer> totalList1 = new ArrayList<>();
    @BindView(R.id.bar_chart)
    BarChart barChart;
    @BindView(R.id.bar_chart1)
    BarChart barChart1;
    @BindView(R.id.btn_pre_page)
    TextView mBtnPrePage;
    @BindView(R.id.btn_pre_item)
    TextView mBtnPreItem;
    @BindView(R.id.btn_next_item)
    TextView mBtnNextItem;
    @BindView(R.id.btn_next_page)
    TextView mBtnNextPage;
    @BindView(R.id.tv_page_no)
    TextView mTvPageNo;
    private PopupWindow mchoiceCompanyPopWindow;
    /**
     * Dictionary rows from sys/dataDict/100, with a "全部行业" entry of ddId 0 placed at index 0. This
     * list backs ChoiceCompayApt in the ftId popup.
     */
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    /**
     * Start index and size for the flag 5 list requests. Asking for up to 10000 rows at once lets
     * PageHelper do the paging on the device over whatever comes back.
     */
    private long firstIndex = 1;
    private long pageSize = 10000;
    /**
     * Division name from the latest flag 2 response. The sub-division popup writes it back into
     * tv_holetotal1 after each pick.
     */
    private String adName;
    /**
     * Created only in the flag 5 branch of onSuccess. headPage, prePage, nextPage and lastPage use
     * it together with subWarnApt, so they need a non-empty flag 5 response first.
     */
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;
    /**
     * Full row list of the latest non-empty flag 5 response. PageHelper is built over it and
     * slices it into the pages that subWarnApt shows.
     */
    ArrayList<WarningDangerBean.RowsBean> warndangerList = new ArrayList<>();
    private long selectIndex = 0;
    /**
     * Empty-state view inside the current search popup. showListView looks it up again every time
     * it inflates a new popup.
     */
    private TextView no_data;


    /**
     * Jumps to the first page. The move is skipped when already on page 1, but the adapter and the
     * "当前 N 页/共 M 页" label are refreshed either way. Example: on page 3 of 5, headPage moves to
     * page 1 and the label shows page 1 of 5.
     */
    private void headPage() {
        if (mPageDaoImpl.getCurrentPage() != 1) {
            mPageDaoImpl.headPage();
        }
        // currentList returns the rows of the page PageHelper now points at. setData swaps them
        // into subWarnApt and calls notifyDataSetChanged.
        subWarnApt.setData(mPageDaoImpl.currentList());
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() +
                " 页/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    /*
     * Requests the loophole warnings from seven days ago up to yesterday, then the
     * warning statistics, with the sort options stored in the "tagwarn" preferences.
     */
    private void initHoleData() {
        // Only userMark 1 has the division, ftId and orgId filters, so for other modes this method
        // sends nothing. The ftId popup and the sub-division popup call it after committing their
        // pick, because the id is read back from SharedPreferences below.
        if (userMark == 1) {
            // A day is 86,400,000 ms, and times 7 that is 604,800,000, which still fits in int
            // before it is subtracted from the long. So the range starts exactly seven days before
            // the current instant and ends one day before it.
            long now = new Date().getTime();
            //开始时间
            Date date1 = new Date(now - 86400000 * 7);
            GregorianCalendar calendar1 = new GregorianCalendar();
            calendar1.setTime(date1);
            SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd");
            // The pattern is applied in the device's default time zone, so only the calendar day
            // of each instant reaches the request.
            String st1 = formatter1.format(calendar1.getTime());

            //结束时间
            Date date2 = new Date(now - 86400000);
            GregorianCalendar calendar2 = new GregorianCalendar();
            calendar2.setTime(date2);
            SimpleDateFormat formatter2 = new SimpleDateFormat("yyyy-MM-dd");
            String st2 = formatter2.format(calendar2.getTime());

            // The division id is the sub-division picked in the popup or the id committed by the
            // flag 2 response. It is the empty string when neither has been stored or the file was
            // cleared.
            SharedPreferences preferencesCaradid = getSharedPreferences("subadid", Context.MODE_PRIVATE);
            String adId = preferencesCaradid.getString("adId", "");

            // 0 is both the default and the ddId of the prepended "全部行业" entry. In either case the
            // requests below send an empty string instead of "0".
            SharedPreferences preferencesCarftId = getSharedPreferences("subftId", Context.MODE_PRIVATE);
            long ftId = preferencesCarftId.getLong("ftId", 0);
            // The orgId picked in the search popup. It is the empty string when nothing was picked
            // or the query case committed it as empty.
            SharedPreferences preferencesSuborgId = getSharedPreferences("suborgId", Context.MODE_PRIVATE);
            String orgId = preferencesSuborgId.getString("orgId", "");

            if (ftId == 0) {
                // Flag 3 asks for the seven-day summary, whose response fills the totals, both
                // charts and the category counters.
                new Login().getLoopholeWarning(st1, st2, adId, "", orgId, this, 3);

                // The three tagwarn values select the list request. "tag" gives the first number:
                // 2 and 3 pass through, anything else becomes 1. "tag1" gives the second number: 2
                // gives 1, anything else gives 2. "tag2" gives the order: 2 gives "asc", anything
                // else "desc". Example: tag 3, tag1 2 and tag2 2 send 3, 1, "asc".
                SharedPreferences tagwarn = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                long tag = tagwarn.getLong("tag", 0);
                if (tag == 1) {
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            // Flag 4 with first index 1 and size 10 returns a short ranked list.
                            // onSuccess shows it through WarnDangerApt without local paging.
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            // An unset or unknown tag2 falls back to "desc", the same request as
                            // tag2 1.
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        // tag1 2, committed by the second item-type tab, sends 1 as the second
                        // number.
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        // An unset tag1 gets the same second number as tag1 1, so the default item
                        // type matches the first item-type tab.
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else if (tag == 2) {
                    // tag 2, committed by the second category tab, sends 2 as the first number.
                    // The inner tag1 and tag2 choices mirror the tag 1 block.
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else if (tag == 3) {

                    // tag 3, committed by the third category tab, sends 3 as the first number.
                    // Example: tag1 1 and tag2 2 send 3, 2, "asc".
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else {

                    // With tag unset, for instance after the files were cleared on leaving the
                    // screen, the request is built exactly as for tag 1.
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                }
            } else {
                // A non-zero ftId is sent as its decimal text, so ftId 12 becomes "12". The rest
                // of this branch repeats the ftId 0 branch with that text in place of the empty
                // string.
                new Login().getLoopholeWarning(st1, st2, adId, ftId + "", orgId, this, 3);

                SharedPreferences tagwarn = getSharedPreferences("tagwarn", Context.MODE_PRIVATE);
                // The tag, tag1 and tag2 mapping is the same as in the branch above; only the ftId
                // text differs.
                long tag = tagwarn.getLong("tag", 0);
                if (tag == 1) {
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }


                } else if (tag == 2) {
                    // Example for tag 2 with an ftId: tag1 2 with tag2 unset sends 2, 1, "desc"
                    // together with the ftId text.
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else if (tag == 3) {

                    // Example for tag 3 with an ftId: tag1 unset with tag2 2 sends 3, 2, "asc".
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }

                } else {

                    // An unset tag with an ftId falls back to the tag 1 numbers, as in the ftId 0
                    // branch.
                    long tag1 = tagwarn.getLong("tag1", 0);
                    if (tag1 == 1) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    } else if (tag1 == 2) {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, this, 4);
                        }
                    } else {
                        long tag2 = tagwarn.getLong("tag2", 0);
                        if (tag2 == 1) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        } else if (tag2 == 2) {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, this, 4);

                        } else {
                            new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, this, 4);
                        }
                    }


                }
            }


        }

    }

    /**
     * Loads the dictionary list for the ftId filter. It places a "全部行业" entry with ddId 0 in
     * front, resets the stored ftId to that entry, updates the label and builds the adapter that
     * showCompanyPopwindow needs. requestData calls it only in the userMark 1 mode.
     */
    private void initdataDict() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100")
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        // fastjson maps the body onto CompanyDictBean. The rows are copied into
                        // companydictlist after it is cleared, so repeated loads do not duplicate
                        // entries.
                        CompanyDictBean tagBean = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rowsBeanList = tagBean.getRows();
                        companydictlist.clear();
                        companydictlist.addAll(rowsBeanList);
                        // Reverse, append, reverse puts the new entry first while keeping the
                        // server order of the other rows. Example: [A, B] becomes [B, A], then [B,
                        // A, all], then [all, A, B].
                        Collections.reverse(companydictlist);
                        CompanyDictBean.RowsBean rowsBean1 = new CompanyDictBean.RowsBean();
                            rowsBean1.setDname("全部行业"); //往数据对象里面添加对象
                            rowsBean1.setDdId(0);
                        companydictlist.add(rowsBean1);

                        Collections.reverse(companydictlist);
                        // Index 0 now holds the prepended entry, so these reads yield "全部行业" and
                        // 0.
                        String aname = companydictlist.get(0).getDname();
                        long adcode = companydictlist.get(0).getDdId();

                        // Committing 0 resets the ftId filter on every load, so initHoleData and
                        // the click handlers send an empty ftId until another entry is picked.
                        SharedPreferences sp = getSharedPreferences("subftId", MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putLong("ftId",adcode);
                        edit.commit();

                        tv_holetotal2.setText(aname);
                        // The adapter is created only here. An ftId popup opened before this
                        // response arrives has a list with no adapter and so shows no rows.
                        choiceCompayApt = new ChoiceCompayApt(HoleStatisticsActivity.this,companydictlist, R.layout.item_choice_company);


                    }

                    // On failure only the StringCallback default runs, so companydictlist, the
                    // label and the stored ftId keep whatever they held before.
                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Asks for the sub-divisions of adId with flag 2. The flag 2 branch of onSuccess fills
     * nextDataList and the labels and commits the division id used by the filters.
     */
    private void initstrationDivision(String adId) {
        Login login =new Login();
        login.getstrationDivision(adId,this,2);
    }

    /**
     * Jumps to the last page unless already there, then refreshes the adapter and the page label.
     * Example: on page 2 of 4, it moves to page 4 and the label reads page 4 of 4.
     */
    private void lastPage() {
        if (mPageDaoImpl.getCurrentPage() != mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.lastPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 "
                + mPageDaoImpl.getPageNum() + "页");
    }

    /**
     * Advances one page through PageHelper, then hands the new page's rows to subWarnApt and
     * rewrites the label.
     */
    private void nextPage() {
        if (mPageDaoImpl.getCurrentPage() <= mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.nextPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        // Scrolls lv_warn back to its first row, so the new page is read from the top rather than
        // at the old scroll position.
        lv_warn.setSelection(0);
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 "
                + mPageDaoImpl.getPageNum() + "页");

    }

    /**
     * Moves back one page through PageHelper, then refreshes the adapter and the label.
     */
    private void prePage() {
        if (selectIndex == 0) {
            if (mPageDaoImpl.getCurrentPage() >= 1) {
                mPageDaoImpl.prePage();
            }
            subWarnApt.setData(mPageDaoImpl.currentList());
            // Selects the last row of the page just shown, the row that sits directly before the
            // page the user left.
            lv_warn.setSelection(subWarnApt.getCount() - 1);
            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 "
                    + mPageDaoImpl.getPageNum() + "页");
        }
    }

    /**
     * Builds a new ftId popup on every call from pop_choice_company and shows it under
     * tv_holetotal2.
     */
    private void showCompanyPopwindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_choice_company, null);
        //窗口设置
        mchoiceCompanyPopWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        //数据填充
        lv_choicecompany = (ListView) inflate.findViewById(R.id.lv_choice_company);
        // Uses the adapter initdataDict built over companydictlist, so the rows follow that list's
        // order with "全部行业" first.
        lv_choicecompany.setAdapter(choiceCompayApt);

        mchoiceCompanyPopWindow.showAsDropDown(tv_holetotal2);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes first. The pick is then committed to subftId before
                // initHoleData runs, because initHoleData reads the id back from that file.
                mchoiceCompanyPopWindow.dismiss();
                String dname = choiceCompayApt.getItem(position).getDname();
                // Picking "全部行业" yields ddId 0, which makes the requests send an empty ftId again.
                long ddId = choiceCompayApt.getItem(position).getDdId();

                SharedPreferences sp = getSharedPreferences("subftId", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putLong("ftId",ddId);
                edit.commit();
                initHoleData();
                // The label changes after the requests are sent; the responses arrive later
                // through onSuccess.
                tv_holetotal2.setText(dname);

            }
        });
    }

    /**
     * 模糊查询
     * @param adId
     */
    private void showListView(String adId) {
        // The trimmed text is the search key. The search goes out first and a fresh popup opens at
        // once, so the popup starts empty and the flag 1 branch of onSuccess fills its list later.
        String s = ed_holetotal.getText().toString().trim();
        Login login =new Login();
        // Flag 1 routes the response to the search branch of onSuccess, which sets the adapter on
        // the lv_company of the newest popup.
        login.getOrgNnameSearch(adId,2L,s,"",1L,10000L,this,1);
         //自定义布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_layout_company, null);
        //窗口设置
        if (mPopWindow != null && mPopWindow.isShowing()) {
            // Every keystroke opens a new popup, so a previous one still on screen is dismissed
            // first and popups do not pile up.
            mPopWindow.dismiss();
        }
        // The popup wraps its content and is anchored under the search box so it does not cover
        // the text being typed.
        mPopWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        //数据填充
        lv_company = (ListView) inflate.findViewById(R.id.lv_pop);
        // lv_company and no_data are replaced by the views of this popup, so later flag 1
        // responses fill the newest popup.
        no_data = (TextView) inflate.findViewById(R.id.no_data);
        mPopWindow.showAsDropDown(ed_holetotal);
        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row comes from searchCompanyApt, the adapter onSuccess put on this popup's
                // list.
                mPopWindow.dismiss();
                String orgName = searchCompanyApt.getItem(position).getOrgName();
                String orgid = searchCompanyApt.getItem(position).getOrgId();
                // Only the orgId is committed. The query case later reads it from suborgId, not
                // from the text in the box, so typed text without a pick filters nothing.
                SharedPreferences sp = getSharedPreferences("suborgId", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("orgId",orgid);
                edit.commit();
                // setText fires onTextChanged synchronously. Setting the flag around it makes that
                // callback skip showListView, so writing the chosen name does not start a new
                // search and reopen the popup.
                mSelectingCompany = true;
                ed_holetotal.setText(orgName);
                mSelectingCompany = false;
                // Moves the cursor to the end of the inserted name.
                ed_holetotal.setSelection(orgName.length());
            }
        });
    }

    /**
     * Opens the sub-division popup under tv_nextholetotal30. onClick reaches here only when
     * nextDataList is non-empty, and the same flag 2 branch that fills that list also builds
     * strationCityApt.
     */
    private void showStrationCityPopwindow() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_strationcity_statistics, null);
        //窗口设置
        mStratisCityPopWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        //数据填充
        ListView lv_strationcity = (ListView) inflate.findViewById(R.id.lv_strationcity);
        // The adapter lists nextDataList, with the "请选择" entry first.
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(tv_nextholetotal30);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The chosen id is committed to subadid before initHoleData runs, so the new
                // requests use it. The "请选择" entry carries the intent's adId, so picking it
                // returns the filter to the parent division.
                mStratisCityPopWindow.dismiss();
                String nextAdName = strationCityApt.getItem(position).getNextAdName();
                String adcode = strationCityApt.getItem(position).getNextAdId();

                SharedPreferences sp = getSharedPreferences("subadid", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("adId",adcode);
                edit.commit();
                initHoleData();
                // tv_holetotal1 is rewritten with adName from the flag 2 response, and
                // tv_nextholetotal30 takes the picked name.
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setText(nextAdName);
            }
        });
    }

    /**
     * Sets the status bar colour, reads the launch extras and saves adId and orgId under
     * adIdandorgid. It then shows the views for the userMark mode and wires up the search box
     * listeners. requestData reads userMark and adIdandorgid, so it needs this method to have run.
     */
    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // getExtras is used directly, so the activity has to be started with a bundle holding
        // adId, orgId, orgName and userMark. A missing userMark reads as 0.
        Bundle extras = getIntent().getExtras();
        String adid = extras.getString("adId");
        String orgId = extras.getString("orgId");
        String orgName = extras.getString("orgName");
        userMark = extras.getLong("userMark");



        // adIdandorgid keeps the intent ids apart from subadid and suborgId, which the filters
        // overwrite. The userMark 2 or 3 requests and the "请选择" sub-division entry read it.
        SharedPreferences sp = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("adId",adid);
        edit.putString("orgId",orgId);
        edit.commit();

        // userMark 1 hides the paging bar, because its lists come back as ten-row flag 4 results
        // without local paging. It also shows the filter rows.
        if (userMark == 1){

            re_num.setVisibility(View.GONE);

            tv_holetotal32.setVisibility(View.VISIBLE);

            re_hole4.setVisibility(View.VISIBLE);
            re_hole3.setVisibility(View.VISIBLE);

            tv_holetotal31.setVisibility(View.GONE);
            tv_holetotal33.setVisibility(View.GONE);

        }else if (userMark == 2 || userMark == 3){

            // userMark 2 or 3 hide the filter rows and show the two view-all labels. Other
            // userMark values leave every visibility as the layout set it.
            tv_holetotal32.setVisibility(View.GONE);

            re_hole4.setVisibility(View.GONE);
            re_hole3.setVisibility(View.GONE);

            tv_holetotal31.setVisibility(View.VISIBLE);
            tv_holetotal33.setVisibility(View.VISIBLE);



            // Both view-all labels open the same activity with the orgId and orgName captured from
            // the intent extras above.
            tv_holetotal31.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId",orgId);
                    bundle.putString("orgName",orgName);
                    startActivity(SubHoleStatisticsAllLookActivity.class,bundle);
                }
            });

            tv_holetotal33.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId",orgId);
                    bundle.putString("orgName",orgName);
                    startActivity(SubHoleStatisticsAllLookActivity.class,bundle);
                }
            });
        }

        // Clearing the box fires onTextChanged with length 0, which only hides the button, so no
        // search starts. The orgId committed earlier stays in suborgId until the query case finds
        // the box blank.
        img_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ed_holetotal.setText("");
                img_delet.setVisibility(View.GONE);
            }
        });

        // Only onTextChanged does work; beforeTextChanged and afterTextChanged are empty.
        ed_holetotal.addTextChangedListener(new TextWatcher() {
            // 输入文本之前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // 输入文本中的状态
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text hides the clear button and sends nothing. Any other text shows the
                // button and starts one search per change with the intent's adId, unless a chosen
                // name is being written by the program.
                if (s.length() == 0){
                    img_delet.setVisibility(View.GONE);
                }else {
                    img_delet.setVisibility(View.VISIBLE);
                    if (!mSelectingCompany) {
                        showListView(adid);
                    }
                }

            }

            // 输入文字后的状态
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Shows the caret on the first touch of the box.
        ed_holetotal.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_holetotal.setCursorVisible(true);
                }
                // Returning false leaves the touch unconsumed, so EditText still handles it for
                // focus, caret placement and the keyboard.
                return false;
            }
        });
    }

    /**
     * Clears the four filter files before leaving, so the next visit starts with the default
     * division, ftId, orgId and tabs. adIdandorgid is left as it is because initData rewrites it
     * on every launch.
     */
    @Override
    public void onBackPressed() {
        SharedPreferences sp = getSharedPreferences("subadid", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.clear();
        edit.commit();

        SharedPreferences sp1 = getSharedPreferences("subftId", MODE_PRIVATE);
        SharedPreferences.Editor edit1 = sp1.edit();
        edit1.clear();
        edit1.commit();

        SharedPreferences sp2 = getSharedPreferences("suborgId", MODE_PRIVATE);
        SharedPreferences.Editor edit2 = sp2.edit();
        edit2.clear();
        edit2.commit();

        SharedPreferences sp3 = getSharedPreferences("tagwarn", MODE_PRIVATE);
        SharedPreferences.Editor edit3 = sp3.edit();
        edit3.clear();
        edit3.commit();
        // super runs last, after the synchronous commits have returned.
        super.onBackPressed();
    }
    /**
     * Title above the warning list. The item-type tabs set it to "报警项目" or "预警项目".
     */
    @BindView(R.id.tv_holetotal130)
    TextView tv_holetotal130;













    /**
     * One ButterKnife handler for the bound clicks, dispatched on the view id. The request cases
     * reread the filters from SharedPreferences rather than from fields, so they use whatever the
     * popups and tabs committed last.
     */
    @Override
    @OnClick({R.id.iv_returnold, R.id.tv_holetotal15, R.id.tv_holetotal16, R.id.tv_holetotal17, R.id.tv_holetotal27, R.id.tv_holetotal28, R.id.tv_holetotal29, R.id.tv_holetotal_onHoleStatistic,
            R.id.rel_holetotal,R.id.rel_holetotal2,R.id.ll_holetotalback,R.id.ll_holetotalpre,R.id.ll_holetotalnext,R.id.ll_holetotalend,R.id.ll_holetotalguan,
            2131300476, 2131300503, 2131300505})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow clears the same four files as onBackPressed and then calls finish
            // directly, so onBackPressed itself does not run.
            case R.id.iv_returnold:
                SharedPreferences sharedPreferences = getSharedPreferences("subadid", MODE_PRIVATE);
                sharedPreferences.edit().clear().commit();
                SharedPreferences sharedPreferences2 = getSharedPreferences("subftId", MODE_PRIVATE);
                sharedPreferences2.edit().clear().commit();
                SharedPreferences sharedPreferences3 = getSharedPreferences("suborgId", MODE_PRIVATE);
                sharedPreferences3.edit().clear().commit();
                SharedPreferences sharedPreferences4 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                sharedPreferences4.edit().clear().commit();
                finish();
                break;
            // Rebuilds the seven-day range and sends the summary and list requests again.
            // 604,800,000 ms is seven days of 86,400,000 ms, and the end lies one day back.
            case 2131300476: {//查询：起始日期为7天前，结束日期为昨天
                long time = new Date().getTime();
                Date date = new Date(time - 604800000L);
                GregorianCalendar calendar = new GregorianCalendar();
                calendar.setTime(date);
                String startDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                Date date1 = new Date(time - 86400000L);
                GregorianCalendar calendar1 = new GregorianCalendar();
                calendar1.setTime(date1);
                String endDate = new SimpleDateFormat("yyyy-MM-dd").format(calendar1.getTime());
                // Reads the same three filter ids as initHoleData, but this case runs for any
                // userMark.
                String adId = getSharedPreferences("subadid", MODE_PRIVATE).getString("adId", "");
                long ftId = getSharedPreferences("subftId", MODE_PRIVATE).getLong("ftId", 0);
                String orgId = getSharedPreferences("suborgId", MODE_PRIVATE).getString("orgId", "");
                SharedPreferences sharedTag;
                long tag;
                long tagType;
                long tagOrder;
                // A blank search box drops the orgId filter. An empty orgId is committed and both
                // requests send an empty orgId, so a previously picked organisation no longer
                // restricts the results.
                if (ed_holetotal.getText().toString().trim().equals("")) {
                    //输入为空时清除单位筛选
                    SharedPreferences.Editor editorOrg = getSharedPreferences("suborgId", MODE_PRIVATE).edit();
                    editorOrg.putString("orgId", "");
                    editorOrg.commit();
                    // In each half, ftId chooses between "" (for 0) and its decimal text. The list
                    // numbers come from the tag, tag1 and tag2 mapping also used by initHoleData.
                    if (ftId == 0) {
                        // The flag 3 summary with an empty orgId. Its response also rewrites
                        // tv_holetotal21 and tv_holetotal25 for the stored tag.
                        new Login().getLoopholeWarning(startDate, endDate, adId, "", "", HoleStatisticsActivity.this, 3);
                        sharedTag = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        tag = sharedTag.getLong("tag", 0);
                        // tag 1 sends first number 1. Example: tag1 2 with tag2 2 sends 1, 1,
                        // "asc".
                        if (tag == 1) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 2) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 3) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            // An unset tag falls back to first number 1. Example: tag1 2 with tag2
                            // 1 sends 1, 1, "desc".
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }
                    } else {
                        // Blank box with a non-zero ftId: the ftId goes out as text and the orgId
                        // stays empty.
                        new Login().getLoopholeWarning(startDate, endDate, adId, ftId + "", "", HoleStatisticsActivity.this, 3);
                        sharedTag = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        tag = sharedTag.getLong("tag", 0);
                        if (tag == 1) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 2) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 3) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", "", 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }
                    }
                } else {
                    // Non-blank box: the orgId committed by the last popup pick is used, not the
                    // typed text. If nothing was picked since the files were cleared, it is still
                    // the empty string.
                    if (ftId == 0) {
                        // Summary restricted by the picked orgId with an empty ftId.
                        new Login().getLoopholeWarning(startDate, endDate, adId, "", orgId, HoleStatisticsActivity.this, 3);
                        sharedTag = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        tag = sharedTag.getLong("tag", 0);
                        if (tag == 1) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 2) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 3) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }
                    } else {
                        // Both ftId and orgId filters apply, each taken from its SharedPreferences
                        // file.
                        new Login().getLoopholeWarning(startDate, endDate, adId, ftId + "", orgId, HoleStatisticsActivity.this, 3);
                        sharedTag = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        tag = sharedTag.getLong("tag", 0);
                        if (tag == 1) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 2) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else if (tag == 3) {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            tagType = sharedTag.getLong("tag1", 0);
                            if (tagType == 1) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tagType == 2) {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                tagOrder = sharedTag.getLong("tag2", 0);
                                if (tagOrder == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tagOrder == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }
                    }
                }
                // The braces around this case keep its locals (time, dates, adId and so on) out of
                // the scope of the cases below.
                break;
            }
            // First category tab: it commits tag 1, highlights itself, requests the list with
            // first number 1 and shows the cached Firm counters.
            case R.id.tv_holetotal15:
                SharedPreferences shared = getSharedPreferences("tagwarn", MODE_PRIVATE);
                long tag25;
                long tag26;
                SharedPreferences.Editor editor = shared.edit();
                // The tag is committed before the requests are built, so later handlers and the
                // flag 3 branch of onSuccess pick the same category.
                editor.putLong("tag", 1);
                editor.commit();
                tv_holetotal15.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal16.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                tv_holetotal17.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv15));

                // userMark 1 builds a ten-row flag 4 request from the three filter files. tag is
                // now fixed at 1, so only tag1 and tag2 still vary.
                if (userMark == 1) {
                    SharedPreferences shared1 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared1.getString("adId", "");
                    SharedPreferences shared2 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared2.getLong("ftId", 0);
                    SharedPreferences shared3 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared3.getString("orgId", "");
                    // tag1 is read from the same tagwarn file that was just written.
                    long tag1 = shared.getLong("tag1", 0);
                    // Example with ftId 0, tag1 1 and tag2 unset: the request is adId, "", orgId,
                    // 1, 2, 0, "desc".
                    if (ftId == 0) {
                        if (tag1 == 1) {
                            tag25 = shared.getLong("tag2", 0);
                            if (tag25 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag25 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag1 == 2) {
                            tag25 = shared.getLong("tag2", 0);
                            if (tag25 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag25 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag25 = shared.getLong("tag2", 0);
                            if (tag25 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag25 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag1 == 1) {
                            tag26 = shared.getLong("tag2", 0);
                            if (tag26 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag26 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag1 == 2) {
                            tag26 = shared.getLong("tag2", 0);
                            if (tag26 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag26 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag26 = shared.getLong("tag2", 0);
                            if (tag26 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag26 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    // userMark 2 or 3 ignore the filter files and use the intent ids with
                    // firstIndex and pageSize. The full list comes back as flag 5 and is paged
                    // locally, starting again at page 1.
                    SharedPreferences shared4 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared4.getString("adId", "");
                    String orgId = shared4.getString("orgId", "");
                    SharedPreferences shared5 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    // The local tag2 here holds the stored tag1 value. Example: tag1 2 with tag2 2
                    // sends 1, 1, "asc".
                    long tag2 = shared5.getLong("tag1", 0);
                    if (tag2 == 1) {
                        tag25 = shared5.getLong("tag2", 0);
                        if (tag25 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag25 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag2 == 2) {
                        tag25 = shared5.getLong("tag2", 0);
                        if (tag25 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag25 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag25 = shared5.getLong("tag2", 0);
                        if (tag25 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag25 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }
                }
                // Shows the Firm counters cached by the last flag 3 response. No summary request
                // is sent here, so these values change only when a flag 3 response arrives.
                tv_holetotal21.setText(lastFirmLW2 + "");
                tv_holetotal25.setText(lastFirmLW1 + "");
                break;
            // Second category tab: it commits tag 2, highlights itself and requests with first
            // number 2.
            case R.id.tv_holetotal16:
                SharedPreferences shared1 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                SharedPreferences.Editor editor1 = shared1.edit();
                editor1.putLong("tag", 2);
                editor1.commit();
                long tag5;
                long tag3;
                tv_holetotal16.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal15.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                tv_holetotal17.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                // Example for userMark 1 with ftId 0, tag1 unset and tag2 2: the request is adId,
                // "", orgId, 2, 2, 0, "asc".
                if (userMark == 1) {
                    SharedPreferences shared6 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared6.getString("adId", "");
                    SharedPreferences shared7 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared7.getLong("ftId", 0);
                    SharedPreferences shared8 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared8.getString("orgId", "");
                    tag3 = shared1.getLong("tag1", 0);
                    if (ftId == 0) {
                        if (tag3 == 1) {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }

                        } else if (tag3 == 2) {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag3 == 1) {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }

                        } else if (tag3 == 2) {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag5 = shared1.getLong("tag2", 0);
                            if (tag5 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag5 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    // userMark 2 or 3 again use the intent ids and the full flag 5 list.
                    SharedPreferences shared9 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared9.getString("adId", "");
                    String orgId = shared9.getString("orgId", "");
                    tag3 = shared1.getLong("tag1", 0);
                    if (tag3 == 1) {
                        tag5 = shared1.getLong("tag2", 0);
                        if (tag5 == 1) {
                            // The first number is 2; tag1 and tag2 pick the rest, and the response
                            // replaces mPageDaoImpl and subWarnApt.
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag5 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag3 == 2) {
                        tag5 = shared1.getLong("tag2", 0);
                        if (tag5 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag5 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag5 = shared1.getLong("tag2", 0);
                        if (tag5 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag5 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }

                }
                // Shows the Driver counters cached by the last summary.
                tv_holetotal21.setText(lastDriverLW2 + "");
                tv_holetotal25.setText(lastDriverLW1 + "");
                break;
            // Third category tab: it commits tag 3 and requests with first number 3.
            case R.id.tv_holetotal17:
                SharedPreferences shared2 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                SharedPreferences.Editor editor2 = shared2.edit();
                editor2.putLong("tag", 3);
                editor2.commit();
                long tag7;
                tv_holetotal17.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal17.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal16.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal16.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                tv_holetotal15.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal15.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv17));
                long tag10;
                if (userMark == 1) {
                    SharedPreferences shared10 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared10.getString("adId", "");
                    SharedPreferences shared11 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared11.getLong("ftId", 0);
                    SharedPreferences shared12 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared12.getString("orgId", "");
                    tag7 = shared2.getLong("tag1", 0);
                    // Example with ftId 7, tag1 2 and tag2 1: the request is adId, "7", orgId, 3,
                    // 1, 0, "desc".
                    if (ftId == 0) {
                        if (tag7 == 1) {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag7 == 2) {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag7 == 1) {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag7 == 2) {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag10 = shared2.getLong("tag2", 0);
                            if (tag10 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag10 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    // userMark 2 or 3 use the intent ids and firstIndex and pageSize, as in the
                    // other tabs.
                    SharedPreferences shared13 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared13.getString("adId", "");
                    String orgId = shared13.getString("orgId", "");

                    tag7 = shared2.getLong("tag1", 0);
                    if (tag7 == 1) {
                        tag10 = shared2.getLong("tag2", 0);
                        if (tag10 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag10 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag7 == 2) {
                        tag10 = shared2.getLong("tag2", 0);
                        if (tag10 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag10 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag10 = shared2.getLong("tag2", 0);
                        if (tag10 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag10 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }
                }
                // Shows the Veh counters cached by the last summary.
                tv_holetotal21.setText(lastVehLW2 + "");
                tv_holetotal25.setText(lastVehLW1 + "");
                break;
            case R.id.tv_holetotal27://点击报警项目
                // Retitles the list and highlights this item-type tab over the other one.
                tv_holetotal130.setText("报警项目");
                tv_holetotal27.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal27.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal28.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal28.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));
                long tag11;
                if (userMark == 1) {
                    SharedPreferences shared14 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared14.getString("adId", "");
                    SharedPreferences shared15 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared15.getLong("ftId", 0);
                    SharedPreferences shared16 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared16.getString("orgId", "");
                    SharedPreferences shared17 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    // tag is read before tag1 is written. The first number comes from tag (2 and 3
                    // are kept, anything else becomes 1), and the second number is 2 in every
                    // branch of this case.
                    long tag9 = shared17.getLong("tag", 0);
                    SharedPreferences.Editor editor10 = shared17.edit();
                    editor10.putLong("tag1", 1);
                    editor10.commit();
                    // Example with ftId 0, tag 2 and tag2 2: the request is adId, "", orgId, 2, 2,
                    // 0, "asc".
                    if (ftId == 0) {
                        if (tag9 == 1) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag9 == 2) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag9 == 3) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag9 == 1) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag9 == 2) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag9 == 3) {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag11 = shared17.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    SharedPreferences shared18 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared18.getString("adId", "");
                    String orgId = shared18.getString("orgId", "");

                    SharedPreferences shared20 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    long tag18 = shared20.getLong("tag", 0);
                    SharedPreferences.Editor editor18 = shared20.edit();
                    editor18.putLong("tag1", 1);
                    editor18.commit();
                    // The same mapping in the flag 5 form. Example: tag 3 with tag2 unset sends 3,
                    // 2, "desc" together with firstIndex and pageSize.
                    if (tag18 == 1) {
                        tag11 = shared20.getLong("tag2", 0);
                        if (tag11 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag11 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag18 == 2) {
                        tag11 = shared20.getLong("tag2", 0);
                        if (tag11 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag11 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag18 == 3) {
                        tag11 = shared20.getLong("tag2", 0);
                        if (tag11 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag11 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag11 = shared20.getLong("tag2", 0);
                        if (tag11 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag11 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }
                }
                break;
            // Second item-type tab: it commits tag1 2, so every request in this case carries 1 as
            // the second number.
            case R.id.tv_holetotal28://点击预警项目
                tv_holetotal130.setText("预警项目");
                tv_holetotal28.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holetotal28.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv13));
                tv_holetotal27.setTextColor(Color.parseColor("#007eff"));
                tv_holetotal27.setBackgroundDrawable(getResources().getDrawable(R.drawable.ripple_tv14));

                long tag19;
                if (userMark == 1) {
                    SharedPreferences shared20 = getSharedPreferences("subadid", MODE_PRIVATE);
                    String adId = shared20.getString("adId", "");
                    SharedPreferences shared21 = getSharedPreferences("subftId", MODE_PRIVATE);
                    long ftId = shared21.getLong("ftId", 0);
                    SharedPreferences shared22 = getSharedPreferences("suborgId", MODE_PRIVATE);
                    String orgId = shared22.getString("orgId", "");
                    SharedPreferences shared23 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    // tag is read before the write, and its value chooses the first number exactly
                    // as in the first item-type tab.
                    long tag20 = shared23.getLong("tag", 0);
                    SharedPreferences.Editor editor20 = shared23.edit();
                    editor20.putLong("tag1", 2);
                    editor20.commit();
                    if (ftId == 0) {
                        if (tag20 == 1) {
                            // tag11 is the local declared in the previous case. A switch body is
                            // one scope in Java, and it is assigned before each read here.
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag20 == 2) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag20 == 3) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    } else {
                        if (tag20 == 1) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag20 == 2) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else if (tag20 == 3) {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        } else {
                            tag11 = shared23.getLong("tag2", 0);
                            if (tag11 == 1) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else if (tag11 == 2) {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                            } else {
                                new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                            }
                        }
                    }
                } else if (userMark == 2 || userMark == 3) {
                    SharedPreferences shared24 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                    String adId = shared24.getString("adId", "");
                    String orgId = shared24.getString("orgId", "");


                    SharedPreferences shared26 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                    // tag25, declared in the first category case, is reused to hold the stored
                    // tag. Example: tag 2 with tag2 2 sends 2, 1, "asc".
                    tag25 = shared26.getLong("tag", 0);
                    SharedPreferences.Editor editor25 = shared26.edit();
                    editor25.putLong("tag1", 2);
                    editor25.commit();
                    if (tag25 == 1) {
                        tag19 = shared26.getLong("tag2", 0);
                        if (tag19 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag19 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag25 == 2) {
                        tag19 = shared26.getLong("tag2", 0);
                        if (tag19 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag19 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else if (tag25 == 3) {
                        tag19 = shared26.getLong("tag2", 0);
                        if (tag19 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag19 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    } else {
                        tag19 = shared26.getLong("tag2", 0);
                        if (tag19 == 1) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else if (tag19 == 2) {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        } else {
                            new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                        }
                    }
                }
                break;
            case R.id.tv_holetotal29://切换升序/降序排列
                // The label text is the state. If it reads "升序排列", it switches to "降序排列", tag2 1
                // is committed and descending requests follow. If it reads "降序排列", the label
                // switches back, tag2 2 is committed and ascending requests follow. Any other text
                // does nothing.
                String tv_userOrder = tv_holetotal29.getText().toString();

                if (tv_userOrder.equals("升序排列")) {
                    tv_holetotal29.setText("降序排列");
                    if (userMark == 1) {
                        SharedPreferences shared09 = getSharedPreferences("subadid", MODE_PRIVATE);
                        String adId = shared09.getString("adId", "");
                        SharedPreferences shared90 = getSharedPreferences("subftId", MODE_PRIVATE);
                        long ftId = shared90.getLong("ftId", 0);
                        SharedPreferences shared91 = getSharedPreferences("suborgId", MODE_PRIVATE);
                        String orgId = shared91.getString("orgId", "");
                        SharedPreferences shared92 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        long tag6 = shared92.getLong("tag", 0);
                        // tag7, declared in the third category case, is reused for the stored
                        // tag1. Example: tag 2 with tag1 2 sends 2, 1, "desc".
                        tag7 = shared92.getLong("tag1", 0);
                        SharedPreferences.Editor editor93 = shared92.edit();
                        // tag2 is committed before the requests, so later tab clicks and
                        // initHoleData keep the newly chosen order.
                        editor93.putLong("tag2", 1);
                        editor93.commit();
                        if (ftId == 0) {
                            if (tag6 == 1) {
                                if (tag7 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag6 == 2) {
                                if (tag7 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag6 == 3) {
                                if (tag7 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            if (tag6 == 1) {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag6 == 2) {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag6 == 3) {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                if (tag7 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag7 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "desc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }


                    } else if (userMark == 2 || userMark == 3) {
                        SharedPreferences shared93 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                        String adId = shared93.getString("adId", "");
                        String orgId = shared93.getString("orgId", "");
                        SharedPreferences shared94 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        long tag95 = shared94.getLong("tag", 0);
                        long tag96 = shared94.getLong("tag1", 0);
                        SharedPreferences.Editor editor96 = shared94.edit();
                        // The fixed-id mode stores the order too, so its later tab clicks request
                        // the same direction.
                        editor96.putLong("tag2", 1);
                        editor96.commit();
                        // Example: tag 3 with tag1 unset sends 3, 2, "desc" with firstIndex and
                        // pageSize.
                        if (tag95 == 1) {
                            if (tag96 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag96 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else if (tag95 == 2) {
                            if (tag96 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag96 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else if (tag95 == 3) {
                            if (tag96 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag96 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else {
                            if (tag96 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag96 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "desc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        }
                    }
                } else if (tv_userOrder.equals("降序排列")) {
                    // Ascending half: tag2 2 is committed, and each request below sends "asc" with
                    // the same first and second numbers as the descending half.
                    tv_holetotal29.setText("升序排列");
                    if (userMark == 1) {
                        SharedPreferences shared097 = getSharedPreferences("subadid", MODE_PRIVATE);
                        String adId = shared097.getString("adId", "");
                        SharedPreferences shared098 = getSharedPreferences("subftId", MODE_PRIVATE);
                        long ftId = shared098.getLong("ftId", 0);
                        SharedPreferences shared099 = getSharedPreferences("suborgId", MODE_PRIVATE);
                        String orgId = shared099.getString("orgId", "");
                        SharedPreferences shared100 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        long tag91 = shared100.getLong("tag", 0);
                        long tag92 = shared100.getLong("tag1", 0);
                        SharedPreferences.Editor editor101 = shared100.edit();
                        editor101.putLong("tag2", 2);
                        editor101.commit();
                        // Example with a non-zero ftId, tag 1 and tag1 2: the request is adId, the
                        // ftId text, orgId, 1, 1, 0, "asc".
                        if (ftId == 0) {
                            if (tag91 == 1) {
                                if (tag92 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag91 == 2) {
                                if (tag92 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag91 == 3) {
                                if (tag92 == 1) {

                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        } else {
                            if (tag91 == 1) {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag91 == 2) {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 2, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else if (tag91 == 3) {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 3, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            } else {
                                if (tag92 == 1) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else if (tag92 == 2) {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 1, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                } else {
                                    new Login().getStatLoopholeWarning(adId, ftId + "", orgId, 1, 2, 0, "asc", 1, 10, HoleStatisticsActivity.this, 4);
                                }
                            }
                        }


                    } else if (userMark == 2 || userMark == 3) {
                        SharedPreferences shared102 = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
                        String adId = shared102.getString("adId", "");
                        String orgId = shared102.getString("orgId", "");
                        SharedPreferences shared103 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                        long tag104 = shared103.getLong("tag", 0);
                        long tag105 = shared103.getLong("tag1", 0);
                        SharedPreferences.Editor editor106 = shared103.edit();
                        // The stored order also governs the flag 5 requests of the later tab
                        // clicks.
                        editor106.putLong("tag2", 2);
                        editor106.commit();
                        if (tag104 == 1) {
                            if (tag105 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag105 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else if (tag104 == 2) {
                            if (tag105 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag105 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 2, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else if (tag104 == 3) {

                            if (tag105 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag105 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 3, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        } else {
                            if (tag105 == 1) {

                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else if (tag105 == 2) {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 1, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            } else {
                                new Login().getStatLoopholeWarning(adId, "", orgId, 1, 2, 0, "asc", firstIndex, pageSize, HoleStatisticsActivity.this, 5);
                            }
                        }
                    }
                }

                break;
            case R.id.tv_holetotal_onHoleStatistic://查看全部
                // Hands the current division, ftId, orgId and category to
                // HoleStatisticsAllLookActivity. The item type and order in tag1 and tag2 are not
                // put into the bundle.
                SharedPreferences shared94 = getSharedPreferences("subadid", MODE_PRIVATE);
                String adId = shared94.getString("adId", "");
                SharedPreferences shared095 = getSharedPreferences("subftId", MODE_PRIVATE);
                long ftId = shared095.getLong("ftId", 0);
                SharedPreferences shared093 = getSharedPreferences("tagwarn", MODE_PRIVATE);
                long tag105 = shared093.getLong("tag", 0);
                SharedPreferences shared096 = getSharedPreferences("suborgId", MODE_PRIVATE);
                String orgId = shared096.getString("orgId", "");
                Bundle bundle = new Bundle();
                bundle.putString("adId", adId);
                bundle.putLong("ftId", ftId);
                bundle.putLong("tag", tag105);
                bundle.putString("orgId", orgId);


                startActivity(HoleStatisticsAllLookActivity.class, bundle);
                break;
            // Opens the ftId popup. Its list stays empty until initdataDict has answered.
            case R.id.rel_holetotal:
                showCompanyPopwindow();
                break;
            case R.id.rel_holetotal2:
                // There is nothing to pick before the flag 2 response, or when the division has no
                // sub-divisions, so the popup is skipped. The return ends onClick just as break
                // would.
                if (nextDataList.size() == 0) {
                    return;
                }
                showStrationCityPopwindow();
                break;
            // The four paging controls act on mPageDaoImpl and subWarnApt, which exist only after
            // a non-empty flag 5 response.
            case R.id.ll_holetotalback:
                headPage();
                break;
            case R.id.ll_holetotalpre:
                prePage();
                break;
            case R.id.ll_holetotalnext:
                nextPage();
                break;
            case R.id.ll_holetotalend:
                lastPage();
                break;

        }
    }


    /**
     * Handles every Login response on the flag it was sent with: 1 search, 2 sub-divisions, 3
     * summary and charts, 4 short list, 5 full list with local paging. The base onSuccess runs at
     * the end, except when flag 1, 4 or 5 returns early on an empty row list.
     */
    @Override
    public void onSuccess(String content, Call call, Response response, int flag) {
        if (flag == 1) {
            // fastjson parses the body into SeachHoleCompanyBean; searchList is cleared before any
            // rows are added.
            List<SeachHoleCompanyBean.RowsBean> rows = JSON.parseObject(content, SeachHoleCompanyBean.class).getRows();
            searchList.clear();
            // No match: the current popup's list gets no_data as its empty view, and no new
            // adapter is set.
            if (rows.size()==0){
                lv_company.setEmptyView(no_data);
                return;
            }
            searchList.addAll(rows);
            // A new adapter is built over the shared searchList on each non-empty response. The
            // layout is passed as a raw resource number.
            searchCompanyApt = new SearchCompanyApt(this, searchList, 2131493470);
            lv_company.setAdapter(searchCompanyApt);

        }else if (flag == 2) {
            // The division bean carries its own name and id, a record count and its sub-divisions.
            StrationCityBean.DataBean data = JSON.parseObject(content, StrationCityBean.class).getData();
            adName = data.getAdName();
            // A record count of 0 means no sub-divisions. The division's own id becomes the stored
            // subadid filter, the arrow and the sub-division label are hidden, and nextDataList
            // keeps its previous contents.
            if (data.getRecordCount()==0){
                String adId = data.getAdId();
                SharedPreferences.Editor editor = getSharedPreferences("subadid", MODE_PRIVATE).edit();
                editor.putString("adId", adId);
                editor.commit();
                img_holetotal1.setVisibility(View.GONE);
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setVisibility(View.GONE);
            }else {
                // With sub-divisions present, nextDataList is rebuilt from the response.
                List<StrationCityBean.DataBean.NextListBean> nextList = data.getNextList();
                nextDataList.clear();
                nextDataList.addAll(nextList);
                // 在列表最前面插入"请选择"项
                Collections.reverse(nextDataList);
                // The prepended "请选择" entry carries the intent's adId from adIdandorgid. The
                // reverse, append, reverse steps place it first: [C1, C2] ends as [请选择, C1, C2].
                StrationCityBean.DataBean.NextListBean nextBean = new StrationCityBean.DataBean.NextListBean();
                nextBean.setNextAdName("请选择");
                nextBean.setNextAdId(getSharedPreferences("adIdandorgid", MODE_PRIVATE).getString("adId", ""));
                nextDataList.add(nextBean);
                Collections.reverse(nextDataList);
                tv_nextholetotal30.setVisibility(View.VISIBLE);
                tv_holetotal1.setText(adName);
                // Index 0 is the "请选择" entry, so the label starts on it and subadid is committed
                // as the parent id for the requests that follow.
                tv_nextholetotal30.setText(nextDataList.get(0).getNextAdName());
                String nextAdId = nextDataList.get(0).getNextAdId();
                SharedPreferences.Editor editor = getSharedPreferences("subadid", MODE_PRIVATE).edit();
                editor.putString("adId", nextAdId);
                editor.commit();
                // The adapter is created only here, together with the filled nextDataList, so the
                // popup always has one when onClick lets it open.
                strationCityApt = new StrationCityApt(this, nextDataList, 2131493470);
            }

        }else if (flag == 3) {
            // Summary response: it caches the six LW counters, writes the summed totals, fills
            // both charts and updates the category counters.
            HiddendangerBean bean= JSON.parseObject(content, HiddendangerBean.class);

            HiddendangerBean.DataBean data = bean.getData();
             lastFirmLW1 = data.getLastFirmLW1();
             lastFirmLW2 = data.getLastFirmLW2();

            lastDriverLW1 = data.getLastDriverLW1();
            lastDriverLW2 = data.getLastDriverLW2();

             lastVehLW1 = data.getLastVehLW1();
             lastVehLW2 = data.getLastVehLW2();

            long lastDriverStatNo = data.getLastDriverStatNo();
            long lastFirmStatNo = data.getLastFirmStatNo();
            long lastVehStatNo = data.getLastVehStatNo();

            // Example: Firm 3, Driver 4 and Veh 5 LW2 counts show 12. The LW1 sum below is built
            // the same way.
            long wxfirmdriver=lastFirmLW2+lastDriverLW2+lastVehLW2;
            tv_holetotal5.setText(""+wxfirmdriver);

            long wxbjfirmdriver=lastFirmLW1+lastDriverLW1+lastVehLW1;
            tv_holetotal9.setText(""+wxbjfirmdriver);

            // The summed StatNo values form one shared denominator. Example: StatNo 10, 20 and 10
            // give "/40" in both tv_holetotal6 and tv_holetotal10.
            long rctotal=lastDriverStatNo+lastFirmStatNo+lastVehStatNo;
            tv_holetotal6.setText("/"+rctotal);
            tv_holetotal10.setText("/"+rctotal);

            // Each record becomes one chart column: its date, its lwNo, and the sum of its Driver,
            // Firm and Veh StatNo. Example: 2, 3 and 1 give a total of 6.
            List<HiddendangerBean.DataBean.InfoStatLW2RecBean> infoStatLW2Rec = data.getInfoStatLW2Rec();
            statYmdList.clear();
            lwNoList.clear();
            totalList.clear();
            for (int i = 0; i < infoStatLW2Rec.size(); i++) {
                String statYmd = infoStatLW2Rec.get(i).getStatYmd();
                statYmdList.add(statYmd);
                long lwNo = infoStatLW2Rec.get(i).getLwNo();
                // The cast to int fits the Integer lists the chart helper takes. A long cast to
                // int keeps only its low 32 bits.
                lwNoList.add((int) lwNo);
                long total=infoStatLW2Rec.get(i).getDriverStatNo()+infoStatLW2Rec.get(i).getFirmStatNo()+infoStatLW2Rec.get(i).getVehStatNo();
                totalList.add((int) total);

            }

            // The LW2 series goes to barChart under the label "报警数", beside the totals.
            TwoBarChart.setTwoBarChart(barChart,statYmdList,totalList,lwNoList,"隐患总数","报警数");


            // The second pass repeats the first one for infoStatLW1Rec.
            List<HiddendangerBean.DataBean.InfoStatLW1RecBean> infoStatLW1Rec = data.getInfoStatLW1Rec();
            statYmdList1.clear();
            lwNoList1.clear();
            totalList1.clear();
            for (int i = 0; i < infoStatLW1Rec.size(); i++) {
                String statYmd = infoStatLW1Rec.get(i).getStatYmd();
                statYmdList1.add(statYmd);
                long lwNo = infoStatLW1Rec.get(i).getLwNo();
                lwNoList1.add((int) lwNo);
                long total=infoStatLW1Rec.get(i).getDriverStatNo()+infoStatLW1Rec.get(i).getFirmStatNo()+infoStatLW1Rec.get(i).getVehStatNo();
                totalList1.add((int) total);

            }

            // The LW1 series goes to barChart1 under the label "预警数".
            TwoBarChart1.setTwoBarChart(barChart1,statYmdList1,totalList1,lwNoList1,"隐患总数","预警数");

            // Matches the category counters to the stored tab. An unset or unknown tag shows the
            // Firm values, as tag 1 does.
            SharedPreferences tagwarn = getSharedPreferences("tagwarn", MODE_PRIVATE);
            long tag = tagwarn.getLong("tag", 0);
            if (tag==1){
                tv_holetotal21.setText(""+lastFirmLW2);
                tv_holetotal25.setText(""+lastFirmLW1);
            }else if (tag==2){
                tv_holetotal21.setText(""+lastDriverLW2);
                tv_holetotal25.setText(""+lastDriverLW1);
            }else if (tag==3){
                tv_holetotal21.setText(""+lastVehLW2);
                tv_holetotal25.setText(""+lastVehLW1);
            }else {
                tv_holetotal21.setText(""+lastFirmLW2);
                tv_holetotal25.setText(""+lastFirmLW1);
            }

        }else if (flag == 4) {
            // Flag 4 list for userMark 1. warnList is cleared first, so an empty result leaves it
            // empty and makes nodata the empty view of lv_warn.
            List<WarningDangerBean.RowsBean> rows = JSON.parseObject(content, WarningDangerBean.class).getRows();
            warnList.clear();
            if (rows.size()==0){
                lv_warn.setEmptyView(nodata);
                return;
            }else {
                warnList.addAll(rows);


                    // A new WarnDangerApt is set on each non-empty response, replacing whatever
                    // adapter lv_warn held.
                    warnDangerApt = new WarnDangerApt(this, warnList, R.layout.item_warndanager);
                    lv_warn.setAdapter(warnDangerApt);

            }

        }else if (flag == 5) {
            // Flag 5 full list for userMark 2 or 3, paged on the device.
            List<WarningDangerBean.RowsBean> rows = JSON.parseObject(content, WarningDangerBean.class).getRows();
            if (rows.size()==0){
                // Empty result: the paging bar is hidden and lv_warn loses its adapter, so nodata
                // shows. mPageDaoImpl and subWarnApt keep the values they had before.
                re_num.setVisibility(View.GONE);
                lv_warn.setAdapter(null);
                lv_warn.setEmptyView(nodata);
                return;
            }else {
                // warndangerList is refilled in place, and the new PageHelper below works over it.
                warndangerList.clear();
                warndangerList.addAll(rows);
                re_num.setVisibility(View.VISIBLE);
                // Fewer than 10 rows pass the row count itself, and 10 or more pass 10. Example: 7
                // rows pass 7, while 23 rows pass 10. The empty case returned above, so 0 never
                // reaches PageHelper.
                if (warndangerList.size()<10){
                    mPageDaoImpl = new PageHelper<>(warndangerList, warndangerList.size());
                }else if (warndangerList.size()>=10){
                    mPageDaoImpl = new PageHelper<>(warndangerList, 10);
                }



                // Each new result gets a new PageHelper and adapter on its first page and rewrites
                // the page label.
                subWarnApt = new SubWarnHoleApt(this,mPageDaoImpl.currentList() );
                lv_warn.setAdapter(subWarnApt);

                mTvPageNo.setText("当前"+mPageDaoImpl.getCurrentPage() + " 页/共 "
                        + mPageDaoImpl.getPageNum() + "页");
            }

        }


        // Passes the response on to TwoBaseAty after the local handling.
        super.onSuccess(content, call, response, flag);
    }

    /**
     * Sends the first requests for the userMark mode, using the intent ids that initData stored in
     * adIdandorgid.
     */
    @Override
    public void requestData() {
        SharedPreferences adIdandorgid = getSharedPreferences("adIdandorgid",MODE_PRIVATE);
        String adId = adIdandorgid.getString("adId", "");
        String orgId = adIdandorgid.getString("orgId", "");
        // userMark 2 or 3: the seven-day summary (flag 3) and the full list (flag 5) for the
        // intent's adId and orgId. The list starts on 1, 2 and "desc", the defaults of the tab
        // mapping.
        if (userMark==2||userMark==3){
            long currentTime = new Date().getTime();
            // 24*60*60*1000*7 is computed in int as 604,800,000 ms, below the int maximum of
            // 2,147,483,647, so the subtraction stays exact.
            long StartTime = currentTime - 24*60*60*1000*7;
            Date StartDate = new Date(StartTime);
            GregorianCalendar gcal = new GregorianCalendar();
            gcal.setTime(StartDate);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String showStartTime = sdf.format(gcal.getTime());
            //结束时间为当前时间前一天
            long EndTime = currentTime - 24*60*60*1000;
            Date EndDate = new Date(EndTime);
            GregorianCalendar gcal1 = new GregorianCalendar();
            gcal1.setTime(EndDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String showEndTime = sdf1.format(gcal1.getTime());

            // The summary is sent with an empty ftId and the intent's orgId.
            new Login().getLoopholeWarning(showStartTime, showEndTime, adId, "",orgId, this, 3);
            new Login().getStatLoopholeWarning(adId, "",orgId, 1, 2, 0, "desc", firstIndex, pageSize, this, 5);

        }else if (userMark==1){
            // userMark 1 loads the sub-divisions and the dictionary, whose responses reset subadid
            // and subftId. The first summary and list are sent straight away with empty ftId and
            // orgId, without waiting for those responses.
            initstrationDivision(adId);
            initdataDict();

            //查询周隐患排查情况统计

            long currentTime = new Date().getTime();
            long StartTime = currentTime - 24*60*60*1000*7;
            Date StartDate = new Date(StartTime);
            GregorianCalendar gcal = new GregorianCalendar();
            gcal.setTime(StartDate);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String showStartTime = sdf.format(gcal.getTime());
            //结束时间为当前时间前一天
            long EndTime = currentTime - 24*60*60*1000;
            Date EndDate = new Date(EndTime);
            GregorianCalendar gcal1 = new GregorianCalendar();
            gcal1.setTime(EndDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
            String showEndTime = sdf1.format(gcal1.getTime());

            // This first summary uses only the intent's adId, because no filter has been chosen
            // yet.
            new Login().getLoopholeWarning(showStartTime, showEndTime, adId, "","", this, 3);


            // A ten-row flag 4 list with the default numbers 1, 2 and "desc".
            new Login().getStatLoopholeWarning(adId,  "","", 1, 2, 0, "desc", 1, 10L,this, 4);
        }

    }

    /**
     * The layout that holds every bound view id used above.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_holestatistc2;
    }

    /**
     * Inner adapter for the current PageHelper page. Each row inflates item_warndanager and shows
     * the row's loopholeItem and liNo.
     */
    public class SubWarnHoleApt extends BaseAdapter {
        private Context mContext;
        /**
         * The list reference passed to the constructor or to setData, held as given. getView reads
         * it for every row it draws.
         */
        private List<WarningDangerBean.RowsBean> mDatas;

        public SubWarnHoleApt(Context mContext, List<WarningDangerBean.RowsBean> mDatas) {
            this.mContext = mContext;
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {
            // A null list counts as zero rows, and getItem then returns null.
            if (mDatas == null) {
                return 0;
            } else {
                return mDatas.size();
            }
        }

        @Override
        public Object getItem(int position) {
            if (mDatas == null) {
                return null;
            } else {
                return mDatas.get(position);
            }
        }

        @Override
        public long getItemId(int position) {

            // The row id is simply the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder = null;
            // View holder pattern: a new row stores its two TextViews in its tag, so findViewById
            // runs only when a row is first inflated, and a recycled row reuses them.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_warndanager, parent, false);
                holder = new ViewHolder();
                holder.nameView = (TextView) convertView.findViewById(R.id.chezhu);
                holder.nameView1 = (TextView) convertView.findViewById(R.id.chepai);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            // Reads the row at this position from the current page list.
            String loopholeItem = mDatas.get(position).getLoopholeItem();
            long liNo = mDatas.get(position).getLiNo();
            holder.nameView.setText(loopholeItem);
            // liNo is a long, so it is turned into text with an empty-string concatenation before
            // setText.
            holder.nameView1.setText(""+liNo);

            return convertView;
        }

        /**
         * Holds the two TextViews found for one row, so a recycled row can reach them without
         * another lookup.
         */
        class ViewHolder {
            public TextView nameView;
            public  TextView nameView1;

        }

        /**
         * Swaps in another page's list and calls notifyDataSetChanged so lv_warn redraws.
         * headPage, prePage, nextPage and lastPage call it after each page move.
         */
        public void setData(List<WarningDangerBean.RowsBean> mDatas) {
            this.mDatas = mDatas;
            notifyDataSetChanged();
        }
    }


}
