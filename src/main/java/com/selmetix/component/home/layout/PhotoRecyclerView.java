/*
 * Shows a list of image URLs as a two-column grid that never scrolls vertically on its own. Each
 * URL becomes one cell, loaded by ILProxy into the cell's image with a placeholder drawable.
 * setData hands the list to the adapter's replace and getData returns the adapter's current items,
 * so the adapter is the only store of the data. The view must be created with an Activity context,
 * because init casts getContext() to Activity for the adapter.
 */
package com.selmetix.component.home.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.widget.WidthRatioFrameLayout;
import com.selmetix.component.home.R;

import java.util.List;

public class PhotoRecyclerView extends RecyclerView {

    PhotoAdapter adapter;


    public PhotoRecyclerView(Context context) {
        this(context, null);
    }

    public PhotoRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2){

            // Returning false keeps the grid from scrolling vertically, so it does not consume
            // vertical drags itself.
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        setLayoutManager(layoutManager);
        // Throws ClassCastException when the view is inflated with a context that is not an
        // Activity, such as the application context.
        adapter = new PhotoAdapter((Activity) getContext(), R.layout.item_photo);
        setAdapter(adapter);
    }

    public void setData(List<String> data) {
        adapter.replace(data);
    }

    public List<String> getData(){
        return adapter.getItems();
    }

    public class PhotoAdapter extends BaseRecyclerAdapter<String, PhotoAdapter.ViewHolder>{

        public PhotoAdapter(Activity activity, int resId) {
            super(activity, resId);
        }

        @Override
        public ViewHolder onCreateViewHolder(View convertView) {
            return new ViewHolder(convertView);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // The position is the adapter position from RecyclerView; the placeholder drawable is
            // handed to ILProxy for the time before url has loaded.
            String url = getItem(position);
            ILProxy.with(mActivity)
                    .placeholder(R.drawable.placeholder_bg)
                    .show(url, holder.iv_gift);
        }

        class ViewHolder extends RecyclerView.ViewHolder{
            public ImageView iv_gift;
            WidthRatioFrameLayout fl_rocket;
            View v_space;
            public ViewHolder(View itemView) {
                super(itemView);
                iv_gift = itemView.findViewById(R.id.iv_gift);
                fl_rocket = itemView.findViewById(R.id.fl_rocket);
                v_space = itemView.findViewById(R.id.v_space);
            }
        }
    }
}
