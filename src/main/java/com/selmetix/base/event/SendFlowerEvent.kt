package com.selmetix.base.event

/**
 * 送花事件
 */
data class SendFlowerEvent(val isSuccess: Boolean)
