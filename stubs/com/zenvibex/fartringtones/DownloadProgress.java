/* Stand-in for the file download library (not served): part of a small downloader that fetches a URL into dir/name. */
package com.zenvibex.fartringtones;

public class DownloadProgress {
    public final long currentBytes;
    public final long totalBytes;

    public DownloadProgress(long currentBytes, long totalBytes) {
        this.currentBytes = currentBytes;
        this.totalBytes = totalBytes;
    }
}
