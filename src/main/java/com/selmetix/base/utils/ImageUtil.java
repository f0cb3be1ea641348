package com.selmetix.base.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Bitmaps of views and the gallery.
 */
public class ImageUtil {

    /**
     * Draws the laid-out view into a new bitmap of its size.
     */
    public static Bitmap convertToBitmap(View view) {
        int width = Math.max(1, view.getWidth());
        int height = Math.max(1, view.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Tells the media scanner about a saved picture so it shows in the gallery.
     */
    public static void notifyAlbumInsertToContentProvider(Context context, File file) {
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
