/*
 * Plays a channel from the live home list twice: once with a playlist the server serves, and once
 * after the server has dropped the channel. Each time it checks what the streaming screen shows.
 */
package com.synotro;

import com.synotro.fragments.streaming.StreamingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.synotro.LiveHomeTest.startHome;
import static com.synotro.LiveHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class StreamingTest extends AppTest {

    @Test
    public void aChannelOfTheHomeListPlaysFromTheVdnWithTheStreamToken() {
        startHome(this, "play@example.com", "g-sport-football");
        tap(activity, "Goal TV");
        waitFor("streaming", () -> currentFragment() instanceof StreamingFragment);
        waitFor("player ready", () -> view(R.id.player_view).isShown());
        assertFalse(view(R.id.progress).isShown());
        assertTrue(server.requests().contains("GET /ch201.m3u8"));
    }

    @Test
    public void aSlotThatTheServerNoLongerKnowsShowsTheChannelDownMessage() {
        server.addChannel("c-gone", "Gone TV", "gone", "g-news-local");
        startHome(this, "gone@example.com", "g-news-local");
        // Removed after the home list has loaded, so the tile still shows while its playlist is no
        // longer served.
        server.removeChannel("c-gone");
        tap(activity, "Gone TV");
        waitFor("channel down", () -> activity.getString(R.string.channel_down).equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(server.requests().contains("GET /gone.m3u8"));
        assertTrue(view(R.id.progress).isShown());
        // Exact class rather than instanceof: the failure must leave the app on the streaming
        // screen itself.
        assertEquals(StreamingFragment.class, currentFragment().getClass());
    }
}
