/*
 * A RecyclerView adapter for a home feed that mixes a banner carousel, a static header, plain
 * posts, hot-topic cards and video cards in one list of DisplayItem. getItemViewType sorts each
 * entry by its runtime class and, for DynamicsInfo, by its video and hot-topic fields.
 * onCreateViewHolder inflates the layout for that type, and onBindViewHolder picks the binding by
 * holder class. The items list is shared with the caller and replaced in place by updateItems.
 * Clicks go to ARouter routes, H5 pages or explicit activity intents, most of them behind a
 * fast-click guard.
 */
package com.selmetix.component.trends.adapter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hi.dhl.binding.databind.ViewHolderDataBinding
import com.peltaza.base.custom.activity.h5.H5Param
import com.peltaza.base.custom.utils.BannerUtil
import com.peltaza.base.custom.utils.DensityUtil
import com.peltaza.base.custom.utils.GlideUtils
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.base.BaseApplication
import com.selmetix.base.adapter.BaseRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.analytics.MEvent
import com.selmetix.base.bean.BaseUser
import com.selmetix.base.bean.DynamicsInfo
import com.selmetix.base.bean.Images
import com.selmetix.base.bean.SimpleTopic
import com.selmetix.base.bean.VideoInfo
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.component.trends.R
import com.selmetix.component.trends.activity.BossChooseActivity
import com.selmetix.component.trends.activity.BossVideoDetailActivity
import com.selmetix.component.trends.bean.DynamicHomeTopItem
import com.selmetix.component.trends.bean.DynamicHomeViewPagerItem
import com.selmetix.component.trends.databinding.DynamicItemHomeTopicBinding
import com.selmetix.component.trends.databinding.DynamicItemHomeVideoBinding
import com.selmetix.component.trends.layout.DynamicHomeItemHeaderLayout
import com.selmetix.component.trends.utils.DynamicOperations
import com.selmetix.view.CarouselViewPager

class MultipleDynamicHomeAdapter(
    private val mContext: Context,
    public var items: ArrayList<DisplayItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set through setVideo and handed to every video holder on bind.
     */
    private var videos: List<VideoInfo>? = null;

    /**
     * Swaps the contents of the shared items list and tells the RecyclerView what changed. If the
     * old list was empty, it does a full refresh. Otherwise DiffUtil matches rows by position and
     * treats every matched row as changed. Example: 5 old rows and 7 new ones give positions 0 to
     * 4 rebound and 5 to 6 inserted. 7 old rows and 5 new ones give positions 0 to 4 rebound and 5
     * to 6 removed. Any exception during the diff falls back to a full refresh.
     */
    fun updateItems(newItems: List<DisplayItem>) {
        // The old count must be read before clear(), because the diff callback needs it after the
        // list has been refilled.
        val size = items.size;
        items.clear();
        items.addAll(newItems)


        if (size == 0) {
            notifyDataSetChanged();
        } else {
            // 计算差异并更新
            val diffCallback = object : DiffUtil.Callback() {
                override fun getOldListSize(): Int = size

                override fun getNewListSize(): Int = newItems.size

                // Rows count as the same item only by position, so content never moves between
                // positions.
                override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    oldItemPosition == newItemPosition

                // Always false, so every position present in both lists is rebound.
                override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    false
            }
            try {
                // Runs on the calling thread, so the diff cost grows with both list sizes.
                val diffResult = DiffUtil.calculateDiff(diffCallback)
                diffResult.dispatchUpdatesTo(this)
            } catch (e: Exception) {
                notifyDataSetChanged();
            }
        }
    }

    override fun getItemCount(): Int {
        return try {
            items.size
        } catch (e: Exception) {
            0
        }
    }


    /**
     * An out-of-range position or an unrecognised item class returns -1, and onCreateViewHolder
     * rejects -1 with an exception.
     */
    override fun getItemViewType(position: Int): Int {
        if (position < 0 || position >= items.size) {
            Log.e("MultipleDynamicHomeAdapter", "Invalid position: $position, items size: ${items.size}")
            return -1
        }

        return when (val item = items[position]) {
            is DynamicHomeViewPagerItem -> TYPE_BANNER
            is DynamicHomeTopItem -> TYPE_HEADER
            is DynamicsInfo -> {
                // The video check comes first, so a post whose video has non-blank content is a
                // video card even when isHotTopic is true. A post with no such video becomes a
                // plain post when isHotTopic is false and a topic card otherwise.
                if (item.videoInfo != null && !item.videoInfo.content.isNullOrBlank()) {
                    TYPE_VIDEO
                } else if (!item.isHotTopic) {
                    TYPE_COMMON
                } else {
                    TYPE_TOPIC
                }
            }
            else -> {
                Log.e("MultipleDynamicHomeAdapter", "Unknown item type at position $position: ${item.javaClass.simpleName}")
                -1
            }
        }
    }

    /**
     * Each view type maps to one layout, inflated without attaching, so the RecyclerView can add
     * the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_BANNER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dynamic_item_viewpager, parent, false)
                ViewPagerViewHolder(view)
            }

            TYPE_HEADER -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dynamic_item_top, parent, false)
                HeaderViewHolder(view)
            }

            TYPE_COMMON -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dynamic_item_home_dynamic, parent, false)
                CommonViewHolder(view)
            }

            TYPE_TOPIC -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dynamic_item_home_topic, parent, false)
                TopicViewHolder(view)
            }

            TYPE_VIDEO -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.dynamic_item_home_video, parent, false)
                VideoViewHolder(view)
            }

            else -> throw IllegalArgumentException("Unknown view type $viewType")
        }
    }

    /**
     * Dispatches on the holder class and reads items[position]. The banner and plain-post branches
     * cast without checking, relying on getItemViewType having chosen the holder from that same
     * item.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewPagerViewHolder -> { // Banner
                val item = items[position] as DynamicHomeViewPagerItem
                val viewPagerViewHolder = holder as ViewPagerViewHolder
                viewPagerViewHolder.adsView.setImageResPaths(item.list)
                // The listener is set again on every bind, so the closure always sees the current
                // item. The tapped index is checked against reponseList, not against the image
                // path list, and the two lists are paired only by index.
                viewPagerViewHolder.adsView.setOnCarouselItemClickListener { index ->
                    if (!item.reponseList.isNullOrEmpty() && index >= 0 && index < item.reponseList.size) {
                        val huoDongInfo = item.reponseList[index]
                        if (huoDongInfo != null) {
                            BannerUtil.clickBannerDoType(mContext, huoDongInfo)
                        }
                    }
                }
            }
            is HeaderViewHolder -> {
                // 头部无需绑定数据
            }
            is CommonViewHolder -> { // 动态
                val item = items[position] as DynamicsInfo
                val commonViewHolder = holder as CommonViewHolder
                // Passes the whole post to the header layout, which fills its own fields.
                commonViewHolder.layout_dynamic.inflate(item)
                //头像
                val avatarPlaceholder = AvatarUtil.getAvatarPlaceholder(item.user.gender)
                GlideUtils.loadImage(
                    mContext,
                    item.user?.avatar,
                    avatarPlaceholder,
                    commonViewHolder.iv_avatar
                )

                commonViewHolder.iv_avatar.setOnClickListener {
                    // The fast-click guard drops repeated taps, so a double tap opens the profile
                    // only once.
                    if (!ClickUtils.isFastClick()) {
                        onClickAvatar(item)
                    }
                }
                //用户是否在线
                commonViewHolder.iv_online.visibility =
                    if (item.user.isOnline) View.VISIBLE else View.GONE

                commonViewHolder.itemView.setOnClickListener {
                    if (!ClickUtils.isFastClick()) {
                        // Logs the analytics event before opening the detail screen for the post's
                        // dId.
                        MEvent.onEvent(mContext, "bp_180")
                        DynamicOperations.dynamicDetail(item.dynamics.dId)
                    }
                }
            }
            is TopicViewHolder -> { // 话题
                val item = items[position]
                if (item is DynamicsInfo) {
                    val topicViewHolder = holder as TopicViewHolder
                    // hot_topic may be null, and bind then leaves the card untouched.
                    topicViewHolder.bind(item.hot_topic)
                }
            }
            is VideoViewHolder -> {
                val item = items[position]
                if (item is DynamicsInfo) {
                    val videoViewHolder = holder as VideoViewHolder
                    // getItemViewType only picks the video type when videoInfo is non-null, so
                    // passing it to the non-null parameter is covered.
                    videoViewHolder.bind(item.videoInfo, videos);
                }
            }
        }
    }

    /**
     * Does not notify the RecyclerView; only holders bound after this call receive the new list.
     */
    fun setVideo(videos: List<VideoInfo>?) {
        this.videos = videos;
    }

    // 视频项
    class VideoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Binding is obtained lazily from itemView through the delegate.
         */
        val binding by ViewHolderDataBinding(DynamicItemHomeVideoBinding::class.java)

        /**
         * Fills the card from one VideoInfo and sets its click targets. The link image opens an H5
         * page. The avatar and the name open the choice screen. The content text and the play area
         * open the video detail screen.
         */
        fun  bind(video: VideoInfo, videos: List<VideoInfo>?) {
            val binding = this.binding

            // 绑定数据到UI元素
            GlideUtils.loadImage(
                itemView.context,
                video.bossAvatar,
                binding.ivAvatar
            )

            binding.tvName.text = video.bossName
            binding.tvContent.text = video.content

            // The 8dp corner radius is converted to pixels for the current screen density before
            // Glide rounds the bitmap.
            Glide.with(itemView.context)
                .load(video.cover)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(DensityUtil.dip2px(itemView.context, 8f))
                    )
                )
                .into(binding.ivVideo)

            // 链接图片
            Glide.with(itemView.context)
                .load(video.linkImg)
                .apply(
                    RequestOptions.bitmapTransform(
                        RoundedCorners(DensityUtil.dip2px(itemView.context, 5f))
                    )
                )
                .into(binding.ivLink)

            binding.ivLink.setOnClickListener{
                //跳h5
                H5Param.by(video.link).jump()
            }

            binding.ivAvatar.setOnClickListener {
                // 跳厂商选择页
                val intent = Intent(itemView.context, BossChooseActivity::class.java)
                itemView.context.startActivity(intent)
            }

            binding.tvName.setOnClickListener {
                // 跳厂商选择页
                val intent = Intent(itemView.context, BossChooseActivity::class.java)
                itemView.context.startActivity(intent)
            }

            binding.tvContent.setOnClickListener {
                // 启动新的Activity
                val intent = Intent(itemView.context, BossVideoDetailActivity::class.java)
                val images = ArrayList<Images>()
                val im = Images()
                // The Images id field takes an Int, so the video id is converted here.
                im.id = video.id.toInt()
                im.cover = video.cover
                im.video = video.video
                im.title = video.title
                im.articleContent = video.articleContent
                im.articleImg = video.articleImg
                im.bossName = video.bossName
                im.bossAvatar = video.bossAvatar
                im.link = video.link
                im.linkImg = video.linkImg
                images.add(im)
                // The detail screen receives a JSON array with this one video under the key
                // "imageList".
                intent.putExtra("imageList", JsonParser.list2Json(images))
                itemView.context.startActivity(intent)
            }

            // Builds the same one-item intent as the content tap, so both targets open the same
            // screen with the same data.
            binding.llPlay.setOnClickListener {
                // 启动新的Activity
                val intent = Intent(itemView.context, BossVideoDetailActivity::class.java)
                val images = ArrayList<Images>()
                val im = Images()
                im.id = video.id.toInt()
                im.cover = video.cover
                im.video = video.video
                im.title = video.title
                im.articleContent = video.articleContent
                im.articleImg = video.articleImg
                im.bossName = video.bossName
                im.bossAvatar = video.bossAvatar
                im.link = video.link
                im.linkImg = video.linkImg
                images.add(im)
                intent.putExtra("imageList", JsonParser.list2Json(images))
                itemView.context.startActivity(intent)
            }
        }
    }

    // 话题项
    class TopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding by ViewHolderDataBinding(DynamicItemHomeTopicBinding::class.java)

        /**
         * A null topic returns without touching the views or the click listener.
         */
        fun bind(topic: SimpleTopic?) {
            if(topic != null){
                val binding = this.binding

                binding.tvTopicTitle.text = topic.title
                binding.tvTopicDesc.text = topic.content
                binding.tvTopicPeople.text = topic.part_str

                // The participant avatar row is shown only when the topic has a user list.
                binding.rvTopicPeople.visibility =
                    if (topic.user != null) View.VISIBLE else View.GONE
                if (topic.user != null) {
                    val user: List<BaseUser> = topic.user;
                    val topicPeopleManager =
                        LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, true)
                    binding.rvTopicPeople.layoutManager = topicPeopleManager

                    val maxShow = 2;
                    // More than three users are cut to the first two; three or fewer are shown in
                    // full. Example: 4 users show 2, 3 users show 3, and 1 user shows 1.
                    val list = if (user.size > maxShow + 1) user.subList(0, maxShow) else user

                    try {
                        // A recycled holder already carries the decoration from its last bind.
                        // Removing index 0 first keeps the offsets from stacking.
                        if (binding.rvTopicPeople.itemDecorationCount > 0) {
                            binding.rvTopicPeople.removeItemDecorationAt(0)
                        }
                        binding.rvTopicPeople.addItemDecoration(
                            getItemDecoration(
                                itemView.context,
                                list.size
                            )
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    // A new adapter is built on each bind. It gets the topic id, so tapping an
                    // avatar opens the same topic, and the cast requires the item view's context
                    // to be an Activity.
                    val mAdapter = TopicPeopleAdapter(itemView.context as Activity, topic.t_id)
                    binding.rvTopicPeople.adapter = mAdapter
                    mAdapter.replace(list)
                }

                binding.root.setOnClickListener {
                    // Tapping anywhere on the card opens the topic's post list.
                    onTopicClick(it.context, topic.t_id)
                }
            }
        }




        /**
         * spanCount is the number of avatars shown. Every position below spanCount - 1 gets a
         * negative left offset of 8dp, so it slides under the avatar beside it. Example: with 3
         * avatars, positions 0 and 1 are shifted and position 2 is not. With the reversed layout,
         * position 2 is the leftmost avatar.
         */
        private fun getItemDecoration(context: Context, spanCount: Int): RecyclerView.ItemDecoration {
            // The negative dp value gives a negative pixel offset, which makes the avatars overlap
            // instead of spacing them apart.
            val space = DisplayUtil.dip2px(context, -8f)
            // 头像之间以负间距重叠
            return object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    val position = parent.getChildAdapterPosition(view)
                    if (position < spanCount - 1) {
                        outRect.left = space
                    }
                }
            }
        }
    }

    // 常规内容项
    class CommonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The views are looked up once per holder and reused on every rebind.
         */
        val iv_avatar: ImageView = itemView.findViewById(R.id.iv_avatar);
        val layout_dynamic: DynamicHomeItemHeaderLayout = itemView.findViewById(R.id.layout_dynamic)
        val iv_online: View = itemView.findViewById(R.id.iv_online);
    }

    class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    class ViewPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val adsView: CarouselViewPager = itemView.findViewById(R.id.adsView)
    }

    /**
     * A post with dynamics.type 2 shows a toast instead of opening the profile; the toast text
     * says such users are anonymous. Any other type opens the user detail route with the user's
     * uid wrapped in JSON.
     */
    private fun onClickAvatar(item: DynamicsInfo) {
        if (item.dynamics.type == 2) {
            ToastUtil2.showToast(mContext, "  无法查看匿名用户信息")
        } else {
            ARouter.getInstance()
                .build("/home/user_detail_activity")
                .withString(
                    "extra_key_json",
                    AppJsonHelper.getUidJson(item.user.uid.toString())
                )
                .navigation()
        }
    }

    // 话题人员适配器
    class TopicPeopleAdapter(activity: Activity, val topicId: Int = 0) :
        BaseRecyclerAdapter<BaseUser, DynamicHomeAdapter.TopicPeopleViewHolder>(
            activity,
            R.layout.dynamic_item_topic_person
        ) {

        override fun onCreateViewHolder(v: View): DynamicHomeAdapter.TopicPeopleViewHolder {
            return DynamicHomeAdapter.TopicPeopleViewHolder(v)
        }

        /**
         * The avatar is loaded only when the row's root view is an ImageView, using the
         * application context. Every row opens the topic this adapter was built with.
         */
        override fun onBindViewHolder(holder: DynamicHomeAdapter.TopicPeopleViewHolder, position: Int) {
            val item = getItem(position)
            if (holder.itemView is ImageView) {
                GlideUtils.loadImage(
                    BaseApplication.getContext(),
                    item.avatar,
                    holder.itemView as ImageView
                )
            }

            holder.itemView.setOnClickListener {
                onTopicClick(it.context, topicId)
            }
        }
    }


    /**
     * -1, the invalid type from getItemViewType, is deliberately not among these values.
     */
    companion object {
        // 类型常量
        private const val TYPE_BANNER = 1
        private const val TYPE_HEADER = 2
        private const val TYPE_COMMON = 3   // 常规内容
        private const val TYPE_TOPIC = 4    // 话题内容
        private const val TYPE_VIDEO = 5    // 视频内容

        /**
         * The analytics event is logged before the fast-click check. A throttled tap is still
         * counted even though no navigation follows.
         */
        fun onTopicClick(context: Context, tId: Int) {
            MEvent.onEvent(context, "bp_181")
            if (!ClickUtils.isFastClick()) {
                ARouter.getInstance()
                    .build("/trends/topic_dynamic_list_activity")
                    .withString(
                        "extra_key_json",
                        AppJsonHelper.getSingleKeyJson("t_id", tId)
                    )
                    .navigation()
            }
        }
    }
}
