/*
 * Hands out stored ads one at a time in list order and returns null once all are used. Both setAds
 * and resetOffset restart from the first ad.
 */
package com.selmetix.component.trends.manager

import com.selmetix.base.bean.VideoInfo

/**
 * 老板的伴伴列表页广告管理类
 *
 */
object BossMateListManager {

    private var ads = emptyList<VideoInfo>()

    private var offset = 0

    fun setAds(list: List<VideoInfo>?) {
        // A null list becomes empty, so nextAd then returns null immediately.
        this.ads = list ?: emptyList()
        offset = 0
    }

    fun nextAd(): VideoInfo? {
        return if (offset < ads.size) {
            ads[offset++]
        } else {
            null
        }
    }

    fun resetOffset() {
        offset = 0
    }
}
