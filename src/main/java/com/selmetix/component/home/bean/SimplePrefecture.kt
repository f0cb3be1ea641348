/*
 * Compact prefecture row for display; num is mutable, while the other fields are fixed.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.adapter.DisplayItem

data class SimplePrefecture(val id:Int,val prefecture_id:Int,var num:Int,val title:String): DisplayItem
