/*
 * Binds a list of image paths in which the literal entry "添加" stands for the add slot. That slot
 * shows a fixed placeholder drawable and hides the delete icon, while every other path is loaded
 * into the image with the delete icon shown. Taps on the image and on the delete icon go to the
 * OnItemClickListener set through setOnItemClickListener, carrying the position the row was bound
 * at.
 */
package com.selmetix.component.trends.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.component.trends.R;

/**
 * 相册Adapter
 */
public class RvPhotoAdapter extends BaseRecyclerAdapter<String, RvPhotoAdapter.ViewHolder> {

    private OnItemClickListener listener;
    public RvPhotoAdapter(Activity activity, int layout) {
        super(activity, layout);

    }
    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        String path = getItem(position);
        // The constant comes first in equals, so a null path goes to the else branch instead of
        // throwing.
        if("添加".equals(path)){
            holder.iv_photo.setImageResource(R.drawable.public_pic_bg);
            holder.iv_del.setVisibility(View.GONE);
        }else{
            ILProxy.with(mActivity).show(path, holder.iv_photo);
            holder.iv_del.setVisibility(View.VISIBLE);
        }

        // Listeners are set again on every bind because holders are reused, and each captures the
        // position from this bind. While no listener is set, taps do nothing.
        holder.iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemDelClick(position);
            }
        });
        holder.iv_photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) listener.onItemClick(position);
            }
        });
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * onItemDelClick fires from the delete icon and onItemClick from the photo; both receive the
     * bound position.
     */
    public interface OnItemClickListener {
        void onItemDelClick(int position);

        void onItemClick(int position);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_photo;
        ImageView iv_del;

        public ViewHolder(View view) {
            super(view);
            iv_photo = view.findViewById(R.id.iv_photo);
            iv_del = view.findViewById(R.id.iv_del);
        }
    }
}
