/*
 * Arranges visible children in a grid of columnCount equal-width cells per row, filled in reading
 * order. onMeasure divides the content width evenly and forces each child to that cell width. It
 * then stacks rows with no gap, each as tall as its tallest child, and records each child's frame
 * in allItemFrames and its index in a Row. onLayout places children from that cache, so it relies
 * on the preceding measure pass.
 */
package com.selmetix.base.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Rect
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.selmetix.base.R
import kotlin.math.max

class YGridLayout : ViewGroup {

    /**
     * Columns per row; the XML value is raised to at least 2, and no setter exists.
     */
    private var columnCount = 2

    /**
     * Rows and frames from the last measure pass; GONE children get neither.
     */
    private val lines = mutableListOf<Row>()
    private val allItemFrames = SparseArray<Rect>()
    private var emptyVisible = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (attrs != null) {
            val a: TypedArray? = try {
                context.obtainStyledAttributes(
                    attrs, R.styleable.YGridLayout
                )
            } catch (e: Exception) {
                null
            }
            try {
                columnCount =
                    max(a!!.getInt(
                        R.styleable.YGridLayout_columnCount,
                        columnCount
                    ), 2)
                emptyVisible = a.getBoolean(R.styleable.YFlowLayout_emptyVisible, emptyVisible)
            } catch (e: Exception) {
            } finally {
                a?.recycle()
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        lines.clear()
        allItemFrames.clear()

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val specWidth = widthSize - paddingLeft - paddingRight
        // Integer division leaves leftover pixels empty at the right: specWidth 500 with 3 columns
        // gives cells of 166 and rows ending at 498.
        val itemWidth = specWidth / columnCount

        var theRow: Row? = null
        var lineTop = 0
        var lineWidth = 0
        var lineHeight = 0
        var maxWidth = 0
        var allHeight = 0
        var i = 0
        var visibleIndex = 0
        while (i < childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) {
                i++
                continue
            }
            val lp = child.layoutParams
            // With width set before measureChild, the child's width spec is exactly itemWidth
            // whatever it asked for; the value stays in the child's params.
            lp?.width = itemWidth
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childHeight = child.measuredHeight

            // Rows break on the index among visible children, so GONE children take no cell.
            if (visibleIndex % columnCount == 0) {
                // At the first visible child theRow is null and lineHeight 0, so nothing is added
                // and lineTop stays 0. Rows abut with no spacing: heights 40 and 60 in row one put
                // row two at top 60.
                addRow(theRow)
                theRow = null
                maxWidth = max(maxWidth, lineWidth)
                allHeight = lineTop + lineHeight
                lineTop += lineHeight

                // Frames are relative to the content area; padding is added in onLayout
                lineWidth = 0
                lineHeight = 0
            }

            var frame = allItemFrames[i]
            frame = if (frame == null) Rect() else frame
            // Every cell is itemWidth wide; its height is the child's own, so shorter children sit
            // at the row's top.
            frame.set(lineWidth, lineTop, lineWidth + itemWidth, lineTop + childHeight)
            allItemFrames.put(i, frame)

            lineWidth = frame.right
            lineHeight = max(lineHeight, childHeight)

            if (theRow == null) {
                theRow = Row()
                theRow.top = lineTop.toFloat()
            }
            theRow.addChild(i)
            theRow.setSize(lineWidth.toFloat(), lineHeight.toFloat())
            visibleIndex++
            i++
        }
        // Closes the last, possibly partial row; with no visible child theRow is null and addRow
        // skips it.
        addRow(theRow)
        maxWidth = max(maxWidth, lineWidth)
        allHeight = lineTop + lineHeight

        // Wrapped width is the widest row, for a full row columnCount times itemWidth, plus
        // padding.
        if (widthMode != MeasureSpec.EXACTLY) widthSize = maxWidth + paddingLeft + paddingRight
        if (heightMode != MeasureSpec.EXACTLY) heightSize = allHeight + paddingTop + paddingBottom

        widthSize = if (widthSize < minimumWidth) minimumWidth else widthSize
        heightSize = if (heightSize < minimumHeight) minimumHeight else heightSize
        setMeasuredDimension(widthSize, heightSize)

        // Either side at 0 makes the view INVISIBLE unless emptyVisible is set.
        visibility =
            if (widthSize == 0 || heightSize == 0) {
                if (emptyVisible) View.VISIBLE else View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }

    private fun addRow(row: Row?) {
        if (row != null) {
            lines.add(row)
        }
    }

    /**
     * Walks rows in order and places each child from its cached frame.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        var i = 0
        val s = lines.size
        while (i < s) {
            val children = lines[i].children
            var j = 0
            val rowCount = children.size
            while (j < rowCount) {
                val index = children[j]
                val frame = allItemFrames[index]
                val childLeft = frame.left + paddingLeft
                val childTop = frame.top + paddingTop
                val childBottom = frame.bottom + paddingTop
                val childRight = childLeft + frame.right - frame.left
                getChildAt(index).layout(childLeft, childTop, childRight, childBottom)
                j++
            }
            i++
        }
    }

    override fun generateLayoutParams(attrs: AttributeSet): LayoutParams {
        return LayoutParams(context, attrs)
    }

    override fun generateDefaultLayoutParams(): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return LayoutParams(p)
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p != null
    }

    /**
     * Records one row; onLayout reads only children, the other fields are filled during measure.
     */
    inner class Row {

        var top = 0f
        var width = 0f
        var height = 0f
        var children = ArrayList<Int>()

        fun addChild(childIndex: Int) {
            children.add(childIndex)
        }

        fun setSize(width: Float, height: Float) {
            this.width = width
            this.height = height
        }
    }
}
