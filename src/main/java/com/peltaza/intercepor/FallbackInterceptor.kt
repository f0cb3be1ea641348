/*
 * Ends the chain without calling proceed, so nothing after it runs: it loads the stored user for
 * the request's context, passes it to UserInfoUtil.registerFlow, finishes the activity and returns
 * an empty response.
 */
package com.peltaza.intercepor

import android.app.Activity
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.UserInfoUtil

class FallbackInterceptor : Interceptor<InterceptorRequest, InterceptorResponse> {

  override fun intercept(chain: Interceptor.Chain<InterceptorRequest, InterceptorResponse>): InterceptorResponse {
    val request = (chain as RealInterceptorChain<InterceptorRequest, InterceptorResponse>).request
    val activity = request.context as? Activity
    val user = UserRepo.getInstance().get(request.context)
    UserInfoUtil.registerFlow(user)
    // 结束当前Activity
    ActivityUtil.finish(activity)
    return InterceptorResponse()
  }

}
