/*
 * Shows freight orders fetched from the server for a chosen time window and lets the driver grab
 * an order, open its waybill details, call the shipper or navigate to an address. initData loads
 * the stored ids and sets the default six-month window. Each spinner change, each onResume and
 * each requestData re-runs the same query with request code 1, and its reply in onSuccess rebuilds
 * the RecyclerView adapter. A grab goes through getPlateNo, which fetches the driver's vehicles
 * and either submits at once with the single vehicle or opens a picker before sysFreightDriverAdd
 * sends request code 2. Address taps open a popup of navigation choices, one of which needs a
 * permission grant and a located position first.
 */
package com.garsalix.drivertransport.SubActivity;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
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
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.BaseAty;
import com.garsalix.drivertransport.adapter.SubCarApt;
import com.garsalix.drivertransport.bean.CarBean;
import com.garsalix.drivertransport.bean.LoginUserBean;
import com.garsalix.drivertransport.bean.SysFreightQueryBean;
import com.garsalix.drivertransport.config.AppInterfaceConfig;
import com.garsalix.drivertransport.http.Login;
import com.garsalix.drivertransport.utils.HelpUtil;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.UserManger;
import com.garsalix.drivertransport.utils.interfacepack.PermissionListener;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.request.GetRequest;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class FreightOrderActivity extends BaseAty {


    @BindView(R.id.ac_waybill_sp)
    Spinner acWaybillSp;
    @BindView(R.id.ac_white_title_iv_back)
    ImageView acWhiteTitleIvBack;
    @BindView(R.id.ac_white_title_tv_right)
    TextView acWhiteTitleTvRight;
    @BindView(R.id.ac_white_title_tv_title)
    TextView acWhiteTitleTvTitle;
    @BindView(R.id.ac_waybill_rv)
    RecyclerView acWaybillRv;
    /**
     * Both bounds hold text in the yyyy-MM-dd HH:mm:ss form and are passed to every query; both
     * are set to empty strings when the last spinner option is chosen.
     */
    private String beginTime = "";
    private String endTime = "";
    private String orgId = "";
    private String userId = "";
    @BindView(R.id.tv_nodata)
    ImageView tvNodata;
    @BindView(R.id.ac_freight_order_tv_myCar)
    TextView acFreightOrderTvMyCar;
    /**
     * Read in initData from the private preferences file "StaticData", with an empty string when
     * the key was never stored.
     */
    private String adId = "";


    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));
        acWhiteTitleTvTitle.setText("货单列表");
        // The ids come from private preferences and default to empty strings, while userId comes
        // from the logged-in user data, so initData expects a logged-in user.
        SharedPreferences sp = getSharedPreferences("StaticData", MODE_PRIVATE);
        adId = sp.getString("adId", "");
        orgId = sp.getString("orgId", "");
        userId = UserManger.getUserInfo().getData().getUserId();

        // The spinner shows half a year, one year, three years, five years and all; each position
        // matches a case in the selection listener below.
        String[] array = {"最近半年", "最近一年", "最近三年", "最近五年", "全部"};

        // Sets the same window as spinner position 0 so the fields hold bounds before any query
        // runs; Calendar clamps the day, so a 31st moved back six months lands on the last day of
        // the shorter month.
        Calendar ca = Calendar.getInstance();  //得到一个Calendar的实例
        ca.add(Calendar.MONTH, -6); //月份减
        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ca.getTime());
        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, array);//下拉滑动框
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        acWaybillSp.setAdapter(adapter);

        acWhiteTitleTvRight.setVisibility(View.VISIBLE);
        acWhiteTitleTvRight.setText("我的订单");

        // Android also calls onItemSelected for the spinner's initial selection, so a query is
        // sent once the spinner is laid out even if the user never touches it.
        acWaybillSp.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // A fresh Calendar on each selection keeps the month offsets from adding up across
                // repeated choices.
                Calendar ca = Calendar.getInstance();  //得到一个Calendar的实例

                // The position picks the month offset, for example position 2 subtracts 36 months
                // from now and ends the window at the current time.
                switch (position) {
                    case 0:
                        ca.add(Calendar.MONTH, -6); //月份减
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ca.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 1:
                        ca.add(Calendar.MONTH, -12); //月份减
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ca.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 2:
                        ca.add(Calendar.MONTH, -36); //月份减
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ca.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    case 3:
                        ca.add(Calendar.MONTH, -60); //月份减
                        beginTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ca.getTime());
                        endTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                        break;
                    // Both bounds become empty strings, and sysFreightQuery2 passes them through
                    // as they are.
                    case 4:
                        endTime = "";
                        beginTime = "";
                        break;

                }
                // The query runs only after both bounds are updated, so the request carries the
                // newly chosen window.
                sysFreightQuery2();
            }


            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    /**
     * The back arrow closes this screen, the car link opens the freight car list and the
     * right-hand title opens the driver's own orders.
     */
    @Override
    @OnClick({R.id.ac_white_title_iv_back, R.id.ac_white_title_tv_right, R.id.ac_freight_order_tv_myCar})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ac_white_title_iv_back:
                finish();
                break;

            case R.id.ac_freight_order_tv_myCar:
                startActivity(FreightCarListActivity.class, null);

                break;
            case R.id.ac_white_title_tv_right:
                startActivity(MyFreightOrderActivity.class, null);
                break;
        }
    }

    /**
     * Called again after a successful grab and after grab error -9, so the list reflects the
     * latest server state.
     */
    @Override
    public void requestData() {
        super.requestData();
        sysFreightQuery2();
    }

    /**
     * Reloading on resume refreshes order statuses after returning from the detail, car list or
     * own-orders screens.
     */
    @Override
    protected void onResume() {
        super.onResume();
        sysFreightQuery2();
    }


    /**
     * Request code 1 is the list query from sysFreightQuery2 and code 2 is the grab request from
     * sysFreightDriverAdd.
     */
    @Override
    public void onSuccess(String s, Call call, Response response, int requestCode) {
        super.onSuccess(s, call, response, requestCode);
        if (requestCode == 1) {
            SysFreightQueryBean overBean = JSON.parseObject(s, SysFreightQueryBean.class);
            List<SysFreightQueryBean.RowsBean> mOverLists = overBean.getRows();
            // A null or empty result clears the list and shows the no-data view.
            if (mOverLists != null && mOverLists.size() > 0) {
                tvNodata.setVisibility(View.GONE);
                // Each reply builds a new layout manager and adapter, so the whole list is
                // replaced rather than updated in place.
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                acWaybillRv.setLayoutManager(layoutManager);
                FreightOrderAdapter overAdapter = new FreightOrderAdapter(this, mOverLists);
                acWaybillRv.setAdapter(overAdapter);


            } else {
                // Detaching the adapter removes rows from an earlier reply before the no-data
                // image is shown.
                acWaybillRv.setAdapter(null);
                tvNodata.setVisibility(View.VISIBLE);
            }

        } else if (requestCode == 2) {//抢单
            // After the toast, requestData reloads the list so the grabbed order shows its new
            // status.
            showToast("已抢单");
            requestData();

        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_freight_order;
    }

    /**
     * 查询运单
     */
    private void sysFreightQuery2() {
        // The fixed arguments "1", "1" and "100" are passed unchanged; this activity is the
        // callback, so the reply reaches onSuccess or onFail with request code 1.
        new Login().sysFreightQuery2(adId, orgId, userId, "1", beginTime, endTime, "1", "100", this, 1);
    }


    /**
     * Only grab failures (code 2) get extra handling here; list query failures are left to the
     * base class.
     */
    @Override
    public void onFail(int errcode, String errmsg, String msg, String obj, int requestCode) {
        super.onFail(errcode, errmsg, msg, obj, requestCode);
        if (requestCode == 2) {
            // On error -9 the list is reloaded before the dialog shows the server's obj text.
            if (errcode == -9) {
                requestData();
            }

            HelpUtil.showTiShiDialog(this, obj);
        }
    }

    /**
     * Binds each freight row and decides from conMark what the status button shows and what
     * tapping it or the row does.
     */
    public class FreightOrderAdapter extends RecyclerView.Adapter<FreightOrderAdapter.ViewHolder> {

        private Context context;
        private List<SysFreightQueryBean.RowsBean> lists;

        public FreightOrderAdapter(Context context, List<SysFreightQueryBean.RowsBean> lists) {
            this.context = context;
            this.lists = lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, int position) {
            // The row and its marks are captured as finals so the click listeners created below
            // use this row's values.
            final SysFreightQueryBean.RowsBean rowsBean = lists.get(position);
            final int conMark = rowsBean.getConMark();
            final int puMark = rowsBean.getPuMark();
            final int fmark = rowsBean.getFmark();
            final String mobile = rowsBean.getShipperPhone();
            // The hint is hidden on every bind because holders are reused; only conMark 1 shows it
            // again.
            holder.tvStatusHint.setVisibility(View.GONE);
            holder.tvCreateTime.setText(HelpUtil.getTime(new Date(rowsBean.getReleaseDate()), "yyyy.MM.dd HH:mm:ss"));

            holder.tvShipper.setText("托运人：" + rowsBean.getShipper());
            holder.tvPhone.setText("联系电话：" + rowsBean.getShipperPhone());
            holder.tvGoodsName.setText("货物名称：" + rowsBean.getGoodsName());

            // puMark 2 shows the price and unit under the fixed-price label, puMark 3 hides both
            // under the negotiate-by-phone label, and any other value leaves these views
            // untouched.
            if (puMark == 2) {
                holder.tvPriceHint.setText("一口价");
                holder.tvPrice.setVisibility(View.VISIBLE);
                holder.tvUnit.setVisibility(View.VISIBLE);
                holder.tvPrice.setText(rowsBean.getPrice() + "");
            } else if (puMark == 3) {
                holder.tvPrice.setVisibility(View.GONE);
                holder.tvUnit.setVisibility(View.GONE);
                holder.tvPriceHint.setText("电议");
            }
            // The loading-time line is formatted from the release date, day only, while the header
            // above uses the full timestamp.
            holder.tvFinishTime.setText("装货时间：" + HelpUtil.getTime(new Date(rowsBean.getReleaseDate()), "yyyy年MM月dd日"));

            // A null or empty comment shows the placeholder "无" instead of a blank field.
            if (TextUtils.isEmpty(rowsBean.getComments())) {
                holder.tvNotes.setText("无");
            } else {
                holder.tvNotes.setText(rowsBean.getComments());
            }
            holder.tvDeposit.setText(rowsBean.getEarnestMoney() + "");
            holder.tvLoadAddr.setText(rowsBean.getLoadAddr() + " >");
            holder.tvUnloadAddr.setText(rowsBean.getUnloadAddr() + " >");
            // Colors are reset to blue on each bind, and only a finished order (conMark 1 with
            // fmark 4) switches them to the green pair below.
            holder.LeftLineView.setBackgroundColor(Color.parseColor("#227FC2"));
            holder.llItemBg.setBackgroundColor(Color.parseColor("#E8F2F9"));
            // conMark -1 shows the grab button, 0 waits for the shipper, 1 shows the trip step
            // from fmark, and 2 shows that the grab failed; other values keep whatever the reused
            // view held.
            if (conMark == -1) {//待抢单
                holder.tvStatus.setBackgroundResource(R.drawable.btn_bg);
                holder.tvStatus.setText("立即抢单");
                holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
            } else if (conMark == 0) {
                holder.tvStatus.setBackground(null);
                holder.tvStatus.setText("待托运方确认");
                holder.tvStatus.setTextColor(Color.parseColor("#1F80C4"));
            } else if (conMark == 1) {

                holder.tvStatus.setBackground(null);
                holder.tvStatus.setTextColor(Color.parseColor("#FFFFFF"));
                holder.tvStatusHint.setVisibility(View.VISIBLE);
                holder.tvStatus.setBackgroundResource(R.drawable.shape_blue_2db1fc_r5);
                // Within conMark 1, fmark 2 labels the button start loading, 3 start unloading and
                // 4 order finished.
                if (fmark == 2) {
                    holder.tvStatus.setText("开始装货");
                } else if (fmark == 3) {
                    holder.tvStatus.setText("开始卸货");
                } else if (fmark == 4) {
                    holder.tvStatus.setText("订单已完成");
                    holder.LeftLineView.setBackgroundColor(Color.parseColor("#23B267"));
                    holder.llItemBg.setBackgroundColor(Color.parseColor("#E9F7F0"));
                }

            } else if (conMark == 2) {
                holder.tvStatus.setBackground(null);
                holder.tvStatus.setText("抢单失败");
                holder.tvStatus.setTextColor(Color.parseColor("#666666"));
            }
            // ACTION_DIAL only opens the dialer with the shipper's number filled in, so no call
            // permission is needed.
            holder.llCall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mobile);
                    intent.setData(data);
                    startActivity(intent);
                }
            });
            // Both address links pass that address's own latitude and longitude to the same
            // navigation popup.
            holder.tvLoadAddr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showMapPopupWindow(rowsBean.getLaLat(), rowsBean.getLaLon(), rowsBean.getLoadAddr());
                }
            });
            holder.tvUnloadAddr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    showMapPopupWindow(rowsBean.getUaLat(), rowsBean.getUaLon(), rowsBean.getUnloadAddr());

                }
            });
            // On the status button, conMark -1 starts the grab flow and conMark 1 opens the
            // waybill detail keyed by the order sn; other values do nothing.
            holder.tvStatus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (conMark == -1) {
                        getPlateNo(rowsBean.getSn());
                        // notifyDataSetChanged runs at once, before the vehicle request started by
                        // getPlateNo has replied.
                        notifyDataSetChanged();
                    } else if (conMark == 1) {

                        Bundle bundle = new Bundle();
                        bundle.putLong("freightSn", rowsBean.getSn());
                        startActivity(WaybillDetailActivity.class, bundle);
                    }
                }
            });
            // Tapping anywhere on the row opens details only for conMark 1, matching the status
            // button's conMark 1 branch.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (conMark != 1) {
                        return;
                    }
                    Bundle bundle = new Bundle();
                    bundle.putLong("freightSn", rowsBean.getSn());
                    startActivity(WaybillDetailActivity.class, bundle);

                }
            });

        }

        @Override
        public FreightOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with the parent but not attaching lets the item use the RecyclerView's
            // layout params while the adapter controls attachment.
            View contactView = LayoutInflater.from(context).inflate(R.layout.item_freight_order, parent, false);
            ViewHolder viewHolder = new ViewHolder(contactView);
            return viewHolder;
        }

        /**
         * Looks up each item view once per holder so onBindViewHolder can reuse them for any row.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {

            private View LeftLineView;
            private TextView tvCreateTime;
            private LinearLayout llItemBg;
            private TextView tvShipper;
            private LinearLayout llCall;
            private TextView tvPhone;
            private TextView tvGoodsName;
            private TextView tvPriceHint;
            private TextView tvPrice;
            private TextView tvUnit;
            private TextView tvDeposit;
            private TextView tvFinishTime;
            private TextView tvNotes;
            private TextView tvStatus;
            private TextView tvStatusHint;
            private TextView tvLoadAddr;
            private TextView tvUnloadAddr;


            public ViewHolder(View itemView) {
                super(itemView);
                tvCreateTime = (TextView) itemView.findViewById(R.id.tv_createTime);
                tvShipper = (TextView) itemView.findViewById(R.id.tv_shipper);
                llCall = (LinearLayout) itemView.findViewById(R.id.ll_call);
                tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
                tvGoodsName = (TextView) itemView.findViewById(R.id.tv_goodsName);
                tvPriceHint = (TextView) itemView.findViewById(R.id.tv_priceHint);
                tvPrice = (TextView) itemView.findViewById(R.id.tv_price);
                tvUnit = (TextView) itemView.findViewById(R.id.tv_unit);
                tvDeposit = (TextView) itemView.findViewById(R.id.tv_deposit);
                tvFinishTime = (TextView) itemView.findViewById(R.id.tv_finishTime);
                tvNotes = (TextView) itemView.findViewById(R.id.tv_notes);
                LeftLineView = itemView.findViewById(R.id.left_line_view);
                tvLoadAddr = (TextView) itemView.findViewById(R.id.tv_loadAddr);
                tvUnloadAddr = (TextView) itemView.findViewById(R.id.tv_unloadAddr);
                tvStatus = (TextView) itemView.findViewById(R.id.tv_status);
                llItemBg = (LinearLayout) itemView.findViewById(R.id.ll_item_bg);
                tvStatusHint = (TextView) itemView.findViewById(R.id.tv_statusHint);

            }
        }
    }

    /**
     * carList and subCarApt are filled by getPlateNo's reply and reused by the vehicle picker
     * popup.
     */
    private List<CarBean.RowsBean> carList;
    private SubCarApt subCarApt;
    private PopupWindow pwPermissDesc;

    /**
     * Fetches the vehicles bound to the current user and uses the count to decide between
     * submitting the grab directly and asking the driver to choose.
     */
    private void getPlateNo(final long sn) {
        LoginUserBean.DataBean userInfo = UserManger.getUserInfo().getData();
        // Without logged-in user data no vehicle request is sent and the grab is abandoned.
        if (userInfo == null) {
            return;
        }
        String userId = userInfo.getUserId();
        // The request is tagged with this activity and answered through its own StringCallback,
        // separate from the onSuccess and onFail handlers above.
        OkGoUtil.getInstance();
        ((GetRequest) OkGoUtil.get(AppInterfaceConfig.BASE_URL + "vehicle/vehicleOrg/getVehicles/" + userId)
                .tag(this))
                .execute(new StringCallback() {

                    @Override
                    public void onError(Call call, Response response, Exception e) {
                        super.onError(call, response, e);
                    }

                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        CarBean carBean = JSON.parseObject(s, CarBean.class);
                        carList = carBean.getRows();
                        // An empty list shows the no-vehicle dialog, and since the count below is
                        // then 0 the picker popup still opens.
                        if (carList.size() == 0) {
                            HelpUtil.showTiShiDialog(FreightOrderActivity.this, "暂未绑定车辆，请联系您所在的企业管理人员进行车辆绑定！");
                        }
                        subCarApt = new SubCarApt(FreightOrderActivity.this, carList, R.layout.item_show_car);
                        // With exactly one vehicle its vid is used with no popup; with 0 or 3
                        // vehicles the picker is shown instead.
                        if (subCarApt.getCount() == 1) {
                            vid = carList.get(0).getVid();
                            sysFreightDriverAdd(sn);
                        } else {
                            showPlatoPopwindow(sn);
                        }

                    }
                });

    }

    /**
     * Set from the single vehicle or from preferences in the picker, then sent with the order sn
     * by sysFreightDriverAdd.
     */
    private String vid = "";

    // 显示车辆选择popUpwindow
    private void showPlatoPopwindow(final long sn) {
        final View v = LayoutInflater.from(FreightOrderActivity.this).inflate(R.layout.activity_show_car, null);
        final PopupWindow mPlatoPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        ListView lvPlate = v.findViewById(R.id.lv_plate);
        lvPlate.setAdapter(subCarApt);
        mPlatoPopWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        ImageView ivClose = v.findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPlatoPopWindow.dismiss();
            }
        });
        TextView btn_submit = v.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chosen vehicle id is read from the private preferences file "MessageEvent11"
                // rather than from the list view; an empty value keeps the popup open with a
                // prompt.
                SharedPreferences msp = getSharedPreferences("MessageEvent11", Context.MODE_PRIVATE);
                vid = msp.getString("vid", "");
                if (TextUtils.isEmpty(vid)) {
                    showToast("请选择车辆");
                    return;
                }

                // The grab is sent before the popup closes, and its reply arrives in onSuccess or
                // onFail with request code 2.
                sysFreightDriverAdd(sn);
                mPlatoPopWindow.dismiss();
            }
        });
    }

    /**
     * The sn is sent as text along with the chosen vid and the userId loaded in initData.
     */
    private void sysFreightDriverAdd(long sn) {
        new Login().sysFreightDriverAdd(sn + "", vid, userId, this, 2);
    }

    // 显示地图popUpwindow
    private void showMapPopupWindow(final double destinationLat, final double destinationLon, final String destination) {
        final View v = LayoutInflater.from(this).inflate(R.layout.item_pop_map, null);
        final PopupWindow mPopWindow = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView tvGaoDeMap = v.findViewById(R.id.tv_gaoDeMap);// 跳转高德地图
        TextView tvBaiDuMap = v.findViewById(R.id.tv_baiDuMap);// 跳转百度地图
        TextView tvMyLocation = v.findViewById(R.id.tv_myLocation);// 定位后跳转腾讯地图
        TextView tvCancel = v.findViewById(R.id.tv_cancel);// 关闭选择框

        tvGaoDeMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                intoGaoDeMap(destinationLat, destinationLon, destination);
            }
        });

        tvBaiDuMap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();
                intoBaiDuMap(destinationLat, destinationLon, destination);
            }
        });
        tvMyLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopWindow.dismiss();

                // The returned popup is kept so onRequestPermissionsResult can dismiss it, and the
                // location lookup starts only in the grant callback.
                pwPermissDesc = HelpUtil.checkPermission(FreightOrderActivity.this, 2, new PermissionListener() {
                    @Override
                    public void isGrantPermission() {
                        initAllLocation(FreightOrderActivity.this, destinationLat, destinationLon, destination);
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
        mPopWindow.showAtLocation(v, Gravity.BOTTOM, 0, 0);


    }

    private void initAllLocation(Context context, final double destinationLat, final double destinationLon, final String destination) {

        // The lookup's answer is moved to the UI thread before the fields are written and an
        // activity is started.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String name) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // An empty name leaves the position unset and no navigation starts;
                        // otherwise the stored coordinates become the route's starting point.
                        if (!TextUtils.isEmpty(name)) {
                            Location localLocation = LocationUtils.getInstance().getLocalLocation();
                            currentLongitude = localLocation.getLongitude();// 返回当前经度
                            currentLatitude = localLocation.getLatitude();// 返回当前纬度
                            intoTengXunMap(destinationLat, destinationLon, destination);
                        }
                    }
                });
            }
        });


    }

    /**
     * Builds a driving route from the stored current coordinates, which only initAllLocation sets,
     * so calling this any other way uses their 0.0 defaults.
     */
    public void intoTengXunMap(final double toLat, final double toLong, final String endAddress) {

        // The route intent is started only when the checked package is installed; otherwise a
        // toast says the app is missing.
        if (HelpUtil.isExist(this, "com.tencent.map")) {
            Intent intent = new Intent();
            // Only the destination name is URI-encoded; the coordinates are appended as plain
            // decimal text.
            intent.setData(Uri.parse("qqmap://map/routeplan?type=drive&from=我的位置&fromcoord=" + currentLatitude + "," + currentLongitude + "&to=" + Uri.encode(endAddress) + "&tocoord=" + toLat + "," + toLong + "&referer=驾运宝"));
            startActivity(intent);
        } else {
            showToast("您尚未安装腾讯地图");
        }
    }

    private double currentLongitude;
    private double currentLatitude;

    public void intoBaiDuMap(final double toLat, final double toLong, final String endAddress) {
        if (HelpUtil.isExist(this, "com.baidu.BaiduMap")) {
            Intent intent = new Intent();
            // The destination is given as a latitude,longitude pair plus an encoded name, with
            // driving mode, and no starting point.
            intent.setData(Uri.parse("baidumap://map/direction?&destination=latlng:" + toLat + "," + toLong + "|name:" + Uri.encode(endAddress) + "&mode=driving"));
            startActivity(intent); //启动调用
        } else {
            showToast("您尚未安装百度地图");
        }
    }

    public void intoGaoDeMap(final double toLat, final double toLong, final String endAddress) {
        if (HelpUtil.isExist(this, "com.autonavi.minimap")) {
            Intent intent = new Intent();
            // Only destination coordinates and an encoded name are sent, so the app picks the
            // starting point itself.
            intent.setData(Uri.parse("amapuri://route/plan/?dlat=" + toLat + "&dlon=" + toLong + "&dname=" + Uri.encode(endAddress) + "&dev=0&t=0"));
            startActivity(intent);
        } else {
            showToast("您尚未安装高德地图");
        }
    }

    /**
     * The permission description popup is dismissed for any result, and only request code 1002
     * triggers the helper's follow-up check.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (pwPermissDesc != null) {
            pwPermissDesc.dismiss();
        }
        if (requestCode == 1002) {
            HelpUtil.isGrantPermission(FreightOrderActivity.this, 2);
        }
    }
}
