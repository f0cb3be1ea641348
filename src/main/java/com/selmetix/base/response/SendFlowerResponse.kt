/*
 * Response whose payload is typed as a single String value.
 */
package com.selmetix.base.response

class SendFlowerResponse : BaseResponseT<String>() {

}
