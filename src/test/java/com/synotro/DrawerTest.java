/*
 * Gives the other tests static helpers that sign a paid account into the live home and drive the
 * navigation drawer with Robolectric's looper. Its own tests check the drawer header and the
 * screens its items open. The header shows either the account's email or the paired box's name,
 * plus the days left on the subscription.
 */
package com.synotro;

import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.widget.TextView;

import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.pair.PairFragment;
import com.synotro.fragments.pairing.wizard.WizardFragment;
import com.synotro.fragments.settings.SettingsFragment;

import org.junit.Test;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

public class DrawerTest extends AppTest {

    private static final String EMAIL = "drawer@example.com";

    /** A paid account with chosen groups, signed in before the start; the live home shows. */
    static void liveHome(AppTest t, String email) {
        server.addAccount(email, "secret12");
        server.grantSubscription(email);
        server.chooseGroups(email, "g-news-world", "g-sport-football");
        t.saveSession(email);
        t.launch();
        // "Goal TV" appears once the chosen groups' channels have loaded, so this wait covers the
        // channel fetch as well as the screen change.
        t.waitFor("live home", () -> t.currentFragment() instanceof HomeFragment && t.screenText().contains("Goal TV"));
    }

    static DrawerLayout drawer(AppTest t) {
        return t.view(R.id.drawer_layout);
    }

    static void openDrawer(AppTest t) {
        drawer(t).openDrawer(GravityCompat.START);
        animate(t);
        assertTrue(drawer(t).isDrawerOpen(GravityCompat.START));
    }

    /** Opens the drawer and taps one of its items. */
    static void item(AppTest t, int id) {
        openDrawer(t);
        NavigationView nav = t.view(R.id.nav_view);
        // performIdentifierAction would still run the action of a hidden menu item, so visibility
        // is checked first to make sure a user could actually tap it.
        assertTrue(nav.getMenu().findItem(id).isVisible());
        nav.getMenu().performIdentifierAction(id, 0);
        animate(t);
    }

    /** Lets the drawer's slide run its course on the main looper's clock (a drawn frame computes its scroll). */
    static void animate(AppTest t) {
        // 40 steps of 16 ms advance the looper clock by 640 ms; nothing is drawn in these tests,
        // so computeScroll is called by hand to move the drawer's slide forward.
        for (int i = 0; i < 40; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer(t).computeScroll();
        }
        t.settle();
    }

    private String header(int id) {
        return ((TextView) ((NavigationView) view(R.id.nav_view)).getHeaderView(0).findViewById(id)).getText().toString();
    }

    @Test
    public void headerShowsTheAccountAndItemsOpenTheirScreens() {
        liveHome(this, EMAIL);
        openDrawer(this);
        assertEquals(EMAIL, header(R.id.email));
        assertEquals("30 " + activity.getString(R.string.subscription_days_txt), header(R.id.remaining_days));

        item(this, R.id.settings);
        assertTrue(currentFragment() instanceof SettingsFragment);
        assertFalse(drawer(this).isDrawerOpen(GravityCompat.START));

        item(this, R.id.home);
        waitFor("live home", () -> currentFragment() instanceof HomeFragment);
        assertTrue(screenText(), screenText().contains("Goal TV"));

        item(this, R.id.pairing);
        waitFor("pairing wizard", () -> currentFragment() instanceof WizardFragment);
    }

    @Test
    public void whenPairedTheHeaderShowsThePairingState() {
        server.addBox("AA:BB:CC:DD:EE:01", "RB-0001", "4321", 2);
        server.grantBoxSubscription("AA:BB:CC:DD:EE:01");
        liveHome(this, EMAIL);
        item(this, R.id.pairing);
        waitFor("pairing wizard", () -> currentFragment() instanceof WizardFragment);
        click(R.id.btn_next);
        waitFor("pair screen", () -> currentFragment() instanceof PairFragment);
        ((android.support.design.widget.TextInputLayout) view(R.id.pairing_code)).getEditText().setText("4321");
        click(R.id.btn_send_code);
        waitFor("paired home", () -> currentFragment() instanceof HomePairingFragment);
        openDrawer(this);
        // Once paired, the email line of the header shows the box's name instead of the account's
        // email.
        assertEquals(activity.getString(R.string.paired_with) + " RB-0001", header(R.id.email));
        assertEquals("30 " + activity.getString(R.string.subscription_days_txt), header(R.id.remaining_days));
    }
}
