/*
 * Activation-scoped Dagger component that takes the model, presenter and API from the main
 * component and injects them into the fragment.
 */
package com.synotro.fragments.activation.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.activation.dep.scope.ActivationScope;

import dagger.Component;

@ActivationScope
@Component(dependencies = {MainComponent.class}, modules = {ActivationModule.class})
public interface ActivationComponent {
    void injectFragment(ActivationFragment activationFragment);
}
