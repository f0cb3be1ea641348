/*
 * Request that adds no fields of its own to BaseRequest.
 */
package com.selmetix.component.home.request

import com.selmetix.base.request.BaseRequest

class VipMonthGiftListRequest : BaseRequest()
