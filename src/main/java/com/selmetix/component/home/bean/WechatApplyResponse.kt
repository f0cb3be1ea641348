/*
 * Specializes BaseResponseT with WechatApplyItem as its type argument and adds no members.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.response.BaseResponseT

class WechatApplyResponse: BaseResponseT<WechatApplyItem> ()
