/* Stand-in for the PRDownloader file download library (com.downloader, not served): part of a small downloader that fetches a URL into dir/name. */
package com.downloader;

import com.downloader.request.DownloadRequest;

public class PRDownloader {
    private final String url;
    private final String dirPath;
    private final String fileName;

    private PRDownloader(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public static PRDownloader download(String url, String dirPath, String fileName) {
        return new PRDownloader(url, dirPath, fileName);
    }

    public DownloadRequest build() {
        return new DownloadRequest(url, dirPath, fileName);
    }
}
