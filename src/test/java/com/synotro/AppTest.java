package com.synotro;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synotro.Utils.MySharedPref;
import com.synotro.activity.main.MainActivity;
import com.synotro.models.DB.AppDatabase;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import standin.StandInServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as its host does: the server stand-in on a free loopback port, the app pointed at it
 * by api.url before Robolectric creates the application, then MainActivity launched from the start.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTest {

    /**
     * One server per test class. Nothing here clears its accounts between the tests of that class.
     */
    protected static StandInServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        server = new StandInServer();
        // Set in @BeforeClass, before Robolectric creates the application, so that the app reads
        // the server's address from api.url.
        System.setProperty("api.url", server.start());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so the next class does not reach a stopped server.
        System.clearProperty("api.url");
    }

    /** The app's singletons outlive a test's application in Robolectric's class loader. */
    @Before
    @After
    public void resetSingletons() throws Exception {
        // Found by name, so renaming the field "instance" in MySharedPref breaks every test here.
        Field instance = MySharedPref.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        // Runs before and after each test; the next getDatabase builds a fresh instance.
        AppDatabase.destroyInstance();
    }

    /** Launches MainActivity as the start does and lets the first screen settle. */
    protected MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible, as a real start
        // does.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        settle();
        return activity;
    }

    /** Saves the session that a sign-in of this (existing) account leaves, as the app stores it. */
    protected void saveSession(String email) {
        MySharedPref prefs = MySharedPref.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
        prefs.saveData("LOGIN_USER", server.clientJson(email));
        prefs.saveData("API_TOKEN", server.apiToken(email));
        prefs.saveBoolean("LIVE_APP", true);
    }

    protected MySharedPref prefs() {
        return MySharedPref.getInstance(org.robolectric.RuntimeEnvironment.getApplication());
    }

    /** Runs the main looper, giving the app's HTTP calls on loopback time to answer. */
    protected void settle() {
        // 15 rounds of 20 ms is about 300 ms of real time. HTTP answers come back on other threads
        // and are posted to the main looper, so a single idle() would miss them.
        for (int i = 0; i < 15; i++) {
            shadowOf(getMainLooper()).idle();
            sleep(20);
        }
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    protected void waitFor(String what, Callable<Boolean> condition) {
        // A 10 000 ms deadline, polled every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(getMainLooper()).idle();
                if (condition.call()) return;
                sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(what, e);
        }
        // The visible screen text is added to help explain the timeout. It is left out when no
        // activity has been launched.
        assertTrue("timed out waiting for: " + what + (activity == null ? "" : "; screen: " + screenText()), false);
    }

    protected void waitForText(final String text) {
        waitFor("text '" + text + "'", () -> screenText().contains(text));
    }

    protected Fragment currentFragment() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.drawer_fcontent);
    }

    protected <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    protected void type(int id, String text) {
        ((TextView) view(id)).setText(text);
    }

    protected void click(int id) {
        // Asserts the view is shown, so a tap on a hidden view fails instead of firing anyway.
        assertTrue("view not shown: " + activity.getResources().getResourceEntryName(id), view(id).isShown());
        view(id).performClick();
        settle();
    }

    /** The texts (and hints of empty fields) of the views that are shown, one a line. */
    protected String screenText() {
        StringBuilder out = new StringBuilder();
        texts(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        // A hidden view and all of its children add nothing.
        if (!v.isShown()) return;
        if (v instanceof TextView) {
            TextView t = (TextView) v;
            // Empty text falls back to the hint, and no hint gives an empty line.
            out.append(t.getText().length() > 0 ? t.getText() : t.getHint() == null ? "" : t.getHint()).append('\n');
            if (t.getError() != null) out.append(t.getError()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    protected static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag that sleep cleared.
            Thread.currentThread().interrupt();
        }
    }
}
