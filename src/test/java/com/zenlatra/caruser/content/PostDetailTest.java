/*
 * Drives the post detail screen under Robolectric: each test resets the Backend, stores a token, a
 * city id and a city name in SPUtils, and opens the screen for post 1 of type 1. Each test then
 * clicks views and checks what reached the Backend collections or the latest toast. The first test
 * reads the first comment and its first reply, likes the post and submits the consultation form.
 * The other two check which car id goes with a lead and that no lead is sent without the consent
 * checkbox.
 */
package com.zenlatra.caruser.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.constant.ACacheConstant;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.main.activity.CustomerGridDetailActivity;
import com.zenlatra.caruser.ui.main.bean.FirstLevelBean;
import com.zenlatra.caruser.util.SPUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** A full post: its comments, a like, and the consultation form under it. */
@RunWith(RobolectricTestRunner.class)
public class PostDetailTest {

    @Before
    public void setUp() {
        // The reset comes before the SPUtils writes so each test starts from the same backend
        // data; the stored city id 93 is what the lead's city_id is later checked against.
        Backend.reset();
        SPUtils.putString("token", "seed-token-user1");
        SPUtils.putString(ACacheConstant.CITY_ID, "93");
        SPUtils.putString(ACacheConstant.ADRESS_CITY, "金华市");
    }

    /** The post as the lists open it: its id and type. */
    private static CustomerGridDetailActivity post() {
        // The intent carries the same two extras the lists pass, id 1 and type 1.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomerGridDetailActivity.class);
        intent.putExtra("customer_id", 1);
        intent.putExtra("customer_type", 1);
        // setup takes the activity through create, start and resume; the Backend is settled before
        // returning so the caller's checks see the screen after its requests have been answered.
        CustomerGridDetailActivity post = Robolectric.buildActivity(CustomerGridDetailActivity.class, intent).setup().get();
        Backend.settle();
        return post;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void readerSeesTheCommentsLikesThePostAndLeavesAPhoneForAdvice() {
        CustomerGridDetailActivity post = post();
        RecyclerView comments = post.findViewById(R.id.recycler_comment);
        // The cast to BaseQuickAdapter reads the comment data straight from the adapter, so the
        // list needs no layout; index 0 is the first top-level comment, and getSecondLevelBeans
        // holds its replies.
        FirstLevelBean first = ((BaseQuickAdapter<FirstLevelBean, ?>) comments.getAdapter()).getData().get(0);
        assertEquals("朗逸的空间够用吗？", first.getContent());
        assertEquals("后排坐三个人没问题", first.getSecondLevelBeans().get(0).getContent());

        post.findViewById(R.id.ll_all_like).performClick();
        Backend.settle();
        JsonArray likes = Backend.coll("content_likes");
        // Only the newest content_likes entry is checked, the one this click added, and its kind
        // must be post.
        assertEquals("post", likes.get(likes.size() - 1).getAsJsonObject().get("kind").getAsString());

        // the form: consent, city (the stored one), the post's car, and the phone
        assertEquals("大众朗逸 2021款 1.5L 自动舒适版", ((TextView) post.findViewById(R.id.select_cx)).getText().toString());
        ((CheckBox) post.findViewById(R.id.cb)).setChecked(true);
        ((EditText) post.findViewById(R.id.et_contractor_phone)).setText("13911112222");
        // Consent is ticked and a phone number set before the commit click; the car in select_cx
        // was left as shown, so the lead carries the post's own car.
        post.findViewById(R.id.btn_commit).performClick();
        Backend.settle();
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        JsonObject lead = Backend.coll("leads").get(0).getAsJsonObject();
        assertEquals("13911112222", lead.get("mobile").getAsString());
        // way is checked as 11, and city_id as 93, the value stored in setUp.
        assertEquals("11", lead.get("way").getAsString());
        assertEquals("93", lead.get("city_id").getAsString());
    }

    @Test
    public void theFormSendsThePostsCarWhenNoOtherIsPicked() {
        CustomerGridDetailActivity post = post();
        ((CheckBox) post.findViewById(R.id.cb)).setChecked(true);
        ((EditText) post.findViewById(R.id.et_contractor_phone)).setText("13911112222");
        post.findViewById(R.id.btn_commit).performClick();
        Backend.settle();
        // uv_id 1 is expected even though no car was picked in the form, so the post's own car is
        // what gets sent.
        assertEquals("1", Backend.coll("leads").get(0).getAsJsonObject().get("uv_id").getAsString());
    }

    @Test
    public void theFormNeedsTheConsentBeforeAnythingIsSent() {
        CustomerGridDetailActivity post = post();
        ((EditText) post.findViewById(R.id.et_contractor_phone)).setText("13911112222");
        post.findViewById(R.id.btn_commit).performClick();
        Backend.settle();
        assertEquals("请阅读并勾选《用户车辆咨询服务个人信息保护声明》", ShadowToast.getTextOfLatestToast());
        // Without the checkbox ticked, the commit only shows the consent toast and the leads
        // collection stays at size 0.
        assertEquals(0, Backend.coll("leads").size());
    }
}
