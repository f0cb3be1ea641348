/*
 * Renders every ranked entry from index 3 onward. Each row shows the avatar, an "NO.n" rank label,
 * the name, a shortened abode with an optional VIP icon, and the gift-money total formatted
 * through the send_ucoin_count string. Tapping the avatar posts an EnterHomepageEvent with the
 * user's uid and gender to the default EventBus. The activity given to the constructor supplies
 * the inflater and the resources used for the badge and the formatted count.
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

public class BangDanNormalAdapterDelegate extends AdapterDelegate<List<UserInfo>> {

    private LayoutInflater inflater;
    private Activity mActivity;
    /**
     * Every row shows the man placeholder while loading or on failure, whatever the user's gender,
     * and images are cached in memory and on disk.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.my_defualt_100_man)
            .showImageOnFail(R.drawable.my_defualt_100_man)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    public BangDanNormalAdapterDelegate(Activity activity) {
        inflater = activity.getLayoutInflater();
        mActivity = activity;
    }

    @Override
    protected boolean isForViewType(@NonNull List<UserInfo> items, int position) {
        // Indexes 0, 1 and 2 are not claimed here; BangDanAdapter registers other delegates ahead
        // of this one for the top ranks.
        return position > 2;
    }

    @NonNull
    @Override
    protected RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
        return new BdnViewHolder(inflater.inflate(R.layout.live_item_bangdan_normal, parent, false));
    }

    @Override
    protected void onBindViewHolder(@NonNull List<UserInfo> items, int position, @NonNull RecyclerView.ViewHolder holder, @NonNull List<Object> payloads) {
        BdnViewHolder viewHolder = (BdnViewHolder) holder;
        ImageLoader.getInstance().displayImage(items.get(position).getBaseUserInfo().getAvatar().getImg().getUrl(), viewHolder.iv_avatar, imageOptions);
        // The label is the 1-based rank, so index 3 shows "NO.4" and index 10 shows "NO.11".
        viewHolder.iv_medal.setText("NO."+(position+1));
        viewHolder.tv_name.setText(items.get(position).getBaseUserInfo().getName());
        final UserInfo userInfo = items.get(position);
        // The listener is re-registered on every bind and bound to this bind's UserInfo, so a
        // recycled holder opens the homepage of the user now shown.
        viewHolder.iv_avatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new EnterHomepageEvent(false,userInfo.getBaseUserInfo().getUid(), userInfo.getBaseUserInfo().getGender()));
            }
        });
        // Shows only the segment after the first dash: "X-Y" gives "Y" and "X-Y-Z" also gives "Y".
        // An abode without a dash is shown whole.
        String address = items.get(position).getBaseUserInfo().getAbode();
        if(address.contains("-")){
            String[] str = address.split("-");
            if(str.length>1){
                address = str[1];
            }else{
                // Reached only when split leaves fewer than two parts. "X-" shows "X", and a lone
                // "-" splits to an empty array and shows "".
                address = str.length>0 ? str[0] : "";
            }
        }
        viewHolder.tv_abode.setText(address);
        // Only status 1 adds the VIP icon. Any other value clears the compound drawables, which a
        // recycled row needs so it does not keep an earlier badge.
        if(items.get(position).getStatus().getMember_fees_status()==1){
            Drawable vip = mActivity.getResources().getDrawable(R.drawable.mu_vip);
            viewHolder.tv_abode.setCompoundDrawablesWithIntrinsicBounds(vip, null, null, null);
        }else{
            viewHolder.tv_abode.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // The gift money is passed as the format argument of the send_ucoin_count resource string.
        String str = mActivity.getString(R.string.send_ucoin_count, items.get(position).getBaseUserInfo().getGiftMoney());
        viewHolder.tv_ucoin_count.setText(str);
    }

    static class BdnViewHolder extends RecyclerView.ViewHolder {

        ImageView iv_avatar;
        TextView tv_name;
        TextView tv_abode;
        TextView tv_ucoin_count;
        TextView iv_medal;

        public BdnViewHolder(View itemView) {
            super(itemView);
            iv_avatar = (ImageView) itemView.findViewById(R.id.iv_avatar);
            tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            tv_abode = (TextView) itemView.findViewById(R.id.tv_abode);
            tv_ucoin_count = (TextView) itemView.findViewById(R.id.tv_ucoin_count);
            iv_medal = (TextView) itemView.findViewById(R.id.iv_medal);
        }
    }

}
