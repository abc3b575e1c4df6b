// Stand-in for the Baidu location SDK (com.baidu.location): the listener a LocationClient
// delivers its location fixes to, on the main thread.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
