/*
 * Plays one video and hides a progress spinner once the player is prepared. Share sends the same
 * file through a FileProvider content URI. The path comes from PreferenceManager.Getgalleryme, the
 * counterpart of the Setgalleryme call the list adapter makes before starting this screen.
 * onCreate sets videoPath and Share reads it, so sharing relies on onCreate having run first. An
 * interstitial ad is loaded in onCreate and destroyed in onDestroy. Leaving by the back key takes
 * two presses within two seconds.
 */
package com.zenvibex.fartringtones.megallery;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.core.content.FileProvider;

import com.facebook.ads.InterstitialAd;
import com.zenvibex.fartringtones.BaseActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.zenvibex.fartringtones.Utils.PreferenceManager;

import java.io.File;

import sharechat.Videostatus.FunnyVideo.R;

public class MyGalleryMainVideoViewActvity extends BaseActivity {

    /**
     * Set by the first back press and cleared by a delayed task 2000 ms later.
     */
    public boolean backPressedOnce = false;
    public InterstitialAd interstitialAd;
    /**
     * Stays empty until onCreate reads the path.
     */
    public String videoPath = "";
    public ProgressBar progressBar;
    public VideoView videoView;

    /**
     * Builds an ACTION_SEND intent of type video/mp4 that carries the current file as a stream.
     */
    public void Share(View view) {

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.setType("video/mp4");
        // FileProvider.getUriForFile throws IllegalArgumentException when the file lies outside
        // the paths configured for this authority.
        Uri videoURI = FileProvider.getUriForFile(
                this,
                "sharechat.Videostatus.FunnyVideo.provider",
                new File(videoPath)
        );
        shareIntent.putExtra(Intent.EXTRA_STREAM, videoURI);
        // The chooser title is empty, so only the list of target apps is shown.
        startActivity(Intent.createChooser(shareIntent, ""));

    }

    public final void loadInterstitialAd() {
        // The placement ID comes from resources. The ad is kept in a field so onDestroy can
        // release it.
        this.interstitialAd = new InterstitialAd(this, getString(R.string.interstitial_placement));
        this.interstitialAd.loadAd();
    }

    // A second back press within two seconds leaves the screen
    @Override
    public void onBackPressed() {
        // Trace: a press at 0 s sets the flag. A press at 1.5 s reaches here and exits. A press at
        // 2.5 s finds the flag cleared and starts the wait over.
        if (this.backPressedOnce) {
            super.onBackPressed();
            return;
        }
        this.backPressedOnce = true;
        // The Handler binds to the main thread's looper, since back presses arrive on that thread,
        // so the reset runs there too.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                MyGalleryMainVideoViewActvity.this.backPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.gallery_video_view_activity);
        // The permission request is made only when it is not granted and no rationale is due,
        // with request code 0. Playback setup below does not wait for the result.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED && !ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }
        // Views can be looked up only after setContentView has inflated the layout.
        this.videoView = findViewById(R.id.vv);

        progressBar = findViewById(R.id.pbv);

        loadInterstitialAd();
        MediaController mediaController = new MediaController(this);
        // Anchoring places the playback controls over the video view.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.requestFocus();

        videoPath = PreferenceManager.Getgalleryme();
        videoView.setVideoPath(videoPath);
        // VideoView records the start request and begins playback once the media is prepared.
        videoView.start();

        Log.d("session", "downUrl: " + videoPath);
        // Shown here and hidden only in onPrepared below.
        progressBar.setVisibility(View.VISIBLE);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /**
     * The ad is destroyed before super.onDestroy finishes tearing down the activity.
     */
    public void onDestroy() {
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        super.onDestroy();
    }
}
