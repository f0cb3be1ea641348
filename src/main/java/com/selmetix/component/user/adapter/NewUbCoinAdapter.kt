/*
 * Shows coin packages as a three-column selectable grid and reports the chosen package to a
 * caller-supplied callback. Constructing the adapter sets up the RecyclerView's layout manager,
 * attaches this adapter to it and reports the package at the initial index straight away. Each
 * bind styles a cell from its bean's isSelected flag and fills in the title, price, tip and
 * struck-through original price. A tap moves the flag from the old index to the new one, refreshes
 * both cells, records the new selectedIndex and fires the callback. The selected property reads
 * the current choice back out of the list.
 */
package com.selmetix.component.user.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.ItemUserUbCoinNewBinding

import java.util.Locale

class NewUbCoinAdapter(
    val listView: RecyclerView,
    var list: List<VipPkgBean>?,
    val callback: (VipPkgBean?,Int) -> Unit,
    val index: Int
) :
    BaseBindingAdapter<VipPkgBean, ItemUserUbCoinNewBinding>(R.layout.item_user_ub_coin_new, list) {

    /**
     * Index of the current choice in list, where -1 means nothing is chosen. It starts at the
     * constructor's index.
     */
    var selectedIndex: Int

    init {
        listView.layoutManager = GridLayoutManager(listView.context, 3)
        // Because the adapter attaches itself here, creating the adapter is enough to wire up the
        // grid.
        listView.adapter = this
        selectedIndex = index
        // Fires before any click and reports the default item at index. A null list gives (null,
        // index); an empty list throws IndexOutOfBoundsException.
        callback.invoke(list?.get(index),index)
    }
    override fun onBindViewHolder(
        holder: Holder<ItemUserUbCoinNewBinding>,
        position: Int
    ) {
        //获取当前的Item的binding
        val binding = holder.binding
        //获取要当前Item要绑定的数据
        val bean:VipPkgBean = data!![position]
        // 选中状态的样式设置
        if (bean.isSelected) {
            // The highlight comes from bean.isSelected and not from selectedIndex. The init block
            // sets no flag, so the item at index looks selected only if its bean already has
            // isSelected true.
            binding.clRoot.setBackgroundResource(R.drawable.shape_coin_under_true_bg)
            binding.tvUnderDes.setBackgroundResource(R.drawable.ic_send_love_under_true)//下标签文字的背景
            binding.tvUnderDes.setTextColor(BaseApplication.getContext().resources.getColor(R.color.white))
        } else {
            binding.clRoot.setBackgroundResource(R.drawable.shape_coin_under_false_bg2)
            binding.tvUnderDes.setBackgroundResource(R.drawable.ic_send_love_under_false)//下标签文字的背景
            binding.tvUnderDes.setTextColor(BaseApplication.getContext().resources.getColor(R.color.tv_b4b4b4))
        }
        // 设置数据
        binding.mValueView.text = bean.title?.uppercase(Locale.ROOT)?.replace("U币", "")
        binding.mPriceView.text = bean.price
        // The tip is hidden when discount_desc is null or empty, and the same rule applies to desc
        // below.
        if(TextUtils.isEmpty(bean.discount_desc)){
            binding.mSendTipView.visibility = View.GONE
        }else{
            binding.mSendTipView.text = bean.discount_desc
            binding.mSendTipView.visibility = View.VISIBLE
        }

        if(TextUtils.isEmpty(bean.desc)){
            binding.tvUnderDes.visibility = View.GONE
        }else{
            binding.tvUnderDes.text = bean.desc
            binding.tvUnderDes.visibility = View.VISIBLE
        }
        binding.mPriceView2.text = bean.reduction_desc
        //设置删除线
        binding.mPriceView2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        binding.mPriceView2.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中划线
        // This must come after the flag assignment, which would otherwise clear anti-aliasing
        // again.
        binding.mPriceView2.paint.isAntiAlias = true //设置抗锯齿

        // 设置点击事件
        binding.root.setOnClickListener {
            // 如果点击的和原来一样则不用更新选中状态
            if (selectedIndex != position) {
                //设置当前选中的Item数据
                list?.get(position)?.let {
                    // The new item is flagged before the old one is cleared. For example, with
                    // selectedIndex 0, tapping position 2 sets item 2 to true, refreshes 2, sets
                    // item 0 to false, refreshes 0, stores 2 and calls back with (bean2, 2).
                    it.isSelected = true
                    notifyItemChanged(position)
                }
                //释放之前选中的状态并更新UI
                if (selectedIndex != -1) {
                    // When selectedIndex is -1 there is no earlier choice to clear.
                    list?.get(selectedIndex)?.let {
                        it.isSelected = false
                        notifyItemChanged(selectedIndex)
                    }
                }
            }
            //记录当前选中的下标
            selectedIndex = position
            //回调给外部数据
            callback.invoke(bean, position)
        }
    }

    /**
     * Returns null when nothing is chosen or the list is null or empty. Otherwise it indexes list
     * directly, which throws if selectedIndex is out of range.
     */
    val selected: VipPkgBean? get() {
        return if (selectedIndex == -1 || list.isNullOrEmpty()) null else list!![selectedIndex]
    }
}
