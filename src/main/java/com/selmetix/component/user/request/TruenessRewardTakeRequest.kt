package com.selmetix.component.user.request

import com.selmetix.base.request.BaseRequest

// 用户真实性奖励领取
data class TruenessRewardTakeRequest(
    val category: Int,  // 奖项类型
) : BaseRequest()
