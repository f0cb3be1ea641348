/*
 * Binds a list of image URL strings into a photo grid, where an item equal to "添加" shows the add
 * tile in place of a loaded image. Tapping a loaded image wraps every item in an UploadPhoto and
 * opens the gallery preview at the tapped position. A preview index therefore equals the adapter
 * position.
 */
package com.selmetix.component.user.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseRecyclerAdapter;
import com.selmetix.base.bean.UploadPhoto;
import com.selmetix.base.utils.GalleryHelper;
import com.selmetix.component.user.R;

import java.util.ArrayList;
import java.util.List;

public class AlbumTaInfoAdapter extends BaseRecyclerAdapter<String, AlbumTaInfoAdapter.ViewHolder> {


    public AlbumTaInfoAdapter(Activity activity, int layoutResourceId) {
        super(activity, layoutResourceId);
    }


    @Override
    public ViewHolder onCreateViewHolder(View itemView) {
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = getItem(position);
        // "添加" marks the add-photo placeholder item
        if ("添加".equals(item)) {
            holder.iv.setVisibility(View.GONE);
            holder.iv_one.setVisibility(View.VISIBLE);
        } else {
            holder.iv.setVisibility(View.VISIBLE);
            holder.iv_one.setVisibility(View.GONE);
            ILProxy.with(mActivity).show(item, holder.iv);
        }

        // The listener is attached on every bind and captures the position of that bind; for the
        // placeholder, iv is GONE, so it cannot be tapped.
        holder.iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                previewClick(position);
            }
        });


    }

    private void previewClick(int position) {
        // Copies the whole list, including any "添加" entry, so index i in the preview is adapter
        // position i without any remapping.
        List<String> imageUrls = new ArrayList<>();

        imageUrls.addAll(this.items);

        List<UploadPhoto> urlList = new ArrayList<>();
        for (int i = 0; i < imageUrls.size(); i++) {
            UploadPhoto uploadPhoto = new UploadPhoto(imageUrls.get(i));
            urlList.add(uploadPhoto);
        }
        GalleryHelper.Companion.preview(mActivity, urlList, position);
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_one;
        ImageView iv;

        public ViewHolder(View view) {
            super(view);
            iv = view.findViewById(R.id.iv);
            iv_one = view.findViewById(R.id.iv_one);
        }
    }
}
