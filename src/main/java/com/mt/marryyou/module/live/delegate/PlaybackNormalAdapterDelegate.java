/*
 * Renders UserInfo entries with anchor status 1 and top status STATUS_PLAYBACK_NORMAL as rows
 * showing topic, view count and time since start, and marks one row with a playback total read
 * from the owning fragment. The delegate keeps state across binds: countPosition and countShown
 * record which adapter position first displayed the total. reset() clears that record; without it
 * the position once chosen keeps the total even after the data changes. Taps post a BuyLiveEvent
 * with the position and tag.
 */
package com.mt.marryyou.module.live.delegate;

import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.peltaza.R;
import com.mt.marryyou.common.bean.Status;
import com.mt.marryyou.module.live.event.BuyLiveEvent;
import com.mt.marryyou.module.live.view.FocusLiveListFragment;
import com.mt.marryyou.module.live.view.LiveListFragment;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;
import com.selmetix.baselib.util.TimeUtil;

import de.greenrobot.event.EventBus;

import java.util.Date;
import java.util.List;

public class PlaybackNormalAdapterDelegate extends AdapterDelegate<List<HuntItem>> {

    private LayoutInflater inflater;
    /**
     * Used to read getPlaybackCount() from LiveListFragment or FocusLiveListFragment and to
     * resolve the playback_count string.
     */
    private Fragment fragment;
    /**
     * Adapter position that shows the playback total, or -1 before any row claims it.
     */
    private int countPosition = -1;
    /**
     * True once some row has claimed the total; after that only countPosition shows it.
     */
    private boolean countShown;
    private String sourceTag;

    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .displayer(new SimpleBitmapDisplayer())
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public PlaybackNormalAdapterDelegate(Fragment fragment, String sourceTag) {
        // getActivity() is dereferenced at once, so the delegate must be built while the fragment
        // is attached.
        this.inflater = fragment.getActivity().getLayoutInflater();
        this.fragment = fragment;
        this.countShown = false;
        this.sourceTag = sourceTag;
    }

    /**
     * Lets the next bound row claim the total again.
     */
    public void reset() {
        this.countPosition = -1;
        this.countShown = false;
    }

    @Override
    protected boolean isForViewType(@NonNull List<HuntItem> items, int position) {
        return isPlaybackNormalItem(items, position);
    }

    protected boolean isPlaybackNormalItem(@NonNull List<HuntItem> items, int position) {
        HuntItem item = items.get(position);
        if (item instanceof UserInfo) {
            UserInfo u = (UserInfo) item;
            // Complements PlaybackAdapterDelegate's test on the same anchor status.
            return u.getStatus().getAnchor_status() == 1 && u.getStatus()
                    .getTopStatus() == Status.STATUS_PLAYBACK_NORMAL;
        }
        return false;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new PlaybackNormalViewHolder(inflater.inflate(R.layout.live_item_normal_playback,
                parent, false), sourceTag);
    }

    @Override
    protected void onBindViewHolder(@NonNull List<HuntItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        bindPlaybackNormalItem(items, position, holder, payloads);
    }

    protected void bindPlaybackNormalItem(@NonNull List<HuntItem> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        PlaybackNormalViewHolder vHolder = (PlaybackNormalViewHolder) holder;
        UserInfo user = (UserInfo) items.get(position);

        vHolder.tv_topic.setText(user.getBaseUserInfo().getAnchorInfo().getTopic());
        vHolder.tv_count.setText(user.getBaseUserInfo().getAnchorInfo()
                .getLiveViewCount() + "看过");

        // The start time is treated as seconds and turned into epoch milliseconds; the 1000L
        // literal makes the product a long, so 1,600,000,000 becomes 1,600,000,000,000 without int
        // overflow.
        long beginTime = user.getBaseUserInfo().getAnchorInfo().getLiveStartTime() * 1000L;

        // Both arguments are milliseconds: the current time and the start.
        String day = TimeUtil.formatTimeAgo(new Date().getTime(), beginTime);
        vHolder.tv_time.setText(day);

        // Stays empty for any other fragment type, so the string is then formatted with an empty
        // argument.
        String count = "";
        if(fragment instanceof LiveListFragment){
            count = ((LiveListFragment)fragment).getPlaybackCount() + "";
        } else if(fragment instanceof FocusLiveListFragment){
            count = ((FocusLiveListFragment)fragment).getPlaybackCount() + "";
        }

        // only the first bound item (or the one that already shows it) shows the playback count
        if (position == countPosition) {
            // Rebinding the claimed position, for example after scrolling back, shows the total
            // again, since its recycled holder may have had it hidden.
            countShown = true;
            countPosition = position;
            vHolder.tv_playback_count.setVisibility(View.VISIBLE);
            vHolder.tv_playback_count.setText(fragment.getString(R.string.playback_count,
                    count));
        } else {
            // Trace after reset: binding positions 2, 3 and 4 in turn lets 2 claim the total,
            // hides it on 3 and 4, and a later rebind of 2 shows it again. Visibility is set on
            // every path because holders are reused between rows.
            if (countShown) {
                vHolder.tv_playback_count.setVisibility(View.GONE);
            } else {
                countShown = true;
                countPosition = position;
                vHolder.tv_playback_count.setVisibility(View.VISIBLE);
                vHolder.tv_playback_count.setText(fragment.getString(R.string.playback_count,
                        count));
            }
        }
        // Writes the count state to the log at error level on every bind.
        Log.e("Playback", "isCountShow:" + countShown + "   showCountPosition:" + this
                .countPosition);
    }

    /**
     * Row views are injected through the PlaybackNormalViewHolder ViewBinder.
     */
    static class PlaybackNormalViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_time)
        TextView tv_time;
        @Bind(R.id.tv_topic)
        TextView tv_topic;
        @Bind(R.id.tv_count)
        TextView tv_count;
        @Bind(R.id.tv_playback_count)
        TextView tv_playback_count;

        public PlaybackNormalViewHolder(View itemView, String sourceTag) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at click time, so it follows inserts and removals since
                    // the holder was bound.
                    EventBus.getDefault().post(new BuyLiveEvent(getAdapterPosition(), sourceTag));
                }
            });
        }

    }
}
