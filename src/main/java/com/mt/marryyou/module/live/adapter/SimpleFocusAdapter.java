/*
 * Displays a list of users in a RecyclerView, one row per user showing an avatar image and a name.
 * updateUsers replaces the adapter's own list and refreshes every row. onCreateViewHolder inflates
 * the row layout into a ViewHolder, whose views are bound by ButterKnife. onBindViewHolder then
 * loads the avatar URL through the shared ImageLoader options and sets the name. A tap on a row
 * reports that row's user to the listener, if one is set.
 */
package com.mt.marryyou.module.live.adapter;

import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

public class SimpleFocusAdapter extends RecyclerView.Adapter {

    private List<UserInfo> userList = new ArrayList<>();
    private SimpleFocusAdapter.OnUserClickListener l;
    /**
     * Static, so every adapter instance shares one set of options: placeholder and failure
     * drawables, memory and disk caching, EXIF orientation and RGB_565 bitmaps, which use half the
     * memory of ARGB_8888.
     */
    public static DisplayImageOptions displayOptions;


    static {
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ic_picture_loading)
                .showImageOnFail(R.drawable.ic_picture_loadfailed)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY)
                .build();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindHolder((SimpleFocusAdapter.ViewHolder) holder, i);
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createHolder(viewGroup, i);
    }
    public SimpleFocusAdapter.ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_item_simple_focus, parent, false);
        return new SimpleFocusAdapter.ViewHolder(view);
    }


    @Override
    public int getItemCount() {
        return userList.size();
    }

    public void bindHolder(SimpleFocusAdapter.ViewHolder holder, int position) {
        UserInfo userInfo = userList.get(position);
        // Every user needs base info with an avatar that has an image; if any link in this chain
        // is null, binding throws a NullPointerException.
        ImageLoader.getInstance().displayImage(userInfo.getBaseUserInfo().getAvatar().getImg().getUrl(), holder.iv_avatar, displayOptions);
        holder.tv_name.setText(userInfo.getBaseUserInfo().getName());
    }

    /**
     * The given elements are copied into the adapter's own list, so later changes to the caller's
     * list are not shown until this is called again; a null list makes addAll throw.
     */
    public void updateUsers(List<UserInfo> list) {
        userList.clear();
        userList.addAll(list);
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_avatar)
        ImageView iv_avatar;
        @Bind(R.id.tv_name)
        TextView tv_name;

        public ViewHolder(final View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getAdapterPosition returns NO_POSITION while the row is being removed or the
                    // data is pending a layout, and the check keeps get(-1) from being called.
                    int position = getAdapterPosition();
                    if (l != null && position != RecyclerView.NO_POSITION)
                        l.onUserClick(userList.get(position));
                }
            });
        }
    }

    /**
     * Passing null turns off row click callbacks.
     */
    public void setOnUserClickListener(OnUserClickListener l) {
        this.l = l;
    }

    public interface OnUserClickListener {
        void onUserClick(UserInfo info);
    }
}
