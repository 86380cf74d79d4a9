/*
 * Stand-in for the Aria download library (the served 3.8.16 core has another API): a download
 * that really fetches its URL over HTTP into its file, reporting running, then complete or
 * failed.
 */
package com.arialyy.aria.core.download;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask {
    private final String url;
    private final String downloadPath;

    DownloadTask(String url, String downloadPath) {
        this.url = url;
        this.downloadPath = downloadPath;
    }

    /** The URL, which is the task's key. */
    public String getKey() {
        return url;
    }

    public String getDownloadPath() {
        return downloadPath;
    }

    void run() {
        DownloadReceiver.dispatch(listener -> listener.onTaskRunning(this));
        try {
            File file = new File(downloadPath);
            if (file.getParentFile() != null) {
                file.getParentFile().mkdirs();
            }
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int count;
                while ((count = in.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
            } finally {
                connection.disconnect();
            }
            DownloadReceiver.dispatch(listener -> listener.onTaskComplete(this));
        } catch (IOException e) {
            DownloadReceiver.dispatch(listener -> listener.onTaskFail(this, e));
        }
    }
}
