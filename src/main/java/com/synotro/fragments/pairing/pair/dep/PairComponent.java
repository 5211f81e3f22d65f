/*
 * Pairing graph scoped to PairScope, built from PairModule, taking upstream bindings from
 * MainComponent; it can inject a PairFragment.
 */
package com.synotro.fragments.pairing.pair.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.pairing.pair.PairFragment;
import com.synotro.fragments.pairing.pair.dep.scope.PairScope;

import dagger.Component;

@PairScope
@Component(modules = {PairModule.class}, dependencies = MainComponent.class)
public interface PairComponent {
    void injectFragment(PairFragment fragment);

}
