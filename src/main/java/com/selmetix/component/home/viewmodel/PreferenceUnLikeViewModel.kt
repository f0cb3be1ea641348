/*
 * Runs the paged "feel" list with the same flow as the likes screen. refresh and loadMore set
 * loadType, and loadUnLikeListData reads it before the GET to choose onRefresh, onLoadMore or
 * noData for the reply. All results go to one PreferenceUnLikeListener, and anything that arrives
 * before setOnListener is dropped.
 */
package com.selmetix.component.home.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.selmetix.base.BaseApplication
import com.selmetix.base.utils.NetUtil
import com.selmetix.component.home.bean.PreferenceUnLikeResonse
import com.selmetix.component.home.listener.PreferenceUnLikeListener

class PreferenceUnLikeViewModel : BaseViewModel() {

    private var onListener: PreferenceUnLikeListener? = null

    /**
     * Starts at Top, so a direct loadUnLikeListData call counts as a refresh.
     */
    var loadType: MutableLiveData<Direction> = MutableLiveData(Direction.Top)

    fun setOnListener(listener: PreferenceUnLikeListener) {
        this.onListener = listener
    }

    fun loadUnLikeListData(page: Int) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            onListener?.noNet()
            return
        }
        val direction = loadType.value
        // Each page holds up to 20 items; for example, refresh always sends page=1.
        OkHttps.async("/user/feel_list")
            .bind(this)
            .addUrlPara("limit", 20)
            .addUrlPara("page", page)
            .setOnResBean(PreferenceUnLikeResonse::class.java) {
                if (it != null) {
                    if (it.items?.list.isNullOrEmpty()) {
                        onListener?.noData()
                        return@setOnResBean
                    }
                    // The direction is read when the request starts. A null value falls into
                    // else.
                    when (direction) {
                        Direction.FIRST, Direction.Top -> {
                            onListener?.onRefresh(it.items?.list?.toMutableList())
                        }
                        Direction.Bootm -> {
                            // Unlike the likes screen, load more here also gets a mutable copy.
                            onListener?.onLoadMore(it.items?.list?.toMutableList())
                        }
                        else -> {
                            onListener?.noData()
                        }
                    }
                }

            }
            .setOnException {
                // Exceptions are reported as noData, so the listener sees an empty result.
                onListener?.noData()
            }
            .setOnComplete {

            }
            .get()

    }

    fun refresh() {
        loadType.value = Direction.Top
        loadUnLikeListData(1)
    }

    fun loadMore(page: Int) {
        // The caller supplies the page number.
        loadType.value = Direction.Bootm
        loadUnLikeListData(page)
    }

    enum class Direction {
        Top, Bootm, FIRST
    }

}
