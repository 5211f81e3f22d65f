/*
 * Binds each view field of a HomeViewImpl to its child in the inflated layout, and releases them
 * again. The constructor looks up all eight ids in the source view and stores them on the target;
 * unbind nulls the same fields and then the target itself, so bindings can be cleared only once.
 */
package com.synotro.fragments.homelive.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;

public class HomeViewImpl_ViewBinding<T extends HomeViewImpl> implements Unbinder {
  protected T target;

  @UiThread
  public HomeViewImpl_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source or is not of the given class; the
    // quoted field name appears only in that error.
    target.channelsMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'channelsMainRecyclerView'", RecyclerView.class);
    target.favoriteRecyclerView = Utils.findRequiredViewAsType(source, R.id.favorite_recycler, "field 'favoriteRecyclerView'", RecyclerView.class);
    target.filterRecycler = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filterRecycler'", RecyclerView.class);
    target.favoriteLayout = Utils.findRequiredViewAsType(source, R.id.favorite_layout, "field 'favoriteLayout'", LinearLayout.class);
    target.sectionTitle = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'sectionTitle'", LinearLayout.class);
    target.allFav = Utils.findRequiredViewAsType(source, R.id.all_fav, "field 'allFav'", Button.class);
    target.allCh = Utils.findRequiredViewAsType(source, R.id.all_channels, "field 'allCh'", Button.class);
    target.no_internet_layout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'no_internet_layout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target field doubles as the bound flag: it is nulled last, so a second unbind ends up
    // here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.channelsMainRecyclerView = null;
    target.favoriteRecyclerView = null;
    target.filterRecycler = null;
    target.favoriteLayout = null;
    target.sectionTitle = null;
    target.allFav = null;
    target.allCh = null;
    target.no_internet_layout = null;

    this.target = null;
  }
}
