/*
 * Loads the trends feed and reports the results to onListener. A refresh fetches the first page of
 * dynamics, the activity banners and a video list at the same time, then merges them into one
 * display list. Paging fetches a later page on its own and puts an ad in front of it. The video
 * list from a refresh is given to BossMateListManager, which refresh and paging later ask for the
 * next ad, and it is also published through videoList. refresh and loadMore set loadType before
 * they request anything, and the paging callback reads it to decide whether to deliver the page.
 */
package com.selmetix.component.trends.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import cn.zhxu.okhttps.OkHttps
import com.peltaza.base.custom.https.presenter.ActivityType
import com.peltaza.base.custom.interfaces.OnRequestCallback
import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.bean.HuoDongInfo
import com.selmetix.base.bean.VideoInfo
import com.selmetix.base.response.AllBannerResponse
import com.selmetix.base.response.VideoListResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.trends.bean.DynamicHomeViewPagerItem
import com.selmetix.component.trends.manager.BossMateListManager
import com.selmetix.component.trends.response.DynamicHomeResponse
import com.selmetix.component.trends.response.DynamicViewReportResponse
import rx.Observable
import rx.Observer
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NewDynamicViewModel : BaseViewModel() {

    /**
     * Holds the video items from the most recent refresh. It is null until a refresh succeeds, and
     * stays null when that response carries no list.
     */
    private var video: List<VideoInfo>? = null

    /**
     * Only the refresh result handler writes this, and that handler runs on the main thread, so
     * setting value directly is allowed.
     */
    private val _videoList = MutableLiveData<List<VideoInfo>?>()
    val videoList: LiveData<List<VideoInfo>?> get() = _videoList


    /**
     * Records which load is in progress: Top for a refresh and Bootm for load-more.
     */
    enum class Direction {
        Top,
        Bootm,
    }

    /**
     * Every result goes through this listener with a safe call, so if it is null, results and
     * errors are dropped without any sign.
     */
    var onListener: OnRequestCallback<DisplayItem>? = null

    /**
     * It is written with the value setter, which LiveData allows only on the main thread, so
     * refresh and loadMore must be called from there.
     */
    var loadType = MutableLiveData(Direction.Top)

    /**
     * The same list instance is cleared and rebuilt on each refresh and passed to onRefresh, so a
     * listener that keeps a reference sees it change on the next refresh.
     */
    var datas = ArrayList<DisplayItem>()

    /**
     * A refresh always requests page 1 through the combined request.
     */
    fun refresh(gender: Int?) {
        loadType.value = Direction.Top
        loadData(gender, 1)
    }

    /**
     * Setting Bootm first is what makes the page callback deliver items; the caller chooses the
     * page number.
     */
    fun loadMore(gender: Int?, page: Int) {
        loadType.value = Direction.Bootm
        requestDynamicsListForPage(gender, page)
    }

    /**
     * Requests one page of 10 dynamics. When a non-empty page arrives, this ends in exactly one of
     * these calls: onLoadMore, noData or noNet.
     */
    fun requestDynamicsListForPage(gender: Int?, page: Int) {
        val ctx = BaseApplication.getContext()
        if (NetUtil.isNetworkConnected(ctx)) {

            launchCoroutine {

                OkHttps.async("/dynamics/v2/list")
                        .bind(this)
                        .addUrlPara("gender", gender)
                        .addUrlPara("limit", 10)
                        .addUrlPara("page", page)
                        .setOnResBean(DynamicHomeResponse::class.java) { response ->
                            println("loadLikeMeListData------1111")
                            // A null response returns without telling the listener anything, so
                            // the caller gets neither items nor noData.
                            if (null == response) {
                                return@setOnResBean
                            }
                            // A null or empty page is reported as noData, which is how the end of
                            // the list reaches the listener.
                            if (response.items == null || response.items?.isEmpty() == true) {
                                println("loadLikeMeListData------noData1")
                                onListener?.noData()
                                return@setOnResBean
                            }
                            // Only a load-more request delivers a page; anything else reports no data
                            when (loadType.value) {
                                Direction.Bootm -> {
                                    println("loadLikeMeListData------上拉刷新")

                                    val arrayList = ArrayList<DynamicsInfo>()

                                    try {
                                        // Any exception from the ad lookup is swallowed, so the
                                        // page is still delivered, just without an ad. When an ad
                                        // exists it goes at index 0, so a full page of 10 items
                                        // arrives as 11 entries.
                                        val videoInfo = BossMateListManager.nextAd()
                                        if (videoInfo != null) {
                                            val dynamicsInfo = DynamicsInfo()
                                            dynamicsInfo.videoInfo = videoInfo
                                            arrayList.add(dynamicsInfo)
                                        }
                                    } catch (e: Exception) {

                                    }

                                    response.items?.forEach {
                                        arrayList.add(it)
                                    }
                                    // onLoadMore gets a new list, and datas is not changed, so
                                    // datas holds only the refresh result.
                                    onListener?.onLoadMore(arrayList)

                                }
                                else -> {
                                    println("loadLikeMeListData------else")
                                    onListener?.noData()
                                }
                            }
                        }
                        .setOnException { e ->
                            println("loadLikeMeListData------setOnException")
                            // A request failure is reported the same way as an empty page.
                            onListener?.noData()
                        }
                        .setOnComplete {
                            println("loadLikeMeListData------setOnComplete")
                        }
                        .get()
            }
        } else {
            // With no connection, no request is made.
            onListener?.noNet()
        }
    }

    /**
     * Turns the callback-style banner request into an Observable that emits one response and
     * completes, or fails when the response is null or the request throws. It subscribes on the io
     * scheduler.
     */
    private fun requestHuodongInfo(type: ActivityType): Observable<AllBannerResponse> {
        return Observable.create { subscriber: Subscriber<in AllBannerResponse> ->
            OkHttps.async("/event")
                    .bind(BaseApplication.getContext())
                    .addUrlPara("banner_region", type)
                    .setOnResBean(AllBannerResponse::class.java) { response ->
                        if (response != null) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        } else {
                            subscriber.onError(Throwable("Response is null"))
                        }
                    }
                    .setOnException { e -> subscriber.onError(e ?: Throwable("request huodong failed")) }
                    .get()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Same single-emission wrapper as the banner request, but for a dynamics page of 10, and it
     * binds to this view model instead of the application context.
     */
    fun requestDynamicsList(gender: Int?, page: Int): Observable<DynamicHomeResponse> {
        return Observable.create { subscriber: Subscriber<in DynamicHomeResponse> ->
            OkHttps.async("/dynamics/v2/list")
                    .bind(this)
                    .addUrlPara("gender", gender)
                    .addUrlPara("limit", 10)
                    .addUrlPara("page", page)
                    .setOnResBean(DynamicHomeResponse::class.java) { response ->
                        if (response != null) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        } else {
                            subscriber.onError(Throwable("Response is null"))
                        }
                    }
                    .setOnException { e -> subscriber.onError(e ?: Throwable("request dynamics failed")) }
                    .get()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Single-emission wrapper around the video list request. Its items feed the ads and videoList.
     */
    fun requestVideoList(): Observable<VideoListResponse> {
        return Observable.create { subscriber: Subscriber<in VideoListResponse> ->
            OkHttps.async("/msg/boss/video_list")
                    .bind(this)
                    .setOnResBean(VideoListResponse::class.java) { response ->
                        if (response != null) {
                            subscriber.onNext(response)
                            subscriber.onCompleted()
                        } else {
                            subscriber.onError(Throwable("Response is null"))
                        }
                    }
                    .setOnException { e -> subscriber.onError(e ?: Throwable("request video list failed")) }
                    .get()
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Runs the dynamics, banner and video requests together and builds datas from their combined
     * result on the main thread.
     */
    fun loadData(gender: Int?, page: Int) {
        val ctx = BaseApplication.getContext()
        if (NetUtil.isNetworkConnected(ctx)) {

            val dynamicsObservable = requestDynamicsList(gender, page)
            // The banner and video requests fall back to empty responses on error, so only a
            // dynamics failure reaches onError and noData.
            val videoListObservable = requestVideoList().onErrorReturn { VideoListResponse() }

            val bannerObservable = requestHuodongInfo(ActivityType.Dynamic).onErrorReturn { AllBannerResponse() }


            // zip pairs the first emission of each source. Each source emits at most once, so
            // onNext runs at most once per loadData.
            val combinedObservable = Observable.zip(
                    dynamicsObservable,
                    bannerObservable,
                    videoListObservable
            ) { response, response1, response2 ->
                Triple(response, response1, response2)
            }

            // Switching to the main thread lets onNext set _videoList.value and update datas on
            // the thread the listener expects.
            combinedObservable.observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Triple<DynamicHomeResponse?, AllBannerResponse?, VideoListResponse?>> {
                        override fun onCompleted() {
                        }

                        override fun onError(e: Throwable) {
                            onListener?.noData()
                        }

                        override fun onNext(result: Triple<DynamicHomeResponse?, AllBannerResponse?, VideoListResponse?>?) {
                            val dynamicsResponse = result?.first?.items
                            val allBannerResponse = result?.second?.items
                            video = result?.third?.items?.list
                            // The list is passed on unchanged even when it is null.
                            BossMateListManager.setAds(video)
                            _videoList.value = video

                            // Cleared only after all three responses have arrived, so a failed
                            // refresh leaves the previous datas in place.
                            datas.clear()


                            // The banner item is added only when at least one non-null entry has a
                            // non-empty picture, and then it always sits at index 0 of datas.
                            if (allBannerResponse != null) {
                                val dynamicHomeViewPagerItem = DynamicHomeViewPagerItem()
                                val bannerPics = ArrayList<String>()
                                val bannerInfos = ArrayList<HuoDongInfo>()
                                for (i in allBannerResponse) {
                                    if (null == i) continue
                                    // bannerPics and bannerInfos are filled together, so the picture at index
                                    // i belongs to the HuoDongInfo at index i.
                                    i.dynamic_banner_pic.apply {
                                        if (!TextUtils.isEmpty(this)) {
                                            bannerPics.add(this)
                                            bannerInfos.add(i)
                                        }
                                    }
                                }
                                if (bannerPics.isNotEmpty()) {
                                    dynamicHomeViewPagerItem.list = bannerPics
                                    dynamicHomeViewPagerItem.reponseList = bannerInfos
                                    datas.add(dynamicHomeViewPagerItem)
                                }
                            }

                            // An ad goes in at position 3 once the list has more than five entries
                            val videoInfo = BossMateListManager.nextAd()
                            if (videoInfo != null) {
                                dynamicsResponse?.apply {
                                    if (size > 5) {
                                        val dynamicsInfo = DynamicsInfo()
                                        dynamicsInfo.videoInfo = videoInfo

                                        // The ad is inserted into the response's own items list.
                                        // With 8 dynamics it lands between the third and the
                                        // fourth; if there is a banner, it ends up at index 4 of
                                        // datas.
                                        add(3, dynamicsInfo)
                                    }

                                }
                            }

                            if (dynamicsResponse != null) {
                                // Dynamics come after the optional banner item.
                                datas.addAll(dynamicsResponse)
                            }
                            // The listener receives datas itself, not a copy.
                            onListener?.onRefresh(datas)
                        }
                    })
        } else {
            onListener?.noNet()
        }
    }

    fun bossMate() {}

    /**
     * Posts a view report for the given d_id. A successful response is ignored, and only a failure
     * is sent to the listener, as noData.
     */
    fun report(d_id: String?) {
        val context = BaseApplication.getContext()
        if (NetUtil.isNetworkConnected(context)) {
            UserInfoUtil.isHeartVip(context)
            OkHttps.async("/dynamics/view/report")
                    .bind(this)
                    .addUrlPara("d_id", d_id)
                    .setOnResBean(DynamicViewReportResponse::class.java) { }
                    .setOnException { onListener?.noData() }
                    .setOnComplete { }
                    .post()
        } else {
            // With no connection, noNet is reported and no report is sent.
            onListener?.noNet()
        }
    }

}
