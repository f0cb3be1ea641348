/*
 * Data class for a user's fields, all nullable strings plus a nested UnLikeExt; every property
 * defaults to null, so it can be built with no arguments.
 */
package com.selmetix.component.home.bean

data class UnLikeUser(
        var uid: String? = null
        , var name: String? = null
        , var gender: String? = null
        , var age: String? = null
        , var high: String? = null
        , var abode: String? = null
        , var avatar: String? = null
        ,var annual_income:String?=null
        ,var ext:UnLikeExt?=null
)
