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

/**
 * Screen with ButterKnife-bound views, two bar charts and a warning list that is paged through a
 * PageHelper.
 */
public class HoleStatisticsActivity extends TwoBaseAty {
    @BindView(R.id.img_hiddenback)
    ImageView img_hiddenback;
    @BindView(R.id.tv_holetotal1)
    TextView tv_holetotal1;
    @BindView(R.id.tv_nextholetotal30)
    TextView tv_nextholetotal30;
    @BindView(R.id.tv_holetotal5)
    TextView tv_holetotal5;
    @BindView(R.id.tv_holetotal2)
    TextView tv_holetotal2;
    @BindView(R.id.tv_holetotal9)
    TextView tv_holetotal9;
    @BindView(R.id.tv_holetotal10)
    TextView tv_holetotal10;
    @BindView(R.id.tv_holetotal6)
    TextView tv_holetotal6;
    @BindView(R.id.tv_holetotal21)
    TextView tv_holetotal21;
    @BindView(R.id.tv_holelookup)
    TextView tv_holelookup;
    @BindView(R.id.img_holetotal1)
    ImageView img_holetotal1;
    @BindView(R.id.tv_holetotal15)
    TextView tv_holetotal15;
    @BindView(R.id.tv_holetotal16)
    TextView tv_holetotal16;
    @BindView(R.id.tv_holetotal17)
    TextView tv_holetotal17;
    @BindView(R.id.tv_holetotal25)
    TextView tv_holetotal25;
    @BindView(R.id.tv_holetotal27)
    TextView tv_holetotal27;
    @BindView(R.id.tv_holetotal28)
    TextView tv_holetotal28;
    @BindView(R.id.tv_holetotal29)
    TextView tv_holetotal29;
    @BindView(R.id.tv_holetotal31)
    TextView tv_holetotal31;
    @BindView(R.id.tv_holetotal32)
    TextView tv_holetotal32;
    @BindView(R.id.tv_holetotal33)
    TextView tv_holetotal33;
    @BindView(R.id.nodata)
    TextView nodata;
    @BindView(R.id.img_delet)
    ImageView img_delet;
    @BindView(R.id.ed_holetotal)
    EditText ed_holetotal;
    @BindView(R.id.re_hole4)
    RelativeLayout re_hole4;
    @BindView(R.id.re_hole3)
    RelativeLayout re_hole3;
    /**
     * These lists are created at declaration, so they are non-null from construction onward unless
     * reassigned.
     */
    ArrayList<SeachHoleCompanyBean.RowsBean> searchList = new ArrayList<>();
    ArrayList<WarningDangerBean.RowsBean> warnList = new ArrayList<>();
    private SearchCompanyApt searchCompanyApt;
    private ChoiceCompayApt choiceCompayApt;
    private ListView lv_company;
    private ListView lv_choicecompany;
    @BindView(R.id.re_num)
    RelativeLayout re_num;
    private WarnDangerApt warnDangerApt;
    private SubWarnHoleApt subWarnApt;
    @BindView(R.id.lv_warn)
    LinearListView lv_warn;
    private long lastDriverLW1;
    private long lastDriverLW2;
    private long lastFirmLW1;
    private long lastFirmLW2;
    private long lastVehLW1;
    private long lastVehLW2;
    private long userMark;
    private PopupWindow mPopWindow;
    private PopupWindow mStratisCityPopWindow;
    private StrationCityApt strationCityApt;
    ArrayList<StrationCityBean.DataBean.NextListBean> nextDataList = new ArrayList<>();
    ArrayList<String> statYmdList = new ArrayList<>();
    ArrayList<Integer> lwNoList = new ArrayList<>();
    ArrayList<Integer> totalList = new ArrayList<>();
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
    ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    private long firstIndex = 1;
    private long pageSize = 10000;
    private String adName;
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;
    ArrayList<WarningDangerBean.RowsBean> warndangerList = new ArrayList<>();
    private long selectIndex = 0;
    private TextView no_data;


    /**
     * Moves the pager to page one and shows it. mPageDaoImpl and subWarnApt must both be set
     * before this runs, or it throws a NullPointerException.
     */
    private void headPage() {
        // Only jump when not already on page one. The adapter and label below still refresh either
        // way, so calling this repeatedly just redraws the same page.
        if (mPageDaoImpl.getCurrentPage() != 1) {
            mPageDaoImpl.headPage();
        }
        // The adapter gets the pager's current page slice, not the full warning list.
        subWarnApt.setData(mPageDaoImpl.currentList());
        // For example, on page 1 of 3 the label reads "当前1 页/共 3页".
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() +
                " 页/共 " + mPageDaoImpl.getPageNum() + "页");
    }


}
