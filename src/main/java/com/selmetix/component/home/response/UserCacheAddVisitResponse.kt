/*
 * Response type that adds no fields or behaviour to BaseResponse.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponse

class UserCacheAddVisitResponse : BaseResponse()
