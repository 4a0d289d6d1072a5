/*
 * Placeholder page that inflates the shared order-list layout and binds nothing, so its widgets
 * keep their values from the layout.
 */
package com.zenlatra.caruser.ui.my.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenlatra.caruser.R;
import com.zenlatra.caruser.fragment.BaseFragment;

public class EmptyFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view pager serves only as the parent for layout parameters; with attachToRoot false
        // the view is not added to it here.
        View fragmentView = getActivity().getLayoutInflater().inflate(R.layout.fragment_order_list, (ViewGroup) getActivity().findViewById(R.id.view_pager), false);
        bindView(fragmentView);
        return fragmentView;
    }

    private void bindView(View view) {

    }


}
