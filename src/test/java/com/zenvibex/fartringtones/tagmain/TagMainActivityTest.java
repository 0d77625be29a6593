/*
 * Robolectric tests of the tag screen, driven through its views and dialogs. addTag presses the
 * add button, types into the newest dialog's field and confirms. Results are checked in the
 * activity's SQLite tag table and in the tag container's child views, where a built-in trending
 * status tag sits at index 0 ahead of the stored tags.
 */
package com.zenvibex.fartringtones.tagmain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.widget.EditText;

import com.zenvibex.fartringtones.Utils.PreferenceManager;
import com.zenvibex.fartringtones.VidStatus.VideoMainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sharechat.Videostatus.FunnyVideo.R;

@RunWith(RobolectricTestRunner.class)
public class TagMainActivityTest {
    private TagMainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(TagMainActivity.class).setup().get();
    }

    private void addTag(String text) {
        activity.findViewById(R.id.btn_add_tag).performClick();
        // Relies on the input dialog being an AlertDialog whose text field has the id
        // android.R.id.input.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) dialog.findViewById(android.R.id.input)).setText(text);
        clickAndIdle(dialog, AlertDialog.BUTTON_POSITIVE);
    }

    private static void clickAndIdle(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        // Idling the main looper runs the work the click posted, so later checks see its effects.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private List<String> storedTags() {
        List<String> names = new ArrayList<>();
        Cursor cursor = activity.database.rawQuery("select name from tag", null);
        while (cursor.moveToNext()) {
            names.add(cursor.getString(0));
        }
        cursor.close();
        return names;
    }

    private List<String> shownTags() {
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < activity.tagContainerLayout.getChildCount(); i++) {
            // The cast holds because the container adds one TextView per tag.
            shown.add(((android.widget.TextView) activity.tagContainerLayout.getChildAt(i)).getText().toString());
        }
        return shown;
    }

    @Test
    public void typedTagsAreStoredAndShownAndLongPressDeletesThem() {
        addTag("funny");
        addTag("cats");
        assertEquals(Arrays.asList("funny", "cats"), storedTags());
        assertEquals(Arrays.asList("trending status", "funny", "cats"), shownTags());

        // Empty input must be refused with a toast and must leave the table at two rows.
        addTag("");
        assertEquals("Tag required", ShadowToast.getTextOfLatestToast());
        assertEquals(2, storedTags().size());

        // Index 1 is funny, the first stored tag; the long press opens a confirmation whose
        // positive button deletes it from both the table and the view.
        activity.tagContainerLayout.getChildAt(1).performLongClick();
        clickAndIdle(ShadowAlertDialog.getLatestAlertDialog(), AlertDialog.BUTTON_POSITIVE);
        assertEquals(Arrays.asList("cats"), storedTags());
        assertEquals(Arrays.asList("trending status", "cats"), shownTags());
    }

    @Test
    public void tapOnStoredTagSearchesItAndTrendingOnlyToasts() {
        // Tapping the trending tag only shows a toast and starts nothing, unlike a stored tag,
        // which saves its text as the video query and opens VideoMainActivity.
        activity.tagContainerLayout.getChildAt(0).performClick();
        assertEquals("Something Went Wrong! Try New Tag", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        addTag("cats");
        activity.tagContainerLayout.getChildAt(1).performClick();
        assertEquals("cats", PreferenceManager.GetVideoQuery());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoMainActivity.class.getName(), started.getComponent().getClassName());
    }
}
