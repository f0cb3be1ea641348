/*
 * Shows the user's exposure status as one of three panels and starts an exposure when tapped.
 * getStatus fetches the status from ExposurePresenter, stores it in data and switches panels. An
 * active exposure plays its animation, flips its content and counts down draw_time with a Ticker;
 * otherwise a panel shows either the remaining count or an offer to get more. Event-bus
 * subscriptions either refresh the status or trigger a tap. onClickUseExposure needs the stored
 * data, so taps before the first response do nothing. Detaching stops the flipper and the ticker.
 */
package com.selmetix.component.msg.widget

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.Ticker
import com.selmetix.base.event.ClickUseExposureEvent
import com.selmetix.base.event.GetExposureStatusEvent
import com.selmetix.base.event.UseExposureEvent
import com.selmetix.base.lifecycle.LifecycleFrameLayout
import com.selmetix.base.utils.SvgaPlayer
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.msg.databinding.MsgLayoutExposureV8Binding
import com.selmetix.component.msg.https.prsenter.ExposurePresenter
import com.selmetix.component.msg.https.response.ExposureStatusResponse

class ExposureLayoutV8 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LifecycleFrameLayout(context, attrs) {

    private val binding: MsgLayoutExposureV8Binding

    private val presenter = ExposurePresenter(context)

    private var data: ExposureStatusResponse.Items? = null

    private var mTicker: Ticker? = null

    private var totalLeftTime = 0L

    /**
     * Set by UseExposureEvent so that the next status response is followed by a use attempt with
     * fresh data; cleared as soon as it is used.
     */
    private var useClicked = false

    init {
        binding = MsgLayoutExposureV8Binding.inflate(LayoutInflater.from(context), this, true)
        setOnClickListener{
            // ClickUtils drops rapid repeated taps.
            if(!ClickUtils.isFastClick()) {
                onClickUseExposure()
            }
        }
        handleRxBus()
        getStatus()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        binding.mUsingFlipper.run {
            if(isFlipping) {
                stopFlipping()
            }
        }
        mTicker?.stopTick()
    }

    private fun handleRxBus() {
        createDestroySubscription(GetExposureStatusEvent::class.java) {
            getStatus()
        }
        createDestroySubscription(UseExposureEvent::class.java) {
            useClicked = true
            getStatus()
        }
        createDestroySubscription(ClickUseExposureEvent::class.java) {
            onClickUseExposure()
        }
    }

    private fun getStatus() {
        presenter.getStatus { it ->
            data = it
            val isNew = it.is_new == 1
            binding.mUnOpenTip.text = if (isNew) "免费体验" else "开启"
            binding.mUsingFlipper.run {
                // The flipper is stopped first, so each refresh starts from a stopped flipper and
                // only the active state restarts it.
                if(isFlipping) {
                    stopFlipping()
                }
            }
            val leftTimeSpan = getLeftTimesSpan(it.surplus_exposure_num)
            binding.mUsingCountTip.text = leftTimeSpan
            binding.mWaitOpenCountTip.text = leftTimeSpan
            // All panels are hidden first; if is_draw is neither 2 nor 1 while is_new is 1, none
            // of them becomes visible again.
            binding.mUnOpenLayout.visibility = GONE
            binding.mWaitOpenLayout.visibility = GONE
            binding.mUsingLayout.visibility = GONE
            if (it.is_draw == 2) { // 曝光中
                binding.mUsingLayout.visibility = VISIBLE
                val usingStream = context.assets.open("svga_exposure_using.svga")
                SvgaPlayer(context).play(usingStream, "svga_exposure_using", binding.mUsingBg)
                startTicker(it.draw_time)
                binding.mUsingFlipper.startFlipping()
            } else if (it.is_draw == 1 || !isNew) { // 未开启或待开启
                if (it.surplus_exposure_num > 0) {
                    binding.mWaitOpenLayout.visibility = VISIBLE
                } else {
                    binding.mUnOpenLayout.visibility = VISIBLE
                    val getStream = context.assets.open("svga_exposure_get.svga")
                    SvgaPlayer(context).play(getStream, "svga_exposure_get", binding.mUnOpenBg)
                }
            }
            if (useClicked) {
                useClicked = false
                onClickUseExposure()
            }
        }
    }

    private fun getLeftTimesSpan(value: Int): SpannableString {
        val size = value.toString().length
        val span = SpannableString("剩 $value 次")
        // Only the number after the two-character prefix is bold; for 12 the text is 剩 12 次 and
        // indices 2 to 4 are bold.
        span.setSpan(StyleSpan(Typeface.BOLD), 2, 2+size, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return span
    }

    private fun onClickUseExposure() {
        val it = data ?: return
        val isNew = it.is_new == 1
        // A free first use or remaining uses lead to a start, but only with an uploaded avatar and
        // a passed identity check; otherwise the required-info page opens. With no uses left, the
        // package dialog opens.
        if (isNew || it.surplus_exposure_num > 0) {
            if (UserInfoUtil.hasUploadAvatar2(context) && UserInfoUtil.getIdAuthStatus2(context)) {
                presenter.take(isNew) {
                    ToastUtil2.showToast(context, if(it.is_draw == 2) "超级曝光续时已生效"
                            else "超级曝光已生效")
                }
            } else {
                ARouter.getInstance().build("/msg/exposure_required_info").navigation()
            }
        } else {
            ARouter.getInstance().build("/user/exposure_pkg_dialog").navigation()
        }
    }

    private fun startTicker(total: Long) {
        this.totalLeftTime = total
        showLeftTime(total)
        // The ticker and its listener are created once and reused; later calls only reset
        // totalLeftTime and start ticking again.
        if (mTicker == null) {
            mTicker = Ticker()
            mTicker?.register(object : Ticker.OnTickListener {
                override fun onTick() {
                    totalLeftTime--
                    if (totalLeftTime <= 0) {
                        getStatus()
                        mTicker?.stopTick()
                    }
                    showLeftTime(totalLeftTime)
                }
            })
        }
        mTicker?.startTick()
    }

    private fun showLeftTime(seconds: Long) {
        // Negative input shows 00:00:00, and hours are not wrapped, so 3725 gives 01:02:05 and
        // 90000 gives 25:00:00.
        val realSeconds = if (seconds < 0) 0L else seconds
        val hour = realSeconds / 3600
        val minute = realSeconds / 60 % 60
        val second = realSeconds % 60
        val hourStr = if (hour < 10) "0${hour}" else "$hour"
        val minuteStr = if (minute < 10) "0${minute}" else "$minute"
        val secondStr = if (second < 10) "0${second}" else "$second"
        binding.mUsingTimeTip.text = "${hourStr}:${minuteStr}:${secondStr}"
    }
}
