/*
 * A factory that returns the fragment held by a ContextModule and throws with a message if the
 * module returns null.
 */
package com.synotro.fragments.pairing.search.dep;

import com.synotro.fragments.pairing.search.SearchPairingFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_SearchFragmentFactory implements Factory<SearchPairingFragment> {
  private final ContextModule module;

  public ContextModule_SearchFragmentFactory(ContextModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SearchPairingFragment get() {
    // Each call asks the module again; reuse comes only from a DoubleCheck wrapper around this
    // factory.
    return Preconditions.checkNotNull(
        module.searchFragment(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchPairingFragment> create(ContextModule module) {
    return new ContextModule_SearchFragmentFactory(module);
  }
}
