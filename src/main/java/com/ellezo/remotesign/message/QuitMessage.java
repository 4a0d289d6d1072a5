package com.ellezo.remotesign.message;

/**
 * 退出视频通话。
 */
public class QuitMessage {
}
