/*
 * A plain mutable holder for a first-level comment. Each field has a getter and a setter, and
 * nothing is computed from other fields, so list code reads and sets its state directly. The reply
 * list has no initial value, and its size need not match totalCount.
 */
package com.zenlatra.caruser.ui.main.bean;

import java.util.List;

/**
 * A comment with its replies. isLike is 1 when the user liked it; totalCount is the server's
 * count of replies; isSelect is set when the user opened all of its replies; position is its
 * index in the list.
 */
public class FirstLevelBean {

    private String id;
    private String userId;
    private String userName;
    private String headImg;
    private String content;
    private String createTime;
    private String header_msg;
    private int isLike;
    /**
     * Not changed by setIsLike, so a like toggle has to update both isLike and likeCount.
     */
    private int likeCount;
    /**
     * Comes from the server and can exceed the number of replies held in secondLevelBeans, for
     * example while only some replies are loaded.
     */
    private int totalCount;
    /**
     * Stored, not derived, so it stays at its old value if rows are inserted or removed before it
     * and must then be reset.
     */
    private int position;
    private boolean isSelect;
    /**
     * Null until setSecondLevelBeans is called, so callers must check before iterating.
     */
    private List<SecondLevelBean> secondLevelBeans;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getHeader_msg() {
        return header_msg;
    }

    public void setHeader_msg(String header_msg) {
        this.header_msg = header_msg;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * The setter is named setSelect and the getter isSelect, while the field is also called
     * isSelect.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public List<SecondLevelBean> getSecondLevelBeans() {
        return secondLevelBeans;
    }

    public void setSecondLevelBeans(List<SecondLevelBean> secondLevelBeans) {
        this.secondLevelBeans = secondLevelBeans;
    }
}
