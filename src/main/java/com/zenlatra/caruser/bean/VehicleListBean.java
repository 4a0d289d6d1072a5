/*
 * Adapts a car brand to ContactItemInterface for the pinyin-indexed list: the display text and the
 * name are both the brand name, and the index key is the pinyin. The brand id is the only other
 * value it carries; the picture, city, province and user getters return null.
 */
package com.zenlatra.caruser.bean;

import com.zenlatra.caruser.view.widget.ContactItemInterface;

/**
 * A brand in the pinyin-indexed brand list: its name, the pinyin of the name (the index key) and
 * its id.
 */
public class VehicleListBean implements ContactItemInterface {
    private String name;
    private String pinyin;
    private String brandId;

    public VehicleListBean(String name, String pinyin, String brandId) {
        this.name = name;
        this.pinyin = pinyin;
        this.brandId = brandId;
    }

    @Override
    public String getDisplayInfo() {
        return name;
    }

    @Override
    public String getItemForIndex() {
        // The index key, so grouping follows the pinyin passed to the constructor, not the
        // displayed name.
        return pinyin;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public String getUserPic() {
        // No picture, city, province or user here; callers of the interface must accept null from
        // these four getters.
        return null;
    }

    @Override
    public String getBrandId() {
        return brandId;
    }

    @Override
    public String getCityId() {
        return null;
    }

    @Override
    public String getProvinceId() {
        return null;
    }

    @Override
    public String getUserId() {
        return null;
    }
}
