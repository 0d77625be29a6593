/*
 * Activity that trims the video named by the "path" intent extra with a K4LVideoTrimmer view and
 * saves the result under an app-named "Video Trim" folder on external storage. It registers itself
 * as the trimmer's trim and video listener, so the flow runs through callbacks: onTrimStarted
 * shows a progress dialog, then getResult opens MyCuttingVideoGallery, cancelAction leaves, or
 * onError reports the message. The progress dialog is the state those callbacks share.
 */
package com.zenvibex.fartringtones.Utils;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.annotation.Keep;

import com.zenvibex.fartringtones.BaseActivity;
import com.zenvibex.fartringtones.megallery.MyCuttingVideoGallery;

import java.io.File;

import life.knowledge4.videotrimmer.K4LVideoTrimmer;
import life.knowledge4.videotrimmer.interfaces.OnK4LVideoListener;
import life.knowledge4.videotrimmer.interfaces.OnTrimVideoListener;

import sharechat.Videostatus.FunnyVideo.R;

@Keep
public class TrimmerActivity extends BaseActivity implements OnTrimVideoListener, OnK4LVideoListener {

    public ProgressDialog mProgressDialog;
    public K4LVideoTrimmer mVideoTrimmer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.acitivity_trimmer);
        String path = "";
        final Intent extraIntent = getIntent();
        if (extraIntent != null) {
            // If the extra is absent, getStringExtra returns null, and Uri.parse(null) below
            // throws NullPointerException.
            path = extraIntent.getStringExtra( "path" );
        }
        // The folder sits under the external storage root, named after the app_name string; mkdirs
        // also creates any missing parent folders.
        File file = new File( Environment.getExternalStorageDirectory(), getApplicationContext().getString(R.string.app_name)+"/Video Trim");
        if (!file.exists())
        {
            file.mkdirs();
        }
        mProgressDialog = new ProgressDialog(this);
        // Not cancelable, so the user cannot dismiss the dialog while a trim is running.
        mProgressDialog.setCancelable( false );
        mProgressDialog.setMessage( "Progress...." );

        mVideoTrimmer = findViewById(R.id.timeLine);
        // If the layout has no timeLine view, nothing is set up and no callback will ever arrive.
        if (mVideoTrimmer != null) {
            mVideoTrimmer.setMaxDuration( 10000 );
            mVideoTrimmer.setOnTrimVideoListener( this );
            mVideoTrimmer.setOnK4LVideoListener( this );
            // Ends with a separator, so a file name appended to this path lands inside the folder.
            mVideoTrimmer.setDestinationPath(file.getAbsolutePath()+"/");
            mVideoTrimmer.setVideoURI( Uri.parse( path ) );
            mVideoTrimmer.setVideoInformationVisibility( true );
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancelling here keeps the dialog from outliving the activity's window.
        if (mProgressDialog != null) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void onTrimStarted() {
        if (mProgressDialog != null) {
            mProgressDialog.show();
        }
    }

    @Override
    public void getResult(final Uri uri) {
        mProgressDialog.cancel();
        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TrimmerActivity.this, "Video Saved at: " + uri.getPath(), Toast.LENGTH_SHORT).show();
            }
        } );
        Intent intent = new Intent(TrimmerActivity.this, MyCuttingVideoGallery.class);
        startActivity(intent);

        finish();
    }

    @Override
    public void cancelAction() {
        mProgressDialog.cancel();
        mVideoTrimmer.destroy();

        finish();
    }


    @Override
    public void onError(final String message) {
        mProgressDialog.cancel();

        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                Toast.makeText(TrimmerActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        } );
    }

    @Override
    public void onVideoPrepared() {

        runOnUiThread( new Runnable() {
            @Override
            public void run() {
                Toast.makeText( TrimmerActivity.this, "onVideoPrepared", Toast.LENGTH_SHORT ).show();
            }
        } );
    }
}
