/*
 * Shows verification-status tiles, each made of an image and a text from an AuthStatusBean. Items
 * with status 1 have their image put in the activated state, and only these items pass taps to the
 * listener registered through setOnItemClickListener. Rows come from BaseRecyclerAdapter via
 * getItem.
 */
package com.mt.marryyou.module.hunt.adapter;

import android.app.Activity;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.selmetix.baselib.OnItemClickListener;
import com.selmetix.baselib.adapter.BaseRecyclerAdapter;

public class NewAuthAdapter extends BaseRecyclerAdapter<NewAuthAdapter.AuthStatusBean, NewAuthAdapter.ViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public NewAuthAdapter(Activity context) {
        // Uses item_new_auth_status as the default row layout.
        this(context, R.layout.item_new_auth_status);
    }

    public NewAuthAdapter(Activity context, int layoutRes) {
        super(context, layoutRes);
    }


    @Override
    public ViewHolder onCreateViewHolder(View v) {
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final AuthStatusBean item = getItem(position);
        holder.tv_auth_name.setText(item.getAuthContent());
        holder.iv_auth_pic.setImageResource(item.getAuthImageRes());

        // The activated state lets the image's drawable show a different look for status 1.
        holder.iv_auth_pic.setActivated(item.getStatus() == 1);

        // A new listener is attached on every bind, and it captures the position at bind time.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The status and the listener are checked when the tap happens, so a listener set
                // after binding still receives taps. Taps on items with any other status, or taps
                // made while no listener is set, are ignored.
                if (item.getStatus() == 1 && mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position);
                }
            }
        });

    }

    /**
     * Pass null to stop taps from being forwarded.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_auth_pic;
        TextView tv_auth_name;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_auth_pic = (ImageView) itemView.findViewById(R.id.iv_auth_pic);
            tv_auth_name = (TextView) itemView.findViewById(R.id.tv_auth_name);
        }

    }


    /**
     * Holds one tile's data: status (1 makes the tile active and clickable), label text, and
     * drawable resource id.
     */
    public static class AuthStatusBean {

        private int status;
        private String authContent;
        private int authImageRes;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getAuthContent() {
            return authContent;
        }

        public void setAuthContent(String authContent) {
            this.authContent = authContent;
        }

        public int getAuthImageRes() {
            return authImageRes;
        }

        public void setAuthImageRes(int authImageRes) {
            this.authImageRes = authImageRes;
        }
    }
}
