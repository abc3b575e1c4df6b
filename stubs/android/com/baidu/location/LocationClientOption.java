// Stand-in for the Baidu location SDK (com.baidu.location): the settings of a LocationClient;
// only whether the fix should carry the nearby place list.
package com.baidu.location;

public final class LocationClientOption {
    boolean needPoiList;

    public void setIsNeedLocationPoiList(boolean need) {
        needPoiList = need;
    }
}
