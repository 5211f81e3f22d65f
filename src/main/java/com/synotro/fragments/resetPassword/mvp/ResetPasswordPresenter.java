/*
 * Drives a two-step password reset: the user submits an email address, receives a code, then
 * submits that code. onCreate sets the reset flag on the shared MainModel and attaches three click
 * listeners to the view. Each listener checks its input, then starts an asynchronous api call
 * whose callbacks toggle the progress view and report the server's errorCode as a toast. The
 * address lives in model.email, which getEmail refreshes from the input field. A confirmed code
 * hands the address to MainModel and asks the listener for the forgot-password fragment, while
 * onDestroy clears the flag and restores the first step.
 */
package com.synotro.fragments.resetPassword.mvp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.api.Api;
import com.synotro.fragments.resetPassword.ResetPasswordFragmentListener;
import com.synotro.models.Email;
import com.synotro.models.LoginInfo;
import com.synotro.models.request.MyServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPasswordPresenter {



    private Context context;
    /**
     * This is the concrete view type rather than the ResetPasswordView interface, though every
     * call made on it here is also declared by that interface.
     */
    private ResetPasswordViewImpl view;
    private ResetPasswordModel model;
    private static final String TAG = "ResetPasswordPresenter";
    private ResetPasswordFragmentListener resetPasswordFragmentListener;
    private LoginInfo login = new LoginInfo();
    private Api api;


    public ResetPasswordPresenter(Context context, ResetPasswordViewImpl view, ResetPasswordModel model, ResetPasswordFragmentListener resetPasswordFragmentListener, Api api) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.resetPasswordFragmentListener = resetPasswordFragmentListener;
        this.api = api;
    }

    /**
     * No button does anything until this runs, because it is the only place the three listeners
     * are attached; the reset flag it sets stays on until onDestroy.
     */
    public void onCreate() {
        model.mainModel.setResetPwd(true);
        view.sendEmail(sendEmailListener);
        view.sendConfirmationCode(sendConfirmationCode);
        view.resendConfirmationCode(resendCodeListener);



    }

    /**
     * Only changes the info line shown on the code step; model.email is left untouched.
     */
    public void setEmail(String email) {


        view.setEmailTxt(email);

    }

    /**
     * Copies the current input into the shared model.email and returns that same object, so each
     * call overwrites the address that sendAccessCode and resendCode later send.
     */
    private Email getEmail() {


        model.email.setEmail(view.getEmail());
        return model.email;
    }

    private View.OnClickListener sendEmailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // The keyboard is dismissed whatever the validation result.
            view.hideKeyboard(view.getActivity().getCurrentFocus());
            if (view.isValidEmail()) {

                sendEmail();
            } else {
                // This branch is reached only when isValidEmail failed, so showErrorResults sets
                // either a required or an invalid error on the field; its boolean result is not
                // used here.
                view.showErrorResults();

            }


        }
    };

    private View.OnClickListener resendCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // Empties the code field before requesting a new code, so the user starts from a blank
            // entry.
            view.clearCodeView();
            resendCode();
        }
    };


    private void sendEmail() {

        // Progress is shown before the call and hidden in both callbacks, so the form returns
        // whatever the outcome.
        view.show_hide_progress(true);


        // getEmail stores the typed address in model.email, which the confirm and resend requests
        // depend on.
        SmartCall<MyServiceResponse> smartCall=api.forgetPass(getEmail().getEmail());
        smartCall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                view.show_hide_progress(false);
                if (response.isSuccessful()) {
                    // An errorCode of -1 means no account and 2 a server-side error, while 0 is
                    // success; any other value only hides the progress view and shows no message.
                    switch (response.body().getErrorCode()) {
                        case -1:
                            //client not found
                            Toast.makeText(context, context.getResources().getString(R.string.client_not_found), Toast.LENGTH_SHORT).show();
                            break;
                        case 2:
                            //error
                            Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                            break;
                        case 0:

                            Toast.makeText(context, context.getResources().getString(R.string.code_sent), Toast.LENGTH_SHORT).show();

                            // Re-reads the field into model.email, shows it in the info text, then
                            // switches from the email step to the code step.
                            setEmail(getEmail().getEmail());
                            view.showEmailLayout(false);

                            break;


                    }
                } else {

                    Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {

                view.show_hide_progress(false);
                // Reached when no HTTP response is processed, such as on a network error; every
                // such case is reported as no internet.
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });

    }


    public void clearFields() {


        view.clearData();
    }

    public void clearCodeTxt() {

        view.clearCode();
    }

    /**
     * Turns the reset flag off, clears the inputs and the info text, and returns to the email
     * step, so the next onCreate starts from the first screen.
     */
    public void onDestroy() {
        model.mainModel.setResetPwd(false);
        clearFields();
        view.showEmailLayout(true);

    }


    private View.OnClickListener sendConfirmationCode = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            view.hideKeyboard(view.getActivity().getCurrentFocus());
            // Only an empty string is rejected; input made only of whitespace is sent as typed.
            if (!view.getCodeTxt().isEmpty()) {
                sendAccessCode();
            } else {
                Toast.makeText(context, context.getResources().getString(R.string.code_empty), Toast.LENGTH_SHORT).show();

            }
        }
    };

    private void sendAccessCode() {


        // Sends the typed code together with model.email as last stored by getEmail, not the
        // current text of the email field.
        SmartCall<MyServiceResponse> smartcall=api.confirmCode(view.getCodeTxt(),model.email.getEmail());
        smartcall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {

                view.show_hide_progress(false);
                if (response.isSuccessful()) {
                    switch (response.body().getErrorCode()) {
                        case -1:
                            //client not found
                            Toast.makeText(context, context.getResources().getString(R.string.client_not_found), Toast.LENGTH_SHORT).show();
                            break;
                        case -2:
                            //verification code expired or invalid
                            Toast.makeText(context, context.getResources().getString(R.string.code_invalid), Toast.LENGTH_SHORT).show();
                            break;
                        case 0:

                            // getEmail re-reads the field, so MainModel receives whatever the
                            // email input holds now, before the forgot-password fragment is shown.
                            model.mainModel.setForgotEmail(getEmail().getEmail());
                            resetPasswordFragmentListener.showFragment(MainView.FragmentType.FORGOT_PASSWORD);
                            break;


                    }
                } else {
                    // Non-2xx statuses 401, 403 and 500 all show code_invalid; any other status
                    // shows nothing.
                    switch (response.code()) {
                        case 401:

                            Toast.makeText(context, context.getResources().getString(R.string.code_invalid), Toast.LENGTH_SHORT).show();
                            break;
                        case 403:
                            Toast.makeText(context, context.getResources().getString(R.string.code_invalid), Toast.LENGTH_SHORT).show();
                            break;
                        case 500:
                            Toast.makeText(context, context.getResources().getString(R.string.code_invalid), Toast.LENGTH_SHORT).show();

                            break;
                    }
                }

            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {

                view.show_hide_progress(false);
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        });

    }


    /**
     * Public, and it passes the whole model.email object rather than its string, so the address
     * sent is whatever getEmail last stored.
     */
    public void resendCode() {

        view.show_hide_progress(true);

        SmartCall<MyServiceResponse> smartCall=api.resendCode(model.email);
        smartCall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {


                if (response.isSuccessful()) {
                    view.show_hide_progress(false);
                    // The body's toString must be non-blank before its errorCode is read.
                    if (!response.body().toString().trim().isEmpty()) {

                        // Here success is 1, not 0 as in the other two calls; -1 and -2 both show
                        // try_again, and any other value shows nothing.
                        switch (response.body().getErrorCode()) {

                            case -1:

                                Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();

                                break;
                            case 1:
                                Toast.makeText(context, context.getResources().getString(R.string.code_sent), Toast.LENGTH_SHORT).show();

                                break;

                            case -2:
                                Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }

                } else {
                    view.show_hide_progress(false);
                    Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                view.show_hide_progress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onFailure: " + t.getMessage());

            }
        });

    }


}
