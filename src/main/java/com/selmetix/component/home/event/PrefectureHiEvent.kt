/*
 * Value object bundling a uid, flag, list position and avatar string.
 */
package com.selmetix.component.home.event

data class PrefectureHiEvent(
    val uid: String,
    val flag: Int,
    val position: Int,
    val avatar: String
)
