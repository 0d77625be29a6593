/*
 * Binds a list of video file paths to cards, each showing a small thumbnail made from the video
 * when the card is bound. Tapping a card passes its path to PreferenceManager.Setgalleryme and
 * then opens MyGalleryMainVideoViewActvity, which reads the path back. Both gallery screens build
 * this adapter with themselves as the context.
 */
package com.zenvibex.fartringtones.megallery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.zenvibex.fartringtones.Utils.PreferenceManager;

import java.util.ArrayList;
import java.util.Collections;

import sharechat.Videostatus.FunnyVideo.R;

@Keep
public class MyGalleryVideoListAdapter extends RecyclerView.Adapter<MyGalleryVideoListAdapter.GalleryItemHolder> {

    public ArrayList<String> videoPaths;
    public Context mContext;
    public InterstitialAd interstitialAd;

    /**
     * Looks up the thumbnail and card views once per inflated item, so binding can reuse them.
     */
    public class GalleryItemHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public CardView card;

        public GalleryItemHolder(View view) {
            super(view);
            this.thumbnail = view.findViewById(R.id.vidImage);
            this.card = view.findViewById(R.id.card);

        }
    }

    public MyGalleryVideoListAdapter(Context context, ArrayList<String> arrayList) {

        this.mContext = context;
        this.videoPaths = arrayList;
        // The caller's list is stored by reference, so this shuffle also reorders the caller's own
        // list.
        Collections.shuffle(this.videoPaths);
    }

    @Override
    public GalleryItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_item, parent, false);
        return new GalleryItemHolder(view);
    }

    @Override
    public void onBindViewHolder(final GalleryItemHolder galleryItemHolder, int i) {
        // Declared final so the click listener below can capture it.
        final String path = videoPaths.get(i);
        // The frame is decoded on the calling thread during each bind. It returns null when no
        // frame can be made, and setImageBitmap(null) leaves the image empty.
        Bitmap bmThumbnail = ThumbnailUtils.createVideoThumbnail(path,
                MediaStore.Video.Thumbnails.MICRO_KIND);
        galleryItemHolder.thumbnail.setImageBitmap(bmThumbnail);

        // A new listener replaces the old one on every bind, so a recycled card opens the path of
        // its current position.
        galleryItemHolder.card.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Must run before startActivity, because the viewer reads the path in its
                // onCreate.
                PreferenceManager.Setgalleryme(path);
                Intent intent = new Intent(mContext, MyGalleryMainVideoViewActvity.class);
                mContext.startActivity(intent);

            }
        });
    }


    @Override
    public int getItemCount() {
        return videoPaths.size();
    }

}
