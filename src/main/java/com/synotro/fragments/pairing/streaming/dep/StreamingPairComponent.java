/*
 * Declares the scoped graph for the streaming-pair screen. It combines StreamingPairModule
 * bindings with the model, presenter and Api that MainComponent exposes.
 */
package com.synotro.fragments.pairing.streaming.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.pairing.streaming.StreamingPairFragment;
import com.synotro.fragments.pairing.streaming.dep.scope.StreamingPairScope;

import dagger.Component;

@StreamingPairScope
@Component(
        modules = StreamingPairModule.class,
        dependencies = MainComponent.class
)
public interface StreamingPairComponent {
    void injectFragment(StreamingPairFragment streamingPairFragment);
}
