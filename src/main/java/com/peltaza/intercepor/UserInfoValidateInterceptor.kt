/*
 * Stops the chain when UserInfoUtil.passRegisterFlow rejects the user stored for the request's
 * context: it finishes the activity and returns an empty response. Otherwise it calls proceed.
 */
package com.peltaza.intercepor

import android.app.Activity
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.UserInfoUtil

class UserInfoValidateInterceptor : Interceptor<InterceptorRequest, InterceptorResponse> {

  override fun intercept(chain: Interceptor.Chain<InterceptorRequest, InterceptorResponse>): InterceptorResponse {
    val realChain = chain as RealInterceptorChain<InterceptorRequest, InterceptorResponse>
    val request = realChain.request
    val user = UserRepo.getInstance().get(request.context)
    var handled = InterceptorResponse()
    if (!UserInfoUtil.passRegisterFlow(user)) {
      // A non-Activity context is passed to finish as null.
      ActivityUtil.finish(request.context as? Activity)
    } else {
      handled = realChain.proceed(request)
    }
    return handled
  }


}
