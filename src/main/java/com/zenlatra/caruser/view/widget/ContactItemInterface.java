/*
 * String accessors for a contact entry; ContactItemComparator orders entries by getItemForIndex.
 */
package com.zenlatra.caruser.view.widget;

public interface ContactItemInterface {
    String getDisplayInfo();

    String getItemForIndex();

    String getName();

    String getUserPic();

    String getBrandId();

    String getCityId();
    String getProvinceId();

    String getUserId();
}
