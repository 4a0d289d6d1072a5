package com.zenlatra.caruser.ui.map.bean;

/**
 * A place found by the map search: its name (address), street address, coordinates and post
 * code; a row can be marked selected.
 */
public class AddressInfo {
    private String address;
    private String detailAddress;
    private double lat;
    private double lon;
    private String postCode;
    private boolean select;

    public AddressInfo(String address, String detailAddress, double lat, double lon, String postCode) {
        this.address = address;
        this.detailAddress = detailAddress;
        this.lat = lat;
        this.lon = lon;
        this.postCode = postCode;
    }

    public String getAddress() {
        return address;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public double getLat() {
        return lat;
    }

    public double getLon() {
        return lon;
    }

    public boolean isSelect() {
        return select;
    }
}
