/*
 * Lets the user pick a province and an optional city on a wheel picker for either the abode field
 * or the native-place field, then saves the choice. newFragment packs from, type and auth into the
 * arguments. onViewCreated reads them, sets the title and progress bar, pre-selects the stored
 * place and loads region data into the picker. Commit joins province and city into placeString and
 * sends it through UserMateLayout when from == 1, otherwise through EditInfoLayout with mListener.
 * The UserMateEvent handler and mListener then write placeString into the cached user record, hide
 * the loading dialog, navigate onward and finish the activity, while Skip navigates without
 * saving.
 */
package com.selmetix.component.user.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.app_dialog.wheel.custom.WheelAreaPicker
import com.selmetix.base.cache.AdministrativeRegionManager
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

class SelectPlaceEditInfoFragment : LifecycleFragment(), View.OnClickListener {

    companion object {
        /*@from 1：征婚表白那边过来的。0：从自己修改信息等地方进来的
        ＠type 修改的是ABODE还是NATIVE_PLACE
        */
        fun newFragment(
            from: Int,
            type: String,
            auth: String
        ): SelectPlaceEditInfoFragment {

            val fragment = SelectPlaceEditInfoFragment()
            val bundle = Bundle()
            bundle.putString("extra_key_place_type", type)
            // A blank auth is left out of the bundle, so onViewCreated falls back to its default
            // ""; only the exact value "auth" changes behaviour later.
            if (auth.isNotBlank()) {
                bundle.putString("complete_and_auth", auth)
            }
            bundle.putInt("extra_key_from_type", from)
            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var title_bar: TitleBar
    private lateinit var mAreaPicker: WheelAreaPicker
    private lateinit var tv_commit: TextView
    private lateinit var progress: ProgressBar
    private lateinit var tv_place_title: TextView

    private lateinit var mEditInfoLayout: EditInfoLayout
    private lateinit var userMateLayout: UserMateLayout
    /**
     * Last submitted value, written by onClick and read by the UserMateEvent handler and mListener
     * when they update the cache; province "A" with city "B" gives "A-B".
     */
    private var placeString = ""
    /**
     * Pre-selection handed to the picker; both stay "" when auth == "auth" because the stored
     * place is never parsed on that path.
     */
    private var locationP = ""
    private var locationC = ""
    /**
     * Branches below use 1 (partner criteria), 2 (about-me progress scale) and anything else as
     * the plain own-info path.
     */
    private var from = 0
    /**
     * Any value other than "abode" is treated as native place throughout.
     */
    lateinit var type: String
    private lateinit var auth: String

    override fun getLayoutRes(): Int {
        return R.layout.my_fragment_select_place
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Defaults to 0 when the key is absent.
        from = arguments?.getInt("extra_key_from_type", 0)!!

        // The click handlers set up here read type and auth, which are assigned just below; that
        // works because the handlers run only on later clicks.
        initView(view)

        type = arguments?.getString("extra_key_place_type", "abode").toString()
        auth = arguments?.getString("complete_and_auth", "").toString()

        title_bar.leftView.setImageResource(R.drawable.ic_back_black)
        title_bar.rightView.text = "跳过"
        title_bar.setTextColor(resources.getColor(R.color.colordbdbdb))
        title_bar.setBgResource(0)

        tv_commit.setOnClickListener(this)


        mEditInfoLayout = createApiTask(EditInfoLayout::class.java) as EditInfoLayout
        userMateLayout = createApiTask(UserMateLayout::class.java) as UserMateLayout

        var userResponse = UserRepo.getInstance().getWithSafe(requireContext())

        var place: String? = ""
        // The auth flow reads no stored place; only the native-place case resets progress to 2 of
        // 7, and the abode case keeps the layout's own progress settings.
        if (auth == "auth") {
            if (type != "abode") {
                progress.max = 7
                progress.progress = 2
                tv_place_title.text = "我的户籍"
            }
        } else {
            // from == 1 edits the wanted-partner criteria, so the pre-selection comes from
            // mate_ask and progress is counted out of 12.
            if (from == 1) {
                if (type == "abode") {
                    tv_place_title.text = "你希望Ta的工作生活地"
                    place = userResponse.mate_ask.abode
                } else {
                    tv_place_title.text = "你希望Ta的的户籍"
                    place = userResponse.mate_ask.native_place
                }

                progress.max = 12
                progress.progress = UserInfoUtil.countEditInfoSpouse(activity)

            } else {
                // from 0 or 2 edits the user's own info; from == 2 then overrides the max and
                // progress with the about-me count out of 20.
                progress.progress = UserInfoUtil.countEditInfo(activity)
                if (type == "abode") {
                    tv_place_title.text = "我的生活所在地"
                    place = userResponse.info.abode
                } else {
                    tv_place_title.text = "我的户籍"
                    place = userResponse.info.native_place

                }

                if (from == 2) {
                    progress.max = 20
                    val countEditInfoSpouse = UserInfoUtil.countEditAboutMeInfo(activity)
                    progress.progress = countEditInfoSpouse
                }
            }

            // stored value has the form "province-city"
            var list: List<String>
            // "A-B" gives locationP "A" and locationC "B"; "A" leaves locationC as ""; any parts
            // after the second are ignored.
            if (!TextUtils.isEmpty(place)) {
                list = place!!.split("-")
                locationP = list[0]

                if (list.size > 1) {
                    locationC = list[1]
                }
            }
        }


        // Each UserMateEvent stores placeString into the mate_ask field chosen by type, persists
        // it, and hands off to the spouse-info step before finishing.
        createDestroySubscription(UserMateEvent::class.java) {

            val userResponse = UserRepo.getInstance().get(activity)
            if (type == "abode") {
                userResponse.mate_ask.abode = placeString
            } else {
                userResponse.mate_ask.native_place = placeString
            }
            UserRepo.getInstance().store(activity, userResponse)

            LoadingDialogHelper.hideOpLoading()
            UserInfoUtil.goToSpouseEditInfoStep(activity)
            ActivityUtil.finish(activity)
        }

        // Called last so that locationP and locationC are already parsed when the picker receives
        // the region list.
        getAllCity()
    }

    private fun getAllCity() {
        // When data is null the picker is left without data; the two trailing flags are true only
        // when from == 1.
        AdministrativeRegionManager.getInstance().get(activity) { data ->
            if (data != null) {
                mAreaPicker.setData(data as java.util.ArrayList,
                        locationP,
                        locationC,
                        from == 1,
                        from == 1)
            }
        }
    }


    fun initView(view: View) {
        title_bar = view.findViewById(R.id.title_bar)
        tv_commit = view.findViewById(R.id.tv_commit)
        mAreaPicker = view.findViewById(R.id.mAreaPicker)
        progress = view.findViewById(R.id.progress)
        tv_place_title = view.findViewById(R.id.tv_place_title)

        // Skip leaves without saving; the next screen depends on auth first, then on from and
        // type.
        title_bar.getRightView().setOnClickListener {
            if (auth == "auth") {
                CompleteUtils.startActivity(activity, 2)
            } else {
                if (from == 1) {
                    if (type == "abode") {
                        ARouter.getInstance()
                                .build("/user/activity_select_marry_info")
                                .withInt("extra_key_from_type", 1).navigation()
                    } else {
                        ARouter.getInstance()
                                .build("/user/activity_select_child_info")
                                .withInt("extra_key_from_type", 1).navigation()
                    }
                } else if (from == 2) {
                    UserInfoUtil.goToEditInfoStep(activity)
                } else {
                    if (type == "abode") {
                        ARouter.getInstance().build("/user/activity_select_wheel_info")
                                .withString("extra_key_wheel_type", "high")
                                .navigation()
                    } else {
                        ARouter.getInstance().build("/user/activity_select_marry_info").navigation()
                    }
                }
            }
            ActivityUtil.finish(activity)
        }

        // Only the cancel button gets a listener, and it triggers the activity's back press; the
        // confirm button has none attached here.
        title_bar.leftView?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                    .setContent("还差一点就完成啦，完善资料可以为你推荐更合适的人")
                    .setCancelLabel("确认退出")
                    .setCancelClickListener(View.OnClickListener { activity?.onBackPressed() })
                    .setConfirmLabel("继续填写")
                    .create().show()
        }
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.tv_commit) {
            // These locals shadow the fields of the same name, so the pre-selection fields are not
            // changed by a commit.
            val locationP = mAreaPicker.province
            val locationC = mAreaPicker.city

            // An empty city gives just the province, e.g. "A"; otherwise "A-B", the same format
            // the parser in onViewCreated splits.
            placeString = if ("" == locationC) {
                locationP
            } else {
                "$locationP-$locationC"
            }

            // The loading dialog is hidden only in the two success paths below.
            LoadingDialogHelper.showOpLoading(activity)

            // The request sets only the field named by type, plus verify "1"; the outcome is
            // handled by the UserMateEvent subscription.
            if (from == 1) {
                var request = UserMateRequest()
                request.verify = "1"
                if (type == "abode") {
                    request.abode = placeString
                } else {
                    request.native_place = placeString
                }

                userMateLayout.changeUserMate(request)
            } else {

                if (type == "abode") {
                    // addAbode or addNative prepares the single field, and edit sends it with
                    // mListener as callback.
                    mEditInfoLayout.addAbode(placeString).edit(mListener)

                } else {
                    mEditInfoLayout.addNative(placeString).edit(mListener)
                }

            }

        }
    }
    /**
     * Only onSuccess is overridden here. It mirrors the saved value into the cached info record,
     * then goes to CompleteUtils step 2 in the auth flow or to the next edit step otherwise, and
     * finishes the activity.
     */
    private val mListener: BaseLayout.OnLoadListener<EditInfoResponse> =
            object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
                override fun onSuccess(response: EditInfoResponse) {
                    val userResponse = UserRepo.getInstance().get(activity)
                    if (type == "abode") {
                        userResponse.info.abode = placeString
                    } else {
                        userResponse.info.native_place = placeString
                    }
                    UserRepo.getInstance().store(activity, userResponse)

                    LoadingDialogHelper.hideOpLoading()
                    if (auth == "auth") {
                        CompleteUtils.startActivity(activity, 2)
                    } else {
                        UserInfoUtil.goToEditInfoStep(activity)
                    }
                    ActivityUtil.finish(activity)
                }

            }
}
