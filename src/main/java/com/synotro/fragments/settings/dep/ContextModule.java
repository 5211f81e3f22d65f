/*
 * Supplies the settings fragment itself, and an application context reached through it, to the
 * settings graph; both depend on the fragment passed to the constructor.
 */
package com.synotro.fragments.settings.dep;

import android.content.Context;

import com.synotro.fragments.settings.SettingsFragment;
import com.synotro.fragments.settings.dep.Scope.SettingsScope;
import com.synotro.fragments.settings.dep.name.SettingsContext;

import dagger.Provides;

@dagger.Module
public class ContextModule {
    private SettingsFragment context;

    public ContextModule(SettingsFragment context) {
        this.context = context;
    }

    @Provides
    @SettingsScope
    public SettingsFragment settingsFragment() {
        return context;
    }

    @Provides
    @SettingsScope
    @SettingsContext
    public Context context() {
        // This works only while the fragment is attached; before attachment getActivity returns
        // null and this call throws.
        return context.getActivity().getApplicationContext();
    }
}
