// Stand-in for the QDownload library (not served): com.qw.download.manager.DownloadWatcher, written from the callers.
package com.qw.download.manager;

import com.qw.download.entities.DownloadFile;

public abstract class DownloadWatcher {
    // Called on the main thread at every state change and as the bytes arrive.
    protected abstract void onChanged(DownloadFile file);
}
