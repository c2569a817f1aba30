/*
 * Shows the current weather and a multi-day forecast for the device's position. requestData starts
 * a location lookup through LocationUtils. When that lookup yields a non-empty address, the stored
 * location's longitude and latitude go to a reverse-geocode request, and the returned
 * administrative code becomes cityCode. That code drives two requests on the same weather
 * endpoint: the plain one fills the four header text views from the first live entry, and the
 * extensions=all one feeds the forecast casts into a RecyclerView through WeatherItemAdapter. The
 * text views and list are looked up in initData, so that must have run before any of these
 * callbacks.
 */
package com.garsalix.drivertransport.SubActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.android.frame.http.OkGoUtil;
import com.garsalix.drivertransport.R;
import com.garsalix.drivertransport.activity.TwoBaseAty;
import com.garsalix.drivertransport.bean.CityInfoBean;
import com.garsalix.drivertransport.bean.WeatherInfoBean;
import com.garsalix.drivertransport.bean.WeatherListBean;
import com.garsalix.drivertransport.utils.LocationUtils;
import com.garsalix.drivertransport.utils.LogUtils;
import com.githang.statusbar.StatusBarCompat;
import com.lzy.okgo.callback.StringCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

public class SeeWeatherActivity extends TwoBaseAty {

    /**
     * Bound by the generated SeeWeatherActivity_ViewBinding, which also routes its clicks to
     * onClick; the views below carry no annotation and are found in initData instead.
     */
    @BindView(R.id.ac_see_weather_iv_back)
    ImageView acSeeWeatherIvBack;
    TextView acSeeWeatherTvDirect;//地点
    TextView acSeeWeatherTvTemperature;
    TextView acSeeWeatherTvWeather;
    TextView acSeeWeatherTvWind;

    RecyclerView acSeeWeatherRv;
    /**
     * Set together from LocationUtils' stored Location just before getWeather runs; the
     * reverse-geocode request sends them in longitude,latitude order.
     */
    private double longitude;//经度
    private double latitude;//纬度
    /**
     * True after a lookup returned a non-empty address and false after an empty one; only
     * startLocation reads it.
     */
    private boolean localLocation;

    /**
     * Administrative code taken from the reverse-geocode reply and sent as the city parameter by
     * both weather requests, which getWeather starts only after assigning it.
     */
    private String cityCode="";//city编码
    /**
     * Requests live weather for cityCode and writes the first lives entry into the header; a null
     * parse, a null list or an empty list returns without touching the views.
     */
    private void getWeatherInfo(){


        OkGoUtil.getInstance().get("https://restapi.amap.com/v3/weather/weatherInfo?city="+cityCode+"&key=YOUR_AMAP_KEY")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                       LogUtils.e("测试","onLocationChanged: "+s);
                        WeatherInfoBean bean= JSON.parseObject(s,WeatherInfoBean.class);
                        LogUtils.e("测试","onLocationChanged: "+(bean==null));
                        if (bean==null||bean.getLives()==null||bean.getLives().isEmpty()){
                            return;
                        }
                        LogUtils.e("测试","onLocationChanged: "+bean.getLives().size());
                        WeatherInfoBean.LivesBean livesBean=bean.getLives().get(0);
                        LogUtils.e("测试","onLocationChanged: "+(livesBean==null));
                        acSeeWeatherTvDirect.setText(livesBean.getCity());
                        acSeeWeatherTvTemperature.setText(livesBean.getTemperature());
                        acSeeWeatherTvWeather.setText(livesBean.getWeather());
                        // Joins direction and power into one wind label, e.g. direction 东 and
                        // power 3 give 东风3级.
                        acSeeWeatherTvWind.setText(livesBean.getWinddirection()+"风"+livesBean.getWindpower()+"级");

                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    /**
     * Requests the forecast for cityCode; extensions=all makes the same endpoint return forecasts
     * rather than lives, and only the first forecast's casts are shown, one row per cast.
     */
    private void getWeatherList(){

        OkGoUtil.getInstance().get("https://restapi.amap.com/v3/weather/weatherInfo?city="+cityCode+"&key=YOUR_AMAP_KEY&extensions=all")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.e("测试","onLocationChanged: "+s);
                        WeatherListBean bean= JSON.parseObject(s,WeatherListBean.class);
                        if (bean==null||bean.getForecasts()==null||bean.getForecasts().isEmpty()){
                            return;
                        }
                        WeatherListBean.ForecastsBean livesBean=bean.getForecasts().get(0);
                        final List<WeatherListBean.ForecastsBean.CastsBean> castsBeans=livesBean.getCasts();
                        // The layout manager and a new adapter are set on the UI thread, so each
                        // reply replaces the whole list rather than updating an existing adapter.
                        SeeWeatherActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                LinearLayoutManager linearLayoutManager=new LinearLayoutManager(SeeWeatherActivity.this);
                                acSeeWeatherRv.setLayoutManager(linearLayoutManager);
                                WeatherItemAdapter itemAdapter=new WeatherItemAdapter(SeeWeatherActivity.this, castsBeans);
                                acSeeWeatherRv.setAdapter(itemAdapter);

                            }
                        });

                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    /** 初始化定位 */
    private void initAllLocation(final Context context){
        // onSure's work is posted with runOnUiThread, so the field updates and the getWeather call
        // happen on the UI thread whichever thread delivers the result.
        LocationUtils.getInstance().getLocations(context, new LocationUtils.LocationResultListener() {
            @Override
            public void onSure(final String address) {

                SeeWeatherActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A null or empty address counts as a failed fix: localLocation is cleared
                        // and no weather is requested; otherwise the coordinates come from
                        // LocationUtils' stored Location, not from the address text.
                        if (!TextUtils.isEmpty(address)){
                            localLocation = true;
                            Location location =LocationUtils.getInstance().getLocalLocation();
                            longitude = location.getLongitude();//经度
                            latitude = location.getLatitude();//纬度
                            getWeather();
                        }else {
                            localLocation = false;
                        }
                    }
                });
            }
        });
    }

    /** 开始定位 */
    private void startLocation() {

        if (localLocation) {

        }

    }

    /** 销毁定位 */
    private void destroyLocation(){

    }

    /**
     * Adapter over the forecast casts; it keeps the list it was given and reads it at bind time,
     * so the row count and contents follow that list.
     */
    class WeatherItemAdapter extends RecyclerView.Adapter<WeatherItemAdapter.ViewHolder> {
        private Context context;
        private List<WeatherListBean.ForecastsBean.CastsBean>lists;
        public WeatherItemAdapter(Context context,List<WeatherListBean.ForecastsBean.CastsBean> lists) {
            this.context=context;
            this.lists=lists;
        }

        @Override
        public int getItemCount() {
            return lists.size();
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
            WeatherListBean.ForecastsBean.CastsBean bean=lists.get(position);
            // Expects the date as three hyphen-separated parts with the month second and the day
            // third, so a yyyy-MM-dd value with month 05 and day 07 shows 05月07日, leading zeros
            // kept.
            holder.date.setText(bean.getDate().split("-")[1]+"月"+bean.getDate().split("-")[2]+"日");
            holder.weather.setText(bean.getDayweather());
            // Night temperature comes first, e.g. night 12 and day 20 display as 12/20°.
            holder.temp.setText(bean.getNighttemp()+"/"+bean.getDaytemp()+"°");
            // The first two rows are labelled today and tomorrow by position alone; later rows use
            // the week field, where 1 to 7 map to Monday through Sunday and any other value sets
            // no text.
            if (position==0){
                holder.dayName.setText("今天");
            }else if (position==1){
                holder.dayName.setText("明天");
            }else {
                switch (bean.getWeek()){
                    case "1":
                        holder.dayName.setText("周一");
                        break;
                    case "2":
                        holder.dayName.setText("周二");
                        break;
                    case "3":
                        holder.dayName.setText("周三");
                        break;
                    case "4":
                        holder.dayName.setText("周四");
                        break;
                    case "5":
                        holder.dayName.setText("周五");
                        break;
                    case "6":
                        holder.dayName.setText("周六");
                        break;
                    case "7":
                        holder.dayName.setText("周日");
                        break;
                }
            }

        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated with attachToRoot false because RecyclerView attaches the row itself.
            View itemView= LayoutInflater.from(context).inflate(R.layout.item_week_weather_layout,parent,false);
            return new ViewHolder(itemView);
        }

        /**
         * Looks up the four row views once per inflated row so that binding only sets text.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            private TextView date;
            private TextView dayName;
            private TextView weather;
            private TextView temp;
            public ViewHolder(@NonNull View itemView) {
                super(itemView);

                dayName = itemView.findViewById(R.id.item_week_tv_day);
                date = itemView.findViewById(R.id.item_week_tv_date);
                weather = itemView.findViewById(R.id.item_week_tv_weather);
                temp = itemView.findViewById(R.id.item_week_tv_temp);
            }
        }
    }

    /**
     * Reverse-geocodes the stored coordinates within a 1000 m radius; a usable reply supplies the
     * adcode that both weather requests need, so they are started only from here.
     */
    public void  getWeather(){
        OkGoUtil.getInstance().get("https://restapi.amap.com/v3/geocode/regeo?location="+longitude+","
                +latitude+"&key=YOUR_AMAP_KEY&radius=1000&extensions=all")
                .tag(this)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(String s, Call call, Response response) {
                        LogUtils.e("测试","onLocationChanged: "+s);
                        CityInfoBean cityInfoBean=JSON.parseObject(s,CityInfoBean.class);
                        // Without regeocode and addressComponent in the response, no weather is requested.
                        if (cityInfoBean==null||cityInfoBean.getRegeocode()==null
                                ||cityInfoBean.getRegeocode().getAddressComponent()==null){
                            return;
                        }
                        cityCode=cityInfoBean.getRegeocode().getAddressComponent().getAdcode();
                        // The two requests run independently and fill separate views, so their
                        // replies may arrive in either order.
                        getWeatherInfo();
                        getWeatherList();

                    }

                    @Override
                    public void onError(Call call, okhttp3.Response response, Exception e) {
                        super.onError(call, response, e);
                    }
                });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_see_weather;
    }

    @Override
    public void initData() {
        StatusBarCompat.setStatusBarColor(this, Color.parseColor("#1F80C4"));;
        // These views have no ButterKnife binding and are found here; the weather callbacks write
        // to them and rely on this having run.
        acSeeWeatherTvDirect=findViewById(R.id.ac_see_weather_tv_direct);
        acSeeWeatherTvTemperature=findViewById(R.id.ac_see_weather_tv_temperature);
        acSeeWeatherTvWeather=findViewById(R.id.ac_see_weather_tv_weather);
        acSeeWeatherTvWind=findViewById(R.id.ac_see_weather_tv_wind);
        acSeeWeatherRv=findViewById(R.id.ac_see_weather_rv);
    }

    @Override
    public void requestData() {
        // Starts the asynchronous location lookup that leads, through getWeather, to both weather
        // requests.
        initAllLocation(this);
        startLocation();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
    @OnClick(R.id.ac_see_weather_iv_back)
    public void onClick() {
        // Its click arrives through the debounced listener set by the generated binding.
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * 申请权限结果的回调方法
     * @param requestCode 请求码,跟权限申请的时候的请求码一样
     * @param permissions 请求的权限名称数组
     * @param grantResults 真正授予/打开的权限结果,和上面的permissions参数一一对应
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 200 is handled: a granted first result calls startLocation, while a
        // denial or an empty result array shows a long toast asking the user to enable location in
        // settings.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startLocation();
            } else {
                Toast.makeText(SeeWeatherActivity.this, "未开启定位权限,请手动到设置去开启权限", Toast.LENGTH_LONG).show();
            }
        }
    }

}
