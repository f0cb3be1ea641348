/*
 * Manages files under the cache folder's temp subfolder, which each lookup creates on demand.
 * getTempFile names a file there, saveBitmapToTemp fills one with a JPEG, and clearTemp empties
 * the folder.
 */
package com.selmetix.base.utils;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Short-lived files in the app's cache folder "temp".
 */
public class TempFileUtil {
    private static final String DIR = "temp";

    private static File dir(Context context) {
        File dir = new File(context.getCacheDir(), DIR);
        // A failed mkdirs is ignored; a later write then fails with an IOException.
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }

    public static File getTempFile(Context context, String name) {
        return new File(dir(context), name);
    }

    /**
     * Writes the bitmap as JPEG; returns the file, or null when writing failed.
     */
    public static File saveBitmapToTemp(Context context, Bitmap bitmap, String name) {
        File file = getTempFile(context, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 90 of 100; an existing file of the same name is overwritten.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return file;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static void clearTemp(Context context) {
        // Deletes direct children only; File.delete leaves a subfolder that still has contents.
        File[] files = dir(context).listFiles();
        if (files != null) {
            for (File file : files) {
                file.delete();
            }
        }
    }
}
