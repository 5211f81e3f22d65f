/*
 * Adapts the module's fragment method to a provider; each get calls the module and throws a
 * NullPointerException with the message below if the binding comes back null.
 */
package com.synotro.fragments.register.dep;

import com.synotro.fragments.register.RegisterFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_RegisterFragmentFactory implements Factory<RegisterFragment> {
  private final ContextModule module;

  public ContextModule_RegisterFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegisterFragment get() {
    return Preconditions.checkNotNull(
        module.registerFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterFragment> create(ContextModule module) {
    return new ContextModule_RegisterFragmentFactory(module);
  }
}
