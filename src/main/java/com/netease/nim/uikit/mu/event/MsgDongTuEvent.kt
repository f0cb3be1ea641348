/*
 * Empty marker class; it carries no data, only its type.
 */
package com.netease.nim.uikit.mu.event

class MsgDongTuEvent
