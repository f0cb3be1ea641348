package com.tencent.qcloud.suixinbo.utils;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.a.c;
import com.bumptech.glide.load.resource.bitmap.e;

public class GlideCircleTransform extends e{

    public GlideCircleTransform(Context context) {
        super(context);
    }

    @Override
    protected Bitmap transform(c pool, Bitmap toTransform, int outWidth, int outHeight) {

        // Pool, outWidth and outHeight are ignored; the circle is built from the source bitmap as
        // given.
        return UIUtils.createCircleImage(toTransform,0);
    }

    @Override
    public String getId() {
        return getClass().getName();
    }
}
