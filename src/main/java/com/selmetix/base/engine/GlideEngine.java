/*
 * Implements the picture selector's ImageEngine on Glide through one shared instance returned by
 * createGlideEngine. Every method first checks that the context can still take a request, and does
 * nothing when it cannot. Selector thumbnails use fixed sizes: album covers are 180 px
 * centre-cropped bitmaps and grid cells are 200 px. The extra four-argument loadImage takes its
 * context from the ImageView and builds an ordered chain of transformations from its two flags.
 */
package com.selmetix.base.engine;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.BlurTransformation;

/**
 * Loads pictures with Glide for the picture selector, and avatars (round, optionally blurred) for
 * the app's lists.
 */
public class GlideEngine implements ImageEngine {
    /**
     * Created eagerly; the class has no fields of its own, so every caller shares the same
     * instance with no state between calls.
     */
    private static final GlideEngine INSTANCE = new GlideEngine();

    private GlideEngine() {
    }

    public static GlideEngine createGlideEngine() {
        return INSTANCE;
    }

    /**
     * Glide.with rejects an activity that is already destroyed, so each request is checked through
     * the selector's helper first.
     */
    private static boolean canLoad(Context context) {
        return ActivityCompatHelper.assertValidRequest(context);
    }

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(url).into(imageView);
        }
    }

    @Override
    public void loadImage(Context context, ImageView imageView, String url, int maxWidth, int maxHeight) {
        if (canLoad(context)) {
            // maxWidth and maxHeight become Glide's override size, so the picture is decoded at
            // that size instead of the view's size.
            Glide.with(context).load(url).override(maxWidth, maxHeight).into(imageView);
        }
    }

    @Override
    public void loadAlbumCover(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).asBitmap().load(url).override(180, 180).transform(new CenterCrop()).into(imageView);
        }
    }

    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (canLoad(context)) {
            Glide.with(context).load(url).override(200, 200).centerCrop().into(imageView);
        }
    }

    @Override
    public void pauseRequests(Context context) {
        if (canLoad(context)) {
            Glide.with(context).pauseRequests();
        }
    }

    @Override
    public void resumeRequests(Context context) {
        if (canLoad(context)) {
            Glide.with(context).resumeRequests();
        }
    }

    /**
     * Loads a picture into a list cell, optionally cut to a circle and blurred (hidden identity).
     */
    @SuppressWarnings("unchecked")
    public void loadImage(String url, ImageView imageView, boolean circle, boolean blur) {
        Context context = imageView.getContext();
        if (!canLoad(context)) {
            return;
        }
        // Order matters: the centre crop comes first, so blur and circle work on the cropped
        // square. With both flags set the chain is CenterCrop, BlurTransformation(25, 3) and then
        // CircleCrop, so the round edge is cut after blurring and stays sharp.
        List<Transformation<Bitmap>> transformations = new ArrayList<>();
        transformations.add(new CenterCrop());
        if (blur) {
            transformations.add(new BlurTransformation(25, 3));
        }
        if (circle) {
            transformations.add(new CircleCrop());
        }
        RequestBuilder<Drawable> request = Glide.with(context).load(url);
        // MultiTransformation applies the list in order; with neither flag set it holds only
        // CenterCrop.
        request.transform(new MultiTransformation<>(transformations)).into(imageView);
    }
}
