package com.selmetix.base.utils.blur;

import android.graphics.Bitmap;

import eightbitlab.com.blurview.BlurAlgorithm;

/**
 * The blur of a BlurView from Android 12 on, where the platform's RenderEffect would blur the
 * view's own rendering. BlurView hands over a downscaled bitmap, so this blurs that bitmap in
 * software, as RenderScriptBlur2 does.
 */
public class RenderEffectBlur2 implements BlurAlgorithm {
    private final float mSampling;

    public RenderEffectBlur2(float sampling) {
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
