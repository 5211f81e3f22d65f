/*
 * A FrameLayout that inflates the activation layout into itself and binds its widgets with
 * ButterKnife. It exposes those widgets only through the ActivationView methods. Showing progress
 * swaps the scrolling form for the loading layout. hideShowLogoutBtn swaps the logout button and
 * title with the subscription-days text. Several calls go through the hosting fragment's
 * getActivity(), so they need the fragment to be attached.
 */
package com.synotro.fragments.activation.mvp;

import android.app.Activity;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.synotro.R;
import com.synotro.fragments.activation.ActivationFragment;

public class ActivationViewImpl extends FrameLayout implements ActivationView {

    private static final String TAG = "ActivationViewImpl";
    /**
     * The hosting fragment, not a Context. Its getActivity() is read on each call rather than
     * cached.
     */
    ActivationFragment context;
    @BindView(R.id.code_editText)
    TextInputLayout code_editText;
    @BindView(R.id.btn_send_code)
    Button sendCodeBtn;
    @BindView(R.id.btn_logout)
    Button logout;
    @BindView(R.id.loadingLayout)
    LinearLayout loadingView;
    @BindView(R.id.activation_layout)
    ScrollView activation_layout;
    @BindView(R.id.progress)
    ProgressBar progressBar;
    @BindView(R.id.text)
    TextView title;
    @BindView(R.id.subscription_days)
    TextView subscriptionDays;


    public ActivationViewImpl(ActivationFragment context) {
        super(context.getActivity());
        this.context = context;
        // With this as the root, the layout's views become children of this FrameLayout. This must
        // come before ButterKnife.bind so the ids can be found.
        inflate(context.getActivity(), R.layout.fragment_activate, this);
        // Fills every @BindView field through ActivationViewImpl_ViewBinding. A missing id or
        // wrong widget type throws here, so the layout and these fields must stay in step.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        getCodeEditText().setFocusableInTouchMode(true);
    }

    private EditText getCodeEditText() {
        // All reads and writes of the code go through the EditText inside the TextInputLayout, not
        // the layout itself.
        return code_editText.getEditText();
    }

    @Override
    public String getCodeTxt() {
        return getCodeEditText().getText().toString();
    }


    @Override
    public void showProgress(boolean show) {
        if (show) {
            // INVISIBLE rather than GONE keeps the form's space in the layout while the loading
            // view covers it.
            activation_layout.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            progressBar.animate();
        } else {
            activation_layout.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void clearData() {
        getCodeEditText().setText("");
    }

    @Override
    public void setLogoutClick(View.OnClickListener onClickListener) {
        logout.setOnClickListener(onClickListener);
    }

    @Override
    public void setSendCodeBtnClick(View.OnClickListener onClickListener) {
        sendCodeBtn.setOnClickListener(onClickListener);
    }

    @Override
    public void hideKeyboard(View view) {
        // imm, or view when nothing has focus, may be null; the keyboard is then left as is.
        InputMethodManager imm = (InputMethodManager) context.getActivity().getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm != null && view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public Activity getActivity() {
        return context.getActivity();
    }

    @Override
    public void hideShowLogoutBtn(boolean show) {
        // true shows the logout button and title and removes the days text; false does the
        // reverse. The presenter passes false when goToActivate is 10.
        if (show) {
            logout.setVisibility(VISIBLE);
            title.setVisibility(VISIBLE);
            subscriptionDays.setVisibility(GONE);
        } else {
            logout.setVisibility(GONE);
            title.setVisibility(GONE);
            subscriptionDays.setVisibility(VISIBLE);

        }
    }

    @Override
    public void setUserInfo(String fName, String lName, String email, String days) {
        // The days string is shown exactly as the presenter passes it from the main model's
        // remaining days.
        subscriptionDays.setText(days);

    }
}
