/*
 * Supplies the pairing screen's presenter, model, view and listener, each scoped so one instance
 * serves the whole component. The presenter is assembled from the other three plus the qualified
 * application context and the API. The model wraps the main model, the view is built on the
 * fragment, and the listener is whatever the main presenter returns at first request.
 */
package com.synotro.fragments.pairing.pair.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.pairing.pair.PairFragment;
import com.synotro.fragments.pairing.pair.PairFragmentListener;
import com.synotro.fragments.pairing.pair.dep.name.PairContext;
import com.synotro.fragments.pairing.pair.dep.scope.PairScope;
import com.synotro.fragments.pairing.pair.mvp.PairModel;
import com.synotro.fragments.pairing.pair.mvp.PairPresenter;
import com.synotro.fragments.pairing.pair.mvp.PairViewImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class PairModule {


    @PairScope
    @Provides
    public PairPresenter pairPresenter(@PairContext Context context, PairViewImpl view, PairModel model, PairFragmentListener loginFragmentListener, Api api) {

        return new PairPresenter(context, view, model, loginFragmentListener, api);
    }

    @PairScope
    @Provides
    public PairModel pairModel(MainModel mainModel) {
        return new PairModel(mainModel);
    }

    @PairScope
    @Provides
    public PairViewImpl pairView(PairFragment context) {
        return new PairViewImpl(context);
    }

    @Provides
    @PairScope
    public PairFragmentListener listener(MainPresenter mainPresenter) {
        // Delegates to the main presenter; scoping means this runs only once per component.
        return mainPresenter.getPairFragmentListener();
    }

}
