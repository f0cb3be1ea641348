package com.selmetix.component.trends.cache;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Preloads the videos of a vertical video list into the app's cache, so that a video whose page
 * comes up plays from the local copy (getPlayUrl). A task belongs to a list position: while the
 * list scrolls, the tasks behind the current page in the scroll direction are stopped, and when it
 * settles the tasks ahead of it run again.
 */
public class PreloadManager {

    /**
     * Videos larger than this are not cached; they play from the network.
     */
    private static final long MAX_CACHE_LENGTH = 64L * 1024 * 1024;

    private static PreloadManager sInstance;

    private final File mCacheDir;
    private final ExecutorService mExecutor = Executors.newFixedThreadPool(2);
    private final Map<String, PreloadTask> mTasks = new LinkedHashMap<>();
    private boolean mIsStartPreload = true;

    private PreloadManager(Context context) {
        mCacheDir = new File(context.getApplicationContext().getCacheDir(), "video-cache");
    }

    public static synchronized PreloadManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new PreloadManager(context);
        }
        return sInstance;
    }

    /**
     * Adds the video at a list position; it starts at once unless preloading is paused. A video
     * already cached or already added is skipped.
     */
    public synchronized void addPreloadTask(String url, int position) {
        if (TextUtils.isEmpty(url) || mTasks.containsKey(url) || cacheFile(url).exists()) {
            return;
        }
        PreloadTask task = new PreloadTask(url, position);
        mTasks.put(url, task);
        if (mIsStartPreload) {
            task.start();
        }
    }

    public synchronized void removePreloadTask(String url) {
        PreloadTask task = mTasks.remove(url);
        if (task != null) {
            task.cancel();
        }
    }

    public synchronized void removeAllPreloadTask() {
        for (PreloadTask task : mTasks.values()) {
            task.cancel();
        }
        mTasks.clear();
    }

    /**
     * Stops the tasks at and behind the current position: those above it when scrolling back
     * (isReverseScroll), those below it otherwise.
     */
    public synchronized void pausePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = false;
        for (PreloadTask task : mTasks.values()) {
            if (isReverseScroll ? task.position >= position : task.position <= position) {
                task.cancel();
            }
        }
    }

    /**
     * Runs again the tasks ahead of the current position in the scroll direction.
     */
    public synchronized void resumePreload(int position, boolean isReverseScroll) {
        mIsStartPreload = true;
        for (PreloadTask task : new ArrayList<>(mTasks.values())) {
            if (isReverseScroll ? task.position < position : task.position > position) {
                task.start();
            }
        }
    }

    /**
     * The local copy of a cached video, else the url itself.
     */
    public String getPlayUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        File file = cacheFile(url);
        return file.exists() ? file.getAbsolutePath() : url;
    }

    private File cacheFile(String url) {
        String name = Integer.toHexString(url.hashCode()) + "_" + url.length();
        int dot = url.lastIndexOf('.');
        if (dot > url.lastIndexOf('/') && url.length() - dot <= 5) {
            name += url.substring(dot);
        }
        return new File(mCacheDir, name);
    }

    private synchronized void finished(PreloadTask task) {
        if (mTasks.get(task.url) == task) {
            mTasks.remove(task.url);
        }
    }

    private class PreloadTask implements Runnable {
        final String url;
        final int position;
        private Future<?> mFuture;
        private volatile boolean mCanceled;
        private volatile int mGeneration;

        PreloadTask(String url, int position) {
            this.url = url;
            this.position = position;
        }

        void start() {
            if (mFuture != null && !mFuture.isDone()) {
                return;
            }
            mCanceled = false;
            mGeneration++;
            mFuture = mExecutor.submit(this);
        }

        void cancel() {
            mCanceled = true;
            if (mFuture != null) {
                mFuture.cancel(true);
            }
        }

        @Override
        public void run() {
            File target = cacheFile(url);
            final int generation = mGeneration;
            File part = new File(target.getPath() + "." + generation + ".part");
            HttpURLConnection connection = null;
            boolean done = false;
            try {
                if (!mCacheDir.exists() && !mCacheDir.mkdirs()) {
                    return;
                }
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK
                        || connection.getContentLengthLong() > MAX_CACHE_LENGTH) {
                    return;
                }
                long total = 0;
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(part)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    while (!mCanceled && generation == mGeneration && (n = in.read(buffer)) != -1) {
                        total += n;
                        if (total > MAX_CACHE_LENGTH) {
                            return;
                        }
                        out.write(buffer, 0, n);
                    }
                }
                done = !mCanceled && generation == mGeneration && part.renameTo(target);
            } catch (Exception e) {
                // Not cached: the video plays from the network.
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
                if (!done) {
                    part.delete();
                } else {
                    finished(this);
                }
            }
        }
    }
}
