/*
 * Lets the user pick a province and an optional city on a WheelAreaPicker and submits the result
 * as their abode. onViewCreated binds the views, then asynchronously loads region data via
 * AdministrativeRegionManager, preselecting the province and city parsed from the config's
 * city_def. Commit joins the picker's values into placeString, shows a loading dialog and sends
 * addAbode(...).edit(mListener). On success, the listener saves placeString into the cached user's
 * info, hides the dialog and continues with registerFlow.
 */
package com.selmetix.component.login.fragment

import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.selmetix.app_dialog.wheel.custom.WheelAreaPicker
import com.selmetix.base.cache.AdministrativeRegionManager
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.layout.EditInfoLayout
import com.selmetix.base.lifecycle.LifecycleFragment
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EditInfoResponse
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.login.R
import com.selmetix.view.TitleBar

class SelectPlaceFragment : LifecycleFragment(), View.OnClickListener {
    private lateinit var title_bar: TitleBar
    private lateinit var tv_commit: TextView
    private lateinit var mAreaPicker: WheelAreaPicker
    private lateinit var mEditInfoLayout: EditInfoLayout
    /**
     * Set in onClick just before the request and read by the success listener. Reading it before
     * any commit throws UninitializedPropertyAccessException.
     */
    lateinit var placeString: String

    companion object {
        fun newFragment(): SelectPlaceFragment {
            return SelectPlaceFragment()
        }
    }

    override fun getLayoutRes() = R.layout.lg_fragment_select_place

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        title_bar = view.findViewById(R.id.title_bar)
        tv_commit = view.findViewById(R.id.tv_commit)
        mAreaPicker = view.findViewById(R.id.mAreaPicker)
        title_bar.leftView?.setOnClickListener { activity?.onBackPressed() }
        title_bar.setBgResource(0)
        tv_commit.setOnClickListener(this)
        mEditInfoLayout = createApiTask(EditInfoLayout::class.java)
        AdministrativeRegionManager.getInstance().also {
            // The region list arrives in this callback. If it is null, the picker is never filled.
            it.get(activity) {
                it?.let {
                    // Preselect the configured default "province-city", if any
                    var item = ""
                    var sub = ""
                    context?.let {
                        ConfigRepo.getInstance().get(it).city_def?.let {
                            if (it.isNotBlank()) {
                                // For example, "A-B" gives item "A" and sub "B", and "A" gives
                                // item "A" and sub "". Any part after the second dash is ignored,
                                // and a missing or blank city_def leaves both values empty.
                                val city_def = it.split("-")
                                item = if (city_def.isNotEmpty()) city_def[0] else ""
                                sub = if (city_def.size > 1) city_def[1] else ""
                            }
                        }
                    }
                    // The cast requires the loaded list to be an ArrayList at runtime.
                    mAreaPicker.setData(it as ArrayList, item, sub, false, false)
                }
            }
        }


    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_commit -> {
                val province = mAreaPicker.province
                val city = mAreaPicker.city
                // For example, province "X" with city "" gives "X", while city "Y" gives "X-Y",
                // the same dash format that city_def uses.
                placeString = if ("" == city) province else "$province-$city"
                LoadingDialogHelper.showOpLoading(activity)
                mEditInfoLayout.addAbode(placeString).edit(mListener)
            }
        }
    }

    /**
     * Runs after a successful edit. It writes placeString into the user's info, stores it, hides
     * the loading dialog and moves on via registerFlow, and only does so while an activity is
     * attached.
     */
    private val mListener = object : BaseLayout.SimpleOnLoadListener<EditInfoResponse>() {
        override fun onSuccess(response: EditInfoResponse?) {
            activity?.let {
                UserRepo.getInstance().get(it).let { userInfo ->
                    userInfo.info.abode = placeString
                    UserRepo.getInstance().store(it, userInfo)
                }
                LoadingDialogHelper.hideOpLoading()
                UserInfoUtil.registerFlow(it)
            }
        }
    }
}
