/*
 * Follows the back button through the drawer-driven screens of a paid account. Back closes an open
 * drawer first, then returns Language to Settings to Home, then finishes the activity. The pairing
 * wizard goes back to whichever screen it was opened from.
 */
package com.synotro;

import android.support.v4.view.GravityCompat;

import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.language.LanguageFragment;
import com.synotro.fragments.pairing.wizard.WizardFragment;
import com.synotro.fragments.settings.SettingsFragment;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class BackNavigationTest extends AppTest {

    /**
     * Back is followed by the drawer animation, so that a drawer close started by back has
     * finished before the next assertion reads isDrawerOpen.
     */
    private void back() {
        activity.onBackPressed();
        DrawerTest.animate(this);
    }

    @Test
    public void backClosesTheDrawerFirstThenWalksBackToHomeAndFinishes() {
        DrawerTest.liveHome(this, "back@example.com");
        DrawerTest.openDrawer(this);
        // With the drawer open, this first back only closes it: the screen stays on Home and the
        // activity keeps running.
        back();
        assertFalse(DrawerTest.drawer(this).isDrawerOpen(GravityCompat.START));
        assertTrue(currentFragment() instanceof HomeFragment);
        assertFalse(activity.isFinishing());

        DrawerTest.item(this, R.id.settings);
        SettingsTest.row(this, R.string.language);
        assertTrue(currentFragment() instanceof LanguageFragment);
        back();
        assertTrue(currentFragment() instanceof SettingsFragment);
        back();
        assertTrue(currentFragment() instanceof HomeFragment);
        assertTrue(screenText(), screenText().contains("Goal TV"));
        assertFalse(activity.isFinishing());
        // Back from Home is the last step, and it finishes the activity.
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backFromThePairingWizardGoesToTheScreenItWasOpenedFrom() {
        DrawerTest.liveHome(this, "wizard@example.com");
        DrawerTest.item(this, R.id.pairing);
        waitFor("pairing wizard", () -> currentFragment() instanceof WizardFragment);
        back();
        waitFor("live home", () -> currentFragment() instanceof HomeFragment && screenText().contains("Goal TV"));
        DrawerTest.item(this, R.id.home);
        assertTrue(String.valueOf(currentFragment()), currentFragment() instanceof HomeFragment);

        // The wizard is opened from Settings this time, so back has to return to Settings rather
        // than Home.
        DrawerTest.item(this, R.id.settings);
        DrawerTest.item(this, R.id.pairing);
        waitFor("pairing wizard", () -> currentFragment() instanceof WizardFragment);
        back();
        assertTrue(currentFragment() instanceof SettingsFragment);
        back();
        assertTrue(currentFragment() instanceof HomeFragment);
        assertFalse(activity.isFinishing());
    }
}
