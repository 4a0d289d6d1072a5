/*
 * Read-only document screen: it reads the "title" and "path" extras, hides the confirm button of
 * the shared file-display layout and loads the PDF, with no network call and no result.
 */
package com.zenlatra.caruser.ui.superfileview;

import android.os.Bundle;
import android.view.View;

import com.zenlatra.caruser.databinding.ActivityFileDisplayBinding;
import com.zenlatra.caruser.ui.BaseActivity;

/**
 * Shows a contract or letter for reading only: the document at the "path" extra under the "title"
 * extra.
 */
public class FileDisplayLookActivity extends BaseActivity {
    ActivityFileDisplayBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ActivityFileDisplayBinding.inflate(getLayoutInflater());
        setLayout(viewBinding.getRoot());
        bindView();
    }

    @Override
    public void bindView() {
        setTitle(getIntent().getStringExtra("title"));
        // The layout is shared with the signing screens, and hiding the button leaves no way to
        // confirm here.
        viewBinding.sureButton.setVisibility(View.GONE);
        viewBinding.mSuperFileView.loadPdf(getIntent().getStringExtra("path"));
    }

    @Override
    public void postData() {
    }

    @Override
    protected void onDestroy() {
        // Releases the PDF view before the activity is torn down.
        viewBinding.mSuperFileView.release();
        super.onDestroy();
    }
}
