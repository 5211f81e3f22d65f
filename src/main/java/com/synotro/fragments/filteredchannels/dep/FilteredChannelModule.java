/*
 * Says how the filtered-channel pieces are built: the view from the fragment, the model around
 * MainModel, the listener taken from MainPresenter, and the presenter from context, view, model
 * and listener. All four are FilteredScope, so within one component each is created at most once
 * and the presenter holds the same view the fragment shows.
 */
package com.synotro.fragments.filteredchannels.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.filteredchannels.FilteredChannelFragment;
import com.synotro.fragments.filteredchannels.FilteredChannelFragmentListener;
import com.synotro.fragments.filteredchannels.dep.name.FilteredChannelContext;
import com.synotro.fragments.filteredchannels.dep.scope.FilteredScope;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelModel;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelPresenter;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelViewImpl;

import dagger.Module;
import dagger.Provides;

/**
 * The include brings in the fragment and the qualified Context that the presenter and view need.
 */
@Module(includes = ContextModule.class)
public class FilteredChannelModule {

    @FilteredScope
    @Provides
    public FilteredChannelPresenter filtredChannelPresenter(@FilteredChannelContext Context context, FilteredChannelViewImpl view, FilteredChannelModel model, FilteredChannelFragmentListener filteredChannelFragmentListener) {
        return new FilteredChannelPresenter(context, view, model, filteredChannelFragmentListener);
    }

    @FilteredScope
    @Provides
    public FilteredChannelViewImpl filtredChannelViewImpl(FilteredChannelFragment context) {
        return new FilteredChannelViewImpl(context);
    }

    @Provides
    @FilteredScope
    public FilteredChannelModel filtredChannelModel(MainModel mainModel) {
            return new FilteredChannelModel(mainModel);
    }

    @FilteredScope
    @Provides
    public FilteredChannelFragmentListener filtredFragmentListener(MainPresenter mainPresenter) {
        // Nothing is created here; a null returned by MainPresenter fails in the factory's null
        // check.
        return mainPresenter.getFilteredChannelFragmentListener();
    }
}
