/*
 * Runs a paged list of "new likes" and reports every outcome to a single PreferenceLikeListener
 * instead of through LiveData. refresh and loadMore first set loadType and then call
 * loadLikeListData. That method records the direction before the request and uses it to send the
 * reply to onRefresh, onLoadMore or noData. like posts a single uid and reports success or failure
 * along with the caller's row index. The listener has to be set before any call, because results
 * that arrive earlier are silently dropped.
 */
package com.selmetix.component.home.viewmodel

import androidx.lifecycle.MutableLiveData

import cn.zhxu.okhttps.OkHttps

import com.peltaza.base.custom.viewmodel.BaseViewModel
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.BaseApplication
import com.selmetix.base.response.LikeUserResponse
import com.selmetix.base.utils.NetUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.bean.PreferenceLikeResonse
import com.selmetix.component.home.listener.PreferenceLikeListener

class PreferenceLikeViewModel : BaseViewModel() {

    /**
     * Stays null until setOnListener is called; every callback uses a safe call, so nothing fails
     * without it.
     */
    private var onListener: PreferenceLikeListener? = null

    /**
     * Starts at Top, so calling loadLikeListData directly before refresh or loadMore is treated as
     * a refresh.
     */
    var loadType: MutableLiveData<Direction> = MutableLiveData(Direction.Top)

    fun setOnListener(listener: PreferenceLikeListener) {
        this.onListener = listener
    }

    /**
     * Each request asks for 20 items. For example, loadMore(3) sends page=3 with limit=20, and a
     * non-empty reply goes to onLoadMore.
     */
    fun loadLikeListData(page: Int) {
        if (!NetUtil.isNetworkConnected(BaseApplication.getContext())) {
            onListener?.noNet()
            return
        }
        val direction = loadType.value
        OkHttps.async("/user/new_likes")
            .bind(this)
            .addUrlPara("limit", 20)
            .addUrlPara("page", page)
            .setOnResBean(PreferenceLikeResonse::class.java) {
                if (it != null) {
                    // An empty later page is reported as noData, the same way as an empty first
                    // page.
                    if (it.items?.list.isNullOrEmpty()) {
                        onListener?.noData()
                        return@setOnResBean
                    }
                    // loadType is read when the request starts, not when the response arrives. The
                    // call that started this request decides where its response goes.
                    // A null value falls through to else.
                    when (direction) {
                        Direction.FIRST, Direction.Top -> {
                            // A refresh passes a mutable copy, while load more below passes the
                            // list unchanged.
                            onListener?.onRefresh(it.items?.list?.toMutableList())
                        }
                        Direction.Bootm -> {
                            onListener?.onLoadMore(it.items?.list)
                        }
                        else -> {
                            onListener?.noData()
                        }
                    }
                }

            }
            .setOnException {
                // Network and server failures are also reported as noData, not as a separate
                // error.
                onListener?.noData()
            }
            .setOnComplete {

            }
            .get()
    }

    //喜欢点击
    fun like(uid: String, index: Int) {
        // There is no network check here. If errCode is 0, the given index is passed back
        // unchanged so the caller can find the row. Any other code shows the server's errMsg and
        // then calls unLikeFail. An exception calls unLikeFail with no toast.
        OkHttps.async("/user/like")
            .bind(this)
            .addBodyPara("uid", uid)
            .setOnResBean(LikeUserResponse::class.java) {
                if (it.errCode == 0) {
                    onListener?.unLikeSuccess(index)
                } else {
                    ToastUtil2.showToast(BaseApplication.getContext(), it.errMsg)
                    onListener?.unLikeFail()
                }
            }
            .setOnException(object : RequestErrorCallback() {
                override fun onError(code: Int, message: String?) {
                    onListener?.unLikeFail()
                }
            })
            .post()
    }

    fun refresh() {
        // loadType must be set before the load call, because loadLikeListData reads it when the
        // request starts.
        loadType.value = Direction.Top
        loadLikeListData(1)
    }

    fun loadMore(page: Int) {
        // The caller supplies the next page number; this class does not track the current page.
        loadType.value = Direction.Bootm
        loadLikeListData(page)
    }

    enum class Direction {
        Top, Bootm, FIRST
    }

}
