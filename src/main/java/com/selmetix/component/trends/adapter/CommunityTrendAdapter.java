/*
 * Binds each DynamicsInfo item into a cell with one image, a video marker, a voice-length tag and
 * a leading spacer. onBindViewHolder picks the image source from the item's imageVideo code. Every
 * cell click goes to the topic dynamic list through ARouter, using one topic held by the adapter.
 * That topic is shared by all rows and comes only from setDynamicsTopics, so it must be set before
 * taps can navigate; until then taps do nothing.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.DynamicsTopics;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.activity.TopicDynamicListActivity;

/**
 * Rows come from the base class's item list through getItem, and the mActivity used for image
 * loading is also supplied by BaseRecyclerAdapter.
 */
public class CommunityTrendAdapter extends BaseRecyclerAdapter<DynamicsInfo, CommunityTrendAdapter.ViewHolder> {


    private Context context;

    /**
     * Topic sent by every row's click; it stays null until setDynamicsTopics is called, and while
     * it is null clicks do nothing.
     */
    private DynamicsTopics dynamicsTopics;

    /**
     * Fixes the layout to item_community_trend and also stores the activity as context, which the
     * two-argument constructor does not do.
     */
    public CommunityTrendAdapter(Activity context) {
        this(context, R.layout.item_community_trend);
        this.context = context;
    }

    /**
     * Lets callers pass another row layout. Binding calls setVisibility on v_space, ll_vioce_tag
     * and iv_video_tag, so that layout needs those ids as well as ivg and tv_viuce_time.
     */
    public CommunityTrendAdapter(Activity activity, int itemLayoutId) {
        super(activity, itemLayoutId);
    }


    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DynamicsInfo item = getItem(position);
        // Both branches are needed because holders are recycled. The spacer shows only for the
        // first row and must be hidden again when the holder is reused at another position.
        if (position == 0) {
            holder.v_space.setVisibility(View.VISIBLE);
        } else {
            holder.v_space.setVisibility(View.GONE);
        }
        // Each branch sets both tag views so a recycled holder keeps no tag from its previous
        // item. Codes 0, 5 and any unlisted value show the author's avatar. getDynamics() must be
        // non-null for every item because it is read before any check.
        if (item.getDynamics().getImageVideo() == 0) {
            holder.ll_vioce_tag.setVisibility(View.GONE);
            holder.iv_video_tag.setVisibility(View.GONE);
            ILProxy.with(mActivity)
                    .placeholder(R.drawable.placeholder_bg)
                    .show(item.getUser().getAvatar(), holder.ivg);

        } else if (item.getDynamics().getImageVideo() == 1) {//dynamic only picture
            holder.ll_vioce_tag.setVisibility(View.GONE);
            holder.iv_video_tag.setVisibility(View.GONE);
            // Falls back to the avatar when the image list is null or empty, so index 0 is read
            // only when at least one image exists.
            if (item.getImages() != null && item.getImages().size() > 0) {
                ILProxy.with(mActivity)

                        .placeholder(R.drawable.placeholder_bg)
                        .show(item.getImages().get(0), holder.ivg);

            } else {
                ILProxy.with(mActivity)

                        .placeholder(R.drawable.placeholder_bg)
                        .show(item.getUser().getAvatar(), holder.ivg);
            }

        } else if (item.getDynamics().getImageVideo() == 2 || item.getDynamics().getImageVideo() == 3) {//dynamic with video
            holder.ll_vioce_tag.setVisibility(View.GONE);
            holder.iv_video_tag.setVisibility(View.VISIBLE);
            // The cover comes from getVideo(), which must be non-null for codes 2 and 3, and
            // unlike the other branches no placeholder is set.
            ILProxy.with(mActivity)
                    .show(item.getVideo().getImage_url(), holder.ivg);

        } else if (item.getDynamics().getImageVideo() == 4) {//dynamic only vioce
            holder.ll_vioce_tag.setVisibility(View.VISIBLE);
            // The length is shown as the size plus "s", so a size of 15 gives "15s". Other
            // branches hide the container, so stale text here is never visible.
            holder.tv_viuce_time.setText(item.getVoice().getSize() + "s");
            holder.iv_video_tag.setVisibility(View.GONE);
            ILProxy.with(mActivity)
                    .placeholder(R.drawable.placeholder_bg)
                    .show(item.getUser().getAvatar(), holder.ivg);
        } else if (item.getDynamics().getImageVideo() == 5) {
            holder.ll_vioce_tag.setVisibility(View.GONE);
            holder.iv_video_tag.setVisibility(View.GONE);
            ILProxy.with(mActivity)
                    .placeholder(R.drawable.placeholder_bg)
                    .show(item.getUser().getAvatar(), holder.ivg);
        } else {
            holder.ll_vioce_tag.setVisibility(View.GONE);
            holder.iv_video_tag.setVisibility(View.GONE);
            ILProxy.with(mActivity)

                    .placeholder(R.drawable.placeholder_bg)
                    .show(item.getUser().getAvatar(), holder.ivg);
        }
        // Each bind replaces the previous listener. The topic is read when the cell is tapped, not
        // at bind time, so a later setDynamicsTopics also affects rows already on screen.
        holder.itemView.setOnClickListener((view) -> {
            if (dynamicsTopics != null) {
                TopicDynamicListActivity.Params params = new TopicDynamicListActivity.Params();
                params.setTopic(dynamicsTopics.getTopic());
                ARouter.getInstance()
                        .build("/trends/topic_dynamic_list_activity")
                        .withString("extra_key_json", JsonParser.object2Json(params))
                        .navigation();
            }

        });
    }

    /**
     * Looks up the five child views once per inflated row so later binds do not search the view
     * tree.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivg, iv_video_tag;

        private LinearLayout ll_vioce_tag;
        private TextView tv_viuce_time;
        private View v_space;


        public ViewHolder(View itemView) {
            super(itemView);
            v_space = itemView.findViewById(R.id.v_space);
            ivg = itemView.findViewById(R.id.ivg);
            ll_vioce_tag = itemView.findViewById(R.id.ll_vioce_tag);
            tv_viuce_time = itemView.findViewById(R.id.tv_viuce_time);
            iv_video_tag = itemView.findViewById(R.id.iv_video_tag);

        }
    }

    /**
     * Does not refresh the list; it changes only what the next click sends.
     */
    public void setDynamicsTopics(DynamicsTopics dynamicsTopics) {
        this.dynamicsTopics = dynamicsTopics;
    }
}
