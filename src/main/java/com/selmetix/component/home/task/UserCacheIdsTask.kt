/*
 * Builds a paged user-ID search request, optionally narrowed by a search filter, and sends it
 * through the presenter. fetch copies the page, and only when the filter is marked as a search
 * does changeFilter translate the filter's display values into request fields. A field is left
 * null when it equals its default range or the 不限 value. Success and error both end with onDestroy
 * after the listener is told, so each instance serves a single fetch.
 */
package com.selmetix.component.home.task

import android.app.Activity
import android.text.TextUtils

import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.repo.FilterRepo
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.home.activity.SearchActivity
import com.selmetix.component.home.request.UserCacheIdsRequest
import com.selmetix.component.home.response.UserCacheIdsResponse
import com.selmetix.component.home.task.presenter.UserCacheIdsTaskPresenter
import com.selmetix.component.home.v.UserCacheIdsView

class UserCacheIdsTask(activity: Activity, listener: BaseTask.OnLoadListener<UserCacheIdsResponse>) : BaseTask<UserCacheIdsTaskPresenter, UserCacheIdsResponse, UserCacheIdsView>(activity, listener), UserCacheIdsView {
    fun fetch(page: Int, filter: FilterRepo.Filter?) {
        val request = UserCacheIdsRequest()
        request.page = page
        // A null filter, or one without isSearch, sends only the page number.
        if (filter != null && filter.isSearch) {
            changeFilter(request, filter)
        }
        presenter.execute(request)
    }

    override fun onSuccess(response: UserCacheIdsResponse?) {
        super.onSuccess(response)
        onDestroy()
    }

    override fun showError(err: Int, msg: String?) {
        // Reports the error to the listener as an ErrorBean and then destroys the task, the same
        // order as onSuccess.
        mListener!!.onError(ErrorBean(err, msg))
        onDestroy()
    }

    /**
     * Mutates request in place. Any exception, such as a non-numeric income index, stops the
     * mapping: fields set so far keep their values, the rest stay as the new request had them, and
     * fetch still executes the request.
     */
    private fun changeFilter(request: UserCacheIdsRequest, filter: FilterRepo.Filter) {
        try {
            // A missing lower age defaults to 18, and 51 passes through unchanged.
            val ageL = if (filter.getTv_age() == null) "18" else if (filter.getTv_age() == "51") "51" else filter.getTv_age()
            // A missing upper age, or 51, becomes 100, so 25 and 51 give 25~100. Both null give
            // 18~100, which is then sent as null.
            val ageR = if (filter.getTv_age_t() == null) "100" else if (filter.getTv_age_t() == "51") "100" else filter.getTv_age_t()
            val age = "$ageL~$ageR"
            request.age = if ("18~100" == age) null else age
            // Height defaults to 140~200. That full range is sent as null; any other pair is sent
            // as the two bounds joined by ~.
            val highL = if (filter.getTv_high() == null) "140" else filter.getTv_high()
            val highR = if (filter.getTv_high_t() == null) "200" else filter.getTv_high_t()
            val high = "$highL~$highR"
            request.high = if ("140~200" == high) null else high
            // Income filters hold indexes into SearchActivity.income, defaulting to 0 for the
            // lower bound and 12 for the upper. An index outside the array throws and ends the
            // mapping.
            val incomeL = SearchActivity.income[if (filter.getTv_annual_income() == null) 0 else filter.getTv_annual_income()!!.toInt()]
            val incomeR = SearchActivity.income[if (filter.getTv_annual_income_t() == null) 12 else filter.getTv_annual_income_t()!!.toInt()]
            // The 500+ label is replaced with numbers the range can carry: 501 as a lower bound
            // and 10000 as an upper one. A resulting range of 0~10000 is sent as null.
            val incomeLT = if ("500+" == incomeL) "501" else incomeL
            val incomeRT = if ("500+" == incomeR) "10000" else incomeR
            val annual_income = "$incomeLT~$incomeRT"
            request.annual_income = if ("0~10000" == annual_income) null else annual_income
            val abode = filter.getTv_abode_vip()
            if (!TextUtils.isEmpty(abode) && "不限" != abode) {
                request.abode = abode
            } else {
                request.abode = null
            }
            // The remaining fields are filled only for normal or gold VIP users. For other users
            // they keep whatever the new request holds.
            if (UserInfoUtil.isNormalVip(mActivity) || UserInfoUtil.isGoldVip(mActivity)) {
                /// VIP用户
                val search = filter.getEt_search()
                if (!TextUtils.isEmpty(search) && "不限" != search) {
                    request.search = search
                } else {
                    request.search = null
                }
                // is_real defaults to 0 when unset, rather than to null like the other fields.
                request.is_real = if (filter.getIv_read_rz() == null) "0" else filter.getIv_read_rz()
                val online = filter.getIv_online()
                request.online = if (TextUtils.isEmpty(online)) null else online
                // A null native place counts as 不限 and clears the field.
                val nativePlace = filter.getTv_native_place() ?: "不限"
                if ("不限" == nativePlace) {
                    request.native_place = null
                } else {
                    val nativePlaceT = filter.getTv_native_place_t() ?: "不限"
                    // If the second level is unset or one of the region-wide values, only the
                    // first level is sent. Otherwise both are sent as first~second.
                    if ("不限" == nativePlaceT || "全区" == nativePlaceT || "全市" == nativePlaceT || "全省" == nativePlaceT) {
                        request.native_place = nativePlace
                    } else {
                        request.native_place = nativePlace + "~" + nativePlaceT
                    }
                }
                // Education, house, car, children and marital status share one rule: null or 不限
                // sends null, and any other value is copied as is.
                val degree = filter.getTv_degree() ?: "不限"
                if ("不限" == degree) {
                    request.education = null
                } else {
                    request.education = degree
                }
                val hasHouse = filter.getTv_has_house() ?: "不限"
                if ("不限" == hasHouse) {
                    request.house = null
                } else {
                    request.house = hasHouse
                }
                val hasCar = filter.getTv_has_car() ?: "不限"
                if ("不限" == hasCar) {
                    request.car = null
                } else {
                    request.car = hasCar
                }
                val child = filter.getTv_child() ?: "不限"
                if ("不限" == child) {
                    request.children_status = null
                } else {
                    request.children_status = child
                }
                val marry = filter.getTv_marry() ?: "不限"
                if ("不限" == marry) {
                    request.marital_status = null
                } else {
                    request.marital_status = marry
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
