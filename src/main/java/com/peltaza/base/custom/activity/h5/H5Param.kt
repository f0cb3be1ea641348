/*
 * Bundles the options for opening an H5 page and hands them to the destination screen. Callers
 * start with by(url), chain setters on Builder, then call one of the jump methods. Each jump
 * serializes an H5Param to JSON and sends it as the extra_key_json string through ARouter, so the
 * receiving screen must parse the same shape. json also sets faceClose from the url's query string
 * when it was not switched on explicitly.
 */
package com.peltaza.base.custom.activity.h5

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.libs.performance.Performance
import com.peltaza.share.bean.ShareInfo
import com.selmetix.base.bean.Coupon
import com.selmetix.base.utils.ActivityOptionsUtil
import com.selmetix.base.utils.JsonParser

/**
 * Within these files only Builder.json constructs this, and it serializes the instance straight
 * away.
 */
data class H5Param private constructor(
    val titleBarOverlay: Boolean = false,
    val targetUrl: String = "",
    val title: String?,
    val rightBtnName: String?,
    val type: Int,
    val shareInfo: ShareInfo?,
    val coupon: Coupon?,
    val faceClose:Boolean=false
) {
    /**
     * Mutable collector of options; every setter returns this same Builder so calls can chain.
     */
    class Builder(private val targetUrl: String) {
        private var titleBarOverlay = false
        private var title: String? = null
        private var rightBtnName: String? = null

        /** 来自哪 */
        private var type = 0

        private var shareInfo: ShareInfo? = null
        private var coupon: Coupon? = null

        private var faceClose :Boolean = false
        /** WebView顶部增加一层透明浮层 */
        fun overlay(): Builder {
            titleBarOverlay = true
            return this
        }

        fun title(title: String?): Builder {
            this.title = title
            return this
        }

        /** 右上角按钮的文字 */
        fun rightBtn(name: String?): Builder {
            this.rightBtnName = name
            return this
        }

        fun from(type: Int): Builder {
            this.type = type
            return this
        }

        fun share(info: ShareInfo?): Builder {
            this.shareInfo = info
            return this
        }

        fun coupon(coupon: Coupon?): Builder {
            this.coupon = coupon
            return this
        }
        /** 启用人脸识别关闭模板 */
        fun faceClose(): Builder {
            this.faceClose = true
            return this
        }

        /**
         * Only the exact query value 1 turns faceClose on: faceClose=1 gives true, while
         * faceClose=true or no parameter gives false. The result is written back to the builder
         * field, so a later call keeps it.
         */
        private fun json(): String {
            if(!this.faceClose){
                val uri =Uri.parse(targetUrl)
                this.faceClose = uri.getQueryParameter("faceClose") == "1"
            }
            return JsonParser.object2Json(
                H5Param(
                    titleBarOverlay, targetUrl, title, rightBtnName, type, shareInfo, coupon,faceClose
                )
            )
        }

        /**
         * Does nothing when there is no top Activity, since the slide-from-bottom transition
         * options are built from it.
         */
        fun jumpDialog() {
            Performance.get().topActivity?.let {
                ARouter.getInstance()
                    .build("/base/activity_h5_dialog")
                    .withString("extra_key_json", json())
                    .withOptionsCompat(ActivityOptionsUtil.slideInFromBottomAndOutToBottom(it))
                    .navigation()
            }
        }

        @JvmOverloads
        fun jump(routePath: String? = "/base/h5_activity") {
            ARouter.getInstance()
                .build(routePath)
                .withString("extra_key_json", json())
                .navigation()
        }

        /**
         * Starts the page from the top Activity so its result returns there with requestCode;
         * nothing happens when no Activity is on top.
         */
        fun jump(requestCode: Int) {
            Performance.get().topActivity?.let {
                ARouter.getInstance()
                    .build("/base/h5_activity")
                    .withString("extra_key_json", json())
                    .navigation(it, requestCode)
            }
        }
    }

    companion object {
        @JvmStatic
        fun by(url: String): H5Param.Builder {
            C.Api.getAgreementUrl(C.AgreementType.Register)
            return Builder(url)
        }
    }
}
