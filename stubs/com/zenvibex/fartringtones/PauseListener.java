/* Stand-in for the file download library (not served): part of a small downloader that fetches a URL into dir/name. */
package com.zenvibex.fartringtones;

public interface PauseListener {
    void onPause();
}
