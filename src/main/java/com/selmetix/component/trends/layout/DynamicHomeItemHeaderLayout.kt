/*
 * Binds the header of a post card from a DynamicsInfo: the name, the folded text, the topic tag,
 * the pin badge and the chat entry. It then passes the same info to the child media and bottom
 * layouts. Clicks either route through ARouter with a JSON extra, open an H5 page for pin
 * requests, or show a toast. Each inflate call replaces the listeners, so they capture the latest
 * dynamicInfo.
 */
package com.selmetix.component.trends.layout

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.app.C
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.setNameMaxAllowedWidth
import com.selmetix.base.widget.MuMoonUtil
import com.selmetix.component.trends.activity.TopicDynamicListActivity
import com.selmetix.component.trends.databinding.DynamicItemHomeHeaderBinding
import com.selmetix.component.trends.utils.DynamicOperations

class DynamicHomeItemHeaderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /**
     * Inflated and attached to this FrameLayout at construction, so every child view exists before
     * inflate is first called.
     */
    private val mBinding: DynamicItemHomeHeaderBinding =
        DynamicItemHomeHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun inflate(dynamicInfo: DynamicsInfo) {
        mBinding.apply {
            // Cleared first; the name itself is applied at the end through setNameMaxAllowedWidth.
            tvName.text = ""
            tvName.setOnClickListener { onClickAvatar(dynamicInfo) }
            // The text is built by make2 from both content and remind; a null or empty result
            // hides the description rather than leaving a blank block.
            val content = MuMoonUtil.make2(context, dynamicInfo.dynamics?.content, dynamicInfo.dynamics?.remind)
            tvDesc.setFoldText(content)
            tvDesc.visibility = if (content.isNullOrEmpty()) GONE else VISIBLE

            llChat.setOnClickListener { DynamicOperations.chat(dynamicInfo) }
            val topic = dynamicInfo.topic?.topic?.title ?: ""
            // A missing topic at any level becomes an empty title, which hides the tag; the text
            // is still set, to a bare hash sign.
            tvTopic.visibility = if (topic.isEmpty()) GONE else VISIBLE
            tvTopic.text = "#$topic"
            tvTopic.setOnClickListener {
                MEvent.onEvent(context, "bp_181")
                val param = TopicDynamicListActivity.Params()
                param.topic = dynamicInfo.topic!!.topic
                ARouter.getInstance().build("/trends/topic_dynamic_list_activity")
                        .withString("extra_key_json", JsonParser.object2Json(param))
                        .navigation()
            }
            // Only topStatus 1 shows the pin badge; null dynamics or any other value hides it.
            tvDynamicTop.visibility = if (dynamicInfo.dynamics?.topStatus == 1) VISIBLE else GONE
            tvDynamicTop.setOnClickListener { onDynamicTopClick() }

            tvName.setNameMaxAllowedWidth(dynamicInfo.user?.name)
            layoutMedia.inflate(dynamicInfo)
            layoutBottom.inflate(dynamicInfo)
        }
    }

    /**
     * 申请动态置顶
     */
    private fun onDynamicTopClick() {
        // The current user's token from UserRepo is embedded in the pin-request URL, which then
        // opens as an H5 page.
        val token = UserRepo.getInstance().getWithSafe(context).token
        val url = C.Api.getUserDynamicTopUrl(token)
        H5Param.by(url).title("申请置顶").jump()
    }

    private fun onClickAvatar(item: DynamicsInfo) {
        // Type 2 shows a toast instead of opening a profile, and the cast requires this view to
        // live in an Activity context; other types route to the user detail screen with the uid
        // wrapped as JSON.
        if (item.dynamics!!.type == 2) {
            ToastUtil2.showToast(context as Activity, "  无法查看匿名用户信息")
        } else {
            ARouter.getInstance()
                    .build("/home/user_detail_activity")
                    .withString("extra_key_json", AppJsonHelper.getUidJson(item.user!!.uid.toString()))
                    .navigation()
        }
    }
}
