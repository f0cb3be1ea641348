/*
 * Renders one feed entry's header from a LoveUserInfo: avatar, name, an age/height/abode line,
 * relative post time, a like-status badge, a VIP icon, an online marker, a pin indicator, a quoted
 * subtitle and the expandable body text. init inflates the child views once, and setUserInfo then
 * sets each visibility it controls in both branches, so the view can be rebound to another model
 * in a recycled list row. The fold state of the body is not kept here. The caller's uid-keyed
 * HashMap and BaseAdapter are passed down to ExpandableTextView, which updates the map and asks
 * the adapter to redraw.
 */
package com.mt.marryyou.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.support.annotation.AttrRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.R;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.module.love.bean.GotoRegistEvent;
import com.mt.marryyou.module.love.bean.LoveUserInfo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.TextUtil;
import com.mt.marryyou.utils.UrlImageCropper;
import com.mt.marryyou.utils.VipIconSetter;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.selmetix.baselib.utils.DateUtil;
import com.selmetix.baselib.utils.DisplayUtil;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.Date;
import java.util.HashMap;

public class DynamicUserInfoLayout extends FrameLayout {
    RoundedImageView avatar;
    TextView content;
    ImageView memenberIcon;
    TextView name;
    TextView time;
    TextView info;
    TextView online;
    FrameLayout loveLayout;
    /**
     * Only one of the three like badges is visible at a time, chosen by like_status in
     * setUserInfo; iv_freshman_frame is handed to VipIconSetter.avatarWrap on every bind.
     */
    ImageView loveEach, loveToMe, loveToYou, iv_freshman_frame;
    ExpandableTextView expandable_tv;
    TextView tv_sub_title, tv_expand_or_fold;
    ImageView iv_top;
    TextView tv_request_top;

    public DynamicUserInfoLayout(@NonNull Context context) {
        this(context, null);
    }

    public DynamicUserInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public DynamicUserInfoLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Runs from the three-argument constructor, to which the other two delegate, so every view
     * looked up here is bound before setUserInfo can be called.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_dynamic_userinfo, this);
        name = (TextView) findViewById(R.id.dynamic_name);
        online = (TextView) findViewById(R.id.online_text);
        info = (TextView) findViewById(R.id.dynamic_user_info);
        time = (TextView) findViewById(R.id.dynamic_time);
        avatar = (RoundedImageView) findViewById(R.id.riv_avatar);
        iv_freshman_frame = (ImageView) findViewById(R.id.iv_freshman_frame);
        memenberIcon = (ImageView) findViewById(R.id.memenber_icon);
        loveLayout = (FrameLayout) findViewById(R.id.love_layout);
        loveEach = (ImageView) findViewById(R.id.love_each);
        loveToMe = (ImageView) findViewById(R.id.love_to_me);
        loveToYou = (ImageView) findViewById(R.id.love_to_you);
        expandable_tv = (ExpandableTextView) findViewById(R.id.expandable_tv);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        tv_request_top = (TextView) findViewById(R.id.tv_request_top);
        // The apply-to-pin link needs a logged-in user because the page address carries that
        // user's uid; without one it posts GotoRegistEvent on the default EventBus and returns
        // before getUid is read.
        tv_request_top.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MYApplication.getInstance().getLoginUser() == null) {
                    EventBus.getDefault().post(new GotoRegistEvent());
                    return;
                }
                // The cast to Activity means this view must be created with an Activity context;
                // any other context throws ClassCastException on click.
                Navigetor.navigateToH5((Activity) getContext(), "申请置顶", "http://m.app.example/App/sgPage07?uid=" + MYApplication.getInstance().getLoginUser().getUid());
            }
        });
    }

    /**
     * The next setUserInfo call sets this visibility again from the model's content, so hiding
     * lasts only until the row is rebound.
     */
    public void hideExpandableTv() {
        expandable_tv.setVisibility(GONE);
    }

    /**
     * intSex is compared with the poster's gender to decide whether the profile opens, isPay gates
     * the online marker, and ellipsizeMap and adapter are forwarded untouched to
     * ExpandableTextView.
     */
    public void setUserInfo(final LoveUserInfo model, final int intSex, HashMap<String, Boolean> ellipsizeMap, boolean isPay, BaseAdapter adapter) {
        // A pinned entry (dynamicTop == 1) shows the pin icon and the apply link in place of the
        // relative time; any other value shows the time and hides both.
        if (model.getStatus().getDynamicTop() == 1) {
            iv_top.setVisibility(VISIBLE);
            tv_request_top.setVisibility(VISIBLE);
            time.setVisibility(GONE);
        } else {
            iv_top.setVisibility(GONE);
            tv_request_top.setVisibility(GONE);
            time.setVisibility(VISIBLE);
        }
        VipIconSetter.avatarWrap(model, iv_freshman_frame);
        // A fresh listener is set on each bind so the closure captures the current model rather
        // than one from an earlier use of the same row.
        avatar.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MYApplication.getInstance().getLoginUser() != null) {
                    // A profile opens only for a logged-in viewer of the other gender, e.g. intSex
                    // 1 tapping a poster with gender 2 navigates, while gender 1 shows a toast;
                    // the target UserInfo carries just uid and name.
                    if (intSex != model.getBasic().getGender()) {
                        String name = model.getBasic().getName();
                        String uid = model.getBasic().getUid();

                        UserInfo userInfo = new UserInfo();
                        BaseUserInfo baseUserInfo = new BaseUserInfo();
                        baseUserInfo.setUid(uid);
                        baseUserInfo.setName(name);
                        userInfo.setBaseUserInfo(baseUserInfo);

                        Navigetor.navigateToTaProfile((Activity) getContext(), userInfo);
                    } else {
                        ToastUtil.showToast(getContext(), "无法查看同性用户的个人主页");
                    }
                } else {
                    EventBus.getDefault().post(new GotoRegistEvent());
                }
            }
        });

        // 1 shows the badge for liking them, 2 for being liked by them and 3 for mutual liking;
        // any other value, such as 0, hides all three so a reused row drops a stale badge.
        int likeStatus = model.getStatus().getLike_status();
        if (likeStatus == 1) {
            //仅仅喜欢对方
            loveToYou.setVisibility(VISIBLE);
            loveEach.setVisibility(GONE);
            loveToMe.setVisibility(GONE);
        } else if (likeStatus == 2) {
            //仅仅喜欢我
            loveToMe.setVisibility(VISIBLE);
            loveEach.setVisibility(GONE);
            loveToYou.setVisibility(GONE);
        } else if (likeStatus == 3) {
            //喜欢对方又喜欢我
            loveEach.setVisibility(VISIBLE);
            loveToMe.setVisibility(GONE);
            loveToYou.setVisibility(GONE);
        }
        else{
            loveEach.setVisibility(GONE);
            loveToMe.setVisibility(GONE);
            loveToYou.setVisibility(GONE);
        }

        VipIconSetter.setVipIcon(model.getStatus().getMember_grade(), model.getStatus().getMember_grade_pic(), memenberIcon);

        //在线状态
        if (isPay && model.getStatus().getOnline() == 1) {
            online.setVisibility(VISIBLE);
        } else {
            online.setVisibility(GONE);
        }

        name.setText(model.getBasic().getName());
        info.setText(model.getBasic().getAge() + "岁" + " / " + model.getBasic().getHigh() + "cm" + " / " + model.getBasic().getAbode());
        // create_time is in seconds and is multiplied by 1000L, a long, so a value such as
        // 1,600,000,000 becomes milliseconds without int overflow before DateUtil.getHowLong
        // compares it with now.
        time.setText(DateUtil.getHowLong(new Date().getTime(), model.getBasic().getCreate_time() * 1000L));

        //内容
        if (!TextUtils.isEmpty(model.getBasic().getContent())) {
            expandable_tv.setVisibility(VISIBLE);
            expandable_tv.setUserInfo(model, ellipsizeMap, adapter);
        } else {
            expandable_tv.setVisibility(GONE);
        }

        // getAvatar() and getImg() are read without null checks, so the model must carry an image
        // object even when its url is empty.
        String url = model.getBasic().getAvatar().getImg().getUrl();
        // Only a url that TextUtil.notNull accepts is rewritten by UrlImageCropper to the pixel
        // size of 50dp; any other value goes straight to ImageLoader, which falls back to the
        // default cover.
        if (TextUtil.notNull(url)) {
            url = UrlImageCropper.crop(url, DisplayUtil.dip2px(getContext(), 50));
        }
        ImageLoader.getInstance().displayImage(url, avatar, manimageOptions);

        String subTitle = model.getBasic().getSub_title();
        if (TextUtils.isEmpty(subTitle)) {
            tv_sub_title.setVisibility(GONE);
        } else {
            // An empty or null subtitle hides the row; otherwise the text is wrapped in curly
            // quotes.
            tv_sub_title.setText("“" + subTitle + "”");
            tv_sub_title.setVisibility(VISIBLE);
        }
    }

    /**
     * True only when the stored string is exactly "1"; an absent key falls back to "0" and yields
     * false.
     */
    private boolean hasAuthFeed() {
        return readPreference("pref_key_auth_fees_status", "0").equals("1");
    }

    /**
     * 对字符串的读取
     *
     * @param key          获取的键值
     * @param defaultValue 默认值
     * @return 对应的字符串值
     */
    public String readPreference(String key, String defaultValue) {
        // Reads the private "default_preference" file, so keys stored in other SharedPreferences
        // files are not seen here.
        SharedPreferences prefs = getContext().getSharedPreferences("default_preference", Context.MODE_PRIVATE);
        return prefs.getString(key, defaultValue);
    }

    /**
     * A missing or false entry means folded: 3 lines and the 全文 label. True means expanded to 50
     * lines with 收起, and the label is written only when the current text differs.
     */
    private void ellipsize(TextView ellipsizeTextView, TextView tv_expand_or_fold, String uid, HashMap<String, Boolean> ellipsizeMap) {
        if (ellipsizeMap.get(uid) == null) {
            ellipsizeTextView.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else {
            if (!ellipsizeMap.get(uid)) {
                ellipsizeTextView.setMaxLines(3);
                tv_expand_or_fold.setText("全文");
            } else {
                ellipsizeTextView.setMaxLines(50);
                if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                    tv_expand_or_fold.setText("收起");
                }
            }
        }
    }

    /**
     * This static is shared by every instance; the same male default cover stands in for empty,
     * loading and failed avatars, and images are cached in memory and on disk.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man)
            .showImageOnLoading(R.drawable.my_default_750_cover_man)
            .showImageOnFail(R.drawable.my_default_750_cover_man)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .cacheInMemory(true)
            .considerExifParams(true)
            .cacheOnDisk(true)
            .imageScaleType(ImageScaleType.EXACTLY)
            .build();
}
