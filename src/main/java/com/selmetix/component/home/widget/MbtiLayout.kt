/*
 * Shows a user's MBTI result as three title texts and four progress bars. setData hides the view
 * when the id is zero or less. Otherwise it splits des into the title parts and parses detail as
 * JSON, passing the E, S, T and J values to the four bars with their label and pole names.
 */
package com.selmetix.component.home.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.selmetix.base.bean.UserInfo
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.LayoutUserDetailFiveMbtiBinding

class MbtiLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private val binding =
        LayoutUserDetailFiveMbtiBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setBackgroundResource(R.drawable.home_bg_ud_mbti_2)
        // Left and right share one padding value, and bottom padding is zero.
        val paddingLeft = resources.getDimensionPixelOffset(R.dimen.qb_px_12)
        val paddingTop = resources.getDimensionPixelOffset(R.dimen.qb_px_9)
        setPadding(paddingLeft, paddingTop, paddingLeft, 0)
    }

    fun setData(data: UserInfo.MBTI.MBTIChild) {
        if (data.id <= 0) {
            visibility = GONE
            return
        }
        visibility = VISIBLE

        // des is read as "A-B C": A goes to mName1, B after a fixed prefix to mName2, and C to
        // mName3. If any part is missing, the index throws and all three are cleared.
        try {
            val split = data.des.split("-")
            binding.mName1.text = split[0]
            val split1 = split[1].split(" ")
            binding.mName2.text = "人格 ${split1[0]}"
            binding.mName3.text = split1[1]
        } catch (e: Exception) {
            binding.mName1.text = ""
            binding.mName2.text = ""
            binding.mName3.text = ""
        }

        // Each bar gets a label, its two pole names and one score taken from detail.
        val detail = JSONObject.parseObject(data.detail)
        binding.mSpiritProgress.setData(
            "精神",
            "外向型",
            "内向型",
            detail.getDoubleValue("E")
        )
        binding.mEnergyProgress.setData(
            "精力",
            "现实型",
            "直觉型",
            detail.getDoubleValue("S")
        )
        binding.mNatureProgress.setData(
            "本性",
            "逻辑型",
            "感受型",
            detail.getDoubleValue("T")
        )
        binding.mStrategyProgress.setData(
            "对策",
            "计划型",
            "展望型",
            detail.getDoubleValue("J")
        )
    }
}
