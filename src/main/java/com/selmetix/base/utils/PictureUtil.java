package com.selmetix.base.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.selmetix.base.bean.CropBitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Scales pictures down before upload.
 */
public class PictureUtil {
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 85;

    /**
     * Writes a JPEG copy of the picture, at most MAX_SIDE px on its longer side, to the temporary
     * image folder. Returns null when the file is not a readable picture.
     */
    public static CropBitmap bitmapToPath(String path) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        int sample = 1;
        while ((Math.max(bounds.outWidth, bounds.outHeight) + sample - 1) / sample > MAX_SIDE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return null;
        }
        File out = FileUtil.getNewFile("upload_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        }
        CropBitmap result = new CropBitmap();
        result.setOriginalPath(path);
        result.setTempPath(out.getAbsolutePath());
        result.setWidth(bitmap.getWidth());
        result.setHeight(bitmap.getHeight());
        bitmap.recycle();
        return result;
    }
}
