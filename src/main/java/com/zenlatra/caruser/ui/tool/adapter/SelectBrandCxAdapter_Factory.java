/*
 * Dagger Factory for SelectBrandCxAdapter. Every get call builds a fresh adapter from the activity
 * that the BaseActivity provider returns. The static create method wraps a provider into such a
 * factory.
 */
package com.zenlatra.caruser.ui.tool.adapter;

import com.zenlatra.caruser.ui.BaseActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectBrandCxAdapter_Factory implements Factory<SelectBrandCxAdapter> {
  private final Provider<BaseActivity> activityProvider;

  public SelectBrandCxAdapter_Factory(Provider<BaseActivity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public SelectBrandCxAdapter get() {
    return new SelectBrandCxAdapter(activityProvider.get());
  }

  public static Factory<SelectBrandCxAdapter> create(Provider<BaseActivity> activityProvider) {
    return new SelectBrandCxAdapter_Factory(activityProvider);
  }
}
