/*
 * Single-method callback that receives an integer status on success.
 */
package com.netease.nim.uikit.mu.https.presenter

interface FriendStatusCallback {
    fun onGetSuccess(status: Int)
}
