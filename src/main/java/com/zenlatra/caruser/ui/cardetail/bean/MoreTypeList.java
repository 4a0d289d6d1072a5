/*
 * Gives each list row an item type, TYPE_ONE, TYEP_TWO or TYEP_THREE, through getItemType, the
 * method MultiItemEntity requires, plus three optional text fields.
 */
package com.zenlatra.caruser.ui.cardetail.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MoreTypeList implements MultiItemEntity {

    //   ItemType 类型
    public static final int TYPE_ONE =1;
    public static final int TYEP_TWO =2;
    public static final int TYEP_THREE =3;
    private  int itemType = TYPE_ONE;


    public String one;//已付款说明
    public String two;//流水号
    public String three;//待付款


    /**
     * Sets only the type, leaving one, two and three null; neither constructor checks that
     * itemType is one of the three constants.
     */
    public MoreTypeList(int itemType) {
        this.itemType = itemType;

    }

    public MoreTypeList( String one, String two, String three, int itemType ) {
        this.one = one;
        this.two = two;
        this.three = three;
        this.itemType = itemType;
    }
    @Override
    public int getItemType() {
        return itemType;
    }
}
