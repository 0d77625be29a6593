/*
 * Holds a count and an array of edge strings, each with a getter and a setter. Both fields stay
 * null until set, and the count is kept as text.
 */
package com.zenvibex.fartringtones.model;

public class Edge_hashtag_to_content_advisory{


    public String count;

    public String[] edges;

    public String getCount ()
    {
        return count;
    }

    public void setCount (String count)
    {
        this.count = count;
    }

    public String[] getEdges ()
    {
        return edges;
    }

    public void setEdges (String[] edges)
    {
        this.edges = edges;
    }

    @Override
    public String toString()
    {
        // Builds a summary text from both fields, with edges first.
        return "ClassPojo [edges = "+edges+", count = "+count+"]";
    }
}
