/*
 * Builds the small text views used as profile labels and turns a user's partner-preference fields
 * and verification statuses into display strings and sorted records. On the preference path,
 * addLoveStandard passes each MateAsk field to one of the changeLabel formatters, pairs the result
 * with a LABEL_TYPE code and drops blank results. The layout overload then renders each pair with
 * getTagView, colored by randomColor. randomColor keeps a color pool in this object that persists
 * across calls, so colors are drawn without repeats until the pool runs out or a caller resets it.
 * sortAuthInfo builds one JSONObject per verification kind and returns them with verified entries
 * first.
 */
package com.selmetix.base.utils

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.selmetix.base.R
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.widget.AllTagItemTextView
import com.selmetix.base.widget.CustomTextView
import com.selmetix.base.widget.CustomTextView2
import com.selmetix.base.widget.YFlowLayout
import java.util.Random

object UserLabelUtil {

    /**
     * Builds a one-line label that ends in an ellipsis when it overflows. An iconId of 0 means no
     * leading icon, and a textColor of 0 selects the fixed default color.
     */
    fun getTagView(context: Context, iconId: Int, text: String, textColor: Int): TextView {
        val tag = TextView(context)
        tag.maxLines = 1
        tag.ellipsize = TextUtils.TruncateAt.END
        if (iconId != 0) {
            tag.compoundDrawablePadding = context.resources.getDimensionPixelOffset(R.dimen.qb_px_4)
            tag.setCompoundDrawablesWithIntrinsicBounds(iconId, 0, 0, 0)
        }
        tag.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.qb_px_12))
        if (textColor != 0) {
            tag.setTextColor(textColor)
        } else {
            tag.setTextColor(Color.parseColor("#F6F6F6"))
        }
        tag.gravity = Gravity.CENTER_VERTICAL
        tag.text = text
        return tag
    }

    /**
     * The CustomTextView is returned as a FrameLayout. A null iconUrl or null text leaves that
     * part of the view as the widget sets it.
     */
    fun getTagView2(context: Context, iconUrl: String?, text: String?): FrameLayout {
        val tag = CustomTextView(context)
        if (iconUrl != null){
            tag.loadIconFromNetwork(iconUrl)
        }
        if (text != null){
            tag.text = text
        }
        return tag
    }

    fun getTagView3(context: Context): FrameLayout {
        return CustomTextView2(context)
    }

    /**
     * Works like getTagView2 but builds an AllTagItemTextView. Null arguments likewise leave the
     * widget's own defaults.
     */
    fun getAllTagView(context: Context, iconUrl: String?, text: String?): FrameLayout {
        val tag = AllTagItemTextView(context)
        if (iconUrl != null){
            tag.loadIconFromNetwork(iconUrl)
        }
        if (text != null){
            tag.text = text
        }
        return tag
    }

    /**
     * Color pool that persists across calls. randomColor removes each color it hands out, so the
     * list shrinks until it is refilled.
     */
    private var colorList: MutableList<String> = ArrayList()

    /**
     * Draws a color without repeats: after a reset or refill, the next 12 calls return 12
     * different colors, and the 13th call refills the pool. Passing reset = true empties the pool
     * first, so a new group of labels starts from all 12 colors.
     */
    fun randomColor(reset: Boolean = false): Int {
        if (reset) {
            colorList.clear()
        }
        if (colorList.isEmpty()) {
            colorList = ArrayList()
            colorList.add("#9DA4B8")
            colorList.add("#B190DB")
            colorList.add("#B69E62")
            colorList.add("#C27A90")
            colorList.add("#84AE81")
            colorList.add("#5DABB0")
            colorList.add("#6C78E9")
            colorList.add("#A157FF")
            colorList.add("#D3623E")
            colorList.add("#DE4271")
            colorList.add("#0CA02D")
            colorList.add("#2782D7")
        }
        // Removing the chosen entry right after parsing it keeps it from being drawn again until
        // the next refill.
        val index = Random().nextInt(colorList.size)
        val color = Color.parseColor(colorList[index])
        colorList.removeAt(index)
        return color
    }

    /**
     * 修改标签，已包含前后缀时不重复添加，否则加上前后缀
     */
    private fun changeLabel(
        defaultValue: String,
        sourceValue: String?,
        prefix: String? = null,
        postfix: String? = null
    ): String {
        // Empty or null input yields "", which the addLoveStandard methods treat as "no label".
        // The value 不限 (no limit) is replaced by the field-specific defaultValue.
        if (TextUtils.isEmpty(sourceValue)) {
            return ""
        }
        if ("不限" == sourceValue) {
            return defaultValue
        }
        // The prefix or postfix is added only when it is non-empty and not already present. For
        // example, with prefix 现居, "北京" becomes "现居北京", while "现居北京" is left unchanged.
        return "${if (!TextUtils.isEmpty(prefix)) (if (sourceValue!!.startsWith(prefix!!)) "" else prefix) else ""}$sourceValue${if (!TextUtils.isEmpty(postfix)) (if (sourceValue!!.endsWith(postfix!!)) "" else postfix) else ""}"
    }

    /**
     * 修改标签，去除单位后再统一拼接单位
     */
    fun changeLabelUnit(defaultValue: String, value: String?, unit: String): String {
        if (TextUtils.isEmpty(value)) {
            return ""
        }
        if ("不限" == value) {
            return defaultValue
        }
        // The unit is stripped everywhere and both dashes and the full-width tilde are turned into
        // "~", so each range has one separator before the unit is added back. Note that unit is
        // used as a regex pattern.
        val result = value!!.replace(unit.toRegex(), "").replace("-", "~").replace("～", "~")
        val heightArray = result.split("~")
        // Trace: "20-30岁" becomes "20~30", splits into ["20","30"] and returns "20~30岁". A single
        // value such as "170cm" has no "~" and returns "170cm".
        return if (heightArray.size > 1) {
            if ("不限" != heightArray[1]) {
                "$result$unit"
            } else {
                // An open upper bound keeps the unit on the lower bound only: "20岁~不限" returns
                // "20岁~不限". If both sides are 不限, the text "不限~不限" is returned without a unit.
                if ("不限" != heightArray[0]) {
                    "${heightArray[0]}$unit~${heightArray[1]}"
                } else {
                    result
                }
            }
        } else {
            "$result$unit"
        }
    }

    /**
     * 修改标签，生育情况有点特殊，需要对应修改
     */
    private fun changeLabelChildren(value: String?): String {
        if (TextUtils.isEmpty(value)) {
            return ""
        }
        if ("不限" == value) {
            return "有没有小孩都可以"
        }
        // This check must come before the "有" check, because "没有" also contains "有" and would
        // otherwise be labelled as accepting children.
        if (value!!.contains("没有")) {
            return "希望没有小孩"
        }
        return if (value.contains("有")) {
            "接受有小孩"
        } else "希望${value}小孩"

    }

    /**
     * 修改标签，婚史状态，描述完整情况
     */
    private fun changeLabelMarryStatus(value: String?): String {
        if (TextUtils.isEmpty(value)) {
            return ""
        }
        if ("不限" == value) {
            return "有无婚史都可以"
        }
        // Either 未婚 or 从未结婚 maps to the same "no marriage history" wish. Any value other than 离异
        // falls through to "接受" followed by the raw value.
        if (value!!.contains("未婚") || value.contains("从未结婚")) {
            return "希望无婚史"
        }
        return if (value.contains("离异")) {
            "接受有婚史"
        } else "接受$value"
    }

    /**
     * 修改标签，吸烟喝酒情况，描述完整情况
     */
    private fun changeLabelSmokeDrink(tag: String, defaultValue: String, fromValue: String?): String {
        if (TextUtils.isEmpty(fromValue)) {
            return ""
        }
        if ("不限" == fromValue) {
            return defaultValue
        }
        // tag is the activity word, such as 吸烟 or 喝酒. Values containing 从不 become a wish that the
        // person never does it.
        if (fromValue!!.contains("从不")) {
            return "希望从不$tag"
        }
        // Values containing 应酬 or 偶尔 are reduced to short words. For example, "偶尔喝酒" with tag 喝酒
        // gives label 有时 and the result "接受有时喝酒".
        val label = if (fromValue.contains("应酬")) {
            "应酬"
        } else if (fromValue.contains("偶尔")) {
            "有时"
        } else {
            fromValue
        }
        // The tag is appended only if the label does not already end with it: "经常喝酒" becomes
        // "接受经常喝酒", not "接受经常喝酒喝酒".
        return if (label.endsWith(tag)) {
            "接受$label"
        } else {
            "接受$label$tag"
        }
    }

    /**
     * These codes are paired with each preference label. The layout overload of addLoveStandard
     * stores them in View.tag, so a click listener can read which field was tapped.
     */
    const val LABEL_TYPE_AGE = 1
    const val LABEL_TYPE_EDUCATION = 2
    const val LABEL_TYPE_HIGH = 3
    const val LABEL_TYPE_INCOME = 4
    const val LABEL_TYPE_ABODE = 5
    const val LABEL_TYPE_NATIVE_PLACE = 6
    const val LABEL_TYPE_MARITAL_STATUS = 7
    const val LABEL_TYPE_CHILDREN_STATUS = 8
    const val LABEL_TYPE_WEIGHT = 9
    const val LABEL_TYPE_CONSTELLATION = 10
    const val LABEL_TYPE_SMOKE = 11
    const val LABEL_TYPE_DRINK = 12
    const val LABEL_TYPE_ZODIAC = 13
    const val LABEL_TYPE_NATION = 14
    const val LABEL_TYPE_PLAN_MARRY = 15
    const val LABEL_TYPE_INTEREST_TAGS = 16
    const val LABEL_TYPE_JOB = 17
    const val LABEL_TYPE_EDUCATION_SCHOOL = 18


    /**
     * Each entry is an array holding [label string, LABEL_TYPE code]. A null loveData yields an
     * empty list.
     */
    fun addLoveStandard(loveData: UserInfo.MateAsk?): MutableList<Array<Any>> {
        if (loveData == null) {
            return mutableListOf()
        }
        val include: List<Array<Any>> = listOf(
            arrayOf(changeLabelUnit("年龄不限", loveData.age, "岁"), LABEL_TYPE_AGE),
            arrayOf(changeLabel("学历不限", loveData.education), LABEL_TYPE_EDUCATION),
            arrayOf(changeLabelUnit("身高不限", loveData.high, "cm"), LABEL_TYPE_HIGH),
            arrayOf(changeLabel("年收入不限", loveData.annual_income), LABEL_TYPE_INCOME),
            arrayOf(changeLabel("现居不限", loveData.abode, "现居"), LABEL_TYPE_ABODE),
            arrayOf(changeLabel("老家不限", loveData.native_place, "老家"), LABEL_TYPE_NATIVE_PLACE),
            arrayOf(changeLabelMarryStatus(loveData.marital_status), LABEL_TYPE_MARITAL_STATUS),
            arrayOf(changeLabelChildren(loveData.children_status), LABEL_TYPE_CHILDREN_STATUS),
            arrayOf(changeLabelUnit("体重不限", loveData.weight, "kg"), LABEL_TYPE_WEIGHT),
            arrayOf(changeLabel("星座不限", loveData.constellation), LABEL_TYPE_CONSTELLATION),
            arrayOf(
                changeLabelSmokeDrink("吸烟", "吸不吸烟都可以", loveData.smoke),
                LABEL_TYPE_SMOKE
            ),
            arrayOf(
                changeLabelSmokeDrink("喝酒", "喝不喝酒都可以", loveData.drink),
                LABEL_TYPE_DRINK
            )
        )
        // Entries whose label is empty or only whitespace are dropped. The remaining entries keep
        // the fixed field order from age to drink.
        return include.filter { (it.getOrNull(0) as? String)?.trim()?.isNotEmpty() == true }.toMutableList()
    }

    /**
     * Clears the layout first, so calling it again replaces the old labels rather than adding to
     * them. idRes is used as the background resource for every label.
     */
    fun addLoveStandard(labelLayout: YFlowLayout, loveData: UserInfo.MateAsk?, idRes: Int, clickListener: View.OnClickListener? = null) {
        labelLayout.removeAllViews()
        if (loveData != null) {
            val include: List<Array<Any>> = listOf(
                arrayOf(changeLabelUnit("年龄不限", loveData.age, "岁"), LABEL_TYPE_AGE),
                arrayOf(changeLabel("学历不限", loveData.education), LABEL_TYPE_EDUCATION),
                arrayOf(changeLabelUnit("身高不限", loveData.high, "cm"), LABEL_TYPE_HIGH),
                arrayOf(changeLabel("年收入不限", loveData.annual_income), LABEL_TYPE_INCOME),
                arrayOf(changeLabel("现居不限", loveData.abode, "现居"), LABEL_TYPE_ABODE),
                arrayOf(changeLabel("老家不限", loveData.native_place, "老家"), LABEL_TYPE_NATIVE_PLACE),
                arrayOf(changeLabelMarryStatus(loveData.marital_status), LABEL_TYPE_MARITAL_STATUS),
                arrayOf(changeLabelChildren(loveData.children_status), LABEL_TYPE_CHILDREN_STATUS),
                arrayOf(changeLabelUnit("体重不限", loveData.weight, "kg"), LABEL_TYPE_WEIGHT),
                arrayOf(changeLabel("星座不限", loveData.constellation), LABEL_TYPE_CONSTELLATION),
                arrayOf(
                    changeLabelSmokeDrink("吸烟", "吸不吸烟都可以", loveData.smoke),
                    LABEL_TYPE_SMOKE
                ),
                arrayOf(
                    changeLabelSmokeDrink("喝酒", "喝不喝酒都可以", loveData.drink),
                    LABEL_TYPE_DRINK
                )
            )
            // Padding is derived from this one dimension: four times it horizontally and once
            // vertically.
            val gap = labelLayout.resources.getDimensionPixelOffset(R.dimen.qb_px_2)
            var first = true
            for (item in include) {
                // Empty labels produced by the formatters are skipped without creating a view, and
                // they do not clear the first flag.
                if (TextUtils.isEmpty(item[0] as String)) {
                    continue
                }
                // 第一个标签重置颜色池
                val textView = getTagView(labelLayout.context, 0, item[0] as String, randomColor(first))
                // The LABEL_TYPE code goes into View.tag so the shared clickListener can tell the
                // labels apart.
                textView.tag = item[1]
                if (clickListener != null) {
                    textView.setOnClickListener(clickListener)
                }
                textView.setPadding(gap * 4, gap, gap * 4, gap)
                textView.setBackgroundResource(idRes)
                val params = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                labelLayout.addView(textView, params)
                // Only the first rendered label passes reset = true. With at most 12 labels and a
                // 12-color pool, no color repeats within one layout.
                first = false
            }
        }
        // The layout is hidden with GONE, which also removes its space, when loveData was null or
        // every label came out empty.
        labelLayout.visibility = if (labelLayout.childCount > 0) View.VISIBLE else View.GONE
    }

    /**
     * 认证信息排序
     */
    fun sortAuthInfo(data: UserInfo, houseResId: Int, educationResId: Int, carResId: Int, realResId: Int, identityResId: Int, jobResId: Int): List<JSONObject> {
        val list = mutableListOf<JSONObject>()
        list.add(
            JSONObject().apply {
                put("icon", houseResId)
                put("name", "房产")
                put("status", data.status?.is_house)
                put("alertTitle", "所在地：${data.auth?.house?.desc ?: ""}")
                put("alertContent", "数\u3000量：${data.info?.house_number ?: 0}套")
                put("alertTime", getAuthTime(data.status?.house_time) + ", 上传房产信息")
                put("sort", 6)
            }
        )
        list.add(
            JSONObject().apply {
                put("icon", educationResId)
                put("name", "学历")
                put("status", data.status?.is_education)
                put("alertTitle", "学\u3000校：${data.auth?.edu?.name ?: ""}")
                put("alertContent", "学\u3000历：${data.info?.education ?: ""}")
                put("alertTime", getAuthTime(data.status?.education_time) + ", 上传学历信息")
                put("sort", 3)
            }
        )
        list.add(
            JSONObject().apply {
                put("icon", carResId)
                put("name", "车辆")
                put("status", data.status?.is_car)
                put("alertTitle", "品\u3000牌：${data.auth?.car?.desc ?: ""}")
                put("alertContent", "数\u3000量：${data.info?.car_number ?: 0}台车")
                put("alertTime", getAuthTime(data.status?.car_time) + ", 上传车辆信息")
                put("sort", 5)
            }
        )
        list.add(
            JSONObject().apply {
                put("icon", realResId)
                put("name", "真人")
                put(
                    "status",
                    if (data.status?.is_real == 2) {
                        // An is_real status of 2 is stored as 0, so it is neither displayed nor
                        // sorted as verified.
                        0
                    } else {
                        data.status?.is_real
                    }
                )
                put("alertTitle", "上传真人信息")
                put("alertContent", "人脸扫描安全识别")
                put("alertTime", getAuthTime(data.status?.real_time) + ", 上传真人信息")
                put("sort", 2)
            }
        )
        list.add(
            JSONObject().apply {
                put("icon", identityResId)
                put("name", "实名")
                put("status", data.status?.is_identity)
                put("alertTitle", "姓\u3000名：${data.auth?.identity?.name ?: ""}")
                put("alertContent", "身份证：" + (data.auth?.identity?.mark ?: ""))
                put("alertTime", getAuthTime(data.status?.identity_time) + ", 上传身份信息")
                put("sort", 1)
            }
        )

        list.add(
            JSONObject().apply {
                put("icon", jobResId)
                put("name", "职业")
                put("status", data.status?.is_job)
                var jobMark = data.auth?.job?.mark ?: ""
                // 公司名只保留首尾字符，中间最多 8 个星号
                if (jobMark.length > 2) {
                    // Keeps the first and last characters and masks the middle with at most 8
                    // stars. For example, a 10-character name gives "A********J", a 12-character
                    // name also gets only 8 stars, and a 3-character name gives "A*C".
                    jobMark = jobMark.replaceRange(1..jobMark.length - 2, "*".repeat((jobMark.length - 2).coerceAtMost(8)))
                }
                put("alertTitle", "公\u3000司：$jobMark")
                put("alertContent", "职\u3000位：${data.auth?.job?.desc ?: ""}")
                put("alertTime", getAuthTime(data.status?.job_time) + ", 上传职业信息")
                put("sort", 4)
            }
        )

        // 已认证的排在前面，其余按 sort 升序
        return list.sortedWith { p, n ->
            val diff = (if (n.getIntValue("status") == 1) 1 else 0) - (if (p.getIntValue("status") == 1) 1 else 0)
            // Verified records (status 1) come before all others. Within each group, records are
            // ordered by ascending sort value: 实名 1, 真人 2, 学历 3, 职业 4, 车辆 5, 房产 6. For example, if
            // only 房产 is verified it comes first, followed by the rest from 实名 to 车辆.
            if (diff == 0){
                p.getIntValue("sort") - n.getIntValue("sort")
            }else{
                diff
            }
        }.toMutableList()
    }
    /**
     * The time is multiplied by 1000 to turn seconds into milliseconds. A null time, or a
     * DateUtil.daysBetween result above 30, returns the fixed text 一个月前 (a month ago).
     */
    private fun getAuthTime(time: Long?): String{
        return time?.let { 1000 * it }?.let {
            // The return statements inside let exit getAuthTime itself, so the trailing elvis
            // operator only handles a null time.
            if (DateUtil.daysBetween(it) <= 30){
                return DateUtil.convertMilliTimeToDateTwo(it)
            }else{
                return "一个月前"
            }
        } ?: "一个月前"
    }
}
