/*
 * Describes how the first-filter presenter, view, model and listener are made, each kept for the
 * life of one LanguageFilterScope component. The view wraps the fragment, the model wraps the
 * parent MainModel, the listener is borrowed from MainPresenter, and the presenter is assembled
 * from these plus the application context and the Api.
 */
package com.synotro.fragments.firstFilter.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.firstFilter.FirstFilterFragment;
import com.synotro.fragments.firstFilter.FirstFilterFragmentListener;
import com.synotro.fragments.firstFilter.dep.name.FirstFilterContext;
import com.synotro.fragments.firstFilter.dep.scope.LanguageFilterScope;
import com.synotro.fragments.firstFilter.mvp.FirstFilterModel;
import com.synotro.fragments.firstFilter.mvp.FirstFilterPresenter;
import com.synotro.fragments.firstFilter.mvp.FirstFilterViewImpl;

import dagger.Module;
import dagger.Provides;

@Module (includes = {ContextModule.class})
public class FirstFilterModule {


    @Provides
    @LanguageFilterScope
    public FirstFilterPresenter firstSetupPresenter(
            @FirstFilterContext Context context,
            FirstFilterViewImpl view,
            FirstFilterModel model,
            FirstFilterFragmentListener firstFilterFragmentListener,
            Api api

    ){
        return new FirstFilterPresenter(context, view, model, firstFilterFragmentListener, api);
    }


    @Provides
    @LanguageFilterScope
    public FirstFilterViewImpl firstSetupView(
            FirstFilterFragment context
    ){
        return new FirstFilterViewImpl(context);
    }

    @Provides
    @LanguageFilterScope
    public FirstFilterModel firstSetupModel(
            MainModel mainModel
    ){
        return new FirstFilterModel(mainModel);
    }

    @Provides
    @LanguageFilterScope
    public FirstFilterFragmentListener firstSetupFragmentListener(
            MainPresenter mainPresenter
    ){
        // Returns the listener object MainPresenter holds, so the presenter here shares it with
        // MainPresenter; a null result makes the factory throw.
        return mainPresenter.getFirstFilterFragmentListener();
    }


}
