/*
 * Dagger factory that builds a BaseFragmentPagerAdapter from three providers, one for each
 * constructor argument. get asks every provider for a value on each call and constructs a new
 * adapter from the results. create is the static entry point that wraps the three providers into a
 * factory.
 */
package com.zenlatra.caruser.base;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.zenlatra.caruser.bean.StringBean;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class BaseFragmentPagerAdapter_Factory implements Factory<BaseFragmentPagerAdapter> {
  private final Provider<FragmentManager> fmProvider;

  private final Provider<List<StringBean>> titlesProvider;

  private final Provider<List<Fragment>> fragmentsProvider;

  public BaseFragmentPagerAdapter_Factory(Provider<FragmentManager> fmProvider,
      Provider<List<StringBean>> titlesProvider, Provider<List<Fragment>> fragmentsProvider) {
    this.fmProvider = fmProvider;
    this.titlesProvider = titlesProvider;
    this.fragmentsProvider = fragmentsProvider;
  }

  @Override
  public BaseFragmentPagerAdapter get() {
    // Providers are read in constructor order: fragment manager, then titles, then fragments.
    return new BaseFragmentPagerAdapter(fmProvider.get(), titlesProvider.get(), fragmentsProvider.get());
  }

  public static Factory<BaseFragmentPagerAdapter> create(Provider<FragmentManager> fmProvider,
      Provider<List<StringBean>> titlesProvider, Provider<List<Fragment>> fragmentsProvider) {
    return new BaseFragmentPagerAdapter_Factory(fmProvider, titlesProvider, fragmentsProvider);
  }
}
