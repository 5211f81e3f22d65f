/*
 * Drives the account-confirmation screen between a passive view, the shared main model and the
 * API. onCreate marks the main model as confirming, shows the email, wires the send and resend
 * listeners, and stores the email and device serial in the model. A send click checks that a code
 * was typed and posts it with the serial and device name; on success it stores the user and token
 * and hands them to the listener. A resend click clears the code field and asks the API to resend
 * to the stored email. Both requests show progress while in flight and report outcomes with
 * toasts.
 */
package com.synotro.fragments.confirmation.mvp;

import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.Utils;
import com.synotro.api.Api;
import com.synotro.fragments.confirmation.ConfirmationFragmentListener;
import com.synotro.models.User;
import com.synotro.models.request.MyServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmationPresenter {

    public static final String TAG = "ConfirmationPresenter";
    private ConfirmationView view;
    private ConfirmationModel model;
    private ConfirmationFragmentListener confirmationFragmentListener;
    private Context context;
    private Api api;


    public ConfirmationPresenter(Context context, ConfirmationView view, ConfirmationModel model,
                                 ConfirmationFragmentListener confirmationFragmentListener, Api api) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.confirmationFragmentListener = confirmationFragmentListener;
        this.api = api;
    }

    public void onCreate() {
        // This flag is set true here and false in onDestroy, so it brackets the screen's lifetime.
        model.mainModel.setConfirmAccount(true);
        // getEmail() consumes the forgot-password email, so read it only once
        String email = getEmail();
        view.setEmailTxt(email);
        view.sendConfirmationCode(sendCodeListener);
        view.resendConfirmationCode(resendCodeListener);
        // resendCode sends this stored Email object, so it must match the address shown.
        model.email.setEmail(email);
        // The serial is read once and reused for every confirmation request.
        model.serial = Build.SERIAL;
    }

    public void onDestroy() {
        clearFields();
        model.mainModel.setConfirmAccount(false);
    }


    /**
     * Field initializers run during construction, so both listeners already exist when onCreate
     * hands them to the view.
     */
    private View.OnClickListener sendCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            confirmSubscription();
        }
    };

    private View.OnClickListener resendCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clearing first leaves the field empty for the new code instead of holding the old
            // one.
            clearCodeView();
            resendCode();
        }
    };


    private void confirmSubscription() {
        hideKeyboard();
        // The check is isEmpty, not trimmed, so a code of only spaces such as "  " is still sent.
        if (!codeEmpty()) {
            doConfirmation(view.getCodeTxt());
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.code_empty)
                    , Toast.LENGTH_SHORT).show();
        }
    }

    private void handleSuccessResponse(User user, String token) {
        // The main model is updated before the listener call, so the new user and token are
        // already stored when confirmAccount runs.
        model.mainModel.setUser(user);
        model.mainModel.setToken(token);
        confirmationFragmentListener.confirmAccount(user, token);
    }

    private void doConfirmation(String code) {
        // This swaps the form for the loading panel until a callback hides it again.
        showProgress(true);
        SmartCall<MyServiceResponse> smartCall = api.confirmSubscription(code, model.serial,
                Utils.getDeviceName());
        smartCall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                // Progress is hidden first, so the form returns on every response path.
                showProgress(false);
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        MyServiceResponse serviceResponse = response.body();
                        // Error code 0 means success and -1 means an invalid code; any other code,
                        // or a null body, shows no message.
                        switch (serviceResponse.getErrorCode()) {
                            case 0:
                                handleSuccessResponse(serviceResponse.getClient(), serviceResponse.getToken());
                                break;
                            case -1:
                                Toast.makeText(context, context.getResources().getString(R.string.code_invalid),
                                        Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                } else {
                    // HTTP 401, 403 and 500 are all reported as an invalid code; other failing
                    // statuses show nothing.
                    switch (response.code()) {
                        case 401:
                        case 403:
                        case 500:
                            Toast.makeText(context, context.getResources().getString(R.string.code_invalid),
                                    Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                // A transport failure, with no HTTP response at all, is reported as no internet,
                // with a long toast.
                showProgress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet),
                        Toast.LENGTH_LONG).show();
                Log.d(TAG, "onFailure: " + t.toString());
            }
        });
    }

    private void resendCode() {
        showProgress(true);
        SmartCall<MyServiceResponse> smartCall = api.resendCode(model.email);
        smartCall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                // Unlike doConfirmation, progress is hidden inside each branch, and every path
                // hides it.
                if (response.isSuccessful()) {
                    showProgress(false);
                    // The body must be non-null and have a non-blank toString. Only error code 1
                    // confirms the resend, whereas confirmation treats 0 as success; other codes
                    // stay silent.
                    if (response.body() != null && !response.body().toString().trim().isEmpty()) {
                        switch (response.body().getErrorCode()) {
                            case 1:
                                Toast.makeText(context, context.getResources().getString(R.string.code_sent)
                                        , Toast.LENGTH_SHORT).show();
                                break;
                        }
                    }
                } else {
                    showProgress(false);
                    // Any non-2xx status asks the user to try again.
                    Toast.makeText(context, context.getResources().getString(R.string.try_again),
                            Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                showProgress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet)
                        , Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onFailure: " + t.getMessage());
            }
        });
    }

    /**
     * The forgot-password email wins and is reset to null after reading, so a second call falls
     * back to the user's email. With neither present the result is "".
     */
    public String getEmail() {
        String email = "";
        if (model.mainModel.getForgotEmail() != null) {
            email = model.mainModel.getForgotEmail();
            model.mainModel.setForgotEmail(null);
        } else if (model.mainModel.getUser() != null) {
            email = model.mainModel.getUser().getEmail();
        }
        return email;
    }

    public void clearFields() {
        view.clearData();
    }

    private void clearCodeView() {
        view.clearCodeView();
    }

    private void hideKeyboard() {
        // getCurrentFocus may return null; the view then skips hiding the keyboard.
        view.hideKeyboard(view.getActivity().getCurrentFocus());
    }

    private boolean codeEmpty() {
        // The text comes from the EditText inside the code TextInputLayout.
        return view.getCodeTxt().isEmpty();
    }

    private void showProgress(boolean show) {
        view.showProgress(show);
    }
}
