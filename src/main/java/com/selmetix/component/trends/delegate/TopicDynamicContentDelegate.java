/*
 * Binds DynamicsInfo items for a topic list by passing each item to a header, a content and a
 * bottom operate-bar layout, and decides per row whether to show rl_last. The current user is
 * reread from UserRepo on every bind. The ellipsize map and the adapter are shared by every row
 * and handed to the content layout along with the position.
 */
package com.selmetix.component.trends.delegate;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.base.adapter.BaseAdapterDelegate;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.layout.NewDynamicOperateBar;
import com.selmetix.component.trends.layout.NewDynamicTypeLayout;
import com.selmetix.component.trends.layout.NewDynamicUserInfoLayout;

import java.util.HashMap;
import java.util.List;

public class TopicDynamicContentDelegate extends
        BaseAdapterDelegate<TopicDynamicContentDelegate.ViewHolder> {

    /**
     * Created empty once per delegate and passed to NewDynamicTypeLayout on every bind, so entries
     * persist across recycled rows.
     */
    private HashMap<String, Boolean> ellipsizeMap;
    private boolean isSelf = false;
    BaseDelegateRecyclerAdapter adapter;
    UserInfo userInfo;

    public TopicDynamicContentDelegate(Activity activity, int viewType,
                                       BaseDelegateRecyclerAdapter adapter,
                                       boolean isSelf) {
        super(activity, viewType);
        this.adapter = adapter;
        this.isSelf = isSelf;
        ellipsizeMap = new HashMap<>();
    }

    @Override
    protected ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    protected boolean isForViewType(@NonNull List<DisplayItem> items,
                                    int position) {
        return items.get(position) instanceof DynamicsInfo;
    }

    @Override
    protected void onBindViewHolder(@NonNull List<DisplayItem> items,
                                    int position,
                                    @NonNull RecyclerView.ViewHolder holder,
                                    @NonNull List<Object> payloads) {
        final ViewHolder viewHolder = (ViewHolder) holder;
        //当前用户信息
        userInfo = UserRepo.getInstance().get(mActivity);
        DynamicsInfo dynamicsInfo = (DynamicsInfo) items.get(position);
        viewHolder.layout_header.setUserInfo(dynamicsInfo, userInfo, position);
        viewHolder.layout_content.setUserInfo(dynamicsInfo, ellipsizeMap,
                adapter, position);
        viewHolder.layout_buttom.setUserInfo(dynamicsInfo, position, false);
        // rl_last shows only on the final row, and only when the item count minus one is not a
        // multiple of 10. For example, 13 items give 12 % 10 = 2, so it shows on position 12,
        // while 11 items or 1 item give a remainder of 0 and hide it. The size is read at bind
        // time, so the last row must be rebound for a change in item count to take effect.
        if (((items.size() - 1) % 10) > 0 && position == (items.size() - 1)) {
            viewHolder.rl_last.setVisibility(View.VISIBLE);
        } else {
            viewHolder.rl_last.setVisibility(View.GONE);
        }
    }

    /**
     * Caches the header, content, bottom-bar and rl_last views found in the inflated row.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        NewDynamicUserInfoLayout layout_header;
        NewDynamicTypeLayout layout_content;
        NewDynamicOperateBar layout_buttom;
        RelativeLayout rl_last;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            layout_header = itemView.findViewById(R.id.layout_header);
            layout_content = itemView.findViewById(R.id.layout_content);
            layout_buttom = itemView.findViewById(R.id.layout_buttom);
            rl_last = itemView.findViewById(R.id.rl_last);
        }
    }
}
