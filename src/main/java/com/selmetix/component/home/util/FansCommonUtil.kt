/*
 * Builds a short profile label joined with " · ": first an age or birth-year range and a short
 * abode, unless ignoreAgeAndAbode is set, then one keyword chosen by a gender-specific priority
 * list and followed by a random suffix. Each keyword loop effectively runs once, because every
 * `continue` sets a non-empty keyword and so ends the loop at its condition. The suffix is random,
 * so two calls with the same input may give different labels.
 */
package com.selmetix.component.home.util

import android.text.TextUtils
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.addInt
import com.selmetix.base.utils.addString
import kotlin.random.Random

object FansCommonUtil {

    fun getLabel(
        gender: String?,
        age: Int?,
        city: String?,
        income: String?,
        houseAuthed: Boolean?,
        height: Int?,
        education: String?,
        constellation: String?,
        ignoreAgeAndAbode: Boolean = false,
        birthday: String? = null,
        showAgeRange: Boolean = false
    ): String {
        var label: String? = ""
        if (!ignoreAgeAndAbode) {
            // Only women with showAgeRange get a birth-year range instead of a numeric age;
            // everyone else goes through the age branch, where a null age is passed as 0.
            if (showAgeRange && "女" == gender) {
                if (!birthday.isNullOrBlank()){
                    // Assumes birthday starts with a four-digit year: "1996-05-01" gives 1996,
                    // which gives "95后". A shorter or non-numeric prefix throws, and years before
                    // 1975 give an empty range.
                    val yearText = birthday!!.subSequence(0, 4)
                    val birthYear = yearText.toString().toInt()
                    val ageRange = when {
                        birthYear >= 2000 -> "00后"
                        birthYear >= 1995 -> "95后"
                        birthYear >= 1990 -> "90后"
                        birthYear >= 1985 -> "85后"
                        birthYear >= 1980 -> "80后"
                        birthYear >= 1975 -> "75后"
                        else -> ""
                    }
                    label = "".addString(ageRange)
                }
            } else {
                label = "".addInt(
                    age ?: 0,
                    " · ",
                    "岁",
                    true
                )
            }
            // The short abode is appended through addString with the same " · " separator.
            label = label.addString(
                UserInfoUtil.getShortAbode(city),
                " · "
            )
        }
        var keyword: String? = null
        // Male priority is income bracket, then house authentication, then height of at least 178,
        // then a master's or doctorate, then constellation; e.g. income "30W~50W" gives something
        // like "中产靓仔".
        if (gender == "男") {
            while (TextUtils.isEmpty(keyword)) {
                keyword = when (income) {
                    "20W~30W" -> "中产"
                    "30W~50W" -> "中产"
                    "50W~100W" -> "壕气"
                    "500W以上" -> "壕气"
                    "100W~500W" -> "壕气"
                    else -> null
                }
                if (!TextUtils.isEmpty(keyword)) {
                    break
                }
                if (houseAuthed == true) {
                    keyword = "有房"
                    continue
                }
                if ((height ?: 0) >= 178) {
                    keyword = "长腿"
                    continue
                }
                if (education?.contains("硕士") == true || education?.contains("博士") == true) {
                    keyword = "高学历"
                    continue
                }
                // The last fallback may leave keyword null, in which case only the suffix is
                // appended.
                keyword = if (!TextUtils.isEmpty(constellation)) constellation else keyword
                break
            }
            val suffix = arrayOf("小哥哥", "靓仔", "欧巴")[Random.nextInt(3)]
            label = label.addString(
                if (keyword != null) "$keyword$suffix" else suffix,
                " · "
            )
        } else {
            // Female priority is height (at least 168 gives "大长腿", at least 163 gives "高挑"), then
            // education, then house, then income bracket, then constellation.
            while (TextUtils.isEmpty(keyword)) {
                keyword = when {
                    (height ?: 0) >= 168 -> "大长腿"
                    (height ?: 0) >= 163 -> "高挑"
                    else -> null
                }
                if (!TextUtils.isEmpty(keyword)) {
                    break
                }
                if (education?.contains("硕士") == true || education?.contains("博士") == true) {
                    keyword = "高学历"
                    continue
                }
                if (houseAuthed == true) {
                    keyword = "有房"
                    continue
                }
                keyword = when (income) {
                    "20W~30W" -> "中产"
                    "30W~50W" -> "中产"
                    "50W~100W" -> "壕气"
                    "500W以上" -> "壕气"
                    "100W~500W" -> "壕气"
                    else -> null
                }
                // A found income keyword continues to the loop condition, which is now false, so
                // this acts like a break.
                if (!TextUtils.isEmpty(keyword)) {
                    continue
                }
                keyword = if (!TextUtils.isEmpty(constellation)) constellation else keyword
                break
            }
            val suffix = arrayOf("小姐姐", "小仙女", "靓女")[Random.nextInt(3)]
            label = label.addString(
                if (keyword != null) "$keyword$suffix" else suffix,
                " · "
            )
        }
        return label!!
    }
}
