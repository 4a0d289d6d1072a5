/*
 * Fills MultiSelectView's three @Inject fields from their providers and then calls onInjected.
 * injectMembers fetches one value from each provider in a fixed order: list, then adapter, then
 * layout manager. Each value is assigned straight to the package-private field. onInjected comes
 * last because it uses mAdapter and mLayoutManager. The static inject helpers each perform one of
 * these steps alone, for callers that already hold the values.
 */
package com.zenlatra.caruser.view.widget;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class MultiSelectView_MembersInjector implements MembersInjector<MultiSelectView> {
  private final Provider<ArrayList<String>> mListProvider;

  private final Provider<MultiSelectAdapter> mAdapterProvider;

  private final Provider<GridLayoutManager> mLayoutManagerProvider;

  public MultiSelectView_MembersInjector(Provider<ArrayList<String>> mListProvider,
      Provider<MultiSelectAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    this.mListProvider = mListProvider;
    this.mAdapterProvider = mAdapterProvider;
    this.mLayoutManagerProvider = mLayoutManagerProvider;
  }

  public static MembersInjector<MultiSelectView> create(Provider<ArrayList<String>> mListProvider,
      Provider<MultiSelectAdapter> mAdapterProvider,
      Provider<GridLayoutManager> mLayoutManagerProvider) {
    return new MultiSelectView_MembersInjector(mListProvider, mAdapterProvider, mLayoutManagerProvider);
  }

  @Override
  public void injectMembers(MultiSelectView instance) {
    injectMList(instance, mListProvider.get());
    injectMAdapter(instance, mAdapterProvider.get());
    injectMLayoutManager(instance, mLayoutManagerProvider.get());
    // Must stay last, because onInjected dereferences mAdapter and mLayoutManager, which would
    // still be null if it ran earlier.
    injectOnInjected(instance);
  }

  public static void injectMList(MultiSelectView instance, ArrayList<String> mList) {
    instance.mList = mList;
  }

  public static void injectMAdapter(MultiSelectView instance, MultiSelectAdapter mAdapter) {
    instance.mAdapter = mAdapter;
  }

  public static void injectMLayoutManager(MultiSelectView instance,
      GridLayoutManager mLayoutManager) {
    instance.mLayoutManager = mLayoutManager;
  }

  public static void injectOnInjected(MultiSelectView instance) {
    instance.onInjected();
  }
}
