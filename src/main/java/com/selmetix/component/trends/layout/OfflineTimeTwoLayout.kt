/*
 * Shows a start time either as a live countdown or as a fixed date, depending on how far away it
 * is. setTime chooses the mode and registers with or unregisters from the shared Ticker. While a
 * start time is stored, onTick repaints the countdown. setTimeStr clears that time, so later ticks
 * leave the text alone.
 */
package com.selmetix.component.trends.layout

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import com.selmetix.base.Ticker
import com.selmetix.base.utils.DateUtil
import com.selmetix.component.trends.R

import java.util.Calendar

import rx.Subscription

class OfflineTimeTwoLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Ticker.OnTickListener {
    private val tv_time: TextView
    private var mStartTimeInMills: Long = 0//单位：毫秒
    private var mTicker: Ticker? = null
    private var mSubscription: Subscription? = null

    init {
        View.inflate(context, R.layout.tr_layout_offline_time_two, this)
        tv_time = findViewById(R.id.tv_time)
    }

    fun setTimeStr(date: String) {
        mStartTimeInMills = 0
        tv_time.text = date
    }

    /**
     * 设置时间并启动倒计时
     *
     * @param startTimeInMills 距1970-1-1 00:00:00的时间
     */
    fun setTime(ticker: Ticker, startTimeInMills: Long) {
        mTicker = ticker
        // Despite its name, this value is in milliseconds. For example, 3 days ahead gives
        // 259,200,000, which divided by 86,400,000 is 3. Past times give negative values, which
        // also take the countdown branch.
        val stillSeconds = (startTimeInMills - Calendar.getInstance().timeInMillis)
        val stillDays = stillSeconds / (1000 * 60 * 60 * 24)
        // Integer division truncates, so 4.9 days becomes 4 and still counts down, while exactly 5
        // days shows a date.
        if (stillDays < 5) {
            mStartTimeInMills = startTimeInMills
            mTicker?.register(this)
            tv_time.text = DateUtil.format2CountdownTimeTwo(startTimeInMills - Calendar.getInstance().timeInMillis)
        } else {
            mTicker?.unregister(this)
            // setTimeStr sets the stored start time to 0, so a tick that is already pending does
            // not overwrite the date.
            setTimeStr(DateUtil.get(startTimeInMills, "yyyy-MM-dd HH:mm:ss"))
        }
    }

    override fun onTick() {
        System.out.println("OfflineTimeLayout2 onTick")
        if (mStartTimeInMills > 0) {
            // post runs the update on the view's UI thread, so ticks may arrive from any thread.
            post {
                // This is checked again because setTimeStr may run between the tick and the posted
                // block.
                if (mStartTimeInMills > 0) {
                    tv_time.text = DateUtil.format2CountdownTimeTwo(mStartTimeInMills - Calendar.getInstance().timeInMillis)
                }
            }
        }
    }

}
