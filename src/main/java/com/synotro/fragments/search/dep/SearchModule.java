/*
 * Dagger provider methods for the search screen's presenter, view, model and listener, each in
 * SearchScope. ContextModule is included for the fragment and the context.
 */
package com.synotro.fragments.search.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.search.SearchFragment;
import com.synotro.fragments.search.SearchFragmentListener;
import com.synotro.fragments.search.dep.name.SearchContext;
import com.synotro.fragments.search.dep.scope.SearchScope;
import com.synotro.fragments.search.mvp.SearchModel;
import com.synotro.fragments.search.mvp.SearchPresenter;
import com.synotro.fragments.search.mvp.SearchViewImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class SearchModule {


    @Provides
    @SearchScope
    public SearchPresenter searchPresenter(@SearchContext Context context, SearchViewImpl view, SearchModel model, SearchFragmentListener searchResultFragmentListener) {
        return new SearchPresenter(context, view, model, searchResultFragmentListener);
    }

    @Provides
    @SearchScope
    public SearchViewImpl searchView(SearchFragment context) {
        return new SearchViewImpl(context);
    }

    @Provides
    @SearchScope
    public SearchModel searchModel(MainModel mainModel) {
        return new SearchModel(mainModel);
    }

    @Provides
    @SearchScope
    public SearchFragmentListener searchResultFragmentListener(MainPresenter mainPresenter) {
        return mainPresenter.getSearchResultFragmentListener();
    }

}
