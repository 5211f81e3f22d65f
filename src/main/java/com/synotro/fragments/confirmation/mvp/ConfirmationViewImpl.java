/*
 * Implements the confirmation screen as a FrameLayout that inflates its layout into itself and
 * binds its widgets with ButterKnife. The presenter attaches listeners to the send button and to
 * the underlined resend text, reads the code from the TextInputLayout's EditText, and switches
 * between the form and a loading panel. The owning fragment supplies the Activity used for
 * inflation, for the input-method service and for getActivity.
 */
package com.synotro.fragments.confirmation.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.fragments.confirmation.ConfirmationFragment;

public class ConfirmationViewImpl extends FrameLayout implements ConfirmationView {

    @BindView(R.id.loadingLayout)
    LinearLayout loadingView;

    @BindView(R.id.confirmation_layout)
    ScrollView confirmationView;

    @BindView(R.id.infotxt)
    TextView infoTxt;

    @BindView(R.id.access_code)
    TextInputLayout code_editText;

    @BindView(R.id.btn_send_code)
    Button sendCodeBtn;

    @BindView(R.id.resend_code_text)
    TextView resendCodeTxt;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    public static final String TAG = "ConfirmationViewImpl";
    /**
     * Holds the owning fragment; each use asks it for its current Activity.
     */
    ConfirmationFragment context;

    public ConfirmationViewImpl(ConfirmationFragment context) {
        super(context.getActivity());
        this.context = context;
        // Passing this as the root attaches the layout as children, and ButterKnife.bind must run
        // after that so every bound id can be found.
        inflate(context.getActivity(), R.layout.fragment_confirmation, this);
        ButterKnife.bind(this);

        underlineLink();
    }

    private void underlineLink() {
        // setPaintFlags replaces all paint flags, leaving only the underline set.
        resendCodeTxt.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void sendConfirmationCode(View.OnClickListener onClickListener) {
        sendCodeBtn.setOnClickListener(onClickListener);
    }

    @Override
    public void resendConfirmationCode(View.OnClickListener onClickListener) {
        resendCodeTxt.setOnClickListener(onClickListener);
    }

    @Override
    public String getCodeTxt() {
        return code_editText.getEditText().getText().toString();
    }

    @Override
    public void showProgress(boolean show) {
        if (show) {
            // Exactly one of the form and the loading panel is shown; GONE also removes the hidden
            // one from layout.
            confirmationView.setVisibility(GONE);
            loadingView.setVisibility(VISIBLE);
            progressBar.animate();
        } else {
            confirmationView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setEmailTxt(String email) {
        // The text is the resource string, a space, then the email, so an empty email leaves a
        // trailing space.
        infoTxt.setText(getResources().getString(R.string.verif_code_info) + " " + email);
    }

    @Override
    public void clearData() {
        // The info text becomes a single space, not an empty string.
        infoTxt.setText(" ");
        code_editText.getEditText().setText("");
    }

    @Override
    public void hideKeyboard(View view) {
        // The input-method service is looked up through the fragment's Activity on each call.
        InputMethodManager imm = (InputMethodManager)
                context.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view or no service, there is nothing to hide and the call does nothing.
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public void clearCodeView() {
        code_editText.getEditText().setText("");
    }
}
