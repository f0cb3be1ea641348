/*
 * Routes a certification-complete request: h5Param.type 1 opens the main activity, and any other
 * type starts a real-name check. The check is debounced by a per-instance timestamp. It then takes
 * the face-auth route when config.third_identity_auth is 0, and the generic certification route
 * otherwise, including when no config is loaded.
 */
package com.peltaza.base.custom.activity.h5.strategy

import android.app.Activity
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.ToastUtil2
import java.net.URLDecoder

/**
 * 完成认证时，跳转到app_main_activity
 *
 */
class CompleteCerStrategy(activity: Activity, h5Param: H5Param) : BaseStrategy(activity, h5Param) {

    private val CLICK_GAP = 1000L
    private var clickTime: Long = 0L

    override fun handle(url: String): Boolean {
        if (h5Param.type == 1) {
            ARouter.getInstance()
                .build("/app/main_activity")
                .navigation()
        } else {
            //防止，短时间内多次点击进入认证
            if (System.currentTimeMillis() - clickTime < CLICK_GAP) {
                return true
            }
            // For example, an accepted call at 5000 ms stores 5000. A call at 5600 gives 600 <
            // 1000 and returns early, while one at 6200 proceeds. The first call always passes
            // because clickTime starts at 0.
            clickTime = System.currentTimeMillis()
            val config = ConfigRepo.getInstance().get(activity)
            if (config != null && config.third_identity_auth == 0) {//腾讯人脸识别认证
                val uri = Uri.parse(url)
                val fullName: String = uri.getQueryParameter("name") ?: ""

                // This decodes again on top of getQueryParameter's own decoding, using the
                // platform default charset.
                val name = URLDecoder.decode(fullName)

                val id: String? = uri.getQueryParameter("id")

                // A missing name or id ends here with a toast and no navigation.
                if (name.isBlank() || id.isNullOrBlank()) {
                    ToastUtil2.showToast(activity, "参数错误")
                    return true
                }

            ARouter.getInstance().build("/user/face_auth_tencent_activity")
                        .withString("name", name)
                        .withString("id", id)
                        .navigation()
            } else {
                ARouter.getInstance().build("/user/do_real_certification_activity")
                        .withInt("fromType", 1)
                        .navigation()

                activity.onBackPressed()
            }


        }
        return true
    }
}
