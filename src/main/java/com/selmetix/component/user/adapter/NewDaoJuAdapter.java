/*
 * Shows item icons in a list and turns a tap into navigation. The item's path field holds a JSON
 * object that describes where to go. When getJump_status() is 1, the object's "path" opens as an
 * H5 page. Otherwise it is routed in-app through Router together with the "data" string. A
 * JSONException is caught and printed, so a malformed entry does nothing on tap.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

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

public class NewDaoJuAdapter extends BaseRecyclerAdapter<DaoJuInfo,NewDaoJuAdapter.ViewHolder> {

    public NewDaoJuAdapter(Activity mActivity, int layoutRes) {
        super(mActivity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View view) {
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final DaoJuInfo item = getItem(position);
        if (item != null){
            //自适应图片大小，
            holder.iv_daoju.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ILProxy.with(mActivity).show(item.getIcon(),holder.iv_daoju);
        }
        // The JSON is parsed on every tap, not at bind time.
        holder.iv_daoju.setOnClickListener(v -> {
            // An empty path field skips parsing, so the tap does nothing.
            if (!TextUtils.isEmpty(item.getPath())){
                try {
                    JSONObject jsonObject = new JSONObject(item.getPath());
                    // getString throws JSONException when the "path" key is missing, and the catch
                    // below handles it. The same applies to "data" in the router branch.
                    String path = jsonObject.getString("path");
                    if (item.getJump_status()==1){
                        // With a jump status of 1, an empty "path" value opens nothing.
                        if (!TextUtils.isEmpty(path)){
                            H5Param.by(path).jump();
                        }
                    }else {
                        // Any jump status other than 1 builds a RouteBean from the path and the
                        // "data" string and hands it to Router with the activity.
                        RouteBean routeBean = new RouteBean();
                        routeBean.setPath(path);
                        routeBean.setData(jsonObject.getString("data"));
                        Router.route(mActivity,routeBean);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {
       ImageView iv_daoju;
        public ViewHolder(View itemView) {
            super(itemView);
            iv_daoju = itemView.findViewById(R.id.iv_daoju);
        }
    }
}
