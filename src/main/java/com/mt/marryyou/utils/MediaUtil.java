/*
 * Extracts one frame from a video file at the given path as a Bitmap and releases the retriever
 * afterwards.
 */
package com.mt.marryyou.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

public class MediaUtil {
    public static Bitmap getVideoFirstFrame(String pathName) {
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(pathName);
            // Exceptions from setDataSource propagate to the caller; only errors from release are
            // swallowed.
            return media.getFrameAtTime();
        } finally {
            try {
                media.release();
            } catch (Exception e) {
            }
        }
    }
}
