/*
 * Custom FrameLayout that inflates the reset-password layout into itself and implements
 * ResetPasswordView over it. Two panels, the email step and the code step, swap visibility, and a
 * loading panel replaces the form while a request runs. Getters read text straight from the
 * TextInputLayout fields, and setters attach the presenter's click listeners. The owning fragment
 * supplies the activity used for inflation, system services and focus lookups.
 */
package com.synotro.fragments.resetPassword.mvp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
import android.support.design.widget.TextInputLayout;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.fragments.resetPassword.ResetPasswordFragment;

public class ResetPasswordViewImpl extends FrameLayout implements ResetPasswordView {


    private static final String TAG = "ResetPasswordViewImpl";

    @BindView(R.id.femail_editText)
    TextInputLayout email;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.loadingLayout)
    LinearLayout loadingView;

    @BindView(R.id.forgotpswd_layout)
    LinearLayout forgotView;

    @BindView(R.id.email_layout)
    LinearLayout emailView;

    @BindView(R.id.confirmation_layout)
    LinearLayout confirmationView;

    @BindView(R.id.code_editText)
    TextInputLayout code_editText;


    @BindView(R.id.btn_send_code)
    Button sendCodeBtn;

    @BindView(R.id.btn_confirm_email)
    Button sendEmailBtn;

    @BindView(R.id.infotxt)
    TextView infoTxt;

    @BindView(R.id.resend_code_text)
    TextView resendCodeTxt;

    /**
     * Holds the owning fragment, not an Android Context; every activity access goes through its
     * getActivity.
     */
    private ResetPasswordFragment context;

    public ResetPasswordViewImpl(ResetPasswordFragment context) {
        super(context.getActivity());

        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_reset_pass, this);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        // Replaces the text's paint flags with the underline flag alone.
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

    /**
     * true hides the form with INVISIBLE, which keeps its space, and shows the loading panel;
     * false shows the form and removes the loading panel with GONE.
     */
    @Override
    public void show_hide_progress(boolean val) {

        if (val) {
            forgotView.setVisibility(INVISIBLE);
            loadingView.setVisibility(VISIBLE);
            progressBar.animate();
        } else {

            forgotView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);

        }

    }

    @Override
    public void showEmailLayout(boolean val) {

        // Exactly one of the two steps is visible after each call: true shows email entry and
        // false shows code entry.
        if (val) {
            emailView.setVisibility(VISIBLE);
            confirmationView.setVisibility(GONE);

        } else {

            emailView.setVisibility(GONE);
            confirmationView.setVisibility(VISIBLE);
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setEmailTxt(String email) {

        // Builds the text as the verif_code_info string, one space, then the address.
        infoTxt.setText(this.getResources().getString(R.string.verif_code_info) + " " + email);
    }

    @Override
    public void sendEmail(View.OnClickListener listener) {

        sendEmailBtn.setOnClickListener(listener);

    }


    @Override
    @SuppressLint("SetTextI18n")
    public void clearData() {

        // Restores the info text to the prefix and a trailing space, which matches setEmailTxt
        // with an empty address, and empties both inputs.
        infoTxt.setText(this.getResources().getString(R.string.verif_code_info) + " ");
        code_editText.getEditText().setText("");
        email.getEditText().setText("");
    }

    @Override
    public void clearCode() {

        code_editText.getEditText().setText("");
    }

    @Override
    public String getEmail() {
        return email.getEditText().getText().toString();
    }

    @Override
    public boolean showErrorResults() {


        // Returns true only for a non-empty address that isValidEmail accepts. An empty field gets
        // required_field, while for example "abc" gets email_invalid; the valid branch leaves the
        // error state as it was.
        boolean isOK = false;

        if (getEmail().isEmpty()) {

            email.setErrorEnabled(true);
            email.setError(getResources().getString(R.string.required_field));
        } else {


            if (!isValidEmail()) {

                email.setErrorEnabled(true);
                email.setError(getResources().getString(R.string.email_invalid));
            } else {

                isOK = true;

            }
        }

        return isOK;



    }


    @Override
    public boolean isValidEmail() {

        return Patterns.EMAIL_ADDRESS.matcher(getEmail()).matches();

    }




    @Override
    public void hideKeyboard(View v) {
        // Looks up the input service through the fragment's activity.
        InputMethodManager imm = (InputMethodManager) context.getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // v, the focused view, is null when nothing has focus.
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public void clearCodeView() {

        // Has the same effect as clearCode; the presenter calls this one from the resend listener.
        code_editText.getEditText().setText("");
    }
}
