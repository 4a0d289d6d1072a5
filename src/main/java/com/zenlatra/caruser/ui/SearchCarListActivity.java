/*
 * Sets the search car list layout; bindView only hides the title bar, onCreate does not call it,
 * and postData sends nothing.
 */
package com.zenlatra.caruser.ui;

import android.os.Bundle;

import com.zenlatra.caruser.R;

public class SearchCarListActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setLayout(R.layout.activity_search_car_list);
    }

    @Override
    public void bindView() {
        setTitleLayoutVisiable(false);
    }

    @Override
    public void postData() {

    }
}
