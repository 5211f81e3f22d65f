/*
 * Dagger component in SearchScope. It depends on MainComponent, uses SearchModule (which includes
 * ContextModule), and injects a SearchFragment.
 */
package com.synotro.fragments.search.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.search.SearchFragment;
import com.synotro.fragments.search.dep.scope.SearchScope;

import dagger.Component;

@SearchScope
@Component(
  dependencies = MainComponent.class,
  modules = {SearchModule.class}
)
public interface SearchComponent {
    void injectFragment(SearchFragment fragment);
}
