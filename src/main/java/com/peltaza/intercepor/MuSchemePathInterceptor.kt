/*
 * Reroutes launches whose activity intent passes OpenAppUtil.isMuScheme: it starts MainActivity
 * with that same intent, finishes the current activity and stops the chain. In any other case,
 * including a non-Activity context, it calls proceed.
 */
package com.peltaza.intercepor

import android.app.Activity
import com.peltaza.MainActivity
import com.peltaza.base.custom.utils.OpenAppUtil
import com.selmetix.base.utils.ActivityUtil

class MuSchemePathInterceptor : Interceptor<InterceptorRequest, InterceptorResponse> {

  override fun intercept(chain: Interceptor.Chain<InterceptorRequest, InterceptorResponse>): InterceptorResponse {
    val realChain = chain as RealInterceptorChain<InterceptorRequest, InterceptorResponse>
    val request = realChain.request
    val activity = request.context as? Activity
    // shouldIntercept records whether this step handled the launch; handled stays the empty
    // response unless proceed replaces it.
    var shouldIntercept = false
    var handled = InterceptorResponse()
    if (null != activity) {
      val intent = activity.intent
      if (null != intent && OpenAppUtil.isMuScheme(intent)) {
        shouldIntercept = true
        MainActivity.start(activity, intent)
        // 结束当前Activity
        ActivityUtil.finish(activity)
      }
    }
    if (!shouldIntercept) {
      handled = realChain.proceed(request)
    }
    return handled
  }

}
