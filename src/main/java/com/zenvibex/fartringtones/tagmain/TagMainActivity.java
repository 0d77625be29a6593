/*
 * Shows tags as clickable chips, starting with a fixed entry "trending status" followed by every
 * name stored in the tag table of the app's private vid.db database. Tapping a tag saves it as the
 * video query through PreferenceManager and opens VideoMainActivity, long-pressing offers to
 * delete it, and the add button asks for a new name to insert. Each change to the table is
 * followed by refreshTags, which rebuilds tagList from the database and hands the whole list back
 * to the layout. The database is opened in onCreate before any listener can run and is closed in
 * onDestroy.
 */
package com.zenvibex.fartringtones.tagmain;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.zenvibex.fartringtones.BaseActivity;
import com.zenvibex.fartringtones.Utils.PreferenceManager;
import com.zenvibex.fartringtones.VidStatus.VideoMainActivity;

import java.util.ArrayList;
import java.util.List;

import sharechat.Videostatus.FunnyVideo.R;

public class TagMainActivity extends BaseActivity {
    public TagContainerLayout tagContainerLayout;
    public SQLiteDatabase database;
    /**
     * Rebuilt from scratch on each load; index 0 always holds the fixed entry, so stored names
     * start at position 1.
     */
    public List<String> tagList=new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tag_main_activity);

        database = openOrCreateDatabase("vid.db", Context.MODE_PRIVATE, null);
        // The table has a single text column and no uniqueness rule, so the same name can be
        // stored more than once.
        database.execSQL("create table if not exists tag(name text)");

        tagContainerLayout = findViewById(R.id.tagcontainerLayout2);
        tagContainerLayout.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onTagClick(int position, final String text) {
                // The match ignores case, so a user-added tag typed as Trending Status also gets
                // the toast instead of opening videos.
                if (text.equalsIgnoreCase("trending status")){
                    Toast.makeText(TagMainActivity.this, "Something Went Wrong! Try New Tag", Toast.LENGTH_SHORT).show();
                }else {
                    PreferenceManager.SetVideoQuery(text);
                    startActivity(new Intent(TagMainActivity.this, VideoMainActivity.class));


                }


            }

            @Override
            public void onTagLongClick(final int position, final String text) {


                new AlertDialog.Builder(TagMainActivity.this).setTitle("long click").setMessage("You will delete this tag!")
                        .setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Guards removeTag against a position past the current chip count.
                        if (position < tagContainerLayout.getChildCount()) {
                            tagContainerLayout.removeTag(position);
                        }
                        // Deletes by name, so every row with that text is removed; for example,
                        // two stored funny tags both vanish. Long-pressing the fixed entry removes
                        // no row, and the entry comes back when the list reloads.
                        database.execSQL("delete from tag where name=?", new Object[]{text});
                        refreshTags();
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                }).create().show();

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onSelectedTagDrag(int position, String text) {

            }
        });

        findViewById(R.id.btn_add_tag).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MaterialDialog.Builder d = new MaterialDialog.Builder(TagMainActivity.this);
                d.title("Type your category");
                d.content("Type your tag ex. videos status");
                d.input("Type your tag", "", new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(MaterialDialog dialog, CharSequence input) {
                        // Only zero-length input is rejected; a name made of spaces is still
                        // stored.
                        if (input.toString().isEmpty()){
                            Toast.makeText(TagMainActivity.this, "Tag required", Toast.LENGTH_SHORT).show();
                        }else {
                            database.execSQL("insert into tag(name) values(?)", new Object[]{input.toString()});
                            refreshTags();
                        }

                    }
                });
                d.show();
            }
        });
        loadTags();
    }


    public final void loadTags(){

        tagList.clear();
        tagList.add("trending status");
        Cursor cursor = database.rawQuery("select * from tag",null);
        if (cursor != null) {

            while (cursor.moveToNext()) {
                // Column 0 is name, the table's only column.
                tagList.add(cursor.getString(0));
            }
            cursor.close();

            tagContainerLayout.setTags(tagList);


        }

    }
    private void refreshTags(){
        loadTags();
    }

    @Override
    public void onDestroy() {
        database.close();
        super.onDestroy();
    }

}
