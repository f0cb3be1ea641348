/*
 * Holds two nullable string fields, first_data and if_flowers, both null by default.
 */
package com.selmetix.component.home.bean

data class LikeExt(var first_data: String? = null, var if_flowers: String? = null)
