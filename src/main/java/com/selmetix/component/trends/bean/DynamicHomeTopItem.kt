package com.selmetix.component.trends.bean

import com.selmetix.base.adapter.DisplayItem

//Top one
object DynamicHomeTopItem : DisplayItem
