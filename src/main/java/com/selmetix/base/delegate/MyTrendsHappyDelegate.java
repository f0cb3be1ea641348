/*
 * Binds another kind of dynamics item, selected by TaDynamicAdapter.setTypeByItem with code 6, in
 * a delegate-based RecyclerView adapter. On each bind it loads the current user with UserRepo.get
 * into the userInfo field, then passes model and user to the operate bar and comment list. It
 * shows or hides the image grid, builds a quoted subtitle from the topic title or from a success
 * start time and ending, and fills in the content and publish time. Taps open a gallery preview of
 * the images or, through ARouter, the detail screen. The last row of another user's list may get a
 * 130 dp bottom margin.
 */
package com.selmetix.base.delegate;

import android.app.Activity;
import android.text.SpannableString;
import android.text.TextUtils;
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
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.FastClickUtil;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.base.widget.FolderTextView;
import com.selmetix.base.widget.MuMoonUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @description: 我的动态
 **/

public class MyTrendsHappyDelegate extends BaseAdapterDelegate<MyTrendsHappyDelegate.ViewHolder> {
    private HashMap<String, Boolean> ellipsizeMap;
    BaseDelegateRecyclerAdapter adapter;
    /**
     * Overwritten on every bind, so it holds the user read for the most recently bound row.
     */
    UserInfo userInfo;
    /**
     * When true, this goes to the operate bar, and the last row never gets the extra margin.
     */
    private boolean isSelf = false;

    public MyTrendsHappyDelegate(Activity activity, int layoutRes, BaseDelegateRecyclerAdapter adapter, boolean isSelf) {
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
        // The item is passed with code 6, and the returned flag decides whether this delegate
        // draws it.
        return TaDynamicAdapter.setTypeByItem(list.get(position), 6);
    }

    @Override
    protected void onBindViewHolder(List<DisplayItem> list, int position, RecyclerView.ViewHolder holder1, List<Object> payloads) {
        // This uses UserRepo.get rather than getWithSafe. The margin check below still guards the
        // result against null.
        userInfo = UserRepo.getInstance().get(mActivity);
        ViewHolder holder = (ViewHolder) holder1;
        DynamicsInfo model = (DynamicsInfo) list.get(position);
        holder.layout_dynamic_op_bar.setUserInfo(model, userInfo, position, isSelf);
        holder.layout_comment_list.setUserInfo(model, userInfo);
        // The grid is hidden for a null or empty image list and made visible otherwise, so a
        // recycled holder always gets the right visibility.
        if (model.getImages() != null && model.getImages().size() > 0) {
            holder.multiImageView.setImageUrl((ArrayList<String>) model.getImages());
            holder.multiImageView.setVisibility(View.VISIBLE);
        } else {
            holder.multiImageView.setVisibility(View.GONE);
        }
        // Here the position parameter is the index of the tapped image, not the adapter position,
        // and it goes on to previewClick.
        holder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageView multiImageView, View view, int position) {
                previewClick(model, position);
            }
        });
        // Stays empty unless a topic title or a success start time supplies text. An empty result
        // hides the subtitle.
        String success_name = "";
        // A non-empty topic title wins. Only when it is empty is the subtitle built from the
        // success start time.
        if (TextUtils.isEmpty(model.getTopic().getTopic().getTitle())) {
            if (!TextUtils.isEmpty(model.getDynamics().getSuccess_start_time())) {
                // The start time is split on '-' and its first three parts are used as year, month
                // and day. A value A-B-C gives A年B月C日我们 followed by the success ending.
                String[] time = model.getDynamics().getSuccess_start_time().split("-");
                success_name = time[0] + "年" + time[1] + "月" + time[2] + "日我们" + model.getDynamics().getSuccess_ending();
            }
        } else {
            success_name = model.getTopic().getTopic().getTitle();
        }

        if (TextUtils.isEmpty(success_name)) {
            holder.tv_sub_title.setVisibility(View.GONE);
        } else {
            // The subtitle is wrapped in curly quotation marks before it is shown.
            holder.tv_sub_title.setText("“" + success_name + "”");
            holder.tv_sub_title.setVisibility(View.VISIBLE);
        }
        // MuMoonUtil.make2 merges the content with its remind data into one styled string.
        SpannableString spannableString = MuMoonUtil.make2(mActivity, model.getDynamics().getContent(), model.getDynamics().getRemind());
        holder.expandable_tv.setText(spannableString);
        holder.layout_pub_time.setUserInfo(model);
        // Both branches set the flag so a recycled holder drops the previous anonymous state. The
        // anonymous case is chosen when the type equals 2.
        if (model.getDynamics().getType() == 2) {
            holder.layout_pub_time.setAnonymous(true);
        } else {
            holder.layout_pub_time.setAnonymous(false);
        }
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps that FastClickUtil counts as too fast are ignored, so the detail screen
                // opens only once per deliberate tap.
                if (FastClickUtil.isFastClick()) return;
                // The dynamic id is sent as the extra extra_key_json, built by
                // AppJsonHelper.getSingleKeyJson under key d_id.
                ARouter.getInstance().build("/trends/dynamic_detail_activity").withString("extra_key_json", AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDId())).navigation();

            }
        });
        // Extra bottom space under the last item when viewing another user of the opposite gender
        if (position == list.size() - 1 && !isSelf) {
            // Gives 130 dp only when the user, the user's gender and the model's user are all
            // present and the two genders differ. A missing value is treated like equal genders
            // and gives 0.
            if (userInfo != null && userInfo.getUser() != null && userInfo.getUser().getGender() != null
                    && model.getUser() != null
                    && !userInfo.getUser().getGender().equals(model.getUser().getGender())) {
                RecyclerView.LayoutParams params =(RecyclerView.LayoutParams) holder.item_view. getLayoutParams();
                params.bottomMargin = DisplayUtil.dip2px(mActivity, 130);
                holder.item_view.setLayoutParams(params);
            } else {
                // The margin is reset to 0 because the holder may come from a row that had the
                // extra space.
                RecyclerView.LayoutParams params =(RecyclerView.LayoutParams) holder.item_view. getLayoutParams();
                params.bottomMargin = 0;
                holder.item_view.setLayoutParams(params);
            }

        }
        else {
            // Rows that are not last, and every row of the user's own list, are reset to 0 for the
            // same recycling reason.
            RecyclerView.LayoutParams params =(RecyclerView.LayoutParams) holder.item_view. getLayoutParams();
            params.bottomMargin = 0;
            holder.item_view.setLayoutParams(params);
        }


    }

    /**
     * Copies each image URL of the model into an UploadPhoto and opens the gallery with the tapped
     * index as the start position.
     */
    private void previewClick(DynamicsInfo model, int position) {
        List<UploadPhoto> lis = new ArrayList<>();
        for (int i = 0; i < model.getImages().size(); i++) {
            lis.add(new UploadPhoto(model.getImages().get(i)));
        }
        GalleryHelper.Companion.preview(mActivity, lis, position);
    }

    /**
     * Finds every child view once when the holder is created, so onBindViewHolder only sets data.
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
