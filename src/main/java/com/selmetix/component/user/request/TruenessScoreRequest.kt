package com.selmetix.component.user.request

import com.selmetix.base.request.PageRequest

// 用户真实性积分记录（分页）
data class TruenessScoreRequest(
    val type: Int,
) : PageRequest()
