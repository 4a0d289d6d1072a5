/*
 * Supplies MultiModule.getList results to Dagger. get() calls the module each time and throws
 * NullPointerException with the given message if the module returns null. proxyGetList calls the
 * module method directly and skips that null check.
 */
package com.zenlatra.caruser.view.widget;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.ArrayList;

public final class MultiModule_GetListFactory implements Factory<ArrayList<String>> {
  private final MultiModule module;

  public MultiModule_GetListFactory(MultiModule module) {
    this.module = module;
  }

  @Override
  public ArrayList<String> get() {
    return Preconditions.checkNotNull(module.getList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ArrayList<String>> create(MultiModule module) {
    return new MultiModule_GetListFactory(module);
  }

  /** Proxies {@link MultiModule#getList()}. */
  public static ArrayList<String> proxyGetList(MultiModule instance) {
    return instance.getList();
  }
}
