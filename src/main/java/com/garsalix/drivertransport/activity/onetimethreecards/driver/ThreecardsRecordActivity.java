/*
 * Shows a paged list of record rows in a pull-to-refresh list, loads more rows as the user
 * scrolls, and lets the user pick a year and month that is stored as a begin/end time range.
 * initData calls initUi, which wires refresh and load-more to reset or advance firstIndex before
 * calling requestData, and then triggers the first refresh. Replies with id 1 arrive in onSuccess,
 * which replaces the adapter's rows on the first page and appends them on later pages. firstIndex
 * and pageSize are shared between the listeners and onSuccess, so onSuccess reads firstIndex as it
 * stands when the reply arrives.
 */
package com.garsalix.drivertransport.activity.onetimethreecards.driver;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.adapter.ListBaseAdapter;
import com.garsalix.drivertransport.adapter.SuperViewHolder;
import com.garsalix.drivertransport.bean.ThreeCardsRecordBean;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ThreecardsRecordActivity extends BaseAty {

    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_theme_rl)
    RelativeLayout acThemeRl;
    @BindView(R.id.ac_three_cards_tv_year)
    TextView acThreeCardsTvYear;
    @BindView(R.id.ac_three_cards_lrv)
    LRecyclerView acThreeCardsLrv;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.ac_three_cards_tv_add)
    TextView acThreeCardsTvAdd;
    /**
     * A 1-based offset of the first row wanted, not a page number: it starts at 1, a refresh
     * resets it to 1 and each load-more adds pageSize, giving 1, 11, 21 and so on.
     */
    private long firstIndex = 1;
    /**
     * Rows expected per request; a reply with fewer rows is treated as the last page.
     */
    private long pageSize = 10;
    /**
     * Wraps threeCardsItemAdapter for the LRecyclerView; onSuccess notifies this wrapper, not the
     * inner adapter.
     */
    private LRecyclerViewAdapter lRecyclerViewAdapter;

    private ThreeCardsItemAdapter threeCardsItemAdapter;

    @Override
    public int getLayoutId() {
        return 2131493259;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("一会三卡");
        initUi();
    }

    /**
     * Sets up the list once: vertical layout, the wrapped adapter, footer colors and hint texts
     * for its three states, plus the refresh and load-more listeners; the final refresh() call
     * starts the first load.
     */
    private void initUi() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        acThreeCardsLrv.setLayoutManager(layoutManager);
        threeCardsItemAdapter = new ThreeCardsItemAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(threeCardsItemAdapter);
        acThreeCardsLrv.setAdapter(lRecyclerViewAdapter);
        acThreeCardsLrv.setFooterViewColor(2131099720, 2131099735, android.R.color.white);
        acThreeCardsLrv.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
        acThreeCardsLrv.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh always restarts from the first row, so onSuccess will replace rows,
                // not append them.
                firstIndex = 1;
                requestData();
            }
        });

        acThreeCardsLrv.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Advances by one page of rows; with pageSize 10 the second request starts at 11.
                firstIndex += pageSize;
                requestData();
            }
        });
        // Tapping the empty placeholder retries through the same refresh path.
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                acThreeCardsLrv.refresh();
            }
        });
        acThreeCardsLrv.refresh();
    }

    /**
     * Adds nothing to the BaseAty request; the refresh, load-more and date-picker paths all call
     * it.
     */
    @Override
    public void requestData() {
        super.requestData();
    }

    @Override
    public void onFail(int requestCode, String response, String code, String msg, int id) {
        super.onFail(requestCode, response, code, msg, id);
        HelpUtil.showTiShiDialog(this, msg);
    }

    @Override
    public void onSuccess(String result, Call call, Response response, int id) {
        // Only replies tagged with id 1 update the list; other ids are handled by BaseAty alone.
        super.onSuccess(result, call, response, id);
        if (id == 1) {
            ThreeCardsRecordBean threeCardsRecordBean = JSON.parseObject(result, ThreeCardsRecordBean.class);
            List<ThreeCardsRecordBean.RowsBean> listBeans = threeCardsRecordBean.getRows();
            // A null row list makes the size() call throw; the exception is printed and the code
            // after the try still runs with a count of 0.
            try {
                if (threeCardsRecordBean.getRows().size() > 0) {
                    acThreeCardsLrv.setVisibility(View.VISIBLE);
                    // firstIndex 1 marks a refresh, so old rows are cleared before the new ones
                    // are set; later pages are appended.
                    if (firstIndex == 1) {
                        threeCardsItemAdapter.clear();
                        threeCardsItemAdapter.setDataList(listBeans);
                    } else {
                        threeCardsItemAdapter.addAll(listBeans);
                    }
                    // Fewer rows than requested ends paging: for example, 7 rows with pageSize 10
                    // switches the footer to its no-more state.
                    if (listBeans.size() < pageSize) {
                        acThreeCardsLrv.setNoMore(true);
                    }
                } else {
                    // An empty first page shows the placeholder and drops old rows; an empty later
                    // page only ends paging.
                    if (firstIndex == 1) {
                        acThreeCardsLrv.setEmptyView(emptyView);
                        threeCardsItemAdapter.clear();
                    } else {
                        acThreeCardsLrv.setNoMore(true);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Runs after the try on every id-1 reply, so the loading indicator is closed even when
            // an exception was caught.
            acThreeCardsLrv.refreshComplete(listBeans == null ? 0 : listBeans.size());
            // Rows change through the inner adapter, so the wrapper is told to redraw.
            lRecyclerViewAdapter.notifyDataSetChanged();

        }
    }

    /**
     * Opens a picker with only year and month columns, starting at the current date; confirming
     * stores that month's range and reloads the list.
     */
    private void showDateYearpopwindow() {
        TimePickerBuilder timePickerBuilder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                //选中事件回调
                String s = HelpUtil.getTime(date, "yyyy年MM月");
                // With the pattern used here, the text is four year digits, one character, then
                // two month digits; the first five characters are shown on screen and the rest is
                // parsed as the month.
                String string1 = s.substring(0, 5);
                acThreeCardsTvYear.setText(string1);
                String string2 = s.substring(5);
                Calendar ca = Calendar.getInstance();
                ca.set(Calendar.YEAR, Integer.parseInt(string1.substring(0, 4)));
                // Worked example: for month 05, MONTH becomes 5, the day is set to 1, and one day
                // back lands on May 31; for 12 the calendar rolls into January of the next year
                // and back to December 31.
                ca.set(Calendar.MONTH, Integer.parseInt(string2.substring(0, 2)));//月份从0开始，这里定位到下一个月，再回退一天得到所选月份的最后一天
                ca.set(Calendar.DAY_OF_MONTH, 1);
                ca.add(Calendar.DATE, -1);
                Date endTransdate = ca.getTime();//获取传入月份的结束日期
                // This must come after endTransdate is taken because it reuses the same calendar,
                // now positioned in the chosen month.
                ca.set(Calendar.DAY_OF_MONTH, 1);
                Date beginTransDate = ca.getTime();//获取传入月份的开始日期
                // The time parts are literal text in both patterns, so the range always runs from
                // 00:00:00 on the first day to 23:59:59 on the last, whatever the calendar's clock
                // time.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd 23:59:59");
                String endTime = sdf.format(endTransdate);
                SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd 00:00:00");
                String beginTime = sdf1.format(beginTransDate);
                // commit finishes writing the range before the reload below starts.
                SharedPreferences sp = getSharedPreferences("beginTime2", MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("beginTime", beginTime);
                editor.putString("endTime", endTime);
                editor.commit();
                // refresh() goes through the refresh listener from initUi, which resets firstIndex
                // to 1; requestData is then also called directly.
                acThreeCardsLrv.refresh();
                requestData();
            }
        });
        //年月日时分秒 的显示与否
        timePickerBuilder.setType(new boolean[]{true, true, false, false, false, false});
        timePickerBuilder.setCancelText("取消");//取消按钮文字
        timePickerBuilder.setSubmitText("确定");//确认按钮文字
        timePickerBuilder.setTitleSize(20);//标题文字大小
        timePickerBuilder.setOutSideCancelable(true);//点击屏幕，点在控件外部范围时，是否取消显示
        timePickerBuilder.isCyclic(true);//是否循环滚动
        timePickerBuilder.setTextColorCenter(Color.parseColor("#767676"));//设置选中项的颜色
        timePickerBuilder.setTitleColor(Color.parseColor("#767676"));//标题文字颜色
        timePickerBuilder.setSubmitColor(Color.parseColor("#1F80C4"));//确定按钮文字颜色
        timePickerBuilder.setCancelColor(Color.parseColor("#1F80C4"));//取消按钮文字颜色
        timePickerBuilder.isCenterLabel(false); //是否只显示中间选中项的label文字，false则每项item全部都带有label。
        TimePickerView timePickerView = timePickerBuilder.build();
        timePickerView.setDate(Calendar.getInstance());//弹出时设置为当前时间
        timePickerView.show();
    }

    /**
     * Binds each record row; the row layout holds seven icons, and each one opens another screen
     * with no data from the row.
     */
    private class ThreeCardsItemAdapter extends
            ListBaseAdapter<ThreeCardsRecordBean.RowsBean> {
        public ThreeCardsItemAdapter(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return 2131493639;
        }

        @Override
        public void onBindItemHolder(SuperViewHolder holder, final int position) {
            TextView itemThreeCardsTvDriver = holder.getView(R.id.item_three_cards_tv_driver);
            ImageView itemThreeCardsIvMeeting = holder.getView(R.id.item_three_cards_iv_meeting);
            ImageView itemThreeCardsIvRisk = holder.getView(R.id.item_three_cards_iv_risk);
            ImageView itemThreeCardsIvEmerge = holder.getView(R.id.item_three_cards_iv_emerge);
            ImageView itemThreeCardsIvWork = holder.getView(R.id.item_three_cards_iv_work);
            ImageView itemThreeCardsIvFeedBack = holder.getView(R.id.item_three_cards_iv_feedBack);
            ImageView itemThreeCardsIvWrite = holder.getView(R.id.item_three_cards_iv_write);
            ImageView itemThreeCardsIvTrain = holder.getView(R.id.item_three_cards_iv_train);
            itemThreeCardsIvMeeting.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsMeetimgActivity.class, null);
                }
            });
            itemThreeCardsIvRisk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsRiskActivity.class, null);
                }
            });
            itemThreeCardsIvEmerge.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsEmergeActivity.class, null);
                }
            });
            itemThreeCardsIvWork.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsWorkActivity.class, null);
                }
            });
            // The feedback, write and train icons open the same screen as the work icon.
            itemThreeCardsIvFeedBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsWorkActivity.class, null);
                }
            });
            itemThreeCardsIvWrite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsWorkActivity.class, null);
                }
            });
            itemThreeCardsIvTrain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(ThreecardsWorkActivity.class, null);
                }
            });
        }
    }

    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_three_cards_tv_add, R.id.ac_three_cards_tv_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_three_cards_tv_add:
                startActivity(ThreecardsMeetimgActivity.class, null);
                break;
            case R.id.ac_three_cards_tv_year:
                showDateYearpopwindow();
                break;
        }
    }
}
