/*
 * Tests the screen that fetches download links for the video id stored as the session id. The
 * screen posts url=<id> to /downloader/ on the base url. When the JSON holds mp4 entries, those
 * with audio become the stored DownloadLink list. Otherwise the screen loads the watch page and
 * reads formats from its embedded player response. The tests check that filtering, the fallback,
 * the error status, and that next with no links only toasts.
 */
package com.zenvibex.fartringtones.VidStatus;

import static com.zenvibex.fartringtones.TestSupport.json;
import static com.zenvibex.fartringtones.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.zenvibex.fartringtones.DownloadLink;
import com.zenvibex.fartringtones.Utils.PreferenceManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VideoWaitingTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        PreferenceManager.SetY2mateUrl(server.url("/").toString());
        PreferenceManager.SetYoutubeUrl(server.url("/").toString());
        PreferenceManager.Setsession_id("vid1");
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * One mp4 entry in single-quoted JSON, converted later by json. has_audio is a string, and the
     * tests expect "true" in any letter case to count as audio.
     */
    private static String mp4(String url, String hasAudio) {
        return "{'format': 'mp4', 'quality': '720p', 'url': '" + url + "', 'has_audio': '" + hasAudio + "'}";
    }

    /**
     * Waits for the status text to reach the given value, then checks that the first request was
     * the form post of the session id.
     */
    private VideoWaiting startAndWaitFor(final String status) throws Exception {
        final VideoWaiting activity = Robolectric.buildActivity(VideoWaiting.class).setup().get();
        waitFor(() -> status.equals(activity.status.getText().toString()));
        RecordedRequest post = server.takeRequest();
        assertEquals("/downloader/", post.getPath());
        assertEquals("url=vid1", post.getBody().readUtf8());
        return activity;
    }

    private static List<String> storedUrls() {
        List<String> urls = new ArrayList<>();
        for (DownloadLink link : PreferenceManager.getDownLink()) {
            urls.add(link.getUrl());
        }
        return urls;
    }

    @Test
    public void keepsTheMp4sWithAudioAndOpensTheChosenOne() throws Exception {
        server.enqueue(new MockResponse().setBody(json("{'data': {'data': {'videos': {'mp4': ["
                + mp4("http://a/1", "true") + ", " + mp4("http://a/2", "false") + ", " + mp4("http://a/3", "TRUE") + "]}}}}")));
        VideoWaiting activity = startAndWaitFor("Now Get Your Link and Play");
        // Entries 1 and 3 carry "true" and "TRUE" and are kept in order; entry 2 with "false" is
        // dropped.
        assertEquals(Arrays.asList("http://a/1", "http://a/3"), storedUrls());
        assertEquals(2, activity.recyclerView.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Clicking the second row must store its url as the chosen link and open
        // DownMainVideoViewActvity.
        activity.recyclerView.getChildAt(1).performClick();
        assertEquals("http://a/3", PreferenceManager.Getydlink());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(DownMainVideoViewActvity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void fallsBackToTheWatchPageFormats() throws Exception {
        // A response with no videos sends the screen on to the watch page.
        server.enqueue(new MockResponse().setBody("{\"data\": {}}"));
        String player = json("{'streamingData': {'formats': [{'mimeType': 'video/mp4', 'qualityLabel': '360p', 'url': 'http://b/1'},"
                + " {'mimeType': 'video/mp4', 'url': 'http://b/4', 'cipher': 's=y'}],"
                + " 'adaptiveFormats': [{'mimeType': 'video/webm', 'qualityLabel': '1080p', 'cipher': 's=x&url=http%3A%2F%2Fb%2F2%3Fk%3Dv'},"
                + " {'mimeType': 'video/webm', 'url': 'http://b/5', 'cipher': 's=z'}, {'mimeType': 'audio/mp4', 'url': 'http://b/3'}]}}");
        // The player response sits as a JSON string in args of the third array element, so it is
        // quoted before being embedded.
        String page = "[{}, {}, {\"player\": {\"args\": {\"player_response\": " + JSONObject.quote(player) + "}}}]";
        server.enqueue(new MockResponse().setBody(page));
        startAndWaitFor("Now Get Your Link and Play");
        assertEquals("/watch?v=vid1&pbj=1", server.takeRequest().getPath());
        // a cipher with no url segment leaves the entry's own url
        assertEquals(Arrays.asList("http://b/1", "http://b/4", "http://b/2?k=v", "http://b/5"), storedUrls());
    }

    @Test
    public void httpErrorSetsTheStatus() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500).setBody("down"));
        // A 500 sets the error status, and with no links stored next only toasts.
        VideoWaiting activity = startAndWaitFor("Something went Wrong!!!");
        activity.next(null);
        assertEquals("Another video Try this video link not found!!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nextWithoutLinksOnlyToasts() throws Exception {
        server.enqueue(new MockResponse().setBody(json("{'data': {'data': {'videos': {'mp4': [" + mp4("http://a/1", "false") + "]}}}}")));
        VideoWaiting activity = startAndWaitFor("Now Get Your Link and Play");
        activity.next(null);
        assertEquals("Another video Try this video link not found!!", ShadowToast.getTextOfLatestToast());
        // With no link chosen, no screen is started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
