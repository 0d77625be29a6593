/*
 * Shows a waiting screen that fetches playable video links for the video id kept in
 * PreferenceManager, lists them, and opens the player when one is chosen. onCreate binds the
 * views, starts ad loading and the thumbnail, then calls loadDownloadLinks, which posts the id to
 * a downloader endpoint. If that JSON lacks the expected shape, control falls back to
 * loadYoutubeLinks, which reads stream formats from the YouTube watch page reply. Both paths store
 * the list through PreferenceManager.setDownLink and give it to a DownloadLinkAdapter with this
 * activity as listener. next and onLinkSelected read that shared list to decide whether to open
 * DownMainVideoViewActvity, then show an interstitial.
 */
package com.zenvibex.fartringtones.VidStatus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.zenvibex.fartringtones.Utils.PreferenceManager;
import com.zenvibex.fartringtones.BaseActivity;
import com.zenvibex.fartringtones.DownloadLink;
import com.zenvibex.fartringtones.DownloadLinkAdapter;
import cz.msebera.android.httpclient.Header;
import com.squareup.picasso.Picasso;
import com.startapp.android.publish.adsCommon.StartAppAd;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import sharechat.Videostatus.FunnyVideo.R;

/**
 * Implements OnLinkClickListener so the adapter built in both load paths can report a tapped link
 * back to this activity.
 */
public class VideoWaiting extends BaseActivity implements DownloadLinkAdapter.OnLinkClickListener{

    /**
     * Used as a status label: its text moves from "Wait...." to a result or error message as each
     * request finishes.
     */
    public Button status;
    public RecyclerView recyclerView;
    public ProgressBar progressBar;
    public ImageView thumbnailView;
    /**
     * Facebook interstitial, created and loaded in loadInterstitial and shown only from
     * showAdDelayed.
     */
    public InterstitialAd interstitialAd;
    /**
     * Replaced on every initAds call; showInterstitialOrFallback dereferences it, so initAds must
     * have run before any ad is shown.
     */
    public com.google.android.gms.ads.InterstitialAd adMobInterstitial;


    /**
     * Must run before any showAdDelayed call, because it is the only caller of initAds, which
     * creates adMobInterstitial; onCreate calls it before the link request starts.
     */
    public final void loadInterstitial(){
        interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement));
        interstitialAd.loadAd();
        initAds();
    }

    public final void showAdDelayed(){

        // The Handler binds to the calling thread's looper, the main thread for every caller here,
        // and runs the ad code 100 ms later, after the call that started the next activity has
        // returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // This shows the AdMob ad or the StartApp ad first. The Facebook interstitial
                // below may then show as well.
                showInterstitialOrFallback();

                if(interstitialAd != null && interstitialAd.isAdLoaded()){
                    // An invalidated Facebook ad returns early and skips only its own show; the
                    // AdMob or StartApp ad above has already been shown by then.
                    if(interstitialAd.isAdInvalidated()){
                        return;
                    }
                    interstitialAd.show();
                }

            }
        }, 100);


    }

    // Shows the loaded interstitial, otherwise falls back to a StartApp ad
    public final void showInterstitialOrFallback(){
        // isLoaded stays false while the request started in initAds is still pending, so an early
        // tap gets the StartApp ad.
        if(adMobInterstitial.isLoaded()){
            adMobInterstitial.show();
        }
        else{
            StartAppAd.showAd(getApplicationContext());
        }

    }

    public void next(View view) {

        // The list is the one stored by either load path; it stays empty until a request succeeds
        // with at least one accepted format, and until then only the toast appears.
        if (PreferenceManager.getDownLink().size() > 0) {
            Intent intent = new Intent(VideoWaiting.this, DownMainVideoViewActvity.class);

            startActivity(intent);
            // finish removes this screen, so going back from the player skips it; onLinkSelected
            // keeps the screen instead.
            finish();
            showAdDelayed();

        } else
            Toast.makeText(this, "Another video Try this video link not found!!", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_waiting);

        // Views are bound before loadDownloadLinks runs, because its first lines and its callbacks
        // write to status and progressBar.
        status = findViewById(R.id.btn);
        recyclerView = findViewById(R.id.rv);
        progressBar = findViewById(R.id.pb);
        thumbnailView = findViewById(R.id.vidImage);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        loadInterstitial();

        // The same session id serves as the video id for this thumbnail, for the downloader
        // request and for the watch-page fallback.
        Picasso.with(this).load("https://img.youtube.com/vi/" + PreferenceManager.Getsession_id() + "/0.jpg")
                .into(thumbnailView);

        loadDownloadLinks(PreferenceManager.Getsession_id());

    }

    /**
     * The argument is the session id, not a full address; it is posted as the form field "url" to
     * the "downloader/" path under PreferenceManager.GetY2mateUrl.
     */
    public void loadDownloadLinks(String url) {
        Log.e("type", "formats: " + url);

        status.setText("Wait....");
        progressBar.setVisibility(View.VISIBLE);
        Toast.makeText(this, "Processing Start.....", Toast.LENGTH_SHORT).show();

        AsyncHttpClient client = new AsyncHttpClient();
        RequestParams params = new RequestParams();
        params.put("url", url);

      // JsonHttpResponseHandler sends a JSON object body to the JSONObject onSuccess and a JSON
      // array body to the JSONArray onSuccess below.
      client.post(PreferenceManager.GetY2mateUrl() + "downloader/", params, new JsonHttpResponseHandler() {
          @Override
          public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
            super.onFailure(statusCode, headers, responseString, throwable);
            progressBar.setVisibility(View.GONE);
            status.setText("Something went Wrong!!!");
          }

          @Override
          public void onSuccess(int statusCode, Header[] headers, JSONObject response) {

            if (response != null) {
              try {
                progressBar.setVisibility(View.GONE);
                  // A missing key at any level of this path throws JSONException and moves control
                  // to the watch-page fallback in the catch block; the progress bar is hidden one
                  // line earlier, but loadYoutubeLinks shows it again.
                  JSONArray formats = response.getJSONObject("data").getJSONObject("data").getJSONObject("videos").getJSONArray("mp4");

                  ArrayList<DownloadLink> mDownloadLinks = new ArrayList<>();

                  // An empty mp4 array still reaches setDownLink and stores an empty list; the
                  // status then reads as ready, while next and onLinkSelected only show a toast.
                  if (formats.length() > 0) {
                    for (int i = 0; i < formats.length(); i++) {

                      JSONObject obj = formats.getJSONObject(i);
                      String type = "";
                      String url = "";
                      String lbl = "";

                      Log.e("type", "formats: " + type);
                      Log.e("link", "formats: " + url);
                      Log.e("lbl", "formats: " + lbl);

                      if (obj.has("format") && !obj.isNull("format")) {
                        type = obj.getString("format");
                      }
                      if (obj.has("quality") && !obj.isNull("quality")) {
                        lbl = obj.getString("quality");
                      }
                      if (obj.has("url") && !obj.isNull("url")) {
                          url = obj.getString("url");

                      }

                      // A format needs has_audio equal to "true" in any case; one without
                      // has_audio is skipped.
                      if (obj.optString("has_audio").equalsIgnoreCase("true")) {
                        DownloadLink link = new DownloadLink(type, url, lbl);
                        mDownloadLinks.add(link);
                      }

                    }
                  }

                  PreferenceManager.setDownLink(mDownloadLinks);

                  status.setText("Now Get Your Link and Play");

                  Log.e("youtubelink", "getDownLink: " + PreferenceManager.getDownLink().size());

                  // The adapter is built from getDownLink, not from the local list, so it shows
                  // whatever setDownLink stored.
                  DownloadLinkAdapter adapter = new DownloadLinkAdapter(PreferenceManager.getDownLink(), VideoWaiting.this, VideoWaiting.this);
                  recyclerView.setAdapter(adapter);
              } catch (JSONException e) {
                e.printStackTrace();
                status.setText("Something went Wrong!!! Again Try");
                // Fall back to reading the links from the YouTube watch page
                String watchUrl = PreferenceManager.GetYoutubeUrl() + "watch?v=" + PreferenceManager.Getsession_id() + "&pbj=1";
                // The catch path chains a second request, so a malformed reply here costs two
                // round trips before the final status is shown.
                loadYoutubeLinks(watchUrl);

              }

            }
          }

          @Override
          public void onSuccess(int statusCode, Header[] headers, JSONArray response) {
            super.onSuccess(statusCode, headers, response);
            Log.e("youtubelink", "onSuccess: " + response);
          }
        });


    }

    public final void initAds(){
        // The listener is empty, so nothing waits for initialization; the interstitial load below
        // is requested straight away.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus status) {

            }
        });
        // A new interstitial and ad request are created on each call, which replaces the previous one.
        adMobInterstitial = new com.google.android.gms.ads.InterstitialAd(this);
        adMobInterstitial.setAdUnitId(getString(R.string.google_interstitial_placement));
        adMobInterstitial.loadAd(new AdRequest.Builder().build());
    }

    public void loadYoutubeLinks(String url) {
        progressBar.setVisibility(View.VISIBLE);
        status.setText("Wait....");

        Toast.makeText(VideoWaiting.this, "Processing Start.....", Toast.LENGTH_SHORT).show();
        // The client name, version and cookie headers are sent with every request made by this
        // client; the reply is expected as a JSON array.
        AsyncHttpClient client = new AsyncHttpClient();
        client.addHeader("x-youtube-client-version", "2.20181003");
        client.addHeader("x-youtube-client-name", "1");
        client.addHeader("cookie", "VISITOR_INFO1_LIVE=YOUR_VISITOR_INFO; GPS=1; YSC=YOUR_YSC; PREF=f1=50000000&f4=4000000");

        // A JSON array reply goes to the first onSuccess; a JSON object reply goes only to the
        // logging onSuccess further down.
        client.get(url, new JsonHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                super.onFailure(statusCode, headers, responseString, throwable);
                progressBar.setVisibility(View.GONE);
                status.setText("Something went Wrong!!!");
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONArray response) {

                if (response != null) {
                    try {
                        progressBar.setVisibility(View.GONE);
                        Log.e("youtubelink", "onSuccess: " + response);
                        // An empty array hides the progress bar but leaves the status at
                        // "Wait...." and leaves the stored list as it was.
                        if (response.length() > 0) {
                            JSONArray formats;
                            JSONArray adaptiveFormats;
                            // Element 2 holds player.args.player_response, which is a JSON
                            // document stored as a string, so it is parsed again on the next line.
                            // Fewer than three elements, or any missing key, ends in the catch
                            // block.
                            String playerResponseJson = response.getJSONObject(2).getJSONObject("player").getJSONObject("args").getString("player_response");
                            Log.e("youtubelink", "onSuccess: " + playerResponseJson);
                            JSONObject playerResponse = new JSONObject(playerResponseJson);
                            JSONObject streamingData = playerResponse.getJSONObject("streamingData");
                            // Both arrays are read before either loop runs, so a reply that lacks
                            // either one stores nothing.
                            adaptiveFormats = streamingData.getJSONArray("adaptiveFormats");
                            formats = streamingData.getJSONArray("formats");
                            Log.e("youtubelink", "onSuccess: " + streamingData);
                            Log.e("youtubelink", "adaptiveFormats: " + adaptiveFormats);
                            Log.e("youtubelink", "adaptiveFormats: " + adaptiveFormats.length());

                            ArrayList<DownloadLink> mDownloadLinks = new ArrayList<>();

                            // Entries from formats are added first and those from adaptiveFormats
                            // after, in one list, so the adapter shows them in that order.
                            if (formats.length() > 0) {
                                for (int i = 0; i < formats.length(); i++) {

                                    JSONObject obj = formats.getJSONObject(i);
                                    String type = "";
                                    String url = "";
                                    String lbl = "";

                                    Log.e("type", "formats: " + type);
                                    Log.e("link", "formats: " + url);
                                    Log.e("lbl", "formats: " + lbl);

                                    if (obj.has("mimeType") && !obj.isNull("mimeType")) {
                                        type = obj.getString("mimeType");
                                    }
                                    if (obj.has("qualityLabel") && !obj.isNull("qualityLabel")) {
                                        lbl = obj.getString("qualityLabel");
                                    }
                                    if (obj.has("url") && !obj.isNull("url")) {
                                        url = obj.getString("url");

                                    }

                                    // When both are present, a link taken from the cipher replaces
                                    // the plain "url" value; a cipher without "url=" leaves it.
                                    if (obj.has("cipher") && !obj.isNull("cipher") && obj.getString("cipher").split("url=").length > 1) {
                                        String cipher = obj.getString("cipher");
                                        Log.e("link", "cipherformats: " + cipher);
                                        // For cipher "s=ab&url=c%2Fd" the split gives ["s=ab&",
                                        // "c%2Fd"], and decoding element 1 yields "c/d"; any
                                        // parameters that follow the url value in the cipher
                                        // string stay attached to it.
                                        url = cipher.split("url=")[1].replaceAll("url=", "");
                                        try {
                                            // UTF-8 is a standard charset on every Java platform,
                                            // so this catch only logs, and url would keep its
                                            // encoded value if it were ever reached.
                                            url = URLDecoder.decode(url, "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                        Log.e("link", "adaptiveFormats: " + url);
                                    }

                                    // The test is on the mimeType text: "video/mp4; codecs=..." is
                                    // kept and "audio/webm" is dropped. An entry with no mimeType
                                    // has an empty type and is dropped too.
                                    if (type.contains("video")) {
                                        DownloadLink link = new DownloadLink(type, url, lbl);
                                        mDownloadLinks.add(link);
                                    }

                                }
                            }

                            if (adaptiveFormats.length() > 0) {
                                for (int i = 0; i < adaptiveFormats.length(); i++) {

                                    JSONObject obj = adaptiveFormats.getJSONObject(i);
                                    String type = "";
                                    String url = "";
                                    String lbl = "";

                                    Log.e("type", "adaptiveFormats: " + type);
                                    Log.e("link", "adaptiveFormats: " + url);
                                    Log.e("lbl", "adaptiveFormats: " + lbl);

                                    if (obj.has("mimeType") && !obj.isNull("mimeType")) {
                                        type = obj.getString("mimeType");
                                    }
                                    if (obj.has("qualityLabel") && !obj.isNull("qualityLabel")) {
                                        lbl = obj.getString("qualityLabel");
                                    }
                                    if (obj.has("url") && !obj.isNull("url")) {
                                        url = obj.getString("url");

                                    }

                                    if (obj.has("cipher") && !obj.isNull("cipher") && obj.getString("cipher").split("url=").length > 1) {
                                        String cipher = obj.getString("cipher");
                                        Log.e("link", "adaptiveFormats: " + cipher);
                                        // Same extraction as for formats: the segment after the
                                        // first "url=" is URL-decoded.
                                        url = cipher.split("url=")[1];
                                        Log.e("link", "adaptiveFormats: " + url);

                                        url = url.replaceAll("url=", "");
                                        try {
                                            url = URLDecoder.decode(url, "UTF-8");
                                        } catch (UnsupportedEncodingException e) {
                                            e.printStackTrace();
                                        }
                                        Log.e("link", "adaptiveFormats: " + url);

                                    }

                                    // Same mimeType test as for formats, so adaptive streams that
                                    // carry only audio are left out.
                                    if (type.contains("video")) {
                                        DownloadLink link = new DownloadLink(type, url, lbl);
                                        mDownloadLinks.add(link);
                                    }

                                }
                            }

                            // Replaces any list the downloader path stored earlier; the adapter
                            // below reads the list back from PreferenceManager.
                            PreferenceManager.setDownLink(mDownloadLinks);

                            status.setText("Now Get Your Link and Play");

                            Log.e("youtubelink", "getDownLink: " + PreferenceManager.getDownLink().size());

                            DownloadLinkAdapter adapter = new DownloadLinkAdapter(PreferenceManager.getDownLink(), VideoWaiting.this, VideoWaiting.this);
                            recyclerView.setAdapter(adapter);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        // The progress bar was already hidden at the start of the try block, so
                        // this message is the final state of the screen.
                        status.setText("Something went Wrong!!! New Video Try");

                    }

                }
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                // A JSON object reply is only logged, so the progress bar stays visible and the
                // status keeps "Wait....".
                super.onSuccess(statusCode, headers, response);
                Log.e("youtubelink", "onSuccess: " + response);
            }
        });

    }

    @Override
    public void onLinkSelected(String link) {

        if (PreferenceManager.getDownLink().size() > 0) {
            PreferenceManager.Setydlink(link);
            Intent intent = new Intent(VideoWaiting.this, DownMainVideoViewActvity.class);
            startActivity(intent);
            showAdDelayed();
        } else
            Toast.makeText(this, "Another video Try this video link not found!!", Toast.LENGTH_SHORT).show();

    }

}
