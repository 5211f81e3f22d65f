/*
 * Provides WizardFragment to Dagger by handing each get() call to MainModule.wizardFragment() on
 * the stored module. A null from the module makes get() throw a NullPointerException, while
 * proxyWizardFragment calls the same method without that check.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.pairing.wizard.WizardFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_WizardFragmentFactory implements Factory<WizardFragment> {
    private final MainModule module;

    public MainModule_WizardFragmentFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public WizardFragment get() {
        return Preconditions.checkNotNull(
                module.wizardFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Returns the same object as calling the constructor, typed as Factory<WizardFragment>.
     */
    public static Factory<WizardFragment> create(MainModule module) {
        return new MainModule_WizardFragmentFactory(module);
    }

    /** Proxies {@link MainModule#wizardFragment()}. */
    public static WizardFragment proxyWizardFragment(MainModule instance) {
        return instance.wizardFragment();
    }
}
