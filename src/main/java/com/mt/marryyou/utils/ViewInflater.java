/*
 * Thin helpers that set a TextView's text or load an image into an ImageView with Glide, either
 * from a URL or from a drawable resource. The overloads without a placeholder argument pass
 * R.drawable.placeholder_bg to the full overloads, so that drawable shows until Glide finishes
 * loading.
 */
package com.mt.marryyou.utils;

import android.support.annotation.DrawableRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;

public class ViewInflater {
    public static void inflateText(TextView view, String text) {
        view.setText(text);
    }

    public static void inflateImage(ImageView imageView, String url) {
        inflateImage(imageView, url, R.drawable.placeholder_bg);
    }

    /**
     * Overload resolution picks this String version for URLs. An int argument goes to the
     * drawable-resource overloads below instead.
     */
    public static void inflateImage(ImageView imageView, String url, @DrawableRes int placholder) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(placholder)
                .into(imageView);
    }


    public static void inflateImage(ImageView imageView, @DrawableRes int resId) {
        inflateImage(imageView, resId, R.drawable.placeholder_bg);
    }

    public static void inflateImage(ImageView imageView, @DrawableRes int resId, @DrawableRes int placeholder) {
        Glide.with(imageView.getContext())
                .load(resId)
                .placeholder(placeholder)
                .into(imageView);
    }

}
