/*
 * Provider of GroupsPresenter that gathers a context, view, model and listener from four providers
 * and hands them to the module's groupsPresenter method, rejecting a null result with
 * NullPointerException. Each get builds a fresh presenter. The component wraps this factory in
 * DoubleCheck so that only one is made per component, and it caches the argument providers too, so
 * repeated gets would still share dependencies.
 */
package com.synotro.fragments.pairing.groups.dep;

import android.content.Context;

import com.synotro.fragments.pairing.groups.GroupsFragmentListener;
import com.synotro.fragments.pairing.groups.mvp.GroupsModel;
import com.synotro.fragments.pairing.groups.mvp.GroupsPresenter;
import com.synotro.fragments.pairing.groups.mvp.GroupsViewImp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GroupsModule_GroupsPresenterFactory implements Factory<GroupsPresenter> {
  private final GroupsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<GroupsViewImp> viewProvider;

  private final Provider<GroupsModel> modelProvider;

  private final Provider<GroupsFragmentListener> listenerProvider;

  public GroupsModule_GroupsPresenterFactory(
      GroupsModule module,
      Provider<Context> contextProvider,
      Provider<GroupsViewImp> viewProvider,
      Provider<GroupsModel> modelProvider,
      Provider<GroupsFragmentListener> listenerProvider) {
    // These assertions guard against null providers only when assertions are enabled at run time.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert modelProvider != null;
    this.modelProvider = modelProvider;
    assert listenerProvider != null;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public GroupsPresenter get() {
    // Arguments are requested in declaration order, so the context and view are created before the
    // model, which may pull the main component's model.
    return Preconditions.checkNotNull(
        module.groupsPresenter(
            contextProvider.get(),
            viewProvider.get(),
            modelProvider.get(),
            listenerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GroupsPresenter> create(
      GroupsModule module,
      Provider<Context> contextProvider,
      Provider<GroupsViewImp> viewProvider,
      Provider<GroupsModel> modelProvider,
      Provider<GroupsFragmentListener> listenerProvider) {
    return new GroupsModule_GroupsPresenterFactory(
        module, contextProvider, viewProvider, modelProvider, listenerProvider);
  }
}
