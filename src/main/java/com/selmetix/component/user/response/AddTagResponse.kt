package com.selmetix.component.user.response

import com.selmetix.base.response.BaseResponseT

/**
 *
 * 添加标签回应信息
 *
 */
class AddTagResponse : BaseResponseT<Any>()
