package com.selmetix.component.trends.request

import com.selmetix.base.request.PageRequest

/**
 * 动态详情请求参数
 *
 */
class DynamicDetailRequest(val d_id: Int) : PageRequest()
