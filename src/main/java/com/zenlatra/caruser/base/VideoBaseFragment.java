/*
 * Inflates getLayoutResId's layout, runs initView, and then runs initData at most once per
 * fragment instance, guarded by mIsInitData. With isLazyLoad false, initData runs in
 * onViewCreated; otherwise it runs in the first onResume.
 */
package com.zenlatra.caruser.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dueeeke.videoplayer.player.VideoViewManager;

/**
 * Base of the video list fragments: inflates the layout, calls initView, and loads the data
 * (initData) once: at once, or, when isLazyLoad is true, the first time the fragment is shown.
 */
public abstract class VideoBaseFragment extends Fragment {

    protected View mRootView;
    /**
     * Never reset, so if the view is destroyed and rebuilt, initData does not run again for the
     * new view.
     */
    private boolean mIsInitData;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(getLayoutResId(), container, false);
        initView();
        return mRootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (!isLazyLoad()) {
            fetchData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isLazyLoad()) {
            fetchData();
        }
    }

    private void fetchData() {
        if (mIsInitData) {
            return;
        }
        mIsInitData = true;
        initData();
    }

    protected abstract int getLayoutResId();

    /**
     * Runs inside onCreateView after mRootView is set, so findViewById already works here.
     */
    protected void initView() {
    }

    protected void initData() {
    }

    protected boolean isLazyLoad() {
        return false;
    }

    /**
     * Works only once onCreateView has set mRootView; before that, mRootView is null and the call
     * throws.
     */
    protected View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    protected VideoViewManager getVideoViewManager() {
        return VideoViewManager.instance();
    }
}
