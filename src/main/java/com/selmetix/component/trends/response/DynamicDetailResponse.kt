package com.selmetix.component.trends.response

import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.response.PageResponse

/**
 * 动态详情请求返回参数
 *
 */
class DynamicDetailResponse : PageResponse<DynamicsInfo>()
