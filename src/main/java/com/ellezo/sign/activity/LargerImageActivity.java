/*
 * Displays a screen with a PhotoView whose toolbar title and image path come from the launching
 * Intent, opened and closed without transition animation. A delete menu item is inflated but
 * hidden; if selected, it finishes with RESULT_LARGER_CODE.
 */
package com.ellezo.sign.activity;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import androidx.appcompat.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import com.ellezo.sign.R;
import com.ellezo.sign.base.BaseActivity;
import com.ellezo.sign.util.IntentUtil;

import uk.co.senab.photoview.PhotoView;

public class LargerImageActivity extends BaseActivity {
    /**
     * Intent key for the image path; launch writes it and findWidgets reads it into url.
     */
    public static final String EXTRA_IMAGE = "DetailActivity:image";
    public static final int RESULT_LARGER_CODE = 901;
    PhotoView mPictureIv;
    String url;

    /**
     * 启动Activity，必须赋值
     *
     * @param imagePath
     */
    public static void launch(Activity activity, String imagePath, String name) {
        Bundle bundle = new Bundle();
        bundle.putString(EXTRA_IMAGE, imagePath);
        bundle.putString("name", name);
        IntentUtil.startActivtyForResult(activity, LargerImageActivity.class, bundle, 124);
        // Zero animations here and in onBackPressed make the screen appear and disappear
        // instantly; this call has to come right after the start request.
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_TRANSLUCENT_STATUS exists from API 19, and it is added before the layout is set.
        if (Build.VERSION.SDK_INT >= 19) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        onCreateView(R.layout.ellezo_activity_picture);

    }

    @Override
    protected void findWidgets() {
        mPictureIv = findView(R.id.picture);
        url = getIntent().getStringExtra(EXTRA_IMAGE);
        initToolbar(getIntent().getStringExtra("name"), R.mipmap.iv_ellezo_black_back);
    }


    @Override
    protected void initComponent() {

    }

    @Override
    protected void initListener() {
        // Uses the toolbar that initToolbar sets up in findWidgets.
        mToolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == R.id.action_delete) {
                    setResult(RESULT_LARGER_CODE);
                    finish();
                }
                // Every menu click is reported as handled, not only delete.
                return true;
            }
        });
    }

    @Override
    public void loadData() {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_delete, menu);
        // The delete item stays hidden, so the toolbar shows no delete action.
        menu.findItem(R.id.action_delete).setVisible(false);
        return super.onCreateOptionsMenu(menu);

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(0, 0);
    }
}
