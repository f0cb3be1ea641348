/*
 * Runs the user actions on feed posts: liking, opening a private chat, deleting a post or reply,
 * hiding an author, requesting a pin, reporting, and opening post details. init must run before
 * the other methods, because mActivity is lateinit and most actions read the stored account
 * through it. Network-backed actions go through layout objects that are built lazily from
 * mActivity and cached until the next init, and their results return through the caller's
 * OnLoadListener. moreClick builds the owner or non-owner bottom sheet, and on success it posts
 * EventBus events carrying the affected post or author id.
 */
package com.selmetix.component.trends.utils

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.netease.nim.uikit.mu.https.presenter.ChatLimitedPresenter
import com.selmetix.app_dialog.SheetDialog
import com.selmetix.base.activity.InputChatActivity
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.mvp.view.BaseLayout.OnLoadListener
import com.selmetix.base.mvp.view.BaseLayout.SimpleOnLoadListener
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.event.ResultDynamicDeleteEvent
import com.selmetix.component.trends.event.ResultDynamicPingBiEvent
import com.selmetix.component.trends.layout.DynamicsCommentDelLayout
import com.selmetix.component.trends.layout.DynamicsDelLayout
import com.selmetix.component.trends.layout.DynamicsNotUserLayout
import com.selmetix.component.trends.layout.DynamicsPraiseLayout
import com.selmetix.component.trends.layout.RequsetTopCountLayout
import com.selmetix.component.trends.response.DynamicsCommentDelResponse
import com.selmetix.component.trends.response.DynamicsDelResponse
import com.selmetix.component.trends.response.DynamicsNotUserResponse
import com.selmetix.component.trends.response.DynamicsPraiseResponse
import com.selmetix.component.trends.response.RequsetTopCountResponse
import org.greenrobot.eventbus.EventBus
import java.lang.ref.WeakReference

/**
 * @desc：动态相关的操作
 */
object DynamicOperations {
    /**
     * Reading this before init throws UninitializedPropertyAccessException, so every action that
     * looks up the account depends on init having run.
     */
    lateinit var mActivity:Activity
    /**
     * Stays null until init, so praise calls made before then are silently dropped.
     */
    private var mPraiseTask: DynamicsPraiseLayout? = null
    private var mDelLayout: DynamicsDelLayout? =null
    private var mCommentDelLayout: DynamicsCommentDelLayout? = null
    private var mPingBiLayout: DynamicsNotUserLayout? = null
    private var mTopRequestLayout: RequsetTopCountLayout? = null
    private var chatPresenter: ChatLimitedPresenter? = null

    /**
     * chatPresenter and mPraiseTask are rebuilt on each call. The other layouts are dropped here and
     * created again on first use, so none keeps an activity from before this call.
     */
    fun init(activity: Activity){
        mActivity = activity
        chatPresenter = ChatLimitedPresenter(activity)
        mPraiseTask  = DynamicsPraiseLayout(activity)
        mDelLayout = null
        mCommentDelLayout = null
        mPingBiLayout = null
        mTopRequestLayout = null
    }

    /**
     * Because of the safe call, nothing is sent and the listener is never invoked if init has not
     * created the praise layout.
     */
    fun praise(dId:Int, listener: OnLoadListener<DynamicsPraiseResponse>){
        mPraiseTask?.doDynamicsPraise(dId,listener)
    }
    fun chat(dynamicsInfo:DynamicsInfo){
        //不能私信自己
        val accountResponse = UserRepo.getInstance().getWithSafe( mActivity)
        // The account uid is a string while the post author's uid is converted with toString, so
        // own uid "105" against author uid 105 matches and the chat is refused.
        val uid = accountResponse.user.uid
        val dUid = dynamicsInfo.user.uid
        if (uid == dUid.toString()) {
            ToastUtil2.showToast("不可以私信自己哦")
            return
        }
        //同性不能私信
        if (accountResponse.user.gender == dynamicsInfo.user.gender) {
            ToastUtil2.showToast("同性不能私信哦")
            return
        }

        // Navigation happens only when the presenter reports canChat; the second callback value is
        // ignored. The post is serialized into the params and passed as JSON under
        // "extra_key_json".
        chatPresenter?.checkFangSaoRao2(dynamicsInfo.user.uid.toString()) {
            canChat, _ ->
            if (canChat) {
                val params = InputChatActivity.Params()
                params.dynamicsInfo = dynamicsInfo

                ARouter.getInstance()
                    .build("/base/activity_input_chat")
                    .withString("extra_key_json", JsonParser.object2Json(params))
                    .withTransition(R.anim.buttom_top_enter, R.anim.buttom_top_enter)
                    .navigation()
            }
        }
    }

    //删除动态
    fun deleteDynamic(item:DynamicsInfo,listener: OnLoadListener<DynamicsDelResponse>){
        //判断删除的动态是不是自己的，如果不是自己的不执行删除接口
        val accountResponse = UserRepo.getInstance().getWithSafe(mActivity)
        val myUid = accountResponse.user.uid
        val dUid = item.user.uid
        // Posts by other users return here without calling the listener, so callers get no success
        // or failure callback in that case.
        if (myUid != dUid.toString()) return
        // The layout is built with whatever activity init last stored; init resets it to null so a
        // new activity gets a fresh layout.
        if (mDelLayout ==null){
            mDelLayout = DynamicsDelLayout(mActivity)
        }
        mDelLayout!!.delDynamicsD(item.dynamics.dId,listener)
    }
    //删除回复
    fun deleteReply(cId:Int,listener: OnLoadListener<DynamicsCommentDelResponse>){
        if (mCommentDelLayout ==null){
            mCommentDelLayout = DynamicsCommentDelLayout(mActivity)
        }

        // Unlike deleteDynamic, no ownership check is made here; the request is sent for any cId.
        mCommentDelLayout!!.delDynamicsComment(cId,listener)
    }
    //屏蔽动态
    fun pingBi(item:DynamicsInfo,listener: OnLoadListener<DynamicsNotUserResponse>){
        val accountResponse = UserRepo.getInstance().getWithSafe(mActivity)
        // Ownership is judged by item.dynamics.uid here, whereas deleteDynamic and chat use
        // item.user.uid.
        if (accountResponse.user.uid == item.dynamics.uid.toString()) return
        // 没有会员
        if (!UserInfoUtil.isNormalVip(accountResponse)) {
            ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation()
            return
        }
        // 没有认证
        if (!UserInfoUtil.isRealCertification(accountResponse)) {
            ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
            return
        }

        if (mPingBiLayout ==null ){
            mPingBiLayout = DynamicsNotUserLayout(mActivity)
        }
        mPingBiLayout!!.doDynamicsNotUser(item.dynamics.uid,listener)
    }

    fun topClick(){
        // The token from the stored account is put into the pin-application URL, which opens in an
        // H5 page titled "申请置顶".
        val token = UserRepo.getInstance().getWithSafe(mActivity).token
        val url = C.Api.getUserDynamicTopUrl(token)
        H5Param.by(url).title("申请置顶").jump()
    }

    fun selfTopRequest(item:DynamicsInfo){
        //获取置顶申请次数
        val accountResponse = UserRepo.getInstance().getWithSafe(mActivity)
        // With a remaining count of zero or less, the H5 page opens before the ownership check, so
        // this happens even for another user's post.
        if (accountResponse.ext.dynamic_top_num <= 0){
            topClick()
            return
        }

        // For another user's post with a count above zero, the method returns with no feedback.
        if (accountResponse.user.uid != item.dynamics.uid.toString()) return

        if (mTopRequestLayout == null){
            mTopRequestLayout = RequsetTopCountLayout(mActivity)
        }
        mTopRequestLayout!!.requsetTopCount(item.dynamics.dId,object: BaseLayout.SimpleOnLoadListener<RequsetTopCountResponse>(){
            override fun onSuccess(data: RequsetTopCountResponse?) {
                // The account is read again when the response arrives and the count is decremented
                // only on success, for example 3 becomes 2, then stored back. A failed request
                // leaves the local count unchanged.
                val accountResponse = UserRepo.getInstance().getWithSafe(mActivity)
                val ext = accountResponse.ext
                ext.dynamic_top_num = ext.dynamic_top_num - 1
                UserRepo.getInstance().store(mActivity,accountResponse)
                ToastUtil2.showToast("申请置顶成功")
            }
        })
    }

    fun moreClick(current:WeakReference<Activity>,item:DynamicsInfo){
        // Only a weak reference is held, so if the activity has already been collected no sheet is
        // shown.
        val activity = current.get()
        activity?.apply {
            // The author uid is converted to a string and compared with the account uid to choose
            // between the owner sheet and the non-owner sheet.
            if (item.dynamics.uid.toString() == UserRepo.getInstance().getWithSafe(this).user.uid){
                //删除，申请置顶
                SheetDialog.Builder(this)
                    .addNormalItem("删除",
                        SheetDialog.OnItemClickListener { _, _ ->
                            deleteDynamic(item,object :
                                SimpleOnLoadListener<DynamicsDelResponse>(){
                                override fun onSuccess(response: DynamicsDelResponse) {
                                    // The activity is looked up again at callback time, so the
                                    // toast is skipped if it is gone, but the delete event below
                                    // is still posted.
                                    current.get()?.apply {
                                        ToastUtil2.showToast(this,"删除成功")
                                    }
                                    //发通知:
                                    EventBus.getDefault().post(ResultDynamicDeleteEvent(item.dynamics.dId))
                                }
                            })
                        })
                    .addNormalItem("申请置顶", SheetDialog.OnItemClickListener { _, _ ->
                        selfTopRequest(item)
                    })
                    .build()
                    .show()
            }else{
                //屏蔽，举报
                SheetDialog.Builder(this)
                    .addNormalItem("不想看到TA的动态",
                        SheetDialog.OnItemClickListener { _, _ ->
                            pingBi(item,object :
                                SimpleOnLoadListener<DynamicsNotUserResponse>(){
                                override fun onSuccess(response: DynamicsNotUserResponse) {
                                    current.get()?.apply {
                                        ToastUtil2.showToast(this,"您已屏蔽该用户，可在【设置】页面【不感兴趣的人】列表查看")
                                    }
                                   // This event carries the author's uid, whereas the delete event
                                   // carries the post id.
                                   EventBus.getDefault().post(ResultDynamicPingBiEvent(item.dynamics.uid))
                                }
                            })
                        })
                    .addNormalItem("举报",
                        SheetDialog.OnItemClickListener { _, _ ->
                            val obj = JSONObject()
                            // Post reports send type 2 with d_id only, the same payload as
                            // dynamicReportOnly.
                            obj.put("d_id", item.dynamics.dId)
                            obj.put("type", 2)
                            ARouter.getInstance()
                                .build("/msg/report__activity")
                                .withString("extra_key_json", obj.toJSONString())
                                .navigation()
                        })
                    .build()
                    .show()
            }
        }
    }
    /**
     * type defaults to 0; both values become strings in a map that AppJsonHelper.getKeyJson turns
     * into the "extra_key_json" extra.
     */
    fun dynamicDetail(dId:Int,type:Int =0) {
        val params = mutableMapOf<String, String>()
        params["d_id"] = dId.toString()
        params["type"] = type.toString()
        ARouter.getInstance()
            .build("/trends/dynamic_detail_activity")
            .withString("extra_key_json", AppJsonHelper.getKeyJson(params))
            .navigation()
    }
    /**
     * Reply reports send type 3 together with both the post id and the comment id.
     */
    fun replyReport(dId: Int, cId:Int) {
        val obj = JSONObject()
        obj.put("d_id", dId)
        obj.put("c_id", cId)
        obj.put("type", 3)
        ARouter.getInstance()
            .build("/msg/report__activity")
            .withString("extra_key_json", obj.toJSONString())
            .navigation()
    }
    fun dynamicReportOnly(dId: Int) {
        // A zero or negative id opens nothing.
        if (dId <= 0) {
            return
        }
        val obj = JSONObject()
        obj.put("d_id", dId)
        obj.put("type", 2)
        ARouter.getInstance()
            .build("/msg/report__activity")
            .withString("extra_key_json", obj.toJSONString())
            .navigation()
    }

    fun isTargetDynamicItem(displayItem: DisplayItem, targetDid: Int): Boolean {
        // Only non-hot-topic DynamicsInfo items can match, so a hot-topic entry with the same dId
        // returns false. The null check covers items whose dynamics field is missing.
        if (displayItem is DynamicsInfo && !displayItem.isHotTopic) {
            val dynamics = displayItem.dynamics
            if (dynamics != null && dynamics.dId == targetDid) {
                return true
            }
        }
        return false
    }
}
