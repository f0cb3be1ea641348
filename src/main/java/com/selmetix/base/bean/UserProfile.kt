/*
 * Pairs an integer res value with a text label.
 */
package com.selmetix.base.bean

data class UserProfile(
    val res: Int,
    val label: String
)
