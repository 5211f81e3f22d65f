/*
 * Checks the live home's keep-alive polling and how the app reacts to each server notice: a
 * channel update, a VDN change, an ISP change with its dialog and two-minute automatic answer, a
 * forced reconnect, and expiry. Each test signs in a new account through liveHome, changes state
 * on the server, then moves the main looper's clock in 10 s steps with tick and counts the
 * requests the server logged. Channels that tests add are removed after each test.
 */
package com.synotro;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.synotro.fragments.allchannels.AllChannelsFragment;
import com.synotro.fragments.filteredchannels.FilteredChannelFragment;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.login.LoginFragment;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class KeepAliveTest extends AppTest {

    private static int accounts;
    private String email;

    /** A new paid account, signed in before the start; the live home shows, its first keep-alive answered. */
    private void liveHome() {
        email = "alive" + (++accounts) + "@example.com";
        // Counted before launch so the wait below is met only by a keep-alive from this session,
        // not by earlier entries in the request log.
        int alive = count("GET /v_device/keep_alive");
        DrawerTest.liveHome(this, email);
        waitFor("first keep-alive", () -> count("GET /v_device/keep_alive") > alive);
    }

    /** Each test starts from the stand-in's own catalogue, whatever ran before it. */
    @After
    public void dropAddedChannels() {
        // Lists each channel id the tests below add, c-104 to c-110 except c-108; a test that adds
        // a new id needs it listed here too.
        for (String c : new String[]{"c-104", "c-105", "c-106", "c-107", "c-109", "c-110"}) server.removeChannel(c);
    }

    /** Lets 10 s pass on the main looper's clock, then lets the calls that it starts answer. */
    private void tick() {
        // idleFor moves the main looper's clock forward and runs every task due within those 10 s,
        // which the tests below treat as one keep-alive period per call.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(10));
        settle();
    }

    private int count(String request) {
        // Counts exact matches only, so the request must be written with method and path as the
        // server logs it, such as "GET /v_device/keep_alive".
        int n = 0;
        for (String r : server.requests()) if (r.equals(request)) n++;
        return n;
    }

    @Test
    public void keepAliveAsksEveryTenSecondsWhileLiveAndStopsOnPause() {
        liveHome();
        int first = count("GET /v_device/keep_alive");
        assertTrue(first >= 1);
        tick();
        assertEquals(first + 1, count("GET /v_device/keep_alive"));
        tick();
        assertEquals(first + 2, count("GET /v_device/keep_alive"));

        // After pause, two ticks add 20 s to the clock yet the count must stay at first + 2, so
        // the timer is stopped rather than delayed.
        controller.pause();
        tick();
        tick();
        assertEquals(first + 2, count("GET /v_device/keep_alive"));
    }

    @Test
    public void channelUpdateFetchesTheGroupsAgainAndEachListShowsAndPlaysTheNewChannel() {
        liveHome();
        // Counted before the channel is added, so exactly one tick must cause exactly one extra
        // GET /channel/fv_group.
        int groups = count("GET /channel/fv_group");
        server.addChannel("c-104", "Planet Live", "ch104", "g-news-world");
        tick();
        assertEquals(groups + 1, count("GET /channel/fv_group"));
        waitForText("Planet Live");

        click(R.id.all_channels);
        assertTrue(currentFragment() instanceof AllChannelsFragment);
        server.addChannel("c-107", "Mountain TV", "ch107", "g-sport-football");
        tick();
        waitForText("Mountain TV");
        assertTrue(screenText(), screenText().contains("Planet Live"));
        LiveHomeTest.play(this, "Mountain TV", "ch107");

        // Two back presses leave the player and then the all-channels grid, returning to the live
        // home where the News chip is tapped.
        activity.onBackPressed();
        activity.onBackPressed();
        LiveHomeTest.tap(activity, "News");
        LiveHomeTest.tap(activity, "World");
        waitFor("channels of World", () -> currentFragment() instanceof FilteredChannelFragment);
        server.addChannel("c-109", "Ocean One", "ch109", "g-news-world");
        tick();
        waitForText("Ocean One");
        LiveHomeTest.play(this, "Ocean One", "ch109");
    }

    /** Taps the star of the home list's row that shows this channel. */
    private void star(String channel) {
        // Only rows currently attached to the list are searched, so the channel must be on screen;
        // otherwise the AssertionError lists what is shown.
        RecyclerView list = view(R.id.recycler_view);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.channel_name);
            if (name.getText().toString().equals(channel)) {
                list.getChildAt(i).findViewById(R.id.fav).performClick();
                settle();
                return;
            }
        }
        throw new AssertionError("no row " + channel + " in " + screenText());
    }

    /** The names in the home screen's favourites bar, or "" when the bar is hidden. */
    private String favourites() {
        RecyclerView bar = view(R.id.favorite_recycler);
        StringBuilder names = new StringBuilder();
        // isShown also checks every ancestor's visibility, so a bar hidden through its parent
        // reads as empty as well.
        if (bar.isShown())
            for (int i = 0; i < bar.getChildCount(); i++)
                names.append(((TextView) bar.getChildAt(i).findViewById(R.id.item_text_view)).getText()).append(';');
        return names.toString();
    }

    @Test
    public void aFavouriteRemovedStaysRemovedAtTheNextChannelUpdate() {
        liveHome();
        star("Goal TV");
        star("World News 24");
        server.addChannel("c-105", "Sky Report", "ch105", "g-news-world");
        tick();
        waitForText("Sky Report");

        RecyclerView bar = view(R.id.favorite_recycler);
        // The first item is read before removal, so the test works whichever of Goal TV and World
        // News 24 the bar puts first.
        String removed = ((TextView) bar.getChildAt(0).findViewById(R.id.item_text_view)).getText().toString();
        bar.getChildAt(0).performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertFalse(favourites(), favourites().contains(removed));

        server.addChannel("c-106", "Sea View", "ch106", "g-news-world");
        tick();
        waitForText("Sea View");
        assertFalse(favourites(), favourites().contains(removed));
        click(R.id.all_fav);
        assertFalse(screenText(), screenText().contains(removed));

        // the last favourite removed too: a channel dropped at the next update is gone from the list
        activity.onBackPressed();
        waitFor("live home", () -> currentFragment() instanceof HomeFragment);
        ((RecyclerView) view(R.id.favorite_recycler)).getChildAt(0).performLongClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        assertEquals("", favourites());
        // With the last favourite gone, c-105 is dropped; waiting for the next group fetch and
        // settling lets the home list rebuild without Sky Report.
        int groups = count("GET /channel/fv_group");
        server.removeChannel("c-105");
        tick();
        waitFor("groups again", () -> count("GET /channel/fv_group") > groups);
        settle();
        assertFalse(screenText(), screenText().contains("Sky Report"));
    }

    /** Both raised before one tick: the app acts on one flag an answer, so the VDN list comes at a later tick. */
    @Test
    public void aChannelUpdateThenAVdnsUpdateAreHandledOnConsecutiveTicks() {
        liveHome();
        server.addChannel("c-110", "Harbour News", "ch110", "g-news-world");
        server.changeVdns();
        tick();
        waitForText("Harbour News");
        tick();
        assertTrue(currentFragment() instanceof HomeFragment);
        // the stand-in answers 401 to the old stream token: it plays only after the new VDN list
        LiveHomeTest.play(this, "Harbour News", "ch110");
    }

    @Test
    public void ispUpdateShowsTheDialogAndTheAnswerReachesTheServer() {
        liveHome();
        // ispAnswers grows across tests, so before marks where this test's answers begin and
        // answers.get(before) is the first one sent after the ISP change.
        int before = server.ispAnswers().size();
        server.changeIsp(email);
        tick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog != null && dialog.isShowing());
        assertEquals(activity.getString(R.string.isp_updated), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the answer", () -> server.ispAnswers().size() > before);
        List<JsonObject> answers = server.ispAnswers();
        assertEquals(before + 1, answers.size());
        // Confirming sends action true with id_device equal to the account email and device_type
        // mobile.
        assertTrue(answers.get(before).get("action").getAsBoolean());
        assertEquals(email, answers.get(before).get("id_device").getAsString());
        assertEquals("mobile", answers.get(before).get("device_type").getAsString());

        // answered: the two-minute timer asks nothing more
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2));
        settle();
        // The same dialog is still the latest after two minutes, so neither an automatic answer
        // nor a reconnect dialog followed the manual confirmation.
        assertEquals(dialog, ShadowDialog.getLatestDialog());
        assertEquals(before + 1, server.ispAnswers().size());
    }

    @Test
    public void anUnansweredIspDialogAnswersNoAfterTwoMinutesAndOffersToReconnect() {
        liveHome();
        int before = server.ispAnswers().size();
        int signIns = count("POST /v_device/subscribe");
        server.changeIsp(email);
        tick();
        AlertDialog isp = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(isp.isShowing());
        // With no tap for two minutes the app sends action false itself, closes the ISP dialog and
        // shows the reconnect dialog checked below.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(2));
        waitFor("the automatic answer", () -> server.ispAnswers().size() > before);
        assertFalse(isp.isShowing());
        List<JsonObject> answers = server.ispAnswers();
        assertEquals(before + 1, answers.size());
        assertFalse(answers.get(before).get("action").getAsBoolean());
        AlertDialog reconnect = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(reconnect.isShowing());
        assertEquals(activity.getString(R.string.reconnect_msg), ((TextView) reconnect.findViewById(android.R.id.message)).getText().toString());
        reconnect.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // the second answer and the sign-in are sent side by side: either may reach the stand-in first
        waitFor("sign-in and answer again", () -> count("POST /v_device/subscribe") == signIns + 1 && server.ispAnswers().size() == before + 2);
        assertTrue(server.ispAnswers().get(before + 1).get("action").getAsBoolean());
    }

    @Test
    public void reconnectSignsInAgainAndKeepAliveGoesOnWithTheNewToken() {
        liveHome();
        // The token saved before the reconnect lets the wait below tell when the new sign-in has
        // replaced it in preferences.
        String oldToken = prefs().getData("API_TOKEN");
        int signIns = count("POST /v_device/subscribe");
        server.requireReconnect(email);
        tick();
        waitFor("sign-in again", () -> count("POST /v_device/subscribe") == signIns + 1);
        waitFor("new token saved", () -> !prefs().getData("API_TOKEN").equals(oldToken));
        assertNotEquals(oldToken, prefs().getData("API_TOKEN"));
        int alive = count("GET /v_device/keep_alive");
        // One tick after the new token gives exactly one more keep-alive, so polling goes on at
        // the same rate after reconnecting.
        tick();
        assertEquals(alive + 1, count("GET /v_device/keep_alive"));
        assertTrue(currentFragment() instanceof HomeFragment);
    }

    @Test
    public void expiryLogsOut() {
        liveHome();
        server.expire(email);
        tick();
        waitFor("login screen", () -> currentFragment() instanceof LoginFragment);
        assertEquals(activity.getString(R.string.subscription_expired), ShadowToast.getTextOfLatestToast());
        // Besides the login screen and the expiry toast, expiry leaves the stored API token empty
        // and the LIVE_APP flag false.
        assertTrue(prefs().getData("API_TOKEN").isEmpty());
        assertFalse(prefs().getBoolean("LIVE_APP"));
    }
}
