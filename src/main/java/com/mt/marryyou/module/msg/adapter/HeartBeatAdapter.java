/*
 * Binds UserInfo rows for one of two layouts. The layouts are msg_item_heart_beat, which has a
 * tappable like icon, and msg_item_heart_beated, which is read-only with a cropped avatar. convert
 * first sets the parts both layouts share: a VIP-only banner, the avatar frame and the online
 * indicator. It then dispatches on layoutResId to the row binder for that layout, and both binders
 * call buildAuth. Call setCanViewOnLine before rows bind if the online indicator should appear.
 * Call setOnLikeClickListener before a like icon can be tapped. findById looks up a loaded row by
 * uid.
 */
package com.mt.marryyou.module.msg.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peltaza.R;
import com.mt.marryyou.hx.utils.DateUtils;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.UrlImageCropper;
import com.mt.marryyou.utils.VipIconSetter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.selmetix.baselib.adapter.QuickAdapter;

import java.util.Date;

public class HeartBeatAdapter extends QuickAdapter<UserInfo> {

    /**
     * Shared by both row binders. Images load with a placeholder, fall back to a failure drawable,
     * are cached in memory and on disk, and decode as RGB_565, which uses two bytes per pixel
     * instead of the four of ARGB_8888.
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
    private OnLikeClickListener onLikeClickListener;
    /**
     * True when the stored visitor_gender is "0", or when it is absent, because "0" is the
     * default. It only chooses between the two banner texts.
     */
    private boolean isMan;
    /**
     * Only the value "1" lets the online indicator show. It stays null until setCanViewOnLine is
     * called, so every indicator is hidden by default.
     */
    private String canViewCode;

    public HeartBeatAdapter(Context context, int layoutResId) {
        super(context, layoutResId);

        isMan = PrefsUtil.getString(context, "default_preference", "visitor_gender", "0").equals("0");
    }

    /**
     * Affects only rows bound after the call. Rows already on screen change only when the list
     * rebinds them.
     */
    public void setCanViewOnLine(String canViewCode) {
        this.canViewCode = canViewCode;
    }

    private boolean onlyVipSeeShown;

    public void resetOnlyVipSeeShown() {
        this.onlyVipSeeShown = false;
    }

    @Override
    protected void convert(BaseAdapterHelper helper, final UserInfo item) {
        // The banner view is optional in the layouts, so a missing view skips this block instead
        // of failing.
        LinearLayout ll_only_vip_see = helper.getView(R.id.ll_only_vip_see);
        if (ll_only_vip_see != null) {
            if (isMan) {
                helper.setText(R.id.tv_only_vip_see, "以下心动只有加V会员才可以看哦~");
            } else {
                helper.setText(R.id.tv_only_vip_see, "以下关注只有加V会员才可以看哦~");
            }
            // The banner shows only on the row at position 1, and only when that row's if_lock is
            // 0. Setting GONE in every other case matters because recycled row views keep the
            // visibility from their previous item.
            if (item.getStatus().getIf_lock() == 0 && helper.getPosition() == 1) {
                ll_only_vip_see.setVisibility(View.VISIBLE);
            } else {
                ll_only_vip_see.setVisibility(View.GONE);
            }

        }
        //新人标记显示
        ImageView iv_freshman_frame = helper.getView(R.id.iv_freshman_frame);

        VipIconSetter.avatarWrap(item,iv_freshman_frame);

        //在线圈标记逻辑
        View vOnline = helper.getView(R.id.iv_online);
        // Visible only when canViewCode is "1" and the user's online value is non-zero. Each
        // branch sets visibility explicitly because row views are reused.
        if ("1".equals(canViewCode)) {
            if (item.getStatus().getOnline() == 0) {
                vOnline.setVisibility(View.GONE);
            } else {
                vOnline.setVisibility(View.VISIBLE);
            }
        } else {
            vOnline.setVisibility(View.GONE);
        }

        // Any other layout id gets only the shared parts set above.
        switch (layoutResId) {
            case R.layout.msg_item_heart_beat:
                convertHeartBeat(helper, item);
                break;
            case R.layout.msg_item_heart_beated:
                convertHeartBeated(helper, item);
                break;
            default:
                break;
        }
        Log.e("Adapter", "conver_end");
    }

    private void convertHeartBeated(BaseAdapterHelper helper, UserInfo item) {

        final ImageView avatarView = (ImageView) helper.getView(R.id.iv_avatar);
        // Crops to the view's current width. Before the first layout pass, getWidth() returns 0.
        final String url = UrlImageCropper.crop(item.getBaseUserInfo().getAvatar().getImg().getUrl(), avatarView.getWidth());
        ImageLoader.getInstance().displayImage(url, avatarView, imageOptions);
        helper.setText(R.id.tv_name, item.getBaseUserInfo().getName());
        helper.setText(R.id.tv_age, item.getBaseUserInfo().getAge() + "岁");

        helper.setText(R.id.tv_abode, context.getResources().getString(R.string.abode, item.getBaseUserInfo().getAbode()));
        //时间显示
        helper.setText(R.id.tv_time, DateUtils.getTimestampString(new Date(item.getBaseUserInfo().getCreateTime() * 1000L)));
        helper.setText(R.id.tv_annual_income, item.getBaseUserInfo().getAnnualIncome());
        helper.setText(R.id.tv_disc, item.getBaseUserInfo().getLikeDesc());
        //认证的处理
        buildAuth(helper, item);
        ImageView iv_like = helper.getView(R.id.iv_like);
        // In this layout the like icon is treated as optional. convertHeartBeat assumes it is
        // always present.
        if (iv_like != null) {
            if (item.getStatus().getLikeToLike() == 1) {
                iv_like.setImageResource(R.drawable.my_msg_like_each_other);
            } else {
                iv_like.setImageResource(R.drawable.my_msg_like);
            }
        }

    }

    /**
     * Keeps the part after the first dash. "A-B-C" shows "B". For "A-", String.split drops the
     * trailing empty part, leaving ["A"], so "A" shows. A lone "-" splits to an empty array, so
     * the empty string shows. Text without a dash shows whole.
     */
    private void buildAbode(String abodeFull, TextView tv) {
        if (abodeFull.contains("-")) {
            String[] abodeArr = abodeFull.split("-");

            if (abodeArr.length > 1) {
                tv.setText(context.getResources().getString(R.string.abode, abodeArr[1]));
            } else {
                tv.setText(context.getResources().getString(R.string.abode, abodeArr.length > 0 ? abodeArr[0] : ""));
            }
        } else {
            tv.setText(context.getResources().getString(R.string.abode, abodeFull));
        }
    }

    private void convertHeartBeat(BaseAdapterHelper helper, final UserInfo item) {
        ImageLoader.getInstance().displayImage(item.getBaseUserInfo().getAvatar().getImg().getUrl(), (ImageView) helper.getView(R.id.iv_avatar), imageOptions);
        helper.setText(R.id.tv_name, item.getBaseUserInfo().getName());
        helper.setText(R.id.tv_age, item.getBaseUserInfo().getAge() + "岁");

        String abodeFull = item.getBaseUserInfo().getAbode();
        //省的字段不显示
        buildAbode(abodeFull, (TextView) helper.getView(R.id.tv_abode));
        //喜欢我
        ImageView iv_like = helper.getView(R.id.iv_like);
        if (item.getStatus().getLikeToLike() == 1) {
            iv_like.setImageResource(R.drawable.my_msg_like_each_other);
        } else {
            iv_like.setImageResource(R.drawable.my_msg_like);
        }
        // Tapping dereferences onLikeClickListener, so setOnLikeClickListener must run first. The
        // final item is captured per row, so each icon reports its own user.
        helper.setOnClickListener(R.id.iv_like, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLikeClickListener.onLikeClick(item);
            }
        });
        // createTime is taken as seconds and scaled to milliseconds for Date. The long literal
        // keeps the multiplication in long arithmetic.
        helper.setText(R.id.tv_time, DateUtils.getTimestampString(new Date(item.getBaseUserInfo().getCreateTime() * 1000L)));
        //认证的处理
        buildAuth(helper, item);
        helper.setText(R.id.tv_annual_income, item.getBaseUserInfo().getAnnualIncome());

    }

    public void setOnLikeClickListener(OnLikeClickListener onLikeClickListener) {
        this.onLikeClickListener = onLikeClickListener;
    }

    public interface OnLikeClickListener {

        void onLikeClick(UserInfo user);
    }

    /**
     * Linear scan over the loaded rows that returns the first row whose uid matches, or null when
     * nothing matches or data is null. uid itself must be non-null, since equals is called on it.
     */
    public UserInfo findById(String uid) {

        if (data != null) {

            for (UserInfo userInfo : data) {
                if (uid.equals(userInfo.getBaseUserInfo().getUid())) {
                    return userInfo;
                }
            }
        }
        return null;

    }

    /**
     * Builds a summary from four statuses: identity, education, house and car. If all four equal
     * 1, the default text stays. If none does, the not-certified text is used. Otherwise the
     * passed labels are joined with dashes and the trailing dash is removed. For example, identity
     * and education passed gives "个人身份-学历-", which becomes "已认证个人身份-学历".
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

            if (auth.length() == 0) {
                authStr = "未通过认证";
            } else {
                auth = auth.deleteCharAt(auth.length() - 1);
                authStr = "已认证" + auth.toString();
            }
        }
        tv_auth.setText(authStr);
    }


}
