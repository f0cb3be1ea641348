/*
 * Shows a list of DaoJuInfo images and turns a tap on an image into navigation. Each row loads
 * getCoin_icon() through ILProxy, with bg_daoju_detail shown as the placeholder. On tap, the
 * item's path string is parsed as JSON. When jump_status is 1, the "path" value opens through
 * H5Param; otherwise "path" and "data" are packed into a RouteBean and handed to Router.route.
 * Parse or key errors are caught and printed, so such a tap just does nothing.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.Router;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.RouteBean;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.DaoJuInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class UDaoJuListAdapter extends BaseRecyclerAdapter<DaoJuInfo, UDaoJuListAdapter.ViewHolder> {
    private Context context;

    public UDaoJuListAdapter(Activity context) {
        // Delegates to the two-argument constructor with the default item_u_daoju_list layout.
        this(context, R.layout.item_u_daoju_list);
        this.context = context;
    }

    public UDaoJuListAdapter(Activity context, int layoutId) {
        super(context, layoutId);
    }

    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        final DaoJuInfo item = getItem(position);
        ILProxy.with(mActivity)
                .placeholder(R.drawable.bg_daoju_detail)
                .show(item.getCoin_icon(), viewHolder.iv_daoju);
        // The lambda captures this bind's item, so the tap acts on the DaoJuInfo that was bound
        // last to this holder.
        viewHolder.iv_daoju.setOnClickListener(view -> {
            try {
                // An empty or null path leaves the tap with no effect.
                if (!TextUtils.isEmpty(item.getPath())) {
                    JSONObject jsonObject = new JSONObject(item.getPath());
                    // getString throws JSONException when "path" is absent, and this goes straight
                    // to the catch block.
                    String path = jsonObject.getString("path");
                    int jump_status = item.getJump_status();
                    // A jump_status of 1 selects the H5 page; any other value, including 0, takes
                    // the Router path.
                    if (jump_status == 1) {
                        if (!TextUtils.isEmpty(path)) {
                            H5Param.by(path).jump();
                        }
                    } else {
                        RouteBean routeBean = new RouteBean();
                        routeBean.setPath(path);
                        // A missing "data" key throws here, before Router.route is called, so no
                        // navigation happens.
                        routeBean.setData(jsonObject.getString("data"));
                        Router.route(mActivity, routeBean);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_daoju;
        RelativeLayout rl_daoju;
        ImageView iv_tag;
        View v_space;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_daoju = (ImageView) itemView.findViewById(R.id.iv_daoju);
            iv_tag = (ImageView) itemView.findViewById(R.id.iv_tag);
            rl_daoju = (RelativeLayout) itemView.findViewById(R.id.rl_daoju);
            v_space = itemView.findViewById(R.id.v_space);
        }
    }
}
