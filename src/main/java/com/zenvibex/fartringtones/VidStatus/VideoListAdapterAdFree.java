/*
 * Shows VideoItem entries as cards in a RecyclerView. Each card loads a thumbnail by video ID with
 * Picasso. A tap stores the ID through PreferenceManager.Setsession_id and starts VideoWaiting
 * with the ID as the "id" extra. The list is shared with the caller and shuffled once when the
 * adapter is built.
 */
package com.zenvibex.fartringtones.VidStatus;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.InterstitialAd;
import com.squareup.picasso.Picasso;
import com.zenvibex.fartringtones.Utils.PreferenceManager;
import com.zenvibex.fartringtones.VideoItem;

import java.util.ArrayList;
import java.util.Collections;

import sharechat.Videostatus.FunnyVideo.R;

@Keep
public class VideoListAdapterAdFree extends RecyclerView.Adapter<VideoListAdapterAdFree.ViewHolder> {

    public ArrayList<VideoItem> videos;
    public Context mContext;
    public InterstitialAd interstitialAd;


    public VideoListAdapterAdFree(
            Context context,
            ArrayList<VideoItem> videos

    ) {

        this.mContext = context;
        this.videos = videos;
        // Shuffles the caller's list in place, since videos is the same object; items appended
        // later through add() keep their order.
        Collections.shuffle(videos);


    }

    @Override
    public int getItemCount() {
        return videos.size();

    }


    /**
     * Appends to the shared list and redraws every row; the caller's list grows too, since it is
     * the same object.
     */
    public void add(ArrayList<VideoItem> moreVideos) {
        videos.addAll(moreVideos);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.video_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The item is captured as final, so the click listener, set again on each bind, uses the
        // entry bound at that position rather than a recycled holder's old one.
        final VideoItem item = videos.get(position);

        // Thumbnails are the 0.jpg image for the video ID; Picasso drops a pending load into the
        // same ImageView when the holder is bound again.
        Picasso.with(mContext)
                .load("https://img.youtube.com/vi/" + item.getVideoId() + "/0.jpg")
                .into(holder.thumbnail);
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PreferenceManager.Setsession_id(item.getVideoId());

                mContext.startActivity(new Intent(mContext, VideoWaiting.class).putExtra("id", item.getVideoId()));
            }
        });

    }

    /**
     * Holds the thumbnail and card views, looked up once for each inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView thumbnail;
        public CardView cardView;

        public ViewHolder(final View view) {
            super(view);

            thumbnail = view.findViewById(R.id.vidImage);
            cardView = view.findViewById(R.id.card);

        }


    }


}
