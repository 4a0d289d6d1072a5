/*
 * Drives the bank remote-signing launch screen. open builds LaunchSignActivity from extras with
 * GPS enabled and returns once the location text stops showing the locating prefix. Each test then
 * taps through start, the liveness screen or the material camera, and checks dialogs and the rows
 * in remote_signs and remote_imgs. signFields lists the fields the start button requires. The bank
 * extra picks the path: RB0579 uploads the task and then shows the video-call failure, while
 * RB0571 first starts a liveness screen.
 */
package com.zenlatra.caruser.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.EditText;

import com.detect.ui.AliveActivity;
import com.ellezo.remotesign.R;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCPreviewPicActivity;
import com.ellezo.remotesign.sign.launch.multiple.ICBC.ICBCTakePicAvtivity;
import com.ellezo.remotesign.sign.launch.view.LaunchSignActivity;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Remote (bank) signing: launching a sign task for an order, the material photos. */
@RunWith(RobolectricTestRunner.class)
public class RemoteSignTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    /** The order, the login and the sign task with the client's ID number go over https. */
    @Test
    public void launchedSignTaskIsUploadedThenTheVideoCallCannotStart() {
        // The launch runs inside App.httpsOnly, as the test's own comment requires. The stored row
        // is read after the block returns.
        App.httpsOnly(() -> {
            LaunchSignActivity launch = open("RB0579", "3,4", "100000", 36);
            launch.findViewById(R.id.btn_launchsign_start).performClick();

            // The task is uploaded before the video call fails, so the failure dialog appears
            // while the row already exists.
            assertEquals("视频通话初始化失败，请稍后再试", Flow.dialogMessage());
        });
        JsonObject task = Backend.coll("remote_signs").get(0).getAsJsonObject();
        // Amount and instalments come from the extras, and site holds the location that open
        // waited for.
        assertEquals("RS202601 100000 36 浙江省金华市婺城区", task.get("orderNo").getAsString() + " "
                + task.get("actualLoanAmount").getAsString() + " " + task.get("instalmentNum").getAsString() + " "
                + task.get("site").getAsString());
    }

    @Test
    public void materialPhotoIsTakenPreviewedAndUploaded() {
        // With only field 5 listed, the material photo path needs no amount or instalments.
        LaunchSignActivity launch = open("RB0579", "5", null, 0);
        launch.findViewById(R.id.rl_signlaunch_material_one).performClick();
        ICBCTakePicAvtivity camera = Flow.next(launch, ICBCTakePicAvtivity.class);
        SurfaceView preview = camera.findViewById(R.id.sv_takephoto_preview);
        // Each surface callback is told the fake surface exists, so the camera sees a ready
        // preview before the shutter click.
        for (SurfaceHolder.Callback callback : shadowOf(preview).getFakeSurfaceHolder().getCallbacks()) {
            callback.surfaceCreated(preview.getHolder());
        }
        camera.findViewById(R.id.iv_takephoto_start).performClick();
        ICBCPreviewPicActivity check = Flow.next(camera, ICBCPreviewPicActivity.class);
        check.findViewById(R.id.iv_preview_confirm).performClick();
        // The preview screen finishes only once the upload returns. Both results then go back,
        // innermost first.
        Flow.until("the upload", check::isFinishing);
        Flow.back(check, camera);
        Flow.back(camera, launch);

        // The launch screen shows the taken material only after it receives the camera's result.
        assertEquals(View.VISIBLE, launch.findViewById(R.id.rl_signlaunch_show_material_one).getVisibility());
        assertEquals(1, Backend.coll("remote_imgs").size());
    }

    @Test
    public void startNeedsEveryListedField() {
        LaunchSignActivity launch = open("RB0579", "3", null, 0);
        // Field 3 is listed and no amount extra is given, so start stays disabled until an amount
        // is typed.
        assertFalse(launch.findViewById(R.id.btn_launchsign_start).isEnabled());

        ((EditText) launch.findViewById(R.id.et_signlaunch_loanmount)).setText("80000");
        assertTrue(launch.findViewById(R.id.btn_launchsign_start).isEnabled());
    }

    @Test
    public void livenessCheckThatDoesNotPassEndsTheLaunch() {
        LaunchSignActivity launch = open("RB0571", "3", "100000", 0);
        launch.findViewById(R.id.btn_launchsign_start).performClick();
        // The liveness screen is handed back with its default result code. That counts as not
        // passed, so the launch ends with a dialog and uploads nothing.
        Activity liveness = Flow.next(launch, AliveActivity.class);
        Flow.back(liveness, launch);

        assertEquals("活体检测未通过，请重试", Flow.dialogMessage());
        assertEquals(0, Backend.coll("remote_signs").size());
    }

    /** The sign launch screen for order RS202601 as the host opens it; waits for the location. */
    private static LaunchSignActivity open(String bank, String signFields, String loanAmount, int instalments) {
        Application app = RuntimeEnvironment.getApplication();
        LocationManager location = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled so the screen's location lookup can finish, which the wait
        // below depends on.
        shadowOf(location).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Intent intent = new Intent(app, LaunchSignActivity.class).putExtra("assurerNo", "AS001")
                .putExtra("launch_bank", bank).putExtra("launch_orderno", "RS202601")
                .putExtra("launch_sign_field", signFields).putExtra("launch_actualloanamount", loanAmount)
                .putExtra("launch_instalmentnum", instalments);
        LaunchSignActivity launch = Robolectric.buildActivity(LaunchSignActivity.class, intent).setup().get();
        // The location text starts with the locating prefix while the lookup runs.
        Flow.until("the location", () -> !Flow.text(launch, R.id.tv_launchsign_location).startsWith("正在定位"));
        return launch;
    }
}
