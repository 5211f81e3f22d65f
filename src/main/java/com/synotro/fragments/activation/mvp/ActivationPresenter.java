/*
 * Drives the activation screen on top of the shared main model. onCreate sets the logout button
 * and action bar visibility from the main model's goToActivate value, shows the remaining days for
 * a user with an email, and hands both click listeners to the view. Sending a code hides the
 * keyboard and shows progress. It then posts the code with the main model's token. On success it
 * saves the user JSON and the token to shared preferences and opens the splash fragment. On an
 * error it shows a toast. Logout removes the same two preference keys, resets the user and opens
 * the login fragment.
 */
package com.synotro.fragments.activation.mvp;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.api.Api;
import com.synotro.fragments.activation.ActivationFragmentListener;
import com.synotro.models.ActivationCode;
import com.synotro.models.User;
import com.synotro.models.request.ActivationResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActivationPresenter {

    private static final String TAG = "ActivationPresenter";
    private ActivationView view;
    private ActivationModel model;
    private ActivationFragmentListener activationFragmentListener;
    private Context context;
    private Api api;

    /**
     * Both preference keys are used by activate to save and by clearPrefs to remove, so logout
     * deletes exactly what a successful activation stored.
     */
    private String LOGIN_USER = "LOGIN_USER";
    private String API_TOKEN = "API_TOKEN";

    /**
     * A single ActivationCode instance is reused for every send; activate overwrites its code
     * before each request.
     */
    private ActivationCode activationCode = new ActivationCode(0);


    public ActivationPresenter(Context context,
                               ActivationView view, ActivationModel model,
                               ActivationFragmentListener activationFragmentListener,
                               Api api) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.activationFragmentListener = activationFragmentListener;
        this.api = api;

    }

    ////OnCreate Block ////
    public void onCreate() {
        // When goToActivate is 10, the logout button is hidden, the main model's progress flag is
        // cleared and the action bar is shown. Any other value shows the button and hides the
        // action bar.
        if (model.mainModel.getGoToActivate() == 10) {
            view.hideShowLogoutBtn(false);
            model.mainModel.setShowProgress(false);
            activationFragmentListener.showActionBar(true);
        } else {
            view.hideShowLogoutBtn(true);
            activationFragmentListener.showActionBar(false);
        }

        //set user info when the user has an email
        if (model.mainModel.getUser() != null) {
            // Remaining days are shown only when a user exists and the email is not the empty
            // string.
            if (!model.mainModel.getUser().getEmail().equals("")) {
                view.setUserInfo(model.mainModel.getUser().getFirstName(),
                        model.mainModel.getUser().getLastName(),
                        model.mainModel.getUser().getEmail(),
                        model.mainModel.getRemainingDays());
            }
        }
        // Both listeners are field initializers, which run before the constructor body, so they
        // are already set when onCreate passes them to the view.
        view.setLogoutClick(logoutListener);
        view.setSendCodeBtnClick(sendCodeListener);
    }

    ///////Listeners Block ////////
    private View.OnClickListener logoutListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stored credentials and the in-memory user are reset before switching fragments, so
            // the login screen starts with no saved session.
            clearPrefs();
            model.mainModel.setUser(new User());
            model.mainModel.setShowProgress(false);
            activationFragmentListener.showFragment(MainView.FragmentType.LOGIN);
        }
    };

    private View.OnClickListener sendCodeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            hideKeyboard();
            // Blank input does nothing: no progress is shown and no request is made. getCode reads
            // the field again, so the text sent is whatever is in the box at that moment.
            if (!getCode().isEmpty()) {
                showProgress(true);
                activate(getCode());
            }
        }
    };

    /////Activation Block///
    private void activate(String code) {

        // Integer.valueOf parses a signed decimal int. For example "0042" becomes 42, and text
        // with other characters or beyond 2147483647 throws before the request is built.
        activationCode.setCode(Integer.valueOf(code));

        SmartCall<ActivationResponse> smartCall = api
                .activateAccount(activationCode, model.mainModel.getToken());
        // The request runs asynchronously. Exactly one of onResponse or onFailure later hides the
        // progress view that the send listener showed.
        smartCall.enqueue(new Callback<ActivationResponse>() {
            @Override
            public void onResponse(Call<ActivationResponse> call, Response<ActivationResponse> response) {
                // isSuccessful covers any 2xx status. The user is serialized with Gson and the
                // token is stored only when present and non-empty.
                if (response.isSuccessful()) {
                    showProgress(false);
                    if (model.mainModel.getUser() != null) {
                        Gson gson = new Gson();
                        String json = gson.toJson(model.mainModel.getUser());
                        MySharedPref.getInstance(context).saveData(LOGIN_USER, json);
                    }
                    if (!model.mainModel.getToken().isEmpty()) {
                        MySharedPref.getInstance(context)
                                .saveData(API_TOKEN, model.mainModel.getToken());
                    }
                    Toast.makeText(context,
                            context.getResources().getString(R.string.subscription_activated),
                            Toast.LENGTH_SHORT).show();
                    // Navigation to the splash fragment happens after both preferences are
                    // written.
                    activationFragmentListener.showFragment(MainView.FragmentType.SPLASH);
                } else {
                    showProgress(false);
                    // Only 403, 404 and 500 get a message. Any other non-2xx status, such as 401,
                    // just hides progress silently.
                    switch (response.code()) {
                        case 403:
                            Toast.makeText(context,
                                    context.getResources().getString(R.string.code_expired),
                                    Toast.LENGTH_SHORT).show();
                            break;
                        case 404:
                            Toast.makeText(context,
                                    context.getResources().getString(R.string.try_again),
                                    Toast.LENGTH_SHORT).show();
                            break;

                        case 500:
                            Toast.makeText(context,
                                    context.getResources().getString(R.string.internal_server_Error),
                                    Toast.LENGTH_SHORT).show();
                            break;
                    }
                }
            }

            @Override
            public void onFailure(Call<ActivationResponse> call, Throwable t) {
                showProgress(false);
                // onFailure covers transport errors with no HTTP response. Every such case shows
                // the same no-internet toast, whatever the cause.
                Log.d(TAG, "onFailure: " + t.getMessage());
                Toast.makeText(context, context.getResources().getString(R.string.no_internet),
                        Toast.LENGTH_LONG).show();
            }
        });
    }

    public void clearFields() {
        view.clearData();
    }

    public void hideKeyboard() {
        // getCurrentFocus returns null when nothing has focus; ActivationViewImpl.hideKeyboard
        // then leaves the keyboard as is.
        view.hideKeyboard(view.getActivity().getCurrentFocus());
    }

    private String getCode() {
        return view.getCodeTxt();
    }

    private void showProgress(boolean show) {
        view.showProgress(show);
    }

    private void clearPrefs() {
        MySharedPref.getInstance(context).clearData(LOGIN_USER);
        MySharedPref.getInstance(context).clearData(API_TOKEN);
    }
}
