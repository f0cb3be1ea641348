/*
 * Shows the cover images of waiting users in a RecyclerView. The adapter owns its public data
 * list, addAll appends and redraws, and each bind loads the cover with a URL tag so a recycled
 * view ignores an earlier load. Taps on a row are passed to the registered
 * RecyclerItemClickListener as the adapter position.
 */
package com.mt.marryyou.module.square.adapter;

import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.util.ArrayList;
import java.util.List;

public class WaitUserAdaper extends RecyclerView.Adapter<WaitUserAdaper.ViewHolder> {

    /**
     * Public and mutable; getItemCount and onBindViewHolder read it directly, so outside changes
     * need a notify call to show.
     */
    public List<UserInfo> data = new ArrayList<>();

    public UserInfo getItem(int pos) {
        return data.get(pos);
    }

    public void addAll(List<UserInfo> userInfos) {
        data.addAll(userInfos);
        notifyDataSetChanged();
    }

    /**
     * Only empties the list; the view picks up the change at the next notification, for example
     * from addAll.
     */
    public void clear() {
        data.clear();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only to resolve layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.square_item_video_wait, parent, false);
        return new ViewHolder(view);
    }

    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.prefecture_default_image)
            .showImageOnFail(R.drawable.prefecture_default_image)
            .showImageOnLoading(R.drawable.prefecture_default_image)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    private RecyclerItemClickListener listener;

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final UserInfo item = data.get(position);
        final ImageView iv_cover = holder.iv_cover;
        final String coverUrl = item.getBaseUserInfo().getCover().getImg().getUrl();
        // Records the URL this holder should show, so the callback below can reject results that
        // arrive after the holder is rebound.
        iv_cover.setTag(coverUrl);
        ImageLoader.getInstance().displayImage(
                coverUrl,
                iv_cover, imageOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // A mismatched tag means the holder now shows another user, so the late
                        // bitmap is dropped.
                        if (iv_cover.getTag() == null || !iv_cover.getTag().equals(imageUri)) {
                            return;
                        }
                        iv_cover.setImageBitmap(loadedImage);
                    }
                }
        );
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Not static, so onClick can reach the adapter's listener field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_cover;

        public ViewHolder(View itemView) {
            super(itemView);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            // Set once per holder at creation rather than on every bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it reflects moves made since binding.
            // setRecyclerItemClickListener must be called before any click, because the listener
            // is used without a check.
            listener.recyclerItemClick(getAdapterPosition());
        }
    }

    public void setRecyclerItemClickListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }

    public interface RecyclerItemClickListener {
        void recyclerItemClick(int position);
    }

}
