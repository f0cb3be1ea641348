/*
 * Response type whose payload is left untyped as Any?, which may be null.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponseT

class ChoicesVisitResponse : BaseResponseT<Any?>()
