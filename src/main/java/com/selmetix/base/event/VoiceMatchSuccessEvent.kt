package com.selmetix.base.event

/**
 * 语音匹配成功事件
 */
class VoiceMatchSuccessEvent
