/*
 * Binds four views of a fragment's layout to its fields and releases them again in the same
 * pattern. The constructor keeps the target and fills each field from the root view, and unbind
 * nulls the fields and the target reference.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class MoreTypeTwoFragment_ViewBinding<T extends MoreTypeTwoFragment> implements Unbinder {
    protected T target;
    
    @UiThread
    public MoreTypeTwoFragment_ViewBinding(T target, View source) {
        this.target = target;
        
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'",
                                                        android.widget.LinearLayout.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'",
                                                     androidx.appcompat.widget.AppCompatButton.class);
        // The field name differs from the id here: the layout id is scales while the field is
        // tagScales, so an error message names the field, not the id.
        target.tagScales = Utils.findRequiredViewAsType(source, R.id.scales, "field 'tagScales'",
                                                        com.zhy.view.flowlayout.TagFlowLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                                                           androidx.recyclerview.widget.RecyclerView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.ll_button = null;
        target.button = null;
        target.tagScales = null;
        target.recyclerView = null;
        
        // Clearing target last makes any later unbind call throw.
        this.target = null;
    }
}
