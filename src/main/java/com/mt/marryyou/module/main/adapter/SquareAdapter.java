/*
 * Shows UserInfo profiles in a RecyclerView from an internal list that addAll appends to and clear
 * empties. Each bind fills one row. It loads the cover image with a URL-tag check against reused
 * holders, sets the abode, name and age, and uses status flags to show or hide the online, member,
 * box-title and video views. A verification summary comes from buildAuth. An appointment label
 * depends on the appointment status, and tapping it posts an AppointmentEvent for that user on the
 * default EventBus. Tapping anywhere else on the row calls the registered
 * RecyclerItemClickListener with the holder's adapter position.
 */
package com.mt.marryyou.module.main.adapter;

import android.graphics.Bitmap;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.square.event.AppointmentEvent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class SquareAdapter extends RecyclerView.Adapter<SquareAdapter.ViewHolder> {

    /**
     * Empty URIs, failed loads and loads still in progress show the default prefecture image, and
     * loaded images are cached in memory and on disk.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions
            .Builder()
            .showImageForEmptyUri(R.drawable.prefecture_default_image)
            .showImageOnFail(R.drawable.prefecture_default_image)
            .showImageOnLoading(R.drawable.prefecture_default_image)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    private List<UserInfo> userInfos = new ArrayList<>();
    private RecyclerItemClickListener listener;

    /**
     * Linear scan that returns the first loaded user whose uid equals the argument, or null if
     * none matches. uid must be non-null because equals is called on it.
     */
    public UserInfo findById(String uid) {
        if (userInfos != null) {
            for (UserInfo userInfo : userInfos) {
                if (uid.equals(userInfo.getBaseUserInfo().getUid())) {
                    return userInfo;
                }
            }
        }
        return null;
    }

    public static interface RecyclerItemClickListener {
        void recyclerItemClick(int position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.main_square_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        final UserInfo item = userInfos.get(position);
        String coverUrl = item.getBaseUserInfo().getCover().getImg().getUrl();
        // The tag records the URL this holder last asked for, so a load started for an earlier
        // position cannot overwrite the row after it has been rebound.
        holder.iv_cover.setTag(coverUrl);
        ImageLoader.getInstance().displayImage(coverUrl, holder.iv_cover, imageOptions, new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // Only show the bitmap if the view has not been recycled for another url
                if (holder.iv_cover.getTag() != null && ((String) holder.iv_cover.getTag()).equals(imageUri)) {
                    holder.iv_cover.setImageBitmap(loadedImage);
                }
            }
        });
        String abodeFull = item.getBaseUserInfo().getAbode();
        // Shows the second hyphen-separated part: A-B shows B. A- splits to [A] and shows A. A
        // lone hyphen splits to an empty array and shows an empty string, because split drops
        // trailing empty parts.
        if (abodeFull.contains("-")) {
            String[] abodeArr = abodeFull.split("-");
            if (abodeArr.length > 1) {
                holder.tv_abode.setText(abodeArr[1]);
            } else {
                holder.tv_abode.setText(abodeArr.length > 0 ? abodeArr[0] : "");
            }
        } else {
            holder.tv_abode.setText(item.getBaseUserInfo().getAbode());
        }

        holder.tv_name.setText(item.getBaseUserInfo().getName());
        holder.tv_age.setText(item.getBaseUserInfo().getAge() + "岁");
        // For the online, member-fee and video flags, only the value 1 shows the indicator and any
        // other value hides it.
        if (item.getStatus().getOnline() == 1) {
            holder.tv_online.setVisibility(View.VISIBLE);
        } else {
            holder.tv_online.setVisibility(View.GONE);
        }
        if (item.getStatus().getMember_fees_status() == 1) {
            holder.iv_vip.setVisibility(View.VISIBLE);
        } else {
            holder.iv_vip.setVisibility(View.GONE);
        }
        // A null or empty house name hides the box-title view; otherwise the name is shown after a
        // label prefix.
        if (TextUtils.isEmpty(item.getBaseUserInfo().getHouseName())) {
            holder.tv_title.setVisibility(View.GONE);
        } else {
            holder.tv_title.setVisibility(View.VISIBLE);
            holder.tv_title.setText("包厢名：" + item.getBaseUserInfo().getHouseName());
        }
        if (item.getStatus().getVideo_status() == 1) {
            holder.tv_is_in_video.setVisibility(View.VISIBLE);
        } else {
            holder.tv_is_in_video.setVisibility(View.GONE);
        }
        buildAuth(holder.tv_auth, item);
        // Status 0 shows the apply label, and any other value shows the cancel label.
        if (item.getStatus().getAppointmentStatus() == 0) {
            holder.tv_appointment.setText("申请视频 >>");
        } else {
            holder.tv_appointment.setText("取消约会 >>");
        }
        holder.tv_appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user captured at bind time is posted, so the event carries the user this row
                // was last bound to.
                EventBus.getDefault().post(new AppointmentEvent(item));
            }
        });
    }

    /**
     * Builds the verification label from four checks, identity, education, house and car, and each
     * check passes when its authStatus is 1. If all four pass, the label keeps the default 认证用户.
     * If none pass, it becomes 未通过认证. Otherwise the passed names are joined with hyphens after
     * 已认证. For example, if identity and education pass, auth becomes 身份-学历-, its trailing hyphen
     * is removed and the label is 已认证身份-学历.
     */
    private void buildAuth(TextView tv_auth, UserInfo item) {
        StringBuilder auth = new StringBuilder();
        String authStr = "认证用户";
        boolean isAllAuth = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            auth.append("身份-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            auth.append("学历-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            auth.append("房-");
        } else {
            isAllAuth = false;
        }
        if (item.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            auth.append("车-");
        } else {
            isAllAuth = false;
        }
        if (!isAllAuth) {
            if (auth.length() == 0) {
                authStr = "未通过认证";
            } else {
                auth = auth.deleteCharAt(auth.length() - 1);
                authStr = "已认证" + auth.toString();
            }
        }
        tv_auth.setText(authStr);
    }

    /**
     * Empties the list without notifying, so rows already shown stay on screen until the next
     * addAll or notify call.
     */
    public void clear() {
        userInfos.clear();
    }

    public void addAll(List<UserInfo> data) {
        userInfos.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return userInfos.size();
    }

    public UserInfo getItem(int position) {
        return userInfos.get(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_cover)
        ImageView iv_cover;
        @BindView(R.id.iv_vip)
        ImageView iv_vip;
        @BindView(R.id.tv_abode)
        TextView tv_abode;
        @BindView(R.id.tv_online)
        TextView tv_online;
        @BindView(R.id.tv_age)
        TextView tv_age;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_is_in_video)
        TextView tv_is_in_video;
        @BindView(R.id.tv_appointment)
        TextView tv_appointment;
        @BindView(R.id.tv_auth)
        TextView tv_auth;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row is the click target, while the appointment view gets its own listener
            // in onBindViewHolder.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Reports the holder's position at click time to the listener set through
            // setRecyclerItemClickListener, which must be registered before any row is clicked.
            listener.recyclerItemClick(getAdapterPosition());
        }
    }

    public void setRecyclerItemClickListener(RecyclerItemClickListener listener) {
        this.listener = listener;
    }
}
