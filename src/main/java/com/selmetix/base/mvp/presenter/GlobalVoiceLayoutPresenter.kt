/*
 * Shows a floating voice-playback badge on the activity's decor view that reflects the shared
 * player's state. On resume it subscribes to EventBus and checks whether a user exists and whether
 * the player is playing or paused; on pause it unsubscribes and hides the badge. The badge view is
 * created once, lazily, and after that only its avatar, paused flag and visibility change.
 */
package com.selmetix.base.mvp.presenter

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.lifecycle.LifecycleOwner

import com.selmetix.base.BaseActivity
import com.selmetix.base.event.ShowGlobalVoiceLayoutEvent
import com.selmetix.base.layout.GlobalVoiceLayout
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.widget.VoicePlayer
import com.selmetix.view.DisplayUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

public class GlobalVoiceLayoutPresenter(activity: BaseActivity) :
    LifecyclePresenter<BaseActivity>(activity) {


    private var mGlobalVoiceLayout: GlobalVoiceLayout? = null

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        checkVoice()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        mGlobalVoiceLayout?.visibility = View.GONE
    }


    @Subscribe
    public fun onEventMainThread(event: ShowGlobalVoiceLayoutEvent) {
        showVoiceUI(event.avatarUrl, false)
    }


    /**
     * No user, or a player that is neither playing nor paused, hides the badge; otherwise the
     * voice header from OneTagRepo becomes its avatar.
     */
    private fun checkVoice() {
        weak.get()?.let {
            val user = UserRepo.getInstance().get(it)
            if (user == null) {
                mGlobalVoiceLayout?.visibility = View.GONE
                return
            }
            if (VoicePlayer.getInstance().isPlaying) {
                val oneTag = OneTagRepo.getInstance().get(it)
                showVoiceUI(oneTag?.voiceHeader, false)
            } else if (VoicePlayer.getInstance().isPaused) {
                val oneTag = OneTagRepo.getInstance().get(it)
                showVoiceUI(oneTag?.voiceHeader, true)
            } else {
                mGlobalVoiceLayout?.visibility = View.GONE
            }
        }
    }


    /**
     * Makes sure the badge exists before filling it, and does nothing if weak.get() returns
     * nothing.
     */
    private fun showVoiceUI(avatar: String?, pause: Boolean) {
        weak.get()?.let {
            addVoiceLayout()
            if (mGlobalVoiceLayout != null) {
                mGlobalVoiceLayout?.avatar = avatar
                mGlobalVoiceLayout?.isPaused = pause
                mGlobalVoiceLayout?.visibility = View.VISIBLE
            }
        }
    }


    @Synchronized
    private fun addVoiceLayout() {
        // This guard stops a second call from adding another view, and the method is synchronized
        // so concurrent callers see the same instance.
        if (mGlobalVoiceLayout != null) {
            return
        }
        weak.get()?.let {
            mGlobalVoiceLayout = GlobalVoiceLayout(it)
            val lp = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )

            // The badge is pinned bottom-left, 140dp above the bottom edge and 16dp from the left.
            lp.gravity = Gravity.BOTTOM
            lp.bottomMargin = DisplayUtil.dip2px(it, 140f)
            lp.leftMargin = DisplayUtil.dip2px(it, 16f)
            val window = it.window
            val decorView = window.decorView
            (decorView as FrameLayout).addView(mGlobalVoiceLayout, lp)
            // It starts hidden, so only showVoiceUI makes it visible.
            mGlobalVoiceLayout!!.setVisibility(View.GONE)
        }
    }


}
