/*
 * Holds a list of User entries and a view count that defaults to 0.
 */
package com.selmetix.component.home.response

data class UserResponse(val user_list: List<User>, val view_count: Int = 0)
