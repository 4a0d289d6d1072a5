/*
 * Carries up to three text pieces plus a number, a color and a user flag. Values are set by
 * overloaded constructors, then read or changed through getters and setters. The constructors
 * differ only in which fields they set. Fields a constructor leaves out keep null for strings, 0
 * for ints and false for isUser.
 */
package com.zenlatra.caruser.bean;

public class TextBean {
    private int color,number;
    private String text_one,text_two,text_three;

    private boolean isUser;
    private int numberTip;

    public TextBean(String text_one){
        this.text_one=text_one;
    }

    public TextBean(String text_one,String text_two){
        this.text_one=text_one;
        this.text_two=text_two;
    }

    public TextBean(String text_one,int number,String text_two){
        this.number=number;
        this.text_one=text_one;
        this.text_two=text_two;
    }

    /**
     * Only constructor that sets color; every other one leaves it 0 unless setColor is called
     * later.
     */
    public TextBean(String text_one, int number, int color, String text_two){
        this.number=number;
        this.color=color;
        this.text_one=text_one;
        this.text_two=text_two;
    }
    /**
     * Argument order picks this overload: an int first and then a String sets just number and
     * text_one.
     */
    public TextBean(int number,String text_one){
        this.number=number;
        this.text_one=text_one;
    }
    public TextBean(boolean isUser,String text_one,int number,String text_two){
        this.isUser=isUser;
        this.number=number;
        this.text_one=text_one;
        this.text_two=text_two;
    }
    /**
     * Same as the four-argument isUser constructor plus text_three, and the only constructor that
     * sets text_three.
     */
    public TextBean(boolean isUser,String text_one,int number,String text_two,String text_three){
        this.isUser=isUser;
        this.number=number;
        this.text_one=text_one;
        this.text_two=text_two;
        this.text_three=text_three;
    }

    public int getNumberTip() {
        return numberTip;
    }

    public boolean isUser() {
        return isUser;
    }

    /**
     * The setter is named setUser while the getter is isUser; both work on the isUser field.
     */
    public void setUser(boolean user) {
        isUser = user;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public String getText_one() {
        return text_one;
    }

    public void setText_one(String text_one) {
        this.text_one = text_one;
    }

    public String getText_two() {
        return text_two;
    }

    public void setText_two(String text_two) {
        this.text_two = text_two;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public String getText_three() {
        return text_three;
    }

    public void setText_three(String text_three) {
        this.text_three = text_three;
    }
}
