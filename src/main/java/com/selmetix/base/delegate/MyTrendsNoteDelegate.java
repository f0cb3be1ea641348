/*
 * Binds a text post in a RecyclerView list of posts. The holder looks up its child views once, and
 * each bind fills the operate bar, comment list, rich text body and publish-time row from a
 * DynamicsInfo. The photo grid and subtitle are hidden on every bind, so this row shows no images.
 * A tap on the row opens the post detail screen by route, passing the post id as a one-key JSON
 * string. The last row gets extra bottom space only when the viewer is looking at another user's
 * list and their genders differ.
 */
package com.selmetix.base.delegate;

import android.app.Activity;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.R;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.adapter.TaDynamicAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.layout.DynamicCommentList;
import com.selmetix.base.layout.DynamicPubTimeLayout;
import com.selmetix.base.layout.MultiImageView;
import com.selmetix.base.layout.TaDynamicOperateBar;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.widget.FolderTextView;
import com.selmetix.base.widget.MuMoonUtil;

import java.util.HashMap;
import java.util.List;

public class MyTrendsNoteDelegate extends BaseAdapterDelegate<MyTrendsNoteDelegate.ViewHolder> {

    /**
     * Reloaded from UserRepo at the start of every bind, so it holds the viewer's record as of the
     * latest bind, not as of construction.
     */
    UserInfo userInfo;
    BaseDelegateRecyclerAdapter adapter;
    /**
     * Passed to the operate bar and checked in the bottom-margin rule. When true, the last row
     * never gets the extra margin.
     */
    private boolean isSelf = false;

    public MyTrendsNoteDelegate(Activity context, int layoutResId, BaseDelegateRecyclerAdapter adapter, boolean isSelf) {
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
        // Returns whatever TaDynamicAdapter.setTypeByItem reports for this item with code 0. The
        // video, voice and PK delegates pass 2, 4 and 5 instead.
        return TaDynamicAdapter.setTypeByItem(items.get(position), 0);
    }

    private HashMap<String, Boolean> ellipsizeMap;

    @Override
    protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder i, List<Object> payloads) {
        userInfo = UserRepo.getInstance().get(mActivity);
        ViewHolder holder = (ViewHolder) i;

        // Final so the click listener below can capture it. The cast throws ClassCastException if
        // the item is any other kind of DisplayItem.
        final DynamicsInfo model = (DynamicsInfo) items.get(position);

        holder.layout_dynamic_op_bar.setUserInfo(model, userInfo, position, isSelf);
        holder.layout_comment_list.setUserInfo(model, userInfo);

        // Hidden again on each bind because holders are recycled, so this row type never shows
        // them.
        holder.multiImageView.setVisibility(View.GONE);
        holder.tv_sub_title.setVisibility(View.GONE);

        // MuMoonUtil.make2 combines the content and remind data into one SpannableString for the
        // folding text view.
        SpannableString make2 = MuMoonUtil.make2(mActivity, model.getDynamics().getContent(), model.getDynamics().getRemind());
        holder.expandable_tv.setText(make2);

        holder.layout_pub_time.setUserInfo(model);
        // A post of type 2 puts the publish-time row in anonymous mode, and every other type turns
        // that mode off. This also undoes state left by an earlier bind of a recycled holder.
        if (model.getDynamics().getType() == 2) {
            holder.layout_pub_time.setAnonymous(true);
        } else {
            holder.layout_pub_time.setAnonymous(false);
        }

        // Set again on each bind so the listener captures this position's model, not one from an
        // earlier bind.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap that FastClickUtil flags as too quick is dropped, so a double tap opens
                // the detail screen once.
                if (FastClickUtil.isFastClick()) return;
                ARouter.getInstance().build("/trends/dynamic_detail_activity")
                        .withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDId()))
                        .navigation();


            }
        });

        // Every clause must hold: last position, not the viewer's own list, viewer, viewer gender
        // and author all present, and the two genders unequal. With 6 items only position 5 can
        // qualify. The null checks run before the equals call.
        if (position == (items.size() - 1) && !isSelf && userInfo != null && userInfo.getUser() != null && userInfo.getUser().getGender() != null
                && model.getUser() != null && !userInfo.getUser().getGender().equals(model.getUser().getGender())) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item_view.getLayoutParams();
            // 130 dp converted to pixels for this screen by DisplayUtil.dip2px.
            layoutParams.bottomMargin = DisplayUtil.dip2px(mActivity, 130f);
            holder.item_view.setLayoutParams(layoutParams);
        } else {
            // Setting the margin back to 0 matters because a recycled holder may still carry the
            // 130 dp margin from a last row it showed before.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item_view.getLayoutParams();
            layoutParams.bottomMargin = 0;
            holder.item_view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Child views are found once at creation so that every bind reuses them instead of searching
     * the view tree.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TaDynamicOperateBar layout_dynamic_op_bar;
        MultiImageView multiImageView;
        DynamicCommentList layout_comment_list;
        DynamicPubTimeLayout layout_pub_time;
        FolderTextView expandable_tv;
        LinearLayout item_view;
        TextView tv_sub_title;

        public ViewHolder(View itemView) {
            super(itemView);
            layout_dynamic_op_bar = itemView.findViewById(R.id.layout_dynamic_op_bar);
            multiImageView = itemView.findViewById(R.id.miv_photo);
            layout_comment_list = itemView.findViewById(R.id.layout_comment_list);
            layout_pub_time = itemView.findViewById(R.id.layout_pub_time);
            expandable_tv = itemView.findViewById(R.id.expandable_tv);
            item_view = itemView.findViewById(R.id.item_view);
            tv_sub_title = itemView.findViewById(R.id.tv_sub_title);
        }
    }

}
