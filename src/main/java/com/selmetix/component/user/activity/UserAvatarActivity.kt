/*
 * Lets the user pick an avatar from the gallery, previews it in the head view and passes the
 * picked file's path to an AvatarPresenter for upload. The presenter is created lazily on first
 * submit and is given a lambda that calls choose().
 */
package com.selmetix.component.user.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.luck.picture.lib.entity.LocalMedia
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.BaseActivity
import com.selmetix.base.presenter.AvatarPresenter
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.UserActivityAvatarUploadBinding

class UserAvatarActivity : BaseActivity() {

    private val presenter by lazy {
        AvatarPresenter(this, { choose() })
    }

    private lateinit var binding: UserActivityAvatarUploadBinding

    /**
     * Cropped path of the latest pick; stays null until the gallery returns a result.
     */
    private var mAvatarPath: String? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.user_activity_avatar_upload)
        SystemUiUtil.setStatusBarColor(this, Color.parseColor("#F6F6F6"))

        with(binding) {
            mJumpButton.setOnClickListener {
                onBackPressed()
            }

            mHeadView.setOnClickListener {
                choose()
            }

            mSubmitButton.setOnClickListener {
                submit()
            }
        }
    }

    override fun finish() {
        super.finish()
        // Called after super.finish() so the fade animations replace the default exit transition.
        overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out)
    }

    fun choose() {
        GalleryHelper.chooseAvatar(this, object : GalleryHelper.OnGalleryCallback {
            override fun onGalleryPicked(result: List<LocalMedia>) {
                // Only the first picked item is used; its cut path feeds both the preview and
                // submit.
                mAvatarPath = result[0].cutPath
                ILProxy.with(this@UserAvatarActivity).show(mAvatarPath, binding.mHeadView)
            }
        })
    }

    private fun submit() {
        val avatarPath = mAvatarPath
        // A null or blank path reopens the picker instead of uploading.
        if (avatarPath.isNullOrBlank()) {
            choose()
            return
        }

        presenter.upload(avatarPath)
    }
}
