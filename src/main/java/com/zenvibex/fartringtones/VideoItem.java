/*
 * Plain holder for one video's id, title, view count, published time and duration, all strings set
 * one at a time through setters. Only the id has a getter in this class; the other values are only
 * stored.
 */
package com.zenvibex.fartringtones;

/**
 * One search result: the video id and the texts shown with it.
 */
public class VideoItem {
    private String videoId;
    private String title;
    private String views;
    private String publishedTime;
    private String duration;

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public void setPublishedTime(String publishedTime) {
        this.publishedTime = publishedTime;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
