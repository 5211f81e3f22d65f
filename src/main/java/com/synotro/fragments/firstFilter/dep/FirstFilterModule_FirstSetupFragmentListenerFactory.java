/*
 * Adapts FirstFilterModule.firstSetupFragmentListener() to a Provider: each get() fetches the
 * current MainPresenter, asks the module for its listener and rejects a null result. It does no
 * caching itself; the component wraps it in DoubleCheck to keep one listener per scope.
 */
package com.synotro.fragments.firstFilter.dep;

import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.firstFilter.FirstFilterFragmentListener;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FirstFilterModule_FirstSetupFragmentListenerFactory
        implements Factory<FirstFilterFragmentListener> {
    private final FirstFilterModule module;
    private final Provider<MainPresenter> mainPresenterProvider;

    public FirstFilterModule_FirstSetupFragmentListenerFactory(
            FirstFilterModule module, Provider<MainPresenter> mainPresenterProvider) {
        assert module != null;
        this.module = module;
        assert mainPresenterProvider != null;
        this.mainPresenterProvider = mainPresenterProvider;
    }

    @Override
    public FirstFilterFragmentListener get() {
        // A null listener from MainPresenter ends here with a NullPointerException carrying this
        // message rather than reaching the presenter.
        return Preconditions.checkNotNull(
                module.firstSetupFragmentListener(mainPresenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FirstFilterFragmentListener> create(
            FirstFilterModule module, Provider<MainPresenter> mainPresenterProvider) {
        return new FirstFilterModule_FirstSetupFragmentListenerFactory(
                module, mainPresenterProvider);
    }
}
