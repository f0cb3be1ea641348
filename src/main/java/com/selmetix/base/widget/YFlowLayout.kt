/*
 * Lays out children left to right in rows. A child moves to a new row when the child before it
 * asks for a break, when it asks for one itself, when it would overflow the content width, or when
 * the row already holds maxColumn children. onMeasure measures each non-GONE child, stores its
 * content-relative frame in allItemFrames under its child index and groups the indices into Row
 * objects in lines. onLayout then places children from that cache offset by padding, so it depends
 * on a prior measure pass. A zero measured size hides the view unless emptyVisible is set.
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

class YFlowLayout : ViewGroup {

    /**
     * Rows from the last measure pass, each listing child indices in order; onLayout walks these,
     * so GONE children, which never enter a row, are not laid out.
     */
    private val lines = mutableListOf<Row>()
    /**
     * Frame of each visible child relative to the content area, keyed by the child's index in the
     * child list.
     */
    private val allItemFrames = SparseArray<Rect>()
    /**
     * Counts rows from the last measure, so it is 0 before the first measure and whenever no child
     * is visible.
     */
    val lineCount: Int
        get() = lines.size

    /**
     * A value of 0 or less puts no limit on children per row; the default -1 is unlimited.
     */
    private var maxColumn = -1

    /**
     * Only stores the limit; it applies on the next measure pass, which this call does not
     * request.
     */
    fun setMaxColumn(max: Int) {
        maxColumn = max
    }

    private var spacingHorizontal = 0
    private var spacingVertical = 0
    private var emptyVisible = false

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // Attributes missing from XML keep the defaults above, and an exception while reading
        // leaves any field not yet assigned at its default.
        if (attrs != null) {
            val a: TypedArray? = try {
                context.obtainStyledAttributes(
                    attrs, R.styleable.YFlowLayout
                )
            } catch (e: Exception) {
                null
            }
            try {
                spacingHorizontal = a!!.getDimensionPixelOffset(
                    R.styleable.YFlowLayout_spacingHorizontal,
                    spacingHorizontal
                )
                spacingVertical = a.getDimensionPixelOffset(
                    R.styleable.YFlowLayout_spacingVertical,
                    spacingVertical
                )
                emptyVisible = a.getBoolean(R.styleable.YFlowLayout_emptyVisible, emptyVisible)
                maxColumn = a.getInt(R.styleable.YFlowLayout_android_max, maxColumn)
            } catch (e: Exception) {
            } finally {
                a?.recycle()
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Both caches are rebuilt on every measure, so onLayout uses whatever the latest pass
        // produced.
        lines.clear()
        allItemFrames.clear()

        var widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        var heightSize = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        // When the width size is 0, as under many UNSPECIFIED specs, this is 0 or negative, every
        // child fails the fit test and each sits alone in its row.
        val specWidth = widthSize - paddingLeft - paddingRight
        var theRow: Row? = null
        var lineTop = 0
        var lineWidth = 0
        var lineHeight = 0
        var maxWidth = 0
        var allHeight = 0

        var i = 0
        while (i < childCount) {
            val child = getChildAt(i)
            if (child.visibility == View.GONE) {
                i++
                continue
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val childWidth = child.measuredWidth
            val childHeight = child.measuredHeight
            // One spacingHorizontal gap precedes a child unless it opens the row. Example: spacing
            // 10, specWidth 300, widths 120, 120, 100: frames start at 0 and 130 (ending 250); the
            // third would span 260 to 360, over 300, so it moves to a new row at 0.
            var left = lineWidth + if (lineWidth > 0) spacingHorizontal else 0
            // Decide whether this child has to start a new row
            var nextLine = false
            // do-while(false) lets each rule break out as soon as it decides; the order is the
            // previous child's nextWrap, own selfWrap, width overflow, then maxColumn.
            do {
                // The previous child is taken by raw index, so a GONE child's nextWrap still
                // forces a break.
                if (i > 0) {
                    val prevChild = getChildAt(i - 1)
                    val prevLp = prevChild.layoutParams as LayoutParams
                    if (prevLp.nextWrap) {
                        nextLine = true
                        break
                    }
                }
                val lp = child.layoutParams as LayoutParams
                if (lp.selfWrap) {
                    nextLine = true
                    break
                }
                // A child wider than specWidth still keeps its full width; it only starts a fresh
                // row.
                if (left + childWidth > specWidth) {
                    nextLine = true
                    break
                }
                if (maxColumn > 0) {
                    // theRow is null at the start of a row, so the count there is 0.
                    val row = theRow?.children?.size ?: 0
                    if (row >= maxColumn) {
                        nextLine = true
                        break
                    }
                }
            } while (false)
            // The theRow check keeps the first visible child from closing an empty row.
            if (nextLine && theRow != null) {
                addRow(theRow)
                theRow = null
                maxWidth = max(maxWidth, lineWidth)
                // Total height ends at the bottom of the closed row; spacingVertical only counts
                // once another row follows, so there is no trailing gap.
                allHeight = lineTop + lineHeight
                lineTop += lineHeight + spacingVertical

                left = 0
                lineWidth = 0
                lineHeight = 0
            }

            var frame = allItemFrames[i]
            frame = if (frame == null) Rect() else frame
            frame.set(left, lineTop, left + childWidth, lineTop + childHeight)
            allItemFrames.put(i, frame)

            // Row width is the right edge of its last child, so no trailing spacing is counted.
            lineWidth = frame.right
            // Row height is its tallest child; shorter children keep their top at lineTop.
            lineHeight = max(lineHeight, childHeight)

            if (theRow == null) {
                theRow = Row()
                theRow.top = lineTop.toFloat()
            }
            theRow.addChild(i)
            theRow.setSize(lineWidth.toFloat(), lineHeight.toFloat())
            i++
        }
        // Closes the last open row, which the loop never closes itself.
        addRow(theRow)
        maxWidth = max(maxWidth, lineWidth)
        allHeight = lineTop + lineHeight

        // Outside EXACTLY the view wraps its content: widest row plus padding, and bottom of the
        // last row plus padding.
        if (widthMode != MeasureSpec.EXACTLY) widthSize = maxWidth + paddingLeft + paddingRight
        if (heightMode != MeasureSpec.EXACTLY) heightSize = allHeight + paddingTop + paddingBottom

        widthSize = if (widthSize < minimumWidth) minimumWidth else widthSize
        heightSize = if (heightSize < minimumHeight) minimumHeight else heightSize
        setMeasuredDimension(widthSize, heightSize)

        // An empty result makes the view INVISIBLE unless emptyVisible; INVISIBLE views are still
        // measured by their parent, so a later pass can make it visible again.
        visibility =
            if (widthSize == 0 || heightSize == 0) {
                if (emptyVisible) View.VISIBLE else View.INVISIBLE
            } else {
                View.VISIBLE
            }
    }

    /**
     * A null row only comes from the final close when no child was visible.
     */
    private fun addRow(row: Row?) {
        if (row != null) {
            lines.add(row)
        }
    }

    /**
     * l, t, r and b are unused because frames are already relative to this view.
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
                // Equals frame.right + paddingLeft, keeping the child's measured width.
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
        return LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun generateLayoutParams(p: ViewGroup.LayoutParams): LayoutParams {
        return LayoutParams(p)
    }

    /**
     * Only this class's LayoutParams pass, so the cast in onMeasure holds; other params are
     * converted through generateLayoutParams(p), which leaves both wrap flags false.
     */
    override fun checkLayoutParams(p: ViewGroup.LayoutParams?): Boolean {
        return p is LayoutParams
    }

    /**
     * nextWrap makes the following child start a new row; selfWrap makes this child start one.
     */
    class LayoutParams : MarginLayoutParams {

        var nextWrap = false
        var selfWrap = false

        constructor(width: Int, height: Int) : super(width, height)

        constructor(source: LayoutParams) : super(source) {
            nextWrap = source.nextWrap
            selfWrap = source.selfWrap
        }

        constructor(source: ViewGroup.LayoutParams) : super(source)

        /**
         * Reads the flags from the same styleable as the container; a failed read leaves any
         * unread flag false.
         */
        constructor(c: Context, attrs: AttributeSet?) : super(c, attrs) {
            if (attrs != null) {
                val a: TypedArray? = try {
                    c.obtainStyledAttributes(
                        attrs, R.styleable.YFlowLayout
                    )
                } catch (e: Exception) {
                    null
                }
                try {
                    nextWrap = a!!.getBoolean(R.styleable.YFlowLayout_nextWrap, nextWrap)
                    selfWrap = a.getBoolean(R.styleable.YFlowLayout_selfWrap, selfWrap)
                } catch (e: Exception) {
                } finally {
                    a?.recycle()
                }

            }
        }
    }

    /**
     * top, width and height are set during measure, while onLayout reads only children.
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
