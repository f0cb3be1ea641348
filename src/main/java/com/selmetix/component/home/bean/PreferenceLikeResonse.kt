/*
 * Binds the shared response base to LikeItems as its payload type.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.response.BaseResponseT

class PreferenceLikeResonse : BaseResponseT<LikeItems>()
