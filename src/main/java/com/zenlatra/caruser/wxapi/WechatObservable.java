/*
 * Broadcasts an integer state to observers. setChanged must come first, or notifyObservers sends
 * nothing.
 */
package com.zenlatra.caruser.wxapi;

import java.util.Observable;

public class WechatObservable extends Observable {
    public void sendStateChange(int result) {
        setChanged();
        notifyObservers(result);
    }
}
