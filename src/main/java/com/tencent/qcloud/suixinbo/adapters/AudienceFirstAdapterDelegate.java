/*
 * Renders position 0 of the audience list. It inflates the audience item layout and loads the
 * user's avatar through the ImageLoader singleton. Tapping the row posts an AudienceItemClickEvent
 * with the holder's adapter position to the default EventBus. The image option set is picked on
 * each bind from the user's gender, and the two sets differ only in the placeholder drawable.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.tencent.qcloud.suixinbo.event.AudienceItemClickEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

public class AudienceFirstAdapterDelegate extends AdapterDelegate<List<UserInfo>> {

    private LayoutInflater inflater;
    private Context mActivity;

    /**
     * Used when gender is anything but 0. It shows the woman placeholder while loading and on
     * failure, caches in memory and on disk, and decodes as RGB_565 scaled to the view's exact
     * size.
     */
    public static DisplayImageOptions wimageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_default_100_woman)
            .showImageOnFail(R.drawable.my_default_100_woman)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    /**
     * Used when gender is 0. It matches the other set except that it uses the man placeholder.
     */
    public static DisplayImageOptions mimageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public AudienceFirstAdapterDelegate(Context activity) {
        inflater = LayoutInflater.from(activity);
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // Only position 0 is claimed, so this delegate produces at most one row and
        // AudienceNormalAdapterDelegate takes every later index.
        return position == 0;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BdfViewHolder(inflater.inflate(R.layout.live_item_audience, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<UserInfo> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BdfViewHolder viewHolder = (BdfViewHolder) holder;
        // A gender of exactly 0 selects the man placeholder; any other value, such as 1 or 2,
        // selects the woman one.
        DisplayImageOptions options = items.get(position).getBaseUserInfo().getGender()==0?mimageOptions:wimageOptions;
        ImageLoader.getInstance().displayImage(items.get(position).getBaseUserInfo().getAvatar().getImg().getUrl(), viewHolder.iv_avatar,options);
    }

    static class BdfViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_avatar;

        public BdfViewHolder(final View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_cover);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read when the row is clicked, not captured at bind time, so
                    // it reflects inserts made by add() after the holder was bound.
                    EventBus.getDefault().post(new AudienceItemClickEvent(getAdapterPosition()));
                }
            });
        }
    }

}
