/* Stand-in for the PRDownloader file download library (com.downloader, not served): part of a small downloader that fetches a URL into dir/name. */
package com.downloader;

public class Progress {
    public final long currentBytes;
    public final long totalBytes;

    public Progress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
