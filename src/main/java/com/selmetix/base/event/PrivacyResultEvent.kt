package com.selmetix.base.event

/**
 * 隐私政策结果
 */
data class PrivacyResultEvent(val agree: Boolean)
