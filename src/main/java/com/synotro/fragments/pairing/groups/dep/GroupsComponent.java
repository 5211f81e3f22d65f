/*
 * Component interface for the groups graph, scoped by GroupsScope and depending on MainComponent
 * for MainModel and MainPresenter.
 */
package com.synotro.fragments.pairing.groups.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.pairing.groups.GroupsPairingFragment;
import com.synotro.fragments.pairing.groups.dep.scope.GroupsScope;
import com.synotro.fragments.pairing.groups.mvp.GroupsModel;
import com.synotro.fragments.pairing.groups.mvp.GroupsPresenter;
import com.synotro.fragments.pairing.groups.mvp.GroupsViewImp;

import dagger.Component;

@GroupsScope
@Component(modules = GroupsModule.class, dependencies = MainComponent.class)
public interface GroupsComponent {
    /**
     * Fills the fragment's injected presenter and view; the getters return the same scoped
     * instances.
     */
    void injectFragment(GroupsPairingFragment fragment);

    GroupsPresenter getPresenter();

    GroupsViewImp getView();

    GroupsModel getModel();
}
