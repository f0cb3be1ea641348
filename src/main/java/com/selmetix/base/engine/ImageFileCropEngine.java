/*
 * When the selector asks for a crop, onStartCrop posts a task to the main looper. That task runs
 * cropSquare and reports to the fragment through onActivityResult: on success with the output uri,
 * the side and aspect ratio 1, and on failure with the exception and Crop.RESULT_CROP_ERROR.
 * cropSquare opens the source three times: for the bounds, for a decode at a power-of-two sample
 * size, and for the EXIF orientation, which it applies to the finished square. open and openOut
 * treat a uri with no scheme or a file scheme as a path, and pass any other uri to the
 * ContentResolver.
 */
package com.selmetix.base.engine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;
import com.luck.picture.lib.style.PictureSelectorStyle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crops a picked photo for an avatar: the largest centred square of it, at most 1080 px a side,
 * saved as JPEG to the destination the selector gives. No crop screen is shown (the uCrop library
 * is not available to this build); the result goes back to the selector's fragment as uCrop's
 * would, through onActivityResult with the output uri and size.
 */
public class ImageFileCropEngine implements CropFileEngine {
    /**
     * Longest side of the cropped picture, in pixels.
     */
    public static final int MAX_SIDE = 1080;

    private final PictureSelectorStyle mStyle;

    /**
     * @param style the selector's colours (kept for a crop screen; unused while none is shown)
     */
    public ImageFileCropEngine(PictureSelectorStyle style) {
        mStyle = style;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        // Answered on the next turn of the main loop, as a crop screen would answer later.
        new Handler(Looper.getMainLooper()).post(() -> {
            // The fragment may be detached by the time the task runs; it then gets no result at
            // all.
            if (!fragment.isAdded()) {
                return;
            }
            Intent data = new Intent();
            int resultCode;
            try {
                // Decoding, cropping and writing all run here, on the main thread, inside the
                // posted task.
                int side = cropSquare(fragment.requireContext(), srcUri, destinationUri);
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, side);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, side);
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, 1f);
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                // Any failure, such as a source that is not a picture or a destination that cannot
                // be written, is reported as a crop error and is not thrown.
                data.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            // The fragment's onActivityResult is called directly with the selector's request code,
            // in the form a crop activity's result would take.
            fragment.onActivityResult(requestCode, resultCode, data);
        });
    }

    /**
     * Writes the centred square of the source picture to dest and returns its side in pixels.
     */
    static int cropSquare(Context context, Uri src, Uri dest) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reads only the width and height; no pixel memory is allocated.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(context, src)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int shortSide = Math.min(bounds.outWidth, bounds.outHeight);
        // BitmapFactory leaves outWidth and outHeight at -1 when it cannot read the stream, so
        // this rejects a non-picture before the full decode.
        if (shortSide <= 0) {
            throw new IllegalArgumentException("not a picture: " + src);
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        // The sample size doubles while the halved short side still reaches MAX_SIDE, so the
        // decoded short side stays at least 1080 when the source allows it. For a short side of
        // 4000: 4000/2 = 2000 is at least 1080, so the size becomes 2; 4000/4 = 1000 is less, so
        // the loop stops and the decode is 2000.
        while (shortSide / (options.inSampleSize * 2) >= MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap;
        try (InputStream in = open(context, src)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IllegalArgumentException("not a picture: " + src);
        }
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        // Offsets centre the square. A 2000×3000 decode gives side 2000 and origin (0, 500).
        Bitmap square = Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
        if (side > MAX_SIDE) {
            // Scaled down with filtering only when the square is larger. A smaller square keeps
            // its own side, so an 800 px square is written and reported as 800.
            square = Bitmap.createScaledBitmap(square, MAX_SIDE, MAX_SIDE, true);
            side = MAX_SIDE;
        }
        // Rotating or flipping a centred square keeps it square and centred, so applying the
        // orientation after cropping leaves side unchanged.
        Matrix matrix = orientation(context, src);
        if (!matrix.isIdentity()) {
            square = Bitmap.createBitmap(square, 0, 0, side, side, matrix, true);
        }
        try (OutputStream out = openOut(context, dest)) {
            // Always JPEG at quality 90, whatever the source format.
            square.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return side;
    }

    private static Matrix orientation(Context context, Uri uri) throws Exception {
        int o;
        try (InputStream in = open(context, uri)) {
            o = new ExifInterface(in).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } catch (IOException e) {
            o = ExifInterface.ORIENTATION_NORMAL;
        }
        Matrix m = new Matrix();
        // Each case builds the matrix that undoes the recorded orientation. ROTATE_90 turns the
        // picture 90° clockwise, and TRANSPOSE turns it 90° and then mirrors it horizontally.
        // Undefined or unknown values leave the identity matrix.
        switch (o) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                m.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                m.postRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                m.postScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                m.postRotate(90);
                m.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                m.postRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                m.postRotate(270);
                m.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                m.postRotate(270);
                break;
            default:
                break;
        }
        return m;
    }

    private static InputStream open(Context context, Uri uri) throws Exception {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            return new java.io.FileInputStream(uri.getPath());
        }
        return context.getContentResolver().openInputStream(uri);
    }

    private static OutputStream openOut(Context context, Uri uri) throws Exception {
        if (uri.getScheme() == null || "file".equals(uri.getScheme())) {
            File file = new File(uri.getPath());
            File dir = file.getParentFile();
            // Missing parent directories are created for a file destination. If mkdirs fails, the
            // FileOutputStream below throws and the crop is reported as an error.
            if (dir != null && !dir.exists()) {
                dir.mkdirs();
            }
            return new FileOutputStream(file);
        }
        return context.getContentResolver().openOutputStream(uri);
    }
}
