/*
 * Queues global message events from EventBus and shows them one at a time as overlay layouts on
 * the activity's decor view. Events are subscribed only between resume and pause; each one is
 * appended to a queue, and next() takes the oldest entry when nothing is on screen. The message id
 * picks which of two lazily created layouts shows its data object. Each layout's dismiss callback
 * removes it, clears the showing flag and calls next() again, so the queue drains one message per
 * dismissal.
 */
package com.selmetix.base.mvp.presenter

import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.alibaba.fastjson.JSONObject
import com.selmetix.base.BaseActivity
import com.selmetix.base.event.ShowGlobalMessageLayoutEvent
import com.selmetix.base.layout.GlobalMessageLayout
import com.selmetix.base.layout.GlobalMessageLayout2

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

public class GlobalMessagePresenter(activity: BaseActivity) : LifecyclePresenter<BaseActivity>(activity) {

    private var mGlobalMessageLayout: GlobalMessageLayout? = null
    private var mGlobalMessageLayout2: GlobalMessageLayout2? = null

    private var stack = mutableListOf<JSONObject>()

    /**
     * True while a layout is on screen; it blocks next() until a dismiss callback resets it.
     */
    internal var inShowing = false
    private var inTop = false

    private var handleMessageTip = true//用于控制是否实时处理新消息弹窗

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        inTop = true
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        inTop = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        mGlobalMessageLayout?.release()
        mGlobalMessageLayout2?.release()
    }


    public fun setHandleMessageTip(handle: Boolean) {
        handleMessageTip = handle
    }



    @Subscribe
    fun onNewMessageTip(event: ShowGlobalMessageLayoutEvent) {
        // With handling off, events are dropped outright rather than queued for later.
        if (!handleMessageTip) {
            return
        }
        if (event.json != null && !event.json.isEmpty()) {
            stack.add(event.json)
            next()
        }
    }

    fun next() {
        // Example: two messages arrive back to back; the first is shown and sets inShowing, and
        // the second waits here until the first layout's dismiss callback calls next().
        if (stack.isEmpty() || inShowing) {
            return
        }
        // When the activity is not in front, every queued message is posted again as a new event
        // for whichever subscriber is registered, and then the queue is emptied.
        if (!inTop) {
            synchronized(stack) {
                stack.forEach {
                    EventBus.getDefault().post(ShowGlobalMessageLayoutEvent(it))
                }
                stack.clear()
            }
            return
        }
        inShowing = true
        val msg = stack.removeAt(0)
        val type = msg["id"]
        // Id 60 goes to the first layout and 70 to the second; any other id is discarded and the
        // next entry is tried.
        if (type == 60) {
            val obj = msg.getJSONObject("data")
            makeType1(obj)
        } else if (type == 70) {
            val obj = msg.getJSONObject("data")
            makeType2(obj)
        } else {
            inShowing = false
            next()
        }
    }


    private fun makeType1(json: JSONObject) {
        weak.get()?.let {
            // The layout and its dismiss callback are built once and reused for later messages.
            if (mGlobalMessageLayout == null) {
                mGlobalMessageLayout = GlobalMessageLayout(it)
                mGlobalMessageLayout!!.setCallback {
                    val window = it.window
                    (window.decorView as FrameLayout).removeView(mGlobalMessageLayout)
                    inShowing = false
                    next()
                }
            }
            if (mGlobalMessageLayout != null) {
                val window = it.window
                (window.decorView as FrameLayout).addView(mGlobalMessageLayout)
                mGlobalMessageLayout?.visibility = View.VISIBLE
                mGlobalMessageLayout?.setData(json)
            }
        }
    }


    private fun makeType2(json: JSONObject) {
        weak.get()?.let {
            if (mGlobalMessageLayout2 == null) {
                mGlobalMessageLayout2 = GlobalMessageLayout2(it)
                mGlobalMessageLayout2!!.setCallback {
                    val window = it.window
                    (window.decorView as FrameLayout).removeView(mGlobalMessageLayout2)
                    inShowing = false
                    next()
                }
            }
            if (mGlobalMessageLayout2 != null) {
                val window = it.window
                (window.decorView as FrameLayout).addView(mGlobalMessageLayout2)
                mGlobalMessageLayout2?.setData(json)
            }
        }
    }


}
