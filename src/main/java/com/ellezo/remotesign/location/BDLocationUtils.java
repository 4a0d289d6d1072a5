/*
 * Builds Baidu location options: high-accuracy mode, bd09ll coordinates and address lookup. The
 * address is needed because MyLocationListener treats a result without an address as a failure.
 */
package com.ellezo.remotesign.location;

import com.baidu.location.LocationClientOption;

/**
 * 百度定位参数。
 */
public class BDLocationUtils {

    public static LocationClientOption getLocationOption() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        option.setCoorType("bd09ll");
        option.setIsNeedAddress(true);
        return option;
    }
}
