/*
 * Prints what PokerMainActivity.getURI() holds after the first start and after each later intent.
 * ShadowLog is sent to standard output, so the "Unity" log lines of any message sent appear
 * between those prints.
 */
package fr.cyrano.poker;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The start: runs the game's activity under Robolectric with the links of the system property {@code links},
 * separated by spaces. The first opens the game, each later one arrives while it runs; {@code -} stands for
 * opening it from its icon. Run with {@code mvn -q test -Dtest=OpenLinks -Dlinks="..."}.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenLinks {

    /**
     * buildActivity is given the class directly, so these intents are not resolved and need no
     * package, unlike the launcher intent in ManifestTest.
     */
    private static Intent intentFor(String item) {
        return item.equals("-")
                ? new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                : new Intent(Intent.ACTION_VIEW, Uri.parse(item));
    }

    @Test
    public void open() {
        ShadowLog.stream = System.out;
        // Without the property the run is a single start from the icon. Trimming first keeps outer
        // spaces from making an empty item, e.g. " a  b " gives [a, b]. An empty property still
        // gives one empty item, opened as a view of an empty URI.
        String[] items = System.getProperty("links", "-").trim().split("\\s+");
        ActivityController<PokerMainActivity> game =
                Robolectric.buildActivity(PokerMainActivity.class, intentFor(items[0])).setup();
        System.out.println("getURI: " + PokerMainActivity.getURI());
        for (int i = 1; i < items.length; i++) {
            // Delivers the intent to the activity already built, as Android does for a running
            // singleTask activity.
            game.newIntent(intentFor(items[i]));
            System.out.println("getURI: " + PokerMainActivity.getURI());
        }
    }
}
