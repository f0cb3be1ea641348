/*
 * Request carrying a single user id for the online-remind call.
 */
package com.selmetix.base.request

class UserOnlineRemindRequest(val uid: String) : BaseRequest()
