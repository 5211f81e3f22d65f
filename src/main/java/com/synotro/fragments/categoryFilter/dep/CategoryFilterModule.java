/*
 * Tells Dagger how to build the category filter presenter, view, model and fragment listener. The
 * fragment and a qualified Context come from the included ContextModule, while MainModel and
 * MainPresenter must be supplied from outside the module, for example by the MainComponent
 * dependency.
 */
package com.synotro.fragments.categoryFilter.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.categoryFilter.CategoryFilterFragment;
import com.synotro.fragments.categoryFilter.CategoryFilterFragmentListener;
import com.synotro.fragments.categoryFilter.dep.name.CategoryFilterContext;
import com.synotro.fragments.categoryFilter.dep.scope.CategoryFilterScope;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterModel;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterPresenter;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterViewImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class CategoryFilterModule {

    /**
     * The presenter receives the same scoped view and model that the component exposes, plus the
     * application Context qualified by CategoryFilterContext.
     */
    @Provides
    @CategoryFilterScope
    public CategoryFilterPresenter categoryFilterPresenter(@CategoryFilterContext Context context, CategoryFilterViewImpl view,
                                                           CategoryFilterModel categoryFilterModel, CategoryFilterFragmentListener categoryFilterFragmentListener) {
        return new CategoryFilterPresenter(context, view, categoryFilterModel, categoryFilterFragmentListener);
    }


    @Provides
    @CategoryFilterScope
    public CategoryFilterViewImpl categoryFilterView(CategoryFilterFragment categoryFilterFragment) {
        return new CategoryFilterViewImpl(categoryFilterFragment);
    }

    /**
     * Wraps the MainModel that is shared with the main screen.
     */
    @Provides
    @CategoryFilterScope
    public CategoryFilterModel categoryFilterModel(MainModel mainModel) {
        return new CategoryFilterModel(mainModel);
    }

    /**
     * Reuses the listener that the MainPresenter already holds rather than creating one. It must
     * not be null, because the factory rejects null.
     */
    @Provides
    @CategoryFilterScope
    public CategoryFilterFragmentListener categoryFilterFragmentListener(MainPresenter mainPresenter) {
        return mainPresenter.getCategoryFilterFragmentListener();
    }

}
