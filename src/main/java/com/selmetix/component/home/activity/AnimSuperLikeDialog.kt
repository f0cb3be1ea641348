/*
 * A full-size dialog activity that plays a super-like PAG animation once and finishes itself when
 * the animation ends. The uid comes from the UID intent extra, and a null or empty value finishes
 * the activity before the animation is set up. In onDestroy, a SuperLikeEvent carrying a non-null
 * uid is posted on RxBus, so listeners hear of it after the dialog closes.
 */
package com.selmetix.component.home.activity

import android.os.Bundle
import android.text.TextUtils

import androidx.databinding.DataBindingUtil

import com.selmetix.base.activity.BaseDialogActivity
import com.selmetix.base.listeners.PAGViewListenerAdapter
import com.selmetix.base.utils.RxBus
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.DialogUserDetailFiveSuperLikeAnimBinding
import com.selmetix.component.home.event.SuperLikeEvent

import org.libpag.PAGFile
import org.libpag.PAGView

class AnimSuperLikeDialog : BaseDialogActivity() {
    private lateinit var binding: DialogUserDetailFiveSuperLikeAnimBinding
    private var uid: String? = null

    override fun getDialogParams(): DialogParams = DialogParams(1.0f, 1.0f)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.dialog_user_detail_five_super_like_anim
        )
        uid = intent?.getStringExtra("UID")
        if (TextUtils.isEmpty(uid)) {
            finish()
            return
        }

        binding.mSuperLikeAnim?.run {
            composition = PAGFile.Load(context.assets, "ta_super_like.pag")
            addListener(object : PAGViewListenerAdapter() {
                override fun onAnimationEnd(view: PAGView) {
                    finish()
                }
            })
            // Playback is posted to the view's message queue instead of starting directly inside
            // onCreate.
            post { play() }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        uid?.let { RxBus.getInstance().post(SuperLikeEvent(it)) }
    }

    // Back is ignored while the animation plays
    override fun onBackPressed() {
    }
}
