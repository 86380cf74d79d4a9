/*
 * Stand-in for the Aria download library (the served 3.8.16 core has another API): one download
 * being set up, from a URL to a file.
 */
package com.arialyy.aria.core.download;

public class DownloadTarget {
    private final String url;
    private String filePath;

    DownloadTarget(String url) {
        this.url = url;
    }

    /** The file to write; an existing file is always written anew, whatever forceDownload says. */
    public DownloadTarget setFilePath(String filePath, boolean forceDownload) {
        this.filePath = filePath;
        return this;
    }

    /** Fetches the URL to the file on a background thread. */
    public void start() {
        new Thread(new DownloadTask(url, filePath)::run, "aria-download").start();
    }
}
