/*
 * Tests helpers of Global and PreferenceManager under Robolectric. The first test covers the
 * Retrofit RestApi from Global.initRetrofit against a local MockWebServer. The others cover the
 * image width choice in Global.getUrl, two boolean preferences kept apart, and the counters that
 * decide when ads are shown.
 */
package com.zenvibex.fartringtones.Utils;

import static org.junit.Assert.assertEquals;

import com.zenvibex.fartringtones.Api.RestApi;
import com.zenvibex.fartringtones.model.MyData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class GlobalTest {
    @Test
    public void restApiSendsHeadersAndParsesTheBody() throws Exception {
        MockWebServer server = new MockWebServer();
        // The two responses are served in order: JSON for getVideo first, then plain text for
        // login3.
        server.enqueue(new MockResponse().setBody("{\"platform\": \"android\", \"nonce\": \"n1\", \"entry_data\": {\"TagPage\": [{}]}}"));
        server.enqueue(new MockResponse().setBody("raw text"));
        server.start();
        try {
            RestApi api = Global.initRetrofit(RuntimeEnvironment.getApplication());
            // The full url goes in as the last argument, so the request reaches this mock path;
            // the first two values arrive as the x-instagram-gis and user-agent headers.
            MyData data = api.getVideo("gis-1", "agent-1", server.url("/tags/cats").toString()).execute().body();
            assertEquals("android", data.getPlatform());
            assertEquals("n1", data.getNonce());
            assertEquals(1, data.getEntry_data().getTagPage().size());
            RecordedRequest request = server.takeRequest();
            assertEquals("/tags/cats", request.getPath());
            assertEquals("gis-1", request.getHeader("x-instagram-gis"));
            assertEquals("agent-1", request.getHeader("user-agent"));

            // login3 yields the raw body, read as a string without JSON parsing.
            assertEquals("raw text", api.login3(server.url("/raw").toString()).execute().body().string());
        } finally {
            server.shutdown();
        }
    }

    @Test
    public void getUrlPicksTheSmallestWidthThatCoversTheScreen() {
        int screen = Global.getScreenWidth();
        // Builds a width list around the screen width, e.g. a screen of 1080 gives
        // __w-1079-1090-1100__ and the pick is w1090, the smallest entry not below the screen.
        // When every entry is smaller, the largest one is picked. A url without the marker comes
        // back unchanged.
        String list = "__w-" + (screen - 1) + "-" + (screen + 10) + "-" + (screen + 20) + "__";
        assertEquals("http://i/w" + (screen + 10) + ".jpg", Global.getUrl("http://i/" + list + ".jpg"));
        assertEquals("http://i/w" + (screen - 1) + ".jpg", Global.getUrl("http://i/__w-1-" + (screen - 1) + "__.jpg"));
        assertEquals("http://i/plain.jpg", Global.getUrl("http://i/plain.jpg"));
    }

    @Test
    public void vibrateAndLoopStatusAreKeptApart() {
        PreferenceManager.SetloopStatus(true);
        PreferenceManager.Setvibrate(false);
        assertEquals(true, PreferenceManager.GetloopStatus());
        assertEquals(false, PreferenceManager.Getvibrate());
    }

    @Test
    public void adPacingCounts() {
        // The expected pattern is true on every third call.
        boolean[] startApp = new boolean[6];
        for (int i = 0; i < 6; i++) {
            startApp[i] = PreferenceManager.setStartAppAds(null);
        }
        assertEquals("[false, false, true, false, false, true]", java.util.Arrays.toString(startApp));

        // With the count at 2, the next call returns true and resets the count to 0. The call
        // after that returns false and raises the count to 1.
        PreferenceManager.SetLoadCount(2);
        assertEquals(true, PreferenceManager.setLoadAds(null));
        assertEquals(0, PreferenceManager.GetLoadCount());
        assertEquals(false, PreferenceManager.setLoadAds(null));
        assertEquals(1, PreferenceManager.GetLoadCount());

        // Repeated twenty times: after each reset to 0, two calls return false and a true must
        // follow within the next three.
        for (int run = 0; run < 20; run++) {
            PreferenceManager.SetFBCount(0);
            assertEquals(false, PreferenceManager.setFBAds(null));
            assertEquals(false, PreferenceManager.setFBAds(null));
            boolean shown = PreferenceManager.setFBAds(null) || PreferenceManager.setFBAds(null) || PreferenceManager.setFBAds(null);
            assertEquals(true, shown);
        }
    }
}
