/*
 * Fills a flow layout with icon tag views for a user's profile fields and returns the ids of the
 * fields that actually produced a tag. addBaseInfo clears the layout and picks a gender-dependent
 * field order. addWidget walks that order and stops once the layout holds the cap of children.
 * Both getView overloads turn a number or a string into a tag, or into null when the value is
 * missing, and only non-null tags are added and recorded.
 */
package com.selmetix.component.home.util

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserLabelUtil
import com.selmetix.base.utils.UserLabelUtil2
import com.selmetix.base.widget.YFlowLayout
import com.selmetix.component.home.R

object UserDetailUtil {
    /**
     * Clearing happens before the null check, so null data leaves an empty layout and returns
     * null.
     */
    fun addBaseInfo(layout: YFlowLayout, data: UserInfo?): List<Int>? {
        layout.removeAllViews()
        if (data == null) return null
        // Men get income before height and women get height before income; education comes first
        // in both, so its effect on the cap applies to every later field.
        var widgets = if (data.user.gender == "男") {
            intArrayOf(
                Widget.EDUCATION,
                Widget.HOME_TOWN,
                Widget.JOB,
                Widget.CASH,
                Widget.HEIGHT,
                Widget.CONSTELLATION
            )
        } else {
            intArrayOf(
                Widget.EDUCATION,
                Widget.HOME_TOWN,
                Widget.JOB,
                Widget.HEIGHT,
                Widget.CASH,
                Widget.CONSTELLATION
            )
        }
        return addWidget(layout, data, widgets)
    }

    private object Widget {
        const val BIRTHDAY = 1
        const val EDUCATION = 18
        const val JOB = 17
        const val CASH = 4
        const val HEIGHT = 3
        const val HOME_TOWN = 5
        const val ASTRO = 10
        /**
         * CONSTELLATION is an alias of ASTRO, so both branch on the id 10.
         */
        const val CONSTELLATION = ASTRO
    }

    private fun addWidget(parent: ViewGroup, data: UserInfo, widgets: IntArray): List<Int> {
        /*max child count of the layout, 0->infinite*/
        var wrap = 3
        val widgetList = mutableListOf<Int>()
        for (widget in widgets) {
            // The cap is checked against the parent's whole child count before each field; after
            // addBaseInfo clears the layout, this equals the number of tags added here.
            if (wrap > 0 && parent.childCount >= wrap) break
            var view: TextView? = null
            // Only education with a school name clears isNew, and that later turns into nextWrap =
            // true on its layout params.
            var isNew = true
            when (widget) {
                Widget.BIRTHDAY -> {
                    val birthday = data.user?.birthday
                    if (!birthday.isNullOrBlank()){
                        // Characters 2–4 of the birthday form a two-digit year, e.g. "1996-05-01"
                        // gives "96年"; this assumes the string has at least four characters.
                        val shortYear = birthday!!.subSequence(2, 4)
                        val yearLabel = "${shortYear}年"
                        view = getView(
                            yearLabel, parent.context,
                            R.drawable.home_icon_user_detail_age,
                            null, null
                        )
                    }
                }
                Widget.CONSTELLATION -> {
                    view = getView(
                        data.user.constellation, parent.context,
                        R.drawable.home_icon_user_detail_constellation,
                        null, null
                    )
                }
                Widget.JOB -> {
                    view = getView(
                        data.info.job, parent.context,
                        R.drawable.home_icon_user_detail_job,
                        null, null
                    )
                    if (view != null) {
                        // A verified job (is_job == 1) gets a trailing check icon and a toast on
                        // tap. Otherwise any listener is cleared, so a reused view keeps no stale
                        // click.
                        if (data.status.is_job == 1) {
                            view.setCompoundDrawablesWithIntrinsicBounds(
                                R.drawable.home_icon_user_detail_job,
                                0,
                                R.drawable.home_icon_user_detail_ok,
                                0
                            )
                            view.setOnClickListener {
                                ToastUtil2.showToast("对方职业已认证")
                            }
                        } else {
                            view.setOnClickListener(null)
                        }
                    }
                }
                // The "cm" suffix is added only when the text does not already end with it or with
                // "不限", e.g. 175 gives "175cm".
                Widget.HEIGHT -> {
                    view =
                        getView(
                            data.info.high, parent.context,
                            R.drawable.home_icon_user_detail_height,
                            null, "cm"
                        )
                }
                Widget.CASH -> {
                    view = getView(
                        data.info.annual_income, parent.context,
                        R.drawable.home_icon_user_detail_income,
                        null, null
                    )
                }
                Widget.EDUCATION -> {
                    val education = data.info?.education
                    // Empty education, 专科 and 专科以下 produce no tag and skip straight to the next
                    // field.
                    if (TextUtils.isEmpty(education) || (education == "专科") || (education == "专科以下")) {
                        continue
                    }
                    val schoolName = data.auth?.edu?.name
                    val educationText = if (TextUtils.isEmpty(schoolName)) {
                        // Without a school name the cap rises to 4, so e.g. education, hometown,
                        // job and income can all show; with a school name it stays at 3.
                        wrap = 4
                        "$education"
                    } else {
                        isNew = false
                        wrap = 3
                        education + "·" + schoolName
                    }
                    view = getView(
                        educationText, parent.context,
                        R.drawable.home_icon_user_detail_education,
                        null, null
                    )
                }
                Widget.HOME_TOWN -> {
                    val abode = data.info.abode
                    // A null abode gives no hometown tag; the place text comes from
                    // UserLabelUtil2.getPlace.
                    if (abode != null) {
                        view = getView(
                            UserLabelUtil2.getPlace(abode),
                            parent.context,
                            R.drawable.home_icon_user_detail_native_place,
                            null,
                            null
                        )
                    }
                }
            }
            // Only non-null views are recorded, so the returned list matches the added tags in the
            // same order.
            if (view != null) {
                widgetList.add(widget)
                val params = YFlowLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                params.nextWrap = !isNew
                parent.addView(view, params)
            }
        }
        return widgetList
    }

    private fun getView(
        info: Int,
        context: Context,
        @DrawableRes iconRes: Int,
        preText: String?,
        afterText: String?
    ): TextView? {
        // Zero or negative numbers count as missing and produce no tag.
        if (info <= 0) return null
        var text = info.toString()
        if (!TextUtils.isEmpty(preText)) text = preText + text
        if (!TextUtils.isEmpty(afterText)) {
            // Checking endsWith prevents a doubled suffix, e.g. "180cm" stays "180cm".
            if (!text!!.endsWith(afterText!!) && !text.endsWith("不限")) {
                text += afterText
            }
        }
        return UserLabelUtil.getTagView(context, iconRes, text, 0)
    }

    private fun getView(
        info: String?,
        context: Context,
        @DrawableRes iconRes: Int,
        preText: String?,
        afterText: String?
    ): TextView? {
        // A null or empty string counts as missing and produces no tag, which lets callers pass
        // raw fields without their own checks.
        if (TextUtils.isEmpty(info)) return null
        var text = info!!
        if (!TextUtils.isEmpty(preText)) text = preText + text
        if (!TextUtils.isEmpty(afterText)) {
            if (!text!!.endsWith(afterText!!) && !text.endsWith("不限")) {
                text += afterText
            }
        }
        return UserLabelUtil.getTagView(context, iconRes, text, 0)
    }
}
