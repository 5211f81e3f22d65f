/*
 * Supplies StreamingPairFragment objects to Dagger by calling streamingPairFragment() on the
 * MainModule passed in at construction. get() turns a null result into a NullPointerException with
 * a fixed message, while the static proxy returns whatever the module gives, null included.
 */
package com.synotro.activity.main.dep;

import com.synotro.fragments.pairing.streaming.StreamingPairFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainModule_StreamingPairFragmentFactory implements Factory<StreamingPairFragment> {
    private final MainModule module;

    public MainModule_StreamingPairFragmentFactory(MainModule module) {
        // Java asserts run only when enabled, so otherwise a null module is stored here and fails
        // at the first get().
        assert module != null;
        this.module = module;
    }

    @Override
    public StreamingPairFragment get() {
        return Preconditions.checkNotNull(
                module.streamingPairFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StreamingPairFragment> create(MainModule module) {
        return new MainModule_StreamingPairFragmentFactory(module);
    }

    /** Proxies {@link MainModule#streamingPairFragment()}. */
    public static StreamingPairFragment proxyStreamingPairFragment(MainModule instance) {
        return instance.streamingPairFragment();
    }
}
