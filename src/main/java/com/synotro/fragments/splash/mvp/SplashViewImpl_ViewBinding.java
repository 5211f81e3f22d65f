/*
 * Sets SplashViewImpl's mainLayout, loadingView and progressBar fields to the views with ids
 * background, loadingLayout and progress under the source view. Unbind clears all three and then
 * the target, so each binding can be unbound once.
 */
package com.synotro.fragments.splash.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;

/**
 * Binds the annotated fields of SplashViewImpl to views found under the given root.
 */
public class SplashViewImpl_ViewBinding<T extends SplashViewImpl> implements Unbinder {
  protected T target;

  @UiThread
  public SplashViewImpl_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type. Here the types are
    // RelativeLayout, LinearLayout and ProgressBar in turn, so a layout change that drops one
    // fails at construction.
    target.mainLayout = Utils.findRequiredViewAsType(source, R.id.background, "field 'mainLayout'", RelativeLayout.class);
    target.loadingView = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingView'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind nulls target, so any later call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mainLayout = null;
    target.loadingView = null;
    target.progressBar = null;

    this.target = null;
  }
}
