/*
 * Robolectric tests of the video gallery and its player. One test places two clips in the
 * FunnyVideo folder and one in its Video Trim subfolder, and expects only the top-level pair to be
 * listed. It then taps the first card, builds the player from the intent that tap started, and
 * shares the clip through a content URI. The other test starts with no clips.
 */
package com.zenvibex.fartringtones.megallery;

import static com.zenvibex.fartringtones.Utils.TrimmerActivityTest.copyClip;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.zenvibex.fartringtones.Utils.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import sharechat.Videostatus.FunnyVideo.R;

@RunWith(RobolectricTestRunner.class)
public class MyVideoGalleryTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "FunnyVideo");

    @Test
    public void listsTheAppFolderWithoutVideoTrimAndPlaysAndSharesTheTappedVideo() throws Exception {
        File a = copyClip(folder, "a.mp4");
        File b = copyClip(folder, "b.mp4");
        copyClip(new File(folder, "Video Trim"), "cut.mp4");
        MyVideoGallery gallery = Robolectric.buildActivity(MyVideoGallery.class).setup().get();
        // The paths are compared as sets, so the listing order is not asserted, but the trimmed
        // clip must be absent.
        assertEquals(new HashSet<>(Arrays.asList(a.getAbsolutePath(), b.getAbsolutePath())), new HashSet<>(gallery.adapter.videoPaths));

        // Runs main-thread work posted during setup so that the RecyclerView has child views to
        // tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        gallery.recyclerView.getChildAt(0).findViewById(R.id.card).performClick();
        // Child 0 is taken to show the first entry of videoPaths.
        String path = gallery.adapter.videoPaths.get(0);
        assertEquals(path, PreferenceManager.Getgalleryme());
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(MyGalleryMainVideoViewActvity.class.getName(), started.getComponent().getClassName());

        MyGalleryMainVideoViewActvity player = Robolectric.buildActivity(MyGalleryMainVideoViewActvity.class, started).setup().get();
        assertEquals(path, shadowOf(player.videoView).getVideoPath());
        // Draining that request makes the next started activity read below the share chooser.
        shadowOf(player).getNextStartedActivity(); // the storage permission request
        player.Share(null);
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Uri shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("content", shared.getScheme());
        assertEquals("sharechat.Videostatus.FunnyVideo.provider", shared.getAuthority());
        try (InputStream in = player.getContentResolver().openInputStream(shared)) {
            // Comparing the provider stream's available bytes with the file length shows that the
            // URI resolves to the whole clip.
            assertEquals(new File(path).length(), in.available());
        }
    }

    @Test
    public void emptyFolderToastsNoDataFound() {
        MyVideoGallery gallery = Robolectric.buildActivity(MyVideoGallery.class).setup().get();
        assertEquals("No Data Found!", ShadowToast.getTextOfLatestToast());
        // With no clips, the gallery creates no adapter.
        assertNull(gallery.adapter);
    }
}
