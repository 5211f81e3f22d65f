/*
 * Provides view helpers shared with the other tests that find, read, tap and long-press views by
 * their shown text, and uses them to walk the live home: a chip opens its groups, a group its
 * channels, See all shows every chosen channel, and a channel plays. startHome prepares a paid
 * account with chosen groups, launches and waits until the Channels label shows. The finding and
 * tapping helpers idle the main looper so pending UI work runs before views are searched or after
 * a tap is delivered.
 */
package com.synotro;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.TextView;

import com.synotro.fragments.allchannels.AllChannelsFragment;
import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.fragments.filteredchannels.FilteredChannelFragment;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.streaming.StreamingFragment;

import org.junit.Test;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LiveHomeTest extends AppTest {

    /** A signed-in paid account whose groups are chosen, started from the app's start to the live home. */
    static void startHome(AppTest t, String email, String... groups) {
        server.addAccount(email, "secret1");
        server.grantSubscription(email);
        server.chooseGroups(email, groups);
        t.saveSession(email);
        t.launch();
        t.waitFor("live home", () -> t.currentFragment() instanceof HomeFragment && find(t.activity, "Channels") != null);
    }

    /** The first shown view whose text is exactly this. */
    static View find(Activity a, String text) {
        shadowOf(getMainLooper()).idle();
        return find(a.getWindow().getDecorView(), text);
    }

    private static View find(View v, String text) {
        // A hidden view prunes its whole subtree, since isShown is false for each descendant as
        // well; the search is depth-first in child order, so the first match in layout order wins.
        if (!v.isShown()) return null;
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** The texts shown inside this view, one a line. */
    static String texts(View v) {
        StringBuilder out = new StringBuilder();
        texts(v, out);
        return out.toString();
    }

    private static void texts(View v, StringBuilder out) {
        if (!v.isShown()) return;
        // Empty TextViews are skipped so no blank lines appear, and each text ends with a newline,
        // as in the expected "City Today\n".
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) out.append(((TextView) v).getText()).append('\n');
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), out);
    }

    /** Taps the item that shows this text, as a finger does: its clickable view or its grid cell. */
    static void tap(Activity a, String text) {
        tap(a, a.getWindow().getDecorView(), text);
    }

    /** Taps the item inside this view that shows this text. */
    static void tap(Activity a, View in, String text) {
        shadowOf(getMainLooper()).idle();
        View v = find(in, text);
        assertNotNull("not shown: " + text, v);
        // Climbs from the matching view through its parents: the first view with a click listener
        // is clicked, or, when the parent is an AdapterView such as a grid, an item click is sent
        // for the child; reaching a parent that is not a View fails the test.
        while (true) {
            ViewParent p = v.getParent();
            if (v.hasOnClickListeners()) {
                v.performClick();
                break;
            }
            if (p instanceof AdapterView) {
                AdapterView<?> grid = (AdapterView<?>) p;
                // getPositionForView maps the child back to its adapter position, which the item
                // click needs along with the matching item id.
                int pos = grid.getPositionForView(v);
                grid.performItemClick(v, pos, grid.getItemIdAtPosition(pos));
                break;
            }
            assertTrue("nothing to tap at " + text, p instanceof View);
            v = (View) p;
        }
        shadowOf(getMainLooper()).idle();
    }

    /** Taps this channel and waits for its own playlist to play. */
    static void play(AppTest t, String channel, String slot) {
        tap(t.activity, channel);
        t.waitFor("player ready", () -> t.currentFragment() instanceof StreamingFragment && t.view(R.id.player_view).isShown());
        // The request for this slot's playlist shows that the tapped channel's own stream loaded,
        // such as GET /ch102.m3u8 for Global Report.
        assertTrue(server.requests().contains("GET /" + slot + ".m3u8"));
    }

    static void longPress(Activity a, String text) {
        View v = find(a, text);
        assertNotNull("not shown: " + text, v);
        // Climbs until a long-clickable view is found; unlike tap, an AdapterView parent gets no
        // item-level handling.
        while (!v.isLongClickable()) {
            assertTrue("nothing to long-press at " + text, v.getParent() instanceof View);
            v = (View) v.getParent();
        }
        v.performLongClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void aChipOpensItsGroupsAGroupItsChannelsAndAChannelPlays() {
        startHome(this, "home@example.com", "g-news-world", "g-news-local", "g-sport-football");
        String home = screenText();
        // The expected text fixes the chip order All, Kids, News, Sport, with Kids shown though no
        // Kids group was chosen, and the home's channel names in alphabetical order.
        assertTrue(home, home.contains("All\nKids\nNews\nSport\n"));
        assertTrue(home, home.contains("City Today\nGlobal Report\nGoal TV\n"));

        tap(activity, "News");
        waitFor("groups of News", () -> currentFragment() instanceof FilteredGroupFragment && find(activity, "World") != null);
        assertNotNull(find(activity, "Local"));
        // Football belongs to Sport, so it must not appear among the groups of News.
        assertNull(find(activity, "Football"));

        tap(activity, "World");
        waitFor("channels of World", () -> currentFragment() instanceof FilteredChannelFragment && find(activity, "Global Report") != null);
        assertNotNull(find(activity, "World News 24"));
        assertNull(find(activity, "City Today"));

        play(this, "Global Report", "ch102");
    }

    @Test
    public void seeAllShowsEveryChannelOfTheChosenGroupsAndOneOfThemPlays() {
        startHome(this, "grid@example.com", "g-sport-football", "g-kids-cartoons");
        click(R.id.all_channels);
        waitFor("all channels", () -> currentFragment() instanceof AllChannelsFragment && find(activity, "Toon Time") != null);
        // Exactly the four channels of the two chosen groups, in name order, and no other channel.
        assertEquals("Arena Sports\nGoal TV\nLittle Stars\nToon Time\n", texts(view(R.id.gridview)));

        play(this, "Little Stars", "ch302");
    }

    /** A grid of one channel, from "See all" and from its group. */
    @Test
    public void aGroupOfOneChannelShowsItInBothGridsAndItPlays() {
        startHome(this, "one@example.com", "g-news-local");
        click(R.id.all_channels);
        waitFor("all channels", () -> currentFragment() instanceof AllChannelsFragment);
        assertEquals("City Today\n", texts(view(R.id.gridview)));

        activity.onBackPressed();
        tap(activity, "News");
        waitFor("groups of News", () -> currentFragment() instanceof FilteredGroupFragment && find(activity, "Local") != null);
        tap(activity, "Local");
        waitFor("channels of Local", () -> currentFragment() instanceof FilteredChannelFragment && find(activity, "City Today") != null);
        play(this, "City Today", "ch103");
    }
}
