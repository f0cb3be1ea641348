/*
 * Handles splash-screen decisions: opening a configured ad link in an H5 page with an optional
 * share button, routing to one of two face-auth screens, showing a retry dialog for network
 * errors, deciding whether a launch from a notification, link or vendor push goes through an
 * interceptor chain, and finding a downloaded pag file for a start page. The methods keep no
 * shared state and read the repositories or the activity intent directly. onIntent relies on
 * skipTokenLogin, a stored token and a stored user before it builds the chain.
 */
package com.peltaza

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.intercepor.FallbackInterceptor
import com.peltaza.intercepor.InterceptorRequest
import com.peltaza.intercepor.MuSchemePathInterceptor
import com.peltaza.intercepor.NotificationNeteaseInterceptor
import com.peltaza.intercepor.NotificationPushInterceptor
import com.peltaza.intercepor.RealInterceptorChain
import com.peltaza.intercepor.UserInfoValidateInterceptor
import com.peltaza.libs.jpushkit.JPush
import com.peltaza.share.bean.ShareInfo
import com.selmetix.app_dialog.AlertDialog
import com.selmetix.base.bean.SplashImageBean
import com.selmetix.base.download.DownloadTask
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.UserInfoUtil

object SplashUtil {

    /**
     * 判断点击后是否需要跳转页面
     */
    fun adsClick(item: SplashImageBean?): Boolean {
        // A null item or an empty link returns false, so the caller does not open a page.
        if (item == null) return false

        val startUpLink = item.start_up_link
        if (TextUtils.isEmpty(startUpLink)) return false

        val builder = H5Param
            .by(startUpLink)
            .title("详情")
        // Only the value 1 turns sharing on; any other value opens the page without a share
        // button.
        val isShare = item.start_up_is_share == 1
        if (isShare) {
            val info = ShareInfo.Builder()
                .setTitle(item.start_up_title)   //title
                .setContent(item.start_up_content) //内容
                .setImageUrl(item.start_up_share_image) //图片链接
                .setShareUrl(item.start_up_share_url) //分享链接
                .build()
            // The share button and share info go on the same builder before jump, so they travel
            // with the opened page.
            builder.rightBtn("分享")
                .share(info)
        }
        builder.jump(1234)
        return true
    }

    /**
     * Type 2 opens the other route with no extras and returns false; every other type passes
     * faceType and fromLogin=true and returns true.
     */
    fun jumpFaceAuth(type: Int): Boolean {
        if (type == 2) {
            ARouter.getInstance().build("/login/face_auth_tencent_login_activity")
                .navigation()
            return false
        }
        ARouter.getInstance().build("/login/face_auth_activity")
            .withInt("faceType", type)
            .withBoolean("fromLogin", true)
            .navigation()
        return true
    }

    fun alert(context: Context?, block: () -> Unit) {

        // With a null context no dialog is shown, so block never runs.
        if (context == null) return

        // Back and outside touches cannot dismiss the dialog and it has one button, so leaving it
        // always runs block.
        AlertDialog.Builder(context)
                .isCancelable(false)
                .isCanceledOnTouchOutside(false)
                .setContent("网络错误或无连接，请检查您的网络设置")
                .isConfirmOnly(true)
                .setConfirmLabel("重新加载")
                .setConfirmClickListener {
                    block()
                }
                .create()
                .show()
    }


    /**
     * 判断是否由云信通知、链接或厂商推送启动
     * @return true:需要直接处理启动意图；false:不需要
     */
    private fun skipTokenLogin(activity: Activity): Boolean {
        // The checks run in order (netease notify extra, any data URI, manufacturer push) and the
        // first match returns true; a null intent gives false.
        val intent = activity.intent ?: return false
        if (intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
            return true
        }

        if (intent.data != null) {
            return true
        }

        if (JPush.fromManufacturerChannelPush(intent)) {
            return true
        }

        return false
    }


    fun onIntent(activity: Activity): Boolean {
        // Both a non-empty token and a notification, link or push launch are needed; otherwise the
        // caller keeps its normal flow.
        if (TextUtils.isEmpty(UserRepo.getInstance().getToken(activity)) || !skipTokenLogin(activity)) {
            // 没有token或不是由通知、链接启动时不处理
            return false
        }

        // A missing stored user also returns false before any interceptor is built.
        UserRepo.getInstance().get(activity) ?: return false
        try {
            // The chain starts at index 0, so the request is handed to the interceptors in list
            // order, with FallbackInterceptor last.
            val request = InterceptorRequest(activity, activity.intent)
            //  注册拦截器
            val interceptors = arrayListOf(
                    UserInfoValidateInterceptor(),
                    NotificationNeteaseInterceptor(),
                    MuSchemePathInterceptor(),
                    NotificationPushInterceptor(),
                    FallbackInterceptor()
            )
            // 责任链路由
            RealInterceptorChain(0, request, interceptors).proceed(request)
        } catch (e: Exception) {
            // Any exception sends the stored user into registerFlow and finishes this activity,
            // and the method still returns true.
            e.printStackTrace()
            UserInfoUtil.registerFlow(UserRepo.getInstance().get(activity))
            ActivityUtil.finish(activity)
        }
        return true
    }


    /**
     * 获取本地已下载好的pag文件
     *
     * @param context 上下文
     * @param item    启动页配置
     */
    fun getLocalPagFile(context: Context?, item: ConfigRepo.StartPage?): String? {
        // An id of zero or below counts as no start page.
        if (context == null || item == null || item.id <= 0) {
            return null
        }

        // Dividing by 1000 gives epoch seconds; both bounds are inclusive, so nowSecond equal to
        // end_time still passes.
        val nowSecond = System.currentTimeMillis() / 1000

        //不在有效期内
        if (nowSecond < item.start_time || nowSecond > item.end_time) {
            return null
        }

        // The path is looked up by url and length, and a null result is passed straight back.
        return DownloadTask.getPagPath(context, item.url, item.length)
    }
}
