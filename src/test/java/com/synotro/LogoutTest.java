/*
 * Signs a paid account with chosen groups straight into the live home, logs out through the
 * navigation drawer's menu, and checks that the session is cleared in preferences and at the next
 * start, which must open on the login screen.
 */
package com.synotro;

import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.login.LoginFragment;

import org.junit.Test;

import static com.synotro.StartAndLoginTest.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Job 19's logout: from the drawer, and the next start. */
public class LogoutTest extends AppTest {

    @Test
    public void logoutFromTheDrawerClearsTheSession() {
        server.addAccount("live@example.com", "secret1");
        server.grantSubscription("live@example.com");
        server.chooseGroups("live@example.com", "g-news-world", "g-sport-football");
        saveSession("live@example.com");
        launch();
        waitForScreen(this, HomeFragment.class);

        ((DrawerLayout) view(R.id.drawer_layout)).openDrawer(GravityCompat.START);
        settle();
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.logout, 0);
        settle();
        waitForScreen(this, LoginFragment.class);
        assertEquals("", prefs().getData("API_TOKEN"));
        assertEquals("", prefs().getData("LOGIN_USER"));
        assertFalse(prefs().getBoolean("LIVE_APP"));

        // The activity is fully torn down before launching again, so the login screen at the next
        // start comes from the cleared preferences and not from state held by the old activity.
        controller.pause().stop().destroy();
        launch();
        waitForScreen(this, LoginFragment.class);
    }
}
