package com.peltaza.libs.sharedtransition.provider

import android.view.View
import androidx.core.util.Pair

/**
 * The views of the calling screen that fly into the started screen, each with its transition name.
 */
fun interface IExitSharedElementProvider {
    fun shareElements(): List<Pair<View, String>>
}
