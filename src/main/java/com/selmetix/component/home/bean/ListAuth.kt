/*
 * Nullable string holder for four auth fields attached to a list entry.
 */
package com.selmetix.component.home.bean

data class ListAuth(
    var car: String? = null,
    var education: String? = null,
    var identity: String? = null,
    var real: String? = null
)
