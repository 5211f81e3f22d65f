/*
 * Defines the per-fragment graph in ChannelsGroupScope. It takes MainModel and MainPresenter from
 * MainComponent and everything else from ChannelsGroupModule and the ContextModule it includes, so
 * one component instance yields one presenter, one view and one model.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;
import com.synotro.fragments.pairing.channelsbygroup.dep.scope.ChannelsGroupScope;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupModel;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupPresenter;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupViewImp;

import dagger.Component;

@ChannelsGroupScope
@Component(dependencies = MainComponent.class, modules = ChannelsGroupModule.class)
public interface ChannelsGroupComponent {
    void injectFragment(ChannelsGroupFragment channelsGroupFragment);

    ChannelsGroupPresenter getPresenter();

    ChannelsGroupViewImp getView();

    ChannelsGroupModel getModel();


}
