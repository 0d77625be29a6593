/* Stand-in for the file download library (not served): part of a small downloader that fetches a URL into dir/name. */
package com.zenvibex.fartringtones;

public class FileDownloader {
    private final String url;
    private final String dirPath;
    private final String fileName;

    private FileDownloader(String url, String dirPath, String fileName) {
        this.url = url;
        this.dirPath = dirPath;
        this.fileName = fileName;
    }

    public static FileDownloader download(String url, String dirPath, String fileName) {
        return new FileDownloader(url, dirPath, fileName);
    }

    public DownloadTask build() {
        return new DownloadTask(url, dirPath, fileName);
    }
}
