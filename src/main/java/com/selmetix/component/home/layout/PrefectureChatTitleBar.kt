/*
 * On construction it inflates its layout into itself, sizes a placeholder view to the status bar
 * height so the content sits below it, and makes the back button finish the hosting activity. Each
 * inflate call sets the texts and a new user adapter.
 */
package com.selmetix.component.home.layout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.selmetix.base.utils.ActivityUtil
import com.selmetix.base.utils.AppUtil
import com.selmetix.component.home.adapter.PrefectureUserAdapter
import com.selmetix.component.home.bean.Prefecture
import com.selmetix.component.home.databinding.HomeLayoutPrefectureChatTitleBinding

/**
 * Title bar of a prefecture's chat: the prefecture's name, its hot-chat summary on the right and
 * the avatars of up to three users who chat there.
 */
class PrefectureChatTitleBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mBinding = HomeLayoutPrefectureChatTitleBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        val layoutParams = mBinding.viewPlaceholderStatusBar.layoutParams
        layoutParams.height = AppUtil.getStatusBarHeight(context)
        mBinding.viewPlaceholderStatusBar.layoutParams = layoutParams
        // When the context is not an Activity, null is handed to ActivityUtil.finish.
        mBinding.ivBack.setOnClickListener { ActivityUtil.finish(context as? Activity) }
        mBinding.rvUsers.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    fun inflate(prefecture: Prefecture) {
        mBinding.tvTitle.text = prefecture.prefecture?.name
        mBinding.tvRightDesc.text = prefecture.hot_chat_content
        // Without an Activity context only the two texts are set, and the user list is left as it
        // was.
        val activity = context as? Activity ?: return
        // A missing prefecture gives pid 0, and the click callback does nothing.
        val adapter = PrefectureUserAdapter(activity, prefecture.prefecture?.pid ?: 0) {}
        mBinding.rvUsers.adapter = adapter
        // A null list empties the row; otherwise the first three users are kept.
        adapter.replace(prefecture.hot_chat_list?.take(3) ?: emptyList())
    }
}
