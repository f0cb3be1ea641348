/*
 * Binds one PrefectureChatItem into a chat row made of avatar, name, a one-line info summary,
 * expandable text and a media block. The builder-style setters each return this, so styling calls
 * can be chained before or after inflate. inflate resets every bound view on each call, so a
 * recycled row shows only the new item. The expanded state of the text is written back into the
 * item, which lets a later inflate of the same item restore it.
 */
package com.selmetix.component.home.layout

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import com.peltaza.base.custom.app.C
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.home.bean.PrefectureChatItem
import com.selmetix.component.home.databinding.HomeLayoutPrefectureChatItemBinding

class PrefectureChatItemLayout @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attributeSet, defStyleAttr) {

    /**
     * Inflated with attachToRoot true, so the bound views become direct children of this
     * RelativeLayout.
     */
    private val mBinding: HomeLayoutPrefectureChatItemBinding = HomeLayoutPrefectureChatItemBinding.inflate(
        LayoutInflater.from(context),
        this, true
    )
    /**
     * Read only when the text layout reports a change, so it can be set at any time; while null,
     * changes are still stored on the item but nobody is notified.
     */
    private var mOnTextStateChanged: ((expanded: Boolean) -> Unit)? = null

    fun avatarSize(size: Int): PrefectureChatItemLayout {
        // Edits the existing params object in place and sets both sides to the same pixel size,
        // keeping the avatar square.
        val layoutParams = mBinding.flAvatar.layoutParams
        layoutParams.width = size
        layoutParams.height = size
        return this
    }

    fun nameColor(color: Int): PrefectureChatItemLayout {
        mBinding.tvName.setTextColor(color)
        return this
    }

    fun infoColor(color: Int): PrefectureChatItemLayout {
        mBinding.tvInfo.setTextColor(color)
        return this
    }

    fun contentColor(color: Int): PrefectureChatItemLayout {
        mBinding.layoutTextExpandable.contentColor(color)
        return this
    }

    fun expandColor(color: Int): PrefectureChatItemLayout {
        mBinding.layoutTextExpandable.expandColor(color)
        return this
    }

    fun top(show: Boolean): PrefectureChatItemLayout {
        mBinding.tvTop.visibility = if (show) View.VISIBLE else View.GONE
        return this
    }

    fun divideLine(show: Boolean): PrefectureChatItemLayout {
        // INVISIBLE rather than GONE keeps the divider's space, so row height does not change when
        // the line is hidden.
        mBinding.viewDivide.visibility = if (show) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun backgroundResource(@DrawableRes resource: Int): PrefectureChatItemLayout {
        setBackgroundResource(resource)
        return this
    }

    fun listener(onTextStateChanged: (expanded: Boolean) -> Unit): PrefectureChatItemLayout {
        mOnTextStateChanged = onTextStateChanged
        return this
    }

    /**
     * Puts one space on each side of the separator so the info segments stay evenly spaced.
     */
    private fun StringBuilder.appendEnDot(): StringBuilder {
        append(" ").append(C.Symbol.EN_DOT).append(" ")
        return this
    }

    fun inflate(item: PrefectureChatItem) {

        // 用户信息
        mBinding.ivAvatar.setOnClickListener {
            // The uid is turned into a string and wrapped as JSON, which becomes the argument of
            // the user detail route.
            val uidJson = AppJsonHelper.getUidJson(item.uid.toString())
            ARouterUtils.aroute("/home/user_detail_activity", uidJson)
        }
        // The placeholder is picked from the gender while the avatar URL loads.
        ILProxy.with(context).placeholder(AvatarUtil.getAvatarPlaceholder(item.gender))
            .show(item.avatar, mBinding.ivAvatar)
        mBinding.tvName.text = item.name
        // The online badge is always hidden in this row.
        mBinding.ivOnline.visibility = View.GONE

        // 用户信息
        val infoBuilder = StringBuilder()
        infoBuilder.append(UserInfoUtil.getShortAbode(item.abode))
        infoBuilder.appendEnDot()
        infoBuilder.append(item.age).append("岁")
        // The third segment is income for gender "男" and height otherwise. For example, income
        // "20w" gives "<abode> · 25岁 · 20w", height 165 gives "<abode> · 25岁 · 165cm", and an
        // empty income or a height of 0 leaves only two segments.
        val showHigh = if (item.gender == "男") {
            !item.annual_income.isNullOrEmpty()
        } else {
            item.high > 0
        }
        val wealth = if (item.gender == "男") item.annual_income else "${item.high}cm"
        if (showHigh) {
            infoBuilder.appendEnDot().append(wealth)
        }
        mBinding.tvInfo.text = infoBuilder.toString()

        // 内容
        val content: String = item.content
        // Passing the stored flag restores the expanded or collapsed state when a recycled row is
        // bound again.
        mBinding.layoutTextExpandable.inflate(content, item.isExpanded)
        mBinding.layoutTextExpandable.setOnStateChangedListener(object : TextExpandableLayout.OnStateChangedListener {
            override fun onStateChanged(expanded: Boolean) {
                // Saves the new state on the item first, so the next inflate of this item restores
                // it.
                item.isExpanded = expanded
                mOnTextStateChanged?.invoke(expanded)
            }
        })

        //图片
        val imageList: Array<String>? = item.images
        if (null != imageList) {
            // toMutableList builds a new list, because the media layout takes a MutableList and
            // may add blank entries to it.
            mBinding.layoutPrefectureChatMedia.inflate(imageList.toMutableList(), true)
        }
        // Also covers the null case, where the media inflate is skipped and would not set
        // visibility itself.
        mBinding.layoutPrefectureChatMedia.visibility = if (null == imageList || imageList.isEmpty()) {
            GONE
        } else {
            VISIBLE
        }
    }
}
