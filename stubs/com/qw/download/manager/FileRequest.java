// Stand-in for the QDownload library (not served): com.qw.download.manager.FileRequest, written from the callers.
package com.qw.download.manager;

import com.qw.download.entities.DownloadFile;

public class FileRequest {
    final String id;
    String name;
    String url;
    String dir;

    private FileRequest(String id) {
        this.id = id;
    }

    public static FileRequest create(String id) {
        return new FileRequest(id);
    }

    public FileRequest setName(String name) {
        this.name = name;
        return this;
    }

    public FileRequest setUrl(String url) {
        this.url = url;
        return this;
    }

    public FileRequest setDir(String dir) {
        this.dir = dir;
        return this;
    }

    public void addDownload() {
        DownloadManager.add(this);
    }

    public void pauseDownload() {
        DownloadManager.pause(id);
    }

    public void resumeDownload() {
        DownloadManager.resume(id);
    }

    // Stops and forgets the task; the file on disk stays.
    public void cancelDownload() {
        DownloadManager.cancel(id);
    }

    public static DownloadFile getFile(String id) {
        return DownloadManager.getFile(id);
    }
}
