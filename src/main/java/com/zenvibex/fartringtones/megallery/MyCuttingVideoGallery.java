/*
 * Lists every entry inside the "Video Trim" folder under the app-name folder in external storage,
 * and shows the entries as a vertical list of cards through MyGalleryVideoListAdapter. onCreate
 * prepares recyclerView before calling showVideos, because showVideos attaches the adapter to it.
 * listVideoFiles creates the folder if it is absent. It returns an empty list when there is
 * nothing to read, and showVideos answers that with a toast instead of an adapter.
 */
package com.zenvibex.fartringtones.megallery;

import android.os.Bundle;
import android.os.Environment;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvibex.fartringtones.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import sharechat.Videostatus.FunnyVideo.R;

public class MyCuttingVideoGallery extends BaseActivity {

    public RecyclerView recyclerView;
    public MyGalleryVideoListAdapter adapter;

    public void showVideos() {
        ArrayList<String> videoPaths = listVideoFiles();

        // listVideoFiles always returns a list, so the size test alone decides between the toast
        // and the adapter.
        if (videoPaths != null) {
            if (videoPaths.size() == 0) {
                Toast.makeText(this, "No Data Found!", Toast.LENGTH_SHORT).show();
            } else {
                // The adapter shuffles this list in its constructor, so the order changes on each
                // visit.
                adapter = new MyGalleryVideoListAdapter(this, videoPaths);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery);
        setTitle("Cutting Video Gallery");
        recyclerView = findViewById(R.id.rv);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        // Must come after the layout manager is set, since this call attaches the adapter.
        showVideos();
    }

    public final ArrayList<String> listVideoFiles() {
        // With an app name of Clips, this resolves to <external storage>/Clips/Video Trim.
        File destination = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getString(R.string.app_name) + "/Video Trim");
        if (!destination.exists()) {
            // If creation succeeds, listFiles returns an empty array and the toast follows. If it
            // fails, listFiles returns null and the branch below handles it.
            destination.mkdirs();
        }
        ArrayList<String> videoPaths = new ArrayList<String>();

        File[] list = destination.listFiles();
        // listFiles() returns null when the folder cannot be read
        if (list == null) {
            return videoPaths;
        }

        for (int i = 0; i < list.length; i++) {
            // Files and subfolders are both added, with no check of type or extension.
            videoPaths.add(list[i].getAbsolutePath());
        }
        return videoPaths;
    }

}
