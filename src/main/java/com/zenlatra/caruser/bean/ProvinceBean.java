/*
 * Holds a province for the city picker; the picker's text is getPickerViewText, which returns the
 * name, and select marks the chosen row.
 */
package com.zenlatra.caruser.bean;

import com.bigkoo.pickerview.model.IPickerViewData;

/**
 * A province: the first column of the city picker, marked when chosen.
 */
public class ProvinceBean implements IPickerViewData {

    private String province_id;
    private String name;
    private boolean select;

    /**
     * Sets only the name, so a province built here has a null province_id and is not selected.
     */
    public ProvinceBean(String name) {
        this.name = name;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getName() {
        return name;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isSelect() {
        return select;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }
}
