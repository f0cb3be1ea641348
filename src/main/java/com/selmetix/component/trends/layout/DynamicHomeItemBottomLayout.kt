/*
 * The bottom part of a feed item. inflate() binds one DynamicsInfo to a time label, a
 * like-and-comment bar, up to two comment rows and a tag line. A config value can hide the time
 * label. Comment rows are rebuilt as new DynamicCommentItemLayout children. Taps go to
 * DynamicOperations.dynamicDetail with 2 from the bar and 1 from the comment area.
 */
package com.selmetix.component.trends.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.bean.CommentAll
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.utils.DateUtil
import com.selmetix.component.trends.databinding.DynamicItemHomeBottomBinding
import com.selmetix.component.trends.utils.DynamicOperations
import com.selmetix.component.trends.utils.DynamicUtil

import java.util.Date

class DynamicHomeItemBottomLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private val mBinding: DynamicItemHomeBottomBinding

    init {
        mBinding =
            DynamicItemHomeBottomBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun inflate(dynamicsInfo: DynamicsInfo) {
        val love_circle_date_config =
            ConfigRepo.getInstance().get(context).love_circle_date_config
        // A config value of 0 always shows the time. Any other value is passed to
        // DateUtil.isMoreThanWeekAgo, and the label is hidden when that call returns true.
        if (love_circle_date_config == 0) {
            mBinding.tvTime.visibility = View.VISIBLE
        } else {
            // 1000.toLong() makes the product a Long, so a seconds value such as 1,700,000,000
            // becomes 1,700,000,000,000 milliseconds without Int overflow. This matches the
            // millisecond value that Date().time gives below.
            mBinding.tvTime.visibility =
                if (DateUtil.isMoreThanWeekAgo(
                        dynamicsInfo.dynamics.createTime * 1000.toLong(),
                        love_circle_date_config
                    )
                ) View.GONE else View.VISIBLE
        }
        mBinding.tvTime.text = DateUtil.getDynamicTime(
            Date().time,
            dynamicsInfo.dynamics.createTime * 1000.toLong()
        )

        // The like-and-comment bar is bound with true, and a tap on its comment control opens the
        // detail with 2.
        mBinding.layoutLikeAndComment.inflate(dynamicsInfo, true)
        mBinding.layoutLikeAndComment.setCommentClickListener {
            DynamicOperations.dynamicDetail(
                dynamicsInfo.dynamics.dId,
                2
            )
        }

        val comments: MutableList<CommentAll>? = dynamicsInfo.comments
        if (comments != null) {
            // At most two comments are shown. For example, a size of 5 gives 2 rows and a size of
            // 1 gives 1 row.
            val maxCommentSize: Int = comments.size.coerceAtMost(2)
            // Old rows are cleared only when new rows will be added, so a null or empty list
            // leaves llComments as it was.
            if (maxCommentSize > 0) {
                mBinding.llComments.removeAllViews()
                for (i in 0 until maxCommentSize) {
                    mBinding.llComments.addView(buildCommentItem(comments[i]))
                }
            }
        }
        // Visibility follows commentNum, not the list size: the "all" label shows above 2, and the
        // container shows above 0.
        val commentNum = dynamicsInfo.dynamics.commentNum
        mBinding.tvCommentAll.visibility =
            if (commentNum > 2) View.VISIBLE else View.GONE
        mBinding.llCommentContainer.visibility =
            if (commentNum > 0) View.VISIBLE else View.GONE
        mBinding.llCommentContainer.setOnClickListener(View.OnClickListener {
            // Taps that ClickUtils.isFastClick flags are ignored before the detail opens.
            if (ClickUtils.isFastClick()) return@OnClickListener
            DynamicOperations.dynamicDetail(dynamicsInfo.dynamics.dId, 1)
        })
        DynamicUtil.setTag(mBinding.tvExtraDesc, dynamicsInfo)
    }

    /**
     * Each bind creates a new row for each comment, and rows are never reused.
     */
    private fun buildCommentItem(commentAll: CommentAll): DynamicCommentItemLayout {
        val commentItemLayout = DynamicCommentItemLayout(context)
        commentItemLayout.inflate(commentAll)
        return commentItemLayout
    }
}
