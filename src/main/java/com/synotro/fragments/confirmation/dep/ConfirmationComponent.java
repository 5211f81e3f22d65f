/*
 * Declares the confirmation screen's scoped Dagger graph, built from ConfirmationModule plus the
 * objects MainComponent exposes.
 */
package com.synotro.fragments.confirmation.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.confirmation.ConfirmationFragment;
import com.synotro.fragments.confirmation.dep.scope.ConfirmationScope;

import dagger.Component;

@ConfirmationScope
@Component(modules = ConfirmationModule.class, dependencies = MainComponent.class)
public interface ConfirmationComponent {

    /**
     * Fills the given fragment's injected members from this graph.
     */
    void injectFragment(ConfirmationFragment fragment);
}
