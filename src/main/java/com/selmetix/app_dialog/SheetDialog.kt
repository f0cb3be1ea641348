/*
 * Shows a bottom sheet of text rows, one per item added through the nested Builder, followed by a
 * fixed cancel row. createLayoutRes builds the RecyclerView itself, and constructing SheetAdapter
 * wires the adapter, layout manager and ItemDecoration onto it. Each item's type constant picks
 * its text colour and whether it reacts to taps. A tap on an enabled item with a listener calls
 * that listener with the label and the row's index, then dismisses the dialog. ItemDecoration
 * reserves and paints a 1px line between rows and a wider band above the cancel row.
 */
package com.selmetix.app_dialog

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 请使用builder模式
 */
class SheetDialog private constructor(context: Context, private val list: List<SheetItem>) :
    BaseDialog(context) {

    override fun isCanceledOnTouchOutside(): Boolean {
        return true
    }

    override fun isCancelable(): Boolean {
        return true
    }

    override fun isShowBottom(): Boolean {
        return true
    }


    /**
     * Builds the content view in code and sets it directly with setContentView, then returns 0
     * rather than a layout resource id.
     */
    override fun createLayoutRes(): Int {
        return RecyclerView(context).also {
            it.setBackgroundResource(R.drawable.bg_dialog_sheet)
            // The adapter is not stored: its init block attaches itself, the decoration and a
            // LinearLayoutManager to this RecyclerView.
            SheetAdapter(it)
            it.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setContentView(it)
        }.let { 0 }
}

private class SheetViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

private inner class ItemDecoration : RecyclerView.ItemDecoration() {
    private val dividerPaint by lazy {
        Paint().apply {
            color = Color.parseColor("#1A90939A")
        }
    }

    private val lastDivider by lazy {
        dp2px(8F)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Adapter position list.size is the cancel row, so with three items positions 0 to 3 get
        // top offsets of 0, 1, 1 and lastDivider.
        outRect.top = when (val pos = parent.getChildAdapterPosition(view)) {
            0 -> 0
            list.size -> lastDivider
            else -> 1
        }
    }

    override fun onDrawOver(
        c: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        //每个View的top之间
        for (i in 1 until parent.childCount) {
            // Fills the gap reserved by getItemOffsets above each child. The Cancel row gets the
            // wider lastDivider band to match its offset.
            val divider =
                if (parent.getChildAdapterPosition(parent.getChildAt(i)) == list.size) lastDivider else 1
            // For a normal row the rect spans from child.top - 1 to child.top across the child's
            // width. The child index starts at 1, so nothing is drawn above the topmost visible
            // child.
            parent.getChildAt(i).also { child ->
                c.drawRect(
                    0f, (child.top - divider).toFloat(),
                    child.width * 1f,
                    (child.top).toFloat(), dividerPaint
                )
            }
        }
    }
}

private inner class SheetAdapter(recyclerView: RecyclerView) :
    RecyclerView.Adapter<SheetViewHolder>() {
    init {
        recyclerView.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            addItemDecoration(ItemDecoration())
            layoutManager = LinearLayoutManager(context)
            adapter = this@SheetAdapter
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SheetViewHolder {
        return TextView(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                dp2px(52F)
            )
            setTextSize(TypedValue.COMPLEX_UNIT_PX, dp2px(16F).toFloat())
            gravity = Gravity.CENTER
            isClickable = true
        }.let { SheetViewHolder(it) }
    }

    override fun getItemCount(): Int {
        // One extra row past the items holds the cancel entry, so an empty list still shows a
        // single cancel row.
        return list.size + 1
    }

    override fun onBindViewHolder(holder: SheetViewHolder, position: Int) {
        // Every branch below resets colour, enabled state, text and click listener, because
        // holders are recycled between the cancel row and item rows.
        val textView = holder.itemView as TextView
        if (position == list.size) {
            textView.apply {
                setTextColor(Color.parseColor("#90939A"))
                isEnabled = true
                text = "取消"
                setOnClickListener { dismiss() }
            }
        } else {
            val item = list[position]
            val color: Int
            val isEnable: Boolean
            // The companion constants map as follows: addNormalItem stores 0 and falls to else,
            // addRedItem stores 1, and addDisabledItem stores 2, which is the only disabled case.
            when (item.type) {
                1 -> {
                    color = Color.parseColor("#FF4D65")
                    isEnable = true
                }
                2 -> {
                    color = Color.parseColor("#90939A")
                    isEnable = false
                }
                else -> {
                    color = Color.parseColor("#1C212E")
                    isEnable = true
                }
            }
            textView.apply {
                setTextColor(color)
                isEnabled = isEnable
                text = item.label
                // A null listener is set when the row is disabled or has no callback, so the row
                // neither reports nor dismisses. Position is the index across all added items.
                setOnClickListener(
                    if (isEnable && item.listener != null) View.OnClickListener {
                        item.listener!!.onClick(item.label,position)
                        dismiss()
                    } else null
                )
            }
        }
    }
}


class Builder(val mContext: Context) {
    private val items: MutableList<SheetItem> = ArrayList()

    private fun addItem(item: SheetItem) {
        items.add(item)
    }

    /**
     * 黑字体
     */
    fun addNormalItem(text: String, listener: OnItemClickListener): Builder {
        addItem(SheetItem(text, type1, listener))
        return this
    }

    /**
     * 黑字体
     */
    fun addNormalItem(array: Array<String>, listener: OnItemClickListener):Builder {
        // Each element becomes its own row sharing this listener. Positions continue from earlier
        // additions, so after one addRedItem the elements of arrayOf("a", "b") report positions 1
        // and 2.
        array.forEach { addNormalItem(it, listener) }
        return this
    }

    /**
     * 黑字体
     */
    fun addNormalItem(array: List<String>, listener: OnItemClickListener):Builder {
        array.forEach { addNormalItem(it, listener) }
        return this
    }

    /**
     * 黑字体
     */
    fun <T : ISheet> addNormalItem2(array: List<T>, listener: OnItemClickListener): Builder {
        // Only sheetLabel is kept from each element, so the listener receives that label and a
        // position, not the element itself.
        array.forEach { addNormalItem(it.sheetLabel, listener) }
        return this
    }

    /**
     * 红字体
     */
    fun addRedItem(text: String, listener: OnItemClickListener?): Builder {
        // A null listener is allowed; the row then does nothing on tap.
        addItem(SheetItem(text, type2, listener))
        return this
    }

    /**
     * 灰色字体
     */
    fun addDisabledItem(text: String): Builder {
        addItem(SheetItem(text, type3, null))
        return this
    }

    fun build(): SheetDialog {
        return SheetDialog(mContext, items)
    }
}

private class SheetItem(
    var label: String,
    var type: Int,
    var listener: OnItemClickListener? = null
) {

}

fun interface OnItemClickListener {
    fun onClick(label: String,position: Int)
}

companion object {
    // Members of a companion, so the nested Builder can read them.
    private const val type1 = 0
    private const val type2 = 1
    private const val type3 = 2
}

interface ISheet {
    val sheetLabel: String
}

}
