/*
 * Response carrying a mutable TruenessRewardItem list, as fetched by TruenessRewardGetTask.
 */
package com.selmetix.component.user.response

import com.selmetix.base.response.BaseResponseT
import com.selmetix.component.user.bean.TruenessRewardItem

class TruenessRewardGetResponse : BaseResponseT<MutableList<TruenessRewardItem>>()
