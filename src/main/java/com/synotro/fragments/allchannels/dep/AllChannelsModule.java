/*
 * Supplies the channel screen's presenter, view, model and listener, each cached once per
 * component by the scope annotation. The presenter is wired from the other three plus an
 * application context. The model wraps the main model, and the listener is borrowed from the main
 * presenter.
 */
package com.synotro.fragments.allchannels.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.allchannels.AllChannelsFragment;
import com.synotro.fragments.allchannels.AllChannelsFragmentListener;
import com.synotro.fragments.allchannels.dep.name.AllChannelsContext;
import com.synotro.fragments.allchannels.dep.scope.AllChannelsScope;
import com.synotro.fragments.allchannels.mvp.AllChannelsModel;
import com.synotro.fragments.allchannels.mvp.AllChannelsPresenter;
import com.synotro.fragments.allchannels.mvp.AllChannelsViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class AllChannelsModule {

    @Provides
    @AllChannelsScope
    public AllChannelsPresenter allFavPresenter(@AllChannelsContext Context context, AllChannelsViewImpl view, AllChannelsModel model, AllChannelsFragmentListener allChannelsFragmentListener) {
        return new AllChannelsPresenter(context, view, model, allChannelsFragmentListener);
    }

    @Provides
    @AllChannelsScope
    public AllChannelsViewImpl allFavView(AllChannelsFragment context) {
        return new AllChannelsViewImpl(context);
    }

    @Provides
    @AllChannelsScope
    public AllChannelsModel allFavModel(MainModel mainModel) {
        return new AllChannelsModel(mainModel);
    }

    @Provides
    @AllChannelsScope
    public AllChannelsFragmentListener allChannelsFragmentListener(MainPresenter mainPresenter) {
        return mainPresenter.getAllChannelsFragmentListener();
    }
}
