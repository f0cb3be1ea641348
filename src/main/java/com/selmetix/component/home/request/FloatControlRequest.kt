/*
 * Request with no parameters beyond those BaseRequest defines.
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

class FloatControlRequest : BaseRequest()
