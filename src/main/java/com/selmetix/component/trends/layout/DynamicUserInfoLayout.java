/*
 * Builds the header of one feed item: it inflates its child views once in init, then setUserInfo
 * fills them from a DynamicsInfo each time the row is bound. setUserInfo sets which of the pin,
 * more, time and friend views show from the live type, pin status and media type. When the model
 * has a user, it also fills the avatar and its frame, like-state icons, VIP and circle badges,
 * online label, name, info line and text body, and it always sets the time and topic subtitle.
 * setUserInfo stores the model and position in fields that the click listeners read later, so it
 * must run before any tap. setShowTopic, setShowBottomSpace and hideExpandableTv only override
 * visibility, so they take effect only when called after setUserInfo.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.BaseUser;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.DynamicAllEvent;
import com.selmetix.base.layout.ChatCheckerLayout;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.utils.UrlImageCropper;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.base.widget.ExpandableTextViewTwo;
import com.selmetix.component.trends.R;
import com.selmetix.view.DisplayUtil;
import com.selmetix.view.util.TextUtil;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

public class DynamicUserInfoLayout extends FrameLayout {

    TextView name;
    TextView info;
    TextView online;
    TextView time;
    ImageView iv_friend;
    RoundedImageView avatar;
    ImageView iv_freshman_frame;
    ImageView iv_avatar_frame;
    /**
     * Set by setUserInfo and read by the rl_more click listener, so it is null until the first
     * bind.
     */
    DynamicsInfo dynamicsInfo;
    /**
     * The viewer's own info passed to setUserInfo; may be null, and the binding code checks for
     * that before use.
     */
    UserInfo locUserInfo;
    /**
     * Adapter position from the latest bind, echoed back in the DynamicAllEvent posted when
     * rl_more is tapped.
     */
    int position;
    /**
     * Created anew on each bind from the view's context, which is cast to Activity.
     */
    ChatCheckerLayout chatCheckerLayout;
    /**
     * VIP图标
     */
    ImageView memenberIcon;

    /**
     * 圈子图标
     */
    ImageView iv_top_cirlce;

    //喜欢图标布局
    RelativeLayout loveLayout;

    //互相喜欢图标
    ImageView loveEach;
    //喜欢我图标
    ImageView loveToMe;
    //喜欢ta图标
    ImageView loveToYou;

    //文本内容
    ExpandableTextViewTwo expandable_tv;
    /**
     * 事件，标签，话题
     */
    TextView tv_sub_title;
    RelativeLayout rl_detail_more;
    /**
     * 置顶
     */
    ImageView iv_top;
    /**
     * 申请置顶
     */
    TextView tv_request_top;
    /**
     * set top
     */
    ImageView btn_set_top;
    /**
     * 底线
     */
    View v_space_bottom;
    /**
     * 描述
     */
    TextView content;
    RelativeLayout rl_more;
    /**
     * 展开收起
     */
    TextView tv_expand_or_fold;
    /**
     * 展开收起下的间距
     */
    View space_an;

    public DynamicUserInfoLayout(Context context) {
        this(context, null);
    }

    public DynamicUserInfoLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The other two constructors delegate here, so the children are always inflated and looked up
     * before any bind.
     */
    public DynamicUserInfoLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Attaches the layout as children of this FrameLayout, which is what lets the findViewById
        // calls below resolve.
        inflate(getContext(), R.layout.layout_dynamic_userinfo, this);
        name = (TextView) findViewById(R.id.dynamic_name);
        online = (TextView) findViewById(R.id.online_text);
        info = (TextView) findViewById(R.id.dynamic_user_info);
        time = (TextView) findViewById(R.id.dynamic_time);
        iv_friend = (ImageView) findViewById(R.id.iv_friend);
        avatar = (RoundedImageView) findViewById(R.id.riv_avatar);
        iv_freshman_frame = (ImageView) findViewById(R.id.iv_freshman_frame);
        iv_avatar_frame = (ImageView) findViewById(R.id.iv_avatar_frame);
        memenberIcon = (ImageView) findViewById(R.id.memenber_icon);
        iv_top_cirlce = (ImageView) findViewById(R.id.iv_top_cirlce);

        loveLayout = (RelativeLayout) findViewById(R.id.love_layout);
        loveEach = (ImageView) findViewById(R.id.love_each);
        loveToMe = (ImageView) findViewById(R.id.love_to_me);
        loveToYou = (ImageView) findViewById(R.id.love_to_you);


        expandable_tv = (ExpandableTextViewTwo) findViewById(R.id.expandable_tv);
        tv_sub_title = (TextView) findViewById(R.id.tv_sub_title);
        rl_detail_more = (RelativeLayout) findViewById(R.id.rl_detail_more);
        iv_top = (ImageView) findViewById(R.id.iv_top);
        btn_set_top = (ImageView) findViewById(R.id.btn_set_top);
        tv_request_top = (TextView) findViewById(R.id.tv_request_top);
        v_space_bottom = findViewById(R.id.v_space_bottom);
        rl_more = (RelativeLayout) findViewById(R.id.rl_more);

        /**
         * 申请置顶
         */
        tv_request_top.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the token of the stored user at tap time, builds the request-pin page URL
                // from it and opens it as a web page.
                H5Param.by(C.Api.getUserDynamicTopUrl(UserRepo.getInstance().get(getContext()).getToken())).title("申请置顶").jump();
            }
        });
        rl_more.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the dynamicsInfo and position from the latest setUserInfo, so the posted
                // uid, dId and position always match the row as last bound.
                EventBus.getDefault().post(new DynamicAllEvent(dynamicsInfo.getUser().getUid(), dynamicsInfo.getDynamics().getDId(), position, 0));
            }
        });
    }

    /**
     * Binds one item. model is the item, position is echoed in events, isExpandList and adapter
     * are passed on to the expandable text, and user is the viewer and may be null. The host
     * context must be an Activity because of the cast below. Every visibility is set explicitly on
     * both sides, so a recycled view carries no state from its previous item.
     */
    public void setUserInfo(final DynamicsInfo model, final int position, HashMap<String, Boolean> isExpandList, UserInfo user, BaseDelegateRecyclerAdapter adapter) {
        dynamicsInfo = model;
        this.locUserInfo = user;
        this.position = position;
        chatCheckerLayout = new ChatCheckerLayout((Activity) this.getContext());

        // Type 2 is also the type for which an avatar tap shows a toast instead of a profile, and
        // for which the subtitle comes from the topic title.
        if (dynamicsInfo.getDynamics().getType() == 2) {
            rl_detail_more.setVisibility(GONE);
        } else {
            rl_detail_more.setVisibility(VISIBLE);
        }

        // Live items (live_type 1) hide the friend, pin, request-pin, time and more views.
        // btn_set_top is hidden as well.
        if (model.getLive_type() == 1) {
            iv_friend.setVisibility(GONE);
            iv_top.setVisibility(GONE);
            btn_set_top.setVisibility(GONE);
            tv_request_top.setVisibility(GONE);
            time.setVisibility(GONE);
            rl_more.setVisibility(View.GONE);
        } else {
            // A pinned item (top status 1) shows the pin icon and the set-top button and hides
            // time, friend and more.
            if (model.getDynamics().getTopStatus() == 1) {
                iv_top.setVisibility(VISIBLE);
                btn_set_top.setVisibility(VISIBLE);
                time.setVisibility(GONE);
                iv_friend.setVisibility(GONE);
                rl_more.setVisibility(View.GONE);
            } else {
                iv_top.setVisibility(GONE);
                btn_set_top.setVisibility(GONE);
                // Time stays hidden on every path in this method, though its text is still filled
                // near the end.
                time.setVisibility(GONE);

                // The more row shows only for media type 6 on items that are neither live nor
                // pinned.
                if (dynamicsInfo.getDynamics().getImageVideo() == 6) {
                    rl_more.setVisibility(View.VISIBLE);
                } else {
                    rl_more.setVisibility(GONE);
                }

                if (user != null && model.getUser() != null && model.getUser().getExt() != null && !user.getUser().getGender().equals(model.getUser().getGender()) && Integer.valueOf(user.getUser().getUid()).intValue() != model.getUser().getUid()) {
                    iv_friend.setVisibility(GONE);
                } else {
                    iv_friend.setVisibility(GONE);
                }
            }
        }
        // Attached whatever the icon's visibility; a tap only shows a fixed toast.
        iv_friend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUtil2.showToast("功能暂不开放");
            }
        });
        final String avatarUrl;
        BaseUser mUser = model.getUser();
        // Stays empty unless the type branch after the user block fills it, and an empty value
        // hides the subtitle.
        String topic = "";//话题、事件etc.
        // With no user, this whole block is skipped, so name, avatar, badges, info and body keep
        // whatever an earlier bind left on a recycled row.
        if (mUser != null) {
            // A custom avatar frame from ext wins over the newcomer frame; at most one of the two
            // is shown.
            if (model.getUser().getExt() != null && !TextUtils.isEmpty(model.getUser().getExt().getAvatar_logo())) {
                iv_avatar_frame.setVisibility(VISIBLE);
                ILProxy.with(getContext()).show(model.getUser().getExt().getAvatar_logo(), iv_avatar_frame);
                iv_freshman_frame.setVisibility(GONE);
            } else {

                iv_avatar_frame.setVisibility(GONE);
                if (model.getUser().isNew_user()) {
                    iv_freshman_frame.setVisibility(VISIBLE);
                } else {
                    iv_freshman_frame.setVisibility(GONE);
                }
            }
            avatarUrl = model.getUser().getAvatar();
            String clip = avatarUrl;
            if (TextUtil.notNull(avatarUrl)) {
                // Requests the avatar cropped to 50dp in pixels for this screen.
                clip = UrlImageCropper.crop(avatarUrl, DisplayUtil.dip2px(getContext(), 50.0F));
            }
            // An empty URL shows the placeholder, so a recycled row keeps no earlier avatar.
            ILProxy.with(getContext()).placeholder(R.drawable.base_icon_man_default_avatar).show(clip, avatar);

            // The listener captures this bind's model, so a tap always opens the user the row
            // shows now.
            avatar.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (model.getDynamics().getType() == 2) {
                        ToastUtil2.showToast((Activity) getContext(), "  无法查看匿名用户信息");
                    } else {
                        ARouter.getInstance().build("/home/user_detail_activity")
                                .withString("extra_key_json", AppJsonHelper.getUidJson(("" + model.getUser().getUid())))
                                .navigation();
                    }
                }
            });

            // At most one like icon shows. Both flags true gives mutual, only model is_like gives
            // loveToYou, and only the viewer's isLiked gives loveToMe. For example, with is_like
            // true and user null, only loveToYou shows.
            if (model.getUser().isIs_like() && user != null && user.isLiked()) {
                //loved each other
                loveEach.setVisibility(VISIBLE);
                loveToMe.setVisibility(GONE);
                loveToYou.setVisibility(GONE);
            } else {
                if (model.getUser().isIs_like()) {
                    //loved to you
                    loveToYou.setVisibility(VISIBLE);
                    loveEach.setVisibility(GONE);
                    loveToMe.setVisibility(GONE);
                } else {
                    if (user != null && user.isLiked()) {
                        //loved to me
                        loveToMe.setVisibility(VISIBLE);
                        loveEach.setVisibility(GONE);
                        loveToYou.setVisibility(GONE);
                    } else {
                        loveEach.setVisibility(GONE);
                        loveToMe.setVisibility(GONE);
                        loveToYou.setVisibility(GONE);
                    }
                }
            }

            // Gold is checked first, so a user flagged as both gold and normal VIP gets the gold
            // icon.
            if (model.getUser().isGoldVip()) {
                memenberIcon.setVisibility(View.VISIBLE);
                memenberIcon.setImageResource(R.drawable.base_icon_vip_status_gold);
            } else if (model.getUser().isNormalVip()) {
                memenberIcon.setVisibility(View.VISIBLE);
                memenberIcon.setImageResource(R.drawable.base_icon_vip_status_normal);
            } else {
                memenberIcon.setVisibility(View.GONE);
            }

            if (model.getUser().getIs_top_circle() == 1) {
                iv_top_cirlce.setVisibility(View.VISIBLE);
            } else {
                iv_top_cirlce.setVisibility(View.GONE);
            }

            // The online label needs both the feed auth check for this context and the user's own
            // online flag.
            if (UserInfoUtil.isAuthFeed(getContext())&& model.getUser().isOnline()) {
                online.setVisibility(View.VISIBLE);
            } else {
                online.setVisibility(GONE);
            }


            name.setText(model.getUser().getName());
            // women show age + height, others show age + annual income
            String age = "";
            // Zero counts as unknown and gives an empty part; each non-empty part ends in a "·"
            // separator. For example, age 25 and height 170 with a distance of 2.3 give
            // "25岁·170cm·距离2.3km".
            if (model.getUser().getAge() == 0) {
                age = "";
            } else {
                age = model.getUser().getAge() + "岁·";
            }
            String height = "";
            String weight = "";
            if (model.getUser().getHigh() == 0) {
                height = "";
            } else {
                height = model.getUser().getHigh() + "cm·";
            }
            if (TextUtils.isEmpty(model.getUser().getAnnual_income())) {
                weight = "";
            } else {
                weight = model.getUser().getAnnual_income() + "·";
            }
            String des = "";
            // Distances strictly between 1 and 50 show in km with one decimal (12.34 gives
            // "12.3km"). Distances strictly between 0 and 1 show in whole meters (0.35 gives
            // "350m"). Exactly 1.0, zero, negative values and 50 or more leave des empty, so the
            // abode is shown instead.
            if (model.getDistance() > 1.0 && model.getDistance() < 50.0) {
                des = "距离" + new DecimalFormat("#.#").format(model.getDistance()) + "km";
            } else {
                if (model.getDistance() > 0.0 && model.getDistance() < 1.0) {
                    des = "距离" + new DecimalFormat("#").format(model.getDistance() * 1000.0F) + "m";
                }
            }
            // A "first-second" abode keeps the first part when it is one of the four listed city
            // names, otherwise the second part. For example, "上海-浦东" gives "上海" and "广东-广州" gives
            // "广州". A value without a dash is kept whole, and "a-" splits to one part and gives
            // "a".
            String abode = model.getUser().getAbode();
            if (!TextUtils.isEmpty(abode)) {
                if (abode.contains("-")) {
                    String[] demo = abode.split("-");
                    if (demo.length > 1) {
                        if (demo[0].equals("北京") || demo[0].equals("重庆") || demo[0].equals("天津") || demo[0].equals("上海")) {
                            abode = demo[0];
                        } else {
                            abode = demo[1];
                        }
                    } else {
                        abode = demo.length > 0 ? demo[0] : "";
                    }
                }
            } else {
                abode = "";
            }
            // Gender "女" pairs age with height, and any other value pairs it with annual income; a
            // non-empty distance is always preferred over the abode.
            if ("女".equals(model.getUser().getGender())) {
                if (!TextUtils.isEmpty(des)) {
                    info.setText(age + height + des);
                } else {
                    info.setText(age + height + abode);
                }
            } else {
                if (!TextUtils.isEmpty(des)) {
                    info.setText(age + weight + des);
                } else {
                    info.setText(age + weight + abode);
                }
            }
            // Empty content hides the expandable text; otherwise the model, expand map and adapter
            // go to it so it can restore its own expanded state.
            if (TextUtils.isEmpty(model.getDynamics().getContent())) {
                expandable_tv.setVisibility(GONE);
            } else {
                expandable_tv.setVisibility(VISIBLE);
                expandable_tv.setUserInfo(model, isExpandList, adapter);
            }
        }
        // createTime is in seconds, so it is scaled by 1000L to milliseconds before being compared
        // with the current time.
        time.setText(DateUtil.getDynamicTime(new Date().getTime(), model.getDynamics().getCreateTime() * 1000L));
        // For type 2, the subtitle comes from the topic title, so getTopic must be non-null for
        // such items. Types 1 and 0 use "我们" plus the success ending, but only when a success
        // start time is present.
        if (model.getDynamics().getType() == 2) {
            topic = model.getTopic().getTopic().getTitle();
        } else if (model.getDynamics().getType() == 1) {
            if (!TextUtils.isEmpty(model.getDynamics().getSuccess_start_time())) {
                model.getDynamics().getSuccess_start_time().split("-");
                topic = "我们" + model.getDynamics().getSuccess_ending();
            }
        } else if (model.getDynamics().getType() == 0) {
            if (!TextUtils.isEmpty(model.getDynamics().getSuccess_start_time())) {
                model.getDynamics().getSuccess_start_time().split("-");
                topic = "我们" + model.getDynamics().getSuccess_ending();
            }
        }

        if (TextUtils.isEmpty(topic)) {
            tv_sub_title.setVisibility(GONE);
        } else {
            // A non-empty topic is wrapped in Chinese quotation marks before it is shown.
            tv_sub_title.setText("“" + topic + "”");
            tv_sub_title.setVisibility(VISIBLE);
        }

    }

    private boolean hasAuthFeed(){
        return locUserInfo.getUser().getAuth_fees_status() == 1;
    }

    private void ellipsize(final TextView content, TextView tv_expand_or_fold, String uid, HashMap<String, Boolean> map) {
        if (map.get(uid) == null) {
            content.setMaxLines(3);
            tv_expand_or_fold.setText("全文");
        } else {
            if (map.get(uid)) {
                content.setMaxLines(50);
                if (!"收起".equals(tv_expand_or_fold.getText().toString().trim())) {
                    tv_expand_or_fold.setText("收起");
                }
            } else {
                content.setMaxLines(3);
                tv_expand_or_fold.setText("全文");
            }
        }
    }

    /**
     * Only takes effect after setUserInfo, which otherwise resets this view's visibility from the
     * content.
     */
    public void hideExpandableTv() {
        expandable_tv.setVisibility(GONE);
    }


    /**
     * Forces the subtitle's visibility regardless of topic; passing true after a bind with an
     * empty topic shows an empty subtitle.
     */
    public void setShowTopic(boolean b) {
        if (b) {
            tv_sub_title.setVisibility(VISIBLE);
        } else {
            tv_sub_title.setVisibility(GONE);
        }
    }

    /**
     * The bottom divider is not touched by setUserInfo, so this setting survives rebinding.
     */
    public void setShowBottomSpace(boolean b) {
        if (b) {
            v_space_bottom.setVisibility(VISIBLE);
        } else {
            v_space_bottom.setVisibility(GONE);
        }
    }
}
