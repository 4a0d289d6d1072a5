package com.zenlatra.caruser.p3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.zenlatra.caruser.R;
import com.zenlatra.caruser.testutil.App;
import com.zenlatra.caruser.testutil.Backend;
import com.zenlatra.caruser.ui.cardetail.activity.CarDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class CarDetailTest {

    @Before
    public void setUp() {
        Backend.reset();
        Cars.login();
    }

    @Test
    public void explore() {
        CarDetailActivity detail = Cars.start(CarDetailActivity.class, "uv_id", "1", "city_id", "93");
        System.out.println("TEXTS " + App.texts(detail.getWindow().getDecorView()));
        RecyclerView comments = detail.findViewById(R.id.recycler_comment);
        System.out.println("COMMENTS " + comments.getAdapter().getItemCount() + " " + App.texts(Cars.row(detail, comments, 0, 0)));
        RecyclerView types = detail.findViewById(R.id.recycler_type);
        System.out.println("TYPES " + types.getAdapter().getItemCount() + " " + App.texts(Cars.row(detail, types, 0, 0)));
        Cars.click(detail, R.id.commentText);
        System.out.println("DIALOG " + ShadowDialog.getLatestDialog());
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message)).setText("想试驾");
        Cars.click(ShadowDialog.getLatestDialog().findViewById(R.id.sendIv));
        System.out.println("COLL " + Backend.coll("comments"));
        System.out.println("COMMENTS " + comments.getAdapter().getItemCount() + " " + App.texts(Cars.row(detail, comments, 0, 0)));
        Cars.click(Cars.row(detail, comments, 1, R.id.ll_like));
        System.out.println("LIKES " + Backend.coll("comment_likes"));
        System.out.println("COMMENTS " + App.texts(Cars.row(detail, comments, 1, 0)));
        // reply to comment 1
        Cars.click(Cars.row(detail, comments, 1, R.id.ll_group));
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_input_message)).setText("一点五升");
        Cars.click(ShadowDialog.getLatestDialog().findViewById(R.id.sendIv));
        System.out.println("REPLY " + App.texts(Cars.row(detail, comments, 1, 0)));
        // report
        Cars.click(Cars.row(detail, comments, 1, R.id.snsBtn));
        android.widget.PopupWindow pop = Cars.popup();
        Cars.click(pop.getContentView().findViewById(R.id.reportBtn));
        System.out.println("REPORTS " + Backend.coll("comment_reports") + " toast " + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // follow
        Cars.click(detail, R.id.iv_shoucang);
        System.out.println("FOLLOWS " + Backend.coll("car_follows"));
        // ask price
        Cars.click(detail, R.id.gain_price);
        pop = Cars.popup();
        System.out.println("POP " + App.texts(pop.getContentView()));
        ((android.widget.CheckBox) pop.getContentView().findViewById(R.id.cb)).setChecked(true);
        Cars.click(pop.getContentView().findViewById(R.id.btn_commit));
        System.out.println("ASK " + Backend.coll("ask_prices") + " dialog " + ShadowDialog.getLatestDialog() + App.dialogTexts());
        // advisor
        Cars.click(detail, R.id.iv_head);
        System.out.println("ADVISOR " + App.dialogTexts() + Backend.coll("leads"));
        // colours, stores
        Cars.click(detail, R.id.ll_color);
        pop = Cars.popup();
        System.out.println("COLORS " + App.texts(pop.getContentView()));
        Cars.click(detail, R.id.rl_jiaoche);
        pop = Cars.popup();
        System.out.println("SHOPS " + App.texts(pop.getContentView()));
        // gallery
        detail.findViewById(R.id.banner);
    }
}
