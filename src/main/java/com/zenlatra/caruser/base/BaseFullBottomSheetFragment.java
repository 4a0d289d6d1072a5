/*
 * Each time the fragment starts, sizes the bottom sheet to the display height minus topOffset and
 * opens it expanded.
 */
package com.zenlatra.caruser.base;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet that opens fully expanded, as tall as the screen less the top offset.
 */
public class BaseFullBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Pixels left free above the sheet. Set it before the sheet is shown, since onStart reads it.
     */
    private int topOffset = 0;

    public void setTopOffset(int topOffset) {
        this.topOffset = topOffset;
    }

    @Override
    public void onStart() {
        super.onStart();
        BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
        View sheet = dialog.findViewById(com.google.android.material.R.id.design_bottom_sheet);
        ViewGroup.LayoutParams params = sheet.getLayoutParams();
        // For example, a 2000-pixel display with topOffset 200 gives an 1800-pixel sheet. The peek
        // height is set to the same value, so a collapsed sheet stays that tall too.
        params.height = getResources().getDisplayMetrics().heightPixels - topOffset;
        sheet.setLayoutParams(params);
        BottomSheetBehavior<View> behavior = BottomSheetBehavior.from(sheet);
        behavior.setPeekHeight(params.height);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }
}
