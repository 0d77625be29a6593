/*
 * Tests the screen that plays and downloads the chosen link. setUp stores one link and the
 * selected url, both pointing at a MockWebServer. It then creates the screen and drains the
 * storage permission request the screen starts. The tests cover a full download into FunnyVideo
 * with its progress text, and download-and-cut handing the file to TrimmerActivity. They also
 * cover a failed fetch falling back to the system DownloadManager, and a failure with no stored
 * url that only toasts.
 */
package com.zenvibex.fartringtones.VidStatus;

import static com.zenvibex.fartringtones.TestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Environment;
import android.view.View;

import com.zenvibex.fartringtones.DownloadLink;
import com.zenvibex.fartringtones.Utils.PreferenceManager;
import com.zenvibex.fartringtones.Utils.TrimmerActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class DownMainVideoViewActvityTest {
    private final MockWebServer server = new MockWebServer();
    /**
     * 300 KiB of random bytes, seeded with 1 so every run is the same. 307200 / 1048576 gives 0.29
     * in the progress text.
     */
    private final byte[] video = new byte[300 * 1024];
    private final File folder = new File(Environment.getExternalStorageDirectory(), "FunnyVideo");
    private String url;
    private DownMainVideoViewActvity activity;

    @Before
    public void setUp() throws Exception {
        server.start();
        url = server.url("/clip.mp4").toString();
        new java.util.Random(1).nextBytes(video);
        // as VideoWaiting leaves them when a link is chosen
        PreferenceManager.setDownLink(new ArrayList<>(Collections.singletonList(new DownloadLink("mp4", url, "720p"))));
        PreferenceManager.Setydlink(url);
        activity = Robolectric.buildActivity(DownMainVideoViewActvity.class).setup().get();
        // Takes the permission request off the queue so that later getNextStartedActivity calls
        // see only what the tests trigger.
        shadowOf(activity).getNextStartedActivity(); // the storage permission request
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * Returns the single file in the folder, or null when there are none or several, so a stray
     * file fails the checks.
     */
    private File downloaded() {
        File[] files = folder.listFiles();
        return files != null && files.length == 1 ? files[0] : null;
    }

    @Test
    public void playsTheLinkAndDownloadsItIntoTheAppFolder() throws Exception {
        // The video view must have been given the stored url as its path.
        assertEquals(url, shadowOf(activity.videoView).getVideoPath());
        ArrayList<View> buttons = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(buttons, "Download", View.FIND_VIEWS_WITH_TEXT);
        // The Download button must really be visible on screen, not just present in the view tree.
        assertTrue(buttons.get(0).getGlobalVisibleRect(new Rect()));
        server.enqueue(new MockResponse().setBody(new Buffer().write(video)));
        // The button handler is called directly with a null view, so it must not depend on that
        // view.
        activity.Download(null);
        waitFor(() -> "Download Folder FunnyVideo".equals(ShadowToast.getTextOfLatestToast()));
        File file = downloaded();
        // The saved name is digits followed by .mp4, and its bytes must equal what the server
        // sent.
        assertTrue(file.getName().matches("\\d+\\.mp4"));
        assertArrayEquals(video, Files.readAllBytes(file.toPath()));
        assertEquals("0.29Mb/0.29Mb", activity.progressText.getText().toString());
    }

    @Test
    public void downloadAndCutOpensTheTrimmerOnTheFile() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(video)));
        activity.Downloadcutting(null);
        // peek leaves the intent queued, so the next line can take it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(TrimmerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(downloaded().getAbsolutePath(), started.getStringExtra("path"));
    }

    @Test
    public void failedDownloadFallsBackToTheDownloadManager() throws Exception {
        // A 404 fails the direct download. The screen must then hide its progress area and pass
        // the same url to DownloadManager without writing a file.
        server.enqueue(new MockResponse().setResponseCode(404));
        activity.Download(null);
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        waitFor(() -> shadowOf(manager).getRequestCount() == 1);
        assertEquals(View.GONE, activity.infoLayout.getVisibility());
        assertEquals(url, shadowOf(shadowOf(manager).getRequest(0)).getUri().toString());
        assertEquals(null, downloaded());
    }

    @Test
    public void failedDownloadWithNoStoredLinkOnlyToasts() throws Exception {
        // A fresh screen with an empty stored url must only toast "error" when its download fails,
        // and queue nothing.
        PreferenceManager.Setydlink(""); // next() opens this screen before any link is chosen
        activity = Robolectric.buildActivity(DownMainVideoViewActvity.class).setup().get();
        activity.Download(null);
        waitFor(() -> "error".equals(ShadowToast.getTextOfLatestToast()));
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(manager).getRequestCount());
    }
}
