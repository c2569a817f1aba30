/*
 * Shows one person's profile and vehicles for the userId passed in the intent. requestData starts
 * two independent requests: the profile through Login.getUser with request id 1, handled by the
 * activity's onSuccess, which fills the photo and text fields and stores dataBean; and a GET for
 * the vehicle list, handled by its own inline callback, which fills the RecyclerView or shows the
 * no-data text. The responses may arrive in either order. dataBean is the only state shared
 * between the profile response and the click handler, so the dial row starts a call only after the
 * profile has arrived.
 */
package com.garsalix.drivertransport.enterpricelearningaudit;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.MineUseBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class UserInfoActivity extends TwoBaseAty {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.ac_user_info_iv_photo_url)
    ImageView acUserInfoIvPhotoUrl;
    @BindView(R.id.ac_user_info_tv_user_name)
    TextView acUserInfoTvUserName;
    @BindView(R.id.ac_user_info_tv_user_mobile)
    TextView acUserInfoTvUserMobile;
    @BindView(R.id.ac_user_info_rl_dial)
    RelativeLayout acUserInfoRlDial;
    @BindView(R.id.ac_user_info_tv_sex)
    TextView acUserInfoTvSex;
    @BindView(R.id.ac_user_info_tv_idc_no)
    TextView acUserInfoTvIdcNo;
    @BindView(R.id.ac_user_info_tv_dl_no)
    TextView acUserInfoTvDlNo;
    @BindView(R.id.ac_user_info_tv_birthday)
    TextView acUserInfoTvBirthday;
    @BindView(R.id.ac_user_info_tv_bc_no)
    TextView acUserInfoTvBcNo;
    @BindView(R.id.ac_user_info_tv_no_msg)
    TextView acUserInfoTvNoMsg;
    @BindView(R.id.ac_user_info_rv)
    RecyclerView acUserInfoRv;

    /**
     * Read in initData and used by both requests, so it must be set before requestData runs.
     */
    private String userId;
    /**
     * Null until the profile response arrives; onClick checks it before dialing.
     */
    private MineUseBean.DataBean dataBean;

    @Override
    public int getLayoutId() {
        return R.layout.ac_user_info;
    }

    @Override
    public void requestData() {
        getUserInfo();
        getCarList();
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        userId = getIntent().getExtras().getString("userId");
    }

    @OnClick({R.id.img_back, R.id.ac_user_info_rl_dial})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.ac_user_info_rl_dial:
                // A tap on the dial row before the profile has loaded is ignored.
                if (dataBean == null) {
                    break;
                }
                Intent intentPhone = new Intent();
                // The tel: URI is built from the mobile number stored from the profile response,
                // not from the text shown on screen.
                intentPhone.setData(Uri.parse("tel:" + dataBean.getUserMobile()));
                startActivity(intentPhone);
                break;
        }
    }

    private void getUserInfo() {
        new Login().getUser(userId, UserInfoActivity.this, 1);
    }

    private void getCarList() {
        // GET to BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId, tagged with this activity
        // so OkGo can cancel it by tag; its result goes to the anonymous callback below, not to
        // the activity's onSuccess.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId).tag(UserInfoActivity.this)).execute(new StringCallback() {
            @Override
            public void onError(Call call, Response response, Exception e) {
                super.onError(call, response, e);
            }

            @Override
            public void onSuccess(String res, Call call, Response response) {
                CarBean carBean = JSON.parseObject(res, CarBean.class);
                List<CarBean.RowsBean> lists = carBean.getRows();
                // An empty row list shows the no-data text; otherwise the text is hidden and a new
                // adapter replaces any earlier one.
                if (lists.size() == 0) {
                    acUserInfoTvNoMsg.setVisibility(View.VISIBLE);
                } else {
                    acUserInfoTvNoMsg.setVisibility(View.GONE);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(UserInfoActivity.this);
                    acUserInfoRv.setLayoutManager(layoutManager);
                    CarListAdapter adapter = new CarListAdapter(UserInfoActivity.this, lists);
                    acUserInfoRv.setAdapter(adapter);
                }
            }
        });
    }

    @Override
    public void onSuccess(String res, Call call, Response response, int requestId) {
        super.onSuccess(res, call, response, requestId);
        if (requestId == 1) {
            MineUseBean mineUseBean = JSON.parseObject(res, MineUseBean.class);
            dataBean = mineUseBean.getData();
            String url = dataBean.getPhotoUrl();
            // A null or empty photo URL hides the image view instead of showing the placeholder.
            if (TextUtils.isEmpty(url)) {
                acUserInfoIvPhotoUrl.setVisibility(View.GONE);
            } else {
                acUserInfoIvPhotoUrl.setVisibility(View.VISIBLE);
                // URLs containing "aliyuncs.com" are loaded as they are; any other URL is first
                // passed through AppInterfaceConfig.getRequestUrl. The tx drawable shows until the
                // image loads.
                if (url.contains("aliyuncs.com")) {
                    Picasso.with(UserInfoActivity.this)
                            .load(Uri.parse(url))
                            .placeholder(R.drawable.tx)
                            .into(acUserInfoIvPhotoUrl);
                } else {
                    Picasso.with(UserInfoActivity.this)
                            .load(Uri.parse(AppInterfaceConfig.getRequestUrl(url)))
                            .placeholder(R.drawable.tx)
                            .into(acUserInfoIvPhotoUrl);
                }
            }
            acUserInfoTvUserName.setText(dataBean.getUserName());
            acUserInfoTvUserMobile.setText(dataBean.getUserMobile());
            // null gives an empty field, "M" gives 男, and any other value, including "F" or "",
            // gives 女.
            acUserInfoTvSex.setText(dataBean.getSex() == null ? "" : (dataBean.getSex().equals("M") ? "男" : "女"));
            acUserInfoTvIdcNo.setText(dataBean.getIdcNo());
            acUserInfoTvDlNo.setText(dataBean.getDlNo());
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            // The birthday is turned into a Long and formatted as milliseconds since the epoch in
            // the device's time zone; for example 86400000 gives 1970-01-02 in a UTC zone.
            String date = simpleDateFormat.format(Long.valueOf(dataBean.getBirthday()));
            acUserInfoTvBirthday.setText(date);
            acUserInfoTvBcNo.setText(dataBean.getBcNo());
        }
    }

    /**
     * One row per vehicle, showing the organisation name and the plate number from each CarBean
     * row.
     */
    class CarListAdapter extends RecyclerView.Adapter<CarListAdapter.ViewHolder> {
        private Context context;
        private List<CarBean.RowsBean> lists;

        public CarListAdapter(Context context, List<CarBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        @SuppressLint("RecyclerView")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.tv_company.setText(lists.get(position).getOrgName());
            holder.tv_car.setText(lists.get(position).getPlateNo());
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false so the RecyclerView adds the row itself while the parent's
            // layout params still apply.
            View view = LayoutInflater.from(context).inflate(R.layout.item_car, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Holds the two text views looked up once per inflated row and reused on every bind.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView tv_company, tv_car;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_company = itemView.findViewById(R.id.tv_company);
                tv_car = itemView.findViewById(R.id.tv_car);
            }
        }
    }
}
