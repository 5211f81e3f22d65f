/*
 * Builds the screen's presenter from five providers: the application context, the view, the model,
 * the listener taken from the main presenter, and the API. Each get resolves all five in argument
 * order and passes them to the module's updateGroupsPresenter method, which returns a new
 * presenter each time. The component wraps this factory in DoubleCheck, so only one presenter is
 * built per component. A null result raises a NullPointerException.
 */
package com.synotro.fragments.updateGroups.dep;

import android.content.Context;

import com.synotro.api.Api;
import com.synotro.fragments.updateGroups.UpdateGroupsFragmentListener;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsModel;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsPresenter;
import com.synotro.fragments.updateGroups.mvp.UpdateGroupsViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpdateGroupsModule_UpdateGroupsPresenterFactory
        implements Factory<UpdateGroupsPresenter> {
    private final UpdateGroupsModule module;

    private final Provider<Context> contextProvider;

    private final Provider<UpdateGroupsViewImpl> viewProvider;

    private final Provider<UpdateGroupsModel> modelProvider;

    private final Provider<UpdateGroupsFragmentListener> updateGroupsFragmentListenerProvider;

    private final Provider<Api> apiProvider;

    public UpdateGroupsModule_UpdateGroupsPresenterFactory(
            UpdateGroupsModule module,
            Provider<Context> contextProvider,
            Provider<UpdateGroupsViewImpl> viewProvider,
            Provider<UpdateGroupsModel> modelProvider,
            Provider<UpdateGroupsFragmentListener> updateGroupsFragmentListenerProvider,
            Provider<Api> apiProvider) {
        // These assertions check the providers only when the JVM runs with assertions enabled.
        // Otherwise a null provider surfaces later as a NullPointerException in get.
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert viewProvider != null;
        this.viewProvider = viewProvider;
        assert modelProvider != null;
        this.modelProvider = modelProvider;
        assert updateGroupsFragmentListenerProvider != null;
        this.updateGroupsFragmentListenerProvider = updateGroupsFragmentListenerProvider;
        assert apiProvider != null;
        this.apiProvider = apiProvider;
    }

    @Override
    public UpdateGroupsPresenter get() {
        // Resolving the view here builds it on first use through its own cached provider, so the
        // presenter and the fragment receive the same view object.
        return Preconditions.checkNotNull(
                module.updateGroupsPresenter(
                        contextProvider.get(),
                        viewProvider.get(),
                        modelProvider.get(),
                        updateGroupsFragmentListenerProvider.get(),
                        apiProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * The component uses this static entry point. It only constructs the factory and resolves
     * nothing until get is called.
     */
    public static Factory<UpdateGroupsPresenter> create(
            UpdateGroupsModule module,
            Provider<Context> contextProvider,
            Provider<UpdateGroupsViewImpl> viewProvider,
            Provider<UpdateGroupsModel> modelProvider,
            Provider<UpdateGroupsFragmentListener> updateGroupsFragmentListenerProvider,
            Provider<Api> apiProvider) {
        return new UpdateGroupsModule_UpdateGroupsPresenterFactory(
                module,
                contextProvider,
                viewProvider,
                modelProvider,
                updateGroupsFragmentListenerProvider,
                apiProvider);
    }
}
