/*
 * Holds one media item's data as a plain object: each value sits in a public field and also has a
 * getter and setter that read or write that same field with no checks, conversion or copying.
 * Flag, count and time values are kept as String rather than boolean or number, so readers must
 * parse or compare the text themselves. Nested values such as the owner, the dimensions and the
 * edge_* groups are references to separate model objects, and display_resources is a list of them.
 * The only method with logic of its own is toString, which joins every field into one readable
 * line.
 */
package com.zenvibex.fartringtones.model.SModel;

import java.util.ArrayList;

/**
 * Silences warnings about members that are never referenced, which is common in a class with one
 * getter and setter per field.
 */
@SuppressWarnings("unused")
public class Shortcode_media {
    /**
     * Like the other flag fields below, this is a String, not a boolean. A null here means the
     * value was never set, so a check such as "true".equals(comments_disabled) is null-tolerant,
     * while comments_disabled.equals("true") would throw a NullPointerException.
     */
    public String comments_disabled;

    public String caption_is_edited;

    public Dash_info dash_info;

    public String viewer_has_saved_to_collection;

    public String viewer_has_saved;

    /**
     * Starts as null, not as an empty list, until something assigns it, so code that loops over it
     * must check for null first.
     */
    public ArrayList<Display_resources> display_resources;

    public Edge_web_media_to_related_media edge_web_media_to_related_media;

    public String display_url;

    public Edge_media_to_tagged_user edge_media_to_tagged_user;

    public String id;

    public String is_video;

    public String video_url;

    public String is_ad;

    public Dimensions dimensions;

    public String should_log_client_event;

    public Edge_media_to_caption edge_media_to_caption;

    public String __typename;

    public String gating_info;

    public String tracking_token;

    /**
     * A view count held as text, so arithmetic needs a parse first; Long.parseLong would throw
     * NumberFormatException on null or non-digit text.
     */
    public String video_view_count;

    public String media_preview;

    public String viewer_has_liked;

    public Edge_media_to_sponsor_user edge_media_to_sponsor_user;

    public Owner owner;

    public String shortcode;

    /**
     * Stored as text like the count fields; any conversion to a number or a date is left to the
     * caller.
     */
    public String taken_at_timestamp;

    public Edge_media_preview_like edge_media_preview_like;

    public Edge_media_to_comment edge_media_to_comment;

    public String getCaption_is_edited ()
    {
        return caption_is_edited;
    }

    public void setCaption_is_edited (String caption_is_edited)
    {
        this.caption_is_edited = caption_is_edited;
    }

    public String getComments_disabled() {
        return comments_disabled;
    }

    public void setComments_disabled(String comments_disabled) {
        this.comments_disabled = comments_disabled;
    }

    public Dash_info getDash_info() {
        return dash_info;
    }

    public void setDash_info(Dash_info dash_info) {
        this.dash_info = dash_info;
    }

    public String getViewer_has_saved_to_collection() {
        return viewer_has_saved_to_collection;
    }

    public void setViewer_has_saved_to_collection(String viewer_has_saved_to_collection) {
        this.viewer_has_saved_to_collection = viewer_has_saved_to_collection;
    }

    public String getViewer_has_saved() {
        return viewer_has_saved;
    }

    public void setViewer_has_saved(String viewer_has_saved) {
        this.viewer_has_saved = viewer_has_saved;
    }

    /**
     * Returns the stored list itself, not a copy, so adding to or removing from the result also
     * changes this object's list.
     */
    public ArrayList<Display_resources> getDisplay_resources() {
        return display_resources;
    }

    /**
     * Keeps the caller's list reference as given, null included, so later changes made through
     * that reference show up here too.
     */
    public void setDisplay_resources(ArrayList<Display_resources> display_resources) {
        this.display_resources = display_resources;
    }

    public Edge_web_media_to_related_media getEdge_web_media_to_related_media() {
        return edge_web_media_to_related_media;
    }

    public void setEdge_web_media_to_related_media(Edge_web_media_to_related_media edge_web_media_to_related_media) {
        this.edge_web_media_to_related_media = edge_web_media_to_related_media;
    }

    public String getDisplay_url() {
        return display_url;
    }

    public void setDisplay_url(String display_url) {
        this.display_url = display_url;
    }

    public Edge_media_to_tagged_user getEdge_media_to_tagged_user() {
        return edge_media_to_tagged_user;
    }

    public void setEdge_media_to_tagged_user(Edge_media_to_tagged_user edge_media_to_tagged_user) {
        this.edge_media_to_tagged_user = edge_media_to_tagged_user;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIs_video() {
        return is_video;
    }

    public void setIs_video(String is_video) {
        this.is_video = is_video;
    }

    public String getVideo_url() {
        return video_url;
    }

    public void setVideo_url(String video_url) {
        this.video_url = video_url;
    }

    public String getIs_ad() {
        return is_ad;
    }

    public void setIs_ad(String is_ad) {
        this.is_ad = is_ad;
    }

    public Dimensions getDimensions() {
        return dimensions;
    }

    public void setDimensions(Dimensions dimensions) {
        this.dimensions = dimensions;
    }

    public String getShould_log_client_event() {
        return should_log_client_event;
    }

    public void setShould_log_client_event(String should_log_client_event) {
        this.should_log_client_event = should_log_client_event;
    }

    public Edge_media_to_caption getEdge_media_to_caption() {
        return edge_media_to_caption;
    }

    public void setEdge_media_to_caption(Edge_media_to_caption edge_media_to_caption) {
        this.edge_media_to_caption = edge_media_to_caption;
    }

    /**
     * The accessor names keep the field's two leading underscores, giving get__typename and
     * set__typename.
     */
    public String get__typename() {
        return __typename;
    }

    public void set__typename(String __typename) {
        this.__typename = __typename;
    }

    public String getGating_info() {
        return gating_info;
    }

    public void setGating_info(String gating_info) {
        this.gating_info = gating_info;
    }

    public String getTracking_token() {
        return tracking_token;
    }

    public void setTracking_token(String tracking_token) {
        this.tracking_token = tracking_token;
    }

    public String getVideo_view_count() {
        return video_view_count;
    }

    public void setVideo_view_count(String video_view_count) {
        this.video_view_count = video_view_count;
    }

    public String getMedia_preview() {
        return media_preview;
    }

    public void setMedia_preview(String media_preview) {
        this.media_preview = media_preview;
    }

    public String getViewer_has_liked() {
        return viewer_has_liked;
    }

    public void setViewer_has_liked(String viewer_has_liked) {
        this.viewer_has_liked = viewer_has_liked;
    }

    public Edge_media_to_sponsor_user getEdge_media_to_sponsor_user() {
        return edge_media_to_sponsor_user;
    }

    public void setEdge_media_to_sponsor_user(Edge_media_to_sponsor_user edge_media_to_sponsor_user) {
        this.edge_media_to_sponsor_user = edge_media_to_sponsor_user;
    }

    public Owner getOwner() {
        return owner;
    }

    public void setOwner(Owner owner) {
        this.owner = owner;
    }

    public String getShortcode() {
        return shortcode;
    }

    public void setShortcode(String shortcode) {
        this.shortcode = shortcode;
    }

    public String getTaken_at_timestamp() {
        return taken_at_timestamp;
    }

    public void setTaken_at_timestamp(String taken_at_timestamp) {
        this.taken_at_timestamp = taken_at_timestamp;
    }

    public Edge_media_preview_like getEdge_media_preview_like() {
        return edge_media_preview_like;
    }

    public void setEdge_media_preview_like(Edge_media_preview_like edge_media_preview_like) {
        this.edge_media_preview_like = edge_media_preview_like;
    }

    public Edge_media_to_comment getEdge_media_to_comment() {
        return edge_media_to_comment;
    }

    public void setEdge_media_to_comment(Edge_media_to_comment edge_media_to_comment) {
        this.edge_media_to_comment = edge_media_to_comment;
    }

    @Override
    public String toString() {
        // Builds the text by plain concatenation, so a null field appears as null and each nested
        // object contributes whatever its own toString returns. Fields appear in a different order
        // from their declarations; for example, edge_media_to_comment comes third here though it
        // is declared last. The prefix reads ClassPojo rather than the class name.
        return "ClassPojo [comments_disabled = "+comments_disabled+", dash_info = "+dash_info+", edge_media_to_comment = "+edge_media_to_comment+", viewer_has_saved_to_collection = "+viewer_has_saved_to_collection+", viewer_has_saved = "+viewer_has_saved+", display_resources = "+display_resources+", edge_web_media_to_related_media = "+edge_web_media_to_related_media+", display_url = "+display_url+", edge_media_to_tagged_user = "+edge_media_to_tagged_user+", id = "+id+", is_video = "+is_video+", video_url = "+video_url+", is_ad = "+is_ad+", dimensions = "+dimensions+", should_log_client_event = "+should_log_client_event+", caption_is_edited = "+caption_is_edited+", edge_media_to_caption = "+edge_media_to_caption+", __typename = "+__typename+", gating_info = "+gating_info+", tracking_token = "+tracking_token+", video_view_count = "+video_view_count+", media_preview = "+media_preview+", viewer_has_liked = "+viewer_has_liked+", edge_media_to_sponsor_user = "+edge_media_to_sponsor_user+", owner = "+owner+", shortcode = "+shortcode+", taken_at_timestamp = "+taken_at_timestamp+", edge_media_preview_like = "+edge_media_preview_like+"]";
    }
}
