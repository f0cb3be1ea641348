/*
 * Response whose generic payload is typed as UserResponse, adding nothing else.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponseT

class FourRecommendResponse : BaseResponseT<UserResponse>()
