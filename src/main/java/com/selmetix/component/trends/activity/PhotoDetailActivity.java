/*
 * Shows a full-screen, swipeable gallery of one feed post's photos, with the post's author, text,
 * topic, praise count and comment count laid over it, plus menus for owner and viewer actions.
 * onCreate reads the photos, post and positions from the Intent, binds every view, and fills a
 * pager whose adapter builds one preview fragment per photo. A row of dots tracks the selected
 * page. mCurrentPosition is shared by the pager listener, the saved state and the shared element
 * callback, so the return transition targets the photo last shown. Praise, delete and hide actions
 * are posted as EventBus events, and a posted comment event raises this screen's comment count.
 */
package com.selmetix.component.trends.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.transition.Transition;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.libs.imageloader.ILProxy;
import com.peltaza.libs.sharedtransition.SharedTransition;
import com.peltaza.libs.sharedtransition.SharedTransitions;
import com.peltaza.libs.sharedtransition.TransitionListenerAdapter;
import com.peltaza.libs.sharedtransition.provider.IReturnSharedElementProvider;
import com.opensource.svgaplayer.SVGAImageView;
import com.selmetix.app_dialog.SheetDialog;
import com.selmetix.base.bean.CommentAll;
import com.selmetix.base.bean.DynamicsInfo;
import com.selmetix.base.bean.PhoneDetailCommentBean;
import com.selmetix.base.bean.PhotoPreview;
import com.selmetix.base.bean.TrendsCommentIntentBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.photopreview.PhotoPreviewFragment;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.SvgaPlayer;
import com.selmetix.base.utils.TextViewSuffixWrapper;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.base.widget.MuMoonUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.event.DynamicsCommentEvent;
import com.selmetix.component.trends.event.DynamicsCommentFreshEvent;
import com.selmetix.component.trends.event.ResultDynamicDeleteEvent;
import com.selmetix.component.trends.event.ResultDynamicPingBiEvent;
import com.selmetix.component.trends.event.ResultDynamicPraiseEvent;
import com.selmetix.component.trends.layout.DynamicsDelLayout;
import com.selmetix.component.trends.layout.DynamicsNotUserLayout;
import com.selmetix.component.trends.layout.DynamicsPraiseLayout;
import com.selmetix.component.trends.layout.RequsetTopCountLayout;
import com.selmetix.component.trends.utils.DynamicOperations;
import com.selmetix.component.trends.utils.DynamicUtil;
import com.selmetix.view.EaseImageView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds the gallery state, the overlay views and the request objects used by the click handlers.
 * All of it is set in onCreate.
 */
public class PhotoDetailActivity extends LifecycleFragmentActivity {

    /**
     * Bundle key under which onSaveInstanceState stores the page index, so a recreated screen
     * reopens on the same photo.
     */
    private static final String STATE_CURRENT_PAGE_POSITION = "state_current_page_position";
    public static final String EXTRA_KEY_FRAGMENT_NAME = "extra_key_fragment_name";
    public static final String EXTRA_KEY_DYNAMIC = "extra_key_dynamic";
    public static final String EXTRA_KEY_PHOTOS = "extra_key_photos";
    public static final String EXTRA_KEY_START_POSITION = "extra_key_position";
    public static final String EXTRA_KEY_CURRENT_POSITION = "extra_key_current_position";
    public static final String EXTRA_KEY_CURRENT_TRANSITION_NAME = "extra_key_current_transition_name";
    public static final String EXTRA_SHOW_DELETE_BTN = "extra_show_delete_btn";
    private SharedTransition mSharedTransition;
    private PhotoPreviewFragment mCurrentFragment;
    private ArrayList<PhotoPreview> mPhotos;
    private DynamicsInfo dynamicsInfo;
    /**
     * Index of the photo that was opened. It is passed to every preview fragment and reported back
     * through the shared element callback.
     */
    private int mStartingPosition;
    /**
     * Index of the page now shown. It is updated on every page selection and saved across
     * recreation.
     */
    private int mCurrentPosition;
    /**
     * Value of the "extra_key_ext" extra, handed back unchanged through the shared element
     * callback's ext().
     */
    private String mSharedExt;
    private ViewPager mPager;
    private String mFragmentName;
    private Boolean showDeleteBtn = false;
    private boolean mIsReturning;
    LinearLayout ll_dots;
    private PhotoFragmentPagerAdapter photoFragmentPagerAdapter;
    ImageView zan;
    SVGAImageView iv_svga;
    private SvgaPlayer mSvgaPlayer = null;

    UserInfo locUserInfo = null;

    TextView tv_say_hi;
    EaseImageView iv_header;
    TextView tv_name;
    TextView tv_note;
    TextView tv_zan;
    TextView tv_comment;
    TextView tv_theme;
    ImageView iv_online;
    ImageView comment;
    ImageView more;


    DynamicsPraiseLayout dynamicsPraiseLayout;
    RequsetTopCountLayout requsetTopCountLayout;
    DynamicsDelLayout dynamicsDelLayout;
    DynamicsNotUserLayout dynamicsNotUserLayout;

    /**
     * Once the enter shared element transition ends, the visible fragment's photo attacher is
     * refreshed. The refresh is skipped while the screen is returning to the caller, and when no
     * page has been made primary yet.
     */
    private TransitionListenerAdapter mTransitionListener = new TransitionListenerAdapter() {
        @Override
        public void onTransitionEnd(Transition transition) {
            super.onTransitionEnd(transition);
            if (!mSharedTransition.isReturning()) {
                if (mCurrentFragment != null) {
                    mCurrentFragment.updatePhotoViewAttacher();
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_photo_detail);


            mSharedTransition = SharedTransitions.getTransition(C.TransitionId.TRANSITION_CODE_ALBUM);
            // Everything from here to the end of onCreate sits in one try block. If any step
            // throws, for example on a missing extra or a null user, topic or photo list, the rest
            // of the bindings are skipped and the screen closes rather than stay half set up.
            mSharedTransition.postponeEnterTransition(this);
            // Tells the shared transition which view maps back on return: the current page's
            // preview image, and only if it has a non-empty transition name; otherwise the list is
            // empty. The start and current positions let the caller match the image to the item
            // now in view.
            mSharedTransition.setEnterSharedElementCallback(this, new IReturnSharedElementProvider() {
                @Override
                public List<Pair<View, String>> sharedElements() {
                    List<Pair<View, String>> sharedElements = new ArrayList<>();
                    ImageView pvImage = mCurrentFragment.getPreviewView();
                    if (pvImage != null && !TextUtils.isEmpty(ViewCompat.getTransitionName(pvImage))) {
                        sharedElements.add(Pair.create(pvImage, ViewCompat.getTransitionName(pvImage)));
                    }
                    return sharedElements;
                }

                @Override
                public int startPosition() {
                    return mStartingPosition;
                }

                @Override
                public int currentPosition() {
                    return mCurrentPosition;
                }

                @Override
                public String ext() {
                    return mSharedExt;
                }
            });
            // The listener is attached to this window's shared element enter transition, so
            // updatePhotoViewAttacher runs after the opening animation.
            mSharedTransition.addSharedElementTransitionListener(getWindow().getSharedElementEnterTransition(), mTransitionListener);

            // Registers for the comment event handled below. onDestroy undoes this.
            EventBus.getDefault().register(this);
            mPhotos = (ArrayList<PhotoPreview>) getIntent().getSerializableExtra(EXTRA_KEY_PHOTOS);
            dynamicsInfo = (DynamicsInfo) getIntent().getSerializableExtra(EXTRA_KEY_DYNAMIC);
            mFragmentName = getIntent().getStringExtra(EXTRA_KEY_FRAGMENT_NAME);
            showDeleteBtn = getIntent().getBooleanExtra(EXTRA_SHOW_DELETE_BTN, false);
            mStartingPosition = getIntent().getIntExtra(EXTRA_KEY_START_POSITION, 0);
            // On first creation the pager opens at the Intent's start position. After recreation
            // it opens at the page saved in onSaveInstanceState.
            if (savedInstanceState == null) {
                mCurrentPosition = mStartingPosition;
            } else {
                mCurrentPosition = savedInstanceState.getInt(STATE_CURRENT_PAGE_POSITION);
            }
            mSharedExt = getIntent().getStringExtra("extra_key_ext");


            // The local user is read once here. The "more" menu later uses its uid, remaining top
            // count, token, VIP state and certification state.
            locUserInfo  = UserRepo.getInstance().getWithSafe(this);

            mPager = (ViewPager) findViewById(R.id.pager);
            ll_dots = (LinearLayout) findViewById(R.id.ll_dots);
            zan = (ImageView) findViewById(R.id.zan);
            iv_svga = (SVGAImageView) findViewById(R.id.iv_svga);


            tv_say_hi = (TextView) findViewById(R.id.tv_say_hi);


            iv_header = (EaseImageView) findViewById(R.id.iv_header);
            tv_name = (TextView) findViewById(R.id.tv_name);
            zan = (ImageView) findViewById(R.id.zan);
            tv_note = (TextView) findViewById(R.id.tv_note);
            tv_theme = (TextView) findViewById(R.id.tv_theme);
            tv_zan = (TextView) findViewById(R.id.tv_zan);

            comment = (ImageView) findViewById(R.id.comment);
            tv_comment = (TextView) findViewById(R.id.tv_comment);

            iv_online = (ImageView) findViewById(R.id.iv_online);
            more = (ImageView) findViewById(R.id.more);

            // These request objects come from the base activity's createApiTask. They are called
            // only from the click handlers below, for praise, top request, delete and hide
            // actions.
            dynamicsPraiseLayout = createApiTask(DynamicsPraiseLayout.class);
            requsetTopCountLayout = createApiTask(RequsetTopCountLayout.class);
            dynamicsDelLayout = createApiTask(DynamicsDelLayout.class);

            dynamicsNotUserLayout = createApiTask(DynamicsNotUserLayout.class);


            // A single player instance is reused for every praise animation started by the praise
            // button.
            mSvgaPlayer = new SvgaPlayer(this);


            // From here on dynamicsInfo, its user, its dynamics and its topic are all dereferenced
            // without checks. A null in any of them closes the screen through the catch below.
            int placeholder = AvatarUtil.getAvatarPlaceholder(dynamicsInfo.getUser().getGender(), false, true);

            // The avatar loads with a placeholder chosen from the author's gender.
            ILProxy.with(this)
                    .placeholder(placeholder)
                    .show(dynamicsInfo.getUser().getAvatar(),
                            iv_header);


            tv_name.setText(dynamicsInfo.getUser().getName());
            // Tapping either the avatar or the name opens the author's profile. The uid is turned
            // into a string and wrapped in JSON under "extra_key_json".
            iv_header.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/user_detail_activity")
                            .withString("extra_key_json", AppJsonHelper.getUidJson(dynamicsInfo.getUser().getUid() + ""))
                            .navigation();
                }
            });


            tv_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/home/user_detail_activity")
                            .withString("extra_key_json", AppJsonHelper.getUidJson(dynamicsInfo.getUser().getUid() + ""))
                            .navigation();
                }
            });

            // The post text is shown through a suffix wrapper, so long text can be cut and end in
            // the given suffix.
            TextViewSuffixWrapper suffixWrapper = new TextViewSuffixWrapper(tv_note);
            suffixWrapper.setEnableMaxLinesCheck(false);
            // Content and remind data are combined into a white span. When that span is null, the
            // text falls back to an empty string, so the view is never left with stale text.
            SpannableString spantag = MuMoonUtil.make2(this, dynamicsInfo.getDynamics().getContent(), dynamicsInfo.getDynamics().getRemind(), Color.parseColor("#FFFFFF"));
            if (spantag != null) {
                suffixWrapper.setMainContent(spantag);
            } else {
                suffixWrapper.setMainContent("");
            }
            suffixWrapper.setSuffix("...展开");
            // Characters 3 to 5 of the five-character suffix are colored, which covers the two
            // characters after the three dots.
            suffixWrapper.suffixColor(3, 5, R.color.white);

            // Tapping the text opens the comment list with a full copy of the post header: avatar,
            // gender, content, remind data, time, uid and name. The comment icon below sends only
            // the post id and uid.
            tv_note.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrendsCommentIntentBean trendsCommentIntentBean = new TrendsCommentIntentBean();
                    trendsCommentIntentBean.setD_id(dynamicsInfo.getDynamics().getDId());
                    trendsCommentIntentBean.setUid(dynamicsInfo.getDynamics().getUid());
                    PhoneDetailCommentBean phoneDetailCommentBean = new PhoneDetailCommentBean();
                    phoneDetailCommentBean.setAvatar(dynamicsInfo.getUser().getAvatar());
                    phoneDetailCommentBean.setSex(dynamicsInfo.getUser().getGender());
                    phoneDetailCommentBean.setContent(dynamicsInfo.getDynamics().getContent());
                    phoneDetailCommentBean.setRemind(dynamicsInfo.getDynamics().getRemind());
                    phoneDetailCommentBean.setCreate_time(dynamicsInfo.getDynamics().getCreateTime());
                    phoneDetailCommentBean.setUid(dynamicsInfo.getUser().getUid() + "");
                    phoneDetailCommentBean.setName(dynamicsInfo.getUser().getName());
                    trendsCommentIntentBean.setPhoneDetailCommentBean(phoneDetailCommentBean);

                    ARouter.getInstance()
                            .build("/trends/activity_comment_list")
                            .withString("extra_key_json", JsonParser.object2Json(trendsCommentIntentBean))
                            .navigation();
                }
            });
            suffixWrapper.collapse(false);

            if (dynamicsInfo.getUser().isOnline()) {
                iv_online.setVisibility(View.VISIBLE);
            }

            // The "more" menu depends on who is viewing. The author gets the top-request and
            // delete items. Other viewers get only a report item for type 2 posts, and a hide item
            // plus a report item for all other types.
            more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Ownership is checked by comparing the local uid with the author's uid
                    // converted to a string, so both sides are compared as text.
                    if (locUserInfo.getUser().getUid().equals(dynamicsInfo.getUser().getUid() + "")) {
                        new SheetDialog.Builder(PhotoDetailActivity.this)
                                .addNormalItem("申请置顶(剩余"+locUserInfo.getExt().getDynamic_top_num()+"次)", (text, i) -> {
                                    // With no top requests left (count 0 or below), a web page
                                    // opens with the user's token. Otherwise the request is sent
                                    // for this post.
                                    if(locUserInfo.getExt().getDynamic_top_num() <= 0) {
                                        H5Param.by(C.Api.getUserDynamicTopUrl(locUserInfo.getToken()))
                                                .title("申请置顶")
                                                .jump();
                                    } else {
                                        requsetTopCountLayout.requsetTopCount(dynamicsInfo.getDynamics().getDId());
                                    }
                                })
                                .addNormalItem("删除", (text, i) -> {
                                    // Delete sends the request, posts the delete event with the
                                    // post id, and closes the screen. It does not wait for the
                                    // request's result.
                                    dynamicsDelLayout.delDynamicsD(dynamicsInfo.getDynamics().getDId());

                                    EventBus.getDefault().post(new ResultDynamicDeleteEvent(dynamicsInfo.getDynamics().getDId()));

                                    finish();
                                })
                                .build()
                                .show();


                    } else {

                        if (dynamicsInfo.getDynamics().getType() == 2) {
                            new SheetDialog.Builder(PhotoDetailActivity.this)
                                    .addNormalItem("举报", (button, i) -> {
                                        DynamicOperations.INSTANCE.dynamicReportOnly(dynamicsInfo.getDynamics().getDId());
                                    })
                                    .build()
                                    .show();

                        } else {
                            new SheetDialog.Builder(PhotoDetailActivity.this)
                                    .addNormalItem("不想看到TA的动态", (text, i) -> {

                                        // Hiding the author is gated in order: non-VIP users go to
                                        // the VIP center on page 2, and VIP users without
                                        // real-name certification go to identity verification.
                                        // Only users who pass both checks send the hide request,
                                        // post the event and close the screen.
                                        if (!UserInfoUtil.isNormalVip(locUserInfo)) {
                                            ARouter.getInstance().build("/user/vip_center_activity")
                                                    .withInt("openPage", 2)
                                                    .navigation();

                                        } else if (!UserInfoUtil.isRealCertification(locUserInfo)) {
                                            ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
                                        } else {
                                            dynamicsNotUserLayout.doDynamicsNotUser(dynamicsInfo.getUser().getUid());
                                            EventBus.getDefault().post(new ResultDynamicPingBiEvent(dynamicsInfo.getUser().getUid()));
                                            finish();
                                        }
                                    })
                                    .addNormalItem("举报", (button, i) -> {
                                        DynamicOperations.INSTANCE.dynamicReportOnly(dynamicsInfo.getDynamics().getDId());
                                    })
                                    .build()
                                    .show();
                        }
                    }
                }
            });


            // A count of zero shows the bare label; any other count goes through formatCount with
            // the same label.
            if (dynamicsInfo.getDynamics().getPraiseNum() == 0) {
                tv_zan.setText("点赞");
            } else {
                tv_zan.setText(DynamicUtil.Companion.formatCount(dynamicsInfo.getDynamics().getPraiseNum(), "点赞"));
            }

            // The praise icon's activated state mirrors the post's praised flag, and the click
            // handler below flips both together.
            if (dynamicsInfo.isPraised()) {
                zan.setActivated(true);
            } else {
                zan.setActivated(false);
            }
            tv_say_hi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DynamicOperations.INSTANCE.chat(dynamicsInfo);
                }
            });

            int commentNum = dynamicsInfo.getDynamics().getCommentNum();

            if (commentNum > 0) {
                tv_comment.setText(DynamicUtil.Companion.formatCount(commentNum, "评论"));
            } else {
                tv_comment.setText("评论");
            }

            // The comment icon opens the same list as the text, but sends only the post id and the
            // uid.
            comment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrendsCommentIntentBean trendsCommentIntentBean = new TrendsCommentIntentBean();
                    trendsCommentIntentBean.setD_id(dynamicsInfo.getDynamics().getDId());
                    trendsCommentIntentBean.setUid(dynamicsInfo.getDynamics().getUid());
                    ARouter.getInstance()
                            .build("/trends/activity_comment_list")
                            .withString("extra_key_json", JsonParser.object2Json(trendsCommentIntentBean))
                            .navigation();
                }
            });

            zan.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Returns early without changes if the post or its author is missing. Every
                    // later step in this handler assumes both are present.
                    if (dynamicsInfo == null || dynamicsInfo.getUser() == null) {
                        return;
                    }

                    // Un-praising updates the local flag and count first, then sends the request
                    // at once and posts the event. In the event, hashCode() is this click
                    // listener's own, since the anonymous class inherits it from Object.
                    if (dynamicsInfo.isPraised()) {
                        dynamicsInfo.setPraised(!dynamicsInfo.isPraised());
                        dynamicsInfo.getDynamics().setPraiseNum(dynamicsInfo.getDynamics().getPraiseNum() - 1);
                        zan.setActivated(false);

                        dynamicsPraiseLayout.doDynamicsPraiseNoLoad(dynamicsInfo.getDynamics().getDId());
                        EventBus.getDefault().post(new ResultDynamicPraiseEvent(hashCode(), dynamicsInfo.getDynamics().getDId(), false, dynamicsInfo.getDynamics().getPraiseNum()));
                    } else {
                        // Praising flips the flag, raises the count and posts the event right
                        // away. The praise request is only sent from onFinished, after the
                        // animation has played, and that callback also hides the animation view
                        // again.
                        dynamicsInfo.setPraised(!dynamicsInfo.isPraised());
                        dynamicsInfo.getDynamics().setPraiseNum(dynamicsInfo.getDynamics().getPraiseNum() + 1);

                        iv_svga.setVisibility(View.VISIBLE);
                        zan.setActivated(true);

                        iv_svga.setVisibility(View.VISIBLE);

                        EventBus.getDefault().post(new ResultDynamicPraiseEvent(hashCode(), dynamicsInfo.getDynamics().getDId(), true, dynamicsInfo.getDynamics().getPraiseNum()));
                        mSvgaPlayer.play("dynamic_svga_like.svga", iv_svga, new SvgaPlayer.SimpleSVGACallback() {
                            @Override
                            public void onFinished() {
                                dynamicsPraiseLayout.doDynamicsPraiseNoLoad(dynamicsInfo.getDynamics().getDId());

                                iv_svga.setVisibility(View.GONE);
                            }
                        });
                    }


                    // The label is rebuilt from the updated count after either branch. For
                    // example, a count of 1 that is un-praised drops to 0 and shows the bare
                    // label.
                    if (dynamicsInfo.getDynamics().getPraiseNum() == 0) {
                        tv_zan.setText("点赞");
                    } else {
                        tv_zan.setText(DynamicUtil.Companion.formatCount(dynamicsInfo.getDynamics().getPraiseNum(), "点赞"));
                    }


                }
            });

            // An empty topic title hides the topic view. Otherwise the title is shown after a "# "
            // prefix, and tapping it opens that topic's post list.
            String title = dynamicsInfo.getTopic().getTopic().getTitle();
            if (TextUtils.isEmpty(title)) {
                tv_theme.setVisibility(View.GONE);
            } else {
                tv_theme.setVisibility(View.VISIBLE);
                tv_theme.setText("# " + title);
            }

            tv_theme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TopicDynamicListActivity.Params params = new TopicDynamicListActivity.Params();
                    params.setTopic(dynamicsInfo.getTopic().getTopic());

                    ARouter.getInstance().build("/trends/topic_dynamic_list_activity")
                            .withString("extra_key_json", JsonParser.object2Json(params))
                            .navigation();


                }
            });


            // The adapter starts with an empty list and gets one entry per photo, in photo order,
            // before it is attached to the pager.
            photoFragmentPagerAdapter = new PhotoFragmentPagerAdapter(getSupportFragmentManager(), new ArrayList<>());
            for (int i = 0; i < mPhotos.size(); i++) {
                photoFragmentPagerAdapter.addInfo(i);
            }
            photoFragmentPagerAdapter.notifyDataSetChanged();
            mPager.setAdapter(photoFragmentPagerAdapter);

            // The dot list and the dot row are cleared first, so each photo gets exactly one dot
            // at the same index as its page.
            dotViews.clear();
            ll_dots.removeAllViews();
            // 添加点标示


            for (int i = 0; i < mPhotos.size(); i++) {
                View dotView = new ImageView(this);
                // Each dot has zero width and weight 1, so the dots share the row equally. With
                // three photos the margins in dp are: first 16 left and 0 right, middle 8 left and
                // 0 right, last 8 left and 16 right. With a single photo the first-dot case
                // applies.
                LinearLayout.LayoutParams dotLpOrg = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT);
                dotLpOrg.weight = 1;
                if (i == 0) {
                    dotLpOrg.leftMargin = DisplayUtil.dip2px(this, 16);
                    dotLpOrg.rightMargin = DisplayUtil.dip2px(this, 0);
                } else if (i == mPhotos.size() - 1) {
                    dotLpOrg.leftMargin = DisplayUtil.dip2px(this, 8);
                    dotLpOrg.rightMargin = DisplayUtil.dip2px(this, 16);
                } else {
                    dotLpOrg.leftMargin = DisplayUtil.dip2px(this, 8);
                    dotLpOrg.rightMargin = DisplayUtil.dip2px(this, 0);
                }


                // Only dot 0 starts selected. onPageSelected moves the selection when the pager
                // lands on another page.
                if (i == 0) {
                    dotView.setBackgroundResource(R.drawable.line_select);
                } else {
                    dotView.setBackgroundResource(R.drawable.line_select_un);
                }
                ll_dots.addView(dotView, dotLpOrg);
                dotViews.add(i, dotView);
            }

            mPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // Recording the page here keeps the saved state and the shared element return
                    // pointed at the photo in view.
                    mCurrentPosition = position;
                    // 根据当前页下标更新标示点的选中状态
                    for (int i = 0; i < dotViews.size(); i++) {
                        if (i == position) {
                            dotViews.get(position).setBackgroundResource(
                                    R.drawable.line_select);
                        } else {
                            dotViews.get(i).setBackgroundResource(
                                    R.drawable.line_select_un);
                        }
                    }
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            // The listener is registered before this call, so moving to a page other than 0
            // updates mCurrentPosition and the dots through onPageSelected.
            mPager.setCurrentItem(mCurrentPosition);

            // With one photo or none, the dot row is hidden.
            if (dotViews.size() > 1) {
                ll_dots.setVisibility(View.VISIBLE);
            } else {
                ll_dots.setVisibility(View.GONE);
            }


            toolbar_iv_back = findViewById(R.id.toolbar_iv_back);

            // The toolbar back button goes through onBackPressed, so it plays the same return
            // transition as the system back button.
            toolbar_iv_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

        } catch (Exception e) {
            // Any failure while binding closes the screen instead of leaving it half set up.
            e.printStackTrace();
            finish();
        }


    }


    View toolbar_iv_back;


    /**
     * Holds one dot per photo. Its index matches the page index used in onPageSelected.
     */
    List<View> dotViews = new ArrayList<>();


    /**
     * Only the page index is saved. The photos and the post are read again from the Intent when
     * the screen is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(STATE_CURRENT_PAGE_POSITION, mCurrentPosition);
    }

    /**
     * Has no thread mode, so EventBus calls it on the thread that posted the comment event.
     */
    @Subscribe
    public void onEventDynamicsCommentThread(DynamicsCommentEvent event) {

        // The shown count is one more than the stored count, and it is stored, so the next comment
        // counts on from it. With a stored count of 3 the label reads "4" and 4 is kept.
        int allNum = dynamicsInfo.getDynamics().getCommentNum() + 1;
        dynamicsInfo.getDynamics().setCommentNum(allNum);

        tv_comment.setText(allNum + "");

        // The post's comments are copied into a new list, so the event below does not share the
        // post's own list.
        List<CommentAll> commentAllList = new ArrayList<>();
        commentAllList.clear();


        for (int i = 0; i < dynamicsInfo.getComments().size(); i++) {
            commentAllList.add(dynamicsInfo.getComments().get(i));
        }

        // the shown count is checked and posted, with at most the first five comments that this copy holds,
        // copied into a list that the feed can keep and hand on in an Intent
        EventBus.getDefault().post(new DynamicsCommentFreshEvent(allNum > 0 ? allNum > 4 ? new ArrayList<>(commentAllList.subList(0, Math.min(5, commentAllList.size()))) : commentAllList : null, allNum, dynamicsInfo.getDynamics().getDId()));

    }


    @Override
    public void onBackPressed() {
        // Finishing is left to the shared transition, so the current photo can animate back to its
        // item in the caller.
        mSharedTransition.finishAfterTransition(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters from EventBus, matching the register call in onCreate.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Keeps pages in a plain list filled by addInfo. setPrimaryItem records the visible page in
     * mCurrentFragment, which the transition listener and the shared element callback read.
     * getItemPosition always returns POSITION_NONE, so every notifyDataSetChanged makes the pager
     * rebuild all pages.
     */
    private class PhotoFragmentPagerAdapter extends FragmentStatePagerAdapter {
        private ArrayList<Fragment> fragments;
        private FragmentTransaction ft;
        private FragmentManager fm;

        /**
         * The fragment list passed in is the one getItem and getCount read, so entries added later
         * through addInfo become pages.
         */
        public PhotoFragmentPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
            this.fm = fm;
            ft = fm.beginTransaction();
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            mCurrentFragment = (PhotoPreviewFragment) object;
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        /**
         * A preview fragment is built only when the Intent's fragment name equals
         * PhotoPreviewFragment's simple name. Otherwise a null entry is added at this position, so
         * the list size still matches the photo count.
         */
        public void addInfo(int position) {
            Fragment fragment = null;
            if (PhotoPreviewFragment.class.getSimpleName().equals(mFragmentName)) {
                fragment = PhotoPreviewFragment.newInstance(position, mStartingPosition, true,
                        mPhotos.get(position), showDeleteBtn);
            }
            fragments.add(fragment);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            super.destroyItem(container, position, object);
        }

        /**
         * Removes the pages whose "args_photo" argument has a resource id equal to the given
         * string, calls onDestroyView on each removed page, and then notifies the pager.
         */
        private void remove(String id) {
            for (int i = 0; i < fragments.size(); i++) {
                Fragment f = fragments.get(i);
                PhotoPreview photo = (PhotoPreview) f.getArguments().getSerializable("args_photo");
                if (String.valueOf(photo.getResId()).equals(id)) {
                    fragments.get(i).onDestroyView();
                    fragments.remove(i);
                }
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
