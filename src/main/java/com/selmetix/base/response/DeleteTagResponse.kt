/*
 * Response for tag deletion whose payload is left untyped as Any.
 */
package com.selmetix.base.response

class DeleteTagResponse: BaseResponseT<Any>() {
}
