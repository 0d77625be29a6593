/*
 * Wraps a list of TagPage objects under a field also named TagPage. Java tells the field and the
 * type apart by context.
 */
package com.zenvibex.fartringtones.model;

import java.util.ArrayList;

public class Entry_data
{
    public ArrayList<TagPage> TagPage;

    public ArrayList<TagPage> getTagPage ()
    {
        return TagPage;
    }

    public void setTagPage (ArrayList<TagPage> TagPage)
    {
        this.TagPage = TagPage;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [TagPage = "+TagPage+"]";
    }
}
