/*
 * Builds a paged card stack for a home screen. Each page of user ids comes from UserCacheIdsTask,
 * and each new id gets its own UserCacheDetailTask. infoCallback appends each user to itemsList
 * and slips entries from adsList in between, then reports the first result through the abstract UI
 * hooks. Subclasses read and consume the stack through getItem, removeAtTop and doFanHui, and
 * removing refills the stack when fewer than three entries remain. A countdown in seconds from the
 * server blocks canNext until it runs out, unless the user has VIP.
 */
package com.selmetix.component.home.fragment

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.Fragment
import cn.zhxu.okhttps.OkHttps
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.https.presenter.ActivityType
import com.selmetix.base.BaseApplication
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.HuoDongInfo
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.FilterRepo
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.task.BaseTask
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.home.http.presenter.UserDetailPresenter
import com.selmetix.component.home.response.UserCacheIdsResponse
import com.selmetix.component.home.response.UserDetailResponse
import com.selmetix.component.home.task.UserCacheDetailTask
import com.selmetix.component.home.task.UserCacheIdsTask

abstract class HomeFiveCacheRequestFragment : Fragment() {

    protected var isDestroying = false

    /**
     * One stack entry: type 0 holds a user and type 1 holds an activity. hasFanhui marks an entry
     * put back by doFanHui, and hasAddVisit makes the getItemSize event fire only once per entry.
     */
    class HomeItemVo {
        var type: Int = 0
        var user: UserInfo? = null
        var ads: HuoDongInfo? = null
        var hasFanhui = false
        var hasAddVisit = false

        constructor(user: UserInfo?) {
            this.type = 0
            this.user = user
        }

        constructor(ads: HuoDongInfo?) {
            this.type = 1
            this.ads = ads
        }
    }

    protected var isEdit: Int = 0
    protected var lastFilterUserId: String? = null

    protected abstract fun onFetchSuccess(noData: Boolean)
    protected abstract fun onFetchFailed(code: Int?)
    protected abstract fun showLoading()
    protected abstract fun showLimitedLayout(show: Boolean, time: String?)
    protected abstract fun notifyDataSetChanged(isRemove: Boolean = false)

    /**
     * timeStamp keeps the raw seconds string, and timeStampEnd is the wall-clock millis when the
     * limit ends, or 0 when there is none.
     */
    private var timeStamp: String? = null
    private var timeStampEnd: Long = 0L
    protected val presenter = UserDetailPresenter(this)

    protected var currentItemHashCode: Int = -1
    /**
     * Counts pages that returned users; the next request asks for currentPage + 1.
     */
    private var currentPage: Int = 0
    protected var adsList = mutableListOf<HomeItemVo>()
    protected var itemsList = mutableListOf<HomeItemVo>()
    protected var requestIdList = mutableListOf<String>()
    /**
     * An activity is appended when the list size equals the last activity's index plus five. With
     * no activity yet, indexOfLast gives -1, so the first one lands at index 4, then at 9, 14 and
     * so on.
     */
    internal val DEFAULT_OFFSET_ADS: Int = 5
    /**
     * removeAtTop calls loadData once fewer than this many entries remain.
     */
    private val CACHE_SIZE_IDS = 3
    protected var condition: FilterRepo.Filter? = null
    private var hasRequestAds = false
    protected var fanHuiUser: HomeItemVo? = null

    /**
     * Returns the value before the increment.
     */
    internal fun addCurrentPage(): Int {
        synchronized(this) {
            return currentPage++
        }
    }

    internal fun getCurrentPage(): Int {
        return currentPage
    }

    private fun setCurrentPage(page: Int) {
        synchronized(this) {
            currentPage = page
        }
    }

    /**
     * Kotlin's lazy caches the first result, so if the fragment is already destroying on first
     * use, this stays null for good.
     */
    private val idsTask: UserCacheIdsTask? by lazy {
        if (isDestroying) {
            return@lazy null
        }
        return@lazy UserCacheIdsTask(requireActivity(), object : BaseTask.OnLoadListener<UserCacheIdsResponse> {
            override fun onSuccess(response: UserCacheIdsResponse) {
                if (isDestroying) {
                    return
                }
                // is_edit equal to 1 opens the profile completion screen on every page that
                // reports it.
                if (response.items != null) {
                    setTimeStamp(response.items.control_time)
                    isEdit = response.items.is_edit
                    if (response.items.is_edit == 1) {
                        ARouter.getInstance().build("/home/complete_profile").navigation()
                    }
                }
                val data = response.items?.users
                // An empty page first tries the unfiltered fallback; "no data" is reported only
                // when that does not apply and nothing is shown.
                if (data == null || data.isEmpty()) {
                    if (!checkOtherTuiJian()) {
                        if (itemsList.isEmpty()) {
                            onFetchSuccess(true)
                        }
                    }
                } else {
                    // The page advances only when users arrive, so an empty page is asked for
                    // again next time.
                    addCurrentPage()
                    data.forEach {
                        // requestIdList skips ids already in flight or queued; infoCallback
                        // removes each id when its detail returns.
                        if (!requestIdList.contains(it)) {
                            requestIdList.add(it)
                            UserCacheDetailTask(requireActivity(), infoCallback).fetch(it)
                        }
                    }
                    // A first page with a single user passes that uid as the fallback marker in
                    // case the list is still empty.
                    if (getCurrentPage() == 1 && data.size == 1) {
                        checkOtherTuiJian(data[data.size - 1])
                    }
                }
            }

            // The error UI appears only while nothing is displayed.
            override fun onError(error: ErrorBean?) {
                if (error != null && error.code == -411) {//时间未到
                    setTimeStamp(error.msg)
                }
                if (itemsList.isEmpty()) {
                    onFetchFailed(error?.code)
                }
            }
        })
    }


    /**
     * The loading view appears only for an empty list. Activities are requested once per fragment,
     * because hasRequestAds is never reset.
     */
    protected fun loadData() {
        if(itemsList.isEmpty()) {
            showLoading()
        }
        if (!hasRequestAds) {
            hasRequestAds = true
            // Activities arrive asynchronously into adsList and are placed only as later users are
            // appended.
            presenter.getActivity(ActivityType.Home) {
                it?.forEach { huoDongInfo ->
                    adsList.add(HomeItemVo(huoDongInfo))
                }
            }
        }
        idsTask?.fetch(getCurrentPage() + 1, condition)
    }

    /**
     * Activities already shown, except at index 0, go back to the front of adsList. Each is
     * inserted at 0, so their order flips: [u, a1, u, a2] gives adsList [a2, a1, …].
     */
    protected fun setFilter(con: FilterRepo.Filter?) {
        for (i in 1 until itemsList.size) {
            itemsList[i].let {
                if (it.type == 1) {
                    adsList.add(0, it)
                }
            }
        }
        lastFilterUserId = null
        fanHuiUser = null
        itemsList.clear()
        requestIdList.clear()
        clearTimeStamp()
        notifyDataSetChanged()
        // The list is empty here, so the cached user is cleared.
        saveToCache()
        condition = con
        setCurrentPage(0)
        loadData()
    }

    /**
     * Applies only to a search that is not a number, after at least one page. It drops the filter,
     * restarts paging unfiltered and returns true. It also records the last user entry (stepping
     * over a trailing activity) or lastId, so removeAtTop can tell when filtered users run out.
     */
    internal fun checkOtherTuiJian(lastId: String? = null): Boolean {
        if (condition != null && condition!!.isSearch && getCurrentPage() > 0) {
            // "123" counts as a number and gets no fallback; "abc" or "0" does not count.
            val isEtNumber = try {
                condition!!.et_search.toLong() > 0
            } catch (e: Exception) {
                false
            }
            if (!isEtNumber) {
                if (itemsList.isNotEmpty()) {
                    var lastItem = itemsList[itemsList.size - 1]
                    lastItem = when {
                        lastItem.type == 0 -> {
                            lastItem
                        }
                        itemsList.size > 1 -> {
                            itemsList[itemsList.size - 2]
                        }
                        else -> {
                            lastItem
                        }
                    }
                    lastFilterUserId = lastItem.user?.user?.uid
                } else {
                    lastFilterUserId = lastId
                }
                condition = null
                setCurrentPage(0)
                loadData()
                return true
            }
        }
        return false
    }

    /**
     * tamp is in seconds: "30" sets the end to now + 30000 ms. A non-numeric string makes toLong
     * throw NumberFormatException.
     */
    internal fun setTimeStamp(tamp: String?) {
        timeStamp = tamp
        timeStampEnd = if (tamp.isNullOrEmpty()) {
            0
        } else {
            System.currentTimeMillis() + (tamp.toLong() * 1000)
        }
    }

    protected fun clearTimeStamp() {
        timeStamp = null
        timeStampEnd = 0L
        showLimitedLayout(false, null)
    }

    /**
     * Blocks while now is at or before timeStampEnd. An expired limit is cleared, and the limited
     * layout is shown or hidden to match the result.
     */
    protected fun canNext(): Boolean {
        if (UserInfoUtil.hasVip(requireContext())) {
            return true
        }
        var can = true
        if (timeStamp != null) {
            val end = System.currentTimeMillis()
            if (end > timeStampEnd) {
                timeStamp = null
                timeStampEnd = 0
            } else {
                can = false
            }
        }
        showLimitedLayout(!can, timeStamp)
        return can
    }

    /**
     * Reading the size also sends the visit event once for a user entry at the top.
     */
    internal fun getItemSize(): Int {
        getItem(0)?.let {
            if (!isDestroying && it.type == 0 && !it.hasAddVisit) {
                it.hasAddVisit = true
                MEvent.onEvent(activity, "bp_19")
            }
        }
        return itemsList.size
    }

    internal fun getItem(position: Int): HomeItemVo? {
        if (position < 0 || position >= itemsList.size) {
            return null
        }
        return itemsList[position]
    }

    protected val topUser: UserInfo?
        get() = getItem(0)?.user

    /**
     * Tells the server a uid was viewed. Without a network it shows a toast and sends nothing;
     * bind(this) ties the request to this fragment.
     */
    fun addHomeView(context: Context, id: String) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            ToastUtil2.showToast(context, "没有网络，请检查网络是否连接")
            return
        }
        OkHttps.async("/user/add_home_view")
            .addBodyPara("uids", id)
            .bind(this)
            .post()
    }

    /**
     * Marks the top user as viewed, keeps a user entry (with hasFanhui reset) for doFanHui, then
     * removes it and refills when short. notifyDataSetChanged gets isRemove true.
     */
    protected fun removeAtTop(): UserInfo? {
        synchronized(itemsList) {
            val firstUser = getItem(0)
            firstUser?.user?.user?.let {
                if (it.uid != null && it.uid!!.length > 0) {
                    addHomeView(requireActivity(), it.uid!!)
                }
            }
            if (firstUser != null && firstUser.type == 0) {
                firstUser.hasFanhui = false
                fanHuiUser = firstUser
            }
            if (firstUser != null) {
                itemsList.remove(firstUser)
            }
            if (itemsList.size < CACHE_SIZE_IDS) {
                loadData()
            }
            notifyDataSetChanged(true)

            // Removing the user recorded at fallback time means the filtered users are used up, so
            // the toast shows if other users follow.
            if (lastFilterUserId != null && lastFilterUserId == firstUser?.user?.user?.uid) {
                lastFilterUserId = null
                if (itemsList.size > 0) {
                    ToastUtil2.showToast(requireActivity(), "没有更多符合的筛选用户，将为您推荐其他用户")
                }
            }
            return firstUser?.user
        }
    }

    /**
     * Puts the last removed user back on top; fanHuiUser is kept afterward.
     */
    protected fun doFanHui() {
        synchronized(itemsList) {
            fanHuiUser?.let {
                itemsList.add(0, it)
                it.hasFanhui = true
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Stores the JSON of the last user entry below the top card (index 0 is skipped), or an empty
     * string when there is none.
     */
    internal fun saveToCache() {
        var hasTag = false
        for (i in itemsList.size - 1 downTo 1) {
            val item = itemsList[i]
            if (item.type == 0) {
                hasTag = true
                val jsonCache = JSONObject.toJSONString(item)
                val one = OneTagRepo.getInstance().get(requireContext())
                one.cacheUserJson = jsonCache
                OneTagRepo.getInstance().store(activity, one)
                break
            }
        }
        if (!hasTag) {
            val one = OneTagRepo.getInstance().get(requireContext())
            one.cacheUserJson = ""
            OneTagRepo.getInstance().store(activity, one)
        }
    }

    /**
     * The cache is cleared before parsing, so an entry is read once. It is added only if its
     * gender differs from the user's own, and any exception is swallowed.
     */
    protected fun getFromCache() {
        try {
            val one = OneTagRepo.getInstance().get(requireContext())
            val jsonCache = one.cacheUserJson
            if (!TextUtils.isEmpty(jsonCache)) {
                one.cacheUserJson = ""
                OneTagRepo.getInstance().store(requireContext(), one)
                val cachedItem = JSONObject.parseObject(jsonCache, HomeItemVo::class.java)
                if (cachedItem.user?.user?.gender != UserRepo.getInstance().getGender(requireContext())) {
                    itemsList.add(cachedItem)
                    notifyDataSetChanged()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * A detail whose uid is no longer in requestIdList, for example after setFilter cleared it, is
     * dropped.
     */
    internal val infoCallback = object : BaseTask.OnLoadListener<UserDetailResponse> {

        override fun onSuccess(response: UserDetailResponse) {
            if (isDestroying) {
                return
            }
            synchronized(itemsList) {
                val isEmptyBefore = itemsList.isEmpty()
                val uid = response.items.user.uid
                if (requestIdList.contains(uid)) {
                    requestIdList.remove(uid)
                    itemsList.add(HomeItemVo(response.items))
                    if (adsList.isNotEmpty()) {
                        val index = itemsList.indexOfLast {
                            return@indexOfLast it.type == 1
                        }
                        if (index + DEFAULT_OFFSET_ADS == itemsList.size) {
                            itemsList.add(adsList[0])
                            adsList.removeAt(0)
                        }
                    }
                }
                // The success hooks fire only when the list was empty before this response; "no
                // data" waits until no ids are pending.
                if (isEmptyBefore) {
                    if (itemsList.isNotEmpty()) {
                        onFetchSuccess(false)
                    } else {
                        if (requestIdList.isEmpty()) {
                            onFetchSuccess(true)
                        }
                    }
                }
                saveToCache()
            }
        }

        // The failed id comes back in msg. Failure is reported only when nothing is shown and no
        // ids are pending.
        override fun onError(error: ErrorBean) {
            val id = error.msg
            if (requestIdList.contains(id)) {
                requestIdList.remove(id)
            }
            if (itemsList.isEmpty()) {
                if (requestIdList.isEmpty()) {
                    onFetchFailed(error.code)
                }
            }
        }
    }

    /**
     * Rebuilds the stack with the current filter.
     */
    protected fun whenChangeTjOpen() {
        setFilter(condition)
    }

    /**
     * isDestroying is set first, so a lazy task not yet created becomes null instead of being
     * built.
     */
    override fun onDestroy() {
        super.onDestroy()
        isDestroying = true
        idsTask?.onDestroy()
    }
}
