/*
 * Tests the live search screen opened from the toolbar icon. Typing without submitting filters the
 * result grid, and a submit shows the matches, sets the action bar title and collapses the search
 * view. A long press adds a favourite and a tap plays the channel, while a blank submit changes
 * nothing and an unknown name shows the no-result text. Home setup, taps and grid texts come from
 * LiveHomeTest.
 */
package com.synotro;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.synotro.fragments.search.SearchFragment;
import com.synotro.fragments.streaming.StreamingFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.synotro.LiveHomeTest.longPress;
import static com.synotro.LiveHomeTest.startHome;
import static com.synotro.LiveHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SearchTest extends AppTest {

    /**
     * Set by openSearch and read afterwards to check whether the action view is expanded.
     */
    private MenuItem searchItem;

    /** Taps the toolbar's search icon; the search screen opens and its SearchView is returned. */
    private SearchView openSearch() {
        // Clicks the menu item's own view in the toolbar; the MenuItem is looked up afterwards to
        // get its SearchView.
        view(R.id.action_search).performClick();
        settle();
        waitFor("search screen", () -> currentFragment() instanceof SearchFragment);
        searchItem = ((Toolbar) view(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        return (SearchView) searchItem.getActionView();
    }

    private void query(SearchView sv, String text, boolean submit) {
        sv.setQuery(text, submit);
        // Runs the main looper's pending tasks so the grid reflects the query before results()
        // reads it.
        shadowOf(getMainLooper()).idle();
    }

    private String results() {
        // Reads the labels of the current fragment's grid as one newline-terminated string each.
        return LiveHomeTest.texts(currentFragment().getView().findViewById(R.id.gridview));
    }

    @Test
    public void typingSuggestsSubmittingFindsAndAResultPlays() {
        startHome(this, "seek@example.com", "g-sport-football", "g-sport-more", "g-news-world");
        SearchView sv = openSearch();
        query(sv, "sp", false);
        assertEquals("Arena Sports\n", results());
        // setQuery replaces the text, so this query is "o" alone, which matches any name
        // containing the letter in either case.
        query(sv, "o", false);
        assertEquals("Arena Sports\nGlobal Report\nGoal TV\nOutdoor Channel\nWorld News 24\n", results());

        query(sv, "goal", true);
        assertEquals("Goal TV\n", results());
        // A submit makes the query the action bar's title.
        assertEquals("goal", activity.getSupportActionBar().getTitle().toString());
        longPress(activity, "Goal TV");
        assertEquals(activity.getString(R.string.added_fav), ShadowToast.getTextOfLatestToast());

        tap(activity, "Goal TV");
        waitFor("player ready", () -> currentFragment() instanceof StreamingFragment && view(R.id.player_view).isShown());
        assertTrue(server.requests().contains("GET /ch201.m3u8"));
    }

    @Test
    public void aBlankQueryDoesNothingAndAnUnknownNameFindsNoChannel() {
        startHome(this, "blank@example.com", "g-news-world");
        SearchView sv = openSearch();
        query(sv, "report", true);
        assertEquals("Global Report\n", results());
        // A submit that finds results collapses the search action view.
        assertFalse(searchItem.isActionViewExpanded());
        // openSearch is called again because the collapse hid the previous search view.
        sv = openSearch();
        // A blank submit is ignored: the screen stays, the view stays expanded and the spaces
        // remain in the field.
        query(sv, "   ", true);
        assertTrue(currentFragment() instanceof SearchFragment);
        assertTrue(searchItem.isActionViewExpanded());
        assertEquals("   ", sv.getQuery().toString());

        query(sv, "nothing like it", true);
        // A submit with no match shows the no-result text instead of results.
        assertTrue(view(R.id.result_text).isShown());
        assertEquals(activity.getString(R.string.no_result), ((android.widget.TextView) view(R.id.result_text)).getText().toString());
    }
}
