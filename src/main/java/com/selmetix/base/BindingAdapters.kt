/*
 * Data-binding adapters that load an image into an ImageView through ILProxy, either from a URL
 * string, skipped when null, or from a drawable resource id.
 */
package com.selmetix.base

import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import com.peltaza.libs.imageloader.ILProxy

@BindingAdapter("imageUrl")
fun bindImage(imageView: ImageView, imageUrl: String?) {
    imageUrl?.let {
        ILProxy.with(imageView.context).show(imageUrl, imageView)
    }
}

@BindingAdapter("imageResId")
fun bindImage(imageView: ImageView, @DrawableRes imageResId: Int = 0) {
    ILProxy.with(imageView.context).show(imageResId, imageView)
}
