package com.synotro;

import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.firstFilter.FirstFilterFragment;

import org.junit.Test;

import static com.synotro.StartAndLoginTest.fill;
import static com.synotro.StartAndLoginTest.waitForScreen;
import static com.synotro.StartAndLoginTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 7: activation of an unpaid account. */
public class ActivationTest extends AppTest {

    @Test
    public void unpaidAccountIsRefusedEveryCodeUntilTheSubscriptionIsGranted() {
        server.addAccount("unpaid@example.com", "secret1");
        saveSession("unpaid@example.com");
        launch();
        waitForScreen(this, ActivationFragment.class);

        // The request count is taken before the click so the test can prove that an empty code
        // field makes no network call.
        int calls = server.requests().size();
        click(R.id.btn_send_code);
        assertEquals(calls, server.requests().size());
        fill(this, R.id.code_editText, "123456");
        click(R.id.btn_send_code);
        waitForToast(this, R.string.code_expired);
        assertTrue(server.requests().contains("POST /v_device/activate"));
        assertTrue(currentFragment() instanceof ActivationFragment);

        server.grantSubscription("unpaid@example.com");
        // No action is taken on the screen here; the screen change after pause and resume shows
        // that the app checks the subscription again when the activity resumes.
        controller.pause().resume();
        settle();
        waitForScreen(this, FirstFilterFragment.class);
    }
}
