package com.selmetix.base.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Takes frames out of a local video off the main thread.
 */
public class VideoCoverPicker {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface OnPickCallback {
        void onPicked(Bitmap bitmap);
    }

    private static Bitmap frameAt(String videoPath, long timeMs) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            return retriever.getFrameAtTime(timeMs * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Shows the frame at timeMs in the image view.
     */
    public static void pick(ImageView view, String videoPath, long timeMs) {
        WORKER.execute(() -> {
            Bitmap frame = frameAt(videoPath, timeMs);
            if (frame != null) {
                MAIN.post(() -> view.setImageBitmap(frame));
            }
        });
    }

    /**
     * Hands the frame at timeMs (null when none could be read) to the callback on the main thread.
     */
    public static void pick2(Activity activity, String videoPath, long timeMs, OnPickCallback callback) {
        WORKER.execute(() -> {
            Bitmap frame = frameAt(videoPath, timeMs);
            MAIN.post(() -> callback.onPicked(frame));
        });
    }
}
