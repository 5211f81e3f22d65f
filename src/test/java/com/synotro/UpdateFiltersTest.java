/*
 * Goes from the drawer's settings entry to editing the channel-group filters and picks groups on
 * each parent-group page of the wizard. It then checks that the server holds the new choice and
 * that the live home is rebuilt from it.
 */
package com.synotro;

import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;

import com.synotro.fragments.homelive.HomeFragment;
import com.synotro.fragments.updateGroups.UpdateGroupsFragment;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static com.synotro.LiveHomeTest.find;
import static com.synotro.LiveHomeTest.startHome;
import static com.synotro.LiveHomeTest.tap;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class UpdateFiltersTest extends AppTest {

    @Test
    public void editFiltersReloadsTheGroupsAndSendsTheNewChoice() {
        startHome(this, "edit@example.com", "g-news-world", "g-sport-football");
        ((DrawerLayout) view(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        settle();
        ((NavigationView) view(R.id.nav_view)).getMenu().performIdentifierAction(R.id.settings, 0);
        waitFor("settings", () -> find(activity, activity.getString(R.string.edit_filters)) != null);
        // Requests made before this point are left out, so the subList holds only the calls the
        // edit screen made.
        int before = server.requests().size();
        tap(activity, activity.getString(R.string.edit_filters));
        waitFor("update filters", () -> currentFragment() instanceof UpdateGroupsFragment);
        waitForText("Choose the groups you want from news");
        List<String> calls = server.requests().subList(before, server.requests().size());
        assertTrue(calls.toString(), calls.contains("GET /channel_group/en") && calls.contains("GET /channel/v_device"));

        // Football and World were chosen at start, yet the expected choice has neither, and
        // Football is never tapped, so the pages must start with nothing selected. World tapped
        // twice ends unselected, which leaves Local.
        tap(activity, "Local");
        tap(activity, "World");
        tap(activity, "World");
        click(R.id.next);
        waitForText("Choose the groups you want from sport");
        tap(activity, "More sport");
        click(R.id.next);
        waitForText("Choose the groups you want from kids");
        click(R.id.next);

        // List equality makes order count: the news pick must come before the sport pick, in the
        // order the pages came.
        waitFor("new choice", () -> server.chosenGroups("edit@example.com").equals(Arrays.asList("g-news-local", "g-sport-more")));
        waitFor("live home", () -> currentFragment() instanceof HomeFragment && find(activity, "Outdoor Channel") != null);
        String screen = screenText();
        assertTrue(screen, screen.contains("City Today") && screen.contains("Arena Sports"));
        assertFalse(screen, screen.contains("World News 24") || screen.contains("Goal TV"));
    }
}
