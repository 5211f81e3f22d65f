/*
 * Drives the forgot-password flow: an email step, a code step, a new-password step, then a login
 * with the new password. It also checks which email the registration confirmation screen uses
 * after a reset that was finished or abandoned. Login, typing and waiting come from
 * StartAndLoginTest and registering from RegisterTest. confirmResetCode runs the reset up to the
 * new-password screen, and registerAndSeeConfirmation registers up to the confirmation screen.
 */
package com.synotro;

import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.confirmation.ConfirmationFragment;
import com.synotro.fragments.firstFilter.FirstFilterFragment;
import com.synotro.fragments.forgotpwd.ForgotPwdFragment;
import com.synotro.fragments.login.LoginFragment;
import com.synotro.fragments.register.RegisterFragment;
import com.synotro.fragments.resetPassword.ResetPasswordFragment;

import org.junit.Test;

import static com.synotro.RegisterTest.register;
import static com.synotro.StartAndLoginTest.fill;
import static com.synotro.StartAndLoginTest.login;
import static com.synotro.StartAndLoginTest.waitForScreen;
import static com.synotro.StartAndLoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 6: forgot and reset password. */
public class PasswordResetTest extends AppTest {

    @Test
    public void forgotThenResetThenLoginWithTheNewPassword() {
        server.addAccount("reset@example.com", "oldpass1");
        launch();
        click(R.id.link_forgot_pwd);
        // The forgot link opens the email-entry screen, ResetPasswordFragment.
        waitForScreen(this, ResetPasswordFragment.class);

        // Pressed with nothing typed (and nothing focused): refused before any call.
        int calls = server.requests().size();
        click(R.id.btn_confirm_email);
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.required_field)));
        assertEquals(calls, server.requests().size());
        fill(this, R.id.femail_editText, "nobody@example.com");
        click(R.id.btn_confirm_email);
        // An email with no account gets the client-not-found toast; a known one gets code-sent.
        waitForToast(this, R.string.client_not_found);
        fill(this, R.id.femail_editText, "reset@example.com");
        click(R.id.btn_confirm_email);
        waitForToast(this, R.string.code_sent);

        String code = server.resetCode("reset@example.com");
        // Appending a digit gives a code that differs from the one issued.
        fill(this, R.id.code_editText, code + "9");
        click(R.id.btn_send_code);
        waitForToast(this, R.string.code_invalid);
        fill(this, R.id.code_editText, code);
        click(R.id.btn_send_code);
        // A correct code leads to the new-password screen, which is ForgotPwdFragment.
        waitForScreen(this, ForgotPwdFragment.class);

        // Clears the activity's current focus so the empty try below runs with nothing focused, as
        // in the email step.
        shadowOf(activity).setCurrentFocus(null);
        calls = server.requests().size();
        click(R.id.btn_reset);
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.required_field)));
        assertEquals(calls, server.requests().size());
        fill(this, R.id.new_pwd_editText, "oldpass1");
        fill(this, R.id.confirm_pass, "oldpass1");
        click(R.id.btn_reset);
        // A new password equal to the old one is refused with its own toast.
        waitForToast(this, R.string.same_password);
        // the errors of the empty try are gone once valid fields are sent
        assertFalse(screenText(), screenText().contains(activity.getString(R.string.required_field)));
        fill(this, R.id.new_pwd_editText, "newpass1");
        fill(this, R.id.confirm_pass, "newpass1");
        click(R.id.btn_reset);
        waitForToast(this, R.string.password_changed);
        waitForScreen(this, LoginFragment.class);

        // The old password now fails and the new one logs in; the account is not yet paid, so
        // login lands on activation.
        login(this, "reset@example.com", "oldpass1");
        waitForToast(this, R.string.password_invalid);
        login(this, "reset@example.com", "newpass1");
        waitForScreen(this, ActivationFragment.class);

        // The app comes back to the front after the account is paid: the splash routes again.
        server.grantSubscription("reset@example.com");
        // Pausing and resuming brings the app back to the front after the subscription is granted
        // on the server.
        controller.pause().resume();
        settle();
        waitForScreen(this, FirstFilterFragment.class);
    }

    /** Forgot password up to the new-password screen. */
    private void confirmResetCode(String email) {
        // Assumes the login screen is showing, since the forgot link is tapped first.
        click(R.id.link_forgot_pwd);
        fill(this, R.id.femail_editText, email);
        click(R.id.btn_confirm_email);
        waitForToast(this, R.string.code_sent);
        fill(this, R.id.code_editText, server.resetCode(email));
        click(R.id.btn_send_code);
        waitForScreen(this, ForgotPwdFragment.class);
    }

    /**
     * Also assumes the login screen, since it taps the signup link.
     */
    private void registerAndSeeConfirmation(String email) {
        click(R.id.link_signup);
        register(this, "New", "Account", email, "secret1", "secret1", true);
        waitForScreen(this, ConfirmationFragment.class);
    }

    @Test
    public void confirmationAfterAResetTakesTheNewAccountsEmail() {
        server.addAccount("first@example.com", "oldpass1");
        launch();
        confirmResetCode("first@example.com");
        fill(this, R.id.new_pwd_editText, "newpass1");
        fill(this, R.id.confirm_pass, "newpass1");
        click(R.id.btn_reset);
        waitForScreen(this, LoginFragment.class);
        // After a finished reset of one email, the confirmation screen must show the newly
        // registered email, not the reset one.
        registerAndSeeConfirmation("second@example.com");
        assertTrue(screenText(), screenText().contains("second@example.com"));
    }

    @Test
    public void afterAnAbandonedResetTheNextConfirmationFallsBackToTheUsersEmail() {
        server.addAccount("abandoned@example.com", "oldpass1");
        launch();
        confirmResetCode("abandoned@example.com");
        // Two backs leave the new-password screen and the email screen, ending on login.
        activity.onBackPressed();
        activity.onBackPressed();
        settle();
        waitForScreen(this, LoginFragment.class);
        registerAndSeeConfirmation("new1@example.com");
        // Back from the confirmation screen returns to the register screen, where a second
        // registration follows.
        activity.onBackPressed();
        settle();
        waitForScreen(this, RegisterFragment.class);
        register(this, "New", "Account", "new2@example.com", "secret1", "secret1", true);
        waitForScreen(this, ConfirmationFragment.class);
        assertTrue(screenText(), screenText().contains("new2@example.com"));
        // A resend from this confirmation screen must still reach the server and get the code-sent
        // toast.
        click(R.id.resend_code_text);
        waitForToast(this, R.string.code_sent);
    }
}
