package com.peltaza.base.custom.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import android.graphics.drawable.Drawable
import com.peltaza.R
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * Glide shortcuts for avatars and pictures. Unless named otherwise, a load shows the small default
 * picture while loading and when it fails. Without a context or a view nothing is loaded.
 */
object GlideUtils {

    private val DEFAULT = R.drawable.base_bg_image_default_small

    @JvmStatic
    fun loadImage(context: Context?, url: String?, view: ImageView?) {
        loadImage(context, url, DEFAULT, view)
    }

    @JvmStatic
    fun loadImage(context: Context?, url: String?, placeholder: Int, view: ImageView?) {
        load(context, url, view) { it.placeholder(placeholder).error(placeholder) }
    }

    @JvmStatic
    fun loadImageNoPlaceHolde(context: Context?, url: String?, view: ImageView?) {
        load(context, url, view) { it }
    }

    @JvmStatic
    fun loadImageWithCache(context: Context?, url: String?, view: ImageView?) {
        load(context, url, view) { it.diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(DEFAULT).error(DEFAULT) }
    }

    @JvmStatic
    fun loadImageVip(context: Context?, url: String?, view: ImageView?, placeholder: Int) {
        loadImage(context, url, placeholder, view)
    }

    /** Center-cropped with rounded corners. */
    @JvmStatic
    fun loadImageWithReact(context: Context?, url: String?, view: ImageView?) {
        load(context, url, view) {
            it.transform(CenterCrop(), RoundedCorners(DensityUtil.dip2px(view!!.context, 8f))).placeholder(DEFAULT).error(DEFAULT)
        }
    }

    @JvmStatic
    fun loadCircleImage(context: Context?, url: String?, view: ImageView?) {
        load(context, url, view) { it.circleCrop().placeholder(DEFAULT).error(DEFAULT) }
    }

    /** Blurred with the given radius (the picture is first scaled down by 3). */
    @JvmStatic
    fun loadBlurImage(context: Context?, url: String?, view: ImageView?, radius: Int) {
        load(context, url, view) { it.transform(BlurTransformation(radius, 3)).placeholder(DEFAULT).error(DEFAULT) }
    }

    /** Loads into the view and tilts the view by degrees. */
    @JvmStatic
    fun loadImageAndRotate(url: String?, view: ImageView?, degrees: Float) {
        view ?: return
        view.rotation = degrees
        loadImage(view.context, url, view)
    }

    private fun load(
        context: Context?,
        url: String?,
        view: ImageView?,
        options: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable>
    ) {
        if (context == null || view == null) return
        options(Glide.with(context).load(url)).into(view)
    }
}
