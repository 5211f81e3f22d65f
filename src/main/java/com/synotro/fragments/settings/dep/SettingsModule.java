/*
 * Builds the settings screen's objects: a view around the fragment, a model around the main model,
 * a listener taken from the main presenter, and a presenter that combines an application context
 * with those three. Every binding is scoped, so one component creates each object at most once.
 */
package com.synotro.fragments.settings.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.settings.SettingsFragment;
import com.synotro.fragments.settings.SettingsFragmentListener;
import com.synotro.fragments.settings.dep.Scope.SettingsScope;
import com.synotro.fragments.settings.dep.name.SettingsContext;
import com.synotro.fragments.settings.mvp.SettingsModel;
import com.synotro.fragments.settings.mvp.SettingsPresenter;
import com.synotro.fragments.settings.mvp.SettingsViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class SettingsModule {

    /**
     * The context here is the qualified application context from the context module, not the
     * fragment.
     */
    @Provides
    @SettingsScope
    public SettingsPresenter splashPresenter(@SettingsContext Context context, SettingsViewImpl view,
                                             SettingsModel model, SettingsFragmentListener settingsFragmentListener) {
        return new SettingsPresenter(context, view, model, settingsFragmentListener);
    }

    @Provides
    @SettingsScope
    public SettingsViewImpl settingsView(SettingsFragment context) {
        return new SettingsViewImpl(context);
    }

    @Provides
    @SettingsScope
    public SettingsModel settingsModel(MainModel mainModel){
        return new SettingsModel(mainModel);
    }

    @Provides
    @SettingsScope
    public SettingsFragmentListener settingsFragmentListener(MainPresenter mainPresenter){
        // Reuses the listener object the main presenter hands out instead of creating one; a null
        // return fails in the factory.
        return mainPresenter.getSettingsFragmentListener();
    }
}
