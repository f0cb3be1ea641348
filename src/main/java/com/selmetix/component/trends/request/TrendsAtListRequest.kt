package com.selmetix.component.trends.request

import com.selmetix.base.request.PageRequest

/**
 * 动态@我的列表接口请求参数
 */
class TrendsAtListRequest : PageRequest()
