// Stand-in for accompanist-glide: rememberGlidePainter loads an image through Glide into a Compose painter.
package com.google.accompanist.glide

import android.graphics.drawable.Drawable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.Color
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.RequestManager
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** The RequestManager that rememberGlidePainter loads with, where one is provided. */
val LocalRequestManager = staticCompositionLocalOf<RequestManager?> { null }

/** Empty until Glide has loaded request (a URL, file, Uri...), then the loaded picture. */
@Composable
fun rememberGlidePainter(
    request: Any?,
    requestManager: RequestManager = GlidePainterDefaults.defaultRequestManager(),
): Painter {
    var painter by remember(request) { mutableStateOf<Painter>(ColorPainter(Color.Transparent)) }
    DisposableEffect(request, requestManager) {
        val target = object : CustomTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                painter = BitmapPainter(resource.toBitmap().asImageBitmap())
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                painter = ColorPainter(Color.Transparent)
            }
        }
        requestManager.load(request).into(target)
        onDispose { requestManager.clear(target) }
    }
    return painter
}
