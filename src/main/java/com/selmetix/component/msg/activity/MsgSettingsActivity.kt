/*
 * Shows and edits the message-filtering settings for the current user, keeping them in one
 * MsgSettingsResult whose flags are the strings "1" or "0". onCreate binds the layout, wires each
 * row and switch, then asks the presenter for the stored settings and, on return, replaces the
 * state and fills the views through inflateView. Each picker or switch writes its choice into that
 * shared state, and onClickSubmit sends the whole state back through the presenter. Age, abode and
 * the two switches need a normal VIP, while income, certification filters and interception need a
 * gold VIP; other users are sent to the VIP center route instead.
 */
package com.selmetix.component.msg.activity

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.selmetix.app_dialog.ItemCheckableDialog
import com.selmetix.app_dialog.wheel.custom.OnWheelCallback
import com.selmetix.app_dialog.wheel.model.WheelItem
import com.selmetix.app_dialog.wheel.utils.WheelHelper
import com.selmetix.base.BaseActivity
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.cache.AdministrativeRegionManager
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.MsgActivityMsgSettingsV2Binding
import com.selmetix.component.msg.https.prsenter.MsgSettingsPresenter
import com.selmetix.component.msg.https.response.MsgSettingsResult

class MsgSettingsActivity : BaseActivity() {

    private var mBinding: MsgActivityMsgSettingsV2Binding? = null
    /**
     * Single source of truth sent on submit; it starts as a default result and is replaced
     * wholesale by the presenter's loaded result, so any field written before the load returns is
     * lost.
     */
    private var mViewState = MsgSettingsResult()


    override fun setTitle() {
        mTitleBar.setTitle("防骚扰设置")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.msg_activity_msg_settings_v2
        )
        MEvent.onEvent(this, "bp_152")
        //页面埋点

        mBinding?.let {
            // The loading layout stays up until inflateView calls showContent after the presenter
            // returns.
            it.layoutLoading.showLoading()
            it.rlAge.setOnClickListener { selectAge() }
            it.rlAbode.setOnClickListener { selectAbode() }
            it.rlIncome.setOnClickListener { selectIncome() }
            it.rlAuth.setOnClickListener { selectAuth() }
            // Returning true from the touch listener consumes the event, so a user without normal
            // VIP cannot flip either switch; on ACTION_DOWN they are also routed to the VIP
            // center.
            it.swAvatar.setOnTouchListener{ v, event ->
                onTouchCheckVip(event)
            }
            it.swHi.setOnTouchListener{ v, event ->
                onTouchCheckVip(event)
            }

            // Setting isChecked in inflateView also fires these listeners, which just write the
            // loaded value back unchanged.
            it.swAvatar.setOnCheckedChangeListener { buttonView, isChecked ->
                mViewState.has_avatar = changeValue(isChecked)
            }
            it.swHi.setOnCheckedChangeListener { buttonView, isChecked ->
                mViewState.greet = changeValue(isChecked) }

            it.tvIntercept.setOnClickListener { onClickIntercept(false) }
            it.tvInterceptCancel.setOnClickListener { onClickIntercept(true) }
            it.tvSubmit.setOnClickListener { onClickSubmit() }
        }

        // The callback replaces mViewState rather than merging into it, then redraws every view
        // from it.
        setPresenter.get {
            mViewState = it
            inflateView()
        }
    }

    private fun onTouchCheckVip(event: MotionEvent): Boolean {
        val isNormalVip = UserInfoUtil.isNormalVip(activity)
        if (event.action == MotionEvent.ACTION_DOWN) {
            if (!isNormalVip) {
                AppJsonHelper.getVipPackageJson(
                    C.VipCode.CHAT_NOT_DISTURB,
                     4
                )
                ARouter.getInstance().build("/user/vip_center_activity")
                    .withInt("openPage", 2).navigation()
            }
        }
        // The same flag decides both whether to navigate and whether to consume the touch; a VIP
        // gets false so the switch handles the touch normally.
        return !isNormalVip
    }

    private fun onClickSubmit() {

        // Analytics events are fired from the state as it is at submit time, before it is sent.
        handleBuriedPoint()
        setPresenter.submit(mViewState)

    }

    private fun handleBuriedPoint() {

        if (isChecked(mViewState.greet)) {
            MEvent.onEvent(this,"bp_153")
        }

        if (!mViewState.age.isNullOrEmpty()) {
            MEvent.onEvent(this,"bp_154")
        }

        if (!mViewState.abode.isNullOrEmpty()) {
            MEvent.onEvent(this,"bp_155")
        }

        if (!mViewState.annual_income.isNullOrEmpty()) {
            MEvent.onEvent(this,"bp_156")
        }

        // One shared event covers all five certification flags; it fires once if any of them is
        // "1".
        if (isChecked(mViewState.auth)
            || isChecked(mViewState.real)
            || isChecked(mViewState.education)
            || isChecked(mViewState.car)
            || isChecked(mViewState.house)) {
            MEvent.onEvent(this,"bp_157")
        }
    }

    private fun onClickIntercept(cancel: Boolean) {
        MEvent.onEvent(this, "bp_159")

        if (UserInfoUtil.isGoldVip(activity)) {
            // Gold VIPs toggle the flag whichever button was tapped; cancel only decides which of
            // the two views is shown afterwards.
            mViewState.vip_intercept = checkedNot(mViewState.vip_intercept)
            mBinding?.tvIntercept?.visibility = if (cancel) View.VISIBLE else View.GONE
            mBinding?.llInterceptCancel?.visibility = if (cancel) View.GONE else View.VISIBLE
        } else {
            navigateToVipDialog()
        }
    }

    private fun navigateToVipDialog() {

        val key = C.VipCode.CHAT_NOT_DISTURB

        // The numeric argument passed to getVipPackageJson depends on whether the user already has
        // normal VIP.
        if (UserInfoUtil.isNormalVip(activity)) {
            AppJsonHelper.getVipPackageJson(key,
                6)
        } else {
            AppJsonHelper.getVipPackageJson(key,
                7)

        }
        ARouter.getInstance().build("/user/vip_center_activity")
            .withInt("openPage", 3).navigation()
    }

    //认证情况
    private val mAuthItems : List<ItemCheckableDialog.ItemCheckable> = listOf(
            ItemCheckableDialog.ItemCheckable("实名认证"),
            ItemCheckableDialog.ItemCheckable("真人认证"),
            ItemCheckableDialog.ItemCheckable("学历认证"),
            ItemCheckableDialog.ItemCheckable("车辆认证"),
            ItemCheckableDialog.ItemCheckable("房产认证")
    )

    /**
     * The dialog items are pre-checked from the state each time, so reopening it reflects the last
     * confirmed choice.
     */
    private fun selectAuth() {
        if (UserInfoUtil.isGoldVip(activity)) {
            mAuthItems[0].checked = isChecked(mViewState.auth)
            mAuthItems[1].checked = isChecked(mViewState.real)
            mAuthItems[2].checked = isChecked(mViewState.education)
            mAuthItems[3].checked = isChecked(mViewState.car)
            mAuthItems[4].checked = isChecked(mViewState.house)

            ItemCheckableDialog.Builder(activity)
               .confirm(callback = object: ItemCheckableDialog.Callback{
                    override fun call(checkedItems: List<Int>) {
                        onCheckAuthReturn(checkedItems)
                    }
                })
                .title("认证情况")
                .items(mAuthItems)
                .build()
                .show()

        } else {
            navigateToVipDialog()
        }
    }

    /**
     * Expects indices 0 to 4 in the order of mAuthItems; any other index fails at the list lookup
     * before the when is reached.
     */
    private fun onCheckAuthReturn(checkedItems: List<Int>) {
        // All flags are reset first so items left unchecked in the dialog end up "0".
        mViewState.auth = "0"
        mViewState.real = "0"
        mViewState.education = "0"
        mViewState.car = "0"
        mViewState.house = "0"

        if (checkedItems.isNotEmpty()) {
            val builder = StringBuilder()
            checkedItems.forEach { index ->
                builder.append(mAuthItems[index].content).append("/")
                when (index) {
                    0 -> mViewState.auth = "1"
                    1 -> mViewState.real = "1"
                    2 -> mViewState.education = "1"
                    3 -> mViewState.car = "1"
                    4 -> mViewState.house = "1"
                }
            }

            // Safe here because a non-empty list appended at least one "/"; for indices [0, 3] the
            // text goes "实名认证/车辆认证/" to "实名认证/车辆认证" and, after removing "认证", to "实名/车辆".
            builder.deleteCharAt(builder.length - 1)
            mBinding?.tvAuthContent?.text = builder.toString().replace("认证", "")

        } else {
            mBinding?.tvAuthContent?.text =""
        }
    }

    private fun selectIncome() {
        if (UserInfoUtil.isGoldVip(activity)) {
            // The current label text is the default selection, so an empty label opens at the "不限"
            // hint.
            WheelHelper.withSingleIncome(this)
                .setHint("不限")
                .setDefaultSelected(mBinding?.tvIncomeContent?.text?.toString())
                .setCallback(object : OnWheelCallback<WheelItem> {
                    override fun onResult(vararg result: WheelItem?) {
                        if (result.isNotEmpty()) {
                            val income = result[0]?.label ?: ""
                            // Picking "不限" stores an empty string, meaning no income filter, and
                            // clears the label.
                            val match = if (income == "不限") "" else income
                            mBinding?.tvIncomeContent?.text = match
                            mViewState.annual_income = match
                        }
                    }
                })
                .show()
        } else {
            navigateToVipDialog()
        }
    }

    private fun selectAbode() {
        // Abode needs only normal VIP, unlike income and certification, which need gold.
        if (UserInfoUtil.isNormalVip(activity)) {
             getAllCity()
        } else {
            ARouter.getInstance().build("/user/vip_center_activity")
                .withInt("openPage", 2).navigation()
        }
    }

    private fun selectAge() {
        if (UserInfoUtil.isNormalVip(activity)) {
            WheelHelper.withRangeAge(this)
                .setTitle("年龄范围")
                .setHint("不限","不限")
                .setSeparator("~")
                .setDefaultSelected(mBinding?.tvAgeContent?.text?.toString() ?: "")
                .setCallback(object : OnWheelCallback<WheelItem> {
                    override fun onResult(vararg result: WheelItem?) {
                        // Either end set to "不限" becomes empty; for min "25" and max "30" the age
                        // is "25~30", for max "不限" it is just "25", and with both "不限" it is "".
                        var minAge = result[0]?.label ?: ""
                        if (minAge == "不限") minAge = ""
                        var maxAge = result[1]?.label ?: ""
                        if (maxAge == "不限") maxAge = ""
                        mViewState.age = if ("" == maxAge) minAge else  minAge + "~" + maxAge
                        mBinding?.tvAgeContent?.text = mViewState.age
                    }
                })
                .show()

        } else {
            ARouter.getInstance().build("/user/vip_center_activity")
                .withInt("openPage", 2).navigation()
        }
    }

    private fun getAllCity() {
        // Nothing is shown if the region list comes back null.
        AdministrativeRegionManager.getInstance().get(this) { list ->
            if (list != null) {
                val cities = ArrayList(list)
                WheelHelper.withArea(this, cities)
                    .setTitle("工作生活地")
                    .showHintProvince()
                    .showHintCity()
                    .setDefaultSelected(mBinding?.tvAbodeContent?.text?.toString())
                    .setCallback(object : OnWheelCallback<String> {
                        override fun onResult(vararg result: String?) {
                            var province = result[0]!!

                            // A "不限" province becomes empty; with an empty city only the province
                            // is stored, otherwise both are joined as "province-city".
                            if (province == "不限") province = ""
                            val city = result[1]!!
                            mViewState.abode = if ("" == city) province else province + "-" + city
                            mBinding?.tvAbodeContent?.text = mViewState.abode
                        }

                    }).show()
            }
        }
    }

    /**
     * Rebuilds every view from mViewState; it is only called after the presenter's load.
     */
    private fun inflateView() {

        mBinding?.let {
            it.layoutLoading.showContent()
            it.swAvatar.isChecked = isChecked(mViewState.has_avatar)
            it.swHi.isChecked = isChecked(mViewState.greet)
            it.tvAgeContent.text = mViewState.age
            it.tvAbodeContent.text = mViewState.abode
            it.tvIncomeContent.text = mViewState.annual_income

            val isChecked = isChecked(mViewState.vip_intercept)
            it.llInterceptCancel.visibility = if (isChecked) View.VISIBLE else View.GONE
            // The two intercept views are kept mutually exclusive: exactly one of them is visible.
            it.tvIntercept.visibility = if (it.llInterceptCancel.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            val builder = StringBuilder()
            if (isChecked(mViewState.auth)) {
                builder.append(mAuthItems[0].content).append("/")
            }
            if (isChecked(mViewState.real)) {
                builder.append(mAuthItems[1].content).append("/")
            }
            if (isChecked(mViewState.education)) {
                builder.append(mAuthItems[2].content).append("/")
            }
            if (isChecked(mViewState.car)) {
                builder.append(mAuthItems[3].content).append("/")
            }
            if (isChecked(mViewState.house)) {
                builder.append(mAuthItems[4].content).append("/")
            }

            // The guard is needed because no flag may be set; deleteCharAt(-1) on an empty builder
            // would throw.
            if (builder.isNotEmpty())
                builder.deleteCharAt(builder.length - 1)

            it.tvAuthContent.text = builder.toString().replace("认证", "")
        }
    }

    /**
     * Created at construction, so it already exists when onCreate calls get.
     */
    private val setPresenter: MsgSettingsPresenter = MsgSettingsPresenter(this)

    private fun checkedNot(value: String): String = if (isChecked(value)) "0" else "1"
    /**
     * Only the exact string "1" counts as on; null, "0" or any other value is off.
     */
    private fun isChecked(value: String?): Boolean = (value == "1")
    private fun changeValue(check: Boolean): String = if (check) "1" else "0"


}
