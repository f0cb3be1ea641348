/*
 * Request body naming the target user id for a flower query.
 */
package com.selmetix.base.request

class SendFlowerGetRequest(val to_uid: String) : BaseRequest()
