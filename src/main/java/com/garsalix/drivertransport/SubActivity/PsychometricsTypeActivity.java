/*
 * Loads a data dictionary list from the server and shows each entry as an icon-and-title tile in a
 * two-column grid. Tapping a tile opens PsychometricsListActivity with that entry's name and id.
 * requestData starts the GET request. Its success callback parses the JSON into CompanyDictBean
 * rows, gives each row a drawable, then builds the grid layout and the inner adapter over that
 * same list. The adapter reads each row's icon and title back at bind time, so the icons must be
 * set before the adapter is attached. The back image finishes the activity through the click
 * wiring in the companion binding class.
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
import com.android.frame.http.OkGoUtil;
import com.android.frame.ui.BaseActivity;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.bean.CompanyDictBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class PsychometricsTypeActivity extends BaseActivity {


    /**
     * Filled in by the companion binding class, which throws at bind time if the layout lacks any
     * of these ids.
     */
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_psychometricsRv)
    RecyclerView acPsychometricsRv;


    @Override
    public int getLayoutId() {
        return R.layout.activity_psychometrics_type;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));


    }

    @Override
    public void requestData() {
        // This is the only request the screen makes, and the grid has no adapter until it
        // succeeds.
        getPsyTypeList();
    }


    private void getPsyTypeList() {
        // The request is tagged with the activity so it can be found by that tag later; the
        // response arrives through the StringCallback below.
        OkGoUtil.getInstance().get(AppInterfaceConfig.BASE_URL + "sys/dataDict/120")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {

                        // Parsing expects a CompanyDictBean JSON object with a rows array, and
                        // every row in that array becomes one tile.
                        CompanyDictBean dictBean = JSON.parseObject(s, CompanyDictBean.class);
                        List<CompanyDictBean.RowsBean> list = dictBean.getRows();
                        //为返回的数据添加icon
                        int[] ints = {R.drawable.ps_1, R.drawable.ps_2, R.drawable.ps_3, R.drawable.ps_4, R.drawable.ps_5,
                                R.drawable.ps_6, R.drawable.ps_1, R.drawable.ps_2, R.drawable.ps_3, R.drawable.ps_4,
                                R.drawable.ps_5, R.drawable.ps_6};


                        // The icon table has 12 entries, and rows past it wrap around to its start.
                        // Row i takes ints[i % 12], and the six icons repeat, so row 7 (i = 6) shows
                        // ps_1 again.
                        for (int i = 0; i < list.size(); i++) {
                            list.get(i).setImgResId(ints[i % ints.length]);
                        }


                        // With two columns, twelve rows fill six grid rows; each successful
                        // response installs a new layout manager and adapter.
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(PsychometricsTypeActivity.this, 2);
                        acPsychometricsRv.setLayoutManager(gridLayoutManager);
                        PsychometricsTypeActivity.PsychometricsAdapter customerAdapter = new PsychometricsTypeActivity.PsychometricsAdapter(PsychometricsTypeActivity.this, list);
                        acPsychometricsRv.setAdapter(customerAdapter);
                    }

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        // Errors go only to the base callback, so the grid stays without an
                        // adapter and nothing is shown to the user.
                        super.onError(call, response, e);
                    }
                });
    }

    /**
     * Keeps a reference to the callback's list rather than a copy, and each row must already carry
     * its icon resource id.
     */
    class PsychometricsAdapter extends RecyclerView.Adapter<PsychometricsAdapter.ViewHolder> {
        private Context context;
        private List<CompanyDictBean.RowsBean> lists;

        public PsychometricsAdapter(Context context,
                                    List<CompanyDictBean.RowsBean> list) {
            this.context = context;
            this.lists = list;

        }

        @Override
        public PsychometricsTypeActivity.PsychometricsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, so the item takes its layout
            // params from the RecyclerView, which adds the view itself.
            View view = LayoutInflater.from(context).inflate(R.layout.layout_ser_psy, parent, false);
            PsychometricsTypeActivity.PsychometricsAdapter.ViewHolder holder = new PsychometricsTypeActivity.PsychometricsAdapter.ViewHolder(view);
            return holder;
        }

        @Override
        public void onBindViewHolder(PsychometricsTypeActivity.PsychometricsAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            holder.ivIcon.setImageResource(lists.get(position).getImgResId());
            holder.tvTitle.setText(lists.get(position).getDname());

            // A new listener is set on every bind and captures the bind position, so a tap opens
            // the row that sat at that position when the tile was bound.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle;
                    bundle = new Bundle();
                    bundle.putString("psyName", lists.get(position).getDname());
                    // Concatenating with an empty string turns the id into text, so both extras
                    // are sent as strings.
                    bundle.putString("psyId", lists.get(position).getDdId()+"");

                    // Uses the startActivity(Class, Bundle) overload from BaseActivity, which the
                    // adapter can reach because it is a non-static inner class of the activity.
                    startActivity(PsychometricsListActivity.class, bundle);
                }
            });
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {

            private ImageView ivIcon;
            private TextView tvTitle;

            /**
             * The icon and title views are looked up once per holder, so binding only has to set
             * their content.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ivIcon = (ImageView) itemView.findViewById(R.id.iv_icon);
                tvTitle = (TextView) itemView.findViewById(R.id.tv_title);


            }
        }


    }


    /**
     * Called through the click listener that the companion binding class sets on img_back.
     */
    @OnClick(R.id.img_back)
    public void onViewClicked() {
        finish();
    }


}
