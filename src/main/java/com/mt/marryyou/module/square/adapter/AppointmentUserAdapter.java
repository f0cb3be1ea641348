/*
 * Shows appointment users as list rows: each bind loads the user's cover image, shows or hides the
 * delete button, VIP badge and online label, fills in name and age, and writes a verification
 * summary. Taps on the delete button or the start-video button post an event carrying the row
 * position to the default EventBus, so the subscriber does the work and this adapter never changes
 * its own data. The delete-mode flag is the only state shared across rows, and setDeleteMode
 * changes it and redraws every row.
 */
package com.mt.marryyou.module.square.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.square.event.DeleteAppointmentEvent;
import com.mt.marryyou.module.square.event.VideoEvent;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import de.greenrobot.event.EventBus;

public class AppointmentUserAdapter extends QuickAdapter<UserInfo> {

    public AppointmentUserAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    /**
     * Read on every bind; change it only through setDeleteMode so the rows already on screen are
     * redrawn.
     */
    private boolean isDeleteMode;

    public void setDeleteMode(boolean isDeleteMode) {
        this.isDeleteMode = isDeleteMode;
        // Rebinds the visible rows, so delete icons appear or vanish at once instead of on the
        // next scroll.
        notifyDataSetChanged();
    }

    /**
     * Shared by all instances: one placeholder for an empty URL, for loading and for failure, and
     * images are cached in memory and on disk; RGB_565 uses 2 bytes per pixel instead of 4 and
     * drops alpha.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.prefecture_default_image)
            .showImageOnFail(R.drawable.prefecture_default_image)
            .showImageOnLoading(R.drawable.prefecture_default_image)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();

    @Override
    protected void convert(final BaseAdapterHelper helper, UserInfo item) {
        final ImageView iv_cover = helper.getView(R.id.iv_cover);
        final String coverUrl = item.getBaseUserInfo().getCover().getImg().getUrl();
        // The tag records which URL this recycled view should show, so the load callback can spot
        // a result for an earlier row.
        iv_cover.setTag(coverUrl);
        ImageLoader.getInstance().displayImage(
                coverUrl,
                iv_cover, imageOptions, new SimpleImageLoadingListener() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                        // If the view has since been rebound to another user, the tag holds a
                        // different URL, and setting this bitmap would put the wrong cover on that
                        // row.
                        if (iv_cover.getTag() == null || !iv_cover.getTag().equals(imageUri)) {
                            return;
                        }
                        iv_cover.setImageBitmap(loadedImage);
                    }
                }
        );
        // Both branches set visibility because row views are reused and would keep the previous
        // row's state.
        View iv_delete = helper.getView(R.id.iv_delete);
        if (isDeleteMode) {
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            iv_delete.setVisibility(View.GONE);
        }
        helper.setOnClickListener(R.id.iv_delete, new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The event carries only a position, so the subscriber must resolve it against the
                // same data list this adapter shows.
                DeleteAppointmentEvent event=new DeleteAppointmentEvent(helper.getPosition());
                EventBus.getDefault().post(event);
            }
        });
        // Only a status of 1 shows the VIP badge; any other value hides it.
        if (item.getStatus().getMember_fees_status() == 1) {
            helper.getView(R.id.iv_vip).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_vip).setVisibility(View.GONE);
        }
        String name = item.getBaseUserInfo().getName();
        helper.setText(R.id.tv_name, name);
        helper.setText(R.id.tv_age, item.getBaseUserInfo().getAge() + "岁");
        if (item.getStatus().getOnline() == 1) {
            helper.getView(R.id.tv_online).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.tv_online).setVisibility(View.GONE);
        }
        TextView tv_auth = helper.getView(R.id.tv_auth);
        buildAuth(tv_auth, item);
        helper.setOnClickListener(R.id.tv_start_video, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoEvent videoEvent = new VideoEvent(helper.getPosition());
                EventBus.getDefault().post(videoEvent);
            }
        });
    }

    /**
     * Status 1 counts as verified for each of the four checks: identity, education, house and car.
     * If all four pass, the default label stays. If none pass, the text is the unverified label.
     * Otherwise it is the verified prefix plus the passed names joined by hyphens. For example,
     * identity and car only gives "个人身份-车-", which is trimmed to "已认证个人身份-车".
     */
    private void buildAuth(TextView tv_auth, UserInfo item) {
        StringBuilder auth = new StringBuilder();
        String authStr = "认证用户";
        boolean isAllAuth = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            auth.append("个人身份-");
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
                authStr = "未认证";
            } else {
                // Every fragment ends with '-', so dropping the last character removes only the
                // trailing separator.
                auth = auth.deleteCharAt(auth.length() - 1);
                authStr = "已认证" + auth.toString();
            }
        }
        tv_auth.setText(authStr);
    }
}
