// Stand-in for the Baidu location SDK (not served here): plain listener base that receives the fix.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
