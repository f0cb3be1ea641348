/*
 * Renders UserInfo entries whose anchor status is 1 and whose top status equals
 * Status.STATUS_PLAYBACK_TOP, picked out of a mixed List<HuntItem> in a RecyclerView. It follows
 * the same create and bind path as LiveAdapterDelegate with its own layout live_item_playback,
 * fills every text from the anchor info, and a tap posts a BuyLiveEvent carrying the adapter
 * position and the constructor's tag on the default EventBus.
 */
package com.mt.marryyou.module.live.delegate;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.common.bean.Status;
import com.mt.marryyou.module.live.event.BuyLiveEvent;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.List;

public class PlaybackAdapterDelegate extends AdapterDelegate<List<HuntItem>> {

    private LayoutInflater inflater;
    /**
     * Passed into every holder and sent with each BuyLiveEvent to tell instances apart.
     */
    private String sourceTag;

    /**
     * Same settings as LiveAdapterDelegate.imageOptions but a separate static instance; changing
     * one leaves the other as it is.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer())
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public PlaybackAdapterDelegate(Activity activity, String sourceTag) {
        inflater = activity.getLayoutInflater();
        this.sourceTag = sourceTag;
    }

    @Override
    protected boolean isForViewType(@NonNull List<HuntItem> items, int position) {
        return isPlaybackItem(items, position);
    }

    /**
     * Both tests must hold; status 1 items with STATUS_PLAYBACK_NORMAL go to
     * PlaybackNormalAdapterDelegate instead, so the two delegates split status 1 items by top
     * status.
     */
    protected boolean isPlaybackItem(@NonNull List<HuntItem> items, int position) {
        HuntItem item = items.get(position);
        if (item instanceof UserInfo) {
            UserInfo u = (UserInfo) item;
            return u.getStatus().getAnchor_status() == 1 && u.getStatus().getTopStatus() == Status.STATUS_PLAYBACK_TOP;
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlaybackViewHolder(inflater.inflate(R.layout.live_item_playback,
                parent, false), sourceTag);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HuntItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        bindPlaybackItem(items, position, holder, payloads);
    }

    protected void bindPlaybackItem(@NonNull List<HuntItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final PlaybackViewHolder vHolder = (PlaybackViewHolder) holder;
        // Safe to cast only because isPlaybackItem accepted this position, which requires a
        // UserInfo.
        UserInfo user = (UserInfo) items.get(position);

        String uri = user.getBaseUserInfo().getAnchorInfo().getAvatar().getImg().getUrl();

        //防止列表图片闪烁
        vHolder.iv_cover.setTag(uri);
        // As in the live delegate, the callback compares the finished URI with the current tag so
        // a recycled holder never shows a cover meant for an earlier row.
        ImageLoader.getInstance().displayImage(uri, vHolder.iv_cover, imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (vHolder.iv_cover.getTag() != null
                        && ((String) vHolder.iv_cover.getTag()).equals(imageUri)) {
                    vHolder.iv_cover.setImageBitmap(loadedImage);
                }
            }
        });

        vHolder.tv_count.setText(user.getBaseUserInfo().getAnchorInfo().getLiveViewCount());
        // The topic is wrapped in # on both sides, so topic "abc" shows "#abc#".
        vHolder.tv_title.setText("#" + user.getBaseUserInfo().getAnchorInfo().getTopic() + "#");
        vHolder.tv_location.setText(user.getBaseUserInfo().getAnchorInfo().getPosition());
        // Unlike the live delegate there is no fallback to the profile name, and string
        // concatenation renders a null name as "null".
        vHolder.tv_name_age.setText(user.getBaseUserInfo().getAnchorInfo().getName() + " " + user
                .getBaseUserInfo().getAge() + "岁");
    }

    /**
     * Row views are injected by the PlaybackViewHolder ViewBinder; the listener reads
     * getAdapterPosition() when tapped, so the event carries the position at click time.
     */
    static class PlaybackViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_cover)
        ImageView iv_cover;
        @Bind(R.id.tv_title)
        TextView tv_title;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.tv_name_age)
        TextView tv_name_age;
        @Bind(R.id.tv_location)
        TextView tv_location;

        public PlaybackViewHolder(View itemView, String sourceTag) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new BuyLiveEvent(getAdapterPosition(), sourceTag));
                }
            });
        }

    }
}
