/*
 * Groups one hashtag's name and profile picture URL with three nested objects: top posts, content
 * advisory and media. Every field is public and also has a getter and a setter. Nothing is filled
 * in by default, so each nested object stays null until set. is_top_media_only is held as a
 * String, not a boolean.
 */
package com.zenvibex.fartringtones.model;

public class Hashtag{

    public Edge_hashtag_to_top_posts edge_hashtag_to_top_posts;

    public String profile_pic_url;

    public Edge_hashtag_to_content_advisory edge_hashtag_to_content_advisory;

    public String name;

    public Edge_hashtag_to_media edge_hashtag_to_media;

    /**
     * Kept as text, so callers compare strings instead of testing a boolean.
     */
    public String is_top_media_only;

    public Edge_hashtag_to_top_posts getEdge_hashtag_to_top_posts ()
    {
        return edge_hashtag_to_top_posts;
    }

    public void setEdge_hashtag_to_top_posts (Edge_hashtag_to_top_posts edge_hashtag_to_top_posts)
    {
        this.edge_hashtag_to_top_posts = edge_hashtag_to_top_posts;
    }

    public String getProfile_pic_url ()
    {
        return profile_pic_url;
    }

    public void setProfile_pic_url (String profile_pic_url)
    {
        this.profile_pic_url = profile_pic_url;
    }

    public Edge_hashtag_to_content_advisory getEdge_hashtag_to_content_advisory ()
    {
        return edge_hashtag_to_content_advisory;
    }

    public void setEdge_hashtag_to_content_advisory (Edge_hashtag_to_content_advisory edge_hashtag_to_content_advisory)
    {
        this.edge_hashtag_to_content_advisory = edge_hashtag_to_content_advisory;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    /**
     * Gives access to the count, the list of Edges and the Page_info stored in
     * Edge_hashtag_to_media.
     */
    public Edge_hashtag_to_media getEdge_hashtag_to_media ()
    {
        return edge_hashtag_to_media;
    }

    public void setEdge_hashtag_to_media (Edge_hashtag_to_media edge_hashtag_to_media)
    {
        this.edge_hashtag_to_media = edge_hashtag_to_media;
    }

    public String getIs_top_media_only ()
    {
        return is_top_media_only;
    }

    public void setIs_top_media_only (String is_top_media_only)
    {
        this.is_top_media_only = is_top_media_only;
    }

    @Override
    public String toString()
    {
        // Lists all six fields, and each nested object is printed through its own toString.
        return "ClassPojo [edge_hashtag_to_top_posts = "+edge_hashtag_to_top_posts+", profile_pic_url = "+profile_pic_url+", edge_hashtag_to_content_advisory = "+edge_hashtag_to_content_advisory+", name = "+name+", edge_hashtag_to_media = "+edge_hashtag_to_media+", is_top_media_only = "+is_top_media_only+"]";
    }
}
