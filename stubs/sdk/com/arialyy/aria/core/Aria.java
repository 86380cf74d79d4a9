/*
 * Stand-in for the Aria download library's entry point: the served Aria 3.8.16 core has another
 * API than the app's calls, so a small downloader of its own does the work (see download/).
 */
package com.arialyy.aria.core;

import com.arialyy.aria.core.download.DownloadReceiver;

public class Aria {
    public static DownloadReceiver download(Object obj) {
        return new DownloadReceiver(obj);
    }
}
