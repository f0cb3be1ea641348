package com.selmetix.component.trends.response

/**
 * 新消息查询
 *
 */
class DynamicNoticeResult(val status: Int)
