package com.selmetix.component.trends.utils

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.util.Pair
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.libs.sharedtransition.SharedTransition
import com.peltaza.libs.sharedtransition.provider.IReenterSharedElementProvider
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.utils.JsonParser
import com.selmetix.component.trends.adapter.MultipleDynamicHomeAdapter
import com.selmetix.component.trends.bean.DynamicSharedElementExt

/**
 * On return from the photo preview, finds in a trends list the photo the preview ended on: the
 * row of the trend named by the ext (DynamicSharedElementExt), and in it the view whose transition
 * name is that photo's url. Nothing is shared when the row or the photo is not on screen.
 */
class DynamicImageSharedProvider(private val recyclerView: RecyclerView) : IReenterSharedElementProvider {

    override fun sharedElements(bundle: Bundle): List<Pair<View, String>> {
        val json = bundle.getString(SharedTransition.EXTRA_EXT)
        if (json.isNullOrEmpty()) return emptyList()
        val ext = JsonParser.parserObject(json, DynamicSharedElementExt::class.java) ?: return emptyList()
        val items: List<DisplayItem> = when (val adapter = recyclerView.adapter) {
            is BaseDelegateRecyclerAdapter -> adapter.items
            is MultipleDynamicHomeAdapter -> adapter.items
            else -> return emptyList()
        }
        val index = items.indexOfFirst { DynamicOperations.isTargetDynamicItem(it, ext.dynamicId) }
        if (index < 0) return emptyList()
        val row = recyclerView.findViewHolderForAdapterPosition(index)?.itemView ?: return emptyList()
        // The preview shows the trend's photos without the blank cells of the grid.
        val photos = (items[index] as DynamicsInfo).images?.filter { !it.isNullOrEmpty() } ?: return emptyList()
        val url = photos.getOrNull(bundle.getInt(SharedTransition.EXTRA_CURRENT_POSITION)) ?: return emptyList()
        val view = findByTransitionName(row, url) ?: return emptyList()
        return listOf(Pair(view, url))
    }

    private fun findByTransitionName(view: View, name: String): View? {
        if (name == ViewCompat.getTransitionName(view)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                findByTransitionName(view.getChildAt(i), name)?.let { return it }
            }
        }
        return null
    }
}
