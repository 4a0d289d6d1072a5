/*
 * Carries one reply as plain mutable fields with getters and setters and no checks or logic. Its
 * two indexes locate it in the comment list, so they hold only while that list keeps its order;
 * after an insert or removal they need setting again.
 */
package com.zenlatra.caruser.ui.main.bean;

/**
 * A reply under a comment. position is the index of its comment in the list, childPosition its
 * own index among that comment's replies; isReply is 1 when it answers another reply
 * (replyUserName), 0 when it answers the comment.
 */
public class SecondLevelBean {

    private String id;
    private String userId;
    private String userName;
    private String content;
    /**
     * An int, not a boolean: 1 means it answers another reply, 0 means it answers the comment, and
     * nothing here stops other values.
     */
    private int isReply;
    /**
     * replyUserId and replyUserName identify the author of the answered reply, so they matter when
     * isReply is 1.
     */
    private String replyUserId;
    private String replyUserName;
    private int isLike;
    private int position;
    private int childPosition;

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

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getIsReply() {
        return isReply;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public String getReplyUserId() {
        return replyUserId;
    }

    public void setReplyUserId(String replyUserId) {
        this.replyUserId = replyUserId;
    }

    public String getReplyUserName() {
        return replyUserName;
    }

    public void setReplyUserName(String replyUserName) {
        this.replyUserName = replyUserName;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getChildPosition() {
        return childPosition;
    }

    public void setChildPosition(int childPosition) {
        this.childPosition = childPosition;
    }
}
