/*
 * Renders a comment thread with two delegates chosen by item class. PhoneDetailCommentBean items
 * go to HeadDelegate and CommentAll items go to DynamicDetailDelegate. Both inflate
 * item_dynamic_comment and differ only in what they bind. The uid given to the adapter is compared
 * with commenters and reply targets to show author badges. Comment taps and long presses are
 * posted to EventBus with the bind-time position and the item, and handling is left to
 * subscribers. Avatar taps in both row kinds open the user detail screen through ARouter.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.CommentAll;
import com.selmetix.base.bean.PhoneDetailCommentBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.widget.MuMoonUtil;
import com.selmetix.base.widget.span.ClickLinkMovementMethod;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.event.DynamicDetailEvent;
import com.selmetix.component.trends.event.DynamicLongClickEvent;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class DynamicCommentAdapter extends BaseDelegateRecyclerAdapter {

    /**
     * Uid compared by DynamicDetailDelegate against the commenter and the reply target to decide
     * which author badges appear.
     */
    private int publicUid;

    public DynamicCommentAdapter(Activity activity, int uid) {
        super(activity);
        this.publicUid = uid;
    }

    @Override
    protected void addDelegate() {
        // Both delegates share one row layout, so a row's kind is told apart only by the
        // item-class check in each isForViewType.
        manager.addDelegate(new DynamicDetailDelegate(mActivity, R.layout.item_dynamic_comment, this))
                .addDelegate(new HeadDelegate(mActivity, R.layout.item_dynamic_comment, this));

    }


    /**
     * Binds one CommentAll: avatar, name, reply target, author badges, content with an optional
     * time and location suffix, and the click events.
     */
    public static class DynamicDetailDelegate extends BaseAdapterDelegate<DynamicDetailDelegate.ViewHolder> {

        UserInfo userInfo = UserRepo.getInstance().get(mActivity);

        DynamicCommentAdapter adapter;

        public DynamicDetailDelegate(Activity activity, int itemLayout, DynamicCommentAdapter adapter) {
            super(activity, itemLayout);
            this.adapter = adapter;
        }

        @Override
        protected DynamicDetailDelegate.ViewHolder onCreateViewHolder(View view) {
            return new DynamicDetailDelegate.ViewHolder(view);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof CommentAll;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder itemHolder = (ViewHolder) holder;
            final CommentAll item = (CommentAll) items.get(position);

            // With no user, a gender placeholder plus placeholder_bg is shown. A user whose avatar
            // URL is null gets placeholder_bg with a placeholder based on that user's gender.
            if (item.getUser() == null) {
                ILProxy.with(mActivity)

                        .placeholder(AvatarUtil.getAvatarPlaceholder("男", true))
                        .show(R.drawable.placeholder_bg, itemHolder.iv_avatar);
            } else {
                if (item.getUser().getAvatar() != null) {
                    ILProxy.with(mActivity)

                            .placeholder(AvatarUtil.getAvatarPlaceholder(item.getUser().getGender(), true))
                            .show(item.getUser().getAvatar(), itemHolder.iv_avatar);
                } else {
                    ILProxy.with(mActivity)

                            .placeholder(AvatarUtil.getAvatarPlaceholder(item.getUser().getGender(), true))
                            .show(R.drawable.placeholder_bg, itemHolder.iv_avatar);
                }
            }
            // getUser() is checked at tap time, so rows without a user never navigate.
            itemHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (item.getUser() != null) {
                        String json = AppJsonHelper.getUidJson(item.getUser().getUid() + "");
                        ARouter.getInstance()
                                .build("/home/user_detail_activity")
                                .withString("extra_key_json", json)
                                .navigation();
                    }

                }
            });

            // Cleared first so a recycled row whose user or name is null does not keep the
            // previous comment's name.
            itemHolder.tv_name.setText("");
            // Comment type 1 shows the reply arrow and the replied-to name. Both badges start
            // hidden and are switched on only by a uid match against publicUid.
            if (item.getComment().getComment_type() == 1) {
                itemHolder.iv_icon_reply.setVisibility(View.VISIBLE);
                itemHolder.tv_name_reply.setVisibility(View.VISIBLE);
                itemHolder.mReplyAuthorFrom.setVisibility(View.GONE);
                itemHolder.mReplyAuthorTo.setVisibility(View.GONE);
                if (item.getUser() != null) {
                    if (item.getUser().getName() != null) {
                        // The from badge is checked only inside the non-null name branch, so a
                        // commenter with a null name gets no badge even when the uid matches.
                        if (adapter.publicUid == item.getUser().getUid()) {
                            itemHolder.mReplyAuthorFrom.setVisibility(View.VISIBLE);
                        }

                        itemHolder.tv_name.setText(item.getUser().getName());
                    }

                }
                // Marks the reply target as matching publicUid, whether or not the commenter has a
                // user record.
                if (adapter.publicUid == item.getComment().getTo_uid()) {
                    itemHolder.mReplyAuthorTo.setVisibility(View.VISIBLE);
                }
                itemHolder.tv_name_reply.setText(item.getComment().getTo_comment_name());


            } else {
                // For other comment types, the reply views and badges are reset first.
                itemHolder.iv_icon_reply.setVisibility(View.GONE);
                itemHolder.tv_name_reply.setVisibility(View.GONE);
                itemHolder.mReplyAuthorFrom.setVisibility(View.GONE);
                itemHolder.mReplyAuthorTo.setVisibility(View.GONE);
                if (item.getUser() != null) {
                    if (item.getUser().getName() != null) {
                        if (adapter.publicUid == item.getUser().getUid()) {
                            itemHolder.mReplyAuthorFrom.setVisibility(View.VISIBLE);
                        }

                        itemHolder.tv_name.setText(item.getUser().getName());

                    }
                }

            }
            // A config of 0 always shows the time. Otherwise DateUtil is given the creation time,
            // turned from seconds to milliseconds by the 1000 factor, and a true result hides the
            // time.
            int days = ConfigRepo.getInstance().get(mActivity).getLove_circle_date_config();
            boolean showDate;
            if (days == 0) {
                showDate = true;
            } else {
                boolean date = DateUtil.isMoreThanWeekAgo(item.getComment().getCreate_time() * 1000l, days);
                showDate = !date;
            }
            if (showDate) {
                SpannableString spannableString = MuMoonUtil.makeMuEmjSpannableStringTags(mActivity, item.getComment().getComment_content());
                // Two leading spaces part the suffix from the content, and the abode follows one
                // more space, or an empty string when there is no user.
                SpannableString spannableStringTime = new SpannableString("  " + DateUtil.getDynamicTime(new Date().getTime(), item.getComment().getCreate_time() * 1000l) + " " + (item.getUser() != null ? item.getUser().getAbode() : ""));
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(spannableString);

                spannableStringBuilder.append(spannableStringTime);
                // Both spans start at the content length, so only the appended suffix turns gray
                // and 12sp. For example, 10 characters of content and a 14-character suffix give
                // spans from 10 to 24. The exclusive flags keep text inserted at either edge
                // outside the spans.
                spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#90939A")), spannableString.length(), spannableString.length() + spannableStringTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableStringBuilder.setSpan(new AbsoluteSizeSpan(DisplayUtil.sp2px(mActivity, 12.0F)), spannableString.length(), spannableString.length() + spannableStringTime.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                itemHolder.tv_content.setText(spannableStringBuilder);
            } else {
                // Outside the window the row shows only the content, with no time or abode.
                itemHolder.tv_content.setText(MuMoonUtil.makeMuEmjSpannableStringTags(mActivity, item.getComment().getComment_content()));
            }

            // The listener captures the position at bind time, and that is the index subscribers
            // receive with the item.
            itemHolder.ll_all.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    EventBus.getDefault().post(new DynamicDetailEvent(position, item));
                }
            });

            // Returning true consumes the long press so the normal click listener does not also
            // fire.
            itemHolder.ll_all.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {

                    EventBus.getDefault().post(new DynamicLongClickEvent(position, item));

                    return true;
                }
            });


        }


        /**
         * tv_time is looked up but never set by this delegate, which puts the time into tv_content
         * instead.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_name_reply, tv_time, tv_content;
            ImageView iv_avatar;
            View iv_icon_reply, mReplyAuthorFrom, mReplyAuthorTo;
            ConstraintLayout ll_all;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                iv_icon_reply = itemView.findViewById(R.id.iv_icon_reply);
                tv_name_reply = itemView.findViewById(R.id.tv_name_reply);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                mReplyAuthorFrom = itemView.findViewById(R.id.mReplyAuthorFrom);
                mReplyAuthorTo = itemView.findViewById(R.id.mReplyAuthorTo);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_content = itemView.findViewById(R.id.tv_content);
                ll_all = itemView.findViewById(R.id.ll_all);

            }
        }

    }

    /**
     * Binds the PhoneDetailCommentBean entry: avatar, name, content built with its remind data,
     * and a separate time line.
     */
    public static class HeadDelegate extends BaseAdapterDelegate<HeadDelegate.ViewHolder> {

        UserInfo userInfo = UserRepo.getInstance().get(mActivity);
        DynamicCommentAdapter adapter;

        public HeadDelegate(Activity activity, int itemLayout, DynamicCommentAdapter adapter) {
            super(activity, itemLayout);
            this.adapter = adapter;
        }

        @Override
        protected ViewHolder onCreateViewHolder(View contentView) {
            return new ViewHolder(contentView);
        }

        @Override
        protected boolean isForViewType(List<DisplayItem> items, int position) {
            return items.get(position) instanceof PhoneDetailCommentBean;
        }

        @Override
        protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder holder, List<Object> payloads) {
            ViewHolder itemHolder = (ViewHolder) holder;
            final PhoneDetailCommentBean item = (PhoneDetailCommentBean) items.get(position);

            // The avatar is loaded only when a URL exists; unlike the comment rows, nothing is
            // requested for a null avatar.
            if (item.getAvatar() != null) {
                ILProxy.with(mActivity)

                        .placeholder(AvatarUtil.getAvatarPlaceholder(item.getSex(), true))
                        .show(item.getAvatar(), itemHolder.iv_avatar);
            }

            // Unlike the comment rows, this tap always navigates, passing the item's uid as given.
            itemHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    String json = AppJsonHelper.getUidJson(item.getUid());
                    ARouter.getInstance()
                            .build("/home/user_detail_activity")
                            .withString("extra_key_json", json)
                            .navigation();
                }
            });

            // Uses the same window rule as the comment rows, but here it controls tv_time's
            // visibility instead of building a suffix.
            int days = ConfigRepo.getInstance().get(mActivity).getLove_circle_date_config();
            if (days == 0) {
                itemHolder.tv_time.setVisibility(View.VISIBLE);
            } else {
                boolean result = DateUtil.isMoreThanWeekAgo(item.getCreate_time() * 1000l, days);
                if (result) {
                    itemHolder.tv_time.setVisibility(View.GONE);
                } else {
                    itemHolder.tv_time.setVisibility(View.VISIBLE);
                }

            }
            // The time text is set on every bind, whether or not the view is visible.
            itemHolder.tv_time.setText(DateUtil.getDynamicTime(new Date().getTime(), item.getCreate_time() * 1000l));
            itemHolder.tv_name.setText(item.getName());
            // make2 combines the content with the remind data, and ClickLinkMovementMethod is then
            // installed as the text view's movement method.
            itemHolder.tv_content.setText(MuMoonUtil.make2(mActivity, item.getContent(), item.getRemind()));
            itemHolder.tv_content.setMovementMethod(ClickLinkMovementMethod.getInstance());
        }


        /**
         * Has the same view ids as the comment holder because both use item_dynamic_comment; the
         * reply and badge views are looked up but never changed here.
         */
        static class ViewHolder extends RecyclerView.ViewHolder {
            TextView tv_name, tv_name_reply, tv_time, tv_content;
            ImageView iv_avatar;
            View iv_icon_reply, mReplyAuthorFrom, mReplyAuthorTo;
            ConstraintLayout ll_all;

            public ViewHolder(View itemView) {
                super(itemView);
                tv_name = itemView.findViewById(R.id.tv_name);
                iv_icon_reply = itemView.findViewById(R.id.iv_icon_reply);
                tv_name_reply = itemView.findViewById(R.id.tv_name_reply);
                iv_avatar = itemView.findViewById(R.id.iv_avatar);
                mReplyAuthorFrom = itemView.findViewById(R.id.mReplyAuthorFrom);
                mReplyAuthorTo = itemView.findViewById(R.id.mReplyAuthorTo);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_content = itemView.findViewById(R.id.tv_content);
                ll_all = itemView.findViewById(R.id.ll_all);

            }
        }

    }
}
