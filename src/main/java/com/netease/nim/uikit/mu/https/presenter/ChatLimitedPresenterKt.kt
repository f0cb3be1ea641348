/*
 * Empty class with no members, constructor arguments or behavior.
 */
package com.netease.nim.uikit.mu.https.presenter

class ChatLimitedPresenterKt
