/*
 * Renders every audience position after the first, in the same item layout the first-row delegate
 * uses. The avatar placeholder is chosen by gender, and tapping a row posts an
 * AudienceItemClickEvent with the row's position to the default EventBus. A LayoutInflater is
 * taken from the parent's context each time a holder is created rather than being kept in a field.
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

public class AudienceNormalAdapterDelegate extends AdapterDelegate<List<UserInfo>> {

    private Context mContext;

    /**
     * Used for any gender other than 0. It shows the woman placeholder while loading and on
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
     * Used for gender 0. It differs from the other set only in its man placeholder.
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

    public AudienceNormalAdapterDelegate(Context context) {
        mContext = context;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // Claims positions 1 and above. Together with the first delegate's position == 0 check,
        // every index from 0 up has exactly one delegate.
        return position > 0;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_item_audience, parent, false);
        return new NormalViewHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<UserInfo> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        NormalViewHolder ViewHolder = (NormalViewHolder) holder;
        // The URL is reached through four nested getters, so every level of the user's avatar data
        // must be present for the bind to succeed.
        String url = items.get(position).getBaseUserInfo().getAvatar().getImg().getUrl();
        // Gender 0 picks the man placeholder set; every other value picks the woman set.
        DisplayImageOptions options = items.get(position).getBaseUserInfo().getGender()==0?mimageOptions:wimageOptions;
        ImageLoader.getInstance().displayImage(url, ViewHolder.iv_cover, options);
    }

    public class NormalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        ImageView iv_cover;

        public NormalViewHolder(View itemView) {
            super(itemView);
            iv_cover = (ImageView) itemView.findViewById(R.id.iv_cover);
            // The holder is its own click listener, registered once at creation and reused across
            // every rebind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read at click time, so it stays correct after inserts or removals
            // that happened since the bind.
            EventBus.getDefault().post(new AudienceItemClickEvent(getAdapterPosition()));
        }
    }

}
