package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.android.frame.view.linearlistview.LinearListView;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.adapter.ChoiceCompayApt;
import com.garsalix.drivertransport.adapter.SearchCompanyApt;
import com.garsalix.drivertransport.adapter.StrationCityApt;
import com.garsalix.drivertransport.app.pager.PageHelper;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.bean.SeachHoleCompanyBean;
import com.garsalix.drivertransport.bean.StrationCityBean;
import com.garsalix.drivertransport.bean.WarningDangerBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * Statistics screen. The search box, industry dropdown and region dropdown each save their current
 * filter to a SharedPreferences file ("suborgId", "subftId" or "subadid"). The back key clears
 * those files again.
 */
public class HoleStatisticsActivity extends TwoBaseAty {

    @BindView(R.id.img_delet)
    ImageView img_delet;
    @BindView(R.id.ed_holetotal)
    EditText ed_holetotal;
    private SearchCompanyApt searchCompanyApt;
    private PopupWindow mPopWindow;
    private ListView lv_company;
    private TextView no_data;
    @BindView(R.id.tv_holetotal1)
    TextView tv_holetotal1;
    @BindView(R.id.tv_holetotal2)
    TextView tv_holetotal2;
    @BindView(R.id.tv_holetotal30)
    TextView tv_nextholetotal30;
    @BindView(R.id.tv_holetotal31)
    TextView tv_holetotal31;
    @BindView(R.id.tv_holetotal33)
    TextView tv_holetotal33;
    @BindView(R.id.tv_holetotal32)
    TextView tv_holetotal32;
    private StrationCityApt strationCityApt;
    private PopupWindow mStratisCityPopWindow;


    private ChoiceCompayApt choiceCompayApt;
    private ListView lv_choicecompany;
    private PopupWindow mchoiceCompanyPopWindow;
     ArrayList<CompanyDictBean.RowsBean> companydictlist = new ArrayList<>();
    private SubWarnHoleApt subWarnApt;
    private PageHelper<WarningDangerBean.RowsBean> mPageDaoImpl;
    private long selectIndex = 0;
    @BindView(R.id.mTvPageNo)
    TextView mTvPageNo;
    @BindView(R.id.lv_warn)
    LinearListView lv_warn;

    private long userMark;
    private String adName;

    @BindView(R.id.re_hole3) RelativeLayout re_hole3;
    @BindView(R.id.re_hole4) RelativeLayout re_hole4;

    @BindView(R.id.re_num) RelativeLayout re_num;

    /**
     * Loads the industry dictionary and puts a "全部行业" entry with ddId 0 at the front of the list.
     * The dropdown adapter is built only when this request succeeds. Until then choiceCompayApt is
     * null.
     */
    private void initdataDict() {
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "sys/dataDict/100")
                .tag(this))
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CompanyDictBean tagBean = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> rowsBeanList = tagBean.getRows();
                        companydictlist.clear();
                        companydictlist.addAll(rowsBeanList);
                        // Reverse, append, reverse is how the new entry ends up first. Rows [A, B]
                        // become [B, A], then [B, A, X], then [X, A, B].
                        Collections.reverse(companydictlist);
                        CompanyDictBean.RowsBean rowsBean1 = new CompanyDictBean.RowsBean();
                            rowsBean1.setDname("全部行业"); //往数据对象里面添加对象
                            rowsBean1.setDdId(0);
                        companydictlist.add(rowsBean1);

                        Collections.reverse(companydictlist);
                        // Index 0 is always the inserted entry, even when the server returns no
                        // rows. So the default label and stored ftId are "全部行业" and 0.
                        String aname = companydictlist.get(0).getDname();
                        long adcode = companydictlist.get(0).getDdId();

                        SharedPreferences sp = getSharedPreferences("subftId", MODE_PRIVATE);
                        SharedPreferences.Editor edit = sp.edit();
                        edit.putLong("ftId",adcode);
                        // commit() writes synchronously, so the value is stored before the label
                        // is updated.
                        edit.commit();

                        tv_holetotal2.setText(aname);
                        choiceCompayApt = new ChoiceCompayApt(HoleStatisticsActivity.this,companydictlist, R.layout.item_choice_company);


                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });
    }

    private void initstrationDivision(String adId) {
        Login login =new Login();
        login.getstrationDivision(adId,this,2);
    }

    /**
     * Jumps to the final page. The list is refreshed even when it is already on that page.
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
     * Advances one page and scrolls to the top so the new page starts at its first row.
     */
    private void nextPage() {
        if (mPageDaoImpl.getCurrentPage() <= mPageDaoImpl.getPageNum()) {
            mPageDaoImpl.nextPage();
        }
        subWarnApt.setData(mPageDaoImpl.currentList());
        lv_warn.setSelection(0);
        mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 "
                + mPageDaoImpl.getPageNum() + "页");

    }

    /**
     * Only acts while selectIndex is 0. It steps back one page and scrolls to the last row.
     */
    private void prePage() {
        if (selectIndex == 0) {
            if (mPageDaoImpl.getCurrentPage() >= 1) {
                mPageDaoImpl.prePage();
            }
            subWarnApt.setData(mPageDaoImpl.currentList());
            // getCount() - 1 is the last row of the page. On an empty page this is -1.
            lv_warn.setSelection(subWarnApt.getCount() - 1);
            mTvPageNo.setText("当前" + mPageDaoImpl.getCurrentPage() + " 页/共 "
                    + mPageDaoImpl.getPageNum() + "页");
        }
    }

    /**
     * Builds a new popup on every call, anchored under the industry label. Choosing an item closes
     * it, saves the item's ddId as "ftId" and reloads the data.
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
        lv_choicecompany.setAdapter(choiceCompayApt);

        mchoiceCompanyPopWindow.showAsDropDown(tv_holetotal2);
        lv_choicecompany.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mchoiceCompanyPopWindow.dismiss();
                String dname = ((CompanyDictBean.RowsBean) choiceCompayApt.getItem(position)).getDname();
                long ddId = ((CompanyDictBean.RowsBean) choiceCompayApt.getItem(position)).getDdId();

                SharedPreferences sp = getSharedPreferences("subftId", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putLong("ftId",ddId);
                // The new ftId is committed before initHoleData() runs.
                edit.commit();
                initHoleData();
                tv_holetotal2.setText(dname);

            }
        });
    }

    /**
     * 模糊查询
     * @param adId
     */
    private void showListView(String adId) {
        // Trimmed text from the search box. The search runs again on every non-empty text change.
        String s = ed_holetotal.getText().toString().trim();
        Login login =new Login();
        login.getOrgNnameSearch(adId,2L,s,"",1L,10000L,this,1);
         //自定义布局
        View inflate = LayoutInflater.from(this).inflate(R.layout.pop_layout_company, null);
        //窗口设置
        mPopWindow = new PopupWindow(inflate,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true);
        //数据填充
        lv_company = (ListView) inflate.findViewById(R.id.lv_pop);
        no_data = (TextView) inflate.findViewById(R.id.no_data);
        // Each call creates and shows a new popup under the search box. The list gets no adapter
        // here.
        mPopWindow.showAsDropDown(ed_holetotal);
        lv_company.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopWindow.dismiss();
                String orgName = ((SeachHoleCompanyBean.RowsBean) searchCompanyApt.getItem(position)).getOrgName();
                String orgid = ((SeachHoleCompanyBean.RowsBean) searchCompanyApt.getItem(position)).getOrgId();
                // The chosen orgId is only saved here. Unlike the other two dropdowns, no data
                // reload follows.
                SharedPreferences sp = getSharedPreferences("suborgId", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("orgId",orgid);
                edit.commit();
                ed_holetotal.setText(orgName);
                // Puts the cursor after the chosen name.
                ed_holetotal.setSelection(orgName.length());
            }
        });
    }

    /**
     * Region dropdown anchored under tv_nextholetotal30. Choosing a region saves its next-level id
     * as "adId" in "subadid" and reloads the data.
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
        lv_strationcity.setAdapter(strationCityApt);
        mStratisCityPopWindow.showAsDropDown(tv_nextholetotal30);
        lv_strationcity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mStratisCityPopWindow.dismiss();
                String nextAdName = ((StrationCityBean.DataBean.NextListBean) strationCityApt.getItem(position)).getNextAdName();
                String adcode = ((StrationCityBean.DataBean.NextListBean) strationCityApt.getItem(position)).getNextAdId();

                SharedPreferences sp = getSharedPreferences("subadid", MODE_PRIVATE);
                SharedPreferences.Editor edit = sp.edit();
                edit.putString("adId",adcode);
                edit.commit();
                initHoleData();
                tv_holetotal1.setText(adName);
                tv_nextholetotal30.setText(nextAdName);
            }
        });
    }

    @Override
    public void initData() {

        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));

        // The caller must pass extras. A null bundle makes the next line throw. A missing userMark
        // reads as 0, which matches neither branch below.
        Bundle extras = getIntent().getExtras();
        String adid = extras.getString("adId");
        String orgId = extras.getString("orgId");
        String orgName = extras.getString("orgName");
        userMark = extras.getLong("userMark");



        // The entry adId and orgId are rewritten on every start. That is why onBackPressed does
        // not clear this file.
        SharedPreferences sp = getSharedPreferences("adIdandorgid", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putString("adId",adid);
        edit.putString("orgId",orgId);
        edit.commit();

        // userMark 1 shows re_hole3, re_hole4 and tv_holetotal32 and hides the two links. Values 2
        // and 3 do the reverse. Any other value leaves the layout's own visibility.
        if (userMark == 1){

            re_num.setVisibility(View.GONE);

            tv_holetotal32.setVisibility(View.VISIBLE);

            re_hole4.setVisibility(View.VISIBLE);
            re_hole3.setVisibility(View.VISIBLE);

            tv_holetotal31.setVisibility(View.GONE);
            tv_holetotal33.setVisibility(View.GONE);

        }else if (userMark == 2 || userMark == 3){

            tv_holetotal32.setVisibility(View.GONE);

            re_hole4.setVisibility(View.GONE);
            re_hole3.setVisibility(View.GONE);

            tv_holetotal31.setVisibility(View.VISIBLE);
            tv_holetotal33.setVisibility(View.VISIBLE);



            // Both links open the same screen with the same orgId and orgName.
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

        img_delet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting empty text also fires onTextChanged with length 0, which hides this
                // button again.
                ed_holetotal.setText("");
                img_delet.setVisibility(View.GONE);
            }
        });

        ed_holetotal.addTextChangedListener(new TextWatcher() {
            // 输入文本之前的状态
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // 输入文本中的状态
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Empty text only hides the clear button and runs no search.
                if (s.length() == 0){
                    img_delet.setVisibility(View.GONE);
                }else {
                    img_delet.setVisibility(View.VISIBLE);
                    showListView(adid);
                }

            }

            // 输入文字后的状态
            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ed_holetotal.setOnTouchListener(new View.OnTouchListener() {
            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The cursor is made visible only when the field is first touched.
                if (event.getAction() == MotionEvent.ACTION_DOWN){
                    ed_holetotal.setCursorVisible(true);
                }
                // Returning false lets the EditText handle the touch itself, for focus and cursor
                // placement.
                return false;
            }
        });
    }

    /**
     * Clears the filter files before leaving so the next visit starts with no saved filter.
     * super.onBackPressed() runs last, after all four commits.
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
        super.onBackPressed();
    }
}
