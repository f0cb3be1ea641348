/*
 * Server payload: the entries and the timestamp saved after a sync.
 */
package com.peltaza.dongtu.db

class MuDongTuResult {
    var last_time: Long = 0
    var configs: List<MuDongTuItem>? = null
}
