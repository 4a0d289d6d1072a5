/*
 * Immutable event with two flags, both fixed in the constructor and read through public final
 * fields.
 */
package com.ellezo.remotesign.message;

/**
 * 视频面签结束：是否成功，是否显示对话框。
 */
public class VideoEndMessage {

    public final boolean isSignSuccess;

    public final boolean isShowDialog;

    public VideoEndMessage(boolean isSignSuccess, boolean isShowDialog) {
        this.isSignSuccess = isSignSuccess;
        this.isShowDialog = isShowDialog;
    }
}
