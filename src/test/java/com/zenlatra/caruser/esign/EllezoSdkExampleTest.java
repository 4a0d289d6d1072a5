package com.zenlatra.caruser.esign;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.ellezo.sign.EllezoSdk;
import com.ellezo.sign.R;
import com.ellezo.sign.activity.EnterActivity;
import com.ellezo.sign.config.Config;
import com.zenlatra.caruser.testutil.Backend;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's example: the host app initialises the e-sign module and opens its entry for an
 * order; the module loads the order, its upload settings and contracts, and lists the signers.
 */
@RunWith(RobolectricTestRunner.class)
public class EllezoSdkExampleTest {
    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void hostOpensAnOrderForSigning() {
        Application app = RuntimeEnvironment.getApplication();
        EllezoSdk.Init(app);
        Intent intent = new Intent(app, EnterActivity.class)
                .putExtra("orderNo", "EO202601")
                .putExtra("assurerNo", "AS001")
                .putExtra("Host", Config.HOST_ESB);
        EnterActivity enter = Robolectric.buildActivity(EnterActivity.class, intent).setup().get();

        Flow.until("the signers", () -> Flow.rows(enter).size() == 2);
        assertEquals(Arrays.asList("张三 待签约", "李四 待签约"), Flow.rows(enter));
        assertEquals("EO202601", Flow.text(enter, R.id.tv_order));
    }
}
