/*
 * Binds VIP benefit items to ViewPager2 pages that stack in place and cross-fade instead of
 * sliding. Each page shows a title, a description and a PAG animation loaded from assets; when the
 * item has an iconIndex, the user's avatar is drawn into that slot of the animation. An item
 * without a vip is treated as a "more" entry: it gets a fixed title and a static icon, and it
 * calls moreClick when tapped as the current page. setData can jump straight to the page whose
 * benefit code matches the given one. The constructor installs the page transformer and sets
 * itself as the pager's adapter.
 */
package com.selmetix.component.user.adapter

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.View
import androidx.annotation.ColorInt
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.repo.UserRepo
import com.selmetix.component.user.R
import com.selmetix.component.user.bean.VipBenefitsSmallItem
import com.selmetix.component.user.databinding.ItemUserVipDialogBenefitsBinding
import org.libpag.PAGFile
import org.libpag.PAGImage
import kotlin.math.abs

internal class VipBenefitsAdapter(
    private val viewPager: ViewPager2,
    @param:ColorInt private val titleColor: Int,
    @param:ColorInt private val contentColor: Int,
    private val moreClick: (() -> Unit)?,
    private val from: Int
) : BaseBindingAdapter<VipBenefitsSmallItem, ItemUserVipDialogBenefitsBinding>(R.layout.item_user_vip_dialog_benefits) {
    override fun onBindViewHolder(
        holder: Holder<ItemUserVipDialogBenefitsBinding>,
        position: Int
    ) {
        holder.binding.apply {
            val item = data!![position]
            // The tap counts only while this page is the current one, so touching a neighbouring
            // page that is fading in or out does nothing.
            if (item.vip == null && moreClick != null) {
                root.setOnClickListener {
                    if (viewPager.currentItem == position) {
                        moreClick.invoke()
                    }
                }
            } else {
                root.setOnClickListener(null)
            }
            var title = if (item.vip == null) "更多权益" else item.vip.title
            // With from == 0, pages 0 and 1 swap the title for a count when it is positive, e.g.
            // liked = 5 on page 0 gives "5人喜欢我"; a null or zero count keeps the normal title.
            if(from == 0){
                when (position) {
                    0 -> {
                        val visit = item.liked ?: 0
                        if (visit > 0) {
                            title = "${visit}人喜欢我"
                        }
                        mBTitleView.text = title
                    }
                    1 -> {
                        val visit = item.visit ?: 0
                        if (visit > 0) {
                            title = "${visit}人访问过你"
                        }
                        mBTitleView.text = title
                    }
                    else -> {
                        mBTitleView.text = title
                    }
                }
                mBTitleView.setTextColor(titleColor)
            }else{
                mBTitleView.text = title
                mBTitleView.setTextColor(titleColor)
            }
            mBContentView.text = item.des
            mBContentView.setTextColor(contentColor)
            // The tag remembers which benefit the icon view holds, so rebinding the same benefit
            // keeps the running animation instead of reloading and restarting it.
            val animTag = if (item.vip == null) "-1" else item.vip.benefit
            mBIconView.apply {
                if (this.tag != animTag) {
                    this.tag = animTag
                    stop()
                    composition = null
                    if ("" == item.iconAssets) {
                        visibility = View.GONE
                    } else {
                        visibility = View.VISIBLE
                        scaleMode = 3
                        val context = root.context
                        composition =
                            PAGFile.Load(context.assets, item.iconAssets)
                        // The avatar is loaded only for items with a non-negative iconIndex and a
                        // non-empty avatar URL.
                        if (item.iconIndex > -1) {
                            val user = UserRepo.getInstance().get(context)
                            val avatar = user?.user?.avatar
                            if (!TextUtils.isEmpty(avatar)) {
                                Glide.with(context)
                                    .asBitmap()
                                    .load(avatar)
                                    .into(object : SimpleTarget<Bitmap>(){
                                        override fun onResourceReady(
                                            resource: Bitmap,
                                            transition: Transition<in Bitmap>?
                                        ) {
                                            // The tag check ensures the avatar is applied only if
                                            // this view still shows the same benefit; a recycled
                                            // view that now shows another benefit is left alone.
                                            val file =
                                                if (mBIconView.tag == animTag) composition as? PAGFile else null
                                            file?.apply {
                                                val pagImage =
                                                    PAGImage.FromBitmap(resource)
                                                pagImage.setScaleMode(3)
                                                replaceImage(item.iconIndex, pagImage)
                                            }
                                        }
                                    })
                            }
                        }
                        // The animation is rewound to the start and played after a post, which
                        // lets the view be laid out first.
                        repeatCount = 0
                        progress = 0.0
                        post { play() }
                    }
                }
                // This final assignment decides visibility from vip alone: the animated icon shows
                // for every item with a vip and hides for the more entry.
                this.visibility = if (item.vip != null) View.VISIBLE else View.GONE
            }
            mBIconView2.apply {
                visibility = if (item.vip == null) View.VISIBLE else View.GONE
                // A resource id of 0 clears the static icon when it is hidden.
                setImageResource(
                    if (visibility == View.VISIBLE) R.drawable.icon_vip_benefit_more else 0
                )
            }
        }
    }

    private var defaultIndex = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<VipBenefitsSmallItem>?, defaultSelectedCode: String?) {
        // The index of the first item whose vip.benefit equals the code, or -1 when the code is
        // empty, the list is null or nothing matches.
        var index =
            if (!TextUtils.isEmpty(defaultSelectedCode) && list != null) {
                list.indexOfFirst {
                    it.vip?.benefit == defaultSelectedCode
                }
            } else {
                -1
            }
        super.data = list
        if (index > -1) {
            defaultIndex = index
            // The pager jumps without animation, and only for an index above 0.
            if (defaultIndex>0){
                viewPager.setCurrentItem(index, false)
            }
        }
    }

    init {
        // Child 0 of a ViewPager2 is its inner RecyclerView, so this turns off the overscroll glow
        // at both ends.
        viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER
        // Keeping one page on each side laid out lets the transformer fade in a neighbour before
        // it becomes current.
        viewPager.offscreenPageLimit = 1
        viewPager.setPageTransformer { page, position ->
            if (position < -1 || position > 1) {
                page.visibility = View.GONE
            } else {
                // Offsetting by -position times the page width cancels the pager's own scrolling,
                // so all pages sit on top of one another.
                page.translationX = -position * page.measuredWidth
                page.visibility = View.VISIBLE
                val titleView =
                    page.findViewById<View>(R.id.mBTitleView)
                val contentView =
                    page.findViewById<View>(R.id.mBContentView)
                val iconLayout =
                    page.findViewById<View>(R.id.mBIconLayout)
                // Example: at position 0.5 with a 200 px icon layout, title, content and icon are
                // at alpha 0.5 and the icon moves 100 px right while the rest of the page stays
                // still.
                val scrollX = iconLayout.measuredWidth * position
                val alpha = 1 - abs(position)
                titleView.alpha = alpha
                contentView.alpha = alpha
                iconLayout.alpha = alpha
                iconLayout.translationX = scrollX
            }
        }
        // The adapter is attached only after the transformer and page limit are set up.
        viewPager.adapter = this
    }
}
