/*
 * Footer row for a prefecture detail list, keyed by an integer id.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.adapter.DisplayItem

data class PrefectureDetailFooterItem(val id:Int):DisplayItem
