/*
 * Binds video-call history rows. convert sets the VIP icon from member_fees_status and gates the
 * online indicator by canViewCode. It resets the row's text colors, loads the avatar and fills the
 * profile fields. It then switches on video_link_status to choose the call icon, the colors and
 * the duration or not-connected text. canViewCode is null until setCanViewOnLine is called, so
 * every online indicator is hidden until then. buildAuth builds a certification summary for
 * tv_auth, adding an icon when all four checks pass.
 */
package com.mt.marryyou.module.msg.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.hx.utils.DateUtils;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.Date;

public class MissedCallAdapter extends QuickAdapter<UserInfo> {

    /**
     * Same display settings as HeartBeatAdapter's options: placeholder and failure drawables,
     * memory and disk caching, and RGB_565 decoding.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading)
            .showImageOnFail(R.drawable.ic_picture_loadfailed)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
    /**
     * Only "1" allows the online indicator to show. It is null until setCanViewOnLine is called.
     */
    private String canViewCode;

    public MissedCallAdapter(Context context, int layoutResId) {
        super(context, layoutResId);

    }

    private boolean onlyVipSeeShown;

    public void resetOnlyVipSeeShown() {
        this.onlyVipSeeShown = false;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final UserInfo item) {

        //vip显示特殊处理
        ImageView iv_vip = helper.getView(R.id.iv_vip);
        // VIP icon visible only when member_fees_status is exactly 1.
        if (item.getStatus().getMember_fees_status() == 1) {
            iv_vip.setVisibility(View.VISIBLE);
        } else {
            iv_vip.setVisibility(View.GONE);
        }
        //在线圈标记逻辑
        TextView iv_online = helper.getView(R.id.iv_online);
        if ("1".equals(canViewCode)) {
            if (item.getStatus().getOnline() == 0) {
                iv_online.setVisibility(View.GONE);
            } else {
                iv_online.setVisibility(View.VISIBLE);
            }
        } else {
            iv_online.setVisibility(View.GONE);
        }
        {
            // Restores the default colors on every bind and hides tv_auth. Row views are recycled,
            // so a view last used for a different item must be reset here.
            TextView tv_name = helper.getView(R.id.tv_name);
            tv_name.setTextColor(Color.parseColor("#333333"));
            TextView tv_age = helper.getView(R.id.tv_age);
            tv_age.setTextColor(Color.parseColor("#333333"));
            TextView tv_abode = helper.getView(R.id.tv_abode);
            tv_abode.setTextColor(Color.parseColor("#666666"));
            TextView tv_annual_income = helper.getView(R.id.tv_annual_income);
            tv_annual_income.setTextColor(Color.parseColor("#666666"));
            TextView tv_auth = helper.getView(R.id.tv_auth);
            tv_auth.setVisibility(View.GONE);
        }
        ImageLoader.getInstance().displayImage(item.getBaseUserInfo().getAvatar().getImg().getUrl(), (ImageView) helper.getView(R.id.iv_avatar), imageOptions);
        helper.setText(R.id.tv_name, item.getBaseUserInfo().getName());
        helper.setText(R.id.tv_age, item.getBaseUserInfo().getAge() + "岁");

        helper.setText(R.id.tv_abode, context.getResources().getString(R.string.abode, item.getBaseUserInfo().getAbode()));
        helper.setText(R.id.tv_annual_income, item.getBaseUserInfo().getAnnualIncome());
        //视频状态的处理
        int status = item.getStatus().getVideo_link_status();
        // 1为被叫，2为主叫，3,4为未接通
        ImageView iv_video_state_icon = (ImageView) helper.getView(R.id.tv_video_state_icon);
        TextView tv_video_state_title = helper.getView(R.id.tv_video_state_title);
        TextView tv_op_time = helper.getView(R.id.tv_op_time);
        // The call start time is in seconds, multiplied by 1000L into milliseconds in long
        // arithmetic.
        String opTime = DateUtils.getTimestampString(new Date(item.getBaseUserInfo().getVideo_start_time() * 1000L));
        tv_op_time.setText(opTime);

        // Resets tv_time before the switch, because cases 3 and 4 recolor it and a recycled view
        // would otherwise keep that color.
        helper.setTextColor(R.id.tv_time, Color.parseColor("#666666"));

        long during = item.getBaseUserInfo().getVideo_during();
        switch (status) {
            case 1:
                iv_video_state_icon.setImageResource(R.drawable.video_state_from);
                tv_video_state_title.setTextColor(Color.parseColor("#999999"));
                tv_op_time.setTextColor(Color.parseColor("#999999"));
                // Durations in seconds are shown as hours and minutes from one hour up, with
                // leftover seconds dropped. For example, 3725 gives 1 hour and 125/60 = 2 minutes.
                // Below an hour only minutes show, so 59 seconds shows 0 minutes.
                if (during >= 3600) {
                    String text = during / 3600 + "小时" + (during % 3600) / 60 + "分钟";
                    helper.setText(R.id.tv_time, text);
                } else {
                    helper.setText(R.id.tv_time, (during / 60) + "分钟");
                }
                break;
            case 2:
                iv_video_state_icon.setImageResource(R.drawable.video_state_to);
                tv_video_state_title.setTextColor(Color.parseColor("#999999"));
                tv_op_time.setTextColor(Color.parseColor("#999999"));
                if (during >= 3600) {
                    String text = during / 3600 + "小时" + (during % 3600) / 60 + "分钟";
                    helper.setText(R.id.tv_time, text);
                } else {
                    helper.setText(R.id.tv_time, (during / 60) + "分钟");
                }
                break;
            // Cases 3 and 4 use the highlight color on all three texts and show the not-connected
            // text instead of a duration. Any other status leaves the icon and texts from the
            // previous bind.
            case 3:
                iv_video_state_icon.setImageResource(R.drawable.video_state_miss_from);
                tv_video_state_title.setTextColor(Color.parseColor("#ed5a4d"));
                tv_op_time.setTextColor(Color.parseColor("#ed5a4d"));
                helper.setText(R.id.tv_time, "未接通");
                helper.setTextColor(R.id.tv_time, Color.parseColor("#ed5a4d"));

                break;
            case 4:
                iv_video_state_icon.setImageResource(R.drawable.video_state_miss_to);
                tv_video_state_title.setTextColor(Color.parseColor("#ed5a4d"));
                tv_op_time.setTextColor(Color.parseColor("#ed5a4d"));
                helper.setText(R.id.tv_time, "未接通");
                helper.setTextColor(R.id.tv_time, Color.parseColor("#ed5a4d"));
                break;
            default:
                break;
        }

    }


    /**
     * Same four checks as HeartBeatAdapter's summary. If every check passes, the default text
     * stays and the certification icon is placed left of the text. Otherwise compound drawables
     * are cleared and the failed or partial text is built with its trailing dash removed.
     */
    private void buildAuth(BaseAdapterHelper helper, UserInfo item) {
        StringBuilder auth = new StringBuilder();
        boolean isAllAuth = true;
        String authStr = "认证用户";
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
        TextView tv_auth = helper.getView(R.id.tv_auth);
        if (!isAllAuth) {
            tv_auth.setCompoundDrawables(null, null, null, null);
            if (auth.length() == 0) {
                authStr = "未通过认证";
            } else {
                auth = auth.deleteCharAt(auth.length() - 1);
                authStr = "已认证" + auth.toString();
            }

        } else {
            Drawable d = context.getResources().getDrawable(R.drawable.my_certification);
            // setCompoundDrawables draws with the drawable's own bounds, so the bounds are set to
            // its intrinsic size first.
            d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
            tv_auth.setCompoundDrawables(d, null, null, null);
        }
        tv_auth.setText(authStr);
    }


    /**
     * Takes effect only for rows bound after the call.
     */
    public void setCanViewOnLine(String canViewCode) {
        this.canViewCode = canViewCode;
    }
}
