// Stand-in for the AMap location SDK (not served here): plain listener that receives the fix.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
