/*
 * Shows the people taking part in one meeting. requestData reads the meeting serial number from
 * the intent extras and asks for its participants in one large page. The reply, tagged with
 * callback id 1, is parsed in onSuccess and handed to a new inner adapter that draws each person's
 * name and phone. The back image closes the screen.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.MeettingUserBean;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ParticipateMeetingActivity extends TwoBaseAty {
    @BindView(R.id.img_meetback)
    ImageView imgMeetback;
    @BindView(R.id.listview_meetting)
    ListView listview_meetting;

    @Override
    public int getLayoutId() {
        return R.layout.item_meetingrenyuan;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }

    @Override
    public void requestData() {
        Bundle extras = getIntent().getExtras();
        // Requires extras on the starting intent; a missing sn key yields 0 from getLong.
        long meetingSn = extras.getLong("sn");
        Login login = new Login();
        // Page 1 with size 10000 fetches every participant at once, and id 1 selects the branch in
        // onSuccess.
        login.getMeetUser(meetingSn, 1L, 10000L, this, 1);
    }

    @OnClick(R.id.img_meetback)
    @Override
    public void onClick(View V) {
        switch (V.getId()) {
            case R.id.img_meetback:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String tag, Call call, Response response, int id) {
        if (id == 1) {
            MeettingUserBean meettingUserBean = JSON.parseObject(tag, MeettingUserBean.class);
            List<MeettingUserBean.RowsBean> rows = meettingUserBean.getRows();
            // An empty list returns here, so no adapter is set and the superclass callback below
            // is skipped.
            if (rows.size() == 0) {
                return;
            }
            // The adapter keeps the parsed list itself rather than a copy.
            MeetuserAdapter meetuserAdapter = new MeetuserAdapter(this, rows);
            listview_meetting.setAdapter(meetuserAdapter);
        }
        super.onSuccess(tag, call, response, id);
    }

    public class MeetuserAdapter extends BaseAdapter {
        private Context mContext;
        private List<MeettingUserBean.RowsBean> itemGridList;


        public MeetuserAdapter(Context context, List<MeettingUserBean.RowsBean> itemGridList) {

            this.mContext = context;
            this.itemGridList = itemGridList;
        }

        @Override
        public int getCount() {
            return itemGridList.size();
        }

        @Override
        public Object getItem(int position) {
            return itemGridList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a row only when no recycled view is given. The two text views are then
            // looked up on every call, since no holder is cached.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.item_meetingrenyuan_b, null);
            }
            TextView tv_firstname = convertView.findViewById(R.id.tv_firstname);
            TextView tv_cphone = convertView.findViewById(R.id.tv_cphone);

            String userName = itemGridList.get(position).getUserName();
            String userMobile = itemGridList.get(position).getUserMobile();
            // Null or empty values become empty text so a recycled row never keeps the previous
            // person's name or phone.
            if (TextUtils.isEmpty(userName)) {
                tv_firstname.setText("");
            } else {
                tv_firstname.setText(userName);
            }
            if (TextUtils.isEmpty(userMobile)) {
                tv_cphone.setText("");
            } else {
                tv_cphone.setText(userMobile);
            }

            return convertView;
        }

    }
}
