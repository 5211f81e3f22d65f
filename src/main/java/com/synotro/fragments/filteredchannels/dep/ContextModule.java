/*
 * Supplies the fragment itself and an application Context to the filtered-channel graph, each
 * cached once per component under FilteredScope.
 */
package com.synotro.fragments.filteredchannels.dep;

import android.content.Context;

import com.synotro.fragments.filteredchannels.FilteredChannelFragment;
import com.synotro.fragments.filteredchannels.dep.name.FilteredChannelContext;
import com.synotro.fragments.filteredchannels.dep.scope.FilteredScope;

import dagger.Module;
import dagger.Provides;

@Module
public class ContextModule {

    /**
     * Kept for the module's whole lifetime and returned as both the fragment and the source of the
     * Context.
     */
    private FilteredChannelFragment context;

    public ContextModule(FilteredChannelFragment context) {
        this.context = context;
    }

    @FilteredScope
    @Provides
    public FilteredChannelFragment filtredFragment() {
        return context;
    }

    @FilteredScope
    @Provides
    @FilteredChannelContext
    public Context context() {
        // Needs the fragment attached: getActivity returns null before attach or after detach,
        // making this line throw; once called, the result is cached.
        return context.getActivity().getApplicationContext();
    }
}
