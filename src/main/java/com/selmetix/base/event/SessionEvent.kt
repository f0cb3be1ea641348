package com.selmetix.base.event

/**
 * 会话事件
 */
data class SessionEvent(val account: String)
