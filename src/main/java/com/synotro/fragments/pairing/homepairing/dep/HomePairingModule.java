/*
 * Tells the home pairing component how to build its view, model, presenter and listener, each
 * scoped so that one instance exists per component. The view wraps the fragment, the model wraps
 * the main model, and the listener is taken from the main presenter. The presenter is assembled
 * from those three plus the application context.
 */
package com.synotro.fragments.pairing.homepairing.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.homepairing.HomePairingListener;
import com.synotro.fragments.pairing.homepairing.dep.name.HomePairContext;
import com.synotro.fragments.pairing.homepairing.dep.scope.HomePairScope;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingModel;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingPresenter;
import com.synotro.fragments.pairing.homepairing.mvp.HomePairingViewImp;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class HomePairingModule {


    @Provides
    @HomePairScope
    public HomePairingPresenter homePairingPresenter(@HomePairContext Context context, HomePairingViewImp view, HomePairingModel model, HomePairingListener listener){
        return new HomePairingPresenter(context,view,model,listener);
    }

    @Provides
    @HomePairScope
    public HomePairingViewImp homePairingView(HomePairingFragment context){
        return new HomePairingViewImp(context);
    }

    @Provides
    @HomePairScope
    public HomePairingModel homePairingModel(MainModel mainModel) {
        return new HomePairingModel(mainModel);
    }

    @Provides
    @HomePairScope
    public HomePairingListener homePairingListener(MainPresenter mainPresenter) {
       return mainPresenter.getHomePairingListener();
    }
}
