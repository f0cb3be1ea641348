/*
 * Response type that fixes BaseResponseT's generic parameter to Any.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponseT

class AddTagResponse : BaseResponseT<Any>()
