/*
 * Shows VIP price packages as a horizontal, snapping list of cards and tracks which package is
 * selected. Subclasses supply only the background and text colour resources, and the constructor
 * wires the list, its spacing and snapping onto the given RecyclerView. setData picks the starting
 * selection from a coupon match or a default flag, then setSelected scrolls to that card and
 * reports it through callback. A tap on a card moves selectedIndex, rebinds every card and reports
 * again, and selected reads the current choice at any time.
 */
package com.selmetix.component.user.adapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.view.isGone
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.ChannelUtil
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.Coupon
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.recyclerview.GallerySnapHelper
import com.selmetix.base.utils.setEnabledTree
import com.selmetix.base.utils.setWidthRes2
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.ItemUserVipCenterPriceBinding

abstract class VipBasePriceAdapter(private val recyclerView: RecyclerView) :
    BaseBindingAdapter<VipPkgBean, ItemUserVipCenterPriceBinding>(R.layout.item_user_vip_center_price) {
    /**
     * The five resource ids below are applied once per holder in onCreateViewHolder, so a subclass
     * must return fixed values rather than per-item ones.
     */
    @get:DrawableRes
    protected abstract val backgroundResource: Int

    @get:ColorRes
    protected abstract val nameTextColor: Int

    @get:ColorRes
    protected abstract val priceUnitTextColor: Int

    @get:ColorRes
    protected abstract val priceTextColor: Int

    @get:ColorRes
    protected abstract val contentTextColor: Int
    /**
     * Invoked from setSelected after setData and after each tap with the selected package, or with
     * null when the list is empty.
     */
    var callback: ((VipPkgBean?) -> Unit)? = null

    /**
     * Construction wires the layout manager, this adapter, spacing and snapping onto the view, so
     * callers only need to create the adapter.
     */
    init {
        recyclerView.layoutManager =
            LinearLayoutManager(recyclerView.context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = this
        recyclerView.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Spacing example with three cards: card 0 gets qb_px_24 on the left, cards 1 and
                // 2 get qb_px_12, and only card 2 gets qb_px_24 on the right; a single card gets
                // qb_px_24 on both sides.
                val position = parent.getChildAdapterPosition(view)
                val ctx = view.context
                outRect.left = ctx.resources.getDimensionPixelOffset(
                    if (position == 0) R.dimen.qb_px_24 else R.dimen.qb_px_12
                )
                outRect.right = if (position == itemCount - 1) {
                    ctx.resources.getDimensionPixelOffset(R.dimen.qb_px_24)
                } else {
                    0
                }
            }
        })
        // Snapping means each fling comes to rest on a card.
        GallerySnapHelper().attachToRecyclerView(recyclerView)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): Holder<ItemUserVipCenterPriceBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.binding.apply {
            val context = root.context
            root.setBackgroundResource(backgroundResource)
            // Colours are loaded as state lists so the text can follow the enabled state that
            // onBindViewHolder sets on the selected card.
            mNameView.setTextColor(context.resources.getColorStateList(nameTextColor))
            mPriceUnitView.setTextColor(context.resources.getColorStateList(priceUnitTextColor))
            mPriceView.setTextColor(context.resources.getColorStateList(priceTextColor))
            mContentView.setTextColor(context.resources.getColorStateList(contentTextColor))
        }
        return holder
    }

    override fun onBindViewHolder(holder: Holder<ItemUserVipCenterPriceBinding>, position: Int) {
        holder.binding.apply {
            // Card width depends on the total count: one card uses qb_px_327, two use qb_px_157
            // and three or more use qb_px_100.
            val width = when {
                itemCount <= 1 -> R.dimen.qb_px_327
                itemCount <= 2 -> R.dimen.qb_px_157
                else -> R.dimen.qb_px_100
            }
            root.setWidthRes2(width)
            val item = data!![position]
            // The selected card's whole view tree is disabled and every other card is enabled,
            // which drives the background and colour states.
            root.setEnabledTree(position != selectedIndex)
            mNameView.text = item.title
            mContentView.text = item.reduction_desc
            // When ChannelUtil.isHuaweiChannel() is true the alternative price field is shown
            // instead of price.
            val price = if (ChannelUtil.isHuaweiChannel()) {
                item.huawei_price
            } else {
                item.price
            }
            mPriceView.text = price
            mTipView.text = item.discount_desc
            mTipView.isGone = TextUtils.isEmpty(mTipView.text)
            // A full notifyDataSetChanged rebinds every card, so the previously selected one is
            // enabled again before setSelected scrolls and reports the new choice.
            root.setOnClickListener {
                selectedIndex = position
                notifyDataSetChanged()
                setSelected()
            }
        }
    }

    /**
     * Stays -1 until setData runs, so selected returns null before any data arrives.
     */
    private var selectedIndex = -1

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<VipPkgBean>?, coupon: Coupon?) {
        // Selection starts at 0. A coupon with a positive package_id selects the item whose
        // u_coin_package id matches and ends the scan; otherwise the last item with defaultPkg ==
        // 1 wins, e.g. flags on items 1 and 3 leave index 3.
        selectedIndex = 0
        run loop@{
            list?.forEach {
                if (coupon != null) {
                    val package_id = coupon.package_id
                    if (package_id > 0) {
                        if (it.u_coin_package != null && it.u_coin_package.id == package_id) {
                            it.u_coin_package.setCoupon(coupon)
                            selectedIndex = list.indexOf(it)
                            // Ending the scan here leaves items after the match without the coupon
                            // and stops later defaultPkg flags from changing the choice.
                            return@loop
                        }
                    } else {
                        it.u_coin_package.setCoupon(coupon)
                    }
                }
                if (it.defaultPkg == 1) {
                    selectedIndex = list.indexOf(it)
                }
            }
        }
        super.data = list
        setSelected()
    }

    private fun setSelected() {
        // Posting the scroll lets it run after the new data has been laid out.
        recyclerView.post { recyclerView.smoothScrollToPosition(selectedIndex) }
        callback?.invoke(if (itemCount > 0) data!![selectedIndex] else null)
    }

    /**
     * Returns null for an empty list or an index outside 0 until itemCount.
     */
    val selected: VipPkgBean?
        get() {
            if (itemCount <= 0) {
                return null
            }
            val index = selectedIndex
            return if (index in 0 until itemCount) {
                data!![selectedIndex]
            } else {
                null
            }
        }
}
