/*
 * Binds a video post: operate bar, comment list, thumbnail, rich text body and publish-time row.
 * Tapping the video area checks for a path URL. If the connection type is 0 it asks for
 * confirmation through a dialog, then routes to the video player with that URL. Tapping elsewhere
 * on the row opens the post detail screen with the post id as one-key JSON. The same last-row rule
 * as the other post delegates adds 130 dp below the last row.
 */
package com.selmetix.base.delegate;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.R;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.adapter.TaDynamicAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.layout.DynamicCommentList;
import com.selmetix.base.layout.DynamicPubTimeLayout;
import com.selmetix.base.layout.TaDynamicOperateBar;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.NetUtil;
import com.selmetix.base.widget.FolderTextView;
import com.selmetix.base.widget.MuMoonUtil;
import com.selmetix.view.util.TextUtil;

import java.util.HashMap;
import java.util.List;

public class MyTrendsVideoDelegate extends BaseAdapterDelegate<MyTrendsVideoDelegate.ViewHolder> {

    UserInfo userInfo;
    BaseDelegateRecyclerAdapter adapter;
    private boolean isSelf = false;

    public MyTrendsVideoDelegate(Activity context, int layoutResId, BaseDelegateRecyclerAdapter adapter, boolean isSelf) {
        super(context, layoutResId);
        this.adapter = adapter;
        this.isSelf = isSelf;
        ellipsizeMap = new HashMap<>();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected boolean isForViewType(List<DisplayItem> items, int position) {
        // Matches rows with code 2 through TaDynamicAdapter.setTypeByItem.
        return TaDynamicAdapter.setTypeByItem(items.get(position), 2);
    }

    private HashMap<String, Boolean> ellipsizeMap;

    @Override
    protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder i, List<Object> payloads) {
        // Refreshed on each bind. The operate bar, comment list and margin check all read this
        // copy.
        userInfo = UserRepo.getInstance().get(mActivity);

        ViewHolder holder = (ViewHolder) i;

        // Final so both click listeners can capture it. They read the video URL when tapped, not
        // at bind time.
        final DynamicsInfo model = (DynamicsInfo) items.get(position);

        holder.layout_dynamic_op_bar.setUserInfo(model, userInfo, position, isSelf);
        holder.layout_comment_list.setUserInfo(model, userInfo);

        // The thumbnail loads only when a video exists and its image URL passes TextUtil.notNull.
        if(model.getVideo() != null && TextUtil.notNull(model.getVideo().getImage_url())) {
            ILProxy.with(mActivity).show(model.getVideo().getImage_url(), holder.videoImage);
        } else {
            // Setting resource 0 clears the image, so a recycled holder never shows the thumbnail
            // of a post it showed before.
            holder.videoImage.setImageResource(0);
        }
        // The guard in this listener returns before any dialog or navigation when there is no
        // video or its path URL is null or empty.
        holder.videoBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(model == null || model.getVideo() == null || TextUtils.isEmpty(model.getVideo().getPath_url())) return;

                // ask for confirmation before playing without a connection type
                if(NetUtil.getConnectedType(mActivity) == 0) {
                    // Only the confirm listener leads to playback; no other listener is set on
                    // this dialog.
                    new AlertDialog.Builder(mActivity)
                            .setContent(R.string.no_wifi_tip)
                            .setConfirmClickListener(view -> onVideoClick(model.getVideo().getPath_url()))
                            .create().show();
                } else {
                    // With any other connection type the player opens at once.
                    onVideoClick(model.getVideo().getPath_url());
                }
            }
        });

        SpannableString make2 = MuMoonUtil.make2(mActivity, model.getDynamics().getContent(), model.getDynamics().getRemind());
        holder.expandable_tv.setText(make2);

        holder.layout_pub_time.setUserInfo(model);
        if (model.getDynamics().getType() == 2) {
            holder.layout_pub_time.setAnonymous(true);
        } else {
            holder.layout_pub_time.setAnonymous(false);
        }

        // Reassigned on each bind, like the video button, so the listener captures this position's
        // model.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fast repeat taps are dropped, so the detail screen opens once.
                if (FastClickUtil.isFastClick()) return;
                ARouter.getInstance().build("/trends/dynamic_detail_activity")
                        .withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDId()))
                        .navigation();


            }
        });

        // All must hold for the 130 dp margin: last position, not the viewer's own list, viewer
        // gender and author present, and genders unequal.
        if (position == (items.size() - 1) && !isSelf && userInfo != null && userInfo.getUser() != null && userInfo.getUser().getGender() != null
                && model.getUser() != null && !userInfo.getUser().getGender().equals(model.getUser().getGender())) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item_view.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtil.dip2px(mActivity, 130f);
            holder.item_view.setLayoutParams(layoutParams);
        } else {
            // Reset to 0 so a recycled holder loses a margin set for an earlier last row.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item_view.getLayoutParams();
            layoutParams.bottomMargin = 0;
            holder.item_view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Both the direct path and the dialog path end here. A null or empty URL returns without
     * navigating; otherwise the URL and a fixed title string go to the player route.
     */
    private void onVideoClick(String url) {
        if(TextUtils.isEmpty(url)) return;
        ARouter.getInstance().build("/user/mine_video_player_activity")
                .withString("url", url)
                .withString("title", "动态视频")
                .navigation();
    }

    /**
     * Views are looked up once. videoBtn is the tap target and videoImage shows the thumbnail.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TaDynamicOperateBar layout_dynamic_op_bar;
        RelativeLayout videoBtn;
        ImageView videoImage;
        DynamicCommentList layout_comment_list;
        DynamicPubTimeLayout layout_pub_time;
        FolderTextView expandable_tv;
        LinearLayout item_view;


        public ViewHolder(View itemView) {
            super(itemView);
            layout_dynamic_op_bar = itemView.findViewById(R.id.layout_dynamic_op_bar);
            videoBtn = itemView.findViewById(R.id.video_btn);
            videoImage = itemView.findViewById(R.id.video_image);
            layout_comment_list = itemView.findViewById(R.id.layout_comment_list);
            layout_pub_time = itemView.findViewById(R.id.layout_pub_time);
            expandable_tv = itemView.findViewById(R.id.expandable_tv);
            item_view = itemView.findViewById(R.id.item_view);
        }
    }

}
