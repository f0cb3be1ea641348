/*
 * Binds one feed row for a DynamicsInfo item, filling the vote block, action bar, comment list and
 * publish time. It is one delegate in a delegate-based RecyclerView adapter. isForViewType decides
 * whether this delegate owns a row, onCreateViewHolder wraps the inflated view, and
 * onBindViewHolder fills it on every show or recycle. The current user is fetched from UserRepo at
 * each bind and passed to every sub-layout along with the item.
 */
package com.selmetix.base.delegate;

import android.app.Activity;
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
import com.selmetix.base.layout.TaDynamicOperateBar;
import com.selmetix.base.layout.VoteLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.DisplayUtil;

import java.util.HashMap;
import java.util.List;

public class MyTrendsVoteOnlyDelegate extends BaseAdapterDelegate<MyTrendsVoteOnlyDelegate.ViewHolder> {
    BaseDelegateRecyclerAdapter adapter;
    UserInfo userInfo;
    private boolean isSelf = false;
    private HashMap<String, Boolean> ellipsizeMap;
    public MyTrendsVoteOnlyDelegate(Activity activity, int layoutResource, BaseDelegateRecyclerAdapter adapter,boolean isSelf) {
        super(activity,layoutResource);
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
        // Owns the row when TaDynamicAdapter.setTypeByItem accepts the item with type code 11;
        // MyTrendsVoteNoOnlyDelegate uses 12.
        return TaDynamicAdapter.setTypeByItem(items.get(position), 11);
    }

    @Override
    protected void onBindViewHolder(List<DisplayItem> items, int i, RecyclerView.ViewHolder holder, List<Object> payloads) {
        // Refreshed on each bind, so later binds see changes to the stored user; the result may be
        // null.
        userInfo = UserRepo.getInstance().get(mActivity);
        final ViewHolder viewHolder = ((ViewHolder) holder);
        // Relies on isForViewType matching only DynamicsInfo items; anything else fails with
        // ClassCastException.
        final DynamicsInfo model = (DynamicsInfo) items.get(i);
        // Because views are reused, a null or empty votes list must explicitly hide the block, or
        // votes from a previously bound item stay visible. This delegate passes false as the third
        // argument, where the sibling passes true.
        if(model.getVotes() != null && model.getVotes().size()>0) {
            viewHolder.layout_vote.setUserInfo(model,userInfo,false);
            viewHolder.layout_vote.setVisibility(View.VISIBLE);
        }else{
            viewHolder.layout_vote.setVisibility(View.GONE);
        }
        viewHolder.layout_dynamic_op_bar.setUserInfo(model,userInfo,i,isSelf);
        viewHolder.layout_comment_list.setUserInfo(model,userInfo);
        viewHolder.layout_pub_time.setUserInfo(model);
        // The listener is replaced at every bind and closes over this bind's model, so taps go to
        // the item currently shown. The route extra is a JSON with the single key d_id.
        viewHolder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance()
                        .build("/trends/dynamic_detail_activity")
                        .withString("extra_key_json", AppJsonHelper.getSingleKeyJson(
                                "d_id",model.getDynamics().getDId()))
                        .navigation();
            }
        });
        // A 130dp bottom margin goes only on the last row, and only when viewing another user's
        // list whose gender differs from the current user's. A missing user or gender gets none.
        if (i == items.size()-1 && !isSelf && userInfo != null && userInfo.getUser() != null && userInfo.getUser().getGender() != null
                && model.getUser() != null && !userInfo.getUser().getGender().equals(model.getUser().getGender())) {
            // The cast works only while item_view is the view whose parent is the RecyclerView.
            // Example: in a list of 5 items, only i = 4 can get the margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.item_view.getLayoutParams();
            params.bottomMargin = DisplayUtil.dip2px(mActivity,130);
            viewHolder.item_view.setLayoutParams(params);
        }else{
            // Setting 0 explicitly clears a 130dp margin that a recycled holder may carry from an
            // earlier last-row bind.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) viewHolder.item_view.getLayoutParams();
            params.bottomMargin = 0;
            viewHolder.item_view.setLayoutParams(params);
        }

    }

    /**
     * Child views are found once when the holder is built; each cast requires the id to hold that
     * view type.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_view;
        TextView tv_sub_title;

        VoteLayout layout_vote;

        TaDynamicOperateBar layout_dynamic_op_bar;

        DynamicCommentList layout_comment_list;

        DynamicPubTimeLayout layout_pub_time;



        public ViewHolder(View itemView) {
            super(itemView);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
            tv_sub_title = (TextView) itemView.findViewById(R.id.tv_sub_title);
            layout_vote = (VoteLayout) itemView.findViewById(R.id.layout_vote);
            layout_dynamic_op_bar = (TaDynamicOperateBar) itemView.findViewById(R.id.layout_dynamic_op_bar);
            layout_comment_list = (DynamicCommentList) itemView.findViewById(R.id.layout_comment_list);
            layout_pub_time = (DynamicPubTimeLayout) itemView.findViewById(R.id.layout_pub_time);
        }
    }
}
