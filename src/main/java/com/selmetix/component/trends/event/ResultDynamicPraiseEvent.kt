/*
 * Carries a page hash code, a dId, a praised flag and a count together.
 */
package com.selmetix.component.trends.event

class ResultDynamicPraiseEvent(
    val pageHashCode: Int,
    val dId: Int,
    val isPraised: Boolean,
    val count: Int
)
