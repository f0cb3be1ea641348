/*
 * Types a reply whose payload is a plain String through BaseResponseT, adding no members of its
 * own.
 */
package com.selmetix.component.home.response

import com.selmetix.base.response.BaseResponseT

class SendFlowerResponse: BaseResponseT<String>() {

}
