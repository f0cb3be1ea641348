/*
 * Shows a short, non-scrolling preview of a user's dynamics: a header row with a total count, up
 * to three entry rows, and a trailing "more" row. Callers pass data through setData, which stores
 * the uid, total and entries in fields that the inner Adapter reads when it counts and binds rows.
 * Each entry row shows its date, collapsible content, topic, like and comment counts, and one
 * media block. Taps on entries, topics and the "more" row go through login-checking jump methods,
 * which log events and navigate with ARouter using a JSON string extra. onMeasure lets the list
 * grow to its full content height, so an outer container does the scrolling.
 */
package com.selmetix.component.home.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSONObject
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.bean.UserDynamicsType
import com.selmetix.base.bean.Video
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AliPicUtil
import com.selmetix.base.utils.DynamicImageUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.isNotLogin
import com.selmetix.base.utils.setTextWithVisible
import com.selmetix.base.utils.setWidthHeight2
import com.selmetix.base.widget.MuMoonUtil
import com.selmetix.base.widget.YFlowLayout
import com.selmetix.component.home.R
import com.selmetix.component.home.databinding.HomeItemDynamicImageBinding
import com.selmetix.component.home.databinding.HomeItemDynamicMoreBinding
import com.selmetix.component.home.databinding.HomeItemDynamicTitleBinding
import com.selmetix.view.EaseImageView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DynamicLayout @JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    // uid of the profile whose entries are shown; jumpDynamic compares it with the signed-in
    // user's uid to choose the route.
    private var uid = ""
    // Shown as-is in the header row and not derived from list, so it can be larger than the number
    // of rows.
    private var total = 0
    // The adapter's backing list. setData replaces its contents rather than the reference, so the
    // adapter always reads this same instance.
    private val list: MutableList<DynamicsInfo> = mutableListOf()

    init {
        overScrollMode = OVER_SCROLL_NEVER
        // Vertical scrolling is turned off, so the list never scrolls within itself and vertical
        // drags go to the enclosing container.
        layoutManager = object : LinearLayoutManager(context) {
            override fun canScrollVertically() = false
        }
        // With no item animator, the full refresh in setData redraws rows without change
        // animations.
        itemAnimator = null
        adapter = Adapter()
    }

    private fun getSize(id: Int) = resources.getDimensionPixelOffset(id)

    // Int.MAX_VALUE shr 2 is 536870911, which fits in the size bits of a MeasureSpec. With AT_MOST
    // this lets every row be measured and laid out, so the view's height is its whole content
    // rather than the parent's limit.
    override fun onMeasure(widthSpec: Int, heightSpec: Int) =
            super.onMeasure(widthSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))

    private fun jumpDynamic() {
        // When isNotLogin(true) returns true, navigation stops here; the same guard opens all
        // three jump methods.
        if (context.isNotLogin(true)) return
        onMEvent()
        MEvent.onEvent(context, "bp_169")
        val user = UserRepo.getInstance().getWithSafe(context).user
        // The user's own profile opens the personal list with no extra; any other uid is passed in
        // the JSON extra.
        if (uid == user.uid) {
            ARouter.getInstance().build("/trends/my_dynamic_activity").navigation()
        } else {
            // The extra is built by string templating, for example uid 123 gives {"uid":123}.
            val data = "{\"uid\":$uid}"
            ARouter.getInstance().build("/trends/ta_dynamic_activity").withString("extra_key_json", data).navigation()
        }
    }

    private fun jumpDynamicDetail(did: Int, replyDialog: Boolean) {
        if (context.isNotLogin(true)) return
        onMEvent()
        // For example, did 42 with replyDialog true gives {"d_id":42, "type":2}, and with false it
        // gives type 0.
        val data = "{\"d_id\":$did, \"type\":${if (replyDialog) "2" else "0"}}"
        ARouter.getInstance().build("/trends/dynamic_detail_activity").withString("extra_key_json", data).navigation()
    }

    private fun onTopicClick(topic: UserDynamicsType) {
        if (context.isNotLogin(true)) return
        // Returns early when ClickUtils.isFastClick reports a rapid repeat tap, so the topic page
        // is not opened twice; only this jump method has that check.
        if (ClickUtils.isFastClick()) return
        onMEvent()
        val data = JSONObject()
        // The whole topic object is stored under "topic" and serialized by JsonParser into the
        // extra.
        data["topic"] = topic
        ARouter.getInstance().build("/trends/topic_dynamic_list_activity")
                .withString("extra_key_json", JsonParser.object2Json(data))
                .navigation()
    }

    private fun onMEvent() {
        MEvent.onEvent(context, "bp_197")
    }

    // Must be called to fill the view. A null or empty list clears old rows and hides the view
    // (GONE); otherwise the view is shown. Either way the refresh is a full notifyDataSetChanged.
    fun setData(uid: String, total: Int, list: List<DynamicsInfo>?) {
        this.uid = uid
        this.total = total
        this.list.clear()
        if (list != null && list.isNotEmpty()) {
            this.list.addAll(list)
            adapter?.notifyDataSetChanged()
            visibility = VISIBLE
        } else {
            adapter?.notifyDataSetChanged()
            visibility = GONE
        }
    }

    // One holder class serves all three row layouts; onBindViewHolder tells them apart by the
    // binding's class.
    private class Holder<B : ViewBinding>(val binding: B) : ViewHolder(binding.root)

    private inner class Adapter : RecyclerView.Adapter<Holder<*>>() {

        /**
         * View types are 1 for the header, 0 for an entry and 2 for "more". With five entries,
         * positions 1 to 3 are entries and position 4 is "more", because at most three entries are
         * counted.
         */
        override fun getItemViewType(position: Int): Int {
            return when (position) {
                0 -> 1
                in 1..list.size.coerceAtMost(3) -> 0
                else -> 2 // item_more
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder<*> = when (viewType) {
            1 -> parseHolder<HomeItemDynamicTitleBinding>(parent, R.layout.home_item_dynamic_title)
            2 -> parseHolder<HomeItemDynamicMoreBinding>(parent, R.layout.home_item_dynamic_more)
            else -> parseHolder<HomeItemDynamicImageBinding>(parent, R.layout.home_item_dynamic_image)
        }

        /**
         * Trace: 0 entries gives 0 rows, 1 gives 2 and 2 gives 3. Three or more entries give 4,
         * which passes the > 3 test and becomes 5 with the "more" row, so "more" appears only when
         * three entries are shown.
         */
        override fun getItemCount(): Int {
            val hasData = list.size.coerceAtMost(3)
            // title item plus, once three items are shown, the "more" item
            val count = if (hasData > 0) hasData + 1 else hasData
            return if (count > 3) count + 1 else count
        }

        /**
         * Inflates through DataBindingUtil without attaching to the parent, since RecyclerView
         * attaches the view itself, then casts to the binding type the caller names. The cast is
         * unchecked, so resId must match B.
         */
        private fun <B : ViewBinding> parseHolder(parent: ViewGroup, @LayoutRes resId: Int): Holder<B> {
            @Suppress("UNCHECKED_CAST")
            val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), resId, parent, false) as B
            return Holder(binding)
        }

        override fun onBindViewHolder(holder: Holder<*>, position: Int) {
            when (val binding = holder.binding) {
                is HomeItemDynamicTitleBinding -> {
                    binding.mDynamicCountView.text = total.toString()
                }
                is HomeItemDynamicMoreBinding -> {
                    binding.root.setOnClickListener { jumpDynamic() }
                }
                is HomeItemDynamicImageBinding -> {
                    // With three entries itemCount is 5, so positions 1 and 2 show the divider and
                    // position 3, the last entry before "more", hides it.
                    binding.dynamicLineView.visibility = if (position < itemCount - 2) VISIBLE else GONE
                    // Position 0 is the header, so an entry row reads list index position minus
                    // one.
                    val data = list[position - 1]
                    // 时间
                    val timeDate = Date(data.dynamics.createTime * 1000L)
                    // Splitting the yyyy-MM-dd text on "-" gives year, month and day parts; a
                    // missing month or day falls back to "01".
                    val timeStrings = SimpleDateFormat("yyyy-MM-dd").format(timeDate).split("-")
                    val nowYear = Calendar.getInstance().get(Calendar.YEAR)
                    val dataYear = if (timeStrings.isNotEmpty()) timeStrings[0].toInt() else 0
                    val timeDay = if (timeStrings.size > 2) timeStrings[2] else "01"
                    val timeMonth = if (timeStrings.size > 1) timeStrings[1] else "01"
                    binding.dynamicTimeDayView.text = timeDay
                    binding.dynamicTimeMonthView.text = "${timeMonth}月"
                    // The year label is always hidden here, so each row shows only the day and
                    // month.
                    binding.dynamicTimeYearView.visibility = GONE
                    // 内容
                    val markView = binding.dynamicContentView
                    val markButton = binding.dynamicContentButton
                    // The content view is linked to its toggle button and limited to three
                    // collapsed lines before its text is set.
                    markView.attachButton(markButton)
                    markView.setMaxCollapsed(3)
                    val span = MuMoonUtil.make2(context, data.dynamics?.content, data.dynamics?.remind)
                    markView.setTextWithVisible(span)
                    // 话题
                    binding.dynamicTopicView.setTextWithVisible(data.topic?.topic?.title)
                    // Tapping does nothing when the entry has no topic.
                    binding.dynamicTopicView.setOnClickListener { data.topic?.topic?.let { onTopicClick(it) } }
                    // 点赞、评论总数
                    binding.dynamicTopView.text = "${data.dynamics.praiseNum}"
                    binding.dynamicReplyView.text = "${data.dynamics.commentNum}"
                    // 多媒体
                    val imageSize = data.images?.size ?: 0
                    val videoPath = data.video?.path
                    val voicePath = data.voice?.path
                    // Holders are reused, so all three media blocks are hidden first; otherwise a
                    // block from an earlier entry could stay visible.
                    binding.dynamicVideoLayout.visibility = GONE
                    binding.dynamicImagesLayout.visibility = GONE
                    binding.dynamicVoiceLayout.visibility = GONE
                    // Only one block is shown, checked in the order video, images, voice. An entry
                    // with both a video path and images shows just the video.
                    when {
                        !TextUtils.isEmpty(videoPath) -> {
                            binding.dynamicVideoLayout.visibility = VISIBLE
                            val cover = binding.dynamicVideoCover
                            bindVideo(cover, data.video)
                        }
                        imageSize > 0 -> {
                            binding.dynamicImagesLayout.visibility = VISIBLE
                            val layout = binding.dynamicImagesLayout
                            bindImages(layout, data.images, data.size)
                        }
                        !TextUtils.isEmpty(voicePath) -> {
                            binding.dynamicVoiceLayout.visibility = VISIBLE
                            // voice.size is shown with an "s" suffix, so 15 becomes "15s".
                            binding.dynamicVoiceTime.text = "${data.voice.size}s"
                        }
                    }
                    // 事件
                    binding.root.setOnClickListener { jumpDynamicDetail(data.dynamics.dId, false) }
                    binding.dynamicReplyView.setOnClickListener { jumpDynamicDetail(data.dynamics.dId, true) }
                }
            }
        }

        private fun bindVideo(coverAt: ImageView, video: Video) {
            // The cover size comes from DynamicImageUtil.calculateSize using the video's width,
            // height and the qb_px_235 dimension. The URL is resized to the same pixel size, so
            // the loaded image matches the view.
            val size = DynamicImageUtil.calculateSize(video.width, video.height, getSize(R.dimen.qb_px_235))
            coverAt.setWidthHeight2(size.width, size.height)
            ILProxy.with(context)
                    .placeholder(R.drawable.home_bg_five_image_default)
                    .show(AliPicUtil.resizeUrl(video.image_url, size.width, size.height), coverAt)
        }

        private fun bindImages(layout: YFlowLayout, list: List<String>, sizeList: List<String>?) {
            // The layout is reused across bindings, so old image views are removed before new ones
            // are added.
            layout.removeAllViews()
            val maxSize = getSize(R.dimen.qb_px_89)
            var maxMargin = getSize(R.dimen.qb_px_4)
            var width = maxSize
            var height = maxSize
            // The column count follows the image count: 1 image gives one column sized from its
            // recorded dimensions, 4 give two columns (a 2×2 grid), and any other count gives
            // three columns of qb_px_89 squares.
            val colum = when (list.size) {
                1 -> {
                    maxMargin = getSize(R.dimen.qb_px_8)
                    var originWidth = 0
                    var originHeight = 0
                    if (sizeList != null && sizeList.size > 0) {
                        // The size string has the form "width_height", so "1080_720" gives 1080 by
                        // 720. A string that does not split into two parts leaves both at 0 for
                        // calculateSize, and a non-numeric part makes parseInt throw
                        // NumberFormatException.
                        val sizePair = sizeList[0].split("_")
                        if (sizePair.size == 2) {
                            originWidth = Integer.parseInt(sizePair[0])
                            originHeight = Integer.parseInt(sizePair[1])
                        }
                    }
                    val size = DynamicImageUtil.calculateSize(originWidth, originHeight, getSize(R.dimen.qb_px_235))
                    width = size.width
                    height = size.height
                    1
                }
                4 -> {
                    width = maxSize
                    height = maxSize
                    2
                }
                else -> {
                    width = maxSize
                    height = maxSize
                    3
                }
            }
            layout.setMaxColumn(colum)
            // At most nine images are added; any beyond that are not shown.
            for (i in 0 until list.size.coerceAtMost(9)) {
                val view = EaseImageView(context)
                // maxMargin is used as the corner radius: qb_px_8 for a single image, qb_px_4
                // otherwise.
                view.setRadius(maxMargin)
                view.setShapeType(2)
                view.scaleType = ImageView.ScaleType.CENTER_CROP
                ILProxy.with(context)
                        .placeholder(R.drawable.home_bg_five_image_default)
                        .show(AliPicUtil.resizeUrl(list[i], width, height), view)
                layout.addView(view, width, height)
            }
        }

    }

}
