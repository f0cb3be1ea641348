/*
 * Shows purchasable packages as a horizontal, snapping carousel in which one card is selected. The
 * constructor sets up the given RecyclerView with its layout, edge spacing and snap helper, then
 * attaches the adapter to it. setData picks the starting card from a package-bound coupon or a
 * default flag, marks it, and hands the list to the base adapter; setSelected then scrolls to that
 * card and reports it through callback. Each bind styles a card by its isSelected flag and the
 * subclass's type, and a countdown timer is stored in the under-description view's tag so a
 * recycled view can cancel it. Clicks move selectedIndex and rebind both the old and the new card.
 */
package com.selmetix.component.user.adapter

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.peltaza.base.custom.utils.ChannelUtil
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.Coupon
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.recyclerview.GallerySnapHelper
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.ItemUserVipCenterPriceNewBinding

/**
 * Creating an instance changes the RecyclerView passed in: it replaces that view's layout manager
 * and adapter, and adds one more item decoration each time.
 */
abstract class NewVipBasePriceAdapter(private val recyclerView: RecyclerView) :
    BaseBindingAdapter<VipPkgBean, ItemUserVipCenterPriceNewBinding>(R.layout.item_user_vip_center_price_new) {

    /**
     * Receives the chosen package at the end of every setData and on every card click, including a
     * click on the card that is already selected; it receives null when the list is empty.
     */
    var callback: ((VipPkgBean?) -> Unit)? = null
    /**
     * An index into data; -1 means no selection, but both init and setData reset it to 0.
     */
    private var selectedIndex = -1

    init {
        selectedIndex = 0

        recyclerView.layoutManager =
            androidx.recyclerview.widget.LinearLayoutManager(
                recyclerView.context,
                androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL,
                false
            )
        recyclerView.adapter = this
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // For a view with no adapter position (-1), neither edge rule matches, so it gets
                // the 12-step left gap and no right gap. With three items, the first card gets
                // qb_px_24 on the left, the middle card gets qb_px_12, and the last gets qb_px_12
                // on the left plus qb_px_24 on the right.
                val childPosition = parent.getChildAdapterPosition(view)
                outRect.left = view.context.resources.getDimensionPixelOffset(
                    if (childPosition == 0) {
                        R.dimen.qb_px_24
                    } else {
                        R.dimen.qb_px_12
                    }
                )
                outRect.right = if (childPosition == itemCount - 1) {
                    view.context.resources.getDimensionPixelOffset(R.dimen.qb_px_24)
                } else {
                    0
                }
            }
        })
        GallerySnapHelper().attachToRecyclerView(recyclerView)

    }

    /**
     * A coupon with package_id > 0 is attached only to the matching package, and the loop stops
     * there, so that match overrides any earlier defaultPkg. Without such an id, the coupon is
     * attached to every package. For [A, B(defaultPkg 1), C(id 7)] with coupon package_id 7, the
     * index becomes 1 at B and then 2 at C. With no match, the last defaultPkg item wins,
     * otherwise index 0.
     */
    fun setData(data: MutableList<VipPkgBean>?, coupon: Coupon?) {
        selectedIndex = 0
        if (data != null) {
            for (it in data) {
                if (coupon != null && coupon.package_id > 0) {
                    // A coupon bound to a package selects that package
                    if (it.u_coin_package?.id == coupon.package_id) {
                        it.u_coin_package?.coupon = coupon
                        // indexOf returns the first equal element, so equal duplicates resolve to
                        // the earlier position.
                        selectedIndex = data.indexOf(it)
                        break
                    }
                } else {
                    coupon?.let { cou ->
                        it.u_coin_package.coupon = cou
                    }
                }
                if (it.defaultPkg == 1) {
                    selectedIndex = data.indexOf(it)
                }
            }
        }
        // getOrNull leaves nothing marked when the list is empty or null.
        data?.getOrNull(selectedIndex)?.isSelected = true
        // The list is assigned before setSelected so that the scroll and the callback read the new
        // items.
        super.data = data
        setSelected()
    }

    private fun setSelected() {
        // Posting delays the scroll until the RecyclerView has handled the new data; the callback
        // below runs before that scroll.
        recyclerView.post {
            recyclerView.smoothScrollToPosition(selectedIndex)
        }
        callback?.invoke(data?.takeIf { itemCount > 0 }?.get(selectedIndex))
    }

    /**
     * Returns null for an empty list or an out-of-range index, and otherwise returns the package
     * at selectedIndex.
     */
    val selected: VipPkgBean? get() {
        return if (itemCount <= 0 || selectedIndex < 0 || selectedIndex >= itemCount) {
            null
        } else data!![selectedIndex]
    }

    override fun onBindViewHolder(
        holder: Holder<ItemUserVipCenterPriceNewBinding>,
        position: Int
    ) {
        // Colors are looked up through the application context, not the item view's context.
        val context: Context = BaseApplication.getContext()
        val type = this.type
        val binding = holder.binding
        val item = data!![position]
        // The style branch depends on type: 0, 1, and all other values share the else arm. In the
        // selected state, the text colors differ only between type 0 and the rest.
        if (item.isSelected) {
            binding.clRoot.setBackgroundResource(
                when (type) {
                    0 -> R.drawable.shape_vip_under_true_bg
                    1 -> R.drawable.shape_svip_under_true_bg
                    else -> R.drawable.shape_coin_under_true_bg_2
                }
            )

            binding.tvUnderDes.setBackgroundResource(
                when (type) {
                    0 -> R.drawable.ic_under_true
                    1 -> R.drawable.ic_under_true
                    else -> R.drawable.ic_under_true
                }
            )
            binding.tvUnderDes.setTextColor(context.resources.getColor(R.color.white))

            binding.mValueView.setTextColor(
                if (type == 0) context.resources.getColor(R.color.color333333)
                else context.resources.getColor(R.color.tv_865432)
            )

            binding.tvDes1.setTextColor(
                if (type == 0) context.resources.getColor(R.color.color666666)
                else context.resources.getColor(R.color.tv_865432)
            )

            binding.mPriceView.setTextColor(
                if (type == 0) context.resources.getColor(R.color.color333333)
                else context.resources.getColor(R.color.color_865432)
            )


            binding.mPriceView2.setTextColor(
                context.resources.getColor(R.color.color666666)
            )
        } else {
            binding.clRoot.setBackgroundResource(
                when (type) {
                    0 -> R.drawable.shape_vip_under_false_bg
                    1 -> R.drawable.shape_coin_under_false_bg
                    else -> R.drawable.shape_coin_under_false_bg
                }
            )

            binding.tvUnderDes.setBackgroundResource(
                when (type) {
                    0 -> R.drawable.ic_send_love_under_false
                    1 -> R.drawable.ic_send_love_under_false
                    else -> R.drawable.ic_send_love_under_false
                }
            )

            binding.tvUnderDes.setTextColor(
                when (type) {
                    0 -> context.resources.getColor(R.color.tv_b4b4b4)
                    1 -> context.resources.getColor(R.color.tv_b4b4b4)
                    else -> context.resources.getColor(R.color.tv_b4b4b4)
                }
            )

            binding.mValueView.setTextColor(
                when (type) {
                    0 -> context.resources.getColor(R.color.color333333)
                    1 -> context.resources.getColor(R.color.white)
                    else -> context.resources.getColor(R.color.color333333)
                }
            )

            binding.tvDes1.setTextColor(
                when (type) {
                    0 -> context.resources.getColor(R.color.tv_90939A)
                    1 -> context.resources.getColor(R.color.tv_90939A)
                    else -> context.resources.getColor(R.color.tv_90939A)
                }
            )

            binding.mPriceView.setTextColor(
                when (type) {
                    0 -> context.resources.getColor(R.color.color333333)
                    1 -> context.resources.getColor(R.color.white)
                    else -> context.resources.getColor(R.color.color333333)
                }
            )

            binding.mPriceView2.setTextColor(
                when (type) {
                    0 -> context.resources.getColor(R.color.color666666)
                    1 -> context.resources.getColor(R.color.tv_90939A)
                    else -> context.resources.getColor(R.color.color666666)
                }
            )
        }


        // Uppercasing happens before the replace, so a lowercase unit is stripped too: "30u币"
        // becomes "30U币" and then "30".
        binding.mValueView.text = item.title?.uppercase()?.replace("U币", "")
        binding.mPriceView.text =
            (if (ChannelUtil.isHuaweiChannel()) item.huawei_price else item.price)
        if (TextUtils.isEmpty(item.discount_desc)) {
            binding.mSendTipView.visibility = View.GONE
        } else {
            binding.mSendTipView.text = item.discount_desc
            binding.mSendTipView.visibility = View.VISIBLE
        }
        (binding.tvUnderDes.tag as? CountDownTimer)?.cancel()
        binding.tvUnderDes.tag = null
        if (item.ext.end_time > 0) {
            // end_time is in seconds and is converted to milliseconds. If it is already past, time
            // is zero or negative, and CountDownTimer calls onFinish as soon as it starts, which
            // shows the ended text.
            val time = item.ext.end_time * 1000L - System.currentTimeMillis()
            binding.tvUnderDes.visibility = View.VISIBLE
            // Ticks come about every 100 ms, so the centisecond field advances in steps of roughly
            // 10.
            val myCountDownTimer = MyCountDownTimer(binding.tvUnderDes, time, 100)
            myCountDownTimer.start()
            binding.tvUnderDes.tag = myCountDownTimer
        } else {
            if (TextUtils.isEmpty(item.desc)) {
                binding.tvUnderDes.visibility = View.GONE
            } else {
                binding.tvUnderDes.text = item.desc
                binding.tvUnderDes.visibility = View.VISIBLE
            }
        }

        binding.mPriceView2.text = item.reduction_desc
        // Assigning flags replaces every paint flag, anti-alias included, which is why
        // anti-aliasing is turned back on afterwards.
        binding.mPriceView2.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //设置文字中间画线
        binding.mPriceView2.paint.flags =
            Paint.STRIKE_THRU_TEXT_FLAG //设置文字中间画线
        binding.mPriceView2.paint.isAntiAlias = true//抗锯齿

        // The position is the one captured at bind time. The old card is cleared only when a
        // different card is tapped, and notifyItemChanged rebinds both cards so their styling
        // follows isSelected.
        binding.root.setOnClickListener {
            if (selectedIndex != position) {
                data?.get(position)?.let {
                    it.isSelected = true
                    notifyItemChanged(position)
                }

                if (selectedIndex != -1) {
                    data?.get(selectedIndex)?.let {
                        it.isSelected = false
                        notifyItemChanged(selectedIndex)
                    }
                }
            }
            selectedIndex = position
            callback?.invoke(item)
        }
    }

    class MyCountDownTimer(
        private val tvTime: TextView,
        millisInFuture: Long,
        countDownInterval: Long
    ) :
        CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            //每间隔countDownInterval 会回调一次onTick
            tvTime.text = formatMillis(millisUntilFinished)
        }

        override fun onFinish() {
            //计时结束的时候回调该方法
            tvTime.text = "已结束"
        }

        /**
         * Hours wrap at 24, so whole days are dropped. For 3,723,456 ms: centisecond = 372345 %
         * 100 = 45, second = 3723 % 60 = 3, minute = 62 % 60 = 2, hour = 1, giving "限时
         * 01:02:03.45".
         */
        fun formatMillis(millisUntilFinished: Long): String {
            val centisecond = millisUntilFinished / 10 % 100
            val second = millisUntilFinished / 1000 % 60
            val minute = millisUntilFinished / 1000 / 60 % 60
            val hour = millisUntilFinished / 1000 / 60 / 60 % 24

            return String.format(
                "限时 %02d:%02d:%02d.%02d",
                hour,
                minute,
                second,
                centisecond
            )
        }


    }


    /**
     * Chooses the style branch in onBindViewHolder: 0, 1, or the shared else arm for any other
     * value.
     */
    protected abstract val type: Int

    protected abstract val backgroundResource: Int

    protected abstract val contentTextColor: Int

    protected abstract val nameTextColor: Int

    protected abstract val priceTextColor: Int

    protected abstract val priceUnitTextColor: Int

}
