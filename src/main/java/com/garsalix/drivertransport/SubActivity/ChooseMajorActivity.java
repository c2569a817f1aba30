/*
 * Shows a course's majors as a grid, lets the user pick one, saves the pick on the server, then
 * opens the thematic learning screen with it. requestData fetches the list with tag 1, and
 * onSuccess maps the first seven rows to local icons and builds the MajorAdapter. A tap on a grid
 * item, or on the confirm button, sends the chosen stsSn with tag 2. The tag-2 success adds stsSn
 * and stsName to the incoming bundle, starts ThematiclearningActivity and closes this screen.
 * stsSn is shared by the activity and the adapter: it marks the highlighted item and is the value
 * sent.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.CourseSpecialTsyllabusBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.thematic.learning.ThematiclearningActivity;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.githang.statusbar.StatusBarCompat;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class ChooseMajorActivity extends BaseAty {

    /**
     * Icons are given to rows by position: row 0 gets the first icon and row 6 the last. Rows past
     * the seventh get no icon here.
     */
    private int[] imgMajorResources = {R.mipmap.zhuanye1, R.mipmap.zhuanye2, R.mipmap.zhuanye3, R.mipmap.zhuanye4, R.mipmap.zhuanye5, R.mipmap.zhuanye6, R.mipmap.zhuanye7};
    /** 标题返回 */
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_choose_major_rv)
    RecyclerView acChooseMajorRv;
    @BindView(R.id.ac_choose_major_tv_confirm)
    TextView acChooseMajorTvConfirm;

    /**
     * stId comes from the launching intent and keys the list request; uschSn keys the save
     * request.
     */
    private long stId ;
    private long uschSn ;
    private long stsSn = 0; //stsSn=0 没有选中
    /**
     * The incoming extras are kept so that the tag-2 success can forward them, with the pick
     * added, to the next screen.
     */
    private Bundle bundle;
    private String stsName = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_major;
    }

    /**
     * Sends uschSn and the current stsSn as strings; the trailing 2 is the tag that onSuccess
     * compares with postion to recognise this reply.
     */
    private void courseSpecialModStsSn(){
        new Login().courseSpecialModStsSn(uschSn+"",stsSn+"",this,2);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        // getExtras is used without a null check, so the launching intent must carry extras. A
        // missing long key reads as 0, which for stsSn means nothing is highlighted.
        bundle = getIntent().getExtras();
        stId = bundle.getLong("stId");
        uschSn = bundle.getLong("uschSn");
        stsSn = bundle.getLong("stsSn");
    }

    private void courseSpecialTsyllabus(){
        // "2" is a fixed argument; the trailing 1 is the tag that onSuccess uses for the list
        // reply.
        new Login().courseSpecialTsyllabus(stId+"","2",this,1);
    }


    @OnClick(R.id.img_back)
    public void onClick() {
        finish();
    }

    @Override
    public void onSuccess(String value, Call call, Response response, int postion) {
        super.onSuccess(value, call, response, postion);

        if(postion==1){
            // Fastjson turns the reply into the bean, and the rows list is used as returned.
            List<CourseSpecialTsyllabusBean.RowsBean> majorlist = JSON.parseObject(value,CourseSpecialTsyllabusBean.class).getRows();
            // The loop stops at the shorter of the two lengths: with 9 rows and 7 icons, only rows
            // 0 to 6 get icons.
            for (int i =0;i<majorlist.size() && i<imgMajorResources.length;i++){
                majorlist.get(i).setImgMajorResource(imgMajorResources[i]);
            }
            // Each list reply installs a new two-column manager and a new adapter.
            GridLayoutManager manager = new GridLayoutManager(this,2);
            acChooseMajorRv.setLayoutManager(manager);
            MajorAdapter adapter = new MajorAdapter(this,majorlist);
            acChooseMajorRv.setAdapter(adapter);
        }else if(postion==2){

            // putLong and putString overwrite any stsSn or stsName already in the incoming bundle,
            // so the next screen sees the new pick.
            bundle.putLong("stsSn",stsSn);
            bundle.putString("stsName",stsName);
            startActivity(ThematiclearningActivity.class,bundle);
            finish();
        }
    }

    @Override
    public void requestData() {
        courseSpecialTsyllabus();
    }


    /**
     * A non-static inner adapter, so that bindings can read and write the activity's stsSn and
     * stsName.
     */
    class MajorAdapter extends RecyclerView.Adapter<MajorAdapter.ViewHolder>{

        private Context context;
        private List<CourseSpecialTsyllabusBean.RowsBean> lists;

        public MajorAdapter(Context context,List<CourseSpecialTsyllabusBean.RowsBean> lists){
            this.context = context;
            this.lists   = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }


        public class ViewHolder extends RecyclerView.ViewHolder{

            private ImageView ivIcon;
            private TextView tvName;
            private ImageView ivChoosed;

            public ViewHolder(View itemView) {
                super(itemView);

                ivIcon     = (ImageView) itemView.findViewById(R.id.iv_icon);
                tvName     = (TextView) itemView.findViewById(R.id.tv_name);
                ivChoosed  = (ImageView) itemView.findViewById(R.id.iv_choosed);


            }
        }

        @Override
        public MajorAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_choose_major_layout,parent,false);
            return new ViewHolder(view);
        }

        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.ivIcon.setImageResource(lists.get(position).getImgMajorResource());
            holder.tvName.setText(lists.get(position).getStsName());

            // The check mark follows the activity's stsSn; a row shows it only when its sn equals
            // that value.
            if (stsSn == lists.get(position).getSn()){
                holder.ivChoosed.setVisibility(View.VISIBLE);
            }else {
                holder.ivChoosed.setVisibility(View.GONE);
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A tap records the pick and saves it at once, without waiting for confirm.
                    stsSn = lists.get(position).getSn();
                    stsName = lists.get(position).getStsName();

                    courseSpecialModStsSn();
                }
            });
        }
    }



    /**
     * Handles the confirm button. If stsSn is still 0, nothing was picked or preselected, so a
     * prompt is shown and no request goes out.
     */
    @Override
    @OnClick({R.id.img_back, R.id.ac_choose_major_tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_choose_major_tv_confirm:
                if (stsSn == 0){
                    HelpUtil.showTiShiDialog(ChooseMajorActivity.this,"请选择专业");
                    return;
                }

                courseSpecialModStsSn();

                break;
        }
    }
}
