/*
 * Login screen view: it inflates the layout, binds its widgets and exposes them to the presenter
 * through the LoginView methods. A text watcher on the identifier field keeps a flag saying
 * whether the input counts as an email or a plain number, and the presenter's validation reads
 * that flag. Progress is shown by swapping the form for a loading layout.
 */
package com.synotro.fragments.login.mvp;

import android.app.Activity;
import android.app.Service;
import android.graphics.Paint;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.fragments.login.LoginFragment;
import com.shobhitpuri.custombuttons.GoogleSignInButton;
import com.squareup.picasso.Picasso;

public class LoginViewImpl extends FrameLayout implements LoginView {
    private static final String TAG = "LoginViewImpl";
    @BindView(R.id.login_layout)
    ScrollView loginView;

    @BindView(R.id.loadingLayout)
    LinearLayout loadingView;

    @BindView(R.id.login_btn)
    Button loginBtn;

    @BindView(R.id.link_signup)
    TextView registerLink;

    @BindView(R.id.login_background)
    ImageView background;

    @BindView(R.id.link_forgot_pwd)
    TextView forgotLink;

    @BindView(R.id.login_editText)
    TextInputLayout emailTxt;

    @BindView(R.id.progress)
    ProgressBar progressBar;

    @BindView(R.id.pwdLayout)
    TextInputLayout pwdLayout;

    @BindView(R.id.sign_in_button)
    GoogleSignInButton googleSignInButton;

    @BindView(R.id.pair_link)
    TextView pairLink;

    /**
     * The owning fragment; activity lookups go through it, so they return null once the fragment
     * is detached.
     */
    private LoginFragment context;
    /**
     * Starts false and is recomputed on each change to the identifier text.
     */
    private boolean isWithEmail = false;

    /**
     * Order matters: the layout must be inflated into this view before binding can find its
     * widgets, and initView uses the bound fields.
     */
    public LoginViewImpl(LoginFragment context) {
        super(context.getActivity());
          this.context = context;
        inflate(context.getActivity(), R.layout.fragment_login, this);
        ButterKnife.bind(this);
        initView();
    }

    public void initView() {
        pairLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
     _init_action_edittext();
    }

    @Override
    public void setGoogleClickListener(View.OnClickListener onClickListener) {
        googleSignInButton.setOnClickListener(onClickListener);
    }

    @Override
    public void setBackground() {
        // Picasso loads the drawable off the main thread and sets it on the image view when it is
        // ready.
        Picasso.with(getActivity().getBaseContext()).load(R.drawable.bg).into(background);
    }

    @Override
    public void doLogin(View.OnClickListener onClickListener) {
        loginBtn.setOnClickListener(onClickListener);
    }

    @Override
    public void goToRegister(View.OnClickListener onClickListener) {
        registerLink.setOnClickListener(onClickListener);
    }

    @Override
    public void forgotPassword(View.OnClickListener onClickListener) {
        forgotLink.setOnClickListener(onClickListener);
    }

    @Override
    public void pairing(View.OnClickListener onClickListener) {
        pairLink.setOnClickListener(onClickListener);
    }

    @Override
    public void resetError() {
        // Clearing with null removes the message set by showEmptyResults or showErrorResults.
        emailTxt.setError(null);
        pwdLayout.setError(null);

    }

    @Override
    public void showEmptyResults(LoginView.ViewType viewType) {
        // phone has no branch here, so a phone value leaves both fields unchanged.
        switch (viewType) {
            case email:
                emailTxt.setErrorEnabled(true);
                emailTxt.setError(getResources().getString(R.string.email_empty));
                break;
            case password:
                pwdLayout.setErrorEnabled(true);
                pwdLayout.setError(getResources().getString(R.string.password_empty));
                break;
        }
    }

    @Override
    public void showErrorResults(LoginView.ViewType viewType) {
        switch (viewType) {
            case email:
                emailTxt.setErrorEnabled(true);
                emailTxt.setError(getResources().getString(R.string.email_invalid));
                break;
            case password:
                pwdLayout.setErrorEnabled(true);
                pwdLayout.setError(getResources().getString(R.string.password_invalid));
                break;
        }
    }

    @Override
    public void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) context.getActivity().getSystemService(
                Service.INPUT_METHOD_SERVICE);
        // view is the focused view and is null when nothing has focus (no initial focus in touch mode).
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public String getEmailText() {
        return emailTxt.getEditText().getText().toString();
    }

    @Override
    public String getPasswordText() {
        return pwdLayout.getEditText().getText().toString();
    }

    @Override
    public Boolean isEmail() {
        return isWithEmail;
    }

    @Override
    public void showProgress(boolean b) {
        // The form and the loading layout are toggled together, so exactly one of them is visible.
        if(b) {
            loginView.setVisibility(GONE);
            loadingView.setVisibility(VISIBLE);
            progressBar.animate();
        } else {
            loginView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        }
    }

    private void _init_action_edittext() {

        emailTxt.getEditText().addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {


                String regEx = "^[0-9]{1,14}$";
                //input is not a plain number of 1-14 digits
                isWithEmail = !s.toString().matches(regEx);

                //input contains @
                if (s.toString().contains("@"))
                    isWithEmail = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void clearData() {
        // Setting the text fires the watcher with empty text, which fails the digit pattern and so
        // sets the email flag to true.
        emailTxt.getEditText().setText("");
        pwdLayout.getEditText().setText("");
    }

    @Override
    public float getLoginBtnX() {
        // getX and getY are relative to the parent, unlike the screen coordinates the presenter's
        // register listener uses.
        return loginBtn.getX();
    }

    @Override
    public float getLoginBtnY() {
        return loginBtn.getY();
    }

    @Override
    public float getLoginBtnWidth() {
        return loginBtn.getWidth();
    }

    @Override
    public float getLoginBtnHigh() {
        return loginBtn.getHeight();
    }
}
