/*
 * Response wrapper whose typed payload is a single VisitedItem.
 */
package com.peltaza.component.like.response

import com.peltaza.component.like.bean.VisitedItem
import com.selmetix.base.response.BaseResponseT

class VisitedResponse : BaseResponseT<VisitedItem>()
