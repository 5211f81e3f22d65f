/*
 * Tests registration and account confirmation. A valid form leads to the confirmation screen,
 * where a resend issues a new code, a wrong code is refused and the right one leads to activation.
 * Logging in to an unconfirmed account resends a code and opens confirmation. Invalid fields and
 * an unchecked policy are refused before any subscribe call, while a taken email reaches the
 * server once. register is also used by PasswordResetTest.
 */
package com.synotro;

import android.widget.CheckBox;

import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.confirmation.ConfirmationFragment;
import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.register.RegisterFragment;

import org.junit.Test;

import static com.synotro.StartAndLoginTest.fill;
import static com.synotro.StartAndLoginTest.login;
import static com.synotro.StartAndLoginTest.waitForScreen;
import static com.synotro.StartAndLoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

/** Job 3 (register) and job 4 (confirm account). */
public class RegisterTest extends AppTest {

    /**
     * Fills every field, empty strings included, so values from an earlier try are overwritten. It
     * sets the policy box and taps register but does not wait; callers wait for the outcome.
     */
    static void register(AppTest t, String first, String last, String email, String password, String confirm, boolean policy) {
        fill(t, R.id.first_name_editText, first);
        fill(t, R.id.last_name_editText, last);
        fill(t, R.id.email_editText, email);
        fill(t, R.id.password_editText, password);
        fill(t, R.id.confirm_password_editText, confirm);
        ((CheckBox) t.view(R.id.pp_check)).setChecked(policy);
        t.click(R.id.register_btn);
    }

    /**
     * Counts only exact "POST /v_device/subscribe" entries, the request that carries a
     * registration to the server.
     */
    private int subscribeCalls() {
        int n = 0;
        for (String r : server.requests()) if (r.equals("POST /v_device/subscribe")) n++;
        return n;
    }

    @Test
    public void registerThenConfirmWithTheIssuedCode() {
        launch();
        click(R.id.link_signup);
        waitForScreen(this, RegisterFragment.class);
        register(this, "Ada", "Lovelace", "ada@example.com", "secret1", "secret1", true);
        waitForScreen(this, ConfirmationFragment.class);
        // The email-sent toast arrives with the confirmation screen, which shows the address it
        // was sent to.
        waitForToast(this, R.string.email_sent);
        assertTrue(screenText(), screenText().contains("ada@example.com"));

        String first = server.confirmationCode("ada@example.com");
        click(R.id.resend_code_text);
        waitForToast(this, R.string.code_sent);
        // A resend issues a new code on the server, so the first and second codes must differ.
        String second = server.confirmationCode("ada@example.com");
        assertNotEquals(first, second);

        // Appending a digit makes a wrong code; the screen stays on confirmation.
        fill(this, R.id.access_code, second + "9");
        click(R.id.btn_send_code);
        waitForToast(this, R.string.code_invalid);
        assertTrue(currentFragment() instanceof ConfirmationFragment);

        fill(this, R.id.access_code, second);
        click(R.id.btn_send_code);
        waitForScreen(this, ActivationFragment.class);
    }

    @Test
    public void loginOfAnUnconfirmedAccountResendsTheCodeAndConfirms() {
        launch();
        click(R.id.link_signup);
        register(this, "Alan", "Turing", "alan@example.com", "secret1", "secret1", true);
        waitForScreen(this, ConfirmationFragment.class);
        // Destroys the activity without saving a session, so the next launch shows the login
        // screen.
        controller.pause().stop().destroy();

        launch();
        waitForScreen(this, LoginFragment.class);
        // Reads the code before logging in, so a changed code afterwards proves the login
        // triggered a resend.
        String first = server.confirmationCode("alan@example.com");
        login(this, "alan@example.com", "secret1");
        waitForScreen(this, ConfirmationFragment.class);
        waitForToast(this, R.string.code_sent);
        assertTrue(screenText(), screenText().contains("alan@example.com"));
        assertNotEquals(first, server.confirmationCode("alan@example.com"));
        fill(this, R.id.access_code, server.confirmationCode("alan@example.com"));
        click(R.id.btn_send_code);
        waitForScreen(this, ActivationFragment.class);
    }

    @Test
    public void registerRefusals() {
        server.addAccount("taken@example.com", "secret1");
        launch();
        click(R.id.link_signup);
        waitForScreen(this, RegisterFragment.class);
        int calls = subscribeCalls();

        // One invalid form must show all five field errors at once: empty names, a malformed
        // email, a too-short password and a confirmation that does not match.
        register(this, "", "", "not-an-email", "abc", "abd", true);
        String screen = screenText();
        assertTrue(screen, screen.contains(activity.getString(R.string.fname_empty)));
        assertTrue(screen, screen.contains(activity.getString(R.string.lname_empty)));
        assertTrue(screen, screen.contains(activity.getString(R.string.email_invalid)));
        assertTrue(screen, screen.contains(activity.getString(R.string.password_length)));
        assertTrue(screen, screen.contains(activity.getString(R.string.password_equals)));
        // Valid fields with the policy unchecked only give a toast; the count check shows neither
        // try sent a subscribe call.
        register(this, "Ada", "Lovelace", "new@example.com", "secret1", "secret1", false);
        waitForToast(this, R.string.accept_pp_alert);
        assertEquals(calls, subscribeCalls());

        register(this, "Ada", "Lovelace", "taken@example.com", "secret1", "secret1", true);
        waitForToast(this, R.string.client_exists);
        // A taken email passes local checks, so exactly one subscribe call is made and the
        // register screen stays.
        assertEquals(calls + 1, subscribeCalls());
        assertTrue(currentFragment() instanceof RegisterFragment);
    }
}
