/*
 * Text view countdown that ticks once per second on the main thread, then hides itself and
 * notifies a listener when the count reaches zero.
 */
package com.selmetix.component.login.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class CameraTicker @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var mOnTickerListener: OnTickerListener? = null
    private var mSubscription: Subscription? = null

    /**
     * Any earlier countdown is cancelled first, so calling again restarts it. Emissions count 0,
     * 1, 2… with the first after one second, so with totalSecond 3 the text reads 3, 3, 2, 1, then
     * 0 at four seconds, when it hides and calls onEndTick.
     */
    fun startTicker(totalSecond: Int, listener: OnTickerListener) {
        visibility = VISIBLE
        mOnTickerListener = listener
        text = totalSecond.toString()
        unsubscribe()
        mSubscription = Observable.interval(1000, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    println("CameraTicker:$it")
                    text = (totalSecond - it).toString()
                    if ((totalSecond - it).toInt() == 0) {
                        visibility = GONE
                        unsubscribe()
                        mOnTickerListener?.onEndTick()
                    }
                }
            ) {
                it.printStackTrace()
            }
    }

    /**
     * Cancels the countdown without calling onEndTick and drops the listener reference.
     */
    fun release() {
        unsubscribe()
        mOnTickerListener = null
    }

    private fun unsubscribe() {
        if (mSubscription != null && !mSubscription!!.isUnsubscribed) {
            mSubscription!!.unsubscribe()
        }
        mSubscription = null
    }

    interface OnTickerListener {
        fun onEndTick()
    }
}
