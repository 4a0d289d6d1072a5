/*
 * Lifecycle of an auth page style: set it up, tear it down and react to resume.
 */
package com.zenlatra.caruser.ui.login.utils;

public interface AuthPageConfig {
    void configAuthPage();

    void release();

    void onResume();
}
