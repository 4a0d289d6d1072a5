// Stand-in for the AMap location SDK (not served here): plain fix with error code, coordinates and address.
package com.amap.api.location;

public class AMapLocation {
    public static final int ERROR_CODE_FAILURE_NOENOUGHPERMISSION = 12;

    private final int errorCode;
    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;
    private final String district;
    private final String address;

    /**
     * This stub's only constructor is package-private and takes every value, whereas AMap's class
     * offers public constructors and setters.
     */
    AMapLocation(int errorCode, double latitude, double longitude, String province, String city,
                 String district, String address) {
        this.errorCode = errorCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
        this.district = district;
        this.address = address;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }
}
