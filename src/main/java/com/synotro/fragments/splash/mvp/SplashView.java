package com.synotro.fragments.splash.mvp;

import android.app.Activity;

/**
 * MVP view for {@link com.synotro.fragments.splash.SplashFragment}
 */
public interface SplashView {

    /**
     * Builds the view's content; SplashViewImpl calls it once from its constructor.
     */
    void initLayout();

    void showProgress(boolean show);

    Activity getActivity();

}
