/*
 * Shows cascading year, month, day and optional hour wheels inside a FrameLayout and reads or
 * writes the choice as a "year-month-day hour" string. The constructor inflates the layout,
 * applies the styled attributes to each wheel and wires the listeners. setData then fills the year
 * and hour wheels and calls setSelected. Choosing a year builds that year's month items on first
 * use and pushes them to the month wheel, and choosing a month does the same for days. setSelected
 * stores the wanted month and day in fields that those listeners consume once and then clear, so
 * the cascade lands on them.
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
import java.util.Calendar
import java.util.Date

class WheelDateTimePicker @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): FrameLayout(context, attrs),
    IWheelDateTimePicker {

    private var callback: OnWheelCallback<String>? = null

    /**
     * When false, dates are limited relative to today. If the first year in the wheel is the
     * current year, its months start at today's month and its days start tomorrow. If the last
     * year is the current year, it stops at today's month and date.
     */
    private var includeAll = true
    /**
     * When true, month, day and default hour labels below 10 get a leading zero, such as "05".
     */
    private var withZero = true
    /**
     * One-shot targets set by setSelected; the year and month listeners select the matching child
     * once, then reset these to null.
     */
    private var targetMonth: String? = null
    private var targetDay: String? = null

    private var mYearPicker: WheelPicker
    private var mMonthPicker: WheelPicker
    private var mDayPicker: WheelPicker
    /**
     * Nullable because the inflated layout may lack mHourPicker; uses are guarded by safe calls or
     * by a visibility check.
     */
    private var mHourPicker: WheelPicker? = null

    init {
        var layoutRes = R.layout.wheel_layout_picker_datetime
        // From here on, 0, -1 and 0f mean "not set"; each style value reaches the wheels only when
        // it differs from that sentinel.
        var highlightRes = 0
        var visibleHour = false
        var itemTextColor = 0
        var selectedItemTextColor = 0
        var itemTextSize = -1.0f
        var visibleItemCount = -1
        var itemSpace = -1
        var unitTextColor = 0
        var unitTextSize = 0.0f
        var ta: TypedArray? = null
        try {
            ta = context.obtainStyledAttributes(attrs, R.styleable.WheelDateTimePicker)
            layoutRes = ta.getResourceId(R.styleable.WheelDateTimePicker_wheel_layout, layoutRes)
            highlightRes = ta.getResourceId(R.styleable.WheelDateTimePicker_wheel_highlight_background, highlightRes)
            visibleHour = ta.getBoolean(R.styleable.WheelDateTimePicker_wheel_visible_hour, visibleHour)
            itemTextSize = ta.getDimension(R.styleable.WheelDateTimePicker_wheel_item_text_size, itemTextSize)
            itemTextColor = ta.getColor(R.styleable.WheelDateTimePicker_wheel_item_text_color, itemTextColor)
            selectedItemTextColor = ta.getColor(R.styleable.WheelDateTimePicker_wheel_selected_item_text_color, selectedItemTextColor)
            visibleItemCount = ta.getInt(R.styleable.WheelDateTimePicker_wheel_visible_item_count, visibleItemCount)
            itemSpace = ta.getDimensionPixelOffset(R.styleable.WheelDateTimePicker_wheel_item_space, itemSpace)
            unitTextColor = ta.getColor(R.styleable.WheelDateTimePicker_wheel_unit_text_color, unitTextColor)
            unitTextSize = ta.getDimension(R.styleable.WheelDateTimePicker_wheel_unit_text_size, unitTextSize)
        } catch (e: Exception) {
            // A failure while reading attributes keeps whatever values were read so far, and
            // inflation still proceeds.
            e.printStackTrace()
        }finally {
            ta?.recycle()
        }
        val inflater = LayoutInflater.from(context)
        inflater.inflate(layoutRes, this)
        if (highlightRes != 0) {
            (findViewById<View>(R.id.mHighlightView))?.apply {
                setBackgroundResource(highlightRes)
                // The highlight band is resized to one item's height only when a positive item
                // space was given.
                if (itemSpace > 0) {
                    val lp = layoutParams
                    lp.height = itemSpace
                    layoutParams = lp
                }
            }
        }
        mYearPicker = findViewById(R.id.mYearPicker)
        mMonthPicker = findViewById(R.id.mMonthPicker)
        mDayPicker = findViewById(R.id.mDayPicker)
        mHourPicker = findViewById(R.id.mHourPicker)
        // Shared styling step run on every wheel; each value is passed on only when its attribute
        // was set.
        val block: (WheelPicker) -> Unit = { v ->
            if (itemTextColor != 0) {
                v.setItemTextColor(itemTextColor)
            }
            if (selectedItemTextColor != 0) {
                v.setSelectedItemTextColor(selectedItemTextColor)
            }
            if (itemTextSize > 0f) {
                v.setItemTextSize(itemTextSize)
            }
            if (visibleItemCount > 0) {
                v.setVisibleItemCount(visibleItemCount)
            }
            if (itemSpace > 0) {
                v.setItemSpace(itemSpace)
            }
            if (unitTextSize > 0f || unitTextColor != 0) {
                v.setUnitText(unitTextSize, unitTextColor)
            }
        }
        block(mYearPicker)
        block(mMonthPicker)
        block(mDayPicker)
        mHourPicker?.also {
            // A hidden hour wheel also makes setData skip building hour items and makes
            // getSelected omit the hour.
            it.visibility = if (visibleHour) VISIBLE else GONE
            block(it)
        }
        addListenerToWheelPicker()
    }

    /**
     * Call before setData, because hour items are built only when the wheel is visible at that
     * time.
     */
    override fun showHour(show: Boolean) {
        mHourPicker?.visibility = if (show) VISIBLE else GONE
    }

    private fun addListenerToWheelPicker() {
        //Year
        mYearPicker.setOnItemSelectedListener { picker, item, position ->
            if (item == null) return@setOnItemSelectedListener

            //refresh Month data
            if (item.children?.size?: 0 <= 0) {

                val currentYear = item.value as Int
                val thisYear = Calendar.getInstance().get(Calendar.YEAR)
                var minMonth = 1
                var maxMonth = 12
                if (!includeAll && thisYear == currentYear) {
                    val thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
                    // Example: on 15 March tomorrow is still March, so minMonth is 3; on 31 March
                    // tomorrow is April, so minMonth becomes 4 and March is skipped.
                    if (position == 0) {//first year, minimum month change -> next month
                        minMonth = Calendar.getInstance().apply {
                            time = Date()
                            add(Calendar.DATE, 1)
                        }.get(Calendar.MONTH) + 1
                        if (minMonth <= thisMonth) minMonth = thisMonth
                        else minMonth = thisMonth + 1
                    } else if (position == picker.data.size - 1) {//last year, maximum -> this month
                        maxMonth = thisMonth
                    }
                }
                for (i in minMonth..maxMonth) {
                    (item as WheelItem).addChild(
                        WheelItem(
                            if (withZero && i < 10) "0${i}" else "${i}",
                            i
                        )
                    )
                }
            }

            // -1 is passed when no target month was set or none matches.
            var selectPosition = -1
            if (!TextUtils.isEmpty(targetMonth)) {
                for ((index, temp) in item.children!!.withIndex()) {
                    // A target matches by label, such as "03", or by its integer value, so "3"
                    // also finds the padded item.
                    if (temp.label == targetMonth || temp.value == targetMonth?.toIntOrNull() ?: -1) {
                        selectPosition = index
                        break
                    }
                }
                targetMonth = null
            }
            mMonthPicker.setData(item.children, selectPosition)
        }
        //Month
        mMonthPicker.setOnItemSelectedListener { picker, item, position ->
            if (item == null) return@setOnItemSelectedListener
            //Refresh Day data
            if (item.children?.size?: 0 <= 0) {
                // The year wheel must already have a current item, since the day count depends on
                // both year and month.
                val currentTime = mYearPicker.currentItem!!
                val currentYear = currentTime.value as Int
                val currentMonth = item.value as Int

                val thisYear = Calendar.getInstance().get(Calendar.YEAR)
                val thisMonth = Calendar.getInstance().get(Calendar.MONTH) + 1

                val thisDay = Calendar.getInstance().get(Calendar.DATE)
                var minDay = 1
                var maxDay = getMaxDay(currentYear, currentMonth)

                if (!includeAll && thisYear == currentYear && thisMonth == currentMonth) {
                    if (mYearPicker.currentItemPosition == 0) {//first year, minimum day change -> tomorrow if it is still this month
                        // minDay first holds tomorrow's month. If that is still this month, the
                        // list starts tomorrow, so on 15 March days run from 16. On 31 March it
                        // starts at 1 instead.
                        minDay = Calendar.getInstance().apply {
                            time = Date()
                            add(Calendar.DATE, 1)
                        }.get(Calendar.MONTH) + 1
                        if (minDay == thisMonth) minDay = thisDay + 1
                        else minDay = 1
                    } else if (mYearPicker.currentItemPosition == mYearPicker.data.size - 1) {//last year, maximum change -> today
                        // In the last year the current month ends at today, so today stays
                        // selectable.
                        maxDay = thisDay
                    }
                }
                for (i in minDay..maxDay) {
                    (item as WheelItem).addChild(
                        WheelItem(
                            if (withZero && i < 10) "0${i}" else "${i}",
                            i
                        )
                    )
                }
            }
            var selectPosition = -1
            if (!TextUtils.isEmpty(targetDay)) {
                for ((index, temp) in item.children!!.withIndex()) {
                    if (temp.label == targetDay || temp.value == targetDay?.toIntOrNull() ?: -1) {
                        selectPosition = index
                        break
                    }
                }
                targetDay = null
            }
            mDayPicker.setData(item.children, selectPosition)
        }
    }

    override fun setOnWheelCallback(callback: OnWheelCallback<String>) {
        this.callback = callback
    }

    /**
     * Builds "yyyy-MM-dd" with the year as "0000" and the month or day as "00" when a wheel has no
     * current item; month and day are padded regardless of withZero.
     */
    override fun getSelected(): String {
        var target = ""
        target += (mYearPicker.currentItem?.value as? Int ?: 0).let {
            if (it == 0) "0000" else it.toString()
        } + "-"
        target += (mMonthPicker.currentItem?.value as? Int ?: 0).let {
            if (it < 10) "0${it}" else it.toString()
        } + "-"
        target += (mDayPicker.currentItem?.value as? Int ?: 0).let {
            if (it < 10) "0${it}" else it.toString()
        }
        var hour = if (mHourPicker?.visibility == VISIBLE) (mHourPicker?.currentItem?.value as? Int ?: 0) else 0
        // An hour is appended as " HH:00" only when the hour wheel is visible and its value is
        // above zero; for 2024, 3, 5 and hour 9 the result is "2024-03-05 09:00".
        if (hour > 0) target += " " + StringBuilder().apply {
            if (hour < 10) append('0')
        }.append(hour).append(":00").toString()
        return target
    }

    override fun setSelected(defaultSelected: String?) {

        // Slots are year, month, day and hour, each null when absent from the input.
        val selects = getDefaultSelect(defaultSelected)
        var selectYear: String? = selects[0]
        // Month and day items do not exist until the listeners build them, so these values are
        // stored for those listeners rather than selected here.
        targetMonth = selects[1]
        targetDay = selects[2]
        var selectHour: String? = selects[3]
        var selectPosition = -1
        for ((index, temp) in mYearPicker.data.withIndex()) {
            if (temp.label == selectYear || temp.value == selectYear?.toIntOrNull() ?: -1) {
                selectPosition = index
                break
            }
        }
        mYearPicker.setSelectedItemPosition(selectPosition, false)
        selectPosition = -1
        // Skipped when the layout has no mHourPicker.
        for ((index, temp) in mHourPicker?.data.orEmpty().withIndex()) {
            // An hour token such as "09:00" has no integer value, so it can match only by label.
            if (temp.label == selectHour || temp.value == selectHour?.toIntOrNull() ?: -1) {
                selectPosition = index
                break
            }
        }
        mHourPicker?.setSelectedItemPosition(selectPosition, false)
    }

    override fun setData(
        startYear: Int,
        endYear: Int,
        defaultSelected: String?,
        includeAll: Boolean,
        withZero: Boolean,
        hours: ArrayList<WheelItem>?
    ) {
        this.includeAll = includeAll
        this.withZero = withZero
        // Example: with includeAll false and startYear equal to this year, on 31 December tomorrow
        // falls in the next year. This year is then dropped from the list and includeAll is
        // switched on, which lifts the date limits.
        var min = startYear
        if(!includeAll) {
            val thisYear = Calendar.getInstance().get(Calendar.YEAR)
            if (startYear == thisYear) {
                val tomorrow = Calendar.getInstance().apply {
                    time = Date()
                    add(Calendar.DATE, 1)
                }.get(Calendar.YEAR)
                if (tomorrow > thisYear) {
                    this.includeAll = true
                    min += 1
                }
            }
        }
        // Year labels are unpadded and values are the year itself; the list is empty when min
        // exceeds endYear.
        val items = ArrayList<WheelItem>()
        for (i in min..endYear) {
            items.add(
                WheelItem(
                    "$i",
                    i
                )
            )
        }
        mYearPicker.setData(items, -1, false)
        if (mHourPicker?.visibility == VISIBLE) {
            var temp = hours
            // A null or empty hours list is replaced by 24 items valued 1 to 24, labelled like
            // "01:00" or "1:00" depending on withZero.
            if (hours?.size?: 0 <= 0) {
                temp = ArrayList()
                for (i in 1..24) {
                    temp?.add(WheelItem(
                        "${if (withZero && i < 10) "0" else ""}$i:00",
                        i
                    ))
                }
            }
            mHourPicker!!.setData(temp, -1, false)
        }
        // Selection runs last, after the year and hour wheels hold their items.
        this.setSelected(defaultSelected)
    }

    /**
     * Months 1, 3, 5, 7, 8, 10 and 12 have 31 days. February has 29 in Gregorian leap years,
     * otherwise 28.
     */
    private fun getMaxDay(year: Int, month: Int): Int {
        // Trace: month 9 passes the first test but fails the second because it is odd, so it keeps
        // 30; month 8 passes both and gets 31.
        var day = 30
        if (month == 2) day = if ((year % 4 == 0 && year % 100 != 0) || year % 400 == 0) 29 else 28
        else if ((month >= 8 || month % 2 != 0) && (month < 8 || month % 2 != 1)) day = 31
        return day
    }

    // Splits "year-month-day hour" into year, month, day and hour
    private fun getDefaultSelect(defaultSelected: String?): Array<String?> {
        // Null or empty input leaves all four slots null.
        val selects = arrayOfNulls<String>(4)
        if (!TextUtils.isEmpty(defaultSelected)){
            // Only the first two space-separated tokens and the first three dash-separated parts
            // are used; "2024-03-05 09:00" gives year "2024", month "03", day "05" and hour
            // "09:00".
            val dateTimes = defaultSelected!!.split(" ")
            val date = dateTimes[0]
            selects[3] = if (dateTimes.size > 1) dateTimes[1] else null

            val dates = date.split("-")
            selects[0] = dates[0]
            selects[1] = if (dates.size > 1) dates[1] else null
            selects[2] = if (dates.size > 2) dates[2] else null
        }
        return selects
    }
}
