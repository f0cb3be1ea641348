/*
 * Binds the shared response base to Items as its payload type.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.response.BaseResponseT

class PreferenceUnLikeResonse : BaseResponseT<Items>()
