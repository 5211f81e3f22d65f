/*
 * Sets ChannelsGroupViewImp.gridView to the GridView with id gridview under the source view, and
 * nulls it again on unbind. Unbind works once per binding.
 */
package com.synotro.fragments.pairing.channelsbygroup.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;

/**
 * Binds the annotated fields of ChannelsGroupViewImp to views found under the given root.
 */
public class ChannelsGroupViewImp_ViewBinding<T extends ChannelsGroupViewImp> implements Unbinder {
  protected T target;

  @UiThread
  public ChannelsGroupViewImp_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if no view with this id exists under source or if it is not a GridView, so a
    // mismatched layout fails at bind time.
    target.gridView = Utils.findRequiredViewAsType(source, R.id.gridview, "field 'gridView'", GridView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // The first unbind clears target, so a second call always lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gridView = null;

    this.target = null;
  }
}
