package com.netease.nim.uikit.mu.response

import com.selmetix.base.response.BaseResponseT

/**
 * 申请查看微信response
 */
class WechatApplyResponse2 : BaseResponseT<WechatApplyItem>()
