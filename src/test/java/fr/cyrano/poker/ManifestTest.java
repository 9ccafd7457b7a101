/*
 * Checks under Robolectric that the manifest sends both a browsable link in the game's login
 * scheme and a launcher intent for the package to PokerMainActivity, declared singleTask.
 * singleTask matters because a later link then reaches the running activity as a new intent
 * instead of starting a second copy.
 */
package fr.cyrano.poker;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {

    @Test
    public void linksAndLauncherReachTheSingleTaskActivity() {
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("fr.cyrano.poker://login#token=abc"))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("fr.cyrano.poker");

        for (Intent intent : new Intent[] {link, launcher}) {
            // resolveActivity returns null when no intent filter matches, so a missing filter
            // shows up here as a NullPointerException, not as a failed assertion.
            ActivityInfo activity = packages.resolveActivity(intent, 0).activityInfo;
            assertEquals(PokerMainActivity.class.getName(), activity.name);
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TASK, activity.launchMode);
        }
    }
}
