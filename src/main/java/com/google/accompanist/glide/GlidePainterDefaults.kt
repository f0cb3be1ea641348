package com.google.accompanist.glide

import androidx.compose.runtime.Composable
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Contains default values used for loading with Glide.
 */
public object GlidePainterDefaults {
    /**
     * Returns the [RequestManager] from [LocalRequestManager], or one for the application context.
     */
    @Composable
    @NonRestartableComposable
    public fun defaultRequestManager(): RequestManager =
        LocalRequestManager.current ?: Glide.with(LocalContext.current.applicationContext)
}
