/*
 * Shows each user in the list as one row from item_new_hi_user. The base adapter inflates the row
 * and hands the view to onCreateViewHolder. onBindViewHolder gets the item at that position and
 * passes it to the holder with the activity. The holder loads the avatar through ILProxy, showing
 * a placeholder first, and writes a single info line.
 */
package com.selmetix.component.msg.adapter

import android.app.Activity
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.utils.UserInfoUtil
import com.selmetix.component.msg.R
import com.selmetix.component.msg.databinding.ItemNewHiUserBinding
import com.selmetix.component.msg.https.response.HiUsersResponse

class NewHiUserAdapter(activity: Activity) :
    BaseRecyclerAdapter<HiUsersResponse.User, NewHiUserAdapter.ViewHolder>(activity, R.layout.item_new_hi_user) {
    override fun onCreateViewHolder(v: View): ViewHolder = ViewHolder(v)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, mActivity)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemNewHiUserBinding by ViewHolderDataBinding(ItemNewHiUserBinding::class.java)
        fun bind(item: HiUsersResponse.User, mActivity: Activity) {
            binding.run {
                ILProxy.with(mActivity)
                    .placeholder(R.drawable.placeholder_bg)
                    .show(item.avatar, ivAvatar)
                val age = "${item.age}岁"
                // The trailing space keeps abode and age apart, so age 25 shows as the short
                // abode, a space, then 25岁.
                val location = "${UserInfoUtil.getShortAbode(item.abode)} "
                tvInfo.text = location + age
            }
        }

    }
}
