package com.selmetix.component.trends.response

import com.selmetix.base.response.BaseResponseT

/**
 * 发动态加标签返回参数
 *
 */
class AddTagResponse : BaseResponseT<Any>()
