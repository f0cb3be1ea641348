/*
 * Renders the author header of one feed item: avatar with frame, name, membership and online
 * badges, a pinned marker, and a one-line summary built from age, height or income, and distance
 * or home city. A caller binds data through either setUserInfo overload. Each overload stores the
 * item and position in fields, sets the pin and more-button visibility, and then calls doShow to
 * fill in the rest. The click handlers are set up once in init and read those fields at tap time,
 * so they act on the most recently bound item. Taps open the user detail route, open an H5 page
 * for the pin action, or post a DynamicAllEvent on the default EventBus.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.layout.ChatCheckerLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UrlImageCropper;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.trends.R;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.util.TextUtil;

import java.text.DecimalFormat;

import org.greenrobot.eventbus.EventBus;

/**
 * Every constructor chains into the three-argument one, which inflates the content, so the view
 * works the same whether it is built from XML or from code.
 */
public class NewDynamicUserInfoLayout extends FrameLayout {

    ImageView btn_do_more, btn_set_top;
    TextView tv_info;
    TextView tv_name;
    RoundedImageView riv_avatar;
    ImageView iv_vip;
    ImageView iv_top_cirlce;
    TextView tv_online;
    ImageView iv_freshman_frame;
    ImageView iv_avatar_frame;
    ImageView iv_top;
    RelativeLayout rl_do;
    FrameLayout ll_frame;

    /**
     * Item bound last. Both doShow and the click listeners read it.
     */
    DynamicsInfo dynamicsInfo;
    UserInfo locUserInfo;
    ChatCheckerLayout chatCheckerLayout;
    /**
     * List position of the item, sent with the more-actions event. The two-argument setUserInfo
     * resets it to 0.
     */
    private int itemPosition;

    public NewDynamicUserInfoLayout(@NonNull Context context) {
        this(context,null);
    }

    public NewDynamicUserInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public NewDynamicUserInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.layout_new_dynamic_userinfo, this);
        tv_name = findViewById(R.id.tv_name);
        riv_avatar = findViewById(R.id.riv_avatar);
        iv_freshman_frame = findViewById(R.id.iv_freshman_frame);
        iv_avatar_frame = findViewById(R.id.iv_avatar_frame);
        iv_vip = findViewById(R.id.iv_vip);
        iv_top_cirlce = findViewById(R.id.iv_top_cirlce);
        tv_online = findViewById(R.id.tv_online);
        iv_top = findViewById(R.id.iv_top);
        tv_info = findViewById(R.id.tv_info);
        btn_set_top = findViewById(R.id.btn_set_top);
        btn_do_more = findViewById(R.id.btn_do_more);
        rl_do = findViewById(R.id.rl_do);
        ll_frame = findViewById(R.id.ll_frame);
        // Tapping the frame opens the user detail screen and passes the author's uid, turned into
        // a string by concatenation, as a JSON extra.
        ll_frame.setOnClickListener(v->{
            ARouter.getInstance().build("/home/user_detail_activity")
                    .withString("extra_key_json", AppJsonHelper.getUidJson(dynamicsInfo.getUser().getUid() + ""))
                    .navigation();
        });
        // One button area serves two actions, chosen by the bound item's topStatus: 1 opens a web
        // page for the pin request, and any other value posts the more-actions event.
        rl_do.setOnClickListener(v ->{
            // 动态置顶
            if(dynamicsInfo.getDynamics().getTopStatus() == 1){
                // The URL embeds the current session token from UserRepo and is built at tap time,
                // not at bind time.
                String url = C.Api.getUserDynamicTopUrl(UserRepo.getInstance().get(getContext()).getToken());
                H5Param.by(url)
                        .title("申请置顶")
                        .jump();
            }
            // 更多操作
            else {
                if (dynamicsInfo != null && dynamicsInfo.getUser() != null) {
                    // The last constructor argument is always 0 here. Uid, dynamic id and
                    // itemPosition identify the item for subscribers.
                    EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(),itemPosition, 0));
                }
            }

        });
    }
    /**
     * Binds without a list position: itemPosition becomes 0, and btn_do_more stays hidden whether
     * or not the item is pinned, unlike in the three-argument overload.
     */
    public void setUserInfo(DynamicsInfo dynamicsInfo, UserInfo locUserInfo ){
        this.dynamicsInfo = dynamicsInfo;
        this.locUserInfo = locUserInfo;
        itemPosition = 0;
        // 是否置顶
        if(dynamicsInfo.getDynamics().getTopStatus() == 1){
            iv_top.setVisibility(VISIBLE);
            btn_set_top.setVisibility(VISIBLE);
            btn_do_more.setVisibility(GONE);
        }else {
            iv_top.setVisibility(GONE);
            btn_set_top.setVisibility(GONE);
            btn_do_more.setVisibility(GONE);
        }
        doShow();
    }


    /**
     * Binds with a list position. A pinned item (topStatus 1) shows the pin marker and pin button;
     * otherwise the more button shows in their place.
     */
    public void setUserInfo(DynamicsInfo dynamicsInfo,UserInfo locUserInfo, int itemPosition) {
        this.dynamicsInfo = dynamicsInfo;
        this.locUserInfo = locUserInfo;
        this.itemPosition = itemPosition;
        // 是否置顶
        if(dynamicsInfo.getDynamics().getTopStatus() == 1){
            iv_top.setVisibility(VISIBLE);
            btn_set_top.setVisibility(VISIBLE);
            btn_do_more.setVisibility(GONE);
        }else {
            iv_top.setVisibility(GONE);
            btn_set_top.setVisibility(GONE);
            btn_do_more.setVisibility(VISIBLE);
        }
        doShow();
    }

    /**
     * Removes one trailing middle dot: for example "25岁·165cm·" becomes "25岁·165cm". Text without
     * a trailing dot, including "", is returned unchanged.
     */
    private static String stripTrailingDot(String text) {
        return text.endsWith("·") ? text.substring(0, text.length() - 1) : text;
    }

    private void doShow() {

        // The cast requires the view's context to be an Activity, otherwise it throws
        // ClassCastException. A new ChatCheckerLayout is created on every bind.
        chatCheckerLayout = new ChatCheckerLayout((Activity) getContext());

        // Without a user object nothing below runs, so every header view keeps the state from its
        // previous bind.
        if (dynamicsInfo.getUser() != null) {
            // 头像框
            if(dynamicsInfo.getUser().getExt() != null && !TextUtils.isEmpty(dynamicsInfo.getUser().getExt().getAvatar_logo())){
                // A custom avatar frame takes precedence, so the newcomer frame is hidden even for
                // new users.
                iv_avatar_frame.setVisibility(VISIBLE);
                ILProxy.with(getContext()).show(dynamicsInfo.getUser().getExt().getAvatar_logo(), iv_avatar_frame);
                iv_freshman_frame.setVisibility(GONE);
            }else {
                iv_avatar_frame.setVisibility(GONE);
                // 新用户
                if(dynamicsInfo.getUser().isNew_user()){
                    iv_freshman_frame.setVisibility(VISIBLE);
                }else {
                    iv_freshman_frame.setVisibility(GONE);
                }
            }
            String avatar = dynamicsInfo.getUser().getAvatar();
            if (TextUtil.notNull(avatar)) {
                // Requests an image cropped to 50dp converted to pixels, with the default man
                // avatar shown as placeholder while it loads.
                String newUrl = UrlImageCropper.crop(avatar, DisplayUtil.dip2px(getContext(), 50));
                int avatar_bg = R.drawable.base_icon_man_default_avatar;
                ILProxy.with(getContext()).placeholder(avatar_bg).show(newUrl, riv_avatar);
            }

            // Each bind replaces the previous listener. Items of type 2 show a toast instead of
            // opening the profile.
            riv_avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (dynamicsInfo.getDynamics().getType() == 2) {
                        ToastUtil2.showToast((Activity) getContext(), "  无法查看匿名用户信息");
                    } else {
                        ARouter.getInstance().build("/home/user_detail_activity")
                                .withString("extra_key_json", AppJsonHelper.getUidJson(dynamicsInfo.getUser().getUid() + ""))
                                .navigation();
                    }
                }
            });

            //昵称
            tv_name.setText(dynamicsInfo.getUser().getName());
            // 黄金会员
            if (dynamicsInfo.getUser().isGoldVip()) {
                // Gold membership is checked first, so a user flagged as both gold and normal gets
                // the gold icon.
                iv_vip.setVisibility(VISIBLE);
                iv_vip.setImageResource(R.drawable.base_icon_vip_status_gold);
            }else if(dynamicsInfo.getUser().isNormalVip()){
                iv_vip.setVisibility(VISIBLE);
                iv_vip.setImageResource(R.drawable.base_icon_vip_status_normal);
            }else {
                iv_vip.setVisibility(GONE);
            }
            // The badge shows only when is_top_circle is exactly 1.
            if(dynamicsInfo.getUser().getIs_top_circle() == 1){
                iv_top_cirlce.setVisibility(VISIBLE);
            }else {
                iv_top_cirlce.setVisibility(GONE);
            }
            // 是否在线
            if(UserInfoUtil.isAuthFeed(getContext()) && dynamicsInfo.getUser().isOnline()){
                // The online label needs both the UserInfoUtil.isAuthFeed check for this context
                // and the author's online flag.
                tv_online.setVisibility(VISIBLE);
            }else {
                tv_online.setVisibility(GONE);
            }

            // Each piece ends in a middle dot so the pieces can be concatenated directly. A zero
            // age, a zero height or an empty income yields "" and that piece drops out.
            String str_age = "";
            if (dynamicsInfo.getUser().getAge() == 0) {
                str_age = "";
            } else {
                str_age = dynamicsInfo.getUser().getAge() + "岁·";
            }
            String str_height = "";
            if (dynamicsInfo.getUser().getHigh() == 0) {
                str_height = "";
            } else {
                str_height = dynamicsInfo.getUser().getHigh() + "cm·";
            }
            String str_pay = "";
            if (TextUtils.isEmpty(dynamicsInfo.getUser().getAnnual_income())) {
                str_pay = "";
            } else {
                str_pay = dynamicsInfo.getUser().getAnnual_income() + "·";
            }

            String str_far = "";
            // Distance is in kilometers. Values strictly between 1 and 50 print with at most one
            // decimal (3.46 gives 距离3.5km). Values strictly between 0 and 1 print as whole meters
            // (0.3456 becomes 345.6, giving 距离346m). Exactly 0, exactly 1, negative values, and 50
            // or more leave str_far empty.
            if (dynamicsInfo.getDistance() > 1 && dynamicsInfo.getDistance() < 50) {
                DecimalFormat df = new DecimalFormat("#.#");
                str_far = "距离" + df.format(dynamicsInfo.getDistance()) + "km";
            } else if (dynamicsInfo.getDistance() > 0 && dynamicsInfo.getDistance() < 1) {
                DecimalFormat df = new DecimalFormat("#");
                str_far = "距离" + df.format(dynamicsInfo.getDistance() * 1000) + "m";
            }
            String str_abode = "";
            String abode = dynamicsInfo.getUser().getAbode();
            if (!TextUtils.isEmpty(abode)) {
                // Residence is split on '-'. For the four listed cities the first segment is kept,
                // otherwise the second, so "A-B" gives "B". Java drops trailing empty parts, so
                // "A-" splits into one element and keeps "A", and "-" yields no elements and an
                // empty result.
                if (abode.contains("-")) {
                    String[] abodearray = abode.split("-");
                    if (abodearray.length > 1) {
                        if (abodearray[0].equals("北京") || abodearray[0].equals("重庆")
                                || abodearray[0].equals("天津") || abodearray[0].equals("上海")) {
                            str_abode = abodearray[0];
                        } else {
                            str_abode = abodearray[1];
                        }
                    } else {
                        str_abode = abodearray.length > 0 ? abodearray[0] : "";
                    }
                } else {
                    str_abode = abode;
                }
            }
            /***
             * 当查看女时：年龄岁、身高、距离；显示为“年龄岁·身高cm·距离xxkm”
             * 年龄岁、身高、地区；显示为“年龄岁·身高cm·地区”
             * 当查看男时：年龄岁、年收入、距离；显示为“年龄岁·年收入·距离xxkm”
             * 年龄岁、年收入、地区；显示为“年龄岁·年收入·地区”
             */

            if ("女".equals(dynamicsInfo.getUser().getGender())) {
                // Female authors show height and all others, including a null gender, show income.
                // Distance is preferred over residence. For example, age 25, height 165 and
                // distance 3.46 give 25岁·165cm·距离3.5km. Only the residence form needs
                // stripTrailingDot, because str_far has no trailing dot.
                if (!TextUtils.isEmpty(str_far)) {
                    tv_info.setText(str_age + str_height + str_far);
                } else {
                    // If residence is also empty, the dot after the last non-empty piece is
                    // removed. With every piece empty the text becomes "".
                    tv_info.setText(stripTrailingDot(str_age + str_height + str_abode));
                }
            } else {
                if (!TextUtils.isEmpty(str_far)) {
                    tv_info.setText(str_age + str_pay + str_far);
                } else {
                    tv_info.setText(stripTrailingDot(str_age + str_pay + str_abode));
                }
            }

        }

    }


}
