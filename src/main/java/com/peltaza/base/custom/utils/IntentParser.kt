/*
 * Reads values from an Intent, either as plain extras or packed into one JSON string extra stored
 * under KEY_JSON. Each keyed getter looks for a direct extra first and reads the JSON string only
 * when that extra is absent. Parse errors in that fallback are swallowed, and the getter returns
 * its default or null.
 */
package com.peltaza.base.custom.utils

import android.content.Intent

import com.alibaba.fastjson.JSONObject
import com.selmetix.base.utils.JsonParser

import kotlin.jvm.JvmStatic

object IntentParser {

    private const val KEY_JSON = "extra_key_json"

    @JvmStatic
    fun getJsonStrExtra(data: Intent?): String? {
        return data?.getStringExtra(KEY_JSON)
    }

    @JvmStatic
    fun <T> getJsonObject(data: Intent?, clazz: Class<T>): T? {
        // Parses the whole JSON extra as one object of clazz. The result is null when the intent
        // or the extra is missing, and parse errors are not caught here.
        return getJsonStrExtra(data)?.run { JSONObject.parseObject(this, clazz) }
    }

    @JvmStatic
    fun <T> getObject(data: Intent?, clazz: Class<T>, key: String): T? {
        data ?: return null
        if (data.hasExtra(key)) {
            // Once a direct extra exists under key, the JSON extra is never consulted, even if
            // this cast yields nothing useful.
            return data.getSerializableExtra(key) as? T
        } else if (data.hasExtra(KEY_JSON)) {
            getJsonStrExtra(data)?.let {
                try {
                    val json = JSONObject.parseObject(it)
                    if (json.containsKey(key)) {
                        // The value under key is read as a nested JSON object, serialized again,
                        // and handed to JsonParser.parserObject for clazz.
                        return JsonParser.parserObject(json.getJSONObject(key).toJSONString(), clazz)
                    }
                } catch (e: Exception) {
                }
            }
        }
        return null
    }

    @JvmStatic
    @JvmOverloads
    fun getStringExtra(data: Intent?, key: String, def: String? = null): String? {
        var value = def
        data ?: return value
        if (data.hasExtra(key)) {
            // The result falls back to def when the extra is present but null or not a String.
            value = data.getStringExtra(key) ?: def
        } else if (data.hasExtra(KEY_JSON)) {
            getJsonStrExtra(data)?.let {
                try {
                    val json = JSONObject.parseObject(it)
                    if (json.containsKey(key)) {
                        // A JSON null keeps def. Other non-string values come back in string form,
                        // so 5 becomes "5".
                        json.getString(key)?.let { v ->
                            value = v
                        }
                    }
                } catch (e: Exception) {
                }
            }
        }
        return value
    }

    @JvmStatic
    @JvmOverloads
    fun getIntValue(data: Intent?, key: String, def: Int = 0): Int {
        var value = def
        data ?: return value
        if (data.hasExtra(key)) {
            value = data.getIntExtra(key, def)
        } else if (data.hasExtra(KEY_JSON)) {
            getJsonStrExtra(data)?.let {
                try {
                    val json = JSONObject.parseObject(it)
                    if (json.containsKey(key)) {
                        // fastjson converts the value, so {"n":"7"} gives 7. A present key holding
                        // JSON null gives 0, not def.
                        value = json.getIntValue(key)
                    }
                } catch (e: Exception) {
                }
            }
        }
        return value
    }

    @JvmStatic
    @JvmOverloads
    fun getBooleanValue(data: Intent?, key: String, def: Boolean = false): Boolean {
        var value = def
        data ?: return value
        if (data.hasExtra(key)) {
            value = data.getBooleanExtra(key, def)
        } else if (data.hasExtra(KEY_JSON)) {
            getJsonStrExtra(data)?.let {
                try {
                    val json = JSONObject.parseObject(it)
                    if (json.containsKey(key)) {
                        // As in getIntValue, a present key holding JSON null yields false instead
                        // of def.
                        value = json.getBooleanValue(key)
                    }
                } catch (e: Exception) {
                }
            }
        }
        return value
    }

}
