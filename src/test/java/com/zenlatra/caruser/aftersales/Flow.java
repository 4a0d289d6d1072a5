package com.zenlatra.caruser.aftersales;

import static com.zenlatra.caruser.testutil.App.until;
import static com.zenlatra.caruser.tools.Screens.tap;
import static com.zenlatra.caruser.tools.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.BankActivity;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.my.activity.NewMyActivity;
import com.zenlatra.caruser.util.SPUtils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The part's steps on the app's screens, logged in with a token the backend stand-in seeds: the
 * app from its start to the My tab, or a screen opened as its starter does; follow the screen it
 * starts, answer a picker, let the calls answer.
 */
final class Flow {
    /** User 1: no after-sales records. */
    static final String NEW_USER = "seed-token-user1";
    /** User 2: one record of each service and two renewals (seed/aftersales.json). */
    static final String CUSTOMER = "seed-token-user2";

    private Flow() {
    }

    static void login(String token) {
        Backend.reset();
        SPUtils.putString("token", token);
    }

    /** The app started by a user already logged in with the token: LaucherActivity, the tab host, the My tab. */
    static NewMyActivity myTab(String token) {
        login(token);
        SPUtils.putString(ACacheConstant.ISGUIDE, "s");
        TabManagerActivity tabs = (TabManagerActivity) App.launch();
        tabs.getTabWidget().getChildTabViewAt(3).performClick();
        App.settle();
        return (NewMyActivity) tabs.getCurrentActivity();
    }

    /** Taps the My tab's service entry once the user's loan services are shown, and opens the screen it starts. */
    static <T extends Activity> T service(NewMyActivity my, String name) {
        View services = my.findViewById(R.id.recycle_server);
        until(() -> texts(services).size() > 1);
        tap(services, name);
        return App.next();
    }

    /** Creates and shows the screen with the intent its starter sends; its first calls answered. */
    static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        App.settle();
        return activity;
    }

    static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** Taps the grid's add tile and answers the photo picker it opened with new photo files. */
    static void pickPhotos(Activity screen, int gridId, String... names) throws IOException {
        AdapterView<?> grid = screen.findViewById(gridId);
        int last = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getAdapter().getView(last, null, grid), last, last);
        Intent picker = shadowOf(screen).getNextStartedActivityForResult().intent;
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            Files.write(f.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
            paths.add(f.getPath());
        }
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent()
                .putExtra("TYPE", picker.getStringExtra("TYPE")).putStringArrayListExtra("select_result", paths));
    }

    /** Taps a list row by its text: the nearest view around the text that takes taps (the rows set their own). */
    static void tapRow(View list, String text) {
        texts(list);
        View view = App.find(list, text);
        assertNotNull("no \"" + text + "\" shown", view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Taps the form's bank row, picks the bank by name and hands the picker's answer (result code 12) back to the form. */
    static void pickBank(Activity form, String name) {
        click(form, R.id.ll_bank);
        Intent request = shadowOf(form).getNextStartedActivityForResult().intent;
        BankActivity banks = open(BankActivity.class, request);
        tapRow(banks.findViewById(R.id.listview), name);
        assertEquals(12, shadowOf(banks).getResultCode());
        shadowOf(form).receiveResult(request, 12, shadowOf(banks).getResultIntent());
    }

    static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        App.settle();
    }

    static String toast() {
        App.settle();
        return ShadowToast.getTextOfLatestToast();
    }
}
