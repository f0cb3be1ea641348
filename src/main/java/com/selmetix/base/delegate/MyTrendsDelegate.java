/*
 * Binds one kind of dynamics item in a delegate-based RecyclerView adapter. isForViewType lets
 * TaDynamicAdapter.setTypeByItem decide, with code 1, which items this delegate draws, and
 * onBindViewHolder fills the holder from a DynamicsInfo. Each bind reads the current user from
 * UserRepo and hands model and user to the operate bar and comment list. It then shows images,
 * content text and publish time, and wires taps to a gallery preview or to the detail screen
 * through ARouter. The last row can get an extra bottom margin, depending on isSelf and the
 * genders of the two users.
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
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.layout.DynamicCommentList;
import com.selmetix.base.layout.DynamicPubTimeLayout;
import com.selmetix.base.layout.MultiImageView;
import com.selmetix.base.layout.TaDynamicOperateBar;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.widget.FolderTextView;
import com.selmetix.base.widget.MuMoonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyTrendsDelegate extends BaseAdapterDelegate<MyTrendsDelegate.ViewHolder> {
    private HashMap<String, Boolean> ellipsizeMap;
    BaseDelegateRecyclerAdapter adapter;
    /**
     * When true, this is passed on to the operate bar, and the last row never gets the extra
     * bottom margin.
     */
    private boolean isSelf = false;

    public MyTrendsDelegate(Activity activity, int layoutRes, BaseDelegateRecyclerAdapter adapter, boolean isSelf) {
        super(activity, layoutRes);
        this.adapter = adapter;
        this.isSelf = isSelf;
        ellipsizeMap = new HashMap<>();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    protected boolean isForViewType(List<DisplayItem> list, int position) {
        // The item at position is passed with code 1, and the returned flag decides whether this
        // delegate handles it.
        return TaDynamicAdapter.setTypeByItem(list.get(position), 1);
    }

    @Override
    protected void onBindViewHolder(List<DisplayItem> list, int position, RecyclerView.ViewHolder holder1, List<Object> payloads) {
        // The margin check below guards userInfo, its user and its gender against null, so a
        // missing user only leads to a margin of 0.
        UserInfo userInfo = UserRepo.getInstance().getWithSafe(mActivity);
        ViewHolder holder = (ViewHolder) holder1;
        // The cast relies on isForViewType having routed only DynamicsInfo items to this delegate.
        DynamicsInfo model = (DynamicsInfo) list.get(position);
        holder.layout_dynamic_op_bar.setUserInfo(model, userInfo, position, isSelf);
        holder.layout_comment_list.setUserInfo(model, userInfo);
        holder.multiImageView.setImageUrl((ArrayList<String>) model.getImages());
        holder.multiImageView.setVisibility(View.VISIBLE);
        // The listener's own position is the index of the tapped image and shadows the adapter
        // position. That index is what previewClick receives.
        holder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageView multiImageView, View view, int position) {
                previewClick(model, position);
            }
        });
        // This delegate never shows the subtitle, and it hides it on every bind.
        holder.tv_sub_title.setVisibility(View.GONE);
        // MuMoonUtil.make2 combines the content and remind data into one styled string.
        SpannableString spannableString = MuMoonUtil.make2(mActivity, model.getDynamics().getContent(), model.getDynamics().getRemind());
        holder.expandable_tv.setText(spannableString);
        holder.layout_pub_time.setUserInfo(model);
        // Both branches set the flag, so a recycled holder never keeps the anonymous state of an
        // earlier item. The anonymous case is chosen when the type equals 2.
        if (model.getDynamics().getType()==2){
            holder.layout_pub_time.setAnonymous(true);
        }else {
            holder.layout_pub_time.setAnonymous(false);
        }
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil reports as too quick are dropped, so a double tap does
                // not open the detail screen twice.
                if (FastClickUtil.isFastClick()) return;
                // The dynamic id goes into the extra extra_key_json, built by
                // AppJsonHelper.getSingleKeyJson under key d_id.
                ARouter.getInstance().build("/trends/dynamic_detail_activity").withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDId())).navigation();
            }
        });
        // Extra bottom space under the last item when viewing another user of the opposite gender
        if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getGender() != null && model.getUser() != null && position == list.size() - 1 && !isSelf) {
            // Example: on the last row of another user's list with genders that differ, the margin
            // becomes 130 dp. With equal genders it is set to 0.
            if (!userInfo.getUser().getGender().equals(model.getUser().getGender())) {
                RecyclerView.LayoutParams params =(RecyclerView.LayoutParams) holder.item_view. getLayoutParams();
                // DisplayUtil.dip2px converts the 130 dp into pixels for the current screen.
                params.bottomMargin = DisplayUtil.dip2px(mActivity, 130);
                holder.item_view.setLayoutParams(params);
            } else {
                RecyclerView.LayoutParams params =(RecyclerView.LayoutParams) holder.item_view. getLayoutParams();
                // Resetting to 0 matters because the holder may have been recycled from a row that
                // had the 130 dp margin.
                params.bottomMargin = 0;
                holder.item_view.setLayoutParams(params);
            }

        }
        else {
            // Every other row, and every row in the user's own list, also resets the margin to 0
            // for the same recycling reason.
            RecyclerView.LayoutParams params =(RecyclerView.LayoutParams) holder.item_view. getLayoutParams();
            params.bottomMargin = 0;
            holder.item_view.setLayoutParams(params);
        }


    }

    /**
     * Wraps each image URL in an UploadPhoto and opens the gallery at the tapped index. A null
     * model or null image list leaves the list empty, and then no preview opens.
     */
    private void previewClick(DynamicsInfo model, int position) {
        List<UploadPhoto> lis = new ArrayList<>();
        if (model != null && model.getImages() != null) {
            for (int i = 0; i < model.getImages().size(); i++) {
                lis.add(new UploadPhoto(model.getImages().get(i)));
            }
        }
        if (!CollectionUtil.isEmpty(lis)) {
            GalleryHelper.Companion.preview(mActivity, lis, position);
        }

    }

    /**
     * Looks up all child views once per created holder, so binding makes no findViewById calls.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout item_view;
        DynamicPubTimeLayout layout_pub_time;
        FolderTextView expandable_tv;
        TaDynamicOperateBar layout_dynamic_op_bar;
        TextView tv_sub_title;
        MultiImageView multiImageView;
        DynamicCommentList layout_comment_list;

        public ViewHolder(View view) {
            super(view);
            layout_dynamic_op_bar = view.findViewById(R.id.layout_dynamic_op_bar);
            multiImageView = view.findViewById(R.id.miv_photo);
            layout_comment_list = view.findViewById(R.id.layout_comment_list);
            layout_pub_time = view.findViewById(R.id.layout_pub_time);
            expandable_tv = view.findViewById(R.id.expandable_tv);
            tv_sub_title = view.findViewById(R.id.tv_sub_title);
            item_view = view.findViewById(R.id.item_view);
        }
    }
}
