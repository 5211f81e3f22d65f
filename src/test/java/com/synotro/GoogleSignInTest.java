/*
 * Exercises Google sign-in from the login screen and Google sign-up from the register screen
 * without a real Google service. Each test clicks the app's Google button, then
 * returnGoogleAccount checks the intent the app started and hands a signed-in account back to the
 * activity. Success means the activation screen shows and the server has received POST
 * /v_device/authenticate carrying the account's name. The cancel case delivers a cancelled status
 * instead and expects no new authenticate call.
 */
package com.synotro;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.Status;
import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.register.RegisterFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import static com.synotro.StartAndLoginTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 5: Google sign-in from the login screen and sign-up from the register screen. */
public class GoogleSignInTest extends AppTest {

    /** An ID token as Google issues it (a JWT); the stand-in reads the email from its payload. */
    private static String idToken(String email) {
        // URL-safe Base64 without padding, as JWT segments use; header and payload are encoded
        // from JSON text and the third segment is fixed text, so the token carries no real
        // signature.
        Base64.Encoder b64 = Base64.getUrlEncoder().withoutPadding();
        return b64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + b64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8)) + ".sig";
    }

    /** Plays Google's part: the sign-in activity that the app started returns the chosen account. */
    private void returnGoogleAccount(int requestCode, String email) throws Exception {
        // Takes the next activity the app started for a result; the assertions confirm it is
        // Google's SignInHubActivity and that its request code is the one the caller expects, 201
        // from login and 200 from register below.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SignInHubActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(requestCode, started.requestCode);
        // expirationTime is one hour past the current time in seconds, so the account is not
        // already expired when the app reads it.
        String json = "{\"id\":\"1234\",\"tokenId\":\"" + idToken(email) + "\",\"email\":\"" + email + "\","
                + "\"displayName\":\"Grace Hopper\",\"givenName\":\"Grace\",\"familyName\":\"Hopper\","
                + "\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600) + "\",\"grantedScopes\":[],"
                + "\"obfuscatedIdentifier\":\"obf1234\"}";
        Intent data = new Intent().putExtra("googleSignInAccount", GoogleSignInAccount.zaa(json));
        // Pausing before the result and resuming after follows the lifecycle of a real return from
        // another activity; settle then lets the calls the result starts answer.
        controller.pause();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, data);
        controller.resume();
        settle();
    }

    @Test
    public void googleSignInFromLogin() throws Exception {
        launch();
        waitForScreen(this, LoginFragment.class);
        click(R.id.sign_in_button);
        returnGoogleAccount(201, "grace@example.com");
        waitForScreen(this, ActivationFragment.class);
        assertTrue(server.requests().contains("POST /v_device/authenticate"));
        assertTrue(server.clientJson("grace@example.com").contains("Grace"));
    }

    @Test
    public void googleSignUpFromRegister() throws Exception {
        launch();
        click(R.id.link_signup);
        waitForScreen(this, RegisterFragment.class);
        click(R.id.sign_up_button);
        returnGoogleAccount(200, "hopper@example.com");
        waitForScreen(this, ActivationFragment.class);
        assertTrue(server.requests().contains("POST /v_device/authenticate"));
        assertTrue(server.clientJson("hopper@example.com").contains("Grace"));
    }

    @Test
    public void cancelledGoogleSignInStaysOnLogin() {
        launch();
        click(R.id.sign_in_button);
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Requests sent before the cancellation are counted so that the final check looks only at
        // requests made after it.
        int calls = server.requests().size();
        Intent data = new Intent().putExtra("googleSignInStatus", new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        controller.pause();
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_CANCELED, data);
        controller.resume();
        settle();
        waitForScreen(this, LoginFragment.class);
        assertFalse(server.requests().subList(calls, server.requests().size()).contains("POST /v_device/authenticate"));
    }
}
