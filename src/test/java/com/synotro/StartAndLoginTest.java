/*
 * Robolectric tests of start-up routing and email login, covering no saved session, a saved
 * session, no network, and good and bad credentials. Each test launches the app, acts on its views
 * and then waits on a condition instead of a fixed delay. The static helpers take the running test
 * as an argument. Counting server requests before and after a step shows which calls that step
 * caused.
 */
package com.synotro;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.widget.TextView;

import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.login.LoginFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1 (start and routing) and job 2 (email login). */
public class StartAndLoginTest extends AppTest {

    /** Taps a field and types into it, whether the id names the TextInputLayout or the text view itself. */
    static void fill(AppTest t, int id, String text) {
        // An id that names a TextInputLayout is unwrapped to the EditText inside it, which is the
        // view that holds the text; any other id is cast to TextView as it stands.
        TextView field = t.view(id) instanceof TextInputLayout ? ((TextInputLayout) t.view(id)).getEditText() : (TextView) t.view(id);
        field.requestFocus();
        // Robolectric's activity reports its focus only from what the shadow was told.
        shadowOf(t.activity).setCurrentFocus(field);
        field.setText(text);
    }

    static String toast() {
        // Only the latest toast is seen. Before any toast this is null, which no expected text
        // equals, so a wait keeps going.
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(AppTest t, final int text) {
        // If two steps in a row expected the same text, the second wait would pass on the old
        // toast; loginRefusals expects two different texts.
        t.waitFor("toast " + t.activity.getString(text), () -> t.activity.getString(text).equals(toast()));
    }

    static void waitForScreen(AppTest t, final Class<?> fragment) {
        t.waitFor(fragment.getSimpleName(), () -> fragment.isInstance(t.currentFragment()));
    }

    static void login(AppTest t, String email, String password) {
        fill(t, R.id.login_editText, email);
        fill(t, R.id.pwdLayout, password);
        t.click(R.id.login_btn);
    }

    private int count(String request) {
        int n = 0;
        for (String r : server.requests()) if (r.equals(request)) n++;
        return n;
    }

    @Test
    public void withoutSessionTheLoginScreenShows() {
        launch();
        waitFor("login screen", () -> view(R.id.sign_in_button) != null && view(R.id.sign_in_button).isShown());
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.app_name)));
    }

    @Test
    public void savedSessionOfUnpaidAccountGoesToActivation() {
        server.addAccount("saved@example.com", "secret1");
        saveSession("saved@example.com");
        // Taken before launch, so only the vdns calls made while starting are counted: exactly one
        // more than this baseline.
        int vdns = count("GET /v_device/vdns");
        launch();
        waitForScreen(this, ActivationFragment.class);
        assertEquals(vdns + 1, count("GET /v_device/vdns"));
    }

    @Test
    public void offlineStartShowsDialogThenRetryGoesOn() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so it can be restored later; with no active network the app starts offline.
        NetworkInfo online = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AlertDialog && dialog.isShowing());
        assertEquals(activity.getString(R.string.no_internet),
                ((TextView) dialog.findViewById(android.support.v7.appcompat.R.id.alertTitle)).getText().toString());
        assertFalse(currentFragment() instanceof LoginFragment);

        // The network is restored before the neutral button is tapped, so the retry finds it and
        // the login screen follows.
        shadowOf(cm).setActiveNetworkInfo(online);
        ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        settle();
        waitForScreen(this, LoginFragment.class);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emailLoginWithConfirmedAccount() {
        server.addAccount("login@example.com", "secret1");
        launch();
        login(this, "login@example.com", "secret1");
        waitForScreen(this, ActivationFragment.class);
        assertTrue(server.requests().contains("POST /v_device/subscribe"));
    }

    @Test
    public void loginRefusals() {
        server.addAccount("known@example.com", "secret1");
        launch();
        // The empty and malformed inputs must add no subscribe call, because they are refused on
        // the device; the two refusals from the server add exactly two.
        int calls = count("POST /v_device/subscribe");

        login(this, "", "");
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.email_empty)));
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.password_empty)));
        login(this, "someone@nowhere", "secret1");
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.email_invalid)));
        assertEquals(calls, count("POST /v_device/subscribe"));

        login(this, "known@example.com", "wrong99");
        waitForToast(this, R.string.password_invalid);
        login(this, "unknown@example.com", "secret1");
        waitForToast(this, R.string.client_not_found);
        assertEquals(calls + 2, count("POST /v_device/subscribe"));
        assertTrue(currentFragment() instanceof LoginFragment);
    }
}
