/*
 * Builds WheelItem lists for the wheels in two ways: integer ranges where each entry carries, as
 * children, the values from itself up to the maximum, and one- or two-level lists parsed with
 * fastjson from JSON asset files. It also supplies height and weight defaults by gender when no
 * positive value is known. Asset text is read line by line and concatenated before parsing.
 */
package com.selmetix.app_dialog.wheel.utils

import android.content.Context

import com.alibaba.fastjson.JSON
import com.selmetix.app_dialog.wheel.model.WheelItem

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.util.ArrayList

object WheelSourceConstant {
    const val AGE_DEFAULT = 30
    const val AGE_MIN = 18
    const val AGE_MAX = 50

    private const val HEIGHT_DEFAULT_WOMAN = 150
    private const val HEIGHT_DEFAULT_MAN = 170
    const val HEIGHT_MIN = 140
    const val HEIGHT_MAX = 200

    private const val WEIGHT_DEFAULT_WOMAN = 40
    private const val WEIGHT_DEFAULT_MAN = 60
    const val WEIGHT_MIN = 30
    const val WEIGHT_MAX = 200

    fun getAgeSource(): ArrayList<WheelItem> {
        return getRangeSource(AGE_MIN, AGE_MAX)
    }

    fun getHeightSource(): ArrayList<WheelItem> {
        return getRangeSource(HEIGHT_MIN, HEIGHT_MAX)
    }

    /**
     * A value of 0 or below is replaced by a gender default: "男" gives 170 and any other string
     * 150. For example, (0, "女") returns 150 and (165, "男") returns 165. getWeightDefault follows
     * the same rule with 60 and 40.
     */
    fun getHeightDefault(value: Int, gender: String): Int {
        return if (value <= 0) {
            if ("男" == gender) HEIGHT_DEFAULT_MAN else HEIGHT_DEFAULT_WOMAN
        } else
            value
    }

    fun getWeightSource(): ArrayList<WheelItem> {
        return getRangeSource(WEIGHT_MIN, WEIGHT_MAX)
    }

    fun getWeightDefault(value: Int, gender: String): Int {
        return if (value <= 0) {
            if ("男" == gender) WEIGHT_DEFAULT_MAN else WEIGHT_DEFAULT_WOMAN
        } else
            value
    }

    /**
     * For min 18 and max 20 this yields 18 with children 18, 19, 20, then 19 with 19, 20, then 20
     * with 20. So n entries carry n(n+1)/2 children in total. A min greater than max yields an
     * empty list.
     */
    fun getRangeSource(min: Int, max: Int): ArrayList<WheelItem> {
        val source = ArrayList<WheelItem>()
        if (min <= max) {
            //min -> max
            for (main in min..max) {
                val optionsItem = WheelItem("$main", main)
                for (son in main..max) {
                    optionsItem.addChild(WheelItem("$son", son))//子项从当前值到最大值
                }
                source.add(optionsItem) //添加条目
            }
        }
        return source
    }


    fun getSingleSource(context: Context, fileName: String): ArrayList<WheelItem> {
        val list = ArrayList<WheelItem>()
        val typeStr: String? = getString(context, fileName)
        val liArr = JSON.parseArray(typeStr)
        for (i in 0 until liArr.size) {
            val `object` = liArr.getJSONObject(i)
            val name = `object`.getString("name")
            list.add(WheelItem(name))
        }
        return list
    }

    fun getDoubleSource(context: Context, fileName: String): ArrayList<WheelItem> {
        val list = ArrayList<WheelItem>()
        val typeStr: String? = getString(context, fileName)
        val liArr = JSON.parseArray(typeStr)
        for (i in 0 until liArr.size) {
            val `object` = liArr.getJSONObject(i)
            val name = `object`.getString("name")
            val item = WheelItem(name)
            val childrenArr = `object`.getJSONArray("children")
            for (j in 0 until childrenArr.size) {
                val childName = childrenArr.getString(j)
                val child = WheelItem(childName)
                item.addChild(child)
            }
            list.add(item)
        }
        return list
    }

    private fun getString(context: Context, fileName: String): String? {
        val sb = StringBuilder()
        try {
            BufferedReader(InputStreamReader(context.getAssets().open(fileName))).use { br ->
                var line: String? = ""
                // Lines are appended without separators, so the result is the file text minus its
                // line breaks. An IOException, such as a missing asset, returns null instead of
                // partial text.
                while (br.readLine().also({ line = it }) != null) {
                    sb.append(line)
                }
            }
        } catch (e: IOException) {
            return null
        }
        return sb.toString()
    }
}
