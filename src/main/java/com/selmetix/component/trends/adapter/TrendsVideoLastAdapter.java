/*
 * Shows one pager page per DynamicsInfo item as a video feed card with cover, avatar, name, note
 * text, praise and comment counts, VIP badge and topic tag. Pages removed in destroyItem go into a
 * pool, and instantiateItem reuses them, getting each ViewHolder back from the view's tag. A page
 * adds a preload task for its video URL when it is built and removes it when it is destroyed.
 * Clicks either open ARouter routes or post events on RxBus and EventBus, and praise clicks change
 * the list items in place. getItemPosition returns POSITION_NONE, so notifyDataSetChanged rebuilds
 * every page through the pool.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.opensource.svgaplayer.SVGAImageView;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.Md5Util;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.SvgaPlayer;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.widget.FolderTextView;
import com.selmetix.base.widget.MuMoonUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;
import com.selmetix.component.trends.cache.PreloadManager;
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent;
import com.selmetix.component.trends.event.TrendVideoGoCommentEvent;
import com.selmetix.component.trends.utils.DynamicUtil;
import com.selmetix.component.trends.widget.TrendsVideoView;
import com.selmetix.component.trends.widget.VideoLoadingProgressbar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TrendsVideoLastAdapter extends PagerAdapter {

    /**
     * The list is held by reference. getCount reads its size on each call, and praise clicks
     * change its items directly.
     */
    private List<DynamicsInfo> mVideoBeans;
    private Context mContext;
    /**
     * Holds views released by destroyItem, and instantiateItem takes from the front. Each pooled
     * view carries its ViewHolder as its tag, set in the ViewHolder constructor.
     */
    private List<View> mViewPool = new ArrayList<>();
    /**
     * One player shared by all pages, used only for the like animation.
     */
    private SvgaPlayer mSvgaPlayer = null;

    public TrendsVideoLastAdapter(List<DynamicsInfo> mList, Context mContext) {
        this.mVideoBeans = mList;
        this.mContext = mContext;
        mSvgaPlayer = new SvgaPlayer(mContext);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return mVideoBeans == null ? 0 : mVideoBeans.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        View itemView = null;
        // Pooled views were removed from the container in destroyItem, so they can be added again
        // below.
        if (mViewPool.size() > 0) {
            itemView = mViewPool.get(0);
            mViewPool.remove(0);
        }
        ViewHolder holder = null;
        if (itemView == null) {
            itemView = LayoutInflater.from(context).inflate(R.layout.item_trends_video_last, container, false);
            holder = new ViewHolder(itemView);
        } else {
            // The cast holds because the ViewHolder constructor tagged the view when it was first
            // inflated.
            holder = (ViewHolder) itemView.getTag();
        }
        final ViewHolder viewHolder = holder;
        // The position is not range-checked here, unlike in destroyItem.
        final DynamicsInfo model = mVideoBeans.get(position);
        // All binding in this branch depends on the item having a video, including adding the page
        // to the container.
        if (model != null && model.getVideo() != null) {
            // 预加载
            PreloadManager.getInstance(context).addPreloadTask(model.getVideo().getPath_url(), position);
            // 显示封面图
            if (TextUtils.isEmpty(model.getVideo().getImage_url())) {
                viewHolder.mThumb.setVisibility(View.GONE);
            } else {
                ILProxy.with(context).placeholder(R.drawable.placeholder_bg).show(model.getVideo().getImage_url(), viewHolder.mThumb);
                viewHolder.mThumb.setVisibility(View.VISIBLE);
            }
            // The transition name is the MD5 hex of the video URL, so the same URL always gives
            // the same name and different URLs give different names.
            ViewCompat.setTransitionName(viewHolder.mThumb, Md5Util.md5Hex(model.getVideo().getPath_url()));
            // The placeholder avatar is picked from the user's gender, with the two flags passed
            // as they stand.
            int avatarId = AvatarUtil.getAvatarPlaceholder(model.getUser().getGender(), false, true);
            ILProxy.with(context).placeholder(avatarId).show(model.getUser().getAvatar(), viewHolder.ivHeader);
            // make2 builds the note text from the content and remind data, drawn in white.
            SpannableString string = MuMoonUtil.make2(context, model.getDynamics().getContent(), model.getDynamics().getRemind(), Color.parseColor("#FFFFFF"));
            viewHolder.tv_note.setText(string);
            // Records which list index this holder now shows, because pooled holders move between
            // positions.
            viewHolder.mPosition = position;
            container.addView(itemView);
            viewHolder.tv_name.setText(model.getUser().getName());
            viewHolder.tv_note.setOnClickListener((view) -> {
                ARouter.getInstance().build("/trends/dynamic_detail_activity").withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDId())).navigation();
            });
            // A count of zero shows the bare label. Any other count goes through formatCount,
            // which combines the count with the same label.
            if (model.getDynamics().getPraiseNum() == 0) {
                viewHolder.tv_op_zan.setText("点赞");
            } else {
                viewHolder.tv_op_zan.setText(DynamicUtil.Companion.formatCount(model.getDynamics().getPraiseNum(), "点赞"));
            }
            // The activated state of the praise icon mirrors isPraised, so a reused view drops the
            // previous page's state.
            if (model.isPraised()) {
                viewHolder.zan.setActivated(true);
            } else {
                viewHolder.zan.setActivated(false);
            }
            int commentNum = model.getDynamics().getCommentNum();
            if (commentNum > 0) {
                viewHolder.tv_op_comment.setText(DynamicUtil.Companion.formatCount(commentNum, "评论"));
            } else {
                viewHolder.tv_op_comment.setText("评论");
            }
            if (model.getUser().isGoldVip()) {
                viewHolder.vip_icon.setVisibility(View.VISIBLE);
                viewHolder.vip_icon.setImageResource(R.drawable.base_icon_vip_status_gold);
            } else if (model.getUser().isNormalVip()) {
                viewHolder.vip_icon.setVisibility(View.VISIBLE);
                viewHolder.vip_icon.setImageResource(R.drawable.base_icon_vip_status_normal);
            } else {
                viewHolder.vip_icon.setVisibility(View.GONE);
            }

            //话题
            String topicTitle = model.getTopic().getTopic().getTitle();
            if (TextUtils.isEmpty(topicTitle)) {
                viewHolder.tv_theme.setVisibility(View.GONE);
            } else {
                viewHolder.tv_theme.setVisibility(View.VISIBLE);
                viewHolder.tv_theme.setText("# " + topicTitle);
            }
        }
        // This listener and those below are set outside the video check, so they run for every
        // page and replace the listeners a reused view had before.
        viewHolder.ivHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For type 2 dynamics a toast appears instead of the profile route. The
                // container's context is cast to Activity for the toast.
                if (model.getDynamics().getType() == 2) {
                    ToastUtil2.showToast((Activity) context, "  无法查看匿名用户信息");
                    return;
                }
                ARouter.getInstance().build("/home/user_detail_activity")
                        .withString("extra_key_json", AppJsonHelper.getUidJson(model.getUser().getUid() + ""))
                        .navigation();
            }
        });
        // Toggles praise locally before any server reply. For example, with 5 praises and not
        // praised, a tap sets praised, makes the count 6, activates the icon, plays the animation
        // and shows the label for 6.
        viewHolder.zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null && model.getUser() != null) {
                    if (model.isPraised()) {
                        model.setPraised(!model.isPraised());
                        model.getDynamics().setPraiseNum(model.getDynamics().getPraiseNum() - 1);
                        viewHolder.zan.setActivated(false);
                        // When praise is removed, DynamicAllEvent is posted at once. When praise
                        // is added, the same event waits until the animation finishes.
                        RxBus.getInstance().post(new DynamicAllEvent(model.getUser().getUid(), model.getDynamics().getDId(), position, 1));
                        // The event carries the context's hash code so the sending screen can be
                        // identified, plus the d_id, the new praised flag and the new count.
                        EventBus.getDefault().post(new ResultDynamicPraiseEvent(context.hashCode(), model.getDynamics().getDId(), false, model.getDynamics().getPraiseNum()));
                    } else {
                        model.setPraised(!model.isPraised());
                        model.getDynamics().setPraiseNum(model.getDynamics().getPraiseNum() + 1);
                        viewHolder.svgaImageView.setVisibility(View.VISIBLE);
                        viewHolder.zan.setActivated(true);
                        viewHolder.svgaImageView.setVisibility(View.VISIBLE);
                        EventBus.getDefault().post(new ResultDynamicPraiseEvent(context.hashCode(), model.getDynamics().getDId(), true, model.getDynamics().getPraiseNum()));
                        // The animation plays on the shared player, and onFinished hides the
                        // animation view again.
                        mSvgaPlayer.play("dynamic_svga_like.svga", viewHolder.svgaImageView, new SvgaPlayer.SimpleSVGACallback() {
                            @Override
                            public void onFinished() {
                                RxBus.getInstance().post(new DynamicAllEvent(model.getUser().getUid(), model.getDynamics().getDId(), position, 1));
                                viewHolder.svgaImageView.setVisibility(View.GONE);
                            }
                        });
                    }
                    // The label is refreshed with the same rule used when binding. Going from 1 to
                    // 0 therefore shows the bare label.
                    if (model.getDynamics().getPraiseNum() == 0) {
                        viewHolder.tv_op_zan.setText("点赞");
                    } else {
                        viewHolder.tv_op_zan.setText(DynamicUtil.Companion.formatCount(model.getDynamics().getPraiseNum(), "点赞"));
                    }
                }
            }
        });

        // 话题点击
        viewHolder.tv_theme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model's topic object is put into Params and sent to the topic list route as
                // JSON.
                TopicDynamicListActivity.Params mParams = new TopicDynamicListActivity.Params();
                mParams.setTopic(model.getTopic().getTopic());
                ARouter.getInstance().build("/trends/topic_dynamic_list_activity")
                        .withString("extra_key_json", JsonParser.object2Json(mParams))
                        .navigation();
            }
        });

        viewHolder.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model != null && model.getUser() != null) {
                    // The last argument is 0 here and 1 in the praise paths, which tells the RxBus
                    // subscriber which action was taken.
                    RxBus.getInstance().post(new DynamicAllEvent(model.getUser().getUid(), model.getDynamics().getDId(), position, 0));
                }
            }
        });

        viewHolder.comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment event carries no data, so the subscriber must know which page is
                // current on its own.
                RxBus.getInstance().post(new TrendVideoGoCommentEvent());
            }
        });

        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The object is the view returned by instantiateItem, since isViewFromObject compares by
        // identity.
        View itemView = (View) object;
        container.removeView(itemView);
        // If the list has shrunk below this position, no preload task is removed, but the view
        // still goes back into the pool. The lookup uses the list as it is now, so it finds
        // whatever item holds this index.
        if (mVideoBeans.size() > position) {
            DynamicsInfo model = mVideoBeans.get(position);
            if (model != null && model.getVideo() != null && model.getVideo().getPath_url() != null) {
                PreloadManager.getInstance(container.getContext()).removePreloadTask(model.getVideo().getPath_url());
            }
        }
        // The pool grows by one on each destroy and shrinks by one on each reuse.
        mViewPool.add(itemView);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        // Every page is treated as changed on notifyDataSetChanged, so it is destroyed and built
        // again.
        return POSITION_NONE;
    }

    /**
     * Caches the page's child views so a pooled view can be bound again without new lookups.
     */
    public static class ViewHolder {

        public ImageView ivHeader;
        public TextView tv_name;
        public FolderTextView tv_note;
        public ImageView zan;
        public TextView tv_op_zan;
        private ImageView comment;
        public TextView tv_op_comment;
        public ImageView more;
        public int mPosition;

        public SVGAImageView svgaImageView;
        public ImageView vip_icon;

        public TextView tv_theme; // 话题
        public FrameLayout mPlayerContainer;
        public TrendsVideoView trendsVideoView;
        public ImageView mThumb;
        public SeekBar seekBar;

        public VideoLoadingProgressbar pbLoading;
        public ImageView mPlayBtn;

        ViewHolder(View itemView) {
            vip_icon = itemView.findViewById(R.id.vip_icon);
            ivHeader = itemView.findViewById(R.id.iv_header);
            tv_op_zan = itemView.findViewById(R.id.tv_zan);
            zan = itemView.findViewById(R.id.zan);
            svgaImageView = itemView.findViewById(R.id.iv_svga);
            tv_op_comment = itemView.findViewById(R.id.tv_comment);
            more = itemView.findViewById(R.id.more);
            comment = itemView.findViewById(R.id.comment);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_note = itemView.findViewById(R.id.tv_note);
            trendsVideoView = itemView.findViewById(R.id.tvv);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // The thumbnail, seek bar, loading bar and play button are looked up inside the video
            // widget, not across the whole item.
            mThumb = trendsVideoView.findViewById(R.id.iv_thumb);
            seekBar = trendsVideoView.findViewById(R.id.seek_bar);
            tv_theme = itemView.findViewById(R.id.tv_theme);
            pbLoading = trendsVideoView.findViewById(R.id.pbLoading);
            mPlayBtn = trendsVideoView.findViewById(R.id.play_btn);
            // This tag is how instantiateItem gets the holder back from a pooled view.
            itemView.setTag(this);
        }
    }
}
