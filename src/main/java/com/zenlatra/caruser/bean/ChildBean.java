package com.zenlatra.caruser.bean;

/**
 * One row of a parameter table: a label and the value shown beside it, or two values when two
 * cars are compared.
 */
public class ChildBean {

    private String content;
    private String hint;
    private String hint2;

    public ChildBean(String content, String hint) {
        this.content = content;
        this.hint = hint;
    }

    public ChildBean(String content, String hint, String hint2) {
        this.content = content;
        this.hint = hint;
        this.hint2 = hint2;
    }

    public String getContent() {
        return content;
    }

    public String getHint() {
        return hint;
    }

    public String getHint2() {
        return hint2;
    }
}
