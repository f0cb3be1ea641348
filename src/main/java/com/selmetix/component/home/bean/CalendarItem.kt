/*
 * Holds one calendar day with integer isSign and isReceive values, all 0 by default.
 */
package com.selmetix.component.home.bean

class CalendarItem(var day: Int = 0, var isSign: Int = 0, var isReceive: Int = 0)
