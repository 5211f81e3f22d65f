/*
 * Checks the pairing home after a signed-in account pairs a box. It lists the box's channels and
 * its group buttons, a group leads to its subgroups and a subgroup to its channels, a second box
 * paired after deleting the first shows only its own channels, and the toolbar search filters the
 * box channels. clickText and find let this class and other test classes tap a view by the text it
 * shows. clickText calls find on the window's decor view and then climbs to a clickable ancestor.
 */
package com.synotro;

import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.synotro.fragments.pairing.channelsbygroup.ChannelsGroupFragment;
import com.synotro.fragments.pairing.groups.GroupsPairingFragment;
import com.synotro.fragments.pairing.homepairing.HomePairingFragment;
import com.synotro.fragments.pairing.status.StatusFragment;

import org.junit.Test;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Job 22: the box's channels on the pairing home, its group buttons, subgroups and the toolbar search. */
public class PairedChannelsTest extends AppTest {

    /** Taps the shown view with this text (or its clickable parent, as a grid item's root). */
    static void clickText(AppTest t, String text) {
        // find starts at the decor view, so it searches every shown view in the window, and the
        // first match in depth-first order wins.
        View v = find(t.activity.getWindow().getDecorView(), text);
        // The failure message includes the whole screen text, so a failed run shows what was on
        // screen.
        assertTrue("no view shows '" + text + "': " + t.screenText(), v != null);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) v = (View) v.getParent();
        v.performClick();
        // Settling after every tap lets callers read the screen the tap leads to.
        t.settle();
    }

    /**
     * Depth-first search that returns the first match or null.
     */
    private static View find(View v, String text) {
        // isShown is false when the view or any ancestor is not visible, so returning here skips a
        // hidden group's whole subtree.
        if (!v.isShown()) return null;
        // contentEquals compares the characters of any CharSequence, so styled or spanned text
        // still matches a plain String.
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        return null;
    }

    @Test
    public void theHomeListsTheBoxChannelsAndAGroupLeadsToItsSubgroupsAndChannels() {
        // This one helper sets up a paid account with two chosen groups and a paid box, then pairs
        // the phone through the drawer.
        PairingTest.signedInThenPaired(this, "channels@example.com", "0A:0B:0C:0D:0E:11", "SN-CH", "400111");
        // the account chose News/World and Sport/Football; the box has the whole catalogue
        waitForText("Toon Time");
        String home = screenText();
        assertTrue(home, home.contains("City Today") && home.contains("Outdoor Channel"));
        // screenText joins texts with newlines, so this checks that the four group labels appear
        // one after another in this order, with All first.
        assertTrue(home, home.contains("All\nKids\nNews\nSport\n"));

        clickText(this, "Sport");
        // Tapping Sport must change the fragment class and show one of Sport's subgroups; waiting
        // on both keeps the check from running while the old screen is still current.
        waitFor("subgroups of Sport", () -> currentFragment() instanceof GroupsPairingFragment && screenText().contains("Football"));
        assertTrue(screenText(), screenText().contains("More sport"));

        clickText(this, "News");
        waitForText("Local");
        // Tapping News replaces Sport's subgroups: World is shown and Football, a Sport subgroup,
        // is gone.
        assertTrue(screenText(), screenText().contains("World") && !screenText().contains("Football"));

        clickText(this, "World");
        // Opening a subgroup switches to the channel list fragment, which shows only that
        // subgroup's channels.
        waitFor("channels of World", () -> currentFragment() instanceof ChannelsGroupFragment && screenText().contains("World News 24"));
        // City Today is on the pairing home but is not a World channel, so its absence shows the
        // list was filtered.
        assertTrue(screenText(), screenText().contains("Global Report") && !screenText().contains("City Today"));
    }

    /** Box A carries a channel that box B, paired next in the same run, lacks. */
    @Test
    public void aSecondBoxPairedAfterDeletingTheFirstListsOnlyItsOwnChannels() {
        // Box B is registered and paid before box A is paired, so the second pairing only needs
        // the wizard and the PIN.
        server.addBox("0A:0B:0C:0D:0E:14", "SN-B", "400444", 2);
        server.grantBoxSubscription("0A:0B:0C:0D:0E:14");
        server.addChannel("c-108", "Box Extra", "ch108", "g-news-world");
        PairingTest.signedInThenPaired(this, "rebox@example.com", "0A:0B:0C:0D:0E:13", "SN-A", "400333");
        // Waiting for the extra channel confirms that box A's list carries it before the pairing
        // is deleted.
        waitForText("Box Extra");

        PairingTest.drawerItem(this, R.id.pairing);
        waitFor("status screen", () -> currentFragment() instanceof StatusFragment && view(R.id.btn_delete_pair).isShown());
        click(R.id.btn_delete_pair);
        // The delete button asks for confirmation first; confirming it leads back to the wizard,
        // so throughWizard comes next.
        PairedStatusTest.confirmLatestDialog();
        PairingTest.throughWizard(this);
        PairingTest.sendPin(this, server.boxPin("0A:0B:0C:0D:0E:14"));
        // Waiting for a known channel makes sure the list has loaded; without it the absence check
        // below would pass on an empty screen.
        waitFor("pairing home", () -> currentFragment() instanceof HomePairingFragment && screenText().contains("Toon Time"));
        assertFalse(screenText(), screenText().contains("Box Extra"));
    }

    @Test
    public void theToolbarSearchFindsTheBoxChannels() {
        PairingTest.signedInThenPaired(this, "search@example.com", "0A:0B:0C:0D:0E:12", "SN-SE", "400222");
        // The search action lives in the toolbar's menu; expanding the item is what creates and
        // shows its SearchView.
        MenuItem item = ((Toolbar) view(R.id.toolbar)).getMenu().findItem(R.id.action_search);
        item.expandActionView();
        settle();
        SearchView search = (SearchView) item.getActionView();
        // Passing false types without submitting, so the list filters as the text changes. The
        // lowercase query still finds a capitalised name.
        search.setQuery("toon", false);
        settle();
        waitForText("Toon Time");
        assertFalse(screenText(), screenText().contains("Goal TV"));

        // This time the query is submitted, and only the named channel remains.
        search.setQuery("Little Stars", true);
        settle();
        waitForText("Little Stars");
        assertFalse(screenText(), screenText().contains("Toon Time"));
    }
}
