/*
 * Fills the cells of the user grid in the new-style prefecture card with avatars. A tag is shown
 * only on the first cell.
 */
package com.selmetix.component.home.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.base.adapter.BaseAdapterHelper
import com.selmetix.base.adapter.QuickAdapter
import com.selmetix.base.bean.BaseUser
import com.selmetix.component.home.R

/**
 * 新版首页可变尺寸 用户列表 适配器
 */
class PrefectureUserGvAdapter(context: Context) : QuickAdapter<BaseUser>(context, R.layout.home_item_user_prefecture_grid_v2) {
    override fun convert(helper: BaseAdapterHelper, item: BaseUser) {
        val tvTag = helper.getView(R.id.tv_tag) as TextView
        val view = helper.view
        val ivAvatar = helper.getView(R.id.iv_avatar) as ImageView
        val position = helper.position

        // Only position 0 shows its tag, and only if the tag is non-empty. A tagged user at
        // position 2 shows no tag.
        tvTag.visibility = if (position == 0 && !item.tag.isNullOrEmpty()) View.VISIBLE else View.GONE
        tvTag.text = item.tag
        ILProxy.with(view.context).show(item.avatar, ivAvatar)
    }

}
