/*
 * Tests pairing a box, starting either from the login screen's pair link or from the drawer while
 * signed in. Both paths pass the wizard's next button to the PIN screen and then send the box's
 * PIN. A good PIN pairs the phone on the server and saves the box's MAC and serial, and a restart
 * with a saved pairing connects again. An empty PIN, a wrong PIN and a box that takes no more
 * phones are all refused. The static helpers each take the AppTest they act on, and the other
 * paired-mode tests reuse them.
 */
package com.synotro;

import android.app.Dialog;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TextInputLayout;
import android.widget.EditText;
import android.widget.TextView;

import com.synotro.Utils.Utils;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.pair.PairFragment;
import com.synotro.fragments.pairing.wizard.WizardFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 20: pairing with a box, from the login screen's pair link through the wizard and the PIN. */
public class PairingTest extends AppTest {

    static final String BOX = "00:11:22:33:44:55";

    /** From the login screen: pair link, wizard, PIN screen. */
    void openPinScreen() {
        launch();
        // The pair link is checked for null before isShown, since the login screen may not be
        // inflated yet.
        waitFor("login screen", () -> view(R.id.pair_link) != null && view(R.id.pair_link).isShown());
        click(R.id.pair_link);
        throughWizard(this);
    }

    static void throughWizard(AppTest t) {
        // Waits for the next button as well as the fragment so the click below lands on a shown
        // view.
        t.waitFor("wizard", () -> t.currentFragment() instanceof WizardFragment && t.view(R.id.btn_next).isShown());
        t.click(R.id.btn_next);
        t.waitFor("PIN screen", () -> t.currentFragment() instanceof PairFragment && t.view(R.id.btn_send_code).isShown());
    }

    /**
     * Instance shortcut for tests in this class.
     */
    void sendPin(String pin) {
        sendPin(this, pin);
    }

    /** Taps the PIN field (Robolectric's activity keeps its own current focus), types and sends. */
    static void sendPin(AppTest t, String pin) {
        // The id names a TextInputLayout, so the text goes into its inner EditText.
        EditText field = ((TextInputLayout) t.view(R.id.pairing_code)).getEditText();
        field.requestFocus();
        shadowOf(t.activity).setCurrentFocus(field);
        field.setText(pin);
        t.click(R.id.btn_send_code);
    }

    static void drawerItem(AppTest t, int id) {
        ((NavigationView) t.view(R.id.nav_view)).getMenu().performIdentifierAction(id, 0);
        t.settle();
    }

    /** A signed-in paid account at the start (live home), then the drawer's pairing item pairs a paid box. */
    static void signedInThenPaired(AppTest t, String email, String mac, String serial, String pin) {
        // The account, its subscription, its groups and the paid box are all set up on the server
        // before launch, so the app's first requests already see them.
        server.addAccount(email, "secret1");
        server.grantSubscription(email);
        server.chooseGroups(email, "g-news-world", "g-sport-football");
        server.addBox(mac, serial, pin, 2);
        server.grantBoxSubscription(mac);
        // A saved session makes launch go past the login screen to the live home.
        t.saveSession(email);
        t.launch();
        t.waitFor("live home", () -> t.currentFragment() instanceof HomeFragment);
        drawerItem(t, R.id.pairing);
        throughWizard(t);
        // The PIN is read back from the server by MAC, so it is the one the server checks.
        sendPin(t, server.boxPin(mac));
        t.waitFor("pairing home", () -> t.currentFragment() instanceof HomePairingFragment);
    }

    static String dialogText() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Gives an empty string when there is no dialog or it has no standard message view, so
        // callers can compare with equals.
        TextView message = d == null ? null : (TextView) d.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void theBoxPinPairsThePhoneAndTheSplashConnects() {
        server.addBox(BOX, "SN-1", "482913", 2);
        server.grantBoxSubscription(BOX);
        openPinScreen();
        sendPin(server.boxPin(BOX));
        waitFor("pairing home", () -> currentFragment() instanceof HomePairingFragment);
        assertEquals(1, server.pairedPhones(BOX).size());
        // The paired phone is recorded under the phone's MAC address as Utils reads it from the
        // activity.
        assertEquals(Utils.getMacAddress(activity), server.pairedPhones(BOX).get(0));
        assertTrue(server.requests().contains("POST /device/pair_device/connect"));
        assertEquals(activity.getString(R.string.paired_successfully), dialogText());
        // The box's MAC and serial are saved in preferences on success.
        assertEquals(BOX, prefs().getData("RAVO_MAC"));
        assertEquals("SN-1", prefs().getData("RAVO_SERIAL"));
    }

    @Test
    public void aRestartWithASavedPairingConnectsAgain() throws Exception {
        server.addBox("00:11:22:33:44:77", "SN-3", "190283", 2);
        server.grantBoxSubscription("00:11:22:33:44:77");
        openPinScreen();
        sendPin(server.boxPin("00:11:22:33:44:77"));
        waitFor("pairing home", () -> currentFragment() instanceof HomePairingFragment);

        // Destroys the activity and resets singletons, so the relaunch cannot reuse in-memory
        // state held by them.
        controller.pause().stop().destroy();
        resetSingletons();
        // Counts the connect requests before the relaunch, so the check below proves the restart
        // made exactly one more.
        int connects = Collections.frequency(server.requests(), "POST /device/pair_device/connect");
        launch();
        waitFor("pairing home after restart", () -> currentFragment() instanceof HomePairingFragment);
        // Waiting for a channel as well as the fragment gives the connect request time to be made
        // before counting.
        waitForText("Toon Time");
        assertEquals(connects + 1, Collections.frequency(server.requests(), "POST /device/pair_device/connect"));
    }

    @Test
    public void anEmptyPinAWrongPinAndAFullBoxAreRefused() {
        // The last argument set to 0 makes the box refuse new phones, as this line's comment
        // notes.
        server.addBox("00:11:22:33:44:66", "SN-2", "775533", 0); // takes no more phones
        openPinScreen();

        // An empty PIN is refused locally: the field shows the required error and no request
        // reaches the server.
        int sent = server.requests().size();
        click(R.id.btn_send_code);
        assertEquals(activity.getString(R.string.required_field), String.valueOf(((TextInputLayout) view(R.id.pairing_code)).getError()));
        assertEquals(sent, server.requests().size());

        sendPin("000000");
        // A wrong PIN gives a toast rather than a dialog.
        waitFor("wrong PIN toast", () -> activity.getString(R.string.code_invalid).equals(ShadowToast.getTextOfLatestToast()));

        sendPin(server.boxPin("00:11:22:33:44:66"));
        // A correct PIN for a full box gives the max-devices alert, pairs nothing and keeps the
        // PIN screen.
        waitFor("full box alert", () -> activity.getString(R.string.max_pair_devices).equals(dialogText()));
        assertTrue(server.pairedPhones("00:11:22:33:44:66").isEmpty());
        assertTrue(currentFragment() instanceof PairFragment);
    }
}
