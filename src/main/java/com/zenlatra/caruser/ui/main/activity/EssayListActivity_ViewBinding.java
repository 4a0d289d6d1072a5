/*
 * Links EssayListActivity's view fields to views in a layout, as ButterKnife.bind does: each id is looked
 * up under source with its type and stored in the field; unbind sets the fields back to null.
 */
package com.zenlatra.caruser.ui.main.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenlatra.caruser.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EssayListActivity_ViewBinding<T extends EssayListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EssayListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'recyclerView'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerView = null;
    target.smartRefreshLayout = null;

    this.target = null;
  }
}
