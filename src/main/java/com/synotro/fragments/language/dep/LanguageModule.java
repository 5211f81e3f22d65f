/*
 * Provides the presenter, view, model and fragment callback for the language scope, and includes
 * ContextModule for the fragment and its context. The presenter is assembled from the other three
 * plus the LanguageContext context. The model wraps the parent MainModel, and the callback is
 * taken from the parent MainPresenter.
 */
package com.synotro.fragments.language.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.language.LanguageFragment;
import com.synotro.fragments.language.LanguageFragmentListener;
import com.synotro.fragments.language.dep.Scope.LanguageScope;
import com.synotro.fragments.language.dep.name.LanguageContext;
import com.synotro.fragments.language.mvp.LanguageModel;
import com.synotro.fragments.language.mvp.LanguagePresenter;
import com.synotro.fragments.language.mvp.LanguageViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class LanguageModule {

    @Provides
    @LanguageScope
    public LanguagePresenter languagePresenter(
            @LanguageContext Context context,
            LanguageViewImpl view, LanguageModel model, LanguageFragmentListener languageFragmentListener) {
        return new LanguagePresenter(context,view, model, languageFragmentListener);
    }

    @Provides
    @LanguageScope
    public LanguageViewImpl settingsView(LanguageFragment context) {
        return new LanguageViewImpl(context);
    }

    @Provides
    @LanguageScope
    public LanguageModel settingsModel(MainModel model) {
        return new LanguageModel(model);
    }

    @Provides
    @LanguageScope
    public LanguageFragmentListener languageFragmentListener(MainPresenter presenter) {
        // The callback is whatever MainPresenter hands back; a null here is rejected by the
        // calling provider with a NullPointerException.
        return presenter.getLanguageFragmentListener();
    }
}
