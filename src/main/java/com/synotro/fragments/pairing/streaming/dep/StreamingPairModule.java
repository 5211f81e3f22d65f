/*
 * Declares how the streaming-pair view, model, listener and presenter are built, each scoped to
 * one instance per component. Including ContextModule brings in the fragment and the application
 * context these methods take.
 */
package com.synotro.fragments.pairing.streaming.dep;

import android.content.Context;

import com.synotro.activity.main.mvp.MainModel;
import com.synotro.activity.main.mvp.MainPresenter;
import com.synotro.api.Api;
import com.synotro.fragments.pairing.streaming.StreamingPairFragment;
import com.synotro.fragments.pairing.streaming.StreamingPairListener;
import com.synotro.fragments.pairing.streaming.dep.name.StreamingPairContext;
import com.synotro.fragments.pairing.streaming.dep.scope.StreamingPairScope;
import com.synotro.fragments.pairing.streaming.mvp.StreamingPairModel;
import com.synotro.fragments.pairing.streaming.mvp.StreamingPairPresenter;
import com.synotro.fragments.pairing.streaming.mvp.StreamingViewImpl;

import dagger.Provides;

@dagger.Module(includes = ContextModule.class)
public class StreamingPairModule {

    @StreamingPairScope
    @Provides
    public StreamingPairPresenter presenter(@StreamingPairContext Context context, StreamingViewImpl view, StreamingPairModel model, Api api, StreamingPairListener listener) {
        return new StreamingPairPresenter(context, view, model, api, listener);
    }

    @Provides
    @StreamingPairScope
    public StreamingViewImpl view(StreamingPairFragment streamingPairFragment) {
        return new StreamingViewImpl(streamingPairFragment);
    }

    @Provides
    @StreamingPairScope
    public StreamingPairModel model(MainModel mainModel) {
        return new StreamingPairModel(mainModel);
    }

    @Provides
    @StreamingPairScope
    public StreamingPairListener listener(MainPresenter presenter) {
        // The listener is not constructed here. It is whatever the parent MainPresenter returns,
        // and a null result makes the factory throw.
        return presenter.getStreamingPairListener();
    }


}
