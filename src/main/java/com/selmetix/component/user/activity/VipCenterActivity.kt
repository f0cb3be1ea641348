/*
 * Runs a tabbed membership-purchase screen whose pager holds either two pages (VIP, SVIP) or three
 * (heart, VIP, SVIP), depending on the cached hideHeart() config flag. Every position lookup goes
 * through normalIndex() and goldIndex() for that reason. onCreate sets up the shared
 * VipCenterModel, builds the pager and tabs in init(), then picks a starting tab from the
 * "openPage" extra or the stored user's membership flags. Page changes restyle the title bar,
 * status-bar icons and button tints. EventBus coupon and payment events are forwarded to the
 * model, keyed by the current fragment's hashCode.
 */
package com.selmetix.component.user.activity

import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView

import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import cn.zhxu.okhttps.OkHttps

import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peltaza.base.custom.utils.IntentParser
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.peltaza.libs.wpay.api.event.PayResultEvent
import com.selmetix.base.BaseActivity
import com.selmetix.base.BaseApplication
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.BuyChatCardEvent
import com.selmetix.base.event.ChooseCouponEvent
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.FastClickUtil
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.SystemUiUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.ActivityUserVipCenterBinding
import com.selmetix.component.user.fragment.VipGoldFragment
import com.selmetix.component.user.fragment.VipHeartFragment
import com.selmetix.component.user.fragment.VipNormalFragment
import com.selmetix.component.user.response.BuyChatCardResponse
import com.selmetix.component.user.viewmodel.VipCenterModel

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class VipCenterActivity : BaseActivity() {

	private var tabLayoutMediator: TabLayoutMediator? = null
	private lateinit var binding: ActivityUserVipCenterBinding
	private var mUid: String? = null
	private var mAvatar: String? = null
	private var mName: String? = null

	private var isStatusBarDark = true

	private var hide_heart: Boolean? = null

	/**
	 * Created lazily, so the observer is registered on first access in onCreate. When the model
	 * reports a tabPosition different from the pager's, the pager jumps there; the inequality
	 * check avoids re-selecting the same page.
	 */
	private val dataModel by lazy {
		ViewModelProvider(this, ViewModelProvider.NewInstanceFactory())
			.get(VipCenterModel::class.java).also {
				it.data.observe(this) { data ->
					binding.mViewPager.apply {
						if (currentItem != data.tabPosition) {
							currentItem = data.tabPosition
						}
					}
				}
			}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		dataModel.init()

		binding = DataBindingUtil.setContentView(
			this,
			R.layout.activity_user_vip_center
		)
		// Needed for onChooseCoupon and onPayResultEvent; paired with the unregister in onDestroy.
		EventBus.getDefault().register(this)
		SystemUiUtil.enableStatusBarTranslucent(this, binding.mTitleBar)
		// isStatusBarDark starts as true, so passing false here always gets past the equality
		// guard and applies the icon style once.
		withStatusBar(false)
		init()

		val chooseIndex = IntentParser.getIntValue(intent, "openPage", 0)
		mUid = IntentParser.getStringExtra(intent, "mUid", null)
		mAvatar = IntentParser.getStringExtra(intent, "mAvatar", null)
		mName = IntentParser.getStringExtra(intent, "mName", null)

		// openPage 1 maps to the first tab, 2 to the VIP tab and 3 to the SVIP tab. Any other
		// value is resolved from the stored user, in this order: gold fees first, then normal,
		// then heart (index 0). A missing user or no flag falls back to VIP. Example: openPage 3
		// with the heart tab hidden gives index 1.
		val index = when (chooseIndex) {
			1 -> 0
			2 -> normalIndex()
			3 -> goldIndex()
			else -> {
				UserRepo.getInstance().get(this)?.let {
					when {
						// 金卡会员
						it.user?.member_fees_status == 1 -> goldIndex()
						// 普通会员
						it.user?.normal_member_fees_status == 1 -> normalIndex()
						// 心动会员
						it.user?.heartbeat_member_fees_status == 1 -> 0
						else -> normalIndex()
					}
				} ?: normalIndex()
			}
		}

		// Page 0 is already the pager's default. Only a later page needs setting, and passing
		// false jumps there without animating through the pages in between.
		if (index > 0) {
			binding.mViewPager.setCurrentItem(index, false)
		}
	}

	override fun withStatusBar() {
		// 不在此添加透明状态栏
	}


	override fun onBackPressed() {
		// With no target uid, a user who is neither VIP nor SVIP and has experience_vip_code 1 is
		// sent to the trial page for a result instead of leaving. With a uid, back opens the
		// unlock screen with uid, avatar and name as JSON, then closes this screen.
		if (mUid.isNullOrEmpty()) {
			val user =
				UserRepo.getInstance().getWithSafe(this)
			if (!UserInfoUtil.isNormalVip(user) &&
				!UserInfoUtil.isGoldVip(user) &&
				user.ext.experience_vip_code == 1
			) {
				ARouter.getInstance()
					.build("/user/vip_try")
					.navigation(this, REQUEST_CODE_VIP_TRY)
			} else {
				super.onBackPressed()
			}
		} else {
			// Guards against opening the unlock screen twice on rapid presses.
			if (FastClickUtil.isFastClick()) {
				return
			}
			val params = JSONObject()
			params.put("to_uid", mUid)
			params.put("avatar", mAvatar)
			params.put("name", mName)
			ARouter.getInstance()
				.build("/msg/simple_unlock")
				.withString("extra_key_json", params.toJSONString())
				.navigation()
			finish()
		}
	}

	fun buy() {
		// The loading dialog is shown first, so every exit path (offline, success, error) hides
		// it. A null response only dismisses the dialog. Otherwise the code posts
		// BuyChatCardEvent, shows the server message and closes the screen. Error code 1003 also
		// opens the coin dialog.
		LoadingDialogHelper.showOpLoading(activity)
		if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
			LoadingDialogHelper.hideOpLoading()
			ToastUtil2.showToast("没有网络，请检查网络是否连接")
			return
		}
		OkHttps.async("/user/buy_chat_card")
			.bind(this)
			.addBodyPara("to_uid", mUid)
			.setOnResBean(BuyChatCardResponse::class.java) {
				LoadingDialogHelper.hideOpLoading()
				if (it == null) {
					return@setOnResBean
				}
				RxBus.getInstance().post(BuyChatCardEvent())
				ToastUtil2.showToast(activity, it.errMsg)
				ActivityUtil.finish(activity)
			}
			.setOnException(object : RequestErrorCallback() {
				override fun onError(code: Int, error: String?) {
					LoadingDialogHelper.hideOpLoading()
					ToastUtil2.showToast(activity, error)
					if (code == 1003) {
						ARouter.getInstance().build("/user/ub_coin_dialog").navigation()
					}
				}
			})
			.post()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Result code 73 from the trial page, which onBackPressed launches with this request code,
		// also closes this screen; any other result keeps it open.
		if (requestCode == REQUEST_CODE_VIP_TRY && resultCode == 73) {
			finish()
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		EventBus.getDefault().unregister(this)
		tabLayoutMediator?.detach()
	}

	private fun init() {
		binding.mBackButton.setOnClickListener {
			onBackPressed()
		}

		binding.mMoreButton.setOnClickListener {
			if (FastClickUtil.isFastClick())
				return@setOnClickListener
			ARouter.getInstance().build("/base/activity_vip_center_more")
				.navigation()
		}

		binding.mViewPager.let {
			// 禁用回弹效果
			it.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER
			it.offscreenPageLimit = 1
			it.adapter = object : FragmentStateAdapter(this@VipCenterActivity) {

				// The page order here must match normalIndex, goldIndex, changeTitleBar and the
				// tab titles: [VIP, SVIP] when the heart tab is hidden, otherwise [heart, VIP,
				// SVIP].
				override fun createFragment(position: Int): Fragment {
					return if (hideHeart()) {
						when (position) {
							0 -> VipNormalFragment()
							else -> VipGoldFragment()
						}
					} else {
						when (position) {
							0 -> VipHeartFragment()
							1 -> VipNormalFragment()
							else -> VipGoldFragment()
						}
					}
				}

				override fun getItemCount(): Int {
					return if (hideHeart()) {
						2
					} else {
						3
					}
				}
			}
			// Swiping is off, so pages change only through tab taps or setCurrentItem.
			it.isUserInputEnabled = false
			it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
				override fun onPageSelected(position: Int) {
					super.onPageSelected(position)
					changeTitleBar()
					// The SVIP page gets the dark status-bar setting and white buttons; every
					// other page gets black buttons. The more button copies the back button's
					// tint.
					withStatusBar(position == goldIndex())
					binding.mBackButton.imageTintList = ColorStateList.valueOf(
						resources.getColor(
							if (position == goldIndex()) {
								android.R.color.white
							} else {
								android.R.color.black
							}
						)
					)
					binding.mMoreButton.imageTintList = binding.mBackButton.imageTintList
				}
			})
		}

		binding.mTabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
			private fun changeMenuTextStyle(tab: TabLayout.Tab, isSelected: Boolean) {
				// Relies on every tab having the TextView custom view set by the mediator. A
				// selected SVIP tab uses light text, any other selected tab dark text, and
				// unselected tabs grey; fake bold marks the selection.
				val textView = tab.customView as TextView
				textView.setTextColor(
					resources.getColor(
						if (isSelected) {
							if (tab.position == goldIndex()) {
								R.color.color_f6f6f6
							} else {
								R.color.tv_1C212E
							}
						} else R.color.tv_C2C3C8
					)
				)
				textView.isSelected = isSelected
				textView.paint.isFakeBoldText = isSelected
			}


			override fun onTabSelected(tab: TabLayout.Tab) {
				changeMenuTextStyle(tab, true)
			}

			override fun onTabUnselected(tab: TabLayout.Tab) {
				changeMenuTextStyle(tab, false)
			}

			override fun onTabReselected(tab: TabLayout.Tab) {
			}
		})
		TabLayoutMediator(binding.mTabLayout, binding.mViewPager) { tab, position ->
			if (tab.customView == null) {
				tab.setCustomView(R.layout.layout_user_vip_tab_custom)
			}
			if (hideHeart()) {
				(tab.customView as TextView).run {
					text = if (position == 0) "VIP" else "SVIP"
				}
			} else {
				(tab.customView as TextView).run {
					text = when (position) {
						0 -> "心动特权"
						1 -> "VIP"
						else -> "SVIP"
					}
				}
			}
		}.apply {
			attach()
			tabLayoutMediator = this
		}
	}


	/**
	 * Finds the current page's scroll view by id. Within 10 px of the top, the bar is transparent
	 * (0); past that, it is near-black on SVIP and white elsewhere. Example: scrollY 4 gives
	 * transparent, and scrollY 25 on SVIP gives #0E0E0E. Any exception, such as a page not yet
	 * inflated, leaves the bar unchanged.
	 */
	fun changeTitleBar() {
		try {

			val index = binding.mViewPager.currentItem

			val scrollView: NestedScrollView? = findViewById(
				if (hideHeart()) {
					if (index == 0) {
						R.id.mNormalScrollView
					} else {
						R.id.mGoldScrollView
					}
				} else {
					when (index) {
						0 -> R.id.mHeartScrollView
						1 -> R.id.mNormalScrollView
						else -> R.id.mGoldScrollView
					}
				}
			)

			val color = if ((scrollView?.scrollY ?: 0) < 10) {
				// 显示透明
				0
			} else {
				if (index == goldIndex()) {
					Color.parseColor("#0E0E0E")
				} else {
					resources.getColor(android.R.color.white)
				}
			}
			binding.mTitleBar.setBackgroundColor(color)
		} catch (e: Exception) {
		}
	}

	/**
	 * Remembers the last state applied, so SystemUiUtil is only called when it changes.
	 */
	private fun withStatusBar(isDark: Boolean) {
		if (isStatusBarDark == isDark) {
			return
		}
		isStatusBarDark = isDark
		SystemUiUtil.adjustStatusBarIcon(this, isDark)
	}

	@Subscribe
	fun onChooseCoupon(event: ChooseCouponEvent) {
		// Events without a coupon are ignored. The current fragment's hashCode tells the model
		// which page the coupon belongs to.
		event.coupon?.let {
			dataModel.data.onCouponChanged(getCurrentFragmentType(), it)
		}
	}

	@Subscribe(
		priority = 9,
		threadMode = ThreadMode.MAIN
	)
	/**
	 * Delivered on the main thread at priority 9. Payments that arrive while the screen is
	 * finishing, and failed payments, are ignored.
	 */
	fun onPayResultEvent(event: PayResultEvent) {
		if (this@VipCenterActivity.isFinishing) {
			return
		}
		if (!event.result.isSuccess) {
			return
		}
		dataModel.data.onPaySuccessEvent(getCurrentFragmentType())
	}


	private fun getCurrentFragmentType(): Int {
		// FragmentStateAdapter tags its fragments "f" plus the item id, which is the position
		// under the default ids. If that page's fragment does not exist yet, the result is 0.
		return supportFragmentManager
			.findFragmentByTag("f${binding.mViewPager.currentItem}")
			?.hashCode() ?: 0
	}

	fun changeToGoldTab() {
		binding.mViewPager.currentItem = 2
	}

	fun hideHeart(): Boolean {
		// The config is read once and cached. The heart tab shows only when android_heart_special
		// is 1, so the page count and all indices stay fixed for the activity's lifetime.
		if (hide_heart == null) {
			hide_heart = ConfigRepo.getInstance().get(this).android_heart_special != 1
		}
		return hide_heart!!
	}

	private fun normalIndex(): Int {
		return if (hideHeart()) {
			// [vip, gold]
			0
		} else {
			// [heart, vip, gold]
			1
		}
	}

	private fun goldIndex(): Int {
		return if (hideHeart()) {
			// [vip, gold]
			1
		} else {
			// [heart, vip, gold]
			2
		}
	}

	/**
	 * Request code 74 ties the trial page's result back to onActivityResult.
	 */
	private companion object {
		@Suppress("DEPRECATION")
		@Deprecated("")
		const val REQUEST_CODE_VIP_TRY = 74
	}
}
