/*
 * Covers entry into signing for order EO202601. The first row leads to the camera screen, and
 * after the photo the checks screen shows the signer's name and a passed result while Backend
 * holds the auth row. The second row is refused with a toast before any screen starts.
 */
package com.zenlatra.caruser.esign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import com.ellezo.opencvface.opencv.EllezoFdActivity;
import com.ellezo.sign.R;
import com.ellezo.sign.activity.DispatchActivity;
import com.ellezo.sign.activity.EnterActivity;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.testutil.Backend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Entering e-signing for an order: the signer's real-name check with a face photo. */
@RunWith(RobolectricTestRunner.class)
public class RealNameAuthTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void borrowerPassesRealNameWithAFacePhoto() {
        EnterActivity enter = Flow.enter("EO202601");
        Flow.clickRow(enter, 0);
        EllezoFdActivity camera = Flow.next(enter, EllezoFdActivity.class);
        Flow.takeFacePhoto(camera);
        // The camera's result must be handed back to the entry before the entry starts
        // DispatchActivity.
        Flow.back(camera, enter);

        DispatchActivity checks = Flow.next(enter, DispatchActivity.class);
        assertEquals("张三", ((EditText) checks.findViewById(R.id.et_real_name)).getText().toString());
        assertEquals("实名认证/人像对比 通过", Flow.text(checks, R.id.tv_result));
        JsonObject auth = Backend.coll("esign_auths").get(0).getAsJsonObject();
        assertEquals("[\"realAuth\"]", auth.get("passed").toString());
        // Only realAuth is passed, and the face photo is stored under the bank order's upload
        // path.
        assertTrue(auth.get("facePath").getAsString().startsWith("/upload/BK202601/"));
    }

    @Test
    public void coBorrowerWaitsForTheBorrower() {
        EnterActivity enter = Flow.enter("EO202601");
        Flow.clickRow(enter, 1);

        assertEquals("请先完成主借人签约", Flow.toast());
        // A null here shows that the click started no screen.
        assertNull(shadowOf(enter).getNextStartedActivity());
    }
}
