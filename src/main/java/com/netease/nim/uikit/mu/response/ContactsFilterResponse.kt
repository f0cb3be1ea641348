/*
 * Typed response whose payload is a list of strings.
 */
package com.netease.nim.uikit.mu.response

import com.selmetix.base.response.BaseResponseT

class ContactsFilterResponse: BaseResponseT<List<String>>()
