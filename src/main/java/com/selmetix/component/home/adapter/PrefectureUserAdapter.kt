/*
 * Binds a list of users into grid cells with two kinds of cell. The cell at position 3 is a "more"
 * entry that calls the adapter's callback. Every other cell shows the avatar and optional tag, and
 * opens the user detail page for that user. The adapter hands the callback and pId to each
 * ViewHolder when it creates it.
 */
package com.selmetix.component.home.adapter

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.bean.BaseUser
import com.selmetix.base.utils.ARouterUtils
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.HomeItemUserPrefectureGridBinding

/**
 * 圈子用户列表适配器
 */
class PrefectureUserAdapter(activity: Activity, val pId: Int, private val onClickPrefecture: () -> Unit)
    : BaseRecyclerAdapter<BaseUser, PrefectureUserAdapter.ViewHolder>(activity, R.layout.home_item_user_prefecture_grid) {

    /**
     * Each holder keeps the adapter's pId and callback from creation, so the holder uses the
     * callback given to the constructor.
     */
    override fun onCreateViewHolder(v: View): ViewHolder {
        return ViewHolder(v, pId, onClickPrefecture)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), position)
    }

    class ViewHolder(itemView: View, val pId: Int, private val onClickPrefecture: () -> Unit) : RecyclerView.ViewHolder(itemView) {
        private val mBinding by ViewHolderDataBinding(HomeItemUserPrefectureGridBinding::class.java)
        fun bind(item: BaseUser, position: Int) {
            // 第 4 个位置显示"更多"入口，点击打开圈子
            mBinding.ivMore.visibility = if (position == 3) View.VISIBLE else View.GONE
            // The tag is hidden on the "more" cell even when that user has a tag. A null or empty
            // tag also hides it.
            mBinding.tvTag.visibility = if (position != 3 && !item.tag.isNullOrEmpty()) View.VISIBLE else View.GONE
            // The text is set even while the tag is hidden, so a recycled cell never keeps an old
            // tag.
            mBinding.tvTag.text = item.tag
            ILProxy.with(itemView.context).show(item.avatar, mBinding.ivAvatar)
            // The listener is replaced on every bind, so it always uses this bind's item and
            // position.
            itemView.setOnClickListener {
                if (position == 3) {
                    onClickPrefecture()
                } else {
                    // For uid 42 this produces {"uid":"42"}; the uid is sent as a string, not a
                    // number.
                    val params = JSONObject().apply {
                        this["uid"] = item.uid.toString()
                    }.toJSONString()
                    ARouterUtils.aroute("/home/user_detail_activity", params)
                }
            }
        }
    }

}
