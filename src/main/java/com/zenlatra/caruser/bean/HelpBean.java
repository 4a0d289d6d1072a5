/*
 * Carries one help entry, its content, title and two identifiers, in private fields with plain
 * getters and setters that neither convert nor check. Both ids are strings, so compare them with
 * equals rather than numerically.
 */
package com.zenlatra.caruser.bean;

public class HelpBean {
    private String about_contnt;
    private String title;
    private String help_id;
    private String help_type_id;

    public String getAbout_contnt() {
        return about_contnt;
    }

    public void setAbout_contnt(String about_contnt) {
        this.about_contnt = about_contnt;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHelp_id() {
        return help_id;
    }

    public void setHelp_id(String help_id) {
        this.help_id = help_id;
    }

    public String getHelp_type_id() {
        return help_type_id;
    }

    public void setHelp_type_id(String help_type_id) {
        this.help_type_id = help_type_id;
    }
}
