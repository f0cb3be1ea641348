/*
 * Displayable item holding a user's uid, avatar, gender, name and role.
 */
package com.selmetix.component.trends.bean

import com.selmetix.base.adapter.DisplayItem

class AtUser(
    val uid: String,
    val avatar: String,
    val gender: String,
    val name: String,
    val role: Int
) : DisplayItem
