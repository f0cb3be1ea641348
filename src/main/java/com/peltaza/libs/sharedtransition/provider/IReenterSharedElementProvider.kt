package com.peltaza.libs.sharedtransition.provider

import android.os.Bundle
import android.view.View
import androidx.core.util.Pair

/**
 * Supplied by the calling screen: on return, the views that match the page the user came back
 * from. The bundle holds SharedTransition.EXTRA_* values.
 */
fun interface IReenterSharedElementProvider {
    fun sharedElements(bundle: Bundle): List<Pair<View, String>>
}
