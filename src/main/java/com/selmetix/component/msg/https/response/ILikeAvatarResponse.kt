/*
 * Typed response whose payload is a bare list of strings.
 */
package com.selmetix.component.msg.https.response

import com.selmetix.base.response.BaseResponseT

class ILikeAvatarResponse : BaseResponseT<List<String>>()
