/*
 * Keeps small values in the default MMKV instance, fetched on every access. put stores Boolean,
 * Int, Long and Float as they are, stores any other object as its string, and removes the key for
 * null.
 */
package com.selmetix.base.utils

import com.tencent.mmkv.MMKV

/**
 * Small flags and values kept in MMKV (initialised by MMKVTask at start).
 */
object SpUtils {
    private val kv: MMKV
        get() = MMKV.defaultMMKV()

    fun put(key: String, value: Any?) {
        when (value) {
            is Boolean -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            null -> kv.removeValueForKey(key)
            else -> kv.encode(key, value.toString())
        }
    }

    /**
     * Missing keys read as false, 0 or the empty string.
     */
    fun getBoolean(key: String): Boolean = kv.decodeBool(key, false)

    fun getInt(key: String): Int = kv.decodeInt(key, 0)

    fun getString(key: String): String = kv.decodeString(key, "") ?: ""

    fun clearAll() {
        kv.clearAll()
    }
}
