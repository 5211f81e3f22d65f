/*
 * Provides the activation screen's presenter, view, model and listener, each cached once per
 * component by the scope. The presenter is built from the other three plus the application context
 * and the API. The model wraps the main model, and the listener is not created here but taken from
 * the main presenter. ContextModule is included to supply the fragment and the context.
 */
package com.synotro.fragments.activation.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.activation.ActivationFragmentListener;
import com.synotro.fragments.activation.dep.name.ActivationContext;
import com.synotro.fragments.activation.dep.scope.ActivationScope;
import com.synotro.fragments.activation.mvp.ActivationModel;
import com.synotro.fragments.activation.mvp.ActivationPresenter;
import com.synotro.fragments.activation.mvp.ActivationViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ActivationModule {

    @ActivationScope @Provides
    public ActivationPresenter activationPresenter(@ActivationContext Context context, ActivationViewImpl view, ActivationModel model, ActivationFragmentListener activationFragmentListener, Api api) {
        return new ActivationPresenter(context, view, model, activationFragmentListener, api);
    }

    @ActivationScope @Provides
    public ActivationViewImpl activationView(ActivationFragment context) {
        return new ActivationViewImpl(context);
    }

    @ActivationScope @Provides
    public ActivationModel activationModel(MainModel model) {
        return new ActivationModel(model);
    }

    /**
     * Returns whatever the main presenter hands out; a null value there fails the factory's
     * not-null check.
     */
    @ActivationScope @Provides
    public ActivationFragmentListener activationFragmentListener(MainPresenter presenter) {
        return presenter.getActivationFragmentListener();
    }
}
