/*
 * Creates a MultiSelectAdapter for Dagger by calling its constructor with one Context and one list
 * taken from the two providers. Each get() builds a new adapter; whether the Context and list are
 * shared depends on what those providers return. No null check is applied to either value.
 */
package com.zenlatra.caruser.view.widget;

import android.content.Context;

import dagger.internal.Factory;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MultiSelectAdapter_Factory implements Factory<MultiSelectAdapter> {
  private final Provider<Context> contextProvider;

  private final Provider<ArrayList<String>> listProvider;

  public MultiSelectAdapter_Factory(Provider<Context> contextProvider,
      Provider<ArrayList<String>> listProvider) {
    this.contextProvider = contextProvider;
    this.listProvider = listProvider;
  }

  @Override
  public MultiSelectAdapter get() {
    return new MultiSelectAdapter(contextProvider.get(), listProvider.get());
  }

  public static Factory<MultiSelectAdapter> create(Provider<Context> contextProvider,
      Provider<ArrayList<String>> listProvider) {
    return new MultiSelectAdapter_Factory(contextProvider, listProvider);
  }
}
