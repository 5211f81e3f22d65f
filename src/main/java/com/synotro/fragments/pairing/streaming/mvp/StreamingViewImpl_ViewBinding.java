/*
 * Sets StreamingViewImpl's simpleExoPlayerView and progress fields to the views with ids
 * player_view and progress under the source view. Unbind nulls both fields and then the target
 * reference, so it can run only once.
 */
package com.synotro.fragments.pairing.streaming.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.synotro.R;

/**
 * Binds the annotated fields of StreamingViewImpl to views found under the given root.
 */
public class StreamingViewImpl_ViewBinding<T extends StreamingViewImpl> implements Unbinder {
  protected T target;

  @UiThread
  public StreamingViewImpl_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing or the view has another type. The player view must
    // be a SimpleExoPlayerView and progress a LinearLayout.
    target.simpleExoPlayerView = Utils.findRequiredViewAsType(source, R.id.player_view, "field 'simpleExoPlayerView'", SimpleExoPlayerView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Because target is nulled at the end of unbind, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.simpleExoPlayerView = null;
    target.progress = null;

    this.target = null;
  }
}
