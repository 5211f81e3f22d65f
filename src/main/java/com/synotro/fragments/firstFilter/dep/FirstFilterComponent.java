/*
 * Declares the first-filter component: scoped to LanguageFilterScope, fed by MainComponent for
 * parent bindings and by FirstFilterModule, which pulls in ContextModule.
 */
package com.synotro.fragments.firstFilter.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.firstFilter.FirstFilterFragment;
import com.synotro.fragments.firstFilter.dep.scope.LanguageFilterScope;
import com.synotro.fragments.firstFilter.mvp.FirstFilterModel;
import com.synotro.fragments.firstFilter.mvp.FirstFilterPresenter;
import com.synotro.fragments.firstFilter.mvp.FirstFilterViewImpl;

import dagger.Component;

@LanguageFilterScope
@Component(dependencies = MainComponent.class, modules = {FirstFilterModule.class})
public interface FirstFilterComponent {
    // Fills the fragment's injected members; the getters return the same scoped instances it uses.
    void injectFragment(FirstFilterFragment firstFilterFragment);

    FirstFilterPresenter getPresenter();

    FirstFilterViewImpl getView();

    FirstFilterModel getModel();
}
