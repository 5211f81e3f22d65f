/*
 * Inflates the pairing-code layout into this FrameLayout and binds its widgets by id. It then
 * exposes small operations a presenter can call: reading the entered code, swapping the loading
 * panel with the code-entry panel, showing a required-field error, clearing the input, hiding the
 * keyboard and attaching click listeners. The hosting fragment supplies the Activity used for
 * inflation and for the input-method service.
 */
package com.synotro.fragments.pairing.pair.mvp;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.fragments.pairing.pair.PairFragment;

import org.jetbrains.annotations.NotNull;

/**
 * The view component represents the user interface and the user interaction. It is the one who tells the presenter when the user
 * interacts.
 */

public class PairViewImpl extends FrameLayout implements PairView {

    @BindView(R.id.pairing_code)
    TextInputLayout codeTxt;

    @BindView(R.id.pairing_code_layout)
    LinearLayout pairingLayout;

    @BindView(R.id.loadingLayout)
    LinearLayout loadingLayout;

    @BindView(R.id.btn_send_code)
    Button sendCode;

    @BindView(R.id.btn_logout)
    Button logoutBtn;

    /**
     * The hosting fragment; its getActivity() is read on each use, so the methods that use it need
     * the fragment to be attached.
     */
    PairFragment context;

    public PairViewImpl(@NonNull PairFragment context) {
        super(context.getActivity());
        this.context = context;
        // Inflation must come before bind, because the bound ids exist only once fragment_pair has
        // been added as children of this view.
        inflate(context.getActivity(), R.layout.fragment_pair, this);
        ButterKnife.bind(this);
    }

    @Override
    public String getCodeTxt() {
        // Reads the EditText wrapped by the layout, so an untouched field gives an empty string.
        return codeTxt.getEditText().getText().toString();
    }

    @Override
    public void showProgress(boolean showProgress) {
        // The two panels are swapped together, so exactly one of loading and code entry is visible
        // after each call.
        if (showProgress) {
            loadingLayout.setVisibility(View.VISIBLE);
            pairingLayout.setVisibility(View.GONE);
        } else {
            loadingLayout.setVisibility(View.GONE);
            pairingLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLogout(boolean showLogout) {
        logoutBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyResults() {
        // The message stays under the field until resetError sets the error back to null.
        codeTxt.setErrorEnabled(true);
        codeTxt.setError(getResources().getString(R.string.required_field));
    }

    @Override
    public void clearText() {
        codeTxt.getEditText().setText("");
    }

    @Override
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // The window token comes from the passed view, so that view must be attached to a window;
        // the flag 0 adds no extra hide conditions.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void resetError() {
        codeTxt.setError(null);
    }

    @Override
    public void setConfirmClick(View.OnClickListener listener) {
        sendCode.setOnClickListener(listener);
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public void setLogoutClick(@NotNull View.OnClickListener listener) {
        logoutBtn.setOnClickListener(listener);
    }
}
