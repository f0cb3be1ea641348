/*
 * Binds one visitor's profile into a list row. The avatar loads through Universal Image Loader
 * with shared options, alongside name, age, abode, visit time, income and visit description, plus
 * VIP, avatar-frame and online markers. Whether the online marker may appear depends on a code the
 * caller passes to setCanViewOnLine, checked on every bind. A separate helper can compose an
 * authentication label from four verification statuses.
 */
package com.mt.marryyou.module.msg.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.hx.utils.DateUtils;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.UrlImageCropper;
import com.mt.marryyou.utils.VipIconSetter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.Date;

public class RecentVisitAdapter extends QuickAdapter<UserInfo> {

    /**
     * Shared by all instances: placeholder drawables while loading and on failure, caching in
     * memory and on disk, and EXIF orientation applied. Bitmaps use RGB_565 at two bytes per pixel
     * instead of four and are scaled exactly to the target size.
     */
    public static DisplayImageOptions imageOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.ic_picture_loading)
            .showImageOnFail(R.drawable.ic_picture_loadfailed)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY).build();

    private boolean onlyVipSeeShown;

    public void resetOnlyVipSeeShown() {
        this.onlyVipSeeShown = false;
    }

    /**
     * Online-visibility code set through setCanViewOnLine. Only the string "1" lets the online
     * marker show, and null hides it.
     */
    private String canViewCode;

    public RecentVisitAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final UserInfo item) {
        LinearLayout ll_only_vip_see = helper.getView(R.id.ll_only_vip_see);

        // The layout may lack this block, hence the null check. When present, it shows only on the
        // row at position 1 and only if the visitor's if_lock status is 0.
        if (ll_only_vip_see != null) {
            if (item.getStatus().getIf_lock() == 0 && helper.getPosition() == 1) {
                ll_only_vip_see.setVisibility(View.VISIBLE);
            } else {
                ll_only_vip_see.setVisibility(View.GONE);
            }
        }

        ImageView iv_vip = helper.getView(R.id.iv_vip);
        VipIconSetter.setVipIcon(item, iv_vip);

        TextView iv_online = helper.getView(R.id.iv_online);
        // Putting "1" first keeps the comparison from failing while canViewCode is still null.
        // With any other code the marker stays hidden, whatever the visitor's online status.
        if ("1".equals(canViewCode)) {
            if (item.getStatus().getOnline() == 0) {
                iv_online.setVisibility(View.GONE);
            } else {
                iv_online.setVisibility(View.VISIBLE);
            }
        } else {
            iv_online.setVisibility(View.GONE);
        }


        ImageView iv_freshman_frame = helper.getView(R.id.iv_freshman_frame);
        VipIconSetter.avatarWrap(item, iv_freshman_frame);

        // Colors are set again and the auth label hidden on every bind, so a recycled row never
        // keeps the styling of the visitor it showed before.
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

        ImageView avatarView = helper.getView(R.id.iv_avatar);
        String urlAvatar = UrlImageCropper.crop(item
                .getBaseUserInfo().getAvatar().getImg().getUrl(), avatarView.getWidth());
        ImageLoader.getInstance().displayImage(urlAvatar, avatarView, imageOptions);
        helper.setText(R.id.tv_name, item
                .getBaseUserInfo().getName());
        helper.setText(R.id.tv_age, item
                .getBaseUserInfo().getAge() + "岁");
        helper.setText(R.id.tv_abode, context.getResources().getString(
                R.string.abode, item.getBaseUserInfo().getAbode()));
        // createTime is in seconds and is scaled to milliseconds in long arithmetic before
        // formatting.
        helper.setText(R.id.tv_time,
                DateUtils.getTimestampString(new Date(item
                        .getBaseUserInfo().getCreateTime() * 1000L)));
        helper.setText(R.id.tv_annual_income, item
                .getBaseUserInfo().getAnnualIncome());
        helper.setText(R.id.tv_disc, item
                .getBaseUserInfo().getVisitDesc());
    }

    /**
     * Collects the passed checks among identity, education, house and car, each followed by a
     * dash. With all four passed the label reads 认证用户 with the certification icon, and with none
     * it reads 未通过认证. Otherwise the trailing dash is dropped, so identity and education alone give
     * 已认证个人身份-学历, with no icon.
     */
    private void buildAuth(BaseAdapterHelper helper, UserInfo item) {
        StringBuilder str = new StringBuilder();
        String value = "认证用户";
        boolean isAll = true;
        if (item.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 1) {
            str.append("个人身份-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
            str.append("学历-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
            str.append("房-");
        } else {
            isAll = false;
        }
        if (item.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
            str.append("车-");
        } else {
            isAll = false;
        }

        TextView tv_auth = helper.getView(R.id.tv_auth);
        if (!isAll) {
            tv_auth.setCompoundDrawables(null, null, null, null);
            if (str.length() == 0) {
                value = "未通过认证";
            } else {
                str = str.deleteCharAt(str.length() - 1);
                value = "已认证" + str.toString();
            }
        } else {
            // setCompoundDrawables draws nothing unless the drawable has bounds, so they are set
            // to its intrinsic size first.
            Drawable drawable = context.getResources().getDrawable(R.drawable.my_certification);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            tv_auth.setCompoundDrawables(drawable, null, null, null);
        }
        tv_auth.setText(value);
    }

    /**
     * Takes effect for rows bound after the call; rows already on screen keep their marker until
     * they are rebound.
     */
    public void setCanViewOnLine(String canViewCode) {
        this.canViewCode = canViewCode;
    }
}
