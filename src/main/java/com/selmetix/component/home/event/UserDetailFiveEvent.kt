/*
 * Plain class holding scroll positions, so equality is by reference, not content.
 */
package com.selmetix.component.home.event

class UserDetailFiveEvent(val fromHome: Boolean, val scrollY: Int, val oldScrollY: Int, val avatarMax: Int)
