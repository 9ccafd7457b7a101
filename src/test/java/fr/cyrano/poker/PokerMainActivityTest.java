/*
 * Uses PokerMainActivity.getURI() and the "Unity" log lines written by the UnityPlayer stub to
 * check how links are handled. A link the activity starts with is stored but not sent. A later
 * link is stored and sent once to AccessManager's OnAccessToken. An intent without data resets the
 * stored value to null and sends nothing.
 */
package fr.cyrano.poker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PokerMainActivityTest {

    private static Intent link(String link) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(link));
    }

    @Test
    public void launchLinkIsKeptForTheGameAndNotSent() {
        Robolectric.buildActivity(PokerMainActivity.class, link("fr.cyrano.poker://login#token=abc")).setup();
        assertEquals("fr.cyrano.poker://login#token=abc", PokerMainActivity.getURI());
        // Robolectric clears ShadowLog between tests, so an empty list means this start sent
        // nothing.
        assertTrue(ShadowLog.getLogsForTag("Unity").isEmpty());

        // getURI is static and outlives the first activity, so this new start without data must
        // overwrite the link left by it.
        Robolectric.buildActivity(PokerMainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();
        assertNull(PokerMainActivity.getURI());
    }

    @Test
    public void laterLinkReachesAccessManagerAndIntentWithoutDataClearsIt() {
        ActivityController<PokerMainActivity> game =
                Robolectric.buildActivity(PokerMainActivity.class, new Intent(Intent.ACTION_MAIN)).setup();

        game.newIntent(link("fr.cyrano.poker://login#token=def"));
        assertEquals("fr.cyrano.poker://login#token=def", PokerMainActivity.getURI());
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
        String sent = ShadowLog.getLogsForTag("Unity").get(0).msg;
        // The message is the whole link, fragment included, not just the token.
        assertEquals("UnitySendMessage(AccessManager, OnAccessToken, fr.cyrano.poker://login#token=def)", sent);

        game.newIntent(new Intent(Intent.ACTION_MAIN));
        assertNull(PokerMainActivity.getURI());
        // The count is still one, so clearing sent nothing.
        assertEquals(1, ShadowLog.getLogsForTag("Unity").size());
    }
}
