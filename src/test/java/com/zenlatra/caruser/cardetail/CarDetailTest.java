/*
 * Tests the car detail screen. Most tests open it with the extras the Home tab's lists send, and
 * one reaches it from login through the Home tab. Each test starts from a reset Backend and a
 * logged-in user; tests that need another state change the token or user afterwards. The checks
 * cover rendered texts, popups and dialogs, and the rows Backend's collections gain: comments,
 * likes, reports, follows, price requests and leads.
 */
package com.zenlatra.caruser.cardetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.youth.banner.Banner;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.TabManagerActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailBannerActivity;
import com.zenlatra.caruser.ui.cardetail.activity.MoreCanshuActivity;
import com.zenlatra.caruser.ui.cardetail.view.AskPriceSuccessDialog;
import com.zenlatra.caruser.ui.main.activity.CarVideoActivity;
import com.zenlatra.caruser.ui.main.activity.HomeActivity;
import com.zenlatra.caruser.ui.main.adapter.CommentAdapter;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.util.SPUtils;
import com.zenlatra.caruser.view.dialog.GuWenDialog;
import com.zenlatra.caruser.view.dialog.UnLoginDialog;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The car detail screen as the Home tab's lists open it (uv_id, city_id). */
@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {

    @Before
    public void setUp() {
        // Reset before login, so every test sees only the seeded records.
        Backend.reset();
        Cars.login();
    }

    private static CarDetailActivity open() {
        // uv_id 1 is the seeded car; city_id 93 is passed on as the lists pass it.
        return Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93");
    }

    @Test
    public void viewCarShowsPriceColoursPlansCommentsAndGallery() {
        // from the start: the login, then a car of the Home tab's special list
        SPUtils.putString("token", "");
        TabManagerActivity tabs = App.login();
        HomeActivity home = (HomeActivity) tabs.getCurrentActivity();
        // Cars.row is given the list and an index; the last argument is 0 here and a view id in
        // later calls.
        Cars.click(Cars.row(home, home.findViewById(R.id.recyclerSpecial), 0, 0));
        CarDetailActivity detail = App.next();
        assertEquals("1", detail.getIntent().getStringExtra("uv_id"));

        // The texts are read from the whole decor view, since price, colours and store sit in
        // different views.
        List<String> texts = App.texts(detail.getWindow().getDecorView());
        assertTrue(texts.contains("大众朗逸 2021款 1.5L 自动舒适版"));
        assertTrue(texts.contains("指导价11.99万"));
        assertTrue(texts.contains("外观 极地白 | 内饰 黑色"));
        assertTrue(texts.contains("金华婺城店 提车"));
        RecyclerView plans = detail.findViewById(R.id.recycler_type);
        // The car has four plans, and the first row's texts include 先用后买.
        assertEquals(4, plans.getAdapter().getItemCount());
        assertTrue(App.texts(Cars.row(detail, plans, 0, 0)).contains("先用后买"));
        RecyclerView comments = detail.findViewById(R.id.recycler_comment);
        assertTrue(App.texts(Cars.row(detail, comments, 0, 0)).contains("138****0001：百公里多少？"));

        Cars.click(detail.findViewById(R.id.ll_color));
        // Only the first three texts are compared because the popup shows more after the colour
        // names.
        assertEquals(List.of("极地白", "星空蓝", "黑色"), App.texts(Cars.popup().getContentView()).subList(0, 3));
        Cars.popup().dismiss();
        Banner banner = detail.findViewById(R.id.banner);
        assertEquals(2, banner.getAdapter().getRealCount());
        // The screen is laid out before the banner's current view holder is taken and clicked.
        Cars.layout(detail);
        Cars.click(banner.getAdapter().getViewHolder().itemView);
        CarDetailBannerActivity gallery = App.next();
        // The gallery shows the same two images as the detail banner.
        assertEquals(2, ((Banner) gallery.findViewById(R.id.banner)).getAdapter().getRealCount());
    }

    @Test
    public void parametersAndCarVideosOpenFromTheDetails() {
        CarDetailActivity car = open();
        Cars.click(car.findViewById(R.id.ll_car_peizhi));
        MoreCanshuActivity params = App.next();
        // The parameters screen is laid out before its texts are read.
        Cars.layout(params);
        List<String> texts = App.texts(params.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(List.of("大众朗逸 2021款 1.5L 自动舒适版", "基本配置", "车型名称")));

        Cars.click(car.findViewById(R.id.btn_look_video));
        // App.started reads the intent without building CarVideoActivity; its name extra carries
        // the title 视频看车.
        Intent videos = App.started();
        assertEquals(CarVideoActivity.class.getName(), videos.getComponent().getClassName());
        assertEquals("视频看车", videos.getStringExtra("name"));
    }

    @Test
    public void commentLikeReplyAndReport() {
        CarDetailActivity detail = open();
        RecyclerView comments = detail.findViewById(R.id.recycler_comment);

        Cars.click(detail.findViewById(R.id.commentText));
        // send types into the newest dialog, which the commentText click opened; the new comment
        // then takes row 0 and the seeded one moves to row 1.
        send("想预约试驾");
        assertTrue(App.texts(Cars.row(detail, comments, 0, 0)).contains("想预约试驾"));

        // A like on the seeded comment raises its count from 1 to 2.
        Cars.click(Cars.row(detail, comments, 1, R.id.ll_like));
        assertEquals("2", ((TextView) Cars.row(detail, comments, 1, R.id.tv_like_count)).getText().toString());

        Cars.click(Cars.row(detail, comments, 1, R.id.commentBtn));
        send("一点五升，很省油");
        // The reply shows inside its parent's row as masked mobile, full-width colon, then the
        // text.
        assertTrue(App.texts(Cars.row(detail, comments, 1, 0)).contains("138****0001：一点五升，很省油"));

        Cars.click(Cars.row(detail, comments, 1, R.id.snsBtn));
        Cars.click(Cars.popup().getContentView().findViewById(R.id.reportBtn));
        // The report names the masked mobile of the seeded comment's author.
        assertEquals("您已举报了138****0002", ShadowToast.getTextOfLatestToast());

        // A top-level comment has parent_id 0; the reply carries the seeded comment's id 1.
        assertEquals("0", comment("想预约试驾").get("parent_id").getAsString());
        assertEquals("1", comment("一点五升，很省油").get("parent_id").getAsString());
        // The like is matched as serialized JSON text, so its field order matters to this check.
        assertTrue(Backend.coll("comment_likes").toString().contains("{\"comment_id\":1,\"user_id\":1,"));
        assertEquals(2, Backend.coll("comment_reports").get(0).getAsJsonObject().get("handle_type").getAsInt());
    }

    @Test
    public void aNewCommentWithoutLikesShowsNoLikeCount() {
        CarDetailActivity detail = open();
        RecyclerView comments = detail.findViewById(R.id.recycler_comment);
        // the seeded comment has one like
        assertEquals("1", ((TextView) Cars.row(detail, comments, 0, R.id.tv_like_count)).getText().toString());

        Cars.click(detail.findViewById(R.id.commentText));
        send("想预约试驾");
        assertTrue(App.texts(Cars.row(detail, comments, 0, 0)).contains("想预约试驾"));
        // A comment with no likes shows an empty count rather than 0, while the seeded comment
        // below keeps 1.
        assertEquals("", ((TextView) Cars.row(detail, comments, 0, R.id.tv_like_count)).getText().toString());
        assertEquals("1", ((TextView) Cars.row(detail, comments, 1, R.id.tv_like_count)).getText().toString());
    }

    @Test
    public void viewAllCommentsLoadsThePageAfterTheFirst() {
        CarDetailActivity first = open();
        // Ten new comments plus the seeded one make 11, more than the page of 10.
        for (int i = 1; i <= 10; i++) {
            Cars.click(first.findViewById(R.id.commentText));
            send("第" + i + "条");
        }

        // 11 comments now: the stand-in answers 10 a page. Frames are drawn for a second only
        // (reaching the list's load-more footer), then the calls answer.
        CarDetailActivity detail = open();
        ShadowChoreographer.setPaused(true);
        Cars.click(detail.findViewById(R.id.bt_comment));
        App.idleFor(1);
        App.settle();
        // The seeded comment is the oldest, so it only arrives with the second page, at index 10.
        List<FirstLevelBean> shown = ((CommentAdapter) ((RecyclerView) detail.findViewById(R.id.recycler_comment)).getAdapter()).getData();
        assertEquals(11, shown.size());
        assertEquals("油耗很低，市区开也不错", shown.get(10).getContent());
    }

    private static JsonObject comment(String content) {
        // The first comment with that exact content wins; none found fails the test with the text.
        for (JsonElement c : Backend.coll("comments")) {
            if (c.getAsJsonObject().get("content").getAsString().equals(content)) return c.getAsJsonObject();
        }
        throw new AssertionError("no comment " + content);
    }

    private static void send(String text) {
        // The newest dialog is the comment input that the previous click opened.
        Dialog box = ShadowDialog.getLatestDialog();
        ((EditText) box.findViewById(R.id.et_input_message)).setText(text);
        Cars.click(box.findViewById(R.id.sendIv));
    }

    @Test
    public void followCar() {
        // User 2 has no follow of car 1 in the seeded data, which follows() checks after the tap.
        Cars.login(2);
        CarDetailActivity detail = open();
        CheckBox follow = detail.findViewById(R.id.iv_shoucang);

        Cars.click(follow);
        assertTrue(follow.isChecked());
        assertTrue(follows(2, "1"));

        Cars.click(follow);
        // A second tap leaves the box checked and only toasts 已关注; no unfollow happens.
        assertTrue(follow.isChecked());
        assertEquals("已关注", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void followNeedsLogin() {
        SPUtils.putString("token", "");
        CarDetailActivity detail = open();
        // The count is taken before the tap, so the check shows that the logged-out tap added
        // nothing.
        int follows = Backend.coll("car_follows").size();

        Cars.click(detail.findViewById(R.id.iv_shoucang));

        assertTrue(ShadowDialog.getLatestDialog() instanceof UnLoginDialog);
        assertEquals(follows, Backend.coll("car_follows").size());
    }

    /** Whether the stand-in holds that the user follows the car. */
    static boolean follows(int user, String uvId) {
        // user_id is compared as an int and vehicle_id as a string; any matching row gives true.
        for (JsonElement f : Backend.coll("car_follows")) {
            JsonObject o = f.getAsJsonObject();
            if (o.get("user_id").getAsInt() == user && o.get("vehicle_id").getAsString().equals(uvId)) return true;
        }
        return false;
    }

    @Test
    public void askBestPriceAndConsultAdvisor() {
        CarDetailActivity detail = open();

        Cars.click(detail.findViewById(R.id.gain_price));
        PopupWindow ask = Cars.popup();
        Cars.click(ask.getContentView().findViewById(R.id.btn_commit));
        // Without the privacy box checked the request is refused and ask_prices stays empty.
        assertEquals("请阅读并勾选《用户车辆咨询服务个人信息保护声明》", ShadowToast.getTextOfLatestToast());
        assertEquals(0, Backend.coll("ask_prices").size());
        ((CheckBox) ask.getContentView().findViewById(R.id.cb)).setChecked(true);
        Cars.click(ask.getContentView().findViewById(R.id.btn_commit));
        assertFalse(ask.isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof AskPriceSuccessDialog);
        // The sent request carries cx_id 101 and the mobile 13800000001.
        assertEquals("101", Backend.coll("ask_prices").get(0).getAsJsonObject().get("cx_id").getAsString());
        assertEquals("13800000001", Backend.coll("ask_prices").get(0).getAsJsonObject().get("mobile").getAsString());

        // Tapping the advisor's head opens GuWenDialog and records a lead with the same mobile.
        Cars.click(detail.findViewById(R.id.iv_head));
        assertTrue(ShadowDialog.getLatestDialog() instanceof GuWenDialog);
        assertEquals("13800000001", Backend.coll("leads").get(0).getAsJsonObject().get("mobile").getAsString());
    }
}
