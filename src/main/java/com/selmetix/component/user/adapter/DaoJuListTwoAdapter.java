/*
 * Binds prop entries into a list of icons: list_icon is loaded with a fixed placeholder, and the
 * logo tag is shown only when a logo URL exists. Tapping the icon parses the item's path field as
 * JSON. jump_status 1 opens the JSON "path" value as an H5 page. Any other status builds a
 * RouteBean from "path" and "data" for Router. Malformed JSON or a missing key is caught and
 * logged, and the tap then does nothing.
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

public class DaoJuListTwoAdapter extends BaseRecyclerAdapter<DaoJuInfo, DaoJuListTwoAdapter.ViewHolder> {

    private Context context;

    public DaoJuListTwoAdapter(Activity activity) {
        this(activity, R.layout.item_daoju_list_two);
        this.context = activity;
    }

    public DaoJuListTwoAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
    }


    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DaoJuInfo daoJuInfo = getItem(position);


        ILProxy.with(mActivity)
                .placeholder(R.drawable.bg_daoju_detail)
                .show(daoJuInfo.getList_icon(), holder.iv_daoju);

        // The tag is hidden explicitly when there is no logo, because a recycled holder may still
        // show the previous item's tag.
        if (!TextUtils.isEmpty(daoJuInfo.getLogo())) {
            holder.iv_tag.setVisibility(View.VISIBLE);
            ILProxy.with(mActivity).show(daoJuInfo.getLogo(), holder.iv_tag);
        } else {
            holder.iv_tag.setVisibility(View.GONE);
        }


        holder.iv_daoju.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A null or empty path field makes the tap do nothing, before any JSON parsing.
                if (!TextUtils.isEmpty(daoJuInfo.getPath())) {

                    if (daoJuInfo.getJump_status() == 1) {
                        try {
                            JSONObject jsonObject = new JSONObject(daoJuInfo.getPath());
                            // getString throws JSONException when "path" is absent, so control
                            // goes to the catch. A present but empty value is skipped by the check
                            // below.
                            String path = jsonObject.getString("path");
                            if (!TextUtils.isEmpty(path)) {
                                H5Param.by(path).jump();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            JSONObject jsonObject = new JSONObject(daoJuInfo.getPath());
                            RouteBean routeBean = new RouteBean();
                            routeBean.setPath(jsonObject.getString("path"));
                            // Both keys are required. Example: {"path":"/x","data":"{}"} is
                            // routed, but {"path":"/x"} throws here, so Router.route never runs.
                            routeBean.setData(jsonObject.getString("data"));
                            Router.route(mActivity, routeBean);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        });
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout rl_daoju;
        ImageView iv_daoju;
        ImageView iv_tag;

        public ViewHolder(View view) {
            super(view);
            iv_daoju = view.findViewById(R.id.iv_daoju);
            iv_tag = view.findViewById(R.id.iv_tag);
            rl_daoju = view.findViewById(R.id.rl_daoju);

        }
    }
}
