/*
 * Request carrying a user id and mutable log text for upload.
 */
package com.selmetix.base.request

class LogUploadRequest(val uid: String, var logs: String): BaseRequest()
