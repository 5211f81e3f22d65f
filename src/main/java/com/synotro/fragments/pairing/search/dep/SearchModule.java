/*
 * A module for the search screen whose bindings are scoped, so each is made once per component. It
 * builds the presenter from the application context, view, model and listener, and wraps the main
 * model in a SearchModel. It also builds the view from the fragment and takes the listener from
 * the main presenter. It includes ContextModule, which provides the fragment and the context.
 */
package com.synotro.fragments.pairing.search.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.pairing.search.SearchPairingListener;
import com.synotro.fragments.pairing.search.dep.name.SearchContext;
import com.synotro.fragments.pairing.search.dep.scope.SearchScope;
import com.synotro.fragments.pairing.search.mvp.SearchModel;
import com.synotro.fragments.pairing.search.mvp.SearchPresenter;
import com.synotro.fragments.pairing.search.mvp.SearchViewImpl;

import dagger.Provides;

/**
 * Provides the presenter, model, view and listener of the search screen.
 */

@dagger.Module(includes = {ContextModule.class})
public class SearchModule {

    @Provides
    @SearchScope
    public SearchPresenter searchPresenter(@SearchContext Context context,
                                           SearchViewImpl view,
                                           SearchModel model,
                                           SearchPairingListener listener) {
        return new SearchPresenter(context, view, model, listener);
    }

    @Provides
    @SearchScope
    public SearchModel model(MainModel mainModel) {
        return new SearchModel(mainModel);
    }

    @Provides
    @SearchScope
    public SearchViewImpl view(SearchPairingFragment context) {
        return new SearchViewImpl(context);
    }

    @Provides
    @SearchScope
    public SearchPairingListener listener(MainPresenter mainPresenter) {
        // No listener is created here; whatever object the main presenter returns is bound as the
        // listener.
        return mainPresenter.getSearchPairingListener();
    }
}
