/*
 * Binds one dynamic post (DynamicsInfo) into a row of the detail list, with position 0 handled
 * differently from the rest: that row hides the user header, shows the full text, passes 5 to the
 * reply adapter, and shows the empty-reply placeholder and the more tip, while other rows clamp
 * the text to two lines and pass 2. onBindViewHolder first resets the media area, then shows at
 * most one of an image carousel, a video cover or a voice view, checked in that order. Each click
 * handler drops rapid repeat taps through ClickUtils.isFastClick before it shows a toast, opens an
 * ARouter path or calls DynamicOperations. Because views are recycled, view tags and lazily
 * created adapters keep one-time setup from being repeated.
 */
package com.selmetix.component.trends.adapter.detail

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.base.custom.app.C
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.adapter.BaseAdapterBindingDelegate
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.CommentAll
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.bean.UploadPhoto
import com.selmetix.base.bean.UserDynamicsType
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.DateUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.setNameMaxAllowedWidth
import com.selmetix.base.widget.MuMoonUtil
import com.selmetix.base.widget.span.ClickLinkMovementMethod
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.component.trends.R
import com.selmetix.component.trends.activity.TopicDynamicListActivity
import com.selmetix.component.trends.bean.DynamicSharedElementExt
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicBinding
import com.selmetix.component.trends.utils.DynamicOperations
import com.selmetix.component.trends.utils.DynamicUtil
import com.selmetix.component.trends.utils.PhotoDetailARouter
import java.lang.ref.WeakReference
import java.util.Date

private typealias Binding = DynamicItemDetailDynamicBinding

class DynamicDetailDelegate :
    BaseAdapterBindingDelegate<Binding>(R.layout.dynamic_item_detail_dynamic) {

    /**
     * Accepts every index inside the list, so this delegate takes every row; only an out-of-range
     * position returns false.
     */
    override fun isForViewType(list: List<DisplayItem>, position: Int): Boolean {
        return position < list.size
    }

    override fun onBindViewHolder(
        context: Context,
        holder: BaseBindingAdapter.Holder<Binding>,
        list: List<DisplayItem>,
        position: Int
    ) {

        val isFirst = position == 0
        // The cast assumes every item is a DynamicsInfo; any other DisplayItem throws
        // ClassCastException here.
        val info = list[position] as DynamicsInfo
        val binding = holder.binding ?: return

        // 用户信息
        binding.mUserInfo.isGone = isFirst
        // Falls back to gender "1" for the placeholder and to an empty avatar path when the user
        // or its fields are null.
        ILProxy.with(context)
            .placeholder(AvatarUtil.getAvatarPlaceholder(info.user?.gender ?: "1"))
            .show(info.user?.avatar ?: "", binding.mUserInfoHead)
        binding.mUserInfoHead.setOnClickListener { avatarClick(context, info) }
        binding.mUserInfoOnline.isVisible = info.user?.isOnline == true
        binding.mUserInfoName.setNameMaxAllowedWidth(info.user?.name)
        binding.mUserInfoName.setOnClickListener { avatarClick(context, info) }
        binding.mUserInfoTop.isVisible = info.dynamics.topStatus == 1
        binding.mUserInfoTop.setOnClickListener { onTopClick() }
        binding.mUserInfoHi.setOnClickListener { onHiClick(info) }
        binding.mUserInfoMore.setOnClickListener { onMoreClick(context, info) }

        // 图片、视频、语音
        val imageSize = info.images?.size ?: 0
        val videoPath = info.video?.path
        val voicePath = info.voice?.path
        (binding.mImageList.parent.parent as View).isGone = true
        binding.mVideoPlayButton.setOnClickListener(null)
        binding.mVideoPlayButton.isGone = true
        binding.mVoiceView.isGone = true

        if (imageSize > 0) {
            // 图片轮播
            (binding.mImageList.parent.parent as View).isGone = false
            // The pager adapter is created once per view and then reused, with its data and
            // callback replaced on each bind.
            if (binding.mImageList.adapter == null) binding.mImageList.adapter = ImageAdapter()
            val adapter1 = binding.mImageList.adapter
            // 圆点适配器在构造时挂到列表上
            if (binding.mImageDotList.adapter == null) ImageDotAdapter(binding.mImageDotList)

            // viewPager2
            val adapter = binding.mImageList.adapter as ImageAdapter
            adapter.isVideo = false // 设置为图片布局
            adapter.data = info.images
            // A tap maps the image paths to UploadPhoto and opens the preview at index i. The
            // tapped view and the post's dId, serialized to JSON, are passed so the shared-element
            // transition can match.
            adapter.callback = callback@{ l, i, view ->
                val images = l.map { UploadPhoto(it) }
                val obj = DynamicSharedElementExt(info.dynamics.dId)
                val json = JsonParser.object2Json(obj)
                PhotoDetailARouter.previewPhotoDetail(
                    info,
                    context,
                    images,
                    i,
                    view = view,
                    sharedExt = json,
                    transitionId = C.TransitionId.TRANSITION_CODE_DYNAMIC_DETAIL_ALBUM
                )
            }

            // 是否显示小圆点
            binding.mImageDotList.isVisible = imageSize > 1
            val adapter2 = binding.mImageDotList.adapter as ImageDotAdapter
            // The dot count follows the image count: 3 images give 3 dots, and a single image
            // hides the dots entirely.
            adapter2.length = imageSize
            // The tag records that the page callback is registered, so rebinding a recycled view
            // does not stack duplicate callbacks. The callback looks up the dot adapter from the
            // binding each time a page is selected.
            if (binding.mImageList.tag == null) {
                binding.mImageList.tag = "HasRegister"
                binding.mImageList.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        val adapter1 = binding.mImageDotList.adapter as ImageDotAdapter
                        adapter1.currentPosition = position
                    }
                })
            }
        } else if (!TextUtils.isEmpty(videoPath)) {
            // 视频
            (binding.mImageList.parent.parent as View).isGone = false
            if (binding.mImageList.adapter == null) binding.mImageList.adapter = ImageAdapter()

            // The video appears as a one-page carousel holding its cover image_url; video is
            // non-null here because videoPath was read from it and is non-empty.
            val list = mutableListOf<String>().also { it.add(info.video!!.image_url) }
            val adapter1 = binding.mImageList.adapter as ImageAdapter
            adapter1.isVideo = true // 设置为视频
            adapter1.data = list
            adapter1.callback = callback@{ _, i, view ->
                onVideoClick(videoPath!!)
            }

            binding.mImageDotList.isGone = true // 轮播图相关，不显示

            binding.mVideoPlayButton.isGone = false
            binding.mVideoPlayButton.setOnClickListener { onVideoClick(videoPath!!) }
        } else if (!TextUtils.isEmpty(voicePath)) {
            // 语音
            binding.mVoiceView.isGone = false
            // This branch dereferences info.user with !!, so a voice post without a user throws.
            binding.mVoiceView.setVoice(
                info,
                info.dynamics.dId.toString(),
                info.voice,
                info.user!!.avatar
            )
        }

        // 文字内容
        val content = MuMoonUtil.make2(
            context,
            info.dynamics.content,
            info.dynamics.remind
        )
        binding.mContentView.movementMethod = ClickLinkMovementMethod.getInstance()
        binding.mContentView.text = content
        // A null result from make2 hides the text view entirely.
        binding.mContentView.visibility = if (content == null) View.GONE else View.VISIBLE
        // The two-line collapse and the overflow measurement run only while mContentExpand has no
        // tag.
        if ((binding.mContentExpand.tag == null)) {
            binding.mContentView.apply {
                // The first row, and any post already expanded, gets unlimited lines; every other
                // post is cut to 2 lines with a trailing ellipsis.
                val finalMaxLines = if (isFirst || info.dynamics.isExpended) Int.MAX_VALUE else 2
                binding.mContentExpand.isGone = true
                this.maxLines = finalMaxLines
                this.ellipsize = TextUtils.TruncateAt.END
                binding.mContentExpand.text = "展开"

                onPreDraw()
                // The measurement is deferred with post so the TextView has a layout. A positive
                // ellipsis count on the last visible line means the text was truncated, so the
                // expand button is shown. Tapping it lifts the line limit and stores isExpended on
                // the model, so later binds start expanded.
                post {
                    layout ?: return@post
                    val lines = layout.getEllipsisCount(lineCount - 1)
                    binding.mContentExpand.isGone = lines <= 0
                    if (lines > 0) {
                        binding.mContentExpand.setOnClickListener {
                            maxLines = Int.MAX_VALUE
                            binding.mContentExpand.isGone = true
                            info.dynamics.isExpended = true
                        }
                    }
                }
            }
        }

        // topic
        binding.mTopicView.text = info.topic?.topic?.title
        // The topic view is shown only when a topic title exists.
        binding.mTopicView.isVisible = !TextUtils.isEmpty(binding.mTopicView.text)
        binding.mTopicView.setOnClickListener { info.topic?.topic?.let { onTopicClick(it) } }

        // Tag + time
        DynamicUtil.setTag(binding.mTagView, info)
        val loveCircleDateConfig = ConfigRepo.getInstance().get(context).love_circle_date_config
        // A config value of 0 always shows the time. Any other value hides it once
        // isMoreThanWeekAgo reports the post as too old under that config; createTime is
        // multiplied by 1000 to pass milliseconds.
        if (loveCircleDateConfig == 0) {
            binding.mTimeView.isVisible = true
        } else {
            binding.mTimeView.isVisible =
                !DateUtil.isMoreThanWeekAgo(info.dynamics.createTime * 1000, loveCircleDateConfig)
        }
        // The relative time is computed against the current clock each time the row binds.
        binding.mTimeView.text =
            DateUtil.getDynamicTime(Date().time, info.dynamics.createTime * 1000)

        // 喜欢、评论
        binding.layoutLikeAndComment.inflate(info, true)

        // 回复列表
        val count = DynamicUtil.formatCount(info.dynamics.commentNum, "0")
        // The count is formatted with "0" as its fallback and wrapped in full-width parentheses,
        // for example "（0）".
        binding.mReplyCountView.text = "（$count）"

        if ((info.comments.orEmpty()).isNotEmpty()) {
            binding.mReplyList.visibility = View.VISIBLE
            binding.mReplyCountView.parent.let { (it as View).visibility = View.VISIBLE }
            binding.mReplyEmpty.visibility = View.GONE

            // A new ReplyListAdapter is built on every bind from the post's uid, dId and
            // commentNum, with 5 passed for the first row and 2 otherwise.
            val adapter = ReplyListAdapter(binding.mReplyList)
            adapter.setData(
                info.dynamics.uid,
                info.dynamics.dId,
                info.dynamics.commentNum,
                if (isFirst) 5 else 2
            )
            // This cast requires comments to be a MutableList<CommentAll> at runtime.
            adapter.replace(info.comments as MutableList<CommentAll>)
        } else {
            binding.mReplyList.visibility = View.GONE

            // With no comments, an adapter left from an earlier bind is reset and cleared, so old
            // replies do not show on the recycled row.
            if (binding.mReplyList.adapter != null) {
                val adapter = binding.mReplyList.adapter as ReplyListAdapter
                adapter.reset()
                (binding.mReplyList.adapter as ReplyListAdapter).clear()
            }

            // The reply header and the empty hint remain only on the first row; other rows with no
            // comments show neither.
            binding.mReplyCountView.parent.let { (it as View).isVisible = isFirst }
            binding.mReplyEmpty.isVisible = isFirst
        }

        binding.mMoreTip.isVisible = isFirst
    }

    private fun avatarClick(context: Context, item: DynamicsInfo) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Posts with dynamics type 2 do not open a profile; they show a toast instead. The cast
        // requires the context to be an Activity.
        if (item.dynamics.type == 2) {
            ToastUtil2.showToast(context as Activity, "无法查看匿名用户信息")
            return
        }
        // The poster's uid is wrapped as JSON and sent under extra_key_json to the user detail
        // route.
        val json = AppJsonHelper.getUidJson(item.dynamics.uid.toString())
        ARouter.getInstance()
            .build("/home/user_detail_activity")
            .withString("extra_key_json", json)
            .navigation()
    }

    private fun onTopClick() {
        if (ClickUtils.isFastClick()) {
            return
        }
        DynamicOperations.topClick()
    }

    private fun onHiClick(item: DynamicsInfo) {
        if (ClickUtils.isFastClick()) {
            return
        }
        DynamicOperations.chat(item)
    }

    private fun onMoreClick(context: Context, item: DynamicsInfo) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // The activity is passed inside a WeakReference, so DynamicOperations does not hold a
        // strong reference to it.
        DynamicOperations.moreClick(WeakReference(context as Activity), item)
    }

    private fun onVideoClick(path: String) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Opens the video player with the stored path and a fixed title.
        ARouter.getInstance()
            .build("/user/mine_video_player_activity")
            .withString("url", path)
            .withString("title", "动态视频")
            .navigation()
    }

    private fun onTopicClick(topic: UserDynamicsType) {
        if (ClickUtils.isFastClick()) {
            return
        }
        // The topic is placed in TopicDynamicListActivity.Params and serialized, so it reaches the
        // list screen as a single JSON string.
        val params = TopicDynamicListActivity.Params().also { it.topic = topic }
        ARouter.getInstance()
            .build("/trends/topic_dynamic_list_activity")
            .withString("extra_key_json", JsonParser.object2Json(params))
            .navigation()
    }
}
