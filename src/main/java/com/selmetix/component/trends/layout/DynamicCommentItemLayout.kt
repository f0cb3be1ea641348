/*
 * A single comment row view: it inflates its binding into itself once, and then inflate() fills
 * the name line and the content text for one CommentAll. When comment_type is 1, the row shows
 * both names with an indicator image between them. Any other type shows only the commenter's name.
 */
package com.selmetix.component.trends.layout

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ImageSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.selmetix.base.bean.CommentAll
import com.selmetix.base.widget.MuMoonUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.DynamicItemDynamicCommentBinding

class DynamicCommentItemLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : LinearLayout(context, attrs, defStyle) {
    private val mBinding: DynamicItemDynamicCommentBinding

    init {
        mBinding = DynamicItemDynamicCommentBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun inflate(commentAll: CommentAll) {
        if (commentAll.comment.comment_type == 1) {
            val string = SpannableString(commentAll.comment.comment_name + " + " + commentAll.comment.to_comment_name + " : ")
            val drawable = resources.getDrawable(R.drawable.dynamic_icon_comment_target_indicator)
            // Bounds must be set before the drawable goes into an ImageSpan, because a drawable's
            // bounds start out empty and the image would have no size.
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            // the indicator icon replaces the "+" between the two names
            val targetStart = commentAll.comment.comment_name.toString().length + 1
            string.setSpan(ImageSpan(drawable), targetStart, targetStart + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            mBinding.tvCommentName.text = string
        } else {
            mBinding.tvCommentName.text = commentAll.comment.comment_name + " : "
        }
        // The content text is built by the MuMoonUtil helper for every comment type.
        mBinding.tvCommentContent.text = MuMoonUtil.makeMuEmjSpannableStringTags(
            context,
            commentAll.comment.comment_content
        )
    }
}
