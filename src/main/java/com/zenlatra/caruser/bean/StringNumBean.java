package com.zenlatra.caruser.bean;

/**
 * A picker entry: the number sent, the text shown; for shops also the shop id and province name.
 */
public class StringNumBean {

    private int id;
    private int number;
    private String string;
    private String name;

    public StringNumBean(int number, String string) {
        this.number = number;
        this.string = string;
    }

    public StringNumBean(int id, int number, String string, String name) {
        this.id = id;
        this.number = number;
        this.string = string;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getNumber() {
        return number;
    }

    public String getString() {
        return string;
    }

    public String getName() {
        return name;
    }
}
