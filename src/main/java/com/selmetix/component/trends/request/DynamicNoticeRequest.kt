package com.selmetix.component.trends.request

import com.selmetix.base.request.BaseRequest

/**
 * 动态通知请求参数
 *
 */
class DynamicNoticeRequest: BaseRequest()
