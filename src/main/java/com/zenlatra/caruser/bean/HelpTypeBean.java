package com.zenlatra.caruser.bean;

/**
 * A help category of the helpSupportList reply; its id is sent back as about_id.
 */
public class HelpTypeBean {
    private String id;
    private String title;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
