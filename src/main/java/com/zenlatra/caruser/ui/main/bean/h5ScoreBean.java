/*
 * The entry of the points mall that was tapped, sent to the mall page as JSON: its number
 * (from 1) and its title.
 */
package com.zenlatra.caruser.ui.main.bean;

public class h5ScoreBean {
    private int item;
    private String title;

    public h5ScoreBean(int item, String title) {
        this.item = item;
        this.title = title;
    }
}
