/*
 * Drives a new paid account through the first-run group chooser, one source at a time (News,
 * Sport, Kids), and checks that only the chosen groups reach the server and the live home. Control
 * passes from FirstFilterFragment to HomeFragment through the Next button, and the server's record
 * of chosen groups is read only once the home shows Goal TV.
 */
package com.synotro;

import com.synotro.fragments.firstFilter.FirstFilterFragment;
import com.synotro.fragments.homelive.HomeFragment;

import org.junit.Test;

import java.util.Arrays;

import static com.synotro.LiveHomeTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FirstFilterTest extends AppTest {

    @Test
    public void aNewAccountPagesThroughTheGroupsAndSeesTheChannelsOfItsChoice() {
        server.addAccount("new@example.com", "secret1");
        server.grantSubscription("new@example.com");
        saveSession("new@example.com");
        launch();
        waitFor("first filter", () -> currentFragment() instanceof FirstFilterFragment);
        waitForText("Choose the groups you want from News");

        // Local is tapped twice so it ends unselected, which is why the server must hold only
        // g-news-world and g-sport-football and City Today must stay off the screen.
        tap(activity, "World");
        tap(activity, "Local");
        tap(activity, "Local");
        click(R.id.next);
        waitForText("Choose the groups you want from Sport");
        tap(activity, "Football");
        click(R.id.next);
        waitForText("Choose the groups you want from Kids");
        click(R.id.next);

        waitFor("live home", () -> currentFragment() instanceof HomeFragment && screenText().contains("Goal TV"));
        assertEquals(Arrays.asList("g-news-world", "g-sport-football"), server.chosenGroups("new@example.com"));
        String screen = screenText();
        assertTrue(screen, screen.contains("World News 24") && screen.contains("Arena Sports"));
        assertFalse(screen, screen.contains("City Today") || screen.contains("Toon Time"));
    }
}
