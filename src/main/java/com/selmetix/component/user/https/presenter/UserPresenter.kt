/*
 * Base for presenters that load the signed-in user's record from the server and keep the copy
 * cached in UserRepo current.
 */
package com.selmetix.component.user.https.presenter

import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.utils.BoundUtil
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.UserOwnerResponse

abstract class UserPresenter<T>(bound: T) : RequestBasePresenter<T>(bound) {

    /**
     * GETs /user/owner; loading only decides whether the L1.L2.L3 tag is added. Non-null items are
     * stored in UserRepo before block sees them, while null items or a request exception call
     * errorBlock. If no context resolves, neither block runs.
     */
    protected fun getUserInfo(loading: Boolean, block: ((UserInfo) -> Unit)? = null, errorBlock: (() -> Unit)? = null) {
        weak.get()?.run {
            OkHttps.async("/user/owner")
                .bind(this)
                .tag(if (loading) "L1.L2.L3" else null)
                .tag("E1")
                .setOnResBean(UserOwnerResponse::class.java) {
                    weak.get()?.run {
                        BoundUtil.getContext(this)?.run {
                            if (it.items != null) {
                                UserRepo.getInstance().store(this, it.items)
                                block?.invoke(it.items)
                            } else {
                                errorBlock?.invoke()
                            }
                        }
                    }
                }
                .setOnException {
                    errorBlock?.invoke()
                }.get()
        }
    }
}
