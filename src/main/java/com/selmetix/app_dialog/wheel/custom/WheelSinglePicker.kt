/*
 * Wraps a WheelPicker inside an inflated layout to show one column of WheelItem entries, with an
 * optional hint row and unit text. The constructor reads the WheelSinglePicker attributes,
 * inflates the layout into this view, styles the highlight band and the picker, and only then
 * registers the selection listener. setData stores the list, with the hint prepended when one is
 * given, and hands it to the picker together with an index found by label. setSelected searches
 * that same stored list.
 */
package com.selmetix.app_dialog.wheel.custom

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.selmetix.app_dialog.R
import com.selmetix.app_dialog.wheel.core.WheelPicker
import com.selmetix.app_dialog.wheel.model.WheelItem

class WheelSinglePicker @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs),
        IWheelSinglePicker {

    private var mPicker: WheelPicker
    /**
     * Entries currently on the wheel. When a hint is set, index 0 holds the hint entry and the
     * caller's items follow, so every position is shifted by one. It stays null until setData.
     */
    private var list: ArrayList<WheelItem>? = null

    /**
     * 单位文字的间距
     */
    private var unitPadding = -1
    /**
     * 提醒消息，如“请选择”
     */
    private var hint: String? = null
    /**
     * 单位文字的颜色及大小
     */
    private var unitTextColor: Int = 0
    private var unitTextSize: Float = 0f
    /**
     * 单位文字的对齐方式
     */
    private var itemAlign: Int = 0

    private var callback: OnWheelCallback<WheelItem>? = null

    init {
        var layoutId = R.layout.wheel_layout_picker_single
        var highlightViewBackground = 0
        var visibleItemCount = -1
        var itemSpace = -1
        var itemTextSize = -1f
        var itemTextColor = 0
        var selectedTextColor = 0
        var unitText: String? = null

        var a: TypedArray? = null
        // Any exception while reading attributes is printed, and the locals keep their defaults
        // (-1, 0 or null). The checks further down treat those defaults as "not set", so the
        // picker keeps its own styling.
        try {
            a = context.obtainStyledAttributes(attrs, R.styleable.WheelSinglePicker)
            layoutId = a!!.getResourceId(R.styleable.WheelSinglePicker_wheel_layout, layoutId)
            highlightViewBackground = a.getResourceId(R.styleable.WheelSinglePicker_wheel_highlight_background, 0)
            hint = a.getString(R.styleable.WheelSinglePicker_wheel_hint)
            itemTextSize = a.getDimension(R.styleable.WheelSinglePicker_wheel_item_text_size, itemTextSize)
            itemTextColor = a.getColor(R.styleable.WheelSinglePicker_wheel_item_text_color, 0)
            selectedTextColor = a.getColor(R.styleable.WheelSinglePicker_wheel_selected_item_text_color, 0)
            visibleItemCount = a.getInt(R.styleable.WheelSinglePicker_wheel_visible_item_count, visibleItemCount)
            itemSpace = a.getDimensionPixelOffset(R.styleable.WheelSinglePicker_wheel_item_space, itemSpace)
            unitText = a.getString(R.styleable.WheelSinglePicker_wheel_unit_text)
            unitPadding = a.getDimensionPixelSize(R.styleable.WheelSinglePicker_wheel_item_space, unitPadding) //单位间距取自条目间距属性
            unitTextColor = a.getColor(R.styleable.WheelSinglePicker_wheel_unit_text_color, unitTextColor)
            unitTextSize = a.getDimension(R.styleable.WheelSinglePicker_wheel_unit_text_size, unitTextSize)
            itemAlign = a.getInt(R.styleable.WheelSinglePicker_wheel_item_align, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (a != null) {
                a!!.recycle()
            }
        }

        // Inflating with this as root attaches the layout's views to this FrameLayout, which is
        // why the findViewById calls below can reach mHighlightView and mPicker.
        LayoutInflater.from(context).inflate(layoutId, this)

        if (highlightViewBackground != 0) {
            val highlightView = findViewById<View>(R.id.mHighlightView)
            if (highlightView != null) {
                highlightView.setBackgroundResource(highlightViewBackground)
                if (itemSpace > 0) {
                    //仅当设置间距时才需要修改其高度
                    val lp = highlightView.layoutParams
                    lp.height = itemSpace
                    highlightView.layoutParams = lp
                }
            }
        }

        // The layout must contain a WheelPicker with id mPicker. Each setter below is applied only
        // when its attribute moved off the default; for example, visibleItemCount stays -1 unless
        // set, and any value under 2 is ignored.
        val picker = findViewById<WheelPicker>(R.id.mPicker)
        if (itemTextColor != 0)
            picker.setItemTextColor(itemTextColor)
        if (selectedTextColor != 0)
            picker.setSelectedItemTextColor(selectedTextColor)
        if (itemTextSize > 0)
            picker.setItemTextSize(itemTextSize)
        if (visibleItemCount >= 2)
            picker.setVisibleItemCount(visibleItemCount)
        if (itemSpace > 0)
            picker.setItemSpace(itemSpace)
        if (!TextUtils.isEmpty(unitText))
            picker.setUnitText(unitText, itemAlign, unitPadding, unitTextSize, unitTextColor)
        // mPicker is assigned before addListenerToWheelPicker because the listener and every
        // public method go through it.
        mPicker = picker

        //监听WheelPicker
        addListenerToWheelPicker()
    }

    /**
     * 设置数据滚轮的滚轮选择回调函数
     *
     * @param callback
     */
    override fun setOnWheelCallback(callback: OnWheelCallback<WheelItem>) {
        this.callback = callback
    }

    /**
     * 监听WheelPicker
     */
    private fun addListenerToWheelPicker() {
        // On each selection where a hint exists, the unit text is hidden on the hint row at
        // position 0 and shown on every other row. The callback then receives selected, which at
        // position 0 is the hint entry itself.
        mPicker.setOnItemSelectedListener { _, _, position ->
            if (!TextUtils.isEmpty(hint)) {
                mPicker.showUnit(position > 0)
            }

            callback?.onResult(selected)
        }
    }

    /**
     * 设置单位
     *
     * @param unit
     */
    override fun setUnitText(unit: String?) {
        // Only the text changes; alignment, padding, size and color stay as read from the
        // attributes at construction.
        mPicker.setUnitText(unit, itemAlign, unitPadding, unitTextSize, unitTextColor)
    }

    /**
     * 设置数据
     *
     * @param list            数据源
     * @param defaultSelected 默认选中项：传入值需要与数据源中label值匹配
     * todo 增加默认选中项的索引？性能更优
     * @param hint            提醒消息，如“请选择”
     */
    override fun setData(list: ArrayList<WheelItem>, defaultSelected: String?, hint: String?) {
        // For example, hint "请选择" with items A and B stores [请选择, A, B], and defaultSelected "B"
        // resolves to index 2. Without a hint, the caller's list object itself is stored. The hint
        // is kept so the listener can toggle the unit.
        this.hint = hint
        if (list == null) {
            this.list = ArrayList()
        } else {
            if (!TextUtils.isEmpty(hint)) {
                this.list = ArrayList()
                this.list!!.add(WheelItem(hint!!))
                this.list!!.addAll(list)
            } else
                this.list = list
        }
        val selectedIndex = getDefaultSelectedIndex(defaultSelected);
        this.mPicker.setData(this.list, selectedIndex)
    }

    /**
     * 设置默认选中
     *
     * @param defaultSelected 默认选中项：传入值需要与数据源中label值匹配
     */
    override fun setSelected(defaultSelected: String?) {
        // Looks the label up in the list from the last setData, so before any setData the index is
        // always -1.
        val selectedIndex = getDefaultSelectedIndex(defaultSelected)
        this.mPicker.setSelectedItemPosition(selectedIndex, false)
    }

    /**
     * 获取当前选中值，WheelItem 中包含两个重要属性：label显示的文字，value对应文字的实际意义
     *
     * @return
     */
    override val selected: WheelItem?
        get() {
            val data = mPicker.currentItem
            return when (data) {
                is WheelItem -> data
                else -> null
            }
        }

    /**
     * 根据设置的默认数据，查找在dataSource中的位置
     */
    private fun getDefaultSelectedIndex(defaultSelected: String?): Int {
        // Returns the first index whose label equals defaultSelected, so with duplicate labels the
        // earliest wins. A null or empty label, a missing or empty list, or no match all give -1.
        var selectedIndex = -1 //未找到时为-1
        if (!TextUtils.isEmpty(defaultSelected) && this.list != null && this.list!!.size > 0) {
            for (i in this.list!!.indices) {
                if (this.list!![i].label == defaultSelected) {
                    selectedIndex = i
                    break
                }
            }
        }
        return selectedIndex
    }

}
