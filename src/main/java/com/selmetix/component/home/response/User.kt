/*
 * Plain value holding one user's numeric uid and avatar string.
 */
package com.selmetix.component.home.response

data class User(val uid: Int, val avatar: String)
