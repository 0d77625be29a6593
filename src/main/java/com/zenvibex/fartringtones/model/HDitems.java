/*
 * Holds a url, a name and a low_url for one item. The constructor stores all three exactly as
 * passed, nulls included, and the setters replace them later.
 */
package com.zenvibex.fartringtones.model;

public class HDitems{
    public String url;

    public String name;

    public String low_url;


    /**
     * No no-argument constructor exists, so every instance is built with all three values given.
     */
    public HDitems(String url, String name, String low_url){
        this.url = url;
        this.name = name;
        this.low_url = low_url;

    }

    public String getLow_url ()
    {
        return low_url;
    }

    public void setLow_url (String low_url)
    {
        this.low_url = low_url;
    }

    public String getName ()
    {
        return name;
    }

    public void setName (String name)
    {
        this.name = name;
    }

    public String getUrl ()
    {
        return url;
    }

    public void setUrl (String url)
    {
        this.url = url;
    }

}
