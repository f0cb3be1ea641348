/*
 * Reads an asset file into one string and parses it with fastjson, as a generic JSON object or
 * array or as typed beans. Every public method reads through getString. The two typed methods
 * catch parse errors and return null, while the two generic ones have no catch.
 */
package com.peltaza.base.custom.utils

import android.content.Context
import android.content.res.AssetManager

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONArray
import com.alibaba.fastjson.JSONObject

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetsParser {

    fun getJSONObject(context: Context, fileName: String): JSONObject? {
        return JSON.parseObject(getString(context, fileName))
    }

    fun getJSONArray(context: Context, fileName: String): JSONArray? {
        return JSON.parseArray(getString(context, fileName))
    }

    fun <T> getObject(context: Context, fileName: String, clazz: Class<T>): T? {
        return try {
            JSON.parseObject(getString(context, fileName), clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> getList(context: Context, fileName: String, clazz: Class<T>): List<T>? {
        return try {
            JSON.parseArray(getString(context, fileName), clazz)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Lines are appended without separators, so a file holding the lines 'a' and 'b' yields 'ab'.
     * A missing or unreadable asset makes this return null instead of a partial string.
     */
    private fun getString(context: Context, fileName: String): String? {
        val stringBuilder = StringBuilder()
        //获得assets资源管理器
        val assetManager: AssetManager = context.assets
        var bufferedReader: BufferedReader? = null
        try {
            //使用IO流读取json文件内容
            bufferedReader = BufferedReader(InputStreamReader(assetManager.open(fileName)))
            var line: String?
            while (bufferedReader.readLine().also { line = it } != null) {
                stringBuilder.append(line)
            }
        } catch (e: IOException) {
            return null
        } finally {
            // A failure to close is ignored, so it cannot replace the string already read or the
            // null return.
            try {
                bufferedReader?.close()
            } catch (e: IOException) {
            }
        }
        return stringBuilder.toString()
    }

}
