/*
 * Lists search results for a stored query and loads more pages as the user scrolls. onCreate reads
 * the query from PreferenceManager.GetVideoQuery and calls loadSearchResults. That method fetches
 * GetYoutubeUrl plus "results?search_query=...&pbj=1" as JSON, keeps only the video IDs, and
 * attaches a new VideoListAdapterAdFree over the shared videos list. The next-page token is stored
 * with Setnextcursor, or "so" when the response has none. When the EndlessScrollListener asks for
 * more, loadNextPage fetches with that token, appends fuller VideoItem records to the same list,
 * stores the next token and notifies the adapter.
 */
package com.zenvibex.fartringtones.VidStatus;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.zenvibex.fartringtones.BaseActivity;
import com.zenvibex.fartringtones.EndlessScrollListener;
import cz.msebera.android.httpclient.Header;
import com.zenvibex.fartringtones.Utils.PreferenceManager;
import com.zenvibex.fartringtones.VideoItem;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharechat.Videostatus.FunnyVideo.R;

public class VideoMainActivity extends BaseActivity {

    public RecyclerView recyclerView;
    public RelativeLayout contentLayout;
    public RelativeLayout loadingLayout;
    public ProgressBar progressBar;
    public boolean exitPending = false;
    public com.facebook.ads.InterstitialAd interstitialAd;
    /**
     * A default that onCreate replaces with GetVideoQuery before any request; loadNextPage reuses
     * it so later pages follow the first search.
     */
    public String searchQ = "video status";
    /**
     * A single list shared by both loaders and the adapter: the adapter's constructor shuffles it,
     * and both loaders append to it.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public VideoListAdapterAdFree adapter;

    public com.facebook.ads.AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE blocks screenshots and screen recording of this window and hides it in the
        // recent-apps preview.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.video_activity_main);

        searchQ = PreferenceManager.GetVideoQuery();

        contentLayout = findViewById(R.id.rl1);
        loadingLayout = findViewById(R.id.rl2);
        recyclerView = findViewById(R.id.recycler_view);
        progressBar = findViewById(R.id.pb);
        // Nested scrolling is off because the list sits inside a NestedScrollView, whose scroll
        // changes drive paging.
        recyclerView.setNestedScrollingEnabled(false);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        loadInterstitialAd();

        NestedScrollView scrollView = findViewById(R.id.scrollView);
        // The page number and item count passed to onLoadMore go unused, since paging follows the
        // stored cursor.
        scrollView.setOnScrollChangeListener(new EndlessScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int currentPage, int totalItemsCount) {
                // Any exception, including a NullPointerException if Getnextcursor returns null,
                // is caught here so the scroll callback does not throw.
                try {
                    // "so" marks that there is no further page.
                    if (PreferenceManager.Getnextcursor().equalsIgnoreCase("so")) {

                        Toast.makeText(VideoMainActivity.this, "Processing......", Toast.LENGTH_SHORT).show();
                    } else {

                        loadNextPage(PreferenceManager.Getnextcursor());
                    }
                } catch (Exception e) {

                }
            }
        });

        // Runs asynchronously; the adapter does not exist until its response arrives.
        loadSearchResults(searchQ);

        loadBannerAd();
    }

    @Override
    public void onDestroy() {
        if (interstitialAd != null) interstitialAd.destroy();
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    public final void loadInterstitialAd() {

        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.interstitial_placement));

        interstitialAd.loadAd();
    }

    public void loadNextPage(String nextCursor) {
        // The spinner shows while a page loads; the success path and onFailure both hide it.
        progressBar.setVisibility(View.VISIBLE);

        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("x-youtube-client-version", "2.20181003");
        client.addHeader("x-youtube-client-name", "1");
        // ctoken and continuation both carry the same cursor; searchQ and the cursor go into the
        // URL as they are, with no encoding added here.
        client.get(PreferenceManager.GetYoutubeUrl() + "results?search_query=" + searchQ + "&pbj=1&ctoken=" + nextCursor + "&continuation=" + nextCursor, new JsonHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                // delayBeforeRender only posts an empty Runnable, so parsing below starts at once.
                postRenderDelay(VideoMainActivity.this);
                if (response != null) {
                    try {
                        // Hidden before parsing, so the spinner clears even when the JSON walk
                        // throws and the outer catch takes the exception.
                        progressBar.setVisibility(View.GONE);
                        // Continuation pages put results under
                        // response[1].response.continuationContents.itemSectionContinuation, a
                        // different path from the first page.
                        JSONObject section = response.getJSONObject(1).getJSONObject("response").getJSONObject("continuationContents").getJSONObject("itemSectionContinuation");
                        JSONArray contents = section.getJSONArray("contents");
                        // With no continuations entry the cursor becomes "so", and onLoadMore then
                        // shows a toast instead of loading.
                        if (section.has("continuations") && !section.isNull("continuations")) {

                            PreferenceManager.Setnextcursor(section.getJSONArray("continuations").getJSONObject(0).getJSONObject("nextContinuationData").getString("continuation"));
                        } else {
                            PreferenceManager.Setnextcursor("so");
                        }


                        for (int i = 0; i < contents.length(); i++) {
                            // Each entry has its own try because getJSONObject throws on a missing
                            // key, so a video whose renderer lacks title, publishedTimeText,
                            // viewCountText or lengthText is skipped without losing the rest.
                            try {
                                JSONObject content = contents.getJSONObject(i);
                                // Entries without a videoRenderer, such as other result types, are
                                // passed over.
                                if (content.has("videoRenderer") && !content.isNull("videoRenderer")) {
                                    JSONObject videoRenderer = content.getJSONObject("videoRenderer");
                                    Log.d("199999999", "onSuccess: 5" + videoRenderer);
                                    String videoId = videoRenderer.getString("videoId");
                                    JSONObject title = videoRenderer.getJSONObject("title");
                                    JSONObject publishedTimeText = videoRenderer.getJSONObject("publishedTimeText");
                                    JSONObject viewCountText = videoRenderer.getJSONObject("viewCountText");
                                    JSONObject lengthText = videoRenderer.getJSONObject("lengthText");


                                    // Each text field falls back to "" when its object has no
                                    // simpleText, so the item is still added with that field
                                    // empty.
                                    String videoTitle = "";
                                    if (title.has("simpleText") && !title.isNull("simpleText")) {
                                        videoTitle = title.getString("simpleText");
                                    }

                                    //Get Published time
                                    String publishedTime = "";
                                    if (publishedTimeText.has("simpleText") && !publishedTimeText.isNull("simpleText")) {
                                        publishedTime = publishedTimeText.getString("simpleText");
                                    }

                                    //Get Views
                                    String views = "";
                                    if (viewCountText.has("simpleText") && !viewCountText.isNull("simpleText")) {
                                        views = viewCountText.getString("simpleText");
                                    }

                                    //Get Duration
                                    String duration = "";
                                    if (lengthText.has("simpleText") && !lengthText.isNull("simpleText")) {
                                        duration = lengthText.getString("simpleText");
                                    }

                                    VideoItem item = new VideoItem();
                                    item.setVideoId(videoId);
                                    item.setTitle(videoTitle);
                                    item.setViews(views);
                                    item.setPublishedTime(publishedTime);
                                    item.setDuration(duration);
                                    videos.add(item);
                                    Log.d("199999999", "onSuccess: 5" + videoId);

                                }

                            } catch (Exception e) {
                                Log.d("199999999", "onSuccess: 5" + e);
                            }

                        }

                        // videos is the adapter's own list, so the appended items appear after this
                        // notify.
                        adapter.notifyDataSetChanged();
                        adapter.notifyItemInserted(videos.size() - 1);


                    } catch (Exception e) {
                    }

                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                // Only the spinner is hidden and the cursor is left unchanged, so the next
                // onLoadMore asks for the same page again.
                Toast.makeText(VideoMainActivity.this, "Fail", Toast.LENGTH_SHORT).show();
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    // Only a second back press within two seconds leaves the screen.
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            // new Handler() is bound to the main looper, so exitPending is reset on the UI thread
            // 2000 ms later.
            exitPending = true;
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;

                }
            }, 2000);
        }


    }

    /**
     * Posts an empty Runnable 350 ms ahead and returns at once, so it does not hold back the
     * caller's code.
     */
    public final void delayBeforeRender() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 350);
    }

    /**
     * Static bridge used from the loadNextPage response handler.
     */
    public static void postRenderDelay(VideoMainActivity activity) {
        activity.delayBeforeRender();
    }

    /**
     * In this class these four toggles are called only from loadSearchResults: a request shows
     * rl1, a successful array response swaps rl1 for rl2, and a failure shows rl1 and hides rl2.
     */
    public void hideContentLayout() {
        contentLayout.setVisibility(View.GONE);
    }

    public void showLoadingLayout() {
        loadingLayout.setVisibility(View.VISIBLE);
    }

    public void showContentLayout() {
        contentLayout.setVisibility(View.VISIBLE);
    }

    public void hideLoadingLayout() {
        loadingLayout.setVisibility(View.GONE);
    }


    /**
     * Fetches the first page. It uses searchQuery while loadNextPage reads the searchQ field, so
     * the two match only when callers pass searchQ, as onCreate does.
     */
    public void loadSearchResults(String searchQuery) {


        showContentLayout();
        Log.d("1888", "onSuccess: 1");
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("x-youtube-client-version", "2.20190620");
        client.addHeader("x-youtube-client-name", "1");
        client.get(PreferenceManager.GetYoutubeUrl() + "results?search_query=" + searchQuery + "&pbj=1", new JsonHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
                Log.d("1888", "onSuccess: 1" + response);

                // A null array leaves the layouts as they were and adds nothing.
                if (response != null) {
                    hideContentLayout();
                    showLoadingLayout();
                    try {
                        JSONObject firstRes = response.getJSONObject(1);
                        Log.d("1888", "onSuccess: 2" + firstRes);

                        JSONObject responses = firstRes.getJSONObject("response");
                        Log.d("1888", "onSuccess: 3" + responses);

                        // First-page results sit under
                        // contents.twoColumnSearchResultsRenderer.primaryContents.sectionListRenderer.contents,
                        // and only its first section, index 0, is read.
                        JSONArray contents = responses.getJSONObject("contents").getJSONObject("twoColumnSearchResultsRenderer").getJSONObject("primaryContents").getJSONObject("sectionListRenderer").getJSONArray("contents");

                        JSONObject itemSection = contents.getJSONObject(0).getJSONObject("itemSectionRenderer");
                        JSONArray items = itemSection.getJSONArray("contents");

                        if (itemSection.has("continuations") && !itemSection.isNull("continuations")) {

                            PreferenceManager.Setnextcursor(itemSection.getJSONArray("continuations").getJSONObject(0).getJSONObject("nextContinuationData").getString("continuation"));
                        } else {
                            PreferenceManager.Setnextcursor("so");
                        }


                        // Only the video ID is kept here; the other VideoItem fields are set to ""
                        // since the cards show just the thumbnail.
                        for (int j = 0; j < items.length(); j++) {
                            JSONObject item = items.getJSONObject(j);
                            if (item.has("videoRenderer") && !item.isNull("videoRenderer")) {
                                JSONObject videoRenderer = item.getJSONObject("videoRenderer");
                                String videoId = videoRenderer.getString("videoId");

                                VideoItem videoItem = new VideoItem();
                                videoItem.setVideoId(videoId);
                                videoItem.setTitle("");
                                videoItem.setViews("");
                                videoItem.setPublishedTime("");
                                videoItem.setDuration("");
                                videos.add(videoItem);
                                Log.d("1888", "onSuccess: 5" + videoId);
                            }
                        }
                        // A new adapter is made on every call and shuffles videos in place, so the
                        // first page appears in random order.
                        if (videos != null) {
                            adapter = new VideoListAdapterAdFree(VideoMainActivity.this, videos);
                            getRecyclerView(VideoMainActivity.this).setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        }

                    } catch (JSONException e) {
                        // Only JSONException is caught. A missing key anywhere on the path ends
                        // parsing, leaving items added so far in videos but setting no adapter.
                        Log.d("1888", "onSuccess: 5" + e);
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

                Log.d("1888", "onSuccess: 1" + response);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {

                Log.d("1888", "onSuccess: 1" + responseString);
                // Restores rl1 and hides rl2, then shows the raw response text; "" +
                // responseString turns a null body into the text "null".
                showContentLayout();
                hideLoadingLayout();
                Toast.makeText(VideoMainActivity.this, "" + responseString, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Static accessor used to attach the adapter from the response handler.
     */
    public static RecyclerView getRecyclerView(VideoMainActivity activity) {
        return activity.recyclerView;
    }

    /**
     * Returns the shared list itself, so changes made through it reach the adapter.
     */
    public static ArrayList<VideoItem> getVideos(VideoMainActivity activity) {
        return activity.videos;
    }

    public final void loadBannerAd() {
        // The same banner setup as the download screen: a 50dp banner added to banner_container
        // before loadAd, with empty listener callbacks.
        bannerAd = new com.facebook.ads.AdView(this, getString(R.string.banner_placement), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
        com.facebook.ads.AdListener listener = new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        bannerAd.setAdListener(listener);
        bannerAd.loadAd();
    }
}
