/*
 * Gates the chain on a stored login token for the request's context. With a token it calls
 * proceed. Without one it finishes the activity and returns an empty response, and it opens the
 * login route only when AppUtil.stackResumed reports false.
 */
package com.peltaza.intercepor

import android.app.Activity
import com.alibaba.android.arouter.launcher.ARouter
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppUtil
import com.selmetix.base.utils.UserInfoUtil

class TokenValidationInterceptor : Interceptor<InterceptorRequest, InterceptorResponse> {

  override fun intercept(chain: Interceptor.Chain<InterceptorRequest, InterceptorResponse>): InterceptorResponse {
    val realChain = chain as RealInterceptorChain<InterceptorRequest, InterceptorResponse>
    val request = realChain.request
    val user = UserRepo.getInstance().get(request.context)
    var handled = InterceptorResponse()
    if (!UserInfoUtil.hasToken(user)) {
      // 触发用户登录
      val activity = request.context as? Activity
      // A non-Activity context reaches stackResumed and finish as null.
      if (!AppUtil.stackResumed(activity)) {
        ARouter.getInstance().build("/login/start_activity").greenChannel().navigation()
      }
      // 结束当前Activity
      ActivityUtil.finish(activity)
    } else {
      handled = realChain.proceed(request)
    }
    return handled
  }

}
