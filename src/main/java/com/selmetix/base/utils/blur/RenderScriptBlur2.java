package com.selmetix.base.utils.blur;

import android.content.Context;
import android.graphics.Bitmap;

import eightbitlab.com.blurview.BlurAlgorithm;

/**
 * The blur of a BlurView before Android 12. RenderScript is gone from current platforms, so this
 * blurs in software; the picture is first scaled down by the sampling factor, which keeps it
 * cheap.
 */
public class RenderScriptBlur2 implements BlurAlgorithm {
    private final float mSampling;

    public RenderScriptBlur2(Context context, float sampling) {
        mSampling = Math.max(1f, sampling);
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        return BoxBlur.blur(bitmap, blurRadius);
    }

    @Override
    public float scaleFactor() {
        return mSampling;
    }

    @Override
    public void destroy() {
    }
}
