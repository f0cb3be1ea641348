/*
 * Binds each VipRights item to a row showing its title and an image that Glide loads from the
 * item's URL. The ViewHolder looks up both child views once, so each bind only sets content.
 */
package com.mt.marryyou.module.mine.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.module.mine.bean.VipRights;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class VipRightsAdapter extends BaseRecyclerAdapter<VipRights, VipRightsAdapter.ViewHolder> {
    public VipRightsAdapter(Activity activity, int layoutRes) {
        super(activity, layoutRes);
    }

    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tv_content.setText(getItem(position).getTitle());
        // Glide loads asynchronously. Calling into on a recycled ImageView replaces any earlier
        // request for that view.
        Glide.with(mActivity).load(getItem(position).getModel_url()).into(holder.iv);
    }

    /**
     * Views are looked up once by id here instead of on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_content;
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_content = (TextView) itemView.findViewById(R.id.tv_content);
            iv = (ImageView) itemView.findViewById(R.id.iv);
        }
    }


}
