/*
 * Shows a list of DownloadLink entries in a RecyclerView, one row per link with its label and
 * type, and passes the url of a tapped row to a callback. The RecyclerView inflates rows through
 * onCreateViewHolder, fills them through onBindViewHolder and sizes the list through getItemCount.
 * All three read the same links list, which the adapter keeps by reference rather than copying.
 */
package com.zenvibex.fartringtones;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import sharechat.Videostatus.FunnyVideo.R;

/**
 * Lists the download links by label and type; a tap hands the link's url to the listener.
 */
public class DownloadLinkAdapter extends RecyclerView.Adapter<DownloadLinkAdapter.ViewHolder> {

    public interface OnLinkClickListener {
        void onLinkSelected(String url);
    }

    public ArrayList<DownloadLink> links;
    public Context mContext;
    public OnLinkClickListener listener;

    public DownloadLinkAdapter(ArrayList<DownloadLink> links, Context context, OnLinkClickListener listener) {
        this.links = links;
        this.mContext = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.download_link_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The link is held in a final local so that the click handler reports this row's url even
        // when the holder is reused. Each rebind replaces the previous click listener.
        final DownloadLink link = links.get(position);
        holder.label.setText(link.getLbl());
        holder.type.setText(link.getType());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is called without a null check, so the constructor must be given a
                // non-null one.
                listener.onLinkSelected(link.getUrl());
            }
        });
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public TextView type;

        /**
         * Both text views are looked up once per inflated row, so binding does not search the view
         * tree again.
         */
        public ViewHolder(View view) {
            super(view);
            label = view.findViewById(R.id.link_label);
            type = view.findViewById(R.id.link_type);
        }
    }
}
