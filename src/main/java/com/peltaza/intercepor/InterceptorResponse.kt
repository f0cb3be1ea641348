/*
 * Carries no data; interceptors that stop the chain return a fresh instance.
 */
package com.peltaza.intercepor

import com.selmetix.base.response.BaseResponse

class InterceptorResponse : BaseResponse()
