/*
 * Response for log upload, adding no fields to BaseResponse.
 */
package com.selmetix.base.response

class LogUploadResponse : BaseResponse() {

}
