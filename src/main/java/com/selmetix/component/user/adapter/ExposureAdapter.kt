/*
 * Single-choice horizontal strip of VipPkgBean packages that sets up its own RecyclerView. The
 * init block gives it a horizontal layout manager and edge spacing, then attaches the adapter.
 * Setting data for a non-gold user inserts a free-take item before picking a selection.
 * checkRemoveFree strips those items once the user is gold. The default-selection logic and the
 * click handler both pass the chosen bean to block and scroll to it; selected reads it back.
 */
package com.selmetix.component.user.adapter

import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.VipPkgBean
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.base.utils.setEnabledTree
import com.selmetix.base.utils.setWidthRes2
import com.selmetix.component.user.R
import com.selmetix.component.user.databinding.ItemUserExposureBinding

class ExposureAdapter(private val listView : RecyclerView,private val block:(VipPkgBean)-> Unit)
    : BaseBindingAdapter<VipPkgBean, ItemUserExposureBinding>(R.layout.item_user_exposure) {
    init {
        listView.layoutManager = LinearLayoutManager(listView.context, LinearLayoutManager.HORIZONTAL, false)

        listView.addItemDecoration(object :RecyclerView.ItemDecoration(){
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val padding24 = view.context.resources.getDimensionPixelOffset(R.dimen.qb_px_24)
                val padding14 = view.context.resources.getDimensionPixelOffset(R.dimen.qb_px_14)
                val pos = parent.getChildAdapterPosition(view)
                // Only the first item gets the 24 offset on its left; the last gets 24 on its
                // right and every other item 14, so gaps stay 14 between items.
                outRect.left = if (pos == 0) padding24 else 0
                outRect.right = if (pos == itemCount - 1) padding24 else padding14
            }
        })
        listView.adapter = this
    }

    override var data: List<VipPkgBean>?
        get() = super.data
        set(value) {
            // 如果非黄金会员，添加一个免费领取的item
            var toSetDefault = true
            // The incoming list is cast to MutableList and changed in place, so it must support
            // add and the caller's list also gains the free item.
            if(value != null && !UserInfoUtil.isGoldVip(listView.context)){
                // The free item arrives already selected, so the default search is skipped and the
                // first selected item in order is reported.
                toSetDefault = false
                val freeBean = VipPkgBean()
                freeBean.title = "曝光2次"
                freeBean.desc = "SVIP免费领"
                freeBean.isFreeTakePkg = true
                freeBean.isSelected= true
                // With three packages the free item becomes index 1; with zero or one package it
                // is appended at the end.
                if (value.size > 1) {
                    (value as MutableList).add(1,freeBean)
                }else{
                    (value as MutableList).add(freeBean)
                }
            }
            // Stored before notifyDefaultSelected, which reads data back through the getter.
            super.data = value
            notifyDefaultSelected(toSetDefault)
        }

    fun checkRemoveFree(){
        val values = this.data as MutableList<VipPkgBean>?
        if(values != null && UserInfoUtil.isGoldVip(listView.context)){
            var isRemove = false
            // reversed() iterates a separate list, so removing from values during the loop is
            // allowed.
            values.reversed().forEach {
                if (it.isFreeTakePkg){
                    values.remove(it)
                    isRemove = true
                }
            }
            if (isRemove){
                notifyDataSetChanged()

                // The removed free item may have been the selection, so the default is chosen
                // again.
                notifyDefaultSelected(true)
            }
        }
    }

    private fun notifyDefaultSelected(toSetDefault: Boolean){
        data?.let { data ->
            if(toSetDefault){
                // 选择默认
                var hasDefaultPkg = false
                // Only the first item with defaultPkg 1 is selected; all others are cleared. For
                // example, defaultPkg values [0,1,1] select index 1.
                data.forEach {
                    if(!hasDefaultPkg && it.defaultPkg == 1){
                        it.isSelected = true
                        hasDefaultPkg = true
                    }else{
                        it.isSelected = false
                    }
                }
                // With no default package, index 0 is selected; an empty list selects nothing.
                if(!hasDefaultPkg && data.size > 0){
                    data[0].isSelected = true
                }
            }
            data.forEachIndexed { index, item ->
                if(item.isSelected){
                    block.invoke(item)
                    listView.smoothScrollToPosition(index)
                    // Leaves the whole method, so block fires and scrolling happens at most once,
                    // for the first selected item.
                    return
                }
            }
        }
    }

    override fun onBindViewHolder(holder: BaseBindingAdapter.Holder<ItemUserExposureBinding>, position: Int) {
        val binding = holder.binding
        // Width depends on the item count: one item uses qb_px_327, two use qb_px_157, three or
        // more use qb_px_100.
        binding.root.setWidthRes2(if (itemCount <= 1)R.dimen.qb_px_327 else if (itemCount <= 2) R.dimen.qb_px_157 else R.dimen.qb_px_100)

        val bean = data!![position]
        // The selected item's tree is disabled. A disabled view gets no click, so tapping the
        // current selection does nothing.
        binding.root.setEnabledTree(!bean.isSelected)

        binding.mSendTipView.text = bean.discount_desc
        binding.mSendTipView.visibility = if (binding.mSendTipView.text.isNullOrBlank()) View.INVISIBLE else View.VISIBLE
        binding.mNameView.text = bean.title

        binding.mContentView2.text = bean.desc
        if(bean.isFreeTakePkg){
            binding.mValueLayout.visibility = View.GONE
            binding.mContentView.visibility = View.GONE
            binding.mContentView2.visibility = View.VISIBLE
        }else{
            binding.mValueView.text = bean.price.toString()
            binding.mValueLayout.visibility = View.VISIBLE
            // mContentView's text is never set here, so its visibility follows whatever text the
            // layout already holds.
            binding.mContentView.visibility = if (TextUtils.isEmpty(binding.mContentView.text)) View.INVISIBLE else View.VISIBLE
            // Cleared so a recycled holder from a free item shows no leftover text.
            binding.mContentView2.text = ""
            binding.mContentView2.visibility = View.GONE
        }
        binding.root.setOnClickListener {
            // Assumes itemCount matches the size of data.
            for (index in 0 until itemCount) {
                data!![index].isSelected = false
            }
            bean.isSelected = true
            block.invoke(bean)
            notifyDataSetChanged()
            // The position is looked up by equality in data rather than from the holder.
            listView.smoothScrollToPosition(data!!.indexOf(bean))
        }
    }

    /**
     * Returns the first selected bean in list order, or null when none is selected.
     */
    val selected: VipPkgBean? get() {
        for (index in 0 until itemCount) {
            val bean = data!![index]
            if (bean.isSelected) {
                return bean
            }
        }
        return null
    }
}
