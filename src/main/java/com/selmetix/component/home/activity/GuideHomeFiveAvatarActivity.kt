/*
 * Shows the avatar step of a guide flow, with the progress bar at 6 of 7. It starts with a
 * placeholder head and background chosen by the user's gender. Tapping take or retake opens
 * GalleryHelper2. Its callback reloads the avatar URL from UserRepo into the head view and swaps
 * which buttons are visible. Back and complete share one path: if the intent extra
 * "complete_and_auth" equals "auth", it starts CompleteUtils step 6 and finishes; otherwise it
 * just goes back.
 */
package com.selmetix.component.home.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.BaseActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.GalleryHelper2
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.HomeGuideHomeFiveAvatarBinding

class GuideHomeFiveAvatarActivity : BaseActivity() , View.OnClickListener {
    private lateinit var binding: HomeGuideHomeFiveAvatarBinding
    /**
     * Only the exact value "auth" selects the CompleteUtils path in onClick, so a missing extra
     * behaves like any other value.
     */
    private var auth: String = ""
    /**
     * The callback touches binding, so it relies on onCreate having set it first. Being lazy, the
     * helper is only built on the first take or retake click. With no avatar, only the take button
     * shows; with one, complete and retake show instead.
     */
    private val helper: GalleryHelper2 by lazy { GalleryHelper2(this, GalleryHelper2.OnCallback {
            val user = UserRepo.getInstance().getWithSafe(this@GuideHomeFiveAvatarActivity)?.getUser()
            val mHeadUrl = user?.getAvatar()
            GlideUtils.loadImage(this@GuideHomeFiveAvatarActivity, mHeadUrl, binding.mHeadView)
            // TextUtils.isEmpty counts both null and "" as no avatar, which covers a missing user
            // or a user without an avatar.
            val hasHead=!TextUtils.isEmpty(mHeadUrl)
            binding.mTakeButton.visibility=if(hasHead) View.GONE else View.VISIBLE
            binding.mCompleteButton.visibility=if(hasHead) View.VISIBLE else View.GONE
            binding.mReTakeButton.visibility=if(hasHead) View.VISIBLE else View.GONE

            true
    }) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.home_guide_home_five_avatar)

        // Falling back to "" keeps auth non-null, so the comparison in onClick never meets null.
        auth = intent.getStringExtra("complete_and_auth") ?: ""

        MEvent.onEvent(this, "bp_116")


        SystemUiUtil.setStatusBarColor(this, Color.parseColor("#FfFfFf"))
        // These placeholders stay until the gallery callback loads the stored avatar over the head
        // view.
        val selfGirl = UserRepo.getInstance().isSelfGirl(this)
        if (selfGirl) {
            binding.mHeadView.setImageResource(R.drawable.home_female_head)
            binding.ivBg.setImageResource(R.drawable.home_up_female_bg)
        }else{
            binding.mHeadView.setImageResource(R.drawable.home_male_head)
            binding.ivBg.setImageResource(R.drawable.home_up_male_bg)

        }

        binding.mBackButton.setOnClickListener(this)
        binding.mCompleteButton.setOnClickListener(this)
        binding.mTakeButton.setOnClickListener(this)
        binding.mReTakeButton.setOnClickListener(this)

        binding.ivBack.setOnClickListener {
            // Cancel leaves the screen. The confirm button only has a label, so tapping it just
            // closes the dialog and keeps the user here.
            activity?.let { it1 ->
                AlertDialog.Builder(it1)
                    .setContent("资料完善的用户收到打招呼概率提升8倍，继续填写吧")
                    .setCancelLabel("放弃")
                    .setCancelClickListener() {
                        activity?.onBackPressed()
                    }
                    .setConfirmLabel("继续")
                    .create().show()
            }
        }
        binding.progress.max=7
        binding.progress.progress=6

    }



    override fun onClick(v: View) {
        when (v) {
            // Complete behaves exactly like the top back button. When auth is "auth", it starts
            // step 6 and finishes; otherwise it pops back.
            binding.mBackButton,binding.mCompleteButton -> {
                if(auth=="auth"){
                    CompleteUtils.startActivity(this,6)
                    finish()
                }else{
                    onBackPressed()

                }
            }
            binding.mTakeButton, binding.mReTakeButton ->{
                // The fast-click check runs before the event is logged, so repeated taps neither
                // log twice nor open two pickers.
                if (FastClickUtil.isFastClick()) return
                MEvent.onEvent(this, "bp_117")

                helper.chooseAvatar(false,false)
            }
            else -> {
                if (FastClickUtil.isFastClick()) return
            }
        }
    }

}
