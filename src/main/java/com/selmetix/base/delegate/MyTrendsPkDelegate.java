/*
 * Binds a PK debate post: the two sides' titles, each side's team layout, the total participant
 * count and the publish-time row. Red views read the oppose side of the post's pk data and blue
 * views read the square side. The row's tap listener has an empty body, so unlike the other post
 * rows it opens no detail screen. The last row gets a 130 dp bottom margin under the same
 * viewer-gender rule as the other post delegates.
 */
package com.selmetix.base.delegate;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.R;
import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.adapter.TaDynamicAdapter;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.layout.DynamicPubTimeLayout;
import com.selmetix.base.layout.ZhanDuiLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.DisplayUtil;

import java.util.HashMap;
import java.util.List;

public class MyTrendsPkDelegate extends BaseAdapterDelegate<MyTrendsPkDelegate.ViewHolder> {

    UserInfo userInfo;
    BaseDelegateRecyclerAdapter adapter;
    private boolean isSelf = false;

    public MyTrendsPkDelegate(Activity context, int layoutResId, BaseDelegateRecyclerAdapter adapter, boolean isSelf) {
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
        // Matches rows with code 5 through TaDynamicAdapter.setTypeByItem.
        return TaDynamicAdapter.setTypeByItem(items.get(position), 5);
    }

    private HashMap<String, Boolean> ellipsizeMap;

    @Override
    protected void onBindViewHolder(List<DisplayItem> items, int position, RecyclerView.ViewHolder i, List<Object> payloads) {
        // Fetched fresh on each bind, then passed to both team layouts and read by the margin
        // check.
        userInfo = UserRepo.getInstance().get(mActivity);
        ViewHolder holder = (ViewHolder) i;

        // Final because it is captured by nothing else yet read throughout the bind. The cast
        // throws ClassCastException for any other DisplayItem.
        final DynamicsInfo pkInfo = (DynamicsInfo) items.get(position);

        //辩论视点
        holder.tv_red_viewpoint.setText(pkInfo.getPk().getOppose().getTitle());
        // Each side's title fills both its viewpoint text and its title text, so those two views
        // always show the same string.
        holder.tv_blue_viewpoint.setText(pkInfo.getPk().getSquare().getTitle());
        //观点标题
        holder.tv_red_title.setText(pkInfo.getPk().getOppose().getTitle());
        holder.tv_blue_title.setText(pkInfo.getPk().getSquare().getTitle());

        //红蓝方头像
        holder.layout_red_zhandui.setDynamicAndType(pkInfo.getDynamics().getDId(), 1);
        // The red layout has just been given the post id with side code 1, and the blue one below
        // gets code 0. Each layout gets that call before setUserInfo receives the post and viewer.
        holder.layout_red_zhandui.setUserInfo(pkInfo, userInfo);
        holder.layout_blue_zhandui.setDynamicAndType(pkInfo.getDynamics().getDId(), 0);
        holder.layout_blue_zhandui.setUserInfo(pkInfo, userInfo);

        // The count adds both sides. For example, 12 on oppose and 8 on square gives 20, shown as
        // that number followed by a fixed suffix.
        int totalNum = pkInfo.getPk().getOppose().getNum() + pkInfo.getPk().getSquare().getNum();
        holder.tv_pk_count.setText(totalNum + "人已参与");
        holder.layout_pub_time.setUserInfo(pkInfo);
        // Type 2 switches the publish-time row to anonymous mode, and every other type switches it
        // back, so a recycled holder keeps no stale mode.
        if (pkInfo.getDynamics().getType() == 2) {
            holder.layout_pub_time.setAnonymous(true);
        } else {
            holder.layout_pub_time.setAnonymous(false);
        }
        // Even with an empty body, this call replaces any listener a recycled holder carried from
        // before.
        holder.item_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Only the last position qualifies, and only when the list is not the viewer's own, the
        // viewer's gender and the author are present, and the two genders differ.
        if (position == (items.size() - 1) && !isSelf && userInfo != null && userInfo.getUser() != null && userInfo.getUser().getGender() != null
                && pkInfo.getUser() != null && !userInfo.getUser().getGender().equals(pkInfo.getUser().getGender())) {
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item_view.getLayoutParams();
            layoutParams.bottomMargin = DisplayUtil.dip2px(mActivity, 130f);
            holder.item_view.setLayoutParams(layoutParams);
        } else {
            // Resetting to 0 clears the 130 dp margin a recycled holder may keep from an earlier
            // last row.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.item_view.getLayoutParams();
            layoutParams.bottomMargin = 0;
            holder.item_view.setLayoutParams(layoutParams);
        }
    }

    /**
     * Views are looked up once at creation. item_view is cast explicitly, while the others rely on
     * the generic findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_red_viewpoint;
        TextView tv_blue_viewpoint;//标题下的大视点文本
        TextView tv_red_title;
        TextView tv_blue_title;
        ZhanDuiLayout layout_blue_zhandui;
        ZhanDuiLayout layout_red_zhandui;
        TextView tv_pk_count;
        DynamicPubTimeLayout layout_pub_time;
        LinearLayout item_view;


        public ViewHolder(View itemView) {
            super(itemView);
            tv_red_viewpoint = itemView.findViewById(R.id.tv_red_viewpoint);
            tv_blue_viewpoint = itemView.findViewById(R.id.tv_blue_viewpoint);
            tv_red_title = itemView.findViewById(R.id.tv_red_title);
            tv_blue_title = itemView.findViewById(R.id.tv_blue_title);
            layout_blue_zhandui = itemView.findViewById(R.id.layout_blue_zhandui);
            layout_red_zhandui = itemView.findViewById(R.id.layout_red_zhandui);
            tv_pk_count = itemView.findViewById(R.id.tv_pk_count);
            layout_pub_time = itemView.findViewById(R.id.layout_pub_time);
            item_view = (LinearLayout) itemView.findViewById(R.id.item_view);
        }
    }

}
