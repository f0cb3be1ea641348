package com.selmetix.component.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.component.home.R
import com.selmetix.component.home.response.ChooseYourLikeResponse

class ChooseYourLikeVpAdapter(
    private val context: Context,
    private val dataList: List<ChooseYourLikeResponse.ListItem>,
    private val onClick: ((pagePosition: Int, itemPosition: Int) -> Unit)?
) : RecyclerView.Adapter<ChooseYourLikeVpAdapter.ViewPagerViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewPagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_choose_yourlike_vp_item, parent, false)
        return ViewPagerViewHolder(view)
    }

    override fun getItemCount(): Int {
        return if (dataList.size % 4 == 0) {
            dataList.size / 4
        } else {
            dataList.size / 4 + 1
        }
    }

    override fun onBindViewHolder(holder: ViewPagerViewHolder, position: Int) {
        //第一个下标
        val item1Index = position * 4

        if (dataList.size > item1Index) {
            holder.clUser1.visibility = View.VISIBLE
            val item = dataList[item1Index]
            GlideUtils.loadImageNoPlaceHolde(context, item.avatar, holder.ivHeader1)
            holder.tvDes1.text = "${item.num}%的人选择了"
            item.first_data?.let {
                if (it.isNotEmpty()) {
                    holder.tvLikeTips1.visibility = View.VISIBLE
                    holder.tvLikeTips1.text = it
                } else {
                    holder.tvLikeTips1.visibility = View.GONE
                }
            } ?: apply { holder.tvLikeTips1.visibility = View.GONE }
            holder.ivLove1.visibility = View.GONE
            holder.tvDes1.visibility = View.GONE
            holder.ivShade1.visibility = View.GONE
        } else {
            holder.clUser1.visibility = View.INVISIBLE
        }

        //第二个下标
        val item2Index = item1Index + 1
        if (dataList.size > item2Index) {
            holder.clUser2.visibility = View.VISIBLE
            val item = dataList[item2Index]
            GlideUtils.loadImageNoPlaceHolde(context, item.avatar, holder.ivHeader2)
            holder.tvDes2.text = "${item.num}%的人选择了"
            item.first_data?.let {
                if (it.isNotEmpty()) {
                    holder.tvLikeTips2.visibility = View.VISIBLE
                    holder.tvLikeTips2.text = it
                } else {
                    holder.tvLikeTips2.visibility = View.GONE
                }
            } ?: apply { holder.tvLikeTips2.visibility = View.GONE }
            holder.ivLove2.visibility = View.GONE
            holder.tvDes2.visibility = View.GONE
            holder.ivShade2.visibility = View.GONE
        } else {
            holder.clUser2.visibility = View.INVISIBLE
        }

        //第三个下标
        val item3Index = item2Index + 1
        if (dataList.size > item3Index) {
            holder.clUser3.visibility = View.VISIBLE
            val item = dataList[item3Index]
            GlideUtils.loadImageNoPlaceHolde(context, item.avatar, holder.ivHeader3)
            holder.tvDes3.text = "${item.num}%的人选择了"
            item.first_data?.let {
                if (it.isNotEmpty()) {
                    holder.tvLikeTips3.visibility = View.VISIBLE
                    holder.tvLikeTips3.text = it
                } else {
                    holder.tvLikeTips3.visibility = View.GONE
                }
            } ?: apply { holder.tvLikeTips3.visibility = View.GONE }
            holder.ivLove3.visibility = View.GONE
            holder.tvDes3.visibility = View.GONE
            holder.ivShade3.visibility = View.GONE
        } else {
            holder.clUser3.visibility = View.INVISIBLE
        }

        //第四个下标
        val item4Index = item3Index  + 1
        if (dataList.size > item4Index) {
            holder.clUser4.visibility = View.VISIBLE
            val item = dataList[item4Index]
            GlideUtils.loadImageNoPlaceHolde(context, item.avatar, holder.ivHeader4)
            holder.tvDes4.text = "${item.num}%的人选择了"
            item.first_data?.let {
                if (it.isNotEmpty()) {
                    holder.tvLikeTips4.visibility = View.VISIBLE
                    holder.tvLikeTips4.text = it
                } else {
                    holder.tvLikeTips4.visibility = View.GONE
                }
            } ?: apply { holder.tvLikeTips4.visibility = View.GONE }
            holder.ivLove4.visibility = View.GONE
            holder.tvDes4.visibility = View.GONE
            holder.ivShade4.visibility = View.GONE
        } else {
            holder.clUser4.visibility = View.INVISIBLE
        }

        //设置点击事件
        holder.clUser1.setOnClickListener {
            ClickEvent(
                holder.ivLove1,
                holder.tvDes1,
                holder.ivShade1,
                position,
                0
            )
        }
        holder.clUser2.setOnClickListener {
            ClickEvent(
                holder.ivLove2,
                holder.tvDes2,
                holder.ivShade2,
                position,
                1
            )
        }
        holder.clUser3.setOnClickListener {
            ClickEvent(
                holder.ivLove3,
                holder.tvDes3,
                holder.ivShade3,
                position,
                2
            )
        }
        holder.clUser4.setOnClickListener {
            ClickEvent(
                holder.ivLove4,
                holder.tvDes4,
                holder.ivShade4,
                position,
                3
            )
        }
    }

    /**
     * 点击事件
     */
    private fun ClickEvent(
        ivLove: View,
        tvDes: View,
        ivShade: View,
        pagePosition: Int,
        itemPosition: Int
    ) {
        ivLove.visibility = View.VISIBLE
        tvDes.visibility = View.VISIBLE
        ivShade.visibility = View.VISIBLE
        onClick?.invoke(pagePosition, itemPosition)
    }

    inner class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val clUser1: ConstraintLayout = itemView.findViewById(R.id.cl_user_1)
        val clUser2: ConstraintLayout = itemView.findViewById(R.id.cl_user_2)
        val clUser3: ConstraintLayout = itemView.findViewById(R.id.cl_user_3)
        val clUser4: ConstraintLayout = itemView.findViewById(R.id.cl_user_4)
        val ivHeader1: ImageView = itemView.findViewById(R.id.iv_header_1)
        val ivHeader2: ImageView = itemView.findViewById(R.id.iv_header_2)
        val ivHeader3: ImageView = itemView.findViewById(R.id.iv_header_3)
        val ivHeader4: ImageView = itemView.findViewById(R.id.iv_header_4)
        val ivLove1: ImageView = itemView.findViewById(R.id.iv_love_1)
        val ivLove2: ImageView = itemView.findViewById(R.id.iv_love_2)
        val ivLove3: ImageView = itemView.findViewById(R.id.iv_love_3)
        val ivLove4: ImageView = itemView.findViewById(R.id.iv_love_4)
        val tvDes1: TextView = itemView.findViewById(R.id.tv_des_1)
        val tvDes2: TextView = itemView.findViewById(R.id.tv_des_2)
        val tvDes3: TextView = itemView.findViewById(R.id.tv_des_3)
        val tvDes4: TextView = itemView.findViewById(R.id.tv_des_4)
        val tvLikeTips1: TextView = itemView.findViewById(R.id.tv_like_tips_1)
        val tvLikeTips2: TextView = itemView.findViewById(R.id.tv_like_tips_2)
        val tvLikeTips3: TextView = itemView.findViewById(R.id.tv_like_tips_3)
        val tvLikeTips4: TextView = itemView.findViewById(R.id.tv_like_tips_4)
        val ivShade1: View = itemView.findViewById(R.id.iv_shade_1)
        val ivShade2: View = itemView.findViewById(R.id.iv_shade_2)
        val ivShade3: View = itemView.findViewById(R.id.iv_shade_3)
        val ivShade4: View = itemView.findViewById(R.id.iv_shade_4)
    }

}
