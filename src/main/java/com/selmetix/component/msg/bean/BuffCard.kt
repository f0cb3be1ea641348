/*
 * Holds a card's type, name, ucoin, description and optional extras. Only inUse can change, and
 * markInUse and removeInUse set and clear it.
 */
package com.selmetix.component.msg.bean

data class BuffCard(
    val type: Int,
    val name: String,
    val ucoin: Int,
    val desc: String,
    val ext: Map<String, String>?,
    var inUse: Boolean,
    val bgResId: Int = 0
) {
    fun markInUse() {
        inUse = true
    }

    fun removeInUse() {
        inUse = false
    }

    companion object {
        val TYPE_SPEED = 1 //加速卡
        val TYPE_CITY = 2 //城市卡
    }
}
