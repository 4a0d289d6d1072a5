package com.zenlatra.caruser.testutil;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.LocalActivityManager;
import android.app.TabActivity;
import android.content.Intent;
import android.view.Window;
import android.widget.TabHost;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Android's own tab host under Robolectric, registered for every test in robolectric.properties.
 * Robolectric's shadows of ActivityGroup, TabActivity, TabHost and TabSpec keep the tabs in a list
 * and show no tab screen: the shadows here implement nothing, so the framework's tab host runs. Only the
 * start of a tab's screen is done here (the framework's goes through parts of the system
 * Robolectric lacks): the first time a tab is chosen its screen is created and resumed, with the
 * tab activity as its parent, and its window's view shows in the tab; choosing the tab again
 * resumes the same screen, and the screen of the tab left is paused.
 */
public final class AndroidTabs {
    private AndroidTabs() {
    }

    @Implements(ActivityGroup.class)
    public static class Group extends ShadowActivity {
    }

    @Implements(TabActivity.class)
    public static class Tabs extends Group {
    }

    @Implements(TabHost.class)
    public static class Host extends ShadowViewGroup {
    }

    @Implements(TabHost.TabSpec.class)
    public static class Spec {
    }

    @Implements(LocalActivityManager.class)
    public static class Screens {
        @RealObject
        LocalActivityManager real;
        private final Map<String, ActivityController<? extends Activity>> started = new HashMap<>();
        private ActivityController<? extends Activity> current;

        @Implementation
        protected Window startActivity(String id, Intent intent) {
            ActivityController<? extends Activity> next = started.get(id);
            if (current != null && current != next) current.pause();
            if (next == null) {
                try {
                    next = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
                next.create();
                ReflectionHelpers.setField(Activity.class, next.get(), "mParent", ReflectionHelpers.getField(real, "mParent"));
                next.start().postCreate(null).resume();
                started.put(id, next);
            } else if (next != current) {
                next.resume();
            }
            current = next;
            return next.get().getWindow();
        }

        @Implementation
        protected Activity getActivity(String id) {
            ActivityController<? extends Activity> c = started.get(id);
            return c == null ? null : c.get();
        }

        @Implementation
        protected Activity getCurrentActivity() {
            return current == null ? null : current.get();
        }
    }
}
