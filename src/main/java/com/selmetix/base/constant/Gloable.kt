/*
 * Holds shared enums for a screen's data state and refresh kind.
 */
package com.selmetix.base.constant

object Gloable {

    enum class Direction {
        NoData,
        NoNetwork,
        Normal
    }

    enum class RefreshType {

        Top,
        Bootm,
        FIRST,
    }
}
