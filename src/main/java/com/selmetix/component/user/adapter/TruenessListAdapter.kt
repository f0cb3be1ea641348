/*
 * Shows a list of trueness entries with one extra row at the end, and fills in and wires up each
 * row. The adapter counts one row more than its data. Each data row uses ItemDelegate; the extra
 * last row uses TipDelegate or IllegalDelegate, depending on the flag that setParam stores.
 * ItemDelegate picks a rounded background and padding from where the row sits in the list. Its
 * action button either opens the avatar picker, whose callback marks the avatar entry and
 * refreshes it, or navigates by route.
 */
package com.selmetix.component.user.adapter

import android.app.Activity
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.Router
import com.selmetix.base.adapter.BaseMultiBindingAdapter
import com.selmetix.base.utils.GalleryHelper2
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setColorText
import com.selmetix.component.user.R
import com.selmetix.component.user.bean.TruenessItem
import com.selmetix.component.user.databinding.ItemUserTruenessIllegalBinding
import com.selmetix.component.user.databinding.ItemUserTruenessNormalBinding
import com.selmetix.component.user.databinding.ItemUserTruenessTipBinding

/**
 * 真实度列表适配器
 */
class TruenessListAdapter(
    val fragment: Fragment,
    /**
     * 是否为左侧选项
     */
    val isLeftTab: Boolean
) : BaseMultiBindingAdapter<TruenessItem.TruenessChild>() {
    // 非合规情况单独一个选项
    private var isUnknown = true
    /**
     * Count shown in the illegal row; zero or less shows "暂无" instead of a number.
     */
    private var illegalCount = 0

    /**
     * The extra row is the footer that sits after all data entries, so with three entries the list
     * has four rows and the footer is at index 3.
     */
    override fun getItemCount(): Int {
        return super.getItemCount() + 1
    }

    /**
     * Only stores the values and does not notify, so the caller must refresh the list before the
     * footer switches between tip and illegal views.
     */
    fun setParam(unknown: Boolean, count: Int) {
        this.isUnknown = unknown
        this.illegalCount = count
    }


    /**
     * The delegates split positions between them: ItemDelegate takes every index before the
     * footer, and exactly one of the other two claims the footer, by isUnknown.
     */
    override fun addDelegates(delegates: MutableList<AdapterDelegate<TruenessItem.TruenessChild, out ViewDataBinding>>) {
        delegates.add(ItemDelegate())
        delegates.add(IllegalDelegate())
        delegates.add(TipDelegate())
    }

    /**
     * Created on first use and reused afterwards, so the picker callback is set up only once per
     * adapter.
     */
    private var mGalleryHelper: GalleryHelper2? = null

    private fun chooseAvatar() {
        if (mGalleryHelper == null) {
            mGalleryHelper = GalleryHelper2(fragment) {
                // Counts up from -1 as the loop walks the list, so after the break it holds the
                // index of the first type 14 entry.
                var changed = -1
                data?.let { list ->
                    for (truenessChild in list) {
                        changed++
                        // 头像
                        if (truenessChild.type == 14) {
                            // Status 2 makes the rebound button disabled, since ItemDelegate
                            // enables it only for status 0.
                            truenessChild.status = 2
                            break
                        }
                    }
                }

                if (changed > -1) {
                    notifyItemChanged(changed)
                }

                return@GalleryHelper2 false
            }
        }

        mGalleryHelper!!.chooseAvatar(false)
    }

    /**
     * 提示
     */
    private inner class TipDelegate :
        SimpleDelegate<TruenessItem.TruenessChild, ItemUserTruenessTipBinding>(R.layout.item_user_trueness_tip) {
        /**
         * The footer index is itemCount - 1, the same row IllegalDelegate checks with the opposite
         * flag.
         */
        override fun isForViewType(data: List<TruenessItem.TruenessChild>, position: Int): Boolean {
            return position == itemCount - 1 && isUnknown
        }
    }

    /**
     * 非合规
     */
    private inner class IllegalDelegate :
        AdapterDelegate<TruenessItem.TruenessChild, ItemUserTruenessIllegalBinding>(
            R.layout.item_user_trueness_illegal
        ) {
        override fun isForViewType(data: List<TruenessItem.TruenessChild>, position: Int): Boolean {
            return position == itemCount - 1 && !isUnknown
        }

        override fun onBindViewHolder(
            binding: ItemUserTruenessIllegalBinding,
            data: List<TruenessItem.TruenessChild>,
            position: Int
        ) {
            if (illegalCount > 0) {
                val content = "近期有 $illegalCount 条记录"
                // For a count of 3 the text is "近期有 3 条记录", so start is 3 and end is 5, the spaces
                // on both sides of the number passed as the coloured range.
                val start = content.indexOf(" ")
                val end = content.lastIndexOf(" ")
                binding.mIllegalCountView.setColorText(
                    content, Color.parseColor("#FE2A78"), start, end
                )
            } else {
                binding.mIllegalCountView.text = "暂无"
            }

            // The whole footer row, not just the count, opens the illegal record page.
            binding.root.setOnClickListener {
                ARouter.getInstance().build("/user/activity_user_trueness_illeagal").navigation()
            }
        }
    }

    private inner class ItemDelegate :
        AdapterDelegate<TruenessItem.TruenessChild, ItemUserTruenessNormalBinding>(R.layout.item_user_trueness_normal) {
        override fun isForViewType(data: List<TruenessItem.TruenessChild>, position: Int): Boolean {
            // Every position before the footer is a data row, and data[position] is read with the
            // same index.
            return position < itemCount - 1
        }

        override fun onBindViewHolder(
            binding: ItemUserTruenessNormalBinding, data: List<TruenessItem.TruenessChild>, position: Int
        ) {
            val context = binding.root.context
            // This reads the adapter's count, footer included, so the last data row is at
            // itemCount - 2.
            val itemCount = this@TruenessListAdapter.itemCount

            // Only the last data row hides its divider. With three entries, row 0 gets the top
            // background, row 1 the center one and row 2 the bottom one with no line.
            val showLine = position != itemCount - 2
            val gap = context.resources.getDimensionPixelOffset(R.dimen.qb_px_10)
            var paddingTop = context.resources.getDimensionPixelOffset(R.dimen.qb_px_4)
            var paddingBottom = context.resources.getDimensionPixelOffset(R.dimen.qb_px_16)
            // itemCount - 1 == 1 means a single data row, which takes the full rounded item
            // background. When isUnknown is false, the left or right variant is picked and the top
            // padding is dropped.
            val resId = if (position == 0 && itemCount - 1 == 1) {
                if (isUnknown) {
                    R.drawable.bg_user_trueness_tab_item
                } else if (isLeftTab) {
                    paddingTop = 0
                    R.drawable.bg_user_trueness_tab_item_left
                } else {
                    paddingTop = 0
                    R.drawable.bg_user_trueness_tab_item_right
                }
            } else if (position == 0 && itemCount - 1 > 1) {
                if (isUnknown) {
                    paddingBottom = 0
                    R.drawable.bg_user_trueness_tab_top
                } else if (isLeftTab) {
                    paddingTop = 0
                    paddingBottom = 0
                    R.drawable.bg_user_trueness_tab_top_left
                } else {
                    paddingTop = 0
                    paddingBottom = 0
                    R.drawable.bg_user_trueness_tab_top_right
                }
            } else if (!showLine) {
                paddingTop = 0
                R.drawable.bg_user_trueness_tab_bottom
            } else {
                paddingTop = 0
                paddingBottom = 0
                R.drawable.bg_user_trueness_tab_center
            }

            binding.root.setBackgroundResource(resId)
            // The horizontal gap is the same on both sides; only the vertical padding changes by
            // position.
            binding.root.setPadding(gap, paddingTop, gap, paddingBottom)

            binding.mDividerLine.visibility = if (showLine) View.VISIBLE else View.GONE

            val child = data[position]
            binding.mIconView.visibility = if (TextUtils.isEmpty(child.icon)) View.GONE else View.VISIBLE
            ILProxy.with(context).show(child.icon, binding.mIconView)
            binding.mTitleView.text = child.title
            // 分数、分数开关、副标题
            binding.mContentView.text = "${child.subtitle}${if (child.max > 0) "  已获得" else ""}"
            binding.mScoreValue.visibility = if (child.max > 0) View.VISIBLE else View.GONE
            binding.mScoreValue.text = child.progress.toString()
            binding.mScoreTotal.visibility = if (child.max > 0) View.VISIBLE else View.GONE
            binding.mScoreTotal.text = "/${child.max}"
            binding.mOpButton.text = child.text
            // Only entries with status 0 can be acted on.
            binding.mOpButton.isEnabled = child.status == 0

            binding.mOpButton.setOnClickListener {
                when (child.type) {
                    // 头像
                    14 -> {
                        chooseAvatar()
                    }
                    // 真人认证
                    22 -> {
                        // Real person certification first needs real name data; without it a toast
                        // is shown on the view's context cast to Activity and the ID auth page
                        // opens.
                        if (!UserInfoUtil.isRealCertification(context)) {
                            ToastUtil2.showToast(context as Activity, "请先完善实名认证哦")
                            ARouter.getInstance().build("/user/id_number_auth_activity").navigation()
                        } else {
                            ARouter.getInstance().build("/user/do_real_certification_activity").navigation()
                        }
                    }
                    else -> {
                        // Any other type follows its own route, and does nothing when the route is
                        // null.
                        val route = child.route
                        if (route != null) {
                            Router.route(context, route)
                        }
                    }
                }
            }
        }
    }
}
