/*
 * Shows one wheel picker for a single profile attribute (height, weight, constellation, zodiac or
 * nation), chosen by the "extra_key_wheel_type" argument, and saves the chosen value. The wheel's
 * initial value is read from the cached user in UserRepo. Commit sends the value through
 * EditInfoLayout, or through UserMateLayout for the spouse constellation, then writes it into the
 * cached user and moves on to the next step. Skip jumps ahead along a fixed chain of pages without
 * saving. The type, from and auth arguments together decide the progress bar, the save path and
 * the next page.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.app_dialog.wheel.custom.WheelSinglePicker
import com.selmetix.app_dialog.wheel.model.WheelItem
import com.selmetix.app_dialog.wheel.utils.WheelSourceConstant
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CompleteUtils
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.user.R
import com.selmetix.component.user.event.UserMateEvent
import com.selmetix.component.user.layout.UserMateLayout
import com.selmetix.component.user.request.UserMateRequest
import com.selmetix.view.TitleBar
import java.util.ArrayList

class SelectSingleWheelFragment : LifecycleFragment(), View.OnClickListener {


    /**
     * Flow selector read from "extra_key_from_type": 1 is the spouse requirement flow, 2 changes
     * only the progress count, and any other value is the default own-profile flow.
     */
    private var from = 0
    private lateinit var title_bar: TitleBar
    private lateinit var tv_commit: TextView
    private lateinit var tv_select_title: TextView
    private lateinit var mSinglePicker: WheelSinglePicker
    private lateinit var progress: ProgressBar
    private lateinit var mEditInfoLayout: EditInfoLayout
    lateinit var type: String
    /**
     * Holds the value being saved, set in onClick before the request is sent so that
     * mListener.onSuccess can copy it into the cached user.
     */
    lateinit var infoString: String
    /**
     * Equals "auth" only for the completion flow; that value overrides from for progress, skip and
     * post-save navigation.
     */
    private lateinit var auth: String
    private lateinit var userMateLayout: UserMateLayout
    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_wheel_info
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        // When the arguments lack the type, "high" is used. newFragment omits "complete_and_auth"
        // for a blank auth, so auth then becomes "".
        type = arguments?.getString("extra_key_wheel_type", "high").toString()
        auth = arguments?.getString("complete_and_auth", "").toString()
        // Requires arguments to be set, as newFragment does; the !! throws when they are missing.
        from = arguments?.getInt("extra_key_from_type", 0)!!
        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.rightView.visibility = View.VISIBLE
        title_bar.setBgResource(0)
        tv_commit.setOnClickListener(this)
        // Both API tasks are created up front because the commit path for a type and flow is only
        // chosen in onClick.
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)
        val userInfo = UserRepo.getInstance().getWithSafe(context)
        userMateLayout = createApiTask(UserMateLayout::class.java)
        // Progress depends on which completion flow opened this page
        if (auth=="auth"){
            progress.max = 7
            progress.progress = 3
        }else{
            if (from == 1) {
                progress.max = 12
                progress.progress = UserInfoUtil.countEditInfoSpouse(activity)
            } else if (from == 2) {
                progress.max = 20
                progress.progress = UserInfoUtil.countEditAboutMeInfo(activity)
            } else {
                // In the default flow progress.max is not set, so the maximum from the layout
                // remains in use.
                progress.progress = UserInfoUtil.countEditInfo(activity)
            }
        }
        if (type == "high") {
            tv_select_title.text = "我的身高"
            // A missing height is passed as 0, and WheelSourceConstant picks the start value from
            // it together with the gender; the wheel shows a "cm" unit.
            setWheelData(WheelSourceConstant.getHeightDefault(userInfo?.info?.high ?: 0,userInfo.user.gender).toString(), WheelSourceConstant.getHeightSource(), false, "cm")
        } else if (type == "constellation") {
            tv_select_title.text = if (from == 1) "你希望Ta的星座" else "我的星座"
            val singleSource = WheelSourceConstant.getSingleSource(view.context, "wheel_constellation.json")
            // Falls back to "白羊座" when the stored constellation is null. The spouse flow reads
            // mate_ask, while other flows read the user's own constellation.
            var constellation: String? = "白羊座"
            constellation = if (from == 1) {
                userInfo?.mate_ask?.constellation ?: constellation
            } else {
                userInfo?.user?.constellation ?: constellation
            }
            // Only the spouse flow gets the extra "不限" hint entry.
            setWheelData(constellation, singleSource, from == 1)
        } else if (type == "weight") {
            tv_select_title.text = "我的体重"
            setWheelData(WheelSourceConstant.getWeightDefault(userInfo?.info?.weight ?: 0,userInfo.user.gender).toString(), WheelSourceConstant.getWeightSource(), false, "kg")
        } else if (type == "zodiac") {
            tv_select_title.text = "我的属相"
            val singleSource = WheelSourceConstant.getSingleSource(view.context, "wheel_zodiac.json")
            setWheelData(userInfo?.info?.zodiac, singleSource)
        } else if (type == "nationality") {
            tv_select_title.text = "我的民族"
            val singleSource = WheelSourceConstant.getSingleSource(view.context, "wheel_nation.json")
            setWheelData(userInfo?.info?.nation, singleSource)
        }
        // Spouse requirement saved: store the chosen constellation locally and go to the next step
        createDestroySubscription(UserMateEvent::class.java) {
            val withSafe = UserRepo.getInstance().get(activity)
            // When nothing is selected the stored mate_ask stays unchanged, but the page still
            // moves to the next spouse step and closes.
            mSinglePicker.selected?.let {
                withSafe.mate_ask.constellation = it.label
            }
            UserRepo.getInstance().store(activity, withSafe)
            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToSpouseEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }
    }

    /**
     * hasHint controls only whether "不限" is passed to the picker, and unit is set before the data
     * so the unit text is in place when the items load.
     */
    private fun setWheelData(defaultValue: String?, singleSource: ArrayList<WheelItem>, hasHint: Boolean = false, unit: String? = null) {
        mSinglePicker.setUnitText(unit)
        mSinglePicker.setData(singleSource, defaultValue, if (hasHint) "不限" else null)
    }

    /**
     * Must run before anything else in onViewCreated because every lateinit view used later is
     * bound here.
     */
    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        tv_commit = view.findViewById(R.id.tv_commit)
        tv_select_title = view.findViewById(R.id.tv_select_title)
        mSinglePicker = view.findViewById(R.id.mSinglePicker)
        progress = view.findViewById(R.id.progress)
        // Skip navigates without saving anything. In the default flow the chain runs high → weight
        // → constellation → zodiac → marry time, and nationality leads to the native place page.
        // In the spouse flow, constellation leads to the drink page with from = 1.
        title_bar.rightView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                if (auth == "auth") {
                    CompleteUtils.startActivity(activity, 3)
                } else {
                    if (from == 1) {
                        if (type == "constellation") {
                            ARouter.getInstance().build("/user/activity_select_drink_info").withInt("extra_key_from_type", 1).navigation()
                        } else {
                            UserInfoUtil.goToSpouseEditInfoStep(activity)
                        }
                    } else {
                        if (type == "high") {
                            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "weight").navigation()
                        } else if (type == "weight") {
                            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "constellation").navigation()
                        } else if (type == "constellation") {
                            ARouter.getInstance().build("/user/activity_select_wheel_info").withString("extra_key_wheel_type", "zodiac").navigation()
                        } else if (type == "zodiac") {
                            ARouter.getInstance().build("/user/activity_select_marry_time_info").navigation()
                        } else if (type == "nationality") {
                            ARouter.getInstance().build("/user/activity_select_place_info").withString("extra_key_place_type", "native").navigation()
                        } else {
                            // Any type outside the five known ones falls back to the general
                            // next-step helper.
                            UserInfoUtil.goToEditInfoStep(activity)
                        }
                    }
                }
                // Runs after every branch, so this page always closes once the next one is
                // launched.
                ActivityUtil.finish(activity)
            }

        })
        // Back opens a confirmation dialog. Only the cancel button ("确认退出") leaves through
        // onBackPressed, and the confirm button adds no action of its own.
        title_bar.leftView?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                .setCancelLabel("确认退出")
                .setCancelClickListener {
                    activity?.onBackPressed()
                }
                .setConfirmLabel("继续填写")
                .create().show()
        }
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.tv_commit) {
            // With no selection, nothing is sent and no loading dialog is shown.
            mSinglePicker.selected?.let { selected ->
                LoadingDialogHelper.showOpLoading(activity)
                val label = selected.label
                if (type == "high") {
                    // The label carries its unit, for example "170cm", which becomes "170". The
                    // bare number is later parsed with toInt in mListener.
                    infoString = label.replace("cm", "")
                    mEditInfoLayout.addHigh(infoString).edit(mListener)
                } else if (type == "constellation") {
                    infoString = label
                    // The spouse constellation is sent with verify "1" and without mListener. It
                    // finishes through the UserMateEvent subscription in onViewCreated, not
                    // through onSuccess.
                    if (from == 1) {
                        val request = UserMateRequest()
                        request.setVerify("1")
                        request.setConstellation(label)
                        userMateLayout.changeUserMate(request)
                    } else {
                        mEditInfoLayout.addConstellation(label).edit(mListener)
                    }
                } else if (type == "weight") {
                    infoString = label.replace("kg", "")
                    mEditInfoLayout.addWeight(infoString).edit(mListener)
                } else if (type == "zodiac") {
                    infoString = label
                    mEditInfoLayout.addZodiac(label).edit(mListener)
                } else if (type == "nationality") {
                    infoString = label
                    mEditInfoLayout.addNation(label).edit(mListener)
                }
            }
        }
    }

    /**
     * Shared by all EditInfoLayout saves. It relies on type and infoString still holding the
     * values from the onClick that started the request.
     */
    private val mListener: BaseLayout.SimpleOnLoadListener<EditInfoResponse> = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse) {
            // Applies the saved value to a fresh copy from UserRepo and stores it back, so the
            // next page and any later wheel see the new value.
            val userInfo = UserRepo.getInstance().get(activity)
            if (type == "high") {
                userInfo.info.high = infoString.toInt()
            } else if (type == "constellation") {
                userInfo.user.constellation = infoString
            } else if (type == "weight") {
                userInfo.info.weight = infoString.toInt()
            } else if (type == "zodiac") {
                userInfo.info.zodiac = infoString
            } else if (type == "nationality") {
                userInfo.info.nation = infoString
            }
            UserRepo.getInstance().store(activity, userInfo)
            LoadingDialogHelper.hideOpLoading()
            // The completion flow returns to CompleteUtils with step 3, which matches the 3-of-7
            // progress shown in that flow; other flows continue with the general edit step.
            if (auth=="auth"){
                CompleteUtils.startActivity(activity, 3)
            }else{
                UserInfoUtil.goToEditInfoStep(activity)
            }
            ActivityUtil.finish(activity)
        }
    }

    companion object {
        /**
         * Builds the fragment with its arguments; type should be one of the five values handled in
         * onViewCreated.
         */
        fun newFragment(from: Int, type: String, auth: String): SelectSingleWheelFragment {
            val selectSingleWheelFragment = SelectSingleWheelFragment()
            val bundle = Bundle()
            bundle.putString("extra_key_wheel_type", type)
            bundle.putInt("extra_key_from_type", from)
            // A blank auth is left out of the bundle, so the fragment's default of "" applies.
            if (auth.isNotBlank()) {
                bundle.putString("complete_and_auth", auth)
            }
            selectSingleWheelFragment.arguments = bundle
            return selectSingleWheelFragment
        }
    }
}
