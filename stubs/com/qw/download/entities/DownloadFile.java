// Stand-in for the QDownload library (not served): com.qw.download.entities.DownloadFile, written from the callers.
package com.qw.download.entities;

public class DownloadFile {
    public static final int IDLE = 0, WAIT = 1, CONNECTING = 2, DOWNLOADING = 3, PAUSED = 4, ERROR = 5, DONE = 6;
    public final String id;
    public final String name;
    public final String url;
    public final String dir;
    public volatile int state;
    public volatile long contentLength;
    public volatile long currentLength;
    // Set to stop a running transfer (pause or cancel); the worker checks it after each read.
    public volatile boolean stop;

    public DownloadFile(String id, String name, String url, String dir) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.dir = dir;
    }

    public boolean isIdle() {
        return state == IDLE;
    }

    public boolean isWait() {
        return state == WAIT;
    }

    public boolean isConnecting() {
        return state == CONNECTING;
    }

    public boolean isDownloading() {
        return state == DOWNLOADING;
    }

    public boolean isPaused() {
        return state == PAUSED;
    }

    public boolean isError() {
        return state == ERROR;
    }

    public boolean isDone() {
        return state == DONE;
    }

    public long getContentLength() {
        return contentLength;
    }

    public long getCurrentLength() {
        return currentLength;
    }
}
