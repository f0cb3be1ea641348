/*
 * Collects danmaku items through a builder and, on construction, hands the builder's item list to
 * the target layout through setItems.
 */
package com.selmetix.base.utils

import com.selmetix.base.widget.DanmakuLayout

class DanmakuConfig(
    val targetView: DanmakuLayout,
    val items: MutableList<DanmakuItem>
) {
    companion object {
        fun newBuilder(): Builder {
            return Builder()
        }
    }

    /**
     * Constructing the config is what pushes the items into the layout, so build() has that side
     * effect.
     */
    init {
        targetView.setItems(items)
    }

    class Builder {

        private var targetView: DanmakuLayout? = null
        private val items = mutableListOf<DanmakuItem>()

        fun target(targetView: DanmakuLayout): Builder {
            this.targetView = targetView
            return this
        }

        fun add(item: DanmakuItem): Builder {
            items.add(item)
            return this
        }

        fun build(): DanmakuConfig {
            // Only the target is required; an empty item list still builds.
            if (targetView == null) {
                throw IllegalStateException("targetView can not be null")
            }
            return DanmakuConfig(targetView!!, items)
        }
    }
}
