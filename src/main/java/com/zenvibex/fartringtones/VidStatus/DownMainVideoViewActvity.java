/*
 * Streams a stored video link and saves the video to device storage. onCreate asks for
 * write-storage permission and places the ads. When getDownLink holds any entries, it copies
 * PreferenceManager.Getydlink into videoUrl and plays it. The two click handlers pass videoUrl to
 * downloadVideo with a mode letter. PRDownloader then writes <millis>.mp4 into a folder named
 * after app_name and drives the progress bar and text; on completion it either just toasts ("d")
 * or also opens TrimmerActivity on the file ("c"). If PRDownloader reports an error, the same
 * videoUrl goes to the system DownloadManager through retryDownload and enqueueDownload.
 */
package com.zenvibex.fartringtones.VidStatus;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.PRDownloader;
import com.downloader.Progress;
import com.downloader.request.DownloadRequest;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.zenvibex.fartringtones.BaseActivity;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import com.zenvibex.fartringtones.Utils.PreferenceManager;
import com.zenvibex.fartringtones.Utils.TrimmerActivity;

import java.io.File;
import java.util.Locale;

import sharechat.Videostatus.FunnyVideo.R;

public class DownMainVideoViewActvity extends BaseActivity {

    public VideoView videoView;
    public LinearLayout infoLayout;
    public ProgressBar progressBar;
    public TextView progressText;
    public ProgressBar sbProgress;
    public boolean exitPending = false;
    /**
     * Stays empty when getDownLink is empty, and both download handlers then pass the empty string
     * on.
     */
    public String videoUrl = "";

    public com.facebook.ads.InterstitialAd interstitialAd;

    public com.facebook.ads.AdView bannerAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.downmain_video_view_activity);

        // The request is made only when the permission is missing and
        // shouldShowRequestPermissionRationale returns false.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE))
            ActivityCompat.requestPermissions(
                    this,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0
            );

        videoView = findViewById(R.id.vv);
        infoLayout = findViewById(R.id.ll);
        sbProgress = findViewById(R.id.pbv);


        progressText = findViewById(R.id.textViewProgressOne);
        progressBar = findViewById(R.id.progressBarOne);

        loadInterstitialAd();

        loadBannerAd();

        // Anchoring to the video view places the play, pause and seek controls over it.
        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.requestFocus();

        // Playback starts only when the saved link list is non-empty; videoUrl then holds the
        // value of Getydlink, which the download buttons later use.
        if (PreferenceManager.getDownLink().size() > 0) {
            videoUrl = PreferenceManager.Getydlink();
            videoView.setVideoPath(videoUrl);
            videoView.start();
            Log.d("session", "downUrl: " + videoUrl);
        }

        // The spinner shows from here until the player calls onPrepared, so it covers buffering of
        // the stream; with no path set, onPrepared never fires and it stays visible.
        sbProgress.setVisibility(View.VISIBLE);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            public void onPrepared(MediaPlayer mp) {
                sbProgress.setVisibility(View.GONE);
            }
        });

    }

    public final void loadInterstitialAd() {

        // The placement ID comes from the interstitial_placement string resource, and onDestroy
        // releases the ad.
        interstitialAd = new com.facebook.ads.InterstitialAd(this, getString(R.string.interstitial_placement));

        interstitialAd.loadAd();
    }

    // Only a second back press within two seconds leaves the screen.
    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
        } else {
            exitPending = true;
            // new Handler() binds to the main looper here, so the reset runs on the UI thread 2000
            // ms after the first press; a second press inside that window reaches
            // super.onBackPressed.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;

                }
            }, 2000);
        }


    }

    @Override
    public void onDestroy() {
        // Ads are destroyed before super.onDestroy; the null checks cover an activity torn down
        // before loadInterstitialAd or loadBannerAd ran.
        if (interstitialAd != null) interstitialAd.destroy();
        if (bannerAd != null) bannerAd.destroy();
        super.onDestroy();
    }

    /**
     * Builds the text under the progress bar; 5242880 of 10485760 bytes gives "5.00Mb/10.00Mb".
     */
    public static String formatProgress(long downloaded, long total) {
        return formatMegabytes(downloaded) + "/" + formatMegabytes(total);
    }

    /**
     * Divides by 1048576 (1024 * 1024) and prints two decimals with an English locale, so the
     * separator is a dot; 1572864 bytes gives "1.50Mb".
     */
    public static String formatMegabytes(long bytes) {
        return String.format(
                Locale.ENGLISH,
                "%.2fMb",
                bytes / 1048576.0
        );
    }

    public final void enqueueDownload(String videoUrl) {
        // The name is the current time in milliseconds, so repeated downloads of one link get
        // separate files.
        String name = System.currentTimeMillis() + ".mp4";
        File dir = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getString(R.string.app_name));
        if (!dir.exists())
            dir.mkdirs();
        Uri uri = Uri.parse(videoUrl);
        DownloadManager.Request req;
        try {
            req = new DownloadManager.Request(uri);
        } catch (IllegalArgumentException e) {
            // DownloadManager takes only http and https links; an empty one (no link chosen) stops
            // here, after the "error" toast.
            return;
        }
        req.setDescription("Download Start......");
        req.setTitle(name);

        // On Honeycomb and later, the finished file is offered to the media scanner and the
        // notification stays up after completion.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            req.allowScanningByMediaScanner();
            req.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        // The file lands in the public Downloads directory under the same <millis>.mp4 naming, not
        // in the folder made above.
        req.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name);

        DownloadManager manager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);

        // enqueue hands the transfer to the system service and returns at once, so progress shows
        // only in the system notification, not in this screen's progress views.
        manager.enqueue(req);


    }

    public final void loadBannerAd() {
        // BANNER_HEIGHT_50 asks for a 50dp-tall banner, which is added to banner_container before
        // loadAd runs.
        bannerAd = new com.facebook.ads.AdView(this, getString(R.string.banner_placement), AdSize.BANNER_HEIGHT_50);
        ((LinearLayout) findViewById(R.id.banner_container)).addView(bannerAd);
        // All four callbacks are empty, so load errors and clicks have no effect on this screen.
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


    /**
     * Static bridge used from the PRDownloader error callback, which calls enqueueDownload on the
     * given activity.
     */
    public static void retryDownload(
            DownMainVideoViewActvity downloadActivity,
            String videoUrl
    ) {
        downloadActivity.enqueueDownload(videoUrl);
    }

    /**
     * Takes a View so it can act as a layout click handler; mode "d" saves the file and only
     * toasts when it is done.
     */
    public void Download(View view) {

        downloadVideo(videoUrl, "d");

    }

    /**
     * Mode "c" saves the file and then opens TrimmerActivity on it.
     */
    public void Downloadcutting(View view) {

        downloadVideo(videoUrl, "c");

    }

    public void downloadVideo(String videoUrl, final String param) {

        // The progress row is shown and kept indeterminate until PRDownloader reports a start or
        // the first progress.
        infoLayout.setVisibility(View.VISIBLE);
        Toast.makeText(DownMainVideoViewActvity.this, "Download Start.....", Toast.LENGTH_SHORT).show();
        progressBar.setIndeterminate(true);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.BLUE, PorterDuff.Mode.SRC_IN);

        final File dir = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getString(R.string.app_name));
        if (!dir.exists())
            dir.mkdirs();

        // dir and name are final so the completion callback can rebuild the same path.
        final String name = System.currentTimeMillis() + ".mp4";


        DownloadRequest request = PRDownloader
                .download(videoUrl, dir.getAbsolutePath(), name)
                .build();

        request.setOnStartOrResumeListener(new OnStartOrResumeListener() {
            @Override
            public void onStartOrResume() {
                progressBar.setIndeterminate(false);

            }
        });

        request.setOnPauseListener(new OnPauseListener() {
            @Override
            public void onPause() {


            }
        });

        request.setOnCancelListener(new OnCancelListener() {
        });

        request.setOnProgressListener(new OnProgressListener() {
            @Override
            public void onProgress(Progress progress) {

                // The product is computed in long before the int cast, so large files do not
                // overflow; 5242880 * 100 / 10485760 gives 50.
                int prog = (int) (progress.currentBytes * 100 / progress.totalBytes);
                progressBar.setProgress(prog);
                progressText.setText(formatProgress(progress.currentBytes, progress.totalBytes));
                progressBar.setIndeterminate(false);

            }
        });

        request.start(new OnDownloadListener() {
            @Override
            public void onError(Error error) {

                // The row is reset so a later attempt starts clean. The retry reads the videoUrl
                // field rather than the parameter, and both callers pass that field, so the two
                // match.
                infoLayout.setVisibility(View.GONE);
                progressText.setText("");
                progressBar.setProgress(0);
                progressBar.setIndeterminate(false);
                Toast.makeText(getApplicationContext(), "error", Toast.LENGTH_SHORT).show();
                // Fall back to the system DownloadManager.
                retryDownload(DownMainVideoViewActvity.this, DownMainVideoViewActvity.this.videoUrl);

            }

            @Override
            public void onDownloadComplete() {

                File file = new File(dir.getAbsolutePath() + "/" + name);

                BitmapFactory.decodeFile(file.getPath());
                // param picks the follow-up: "d" and "c" both toast the folder name, "c" also
                // passes the full path as the "path" extra to TrimmerActivity, and any other value
                // only logs.
                if (param.equals("d")) {

                    Toast.makeText(getApplicationContext(), "Download Folder " + getString(R.string.app_name), Toast.LENGTH_SHORT).show();

                } else if (param.equals("c")) {
                    Toast.makeText(getApplicationContext(), "Download Folder " + getString(R.string.app_name), Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(DownMainVideoViewActvity.this, TrimmerActivity.class).putExtra("path", dir.getAbsolutePath() + "/" + name));
                } else {
                    Log.d("my", dir + name);
                }
            }
        });

    }


}
