/*
 * Builds a short profile label by joining an optional age-or-generation part, a short abode, and
 * one highlighted trait followed by a randomly chosen address term, each piece added through the
 * addString and addInt helpers with " · " passed as the separator. The trait comes from a fixed
 * priority list that differs by gender, and the suffix is drawn at random, so the same profile
 * data can give a different label on each call.
 */
package com.selmetix.component.msg.utils

import android.text.TextUtils
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.addInt
import com.selmetix.base.utils.addString
import kotlin.random.Random

object FansCommonUtil {

    /**
     * Passing ignoreAgeAndAbode as true skips both the age part and the abode part, so the result
     * starts with the trait. showAgeRange only changes the output for gender 女 and has no effect
     * for other genders.
     */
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

            if (showAgeRange && gender == "女") {
                if (!birthday.isNullOrBlank()) {
                    // The first four characters of birthday are read as the year: for example 1997
                    // fails the 2000 check and matches the 95后 branch, and any year before 1975
                    // adds an empty string.
                    val year = birthday.subSequence(0, 4).toString().toInt()
                    label = label.addString(when {
                            year >= 2000 -> "00后"
                            year >= 1995 -> "95后"
                            year >= 1990 -> "90后"
                            year >= 1985 -> "85后"
                            year >= 1980 -> "80后"
                            year >= 1975 -> "75后"
                            else -> ""
                        }
                    )
                }
            } else {
                // A null age is passed on as 0.
                label = label.addInt(age ?: 0, " · ", "岁", true)
            }

            label = label.addString(UserInfoUtil.getShortAbode(city), " · ")
        }
        // Pick the first matching highlight in priority order, falling back to the constellation
        label = if (gender == "男") {
            var significantFactor: String? = null
            // The body runs at most once in effect: each branch that sets a non-empty factor
            // continues, which then fails the loop check, and otherwise the last step reaches the
            // break.
            while (TextUtils.isEmpty(significantFactor)) {
                var stepSignificantFactor: String? = when (income) {
                    "20W~30W" -> "中产"
                    "30W~50W" -> "中产"
                    "50W~100W" -> "壕气"
                    "500W以上" -> "壕气"
                    "100W~500W" -> "壕气"
                    else -> null
                }
                if (!TextUtils.isEmpty(stepSignificantFactor)) {
                    significantFactor = stepSignificantFactor
                    continue
                }

                if (houseAuthed == true) {
                    significantFactor = "有房"
                    continue
                }
                if ((height ?: 0) >= 178) {
                    significantFactor = "长腿"
                    continue
                }

                if (education?.contains("硕士") == true ||
                    education?.contains("博士") == true
                ) {
                    significantFactor = "高学历"
                    continue
                }

                if (!TextUtils.isEmpty(constellation)) significantFactor = constellation
                break
            }
            // When nothing matched and constellation is empty, significantFactor stays null and
            // only the random address term is added; otherwise the term is appended to the factor,
            // for example income 50W~100W gives 壕气 followed by one of the three terms.
            label = label.addString((significantFactor?.plus(arrayOf("小哥哥", "靓仔", "欧巴")[Random.nextInt(3)]) ?: arrayOf(
                    "小哥哥",
                    "靓仔",
                    "欧巴"
                )[Random.nextInt(3)]), " · "
            )
            label
        } else {
            // Any gender other than 男, null included, takes this branch. Here height comes first
            // and income fourth, so a 165 cm profile with a 博士 education gets 高挑 rather than 高学历.
            var significantFactor: String? = null
            while (TextUtils.isEmpty(significantFactor)) {
                var stepSignificantFactor: String? = when {
                    (height ?: 0) >= 168 -> "大长腿"
                    (height ?: 0) >= 163 -> "高挑"
                    else -> null
                }
                if (!TextUtils.isEmpty(stepSignificantFactor)) {
                    significantFactor = stepSignificantFactor
                    continue
                }

                if (education?.contains("硕士") == true ||
                    education?.contains("博士") == true
                ) {
                    significantFactor = "高学历"
                    continue
                }

                if (houseAuthed == true) {
                    significantFactor = "有房"
                    continue
                }

                stepSignificantFactor = when (income) {
                    "20W~30W" -> "中产"
                    "30W~50W" -> "中产"
                    "50W~100W" -> "壕气"
                    "500W以上" -> "壕气"
                    "100W~500W" -> "壕气"
                    else -> null
                }
                if (!TextUtils.isEmpty(stepSignificantFactor)) {
                    significantFactor = stepSignificantFactor
                    continue
                }

                if (!TextUtils.isEmpty(constellation)) significantFactor = constellation

                break
            }
            label = label.addString((significantFactor?.plus(arrayOf("小姐姐", "小仙女", "靓女")[Random.nextInt(3)]) ?: arrayOf(
                    "小姐姐",
                    "小仙女",
                    "靓女"
                )[Random.nextInt(3)]), " · "
            )

            label
        }
        return label!!
    }
}
