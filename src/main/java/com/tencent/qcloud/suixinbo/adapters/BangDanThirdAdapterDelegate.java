/*
 * Renders the third entry of a ranking list as one delegate of a delegating RecyclerView adapter.
 * It claims only one position and inflates a dedicated row layout, then fills that row from the
 * UserInfo at that index. Binding loads the avatar, shows the name, a shortened location with an
 * optional member badge, and a formatted coin count. Tapping the avatar posts an event on the
 * default EventBus with the user's id and gender, so whichever subscriber listens handles
 * navigation. The constructor must receive the activity, because it supplies the inflater, the
 * resources and the string formatting used later.
 */
package com.tencent.qcloud.suixinbo.adapters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.hannesdorfmann.adapterdelegates3.AdapterDelegate;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.tencent.qcloud.suixinbo.R;
import com.tencent.qcloud.suixinbo.bean.UserInfo;
import com.tencent.qcloud.suixinbo.event.EnterHomepageEvent;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * 排行榜第三名
 */
public class BangDanThirdAdapterDelegate extends AdapterDelegate<List<UserInfo>> {

    /**
     * Used during binding to fetch the badge drawable and to format the coin string.
     */
    private Activity mActivity;

    public BangDanThirdAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        this.mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // Positions are zero-based, so 2 is the third row; every other position is left to other
        // delegates.
        return position == 2;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BdtViewHolder(inflater.inflate(R.layout.live_item_bangdan_third, parent, false));

    }

    /**
     * Shared by all instances; the default avatar shows while loading and on failure, and RGB_565
     * uses 2 bytes per pixel instead of 4.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_defualt_100_man).showImageOnFail(R.drawable.my_defualt_100_man)
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565).imageScaleType(ImageScaleType.EXACTLY)
            .build();

    @Override
    protected void onBindViewHolder(@NonNull List<UserInfo> items, int position
            , @NonNull RecyclerView.ViewHolder holder
            , @NonNull List<Object> payloads) {
        final BdtViewHolder bdtViewHolder = (BdtViewHolder) holder;
        String imageUrl = items.get(position).getBaseUserInfo().getAvatar().getImg().getUrl();
        ImageLoader.getInstance().displayImage(imageUrl, bdtViewHolder.iv_avatar, imageOptions);
        bdtViewHolder.tv_name.setText(items.get(position).getBaseUserInfo().getName());

        // Captured as final so the listener posts the user bound here, not whatever the holder
        // shows later.
        final UserInfo userInfo = items.get(position);
        bdtViewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBus.getDefault().post(new EnterHomepageEvent(false, userInfo.getBaseUserInfo().getUid(), userInfo.getBaseUserInfo().getGender()));
            }
        });

        // The part after the first dash is kept: "A-B" gives "B", "-B" gives "B", "A-" splits to
        // ["A"] and gives "A", and "-" alone splits to an empty array and gives "". Text without a
        // dash is shown unchanged. A null abode would throw on contains.
        String abode = items.get(position).getBaseUserInfo().getAbode();
        if (abode.contains("-")) {
            String[] temp = abode.split("-");
            if (temp.length > 1) {
                abode = temp[1];
            } else {
                abode = temp.length > 0 ? temp[0] : "";
            }
        }
        bdtViewHolder.tv_abode.setText(abode);
        //vip
        if (items.get(position).getStatus().getMember_fees_status() == 1) {
            // Member status 1 puts the badge at the start of the location text.
            Drawable drawable;
            drawable = mActivity.getResources().getDrawable(R.drawable.mu_vip);
            bdtViewHolder.tv_abode.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            // Clearing is needed because a recycled holder could still carry another user's badge.
            bdtViewHolder.tv_abode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        //U币数量
        String format = mActivity.getString(R.string.send_ucoin_count, items.get(position).getBaseUserInfo().getGiftMoney());
        // The coin amount is passed as a format argument to the string resource, so the resource
        // decides the wording.
        bdtViewHolder.tv_ucoin_count.setText(format);
    }


    /**
     * Looks up the four child views once when the holder is created, so binding does no repeated
     * findViewById calls.
     */
    static class BdtViewHolder extends RecyclerView.ViewHolder {
        public BdtViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_abode = (TextView) itemView.findViewById(R.id.tv_abode);
            tv_ucoin_count = (TextView) itemView.findViewById(R.id.tv_ucoin_count);
        }

        ImageView iv_avatar;
        TextView tv_name;
        TextView tv_abode;
        TextView tv_ucoin_count;
    }

    /**
     * Set in the constructor and used by onCreateViewHolder.
     */
    private LayoutInflater inflater;
}
