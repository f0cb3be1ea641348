/*
 * Collects factory functions that each return a dialog Builder already filled with a data source,
 * so callers only configure and show it. Single and double wheels take either a list or an asset
 * JSON file name, which WheelSourceConstant parses into WheelItem lists. The preset variants also
 * pass fixed text arguments, plus "cm" or "kg" for height and weight. Date builders compute their
 * year bounds from the current calendar year at call time.
 */
package com.selmetix.app_dialog.wheel.utils

import android.content.Context

import com.selmetix.app_dialog.wheel.WheelAreaDialog
import com.selmetix.app_dialog.wheel.WheelDateTimeDialog
import com.selmetix.app_dialog.wheel.WheelDoubleDialog
import com.selmetix.app_dialog.wheel.WheelSingleDialog
import com.selmetix.app_dialog.wheel.model.WheelItem

import java.util.ArrayList
import java.util.Calendar

object WheelHelper {

    fun withSingle(context: Context, jsonFileName: String): WheelSingleDialog.Builder {
        // The asset must be a JSON array of objects with a "name" field; each object becomes an
        // entry whose value equals its name.
        return withSingle(context, WheelSourceConstant.getSingleSource(context, jsonFileName))
    }

    fun withSingle(context: Context, list: ArrayList<WheelItem>): WheelSingleDialog.Builder {
        return WheelSingleDialog.Builder(context, list)
    }

    fun withSingleEducation(context: Context): WheelSingleDialog.Builder {
        return WheelSingleDialog.Builder(context,
                WheelSourceConstant.getSingleSource(context, "wheel_education.json"), "学历")
    }

    fun withSingleHeight(context: Context): WheelSingleDialog.Builder {
        return WheelSingleDialog.Builder(context,
                WheelSourceConstant.getHeightSource(),
                "身高",
                "cm")
    }

    fun withSingleWeight(context: Context): WheelSingleDialog.Builder {
        return WheelSingleDialog.Builder(context,
                WheelSourceConstant.getWeightSource(),
                "体重",
                "kg")
    }

    fun withSingleIncome(context: Context): WheelSingleDialog.Builder {
        return WheelSingleDialog.Builder(context,
                WheelSourceConstant.getSingleSource(context, "wheel_income.json"),
                "年收入")
    }

    fun withSingleMarryTime(context: Context): WheelSingleDialog.Builder {
        return WheelSingleDialog.Builder(context,
                WheelSourceConstant.getSingleSource(context, "wheel_marry_time.json"),
                "期望结婚时间")
    }

    fun withSingleMarryStatus(context: Context): WheelSingleDialog.Builder {
        return WheelSingleDialog.Builder(context,
                WheelSourceConstant.getSingleSource(context, "wheel_marry_status.json"),
                "婚姻状况")
    }

    fun withDouble(context: Context, jsonFileName: String): WheelDoubleDialog.Builder {
        // Double-wheel assets hold objects that also carry a "children" array of strings, which
        // gives each entry its own second column.
        return withDouble(context, WheelSourceConstant.getDoubleSource(context, jsonFileName))
    }

    fun withDouble(context: Context, list: ArrayList<WheelItem>): WheelDoubleDialog.Builder {
        return WheelDoubleDialog.Builder(context, list)
    }

    fun withDoubleJob(context: Context): WheelDoubleDialog.Builder {
        return withDouble(context, "wheel_job.json")
    }

    @JvmOverloads
    fun withRangeAge(
            context: Context,
            min: Int = WheelSourceConstant.AGE_MIN,
            max: Int = WheelSourceConstant.AGE_MAX
    ): WheelDoubleDialog.Builder {
        return WheelDoubleDialog.Builder(context, WheelSourceConstant.getRangeSource(min, max), "年龄")
    }

    fun withDateBefore100(context: Context): WheelDateTimeDialog.Builder {
        //年份：从今年到前100年
        val year = Calendar.getInstance().get(Calendar.YEAR)
        return WheelDateTimeDialog.Builder(context, year - 100, year).apply {
            todayDefault()
        }
    }

    fun withDateAfter10(context: Context): WheelDateTimeDialog.Builder {
        val year = Calendar.getInstance().get(Calendar.YEAR)
        // Only these eight hours are offered. Each item shows text such as "11:00", while its
        // value is the Int 11.
        val hours = listOf(11, 13, 14, 15, 16, 17, 21, 22)
        val list = ArrayList<WheelItem>()
        hours.forEach {
            list.add(WheelItem("$it:00", it))
        }
        //年份：从今年到十年之后
        return WheelDateTimeDialog.Builder(context, year, year + 10).apply {
            showHour()
            setHourList(list)
        }
    }

    fun withArea(context: Context, list: ArrayList<WheelItem>): WheelAreaDialog.Builder {
        return WheelAreaDialog.Builder(context, list)
    }
}
