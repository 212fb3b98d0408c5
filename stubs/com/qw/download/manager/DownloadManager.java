// Stand-in for the QDownload library (not served): com.qw.download.manager.DownloadManager, written from the callers.
package com.qw.download.manager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.qw.download.entities.DownloadFile;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayDeque;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

// At most maxTask transfers run at once, one connection each; the rest wait in order. The tasks
// are kept in a JSON record in the app's files dir, written at every state change.
public class DownloadManager {
    private static final String TAG = "DownloadManager";
    private static final Map<String, DownloadFile> tasks = new LinkedHashMap<>();
    private static final ArrayDeque<String> queue = new ArrayDeque<>();
    private static final List<DownloadWatcher> watchers = new CopyOnWriteArrayList<>();
    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static volatile Handler handler;
    private static File record;

    public static synchronized void init(Context context) {
        // A second init stands for a restart: transfers of the earlier tasks stop quietly.
        for (DownloadFile f : tasks.values()) {
            f.stop = true;
        }
        tasks.clear();
        queue.clear();
        handler = new Handler(Looper.getMainLooper());
        record = new File(context.getFilesDir(), "download_tasks.json");
        try {
            JSONArray array = new JSONArray(new String(Files.readAllBytes(record.toPath()), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                DownloadFile f = new DownloadFile(o.getString("id"), o.getString("name"), o.getString("url"), o.getString("dir"));
                f.state = o.getInt("state");
                f.contentLength = o.getLong("contentLength");
                f.currentLength = o.getLong("currentLength");
                tasks.put(f.id, f);
                if (f.isWait() || f.isConnecting() || f.isDownloading()) {
                    // Unfinished at shutdown: the file holds what was written so far.
                    f.currentLength = new File(f.dir, f.name).length();
                    f.state = DownloadFile.PAUSED;
                    if (DownloadConfig.get().autoResume) {
                        queue.add(f.id);
                        f.state = DownloadFile.WAIT;
                    }
                }
            }
        } catch (IOException | JSONException e) {
            // No record yet.
        }
        persist();
        schedule();
    }

    public static void addObserver(DownloadWatcher watcher) {
        watchers.add(watcher);
    }

    public static void removeObserver(DownloadWatcher watcher) {
        watchers.remove(watcher);
    }

    static synchronized DownloadFile getFile(String id) {
        return tasks.get(id);
    }

    static synchronized void add(FileRequest request) {
        DownloadFile f = tasks.get(request.id);
        if (f != null && (f.isWait() || f.isConnecting() || f.isDownloading())) {
            return;
        }
        f = new DownloadFile(request.id, request.name, request.url,
                request.dir != null ? request.dir : DownloadConfig.get().downloadDir);
        tasks.put(f.id, f);
        enqueue(f);
    }

    static synchronized void pause(String id) {
        DownloadFile f = tasks.get(id);
        if (f == null) {
            return;
        }
        if (f.isWait()) {
            queue.remove(id);
            setState(f, DownloadFile.PAUSED);
        } else if (f.isConnecting() || f.isDownloading()) {
            // The worker turns the task to paused when it sees the flag.
            f.stop = true;
        }
    }

    static synchronized void resume(String id) {
        DownloadFile f = tasks.get(id);
        if (f != null && (f.isPaused() || f.isError())) {
            enqueue(f);
        }
    }

    static synchronized void cancel(String id) {
        DownloadFile f = tasks.remove(id);
        if (f == null) {
            return;
        }
        f.stop = true;
        queue.remove(id);
        f.state = DownloadFile.IDLE;
        persist();
        notify(f);
        schedule();
    }

    private static void enqueue(DownloadFile f) {
        queue.add(f.id);
        setState(f, DownloadFile.WAIT);
        schedule();
    }

    private static void schedule() {
        int running = 0;
        for (DownloadFile f : tasks.values()) {
            if (f.isConnecting() || f.isDownloading()) {
                running++;
            }
        }
        for (; running < DownloadConfig.get().maxTask && !queue.isEmpty(); running++) {
            DownloadFile f = tasks.get(queue.poll());
            f.stop = false;
            setState(f, DownloadFile.CONNECTING);
            executor.execute(() -> run(f));
        }
    }

    // Records and announces a state; a forgotten task (cancelled, or from before init) stays silent.
    private static synchronized void setState(DownloadFile f, int state) {
        f.state = state;
        if (tasks.get(f.id) == f) {
            persist();
            notify(f);
        }
    }

    private static void notify(DownloadFile f) {
        handler.post(() -> {
            for (DownloadWatcher watcher : watchers) {
                watcher.onChanged(f);
            }
        });
    }

    private static void persist() {
        JSONArray array = new JSONArray();
        try (OutputStream out = new FileOutputStream(record)) {
            for (DownloadFile f : tasks.values()) {
                array.put(new JSONObject().put("id", f.id).put("name", f.name).put("url", f.url).put("dir", f.dir)
                        .put("state", f.state).put("contentLength", f.contentLength).put("currentLength", f.currentLength));
            }
            out.write(array.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            Log.e(TAG, "task record not written", e);
        }
    }

    private static void run(DownloadFile f) {
        boolean done = false;
        for (int tries = 0; !done && !f.stop && tries <= DownloadConfig.get().retryCount; tries++) {
            try {
                done = transfer(f);
            } catch (IOException e) {
                Log.w(TAG, f.url + " try " + tries, e);
            }
        }
        synchronized (DownloadManager.class) {
            setState(f, done ? DownloadFile.DONE : f.stop ? DownloadFile.PAUSED : DownloadFile.ERROR);
            schedule();
        }
    }

    // Returns false when stopped. Continues from the file's end when the server answers 206, else starts over.
    private static boolean transfer(DownloadFile f) throws IOException {
        File file = new File(f.dir, f.name);
        file.getParentFile().mkdirs();
        long start = f.currentLength > 0 ? file.length() : 0;
        HttpURLConnection connection = (HttpURLConnection) new URL(f.url).openConnection();
        connection.setConnectTimeout(DownloadConfig.get().connectTimeout);
        connection.setReadTimeout(DownloadConfig.get().readTimeout);
        if (start > 0) {
            connection.setRequestProperty("Range", "bytes=" + start + "-");
        }
        try {
            int code = connection.getResponseCode();
            if (code == HttpURLConnection.HTTP_OK) {
                start = 0;
            } else if (code != HttpURLConnection.HTTP_PARTIAL) {
                throw new IOException("HTTP " + code);
            }
            long length = connection.getContentLengthLong();
            f.contentLength = length < 0 ? 0 : start + length;
            f.currentLength = start;
            if (f.stop) {
                return false;
            }
            setState(f, DownloadFile.DOWNLOADING);
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file, start > 0)) {
                byte[] buffer = new byte[8192];
                long notified = start;
                int n;
                while ((n = in.read(buffer)) != -1) {
                    if (f.stop) {
                        return false;
                    }
                    out.write(buffer, 0, n);
                    f.currentLength += n;
                    if (f.currentLength - notified >= 65536) {
                        notified = f.currentLength;
                        notify(f);
                    }
                }
            }
            if (f.currentLength < f.contentLength) {
                throw new IOException("connection closed at " + f.currentLength + " of " + f.contentLength);
            }
            f.contentLength = f.currentLength;
            return true;
        } finally {
            connection.disconnect();
        }
    }
}
