/*
 * Module declaring how the groups presenter, view, model and listener are made, each held once per
 * groups-scoped component; it includes ContextModule for the fragment and context bindings. The
 * model wraps the main model, and the listener is taken from the main presenter, linking this
 * graph to the main one.
 */
package com.synotro.fragments.pairing.groups.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.groups.GroupsFragmentListener;
import com.synotro.fragments.pairing.groups.GroupsPairingFragment;
import com.synotro.fragments.pairing.groups.dep.name.GroupsContext;
import com.synotro.fragments.pairing.groups.dep.scope.GroupsScope;
import com.synotro.fragments.pairing.groups.mvp.GroupsModel;
import com.synotro.fragments.pairing.groups.mvp.GroupsPresenter;
import com.synotro.fragments.pairing.groups.mvp.GroupsViewImp;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class GroupsModule {

    @Provides
    @GroupsScope
    public GroupsPresenter groupsPresenter(@GroupsContext Context context,
                                           GroupsViewImp view,
                                           GroupsModel model,
                                           GroupsFragmentListener listener) {
        // The context passed in is the application context from ContextModule, selected by the
        // GroupsContext qualifier.
        return new GroupsPresenter(context, view, model, listener);
    }

    @Provides
    @GroupsScope
    public GroupsViewImp groupsViewImp(GroupsPairingFragment context) {
        // The view is built with the fragment, whose activity must exist at that point.
        return new GroupsViewImp(context);
    }

    @Provides
    @GroupsScope
    public GroupsModel groupsModel(MainModel mainModel) {
        return new GroupsModel(mainModel);
    }

    @Provides
    @GroupsScope
    public GroupsFragmentListener  listener(MainPresenter mainPresenter){
        return mainPresenter.getGroupsFragmentListener();
    }

}
