package com.selmetix.base.event

/**
 * 牵线成功事件
 */
data class QianXianSuccEvent(val toUid: String)
