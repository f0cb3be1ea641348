/*
 * Shows VIP benefit items as pages of a ViewPager2 that the adapter sets up itself when it is
 * constructed. The page transformer holds every page in one spot, so swiping only cross-fades the
 * text and slides the icon. Each bind fills the title and description and loads a PAG animation,
 * and it can drop the current user's avatar into one image slot of that animation. setData stores
 * the list and can jump, without animation, to the page whose benefit code matches the one given.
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
import com.selmetix.component.user.databinding.ItemUserVipHeartBenefitsBinding
import org.libpag.PAGFile
import org.libpag.PAGImage

/**
 * heart vip权益选择器的展示适配器
 */
@SuppressLint("SetTextI18n")
class HeartVipBenefitsAdapter(private val viewPager: ViewPager2,
                              private @ColorInt val titleColor: Int,
                              private @ColorInt val contentColor: Int,
                              private val moreClick: (() -> Unit)?)
    : BaseBindingAdapter<VipBenefitsSmallItem, ItemUserVipHeartBenefitsBinding>(R.layout.item_user_vip_heart_benefits) {


    // 默认选中的下标位置
    private var defaultIndex = -1

    /**
     * Building the adapter also attaches it to viewPager at the end of this block, so the pager is
     * ready before setData is called.
     */
    init {
        // In ViewPager2 the first child is its inner RecyclerView, so the overscroll glow is
        // turned off there.
        viewPager.getChildAt(0).overScrollMode = View.OVER_SCROLL_NEVER //去掉滑动过度阴影
        // One page is kept laid out on each side, so the transformer can fade in the neighbour
        // while a swipe is in progress.
        viewPager.offscreenPageLimit = 1
        viewPager.setPageTransformer { page, position ->
            if (position < -1 || position > 1) {
                page.visibility = View.GONE
                return@setPageTransformer
            }
            // 1. 左右滑动：整体变成一页 2.透明度的变化：x 从0 变化为 1
            page.translationX = -position * page.measuredWidth
            page.visibility = View.VISIBLE
            val mBTitleView: View = page.findViewById(R.id.mBTitleView)
            val mBContentView: View = page.findViewById(R.id.mBContentView)
            val mBIconLayout: View = page.findViewById(R.id.mBIconLayout)
            // 2. icon的变化，两个一起滑动，透明度一起变化
            // 3. text: 出现或者消失时候
            val offset= mBIconLayout.measuredWidth * position
            // Alpha is 1 at the centre and falls to 0 at ±1, so position 0.25 gives 0.75.
            val alphaValue= 1 - Math.abs(position)
            mBTitleView.alpha = alphaValue
            mBContentView.alpha = alphaValue
            mBIconLayout.alpha = alphaValue
            mBIconLayout.translationX = offset
        }
        viewPager.adapter = this
    }

    /**
     * data must be non-null here, because it is read with !!.
     */
    override fun onBindViewHolder(holder: Holder<ItemUserVipHeartBenefitsBinding>, position: Int) {
        val binding = holder.binding
        val item = data!![position]
        val vip= item.vip
        // Only an item without vip (the "more" entry) gets a click, and it fires only while that
        // page is the current one, so tapping a neighbour page that shows through does nothing.
        // Other holders have their listener cleared, because holders are reused.
        if (vip == null && moreClick != null) {
            binding.root.setOnClickListener {
                if (viewPager.currentItem == position) {
                    moreClick.invoke()
                }
            } // 添加更多的点击
        } else {
            binding.root.setOnClickListener(null)
        }
        // A fixed fallback text is used when vip is null. Positions 0 and 1 below may replace the
        // title.
        var title = if (vip == null) "更多权益" else vip.title
        // The choice goes by index and not by item kind. Index 1 shows the visit count and index 0
        // shows the liked count, and only when that count is above 0, so visit = 5 gives "5人访问过你".
        // A null or 0 count keeps the vip title.
        when(position){
            1->{ // 这是访问自己记录的item
                val visit = item.visit ?: 0
                if (visit > 0) {
                    title = "${visit}人访问过你"
                }
                binding.mBTitleView.text =title
            }
            0->{ // 这是喜欢自己的用户
                val liked = item.liked ?: 0
                if (liked > 0) {
                    title = "${liked}人喜欢我"
                }
                binding.mBTitleView.text =title
            }
            else->{
                binding.mBTitleView.text =title
            }
        }
        binding.mBTitleView.setTextColor(titleColor)
        binding.mBContentView.text = item.des
        binding.mBContentView.setTextColor(contentColor)
        // Items without vip share the key "-1", which is stored as the view tag below.
        val benefit = if (vip == null) "-1" else vip.benefit
        // 这里只在权益标识有变化上才去加载
        binding.mBIconView.apply {
            // The PAG file is reloaded only when this view last showed a different benefit, so
            // rebinding the same benefit leaves the running animation alone.
            if (this.tag != benefit) {
                this.tag = benefit
                // The old animation is stopped and its composition is dropped before the new one
                // is loaded.
                this.stop()
                this.setComposition(null)
                // An empty asset path hides the PAG view, and no file is loaded.
                if ("" == item.iconAssets) {
                    this.visibility = View.GONE
                } else {
                    this.visibility = View.VISIBLE
                    this.setScaleMode(3)
                    val ctx = binding.root.context
                    this.setComposition(PAGFile.Load(ctx.assets, item.iconAssets))
                    // An iconIndex of 0 or more picks the image layer that gets the user's avatar.
                    // At -1 the file plays with its own image.
                    if (item.iconIndex > -1) {
                        // A missing user or an empty avatar URL skips the request, and the
                        // animation plays with its own image.
                        val info = UserRepo.getInstance().get(ctx)
                        val url = info?.user?.avatar
                        if (!TextUtils.isEmpty(url)) {
                            // Glide delivers the bitmap later, after the animation may already be
                            // playing, and the swap is then made into the live composition.
                            Glide.with(ctx)
                                    .asBitmap()
                                    .load(url)
                                    .into(object : SimpleTarget<Bitmap>() {
                                        override fun onResourceReady
                                                (resource: Bitmap, transition: Transition<in Bitmap>?) {
                                            // The composition is read again when the bitmap
                                            // arrives. The replacement is skipped if the view no
                                            // longer holds this benefit's PAGFile.
                                            val pagFile = if (this@apply.tag == benefit) this@apply.composition as? PAGFile else null
                                            if (pagFile != null) {
                                                val pagImage = PAGImage.FromBitmap(resource)
                                                pagImage.setScaleMode(3)
                                                pagFile.replaceImage(item.iconIndex, pagImage)
                                            }
                                        }
                                    })
                        }
                    }
                    this.setRepeatCount(0)
                    // The animation is rewound to its start before playback.
                    this.setProgress(0.0)
                    // Starting playback is put on the view's message queue, so it runs after this
                    // bind has returned.
                    this.post { this.play() }
                }
            }
        }
        // This runs on every bind after the block above and sets the PAG view's visibility from
        // vip alone.
        binding.mBIconView.visibility = if (item.vip != null) View.VISIBLE else View.GONE
        binding.mBIconView2.apply {
            // The static "more" drawable takes the place of the animation for items without vip.
            // Resource 0 clears the image when it is hidden.
            visibility = if (item.vip == null) View.VISIBLE else View.GONE
            setImageResource(if (visibility == View.VISIBLE) R.drawable.icon_vip_benefit_more else 0)
        }
    }
    /**
     * 设置数据 以及 默认选中 或者 选中的值
     */
    fun setData(list: MutableList<VipBenefitsSmallItem>?, defaultSelectedCode: String?) {
        // With a null or empty code, or a null list, the index stays -1. Otherwise it is the first
        // item whose benefit equals the code.
        var selectedIndex = -1
        if (!defaultSelectedCode.isNullOrEmpty() && list != null) {
            for (item in list) {
                if (item.vip?.benefit == defaultSelectedCode) {
                    selectedIndex = list.indexOf(item)
                    break
                }
            }
        }
        // The list is stored before the pager moves, so the target page exists.
        super.data = list
        if (selectedIndex > -1) {
            defaultIndex = selectedIndex
            // A match at index 0 does not call setCurrentItem, and the pager stays on whatever
            // page it is on.
            if (selectedIndex > 0) {
                viewPager.setCurrentItem(selectedIndex, false)
            }
        }
    }
}
