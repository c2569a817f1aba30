/*
 * Shows the current user's education and learning history as a list, loaded through the Login
 * request helper and drawn with an inner adapter. requestData shows a loading dialog and sends the
 * request tagged with id 1. onSuccess for id 1 dismisses the dialog, parses the JSON into
 * CurriculumVitaeBean, and then either shows the empty view or refills the shared vitaelist and
 * installs a new adapter. Each row shows an organisation, a record type label and a date. It also
 * has two buttons that open SpecifiedLearnRecordActivity or OnlineEducationRecordActivity with
 * that row's orgId.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.garsalix.drivertransport.bean.CurriculumVitaeBean;
import com.garsalix.drivertransport.curriulum.OnlineEducationRecordActivity;
import com.garsalix.drivertransport.curriulum.SpecifiedLearnRecordActivity;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.Utils;
import com.githang.statusbar.StatusBarCompat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 *  教育学习经历
 */

public class CurriculumVitaeActivity extends TwoBaseAty {

    @BindView(R.id.img_curriculumback)
    ImageView img_curriculumback;
    @BindView(R.id.lv_curriculum)
    ListView lv_curriculum;

    @BindView(R.id.empty_view)
    View empty_view;
    /**
     * Backing list passed to the adapter by reference. onSuccess clears and refills it, so the
     * adapter sees the new rows through the same list object.
     */
    ArrayList<CurriculumVitaeBean.RowsBean> vitaelist = new ArrayList<>();
    private CurriculumVitaeApt curriculumVitaeApt;

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
    }
    @Override
    @OnClick({R.id.img_curriculumback})
    public void onClick(View view) {
        // Only the back image is handled, and it closes this screen.
        switch (view.getId()) {
            case R.id.img_curriculumback:
                finish();
                break;
        }
    }

    @Override
    public void onSuccess(String result,
                          Call call,
                          Response response,
                          int id) {
        // Id 1 is the tag requestData sends, so only the education history response is handled
        // here. Other ids go straight to the base class.
        switch (id) {
            case 1:
                dismissLoadingDialog();
                CurriculumVitaeBean curriculumVitaeBean = JSON.parseObject(result, CurriculumVitaeBean.class);
                List<CurriculumVitaeBean.RowsBean> vitaelists = curriculumVitaeBean.getRows();
                vitaelist.clear();
                // With no rows, setEmptyView makes the ListView show empty_view, and the null
                // adapter drops any earlier rows. The early return also skips super.onSuccess
                // below.
                if (vitaelists.size() == 0) {
                    lv_curriculum.setEmptyView(empty_view);
                    lv_curriculum.setAdapter(null);
                    return;
                } else {
                    vitaelist.addAll(vitaelists);
                    // A fresh adapter is created on every non-empty response, wrapping the same
                    // vitaelist.
                    curriculumVitaeApt = new CurriculumVitaeApt(this, vitaelist);
                    lv_curriculum.setAdapter(curriculumVitaeApt);
                }
                break;
        }
        super.onSuccess(result, call, response, id);
    }

    @Override
    public void requestData() {
        // The user id comes from the stored login info. This screen passes itself as the callback
        // and tags the request with 1, the id onSuccess checks.
        String userId = UserManger.getUserInfo().getData().getUserId();
        showLoadingDialog("");
        new Login().getCurriculumVitaeData("", userId, this, 1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_curriculumvitae;
    }

    /**
     * Adapter over the list it is given, without copying it, so its count and items follow later
     * changes to vitaelist.
     */
    public class CurriculumVitaeApt extends BaseAdapter {

        private String dateStr;
        private Context ctx;
        private ArrayList<CurriculumVitaeBean.RowsBean> dataList;
        public CurriculumVitaeApt(Context ctx, ArrayList<CurriculumVitaeBean.RowsBean> vitaelist) {
            this.ctx = ctx;
            LayoutInflater.from(ctx);
            dataList = vitaelist;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public CurriculumVitaeBean.RowsBean getItem(int position) {
            return dataList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }


        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = View.inflate(ctx, R.layout.item_curriculum_vitae, null);
                // the holder attaches itself to the view as its tag
                new ViewHolder(convertView);
            }
            ViewHolder holder = (ViewHolder) convertView.getTag();
            String orgName = getItem(i).getOrgName();
            String orgId = getItem(i).getOrgId();
            long resumeType = getItem(i).getResumeType();
            long creationDate = getItem(i).getCreationDate();
            // Null or empty names are set to "" explicitly, so a recycled row never keeps the
            // previous row's organisation name.
            if(TextUtils.isEmpty(orgName)){
                holder.tv_orgname.setText("");
            }else{
                holder.tv_orgname.setText(orgName);
            }
            // resumeType values 1 to 4 map to fixed labels for registration, deletion, resignation
            // and reinstatement. Any other value clears the label.
            if(resumeType==1){
                holder.tv_type.setText("注册");
            }else if(resumeType==2){
                holder.tv_type.setText("删除");
            }else if(resumeType==3){
                holder.tv_type.setText("离职");
            }else if(resumeType==4){
                holder.tv_type.setText("复职");
            }else{
                holder.tv_type.setText("");
            }
            // creationDate is read as milliseconds since the epoch, and zero or a negative value
            // clears the date text. For example, 86400000 formats as 1970年01月02日 in UTC; the
            // device's default time zone decides the day actually shown.
            if(creationDate>0){
                Date date = new Date(creationDate);
                SimpleDateFormat format = new SimpleDateFormat(
                        "yyyy年MM月dd日");
                try {
                    dateStr = format.format(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                holder.tv_date.setText(dateStr);
            }else{
                holder.tv_date.setText("");
            }
            // Listeners are replaced on every bind, so a recycled row opens records for the orgId
            // captured in this call.
            holder.tv_learn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // When Utils.isFastClicker returns true, the tap is ignored and no screen is
                    // opened.
                    if(Utils.isFastClicker()){
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId",orgId);
                    // Uses the activity's startActivity(Class, Bundle) helper. The opened screen
                    // receives the row's orgId under the key "orgId".
                    startActivity(SpecifiedLearnRecordActivity.class,bundle);
                }
            });
            holder.tv_test.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("orgId",orgId);
                    startActivity(OnlineEducationRecordActivity.class,bundle);
                }
            });
            return convertView;

        }

        class ViewHolder {

            TextView tv_orgname;
            TextView tv_date;
            TextView tv_type;
            TextView tv_learn;
            TextView tv_test;

            /**
             * Looks up the row's five text views once and sets itself as the view's tag. getView
             * relies on that tag when rows are reused.
             */
            public ViewHolder(View convertView) {

                tv_orgname = (TextView) convertView.findViewById(R.id.tv_orgname);
                tv_date = (TextView) convertView.findViewById(R.id.tv_date);
                tv_type = (TextView) convertView.findViewById(R.id.tv_type);
                tv_learn = (TextView) convertView.findViewById(R.id.tv_learn);
                tv_test = (TextView) convertView.findViewById(R.id.tv_test);
                convertView.setTag(this);
            }
        }
    }
}
