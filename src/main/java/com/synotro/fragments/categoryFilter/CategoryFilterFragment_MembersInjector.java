/*
 * Fills a CategoryFilterFragment's presenter and view fields from two providers. injectMembers
 * sets both fields in one call, while injectPresenter and injectView each set a single field.
 * Every injection asks its provider for a value at that moment rather than reusing an earlier one.
 */
package com.synotro.fragments.categoryFilter;

import com.synotro.fragments.categoryFilter.mvp.CategoryFilterPresenter;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterViewImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CategoryFilterFragment_MembersInjector
    implements MembersInjector<CategoryFilterFragment> {
  private final Provider<CategoryFilterPresenter> presenterProvider;

  private final Provider<CategoryFilterViewImpl> viewProvider;

  public CategoryFilterFragment_MembersInjector(
      Provider<CategoryFilterPresenter> presenterProvider,
      Provider<CategoryFilterViewImpl> viewProvider) {
    // These asserts check the providers only when Java assertions are enabled; otherwise a null
    // provider is stored and fails later, on injection.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
  }

  public static MembersInjector<CategoryFilterFragment> create(
      Provider<CategoryFilterPresenter> presenterProvider,
      Provider<CategoryFilterViewImpl> viewProvider) {
    return new CategoryFilterFragment_MembersInjector(presenterProvider, viewProvider);
  }

  @Override
  public void injectMembers(CategoryFilterFragment instance) {
    // A null fragment fails at once with a clear message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The presenter is fetched before the view.
    instance.presenter = presenterProvider.get();
    instance.view = viewProvider.get();
  }

  @SuppressWarnings("cast")
  public static void injectPresenter(
      CategoryFilterFragment instance, Provider<CategoryFilterPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  @SuppressWarnings("cast")
  public static void injectView(
      CategoryFilterFragment instance, Provider<CategoryFilterViewImpl> viewProvider) {
    instance.view = viewProvider.get();
  }
}
