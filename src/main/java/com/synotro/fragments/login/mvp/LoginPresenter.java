/*
 * Drives the login screen: it wires click handlers into the view, checks the typed credentials,
 * sends them to the API and acts on the returned error code. State that outlives the screen lives
 * in the shared MainModel (user, progress flag, Google client, live or pairing mode) and in shared
 * preferences, where a successful login stores the user as JSON along with the token. onCreate
 * must run first, since it installs every listener. Those listeners start the email login, Google
 * sign-in, register, reset-password or pairing paths, and all navigation goes through
 * LoginFragmentListener. onDestroy clears the fields and tears down any Google client.
 */
package com.synotro.fragments.login.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.dalsatra.networklibrary.SmartCall;
import com.synotro.R;
import com.synotro.Utils.MySharedPref;
import com.synotro.Utils.Utils;
import com.synotro.activity.main.mvp.MainView;
import com.synotro.api.Api;
import com.synotro.fragments.login.LoginFragmentListener;
import com.synotro.models.Email;
import com.synotro.models.User;
import com.synotro.models.request.MyServiceResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter {
    private static final String TAG = "LoginPresenter";
    /**
     * Client ID passed to requestIdToken, so the Google sign-in asks for an ID token addressed to
     * that server client.
     */
    private static final String DEFAULT_SERVER_ID = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
    /**
     * Request code given to startActivityForResult; the sign-in result returns to the hosting
     * activity tagged with this value.
     */
    private static final int RC_SIGN_IN = 201;
    private Context context;
    private LoginView view;
    private LoginModel model;
    private Api api;
    /**
     * Reused for every login attempt: onCreate sets its serial number once, and each login click
     * overwrites email, password and device name before storing it in MainModel.
     */
    private User user = new User();
    /**
     * Preference keys under which a successful login saves the client as JSON and the API token.
     */
    private String LOGIN_USER = "LOGIN_USER";
    private String API_TOKEN = "API_TOKEN";
    private LoginFragmentListener loginFragmentListener;
    private Bundle args = new Bundle();
    /**
     * Request body for resend-code; doLogin writes the typed address into it just before calling
     * resendCode, which reads it.
     */
    private Email email = new Email("");

    public LoginPresenter(Context context, LoginView view, LoginModel model, LoginFragmentListener loginFragmentListener, Api api) {
        this.context = context;
        this.view = view;
        this.model = model;
        this.loginFragmentListener = loginFragmentListener;
        this.api = api;
    }

    public void hideKeyBoard() {
        // getCurrentFocus returns null when nothing has focus; hideKeyboard then does nothing.
        view.hideKeyboard(view.getActivity().getCurrentFocus());
    }

    /**
     * Clears the pairing flag on the shared model and has the listener wipe stored preferences.
     */
    public void clearData() {
        model.mainModel.setPairing(false);
        loginFragmentListener.clearPrefs();
    }

    public void stopAlive() {
        loginFragmentListener.stopKeepalive();
    }

    /**
     * Stores a reveal origin in MainModel, then asks for the register screen.
     */
    private final View.OnClickListener registerClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int[] loc = new int[2];
            v.getLocationOnScreen(loc);
            // The origin is the horizontal centre of the view and half a height above its top
            // edge. A 200x80 view at screen (100, 500) gives (200, 460).
            loc[0] += v.getMeasuredWidth()/2;
            loc[1] -= v.getMeasuredHeight()/2;
            model.mainModel.setRevealColor(loc);
            loginFragmentListener.showFragment(MainView.FragmentType.REGISTER);
        }
    };

    /**
     * Resets the shared model to a blank, non-home user and installs all click listeners; nothing
     * on the screen reacts to taps until this runs.
     */
    public void onCreate() {
        model.mainModel.setHome(false);
        model.mainModel.setUser(new User());
        view.goToRegister(registerClickListener);
        view.doLogin(loginClickListener);
        view.forgotPassword(forgotClickListener);
        view.pairing(pairingListener);
        // Starts the screen with both input fields empty.
        view.clearData();
        // Recorded once here and carried into every later login request through the reused user
        // object.
        user.setSerialNumber(Build.SERIAL);
        setBackground();
        view.setGoogleClickListener(googleListener);
    }

    /**
     * Reads the progress flag straight from the shared MainModel, not from the view.
     */
    public boolean getShowProg(){
        return model.mainModel.showProgress;
    }

    /**
     * Builds a fresh GoogleApiClient that asks for email, profile and an ID token, stores it in
     * MainModel and launches the sign-in activity. The outcome is delivered to the activity, not
     * to this class.
     */
    private void googleSignIn() {
        Log.e(TAG, "googleSignIn: " );
        view.showProgress(true);
        // Any previous client is stopped and disconnected first, so the activity auto-manages only
        // one client at a time.
        destroyGoogleClient();
        // Configure sign-in to request the user's ID, email address, and basic
        // profile. ID and basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .requestProfile()
                .requestIdToken(DEFAULT_SERVER_ID)
                .build();
        // enableAutoManage ties connecting and disconnecting to the activity's lifecycle. A
        // connection failure is only logged, and the progress view stays shown.
        model.mainModel.setGoogleApiClient(new GoogleApiClient.Builder(view.getActivity())
                    .enableAutoManage((FragmentActivity) view.getActivity(), new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            Log.d(TAG, "onConnectionFailed: ");
                        }
                    })
                    .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                    .addApi(Auth.CREDENTIALS_API)
                    .build());
        // The app is marked live before the sign-in result is known.
        setLiveAPP(true);
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(model.mainModel.getGoogleApiClient());
        view.getActivity().startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    private void destroyGoogleClient() {
        // Null until the first Google sign-in, so a screen that never used it skips teardown.
        if (model.mainModel.getGoogleApiClient()!= null) {
            model.mainModel.getGoogleApiClient().stopAutoManage((FragmentActivity)view.getActivity());
            model.mainModel.getGoogleApiClient().disconnect();
        }
    }

    /**
     * Called when the screen goes away; clears the fields and releases any Google client.
     */
    public void onDestroy() {
        clearFields();
        destroyGoogleClient();
    }

    private void setBackground() {
        view.setBackground();
    }

    /**
     * Returns false and marks the field when the email box is blank, when input judged to be an
     * email fails the address pattern, or when the password is blank. Every check runs, so both
     * fields can show errors at once.
     */
    private boolean verifData() {
        boolean verif = true;

        if (!view.getEmailText().trim().isEmpty()) {
            // Input the view treats as a number (1 to 14 digits) gets no format check here.
            if(view.isEmail()) {
                if (!isValidEmail()) {
                    verif = false;
                    view.showErrorResults(LoginView.ViewType.email );
                }
        }
        } else {
            verif = false;
            view.showEmptyResults(LoginView.ViewType.email);
        }
        if(view.getPasswordText().trim().isEmpty()) {
            verif = false;
            view.showEmptyResults(LoginView.ViewType.password);
        }
        return verif;
    }

    private boolean isValidEmail() {
        // Matches the untrimmed text, so leading or trailing spaces fail even though the emptiness
        // test above trims.
        return Patterns.EMAIL_ADDRESS.matcher(view.getEmailText()).matches();
    }

    /**
     * true saves LIVE_APP and false saves PAIRING_APP; neither branch clears the other key, so
     * both flags can end up set.
     */
    private void setLiveAPP(Boolean live) {
        if(live) {
            saveBoolPref("LIVE_APP",true);
            model.mainModel.setLive(true);
        } else {
            saveBoolPref("PAIRING_APP",true);
            model.mainModel.setLive(false);
        }
    }

    private void saveBoolPref(String key, boolean value) {
        MySharedPref.getInstance(context).saveBoolean(key,value);
    }

    //---------------------------api---------------------------------//
    private final View.OnClickListener loginClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Old errors are cleared and the keyboard hidden before validation, so only errors for
            // the current input remain.
            view.resetError();
            hideKeyBoard();
            if (verifData()) {
                // The credentials are copied into the shared user and sent only after validation
                // passes.
                user.setEmail(view.getEmailText());
                user.setPassword(view.getPasswordText());
                user.setDeviceName(Utils.getDeviceName());
                model.mainModel.setUser(user);
                doLogin(model.mainModel.getUser());
            }
        }
    };

    /**
     * Shows progress, calls the subscribe endpoint asynchronously and maps the reply's error code
     * to a screen action; progress is hidden on every reply or failure.
     */
    private void doLogin(final User loginInfo){
        view.showProgress(true);
        SmartCall<MyServiceResponse> smartCall = api.subscribe(loginInfo);
        smartCall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                view.showProgress(false);
                if(response.isSuccessful()){
                    // Depends on body() being present for a successful response; the check is on
                    // the body's string form.
                    if (!response.body().toString().isEmpty()) {

                        // Codes 0 and 6 log in, 4 starts account confirmation, and 3, -2, -3, -4
                        // and -5 show a message. Any other code only hides progress.
                        switch (response.body().getErrorCode()) {
                            case 0:
                                // login done
                                User userLogin = response.body().getClient();
                                Gson gson=new Gson();
                                // The user and token are saved before the listener is notified, so
                                // they are already stored when login proceeds.
                                MySharedPref.getInstance(context).saveData(LOGIN_USER, gson.toJson(userLogin));
                                MySharedPref.getInstance(context).saveData(API_TOKEN, response.body().getToken());
                                // Only code 0 marks the app live; code 6 saves the same data and
                                // logs in without it.
                                setLiveAPP(true);
                                loginFragmentListener.login(response.body().getClient(), response.body().getToken());
                                break;

                            case 3:
                                // wrong password
                                Toast.makeText(context,context.getResources().getString(R.string.password_invalid),
                                        Toast.LENGTH_LONG).show();
                                break;
                            case 4:
                                // please confirm your account
                                email.setEmail(view.getEmailText());
                                model.mainModel.setUser(loginInfo);
                                resendCode();
                                // The confirm screen is requested right away, without waiting for
                                // the resend reply; a successful resend requests it again.
                                loginFragmentListener.showFragment(MainView.FragmentType.CONFIRM_ACCOUNT);
                                break;
                            case -3:
                                // Client not found
                                Toast.makeText(context,context.getResources().getString(R.string.client_not_found),
                                        Toast.LENGTH_LONG).show();
                                break;

                            case -4:
                                // Invalid client subscription
                                Toast.makeText(context,context.getResources().getString(R.string.invalid_subsc),
                                        Toast.LENGTH_LONG).show();
                                break;

                            case -5:
                                // device already in use
                                Toast.makeText(context,context.getResources().getString(R.string.device_in_use),
                                        Toast.LENGTH_LONG).show();
                                break;

                            case -2:
                                // subscription expired
                                Toast.makeText(context,context.getResources().getString(R.string.subscription_expired),
                                        Toast.LENGTH_LONG).show();
                                break;

                            case 6:
                                // Login Done
                                MySharedPref.getInstance(context).saveData(LOGIN_USER, new Gson().toJson(response.body().getClient()));
                                MySharedPref.getInstance(context).saveData(API_TOKEN, response.body().getToken());
                                loginFragmentListener.login(response.body().getClient(), response.body().getToken());
                                break;

                        }
                    }
                } else {
                    // A non-2xx status is shown as a retry message.
                    view.showProgress(false);
                    Toast.makeText(context,context.getResources().getString(R.string.try_again),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                // A network or parsing failure is reported as no connection.
                view.showProgress(false);
                Toast.makeText(context,context.getResources().getString(R.string.no_internet),
                        Toast.LENGTH_LONG).show();
                Log.d(TAG, "doLogin onFailure: " );
                t.printStackTrace();
            }
        });
    }

    /*------------------------end login---------------------------------*/

    /*-------------------------resend code-----------------------------*/
    private void resendCode(){
        // Asks the server to resend the confirmation code for the stored email. Code 1 confirms
        // and opens the confirm screen, -2 shows a retry message, and other codes are ignored.
        view.showProgress(true);
        SmartCall<MyServiceResponse> smartCall = api.resendCode(email);
        smartCall.enqueue(new Callback<MyServiceResponse>() {
            @Override
            public void onResponse(Call<MyServiceResponse> call, Response<MyServiceResponse> response) {
                view.showProgress(false);
                if(response.isSuccessful()){
                    if (!response.body().toString().trim().isEmpty()) {

                        switch (response.body().getErrorCode()) {
                            case 1:
                                // success, go to confirm fragment
                                Toast.makeText(context,context.getResources().getString(R.string.code_sent), Toast.LENGTH_LONG).show();
                                args.putString("email", view.getEmailText());
                                loginFragmentListener.showFragment(MainView.FragmentType.CONFIRM_ACCOUNT);
                            break;
                            case -2:
                                Toast.makeText(context,context.getResources().getString(R.string.try_again),
                                        Toast.LENGTH_LONG).show();
                        }
                    }
                }else{
                    Toast.makeText(context,context.getResources().getString(R.string.try_again),
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Call<MyServiceResponse> call, Throwable t) {
                view.showProgress(false);
                Log.e(TAG, "resendCode onFailure: " );
                Toast.makeText(context,context.getResources().getString(R.string.no_internet),
                        Toast.LENGTH_LONG).show();
            }
        });
    }
    /*------------------------end resend code-------------------------*/

    public void clearFields() {
        // Empties both input fields; onDestroy calls this.
        view.clearData();
    }

    private final View.OnClickListener forgotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            loginFragmentListener.showFragment(MainView.FragmentType.RESET_PASSWORD);
        }
    };

    private View.OnClickListener pairingListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The flag is set on the shared model before the listener switches to pairing.
            model.mainModel.setPairClicked(true);
            loginFragmentListener.goToPairing();
        }
    };

    private View.OnClickListener googleListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            googleSignIn();
        }
    };

    public void lockDrawer(boolean b) {
        // Passes straight through to the listener with the given lock state.
        loginFragmentListener.lockDrawer(b);
    }

    public void showProgress(boolean b) {
        // Passes straight through to the view, which swaps the form for the loading layout.
        view.showProgress(b);
    }
}
