/*
 * Provides the streaming screen's presenter, view, model and fragment listener, each created once
 * per StreamingComponent. It includes ContextModule for the fragment and the qualified context.
 * The presenter combines the application context, view, model, API and listener, and the model
 * wraps the shared MainModel.
 */
package com.synotro.fragments.streaming.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.streaming.StreamingFragment;
import com.synotro.fragments.streaming.StreamingFragmentListener;
import com.synotro.fragments.streaming.dep.name.StreamingContext;
import com.synotro.fragments.streaming.dep.scope.StreamingScope;
import com.synotro.fragments.streaming.mvp.StreamingModel;
import com.synotro.fragments.streaming.mvp.StreamingPresenter;
import com.synotro.fragments.streaming.mvp.StreamingViewImpl;

import dagger.Provides;

/**
 * Module used for providing view, presenter and model {@link com.synotro.fragments.streaming.StreamingFragment}
 */
@dagger.Module(includes = ContextModule.class)
public class StreamingModule {

    @Provides
    @StreamingScope
    public StreamingPresenter homePresenter(@StreamingContext Context context, StreamingViewImpl view, StreamingModel model, Api api, StreamingFragmentListener homeFragmentListener) {
        return new StreamingPresenter(context, view, model, api, homeFragmentListener);
    }

    @Provides
    @StreamingScope
    public StreamingViewImpl streamingView(StreamingFragment context) {
        return new StreamingViewImpl(context);
    }

    @Provides
    @StreamingScope
    public StreamingModel streamingModel(MainModel mainModel) {
        return new StreamingModel(mainModel);
    }

    @Provides
    @StreamingScope
    public StreamingFragmentListener homeFragmentListener(MainPresenter mainPresenter) {
        // No new object is made here: the listener is whatever the main presenter returns, and the
        // scope caches that first value.
        return mainPresenter.getStreamingFragmentListener();
    }

}
