/*
 * Dagger component for the streaming screen, scoped with @StreamingScope and relying on
 * MainComponent for the main model, API and main presenter. It injects StreamingFragment's fields
 * and exposes the scoped presenter, view and model.
 */
package com.synotro.fragments.streaming.dep;

import com.synotro.activity.main.dep.MainComponent;
import com.synotro.fragments.streaming.StreamingFragment;
import com.synotro.fragments.streaming.dep.scope.StreamingScope;
import com.synotro.fragments.streaming.mvp.StreamingModel;
import com.synotro.fragments.streaming.mvp.StreamingPresenter;
import com.synotro.fragments.streaming.mvp.StreamingViewImpl;

import dagger.Component;

/**
 * Used for bind view, presenter and model {@link com.synotro.fragments.streaming.StreamingFragment}
 */
@StreamingScope
@Component(
        dependencies = MainComponent.class,
        modules = StreamingModule.class)
public interface StreamingComponent {

    void injectFragment(StreamingFragment fragment);

    StreamingPresenter getPresenter();

    StreamingViewImpl getView();

    StreamingModel getModel();

}
