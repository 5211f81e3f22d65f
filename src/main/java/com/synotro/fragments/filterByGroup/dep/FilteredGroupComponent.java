/*
 * Declares the filter-by-group dependency graph, scoped with CategoryScope and built from
 * FilteredGroupModule plus the model and presenter exposed by the main component; implementations
 * inject a fragment's presenter and view fields and expose the same scoped objects directly.
 */
package com.synotro.fragments.filterByGroup.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.fragments.filterByGroup.dep.scope.CategoryScope;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupModel;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupPresenter;
import com.synotro.fragments.filterByGroup.mvp.FilteredGroupViewImpl;

import dagger.Component;

@CategoryScope
@Component(modules = FilteredGroupModule.class, dependencies = MainComponent.class)
public interface FilteredGroupComponent {

    void injectFragment(FilteredGroupFragment categoryFragment);

    FilteredGroupPresenter getPresenter();

    FilteredGroupViewImpl getView();

    FilteredGroupModel getModel();
}
