/*
 * Binds BaseResponseT to ChoiceUsersCarefullyItems, so the response carries that payload and adds
 * no members.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.response.BaseResponseT

class ChoiceUsersCarefullyResonse : BaseResponseT<ChoiceUsersCarefullyItems>() {
}
