/*
 * Adapts FirstFilterModule.firstSetupView() to a Provider: each get() fetches the fragment and
 * wraps it in a new FirstFilterViewImpl. Without the DoubleCheck wrapper the component adds, each
 * call would create a separate view.
 */
package com.synotro.fragments.firstFilter.dep;

import com.synotro.fragments.firstFilter.FirstFilterFragment;
import com.synotro.fragments.firstFilter.mvp.FirstFilterViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstFilterModule_FirstSetupViewFactory implements Factory<FirstFilterViewImpl> {
    private final FirstFilterModule module;
    private final Provider<FirstFilterFragment> contextProvider;

    public FirstFilterModule_FirstSetupViewFactory(
            FirstFilterModule module, Provider<FirstFilterFragment> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public FirstFilterViewImpl get() {
        // Throws NullPointerException with this message if the module returns null, rather than
        // passing a null view to the presenter or fragment.
        return Preconditions.checkNotNull(
                module.firstSetupView(contextProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirstFilterViewImpl> create(
            FirstFilterModule module, Provider<FirstFilterFragment> contextProvider) {
        return new FirstFilterModule_FirstSetupViewFactory(module, contextProvider);
    }
}
