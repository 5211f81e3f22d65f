/*
 * Drives the registration screen. onCreate sets the register flag in MainModel and attaches the
 * click listeners to the view, and onDestroy clears that flag, empties the form and releases a
 * connected sign-in client. A register tap resets errors, checks every field and the
 * privacy-policy box, copies the form into loginInfoData and sends it through api.subscribe. The
 * server's error code then decides between the confirm-account screen and a toast. A separate tap
 * builds a GoogleApiClient, stores it in MainModel and starts the sign-in activity with request
 * code RC_SIGN_UP.
 */
package com.synotro.fragments.register.mvp;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.Utils;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.api.Api;
import com.synotro.fragments.register.RegisterFragmentListener;
import com.synotro.models.User;
import com.synotro.models.request.MyServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegisterPresenter {


    /**
     * Request code passed to startActivityForResult for the sign-in intent; the host activity's
     * result callback receives it back.
     */
    private static final int RC_SIGN_UP = 200;

    /**
     * Server client id given to requestIdToken, so a completed sign-in carries an ID token for
     * that backend.
     */
    private final static String DEFAULT_SERVER_ID = "YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com";
    /**
     * Reused for every attempt: setUserInfo overwrites its fields from the form, and on success
     * code 1 this same instance is stored as MainModel's user.
     */
    private User loginInfoData = new User();
    private RegisterFragmentListener registerFragmentListener;

    private Context context;

    private static final String TAG = "RegisterPresenter";
    private RegisterView view;
    private Api api;
    public RegisterPresenter(Context context, RegisterView view, RegisterModel model,
                             RegisterFragmentListener registerFragmentListener,
                             Api api) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.registerFragmentListener = registerFragmentListener;
        this.api = api;
    }


    public void hideKeyBoard() {
        view.hideKeyBoard();
    }

    /**
     * Copies the current form into loginInfoData together with the device name and Build.SERIAL;
     * the confirm-password text is not copied, only compared in verifData.
     */
    private void setUserInfo() {
        loginInfoData.setEmail(view.getEmailText());
        loginInfoData.setPassword(view.getPasswordText());
        loginInfoData.setDeviceName(Utils.getDeviceName());
        loginInfoData.setSerialNumber(Build.SERIAL);
        loginInfoData.setFirstName(view.getFirstNameTxt());
        loginInfoData.setLastName(view.getLastNameTxt());
    }

    /**
     * True only when both trimmed names are blank; one non-blank name is enough to let the request
     * go out.
     */
    private boolean usernameEmpty() {
        return loginInfoData.getFirstName().trim().isEmpty() && loginInfoData.getLastName().trim().isEmpty();
    }

    /**
     * Gives access to MainModel, which this presenter uses for the register flag, the signed-up
     * user, the sign-in client and the reveal coordinates.
     */
    private RegisterModel model;


    /**
     * Needs the view to exist; sets the register flag, hooks up the login, register, policy and
     * sign-in listeners, and starts with the form shown and the loading layout hidden.
     */
    public void onCreate() {
        model.mainModel.setRegister(true);
        view.goToLogin(loginClickListener);
        view.doRegister(registerClickListener);
        view.goToPp(ppListener);
        view.setGoogleClickListener(google);
        view.show_hide_progress(false);
    }

    /**
     * Reverses onCreate: clears the register flag, blanks the fields and stops the sign-in client
     * if it is connected.
     */
    public void onDestroy() {
        model.mainModel.setRegister(false);
        clearFields();
        destroyGoogleClient();
    }


    /**
     * Checks every field without stopping at the first failure, so all problems are marked at
     * once. Blank fields get the empty message; a malformed email, a password under 5 characters
     * or a differing confirmation gets the invalid message. Example: a blank last name plus
     * password "abc" marks two fields and returns false.
     */
    private boolean verifData() {
        boolean isValid = true;


        // first name
        if (view.getFirstNameTxt().trim().isEmpty()) {
            view.showEmptyResults(RegisterView.ViewType.firstName);
            isValid = false;
        }

        //last name
        if (view.getLastNameTxt().trim().isEmpty()) {
            view.showEmptyResults(RegisterView.ViewType.lastName);
            isValid = false;
        }

        // email
        if (!view.getEmailText().trim().isEmpty()) {
            if (!isValidEmail()) {
                view.showErrorResults(RegisterView.ViewType.email);
                isValid = false;
            }
        } else {
            isValid = false;
            view.showEmptyResults(RegisterView.ViewType.email);
        }

        // password
        if (!view.getPasswordText().trim().isEmpty()) {
            if (!isValidPassword()) {
                isValid = false;
                view.showErrorResults(RegisterView.ViewType.password);
            }
        } else {
            isValid = false;
            view.showEmptyResults(RegisterView.ViewType.password);
        }

        // confirm password
        if (!view.getConfirmPasswordText().trim().isEmpty()) {
            // Compares untrimmed text, so "abcde" and "abcde " count as different.
            if (!view.getConfirmPasswordText().equals(view.getPasswordText())) {
                isValid = false;
                view.showErrorResults(RegisterView.ViewType.confirmPassword);
            }
        } else {
            isValid = false;
            view.showEmptyResults(RegisterView.ViewType.confirmPassword);
        }


        return isValid;
    }

    /**
     * Shows a long toast when the box is unchecked; because of the && in the register listener
     * this runs only after verifData passes.
     */
    private boolean isPpChecked() {
        boolean isChecked = true;
        if (view.isPpChecked()) {
            Log.e(TAG, "isPpChecked: checked ");
        } else {
            Toast.makeText(context, R.string.accept_pp_alert, Toast.LENGTH_LONG).show();
            Log.e(TAG, "isPpChecked: not checked ");
            isChecked = false;
        }
        return isChecked;
    }

    private boolean isValidEmail() {
        // Matches the whole untrimmed email against the platform pattern, so leading or trailing
        // spaces make it invalid.
        return Patterns.EMAIL_ADDRESS.matcher(view.getEmailText()).matches();
    }

    public void resetError() {
        view.resetError();
    }

    private boolean isValidPassword() {
        // Counts untrimmed characters: "abcd" fails and "abcde" passes; five spaces never reach
        // this check because verifData already treats them as empty.
        return view.getPasswordText().length() >= 5;
    }

    private void doRegister(User loginInfo) {
        // Hides the form behind the loading layout until one of the callbacks restores it.
        view.show_hide_progress(true);
        SmartCall<MyServiceResponse> smartCall = api.subscribe(loginInfo);
        smartCall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        view.show_hide_progress(false);
                        if (!("" + response.body().getErrorCode()).trim().isEmpty()) {
                            // Codes 1, -2, -4 and -5 are handled; any other code only restores the
                            // form, with no message.
                            switch (response.body().getErrorCode()) {
                                // The submitted loginInfoData is stored as MainModel's user before
                                // the listener switches to the confirm-account fragment.
                                case 1:
                                    // Success
                                    model.mainModel.setUser(loginInfoData);
                                    Toast.makeText(context, context.getResources().getString(R.string.email_sent), Toast.LENGTH_SHORT).show();
                                    registerFragmentListener.showFragment(MainView.FragmentType.CONFIRM_ACCOUNT);
                                    break;
                                case -2:
                                    Toast.makeText(context, R.string.client_exists, Toast.LENGTH_SHORT).show();
                                    break;
                                case -4:
                                    Toast.makeText(context, context.getResources().getString(R.string.invalid_subsc), Toast.LENGTH_SHORT).show();
                                    break;
                                case -5:
                                    Toast.makeText(context, context.getResources().getString(R.string.device_in_use), Toast.LENGTH_SHORT).show();
                                    break;
                            }
                        }
                    }
                } else {
                    // Any HTTP error shows a retry message and hides the progress view.
                    switch (response.code()) {
                        case 500:
                        default:
                            Toast.makeText(context, context.getResources().getString(R.string.try_again), Toast.LENGTH_SHORT).show();
                            view.show_hide_progress(false);
                            break;

                    }
                }
            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                Log.d(TAG, "onFailure: ");

                // Restores the form before the no-internet toast so the user can try again.
                view.show_hide_progress(false);
                Toast.makeText(context, context.getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                t.printStackTrace();
            }
        });

    }


    //region Click Listeners

    private final View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Clears MainModel's progress flag before asking the listener to show the login
            // fragment.
            model.mainModel.setShowProgress(false);
            registerFragmentListener.showFragment(MainView.FragmentType.LOGIN);
        }
    };

    private final View.OnClickListener registerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Errors are reset first so only problems from this attempt stay marked; the request
            // goes out only when all fields pass, the policy box is checked and at least one name
            // is non-blank.
            resetError();
            hideKeyBoard();
            if (verifData() && isPpChecked()) {
                setUserInfo();
                if (!usernameEmpty()) {
                    doRegister(loginInfoData);
                }
            }

        }
    };

    private final View.OnClickListener ppListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String ppURL = "https://app-privacy.example/policy.txt";
            // Started from the host activity, so whichever app handles ACTION_VIEW for this
            // address opens it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(ppURL));
            view.getActivity().startActivity(intent);
        }
    };


    private View.OnClickListener google = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            googleSignIn();
        }
    };

    /**
     * Builds sign-in options for email, profile and an ID token, replaces any earlier client held
     * in MainModel, then shows the loading layout and starts the sign-in activity.
     */
    private void googleSignIn() {
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(DEFAULT_SERVER_ID)
                .build();

        // The client is stored in MainModel so onDestroy can stop and disconnect it; a second tap
        // releases the old client before building a new one.
        if (model.mainModel.getGoogleApiClient() != null) {
            // view.getActivity() is cast to FragmentActivity here and in enableAutoManage, so the
            // host activity must be one or a ClassCastException follows.
            model.mainModel.getGoogleApiClient().stopAutoManage((FragmentActivity) view.getActivity());
            model.mainModel.getGoogleApiClient().disconnect();
        }
        // enableAutoManage ties connecting and disconnecting to the activity lifecycle; connection
        // failures are only logged.
        model.mainModel.setGoogleApiClient(new GoogleApiClient.Builder(view.getActivity())
                .enableAutoManage((FragmentActivity) view.getActivity() /* FragmentActivity */, new GoogleApiClient.OnConnectionFailedListener() {
                    @Override
                    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                        Log.d(TAG, "onConnectionFailed: ");
                    }
                } /* OnConnectionFailedListener */)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .addApi(Auth.CREDENTIALS_API)
                .build());

        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(model.mainModel.getGoogleApiClient());
        view.show_hide_progress(true);
        // The sign-in result arrives in the host activity's result callback tagged with
        // RC_SIGN_UP.
        view.getActivity().startActivityForResult(signInIntent, RC_SIGN_UP);
    }

    //endregion

    public void clearFields() {
        view.clearData();
    }

    //region REVEAL COLOR
    public float getX() {
        // First reveal coordinate, or 0 when MainModel has none; for example {120, 340} gives 120.
        int[] coordinates = model.mainModel.getRevealColor();
        return (coordinates != null && coordinates.length > 0 ? coordinates[0] : 0);
    }

    public float getY() {
        int[] coordinates = model.mainModel.getRevealColor();
        // Second reveal coordinate; a one-element array such as {120} gives 0.
        return (coordinates != null && coordinates.length > 1 ? coordinates[1] : 0);
    }


    /**
     * Does nothing unless a client exists and is connected; the reference stays stored in
     * MainModel either way.
     */
    private void destroyGoogleClient() {
        if (model.mainModel.getGoogleApiClient() != null) {
            if (model.mainModel.getGoogleApiClient().isConnected()) {
                model.mainModel.getGoogleApiClient().stopAutoManage((FragmentActivity) view.getActivity());
                model.mainModel.getGoogleApiClient().disconnect();
            }
        }
    }

    //endregion
}
