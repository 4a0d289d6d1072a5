/*
 * Base observer that unboxes each notification as an Integer for handleStateChange; non-Integer
 * data throws ClassCastException and null throws NullPointerException.
 */
package com.zenlatra.caruser.wxapi;

import java.util.Observable;
import java.util.Observer;

public abstract class WechatObserver implements Observer {
    @Override
    public void update(Observable observable, Object data) {
        handleStateChange((Integer) data);
    }

    public abstract void handleStateChange(int state);
}
