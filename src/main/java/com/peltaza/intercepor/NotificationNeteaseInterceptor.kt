/*
 * Reroutes launches whose activity intent carries the NOTIFY_CONTENT extra: it starts
 * MainActivity, finishes the current activity and stops the chain. Without the extra, or with a
 * non-Activity context, the request goes on through proceed.
 */
package com.peltaza.intercepor

import android.app.Activity
import android.content.Intent
import com.peltaza.MainActivity
import com.selmetix.base.utils.ActivityUtil
import java.io.Serializable

class NotificationNeteaseInterceptor : Interceptor<InterceptorRequest, InterceptorResponse> {

  override fun intercept(chain: Interceptor.Chain<InterceptorRequest, InterceptorResponse>): InterceptorResponse {
    val realChain = chain as RealInterceptorChain<InterceptorRequest, InterceptorResponse>
    val request = realChain.request
    val activity = request.context as? Activity
    var shouldIntercept = false
    var handled = InterceptorResponse()
    if (null != activity) {
      val intent = activity.intent
      if (null != intent && intent.hasExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT")) {
        shouldIntercept = true
        parseNotifyIntent(activity, intent)
      }
    }
    if (!shouldIntercept) {
      handled = realChain.proceed(request)
    }
    return handled
  }

  // 单条通知消息时携带该消息打开主页，否则直接打开主页
  private fun parseNotifyIntent(activity: Activity, intent: Intent) {
    // The extra is cast to ArrayList. If it holds one entry, e.g. [m], MainActivity gets a new
    // Intent that holds only m under the same key. If it is null or holds zero or two entries,
    // MainActivity gets null.
    val messages = intent.getSerializableExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT") as ArrayList<*>?
    if ((null != messages) && (messages.size == 1)) {
      showMainActivity(activity, Intent().putExtra("com.netease.nim.EXTRA.NOTIFY_CONTENT", messages[0] as Serializable?))
    } else {
      showMainActivity(activity, null)
    }
  }

  private fun showMainActivity(context: Activity, intent: Intent?) {
    MainActivity.start(context, intent)
    ActivityUtil.finish(context)
  }
}
