/*
 * Binds the shared response base to WechatApplyItem as its payload type.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.response.BaseResponseT

class PromotionPackageResponse : BaseResponseT<WechatApplyItem>()
