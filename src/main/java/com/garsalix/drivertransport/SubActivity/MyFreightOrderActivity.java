/*
 * Shows the driver's freight orders from a server query, filtered by a time range picked in a
 * spinner, and lets the driver call a shipper or navigate to a loading or unloading address.
 * initData reads the stored ids and the default six-month bounds. Spinner picks, onResume and
 * requestData all call sysFreightQuery2, whose reply comes back to onSuccess under request id 1
 * and replaces the RecyclerView adapter. The inner adapter turns each row's conMark, fmark and
 * puMark codes into labels and colours, and sends address taps to showMapPopupWindow. That popup
 * opens one of three external navigation apps; the one that needs the current position first
 * passes a HelpUtil permission check and then gets a fix from LocationUtils.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.bean.SysFreightQueryBean;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.github.jdsjlzx.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

/**
 * 我的订单
 */

public class MyFreightOrderActivity extends BaseAty {


    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.tv_nodata)
    ImageView tvNodata;
    @BindView(R.id.ac_waybill_rv)
    RecyclerView acWaybillRv;
    @BindView(R.id.ac_waybill_sp)
    Spinner acWaybillSp;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_freight_order_tv_my_car)
    TextView acFreightOrderTvMyCar;


    /**
     * Query window bounds in yyyy-MM-dd HH:mm:ss form, sent unchanged by sysFreightQuery2; both
     * become empty strings when the spinner's last option is picked.
     */
    private String beginTime="";
    private String endTime="";
    /**
     * Filled in initData from the StaticData preferences and from the logged-in user; a missing
     * preference key leaves an empty string.
     */
    private String orgId="";
    private String userId="";
    private String adId="";
    /**
     * Route start for intoTengXunMap, written only by initAllLocation; both stay 0.0 until a fix
     * has arrived.
     */
    private double currentLatitude;
    private double currentLongitude;

    /**
     * Asks LocationUtils for a fix and posts the result to the UI thread before touching fields or
     * starting an activity. Only a non-empty address counts as success; it then reads the
     * singleton's cached Location into the current-position fields and launches navigation, and an
     * empty address does nothing.
     */
    private void initAllLocation(Context context,double destinationLa,double destinationLo,String destinationName) { //获取定位
        LocationUtils locationUtils = LocationUtils.getInstance();
        locationUtils.getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(!TextUtils.isEmpty(address)){
                            Location localLocation = LocationUtils.getInstance().getLocalLocation();
                            currentLongitude = localLocation.getLongitude();
                            currentLatitude = localLocation.getLatitude();
                            intoTengXunMap(destinationLa,destinationLo,destinationName);
                        }
                    }
                });

            }
        });
    }

    /**
     * Kept so onRequestPermissionsResult can dismiss the explanation popup once the system
     * permission dialog has been answered.
     */
    private PopupWindow pwPermissDesc;


    /**
     * Builds a bottom popup of navigation choices for one destination. Each choice dismisses the
     * popup first, so it never stays open over the launched app or the permission dialog.
     */
    private void showMapPopupWindow(final double destinationLat,final double destinationLon,final String destination) {
        View viewPop = LayoutInflater.from(this).inflate(R.layout.item_pw_map, null);
        final PopupWindow mPopWindow = new PopupWindow(viewPop, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvGaoDeMap =  viewPop.findViewById(R.id.tv_gao_de_map);
        TextView tvBaiDuMap =  viewPop.findViewById(R.id.tv_bai_du_map);
        TextView tvCurrentLocation = viewPop.findViewById(R.id.tv_current_location);
        TextView tvCancel = viewPop.findViewById(R.id.pw_cancel);

        tvGaoDeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                intoGaoDeMap(destinationLat,destinationLon,destination);
            }
        });
        tvBaiDuMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                intoBaiDuMap(destinationLat,destinationLon,destination);
            }
        });
        tvCurrentLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                // Only this choice needs the device position, so it runs the permission check with
                // the value 2 and fetches a fix only after the listener reports the grant.
                pwPermissDesc = HelpUtil.checkPermission(MyFreightOrderActivity.this, 2,
                        new PermissionListener() {
                            @Override
                            public void isGrantPermission() {
                                initAllLocation(MyFreightOrderActivity.this,destinationLat,destinationLon,destination);
                            }
                        });
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
            }
        });

        mPopWindow.showAtLocation(viewPop, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Sends the query with the current ids and time bounds. The last argument, 1, is the request
     * id that onSuccess switches on, and this activity is passed as the callback.
     */
    private void sysFreightQuery2() {
        new Login().sysFreightQuery2(adId,orgId,userId,"2",beginTime,endTime,"1","100",this,1);
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("我的订单");
        acFreightOrderTvMyCar.setVisibility(View.GONE);
        // Missing keys fall back to empty strings, which are sent to the server as they are.
        SharedPreferences sharedPreferences = getSharedPreferences("StaticData", Context.MODE_PRIVATE);
        adId = sharedPreferences.getString("adId", "");
        orgId=sharedPreferences.getString("orgId","");
        userId= UserManger.getUserInfo().getData().getUserId();

        // onItemSelected depends on this order: positions 0 to 3 step back 6, 12, 36 and 60
        // months, and position 4 clears both bounds.
        final String[] items = {"最近半年","最近一年","最近三年","最近五年","全部"};
        // Calendar.add clamps the day, so stepping back six months from the 31st into a 30-day
        // month lands on the 30th at the same time of day.
        final Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH,-6);
        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c.getTime());
        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(MyFreightOrderActivity.this, android.R.layout.simple_spinner_item, items);
        // 加载适配器
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acWaybillSp.setAdapter(spinnerAdapter);
        // Each pick recomputes both bounds from the current clock and queries right away. A
        // Spinner normally reports position 0 once after its adapter is set, so an extra query
        // runs on first display.
        acWaybillSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // A fresh Calendar for each pick keeps offsets from piling up; reusing c would
                // move six months further back on every pick.
                Calendar c1 = Calendar.getInstance();
                switch (position){
                    case 0:
                        c1.add(Calendar.MONTH,-6);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c1.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 1:
                        c1.add(Calendar.MONTH,-12);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c1.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 2:
                        c1.add(Calendar.MONTH,-36);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c1.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 3:
                        c1.add(Calendar.MONTH,-60);
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(c1.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    // Both bounds are sent as empty strings, which removes the time window from
                    // the request.
                    case 4:
                        endTime = "";
                        beginTime = "";
                        break;

                }
                sysFreightQuery2();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * Opens the navigation app whose package HelpUtil.isExist finds, through a driving-directions
     * URI with the destination as latitude,longitude and a URI-encoded name. If the package is
     * missing, a toast is shown instead.
     */
    public void intoBaiDuMap(double destinationLa, double destinationLo, String destinationName){
        if(HelpUtil.isExist(this,"com.baidu.BaiduMap")){
            Intent intent = new Intent();
            intent.setData(Uri.parse("baidumap://map/direction?" + "&destination=latlng:"+destinationLa+","+destinationLo+"|name:"+Uri.encode(destinationName) +"&mode=driving"));
            startActivity(intent);
        }else {
            showToast("您尚未安装百度地图");
        }
    }


    /**
     * Same pattern with a route-plan URI that takes dlat, dlon and an encoded name; a toast is
     * shown when the package is not installed.
     */
    public void intoGaoDeMap(double destinationLa, double destinationLo, String destinationName){
        if(HelpUtil.isExist(this,"com.autonavi.minimap")){
            Intent intent =new Intent();
            intent.setData(Uri.parse("amapuri://route/plan/?dlat="+destinationLa+"&dlon="+destinationLo+"&dname="+Uri.encode(destinationName)+"&dev=0&t=0"));
            startActivity(intent);
        }else {
            showToast("您尚未安装高德地图");
        }

    }

    /**
     * Uses the current-position fields as the route start. The popup path fills them through
     * initAllLocation first; a direct call before any fix would send 0.0,0.0.
     */
    public void intoTengXunMap(double destinationLa, double destinationLo, String destinationName){
        if(HelpUtil.isExist(this,"com.tencent.map")){
            Intent intent = new Intent();
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from="+"我的位置"+"&fromcoord="+currentLatitude+","+currentLongitude+
                    "&to="+Uri.encode(destinationName) +"&tocoord="+destinationLa+","+destinationLo+"&referer=驾运宝"));
            startActivity(intent);
        }else{
            showToast("您尚未安装腾讯地图");
        }
    }

    /**
     * Back finishes the activity; the right title text is bound too but does nothing here.
     */
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_white_title_tv_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.ac_white_title_iv_back:
                finish();
                break;
            case R.id.ac_white_title_tv_right:
                break;
        }
    }

    /**
     * Dismisses the explanation popup whatever the result, then passes request code 1002 to
     * HelpUtil.isGrantPermission with the same value 2 used in checkPermission.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(pwPermissDesc!=null){
            pwPermissDesc.dismiss();
        }
        switch (requestCode){
            case 1002 :
                HelpUtil.isGrantPermission(this, 2);
                break;
        }
    }

    /**
     * Queries again whenever the activity comes back to the foreground, so the list is refreshed
     * after returning from a detail screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sysFreightQuery2();
    }

    /**
     * Only request id 1 is handled; the body is parsed with fastjson into SysFreightQueryBean.
     */
    @Override
    public void onSuccess(String response, Call call, Response response2, int Id) {
        super.onSuccess(response, call, response2, Id);
        switch (Id) {
            case 1:
                SysFreightQueryBean bean = JSON.parseObject(response, SysFreightQueryBean.class);
                List<SysFreightQueryBean.RowsBean> rows = bean.getRows();
                // A non-empty result replaces the adapter. A null or empty rows list clears
                // the list and shows the no-data indicator.
                if(rows!=null&&rows.size()>0){
                    tvNodata.setVisibility(View.GONE);

                    // A new layout manager and adapter are built for each reply rather than
                    // updating the old adapter, so the list is rebuilt from scratch.
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(MyFreightOrderActivity.this);
                    acWaybillRv.setLayoutManager(linearLayoutManager);
                    FreightOrderAdapter freightOrderAdapter =new FreightOrderAdapter(this,rows);
                    acWaybillRv.setAdapter(freightOrderAdapter);
                }else {
                    acWaybillRv.setAdapter(null);
                    tvNodata.setVisibility(View.VISIBLE);
                }
                break;
        }

    }

    @Override
    public void requestData() {
        super.requestData();
        sysFreightQuery2();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_waybill;
    }


    /**
     * Keeps a reference to the row list it was given and never changes it; new data arrives as a
     * whole new adapter from onSuccess.
     */
    public class FreightOrderAdapter extends RecyclerView.Adapter<FreightOrderAdapter.ViewHolder>{
        private Context context;
        private List<SysFreightQueryBean.RowsBean> lists;

        public FreightOrderAdapter(Context context, List<SysFreightQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }


        /**
         * Caches one row's views plus the default backgrounds of the left line and the item
         * container, so a reused row can be reset after a completed order has recoloured it.
         */
        public class ViewHolder extends RecyclerView.ViewHolder{

            private  TextView tvCreateTime;
            private  TextView tvShipper;
            private  LinearLayout llCall;
            private  TextView tvPhone;
            private  TextView tvGoodsName;
            private  TextView tvPriceHint;
            private  TextView tvPrice;
            private  TextView tvUnit;
            private  TextView tvDeposit;
            private  TextView tvFinishTime;
            private  TextView tvNotes;
            private  TextView tvLoadAddr;
            private  TextView tvUnloadAddr;
            private  TextView tvStatusHint;
            private  TextView tvStatus;
            private View LeftLineView;
            private  LinearLayout llItemBg;
            private Drawable lineBg;
            private Drawable itemBg;

            public ViewHolder(View itemView) {
                super(itemView);
                tvCreateTime = itemView.findViewById(R.id.tv_create_time);
                tvShipper = itemView.findViewById(R.id.tv_shipper);
                llCall = itemView.findViewById(R.id.ll_call);
                tvPhone = itemView.findViewById(R.id.tv_phone);
                tvGoodsName = itemView.findViewById(R.id.tv_goods_name);
                tvPriceHint = itemView.findViewById(R.id.tv_price_hint);
                tvPrice = itemView.findViewById(R.id.tv_price);
                tvUnit = itemView.findViewById(R.id.tv_unit);
                tvDeposit = itemView.findViewById(R.id.tv_deposit);
                tvFinishTime = itemView.findViewById(R.id.tv_finish_time);
                TextView tvRemarkLabel = itemView.findViewById(R.id.tv_remark_label);
                tvNotes = itemView.findViewById(R.id.tv_notes);
                LeftLineView = itemView.findViewById(R.id.view_line);
                tvLoadAddr = itemView.findViewById(R.id.tv_load_addr);
                tvUnloadAddr = itemView.findViewById(R.id.tv_unload_addr);
                tvStatus = itemView.findViewById(R.id.tv_status);
                llItemBg = itemView.findViewById(R.id.ll_item_bg);
                tvStatusHint = itemView.findViewById(R.id.tvStatusHint);
                // Read once at creation, before any bind can replace them, so they hold the
                // layout's original drawables.
                lineBg = LeftLineView.getBackground();
                itemBg = llItemBg.getBackground();

            }
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        /**
         * Resets the hint and both backgrounds first because holders are reused. It then fills the
         * texts and picks the status from conMark (-1, 0, 1, 2), and for 1 refines the label by
         * fmark (2, 3, 4).
         */
        @Override
        public void onBindViewHolder(ViewHolder viewHolder, final int position) {
            final SysFreightQueryBean.RowsBean item = lists.get(position);
            final int conMark= item.getConMark();
                final int puMark = item.getPuMark();
                final int fmark = item.getFmark();
            final String mobile= item.getShipperPhone();
            viewHolder.tvStatusHint.setVisibility(View.GONE);
            viewHolder.LeftLineView.setBackground(viewHolder.lineBg);
            viewHolder.llItemBg.setBackground(viewHolder.itemBg);

            viewHolder.tvCreateTime.setText(HelpUtil.getTime(new Date(item.getReleaseDate()),"yyyy.MM.dd HH:mm:ss"));
            viewHolder.tvShipper.setText("托运人："+item.getShipper());
            viewHolder.tvPhone.setText("联系电话："+item.getShipperPhone());
            viewHolder.tvGoodsName.setText("货物名称："+item.getGoodsName());

            // puMark 2 shows a fixed price with its unit; puMark 3 hides both views and shows a
            // negotiate-by-phone label.
            if(puMark==2){
                viewHolder.tvPriceHint.setText("一口价");
                viewHolder.tvPrice.setVisibility(View.VISIBLE);
                viewHolder.tvUnit.setVisibility(View.VISIBLE);
                viewHolder.tvPrice.setText(""+item.getPrice());

            }else if(puMark==3){
                viewHolder.tvPrice.setVisibility(View.GONE);
                viewHolder.tvUnit.setVisibility(View.GONE);
                viewHolder.tvPriceHint.setText("电议");
            }
            // Null or empty comments are shown as a placeholder meaning none.
            if(TextUtils.isEmpty(item.getComments())){
                viewHolder.tvNotes.setText("无");
            }else {
                viewHolder.tvNotes.setText(item.getComments());
            }

            viewHolder.tvDeposit.setText(""+item.getEarnestMoney());
            viewHolder.tvFinishTime.setText("装货时间："+HelpUtil.getTime(new Date(item.getReleaseDate()),"yyyy年MM月dd日"));
            viewHolder.tvLoadAddr.setText(item.getLoadAddr()+" >");
            viewHolder.tvUnloadAddr.setText(item.getUnloadAddr()+" >");
            // -1 shows a filled grab-order button with white text; 0 shows a plain blue
            // awaiting-shipper-confirmation label.
            if(conMark==-1){
                viewHolder.tvStatus.setBackgroundResource(R.drawable.btn_tab_l_bg);
                viewHolder.tvStatus.setText("立即抢单");
                viewHolder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));

            }else  if(conMark==0){//待托运方确认
                viewHolder.tvStatus.setBackground(null);
                viewHolder.tvStatus.setText("待托运方确认");
                viewHolder.tvStatus.setTextColor(Color.parseColor("#1F80C4"));

            }else  if(conMark==1){
                viewHolder.tvStatus.setBackground(null);
                viewHolder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                viewHolder.tvStatusHint.setVisibility(View.VISIBLE);
                viewHolder.tvStatus.setText("开始装货");
                viewHolder.tvStatus.setBackgroundResource(R.drawable.btn_bg_bule);
                if(fmark==2){
                    viewHolder.tvStatus.setText("开始装货");

                }else  if(fmark==3){
                    viewHolder.tvStatus.setText("装货完成，已出发");

                }else  if(fmark==4){
                    viewHolder.tvStatus.setText("订单已完成");
                    viewHolder.LeftLineView.setBackground(new ColorDrawable(Color.parseColor("#23B267")));
                    viewHolder.llItemBg.setBackground(new ColorDrawable(Color.parseColor("#E9F7F0")));
                }

            }else  if(conMark==2){
                viewHolder.tvStatus.setBackground(null);
                viewHolder.tvStatus.setText("抢单失败");
                viewHolder.tvStatus.setTextColor(Color.parseColor("#666666"));

            }

            // ACTION_DIAL only opens the dialer with the number filled in, so no call permission
            // is needed.
            viewHolder.llCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mobile);
                    intent.setData(data);
                    startActivity(intent);
                }
            });

            // Load and unload taps pass that address's own coordinates and name to the navigation
            // popup.
            viewHolder.tvLoadAddr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMapPopupWindow(item.getLaLat(),item.getLaLon(),item.getLoadAddr());
                }
            });

            viewHolder.tvUnloadAddr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMapPopupWindow(item.getUaLat(),item.getUaLon(),item.getUnloadAddr());
                }
            });

            // For conMark 1, opens WaybillDetailActivity with the order's sn under freightSn. For
            // -1, it rebinds every row through notifyDataSetChanged, and other values do nothing.
            viewHolder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(conMark==-1){
                        notifyDataSetChanged();
                    }else  if (conMark == 1){
                        Bundle bundle = new Bundle();
                        bundle.putLong("freightSn",item.getSn());
                        startActivity(WaybillDetailActivity.class,bundle);
                    }
                }
            });
            // A tap on the whole row opens details only for confirmed orders (conMark 1).
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(conMark==1){
                        Bundle bundle = new Bundle();
                        bundle.putLong("freightSn",item.getSn());
                        startActivity(WaybillDetailActivity.class,bundle);
                    }

                }
            });

        }

        /**
         * Inflates with attachToRoot false because RecyclerView attaches the row itself.
         */
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = LayoutInflater.from(context).inflate(R.layout.frite_waybill_item_layout,viewGroup,false);
            return  new ViewHolder(view);
        }
    }



}
