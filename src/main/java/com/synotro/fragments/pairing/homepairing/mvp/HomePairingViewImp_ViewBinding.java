/*
 * Assigns each bound child view of a HomePairingViewImp to its field, looked up by resource id,
 * and sets those fields back to null on unbind. findRequiredViewAsType throws if an id is missing
 * or has the wrong type, and the message names the field. A layout change that drops one of these
 * ids therefore fails at bind time, not at first use.
 */
package com.synotro.fragments.pairing.homepairing.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;

public class HomePairingViewImp_ViewBinding<T extends HomePairingViewImp> implements Unbinder {
    protected T target;

    @UiThread
    public HomePairingViewImp_ViewBinding(T target, View source) {
        this.target = target;

        target.channelsMainRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'channelsMainRecyclerView'", RecyclerView.class);
        target.filterRecycler = Utils.findRequiredViewAsType(source, R.id.filter_recycler, "field 'filterRecycler'", RecyclerView.class);
        target.favoriteLayout = Utils.findRequiredViewAsType(source, R.id.favorite_layout, "field 'favoriteLayout'", LinearLayout.class);
        target.allLayout = Utils.findRequiredViewAsType(source, R.id.section_title, "field 'allLayout'", LinearLayout.class);
        target.allCh = Utils.findRequiredViewAsType(source, R.id.all_channels, "field 'allCh'", Button.class);
        target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.no_internet_layout, "field 'noInternetLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first one set target to null at its end.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.channelsMainRecyclerView = null;
        target.filterRecycler = null;
        target.favoriteLayout = null;
        target.allLayout = null;
        target.allCh = null;
        target.noInternetLayout = null;

        // Dropping the reference marks these bindings as cleared for the check above.
        this.target = null;
    }
}
