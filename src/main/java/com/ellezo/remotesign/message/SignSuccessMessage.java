package com.ellezo.remotesign.message;

/**
 * 面签完成。
 */
public class SignSuccessMessage {
}
