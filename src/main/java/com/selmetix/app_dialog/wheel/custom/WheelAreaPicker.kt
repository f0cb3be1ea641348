/*
 * Shows two linked wheels: the left one lists provinces from WheelItem entries and the right one
 * lists the children of the current province. Both labels are reported through an OnWheelCallback
 * whenever either wheel selects an item. The constructor reads XML attributes and applies the same
 * text styling to both wheels. setData and setSelected work out a province index and store the
 * wanted city index in targetRight; the province wheel's listener then rebuilds the city wheel,
 * applies targetRight once and clears it. Optional hint rows at the top of either wheel shift
 * indices by one.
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
import com.selmetix.app_dialog.wheel.model.IWheel
import com.selmetix.app_dialog.wheel.model.WheelItem

class WheelAreaPicker : FrameLayout, IWheelAreaPicker {

    /**
     * Set through setOnWheelCallback; while it is null, selections are not reported.
     */
    private var callback: OnWheelCallback<String>? = null

    /**
     * Province rows on the left wheel, including the leading hint row when showProvinceHint was
     * true at setData; indices returned by getDefaultSelectedIndex refer to this list.
     */
    private var list: ArrayList<WheelItem>? = null

    /// 滚轮控件
    private lateinit var mProvincePicker: WheelPicker
    private lateinit var mCityPicker: WheelPicker

    /// 默认选中的市级下标
    private var targetRight = -1

    /**
     * Read from XML but replaced by the argument of setData, like showCityHint; the two flags
     * decide whether a hint row is put first in the province list and in the city list.
     */
    private var showProvinceHint = false
    /**
     * Label of the province hint row; an XML string attribute replaces it, and a missing attribute
     * keeps this default.
     */
    private var showProvinceHintLabel = "不限"
    private var showCityHint = false

    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        var wheelLayout = R.layout.wheel_layout_picker_double
        var highLightBackground = 0
        var wheelTextSize = -1f
        var normalColor = 0
        var selectColor = 0
        var visibleItemCount = -1
        var itemSpace = -1

        // The -1 and 0 values above mean the attribute was absent, and each setter below runs only
        // for a positive or non-zero value, so WheelPicker's own defaults stay in place otherwise.
        var typedArray: TypedArray? = null
        try {
            typedArray = context.obtainStyledAttributes(attrs, R.styleable.WheelAreaPicker)

            wheelLayout = typedArray.getResourceId(R.styleable.WheelAreaPicker_wheel_layout, wheelLayout)
            // 中间行背景颜色
            highLightBackground = typedArray.getResourceId(R.styleable.WheelAreaPicker_wheel_highlight_background, 0)
            // 结果-省
            showProvinceHint = typedArray.getBoolean(R.styleable.WheelAreaPicker_wheel_area_hint_province, showProvinceHint)
            showProvinceHintLabel = typedArray.getString(R.styleable.WheelAreaPicker_wheel_area_hint_province_label) ?: showProvinceHintLabel
            // 结果-市
            showCityHint = typedArray.getBoolean(R.styleable.WheelAreaPicker_wheel_area_hint_city, showCityHint)
            // 滚轮属性
            wheelTextSize = typedArray.getDimension(R.styleable.WheelAreaPicker_wheel_item_text_size, -1F)
            normalColor = typedArray.getColor(R.styleable.WheelAreaPicker_wheel_item_text_color, 0)
            selectColor = typedArray.getColor(R.styleable.WheelAreaPicker_wheel_selected_item_text_color, 0)
            visibleItemCount = typedArray.getInt(R.styleable.WheelAreaPicker_wheel_visible_item_count, -1)
            itemSpace = typedArray.getDimensionPixelOffset(R.styleable.WheelAreaPicker_wheel_item_space, -1)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Recycled in finally so it is released even when reading an attribute throws; values
            // already read before the exception are kept.
            typedArray?.recycle()
        }


        LayoutInflater.from(context).inflate(wheelLayout, this)

        // The highlight row is restyled only when a background resource is given, and only then
        // does a positive itemSpace set its height, e.g. itemSpace 48 px makes it 48 px tall.
        if(highLightBackground != 0) {
            findViewById<View>(R.id.mHighlightView)?.let { targetView ->
                targetView.setBackgroundResource(highLightBackground)
                if (itemSpace > 0) {
                    val params = targetView.layoutParams
                    params.height = itemSpace
                    targetView.layoutParams = params
                }
            }
        }

        // The inflated layout must contain views with these ids, because every later call uses
        // these lateinit fields.
        mProvincePicker = findViewById(R.id.mLeftPicker)
        mCityPicker = findViewById(R.id.mRightPicker)

        // 设置属性
        if (normalColor != 0) mProvincePicker.setItemTextColor(normalColor)
        if (selectColor != 0) mProvincePicker.setSelectedItemTextColor(selectColor)
        if (wheelTextSize > 0f) mProvincePicker.setItemTextSize(wheelTextSize)
        if (visibleItemCount > 0) mProvincePicker.setVisibleItemCount(visibleItemCount)
        if (itemSpace > 0) mProvincePicker.setItemSpace(itemSpace)

        if (normalColor != 0) mCityPicker.setItemTextColor(normalColor)
        if (selectColor != 0) mCityPicker.setSelectedItemTextColor(selectColor)
        if (wheelTextSize > 0f) mCityPicker.setItemTextSize(wheelTextSize)
        if (visibleItemCount > 0) mCityPicker.setVisibleItemCount(visibleItemCount)
        if (itemSpace > 0) mCityPicker.setItemSpace(itemSpace)

        // 添加滚轮滚动监听
        addListenerToWheelPicker()
    }

    /**
     * Replaces any earlier callback; only one is held.
     */
    override fun setOnWheelCallback(callback: OnWheelCallback<String>) {
        this.callback = callback
    }

    /**
     * 设置滚轮滚动监听
     */
    private fun addListenerToWheelPicker() {
        // 省变化时需要更新城市内容
        mProvincePicker.setOnItemSelectedListener { picker, data, position ->
            val source = getCitySource()
            // A stored city index is used once and then cleared, so later manual province changes
            // start the city wheel at its first row; targetRight values of 0 and -1 both give row
            // 0.
            mCityPicker.setData(source, if (targetRight > 0) targetRight else 0)
            targetRight = -1
            // 回调结果
            callback?.onResult(province, city)
        }

        // 市变化时直接更新
        mCityPicker.setOnItemSelectedListener { picker, data, position ->
            // 回调结果
            callback?.onResult(province, city)
        }

    }

    /**
     * 获取已选中的省份内容
     * @return 已选中的省份内容
     */
    override val province: String
        get() {
            // Returns an empty string when the wheel gives no current item; city below works the
            // same way.
            val wheelItem: IWheel? = mProvincePicker.getCurrentItem()
            return wheelItem?.label ?: ""
        }

    /**
     * 获取已选中的省份对应的市内容
     * @return 已选中的省份对应的市内容
     */
    override val city: String
        get() {
            val wheelItem: IWheel? = mCityPicker.getCurrentItem()
            return wheelItem?.label ?: ""
        }

    /**
     * 设置滚轮数据
     * @param list 省市数据
     * @param defaultSelectedProvince 默认选中的省份
     * @param defaultSelectedCity 默认选中的市名
     */
    override fun setData(list: ArrayList<WheelItem>, defaultSelectedProvince: String?, defaultSelectedCity: String?, showProvinceHint: Boolean, showCityHint: Boolean) {
        // Stored before the list is built and before getDefaultSelectedIndex runs, since the list
        // layout and the city index offset both depend on them.
        this.showProvinceHint = showProvinceHint
        this.showCityHint = showCityHint
        /// 设置数据源
        if (list == null) {
            this.list = ArrayList()
        } else {
            // With the hint row first, every real province moves down one row, and the search runs
            // on this new list, so the returned index already includes that shift.
            if(showProvinceHint) {
                this.list = ArrayList<WheelItem>().also {
                    it.add(WheelItem(showProvinceHintLabel))
                    it.addAll(list)
                }
            } else {
                this.list = list
            }
        }

        // 设置省份默认选中项
        val provinceIndex = getDefaultSelectedIndex(defaultSelectedProvince, defaultSelectedCity)
        // provinceIndex is -1 when neither the province nor the city matched.
        mProvincePicker.setData(this.list, provinceIndex)
    }

    /**
     * 设置选中省市
     */
    override fun setSelected(province: String?, city: String?) {
        val provinceIndex = getDefaultSelectedIndex(province, city)
        // Only the province wheel is moved here; the city position travels through targetRight,
        // which the province listener reads the next time it fires.
        mProvincePicker.setSelectedItemPosition(provinceIndex,  false)
    }

    /**
     * 根据省和市获取省份选中下标
     */
    private fun getDefaultSelectedIndex(province: String?, city: String?): Int {
        // 遍历省寻找下标
        var provinceIndex = -1
        // 重置市级下标
        targetRight = -1
        // The province label is matched first; only when province is empty does the city alone
        // choose the province, taking the first province that has a child with that label.
        if(list != null) {
            if (!TextUtils.isEmpty(province)) {
                for (index in list!!.indices) {
                    val item = list!![index]
                    if (item.label == province) {
                        provinceIndex = index
                        // 获取市下标
                        if (!TextUtils.isEmpty(city)) {
                            // These are the city hint labels built in getCitySource, so they leave
                            // targetRight at -1 and the city wheel starts at row 0, which is the
                            // hint row when showCityHint is on.
                            if(city == "全区" || city == "全市" || city == "全省") {
                                targetRight = -1
                            } else {
                                for (jIndex in item.children?.indices ?: IntRange.EMPTY) {
                                    val itemJ = item.children!![jIndex]
                                    if (itemJ.label == city) {
                                        targetRight = jIndex
                                        break
                                    }
                                }

                                // Skips the hint row that getCitySource puts first: a city found
                                // at child 2 becomes row 3, and a city not found goes from -1 to
                                // 0, the hint row.
                                if(showCityHint) {
                                    targetRight++
                                }
                            }
                        }
                        break
                    }
                }
            } else if (!TextUtils.isEmpty(city)) {
                // The label lets the first match end both loops at once.
                outer@for (index in list!!.indices) {
                    val item = list!![index]
                    for (jIndex in item.children?.indices ?: IntRange.EMPTY) {
                        val itemJ = item.children!![jIndex]
                        if (itemJ.label == city) {
                            provinceIndex = index
                            targetRight = jIndex
                            break@outer
                        }
                    }
                }

                // Same shift as above; when no child matched, provinceIndex stays -1 and
                // targetRight becomes 0.
                if(showCityHint) {
                    targetRight += 1
                }
            }
        }
        return provinceIndex
    }

    /**
     * 获取当前选中省份对应的市数据
     */
    private fun getCitySource(): ArrayList<WheelItem> {
        // Elvis binds tighter than <=, so this reads (size or 0) <= 0 and gives an empty list for
        // a null or empty province list; the next check does the same for a province without
        // children.
        if(list?.size ?: 0 <= 0) return arrayListOf()

        val provinceItem: IWheel? = mProvincePicker.getCurrentItem()
        if (provinceItem?.children?.size ?: 0 <= 0) return arrayListOf()

        // 获取城市数据
        return if(showCityHint) {
            ArrayList<WheelItem>().also { newList ->
                val provinceText = provinceItem!!.label
                // The hint label depends on the province text: labels containing any of these four
                // names get 全市, the two exact names below get 全区, and every other province gets
                // 全省; getDefaultSelectedIndex treats all three as meaning no specific city.
                if(provinceText.contains("北京") || provinceText.contains("天津") || provinceText.contains("上海") || provinceText.contains("重庆")) {
                    newList.add(WheelItem("全市"))
                } else if(provinceText == "香港" || provinceText == "澳门") {
                    newList.add(WheelItem("全区"))
                } else {
                    newList.add(WheelItem("全省"))
                }
                @Suppress("UNCHECKED_CAST")
                newList.addAll(provinceItem.children as MutableList<WheelItem>)
            }
        } else {
            // Without the hint row, the children list itself is returned by a cast and is not
            // copied, so the city wheel and the province item share it; it must be an ArrayList at
            // runtime or the cast throws.
            @Suppress("UNCHECKED_CAST")
            provinceItem!!.children as ArrayList<WheelItem>
        }
    }
}
