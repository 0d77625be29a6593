/*
 * Lists the entries directly inside the app-name folder in external storage and shows them through
 * MyGalleryVideoListAdapter. It leaves out the "video trim" entry, whose contents
 * MyCuttingVideoGallery shows. The flow matches that screen: onCreate sets up recyclerView, then
 * showVideos either attaches the adapter or shows a toast when the list is empty.
 */
package com.zenvibex.fartringtones.megallery;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zenvibex.fartringtones.BaseActivity;

import java.io.File;
import java.util.ArrayList;

import sharechat.Videostatus.FunnyVideo.R;

public class MyVideoGallery extends BaseActivity {

    public RecyclerView recyclerView;
    public MyGalleryVideoListAdapter adapter;

    public void showVideos() {
        ArrayList<String> videoPaths = listVideoFiles();

        // listVideoFiles always returns a list, so only the size test here has effect.
        if (videoPaths != null) {
            if (videoPaths.size() == 0) {
                Toast.makeText(this, "No Data Found!", Toast.LENGTH_SHORT).show();
            } else {
                adapter = new MyGalleryVideoListAdapter(this, videoPaths);
                recyclerView.setAdapter(adapter);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_gallery);
        setTitle("My Video Gallery");
        recyclerView = findViewById(R.id.rv);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        showVideos();
    }

    public final ArrayList<String> listVideoFiles() {
        // With an app name of Clips, this resolves to <external storage>/Clips.
        File destination = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getString(R.string.app_name));
        if (!destination.exists()) {
            // If creation fails, listFiles returns null and the branch below returns an empty
            // list.
            destination.mkdirs();
        }
        ArrayList<String> videoPaths = new ArrayList<String>();

        File[] list = destination.listFiles();
        // listFiles() returns null when the folder cannot be read
        if (list == null) {
            return videoPaths;
        }

        for (int i = 0; i < list.length; i++) {
            // Every name is logged at error level under the tag "1234", including the one that is
            // skipped.
            Log.e("1234", "FetchVideos: " +list[i].getName());
            // the trimmed videos folder is shown in its own gallery
            if (!(list[i].getName().equalsIgnoreCase("video trim"))) {
                videoPaths.add(list[i].getAbsolutePath());
            }

        }
        return videoPaths;
    }

}
