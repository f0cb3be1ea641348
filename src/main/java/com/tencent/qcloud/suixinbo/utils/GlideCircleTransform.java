/*
 * Glide bitmap transformation that turns each loaded image into a circle by delegating to
 * UIUtils.createCircleImage.
 */
package com.tencent.qcloud.suixinbo.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.security.MessageDigest;

public class GlideCircleTransform extends BitmapTransformation {

    /**
     * The context is accepted but not used.
     */
    public GlideCircleTransform(Context context) {
        super();
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {

        // The requested outWidth and outHeight are ignored. The output size depends only on the
        // source bitmap and createCircleImage.
        return UIUtils.createCircleImage(toTransform,0);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The cache key is just the class name. Every instance therefore shares one disk-cache
        // entry, which fits because the transform holds no per-instance settings.
        messageDigest.update(getClass().getName().getBytes(CHARSET));
    }
}
