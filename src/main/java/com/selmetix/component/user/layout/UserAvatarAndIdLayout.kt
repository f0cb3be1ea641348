/*
 * Shows a banner that prompts the user to upload an avatar or to complete ID verification, based
 * on the user record from UserRepo, and fades it in or out. refresh checks the avatar status
 * first, so the avatar prompt takes priority when both statuses qualify; if neither qualifies, the
 * banner is hidden. A tap on the banner either opens the gallery through a GalleryHelper2 that is
 * created on first use, or routes to the ID-auth screen. Call setCallback before the first avatar
 * tap, because the helper keeps the callback it was created with.
 */
package com.selmetix.component.user.layout

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.GalleryHelper2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.R

class UserAvatarAndIdLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    var tv_avatar_and_id: TextView? = null
    var btn_avatar_and_id: TextView? = null
    /**
     * Holds the most recent fade, so the next toggle can cancel it before starting another.
     */
    var animator: ObjectAnimator? = null
    /**
     * Created on the first avatar tap and reused for every later tap.
     */
    private var galleryHelper: GalleryHelper2? = null

    init {
        inflate(context, R.layout.user_layout_avatar_and_id, this)

        tv_avatar_and_id = findViewById(R.id.tv_avatar_and_id)
        btn_avatar_and_id = findViewById(R.id.btn_avatar_and_id)
    }

    private var callback: GalleryHelper2.OnCallback? = null
    /**
     * This only reaches the gallery if it is called before chooseAvatar first builds the helper.
     */
    fun setCallback(callback: GalleryHelper2.OnCallback?) {
        this.callback = callback
    }

    fun refresh() {
        // If the repo returns no user, the banner keeps whatever state and click listener it
        // already had.
        UserRepo.getInstance().get(context)?.apply {
            when {
                // Status 0 or 3 triggers the avatar prompt; for example, with status 3 the ID
                // check below is never reached.
                UserInfoUtil.getAvatarStatus(this) == 3 || UserInfoUtil.getAvatarStatus(this) == 0 -> {
                    toggle(true)
                    tv_avatar_and_id?.text = "上传真实头像，才能获得曝光推荐"
                    btn_avatar_and_id?.text = "去上传"

                    // The listener covers the whole layout and is replaced on every refresh that
                    // shows a prompt.
                    setOnClickListener {
                        chooseAvatar()
                    }
                }

                UserInfoUtil.getIdAuthStatus(this) == 3 || UserInfoUtil.getIdAuthStatus(this) == 0 -> {
                    toggle(true)
                    tv_avatar_and_id?.text = "完成实名认证，获得更多曝光推荐"
                    btn_avatar_and_id?.text = "去认证"

                    setOnClickListener {
                        ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
                    }
                }

                else -> toggle(false)
            }
        }
    }

    private fun toggle(show: Boolean) {
        // This does nothing when the view is already in the requested state; for example, if it is
        // VISIBLE and show is true, no animation runs.
        if ((visibility == VISIBLE) != show) {
            // When showing, the view is made visible first so that the 0 to 1 alpha fade can be
            // seen; when hiding, it stays visible until the fade ends.
            if (show) visibility = if (show) VISIBLE else GONE

            val start = if (show) 0f else 1f
            val end = if (show) 1f else 0f

            if (animator != null) animator?.cancel()

            ObjectAnimator.ofFloat(this, "alpha", start, end).apply {
                duration = 300
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // After the fade ends, a hidden banner is set to GONE so it no longer
                        // takes up layout space.
                        visibility = if (show) VISIBLE else GONE
                    }
                })
                start()
                animator = this
            }
        }
    }

    private fun chooseAvatar() {
        (context as FragmentActivity).apply {
            if (galleryHelper == null) {
                galleryHelper = GalleryHelper2(this, callback)
            }

            galleryHelper?.chooseAvatar(false)
        }
    }
}
