/*
 * Response typed on UserInfo.MBTI, with a nullable uid kept beside the payload.
 */
package com.selmetix.component.home.response

import com.selmetix.base.bean.UserInfo
import com.selmetix.base.response.BaseResponseT

class MBTIResultResponse : BaseResponseT<UserInfo.MBTI>() {

    var uid: String? = null
}
