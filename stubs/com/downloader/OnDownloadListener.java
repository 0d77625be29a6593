/* Stand-in for the PRDownloader file download library (com.downloader, not served): part of a small downloader that fetches a URL into dir/name. */
package com.downloader;

public interface OnDownloadListener {
    void onError(Error error);

    void onDownloadComplete();
}
