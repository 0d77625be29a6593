package com.zenvibex.fartringtones;

/**
 * One downloadable format of a video; PreferenceManager stores the list of them as JSON.
 */
public class DownloadLink {
    private String type;
    private String url;
    private String lbl;

    public DownloadLink(String type, String url, String lbl) {
        this.type = type;
        this.url = url;
        this.lbl = lbl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getLbl() {
        return lbl;
    }
}
