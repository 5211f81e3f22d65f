/*
 * Describes how to build the filter-by-group presenter, view, model and listener, and includes
 * ContextModule for the fragment and the application context. The view wraps the fragment, the
 * model wraps the main model, the listener comes from the main presenter, and the presenter
 * combines all of them with the context.
 */
package com.synotro.fragments.filterByGroup.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.fragments.filterByGroup.FilteredGroupFragmentListener;
import com.synotro.fragments.filterByGroup.dep.name.FilteredGroupContext;
import com.synotro.fragments.filterByGroup.dep.scope.CategoryScope;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupModel;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupPresenter;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupViewImpl;

import dagger.Module;
import dagger.Provides;

@SuppressWarnings("all")
@Module(includes = ContextModule.class)
public class FilteredGroupModule {

    /**
     * The context parameter carries the FilteredGroupContext qualifier so that it matches the
     * qualified binding in ContextModule.
     */
    @Provides
    @CategoryScope
    public FilteredGroupPresenter categoryPresenter(@FilteredGroupContext Context context,
                                                    FilteredGroupViewImpl view, FilteredGroupModel model, FilteredGroupFragmentListener filteredGroupFragmentListener) {
        return new FilteredGroupPresenter(context, view, model, filteredGroupFragmentListener);
    }

    @Provides
    @CategoryScope
    public FilteredGroupViewImpl categoryView(FilteredGroupFragment context) {
        return new FilteredGroupViewImpl(context);
    }

    @Provides
    @CategoryScope
    public FilteredGroupModel categoryModel(MainModel mainModel) {
        return new FilteredGroupModel(mainModel);
    }

    @Provides
    @CategoryScope
    public FilteredGroupFragmentListener filteredGroupFragmentListener(MainPresenter mainPresenter) {
        // If this returns null, the factory fails with NullPointerException.
        return mainPresenter.getFilteredGroupFragmentListener();
    }
}
