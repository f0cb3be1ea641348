package com.selmetix.component.user.response

import com.selmetix.base.response.BaseResponseT

/**
 *
 * 自定义标签回应信息
 *
 */
class AddCustomTagResponse : BaseResponseT<Any>()
