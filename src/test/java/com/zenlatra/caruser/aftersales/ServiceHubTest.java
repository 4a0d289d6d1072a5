package com.zenlatra.caruser.aftersales;

import static com.zenlatra.caruser.aftersales.Flow.click;
import static com.zenlatra.caruser.aftersales.Flow.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.ui.ChedaijieqingguohuListActivity;
import com.zenlatra.caruser.ui.MyActivity;
import com.zenlatra.caruser.ui.ServerActivity;
import com.zenlatra.caruser.ui.ServerBaoxianlipeiActivity;
import com.zenlatra.caruser.ui.ServerBaoxianlipeiListActivity;
import com.zenlatra.caruser.ui.ServerChedaijieqingguohuActivity;
import com.zenlatra.caruser.ui.ServerTongyongshenqingActivity;
import com.zenlatra.caruser.ui.ServerWeizhangchuliActivity;
import com.zenlatra.caruser.ui.TongyongListActivity;
import com.zenlatra.caruser.ui.WeizhanbchuliActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The legacy after-sales hub from the legacy My screen's 售后服务 (MyActivity: nothing in the app starts it, the host does): each service opens its
 * first page while the stand-in counts no records of it for the user (calculate), its list after.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceHubTest {

    @Test
    public void aUserWithoutRecordsGetsTheFirstPages() {
        Flow.login(Flow.NEW_USER);
        ServerActivity hub = hub();
        assertEquals(ServerBaoxianlipeiActivity.class.getName(), opened(hub, R.id.ll_baoxianlipei));
        assertEquals(ServerWeizhangchuliActivity.class.getName(), opened(hub, R.id.ll_weizhangchuli));
        assertEquals(ServerChedaijieqingguohuActivity.class.getName(), opened(hub, R.id.ll_chedaijieqingguohu));
        assertEquals(ServerTongyongshenqingActivity.class.getName(), opened(hub, R.id.ll_tongyongshenqing));
        click(hub, R.id.ll_xubaojiaofei);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aUserWithRecordsGetsTheLists() {
        Flow.login(Flow.CUSTOMER);
        ServerActivity hub = hub();
        assertEquals(ServerBaoxianlipeiListActivity.class.getName(), opened(hub, R.id.ll_baoxianlipei));
        assertEquals(WeizhanbchuliActivity.class.getName(), opened(hub, R.id.ll_weizhangchuli));
        assertEquals(ChedaijieqingguohuListActivity.class.getName(), opened(hub, R.id.ll_chedaijieqingguohu));
        assertEquals(TongyongListActivity.class.getName(), opened(hub, R.id.ll_tongyongshenqing));
    }

    /** The hub as the legacy My screen (started by the host, no extras) opens it from its 售后服务 entry. */
    static ServerActivity hub() {
        click(open(MyActivity.class), R.id.ll_server);
        return App.next();
    }

    /** The screen the hub's entry opens. */
    static <T extends Activity> T entry(int id) {
        click(hub(), id);
        return App.next();
    }

    private static String opened(ServerActivity hub, int entry) {
        click(hub, entry);
        return App.started().getComponent().getClassName();
    }
}
