/*
 * Base screen for one user's details: it loads the user from the arguments, or fetches it by uid,
 * and passes it to the subclass's showData. Profile actions such as online reminders, hiding
 * visits, blacklisting, shielding and MBTI go through lazily created tasks. Their success
 * callbacks update the shared data field, then call showMbti or refreshMoreDialog so the subclass
 * can redraw. The jumpToMbti flag links jumpMbti to onResume, so the MBTI result is fetched again
 * only after a visit to the test page. In onDestroy, isDestroying is set before each task is read,
 * so a task that was never used comes out as null instead of being created just to be destroyed.
 */
package com.selmetix.component.home.fragment

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.netease.nim.uikit.mu.response.BlackResponse
import com.netease.nim.uikit.mu.task.BlackTask
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.fragment.MatchPopCheckFragment
import com.selmetix.base.repo.OneTagRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.response.UserOnlineRemindResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.task.UserOnlineRemindTask
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.ShareUtil
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.home.R
import com.selmetix.component.home.dialog.AuthTipDialog
import com.selmetix.component.home.dialog.MbtiMatchDialog
import com.selmetix.component.home.response.MBTIResultResponse
import com.selmetix.component.home.response.ShieldUserSureResponse
import com.selmetix.component.home.response.UserDetailResponse
import com.selmetix.component.home.response.UserOnlineRemindDelResponse
import com.selmetix.component.home.task.HideVisitTask
import com.selmetix.component.home.task.MBTIResultTask
import com.selmetix.component.home.task.ShieldUserSureTask
import com.selmetix.component.home.task.UserDetailFourTask
import com.selmetix.component.home.task.UserOnlineRemindDelTask

abstract class UserDetailFiveBaseFragment : Fragment() {

    /**
     * These dialogs and the holder fragment are built on first use, which must come after the
     * fragment is attached, because they call requireContext() or use the child fragment manager.
     */
    private val mbtiTip by lazy { MbtiMatchDialog(requireContext()) }
    private val authTip by lazy { AuthTipDialog(requireContext()) }
    protected val matchPopCheck by lazy { MatchPopCheckFragment.getHolderFragment(childFragmentManager) }

    /**
     * Stays null until loadData parses the arguments or infoTask succeeds; the remind and MBTI
     * callbacks use data!! only after their uid check has matched a non-null user.
     */
    protected var data: UserInfo? = null
    val userData get() = data
    private var jumpToMbti = false //跳转MBTI测试后，返回时刷新MBTI结果
    /**
     * Each lazy task checks this only when it is first read, so it cannot null out a task that
     * already exists.
     */
    private var isDestroying = false

    /**
     * Of these four flags, only mTheSameSex is read in this class, in remindSet.
     */
    protected var mIsLogin = false
    protected var mTheSameSex = false
    protected var mIsSelf = false
    protected var mIsSelfVip = false

    /**
     * A JSON "DATA" argument shows the user right away; with no parseable data, the "uid" argument
     * is fetched instead, and with neither, nothing is shown.
     */
    protected fun loadData() {
        data = JSONObject.parseObject(
            requireArguments().getString("DATA"),
            UserInfo::class.java
        )
        if (data == null) {
            requireArguments().getString("uid")?.let { uid ->
                infoTask?.fetch(uid)
            }
        } else {
            try {
                // Exceptions thrown by the subclass's showData are printed and swallowed, so the
                // fragment stays open.
                showData(data!!)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val infoTask by lazy {
        if (isDestroying) {
            null
        } else {
            UserDetailFourTask(requireActivity(), object : BaseTask.OnLoadListener<UserDetailResponse> {
                override fun onSuccess(response: UserDetailResponse) {
                    // The response can arrive after the host activity is gone; the second check
                    // skips drawing if the fragment has no context.
                    if (requireActivity().isDestroyed) {
                        return
                    }
                    data = response.items
                    try {
                        if (context != null) {
                            showData(data!!)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                override fun onError(errorBean: ErrorBean?) {
                    // A failed load shows a toast only when the screen was opened from the match
                    // flow.
                    if (fromMatch()) {
                        ToastUtil2.showToast(requireActivity(), errorBean?.msg)
                    }
                }
            })
        }
    }

    protected fun fromMatch(): Boolean {
        // An "arg_key_from" of 1010 marks the match flow; a missing key gives -1 and therefore
        // false.
        return requireArguments().getInt("arg_key_from", -1) == 1010
    }

    protected fun checkMatchPop() = requireArguments().getBoolean("checkMatchPop", false)

    protected abstract fun showData(data: UserInfo)

    protected abstract fun showMbti()

    protected abstract fun refreshMoreDialog()

    private val mbtiResultTask by lazy {
        if (isDestroying) {
            null
        } else {
            MBTIResultTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<MBTIResultResponse>() {
                override fun onSuccess(response: MBTIResultResponse) {
                    // Drops results for a user other than the one shown now, for example when the
                    // data was replaced while the request was in flight.
                    if (response.uid != data?.user?.uid) {
                        return
                    }
                    data!!.ext?.personality = response.items
                    showMbti()
                }
            })
        }
    }

    private val hideVisitTask by lazy {
        if (isDestroying) {
            null
        } else {
            HideVisitTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<EmptyResponse>() {
                override fun onSuccess(response: EmptyResponse) {
                    // The toggled state is not stored here; the subclass is only asked to rebuild
                    // its menu.
                    refreshMoreDialog()
                }
            })
        }
    }

    private val remindTask by lazy {
        if (isDestroying) {
            null
        } else {
            UserOnlineRemindTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<UserOnlineRemindResponse>() {
                override fun onSuccess(response: UserOnlineRemindResponse) {
                    if (response.uid != data?.user?.uid) {
                        return
                    }
                    // Records the reminder as on before redrawing the menu, so refreshMoreDialog
                    // sees the new state.
                    data!!.ext.isOnline_remind = true
                    refreshMoreDialog()
                    // The match-pop check runs only when the "checkMatchPop" argument is true, and
                    // only after a successful reminder set.
                    if (checkMatchPop()) {
                        matchPopCheck.check()
                    }
                }
            })
        }
    }

    private val remindDeleteTask by lazy {
        if (isDestroying) {
            null
        } else {
            UserOnlineRemindDelTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<UserOnlineRemindDelResponse>() {
                override fun onSuccess(response: UserOnlineRemindDelResponse) {
                    if (response.uid != data?.user?.uid) {
                        return
                    }
                    // Records the reminder as off, the mirror of the set callback above.
                    data!!.ext.isOnline_remind = false
                    refreshMoreDialog()
                }
            })
        }
    }

    private val blackTask by lazy {
        if (isDestroying) {
            null
        } else {
            BlackTask(requireActivity(), object : BaseTask.SimpleOnLoadListener<BlackResponse>() {
                override fun onSuccess(response: BlackResponse) {
                    ToastUtil2.showToast(requireActivity(), "拉黑成功")
                }
            })
        }
    }
    private val pingBiTask by lazy {
        if (isDestroying) {
            null
        } else {
            ShieldUserSureTask(requireActivity()).apply {
                setCallback(object : BaseTask.SimpleOnLoadListener<ShieldUserSureResponse>() {
                    override fun onSuccess(response: ShieldUserSureResponse) {
                        ToastUtil2.showToast(this@UserDetailFiveBaseFragment.activity, "屏蔽用户成功")
                    }
                })
            }
        }
    }

    protected fun hideVisit(toOpen: Boolean) {
        hideVisitTask?.toggle(toOpen)
    }

    protected fun remindSet(toOpen: Boolean) {
        // The same-sex block is checked before the user, so it shows its toast even when no user
        // is loaded.
        if (mTheSameSex) {
            ToastUtil2.showToast(requireActivity(), "性别相同，不能使用该功能")
            return
        }
        val user = data?.user ?: return
        if (toOpen) {
            remindTask?.set(user.uid)
        } else {
            remindDeleteTask?.delete(user.uid)
        }
    }

    protected fun share() {
        val user = data?.user ?: return
        ShareUtil.shareToWxMiniWithUser(context, user.uid, user.avatar)
    }

    protected fun report() {
        val user = data?.user ?: return
        ARouter.getInstance().build("/msg/report__activity").withString(
            "extra_key_json",
            AppJsonHelper.getUidJson(user.uid)
        ).navigation()
    }

    protected fun black() {
        val user = data?.user ?: return
        AlertDialog.Builder(context ?: return)
            .setContent("您确定要将该用户加入黑名单吗？[加入成功后如需解除请前往“个人中心-设置-黑名单列表“中解除]")
            .setConfirmClickListener {
                blackTask?.black(user.uid)
            }
            .create()
            .show()
    }

    /**
     * The first call shows a confirmation; every later call shields at once without asking.
     */
    protected fun pingBi() {
        val user = data?.user ?: return
        val info = OneTagRepo.getInstance().get(context)
        if (info.isFirstPingbi) {
            pingBiTask?.doShieldUserSure(user.uid.toInt(), "")
            return
        }
        // The flag is saved before the dialog opens, so cancelling it still counts as the first
        // time.
        info.isFirstPingbi = true
        OneTagRepo.getInstance().store(context, info)
        AlertDialog.Builder(context ?: return)
            .setContent(R.string.app_ping_bi_alert)
            .setCancelLabel("下次再说")
            .setConfirmLabel("确定屏蔽")
            .setConfirmClickListener {
                pingBiTask?.doShieldUserSure(user.uid.toInt(), "")
            }
            .create()
            .show()
    }

    //已有MBTI结果时显示匹配弹窗，否则打开MBTI页面
    protected fun jumpMbti(nullToTest: Boolean) {
        // The event is logged even when data is null and nothing opens.
        MEvent.onEvent(requireContext(), "bp_95")
        var doOpen = nullToTest.not()
        data?.let { data ->
            if (nullToTest && (data.ext?.personality?.me?.id ?: 0L) > 0L) {
                mbtiTip.showTip(this.data)
            } else {
                if (nullToTest) {
                    jumpToMbti = true
                }
                doOpen = true
            }

            if (doOpen) {
                H5Param.by(C.Api.getMBTI(if (nullToTest) null else data.user.uid, !nullToTest)).jump()
            }
        }
    }

    private fun refreshMbti() {
        // One-shot: the flag is cleared before the fetch, so later resumes do not fetch again
        // until jumpMbti sets it once more.
        if (jumpToMbti.not()) {
            return
        }
        jumpToMbti = false
        val user = data?.user ?: return
        mbtiResultTask?.fetch(user.uid)
    }

    protected fun jumpAuth(item: JSONObject?) {
        item ?: return
        // A status of 1 means the item was uploaded; any other status, or no status, shows a toast
        // naming the item.
        if (item.getIntValue("status") != 1) {
            ToastUtil2.showToast(this, "用户尚未上传" + item.getString("name") + "信息")
            return
        }

        authTip.showTip(item)
    }

    protected fun jumpTruenessTip() {
        // This dialog has a confirm button only; confirming opens the screen showing the viewer's
        // own score.
        AlertDialog.Builder(requireContext())
            .setTitle("综合分说明")
            .setContent("综合分是一套针对资料、活跃、违规共3个维度做出的用户行为表现评分体系")
            .isConfirmOnly(true)
            .setConfirmLabel("看看我的综合分")
            .setConfirmClickListener {
                ARouter.getInstance().build("/user/activity_user_trueness").navigation()
            }
            .create()
            .show()
    }

    protected fun jumpSuperLike() {
        // Nothing happens while the user data is still null.
        data?.let { data ->
            ARouter.getInstance().build("/home/activity_super_like_dialog").withString("extra_key_json", AppJsonHelper.getUidJson(data.user.uid)).navigation()
        }
    }

    //跳转曝光充值
    protected fun jumpSuperBoom() {
        ARouter.getInstance().build("/user/buy_exposure").navigation()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but refreshMbti does its work only right after a jump to the MBTI
        // test.
        refreshMbti()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Must come before the task reads below; it makes any task not yet created evaluate to
        // null, so onDestroy is skipped for it.
        isDestroying = true
        infoTask?.onDestroy()
        mbtiResultTask?.onDestroy()
        hideVisitTask?.onDestroy()
        remindTask?.onDestroy()
        remindDeleteTask?.onDestroy()
        blackTask?.onDestroy()
        pingBiTask?.onDestroy()
    }
}
