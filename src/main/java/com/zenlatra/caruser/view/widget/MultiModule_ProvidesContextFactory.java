/*
 * Dagger Factory for the Context that MultiModule.providesContext returns, calling the module anew
 * on each get.
 */
package com.zenlatra.caruser.view.widget;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the context the module was built with.
 */
public final class MultiModule_ProvidesContextFactory implements Factory<Context> {
  private final MultiModule module;

  public MultiModule_ProvidesContextFactory(MultiModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.providesContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(MultiModule module) {
    return new MultiModule_ProvidesContextFactory(module);
  }

  /** Proxies {@link MultiModule#providesContext()}. */
  public static Context proxyProvidesContext(MultiModule instance) {
    // Unlike get, returns the module's value without the null check.
    return instance.providesContext();
  }
}
