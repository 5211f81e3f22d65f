/*
 * Declares the update-groups graph. Its scoped bindings live as long as one component, and it
 * draws the main model, main presenter and API from the main component. It injects the fragment
 * and exposes the presenter, view and model that it holds.
 */
package com.synotro.fragments.updateGroups.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.updateGroups.UpdateGroupsFragment;
import com.synotro.fragments.updateGroups.dep.Scope.UpdateGroupsScope;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsModel;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsPresenter;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsViewImpl;

import dagger.Component;

@UpdateGroupsScope
@Component(modules = UpdateGroupsModule.class, dependencies = MainComponent.class)
public interface UpdateGroupsComponent {
    void injectFragment(UpdateGroupsFragment fragment);
    UpdateGroupsPresenter getPresenter();
    UpdateGroupsViewImpl getView();
    UpdateGroupsModel getModel();
}
