/*
 * Turns ContextModule.homeActivity into a Dagger Factory. Each get calls the module and throws
 * NullPointerException with the given message if the result is null; create wraps a module in a
 * new factory.
 */
package com.synotro.activity.main.dep;

import com.synotro.activity.main.MainActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextModule_HomeActivityFactory implements Factory<MainActivity> {
    private final ContextModule module;

    public ContextModule_HomeActivityFactory(ContextModule module) {
        // Checked only when Java assertions are enabled.
        assert module != null;
        this.module = module;
    }

    @Override
    public MainActivity get() {
        return Preconditions.checkNotNull(
                module.homeActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MainActivity> create(ContextModule module) {
        return new ContextModule_HomeActivityFactory(module);
    }
}
