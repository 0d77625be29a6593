/*
 * Holds one media item of fifteen fields. These are text values such as id, shortcode, display_url
 * and thumbnail_src, and nested objects for the caption, the likes, the comments, the owner and
 * the dimensions. Counts, flags and the timestamp are kept as Strings, so callers parse
 * video_view_count or taken_at_timestamp and compare is_video as text. thumbnail_resources is an
 * array of Thumbnail_resources, each giving a source URL with its width and height. Every field is
 * public, starts null and also has a getter and a setter that pass references straight through.
 */
package com.zenvibex.fartringtones.model;

public class Node{

    public Edge_media_to_caption edge_media_to_caption;

    public String comments_disabled;

    public Edge_liked_by edge_liked_by;

    public Edge_media_to_comment edge_media_to_comment;

    public String thumbnail_src;

    public String display_url;

    /**
     * Kept as text, so arithmetic needs a parse, which fails if the value is null or not numeric.
     */
    public String video_view_count;

    public String id;

    /**
     * Kept as a String, not a boolean, so a video check is a string comparison.
     */
    public String is_video;

    public Owner owner;

    /**
     * Holds several sizes of the same thumbnail, each with its own src, width and height.
     */
    public Thumbnail_resources[] thumbnail_resources;

    public Dimensions dimensions;

    public String shortcode;

    /**
     * Kept as text. Callers convert it to a number before any time arithmetic.
     */
    public String taken_at_timestamp;

    public Edge_media_preview_like edge_media_preview_like;

    public Edge_media_to_caption getEdge_media_to_caption ()
    {
        return edge_media_to_caption;
    }

    public void setEdge_media_to_caption (Edge_media_to_caption edge_media_to_caption)
    {
        this.edge_media_to_caption = edge_media_to_caption;
    }

    public String getComments_disabled ()
    {
        return comments_disabled;
    }

    public void setComments_disabled (String comments_disabled)
    {
        this.comments_disabled = comments_disabled;
    }

    public Edge_liked_by getEdge_liked_by ()
    {
        return edge_liked_by;
    }

    public void setEdge_liked_by (Edge_liked_by edge_liked_by)
    {
        this.edge_liked_by = edge_liked_by;
    }

    public Edge_media_to_comment getEdge_media_to_comment ()
    {
        return edge_media_to_comment;
    }

    public void setEdge_media_to_comment (Edge_media_to_comment edge_media_to_comment)
    {
        this.edge_media_to_comment = edge_media_to_comment;
    }

    public String getThumbnail_src ()
    {
        return thumbnail_src;
    }

    public void setThumbnail_src (String thumbnail_src)
    {
        this.thumbnail_src = thumbnail_src;
    }

    public String getDisplay_url ()
    {
        return display_url;
    }

    public void setDisplay_url (String display_url)
    {
        this.display_url = display_url;
    }

    public String getVideo_view_count ()
    {
        return video_view_count;
    }

    public void setVideo_view_count (String video_view_count)
    {
        this.video_view_count = video_view_count;
    }

    public String getId ()
    {
        return id;
    }

    public void setId (String id)
    {
        this.id = id;
    }

    public String getIs_video ()
    {
        return is_video;
    }

    public void setIs_video (String is_video)
    {
        this.is_video = is_video;
    }

    public Owner getOwner ()
    {
        return owner;
    }

    public void setOwner (Owner owner)
    {
        this.owner = owner;
    }

    /**
     * Returns the stored array itself, so writes into it change this node.
     */
    public Thumbnail_resources[] getThumbnail_resources ()
    {
        return thumbnail_resources;
    }

    public void setThumbnail_resources (Thumbnail_resources[] thumbnail_resources)
    {
        this.thumbnail_resources = thumbnail_resources;
    }

    public Dimensions getDimensions ()
    {
        return dimensions;
    }

    public void setDimensions (Dimensions dimensions)
    {
        this.dimensions = dimensions;
    }

    public String getShortcode ()
    {
        return shortcode;
    }

    public void setShortcode (String shortcode)
    {
        this.shortcode = shortcode;
    }

    public String getTaken_at_timestamp ()
    {
        return taken_at_timestamp;
    }

    public void setTaken_at_timestamp (String taken_at_timestamp)
    {
        this.taken_at_timestamp = taken_at_timestamp;
    }

    public Edge_media_preview_like getEdge_media_preview_like ()
    {
        return edge_media_preview_like;
    }

    public void setEdge_media_preview_like (Edge_media_preview_like edge_media_preview_like)
    {
        this.edge_media_preview_like = edge_media_preview_like;
    }

    @Override
    public String toString()
    {
        // Prints all fifteen fields, with nested objects printed through their own toString.
        return "ClassPojo [edge_media_to_caption = "+edge_media_to_caption+", comments_disabled = "+comments_disabled+", edge_liked_by = "+edge_liked_by+", edge_media_to_comment = "+edge_media_to_comment+", thumbnail_src = "+thumbnail_src+", display_url = "+display_url+", video_view_count = "+video_view_count+", id = "+id+", is_video = "+is_video+", owner = "+owner+", thumbnail_resources = "+thumbnail_resources+", dimensions = "+dimensions+", shortcode = "+shortcode+", taken_at_timestamp = "+taken_at_timestamp+", edge_media_preview_like = "+edge_media_preview_like+"]";
    }
}
