// Stands in for Baidu location's BDLocation (com.baidu.location): one position fix, of which the app reads the address.
package com.baidu.location;

public class BDLocation {

    private final String addrStr;

    public BDLocation(String addrStr) {
        this.addrStr = addrStr;
    }

    public String getAddrStr() {
        return addrStr;
    }
}
