/*
 * Checks that the manifest's launcher entry is TagMainActivity. It then creates and shows that
 * screen under Robolectric and checks that its visible text contains "trending status". The
 * visible text is printed so the first screen can be read in the test output.
 */
package com.zenvibex.fartringtones;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.zenvibex.fartringtones.tagmain.TagMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a launcher would and prints its first screen (the README's start command). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherIntentOpensTheTagsScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is loaded by name from the launch intent, so the test starts whatever the
        // manifest declares rather than a fixed class.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();

        String screen = TestSupport.screenText(activity.getWindow().getDecorView());
        System.out.println("== " + launcher.getSimpleName() + " shows:\n" + screen + "==");
        assertEquals(TagMainActivity.class, launcher);
        assertTrue(screen.contains("trending status"));
    }
}
