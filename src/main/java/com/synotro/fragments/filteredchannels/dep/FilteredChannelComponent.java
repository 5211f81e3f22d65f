/*
 * Declares the filtered-channel graph: it borrows main-screen objects from MainComponent, builds
 * the rest with FilteredChannelModule (which includes ContextModule), and offers fragment
 * injection plus direct access to the presenter, view and model.
 */
package com.synotro.fragments.filteredchannels.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.filteredchannels.FilteredChannelFragment;
import com.synotro.fragments.filteredchannels.dep.scope.FilteredScope;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelModel;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelPresenter;
import com.synotro.fragments.filteredchannels.mvp.FilteredChannelViewImpl;

import dagger.Component;

/**
 * FilteredScope marks which providers are cached, one object per component instance.
 */
@FilteredScope
@Component(
        dependencies = {MainComponent.class},
        modules = FilteredChannelModule.class)
public interface FilteredChannelComponent {
    void injectFragment(FilteredChannelFragment filteredChannelFragment);
    FilteredChannelPresenter getPresenter();
    FilteredChannelViewImpl getView();
    FilteredChannelModel getModel();
}
