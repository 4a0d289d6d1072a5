/*
 * Base for the signing screens. onCreateView puts the subclass layout into a shared frame with a
 * toolbar. It then calls findWidgets, initComponent and initListener in that order, so listeners
 * can rely on views and components being set up. initToolbar ties the navigation button to back
 * handling, and request sends calls through the shared CallServer queue.
 */
package com.ellezo.sign.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.ellezo.sign.R;
import com.ellezo.sign.http.CallServer;
import com.ellezo.sign.http.SimpleHttpListener;
import com.ellezo.sign.http.StringRequest;

/**
 * 电子签约页面基类：标题栏，页面初始化顺序（findWidgets, initComponent, initListener），接口请求。
 */
public abstract class BaseActivity extends AppCompatActivity {

    public Toolbar mToolbar;

    /**
     * 设置页面布局（放在标题栏下面），然后初始化页面。
     */
    protected void onCreateView(int layoutResID) {
        setContentView(R.layout.ellezo_activity_base);
        // With attachToRoot true the page layout is added under the content container, so
        // findViewById in findWidgets finds its views.
        getLayoutInflater().inflate(layoutResID, (ViewGroup) findViewById(R.id.ellezo_content), true);
        // mToolbar is assigned before the hooks run, so initComponent may call initToolbar.
        mToolbar = findViewById(R.id.ellezo_toolbar);
        findWidgets();
        initComponent();
        initListener();
    }

    protected abstract void findWidgets();

    protected abstract void initComponent();

    protected abstract void initListener();

    public abstract void loadData();

    /**
     * Unchecked cast: the caller's target type decides T, and a mismatch fails with
     * ClassCastException at the assignment.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return (T) findViewById(id);
    }

    protected void initToolbar(String title) {
        mToolbar.setTitle(title);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The navigation button behaves like the back key, so a subclass override of
                // onBackPressed also covers it.
                onBackPressed();
            }
        });
    }

    protected void initToolbar(String title, int navigationIcon) {
        initToolbar(title);
        mToolbar.setNavigationIcon(navigationIcon);
    }

    /**
     * Changes only the title; it neither installs the action bar nor sets the navigation handler.
     */
    protected void SetToolbar(String title) {
        mToolbar.setTitle(title);
    }

    public void request(int what, StringRequest request, SimpleHttpListener<String> listener, boolean isLoading,
                        boolean cancelable, boolean isShowError, String message) {
        CallServer.getInstance().add(this, what, request, listener, isLoading, cancelable, isShowError, message);
    }

    public void finishActivity() {
        finish();
    }
}
