/*
 * Wraps a nullable list of ListItem entries, which is null by default.
 */
package com.selmetix.component.home.bean

data class ChoiceUsersCarefullyItems(var list: List<ListItem>? = null)
