/*
 * Wraps a single location client that every instance of this class shares, with a default option
 * and start/stop control guarded by one lock. Construct an instance first so the shared client
 * exists, then register listeners and set an option before start(); changing the option stops the
 * client, and nothing here starts it again.
 */
package com.garsalix.drivertransport.service;

import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

/**
 * 百度定位：一个应用共用一个定位客户端；注册监听、设置参数后 start() 开始定位，stop() 停止
 */
public class LocationService {

    /**
     * Static, so the Context passed by the first constructor is the one the client keeps; contexts
     * passed to later constructors are ignored.
     */
    private static LocationClient client = null;
    private static final Object objLock = new Object();
    /**
     * Held per instance, so each LocationService builds and caches its own default option object.
     */
    private LocationClientOption mOption;

    public LocationService(Context locationContext) {
        synchronized (objLock) {
            // The check runs inside the lock so two threads constructing at once cannot create two
            // clients.
            if (client == null) {
                client = new LocationClient(locationContext);
            }
        }
    }

    /**
     * 注册定位监听
     */
    public boolean registerListener(BDAbstractLocationListener listener) {
        if (listener == null) {
            return false;
        }
        // This relies on a constructor having run already; otherwise client is null.
        client.registerLocationListener(listener);
        return true;
    }

    /**
     * 注销定位监听
     */
    public void unregisterListener(BDAbstractLocationListener listener) {
        if (listener != null) {
            client.unRegisterLocationListener(listener);
        }
    }

    /**
     * 设置定位参数，定位中时先停止
     */
    public static boolean setLocationOption(LocationClientOption option) {
        if (option == null || client == null) {
            return false;
        }
        // The client is stopped before the option is applied and left stopped, so after start(),
        // setLocationOption(...) the caller must call start() again for the new option to take
        // effect.
        if (client.isStarted()) {
            client.stop();
        }
        client.setLocOption(option);
        return true;
    }

    /**
     * 默认定位参数：百度经纬度坐标，需要地址，每 3 秒定位一次
     */
    public LocationClientOption getDefaultLocationClientOption() {
        // Built lazily and cached, so every call returns the same object and changes a caller
        // makes to it persist.
        if (mOption == null) {
            mOption = new LocationClientOption();
            mOption.setCoorType("bd09ll");
            // The scan span is in milliseconds: 3000 means one fix every 3 seconds.
            mOption.setScanSpan(3000);
            mOption.setIsNeedAddress(true);
        }
        return mOption;
    }

    public void start() {
        synchronized (objLock) {
            // Checking isStarted makes repeated start() calls no-ops; stop() is guarded the same
            // way.
            if (client != null && !client.isStarted()) {
                client.start();
            }
        }
    }

    public void stop() {
        synchronized (objLock) {
            if (client != null && client.isStarted()) {
                client.stop();
            }
        }
    }
}
