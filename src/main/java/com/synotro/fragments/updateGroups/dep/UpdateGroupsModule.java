/*
 * Builds the screen's presenter, view and model, and obtains the listener from the main presenter.
 * Every binding is scoped, so one component yields one of each. The presenter is built from the
 * view, model and listener plus the qualified context and the API.
 */
package com.synotro.fragments.updateGroups.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.updateGroups.UpdateGroupsFragment;
import com.synotro.fragments.updateGroups.UpdateGroupsFragmentListener;
import com.synotro.fragments.updateGroups.dep.Scope.UpdateGroupsScope;
import com.synotro.fragments.updateGroups.dep.name.UpdateGroupsContext;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsModel;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsPresenter;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsViewImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = {ContextModule.class})
public class UpdateGroupsModule {

    @Provides
    @UpdateGroupsScope
    public UpdateGroupsPresenter updateGroupsPresenter(@UpdateGroupsContext Context context, UpdateGroupsViewImpl view,
                                                       UpdateGroupsModel model, UpdateGroupsFragmentListener updateGroupsFragmentListener,
                                                       Api api) {
        return new UpdateGroupsPresenter(context, view, model, updateGroupsFragmentListener, api);
    }

    @Provides
    @UpdateGroupsScope
    public UpdateGroupsViewImpl settingsView(UpdateGroupsFragment context) {
        return new UpdateGroupsViewImpl(context);
    }

    @Provides
    @UpdateGroupsScope
    public UpdateGroupsModel settingsModel(MainModel mainModel) {
        return new UpdateGroupsModel(mainModel);
    }

    @Provides
    @UpdateGroupsScope
    public UpdateGroupsFragmentListener updateGroupsFragmentListener(MainPresenter mainPresenter) {
        return mainPresenter.getUpdateGroupsFragmentListener();
    }
}
