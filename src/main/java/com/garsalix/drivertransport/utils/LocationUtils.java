/*
 * Finds the device's coarse location and turns it into an address string through the platform
 * Geocoder. A lazily created shared instance keeps the last location found in the location field,
 * which getLocalLocation returns. The one-argument getLocations runs on the calling thread and, on
 * R and later, waits up to 5 seconds for the address. The listener form runs the same steps on a
 * background thread behind a progress dialog, posts UI work to the main looper, and reports the
 * address through LocationResultListener.onSure. convertAddress concatenates country, province,
 * city, district and feature name with no separator.
 */
package com.garsalix.drivertransport.utils;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Criteria;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.garsalix.drivertransport.utils.interfacepack.DialogSingleListener;

import java.io.IOException;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

public class LocationUtils {
    private LocationManager locationManager;

    private enum permission {
        ACCESS_COARSE_LOCATION,
        ACCESS_FINE_LOCATION
    }

    /**
     * Builds the full permission name from the enum constant, so ACCESS_COARSE_LOCATION becomes
     * android.permission.ACCESS_COARSE_LOCATION; the constant names must match the platform names
     * exactly.
     */
    private boolean checkPermission(Context context, permission which) {
        return context.checkCallingOrSelfPermission("android.permission." + which.toString()) == PackageManager.PERMISSION_GRANTED;
    }

    static LocationUtils locationUtils;
    /**
     * Creates the shared instance on the first call and returns the same one afterwards, so
     * location and isHint are shared by every caller that goes through here.
     */
    public static LocationUtils getInstance()
    {
        if(locationUtils==null)
        {
            locationUtils=new LocationUtils();
        }
        return locationUtils;
    }
    /**
     * The last location seen by either getLocations, written from worker threads; it stays null
     * until a current or last-known location is obtained.
     */
    Location location;
    /**
     * True when either the GPS or the network provider is enabled, so network-only positioning
     * counts as on.
     */
    public static final boolean isOPen(final Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // 判断GPS是否正常启动
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // 判断网络是否正常
        boolean network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        return gps || network;
    }
    public Location getLocalLocation()
    {
        return location;
    }
    /**
     * Blocks the calling thread for up to 5 seconds on R and later, and not at all before R; at
     * most one address is appended, so the result is either one address or empty.
     */
    public String getLocations(Context context)
    {
        // A one-element array lets the callback lambda append to the result, because captured
        // locals must be effectively final.
        String locationsss[]={""};
        // A missing permission shows a toast and returns an empty string.
        if (!checkPermission(context, permission.ACCESS_COARSE_LOCATION)) {
            Toast.makeText(context, "定位权限关闭，无法获取地理位置", Toast.LENGTH_SHORT).show();
            return "";
        }
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Criteria criteria = new Criteria();
        criteria.setAccuracy(Criteria.ACCURACY_COARSE);//低精度
        criteria.setAltitudeRequired(false);//是否需要海拔信息
        criteria.setBearingRequired(false);//是否需要导航信息
        criteria.setCostAllowed(true);//是否允许付费
        criteria.setPowerRequirement(Criteria.POWER_LOW);//电量要求
        // With enabledOnly true, getBestProvider returns null when no enabled provider meets the
        // coarse, low-power criteria, and the method then returns an empty string.
        String provider = locationManager.getBestProvider(criteria, true);//获取相匹配的最优 Provider
        if (provider == null) {
            return "";
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // On R and later the fix arrives in a callback, which updates location from a worker
            // thread; the callback runs on the thread that delivers it, as callers wait on the main
            // thread (up to 5 seconds) for the address.
            CountDownLatch latch = new CountDownLatch(1);
            locationManager.getCurrentLocation(provider,
                    null,
                    Runnable::run,
                    new Consumer<Location>() {
                        @Override
                        @SuppressLint("MissingPermission")
                        public void accept(Location location) {
                            // Geocoding blocks, so it runs on a worker thread.
                            new Thread(() -> {
                                // A null result from getCurrentLocation falls back to the last
                                // known location of the same provider; if that is also null, the
                                // result stays empty and location stays null.
                                LocationUtils.this.location=location;
                                if (location != null) {
                                    LogUtils.e("测试","currentLocation: "+location.getLongitude()+" "+location.getLatitude());
                                    LogUtils.e("测试","currentLocation: "+LocationUtils.this.location.getLongitude()+" "+LocationUtils.this.location.getLatitude());
                                    locationsss[0]+= convertAddress(context, LocationUtils.this.location.getLatitude(), LocationUtils.this.location.getLongitude());
                                } else {
                                    LocationUtils.this.location = locationManager.getLastKnownLocation(provider);
                                    if (LocationUtils.this.location != null) {
                                        locationsss[0]+= convertAddress(context, LocationUtils.this.location.getLatitude(), LocationUtils.this.location.getLongitude());
                                    }
                                }
                                // countDown runs after geocoding on both branches, so await
                                // returns as soon as the address is ready rather than waiting the
                                // full 5 seconds.
                                latch.countDown();
                            }).start();
                        }
                    });
            try {
                // After 5 seconds without a countDown, the method returns whatever has been
                // appended so far, normally an empty string; the worker may still set location
                // later.
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }else{
            // Before R, only the cached last known location is used, so nothing new is requested
            // and the result is empty when the device has none cached.
            location=locationManager.getLastKnownLocation(provider);
            if (location != null) {
                locationsss[0]+= convertAddress(context, location.getLatitude(), location.getLongitude());
            }
        }
        return locationsss[0];
    }
    /**
     * Requests a single address, appending each part after passing it through
     * HelpUtil.judgeStrNull. An IOException, such as when no geocoding backend is reachable, is
     * logged and an empty string is returned, as it also is when the list is empty.
     */
    public String convertAddress(Context context, double latitude, double longitude) {
        Geocoder gc = new Geocoder(context, Locale.getDefault());
        StringBuilder builder = new StringBuilder();
        LogUtils.e("测试",latitude+" "+longitude);
        try {
            List<Address> locationList = gc.getFromLocation(latitude, longitude, 1);
            if (!locationList.isEmpty()) {
                Address address = locationList.get(0); // 得到第一个地址对象
                builder.append(HelpUtil.judgeStrNull(address.getCountryName())); // 国家
                builder.append(HelpUtil.judgeStrNull(address.getAdminArea())); // 省份
                builder.append(HelpUtil.judgeStrNull(address.getLocality())); // 城市
                builder.append(HelpUtil.judgeStrNull(address.getSubLocality())); // 区域
                builder.append(HelpUtil.judgeStrNull(address.getFeatureName())); // 街道

                LogUtils.e("测试", "convertAddress getCountryName======================="
                        + address.getCountryName());
                LogUtils.e("测试", "convertAddress getAdminArea======================="
                        + address.getAdminArea());
                LogUtils.e("测试", "convertAddress getLocality======================="
                        + address.getLocality());
                LogUtils.e("测试", "convertAddress getSubLocality======================="
                        + address.getSubLocality());
                LogUtils.e("测试", "convertAddress getFeatureName======================="
                        + address.getFeatureName());

            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return builder.toString();
    }

    /**
     * Set while the GPS prompt is open, so a second listener call in the meantime ends at once
     * with an empty address instead of opening another dialog; it is cleared when the user
     * confirms.
     */
    boolean isHint;
    public interface LocationResultListener {
        void onSure(String address);
    }

    /**
     * The dialog is shown on the calling thread, so this must be called from the main thread with
     * a Context that can host a dialog. Each step that ends the flow dismisses the dialog before,
     * or together with, reporting to the listener.
     */
    public void getLocations(Context context, LocationResultListener resultListener) {
        ProgressDialog progressDialog = createProgressDialog(context);
        progressDialog.show();

        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // 1. 权限检查
                    if (!checkPermission(context, permission.ACCESS_COARSE_LOCATION)) {
                        runOnUiThread(() -> {
                            progressDialog.dismiss();
                            Toast.makeText(context, "定位权限关闭，无法获取地理位置", Toast.LENGTH_SHORT).show();
                            resultListener.onSure("");
                        });
                        return;
                    }

                    // 2. 检查GPS状态
                    if (!isOPen(context)) {
                        if (!isHint) {
                            isHint = true;
                            runOnUiThread(() -> {
                                progressDialog.dismiss();
                                HelpUtil.showTiShiDialog(context, "请开启GPS定位功能", new DialogSingleListener() {
                                    @Override
                                    public void onSure() {
                                        isHint = false;
                                        // Confirming the prompt restarts the whole flow with a new
                                        // dialog and thread, so GPS state is checked again before
                                        // any location request.
                                        getLocations(context, resultListener);
                                    }
                                });
                            });
                        } else {
                            runOnUiThread(() -> progressDialog.dismiss());
                            resultListener.onSure("");
                        }
                        return;
                    }

                    // 3. 初始化定位
                    String provider;
                    LocationManager locationManager = (LocationManager)
                            context.getSystemService(Context.LOCATION_SERVICE);
                    Criteria criteria = new Criteria();
                    criteria.setAccuracy(Criteria.ACCURACY_COARSE);
                    criteria.setAltitudeRequired(false);
                    criteria.setBearingRequired(false);
                    criteria.setCostAllowed(true);
                    criteria.setPowerRequirement(Criteria.POWER_LOW);
                    provider = locationManager.getBestProvider(criteria, true);

                    // 4. 定位处理
                    String[] locationsss = {""};
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                        CountDownLatch latch = new CountDownLatch(1);

                        // 在主线程请求定位
                        runOnUiThread(() -> {
                            locationManager.getCurrentLocation(provider, null,
                                    context.getMainExecutor(),
                                    new Consumer<Location>() {
                                        @Override
                                        @SuppressLint("MissingPermission")
                                        public void accept(Location location) {
                                            if (location != null) {
                                                LocationUtils.this.location = location;
                                                // 在子线程获取地址
                                                new Thread(() -> {
                                                    locationsss[0] = convertAddress(context,
                                                            LocationUtils.this.location.getLatitude(),
                                                            LocationUtils.this.location.getLongitude());
                                                    latch.countDown();
                                                }).start();
                                            } else {
                                                // This fallback geocodes on a worker thread before
                                                // counting down.
                                                new Thread(() -> {
                                                    LocationUtils.this.location =
                                                            locationManager.getLastKnownLocation(provider);
                                                    if (LocationUtils.this.location != null) {
                                                        locationsss[0] = convertAddress(context,
                                                                LocationUtils.this.location.getLatitude(),
                                                                LocationUtils.this.location.getLongitude());
                                                    }
                                                    latch.countDown();
                                                }).start();
                                            }
                                        }
                                    });
                        });

                        // 等待定位结果
                        if (!latch.await(5, TimeUnit.SECONDS)) {
                            runOnUiThread(() -> {
                                Toast.makeText(context, "定位超时，请检查网络和GPS设置", Toast.LENGTH_SHORT).show();
                            });
                        }
                    } else {
                        // Before R, the cached last known location is used directly, and geocoding
                        // runs on this background thread.
                        location = locationManager.getLastKnownLocation(provider);
                        if (location != null) {
                            locationsss[0] = convertAddress(context,
                                    location.getLatitude(),
                                    location.getLongitude());
                        }
                    }

                    // 5. 返回结果
                    String result = locationsss[0];
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        resultListener.onSure(result);
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(() -> {
                        progressDialog.dismiss();
                        Toast.makeText(context, "定位失败，请重试", Toast.LENGTH_SHORT).show();
                        resultListener.onSure("");
                    });
                }
            }
        }).start();
    }

    /**
     * Posts to the main looper, so the action runs later and in posting order even when called
     * from the main thread.
     */
    private void runOnUiThread(Runnable action) {
        new Handler(Looper.getMainLooper()).post(action);
    }

    /**
     * Not cancelable by back press or outside touch, so only the flow's own dismiss calls close
     * it.
     */
    private ProgressDialog createProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage("正在定位中...");
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        return dialog;
    }

}
