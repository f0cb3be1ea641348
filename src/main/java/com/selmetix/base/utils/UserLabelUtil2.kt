/*
 * Turns a UserInfo profile into short text labels, each a fastjson JSONObject holding "value",
 * "type" and "sort". It can return them as a list or push them into a BallLabelLayout, and it also
 * fills a YFlowLayout with hobby tags. addBaseInfo and addBallInfo build labels with the same
 * steps. Some attributes get a rising sort value while the rest keep 0. A final sortBy then moves
 * the sort-0 labels to the front and keeps their insertion order. getPlace shortens a native-place
 * string for the native-place label.
 */
package com.selmetix.base.utils

import android.view.View
import android.view.ViewGroup
import com.alibaba.fastjson.JSONObject
import com.selmetix.base.R
import com.selmetix.base.bean.UserInfo
import com.selmetix.base.widget.BallLabelLayout
import com.selmetix.base.widget.YFlowLayout

object UserLabelUtil2 {
    /**
     * Builds one label record; sort defaults to 0, which puts the label in the front group when
     * the list is sorted.
     */
    private fun getObject(value: String, type: Int, sort: Int = 0): JSONObject {
        val obj = JSONObject()
        obj.let {
            it["value"] = value
            it["type"] = type
            it["sort"] = sort
        }
        return obj
    }

    /**
     * Returns an empty list for null data. Otherwise it collects labels in a fixed insertion order
     * and sorts them. Filter codes 18, 4, 3 and 10 suppress the education, income, height and
     * constellation labels; every other label is always added when present.
     */
    fun addBaseInfo(data: UserInfo?, filter: List<Int>?): MutableList<JSONObject> {
        val list = mutableListOf<JSONObject>()
        if (data == null) return list
        // Any gender value other than "男" takes the non-male thresholds below.
        val isMale=data.user.gender=="男"
        data.info?.apply {
            var sortIndex = 1 //非优先标签依次使用的排序值
            education?.let {
                val it = it.trim()
                // Education is suppressed by filter code 18 even though its label type is 2.
                if (!(filter?.contains(18) ?: false) && it != "") {
                    var sort = 0
                    // Education is the first attribute checked, so sortIndex is still 1 here;
                    // setting sort 1 and sortIndex 2 is the same as taking the next value and
                    // advancing.
                    if (it == "专科" || it == "专科以下") {
                        sort = 1
                        sortIndex = 2
                    }
                    list.add(getObject(it, 2, sort))
                }
            }
            if(!(filter?.contains(4) ?: false)) {
                annual_income?.let {
                    // Upper-casing and turning the full-width tilde into "~" lets an input such as
                    // "10w～20w" match "10W~20W".
                    val it = it.uppercase().replace("～","~").trim()
                    if (it != "") {
                        var sort = 0
                        // For males the three listed bands are moved back; for everyone else only
                        // "10W以下" is.
                        if (if(isMale) it=="10W以下"||it=="10W~20W"||it=="20W~30W"
                            else it=="10W以下"
                        ) {
                            sort = sortIndex
                            sortIndex++
                        }
                        list.add(getObject(it, 4, sort))
                    }
                }
            }
            if(!(filter?.contains(3) ?: false)) {
                // A height of zero or less adds no label. A male at 175 or above, or anyone else
                // at 160 or above, keeps sort 0; a shorter height takes the next sortIndex.
                if (high > 0 ) {
                    val highTag=if(isMale){
                        high>=175
                    }else{
                        high>=160
                    }
                    var sort = 0
                    if (!highTag) {
                        sort = sortIndex
                        sortIndex++
                    }
                    list.add(getObject("${high}cm", 3, sort))
                }
            }
            // The native place is shown through getPlace, always with sort 0, and no filter code
            // applies to it.
            native_place?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(getPlace(it), 6))
                }
            }
            marital_status?.let {
                val it = it.trim()
                if (it != "") {
                    var sort = 0
                    // Any status without "未婚" in it is moved back behind the sort-0 labels.
                    if (!it.contains("未婚")) {
                        sort = sortIndex
                        sortIndex++
                    }
                    list.add(getObject(it, 7, sort))
                }
            }
            drink?.let {
                val it = it.trim()
                if (it != "") {
                    // "从不" gives a fixed sort-0 label. Any other value takes a sortIndex, and a
                    // value containing "应酬" is collapsed to one fixed text.
                    if (it.contains("从不")) {
                        list.add(getObject("从不饮酒", 12))
                    } else {
                        list.add(getObject(if(it.contains("应酬")){
                            "应酬饮酒"
                        }else{
                            "${it}饮酒"
                        }, 12, sortIndex))
                        sortIndex++
                    }

                }
            }
            smoke?.let {
                val it = it.trim()
                if (it != "") {
                    if (it.contains("从不")) {
                        list.add(getObject("从不吸烟", 11))

                    } else {
                        // Smoking takes the current sortIndex without advancing it; no later label
                        // in this block reads sortIndex.
                        list.add(getObject(if(it.contains("应酬")){
                            "应酬吸烟"
                        }else{
                            "${it}吸烟"
                        }, 11, sortIndex))
                    }
                }
            }
        }
        // The constellation is read from data.user, not data.info, and always has sort 0.
        if(!(filter?.contains(10) ?: false)) {
            data.user?.constellation?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(it, 10))
                }
            }
        }
        // Every label added in this second block keeps sort 0, so after sorting they stay in this
        // order within the front group.
        data.info?.apply {
            zodiac?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(it, 13))
                }
            }
            if (weight > 0) {
                list.add(getObject("${weight}kg", 9))
            }
            nation?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(it,14))
                }
            }
            children_status?.let {
                val it = it.trim()
                if (it != "") {
                    // The children status is appended with a suffix, e.g. a stored value "无"
                    // becomes "无孩子".
                    list.add(getObject(it + "孩子", 8))
                }
            }
            plan_marry_time?.let {
                val it = it.trim()
                if (it != "") {
                    val str="想要${it}结婚"
                    list.add(getObject(str, 15))
                }
            }
        }
        // sortBy is stable. Example: male, "本科", "10W~20W", 170, "未婚" and drink "偶尔". The income
        // gets sort 1, the height 2 and "偶尔饮酒" 3. The result is "本科", the place, "未婚" and the
        // other sort-0 labels, then "10W~20W", "170cm", "偶尔饮酒".
        if (list.size > 1) {
            list.sortBy { it.getIntValue("sort") }
        }
        return list
    }

    /**
     * @return 是否可展开
     */
    fun addBallInfo(layout: BallLabelLayout, data: UserInfo?,includeInterest: Boolean=false,clickable:Boolean=false,filter: List<Int>?): Boolean {
        // The layout must sit inside a ViewGroup; the parent is hidden when there is no data and
        // when no label is produced.
        if (data==null){
            (layout.parent as ViewGroup).visibility=View.GONE
            return false
        }
        // From here to the sort, the labels are built exactly as in addBaseInfo, with the same
        // filter codes and sort rules.
        val isMale=data.user.gender=="男"
        val list = mutableListOf<JSONObject>()
        data.info?.apply {
            var sortIndex = 1 //非优先标签依次使用的排序值
            education?.let {
                val it = it.trim()
                if (!(filter?.contains(18) ?: false) && it != "") {
                    var sort = 0
                    if (it == "专科" || it == "专科以下") {
                        sort = 1
                        sortIndex = 2
                    }
                    list.add(getObject(it, 2, sort))
                }
            }
            if(!(filter?.contains(4) ?: false)) {
                annual_income?.let {
                    val it = it.uppercase().replace("～","~").trim()
                    if (it != "") {
                        var sort = 0
                        if (if(isMale) it=="10W以下"||it=="10W~20W"||it=="20W~30W"
                            else it=="10W以下"
                            ) {
                            sort = sortIndex
                            sortIndex++
                        }
                        list.add(getObject(it, 4, sort))
                    }
                }
            }
            if(!(filter?.contains(3) ?: false)) {
                if (high > 0) {
                    val highTag=if(isMale){
                        high>=175
                    }else{
                        high>=160
                    }
                    var sort = 0
                    if (!highTag) {
                        sort = sortIndex
                        sortIndex++
                    }
                    list.add(getObject("${high}cm", 3, sort))
                }
            }
            native_place?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(getPlace(it), 6))
                }
            }
            marital_status?.let {
                val it = it.trim()
                if (it != "") {
                    var sort = 0
                    if (!it.contains("未婚")) {
                        sort = sortIndex
                        sortIndex++
                    }
                    list.add(getObject(it, 7, sort))
                }
            }
            drink?.let {
                val it = it.trim()
                if (it != "") {
                    if (it.contains("从不")) {
                        list.add(getObject("从不饮酒", 12))
                    } else {
                        list.add(getObject(if(it.contains("应酬")){
                            "应酬饮酒"
                        }else{
                            "${it}饮酒"
                        }, 12, sortIndex))
                        sortIndex++
                    }

                }
            }
            smoke?.let {
                val it = it.trim()
                if (it != "") {
                    if (it.contains("从不")) {
                        list.add(getObject("从不吸烟", 11))
                    } else {
                        list.add(getObject(if(it.contains("应酬")){
                            "应酬吸烟"
                        }else{
                            "${it}吸烟"
                        }, 11, sortIndex))
                    }
                }
            }
        }
        if(!(filter?.contains(10) ?: false)) {
            data.user?.constellation?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(it, 10))
                }
            }
        }
        data.info?.apply {
            zodiac?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(it, 13))
                }
            }
            if (weight > 0) {
                list.add(getObject("${weight}kg", 9))
            }
            nation?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(it,14))
                }
            }
            children_status?.let {
                val it = it.trim()
                if (it != "") {
                    list.add(getObject(it + "孩子", 8))
                }
            }
            plan_marry_time?.let {
                val it = it.trim()
                if (it != "") {
                    val str="想要${it}结婚"
                    list.add(getObject(str, 15))
                }
            }
        }
        // The sort runs before the hobby labels are appended, so hobby labels always come last, in
        // their source order.
        if (list.size > 1) {
            list.sortBy { it.getIntValue("sort") }
        }
        if (includeInterest){
            data.ext?.hobby_tags?.apply {
                val hobbyTags=ArrayList<UserInfo.HobbyTags>()
                this.forEach {
                    // Hobby groups whose tag list is null or empty are skipped; every tag of the
                    // remaining groups becomes a type-16 label.
                    if (it.tag!=null&&it.tag.size>0){
                        hobbyTags.add(it)
                    }
                }
                hobbyTags.forEach {
                    it.tag.forEach {
                        list.add(getObject(it.title,16))
                    }
                }
            }
        }
        var more=false
        if (list.size > 0) {
            // In clickable mode, values and types are passed together along with 11 and more,
            // which is still false here. So this path always returns false.
            if (clickable){
                val arrayList=ArrayList<String>()
                val arrayInt=ArrayList<Int>()
                list.forEach {
                    arrayList.add(it.getString("value"))
                    arrayInt.add(it.getIntValue("type"))
                }
                layout.setData(arrayList,arrayInt,11,more)
            }else{
                // In non-clickable mode, the layout is given at most 7 values, and the method
                // returns true only when more than 7 labels exist. For example, 9 labels return
                // true.
                layout.setData(list.map { it.getString("value") }.toMutableList(), max = 7)
                if (list.size>7){
                    more=true
                }
            }
        }
        (layout.parent as ViewGroup).visibility= if (list.size > 0) View.VISIBLE else View.GONE
        return more
    }

    /**
     * Clears the layout first, so repeated calls replace the views rather than add to them. A null
     * loveData leaves it empty and hidden.
     */
    fun addInterest(layout: YFlowLayout, loveData: List<UserInfo.HobbyTags>?,bgRes:Int) {
        layout.removeAllViews()
        // Vertical padding is this dimension and horizontal padding is four times it.
        val padding=layout.resources.getDimensionPixelOffset(R.dimen.qb_px_2)
        loveData?.apply {
            var count=0
            val list=ArrayList<UserInfo.HobbyTags>()
            this.forEach {
                if (it.tag!=null&&it.tag.size>0){
                    list.add(it)
                }
            }
            list.forEach {
                it.tag.forEach {
                    // Only tags whose isIs is true get a view. Groups with null or empty tag lists
                    // were already dropped.
                    if (it.isIs) {
                        // count is incremented only for tags that are added, so the boolean passed
                        // to randomColor is true only for the first view. The -2 layout params are
                        // WRAP_CONTENT in both directions.
                        layout.addView(
                            UserLabelUtil.getTagView(
                                layout.context,
                                0,
                                it.title,
                                UserLabelUtil.randomColor(count++ == 0)
                            ).apply {
                                setPadding(4*padding, padding, 4*padding, padding)
                                setBackgroundResource(bgRes)
                            }, ViewGroup.LayoutParams(-2, -2)
                        )
                    }
                }
            }
        }
        // The layout is shown only if at least one tag view was added.
        layout.visibility= if (layout.childCount>0) View.VISIBLE else View.GONE
    }

    /**
     * Returns "" for null or blank input. Any input containing one of the six listed city names
     * maps to that fixed name, checked in the order written.
     */
    fun getPlace(place: String?):String{
        if (place!=null&&place.trim()!=""){
            return if (place.contains("北京")) "北京市"
            else if (place.contains("上海")) "上海市"
            else if (place.contains("天津")) "天津市"
            else if (place.contains("重庆")) "重庆市"
            else if (place.contains("香港")) "香港"
            else if (place.contains("澳门")) "澳门"
            else {
                // Other places are split on "-" and the second part is taken. For example, "广东-深圳"
                // and "广东-深圳-南山" both give "深圳", while a string with no "-" is returned unchanged,
                // untrimmed.
                val sp=place.split("-")
                return if (sp.size>1){
                    sp[1]
                }else{
                    sp[0]
                }
            }
        }
        // Reached only for null or blank input.
        return ""
    }
}
