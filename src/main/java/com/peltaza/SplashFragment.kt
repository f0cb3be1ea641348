package com.peltaza

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.databinding.FragmentSplashBinding
import com.peltaza.libs.imageloader.ILProxy
import com.peltaza.response.ConfigsResponse
import com.peltaza.response.OwnerStartResponse
import com.peltaza.response.SplashImageResponse
import com.peltaza.task.ConfigsTask
import com.peltaza.task.OwnerStartTask
import com.peltaza.task.SplashImageTask
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.SplashImageBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.UserInfoUtil
import org.libpag.PAGView

/**
 * The start screen after the privacy consent. It loads the server config, shows the start page
 * (the downloaded PAG animation, or else the open-screen ad with a skip button), then decides:
 * no stored login (or a 403) leads to the login screens; a logged-in user goes through the face
 * check if the server asks for one, else through the registration wizard to MainActivity.
 * A launch from a notification or a link with a stored login skips all this (SplashUtil.onIntent).
 */
class SplashFragment : Fragment() {

    private var binding: FragmentSplashBinding? = null
    private val handler = Handler(Looper.getMainLooper())
    private var jumped = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentSplashBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.mSplashSkip?.visibility = View.GONE
        val activity = requireActivity()
        if (SplashUtil.onIntent(activity)) return
        ConfigsTask(activity, object : BaseTask.OnLoadListener<ConfigsResponse> {
            override fun onSuccess(response: ConfigsResponse) = showStartPage(activity)

            override fun onError(errorBean: ErrorBean?) = showStartPage(activity)
        }).get()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
        binding = null
    }

    private fun showStartPage(activity: Activity) {
        val pag = SplashUtil.getLocalPagFile(activity, ConfigRepo.getInstance().get(activity)?.start_page)
        if (pag != null && playPag(pag)) return
        SplashImageTask(activity, object : BaseTask.OnLoadListener<SplashImageResponse> {
            override fun onSuccess(response: SplashImageResponse) = showAd(response.items)

            override fun onError(errorBean: ErrorBean?) = jumpNext()
        }).get()
    }

    /** Plays the start animation once, then goes on; false when the file can't be played. */
    private fun playPag(path: String): Boolean {
        val container = binding?.mSplashPag ?: return false
        val pagView = PAGView(container.context)
        if (!pagView.setPath(path)) return false
        pagView.setRepeatCount(1)
        pagView.addListener(object : PAGView.PAGViewListener {
            override fun onAnimationStart(view: PAGView?) {}

            override fun onAnimationEnd(view: PAGView?) = jumpNext()

            override fun onAnimationCancel(view: PAGView?) {}

            override fun onAnimationRepeat(view: PAGView?) {}

            override fun onAnimationUpdate(view: PAGView?) {}
        })
        container.addView(pagView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        container.visibility = View.VISIBLE
        pagView.play()
        return true
    }

    /** Shows the ad for AD_MILLIS; a tap on it opens its page, after which SplashActivity calls jumpNext. */
    private fun showAd(item: SplashImageBean?) {
        val binding = binding ?: return
        val image = item?.start_up_image
        if (image.isNullOrEmpty()) {
            jumpNext()
            return
        }
        ILProxy.with(binding.root.context).show(image, binding.mSplashImage)
        binding.mSplashImage.setOnClickListener {
            if (!jumped && SplashUtil.adsClick(item)) handler.removeCallbacksAndMessages(null)
        }
        binding.mSplashSkip.visibility = View.VISIBLE
        binding.mSplashSkip.setOnClickListener { jumpNext() }
        handler.postDelayed({ jumpNext() }, AD_MILLIS)
    }

    /** Leaves the start screen for the login flow or the logged-in user's next screen; runs once. */
    fun jumpNext() {
        if (jumped) return
        jumped = true
        handler.removeCallbacksAndMessages(null)
        val activity = activity ?: return
        OwnerStartTask(activity, object : BaseTask.OnLoadListener<OwnerStartResponse> {
            override fun onSuccess(response: OwnerStartResponse) {
                toUserPage(activity, UserRepo.getInstance().get(activity))
            }

            override fun onError(errorBean: ErrorBean?) {
                ARouter.getInstance().build("/login/start_activity").navigation()
                ActivityUtil.finish(activity)
            }
        }).get()
    }

    private fun toUserPage(activity: Activity, user: UserInfo?) {
        // As after a login: face type 2 opens its own check and keeps this screen.
        val faceType = user?.ext?.face_replace_status ?: 0
        if (faceType > 0) {
            if (SplashUtil.jumpFaceAuth(faceType)) ActivityUtil.finish(activity)
            return
        }
        UserInfoUtil.registerFlow(user)
        ActivityUtil.finish(activity)
    }

    companion object {
        private const val AD_MILLIS = 3000L
    }
}
