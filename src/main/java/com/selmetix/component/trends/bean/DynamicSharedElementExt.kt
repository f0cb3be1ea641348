/*
 * Data class holding one integer dynamic id, so equality compares it.
 */
package com.selmetix.component.trends.bean

data class DynamicSharedElementExt(val dynamicId: Int)
