/*
 * Tells the component how to build the channels-group presenter, its view, its model and its
 * navigation listener. Each binding is scoped to ChannelsGroupScope, so a component creates it
 * once. The model wraps the main screen's MainModel, the listener is taken from MainPresenter, and
 * the fragment and the qualified Context come from the included ContextModule.
 */
package com.synotro.fragments.pairing.channelsbygroup.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;
import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupListener;
import com.synotro.fragments.pairing.channelsbygroup.dep.name.ChannelsGroupContext;
import com.synotro.fragments.pairing.channelsbygroup.dep.scope.ChannelsGroupScope;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupModel;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupPresenter;
import com.synotro.fragments.pairing.channelsbygroup.mvp.ChannelsGroupViewImp;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class ChannelsGroupModule {

    @Provides
    @ChannelsGroupScope
    public ChannelsGroupPresenter channelsGroupPresenter(@ChannelsGroupContext Context context, ChannelsGroupViewImp view, ChannelsGroupModel model, ChannelsGroupListener listener) {
        return new ChannelsGroupPresenter(context, view, model, listener);
    }

    @Provides
    @ChannelsGroupScope
    public ChannelsGroupViewImp groupsViewImp(ChannelsGroupFragment context) {
        return new ChannelsGroupViewImp(context);
    }

    @Provides
    @ChannelsGroupScope
    public ChannelsGroupModel channelsGroupModel(MainModel mainModel) {
        return new ChannelsGroupModel(mainModel);
    }

    @Provides
    @ChannelsGroupScope
    public ChannelsGroupListener listener(MainPresenter mainPresenter) {
        return mainPresenter.getChannelsGroupListener();
    }
}
