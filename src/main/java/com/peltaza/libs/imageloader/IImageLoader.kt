package com.peltaza.libs.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Loads an image (a url, a file path or a drawable resource) into a view, or hands it to a
 * listener. Options set before show apply to that load.
 */
interface IImageLoader {

    fun placeholder(@DrawableRes res: Int): IImageLoader

    fun blur(radius: Int, sampling: Int): IImageLoader

    fun asGif(): IImageLoader

    fun show(model: Any?, view: ImageView?)

    fun show(url: String?, listener: ILoadListener?)

    interface ILoadListener {
        fun onLoadSuccess(uri: String, drawable: Drawable)

        fun onLoadError(e: Exception)
    }
}
