/*
 * Callback a dialog uses to report a confirm with two strings, or a cancel.
 */
package com.zenlatra.caruser.view.dialog;

public interface DialogLisenterBack {
    void okLisenger(String message,String started);
    void cancelLisenger();
}
