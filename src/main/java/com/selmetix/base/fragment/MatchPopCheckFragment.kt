/*
 * A headless fragment, added to a host's FragmentManager under one tag, that runs matchmaker
 * network tasks tied to its own lifecycle. Callers fetch the shared instance with
 * getHolderFragment and then call check(), which sends a request and logs an analytics event when
 * the response says to pop. Each task is built lazily on first access, and only while the fragment
 * has an activity and is not being destroyed. onDestroy releases whichever tasks were built. The
 * report listener opens a WeChat mini program on success and toasts the server message on error.
 */
package com.selmetix.base.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.peltaza.base.custom.app.C
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.response.MatchMakerReportResponse
import com.selmetix.base.response.MatchmakerMatchPopResponse
import com.selmetix.base.task.MatchMakerReportTask
import com.selmetix.base.task.MatchmakerMatchPopTask
import com.selmetix.base.utils.ShareUtil
import com.selmetix.base.utils.ToastUtil2

/**
 * 匹配弹窗管理
 */
class MatchPopCheckFragment : Fragment() {
    private var isDestroying = false

    /**
     * lazy runs its initializer once, so a null from a first access while detached is cached and
     * check() then does nothing for the rest of this instance's life.
     */
    private val checkTask: MatchmakerMatchPopTask? by lazy {
        if (!isDestroying && activity != null) MatchmakerMatchPopTask(activity!!) else null
    }
    private val addTask: MatchMakerReportTask? by lazy {
        if (!isDestroying && activity != null) MatchMakerReportTask(activity!!) else null
    }

    private var showError = false

    override fun onDestroy() {
        super.onDestroy()
        // The flag is set before the lazy tasks are read, so a task that was never built yields
        // null here instead of being created only to be destroyed.
        isDestroying = true
        checkTask?.onDestroy()
        addTask?.onDestroy()
    }

    fun check() {
        try {
            // A null task skips the call, and any exception thrown while starting the request is
            // swallowed, so check() never fails for the caller.
            checkTask?.doMatchmakerMatchPop(7, checkListener)
        } catch (e: Exception) {

        }
    }

    private val checkListener = object : BaseLayout.SimpleOnLoadListener<MatchmakerMatchPopResponse>() {
        override fun onSuccess(response: MatchmakerMatchPopResponse?) {
            // A null response, null items, or a false pop flag all log nothing; the event fires
            // only when all three checks pass.
            if (response != null && response.items != null && response.items.isIs_pop) {
                MEvent.onEvent(activity, "bp_76")
            }
        }
    }


    // 添加人员上报
    private val addListener = object : BaseLayout.OnLoadListener<MatchMakerReportResponse> {
        override fun onSuccess(response: MatchMakerReportResponse) {
            // 打开微信小程序
            ShareUtil.openWxMini(requireActivity(), "gh_xxxxxxxxxxxx", C.Api.getWxMiniEnterprise())
        }

        override fun onError(errorBean: ErrorBean?) {
            // Nothing is shown when the error bean or its message is null.
            errorBean?.msg?.let {
                ToastUtil2.showToast(requireActivity(), it)
            }
        }
    }

    companion object {
        private const val TAG = "MatchPopCheckFragment"

        /**
         * Returns the fragment already registered under TAG, so callers share one instance.
         * Otherwise a new one is added at once; commitNowAllowingStateLoss lets this run even after
         * the activity's state is saved.
         */
        fun getHolderFragment(fragmentManager: FragmentManager): MatchPopCheckFragment {
            var holderFragment =
                fragmentManager.findFragmentByTag(TAG) as? MatchPopCheckFragment
            if (holderFragment == null) {
                holderFragment = MatchPopCheckFragment()
                holderFragment
                    .also {
                        fragmentManager.beginTransaction().add(it, TAG).commitNowAllowingStateLoss()
                    }
            }
            return holderFragment
        }
    }
}
