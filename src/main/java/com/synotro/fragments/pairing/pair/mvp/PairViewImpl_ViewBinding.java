/*
 * Assigns PairViewImpl's widget fields from views found by id in a source hierarchy and clears
 * them again on unbind. Each lookup requires the view to exist with the stated type, so a missing
 * or mistyped view fails during construction. unbind nulls every field and then the target.
 */
package com.synotro.fragments.pairing.pair.mvp;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.synotro.R;

public class PairViewImpl_ViewBinding<T extends PairViewImpl> implements Unbinder {
    protected T target;

    @UiThread
    public PairViewImpl_ViewBinding(T target, View source) {
        this.target = target;

        target.codeTxt = Utils.findRequiredViewAsType(source, R.id.pairing_code, "field 'codeTxt'", TextInputLayout.class);
        target.pairingLayout = Utils.findRequiredViewAsType(source, R.id.pairing_code_layout, "field 'pairingLayout'",
                LinearLayout.class);
        target.loadingLayout = Utils.findRequiredViewAsType(source, R.id.loadingLayout, "field 'loadingLayout'", LinearLayout.class);
        target.sendCode = Utils.findRequiredViewAsType(source, R.id.btn_send_code, "field 'sendCode'", Button.class);
        target.logoutBtn = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'logoutBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call fails here instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.codeTxt = null;
        target.pairingLayout = null;
        target.loadingLayout = null;
        target.sendCode = null;
        target.logoutBtn = null;

        this.target = null;
    }
}
