/*
 * Lists a user's hobby groups in a vertical RecyclerView that the adapter configures itself on
 * construction. Each row shows a group icon with a placeholder, the group title, and a line of
 * pill-shaped tag labels built in code. Tags marked isIs use the group's equal_ colors, and the
 * others use the default pair. An item decoration adds even spacing around and between rows.
 */
package com.selmetix.component.home.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.bean.UserInfo
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.ItemUserInterestBinding

class UserInterestAdapter(recyclerView: RecyclerView, data: MutableList<UserInfo.HobbyTags>?) :
    BaseBindingAdapter<UserInfo.HobbyTags, ItemUserInterestBinding>(R.layout.item_user_interest, data) {

    init {
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(ItemDecoration())
            adapter = this@UserInterestAdapter
        }
    }

    override fun onBindViewHolder(holder: Holder<ItemUserInterestBinding>, position: Int) {
        holder.binding.run {
            data!![position].run {
                ILProxy.with(root.context).placeholder(R.drawable.base_bg_image_default_small).show(pic_image, mIconView)
                mTitleView.text = title
                // Rows are recycled, so the previous binding's tag views are removed before new
                // ones are added; otherwise tags would pile up across binds.
                mInfoLayout.removeAllViews()
                // tags are shown up to the first one without a title
                tag?.takeWhile { !TextUtils.isEmpty(it.title) }
                    ?.forEach {
                        // One TextView is created per shown tag; its text and background colors
                        // are picked by isIs.
                        mInfoLayout.addView(
                            root.context.getTagView(
                                it.title, if (it.isIs) equal_font_color else font_color, if (it.isIs) equal_background_color else background_color
                            )
                        )
                    }
            }
        }
    }

    /**
     * Builds one pill-shaped label whose text size and padding come from dimension resources, with
     * horizontal padding three times the vertical padding. The color strings are expected without
     * a leading '#', which is added here. Color.parseColor throws IllegalArgumentException if the
     * combined string is not a valid color.
     */
    private fun Context.getTagView(label: String, color: String, bgColor: String): TextView {
        return TextView(this).apply {
            text = label
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.qb_px_16))
            resources.getDimensionPixelOffset(R.dimen.qb_px_8).also { padding ->
                setPadding(padding * 3, padding, padding * 3, padding)
            }

            setTextColor(Color.parseColor("#$color"))
            background = GradientDrawable().apply {
                setColor(Color.parseColor("#$bgColor"))
                cornerRadius = resources.getDimension(R.dimen.qb_px_25)
            }
        }
    }

    private inner class ItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
            val current = parent.getChildAdapterPosition(view)
            val offset = parent.context.resources.getDimensionPixelOffset(R.dimen.qb_px_16)

            outRect.left = offset
            // Top spacing is applied only to the first row, because each row's bottom offset
            // already separates it from the next. For example, with a 16px offset the list starts
            // 16px down and rows sit 16px apart.
            outRect.top = if(current == 0) offset else 0
            outRect.right = offset
            outRect.bottom = offset
        }
    }
}
