package com.zenlatra.caruser.bean;

import com.zenlatra.caruser.view.widget.ContactItemInterface;

/**
 * A city in the pinyin-indexed city list: its ids, the pinyin of its name (full name, the index
 * key) and the name itself (nick name, what the row shows).
 */
public class CityItem implements ContactItemInterface {
    private String cityId;
    private String provinceId;
    private String fullName;
    private String nickName;

    public CityItem(String cityId, String provinceId, String fullName, String nickName) {
        this.cityId = cityId;
        this.provinceId = provinceId;
        this.fullName = fullName;
        this.nickName = nickName;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String getDisplayInfo() {
        return nickName;
    }

    @Override
    public String getItemForIndex() {
        return fullName;
    }

    @Override
    public String getName() {
        return nickName;
    }

    @Override
    public String getUserPic() {
        return null;
    }

    @Override
    public String getBrandId() {
        return null;
    }

    @Override
    public String getCityId() {
        return cityId;
    }

    @Override
    public String getProvinceId() {
        return provinceId;
    }

    @Override
    public String getUserId() {
        return null;
    }
}
