/*
 * Holds one user's profile as nullable strings, numeric ones like age included, plus an optional
 * LikeExt, all null by default.
 */
package com.selmetix.component.home.bean

data class LikeUser(
    var uid: String? = null,
    var name: String? = null,
    var gender: String? = null,
    var age: String? = null,
    var high: String? = null,
    var abode: String? = null,
    var avatar: String? = null,
    var annual_income: String? = null,
    var ext: LikeExt? = null
)
