/*
 * Fetches one list of rows for the adId and ftId passed in the fragment's arguments, shows them in
 * a ListView through the inner adapter, and pages them on the client with PageHelper. requestData
 * and the two filter and sort handlers in onClick all send the same request with request code 1,
 * differing only in the fourth argument and the order string. onSuccess rebuilds the pager and
 * adapter from each reply. The "tagthree" preferences carry adId, ftId and the current filter and
 * sort from requestData to later clicks, and the page navigation methods need a non-empty reply
 * first, since the pager and adapter stay null until then.
 */
package com.garsalix.drivertransport.subfragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.SubActivity.SubHoleStatisticsAllLookActivity;
import com.garsalix.drivertransport.app.pager.PageHelper;
import com.garsalix.drivertransport.bean.WarningSecondDangerBean;
import com.garsalix.drivertransport.fragment.TwoBaseFgt;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Shows one list from a single request, paged locally ten rows at a time. Filter and sort choices
 * live in the "tagthree" preferences file, so they survive between clicks; requestData resets them
 * for each new instance of this fragment.
 */
public class CompanyHoleThreeFragment extends TwoBaseFgt {

    @BindView(R.id.lv_holethreehole)
    ListView lv_holethreehole;
    /**
     * Shown by the ListView in place of rows when a reply has no rows.
     */
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.tv_holethree27)
    TextView tv_holethree27;

    @BindView(R.id.tv_holethree28)
    TextView tv_holethree28;

    @BindView(R.id.tv_holethree29)
    TextView tv_holethree29;
    /**
     * Hidden when a reply has no rows and made visible again on a non-empty reply.
     */
    @BindView(R.id.re_num)
    RelativeLayout re_num;
    /**
     * Created anew on every non-empty reply; null before the first one, so the paging methods must
     * not run until then.
     */
    private SubWarnSecondHoleApt subWarnApt;

    @BindView(R.id.tv_prePage)
    TextView mBtnPrePage;
    @BindView(R.id.tv_nextPage)
    TextView mBtnNextPage;
    @BindView(R.id.tv_pre)
    TextView mBtnPreItem;
    @BindView(R.id.tv_next)
    TextView mBtnNextItem;
    @BindView(R.id.tv_pageNo)
    TextView mTvPageNo;

    /**
     * firstIndex and pageSize go unchanged as the paging arguments of every request; the paging
     * seen on screen is done by PageHelper over the returned rows, not by further requests.
     */
    private long firstIndex = 1;
    private long pageSize = 10000;


    /**
     * Backing list handed to each new PageHelper; cleared and refilled on every non-empty reply so
     * rows from earlier replies do not pile up.
     */
    ArrayList<WarningSecondDangerBean.RowsBean> warnlist = new ArrayList<>();
    private long selectIndex = 0;
    /**
     * Built in onSuccess over warnlist; its currentList() supplies the rows the adapter shows.
     */
    private PageHelper<WarningSecondDangerBean.RowsBean> mPageDaoImpl;

    /**
     * Bound to tv_prePage: moves to the first page unless already there, then refreshes the
     * adapter and the "current X / total Y pages" label.
     */
    private void headPage() {
        if (mPageDaoImpl.getCurrentPage() != 1) {
            mPageDaoImpl.headPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
    }

    /**
     * Bound to tv_nextPage: jumps to the last page when not already on it, then refreshes rows and
     * label the same way.
     */
    private void lastPage() {
        if (mPageDaoImpl.getCurrentPage() != mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.lastPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");

    }

    /**
     * Bound to tv_next: asks PageHelper for the next page, shows it and scrolls the list back to
     * its first row so the new page starts at the top.
     */
    private void nextPage() {

        if (mPageDaoImpl.getCurrentPage() <= mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.nextPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        lv_holethreehole.setSelection(0);
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");


    }

    /**
     * Bound to tv_pre: steps back one page and selects that page's last row, so moving backwards
     * lands at the end of the earlier page.
     */
    private void prePage() {
        if (selectIndex == 0) {
            if (mPageDaoImpl.getCurrentPage() >= 1) {
                mPageDaoImpl.prePage();
            }
            subWarnApt.setData(mPageDaoImpl.currentList());
            lv_holethreehole.setSelection(subWarnApt.getCount() - 1);
            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
        }


    }

    /**
     * Stores the arguments adId and ftId and resets tag1 and tag2 to 1, so a new instance starts
     * with the first filter and descending order, which is exactly the request sent below.
     */
    @Override
    public void requestData() {
        String adId = getArguments().getString("adId");
        long ftId = getArguments().getLong("ftId");

        SharedPreferences defaultSharedPreferences = getActivity().getSharedPreferences("tagthree", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        edit.putString("adId", adId);
        edit.putLong("ftId", ftId);
        edit.putLong("tag1", 1);
        edit.putLong("tag2", 1);
        // commit writes synchronously, so later reads of "tagthree" in onClick see these values.
        edit.commit();
        // An ftId of 0 is sent as an empty string; any other value goes as its decimal text, e.g.
        // 42 becomes "42".
        if (ftId == 0) {
            new Login().getStatLoopholeSubWarning(adId, "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);
        } else {
            new Login().getStatLoopholeSubWarning(adId, ftId + "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fg_listview;
    }

    @Override
    public void onUserVisible() {

    }

    @Override
    public void initData() {
        initUi();
    }

    private void initUi() {
    }

    /**
     * Handles only request code 1. An empty rows list hides re_num, drops the adapter and shows
     * empty_view, then returns before super.onSuccess; non-empty replies and other codes reach
     * super.
     */
    @Override
    public void onSuccess(String json, Call call, Response response, int requestcoder) {
        if (requestcoder == 1) {
            WarningSecondDangerBean secondDangerBean = JSON.parseObject(json, WarningSecondDangerBean.class);
            List<WarningSecondDangerBean.RowsBean> rows = secondDangerBean.getRows();
            if (rows.size() == 0) {
                re_num.setVisibility(View.GONE);
                lv_holethreehole.setAdapter(null);
                lv_holethreehole.setEmptyView(empty_view);
                return;
            } else {
                warnlist.clear();
                warnlist.addAll(rows);
                re_num.setVisibility(View.VISIBLE);
                // The pager's second argument is the smaller of the row count and 10: 7 rows give
                // 7, 25 rows give 10. An empty list returned above, so this is never 0.
                if (warnlist.size() < 10) {
                    mPageDaoImpl = new PageHelper<WarningSecondDangerBean.RowsBean>(warnlist, warnlist.size());

                } else if (warnlist.size() >= 10) {
                    mPageDaoImpl = new PageHelper<WarningSecondDangerBean.RowsBean>(warnlist, 10);
                }
                // A new adapter per reply replaces the one the paging methods had been updating.
                subWarnApt = new SubWarnSecondHoleApt(getContext(), mPageDaoImpl.currentList());
                lv_holethreehole.setAdapter(subWarnApt);
                mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 " + mPageDaoImpl.getPageNum() + "页");
            }
        }
        super.onSuccess(json, call, response, requestcoder);
    }

    /**
     * Adapter over whatever list it was built with or last given by setData; the reference is only
     * assigned, so the paging methods change pages by passing PageHelper's currentList().
     */
    public class SubWarnSecondHoleApt extends BaseAdapter {
        private Context mContext;
        private List<WarningSecondDangerBean.RowsBean> mDatas;


        public SubWarnSecondHoleApt(Context context, List<WarningSecondDangerBean.RowsBean> mDatas) {
            mContext = context;
            this.mDatas = mDatas;
        }

        @Override
        public int getCount() {
            // A null list counts as no rows.
            return this.mDatas == null ? 0 : mDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return this.mDatas == null ? null : mDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            // Inflates a row only when the ListView offers no recycled view; the ViewHolder stored
            // in the tag spares repeating findViewById on reuse.
            if (convertView == null) {
                convertView = LayoutInflater.from(mContext).inflate(R.layout.item_subwarning, parent, false);

                ViewHolder vh = new ViewHolder();
                vh.re_item = (RelativeLayout) convertView.findViewById(R.id.rel_subwarning);
                vh.nameView = (TextView) convertView.findViewById(R.id.tv_secondhole11);
                vh.nameView1 = (TextView) convertView.findViewById(R.id.tv_secondhole13);
                convertView.setTag(vh);
            }

            ViewHolder vh = (ViewHolder) convertView.getTag();
            String orgName = this.mDatas.get(position).getOrgName();
            long liNo = this.mDatas.get(position).getLiNo();
            vh.nameView.setText(orgName);
            vh.nameView1.setText(liNo + "");
            // The listener is set again on every bind so the captured position matches the row a
            // recycled view now shows.
            vh.re_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Returns early when Utils.isFastDoubleClick() reports true, skipping the
                    // activity start.
                    if (Utils.isFastDoubleClick()) {
                        return;
                    }
                    String orgId = SubWarnSecondHoleApt.this.mDatas.get(position).getOrgId();
                    String orgName = SubWarnSecondHoleApt.this.mDatas.get(position).getOrgName();
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId", orgId);
                    bundle.putString("orgName", orgName);
                    startActivity(SubHoleStatisticsAllLookActivity.class, bundle);


                }

            });
            return convertView;
        }


        /**
         * Swaps the list reference and redraws; the paging methods call this with PageHelper's
         * currentList().
         */
        public void setData(List<WarningSecondDangerBean.RowsBean> datas) {
            this.mDatas = datas;

            notifyDataSetChanged();
        }

        class ViewHolder {

            public TextView nameView;
            public TextView nameView1;
            public RelativeLayout re_item;

        }
    }


    /**
     * Handles clicks wired by the view binding. tv_holethree27 and tv_holethree28 pick the filter,
     * sending 2 or 1 as the fourth request argument, and reuse the stored sort; tv_holethree29
     * flips the sort and reuses the stored filter. A missing tag read as 0 takes the same branch
     * as 1. tv_pageNo is wired here but has no case, so its clicks do nothing.
     */
    @Override
    @OnClick({R.id.tv_holethree27, R.id.tv_holethree28, R.id.tv_holethree29, R.id.tv_prePage, R.id.tv_nextPage, R.id.tv_pre, R.id.tv_next, R.id.tv_pageNo})
    public void onClick(View v) {
        // "tag1" keeps the selected filter button, "tag2" the selected sort order
        switch (v.getId()) {

            // Marks this button selected and the other one unselected by swapping text colour and
            // background.
            case R.id.tv_holethree27:
                tv_holethree27.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holethree27.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_four_button_a));
                tv_holethree28.setTextColor(Color.parseColor("#007eff"));
                tv_holethree28.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_four_button));


                // Stores tag1 first, then rebuilds the request from the stored adId and ftId
                // rather than from the fragment arguments.
                SharedPreferences defaultSharedPreferences = getActivity().getSharedPreferences("tagthree", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit = defaultSharedPreferences.edit();
                edit.putLong("tag1", 1);
                edit.commit();

                String adIdc = defaultSharedPreferences.getString("adId", "");
                long ftIdc = defaultSharedPreferences.getLong("ftId", 0);

                // As in requestData, ftId 0 is sent as an empty string.
                if (ftIdc == 0) {

                    // tag2 2 requests "asc"; 1 and any other value request "desc".
                    long tag2 = defaultSharedPreferences.getLong("tag2", 0);
                    if (tag2 == 1) {
                        new Login().getStatLoopholeSubWarning(adIdc, "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);

                    } else if (tag2 == 2) {
                        new Login().getStatLoopholeSubWarning(adIdc, "", 0, 2, 0, "asc", firstIndex, pageSize, this, 1);

                    } else {
                        new Login().getStatLoopholeSubWarning(adIdc, "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);
                    }

                } else {
                    long tag2 = defaultSharedPreferences.getLong("tag2", 0);
                    if (tag2 == 1) {
                        new Login().getStatLoopholeSubWarning(adIdc, ftIdc + "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);

                    } else if (tag2 == 2) {
                        new Login().getStatLoopholeSubWarning(adIdc, ftIdc + "", 0, 2, 0, "asc", firstIndex, pageSize, this, 1);

                    } else {
                        new Login().getStatLoopholeSubWarning(adIdc, ftIdc + "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);
                    }


                }
                break;

            // Same flow with tag1 set to 2, which sends 1 as the fourth argument instead of 2.
            case R.id.tv_holethree28:
                tv_holethree28.setTextColor(Color.parseColor("#FFFFFF"));
                tv_holethree28.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_four_button_a));
                tv_holethree27.setTextColor(Color.parseColor("#007eff"));
                tv_holethree27.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_four_button));
                SharedPreferences defaultSharedPreferences1 = getActivity().getSharedPreferences("tagthree", Context.MODE_PRIVATE);
                SharedPreferences.Editor edit1 = defaultSharedPreferences1.edit();
                edit1.putLong("tag1", 2);
                edit1.commit();

                String adIdc28 = defaultSharedPreferences1.getString("adId", "");
                long ftIdc28 = defaultSharedPreferences1.getLong("ftId", 0);


                if (ftIdc28 == 0) {

                    long tag2 = defaultSharedPreferences1.getLong("tag2", 0);
                    if (tag2 == 1) {
                        new Login().getStatLoopholeSubWarning(adIdc28, "", 0, 1, 0, "desc", firstIndex, pageSize, this, 1);

                    } else if (tag2 == 2) {
                        new Login().getStatLoopholeSubWarning(adIdc28, "", 0, 1, 0, "asc", firstIndex, pageSize, this, 1);

                    } else {
                        new Login().getStatLoopholeSubWarning(adIdc28, "", 0, 1, 0, "desc", firstIndex, pageSize, this, 1);
                    }

                } else {
                    long tag2 = defaultSharedPreferences1.getLong("tag2", 0);
                    if (tag2 == 1) {
                        new Login().getStatLoopholeSubWarning(adIdc28, ftIdc28 + "", 0, 1, 0, "desc", firstIndex, pageSize, this, 1);

                    } else if (tag2 == 2) {
                        new Login().getStatLoopholeSubWarning(adIdc28, ftIdc28 + "", 0, 1, 0, "asc", firstIndex, pageSize, this, 1);

                    } else {
                        new Login().getStatLoopholeSubWarning(adIdc28, ftIdc28 + "", 0, 1, 0, "desc", firstIndex, pageSize, this, 1);
                    }

                }

                break;
            case R.id.tv_holethree29:
                // The label alternates between two texts; any other text changes nothing and sends
                // no request. Example: the label shows the ascending text and tag1 is 2, so the
                // label becomes the descending text, tag2 becomes 1 and the request carries 1 and
                // "desc".
                String textMonth = tv_holethree29.getText().toString();
                if (textMonth.equals("升序排列")) {
                    tv_holethree29.setText("降序排列");
                    SharedPreferences defaultSharedPre = getActivity().getSharedPreferences("tagthree", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit2 = defaultSharedPre.edit();
                    edit2.putLong("tag2", 1);
                    edit2.commit();

                    String adIdc29 = defaultSharedPre.getString("adId", "");
                    long ftIdc29 = defaultSharedPre.getLong("ftId", 0);

                    if (ftIdc29 == 0) {

                        // tag1 2 sends 1 as the fourth argument; 1 and any other value send 2.
                        long tag1 = defaultSharedPre.getLong("tag1", 0);
                        if (tag1 == 1) {
                            new Login().getStatLoopholeSubWarning(adIdc29, "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);

                        } else if (tag1 == 2) {
                            new Login().getStatLoopholeSubWarning(adIdc29, "", 0, 1, 0, "desc", firstIndex, pageSize, this, 1);

                        } else {
                            new Login().getStatLoopholeSubWarning(adIdc29, "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }

                    } else {
                        long tag1 = defaultSharedPre.getLong("tag1", 0);
                        if (tag1 == 1) {
                            new Login().getStatLoopholeSubWarning(adIdc29, ftIdc29 + "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);

                        } else if (tag1 == 2) {
                            new Login().getStatLoopholeSubWarning(adIdc29, ftIdc29 + "", 0, 1, 0, "desc", firstIndex, pageSize, this, 1);

                        } else {
                            new Login().getStatLoopholeSubWarning(adIdc29, ftIdc29 + "", 0, 2, 0, "desc", firstIndex, pageSize, this, 1);
                        }

                    }


                } else if (textMonth.equals("降序排列")) {
                    // Reverse toggle: the label goes back to the ascending text, tag2 becomes 2
                    // and the requests use "asc".
                    tv_holethree29.setText("升序排列");
                    SharedPreferences defaultSharedPre29 = getActivity().getSharedPreferences("tagthree", Context.MODE_PRIVATE);
                    SharedPreferences.Editor edit21 = defaultSharedPre29.edit();
                    edit21.putLong("tag2", 2);
                    edit21.commit();

                    String adIdc29down = defaultSharedPre29.getString("adId", "");
                    long ftIdc29down = defaultSharedPre29.getLong("ftId", 0);

                    if (ftIdc29down == 0) {

                        long tag1 = defaultSharedPre29.getLong("tag1", 0);
                        if (tag1 == 1) {
                            new Login().getStatLoopholeSubWarning(adIdc29down, "", 0, 2, 0, "asc", firstIndex, pageSize, this, 1);

                        } else if (tag1 == 2) {
                            new Login().getStatLoopholeSubWarning(adIdc29down, "", 0, 1, 0, "asc", firstIndex, pageSize, this, 1);

                        } else {
                            new Login().getStatLoopholeSubWarning(adIdc29down, "", 0, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }

                    } else {
                        long tag1 = defaultSharedPre29.getLong("tag1", 0);
                        if (tag1 == 1) {
                            new Login().getStatLoopholeSubWarning(adIdc29down, ftIdc29down + "", 0, 2, 0, "asc", firstIndex, pageSize, this, 1);

                        } else if (tag1 == 2) {
                            new Login().getStatLoopholeSubWarning(adIdc29down, ftIdc29down + "", 0, 1, 0, "asc", firstIndex, pageSize, this, 1);

                        } else {
                            new Login().getStatLoopholeSubWarning(adIdc29down, ftIdc29down + "", 0, 2, 0, "asc", firstIndex, pageSize, this, 1);
                        }

                    }


                }


                break;
            // tv_prePage and tv_nextPage jump to the first and last page, while tv_pre and tv_next
            // step one page.
            case R.id.tv_prePage:
                headPage();
                break;
            case R.id.tv_nextPage:
                lastPage();
                break;
            case R.id.tv_pre:
                prePage();
                break;
            case R.id.tv_next:
                nextPage();
                break;
        }
    }
}
