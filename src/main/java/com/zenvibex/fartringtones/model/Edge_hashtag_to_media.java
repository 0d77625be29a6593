/*
 * Holds a count as text, a list of Edges and a Page_info, each with a getter and a setter. The
 * getters return the stored references, so changes made through them change this object.
 * Edge_owner_to_timeline_media has the same three fields.
 */
package com.zenvibex.fartringtones.model;

import java.util.ArrayList;

public class Edge_hashtag_to_media{


    public String count;

    public ArrayList<Edges> edges;

    public Page_info page_info;

    public String getCount ()
    {
        return count;
    }

    public void setCount (String count)
    {
        this.count = count;
    }

    public ArrayList<Edges> getEdges ()
    {
        // Returns the stored list itself, not a copy, and null until it is set.
        return edges;
    }

    public void setEdges (ArrayList<Edges> edges)
    {
        this.edges = edges;
    }

    public Page_info getPage_info ()
    {
        return page_info;
    }

    public void setPage_info (Page_info page_info)
    {
        this.page_info = page_info;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [edges = "+edges+", count = "+count+", page_info = "+page_info+"]";
    }
}
