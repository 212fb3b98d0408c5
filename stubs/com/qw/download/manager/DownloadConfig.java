// Stand-in for the QDownload library (not served): com.qw.download.manager.DownloadConfig, written from the callers.
package com.qw.download.manager;

public class DownloadConfig {
    private static DownloadConfig config;
    int connectTimeout;
    int readTimeout;
    int maxTask;
    int retryCount;
    boolean autoResume;
    String downloadDir;

    public static void init(DownloadConfig downloadConfig) {
        config = downloadConfig;
    }

    static DownloadConfig get() {
        return config;
    }

    public static class Builder {
        private final DownloadConfig config = new DownloadConfig();

        public Builder setConnectTimeout(int timeout) {
            config.connectTimeout = timeout;
            return this;
        }

        public Builder setReadTimeout(int timeout) {
            config.readTimeout = timeout;
            return this;
        }

        public Builder setMaxTask(int count) {
            config.maxTask = count;
            return this;
        }

        // Each task uses one connection, so threads per task are not used.
        public Builder setMaxThread(int count) {
            return this;
        }

        public Builder setAutoResume(boolean autoResume) {
            config.autoResume = autoResume;
            return this;
        }

        public Builder setRetryCount(int count) {
            config.retryCount = count;
            return this;
        }

        public Builder setDownloadDir(String dir) {
            config.downloadDir = dir;
            return this;
        }

        public DownloadConfig builder() {
            return config;
        }
    }
}
