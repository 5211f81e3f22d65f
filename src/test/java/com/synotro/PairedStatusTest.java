/*
 * Tests the status screen that the drawer's pairing item opens while paired. It shows the box's
 * MAC and serial, and deleting the pairing after a confirm dialog unpairs the phone on the server
 * and returns to the wizard. Going live leaves pairing mode, and a pairing deleted on the server
 * side sends the app to the wizard and clears the saved pairing. openStatus and
 * confirmLatestDialog are helpers, and PairedChannelsTest also uses confirmLatestDialog.
 */
package com.synotro;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.pairing.status.StatusFragment;
import com.synotro.fragments.pairing.wizard.WizardFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.net.HttpURLConnection;
import java.net.URL;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Job 21: the paired status screen, reached by the drawer's pairing item while paired. */
public class PairedStatusTest extends AppTest {

    /**
     * Waits for the delete button as well as the fragment, since the fragment can be current
     * before its views are shown.
     */
    void openStatus() {
        PairingTest.drawerItem(this, R.id.pairing);
        waitFor("status screen", () -> currentFragment() instanceof StatusFragment && view(R.id.btn_delete_pair).isShown());
    }

    /**
     * Taps the positive button of the last dialog Robolectric recorded. This fails with a cast
     * error if that dialog is not an AppCompat AlertDialog, and with a null pointer if no dialog
     * was shown.
     */
    static void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void statusShowsTheBoxAndDeletingThePairingUnpairsIt() {
        PairingTest.signedInThenPaired(this, "status@example.com", "0A:0B:0C:0D:0E:01", "SN-STATUS", "300111");
        openStatus();
        // Each label comes from a string resource and is joined to its value by a single space.
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.ravo_mac) + " 0A:0B:0C:0D:0E:01"));
        assertTrue(screenText(), screenText().contains(activity.getString(R.string.ravo_serial) + " SN-STATUS"));

        click(R.id.btn_delete_pair);
        assertEquals(activity.getString(R.string.delete_pair_desc), PairingTest.dialogText());
        // Before confirming, the server still holds one paired phone, so the dialog alone does not
        // unpair.
        assertEquals(1, server.pairedPhones("0A:0B:0C:0D:0E:01").size());
        confirmLatestDialog();
        waitFor("wizard", () -> currentFragment() instanceof WizardFragment);
        assertTrue(server.pairedPhones("0A:0B:0C:0D:0E:01").isEmpty());
        assertEquals(activity.getString(R.string.pair_deleted), PairingTest.dialogText());
        // An empty saved value means the app no longer holds a pairing.
        assertEquals("", prefs().getData("PAIR_DEVICE"));
    }

    @Test
    public void goLiveLeavesPairingMode() {
        PairingTest.signedInThenPaired(this, "golive@example.com", "0A:0B:0C:0D:0E:02", "SN-LIVE", "300222");
        openStatus();
        click(R.id.btn_go_live);
        waitFor("live home", () -> currentFragment() instanceof HomeFragment);
        assertTrue(prefs().getBoolean("LIVE"));
    }

    /** The box removed this phone behind the app's back: the pairing item's connect answers 404. */
    @Test
    public void aPairingGoneFromTheBoxLeadsToTheWizard() throws Exception {
        PairingTest.signedInThenPaired(this, "gone@example.com", "0A:0B:0C:0D:0E:03", "SN-GONE", "300333");
        // Reads the saved pairing's JSON to get the uuid and parent uuid that the delete request
        // needs.
        JsonObject device = new JsonParser().parse(prefs().getData("PAIR_DEVICE")).getAsJsonObject();
        // Deletes the pairing on the server over plain HTTP, outside the app, so the app's saved
        // pairing is left as it was.
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/device/pair_device/delete/"
                + device.get("uuid").getAsString()).openConnection();
        c.setRequestMethod("DELETE");
        c.setRequestProperty("parent_uuid", device.get("parent_device").getAsString());
        assertEquals(200, c.getResponseCode());

        // Opening the pairing item now meets a pairing the server no longer knows, which must lead
        // to the wizard.
        PairingTest.drawerItem(this, R.id.pairing);
        waitFor("wizard", () -> currentFragment() instanceof WizardFragment);
        assertEquals("", prefs().getData("PAIR_DEVICE"));
    }
}
