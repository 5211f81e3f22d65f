/*
 * Declares how the wizard's presenter, view, model and listener are built, each scoped to one
 * instance per wizard component. It pulls in ContextModule for the fragment and its application
 * context.
 */
package com.synotro.fragments.pairing.wizard.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.wizard.WizardFragment;
import com.synotro.fragments.pairing.wizard.WizardFragmentListener;
import com.synotro.fragments.pairing.wizard.dep.name.WizardContext;
import com.synotro.fragments.pairing.wizard.dep.scope.WizardScope;
import com.synotro.fragments.pairing.wizard.mvp.WizardModel;
import com.synotro.fragments.pairing.wizard.mvp.WizardPresenter;
import com.synotro.fragments.pairing.wizard.mvp.WizardViewImpl;

import dagger.Provides;

/**
 * Provides the objects for the {@link WizardFragment}
 */
@dagger.Module(includes = {ContextModule.class})
public class WizardModule {

    public WizardModule() {
        super();
    }

    @Provides
    @WizardScope
    public WizardPresenter wizardPresenter(@WizardContext Context context, WizardViewImpl view,
                                    WizardModel model, WizardFragmentListener listener) {
        // The context arrives under the @WizardContext qualifier, matching ContextModule's
        // application-context binding.
        return new WizardPresenter(context, view, model, listener);
    }

    @Provides
    @WizardScope
    public WizardViewImpl wizardView(WizardFragment context) {
        return new WizardViewImpl(context);
    }

    @Provides
    @WizardScope
    public WizardModel wizardModel(MainModel mainModel) {
        return new WizardModel(mainModel);
    }

    @Provides
    @WizardScope
    public WizardFragmentListener wizardFragmentListener(MainPresenter mainPresenter) {
        // The listener is not a new object but whatever the main presenter returns, so wizard
        // callbacks reach the main screen's presenter. A null return makes the generated factory
        // throw.
        return mainPresenter.getWizardListener();
    }
}
