/*
 * Lists credit score change records, one row layout for every item. A single inner delegate claims
 * all positions and casts each item to TruenessScoreItem. It shows the signed score, the
 * description and the time. When isIllegalOnly is set, a label is put before the time.
 */
package com.selmetix.component.user.adapter

import android.content.Context
import com.selmetix.base.adapter.BaseAdapterBindingDelegate
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.component.user.R
import com.selmetix.component.user.bean.TruenessScoreItem
import com.selmetix.component.user.databinding.ItemUserTruenessScoreBinding

/**
 * 信用分变更记录
 */
class TruenessScoreAdapter(
    /**
     * 是否纯显示违规记录
     */
    val isIllegalOnly: Boolean = false
) : BaseDelegateRecyclerAdapter(null) {

    override fun addDelegate() {
        // Only one delegate is added, so every row uses the score layout.
        manager.addDelegate(InnerDelegate())
    }

    private inner class InnerDelegate : BaseAdapterBindingDelegate<ItemUserTruenessScoreBinding>(
        R.layout.item_user_trueness_score
    ) {
        override fun isForViewType(items: List<DisplayItem>, position: Int): Boolean {
            return true
        }

        override fun onBindViewHolder(context: Context, holder: BaseBindingAdapter.Holder<ItemUserTruenessScoreBinding>, list: List<DisplayItem>, position: Int) {
            // The list must hold only TruenessScoreItem entries, or this cast fails.
            val item = list[position] as TruenessScoreItem
            val binding = holder.binding
            // Negative scores keep their own minus sign and use the red color; zero and positive
            // get a "+", e.g. 5 shows "+5", 0 shows "+0" and -3 shows "-3".
            val isMinus = item.score < 0
            binding.run {
                mScoreView.text = "${if (isMinus) "" else "+"}${item.score}"
                mScoreView.setTextColor(root.context.resources.getColor(if (isMinus) R.color.colorFF2264 else R.color.color1C212E))
                mTitleView.text = item.desc
                // The "处理时间：" label appears only in the illegal-only list.
                mTimeView.text = "${if (isIllegalOnly) "处理时间：" else ""}${item.time}"
            }
        }
    }
}
