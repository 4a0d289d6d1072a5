/*
 * Connects a fragment's layout views to its fields and later releases them. The constructor stores
 * the fragment as target, then looks up seven views by id under the given root view and assigns
 * each one, cast to its type, to the matching field. unbind clears those same fields and drops the
 * target. The constructor must run on the UI thread before the fields are used, and unbind may
 * succeed only once per instance.
 */
package com.zenlatra.caruser.ui.cardetail.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;

public class MoreTypeOneFragment_ViewBinding<T extends MoreTypeOneFragment> implements Unbinder {
    protected T target;
    
    @UiThread
    public MoreTypeOneFragment_ViewBinding(T target, View source) {
        this.target = target;
        
        // Each lookup is required. A missing id or a view of another class ends construction with
        // an exception whose message carries the quoted field description, and fields assigned
        // before it stay set.
        target.ll_button = Utils.findRequiredViewAsType(source, R.id.ll_button, "field 'll_button'",
                                                        android.widget.LinearLayout.class);
        target.button = Utils.findRequiredViewAsType(source, R.id.button, "field 'button'",
                                                     androidx.appcompat.widget.AppCompatButton.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'",
                                                           androidx.recyclerview.widget.RecyclerView.class);
        target.top_rg = Utils.findRequiredViewAsType(source, R.id.top_rg, "field 'top_rg'",
                                                     android.widget.RadioGroup.class);
        target.rb_one = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rb_one'",
                                                     android.widget.RadioButton.class);
        target.rb_two = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rb_two'",
                                                     android.widget.RadioButton.class);
        target.tv_next_money = Utils.findRequiredViewAsType(source, R.id.tv_next_money, "field 'tv_next_money'",
                                                            androidx.appcompat.widget.AppCompatTextView.class);
    }
    
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        
        target.ll_button = null;
        target.button = null;
        target.recyclerView = null;
        target.top_rg = null;
        target.rb_one = null;
        target.rb_two = null;
        target.tv_next_money = null;
        
        this.target = null;
    }
}
