/*
 * Builds the confirmation screen's MVP objects. The view wraps the fragment, and the model wraps
 * the shared MainModel. The listener is taken from MainPresenter, and the presenter combines these
 * with the context and the Api. ContextModule is included so that the fragment and the
 * @ConfirmationContext context can be used as inputs. All four bindings carry @ConfirmationScope,
 * so a component keeps one instance of each for its lifetime.
 */
package com.synotro.fragments.confirmation.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.confirmation.ConfirmationFragment;
import com.synotro.fragments.confirmation.ConfirmationFragmentListener;
import com.synotro.fragments.confirmation.dep.name.ConfirmationContext;
import com.synotro.fragments.confirmation.dep.scope.ConfirmationScope;
import com.synotro.fragments.confirmation.mvp.ConfirmationModel;
import com.synotro.fragments.confirmation.mvp.ConfirmationPresenter;
import com.synotro.fragments.confirmation.mvp.ConfirmationViewImpl;

import dagger.Module;
import dagger.Provides;

@Module(includes = ContextModule.class)
public class ConfirmationModule {

    @Provides
    @ConfirmationScope
    public ConfirmationPresenter confirmationPresenter(@ConfirmationContext Context context,
                                                       ConfirmationViewImpl view,
                                                       ConfirmationModel model,
                                                       ConfirmationFragmentListener confirmationFragmentListener,
                                                       Api api) {
        // The view and model handed in here are the same scoped instances the component gives to
        // every other consumer in its graph.
        return new ConfirmationPresenter(context, view, model, confirmationFragmentListener, api);
    }

    @Provides
    @ConfirmationScope
    public ConfirmationViewImpl confirmationView(ConfirmationFragment context) {
        return new ConfirmationViewImpl(context);
    }

    @Provides
    @ConfirmationScope
    public ConfirmationModel confirmationModel(MainModel model) {
        return new ConfirmationModel(model);
    }

    @Provides
    @ConfirmationScope
    public ConfirmationFragmentListener confirmationFragmentListener(MainPresenter presenter) {
        // No listener is created here: whatever MainPresenter returns is what the confirmation
        // presenter receives, so confirmation callbacks reach an object owned by the main
        // presenter.
        return presenter.getConfirmationFragmentListener();
    }
}
