/*
 * Builds display text for a dynamic-feed post. It picks a single tag line with a left icon, and
 * shortens counts into a thousands form.
 */
package com.selmetix.component.trends.utils

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.component.trends.R
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlin.math.abs

class DynamicUtil {
    companion object {
        /**
         * Conditions are checked in priority order and only the first match is used: address, then
         * distance, liked, age gap, visited. If none match, res stays 0 and tagStr stays null, so
         * the icon is cleared and the view is hidden.
         */
        fun setTag(textView: TextView, item: DynamicsInfo) {
            var tagStr: String? = null
            var res = 0
            when {
                !TextUtils.isEmpty(item.dynamics?.address) -> {
                    tagStr = item.dynamics?.address
                    res = R.drawable.icon_tag_left_1
                }
                // Both bounds are exclusive, so a distance of 0 or less falls through. The value
                // is rounded up to two places and trailing zeros are dropped, for example 3.141
                // becomes "3.15" and 2.5 stays "2.5".
                item.distance < 50 && item.distance > 0 -> {
                    res = R.drawable.icon_tag_left_1
                    //保留两位小数，向上
                    tagStr = "Ta离你只有" + DecimalFormat("#.##").format(BigDecimal(item.distance.toString()).setScale(2, RoundingMode.UP)) + "公里，快来互动唠唠！"
                }
                item.is_like == 1 -> {
                    res = R.drawable.icon_tag_left_2
                    tagStr = "Ta是你喜欢的人，是时候让Ta喜欢你！"
                }
                // A missing user counts as age 0, so this branch matches whenever me_age is 5 or
                // less.
                abs((item.user?.age ?: 0) - item.me_age) <= 5 -> {
                    res = R.drawable.icon_tag_left_3
                    tagStr = "你们年纪接近，指不定有话聊哦~"
                }
                item.is_visit == 1 -> {
                    res = R.drawable.icon_tag_left_4
                    tagStr = "你曾访问过Ta主页，是缘分让你俩重逢。"
                }
            }
            textView.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0)
            textView.text = tagStr
            textView.visibility = if (TextUtils.isEmpty(tagStr)) View.GONE else View.VISIBLE
        }

        /**
         * Zero or negative counts return def. Below 1000 the count is shown as is. Otherwise it is
         * divided by 1000 with one optional decimal, for example 1000 gives "1K" and 1540 gives
         * "1.5K".
         */
        fun formatCount(count: Int, def: String = ""): String {
            return if (count <= 0) def else when {
                count < 1000 -> {
                    count.toString()
                }
                else -> {
                    DecimalFormat("#.#").format(count.toDouble() / 1000) + "K"
                }
            }
        }
    }

}
