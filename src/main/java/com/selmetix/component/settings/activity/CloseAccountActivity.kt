/*
 * Runs the screen where a signed-in user closes their profile. Picking a reason in the radio group
 * records its label and enables the confirm button; two of the reasons first fetch a status and
 * may offer a free-VIP or store white-list dialog. Confirming calls a matchmaker pop request,
 * which either opens a routed dialog or asks the user to confirm before the close-account task
 * runs. The result comes back as a CloseAccountEvent on RxBus, which leads to logout. CloseEvent
 * posts on the same bus let other screens finish this one, and this screen uses them to finish the
 * settings screen.
 */
package com.selmetix.component.settings.activity

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.databinding.DataBindingUtil
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.netease.nim.uikit.Logout
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.ErrorBean
import com.selmetix.base.bean.WxDrainageParams
import com.selmetix.base.dialog.LoadingDialogHelper
import com.selmetix.base.event.CloseEvent
import com.selmetix.base.ktx.bind
import com.selmetix.base.ktx.subscribeOnNext
import com.selmetix.base.lifecycle.LifecycleActivity
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.response.MatchmakerMatchPopResponse
import com.selmetix.base.task.BaseTask
import com.selmetix.base.task.MatchmakerMatchPopTask
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.CollectionUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.RxBus
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.settings.R
import com.selmetix.component.settings.databinding.StActivityCloseAccountBinding
import com.selmetix.component.settings.response.GetFreeVipResponse
import com.selmetix.component.settings.response.GetFreeVipStatusResponse
import com.selmetix.component.settings.response.GetOfflineWhiteListStatusResponse
import com.selmetix.component.settings.task.AddOfflineWhiteListTask
import com.selmetix.component.settings.task.CloseAccountTask
import com.selmetix.component.settings.task.GetFreeVipStatusTask
import com.selmetix.component.settings.task.GetFreeVipTask
import com.selmetix.component.settings.task.GetOfflineWhiteListStatusTask
import rx.Observable
import rx.Subscription

class CloseAccountActivity : LifecycleActivity(), RadioGroup.OnCheckedChangeListener {

    private lateinit var binding: StActivityCloseAccountBinding

    /**
     * Each task is built in onCreate through createApiTask, so none may be touched before onCreate
     * has run.
     */
    lateinit var mCloseAccountTask: CloseAccountTask

    lateinit var matchmakerMatchPopTask: MatchmakerMatchPopTask

    lateinit var mAddOfflineWhiteListTask: AddOfflineWhiteListTask

    lateinit var mGetFreeVipTask: GetFreeVipTask

    lateinit var mGetFreeVipStatusTask: GetFreeVipStatusTask

    lateinit var mGetOfflineWhiteListStatusTask: GetOfflineWhiteListStatusTask

    /**
     * These two RxBus subscriptions are not bound to mLifecycle, so onDestroy has to release them
     * by hand.
     */
    var mCloseEventSubscription: Subscription? = null

    var mCloseSubscription: Subscription? = null

    /**
     * Holds the label of the chosen radio button and stays null until one is checked; closeAccount
     * refuses to proceed while it is empty.
     */
    private var reason: String? = null

    private var mCheckedId = 0

    override fun setTitle() {
        mTitleBar.setTitle("关闭资料")
        mTitleBar.rightView.let {
            it.text = "注销"
            it.setTextColor(-0x1)
            it.visibility = View.VISIBLE
            // The title bar's right button leaves this flow and opens the H5 page at the URL from
            // C.Api.getZhuXiaoUrl().
            it.setOnClickListener {
                C.Api.getZhuXiaoUrl().let {
                    H5Param.by(it).jump()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.st_activity_close_account)

        binding.rgReason.setOnCheckedChangeListener(this)

        binding.tvCloseTitle.text = "关闭资料您的信息将不会被展示，他人无法再看到您的个人信息，请慎重考虑。关闭资料后若再次登录，系统会默认您开启个人资料。"
        mCloseAccountTask = createApiTask(CloseAccountTask::class.java) as CloseAccountTask
        matchmakerMatchPopTask = createApiTask(MatchmakerMatchPopTask::class.java) as MatchmakerMatchPopTask

        mAddOfflineWhiteListTask = createApiTask(AddOfflineWhiteListTask::class.java) as AddOfflineWhiteListTask
        mGetFreeVipTask = createApiTask(GetFreeVipTask::class.java) as GetFreeVipTask
        mGetFreeVipStatusTask = createApiTask(GetFreeVipStatusTask::class.java) as GetFreeVipStatusTask
        mGetOfflineWhiteListStatusTask = createApiTask(GetOfflineWhiteListStatusTask::class.java) as GetOfflineWhiteListStatusTask

        // The confirm button ignores taps until onCheckedChanged marks it activated, so a reason
        // must be picked first.
        binding.tvConfirm.setOnClickListener {
            if (!it.isActivated) return@setOnClickListener
            closeAccount()
        }
        handleRxBus()
    }

    /**
     * With filter false the status response goes straight to the dialog. With filter true a
     * granted status calls closeAccount and is filtered out, so no dialog shows.
     */
    fun checkFreeVipStatus(filter: Boolean = false) {
        var observable: Observable<GetFreeVipStatusResponse> = mGetFreeVipStatusTask.get()

        if (filter) {
            // Already granted: close right away and skip the dialog
            observable = observable.filter {
                val status = it.items?.isStatus?.apply {
                    if (this) {
                        closeAccount()
                    }
                }

                return@filter status?.not()
            }
        }

        observable.subscribeOnNext {
            showGetFreeVipDialog(it)
        }.bind(mLifecycle)
    }

    /**
     * Works like checkFreeVipStatus, but for the offline white-list status and its dialog.
     */
    fun getOfflineWhiteListStatus(filter: Boolean = false) {
        var observable: Observable<GetOfflineWhiteListStatusResponse> = mGetOfflineWhiteListStatusTask.get()
        if (filter) {
            // Already on the white list: close right away and skip the dialog
            observable = observable.filter {
                it.items?.isStatus?.apply {
                    if (this) {
                        closeAccount()
                    }
                }?.not()
            }
        }

        observable.subscribeOnNext {
            onReceivedGetOfflineWhiteListResponse(it)
        }.bind(mLifecycle)

    }

    private fun onReceivedGetOfflineWhiteListResponse(response: GetOfflineWhiteListStatusResponse) {
        if (response.errCode == 0) {
            // A dialog appears only for an explicit false status; a true status or missing items
            // shows nothing.
            if (response.items?.isStatus == false) {
                AlertDialog.Builder(this, R.layout.dialog_alert_common_2)
                        .setContent("非常抱歉给您造成困扰，邀请您加入白名单，后续将不会收到门店电话")
                        .isCanceledOnTouchOutside(false)
                        .setConfirmLabel("加入白名单")
                        .setConfirmClickListener { addOfflineWhiteList() }
                        .setCancelLabel("不了，继续注销")
                        .setCancelClickListener { closeAccount() }
                        .create().show()
            }
        } else {
            // On a nonzero errCode the error is shown through the task, and no dialog appears.
            mGetOfflineWhiteListStatusTask.showError(response.errCode, response.errMsg)
        }
    }

    private fun showGetFreeVipDialog(response: GetFreeVipStatusResponse) {
        // Reads items without a null check. The offer appears only when the free VIP has not been
        // taken; declining goes on to closeAccount.
        if (!response.items.isStatus) {
            AlertDialog.Builder(this, R.layout.dialog_alert_common_2)
                    .setContent("恭喜您成为MarryU幸运用户可免费领取3天会员！")
                    .isCanceledOnTouchOutside(false)
                    .setConfirmLabel("领取3天会员")
                    .setConfirmClickListener { getFreeVip() }
                    .setCancelLabel("不了，继续注销")
                    .setCancelClickListener { closeAccount() }
                    .create().show()
        }
    }

    /**
     * On success it shows the server message and leaves through closeSettings instead of closing
     * the profile.
     */
    private fun getFreeVip() {
        mGetFreeVipTask.getFreeVip(object : BaseTask.SimpleOnLoadListener<GetFreeVipResponse>() {
            override fun onSuccess(response: GetFreeVipResponse) {
                ToastUtil2.showToast(activity, response.errMsg)
                closeSettings()
            }
        })
    }

    private fun addOfflineWhiteList() {
        mAddOfflineWhiteListTask.observable().subscribeOnNext {
            ToastUtil2.showToast(activity, it.errMsg)
            closeSettings()
        }.bind(mLifecycle)
    }


    /**
     * Finishes this screen and broadcasts a CloseEvent naming the settings screen's route, so that
     * screen can finish itself too.
     */
    private fun closeSettings() {
        ActivityUtil.finish(activity)
        val closeEvent = CloseEvent(arrayListOf<String>().apply {
            add("/settings/settings_activity")
        })
        RxBus.getInstance().post(closeEvent)
    }


    private fun handleRxBus() {
        mCloseEventSubscription = RxBus.getInstance()
                .toObservable(CloseEvent::class.java)
                .subscribe {
                    // Destructures the CloseEvent's first component, the list of route paths to
                    // close.
                    val (pathList) = it
                    // Reacts only when this screen's own route is in the list; null or empty lists
                    // are skipped.
                    if (!CollectionUtil.isEmpty(pathList) && pathList.contains("/settings/close_account_activity")) {
                        ActivityUtil.finish(activity)
                    }
                }

        // The close-account task reports success through this bus event, not through a callback.
        mCloseSubscription = RxBus.getInstance().toObservable(CloseAccountTask.CloseAccountEvent::class.java)
                .subscribe { doAfterCloseAccount() }
    }

    /**
     * Hides the loading dialog shown before the close request, then logs out.
     */
    private fun doAfterCloseAccount() {
        ToastUtil2.showToast(activity, "资料关闭成功")
        LoadingDialogHelper.hideOpLoading()
        Logout.doLogout("资料关闭成功")
    }

    /**
     * Runs on every selection change, so picking reason 8 or 9 again sends its status request
     * again.
     */
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        mCheckedId = checkedId
        when (checkedId) {
            R.id.rb_reason_1 ->
                reason = binding.rbReason1.text.toString()
            R.id.rb_reason_2 ->
                reason = binding.rbReason2.text.toString()
            R.id.rb_reason_3 ->
                reason = binding.rbReason3.text.toString()
            R.id.rb_reason_4 ->
                reason = binding.rbReason4.text.toString()
            R.id.rb_reason_5 ->
                reason = binding.rbReason5.text.toString()
            R.id.rb_reason_6 ->
                reason = binding.rbReason6.text.toString()
            R.id.rb_reason_7 ->
                reason = binding.rbReason7.text.toString()
            R.id.rb_reason_8 -> {
                reason = binding.rbReason8.text.toString()
                // Reason 8 also checks the free-VIP status, which may show the offer dialog.
                checkFreeVipStatus()
            }
            R.id.rb_reason_9 -> {
                reason = binding.rbReason9.text.toString()
                // Reason 9 also checks the white-list status, which may show the white-list
                // dialog.
                getOfflineWhiteListStatus()
            }
        }

        val tvConfirm = binding.tvConfirm
        // Any checked reason activates the button, including an ID that no branch matches.
        tvConfirm.isActivated = true
        tvConfirm.setTextColor(Color.parseColor("#FFFFFF"))
    }

    private fun closeAccount() {
        // Both the dialogs' decline buttons and the filtered status checks land here, so the
        // reason check guards every path.
        if (TextUtils.isEmpty(reason)) {
            ToastUtil2.showToast(activity, "请选择关闭理由")
        } else {
            // The first argument, 6, is passed through unchanged. On success the response decides
            // between the routed pop-up and the confirmation dialog.
            matchmakerMatchPopTask.doMatchmakerMatchPop(6, object : BaseLayout.OnLoadListener<MatchmakerMatchPopResponse> {
                override fun onSuccess(response: MatchmakerMatchPopResponse?) {
                    // Both non-null items and a true pop flag are needed; otherwise the
                    // confirmation dialog is shown.
                    if (response?.items != null && response.items?.isIs_pop == true) {
                        val pop: WxDrainageParams? = response.items?.pop
                        // The pop parameters are serialized to JSON and passed to the routed
                        // dialog under extra_key_json; account closing does not continue on this
                        // path.
                        ARouter.getInstance().build("/base/base_dialog_wx_drainage").withString("extra_key_json", JsonParser.object2Json(pop)).navigation()
                    } else {
                        AlertDialog.Builder(this@CloseAccountActivity)
                                .setContent("注销资料将默认您退出登录并且关闭个人资料,您确定要注销资料吗?")
                                .setConfirmClickListener {
                                    // The loading dialog stays up until the CloseAccountEvent
                                    // handler hides it.
                                    LoadingDialogHelper.showOpLoading(activity)
                                    mCloseAccountTask.closeAccount(reason)
                                }
                                .create()
                                .show()
                    }
                }

                // A failed pop request is swallowed, so nothing happens and the user must tap
                // confirm again.
                override fun onError(errorBean: ErrorBean) {

                }

            })

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribing here stops bus events from reaching this activity after it is destroyed.
        unsubscribe(mCloseSubscription)
        unsubscribe(mCloseEventSubscription)
    }
}
