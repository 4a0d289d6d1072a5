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
    }
}
