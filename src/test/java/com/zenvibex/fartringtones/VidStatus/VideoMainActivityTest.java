/*
 * Tests the search results screen against a MockWebServer set as the base url, with "cats" as the
 * query. Each test starts the screen, checks the first search request and answers with JSON shaped
 * like search results. The tests check that video entries are kept and other renderers dropped,
 * and that scrolling to the end loads pages by the stored continuation cursor until none is left.
 * They also check that a tapped card opens VideoWaiting for its id, and that a failed request
 * toasts the server's body.
 */
package com.zenvibex.fartringtones.VidStatus;

import static com.zenvibex.fartringtones.TestSupport.json;
import static com.zenvibex.fartringtones.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;

import androidx.core.widget.NestedScrollView;

import com.zenvibex.fartringtones.Utils.PreferenceManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import sharechat.Videostatus.FunnyVideo.R;

@RunWith(RobolectricTestRunner.class)
public class VideoMainActivityTest {
    private final MockWebServer server = new MockWebServer();

    /**
     * Builds a first page with two videoRenderer entries around a channelRenderer. The argument is
     * spliced inside itemSectionRenderer, so it is either empty or a continuations field that
     * starts with a comma.
     */
    static String firstPage(String continuations) {
        return json("[{}, {'response': {'contents': {'twoColumnSearchResultsRenderer': {'primaryContents':"
                + " {'sectionListRenderer': {'contents': [{'itemSectionRenderer': {'contents': ["
                + "{'videoRenderer': {'videoId': 'v1'}}, {'channelRenderer': {}}, {'videoRenderer': {'videoId': 'v2'}}]"
                + continuations + "}}]}}}}}}]");
    }

    @Before
    public void setUp() throws Exception {
        server.start();
        PreferenceManager.SetYoutubeUrl(server.url("/").toString());
        PreferenceManager.SetVideoQuery("cats");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private VideoMainActivity start() throws Exception {
        final VideoMainActivity activity = Robolectric.buildActivity(VideoMainActivity.class).setup().get();
        // Taking the first request here checks its path and also removes it, so later takeRequest
        // calls see only page requests.
        assertEquals("/results?search_query=cats&pbj=1", server.takeRequest().getPath());
        return activity;
    }

    private static void scrollToEnd(VideoMainActivity activity) {
        // Lets pending layout run first. The jump back to 0 makes the jump to 100000 a new arrival
        // at the bottom, which a listener reacting only to arrival needs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        NestedScrollView scrollView = activity.findViewById(R.id.scrollView);
        scrollView.scrollTo(0, 0);
        scrollView.scrollTo(0, 100000);
    }

    @Test
    public void pagesLoadUntilTheCursorRunsOut() throws Exception {
        server.enqueue(new MockResponse().setBody(firstPage(", 'continuations': [{'nextContinuationData': {'continuation': 'CUR1'}}]")));
        server.enqueue(new MockResponse().setBody(json("[{}, {'response': {'continuationContents': {'itemSectionContinuation':"
                + " {'contents': [{'videoRenderer': {'videoId': 'v3', 'title': {'simpleText': 'Three'}, 'publishedTimeText': {},"
                + " 'viewCountText': {}, 'lengthText': {}}}]}}}}]")));
        final VideoMainActivity activity = start();
        waitFor(() -> activity.adapter != null);
        // Two of the three entries are videos; the channel entry is dropped.
        assertEquals(2, activity.videos.size());
        // The first page's continuation is stored as the next cursor.
        assertEquals("CUR1", PreferenceManager.Getnextcursor());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl2).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.rl1).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertTrue(activity.findViewById(R.id.rl2).getHeight() > 0);
        assertTrue(activity.recyclerView.getChildAt(0).getGlobalVisibleRect(new Rect()));

        scrollToEnd(activity);
        RecordedRequest next = server.takeRequest(5, TimeUnit.SECONDS);
        // The page request sends the cursor as both ctoken and continuation.
        assertEquals("/results?search_query=cats&pbj=1&ctoken=CUR1&continuation=CUR1", next.getPath());
        waitFor(() -> activity.videos.size() == 3);
        assertEquals("v3", activity.videos.get(2).getVideoId());
        // A page without continuations leaves "so" as the cursor. The next scroll treats that as
        // no more pages: it toasts and sends nothing, so the request count stays at 2.
        assertEquals("so", PreferenceManager.Getnextcursor());

        scrollToEnd(activity);
        assertEquals("Processing......", ShadowToast.getTextOfLatestToast());
        assertEquals(2, server.getRequestCount());
    }

    @Test
    public void tapOnCardOpensItsDownloadLinks() throws Exception {
        server.enqueue(new MockResponse().setBody(firstPage("")));
        final VideoMainActivity activity = start();
        waitFor(() -> activity.adapter != null);
        assertEquals("so", PreferenceManager.Getnextcursor());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // Tapping the card must store its id as the session id and start VideoWaiting with the id
        // as an extra.
        activity.recyclerView.getChildAt(0).findViewById(R.id.card).performClick();
        String id = activity.videos.get(0).getVideoId();
        assertEquals(id, PreferenceManager.Getsession_id());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoWaiting.class.getName(), started.getComponent().getClassName());
        assertEquals(id, started.getStringExtra("id"));
    }

    @Test
    public void failureToastsTheServersText() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("quota exceeded"));
        start();
        // The toast shows the raw body of the 500 response.
        waitFor(() -> "quota exceeded".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ShadowToast.shownToastCount() > 0);
    }
}
