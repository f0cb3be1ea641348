/*
 * Response wrapper whose items stay an untyped fastjson JSONObject.
 */
package com.peltaza.base.custom.https.response

import com.alibaba.fastjson.JSONObject
import com.selmetix.base.response.BaseResponseT

class JsonObjectResponse : BaseResponseT<JSONObject>() {

}
