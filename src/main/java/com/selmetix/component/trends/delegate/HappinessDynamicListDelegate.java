/*
 * Binds DynamicsInfo items in a delegate-based RecyclerView list. Each bind reads the current user
 * from UserRepo and hands the item to the user-info, operate-bar and comment-list layouts. It then
 * shows or hides the image grid and wires taps to the detail route and to a gallery preview. The
 * ellipsize map and the adapter belong to one delegate instance, so every row it binds shares
 * them, and both are passed to DynamicUserInfoLayout with the row position.
 */
package com.selmetix.component.trends.delegate;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.layout.DynamicCommentList;
import com.selmetix.base.layout.MultiImageView;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.layout.DynamicUserInfoLayout;
import com.selmetix.component.trends.layout.NewDynamicOperateBar;
import com.selmetix.component.trends.layout.TrendLiveStatusLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HappinessDynamicListDelegate extends BaseAdapterDelegate<HappinessDynamicListDelegate.ViewHolder> {

    /**
     * Created empty once per delegate and passed to DynamicUserInfoLayout on every bind, so its
     * entries outlive recycled holders; nothing in this class clears it.
     */
    private HashMap<String, Boolean> ellipsizeMap;
    BaseDelegateRecyclerAdapter adapter;
    /**
     * Overwritten on every bind with the value from UserRepo, so it always holds the user read
     * most recently, not one tied to a particular row.
     */
    UserInfo userInfo;

    public HappinessDynamicListDelegate(Activity activity, int viewType, BaseDelegateRecyclerAdapter adapter) {
        super(activity, viewType);
        this.adapter = adapter;
        ellipsizeMap = new HashMap<>();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items, int position) {
        return items.get(position) instanceof DynamicsInfo;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        //当前用户信息
        userInfo = UserRepo.getInstance().get(mActivity);
        ViewHolder viewHolder = (ViewHolder) holder;
        DynamicsInfo model = (DynamicsInfo) items.get(position);
        // The tap opens the detail route with a JSON string built by AppJsonHelper from only the
        // d_id of the item captured at this bind.
        viewHolder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/trends/dynamic_detail_activity").withString("extra_key_json",
                    AppJsonHelper.getSingleKeyJson("d_id", model.getDynamics().getDId())
                ).navigation();
            }
        });
        viewHolder.layout_dynamic_op_bar.setUserInfo(model, position, true);
        viewHolder.layout_comment_list.setUserInfo(model, userInfo);
        viewHolder.layout_dynamic_user.setUserInfo(model, position, ellipsizeMap, userInfo, adapter);
        viewHolder.layout_dynamic_user.setShowTopic(true);
        // These views are reset on every bind because holders are recycled. tl_status is hidden
        // and stopped so no live state from a previously bound item carries over.
        viewHolder.rl_img.setVisibility(View.VISIBLE);
        viewHolder.tl_status.setVisibility(View.GONE);
        viewHolder.tl_status.stop();
        // A null or empty image list hides the grid. The cast below requires getImages() to return
        // an ArrayList, otherwise a ClassCastException is thrown.
        if (model.getImages() != null && model.getImages().size() > 0) {
            viewHolder.multiImageView.setImageUrl((ArrayList<String>) model.getImages());
            viewHolder.multiImageView.setVisibility(View.VISIBLE);
        } else {
            viewHolder.multiImageView.setVisibility(View.GONE);
        }
        // Inside this listener, position is the tapped image's index in the grid, not the adapter
        // position; it shadows the outer parameter.
        viewHolder.multiImageView.setOnItemClickListener(new MultiImageView.OnItemClickListener() {
            @Override
            public void onItemClick(MultiImageView imageView, View view, int position) {
                previewClick(model, position);
            }
        });
    }

    /**
     * 图片预览
     */
    private void previewClick(DynamicsInfo o, int position) {
        // Wraps each URL in an UploadPhoto in list order, so index i of the preview matches index
        // i of the grid, and position picks the image the gallery opens on.
        List<UploadPhoto> uploadList = new ArrayList<>();
        for (int i = 0; i < o.getImages().size(); i++) {
            uploadList.add(new UploadPhoto(o.getImages().get(i)));
        }
         GalleryHelper.Companion.preview(mActivity, uploadList, position);
    }

    /**
     * Looks up each child view once per holder so binding only sets data on the cached references.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        NewDynamicOperateBar layout_dynamic_op_bar;
        DynamicCommentList layout_comment_list;
        DynamicUserInfoLayout layout_dynamic_user;
        LinearLayout item_view;
        MultiImageView multiImageView;
        RelativeLayout rl_img;
        TrendLiveStatusLayout tl_status;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_dynamic_op_bar = itemView.findViewById(R.id.layout_dynamic_op_bar);
            multiImageView = itemView.findViewById(R.id.miv_photo);
            layout_dynamic_user = itemView.findViewById(R.id.layout_dynamic_user);
            item_view = itemView.findViewById(R.id.item_view);
            layout_comment_list = itemView.findViewById(R.id.layout_comment_list);
            rl_img = itemView.findViewById(R.id.rl_img);
            tl_status = itemView.findViewById(R.id.tl_status);
        }
    }
}
