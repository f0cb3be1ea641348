/*
 * Response whose data is a plain String, which VipTryPresenter passes as the contract-page
 * parameter.
 */
package com.selmetix.component.user.https.response

import com.selmetix.base.response.BaseResponseT

class VipTryResponse : BaseResponseT<String>()
