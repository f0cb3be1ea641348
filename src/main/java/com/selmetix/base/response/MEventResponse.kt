/*
 * Response type adding no fields beyond those of BaseResponse.
 */
package com.selmetix.base.response

class MEventResponse : BaseResponse() {

}
