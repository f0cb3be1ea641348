/*
 * Shows a two-level cascading picker: two wheels where the right wheel's rows are the children of
 * whichever left row is current. Styling attributes are read once at construction and applied to
 * both wheels. setData or setSelected finds the left index and records a pending right index in
 * targetRight. The left wheel's selection listener then rebuilds the right wheel from the current
 * left item and consumes that pending index. Each right-wheel selection reports both current items
 * through the registered callback.
 */
package com.selmetix.app_dialog.wheel.custom

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.selmetix.app_dialog.R
import com.selmetix.app_dialog.wheel.core.WheelPicker
import com.selmetix.app_dialog.wheel.model.WheelItem
import com.selmetix.app_dialog.wheel.utils.WheelSourceConstant

/**
 * The inflated layout must contain wheels with ids mLeftPicker and mRightPicker; a separator view
 * and a highlight view are optional and are skipped when absent.
 */
class WheelDoublePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IWheelDoublePicker {

    private lateinit var mLeftPicker: WheelPicker
        private set

    private lateinit var mRightPicker: WheelPicker
        private set

    private var callback: OnWheelCallback<WheelItem>? = null

    /**
     * Left-wheel data as last passed to setData, with the left hint row already prepended at index
     * 0 when a left hint is set.
     */
    private var list: ArrayList<WheelItem>? = null

    /**
     * Unit styling kept as fields because later setUnitText calls reuse it for both wheels.
     */
    private var unitPadding = -1
    private var unitTextColor = 0
    private var unitTextSize = 0f
    private var itemAlignLeft = 0
    private var itemAlignRight = 0

    /**
     * Right index waiting to be applied on the next left selection event; -1 means none, and the
     * listener resets it to -1 after every use.
     */
    private var targetRight = -1
    private var hintLeft: String? = null
    private var hintRight: String? = null
    private var hintRightShowAlways = false

    init {
        var resId = R.layout.wheel_layout_picker_double
        var ta: TypedArray? = null
        var backgroundId = 0

        // Sentinels meaning "not set": only positive sizes and non-zero colors are applied below,
        // so the wheels keep their own defaults otherwise.
        var itemTextSize = -1f
        var itemTextColor = 0
        var selectedItemTextColor = 0
        var visibleItemCount = -1
        var itemSpace = -1

        var separatorText: String? = null
        var separatorTextSize = -1f
        var separatorTextColor = 0


        var unitTextL: String? = null
        var unitTextR: String? = null
        unitPadding = -1
        unitTextColor = 0
        unitTextSize = 0f
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.WheelDoublePicker)
            // A custom layout can replace the default double-wheel layout, but it must keep the
            // view ids looked up below.
            resId = ta.getResourceId(R.styleable.WheelDoublePicker_wheel_layout, resId)

            backgroundId = ta.getResourceId(R.styleable.WheelDoublePicker_wheel_highlight_background, 0)
            hintLeft = ta.getString(R.styleable.WheelDoublePicker_wheel_hint_left)
            hintRight = ta.getString(R.styleable.WheelDoublePicker_wheel_hint_right)
            hintRightShowAlways = ta.getBoolean(R.styleable.WheelDoublePicker_wheel_hint_right_show_always, hintRightShowAlways)

            itemTextSize = ta.getDimension(R.styleable.WheelDoublePicker_wheel_item_text_size, itemTextSize)
            itemTextColor = ta.getColor(R.styleable.WheelDoublePicker_wheel_item_text_color, itemTextColor)
            selectedItemTextColor = ta.getColor(R.styleable.WheelDoublePicker_wheel_selected_item_text_color, selectedItemTextColor)
            visibleItemCount = ta.getInt(R.styleable.WheelDoublePicker_wheel_visible_item_count, visibleItemCount)
            itemSpace = ta.getDimensionPixelOffset(R.styleable.WheelDoublePicker_wheel_item_space, itemSpace)

            separatorText = ta.getString(R.styleable.WheelDoublePicker_wheel_separator_text)
            separatorTextSize = ta.getDimension(R.styleable.WheelDoublePicker_wheel_separator_text_size, separatorTextSize)
            separatorTextColor = ta.getColor(R.styleable.WheelDoublePicker_wheel_separator_text_color, separatorTextColor)

            unitTextL = ta.getString(R.styleable.WheelDoublePicker_wheel_unit_left)
            unitTextR = ta.getString(R.styleable.WheelDoublePicker_wheel_unit_right)
            unitPadding = ta.getDimensionPixelSize(R.styleable.WheelDoublePicker_wheel_item_space, unitPadding)
            unitTextColor = ta.getColor(R.styleable.WheelDoublePicker_wheel_unit_text_color, unitTextColor)
            unitTextSize = ta.getDimension(R.styleable.WheelDoublePicker_wheel_unit_text_size, unitTextSize)

            // The shared item alignment is the fallback for each side, so a side-specific
            // alignment overrides it only for that wheel.
            val defaultAlign = ta.getInt(R.styleable.WheelDoublePicker_wheel_item_align, 0)
            itemAlignLeft = ta.getInt(R.styleable.WheelDoublePicker_wheel_item_align_left, defaultAlign)
            itemAlignRight = ta.getInt(R.styleable.WheelDoublePicker_wheel_item_align_right, defaultAlign)

        } catch (e: Exception) {
            // Any failure while reading attributes is only printed, and construction continues
            // with whatever values were read before the failure.
            e.printStackTrace()
        } finally {
            // Recycling in finally returns the TypedArray on both the normal and the exception
            // path.
            ta?.recycle()
        }


        val view = LayoutInflater.from(context).inflate(resId, this)
        if (backgroundId != 0) {
            val mHighlightView = view.findViewById<View>(R.id.mHighlightView)
            if (mHighlightView != null) {
                mHighlightView.setBackgroundResource(backgroundId)
                // The highlight band is given the row height, so it covers exactly one item row.
                if (itemSpace > 0) {
                    val params = mHighlightView.layoutParams
                    params.height = itemSpace
                    mHighlightView.layoutParams = params
                }
            }
        }
        if (!TextUtils.isEmpty(separatorText)) {
            val mSeparatorView = view.findViewById<TextView>(R.id.mSeparatorView)
            if (mSeparatorView != null) {
                mSeparatorView.text = separatorText
                if (separatorTextSize > 0) {
                    // The dimension was read in pixels, so it is applied as pixels rather than sp
                    // to avoid scaling it a second time.
                    mSeparatorView.setTextSize(TypedValue.COMPLEX_UNIT_PX, separatorTextSize)
                }
                if (separatorTextColor != 0) {
                    mSeparatorView.setTextColor(separatorTextColor)
                }
            }
        }

        mLeftPicker = view.findViewById(R.id.mLeftPicker)
        mRightPicker = view.findViewById(R.id.mRightPicker)
        // Both wheels receive the same style; only the unit text and alignment differ per side.
        var picker = mLeftPicker
        if (itemTextColor != 0) {
            picker.itemTextColor = itemTextColor
        }
        if (selectedItemTextColor != 0) {
            picker.selectedItemTextColor = selectedItemTextColor
        }
        if (itemTextSize > 0) {
            picker.itemTextSize = itemTextSize
        }
        if (visibleItemCount > 0) {
            picker.setVisibleItemCount(visibleItemCount)
        }
        if (itemSpace > 0) {
            picker.itemSpace = itemSpace
        }
        if (!TextUtils.isEmpty(unitTextL)) {
            picker.setUnitText(unitTextL, itemAlignLeft, unitPadding, unitTextSize, unitTextColor)
        }

        picker = mRightPicker
        if (itemTextColor != 0) {
            picker.itemTextColor = itemTextColor
        }
        if (selectedItemTextColor != 0) {
            picker.selectedItemTextColor = selectedItemTextColor
        }
        if (itemTextSize > 0) {
            picker.itemTextSize = itemTextSize
        }
        if (visibleItemCount > 0) {
            picker.setVisibleItemCount(visibleItemCount)
        }
        if (itemSpace > 0) {
            picker.itemSpace = itemSpace
        }
        if (!TextUtils.isEmpty(unitTextR)) {
            picker.setUnitText(unitTextR, itemAlignRight, unitPadding, unitTextSize, unitTextColor)
        }

        addListenerToWheelPicker()
    }

    override fun setOnWheelCallback(callback: OnWheelCallback<WheelItem>) {
        this.callback = callback
    }

    private fun addListenerToWheelPicker() {
        // A left hint occupies row 0, so the unit label is hidden on that row and shown on every
        // real row.
        mLeftPicker.setOnItemSelectedListener { _, _, position ->
            if (!TextUtils.isEmpty(hintLeft)) {
                // 以hint开头，作隐藏处理
                mLeftPicker.showUnit(position > 0)
            }
            // Rebuilds the right wheel from the newly current left item and selects the pending
            // target, or row 0 when none is pending.
            mRightPicker.setData(getRightSource(), if (targetRight > 0) targetRight else 0)
            targetRight = -1
        }


        mRightPicker.setOnItemSelectedListener { _, _, position ->
            if (!TextUtils.isEmpty(hintRight)) {
                // 以hint开头，作隐藏处理
                mRightPicker.showUnit(position > 0)
            }
            // The callback fires only on right-wheel selection, with both items read through the
            // nullable getters below.
            callback?.onResult(selectedLeft, selectedRight)
        }
    }


    /**
     * Safe cast yields null when the wheel has no current item or the item is not a WheelItem.
     */
    override val selectedLeft: WheelItem? get() = mLeftPicker.currentItem as? WheelItem


    override val selectedRight: WheelItem? get() = mRightPicker.currentItem as? WheelItem

    override fun setData(filename: String, defaultSelectedLeft: String?, defaultSelectedRight: String?, hintLeft: String?, hintRight: String?, hintRightShowAlways: Boolean) {
        // Loads a WheelItem tree by file name and hands it to the list overload.
        this.setData(WheelSourceConstant.getDoubleSource(context, filename), defaultSelectedLeft, defaultSelectedRight, hintLeft, hintRight, hintRightShowAlways)
    }

    /**
     * The hint arguments replace any hints read from XML attributes.
     */
    override fun setData(items: ArrayList<WheelItem>, defaultSelectedLeft: String?, defaultSelectedRight: String?, hintLeft: String?, hintRight: String?, hintRightShowAlways: Boolean) {
        this.hintLeft = hintLeft
        this.hintRight = hintRight
        this.hintRightShowAlways = hintRightShowAlways

        this.list = if (items == null) {
            ArrayList<WheelItem>()
        } else if (!TextUtils.isEmpty(hintLeft)) {
            ArrayList<WheelItem>().apply {
                add(WheelItem(hintLeft!!))
            }.apply {
                addAll(items)
            }
        } else items

        // Computing the index also sets targetRight, which the left listener consumes when it
        // rebuilds the right wheel.
        val selectedLeft = getDefaultSelectedIndex(defaultSelectedLeft, defaultSelectedRight)
        mLeftPicker.setData(list, selectedLeft)
    }

    override fun setUnitText(unit: String?) {
        setUnitText(unit, unit)
    }

    /**
     * Each wheel gets its own text but shares padding, size and color; passing null for one side
     * is forwarded unchanged to that wheel.
     */
    override fun setUnitText(left: String?, right: String?) {
        mLeftPicker.setUnitText(left, itemAlignLeft, unitPadding, unitTextSize, unitTextColor)
        mRightPicker.setUnitText(right, itemAlignRight, unitPadding, unitTextSize, unitTextColor)
    }

    /**
     * 设置选中选项
     * @param left      左侧A数据
     * @param right     右侧B数据，将匹配右侧所有label
     */
    override fun setSelected(left: String?, right: String?) {
        val idx = getDefaultSelectedIndex(left, right)
        // Only the left wheel is moved here; the right position depends on the pending targetRight
        // set just above.
        mLeftPicker.setSelectedItemPosition(idx, false)
    }

    /**
     * 获取默认选中的左侧索引，并记录右侧目标位置
     */
    private fun getDefaultSelectedIndex(selectedLeft: String?, selectedRight: String?): Int {
        // Clearing first keeps a stale target from an earlier lookup from being applied.
        targetRight = -1
        if (list != null) {
            if (!TextUtils.isEmpty(selectedLeft)) {
                for (i in list!!.indices) {
                    val databean = list!![i]
                    if (databean.label == selectedLeft) {
                        // Asking for the hint label itself skips the child search; targetRight
                        // stays -1 and the listener falls back to row 0, the hint.
                        if (!TextUtils.isEmpty(selectedRight) && selectedRight != hintRight) {
                            val children = databean.children
                            if (children != null) {
                                for (j in children.indices) {
                                    if (children[j].label == selectedRight) {
                                        targetRight = j
                                        break
                                    }
                                }
                            }
                            // The right wheel shows the hint at row 0, so child indices shift by
                            // one. Example: children [x, y] and right hint "Any" give rows [Any,
                            // x, y]; asking for "y" finds j = 1 and stores 2. If the label is not
                            // found, -1 becomes 0 and the hint row is chosen.
                            if (!TextUtils.isEmpty(hintRight)) {
                                targetRight++
                            }
                        }
                        // The left label decides the index even when the right label is missing
                        // from its children.
                        return i
                    }
                }
            } else if (!TextUtils.isEmpty(selectedRight)) {
                for (i in list!!.indices) {
                    val children = list!![i].children
                    if (children != null) {
                        for (j in children.indices) {
                            if (children[j].label == selectedRight) {
                                targetRight = j
                                break
                            }
                        }
                    }
                    if (targetRight > -1) {
                        if (!TextUtils.isEmpty(hintRight)) {
                            targetRight++
                        }
                        return i
                    }
                }
            }
        }
        // -1 is returned when the list is unset, both labels are empty, or nothing matches.
        return -1
    }

    /**
     * 获取右侧数据
     */
    @Suppress("UNCHECKED_CAST")
    private fun getRightSource(): ArrayList<WheelItem> {
        // Four cases: no left data gives an empty wheel; a current left item with no children
        // gives an empty wheel, or only the hint row when hintRightShowAlways is set; otherwise
        // the hint row is followed by the children, or there is no hint and the children list
        // itself is used.
        return if ((list?.size ?: 0) <= 0) {
            ArrayList<WheelItem>()
        } else if ((mLeftPicker.currentItem?.children?.size ?: 0) <= 0) {
            ArrayList<WheelItem>().apply {
                if (!TextUtils.isEmpty(hintRight) && hintRightShowAlways) {
                    add(WheelItem(hintRight!!))
                }
            }
        } else if (!TextUtils.isEmpty(hintRight)) {
            ArrayList<WheelItem>().apply {
                add(WheelItem(hintRight!!))
            }.apply {
                addAll(mLeftPicker.currentItem?.children as ArrayList<WheelItem>)
            }
        } else mLeftPicker.currentItem?.children as ArrayList<WheelItem>
    }


}
