package com.selmetix.component.trends.response

import com.selmetix.base.response.BaseResponseT

/**
 * 新消息查询
 *
 */
class DynamicNoticeResponse : BaseResponseT<DynamicNoticeResult>()
