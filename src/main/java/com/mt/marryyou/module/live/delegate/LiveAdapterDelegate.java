/*
 * Renders UserInfo entries whose anchor status is 3 out of a mixed List<HuntItem> in a
 * RecyclerView, as one delegate beside others that claim other items. isForViewType selects the
 * items, onCreateViewHolder inflates live_item_live into a LiveViewHolder, and onBindViewHolder
 * casts the item back to UserInfo and fills cover, title, view count, name with age, and location
 * from its anchor info. A tap on a row posts an EnterLiveEvent on the default EventBus with the
 * row's adapter position and the tag passed to the constructor.
 */
package com.mt.marryyou.module.live.delegate;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.module.live.event.EnterLiveEvent;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.List;

public class LiveAdapterDelegate extends AdapterDelegate<List<HuntItem>> {

    private LayoutInflater inflater;
    /**
     * Handed to every holder and carried in each EnterLiveEvent, so subscribers can tell events
     * from different delegate instances apart.
     */
    private String sourceTag;

    /**
     * Shared by every instance: images are cached in memory and on disk, decoded as RGB_565 (2
     * bytes per pixel instead of 4 for ARGB_8888), scaled exactly to the target view and rotated
     * by EXIF data.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer())
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public LiveAdapterDelegate(Activity activity, String sourceTag) {
        // Only the inflater is taken from the activity; the activity itself is not stored.
        inflater = activity.getLayoutInflater();
        this.sourceTag = sourceTag;
    }

    @Override
    protected boolean isForViewType(@NonNull List<HuntItem> items, int position) {
        return isLiveItem(items, position);
    }

    /**
     * Any HuntItem that is not a UserInfo returns false; for a UserInfo, getStatus() is
     * dereferenced without a null check, so it must be set.
     */
    protected boolean isLiveItem(@NonNull List<HuntItem> items, int position) {
        HuntItem item = items.get(position);
        if (item instanceof UserInfo) {
            UserInfo u = (UserInfo) item;
            return u.getStatus().getAnchor_status() == 3;
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        // attachToRoot is false so the parent supplies layout params while the RecyclerView
        // attaches the row itself.
        return new LiveViewHolder(inflater.inflate(R.layout.live_item_live, parent,
                false), sourceTag);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HuntItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        bindLiveItem(items, position, holder, payloads);
    }

    protected void bindLiveItem(@NonNull List<HuntItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        final LiveViewHolder liveHolder = (LiveViewHolder) holder;
        // The cast holds only because isForViewType routed this position here, which needs a
        // UserInfo.
        UserInfo user = (UserInfo) items.get(position);

        String uri = user.getBaseUserInfo().getAnchorInfo().getAvatar().getImg().getUrl();

        //防止列表图片闪烁
        liveHolder.iv_cover.setTag(uri);
        // The cover is tagged with its URL before loading; when a recycled holder is rebound to
        // another row its tag changes, and the callback sets the bitmap only if the finished URI
        // still equals the current tag, dropping late results for the old row.
        ImageLoader.getInstance().displayImage(uri, liveHolder.iv_cover, imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (liveHolder.iv_cover.getTag() != null
                        && ((String) liveHolder.iv_cover.getTag()).equals(imageUri)) {
                    liveHolder.iv_cover.setImageBitmap(loadedImage);
                }
            }
        });

        liveHolder.tv_title.setText(user.getBaseUserInfo().getAnchorInfo().getTopic());
        liveHolder.tv_count.setText(user.getBaseUserInfo().getAnchorInfo().getLiveViewCount());
        // The anchor name wins; when it is null or empty the base profile name is used, followed
        // by a space, the age and a fixed suffix.
        String name = user.getBaseUserInfo().getAnchorInfo().getName();
        if (TextUtils.isEmpty(name)) {
            name = user.getBaseUserInfo().getName();
        }
        liveHolder.tv_name_age.setText(name + " " + user.getBaseUserInfo().getAge() + "岁");

        // Anchor position is shown when present; otherwise abode. With a dash the second segment
        // is shown: "A-B-C" gives "B", "-B" gives "B", "A-" splits to ["A"] and gives "A", and "-"
        // splits to an empty array and gives "".
        if (TextUtils.isEmpty(user.getBaseUserInfo().getAnchorInfo().getPosition())) {
            String abode = user.getBaseUserInfo().getAbode();
            if (abode.contains("-")) {
                String[] address = abode.split("-");
                if (address.length > 1) {
                    liveHolder.tv_location.setText(address[1]);
                } else {
                    liveHolder.tv_location.setText(address.length > 0 ? address[0] : "");
                }
            } else {
                liveHolder.tv_location.setText(user.getBaseUserInfo().getAbode());
            }
        } else {
            liveHolder.tv_location.setText(user.getBaseUserInfo().getAnchorInfo().getPosition());
        }
    }

    /**
     * Holds the row views injected by ButterKnife.bind through the matching ViewBinder. The click
     * listener is set once per holder and reads getAdapterPosition() at click time, so it reports
     * the row's current position, or RecyclerView.NO_POSITION (-1) while the position is pending.
     */
    static class LiveViewHolder extends RecyclerView.ViewHolder {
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

        public LiveViewHolder(View itemView, String sourceTag) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new EnterLiveEvent(getAdapterPosition(), sourceTag));
                }
            });
        }

    }
}
