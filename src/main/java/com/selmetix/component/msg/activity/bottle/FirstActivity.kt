/*
 * Shows an intro screen with a frame animation and writes the "flag" preference as true each time
 * it opens. It then moves on to the drift bottle screen and finishes itself, either when the user
 * taps the layout or after a 3000 ms delay, whichever comes first.
 */
package com.selmetix.component.msg.activity.bottle

import android.graphics.drawable.AnimationDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.RelativeLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.BaseActivity
import com.selmetix.base.utils.SpUtils
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.msg.R

class FirstActivity : BaseActivity() {

    /**
     * Bound to the main looper, so the delayed navigation runs on the UI thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private val navigateRunnable = Runnable {
        navigateToMain()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_first_page)
        // 启用透明状态栏
        SystemUiUtil.enableStatusBarTranslucent(this)
        SpUtils.put("flag", true)
        findViewById<View>(R.id.rl_all).setOnClickListener {
            ARouter.getInstance().build("/msg/activity_drift_bottle").navigation()
            finish()
        }

        val layout: RelativeLayout = findViewById(R.id.rl_all)
        layout.setBackgroundResource(R.drawable.animation_frames)

        val animationDrawable: AnimationDrawable =
            layout.background as AnimationDrawable
        animationDrawable.start()

        // If the user taps first, finish() has already run, and the isFinishing check in
        // navigateToMain stops a second navigation.
        handler.postDelayed(navigateRunnable, 3000)

    }

    private fun navigateToMain() {
        if (!isFinishing) {
            ARouter.getInstance().build("/msg/activity_drift_bottle").navigation()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removing the pending runnable stops the 3000 ms timer from opening the drift bottle
        // screen after this activity has been destroyed.
        handler.removeCallbacks(navigateRunnable)
    }
}
