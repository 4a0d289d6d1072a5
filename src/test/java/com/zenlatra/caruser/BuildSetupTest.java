/*
 * Checks that the app's resources load under Robolectric: the app name string resolves, and dp and
 * px conversions follow the xhdpi qualifier set on the class.
 */
package com.zenlatra.caruser;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.zenlatra.caruser.ui.login.utils.AppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The app's resources reach Robolectric: its strings resolve and screen metrics follow qualifiers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class, qualifiers = "xhdpi")
public class BuildSetupTest {
    @Test
    public void appResourcesAndDensityAreLoaded() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("caruser", context.getString(R.string.app_name));
        // xhdpi has a density factor of 2, so 10 dp becomes 20 px and 20 px converts back to 10
        // dp.
        assertEquals(20, AppUtils.dp2px(context, 10));
        assertEquals(10, AppUtils.px2dp(context, 20));
    }
}
