/*
 * Wraps a list of provinces behind a getter and a setter and can print it.
 */
package com.zenlatra.caruser.bean;

import java.util.List;

public class AddressListBaen {


    /**
     * AddressBean does not override toString, so each element prints as its class name and hash
     * code.
     */
    @Override
    public String toString() {
        return "AddressListBaen{" +
                "Addresslist=" + Addresslist +
                '}';
    }

    private List<AddressBean> Addresslist;

    public List<AddressBean> getAddresslist() {
        return Addresslist;
    }

    public void setAddresslist(List<AddressBean> addresslist) {
        Addresslist = addresslist;
    }
}
