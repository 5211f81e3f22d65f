/*
 * Hands out the fragment stored in a ContextModule and turns a null result into a
 * NullPointerException with a message.
 */
package com.synotro.fragments.profile.dep;

import com.synotro.fragments.profile.ProfileFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_ProfileFragmentFactory implements Factory<ProfileFragment> {
  private final ContextModule module;

  public ContextModule_ProfileFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProfileFragment get() {
    // Each call asks the module again; the component wraps this factory in DoubleCheck, so the
    // fragment is resolved once per component.
    return Preconditions.checkNotNull(
        module.profileFragment(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProfileFragment> create(ContextModule module) {
    return new ContextModule_ProfileFragmentFactory(module);
  }
}
