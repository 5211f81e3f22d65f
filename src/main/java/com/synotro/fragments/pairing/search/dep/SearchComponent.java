package com.synotro.fragments.pairing.search.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.pairing.search.SearchPairingFragment;
import com.synotro.fragments.pairing.search.dep.scope.SearchScope;

import dagger.Component;

/**
 * This component will be used to inject dependencies into the {@link SearchPairingFragment}.
 */

@SearchScope
@Component(modules = SearchModule.class, dependencies = MainComponent.class)
public interface SearchComponent {

    /**
     * Fills the fragment's injected fields; call once per component instance.
     */
    void injectFragment(SearchPairingFragment fragment);
}
