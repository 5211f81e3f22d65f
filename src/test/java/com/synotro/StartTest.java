package com.synotro;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class StartTest extends AppTest {

    @Test
    public void withoutSessionTheLoginScreenShows() {
        launch();
        waitFor("login screen", () -> view(R.id.sign_in_button) != null && view(R.id.sign_in_button).isShown());
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.app_name)));
    }
}
