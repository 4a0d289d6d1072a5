package com.zenlatra.caruser.bean;

/**
 * A message to the user: title, summary, content (a page address) and time.
 */
public class MessageBean {

    private String title;
    private String description;
    private String content;
    private String ctime;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getContent() {
        return content;
    }

    public String getCtime() {
        return ctime;
    }
}
