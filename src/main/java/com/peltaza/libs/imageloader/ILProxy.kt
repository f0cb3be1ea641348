/*
 * Wraps Glide behind IImageLoader. Each with call makes a new ILProxy, so options set on it apply
 * only to loads made through that instance. Both show methods build a Glide request and pass it
 * through options to add the placeholder and blur. The request then loads into the ImageView, or
 * into a custom target that calls the listener, or, when no listener is given, is only preloaded.
 */
package com.peltaza.libs.imageloader

import android.content.Context
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import jp.wasabeef.glide.transformations.BlurTransformation

/**
 * The app's image loader, on Glide: ILProxy.with(context).placeholder(res).show(url, imageView).
 * A placeholder also stands in when the load fails. Without a context or a view nothing is loaded.
 */
class ILProxy private constructor(private val context: Context?) : IImageLoader {

    private var placeholder = 0
    private var blurRadius = 0
    private var blurSampling = 1
    private var gif = false

    override fun placeholder(res: Int): ILProxy = apply { placeholder = res }

    override fun blur(radius: Int, sampling: Int): ILProxy = apply {
        blurRadius = radius
        blurSampling = sampling
    }

    override fun asGif(): ILProxy = apply { gif = true }

    override fun show(model: Any?, view: ImageView?) {
        if (context == null || view == null) return
        val manager = Glide.with(context)
        // asGif makes Glide decode the model as an animated GIF; otherwise Glide chooses the
        // drawable type itself.
        if (gif) options(manager.asGif().load(model)).into(view) else options(manager.load(model)).into(view)
    }

    override fun show(url: String?, listener: IImageLoader.ILoadListener?) {
        if (context == null) return
        val request = options(Glide.with(context).load(url))
        if (listener == null) {
            request.preload()
            return
        }
        request.into(object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                // A null url is reported as an empty string, because the listener's uri is not
                // nullable.
                listener.onLoadSuccess(url ?: "", resource)
            }

            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onLoadError(Exception("image load failed: $url"))
            }

            // No drawable is held beyond the callback, so there is nothing to release when Glide
            // clears the target.
            override fun onLoadCleared(placeholder: Drawable?) {
            }
        })
    }

    private fun <T> options(request: RequestBuilder<T>): RequestBuilder<T> {
        var r = request
        // The same resource is used for both the placeholder and the error image, so a failed load
        // leaves the placeholder showing.
        if (placeholder != 0) r = r.placeholder(placeholder).error(placeholder)
        if (blurRadius > 0) r = r.transform(BlurTransformation(blurRadius, blurSampling))
        return r
    }

    companion object {
        @JvmStatic
        fun with(context: Context?): ILProxy = ILProxy(context)
    }
}
