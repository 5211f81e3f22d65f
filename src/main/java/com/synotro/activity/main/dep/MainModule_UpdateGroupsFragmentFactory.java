/*
 * Lets Dagger obtain an UpdateGroupsFragment through MainModule.updateGroupsFragment(), using the
 * module kept from the constructor. The only thing the factory adds is a null check in get();
 * create() wraps a module, and the static proxy skips the check.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.updateGroups.UpdateGroupsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_UpdateGroupsFragmentFactory implements Factory<UpdateGroupsFragment> {
    private final MainModule module;

    public MainModule_UpdateGroupsFragmentFactory(MainModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public UpdateGroupsFragment get() {
        // Preconditions.checkNotNull throws a NullPointerException when the module returns null,
        // so injection fails at this call.
        return Preconditions.checkNotNull(
                module.updateGroupsFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UpdateGroupsFragment> create(MainModule module) {
        return new MainModule_UpdateGroupsFragmentFactory(module);
    }

    /** Proxies {@link MainModule#updateGroupsFragment()}. */
    public static UpdateGroupsFragment proxyUpdateGroupsFragment(MainModule instance) {
        return instance.updateGroupsFragment();
    }
}
