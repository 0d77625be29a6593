/*
 * Holds one thumbnail variant: a src URL plus its width and height. The width and height are
 * stored as Strings, so callers parse them before comparing sizes. Node keeps an array of these in
 * thumbnail_resources.
 */
package com.zenvibex.fartringtones.model;

public class Thumbnail_resources
{
    /**
     * Kept as text. A parse turns it into a number for choosing among sizes.
     */
    public String config_height;

    public String src;

    public String config_width;

    public String getConfig_height ()
    {
        return config_height;
    }

    public void setConfig_height (String config_height)
    {
        this.config_height = config_height;
    }

    public String getSrc ()
    {
        return src;
    }

    public void setSrc (String src)
    {
        this.src = src;
    }

    public String getConfig_width ()
    {
        return config_width;
    }

    public void setConfig_width (String config_width)
    {
        this.config_width = config_width;
    }

    @Override
    public String toString()
    {
        // Prints the three fields in declaration order.
        return "ClassPojo [config_height = "+config_height+", src = "+src+", config_width = "+config_width+"]";
    }
}
