/*
 * Drives the password-reset screen. A click on the reset button validates the form through the
 * view, then sends the forgot email from the shared MainModel and the new password to the API. The
 * reply's error code picks a toast. Only code 0 resets MainModel and asks the listener to show
 * login. onCreate must run before any click, since it registers the click listener and raises the
 * MainModel reset flag. Both network callbacks hide the progress view again.
 */
package com.synotro.fragments.forgotpwd.mvp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.api.Api;
import com.synotro.fragments.forgotpwd.ForgotPwdFragmentListener;
import com.synotro.models.ResetPass;
import com.synotro.models.request.MyServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPwdPresenter {
    private static final String TAG = "ForgotPwdPresenter";
    private ForgotPwdModel model;
    private ForgotPwdViewImpl view;
    private ForgotPwdFragmentListener forgotPwdFragmentListener;
    private Api api;
    private Context context;
    /**
     * One request object reused for every attempt; resetPass overwrites both fields before each
     * call, so the empty starting values are never sent.
     */
    private ResetPass resetPass = new ResetPass("", "");
    private View.OnClickListener resetPasswordListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears old errors and hides the keyboard before validating; getCurrentFocus() can be
            // null when no view has focus.
            view.resetError();
            view.hideKeyboard(view.getActivity().getCurrentFocus());
            boolean isFieldsValid = view.showErrorResults();
            if (isFieldsValid) {
                resetPass();
            }
        }
    };

    public ForgotPwdPresenter(Context context, ForgotPwdViewImpl view, ForgotPwdModel model, ForgotPwdFragmentListener homeFragmentListener, Api api) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.forgotPwdFragmentListener = homeFragmentListener;
        this.api = api;
    }

    private void resetPass() {
        // Shows the loading layout before the request; onResponse and onFailure each hide it
        // again.
        view.show_hide_progress(true);
        resetPass.setEmail(model.mainModel.getForgotEmail());
        resetPass.setPassword(view.getNewPwd());
        SmartCall<MyServiceResponse> smartCall = api.resetPassword(resetPass);
        smartCall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                view.show_hide_progress(false);
                // isSuccessful covers HTTP 2xx only; other HTTP statuses get the generic try-again
                // toast, while transport errors go to onFailure instead.
                if (response.isSuccessful()) {
                    // Codes -2 and -1 only toast and leave the typed passwords in place so the
                    // user can retry; any other code matches no case and changes nothing beyond
                    // hiding progress.
                    switch (response.body().getErrorCode()) {
                        case -2:
                            Toast.makeText(context, context.getResources().getString(R.string.same_password), Toast.LENGTH_SHORT).show();
                            break;
                        case -1:
                            Toast.makeText(context, context.getResources().getString(R.string.client_not_found), Toast.LENGTH_SHORT).show();
                            break;
                        case 0:
                            Toast.makeText(context, context.getResources().getString(R.string.password_changed), Toast.LENGTH_SHORT).show();
                            // Only on code 0 does the screen clear the main progress flag, the
                            // reset flag (else MainActivity.onResume skips its refresh for good)
                            // and the used forgot email (else the next confirmation screen shows
                            // it), and return to login.
                            model.mainModel.setShowProgress(false);
                            model.mainModel.setResetPwd(false);
                            model.mainModel.setForgotEmail(null);
                            forgotPwdFragmentListener.showFragment(MainView.FragmentType.LOGIN);
                            break;
                    }
                } else {
                    Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: ");
                // onFailure fires when no HTTP reply arrives; every such failure gets the same
                // no-internet message.
                view.show_hide_progress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });
    }

    public void onCreate() {
        // Raises the reset flag on every onCreate; only a code-0 reply lowers it again.
        model.mainModel.setResetPwd(true);
        view.setResetClick(resetPasswordListener);
    }

    /**
     * Empties both password inputs through the view.
     */
    public void clearFields() {
        view.clearData();
    }
}
