/*
 * Dagger factory for the streaming view: each get() takes a StreamingFragment from the injected
 * provider, passes it to the module's streamingView method, and throws if that method returns
 * null.
 */
package com.synotro.fragments.streaming.dep;

import com.synotro.fragments.streaming.StreamingFragment;
import com.synotro.fragments.streaming.mvp.StreamingViewImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StreamingModule_StreamingViewFactory
        implements Factory<StreamingViewImpl> {

    private final StreamingModule module;
    private final Provider<StreamingFragment> contextProvider;

    public StreamingModule_StreamingViewFactory(StreamingModule module, Provider<StreamingFragment> contextProvider) {
        assert module != null;
        this.module = module;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
    }

    @Override
    public StreamingViewImpl get() {
        // Nothing is cached here, so every call asks both the provider and the module again.
        return Preconditions.checkNotNull(
                module.streamingView(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StreamingViewImpl> create(StreamingModule module, Provider<StreamingFragment> contextProvider) {
        return new StreamingModule_StreamingViewFactory(module, contextProvider);
    }
}
