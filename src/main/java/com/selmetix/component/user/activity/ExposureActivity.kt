/*
 * Shows the user's super-exposure status and lets them buy or start exposures. Status and prices
 * are loaded through ExposurePresenter on every onResume. showStatus picks among a
 * running-countdown view and three button states. While an exposure runs, a shared Ticker counts
 * totalLeftTime down once per tick. At zero it reloads the status and posts
 * GetExposureStatusEvent, and buying a package does the same. The price list builds an
 * ExposureAdapter once, and pay() acts on that adapter's selected item.
 */
package com.selmetix.component.user.activity

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.BaseActivity
import com.selmetix.base.Ticker
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.event.GetExposureStatusEvent
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.isNotLogin
import com.selmetix.component.user.R
import com.selmetix.component.user.adapter.ExposureAdapter
import com.selmetix.component.user.databinding.ActivityExposureBinding
import com.selmetix.component.user.https.presenter.ExposurePresenter
import com.selmetix.component.user.https.response.ExposureStatusResponse
import com.selmetix.component.user.https.response.UbCoinResponse
import kotlin.math.min

class ExposureActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exposure)

        // A logged-out user is sent away right after the layout is set, before any status or price
        // request is made.
        if (isNotLogin(false)){
            finish()
            return
        }

        toolbarHeight = resources.getDimensionPixelOffset(R.dimen.action_bar_height)
        SystemUiUtil.adjustStatusBarIcon(this, true)

        binding.titleBar.run {
            setTextColor(resources.getColor(R.color.white))
            setTitle("超级曝光")
            setBgAlpha(0)
        }
        // Fade in the title bar background as the content scrolls
        binding.mScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val alpha = min(1f, scrollY * 1f / toolbarHeight) * 255
            // Example: with scrollY at half of toolbarHeight the alpha is 0.5 × 255, which is 127
            // after truncation. Past the toolbar height it stays clamped at 255.
            binding.titleBar.setBgAlpha(alpha.toInt())
        })

        val info = UserRepo.getInstance().getWithSafe(this)
        ILProxy.with(this)
            .placeholder(UserInfoUtil.getDefaultAvatar(info.user.gender))
            .show(info.user.avatar, binding.ivAvatar);

        binding.mPayButton.setOnClickListener {
            pay()
        }

        MEvent.onEvent(activity, "bp_211")
    }


    override fun onResume() {
        super.onResume()
        adapter?.checkRemoveFree()
        // Status and prices are fetched again on each resume, so returning to the screen shows
        // fresh counts.
        refreshStatus()
        presenter.getPriceList(ExposurePresenter.Type.EXPOSURE) {
            getPriceListSuccess(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mTicker?.stopTick()
    }

    private fun showStatus(res: ExposureStatusResponse.Items) {
        binding.tvExposureNum.text = res.surplus_exposure_num.toString()
        // The old click handler is cleared first so the disabled state below keeps no stale
        // action.
        binding.mUseButton.setOnClickListener(null)
        // When is_draw is 2 an exposure is running: the use button is hidden, and draw_time seeds
        // the countdown in seconds.
        if (res.is_draw == 2) {
            binding.mUseButton.visibility = View.GONE
            binding.mUseUpLayout.visibility = View.VISIBLE
            totalLeftTime = res.draw_time
            showLeftTime(totalLeftTime)
            startTicker()
        } else {
            // A new user gets the free-trial action. Otherwise the button starts a paid exposure
            // only when surplus_exposure_num is above zero, and is disabled at zero or below.
            if (res.is_new == 1) {
                binding.mUseButton.visibility = View.VISIBLE
                binding.mUseButton.isEnabled = true
                binding.mUseButton.text = "免费试用"
                binding.mUseButton.setOnClickListener {
                    take(true)
                }
            } else {
                if (res.surplus_exposure_num > 0) {
                    binding.mUseButton.visibility = View.VISIBLE
                    binding.mUseButton.isEnabled = true
                    binding.mUseButton.text = "开启曝光"
                    binding.mUseButton.setOnClickListener {
                        take(false)
                    }
                } else {
                    binding.mUseButton.visibility = View.VISIBLE
                    binding.mUseButton.isEnabled = false
                    binding.mUseButton.text = "请于下方购买后使用"
                }

            }
            binding.mUseUpLayout.visibility = View.GONE
        }
    }

    private fun getPriceListSuccess(items: UbCoinResponse.Items) {
        binding.mUbValue.text = "我的U币：${items.u_coin}"

        // The adapter is built only on the first successful load. Later resumes refresh only the
        // coin balance, not the price list.
        if (adapter == null) {
            adapter = ExposureAdapter(binding.mPriceListView, {
                // Runs when an item is selected: free packages show a claim label and hide the
                // coin balance, while paid ones show their price in U coins.
                binding.mPayPriceView.text = if (it.isFreeTakePkg) "去领取" else "${it.price}U币 兑换并使用"
                binding.mUbValue.visibility = if (it.isFreeTakePkg) View.GONE else View.VISIBLE
            })
            adapter?.data = items?.priceList?.toMutableList()
        }
    }

    private fun startTicker() {
        // The ticker and its listener are created once, so repeated status refreshes restart the
        // same ticker instead of stacking listeners.
        if (mTicker == null) {
            mTicker = Ticker()
            mTicker?.register(object : Ticker.OnTickListener {
                override fun onTick() {
                    totalLeftTime--
                    if (totalLeftTime <= 0) {
                        refreshStatus()
                        RxBus.getInstance().post(GetExposureStatusEvent())
                        mTicker?.stopTick()
                    }
                    showLeftTime(totalLeftTime)
                }
            })
        }
        mTicker?.startTick()
    }

    private fun showLeftTime(time: Long) {
        var left = time
        // Negative values show as 00:00:00.
        if (left < 0) left = 0
        // Example: 3725 seconds gives hour 1, minute 2, second 5, shown as 01:02:05. Hours do not
        // wrap, so 100 hours shows as 100.
        val hour = left / 3600
        val minute = left / 60 % 60
        val second = left % 60
        val hStr = if (hour < 10) "0$hour" else "$hour"
        val mStr = if (minute < 10) "0$minute" else "$minute"
        val sStr = if (second < 10) "0$second" else "$second"

        binding.mUseUpTime.text = "距结束 $hStr:$mStr:$sStr"
    }

    private fun pay() {
        // Rapid repeat taps are dropped so one purchase is not sent twice.
        if (FastClickUtil.isFastClick()) return
        // With nothing selected, for example before the price list has loaded, the tap does
        // nothing.
        adapter?.selected?.run {
            if (isFreeTakePkg)
                MEvent.onEvent(activity, "bp_210")
            presenter.pay(this) {
                ToastUtil2.showToast(this@ExposureActivity, "购买成功，快去使用吧！")
                refreshStatus()
                RxBus.getInstance().post(GetExposureStatusEvent())
            }
        }
    }

    private fun take(isFreeTake:Boolean) {
        // The status is reloaded only through the presenter's success callback, which swaps the
        // button for the countdown view.
        presenter.take(isFreeTake) {
            refreshStatus()
        }
    }

    private fun refreshStatus() {
        presenter.getStatus() {
            showStatus(it)
        }
    }


    private val presenter = ExposurePresenter(this)
    private lateinit var binding: ActivityExposureBinding
    private var adapter: ExposureAdapter? = null
    private var toolbarHeight = 0
    private var mTicker: Ticker? = null
    /**
     * Seconds left in the running exposure, set from draw_time and decremented on each tick.
     */
    private var totalLeftTime: Long = 0
}
