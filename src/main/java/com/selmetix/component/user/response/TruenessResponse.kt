/*
 * Response wrapping a single TruenessItem payload, as fetched by TruenessTask.
 */
package com.selmetix.component.user.response

import com.selmetix.base.response.BaseResponseT
import com.selmetix.component.user.bean.TruenessItem

class TruenessResponse : BaseResponseT<TruenessItem>()
