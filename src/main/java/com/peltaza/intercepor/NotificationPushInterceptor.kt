/*
 * Reroutes launches whose activity intent JPush.fromManufacturerChannelPush recognises: it starts
 * MainActivity with that intent, finishes the current activity and stops the chain with an empty
 * response. Otherwise, or when the context is not an Activity, it calls proceed and returns
 * whatever later interceptors produce.
 */
package com.peltaza.intercepor

import android.app.Activity
import com.peltaza.MainActivity
import com.peltaza.libs.jpushkit.JPush
import com.selmetix.base.utils.ActivityUtil

class NotificationPushInterceptor : Interceptor<InterceptorRequest, InterceptorResponse> {

  override fun intercept(chain: Interceptor.Chain<InterceptorRequest, InterceptorResponse>): InterceptorResponse {
    val realChain = chain as RealInterceptorChain<InterceptorRequest, InterceptorResponse>
    val request = realChain.request
    val activity = request.context as? Activity
    var shouldIntercept = false
    var handled = InterceptorResponse()
    if (null != activity) {
      val intent = activity.intent
      if (null != intent && JPush.fromManufacturerChannelPush(intent)) {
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
