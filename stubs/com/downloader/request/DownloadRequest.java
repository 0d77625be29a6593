/* Stand-in for the PRDownloader file download library (com.downloader, not served): part of a small downloader that fetches a URL into dir/name. */
package com.downloader.request;

import android.os.Handler;
import android.os.Looper;

import com.downloader.Error;
import com.downloader.OnCancelListener;
import com.downloader.OnDownloadListener;
import com.downloader.OnPauseListener;
import com.downloader.OnProgressListener;
import com.downloader.OnStartOrResumeListener;
import com.downloader.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the URL on a worker thread and reports start, progress, then completion or error on the
 * main thread. Nothing here pauses or cancels a download.
 */
public class DownloadRequest {
    private final String url;
    private final File file;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnStartOrResumeListener startListener;
    private OnProgressListener progressListener;

    public DownloadRequest(String url, String dirPath, String fileName) {
        this.url = url;
        this.file = new File(dirPath, fileName);
    }

    public void setOnStartOrResumeListener(OnStartOrResumeListener listener) {
        startListener = listener;
    }

    /**
     * Ignores the listener, as setOnCancelListener does; in PRDownloader these setters keep the
     * listener and return the request for chaining, and start returns a download id.
     */
    public void setOnPauseListener(OnPauseListener listener) {
    }

    public void setOnCancelListener(OnCancelListener listener) {
    }

    public void setOnProgressListener(OnProgressListener listener) {
        progressListener = listener;
    }

    public void start(final OnDownloadListener listener) {
        if (startListener != null) {
            startListener.onStartOrResume();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    fetch();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onDownloadComplete();
                        }
                    });
                } catch (Exception e) {
                    file.delete();
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            listener.onError(new Error());
                        }
                    });
                }
            }
        }).start();
    }

    private void fetch() throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() / 100 != 2) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            final long total = connection.getContentLengthLong();
            InputStream in = connection.getInputStream();
            OutputStream out = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    final Progress progress = new Progress(done, total);
                    if (progressListener != null) {
                        mainHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                progressListener.onProgress(progress);
                            }
                        });
                    }
                }
            } finally {
                out.close();
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }
}
