/*
 * Checks favourite channels and groups from the user's side: long-press adds an item, and a
 * long-press on a favourite followed by a confirmed dialog removes it. Favourites persist in the
 * Room store across simulated restarts, and each account sees only its own. The favourites bar on
 * home, the all-channels and all-favourites grids, and playback from the favourites grid are all
 * exercised through helpers from LiveHomeTest.
 */
package com.synotro;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.Button;

import com.synotro.fragments.allfav.AllFavFragment;
import com.synotro.fragments.filterByGroup.FilteredGroupFragment;
import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.streaming.StreamingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.synotro.LiveHomeTest.find;
import static com.synotro.LiveHomeTest.longPress;
import static com.synotro.LiveHomeTest.startHome;
import static com.synotro.LiveHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class FavouritesTest extends AppTest {

    /** The app closed and started again: a new activity, singletons and database forgotten, files kept. */
    private void restart(String email) throws Exception {
        // The old activity is torn down first; then resetSingletons drops the cached preferences
        // and database instance, while the files on disk remain, so the new launch reads them
        // back.
        controller.pause().stop().destroy();
        resetSingletons();
        saveSession(email);
        launch();
        // The "Channels" row marks that home has finished loading, which is when the favourites
        // bar has been filled.
        waitFor("live home", () -> currentFragment() instanceof HomeFragment && find(activity, "Channels") != null);
    }

    /** Presses the confirming button of the dialog shown. */
    static void confirm() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog may be either the platform AlertDialog or the support-library one, so both
        // button lookups are handled.
        Button b = d instanceof android.app.AlertDialog ? ((android.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE)
                : ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE);
        b.performClick();
        shadowOf(getMainLooper()).idle();
    }

    private String favBar() {
        // The bar counts as empty when its layout is hidden, so an empty result covers both no
        // favourites and a hidden bar.
        return view(R.id.favorite_layout).isShown() ? LiveHomeTest.texts(view(R.id.favorite_recycler)) : "";
    }

    @Test
    public void aFavouriteChannelStaysAcrossARestartForItsAccountOnly() throws Exception {
        startHome(this, "fan-a@example.com", "g-sport-football");
        assertEquals("", favBar());
        longPress(activity, "Goal TV");
        assertEquals(activity.getString(R.string.added_fav), ShadowToast.getTextOfLatestToast());
        assertEquals("Goal TV\n", favBar());

        restart("fan-a@example.com");
        assertEquals("Goal TV\n", favBar());

        server.addAccount("fan-b@example.com", "secret1");
        server.grantSubscription("fan-b@example.com");
        server.chooseGroups("fan-b@example.com", "g-sport-football");
        // Both accounts share the same database file, so an empty bar for fan-b shows that
        // favourites are stored per account.
        restart("fan-b@example.com");
        assertEquals("", favBar());
        longPress(activity, "Arena Sports");
        assertEquals("Arena Sports\n", favBar());
        // A long-press on a channel that is already a favourite opens a dialog rather than
        // toggling the favourite off at once.
        longPress(activity, "Arena Sports");
        confirm();
        assertEquals(activity.getString(R.string.deleted_fav), ShadowToast.getTextOfLatestToast());
        assertEquals("", favBar());

        // fan-b's removal of its own favourite left fan-a's favourite untouched.
        restart("fan-a@example.com");
        assertEquals("Goal TV\n", favBar());
    }

    @Test
    public void aLongPressOnAGroupMakesItAFavouriteGroupUntilItIsRemoved() throws Exception {
        startHome(this, "groups@example.com", "g-news-world", "g-news-local");
        tap(activity, "News");
        waitFor("groups of News", () -> currentFragment() instanceof FilteredGroupFragment && find(activity, "World") != null);
        // Group pages show no favourites bar until at least one group there is a favourite.
        assertFalse(view(R.id.favorite_layout).isShown());
        longPress(activity, "Local");
        assertEquals(activity.getString(R.string.added_fav), ShadowToast.getTextOfLatestToast());
        assertEquals("Local\n", favBar());

        restart("groups@example.com");
        tap(activity, "News");
        waitFor("groups of News", () -> currentFragment() instanceof FilteredGroupFragment && find(activity, "World") != null);
        assertEquals("Local\n", favBar());
        longPress(activity, "Local");
        confirm();
        assertEquals("", favBar());

        restart("groups@example.com");
        tap(activity, "News");
        waitFor("groups of News", () -> currentFragment() instanceof FilteredGroupFragment && find(activity, "World") != null);
        assertEquals("", favBar());
    }

    @Test
    public void favouritesAreAddedInTheGridsAndRemovedInTheFavouritesGrid() {
        startHome(this, "grids@example.com", "g-kids-cartoons", "g-sport-football");
        click(R.id.all_channels);
        waitFor("all channels", () -> find(activity, "Toon Time") != null);
        longPress(activity, "Toon Time");
        longPress(activity, "Goal TV");
        assertEquals(activity.getString(R.string.added_fav), ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        waitFor("live home", () -> currentFragment() instanceof HomeFragment && find(activity, "Channels") != null);
        // The bar lists channels in the order they were added: Toon Time first, then Goal TV.
        assertEquals("Toon Time\nGoal TV\n", favBar());

        click(R.id.all_fav);
        waitFor("all favourites", () -> currentFragment() instanceof AllFavFragment && find(activity, "Toon Time") != null);
        longPress(activity, "Toon Time");
        confirm();
        assertEquals(activity.getString(R.string.deleted_fav), ShadowToast.getTextOfLatestToast());
        assertNull(find(activity, "Toon Time"));
        assertNotNull(find(activity, "Goal TV"));
        activity.onBackPressed();
        waitFor("live home", () -> currentFragment() instanceof HomeFragment && find(activity, "Channels") != null);
        assertEquals("Goal TV\n", favBar());
    }

    @Test
    public void theFavouritesGridListsTheLeastPlayedFirstAndPlaysTheTappedOne() {
        startHome(this, "order@example.com", "g-kids-cartoons", "g-sport-football");
        longPress(activity, "Toon Time");
        longPress(activity, "Goal TV");
        tap(activity, "Toon Time");
        waitFor("player ready", () -> currentFragment() instanceof StreamingFragment && view(R.id.player_view).isShown());
        activity.onBackPressed();
        waitFor("live home", () -> currentFragment() instanceof HomeFragment && find(activity, "Channels") != null);

        click(R.id.all_fav);
        waitFor("all favourites", () -> currentFragment() instanceof AllFavFragment && find(activity, "Toon Time") != null);
        // Toon Time was played once and Goal TV never, so least-played-first order puts Goal TV
        // above Toon Time.
        assertEquals("Goal TV\nToon Time\n", LiveHomeTest.texts(view(R.id.gridview)));
        int before = server.requests().size();
        tap(activity, "Goal TV");
        waitFor("player ready", () -> currentFragment() instanceof StreamingFragment && view(R.id.player_view).isShown());
        // Only the requests made after the tap are checked, so the playlist request for ch201 must
        // come from tapping Goal TV in the grid.
        assertTrue(server.requests().subList(before, server.requests().size()).contains("GET /ch201.m3u8"));
    }
}
