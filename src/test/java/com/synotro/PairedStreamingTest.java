/*
 * Tests playback from the pairing home. Tapping a box channel opens the pairing streaming
 * fragment, which fetches the channel's playlist from the test server. After the server changes
 * the box's VDNs, a tap still requests the playlist but shows the channel-down toast and returns
 * to the pairing home with no player. Both tests pair through PairingTest.signedInThenPaired and
 * tap through PairedChannelsTest.clickText.
 */
package com.synotro;

import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.streaming.StreamingPairFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 23: a channel of the pairing home plays from the connected box's VDN list and token. */
public class PairedStreamingTest extends AppTest {

    @Test
    public void aBoxChannelPlaysFromTheBoxVdnAndToken() {
        PairingTest.signedInThenPaired(this, "stream@example.com", "0A:0B:0C:0D:0E:21", "SN-ST", "500111");
        waitForText("Toon Time");
        PairedChannelsTest.clickText(this, "Toon Time");
        waitFor("streaming", () -> currentFragment() instanceof StreamingPairFragment);
        // The player view only shows once playback is ready, and the progress view must be hidden
        // by then.
        waitFor("player ready", () -> view(R.id.player_view).isShown());
        assertFalse(view(R.id.progress).isShown());
        // requests() holds entries of the form "METHOD path", so this shows the playlist was asked
        // of the test server.
        assertTrue(server.requests().contains("GET /ch301.m3u8"));
    }

    @Test
    public void aStaleBoxTokenShowsTheChannelDownMessage() {
        PairingTest.signedInThenPaired(this, "stale@example.com", "0A:0B:0C:0D:0E:22", "SN-STALE", "500222");
        waitForText("Goal TV");
        // The VDNs change after the home has shown its channels, so the tap uses values from
        // before the change.
        server.changeVdns();
        PairedChannelsTest.clickText(this, "Goal TV");
        waitFor("channel down toast", () -> activity.getString(R.string.channel_down).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests().contains("GET /ch201.m3u8"));
        waitFor("back on the pairing home", () -> currentFragment() instanceof HomePairingFragment);
        // The player view may be gone once the fragment is replaced, so a missing view counts as
        // not shown.
        assertEquals(false, view(R.id.player_view) != null && view(R.id.player_view).isShown());
    }
}
