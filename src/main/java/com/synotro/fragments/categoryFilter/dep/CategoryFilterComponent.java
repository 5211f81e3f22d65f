/*
 * Dagger component for the category filter screen. It builds on MainComponent's bindings, takes
 * its own bindings from CategoryFilterModule, and exposes the presenter, model and view.
 */
package com.synotro.fragments.categoryFilter.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.categoryFilter.CategoryFilterFragment;
import com.synotro.fragments.categoryFilter.dep.scope.CategoryFilterScope;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterModel;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterPresenter;
import com.synotro.fragments.categoryFilter.mvp.CategoryFilterViewImpl;

import dagger.Component;

/**
 * Scoped bindings in the module give one shared instance for each component.
 */
@CategoryFilterScope
@Component(dependencies = MainComponent.class, modules = CategoryFilterModule.class) // add module to dagger
public interface CategoryFilterComponent {

    CategoryFilterPresenter getPresenter();

    CategoryFilterModel getModel();

    CategoryFilterViewImpl getView();

    /**
     * Sets the fragment's presenter and view fields from this component's bindings.
     */
    void injectFragment(CategoryFilterFragment fragment);
}
