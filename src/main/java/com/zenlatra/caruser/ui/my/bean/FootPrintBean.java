/*
 * Groups a list of CompareBean items under a time label with a selection flag, as a plain mutable
 * holder.
 */
package com.zenlatra.caruser.ui.my.bean;

import com.zenlatra.caruser.ui.cardetail.bean.CompareBean;

import java.util.List;

public class FootPrintBean {
    public String time;
    public boolean isSelect;
    public List<CompareBean> compareBeans;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public FootPrintBean(String time, List<CompareBean> compareBeans) {
        this.time = time;
        this.compareBeans = compareBeans;
    }

    /**
     * Leaves time and compareBeans null and isSelect false.
     */
    public FootPrintBean() {

    }
}
