/*
 * Lists, in a horizontal RecyclerView, the sticker items that MuDongTu.query returns for a text,
 * loading each picture with ILProxy into a square ImageView. setText cancels any running query and
 * launches a new one on the view's Main-dispatcher scope. That query replaces the shared items
 * list, refreshes the adapter and tells the visibility callback whether anything was found. The
 * adapter reads the same list, and its click handlers read the current listener and isSystem flag.
 * Detaching cancels the scope and makes a new one.
 */
package com.peltaza.dongtu.widget

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.DensityUtil
import com.peltaza.dongtu.MuDongTu
import com.peltaza.dongtu.db.MuDongTuItem
import com.peltaza.libs.imageloader.ILProxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * A horizontal row of the animated stickers (dongtu) stored under a greeting text. Tapping one
 * hands it to the listener; the visibility callback says whether there is anything to show.
 */
class MuDongTuListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    fun interface DongTuListener {
        fun onDongTuClick(item: MuDongTuItem, isSystem: Boolean)
    }

    fun interface DongTuVisibleChangedCallback {
        fun onVisibleChanged(isShow: Boolean)
    }

    private var listener: DongTuListener? = null
    private var visibleCallback: DongTuVisibleChangedCallback? = null
    /**
     * SupervisorJob keeps one failed query from cancelling the whole scope, so later setText calls
     * can still launch.
     */
    private var scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var queryJob: Job? = null
    private val items = mutableListOf<MuDongTuItem>()
    /**
     * The click lambda reads this flag when the tap happens, not when the cell was bound. For
     * example, a tap after setText(b, true) but before that query ends reports true together with
     * an item from the earlier text.
     */
    private var isSystem = false

    init {
        layoutManager = LinearLayoutManager(context, HORIZONTAL, false)
        adapter = StickerAdapter()
    }

    fun setDongTuListener(listener: DongTuListener?) {
        this.listener = listener
    }

    fun setDongTuVisibleChangedCallback(callback: DongTuVisibleChangedCallback?) {
        visibleCallback = callback
    }

    /** Shows the stickers stored under text; isSystem goes with the chosen sticker to the listener. */
    fun setText(text: String, isSystem: Boolean) {
        this.isSystem = isSystem
        // Cancels the previous query so that, provided it stops on cancellation, an older and
        // slower result does not overwrite the newer one.
        queryJob?.cancel()
        queryJob = scope.launch {
            // A null result counts as empty, so the callback then reports false.
            val found = MuDongTu.query(context, text).orEmpty()
            items.clear()
            items.addAll(found)
            adapter?.notifyDataSetChanged()
            visibleCallback?.onVisibleChanged(items.isNotEmpty())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // A cancelled scope launches nothing further, so a fresh scope is created for queries made
        // after the view is attached again.
        scope.cancel()
        scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    }

    private inner class StickerAdapter : Adapter<ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val size = DensityUtil.dip2px(parent.context, 64f)
            val image = ImageView(parent.context)
            image.layoutParams = LayoutParams(size, size)
            image.scaleType = ImageView.ScaleType.FIT_CENTER
            return object : ViewHolder(image) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val item = items[position]
            val image = holder.itemView as ImageView
            val loader = ILProxy.with(image.context)
            // The extension test ignores case, so both x.gif and x.GIF get asGif before show.
            if (item.pic.lowercase().endsWith(".gif")) loader.asGif()
            loader.show(item.pic, image)
            image.setOnClickListener { listener?.onDongTuClick(item, isSystem) }
        }

        override fun getItemCount() = items.size
    }
}
