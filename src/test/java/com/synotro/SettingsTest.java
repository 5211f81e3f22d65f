/*
 * Tests the settings list reached through the drawer from the live home. It reads every laid-out
 * row as "title: subtitle" to check the whole list, including the version, then taps each row by
 * its title to check the screen it opens. row is a static helper that finds a row by a title
 * resource and taps it.
 */
package com.synotro;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.synotro.fragments.activation.ActivationFragment;
import com.synotro.fragments.language.LanguageFragment;
import com.synotro.fragments.settings.SettingsFragment;
import com.synotro.fragments.updateGroups.UpdateGroupsFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SettingsTest extends AppTest {

    /** The settings rows, "title: subtitle" each. */
    private String rows() {
        // Only rows currently laid out are children of the RecyclerView, so rows off screen are
        // not read.
        RecyclerView list = view(R.id.settings_recycler);
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Title and subtitle are joined with ": ", so a row with an empty subtitle reads as
            // "Edit filters: ".
            out.append(((TextView) row.findViewById(R.id.item_settings_view)).getText()).append(": ")
                    .append(((TextView) row.findViewById(R.id.item_subsettings_view)).getText()).append('\n');
        }
        return out.toString();
    }

    /** Taps the settings row with this title. */
    static void row(AppTest t, int title) {
        RecyclerView list = t.view(R.id.settings_recycler);
        // Compares each laid-out row's title with the string resource and taps the first that
        // matches.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.item_settings_view)).getText().toString().equals(t.activity.getString(title))) {
                row.performClick();
                t.settle();
                return;
            }
        }
        // Fails with the missing title when no laid-out row matches.
        throw new AssertionError("no row " + t.activity.getString(title));
    }

    @Test
    public void eachRowOpensItsScreenAndAboutShowsTheVersion() {
        DrawerTest.liveHome(this, "settings@example.com");
        DrawerTest.item(this, R.id.settings);
        assertTrue(currentFragment() instanceof SettingsFragment);
        // Exact text of all four rows, in order, including the days left and the version.
        assertEquals("Language: EN\n"
                + "Activate a subscription: 30 days left\n"
                + "Edit filters: \n"
                + "About: Version 1.69\n", rows());

        row(this, R.string.language);
        assertTrue(currentFragment() instanceof LanguageFragment);

        // Settings is reopened from the drawer before each row, since each row leaves the settings
        // screen.
        DrawerTest.item(this, R.id.settings);
        row(this, R.string.edit_filters);
        // The edit-filters screen is waited for, while the other screens are checked at once after
        // the tap.
        waitFor("edit filters", () -> currentFragment() instanceof UpdateGroupsFragment);

        DrawerTest.item(this, R.id.settings);
        row(this, R.string.activation_account_title);
        assertTrue(currentFragment() instanceof ActivationFragment);
    }
}
