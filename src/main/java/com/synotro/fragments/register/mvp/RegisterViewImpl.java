/*
 * Implements the register screen as a FrameLayout that inflates its layout into itself and binds
 * its widgets by id at construction. The presenter attaches listeners to the login link, register
 * button, policy link and sign-in button, reads the raw field texts, and calls showEmptyResults,
 * showErrorResults and resetError to put messages on the TextInputLayouts. show_hide_progress
 * swaps the form for the loading layout and back. The owning fragment supplies the activity used
 * for hiding the keyboard and for starting other activities.
 */
package com.synotro.fragments.register.mvp;

import android.app.Activity;
import android.graphics.Paint;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.fragments.register.RegisterFragment;
import com.shobhitpuri.custombuttons.GoogleSignInButton;

public class RegisterViewImpl extends FrameLayout implements RegisterView {

    //region Binding

    @BindView(R.id.register_btn)
    Button registerBtn;
    /**
     * Each input is a TextInputLayout: its text comes from the inner EditText, while error
     * messages are set on the layout itself.
     */
    @BindView(R.id.first_name_editText)
    TextInputLayout firstNameTxt;
    @BindView(R.id.last_name_editText)
    TextInputLayout lastNameTxt;
    @BindView(R.id.email_editText)
    TextInputLayout emailTxt;
    @BindView(R.id.password_editText)
    TextInputLayout passwordTxt;
    @BindView(R.id.confirm_password_editText)
    TextInputLayout confirmPasswordTxt;
    @BindView(R.id.login_link)
    TextView loginLink;
    /**
     * Only one of loadingView and registerView is visible at a time; show_hide_progress switches
     * between them.
     */
    @BindView(R.id.loadingLayout)
    LinearLayout loadingView;
    @BindView(R.id.registerLayout)
    ScrollView registerView;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.sign_up_button)
    GoogleSignInButton googleSignInButton;
    @BindView(R.id.privacy_policy)
    TextView ppLink;
    @BindView(R.id.pp_check)
    CheckBox ppCheck;
    //endregion

    private static final String TAG = "RegisterViewImpl";
    /**
     * The owning fragment; its activity is the context for inflation, the keyboard service and
     * everything returned by getActivity.
     */
    private RegisterFragment context;

    /**
     * Inflation must finish before ButterKnife.bind, since binding looks up the views by id inside
     * this layout, and initLayout then uses the bound fields.
     */
    public RegisterViewImpl(RegisterFragment context) {
        // The fragment must already be attached, so that getActivity() returns the activity used
        // as this view's context.
        super(context.getActivity());
        this.context = context;
        inflate(context.getActivity(), R.layout.fragment_register, this);
        ButterKnife.bind(this);
        initLayout();
    }

    public void initLayout(){

        // Draws the login and privacy-policy links underlined.
        loginLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
        ppLink.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    //region implement methods.
    @Override
    public void setGoogleClickListener(OnClickListener clickListener) {
        googleSignInButton.setOnClickListener(clickListener);
    }

    @Override
    public void goToLogin(View.OnClickListener onClickListener) {
        loginLink.setOnClickListener(onClickListener);
    }

    @Override
    public void doRegister(View.OnClickListener onClickListener) {
        registerBtn.setOnClickListener(onClickListener);
    }

    @Override
    public void goToPp(View.OnClickListener onClickListener) {
        ppLink.setOnClickListener(onClickListener);
    }

    @Override
    public boolean isPpChecked() {
        return ppCheck.isChecked();
    }

    //endregion


    public void hideKeyboard(View view) {
        // Hides the soft keyboard using the window token of the given view.
        InputMethodManager imm = (InputMethodManager) context.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = new View(context.getActivity());
        }
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void hideKeyBoard() {
        // Passes the activity's focused view, which is null when nothing has focus; hideKeyboard
        // handles that case.
        hideKeyboard(getActivity().getCurrentFocus());
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public void showEmptyResults(ViewType view) {
        // Error display is enabled before each empty-field message is set, and resetError turns it
        // off again. confirmPassword reuses the mismatch text, and checkbox writes a fixed message
        // on the CheckBox instead of a TextInputLayout.
        switch (view) {
            case firstName:
                firstNameTxt.setErrorEnabled(true);
                firstNameTxt.setError(getResources().getString(R.string.fname_empty));
                break;

            case lastName:
                lastNameTxt.setErrorEnabled(true);
                lastNameTxt.setError(getResources().getString(R.string.lname_empty));
                break;

            case email:
                emailTxt.setErrorEnabled(true);
                emailTxt.setError(getResources().getString(R.string.email_empty));
                break;

            case password:
                passwordTxt.setErrorEnabled(true);
                passwordTxt.setError(getResources().getString(R.string.password_empty));

                break;

            case confirmPassword:
                confirmPasswordTxt.setErrorEnabled(true);
                confirmPasswordTxt.setError(getResources().getString(R.string.password_equals));
                break;
            case checkbox:
                ppCheck.setError("must be checked");
                break;
        }
    }

    @Override
    public void resetError() {
        // Clears the text and disables error display on all five TextInputLayouts; an error on the
        // CheckBox is not touched.
        firstNameTxt.setError(null);
        firstNameTxt.setErrorEnabled(false);
        lastNameTxt.setError(null);
        lastNameTxt.setErrorEnabled(false);
        emailTxt.setError(null);
        emailTxt.setErrorEnabled(false);
        passwordTxt.setError(null);
        passwordTxt.setErrorEnabled(false);

        confirmPasswordTxt.setError(null);
        confirmPasswordTxt.setErrorEnabled(false);
    }

    @Override
    public void showErrorResults(ViewType view) {
        // Sets the invalid-value message per field; the checkbox type has no case here, so it
        // changes nothing.
        switch (view) {
            case firstName:
                firstNameTxt.setErrorEnabled(true);
                firstNameTxt.setError(getResources().getString(R.string.fname_invalid));
                break;

            case lastName:
                lastNameTxt.setErrorEnabled(true);
                lastNameTxt.setError(getResources().getString(R.string.lname_invalid));
                break;

            case email:
                emailTxt.setErrorEnabled(true);
                emailTxt.setError(getResources().getString(R.string.email_invalid));
                break;

            case password:
                passwordTxt.setErrorEnabled(true);
                passwordTxt.setError(getResources().getString(R.string.password_length));
                break;

            case confirmPassword:
                confirmPasswordTxt.setErrorEnabled(true);
                confirmPasswordTxt.setError(getResources().getString(R.string.password_equals));
                break;

        }
    }

    @Override
    public void clearData() {
        // Empties the five text fields but leaves any error messages and the policy checkbox as
        // they are.
        firstNameTxt.getEditText().setText("");
        lastNameTxt.getEditText().setText("");
        passwordTxt.getEditText().setText("");
        confirmPasswordTxt.getEditText().setText("");
        emailTxt.getEditText().setText("");
    }

    @Override
    public String getFirstNameTxt() {
        // Returns untrimmed text; the presenter does its own trimming and compares confirmation
        // text untrimmed.
        return firstNameTxt.getEditText().getText().toString();
    }

    @Override
    public String getLastNameTxt() {
        return lastNameTxt.getEditText().getText().toString();
    }

    @Override
    public String getEmailText() {
        return emailTxt.getEditText().getText().toString();
    }

    @Override
    public String getPasswordText() {
        return passwordTxt.getEditText().getText().toString();
    }


    @Override
    public String getConfirmPasswordText() {
        return confirmPasswordTxt.getEditText().getText().toString();
    }

    @Override
    public void show_hide_progress(boolean show) {
        if (show) {
            // GONE removes the form from layout, so the loading layout takes its space.
            registerView.setVisibility(GONE);
            loadingView.setVisibility(VISIBLE);
            progressBar.animate();
        } else {
            registerView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        }
    }
}
