package com.zenlatra.caruser.tools;

import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.tool.activity.ChooseContentActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Picking a model of the chosen series for an order, as the car change opens it (type 300). */
@RunWith(RobolectricTestRunner.class)
public class ChooseContentTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void pickAModelOfTheSeries() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseContentActivity.class)
                .putExtra("title", "车型").putExtra("id", 1).putExtra("order_id", 1).putExtra("type", 300);
        ChooseContentActivity screen = Robolectric.buildActivity(ChooseContentActivity.class, intent).setup().get();
        // With no clients passed, this waits only for calls on OkGo's client.
        Backend.settle();
        View root = screen.getWindow().getDecorView();
        assertTrue(texts(root).contains("车型"));

        tap(root, "大众朗逸 2021款 1.5L 自动舒适版");

        // The result code repeats the type extra, 300, so the caller can tell which kind of pick
        // answered.
        assertEquals(300, shadowOf(screen).getResultCode());
        assertEquals(1, shadowOf(screen).getResultIntent().getIntExtra("id", 0));
        assertEquals("大众朗逸 2021款 1.5L 自动舒适版", shadowOf(screen).getResultIntent().getStringExtra("name"));
    }
}
