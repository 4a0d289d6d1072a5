/*
 * Builds GridLayoutManager instances for Dagger through MultiModule.providesManager. Each get()
 * first takes a Context from contextProvider, passes it to the module, and throws
 * NullPointerException if the module returns null. create wraps the same module and provider pair.
 * proxyProvidesManager calls the module with a Context the caller supplies and skips the null
 * check.
 */
package com.zenlatra.caruser.view.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MultiModule_ProvidesManagerFactory implements Factory<GridLayoutManager> {
  private final MultiModule module;

  private final Provider<Context> contextProvider;

  public MultiModule_ProvidesManagerFactory(MultiModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(module.providesManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(MultiModule module,
      Provider<Context> contextProvider) {
    return new MultiModule_ProvidesManagerFactory(module, contextProvider);
  }

  /** Proxies {@link MultiModule#providesManager(Context)}. */
  public static GridLayoutManager proxyProvidesManager(MultiModule instance, Context context) {
    return instance.providesManager(context);
  }
}
