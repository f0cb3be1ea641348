/*
 * Request data passed down the chain; interceptors read its context and cast it to Activity where
 * needed.
 */
package com.peltaza.intercepor

import android.content.Context
import android.content.Intent
import com.selmetix.base.request.BaseRequest

data class InterceptorRequest(
  val context: Context,
  val intent: Intent
) : BaseRequest()
