/*
 * Tells Dagger how to build the status screen's presenter, view, model and listener, each once per
 * status scope. It includes ContextModule for the fragment and application context, and takes
 * MainModel, MainPresenter and Api from the parent component. The presenter takes the other pieces
 * as arguments, so requesting it first creates the view, model and listener.
 */
package com.synotro.fragments.pairing.status.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.pairing.status.StatusFragment;
import com.synotro.fragments.pairing.status.StatusFragmentListener;
import com.synotro.fragments.pairing.status.dep.name.StatusContext;
import com.synotro.fragments.pairing.status.dep.scope.StatusScope;
import com.synotro.fragments.pairing.status.mvp.StatusModel;
import com.synotro.fragments.pairing.status.mvp.StatusPresenter;
import com.synotro.fragments.pairing.status.mvp.StatusViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class StatusModule {

    @Provides @StatusScope
    public StatusPresenter statusPresenter(@StatusContext Context context,
                                           StatusViewImpl view,
                                           StatusModel model,
                                           StatusFragmentListener listener, Api api) {
        // The Context here is the application context qualified by StatusContext, not the fragment
        // or its activity.
        return new StatusPresenter(context, view, model, listener, api);
    }

    @Provides @StatusScope
    public StatusViewImpl wizardView(StatusFragment context) {
        return new StatusViewImpl(context);
    }

    @Provides @StatusScope
    public StatusModel statusModel(MainModel mainModel) {
        return new StatusModel(mainModel);
    }

    /**
     * Makes no new object; the bound listener is whatever MainPresenter.getStatusListener()
     * returns.
     */
    @Provides @StatusScope
    public StatusFragmentListener statusListener(MainPresenter mainPresenter) {
        return mainPresenter.getStatusListener();
    }
}
