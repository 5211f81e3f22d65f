/*
 * Android view for the reset screen: a FrameLayout that inflates the form into itself and keeps
 * references to the two password inputs, the reset button and the loading widgets.
 * showErrorResults checks the fields in a fixed order, marks only the first failing one and
 * returns true only when all checks pass. show_hide_progress swaps the form and loading layouts.
 * The activity and keyboard service are reached through the owning fragment.
 */
package com.synotro.fragments.forgotpwd.mvp;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.synotro.R;
import com.synotro.fragments.forgotpwd.ForgotPwdFragment;

public class ForgotPwdViewImpl extends FrameLayout implements ForgotPwdView {

    private ForgotPwdFragment context;
    private TextInputLayout confirmPassword;
    private TextInputLayout newPassword;
    private Button resetPass;
    private ProgressBar progressBar;
    private LinearLayout loadingView, forgotView;
    public ForgotPwdViewImpl(ForgotPwdFragment context) {
        // Uses the fragment's activity as the Context, so the fragment must already be attached
        // when this view is built.
        super(context.getActivity());
        this.context = context;
        // Attaches the inflated layout to this view, so the findViewById calls in initView search
        // inside it.
        inflate(context.getActivity(), R.layout.fragment_forgot_pswd,this);
        initView();
    }

    private void initView() {
        confirmPassword = (TextInputLayout) findViewById(R.id.confirm_pass);
        newPassword = (TextInputLayout) findViewById(R.id.new_pwd_editText);
        resetPass = (Button) findViewById(R.id.btn_reset);
        progressBar = (ProgressBar) findViewById(R.id.progress);
        loadingView = (LinearLayout) findViewById(R.id.loadingLayout);
        forgotView = (LinearLayout) findViewById(R.id.forgotpswd_layout);

    }
    @Override
    public void show_hide_progress(boolean show) {
        if (show){
            // INVISIBLE keeps the form's space in the layout while hidden; GONE on the loading
            // layout removes its space entirely.
            forgotView.setVisibility(INVISIBLE);
            loadingView.setVisibility(VISIBLE);
            progressBar.animate();
        }else {
            forgotView.setVisibility(VISIBLE);
            loadingView.setVisibility(GONE);
        }
    }
    @Override
    public void setResetClick(OnClickListener onClickListener) {
        resetPass.setOnClickListener(onClickListener);
    }

    @Override
    public String getConfirmPass() {
        return confirmPassword.getEditText().getText().toString();
    }

    @Override
    public String getNewPwd() {
        return newPassword.getEditText().getText().toString();
    }

    @Override
    public boolean showErrorResults() {
        // Order: confirm empty, confirm mismatch, new empty, new too short. Example: new "abc",
        // confirm "abc" passes the first three and fails length, since 3 < 5. New empty with
        // confirm "x" reports the mismatch on the confirm field, not the empty new field.
        boolean isValid = false;
        if (getConfirmPass().isEmpty()) {
            confirmPassword.setErrorEnabled(true);
            confirmPassword.setError(getResources().getString(R.string.required_field));
        } else if (!isValidConfirmPass()) {
            confirmPassword.setErrorEnabled(true);
            confirmPassword.setError(getResources().getString(R.string.password_equals));
        } else if (getNewPwd().isEmpty()) {
            newPassword.setErrorEnabled(true);
            newPassword.setError(getResources().getString(R.string.required_field));
        } else if (!isValidPassword()) {
            newPassword.setErrorEnabled(true);
            newPassword.setError(getResources().getString(R.string.password_length));
        } else {
            isValid = true;
        }
        return isValid;
    }

    public boolean isValidPassword() {
        // Requires at least five characters; "abcde" passes, "abcd" fails.
        return getNewPwd().length() >= 5;
    }

    public boolean isValidConfirmPass() {
        // Exact, case-sensitive comparison of the raw field texts, with no trimming.
        return getConfirmPass().equals(getNewPwd());
    }
    @Override
    public void clearData() {
        newPassword.getEditText().setText("");
        confirmPassword.getEditText().setText("");
    }

    @Override
    public void resetError() {
        // The presenter calls this before each validation, so only the current round's messages
        // remain.
        confirmPassword.setError("");
        newPassword.setError("");
    }

    @Override
    public void hideKeyboard(View view) {
        // The keyboard service is looked up through the fragment's activity on each call.
        InputMethodManager imm = (InputMethodManager) context.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        // view, the focused view, is null when nothing has focus.
        if (view != null)
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }
}
