/*
 * Walks the brand, series and model screens by hand. Each screen is built from the intent that the
 * one before it started for a result. Because the separately built activities are not linked,
 * results are then fed back up the chain with receiveResult. The final check is the brand screen's
 * result intent, which must hold every choice made along the way as string extras.
 */
package com.zenlatra.caruser.tools;

import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.tool.activity.SelectBrandActivity;
import com.zenlatra.caruser.ui.tool.activity.SelectCxActivity;
import com.zenlatra.caruser.ui.tool.activity.SelectVehicleActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Brand → series → model as the price inquiry opens it (request 100, result code 1): each step
 * lists the backend stand-in's rows for the step before, and the model's screen hands the whole
 * choice back through the series and brand screens.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectBrandSeriesModelTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void pickBrandSeriesAndModel() {
        SelectBrandActivity brands = open(new Intent(RuntimeEnvironment.getApplication(), SelectBrandActivity.class));
        assertTrue(texts(brands.getWindow().getDecorView()).containsAll(List.of("大众", "丰田", "本田")));
        tap(brands.getWindow().getDecorView(), "丰田");

        // getNextStartedActivityForResult consumes the pending start, so this is the intent to the
        // series screen, carrying whatever the brand screen put on it.
        Intent toSeries = shadowOf(brands).getNextStartedActivityForResult().intent;
        SelectVehicleActivity series = open(toSeries);
        // The series screen shows the brand name beside its series, so both texts are expected.
        assertTrue(texts(series.getWindow().getDecorView()).containsAll(List.of("丰田", "卡罗拉")));
        tap(series.getWindow().getDecorView(), "卡罗拉");

        Intent toModels = shadowOf(series).getNextStartedActivityForResult().intent;
        SelectCxActivity models = open(toModels);
        assertTrue(texts(models.getWindow().getDecorView()).contains("卡罗拉"));
        tap(models.getWindow().getDecorView(), "丰田卡罗拉 2021款 1.2T 精英版");

        // Results travel from the innermost screen outward: the series screen has to receive the
        // model result before it is finishing and holds a result of its own for the brand screen.
        back(models, series, toModels);
        back(series, brands, toSeries);
        assertTrue(brands.isFinishing());
        // Result code 1, and every id comes back as a string: brand "2", series "3", and guide
        // price "12.38" for the chosen model.
        assertEquals(1, shadowOf(brands).getResultCode());
        Intent chosen = shadowOf(brands).getResultIntent();
        assertEquals("丰田", chosen.getStringExtra("tvPinpai"));
        assertEquals("2", chosen.getStringExtra("brandId"));
        assertEquals("3", chosen.getStringExtra("vehicleId"));
        assertEquals("卡罗拉", chosen.getStringExtra("tvChekuan"));
        assertEquals("丰田卡罗拉 2021款 1.2T 精英版", chosen.getStringExtra("tvChexing"));
        assertEquals("12.38", chosen.getStringExtra("guide_price"));
    }

    private static <T extends Activity> T open(Intent intent) {
        // The activity class is taken from the intent's component, so one helper builds all three
        // screens. The unchecked cast only serves the generic return type, so a screen of the
        // wrong class fails with a ClassCastException where the caller assigns it.
        @SuppressWarnings("unchecked")
        Class<T> screen = (Class<T>) (Class<?>) forName(intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        Backend.settle();
        return activity;
    }

    /** The finished screen's result reaches the screen that started it. */
    private static void back(Activity done, Activity caller, Intent started) {
        assertTrue(done.isFinishing());
        // The intent that started the finished screen is passed along so the caller's shadow can
        // match the request that start used.
        shadowOf(caller).receiveResult(started, shadowOf(done).getResultCode(), shadowOf(done).getResultIntent());
    }

    private static Class<?> forName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // A missing class becomes an AssertionError, so open() fails the test without
            // declaring a checked exception.
            throw new AssertionError(e);
        }
    }
}
