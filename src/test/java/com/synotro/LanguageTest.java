/*
 * Checks the language setting end to end. choose opens the language list from the drawer's
 * settings and taps a row, which must bring up a confirmation dialog; restarted then replaces the
 * running MainActivity with the one the app asked to start. Confirming French stores fr, restarts
 * and shows French labels, and switching back stores en and restores English. Cancelling keeps en,
 * starts nothing and leaves the list on screen.
 */
package com.synotro;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.ListView;

import com.synotro.activity.main.MainActivity;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.language.LanguageFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LanguageTest extends AppTest {

    /** Opens the language screen from settings and taps a language: EN is row 0, FR row 1. */
    private AlertDialog choose(int position) {
        DrawerTest.item(this, R.id.settings);
        SettingsTest.row(this, R.string.language);
        assertTrue(currentFragment() instanceof LanguageFragment);
        ListView list = view(R.id.lang_list);
        // performItemClick sends the list's item click listener the position and item id that a
        // real tap on that row would deliver.
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        settle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation asked", dialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    /** The MainActivity that the app started, launched as the system would, in place of the old one. */
    private void restarted() {
        // The restart intent may be started through the application or through the activity, so
        // both are checked, the application first.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (next == null) next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("MainActivity not restarted", next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The old activity goes through pause, stop and destroy before the new one is built, and
        // recorded dialogs are reset so that getLatestDialog can only return a dialog shown after
        // the restart.
        controller.pause().stop().destroy();
        ShadowDialog.reset();
        controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        activity = controller.get();
        settle();
    }

    @Test
    public void frenchAfterConfirmationRestartsTheAppInFrenchAndBack() {
        DrawerTest.liveHome(this, "langue@example.com");
        choose(1).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("fr", prefs().getData("LANGUAGE"));
        restarted();
        waitFor("live home", () -> currentFragment() instanceof HomeFragment && screenText().contains("Goal TV"));
        assertTrue(screenText(), screenText().contains("Chaînes") && screenText().contains("Tout voir"));

        AlertDialog dialog = choose(0);
        // The confirmation message is in French because the app restarted in French; English is
        // still row 0.
        assertEquals("L'application va redémarrer dans la langue choisie.",
                ((android.widget.TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("en", prefs().getData("LANGUAGE"));
        restarted();
        waitFor("live home", () -> currentFragment() instanceof HomeFragment && screenText().contains("See all"));
    }

    @Test
    public void cancellingLeavesTheLanguageAsItWas() {
        DrawerTest.liveHome(this, "cancel@example.com");
        choose(1).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals("en", prefs().getData("LANGUAGE"));
        // Null here means cancelling started no activity, so no restart is pending.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertTrue(currentFragment() instanceof LanguageFragment);
        assertEquals("EN", ((android.widget.TextView) ((ListView) view(R.id.lang_list)).getChildAt(0)).getText().toString());
        DrawerTest.item(this, R.id.home);
        assertTrue(screenText(), screenText().contains("See all"));
    }
}
