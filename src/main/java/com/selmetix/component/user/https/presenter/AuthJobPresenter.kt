/*
 * Validates a job claim and posts the method, job, company name and joined photo paths to the job
 * endpoint. On success it copies each submitted value into the stored user's job item with status
 * 2, then finishes the host activity. Validation does not depend on the fragment still being held:
 * prompts use the context-free toast overload, and the request is built regardless. Server errors
 * are toasted only while the fragment is held.
 */
package com.selmetix.component.user.https.presenter

import androidx.fragment.app.Fragment
import cn.zhxu.okhttps.OkHttps
import com.peltaza.lib.https.RequestBasePresenter
import com.peltaza.lib.https.callback.RequestErrorCallback
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.response.EmptyResponse
import com.selmetix.base.utils.ToastUtil2

class AuthJobPresenter(fragment: Fragment) : RequestBasePresenter<Fragment>(fragment) {

    fun submit(way: Int, job: String?, company: String, photos: List<String>?) {
        when {
            // way <= 0 rejects both 0 and negative values such as -1.
            way <= 0 -> ToastUtil2.showToast("请选择认证方式")
            // Blank checks also reject whitespace-only input such as "  ", which an empty check
            // would accept.
            job.isNullOrBlank() -> ToastUtil2.showToast("请选择职业")
            company.isBlank() -> ToastUtil2.showToast("请输入公司名称")
            // Past this check, photos is smart-cast to non-null in the else branch, where
            // joinToString runs.
            photos == null || photos.size <= 0 -> ToastUtil2.showToast("请上传照片")
            else -> {
                val picPath = photos.joinToString(",")
                // Not inside weak.get()?.apply, so bind receives the fragment explicitly when still held.
                OkHttps.async("/user/job")
                        .bind(weak.get() ?: this)
                        .tag("L1.L2.L3")
                        .addBodyPara("auth_type", way)
                        .addBodyPara("job", job)
                        .addBodyPara("company", company)
                        .addBodyPara("pic", picPath)
                        .setOnResBean(EmptyResponse::class.java) {
                            weak.get()?.apply {
                                UserRepo.getInstance().get(context).apply {
                                    // The job item is created when absent, so the field writes
                                    // below have a target.
                                    if (this.auth.job == null) {
                                        this.auth.job = UserInfo.AuthItem()
                                    }
                                    // The submitted values are copied locally: desc holds the job,
                                    // mark the company and path the joined photo string, alongside
                                    // auth_type and status 2.
                                    this.auth.job.apply {
                                        status = 2
                                        auth_type = way
                                        desc = job
                                        mark = company
                                        path = picPath
                                    }
                                    status.is_job = 2
                                    UserRepo.getInstance().store(context, this)
                                }
                                activity?.finish()
                            }
                        }
                        .setOnException(object : RequestErrorCallback() {
                            override fun onError(code: Int, message: String?) {
                                weak.get()?.apply {
                                    ToastUtil2.showToast(this, message)
                                }
                            }

                        }).post()
            }
        }

    }

}
