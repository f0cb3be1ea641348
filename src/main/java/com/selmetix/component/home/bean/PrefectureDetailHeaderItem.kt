/*
 * Header row that wraps a Prefecture for a display list.
 */
package com.selmetix.component.home.bean

import com.selmetix.base.adapter.DisplayItem

data class PrefectureDetailHeaderItem(val prefecture: Prefecture):DisplayItem{
    /**
     * Defers to Any's identity check, so two headers match only when they are the same instance.
     */
    override fun equals(other: Any?): Boolean {
        return super.equals(other)
    }
}
