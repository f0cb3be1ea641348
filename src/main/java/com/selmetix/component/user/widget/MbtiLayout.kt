/*
 * Shows one MBTI result card: it hides itself when the id is not positive, and otherwise splits
 * the description into three labels and feeds four percentages from the detail JSON into
 * UDMBTIProgress rows. setData is the only entry point and can be called again to refresh the
 * card.
 */
package com.selmetix.component.user.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.alibaba.fastjson.JSONObject
import com.selmetix.base.bean.UserInfo
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.LayoutUserDetailFiveCopyMbtiBinding

class MbtiLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ConstraintLayout(context, attrs) {
    private val binding = LayoutUserDetailFiveCopyMbtiBinding.inflate(LayoutInflater.from(context), this@MbtiLayout, true)

    init {
        setBackgroundResource(R.drawable.home_bg_ud_mbti_2)
        val padding = resources.getDimensionPixelOffset(R.dimen.qb_px_12)
        val paddingTop = resources.getDimensionPixelOffset(R.dimen.qb_px_9)
        setPadding(padding, paddingTop, padding, 0)
    }

    fun setData(data: UserInfo.MBTI.MBTIChild) {
        // A non-positive id means there is no result, so the card goes GONE and its labels and
        // bars keep whatever they showed before.
        if(data.id<=0){
            visibility = GONE
            return
        }
        visibility = VISIBLE
        try {
            //根据-分割
            val split = data.des.split("-")
            binding.mName1.text = split[0]
            val split2 = split[1].split(" ")
            binding.mName2.text = "人格 ${split2[0]}"
            binding.mName3.text = split2[1]
        }catch (_:Exception){
            binding.mName1.text = ""
            binding.mName2.text = ""
            binding.mName3.text = ""
        }

        // Each key holds the left trait's percent, such as 78 for 78%; getDoubleValue gives 0 for
        // a missing key, which shows as 0% left and 100% right.
        val jsonData = JSONObject.parseObject(data.detail)
        binding.mSpiritProgress.setData("精神", "外向型", "内向型", jsonData.getDoubleValue("E"))
        binding.mEnergyProgress.setData("精力", "现实型", "直觉型", jsonData.getDoubleValue("S"))
        binding.mNatureProgress.setData("本性", "逻辑型", "感受型", jsonData.getDoubleValue("T"))
        binding.mStrategyProgress.setData("对策", "计划型", "展望型", jsonData.getDoubleValue("J"))

    }

}
