/*
 * Shows the first few replies of a post's detail page in a RecyclerView, plus one extra "load
 * more" row when the total reply count exceeds the number kept. Two delegates split positions: an
 * index inside the data list binds a reply row, and the index equal to the list size binds the
 * extra row. setData should come before replace, because replace trims to showMoreButtonCount and
 * getItemCount compares totalCount against it. Reply rows and the extra row open the comment-list
 * screen through ARouter, and a long press offers reply, report, delete and copy-ID actions; a
 * delete posts a refresh event.
 */
package com.selmetix.component.trends.adapter.detail

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.peltaza.libs.imageloader.ILProxy
import com.selmetix.aop.runtime.ClickUtils
import com.selmetix.app_dialog.SheetDialog
import com.selmetix.base.adapter.BaseAdapterBindingDelegate
import com.selmetix.base.adapter.BaseBindingAdapter
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter
import com.selmetix.base.adapter.DisplayItem
import com.selmetix.base.bean.CommentAll
import com.selmetix.base.bean.TrendsCommentIntentBean
import com.selmetix.base.mvp.view.BaseLayout
import com.selmetix.base.repo.ConfigRepo
import com.selmetix.base.repo.UserRepo
import com.selmetix.base.utils.AppJsonHelper
import com.selmetix.base.utils.AvatarUtil
import com.selmetix.base.utils.DateUtil
import com.selmetix.base.utils.DisplayUtil
import com.selmetix.base.utils.JsonParser
import com.selmetix.base.utils.ToastUtil2
import com.selmetix.base.utils.copyToClipboard
import com.selmetix.base.widget.MuMoonUtil
import com.selmetix.component.trends.R
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicReplyBinding
import com.selmetix.component.trends.databinding.DynamicItemDetailDynamicReplyMoreBinding
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent
import com.selmetix.component.trends.response.DynamicsCommentDelResponse
import com.selmetix.component.trends.utils.DynamicOperations
import org.greenrobot.eventbus.EventBus
import java.util.Date

/**
 * 动态详情回复列表Adapter
 */
class ReplyListAdapter(recyclerView: RecyclerView) : BaseDelegateRecyclerAdapter(null) {
    /**
     * Post author's uid. It drives the author badge on reply rows and gives the current user
     * delete rights when they wrote the post.
     */
    private var authorUid = 0
    var dId = 0
    var totalCount = 0/*评论总数*/
    /**
     * Upper bound on how many replies replace keeps. After reset it is 0, so the next replace
     * empties the list.
     */
    private var showMoreButtonCount = 0

    /**
     * The adapter wires itself into the given RecyclerView with a vertical linear layout and no
     * item animations.
     */
    init {
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.itemAnimator = null
        recyclerView.adapter = this
    }

    override fun addDelegate() {
        manager.addDelegate(NormalDelegate())/*回复item*/
        manager.addDelegate(MoreDelegate())/*点击加载更多*/
    }

    /**
     * Only stores the values. Rows already bound keep what they showed until they are bound again.
     */
    fun setData(uid: Int, dId: Int, totalCount: Int, showMoreButtonCount: Int) {
        authorUid = uid
        this.dId = dId
        this.totalCount = totalCount
        this.showMoreButtonCount = showMoreButtonCount
    }

    fun reset() {
        setData(0, 0, 0, 0)
    }

    override fun replace(items: MutableList<out DisplayItem?>?) {
        /*裁剪，只保留前showMoreButtonCount条*/
        if (null != items) {
            // Removes from the end down to index showMoreButtonCount, so indices never shift
            // during removal. For example, 5 items with a count of 3 removes indices 4 and 3,
            // leaving 3. This mutates the caller's list, and nothing is removed when the count is
            // at least the size.
            var i = items.size - 1
            while (i >= showMoreButtonCount) {
                items.removeAt(i--)
            }
        }
        super.replace(items)
    }

    override fun getItemCount(): Int {
        val itemCount = super.getItemCount()
        // With no replies there is no row at all, not even the load-more row.
        if (itemCount <= 0) {
            return 0
        }
        /*总数多于showMoreButtonCount时多显示一个加载更多*/
        return if (totalCount > showMoreButtonCount) {
            itemCount + 1
        } else itemCount
    }

    /*点击头像*/
    private fun avatarClick(uid: Int) {
        // Repeated taps within the fast-click window are ignored.
        if (ClickUtils.isFastClick()) return
        val uidJson: String = AppJsonHelper.getUidJson(uid.toString())
        ARouter.getInstance().build("/home/user_detail_activity")
            .withString("extra_key_json", uidJson).navigation()
    }

    /*回复*/
    private fun onReplyClick(item: CommentAll?, showKeyboard: Boolean) {
        if (ClickUtils.isFastClick()) return

        //跳转评论列表
        val bean = TrendsCommentIntentBean()
        bean.setUid(authorUid)
        bean.setD_id(dId)
        bean.setEdit(showKeyboard)
        // A null item, from the load-more row, opens the list without a reply target. Otherwise
        // the comment id is set, and the hint reads "回复" followed by the replier's name or
        // nothing.
        if (null != item) {
            bean.setC_id(item.comment.id)
            bean.setHitValue("回复" + (item.user?.name ?: ""))
        }
        ARouter.getInstance().build("/trends/activity_comment_list")
            .withString("extra_key_json", JsonParser.object2Json(bean)).navigation()
    }

    /*长按，更多*/
    private fun showMoreAlert(viewAt: View, item: CommentAll) {
        val context: Context = viewAt.context
        val builder = SheetDialog.Builder(context).addNormalItem(
            "回复", object : SheetDialog.OnItemClickListener {
                override fun onClick(label: String, position: Int) {
                    onReplyClick(item, true)
                }
            })
        // Uids are compared as strings against the logged-in user's uid.
        val currentUid = UserRepo.getInstance().getWithSafe(viewAt.context).user.uid
        val isSelf = item.user?.uid.toString() == currentUid
        val isPostAuthor = authorUid.toString() == currentUid
        // Report is offered only for other people's replies. Delete is offered to the reply's
        // writer or to the post's author.
        if (!isSelf) {
            builder.addNormalItem(
                "举报", object : SheetDialog.OnItemClickListener {
                    override fun onClick(label: String, position: Int) {
                        DynamicOperations.replyReport(dId, item.comment.id)
                    }
                })
        }
        if (isSelf || isPostAuthor) {
            builder.addRedItem(
                "删除", object : SheetDialog.OnItemClickListener {
                    override fun onClick(label: String, position: Int) {
                        DynamicOperations.deleteReply(
                            item.comment.id,
                            object : BaseLayout.SimpleOnLoadListener<DynamicsCommentDelResponse>() {
                                override fun onSuccess(response: DynamicsCommentDelResponse) {
                                    ToastUtil2.showToast(viewAt, "删除成功")
                                    // On success the reply is dropped from the adapter's list. The
                                    // event then carries the remaining items and totalCount - 1,
                                    // so subscribers can refresh with the reduced count.
                                    items.remove(item)
                                    EventBus.getDefault()
                                        .post(
                                            DynamicsCommentFreshEvent(
                                                items as List<CommentAll>,
                                                totalCount - 1,
                                                dId
                                            )
                                        )
                                }
                            })
                    }
                })
        }
        // Copy ID is offered to every user, whatever their relation to the reply.
        builder.addNormalItem(
            "复制评论ID", object : SheetDialog.OnItemClickListener {
                override fun onClick(label: String, position: Int) {
                    viewAt.context.copyToClipboard(item.comment.id.toString())
                }
            })
        builder.build().show()
    }

    private inner class NormalDelegate     //dynamic_item_detail_dynamic_reply
        :
        BaseAdapterBindingDelegate<DynamicItemDetailDynamicReplyBinding>(R.layout.dynamic_item_detail_dynamic_reply) {

        // Every position below the data size is a reply. The one position past it belongs to
        // MoreDelegate.
        override fun isForViewType(list: List<DisplayItem>, position: Int): Boolean {
            /*位置 < list.size是回复*/
            return position < list.size
        }

        override fun onBindViewHolder(
            context: Context,
            holder: BaseBindingAdapter.Holder<DynamicItemDetailDynamicReplyBinding>,
            list: List<DisplayItem>,
            position: Int
        ) {
            // The cast requires every data item to be a CommentAll.
            val item = list[position] as CommentAll
            val binding = holder.binding ?: return

            // Avatar, name, author badge and avatar click are only set when the reply has a user.
            // A missing gender falls back to "1" for the placeholder.
            item.user?.let { user->
                ILProxy.with(context)
                    .placeholder(AvatarUtil.getAvatarPlaceholder(user.gender ?: "1"))
                    .show(user.avatar, binding.mReplyAvatar)
                binding.mReplyNameFrom.text = user.name
                /*是不是作者*/binding.mReplyAuthorFrom.visibility =
                    if (user.uid == authorUid) View.VISIBLE else View.GONE
                /*点击头像*/binding.mReplyAvatar.setOnClickListener { avatarClick(user.uid) }
            }
            // An empty or missing to_comment_name means a top-level reply, so the arrow, target
            // name and target author badge are hidden.
            if (TextUtils.isEmpty(item.comment?.to_comment_name)) {
                binding.mReplyIcon.visibility = View.GONE
                binding.mReplyNameTo.visibility = View.GONE
                binding.mReplyAuthorTo.visibility = View.GONE
            } else {
                binding.mReplyIcon.visibility = View.VISIBLE
                binding.mReplyNameTo.visibility = View.VISIBLE
                binding.mReplyNameTo.text = item.comment.to_comment_name
                binding.mReplyAuthorTo.visibility =
                    if (item.comment.to_uid == authorUid) View.VISIBLE else View.GONE
            }
            // create_time is in seconds and is multiplied by 1000 for milliseconds. When the
            // config value is nonzero and DateUtil.isMoreThanWeekAgo returns true for it, only the
            // content is shown. Otherwise a time and location suffix is appended.
            val loveTime: Int = ConfigRepo.getInstance().get(context).love_circle_date_config
            if (loveTime != 0 && DateUtil.isMoreThanWeekAgo(item.comment.create_time * 1000, loveTime)) {
                binding.mReplyContent.text = MuMoonUtil.makeMuEmjSpannableStringTags(
                    context,
                    item.comment.comment_content
                )
            } else {
                //拼接上行内容和 属地
                val content = MuMoonUtil.makeMuEmjSpannableStringTags(
                    context,
                    item.comment.comment_content
                )
                // The suffix is two spaces, the relative time against now, a space, then the
                // user's abode, or nothing when the user or abode is missing.
                val suffix =
                    SpannableString(
                        "  " + DateUtil.getDynamicTime(
                            Date().time,
                            item.comment.create_time * 1000
                        ) + " " + (item.user?.abode ?: "")
                    )

                //分布设置 颜色 、文字大小
                val builder = SpannableStringBuilder(content)
                // Both spans run from content.length to the end, so only the suffix turns gray and
                // 12sp. Example: content length 8 and suffix length 15 give the range 8 to 23.
                builder.append(suffix)

                //前景色
                builder.setSpan(
                    ForegroundColorSpan(
                        Color.parseColor("#90939A")
                    ),
                    content.length,
                    content.length + suffix.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                //字体大小
                builder.setSpan(
                    AbsoluteSizeSpan(
                        DisplayUtil.sp2px(
                            context,
                            12f
                        )
                    ),
                    content.length,
                    content.length + suffix.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding.mReplyContent.text = builder
            }
            // Returning true consumes the long press, so the click listener does not also fire.
            binding.getRoot().setOnLongClickListener {
                showMoreAlert(binding.getRoot(), item)
                return@setOnLongClickListener true
            }
            // Tapping a reply opens the comment list with the keyboard shown and the hint aimed at
            // that reply.
            binding.getRoot().setOnClickListener { onReplyClick(item, true) }
        }
    }

    private inner class MoreDelegate     //dynamic_item_detail_dynamic_reply_more
        :
        BaseAdapterBindingDelegate<DynamicItemDetailDynamicReplyMoreBinding>(R.layout.dynamic_item_detail_dynamic_reply_more) {

        override fun isForViewType(list: List<DisplayItem>, position: Int): Boolean {
            // Matches only the single position one past the last reply. getItemCount adds it only
            // when totalCount > showMoreButtonCount.
            return position == list.size
        }

        override fun onBindViewHolder(
            context: Context,
            holder: BaseBindingAdapter.Holder<DynamicItemDetailDynamicReplyMoreBinding>,
            list: List<DisplayItem>,
            position: Int
        ) {
            // Opens the full comment list with no reply target and without the keyboard.
            holder.binding.getRoot().setOnClickListener { onReplyClick(null, false) }
        }
    }
}
