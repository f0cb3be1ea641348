/*
 * List of VipPkgBean packages, a count defaulting to zero, and a ucoin string.
 */
package com.selmetix.base.bean

data class YueBean(val pkgs: List<VipPkgBean>, val count: Int = 0, val ucoin: String)
