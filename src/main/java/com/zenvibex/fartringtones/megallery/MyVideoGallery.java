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

/**
 * Lists the app's top-level folder on external storage, leaving out the "Video Trim" subfolder
 * that MyCuttingVideoGallery shows.
 */
public class MyVideoGallery extends BaseActivity {

    public RecyclerView recyclerView;
    public MyGalleryVideoListAdapter adapter;

    public void showVideos() {
        ArrayList<String> dpList = listVideoFiles();

        if (dpList != null) {
            if (dpList.size() == 0) {
                Toast.makeText(this, "No Data Found!", Toast.LENGTH_SHORT).show();
            } else {
                adapter = new MyGalleryVideoListAdapter(this, dpList);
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
        RecyclerView.LayoutManager gridLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(gridLayoutManager);

        showVideos();
    }

    /**
     * Creates the folder if it is missing and always returns a list, never null. Every other entry
     * is added, whether it is a file or a folder.
     */
    public final ArrayList<String> listVideoFiles() {
        File destination = null;

        destination = new File(Environment.getExternalStorageDirectory(), getApplicationContext().getString(R.string.app_name));
        if (!destination.exists()) {
            destination.mkdirs();
        }
        ArrayList<String> dpList = new ArrayList<String>();
        File file = new File(destination.getAbsolutePath());

        File list[];
        list = file.listFiles();
        // listFiles() returns null when the folder cannot be read
        if (list == null) {
            return dpList;
        }

        for (int i = 0; i < list.length; i++) {
            String s = list[i].getAbsolutePath();
            // Logs every entry name at error level under tag "1234", including the skipped one.
            Log.e("1234", "FetchVideos: " +list[i].getName());
            // the trimmed videos folder is shown in its own gallery
            if (!(list[i].getName().equalsIgnoreCase("video trim"))) {
                dpList.add(s);
            }

        }
        return dpList;
    }

}
