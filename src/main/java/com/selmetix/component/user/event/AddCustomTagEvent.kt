/*
 * Event data class carrying one nullable pid value.
 */
package com.selmetix.component.user.event

data class AddCustomTagEvent(val pid: String?)
