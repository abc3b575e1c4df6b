// Stand-in for the Baidu location SDK (com.baidu.location): one location fix handed to the
// listeners; it carries only the nearby place list (null when no place list was found).
package com.baidu.location;

import java.util.List;

public final class BDLocation {
    private final List<Poi> poiList;

    BDLocation(List<Poi> poiList) {
        this.poiList = poiList;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
