/*
 * Shows a screen that asks the user to pick, crop and upload an avatar photo while a decorative
 * view turns slowly. A pick from the gallery stores the cropped path in mAvatarPath, shows the
 * image in place of the first two add buttons and hands the path to a lazily created
 * AvatarPresenter for upload. Skipping and pressing back both open the same dialog: its confirm
 * button uploads the stored photo or opens the picker if none is stored, and its cancel button
 * routes onward according to flags kept in SpUtils.
 */
package com.selmetix.component.login.activity

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.luck.picture.lib.entity.LocalMedia
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.presenter.AvatarPresenter
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.GalleryHelper
import com.selmetix.base.utils.SpUtils
import com.selmetix.component.login.R
import com.selmetix.component.login.databinding.LgActivityUploadavatarBinding

class UploadAvatarActivity : UserStatusObserverActivity() {

    private lateinit var binding: LgActivityUploadavatarBinding
    /**
     * Stays null until the gallery returns a photo; while it is null or blank, every add action
     * opens the picker instead of uploading.
     */
    private var mAvatarPath: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.lg_activity_uploadavatar)
        mTitleBar.rightView.apply {
            visibility = View.VISIBLE
            text = "跳过"
            setTextColor(Color.WHITE)
            // The skip button logs its event and then shows the same dialog as the back key rather
            // than leaving the screen directly.
            setOnClickListener {
                MEvent.onEvent(this@UploadAvatarActivity, "bp_259")
                onBackPressed()
            }
        }
        mTitleBar.setBgResource(0)
        val gender = UserRepo.getInstance().getGender(this)
        // Only the exact value "女" selects the second tip background; any other value, including
        // null, selects the first.
        binding.mAvatarTipView.setBackgroundResource(if ("女" == gender) R.drawable.lg_bg_uploadavatar_tip_2 else R.drawable.lg_bg_uploadavatar_tip_1)
        binding.mAvatarView.setOnClickListener {
            MEvent.onEvent(this@UploadAvatarActivity, "bp_260")
            onAddClick(true)
        }
        binding.mAddButton1.setOnClickListener {
            MEvent.onEvent(this@UploadAvatarActivity, "bp_225")
            onAddClick(true)
        }
        binding.mAddButton2.setOnClickListener {
            MEvent.onEvent(this@UploadAvatarActivity, "bp_225")
            onAddClick(true)
        }
        // This button passes false, so it uploads a stored photo and opens the picker only while
        // none is stored; the other add actions always reopen the picker.
        binding.mAddButton3.setOnClickListener {
            MEvent.onEvent(this@UploadAvatarActivity, "bp_226")
            onAddClick(false)
        }
        anim()
    }

    /**
     * super is not called, so back never closes the screen by itself; leaving happens only through
     * the dialog's cancel branch.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
            .setContent("上传本人真实照片才能获得曝光，更快获得缘分。")
            .setCancelLabel("狠心放弃")
            .setCancelClickListener {
                // getBoolean may return null, which falls through to the run block below, so three
                // outcomes are possible: true goes to the main screen, while false and null both
                // go to either identity auth (when is_view_identity is 1) or tag selection,
                // setting the matching flag first.
                SpUtils.getBoolean("select_tag_showed")?.let { selectTagShowed ->
                    if (selectTagShowed) {
                        ARouter.getInstance().build("/app/main_activity").navigation()
                        ActivityUtil.finish(this@UploadAvatarActivity)
                    } else {
                        val isViewIdentity = SpUtils.getInt("is_view_identity")
                        if (isViewIdentity == 1) {
                            SpUtils.put("select_number_showed", true)
                            ARouter.getInstance().build("/user/id_number_auth_activity_2")
                                .withInt("is_view_identity", isViewIdentity).navigation()
                        } else {
                            SpUtils.put("select_tag_showed", true)
                            ARouter.getInstance().build("/user/user_tag_activity")
                                .withBoolean("from", true).navigation()
                        }
                        ActivityUtil.finish(this)
                    }
                } ?: run {
                    val isViewIdentity = SpUtils.getInt("is_view_identity")
                    if (isViewIdentity == 1) {
                        SpUtils.put("select_number_showed", true)
                        ARouter.getInstance().build("/user/id_number_auth_activity_2")
                            .withInt("is_view_identity", isViewIdentity).navigation()
                    } else {
                        SpUtils.put("select_tag_showed", true)
                        ARouter.getInstance().build("/user/user_tag_activity")
                            .withBoolean("from", true).navigation()
                        ActivityUtil.finish(this)
                    }
                    ActivityUtil.finish(this)
                }
            }
            .setConfirmLabel("上传照片")
            .setConfirmClickListener { onAddClick(false) }
            .create()
            .show()
    }

    private var rotationAnim: ObjectAnimator? = null
    private fun anim() {
        // The view turns from 0 to 359 degrees once per 60 seconds at constant speed and repeats
        // until cancelled.
        rotationAnim =
            ObjectAnimator.ofFloat(binding.mAnimView, "rotation", 0f, 359f).apply {
                repeatCount = ObjectAnimator.INFINITE
                duration = 60 * 1000L
                interpolator = LinearInterpolator()
            }
        rotationAnim?.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops the infinite repeat once the screen is destroyed, and clearing the
        // reference releases the animator.
        rotationAnim?.cancel()
        rotationAnim = null
    }

    private fun onAddClick(change: Boolean) {
        // Taps that FastClickUtil flags as too fast are dropped, so rapid taps do not open the
        // picker or upload more than once.
        if (FastClickUtil.isFastClick()) {
            return
        }
        if (change || mAvatarPath.isNullOrBlank()) {
            choose()
        } else {
            doCommit()
        }
    }

    internal fun choose() {
        GalleryHelper.chooseAvatar(this, object : GalleryHelper.OnGalleryCallback {
            override fun onGalleryPicked(result: List<LocalMedia>) {
                // Only the first picked item's cropped path is kept; other items in the list are
                // ignored.
                mAvatarPath = result[0].cutPath

                binding.mAvatarView.visibility = View.VISIBLE
                binding.mAddButton1.visibility = View.GONE
                binding.mAddButton2.visibility = View.GONE
                ILProxy.with(this@UploadAvatarActivity).show(mAvatarPath, binding.mAvatarView)

                // Uploading starts right after a pick, with no separate confirm step.
                doCommit()
            }
        })
    }

    private fun doCommit() {
        // The non-null assertion relies on callers: onAddClick reaches here only when the path is
        // not blank, and choose assigns it just before calling.
        presenter.upload(mAvatarPath!!, true)
    }

    /**
     * Built on first upload; the lambda it receives reopens the picker, and AvatarPresenter
     * decides when to invoke it.
     */
    private val presenter by lazy { AvatarPresenter(this) { choose() } }
}
