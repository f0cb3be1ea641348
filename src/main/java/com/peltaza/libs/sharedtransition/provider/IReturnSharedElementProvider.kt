package com.peltaza.libs.sharedtransition.provider

import android.view.View
import androidx.core.util.Pair

/**
 * Supplied by the started screen: the views that fly back on return, and the positions and ext
 * handed back to the calling screen.
 */
interface IReturnSharedElementProvider {
    fun sharedElements(): List<Pair<View, String>>

    fun startPosition(): Int

    fun currentPosition(): Int

    fun ext(): String?
}
