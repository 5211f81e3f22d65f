/*
 * Supplies MainModel by calling MainModule.mainModel() on each get() and rejecting a null result.
 */
package com.synotro.activity.main.dep;

import com.synotro.activity.main.mvp.MainModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * A {@link Factory} for {@link MainModule#mainModel()}.
 */
public final class MainModule_MainModelFactory implements Factory<MainModel> {
  private final MainModule module;

  public MainModule_MainModelFactory(MainModule module) {
    assert module != null;
    // Checked only with assertions enabled.
    this.module = module;
  }

  @Override public MainModel get() {
    // No instance is kept here; the module's no-arg construction runs on every call.
    return Preconditions.checkNotNull(
        module.mainModel(),
        "Cannot return null from a non-@Nullable @Provides method");
  }



  public static Factory<MainModel> create(MainModule module) {
    return new MainModule_MainModelFactory(module);
  }

}
