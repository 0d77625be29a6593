/*
 * Drives TrimmerActivity under Robolectric on files in the FunnyVideo folder of external storage.
 * Saving a 12-second test clip must write one cut of at most ten seconds into Video Trim, toast
 * where it went, finish the screen and open MyCuttingVideoGallery listing that file. A file that
 * is not a video must toast a failure and write nothing, and Cancel must close the screen.
 */
package com.zenvibex.fartringtones.Utils;

import static com.zenvibex.fartringtones.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.widget.Button;

import com.coremedia.iso.IsoFile;
import com.coremedia.iso.boxes.MovieHeaderBox;
import com.zenvibex.fartringtones.megallery.MyCuttingVideoGallery;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TrimmerActivityTest {
    private final File folder = new File(Environment.getExternalStorageDirectory(), "FunnyVideo");
    private final File trimFolder = new File(folder, "Video Trim");

    /** A 12 s video (test data) copied to where the app downloads. */
    public static File copyClip(File dir, String name) throws Exception {
        // Files.copy without a replace option throws if the name already exists, so each copy
        // needs a fresh name or folder.
        dir.mkdirs();
        File file = new File(dir, name);
        try (InputStream in = TrimmerActivityTest.class.getResourceAsStream("/clip12s.mp4")) {
            Files.copy(in, file.toPath());
        }
        return file;
    }

    private TrimmerActivity start(File video) {
        // The trimmer reads its source file from the "path" extra.
        Intent intent = new Intent().putExtra("path", video.getAbsolutePath());
        return Robolectric.buildActivity(TrimmerActivity.class, intent).setup().get();
    }

    /**
     * Only the trimmer view's direct children are searched, matched by their shown text; a nested
     * button would not be clicked.
     */
    private static void click(ViewGroup trimmer, String text) {
        for (int i = 0; i < trimmer.getChildCount(); i++) {
            if (trimmer.getChildAt(i) instanceof Button && text.equals(((Button) trimmer.getChildAt(i)).getText().toString())) {
                trimmer.getChildAt(i).performClick();
            }
        }
    }

    /**
     * Only the latest toast counts, so an earlier toast with the same prefix does not satisfy a
     * wait.
     */
    private static boolean toastStarts(String prefix) {
        String toast = ShadowToast.getTextOfLatestToast();
        return toast != null && toast.startsWith(prefix);
    }

    @Test
    public void saveCutsTheFirstTenSecondsIntoVideoTrimAndOpensItsGallery() throws Exception {
        TrimmerActivity activity = start(copyClip(folder, "clip.mp4"));
        click(activity.mVideoTrimmer, "Save");
        // Saving finishes asynchronously, so the main looper is run until the success toast shows.
        waitFor(() -> toastStarts("Video Saved at: " + trimFolder.getAbsolutePath()));

        File[] cut = trimFolder.listFiles();
        assertEquals(1, cut.length);
        try (IsoFile iso = new IsoFile(cut[0].getPath())) {
            MovieHeaderBox header = iso.getMovieBox().getMovieHeaderBox();
            // Length in seconds is the header duration over its timescale, e.g. 9990 / 1000 = 9.99
            // s, which passes.
            double seconds = (double) header.getDuration() / header.getTimescale();
            assertTrue("cut is " + seconds + " s", seconds > 9 && seconds <= 10);
        }
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyCuttingVideoGallery.class.getName(), started.getComponent().getClassName());
        MyCuttingVideoGallery gallery = Robolectric.buildActivity(MyCuttingVideoGallery.class, started).setup().get();
        // The gallery must hold exactly the new file, by absolute path.
        assertEquals(Arrays.asList(cut[0].getAbsolutePath()), gallery.adapter.videoPaths);
    }

    @Test
    public void brokenFileToastsItsErrorAndCancelCloses() throws Exception {
        folder.mkdirs();
        File broken = new File(folder, "broken.mp4");
        Files.write(broken.toPath(), "not a video at all".getBytes());
        TrimmerActivity activity = start(broken);
        click(activity.mVideoTrimmer, "Save");
        waitFor(() -> toastStarts("Trim failed"));
        // Video Trim must exist yet stay empty after the failure; if the folder were missing,
        // listFiles would return null and this line would throw.
        assertEquals(0, trimFolder.listFiles().length);

        click(activity.mVideoTrimmer, "Cancel");
        assertTrue(activity.isFinishing());
    }
}
