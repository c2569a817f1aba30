// Stands in for Baidu location's listener (com.baidu.location): receives each position fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);

    /** The device's hotspot state; the stand-in has no radio and never calls it. */
    public void onConnectHotSpotMessage(String connectWifiMac, int hotSpotState) {
    }

    /** Why a fix failed; the stand-in's fixes never fail, so it never calls it. */
    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
