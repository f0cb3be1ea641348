/*
 * Typed response whose payload is the MsgSettingsResult class defined alongside it.
 */
package com.selmetix.component.msg.https.response

import com.selmetix.base.response.BaseResponseT

class MsgSettingsResponse:BaseResponseT<MsgSettingsResult>()
