/*
 * Dagger Factory for ProvinceItemAdapter. Each get call asks the BaseActivity provider for an
 * activity and builds a new adapter from it, so nothing is cached between calls. create wraps a
 * provider into such a factory.
 */
package com.zenlatra.caruser.ui.tool.adapter;

import com.zenlatra.caruser.ui.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProvinceItemAdapter_Factory implements Factory<ProvinceItemAdapter> {
  private final Provider<BaseActivity> activityProvider;

  public ProvinceItemAdapter_Factory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public ProvinceItemAdapter get() {
    return new ProvinceItemAdapter(activityProvider.get());
  }

  public static Factory<ProvinceItemAdapter> create(Provider<BaseActivity> activityProvider) {
    return new ProvinceItemAdapter_Factory(activityProvider);
  }
}
