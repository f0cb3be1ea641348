/*
 * Shows another user's profile page, fed by a serialized UserInfo passed in the fragment arguments
 * and refreshed through TaProfilePresenter whenever the fragment resumes. loadProfileSuccess
 * spreads the loaded profile over the sub-layouts, tag flows, verification lists and photo wall,
 * and stores it in mTa, which every later click reads. Clicks go through onViewClick. For a
 * logged-in viewer most of them first run a "general" permission check, and checkPermisionSuccess
 * then replays the saved view id through doClick, or opens the photo preview when a photo was
 * tapped. RxBus events replay the like, video and photo clicks. The popups and dialogs for hiding,
 * blacklisting, reporting and the extra-info sections each keep their own fields.
 */
package com.mt.marryyou.module.hunt.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.peltaza.R;
import com.mt.marryyou.app.BaseLikeFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dialog.MessageDialog;
import com.mt.marryyou.common.dialog.WheelViewDialog;
import com.mt.marryyou.common.event.FinishActivityEvent;
import com.mt.marryyou.common.request.BaseRequest;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.hunt.adapter.TaInterestAdapter;
import com.mt.marryyou.module.hunt.bean.CheckInfo;
import com.mt.marryyou.module.hunt.dialog.ReportDialogFragment;
import com.mt.marryyou.module.hunt.dialog.ReportSuccessDialog;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.hunt.event.RxEvent;
import com.mt.marryyou.module.hunt.event.RxLikeUnlikeEvent;
import com.mt.marryyou.module.hunt.event.RxPhotoEvent;
import com.mt.marryyou.module.hunt.event.RxVideoPlayEvent;
import com.mt.marryyou.module.hunt.layout.LayoutAuthShowLayout;
import com.mt.marryyou.module.hunt.layout.LoginPushLayout;
import com.mt.marryyou.module.hunt.layout.TaAlbumLayout;
import com.mt.marryyou.module.hunt.layout.TaAuthLayout;
import com.mt.marryyou.module.hunt.layout.TaBottomBar;
import com.mt.marryyou.module.hunt.layout.TaGiftLayout;
import com.mt.marryyou.module.hunt.layout.TaHeaderLayout;
import com.mt.marryyou.module.hunt.layout.TaInfoLayout;
import com.mt.marryyou.module.hunt.layout.TaInterestLayout;
import com.mt.marryyou.module.hunt.layout.TaTracelessLayout;
import com.mt.marryyou.module.hunt.presenter.TaProfilePresenter;
import com.mt.marryyou.module.love.activity.OtherDynamicActivity;
import com.mt.marryyou.module.main.bean.CarInfo;
import com.mt.marryyou.module.main.bean.EducationInfo;
import com.mt.marryyou.module.main.bean.HouseInfo;
import com.mt.marryyou.module.main.bean.IdentityInfo;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.SpouseCriteria;
import com.mt.marryyou.module.main.bean.UserDelReason;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.VipPackageActivity;
import com.mt.marryyou.module.mine.adapter.MyTagAdapter;
import com.mt.marryyou.module.mine.adapter.PhotosAdapter;
import com.mt.marryyou.module.mine.bean.ImageWall;
import com.mt.marryyou.module.mine.bean.Interest;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.mine.response.ChargeResponse;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.dialog.RegisterDialogFragment;
import com.mt.marryyou.module.register.response.RegisterResponse;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.LoginActivity;
import com.mt.marryyou.module.register.view.impl.RegisterActivity;
import com.mt.marryyou.module.square.bean.InviteBoxBean;
import com.mt.marryyou.module.square.response.MsgResponse;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.ChannelUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PrefsUtil;
import com.selmetix.base.utils.RxBus;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.UmengEvent;
import com.mt.marryyou.utils.VipIconSetter;
import com.mt.marryyou.widget.ExpLevelView;
import com.mt.marryyou.widget.FlexiableScrollView;
import com.mt.marryyou.widget.wx.AbsExchangeWxBtn;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.photoselector.util.CommonUtils;
import com.umeng.socialize.media.UMImage;
import com.selmetix.baselib.utils.LogUtils;
import com.selmetix.baselib.utils.NetUtil;
import com.selmetix.hw.bean.Charge;
import com.selmetix.hw.listener.OnPayListener;
import com.selmetix.hw.util.HwPayUtil;
import com.selmetix.umengsharelib.ShareLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Acts as both the profile view and the listener for report picks, photo-wall taps and register
 * results, so presenter callbacks, dialogs and grid clicks all land in this one object and share
 * its fields.
 */
public class TaProfileFragment extends BaseLikeFragment<TaProfileView, TaProfilePresenter> implements TaProfileView, ReportDialogFragment.OnReportListener, AdapterView.OnItemClickListener, RegisterDialogFragment.RegisterListener {
    public static final String ARGS_NO_INTERACT = "args_no_interact";
    public static final String TAG = "TaProfileFragment";
    public static final String ARGS_TA = "args_ta";
    public static final String ARGS_INTENT_FROM = "args_intent_from";
    private LayoutInflater mInflater;
    /**
     * Rebuilt on each successful load: each verification whose auth status is 1 goes into
     * checkList, and every other one goes into unCheckList. addCheckItems inflates one row per
     * entry of checkList.
     */
    private List<CheckInfo> checkList; //可以查看
    private List<CheckInfo> unCheckList; //无法查看
    /**
     * Saved in onViewClick before the permission check, so that checkPermisionSuccess("general")
     * can replay the same click through doClick once the check passes.
     */
    private View mCurClickView;//点击的view
    private int mCurClickViewId;//view的id
    WheelViewDialog wheelViewDialog;
    /**
     * Preview models built from the loaded photos, or replaced outright by the list carried in an
     * RxPhotoEvent; preview() indexes into it with mItemClickPosition.
     */
    private ArrayList<MYPhotoModel> photoList;
    /**
     * -1 means "the last action was a view click" and is set at the start of onViewClick;
     * onItemClick stores a grid position of 0 or more. checkPermisionSuccess uses the sign to
     * choose between preview() and doClick.
     */
    private int mItemClickPosition;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.share_layout)
    ShareLayout share_layout;
    @BindView(R.id.iv_video_play_icon)
    View iv_video_play_icon;
    @BindView(R.id.tv_see_online_tip)
    TextView tv_see_online_tip;
    @BindView(R.id.ll_see_online_tip)
    LinearLayout ll_see_online_tip;
    @BindView(R.id.iv_online)
    TextView iv_online;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_abode)
    TextView tv_abode;
    @BindView(R.id.tv_name_age)
    TextView tv_name_age;
    @BindView(R.id.tv_plan_marry_time)
    TextView tv_plan_marry_time;
    @BindView(R.id.gv_tag)
    GridView gv_tag;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.ll_check_title)
    LinearLayout ll_check_title;
    @BindView(R.id.rl_interest)
    View rl_interest;
    @BindView(R.id.lv_interest)
    ListView lv_interest;
    @BindView(R.id.rv_photo_wall)
    GridView rv_photo_wall;
    @BindView(R.id.rsv)
    FlexiableScrollView rsv;
    @BindView(R.id.tv_photos)
    TextView tv_photos;
    @BindView(R.id.iv_more)
    View iv_more;
    @BindView(R.id.ll_more)
    View ll_more;
    @BindView(R.id.layout_ta_traceless)
    TaTracelessLayout layout_ta_traceless;
    @BindView(R.id.ll_date_ta)
    @Nullable
    LinearLayout ll_date_ta;
    @BindView(R.id.ll_favorite)
    View ll_favorite;
    @BindView(R.id.fl_dynamic)
    View fl_dynamic;
    @BindView(R.id.layout_login_push)
    LoginPushLayout layout_login_push;
    @BindView(R.id.tv_dynamic_count)
    TextView tv_dynamic_count;
    @BindView(R.id.tv_dynamic_state_count)
    TextView tv_dynamic_state_count;
    @BindView(R.id.tv_look_dynamic)
    TextView tv_look_dynamic;
    @BindView(R.id.layout_ta_auth)
    TaAuthLayout layout_ta_auth;

    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.layout_auth_old)
    View layout_auth_old;
    @BindView(R.id.tv_no_check)
    TextView tv_no_check;
    @BindView(R.id.lv_no_check)
    ListView lv_no_check;
    @BindView(R.id.layout_auth)
    LayoutAuthShowLayout layout_auth;
    @BindView(R.id.ll_traceless)
    ViewGroup ll_traceless;


    private TaInterestAdapter mTaInterestAdapter;
    @BindView(R.id.ll_bottom_bar)
    View ll_bottom_bar;


    /**
     * Universal Image Loader options with the male default cover as the empty, failed and loading
     * placeholder, cached in memory and on disk and decoded as ARGB_8888; womenoptions below does
     * the same with the female cover.
     */
    private DisplayImageOptions manoptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man)
            .showImageOnFail(R.drawable.my_default_750_cover_man)
            .showImageOnLoading(R.drawable.my_default_750_cover_man)
            .cacheInMemory(true)
            .considerExifParams(true)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build();

    private DisplayImageOptions womenoptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_covr_750_cover_woman)
            .showImageOnFail(R.drawable.my_default_covr_750_cover_woman)
            .showImageOnLoading(R.drawable.my_default_covr_750_cover_woman)
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .considerExifParams(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .build();

    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.flow_profile)
    FlowLayout flow_profile;
    @BindView(R.id.flow_spouse_criteria)
    FlowLayout flow_spouse_criteria;
    @BindView(R.id.tv_about_me)
    TextView tv_about_me;
    @BindView(R.id.tv_expand_or_fold_)
    TextView tv_expand_or_fold;
    @BindView(R.id.tv_uid)
    TextView tv_uid;
    @BindView(R.id.tv_close_info)
    TextView tv_close_info;
    @BindView(R.id.rl_more_info_emotion)
    RelativeLayout rl_more_info_emotion;
    @BindView(R.id.rl_more_info_family)
    RelativeLayout rl_more_info_family;
    @BindView(R.id.rl_more_info_job)
    RelativeLayout rl_more_info_job;
    @BindView(R.id.tv_emotion_look)
    TextView tv_emotion_look;
    @BindView(R.id.tv_family_look)
    TextView tv_family_look;
    @BindView(R.id.tv_job_look)
    TextView tv_job_look;
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.view_level)
    ExpLevelView view_level;

    @BindView(R.id.layout_ta_album)
    TaAlbumLayout layout_ta_album;
    @BindView(R.id.layout_ta_info)
    TaInfoLayout layout_ta_info;
    @BindView(R.id.layout_ta_header)
    TaHeaderLayout layout_ta_header;
    @BindView(R.id.layout_ta_gift)
    TaGiftLayout layout_ta_gift;
    @BindView(R.id.layout_ta_interest)
    TaInterestLayout layout_ta_interest;
    @BindView(R.id.layout_ta_bottombar)
    TaBottomBar layout_ta_bottombar;
    /**
     * Read from ARGS_INTENT_FROM; when it equals "ChatActivity", a passed chat check finishes this
     * screen instead of opening a second chat on top.
     */
    private String intentFrom;
    MyTagAdapter tagAdapter;
    PopupWindow blackReportDialog;
    private PopupWindow mPopupWindow;
    private UserInfo mTa;
    PhotosAdapter photosAdapter;

    @BindView(R.id.view_exchange)
    AbsExchangeWxBtn view_exchange;


    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;

    MyTipDialog confirmDialog;
    MyTipDialog uTipDialog;

    private boolean mFirst;//是否是第一次进入该界面
    /**
     * Guards the identity-unverified countdown dialog so that it appears on the first successful
     * load only, not on each onResume refresh.
     */
    private boolean isFirst = true;
    /**
     * Computed after each successful load. When true, doClick blocks chat, like, confession and
     * date, and the more-options popup blocks hiding, blacklisting and reporting.
     */
    private boolean mSameSex;
    /**
     * Set from ARGS_NO_INTERACT; when true the bottom bar and date entry are hidden, onViewClick
     * handles only the back button, and photo taps are ignored.
     */
    private boolean mNoInteract = false;
    /**
     * Forwarded unchanged to Navigetor.navigateToChat when a chat check passes.
     */
    private Boolean comeFromMatch = false;

    private ReportSuccessDialog reportSuccessDialog;
    /**
     * Holds the RxBus subscription made in resgiteRxBus so that onDestroy can unsubscribe it;
     * without that the lambda would keep calling into a destroyed fragment.
     */
    private Subscription mRxLikeUnlikeSubscription;
    MyTipDialog videoUploadTipDialog;

    @Override
    public @NonNull
    TaProfilePresenter createPresenter() {
        return new TaProfilePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.hunt_fragment_ta_profile;
    }

    private void init() {
        layout_auth_old.setVisibility(View.GONE);
        // Two payment paths feed one result path: a plain charge string opens the pay screen with
        // request code 1, and a ChargeResponse is paid in place, with its outcome forwarded to
        // onActivityResult under the same code.
        view_exchange.setOnGetChargeListener(new AbsExchangeWxBtn.OnGetChargeListener() {
            @Override
            public void onGetChargeSuccess(String charge) {
                Navigetor.navigateToPay(TaProfileFragment.this, charge, 1);
            }

            @Override
            public void onGetChargeSuccess(ChargeResponse response) {
                // Both outcomes are reported as RESULT_OK, so the pay_result extra ("success" or
                // "cancel") is the only thing onActivityResult can use to tell them apart.
                HwPayUtil.startPay(response.getChargeHolder().getCharge(), new OnPayListener() {
                    @Override
                    public void onPaySuccess(Charge aCharge) {
                        Intent data = new Intent();
                        data.putExtra("pay_result", "success");
                        TaProfileFragment.this.onActivityResult(1, Activity.RESULT_OK, data);
                    }

                    @Override
                    public void onPayError(int code, String message) {
                        Intent data = new Intent();
                        data.putExtra("pay_result", "cancel");
                        TaProfileFragment.this.onActivityResult(1, Activity.RESULT_OK, data);
                    }
                });
            }
        });

        // A missing "visitor_gender" preference defaults to "0", which selects the first label;
        // setLikeUnlikeIcon later adds or removes the "已" prefix on whichever label was set here.
        boolean isMan = PrefsUtil.getString(getContext(), "default_preference", "visitor_gender", "0").equals("0");
        tv_favorite.setText(isMan ? "心动" : "关注");
        appName = getString(R.string.en_app_name);
        // Making the cover height equal to the screen width gives a square cover; e.g. on a 1080
        // px wide screen the cover is 1080 × 1080.
        iv_cover.getLayoutParams().height = SystemUtil.getScreenWidth(getActivity());
        // The scroll view grabs focus before its children and takes it again on every touch;
        // returning false from onTouch leaves the touch to the normal scroll handling.
        rsv.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rsv.setFocusable(true);
        rsv.setFocusableInTouchMode(true);
        rsv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        rsv.setScrollViewListener(new FlexiableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(FlexiableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // 滚动时标题栏背景由透明渐变为不透明
                int start = DisplayUtil.dip2px(getActivity(), 50);
                int end = DisplayUtil.dip2px(getActivity(), 150);
                if (y >= start && y <= end) {
                    float percent = (float) (y - start) / (end - start);
                    int i = (int) (255 * percent);
                    String hex = Integer.toHexString(i);
                    // Color.parseColor needs two alpha digits: y = 102 at density 2 gives i = 2,
                    // whose hex "2" is padded to "02", making "#021f1f1f" rather than a malformed
                    // 7-digit string.
                    if (hex.length() == 1) {
                        hex = "0" + hex;
                    }
                    String color = "#" + hex + "1f1f1f";
                    rl_top_bar.setBackgroundColor(Color.parseColor(color));
                }
                // Outside the fade window the bar is forced to a fixed state: past the end it
                // takes the opaque title-bar color, and above the start it is fully transparent
                // (0), so fast flings that skip the window still land correctly.
                if (y > end) {
                    rl_top_bar.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
                }
                if (y < start) {
                    rl_top_bar.setBackgroundColor(0);
                }

            }

            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScrollEnd() {
            }
        });
        mInflater = LayoutInflater.from(getActivity());
        tagAdapter = new MyTagAdapter(getActivity(), R.layout.mine_item_tag);
        gv_tag.setAdapter(tagAdapter);
        photosAdapter = new PhotosAdapter(getActivity(), R.layout.mine_photo_wall_item, 1);
        rv_photo_wall.setAdapter(photosAdapter);
        rv_photo_wall.setOnItemClickListener(this);
        // Sets a gendered default cover before any network load; gender 0 selects the male image,
        // and a null mTa falls through to the female one.
        if (mTa != null && mTa.getBaseUserInfo().getGender() == 0) { //男生
            iv_cover.setImageResource(R.drawable.my_default_750_cover_man);
        } else {
            iv_cover.setImageResource(R.drawable.my_default_covr_750_cover_woman);
        }
        initListView();
        resgiteRxBus();
    }

    private void resgiteRxBus() {
        // Other screens trigger this page's actions through RxBus: a like or video event replays
        // the matching button click, and a photo event first replaces photoList and then replays a
        // grid tap at the event's position.
        mRxLikeUnlikeSubscription = RxBus.getInstance().toObservable(RxEvent.class).subscribe(new Action1<RxEvent>() {
            @Override
            public void call(RxEvent event) {
                if (event.getT() instanceof RxLikeUnlikeEvent) {
                    onViewClick(ll_favorite);
                } else if (event.getT() instanceof RxVideoPlayEvent) {
                    onViewClick(iv_video_play_icon);
                } else if (event.getT() instanceof RxPhotoEvent) {
                    RxPhotoEvent rxPhotoEvent = (RxPhotoEvent) event.getT();
                    photoList = rxPhotoEvent.getPhotoList();
                    // The parent and view passed here are null; onItemClick only reads the
                    // position, so the nulls are never touched.
                    onItemClick(null, null, rxPhotoEvent.getPosition(), 0);
                }
            }
        });
    }


    private void initListView() {
        mTaInterestAdapter = new TaInterestAdapter(getActivity(), R.layout.hunt_item_ta_interest_short);
        lv_interest.setAdapter(mTaInterestAdapter);
    }

    @Override
    public void handleFinishActivityEvent(FinishActivityEvent event) {
        getActivity().finish();
    }

    @Override
    public void loadProfile(int loadFrom, boolean pullToRefresh) {
        // Logged-out viewers send the fixed visitor token; without a target user in mTa, no
        // request is made at all.
        String token = "i-am-visitor";
        if (MYApplication.getInstance().getLoginUser() != null) {
            token = MYApplication.getInstance().getLoginUser().getToken();
        }
        if (mTa != null) {
            LogUtils.e(TAG, "start loadProfile");
            presenter.loadProfile(loadFrom, pullToRefresh, mTa.getBaseUserInfo().getUid(), token);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Pull-style loads (pullToRefresh true, as onResume uses) run without the blocking waiting
        // dialog; only the other loads show it.
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }

    private void playVideo(final String videoUrl) {
        // On mobile data the player opens only after the viewer confirms the no-wifi dialog; on
        // any other connection type it opens at once.
        if (NetUtil.getConnectedType(getActivity()) == ConnectivityManager.TYPE_MOBILE) {
            AppDialogHelper.showNormalDialog(getActivity(), getString(R.string.no_wifi_tip),  "取消",  "确定", new AppDialogHelper.DialogOperCallback(){
                @Override
                public void onDialogConfirmClick() {
                    Navigetor.navigateToVideoPlayer(getActivity(), videoUrl);
                }
            });
        } else {
            Navigetor.navigateToVideoPlayer(getActivity(), videoUrl);
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Called with the operation type that passed the permission check. "chat" finishes this
        // screen when it was opened from the chat activity, and otherwise resets the chat-active
        // preference to 0 before opening the chat.
        if ("chat".equals(operationType)) {
            if ("ChatActivity".equals(intentFrom)) {
                getActivity().finish();
            } else {
                PrefsUtil.setInt(getContext(), "config", "pref_key_chat_who_active", 0);
                Navigetor.navigateToChat(getActivity(), mTa, comeFromMatch);
            }
        } else if ("image_video".equals(operationType)) {
            // The URL handed to the player is read from the video info's cover image entry.
            String mVideoUrl = mTa.getBaseUserInfo().getVideoInfo().getVideoCover().getImg().getUrl();
            playVideo(mVideoUrl);
        } else if ("like".equals(operationType)) {
            likeUnlike();
        } else if (!"house_prepare".equals(operationType) && "general".equals(operationType)) {
            if (mItemClickPosition >= 0) {
                preview();
            } else {
                doClick(mCurClickViewId);
            }
        }
    }

    public void preview() {
        // When more than six photos exist, tapping the last one opens the full image wall instead;
        // e.g. with 8 photos, position 7 opens the wall, while position 6 opens the previewer in
        // mode 3 at that index.
        if(mItemClickPosition==photoList.size()-1 && photoList.size()>6){
            Navigetor.navigateToTaImageWall(getActivity(), mTa);
        }else{
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", photoList);
            bundle.putSerializable("position", mItemClickPosition);
            bundle.putInt("type", 3);
            bundle.putSerializable("user_info", mTa);
            CommonUtils.launchActivity(getActivity(), MYPhotoPreviewActivity.class, bundle);
        }
    }

    @Override
    public void guideToUploadVideo() {
        super.guideToUploadVideo();
        //引导查看视频
        String mVideoUrl = mTa.getBaseUserInfo().getVideoInfo().getVideoCover().getImg().getUrl();
        playVideo(mVideoUrl);
    }

    /**
     * Shows a two-button tip. The left button plays the target's video anyway, the right one opens
     * the video maker, and a preference is written so that the tip is marked as seen.
     */
    private void showVideoUploadTipDialog() {
        videoUploadTipDialog = new MyTipDialog();
        videoUploadTipDialog.show(getActivity().getSupportFragmentManager(), "VideoUploadTipDialog");
        DialogParams dialogParams = new DialogParams();
        dialogParams.setMsg("您还没有上传个人形象视频额");
        dialogParams.setLeftBtnName("先看看");
        dialogParams.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoUploadTipDialog != null) {
                    videoUploadTipDialog.dismiss();

                    final String mVideoUrl = mTa.getBaseUserInfo().getVideoInfo().getVideoCover().getImg().getUrl();
                    playVideo(mVideoUrl);
                }
            }
        });
        dialogParams.setRightBtnName("去上传");
        dialogParams.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (videoUploadTipDialog != null) {
                    videoUploadTipDialog.dismiss();
                    Navigetor.navigateToLeadVideoMaker(getActivity(), null);
                }
            }
        });
        videoUploadTipDialog.setDialogParams(dialogParams);
        // Records that the tip was shown, under a key whose value repeats the key name.
        writePreference("ta_upload_video_tip", "ta_upload_video_tip");
    }

    @Override
    public void getAppointmentTipMsgSuccess(MsgResponse response) {
        // Shows the server's tip title as a confirm dialog and marks the appointment tip as shown
        // in preferences; confirming runs videoAppointment.
        showConfirmDialog(response.getTipMsg().getTitle());
        writePreference("pref_key_video_appointment_shown", "shown");
    }

    private void showConfirmDialog(String msg) {
        confirmDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmDialog.dismiss();
            }
        });
        params.setRightBtnName("确定申请");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                videoAppointment();
                confirmDialog.dismiss();
            }
        });
        confirmDialog.setDialogParams(params);
        confirmDialog.show(getChildFragmentManager(), "ConfirmDialog");
    }

    public void videoAppointment() {
        InviteBoxBean bean = new InviteBoxBean();
        // Sends the target's house id and uid to the presenter; onAppointmentSuccess only closes
        // the waiting dialog.
        bean.setHouseId(mTa.getHouseInfo().getHouseId());
        bean.setSendUid(mTa.getBaseUserInfo().getUid());
        presenter.appointment(bean);
    }

    @Override
    public void noticeUcoinNotEnough(String msg) {
        super.noticeUcoinNotEnough(msg);
        // After the base handling, offers a dialog whose right button opens the recharge screen.
        showDialog(msg);
    }

    private void showDialog(String msg) {
        uTipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg(msg);
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                uTipDialog.dismiss();
            }
        });
        params.setRightBtnName("去充值");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToBuyU(getActivity());
                uTipDialog.dismiss();
            }
        });
        uTipDialog.setDialogParams(params);
        uTipDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    @Override
    public String getVipCode() {
        return "";
    }

    @Override
    public void showError(String msg) {
        // An empty or null message shows no toast, but the waiting dialog and any open more-info
        // popup are still closed.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(getActivity(), msg);
        }
        dismissWaitingDialog();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private String loadProfileErrorMsg = "";

    @Override
    public void showProfileError(String msg) {
        // Keeps the message so that doClick can toast it later for a closed profile, then finishes
        // the activity, since a failed profile load leaves nothing to show.
        loadProfileErrorMsg = msg;
        ToastUtil.showToast(getActivity(), msg);
        dismissWaitingDialog();
        ActivityUtil.finish(getActivity());
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        // Uses the visitor token when nobody is logged in; mTa must be set, because its uid
        // becomes the request's target.
        String token = "";
        if (MYApplication.getInstance().getLoginUser() != null) {
            token = MYApplication.getInstance().getLoginUser().getToken();
        } else {
            token = "i-am-visitor";
        }
        request.setToken(token);
        request.setToUid(mTa.getBaseUserInfo().getUid());
        return request;
    }

    @Override
    public void loadProfileSuccess(final int loadFrom, UserInfo ta) {
        // A null profile skips all filling; the waiting dialog is still closed below, and a load
        // from source 0 still chains a refresh.
        if (ta != null) {
            layout_ta_header.attach(this);
            layout_ta_header.setUserInfo(ta);
            layout_ta_info.setUserInfo(ta);
            layout_ta_album.setUserInfo(ta);
            layout_ta_auth.setUserInfo(ta);
            layout_ta_interest.setUserInfo(ta);
            layout_ta_gift.setUserInfo(ta);
            layout_ta_traceless.setUserInfo(ta);
            layout_ta_bottombar.setUserInfo(ta);

            view_level.setLevel(ta.getStatus().getIntegral_grade());
            // Member grades of 1 or less show the traceless section; every higher grade hides it.
            if (ta.getStatus().getMe_member_grade() <= 1) {
                ll_traceless.setVisibility(View.VISIBLE);
            } else {
                ll_traceless.setVisibility(View.GONE);
            }
            // Defaults to 0 when the identity info has no auth object, so a missing auth counts as
            // unverified, both for the warning dialog and for placing the identity entry in
            // unCheckList.
            int idStatus = 0;
            if(ta.getBaseUserInfo().getIdentityInfo().getAuth()!=null){
                idStatus = ta.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus();
            }
            if (idStatus != 1) {
                // The countdown warning appears at most once per fragment instance, because
                // isFirst is cleared here and never reset.
                if (isFirst) { //第一次进来弹出
                    isFirst = false;
                    String msg = "对方身份认证尚未通过审核，请谨慎交往，若在沟通中有任何涉及转账、投资、购买彩票等行为请及时举报并拉黑。";
                    AppDialogHelper.showCountdownDialog(getActivity(), msg);
                }
            }
            view_exchange.setToUser(ta);

            layout_auth.setUserInfo(ta);
            // The sub-layouts above received ta directly; from here on every helper (setUsername,
            // buildProfileTags, buildSpouseCriteriaTags, the click handlers) reads the profile
            // through mTa, so this assignment must come first.
            mTa = ta;
            layout_login_push.setUid(mTa.getBaseUserInfo().getUid(), mTa.getStatus().getIs_line_login() == 1);
            // closeCode is parsed as an int, so a non-numeric value throws. Any non-zero code
            // hides the content, toasts and finishes the activity, and returns before the rest of
            // the page is filled.
            if (Integer.parseInt(mTa.getBaseUserInfo().getCloseCode()) != 0) {
                // 对方已关闭资料，直接关闭页面
                ll_bottom_bar.setVisibility(View.GONE);
                tv_close_info.setVisibility(View.VISIBLE);
                rsv.setVisibility(View.GONE);
                dismissWaitingDialog();
                ToastUtil.showToast(getActivity(), "Ta已关闭资料");
                getActivity().finish();
                return;
            }
            if (mTa.getStatus().getAvatarVerifyStatus() == -1) {
                ToastUtil.showToast(getActivity(), "Ta的形象照未通过审核,请谨慎交往");
            }
            setUsername();
            // A count above 0 shows the dynamic entry. Its leading number is enlarged 1.5× and
            // colored gold, with the span length matching the number of digits shown.
            if (ta.getStatus().getDynamicCount() > 0) {
                fl_dynamic.setVisibility(View.VISIBLE);
                tv_dynamic_count.setVisibility(View.VISIBLE);
                tv_look_dynamic.setVisibility(View.VISIBLE);
                SpannableString ss;
                // Counts above 99 are shown as "99+" and its three characters are styled; e.g. 42
                // gives "42条动态" with chars 0–2 styled, and 7 gives "7条动态" with only char 0 styled.
                if (ta.getStatus().getDynamicCount() > 99) {
                    tv_dynamic_count.setText("99+");
                    String text = "99+条动态";
                    ss = new SpannableString(text);
                    ss.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(getActivity(), R.color.gold)), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    ss.setSpan(new RelativeSizeSpan(1.5f), 0, 3, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    tv_dynamic_count.setText(ta.getStatus().getDynamicCount() + "条");
                    String text = ta.getStatus().getDynamicCount() + "条动态";
                    ss = new SpannableString(text);
                    if (ta.getStatus().getDynamicCount() >= 10) {
                        ss.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(getActivity(), R.color.gold)), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new RelativeSizeSpan(1.5f), 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                    else {
                        ss.setSpan(new ForegroundColorSpan(ActivityCompat.getColor(getActivity(), R.color.gold)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                        ss.setSpan(new RelativeSizeSpan(1.5f), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
                tv_dynamic_state_count.setText(ss);
            } else {
                tv_dynamic_state_count.setText("目前Ta还未发布过动态");
                tv_look_dynamic.setVisibility(View.GONE);
                tv_dynamic_count.setVisibility(View.GONE);
                fl_dynamic.setVisibility(View.GONE);
            }
            tv_uid.setText("ID:" + ta.getBaseUserInfo().getUid());
            VipIconSetter.setVipIcon(ta, iv_vip);
            // Glide loads the real cover over a gendered placeholder; gender 0 uses the male
            // image.
            String coverUrl = ta.getBaseUserInfo().getCover().getImg().getUrl();
            if (ta.getBaseUserInfo().getGender() == 0) { //男生
                Glide.with(getActivity()).load(coverUrl).placeholder(R.drawable.my_default_750_cover_man).into(iv_cover);
            } else {
                Glide.with(getActivity()).load(coverUrl).placeholder(R.drawable.my_default_covr_750_cover_woman).into(iv_cover);
            }

            setupLikeCount(ta);


            if (TextUtils.isEmpty(ta.getBaseUserInfo().getAboutMe())) {
                tv_about_me.setText("TA什么也没留下哦");
            } else {
                tv_about_me.setText(ta.getBaseUserInfo().getAboutMe());
            }

            // 文本超过3行时显示展开按钮
            tv_about_me.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing()) {
                        if (tv_about_me != null) {
                            int lineCount = tv_about_me.getLineCount();
                            tv_expand_or_fold.setVisibility(lineCount <= 3 ? View.GONE : View.VISIBLE);
                        }
                    }
                }
            }, 300);

            setLikeUnlikeIcon();
            String gender = "";
            gender = ta.getBaseUserInfo().getGender() == 0 ? "他" : "她";
            List<String> tags = ta.getBaseUserInfo().getTags();
            if (tags != null && tags.size() > 0) {
                tv_tag.setText("个人标签");
                tagAdapter.replaceAll(tags);
                gv_tag.setVisibility(View.VISIBLE);
            } else {
                tv_tag.setText(gender + "还没有添加标签");
            }
            // The span starts at index 3 and covers the count's digits, so it relies on the
            // formatted resource placing the count at character index 3; e.g. count "12" colors
            // characters 3–5.
            String count = "" + ta.getBaseUserInfo().getPhotoCount();
            SpannableString ss = new SpannableString(getString(R.string.personal_photos, count));
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#cc9c31")), 3, 3 + count.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_photos.setText(ss);
            // Builds one preview model per photo, for indexes 0 to getPhotoCount() − 1 of
            // getPhotos(); the photos list must hold at least that many entries.
            if (ta.getBaseUserInfo().getPhotoCount() > 0) {
                photosAdapter.replaceAll(ta.getBaseUserInfo().getPhotos());
                photoList = new ArrayList<>();
                for (int i = 0; i < ta.getBaseUserInfo().getPhotoCount(); i++) {
                    MYPhotoModel photoModel = new MYPhotoModel();
                    Photo photo = ta.getBaseUserInfo().getPhotos().get(i);
                    photoModel.setOriginalPath(photo.getImg().getUrl());
                    ImageWall imageWall = new ImageWall();
                    imageWall.setId(photo.getID());
                    imageWall.setImg(photo.getImg());
                    imageWall.setText(photo.getText());
                    photoModel.setImageWall(imageWall);
                    photoList.add(photoModel);
                }
            }
            //在线状态
            if (MYApplication.getInstance().getLoginUser() == null) { // 判断是否已经登录
                ll_see_online_tip.setVisibility(View.GONE);
                iv_online.setVisibility(View.GONE);
            } else {
                String canViewOnLine = readPreference("view_online_status");
                if ("1".equals(canViewOnLine)) {
                    int onliveStatus = (ta.getStatus().getOnline() == 0 ? View.GONE : View.VISIBLE);
                    iv_online.setVisibility(onliveStatus);
                    ll_see_online_tip.setVisibility(View.GONE);
                } else {
                    iv_online.setVisibility(View.GONE);
                    ll_see_online_tip.setVisibility(View.VISIBLE);
                }
            }

            String nameP = ta.getBaseUserInfo().getName();
            // Names longer than 12 characters are cut to their first 12 with no ellipsis here
            // (setUsername adds "..."); e.g. a 15-character name keeps 12.
            if (ta.getBaseUserInfo().getName().length() > 12) {
                nameP = ta.getBaseUserInfo().getName().substring(0, 12);
            } else {
                nameP = ta.getBaseUserInfo().getName();
            }
            tv_name_age.setText(nameP + " " + ta.getBaseUserInfo().getAge() + "岁");
            String abodeFull = ta.getBaseUserInfo().getAbode();
            String abode;

            // For "A-B" the second part is shown, unless the first part is one of the four listed
            // city names, in which case the first part is kept. A string of only "-" splits into
            // an empty array and shows "".
            if (abodeFull.contains("-")) {
                String[] abodeArr = abodeFull.split("-");
                if (abodeArr.length > 1) {
                    if (abodeArr[0].equals("北京") || abodeArr[0].equals("重庆") || abodeArr[0].equals("天津") || abodeArr[0].equals("上海"))
                        abode = abodeArr[0];
                    else
                        abode = abodeArr[1];
                } else
                    abode = abodeArr.length > 0 ? abodeArr[0] : "";
            } else {
                abode = abodeFull;
            }
            tv_abode.setText(abode);
            // The value "随缘" is shown as-is; any other value is wrapped in the plan_marry_time
            // format string.
            if ("随缘".equals(ta.getBaseUserInfo().getPlanMarryTime())) {
                tv_plan_marry_time.setText(ta.getBaseUserInfo().getPlanMarryTime());
            } else {
                tv_plan_marry_time.setText(getString(R.string.plan_marry_time, ta.getBaseUserInfo().getPlanMarryTime()));
            }


            // Each of the four verification entries (identity, education, house, car) goes to
            // exactly one of the two lists, by whether its auth status equals 1.
            checkList = new ArrayList<>();
            unCheckList = new ArrayList<>();
            CheckInfo idenCheckInfo = new CheckInfo<>(getString(R.string.id_info));
            idenCheckInfo.setT(ta.getBaseUserInfo().getIdentityInfo());
            if (idStatus == 1) {
                checkList.add(idenCheckInfo);
            } else {
                unCheckList.add(idenCheckInfo);
            }

            CheckInfo eduCheckInfo = new CheckInfo<>(getString(R.string.edu_info));
            eduCheckInfo.setT(ta.getBaseUserInfo().getEducationInfo());
            if (ta.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
                checkList.add(eduCheckInfo);
            } else {
                unCheckList.add(eduCheckInfo);
            }
            CheckInfo houseCheckInfo = new CheckInfo<>(getString(R.string.asset_house_info));
            houseCheckInfo.setT(ta.getBaseUserInfo().getHouseInfo());
            if (ta.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
                checkList.add(houseCheckInfo);
            } else {
                unCheckList.add(houseCheckInfo);
            }

            CheckInfo carCheckInfo = new CheckInfo<>(getString(R.string.asset_car_info));
            carCheckInfo.setT(ta.getBaseUserInfo().getCarInfo());
            if (ta.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
                checkList.add(carCheckInfo);
            } else {
                unCheckList.add(carCheckInfo);
            }
            // The video play icon appears only when the video auth status is 1.
            if (ta.getBaseUserInfo().getVideoInfo().getAuth().getAuthStatus() == 1) {
                iv_video_play_icon.setVisibility(View.VISIBLE);
            } else {
                iv_video_play_icon.setVisibility(View.GONE);
            }

            // The flows are cleared before refilling, because loadProfileSuccess runs on every
            // resume and would otherwise pile up duplicate tags.
            List<String> profileTags = buildProfileTags();
            flow_profile.removeAllViews();
            if (!profileTags.isEmpty()) {
                for (int i = 0; i < profileTags.size(); i++) {
                    addTagItem(profileTags.get(i), flow_profile);
                }
            }

            // When no criteria survive the filters, a generated sentence built from the target's
            // abode and age stands in.
            List<String> criteriaTags = buildSpouseCriteriaTags();
            flow_spouse_criteria.removeAllViews();
            if (!criteriaTags.isEmpty()) {
                for (int i = 0; i < criteriaTags.size(); i++) {
                    addTagItem(criteriaTags.get(i), flow_spouse_criteria);
                }
            } else {
                flow_spouse_criteria.removeAllViews();
                // Age is parsed as an int (non-numeric throws). A male target (gender 0) gets a
                // range from 18 to his age; a female gets age ± 3, e.g. 28 gives "25岁到31岁".
                String defaultText = "你好，希望你在" + mTa.getBaseUserInfo().getAbode() + "%s岁到%s岁之间，但这这并不是硬性要求，人对才重要，快和我联系让我多多的了解你吧。";
                int age = Integer.parseInt(mTa.getBaseUserInfo().getAge());
                if (mTa.getBaseUserInfo().getGender() == 0) {//男生
                    defaultText = String.format(defaultText, 18, age);
                } else {
                    defaultText = String.format(defaultText, age - 3, age + 3);
                }
                TextView emptyView = new TextView(getActivity());
                emptyView.setPadding(0, DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 10), 0);
                emptyView.setText(defaultText);
                flow_spouse_criteria.addView(emptyView);
            }

            // The whole "more" section hides when all three descriptions are empty; otherwise each
            // row shows either "未填写" or "查看" through setTextStyle. A null more-info leaves the
            // section as it was.
            if (ta.getMoreInfo() != null) {
                if (TextUtils.isEmpty(ta.getMoreInfo().getEmotionDesc()) && TextUtils.isEmpty(ta.getMoreInfo().getFamilyDesc()) && TextUtils.isEmpty(ta.getMoreInfo().getJobDesc())) {
                    ll_more.setVisibility(View.GONE);
                } else {

                    ll_more.setVisibility(View.VISIBLE);
                    setTextStyle(tv_emotion_look, ta.getMoreInfo().getEmotionDesc());
                    setTextStyle(tv_family_look, ta.getMoreInfo().getFamilyDesc());
                    setTextStyle(tv_job_look, ta.getMoreInfo().getJobDesc());
                }
            }
            // The adapter is cleared first and then given only interests with tag type 0; the
            // rl_interest click later passes the entries with every other tag type to the interest
            // screen.
            mTaInterestAdapter.clear();
            if (mTa.getInterestList() != null){
                ArrayList<Interest> commonInterest = new ArrayList<>();
                for (Interest interest : mTa.getInterestList()) {
                    if(interest.getTagType()==0){
                        commonInterest.add(interest);
                    }
                }
                mTaInterestAdapter.addAll(commonInterest);
            }
            // Visibility follows the whole interest list, so the section shows even when none of
            // its entries have tag type 0 and the adapter stays empty.
            if (mTa.getInterestList() == null || mTa.getInterestList().isEmpty()) {
                rl_interest.setVisibility(View.GONE);
            } else {
                rl_interest.setVisibility(View.VISIBLE);
            }
            // Repeats the no-interaction layout from onViewCreated, also hiding the more-options
            // button and zeroing the scroll view's bottom margin.
            if (mNoInteract) {//不显示
                ll_bottom_bar.setVisibility(View.GONE);
                if (ll_date_ta != null)
                    ll_date_ta.setVisibility(View.GONE);
                iv_more.setVisibility(View.GONE);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rsv.getLayoutParams();
                lp.bottomMargin = 0;
            }
        }

        // The waiting dialog closes whether or not a profile came back.
        dismissWaitingDialog();
        if (ta != null) {
            mLayoutManager.showContent();
            //判断同性异性
            int taGender = ta.getBaseUserInfo().getGender();
            LoginUser loginUser = MYApplication.getInstance().getLoginUser();
            if (loginUser != null) {
                if (!loginUser.getUid().equals("100000")) {
                    int myGender = MYApplication.getInstance().getLoginUser().getGender();

                    mSameSex = taGender == myGender;
                } else {
                    mSameSex = false;
                }
            } else
                mSameSex = false;

            // Releases the postponed activity enter transition once content is shown; without it
            // the transition would stay held.
            ActivityCompat.startPostponedEnterTransition(this.getActivity());
        }
        // A load from source 0 triggers one follow-up load from source 1 as a pull refresh; source
        // 1 does not chain, so this cannot loop.
        if (loadFrom == 0) {
            loadProfile(1, true);
        }
    }

    /**
     * Empty content gets "未填写" in gray #808080; anything else gets the "查看" label in color999999.
     */
    private void setTextStyle(TextView tv, String content) {
        if (TextUtils.isEmpty(content)) {
            tv.setText("未填写");
            tv.setTextColor(Color.parseColor("#808080"));
        } else {
            tv.setText("查看");
            tv.setTextColor(getResources().getColor(R.color.color999999));
        }
    }

    @NonNull
    private void setupLikeCount(UserInfo ta) { // 设置心动人数
        String gender;
        gender = ta.getBaseUserInfo().getGender() == 0 ? "他" : "她";
        if (PrefsUtil.getString(getContext(), "default_preference", "visitor_gender", "0").equals("0")) {
        }

        int likedCount = ta.getStatus().getLikedCount();
        if (likedCount > 0) {
            tv_like_ta.setText(getString(R.string.like_ta_count, likedCount + "", gender));
            tv_like_count.setText(likedCount + "");
        } else {
            tv_like_count.setText("0");
            tv_like_ta.setText("还没有人对" + gender + "心动");
        }
    }

    @BindView(R.id.tv_favorite)
    TextView tv_favorite;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.tv_like_ta)
    TextView tv_like_ta;

    /**
     * Liked status 1 activates the button and adds the "已" prefix once; any other value removes
     * the first character when "已" is present. E.g. "心动" becomes "已心动" and back. The contains
     * check keeps repeated calls from stacking prefixes.
     */
    private void setLikeUnlikeIcon() { // 设置动作图标
        if (mTa.getStatus().getLiked() == 1) {//已经喜欢
            ll_favorite.setActivated(true);

            String text = tv_favorite.getText().toString();
            if (!text.contains("已")) {
                tv_favorite.setText("已" + text);
            }
            tv_favorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mu_icon_ta_like_selected, 0, 0, 0);
        } else {

            ll_favorite.setActivated(false);

            String text = tv_favorite.getText().toString();
            if (text.contains("已")) {
                String retText = text.substring(1, text.length());
                tv_favorite.setText(retText);
            }
            tv_favorite.setCompoundDrawablesWithIntrinsicBounds(R.drawable.mu_icon_ta_like, 0, 0, 0);
        }
    }

    /**
     * Inflates one row into ll_check per entry of checkList; the entry's payload type picks which
     * fields fill the row, and every row starts with the re-auth label hidden.
     */
    private void addCheckItems() { // 认证项目列表

        ll_check.removeAllViews();

        // Titles found in these string arrays are shown as a count ("N套" / "N辆") instead of the
        // title itself.
        List<String> have_house_list = Arrays.asList(getResources().getStringArray(R.array.have_house));
        List<String> have_car_list = Arrays.asList(getResources().getStringArray(R.array.have_car));

        for (int i = 0; i < checkList.size(); i++) {
            CheckInfo checkInfo = checkList.get(i);
            View itemView = mInflater.inflate(R.layout.ta_auth_item, null, false);
            RelativeLayout content = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            TextView tv_auth_type = (TextView) itemView.findViewById(R.id.tv_auth_type);
            final TextView tv_iden_auth_content = (TextView) itemView.findViewById(R.id.tv_iden_auth_content);
            TextView tv_auth_method = (TextView) itemView.findViewById(R.id.tv_auth_method);
            TextView tv_auth_pass_time = (TextView) itemView.findViewById(R.id.tv_auth_pass_time);
            TextView tv_name = (TextView) itemView.findViewById(R.id.tv_name);
            TextView tv_auth_extra_1 = (TextView) itemView.findViewById(R.id.tv_auth_extra_1);
            tv_auth_type.setText(checkInfo.getType());

            TextView tv_reauth = (TextView) itemView.findViewById(R.id.tv_reauth);
            tv_reauth.setVisibility(View.GONE);

            if (checkInfo.getT() instanceof EducationInfo) {
                EducationInfo info = (EducationInfo) checkInfo.getT();

                String universityName = info.getUniversityName();
                if (TextUtils.isEmpty(universityName)) {
                    tv_iden_auth_content.setText("");
                } else {
                    // University names longer than 10 characters are cut to 10 plus "..."; an
                    // empty name clears the text.
                    if (universityName.length() > 10) {
                        universityName = universityName.substring(0, 10) + "...";
                    }
                    tv_iden_auth_content.setText(universityName);
                }
                if (!TextUtils.isEmpty(info.getDesc())) {
                    tv_name.setText(info.getDesc());
                    tv_name.setVisibility(View.VISIBLE);
                } else {
                    tv_name.setVisibility(View.GONE);
                }

                if (!TextUtils.isEmpty(info.getAuth().getAuthDesc())) {
                    tv_auth_extra_1.setText(info.getAuth().getAuthDesc());
                    tv_auth_extra_1.setVisibility(View.VISIBLE);
                } else {
                    tv_auth_extra_1.setText("");
                    tv_auth_extra_1.setVisibility(View.GONE);
                }

                // Auth times are Unix seconds held as strings and multiplied by 1000 for
                // milliseconds. A non-numeric value throws. More than 30 days ago shows "一个月前",
                // and anything else shows the formatted date.
                Date sdate = new Date(Long.parseLong(info.getAuth().getAuthTime()) * 1000L);
                int days = SystemUtil.daysBetween(sdate, new Date());
                if (days > 30) {
                    tv_auth_pass_time.setText("认证通过时间:一个月前");
                } else {
                    tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getAuth().getAuthTime()) * 1000L));
                }
            }
            if (checkInfo.getT() instanceof IdentityInfo) {
                IdentityInfo info = (IdentityInfo) checkInfo.getT();
                tv_name.setText(info.getName());
                tv_iden_auth_content.setText(info.getName());
                if (!TextUtils.isEmpty(info.getAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getAuth().getAuthDesc());
                }
                tv_auth_extra_1.setVisibility(View.VISIBLE);
                tv_auth_extra_1.setText(info.getCard());
                Date sdate = new Date(Long.parseLong(info.getAuth().getAuthTime()) * 1000L);
                int days = SystemUtil.daysBetween(sdate, new Date());
                if (days > 30) {
                    tv_auth_pass_time.setText("认证通过时间:一个月前");
                } else {
                    tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getAuth().getAuthTime()) * 1000L));
                }
            }

            if (checkInfo.getT() instanceof HouseInfo) {
                HouseInfo info = (HouseInfo) checkInfo.getT();
                if (have_house_list.contains(info.getTitle())) {
                    tv_iden_auth_content.setText(info.getNumber() + "套");
                } else {
                    tv_iden_auth_content.setText(info.getTitle());
                }
                if (TextUtils.isEmpty(info.getDesc())) {
                    tv_name.setVisibility(View.GONE);
                } else {
                    tv_name.setVisibility(View.VISIBLE);
                    tv_name.setText(info.getDesc());
                }

                if (!TextUtils.isEmpty(info.getHouseAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getHouseAuth().getAuthDesc());
                }
                if (!TextUtils.isEmpty(info.getMark())) {
                    tv_auth_extra_1.setText(info.getMark());
                    tv_auth_extra_1.setVisibility(View.VISIBLE);
                }


                Date sdate = new Date(Long.parseLong(info.getHouseAuth().getAuthTime()) * 1000L);
                int days = SystemUtil.daysBetween(sdate, new Date());
                if (days > 30) {
                    tv_auth_pass_time.setText("认证通过时间:一个月前");
                } else {
                    tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getHouseAuth().getAuthTime()) * 1000L));
                }
            }
            if (checkInfo.getT() instanceof CarInfo) {
                CarInfo info = (CarInfo) checkInfo.getT();
                if (have_car_list.contains(info.getTitle())) {
                    tv_iden_auth_content.setText(info.getNumber() + "辆");
                } else {
                    tv_iden_auth_content.setText(info.getTitle());
                }
                if (TextUtils.isEmpty(info.getDesc())) {
                    tv_name.setVisibility(View.GONE);
                } else {
                    tv_name.setVisibility(View.VISIBLE);
                    tv_name.setText(info.getDesc());
                }
                if (!TextUtils.isEmpty(info.getCarAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getCarAuth().getAuthDesc());
                }
                // A non-empty brand overwrites the description that was put into tv_name just
                // above.
                if (!TextUtils.isEmpty(info.getBrand())) {
                    tv_name.setText(info.getBrand());
                    tv_name.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(info.getMark())) {
                    tv_auth_extra_1.setText(info.getMark());
                    tv_auth_extra_1.setVisibility(View.VISIBLE);
                }
                Date sdate = new Date(Long.parseLong(info.getCarAuth().getAuthTime()) * 1000L);
                int days = SystemUtil.daysBetween(sdate, new Date());
                if (days > 30) {
                    tv_auth_pass_time.setText("认证通过时间:一个月前");
                } else {
                    tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getCarAuth().getAuthTime()) * 1000L));
                }
            }
            // Tapping the row toggles its expandable details and swaps the arrow drawable on the
            // content text between up (open) and down (closed).
            final LinearLayout expandable = (LinearLayout) itemView.findViewById(R.id.expandable);
            content.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (expandable.getVisibility() != View.VISIBLE) {
                        expandable.setVisibility(View.VISIBLE);
                        Drawable d = getResources().getDrawable(R.drawable.my_arrows_up);
                        tv_iden_auth_content.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                    } else {
                        Drawable d = getResources().getDrawable(R.drawable.my_arrows_down);
                        tv_iden_auth_content.setCompoundDrawablesWithIntrinsicBounds(null, null, d, null);
                        expandable.setVisibility(View.GONE);
                    }
                }
            });
            // The divider is hidden on the last row only.
            View line = itemView.findViewById(R.id.line);
            if (i == checkList.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            // Each text view's visibility is reset from its final trimmed text, so fields left
            // empty by the branches above, whitespace-only text included, end up hidden.
            if (TextUtils.isEmpty(tv_name.getText().toString().trim())) {
                tv_name.setVisibility(View.GONE);
            } else {
                tv_name.setVisibility(View.VISIBLE);
            }


            if (TextUtils.isEmpty(tv_auth_extra_1.getText().toString().trim())) {
                tv_auth_extra_1.setVisibility(View.GONE);
            } else {
                tv_auth_extra_1.setVisibility(View.VISIBLE);
            }


            if (TextUtils.isEmpty(tv_auth_method.getText().toString().trim())) {
                tv_auth_method.setVisibility(View.GONE);
            } else {
                tv_auth_method.setVisibility(View.VISIBLE);
            }


            if (TextUtils.isEmpty(tv_auth_pass_time.getText().toString().trim())) {
                tv_auth_pass_time.setVisibility(View.GONE);
            } else {
                tv_auth_pass_time.setVisibility(View.VISIBLE);
            }

            ll_check.addView(itemView);
        }
    }

    /**
     * Returns display strings for the target's spouse criteria; null criteria give an empty list.
     * Empty values and the placeholders "不限" and "没有" are skipped everywhere.
     */
    private List<String> buildSpouseCriteriaTags() {
        List<String> mVals = new ArrayList<>();
        SpouseCriteria criteria = mTa.getMate();
        if (criteria != null) {
            if (!TextUtils.isEmpty(criteria.getAge()) && !"不限".equals(criteria.getAge()) && !"没有".equals(criteria.getAge())) {
                mVals.add(criteria.getAge() + "岁");
            }
            if (!TextUtils.isEmpty(criteria.getHigh()) && !"不限".equals(criteria.getHigh()) && !"没有".equals(criteria.getHigh())) {
                mVals.add(criteria.getHigh() + "cm");
            }
            if (!TextUtils.isEmpty(criteria.getAnnualIncome()) && !"不限".equals(criteria.getAnnualIncome()) && !"没有".equals(criteria.getAnnualIncome())) {
                mVals.add((criteria.getAnnualIncome()));
            }
            if (!TextUtils.isEmpty(criteria.getAbode()) && !"不限".equals(criteria.getAbode()) && !"没有".equals(criteria.getAbode())) {
                String aa = criteria.getAbode();
                // Overseas places have their hyphens removed before the "工作生活在:" prefix is added.
                if (aa.contains("海外")) {
                    aa = aa.replace("-", "");
                }
                mVals.add("工作生活在:" + aa);
            }
            if (!TextUtils.isEmpty(criteria.getNativePlace()) && !"不限".equals(criteria.getNativePlace()) && !"没有".equals(criteria.getNativePlace())) {
                mVals.add("户籍(老家):" + criteria.getNativePlace());
            }


            // The first five criteria are added whenever they are set; every later criterion is
            // added only while the list holds fewer than 5, so the list never goes past five
            // entries.
            if (!TextUtils.isEmpty(criteria.getMaritalStatus()) && mVals.size() < 5 && !"不限".equals(criteria.getMaritalStatus()) && !"没有".equals(criteria.getMaritalStatus())) {
                mVals.add("婚姻状况:" + criteria.getMaritalStatus());
            }
            if (!TextUtils.isEmpty(criteria.getBelief()) && mVals.size() < 5 && !"不限".equals(criteria.getBelief()) && !"没有".equals(criteria.getBelief())) {
                mVals.add("信仰:" + criteria.getBelief());
            }
            if (!TextUtils.isEmpty(criteria.getDrink()) && mVals.size() < 5 && !"不限".equals(criteria.getDrink()) && !"没有".equals(criteria.getDrink())) {
                mVals.add("饮酒:" + criteria.getDrink());
            }
            if (!TextUtils.isEmpty(criteria.getSmoke()) && mVals.size() < 5 && !"不限".equals(criteria.getSmoke()) && !"没有".equals(criteria.getSmoke())) {
                mVals.add("吸烟:" + criteria.getSmoke());
            }
            if (!TextUtils.isEmpty(criteria.getChildrenStatus()) && mVals.size() < 5 && !"不限".equals(criteria.getChildrenStatus()) && !"没有".equals(criteria.getChildrenStatus())) {
                mVals.add("有无子女:" + criteria.getChildrenStatus());
            }
            if (!TextUtils.isEmpty(criteria.getWeight()) && mVals.size() < 5 && !"不限".equals(criteria.getWeight()) && !"没有".equals(criteria.getWeight())) {
                mVals.add("体重:" + criteria.getWeight());
            }
            if (!TextUtils.isEmpty(criteria.getConstellation()) && mVals.size() < 5 && !"不限".equals(criteria.getConstellation()) && !"没有".equals(criteria.getConstellation())) {
                mVals.add("星座:" + criteria.getConstellation());
            }

            if (!TextUtils.isEmpty(criteria.getFamliyRanking()) && mVals.size() < 5 && !"不限".equals(criteria.getFamliyRanking()) && !"没有".equals(criteria.getFamliyRanking())) {
                mVals.add("家中排行:" + criteria.getFamliyRanking());
            }

            if (!TextUtils.isEmpty(criteria.getJob()) && mVals.size() < 5 && !"不限".equals(criteria.getJob()) && !"没有".equals(criteria.getJob())) {
                mVals.add("职业:" + criteria.getJob());
            }
        }

        return mVals;
    }

    /**
     * Builds a padded, backgrounded TextView with 10 dp right and top margins; MarginLayoutParams
     * is used so that the flow container can apply those margins.
     */
    private void addTagItem(String tag, ViewGroup container) {
        TextView tv = new TextView(getActivity());
        tv.setText(tag);
        tv.setPadding(DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 5),
                DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 5));
        tv.setBackgroundResource(R.drawable.ta_tag_bg);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.rightMargin = DisplayUtil.dip2px(getActivity(), 10);
        lp.topMargin = DisplayUtil.dip2px(getActivity(), 10);
        tv.setLayoutParams(lp);
        container.addView(tv);
    }


    /**
     * Age always comes first with "岁" appended, even when the age is empty; abode, height, income,
     * plan time, native place and marital status follow only when non-empty.
     */
    private List<String> buildProfileTags() {
        BaseUserInfo ta = mTa.getBaseUserInfo();
        List<String> mVals = new ArrayList<>();

        mVals.add(mTa.getBaseUserInfo().getAge() + "岁");
        if (!TextUtils.isEmpty(ta.getAbode())) {
            mVals.add(ta.getAbode());
        }

        if (!TextUtils.isEmpty(ta.getHigh())) {
            mVals.add(ta.getHigh() + "cm");
        }
        if (!TextUtils.isEmpty(ta.getAnnualIncome())) {
            mVals.add((ta.getAnnualIncome()));
        }
        if (!TextUtils.isEmpty(ta.getPlanMarryTime())) {
            mVals.add("期望" + ta.getPlanMarryTime() + "结婚");
        }
        if (!TextUtils.isEmpty(ta.getNative_place())) {
            mVals.add("户籍(老家):" + ta.getNative_place());
        }

        if (!TextUtils.isEmpty(ta.getMaritalStatus())) {
            mVals.add((ta.getMaritalStatus()));
        }
        return mVals;
    }

    /**
     * Makes a square image view one third of (screen width − 100 px); e.g. a 1080 px screen gives
     * 980 / 3 = 326 px per side.
     */
    private ImageView buildPhotoItem() {
        ImageView iv = new ImageView(getActivity());
        iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
        int screenW = SystemUtil.getScreenWidth(getActivity()) - 100;
        int ivWidth = screenW / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ivWidth, ivWidth);
        lp.gravity = Gravity.CENTER_VERTICAL;
        iv.setLayoutParams(lp);
        return iv;
    }

    @Override
    public void onVipTooLow(String errMsg, final String errCode) {
        AppDialogHelper.showNormalDialog(getContext(), errMsg, "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(getActivity(), errCode);
            }
        });
    }

    @Override
    public void showError(boolean pullToRefresh, String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    @Override
    public void likeUnlike() {
        if (mTa == null) {
            return;
        }
        presenter.onLikeUnlike(mTa);
    }

    @Override
    public void likeUnLikeSuccess(UserInfo userInfo, boolean isLike) {
        dismissWaitingDialog();
        setLikeUnlikeIcon();
        if (mTa.getStatus().getLiked() == 1) {
            mTa.getStatus().setLikedCount(mTa.getStatus().getLikedCount() + 1);
        } else if (mTa.getStatus().getLikedCount() > 0) {
            //防止减到负数
            mTa.getStatus().setLikedCount(mTa.getStatus().getLikedCount() - 1);
        }
        layout_ta_header.setUserInfo(mTa);
        setupLikeCount(mTa);
        // Broadcasts the new state so other screens showing this uid can update;
        // handleLikeUnlikeEvent ignores events for any other uid.
        EventBus.getDefault().post(new LikeUnlikeEvent(mTa.getBaseUserInfo().getUid(), mTa.getStatus().getLiked()));
    }

    @Override
    public void handleLikeUnlikeEvent(LikeUnlikeEvent event) {
        if (!mTa.getBaseUserInfo().getUid().equals(event.getUid())) {
            return;
        }
        mTa.getStatus().setLiked(event.getIsLike());
        setLikeUnlikeIcon();
    }

    @Override
    public void handleVipPayEvent(VipPayEvent event) {
        if (mTa != null) {
            int onliveStatus = (mTa.getStatus().getOnline() == 0 ? View.GONE : View.VISIBLE);
            iv_online.setVisibility(onliveStatus);
            ll_see_online_tip.setVisibility(View.GONE);
        }
    }

    /**
     * Closes any previous wheel dialog so that only one is ever shown, then passes the data, unit,
     * selected index and a fixed group of 5 through the arguments.
     */
    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int resId, String unit, int selectedIndex) {
        if (wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }
        wheelViewDialog = new WheelViewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("args_type", resId);
        bundle.putInt("args_group", 5);
        bundle.putInt("args_selected_index", selectedIndex);
        bundle.putString("args_unit", unit);
        bundle.putSerializable("args_data1", wheelViewDatas);
        wheelViewDialog.setArguments(bundle);
        wheelViewDialog.show(getChildFragmentManager(), "WheelViewDialog");
    }


    /**
     * getLoginUser() must be non-null. The paths shown reach this only through the more-options
     * popup, which doClick opens only after the logged-out branch has already returned.
     */
    private BaseRequest buildDelReasonRequest() {
        BaseRequest request = new BaseRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion("2.3");
        return request;
    }

    @Override
    public void onResume() {
        super.onResume();
        loadProfile(1, true);
    }

    @Override
    public void onLoadDelReasonsSuccess(ReasonResponse response) {
        dismissWaitingDialog();
        showPopupWindow(response.getReasons());
    }

    /**
     * Shows a centered, focusable reason picker over a dimmed window. Confirming needs at least
     * one selected tag; the chosen reason ids are sent to the presenter as one comma-joined
     * string.
     */
    private void showPopupWindow(final List<UserDelReason> data) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());

        View contentView = inflater.inflate(R.layout.popup_hunt_item_del, null);
        contentView.findViewById(R.id.ll_content);
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.layout_tag_flow);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<Integer> selectedSet = tagFlowLayout.getSelectedList();
                if (selectedSet.isEmpty()) {
                    ToastUtil.showToast(getActivity(), "至少选择一项");
                } else {
                    // Each selected position maps to its reason id followed by a comma, and the
                    // trailing comma is then deleted; e.g. ids 3 and 7 give "3,7". The order is
                    // whatever the selected set yields.
                    StringBuilder sb = new StringBuilder();
                    for (int i : selectedSet) {
                        sb.append(data.get(i).getId() + ",");
                    }
                    sb.deleteCharAt(sb.length() - 1);//删除最后一个逗号

                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                    showWaitingDialog();
                    presenter.loseInterest(buildLoseInterestParamsMap(sb.toString()));
                }
            }
        });

        TagAdapter<UserDelReason> adapter = new TagAdapter<UserDelReason>(data) {

            @Override
            public View getView(FlowLayout parent, int position, UserDelReason reason) {
                View view = inflater.inflate(R.layout.hunt_del_user_reason_item_bg, null, false);
                TextView tv = (TextView) view.findViewById(R.id.tv_tag);
                tv.setText(data.get(position).getContent());
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Measuring with unspecified specs (0, 0) only gives a height for the log line; the popup
        // itself is still shown with WRAP_CONTENT.
        mPopupWindow.getContentView().measure(0, 0);
        int popupHeight = mPopupWindow.getContentView().getMeasuredHeight();
        Log.e("PopupWindow", "contentView.getMeasuredHeight()" + popupHeight);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);      // 设置 PopupWindow 可获得焦点
        // The window is dimmed to alpha 0.5 while the picker is open; the dismiss listener
        // restores 1, so every way of closing brings the full brightness back.
        changeBackground(0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1);
            }
        });
        // 设置背景颜色
        ColorDrawable dw = new ColorDrawable(0x00000000);
        mPopupWindow.setBackgroundDrawable(dw);
        mPopupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onLoseInterestSuccess(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        dismissWaitingDialog();
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }
    }

    @Override
    public void userOut(BaseResponse response) {
        showError(response.getErrMsg());
        getActivity().finish();
    }

    /**
     * Changes the alpha of the whole activity window, which gives the popups their dimming.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Request fields for the "not interested" call: the login token (which must exist), a fixed
     * version "2.3", the target uid and the comma-joined reason ids.
     */
    private Map<String, String> buildLoseInterestParamsMap(String content) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
        paramsMap.put("version", "2.3");
        paramsMap.put("to_uid", mTa.getBaseUserInfo().getUid());
        paramsMap.put("id", content);
        return paramsMap;
    }


    /**
     * Built once and reused; its three options lead to the reason picker, the blacklist call and
     * the report screen, and each closes the popup first.
     */
    private void showSelectBlackReportDialog(View v) {
        if (blackReportDialog == null) {
            View typeLayout = LayoutInflater.from(getActivity()).inflate(R.layout.hunt_type_dialog_spouse_criteria, null);
            TextView tv_to_black = (TextView) typeLayout.findViewById(R.id.tv_to_black);
            TextView tv_report = (TextView) typeLayout.findViewById(R.id.tv_report);
            typeLayout.findViewById(R.id.tv_to_un_interest).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blackReportDialog.dismiss();
                    showWaitingDialog();
                    presenter.loadDelReasons(buildDelReasonRequest());
                }
            });
            tv_to_black.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blackReportDialog.dismiss();
                    presenter.addToBlack(mTa.getBaseUserInfo().getUid());
                }
            });
            tv_report.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    blackReportDialog.dismiss();
                    Navigetor.navigateToReport(getActivity(), mTa.getBaseUserInfo().getUid());
                }
            });
            blackReportDialog = new PopupWindow(typeLayout, DisplayUtil.dip2px(getActivity(), 100), DisplayUtil.dip2px(getActivity(), 150));
            blackReportDialog.setOutsideTouchable(true);
            ColorDrawable colorDrawable = new ColorDrawable(0);
            blackReportDialog.setBackgroundDrawable(colorDrawable);
        }
        blackReportDialog.showAsDropDown(v);
    }

    /**
     * Registers this fragment as the listener, so the chosen item comes back through
     * onReportSelected.
     */
    private void showReportDialog() {
        ReportDialogFragment reportDialogFragment = new ReportDialogFragment();
        reportDialogFragment.setOnReportListener(this);
        reportDialogFragment.show(getActivity().getSupportFragmentManager(), "ReportDialogFragment");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mLayoutManager.showLoading();
        Bundle args = getArguments();
        if (args != null) {
            intentFrom = args.getString(ARGS_INTENT_FROM);
            mTa = (UserInfo) args.getSerializable(ARGS_TA);
            mNoInteract = args.getBoolean(ARGS_NO_INTERACT, false);
            comeFromMatch = args.getBoolean("match",false);
        }
        // Shows the name and cover from the passed-in profile right away, before the network load
        // completes.
        setUsername();
        init();
        mFirst = true;
        // Logged-out viewers get the register dialog on entry when the stored view count equals
        // exactly 2.
        if (checkIfNeedShowLoginDialog()) showRegisterDialog();

        if (mNoInteract) {//不显示
            ll_bottom_bar.setVisibility(View.GONE);
            if (ll_date_ta != null)
                ll_date_ta.setVisibility(View.GONE);
            // Posted so that it runs once the scroll view has its layout params from layout.
            rsv.post(new Runnable() {
                @Override
                public void run() {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rsv.getLayoutParams();
                    lp.bottomMargin = 0;
                }
            });
        }
    }

    /**
     * Only logged-out viewers can trigger this; the stored count must parse as an int and equal 2
     * exactly, so values of 3 or more do not show it again.
     */
    private boolean checkIfNeedShowLoginDialog() {
        boolean needShow = false;
        if (MYApplication.getInstance().getLoginUser() == null) { // 判断是否已经登录
            String viewUserCountStr = readPreference("pref_key_view_user_count", "0");
            if (Integer.parseInt(viewUserCountStr) == 2) {
                needShow = true;
            }
        }
        return needShow;
    }

    /**
     * The third argument is stored under ARGS_NO_INTERACT, so passing true switches interaction
     * off; the match flag goes under "match".
     */
    public static TaProfileFragment getInstance(UserInfo ta,String intentFrom, boolean hasInteract, Boolean comeFromMatch) {
        TaProfileFragment taProfileFragment = new TaProfileFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_TA, ta);
        args.putString(ARGS_INTENT_FROM, intentFrom);
        args.putBoolean(ARGS_NO_INTERACT, hasInteract);
        args.putBoolean("match",comeFromMatch);
        taProfileFragment.setArguments(args);
        return taProfileFragment;
    }

    /**
     * Names longer than 12 characters are cut to 12 plus "..."; the cover loads only when both the
     * cover and its image exist, with a gendered placeholder.
     */
    private void setUsername() {
        if (mTa == null || mTa.getBaseUserInfo() == null)
            return;
        String passName = mTa.getBaseUserInfo().getName();
        if (!TextUtils.isEmpty(passName)) {
            if (passName.length() > 12) {
                passName = passName.substring(0, 12) + "...";
            }
            tv_name.setText(passName);
        }
        if (mTa.getBaseUserInfo().getCover() != null && mTa.getBaseUserInfo().getCover().getImg() != null) {
            if (mTa.getBaseUserInfo().getGender() == 0) { //男生
                Glide.with(getActivity()).load(mTa.getBaseUserInfo().getCover().getImg().getUrl()).placeholder(R.drawable.my_default_750_cover_man).into(iv_cover);
            } else {
                Glide.with(getActivity()).load(mTa.getBaseUserInfo().getCover().getImg().getUrl()).placeholder(R.drawable.my_default_covr_750_cover_woman).into(iv_cover);
            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.ll_favorite, R.id.ll_confession,
            R.id.ll_chat, R.id.ll_date_ta, R.id.iv_video_play_icon,
            R.id.iv_back, R.id.iv_cover,
            R.id.tv_emotion_look, R.id.tv_family_look, R.id.tv_job_look,
            R.id.fl_dynamic, R.id.tv_expand_or_fold, R.id.iv_more,
            R.id.tv_open_vip, R.id.rl_profile, R.id.rl_spouse_criteria, R.id.rl_interest, R.id.ll_see_online_tip})
    public void onViewClick(View v) {
        // Clearing the photo position makes a later "general" success replay this view click
        // instead of reopening the photo preview.
        mItemClickPosition = -1;
        if (!NetUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
        } else if (mNoInteract) {
            if (v.getId() == R.id.iv_back) {
                getActivity().finish();
            }
        } else {
            mCurClickViewId = v.getId();
            mCurClickView = v;
            LoginUser loginUser = MYApplication.getInstance().getLoginUser();

            // 这些控件不做权限检查
            List<Integer> noCheckIds = new ArrayList<>();
            noCheckIds.add(R.id.iv_back);
            noCheckIds.add(R.id.rl_interest);
            if (ChannelUtil.isOppo()) {
                noCheckIds.add(R.id.ll_favorite);
                noCheckIds.add(R.id.ll_chat);
            }
            boolean contains = noCheckIds.contains(v.getId());
            // Logged-in viewers clicking a checked view wait for checkPermisionSuccess("general"),
            // which calls doClick with the saved id; logged-out viewers reach doClick at once,
            // where the login gate applies.
            if (loginUser != null && (!contains)) {
                checkPermision("general", false);
            } else {
                doClick(v.getId());
            }
        }
    }

    /**
     * Runs the click action itself. Gates come in order: the same-sex block, then the login gate,
     * then the closed-profile gate, and only then the per-view action.
     */
    private void doClick(int vid) {
        dismissWaitingDialog();
        //判断同性异性
        if (mSameSex) {
            String msg = "同性之间不能执行此操作";
            if (vid == R.id.ll_chat) {
                ToastUtil.showToast(getContext(), msg);
                return;
            } else if (vid == R.id.ll_favorite) {
                ToastUtil.showToast(getContext(), msg);
                return;
            } else if (vid == R.id.ll_confession) {
                ToastUtil.showToast(getContext(), msg);
                return;
            } else if (vid == R.id.ll_date_ta) {
                ToastUtil.showToast(getContext(), msg);
                return;
            }
        }

        if (vid != R.id.iv_share) {
            // Logged out: back finishes the page, interests fall through, and any other view opens
            // the register dialog.
            if (MYApplication.getInstance().getLoginUser() == null && vid != R.id.iv_back && vid != R.id.rl_interest) {
                showRegisterDialog();
                return;
            } else if (MYApplication.getInstance().getLoginUser() == null && vid == R.id.iv_back) {
                getActivity().finish();
                return;
            }
            // A missing base info or a non-zero close code lets only back through; any other view
            // toasts the saved profile error and stops.
            if (mTa.getBaseUserInfo() == null || Integer.parseInt(mTa.getBaseUserInfo().getCloseCode()) != 0) { //已关闭
                if (vid == R.id.iv_back) {
                    getActivity().finish();
                    return;
                } else {
                    ToastUtil.showToast(getActivity(), loadProfileErrorMsg);
                }
                return;
            }
        }

        switch (vid) {
            case R.id.ll_chat:
                // Chat needs hasAuthFeed(); without it the viewer is sent to the certificate
                // application screen. With it a "chat" permission check runs, and its success
                // opens the chat.
                if (hasAuthFeed()) {
                    checkPermision("chat", false);
                } else {
                    Apply4CertActivity.start(getContext());
                }
                break;
            case R.id.ll_favorite:
                if (hasAuthFeed()) {
                    // Liking (liked == 0) goes through a "like" permission check; unliking calls
                    // likeUnlike directly without any check.
                    if (mTa.getStatus().getLiked() == 0) {
                        checkPermision("like", false);

                    } else {
                        likeUnlike();
                    }
                } else {
                    Apply4CertActivity.start(getContext());
                }
                break;
            case R.id.ll_confession:  //告白
                if (hasAuthFeed()) {
                    Intent cIntent = new Intent(getActivity(), ConfessionActivity.class);
                    cIntent.putExtra("extra_key_touid", mTa.getBaseUserInfo().getUid());
                    startActivity(cIntent);
                } else {
                    Apply4CertActivity.start(getContext());
                }
                break;
            case R.id.iv_cover:
                Navigetor.navigateToCover(getActivity(), mTa);
                break;
            case R.id.iv_video_play_icon:
                checkPermision("image_video", false);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.ll_date_ta:
                UmengEvent.TaPage.bang_wo_yue_ta(getContext());
                Navigetor.navigateToPrivateService(getActivity(), MYApplication.getInstance().getLoginUser().getUid(), mTa.getBaseUserInfo().getUid());

                break;
            case R.id.rl_profile:
                Navigetor.navigateToPersonalBaseInfo(getActivity(), mTa);
                break;
            case R.id.rl_spouse_criteria:
                Navigetor.navigateToSpouseCriteriaInfo(getActivity(), mTa);
                break;
            case R.id.rl_interest:
                // Opens the interest list with only the entries whose tag type is not 0, the ones
                // left out of the short list on this page.
                if (mTa != null && mTa.getInterestList() != null) {
                    ArrayList<Interest> excludeCommonInterest = new ArrayList<>();
                    for (Interest interest : mTa.getInterestList()) {
                        if (interest.getTagType()!=0) {
                            excludeCommonInterest.add(interest);
                        }
                    }
                    Navigetor.navigateToTaInterest(getActivity(), excludeCommonInterest);
                }
                break;

            case R.id.tv_emotion_look:
                lookMoreInfo(vid);
                break;
            case R.id.tv_job_look:
                lookMoreInfo(vid);

                break;
            case R.id.tv_family_look:
                lookMoreInfo(vid);
                break;
            case R.id.fl_dynamic:
                // Opens the dynamics screen only when the loaded count is positive; otherwise a
                // toast is shown.
                if (mTa.getStatus().getDynamicCount() > 0) {
                    Intent intent = new Intent(getActivity(), OtherDynamicActivity.class);
                    intent.putExtra("uid", mTa.getBaseUserInfo().getUid());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getActivity(), "Ta还未发不过恋爱动态");
                }
                break;
            case R.id.ll_see_online_tip:
                UmengEvent.TaPage.cha_kan_zai_xian(getContext());
                VipPackageActivity.start(getActivity(), "-10020");
                break;
            case R.id.tv_open_vip:
                UmengEvent.TaPage.yin_shen_fang_wen(getContext());
                AppDialogHelper.showNormalDialog(getActivity(), "该功能为黄金及以上会员专享特权，您的会员等级不足，无法开启。", "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        Navigetor.navigateToVipService(getActivity());
                    }
                });
                break;
            case R.id.tv_expand_or_fold:
                // The button's own label holds the state: "收起" means expanded, so clicking limits
                // the text to 3 lines; any other label expands to 100 lines.
                String expand = tv_expand_or_fold.getText().toString();
                if ("收起".equals(expand)) {
                    tv_about_me.setMaxLines(3);
                    tv_expand_or_fold.setText("全文");
                } else {
                    tv_about_me.setMaxLines(100);
                    tv_expand_or_fold.setText("收起");
                }
                break;
            case R.id.iv_more:
                showMoreOperPopup(iv_more);
                break;
        }
    }

    PopupWindow mMoreOperPopup;

    /**
     * Built once and reused. Share works for everyone; not interested, blacklist and report are
     * refused for same-sex viewers, each after closing the popup.
     */
    private void showMoreOperPopup(View v) {
        if (mMoreOperPopup == null) {
            View typeLayout = LayoutInflater.from(getActivity()).inflate(R.layout.dinner_popup_taprofile_moreoper, null);
            typeLayout.findViewById(R.id.tv_op1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMoreOperPopup.dismiss();
                    showShare();
                }
            });
            typeLayout.findViewById(R.id.tv_op2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMoreOperPopup.dismiss();
                    if (mSameSex) {
                        ToastUtil.showToast(getContext(), "同性之间不能执行此操作");
                        return;
                    }

                    showWaitingDialog();
                    presenter.loadDelReasons(buildDelReasonRequest());
                }
            });
            typeLayout.findViewById(R.id.tv_op3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMoreOperPopup.dismiss();
                    if (mSameSex) {
                        ToastUtil.showToast(getContext(), "同性之间不能执行此操作");
                        return;
                    }
                    presenter.addToBlack(mTa.getBaseUserInfo().getUid());
                }
            });
            typeLayout.findViewById(R.id.tv_op4).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mMoreOperPopup.dismiss();
                    if (mSameSex) {
                        ToastUtil.showToast(getContext(), "同性之间不能执行此操作");
                        return;
                    }
                    Navigetor.navigateToReport(getActivity(), mTa.getBaseUserInfo().getUid());
                }
            });
            mMoreOperPopup = new PopupWindow(typeLayout, ViewGroup.LayoutParams.WRAP_CONTENT, DisplayUtil.dip2px(getActivity(), 200));
            mMoreOperPopup.setOutsideTouchable(true);
            mMoreOperPopup.setBackgroundDrawable(getResources().getDrawable(R.drawable.dinner_taprofile_moreoper_bg));
        }
        // Drops the popup under the anchor, shifted 37 dp left and 7 dp down.
        mMoreOperPopup.showAsDropDown(v, DisplayUtil.dip2px(getActivity(), -37), DisplayUtil.dip2px(getActivity(), 7));
    }


    private String appName;

    //取消预约
    @Override
    public void deleteAppointmentSuccess() {
        dismissWaitingDialog();
    }

    //申请预约
    @Override
    public void onAppointmentSuccess() {
        dismissWaitingDialog();
    }

    /**
     * Both of these act on popupWindow, the full-screen more-info popup, not on the other popups.
     */
    public boolean isPopupShowing() {
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    public void dissmissPopup() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }


    /**
     * Fills the share layout with a title built from the name and app name, two message texts and
     * a cover image, all keyed to the target's uid, then shows it.
     */
    private void showShare() {

        String title = "";
        title = mTa.getBaseUserInfo().getName() + "的" + appName + "主页";
        String targetUrl = "http://m.app.example/App/share_other?uid=" + mTa.getBaseUserInfo().getUid();

        String wxqqcontent;
        wxqqcontent = mTa.getBaseUserInfo().getName() + "也单身，认识一下？（TA想谈个恋爱，你看看，是不是你喜欢的？）";

        String wxcircleqzonesinacontent;
        wxcircleqzonesinacontent = "来自" + appName + "的" + mTa.getBaseUserInfo().getName() + "也单身，认识一下？";
        String coverUrl;

        // The avatar image is used when the target has no cover.
        if (mTa.getBaseUserInfo().getCover() == null) {
            coverUrl = mTa.getBaseUserInfo().getAvatar().getImg().getUrl();
        } else {
            coverUrl = mTa.getBaseUserInfo().getCover().getImg().getUrl();
        }
        if (coverUrl.startsWith("https://")) {
            coverUrl = "http://" + coverUrl.substring("https://".length());
        }
        UMImage urlImage = new UMImage(getActivity(), coverUrl);

        String shareType = "user";
        String sourceId = mTa.getBaseUserInfo().getUid();
        if (targetUrl.startsWith("https://")) {
            targetUrl = "http://" + targetUrl.substring("https://".length());
        }
        share_layout.setWxMiniApp(true);
        share_layout.setContent(urlImage, title, targetUrl, wxqqcontent, wxcircleqzonesinacontent, shareType, sourceId);
        share_layout.setVisibility(View.VISIBLE);
    }

    /**
     * A viewer whose own section is still "MORE_INFO_NONE" cannot read the target's: an empty
     * target section offers to fill in their own, and a filled one explains they must fill theirs
     * first. Viewers with their own filled in see a toast or the text.
     */
    private void lookMoreInfo(int resId) {
        switch (resId) {
            case R.id.tv_emotion_look:
                String myEmotionDesc = readPreference("PROP_KEY_USER_MOREINFO_EMOTION", "MORE_INFO_NONE");
                if ("MORE_INFO_NONE".equals(myEmotionDesc)) {
                    if (mTa.getMoreInfo() == null || TextUtils.isEmpty(mTa.getMoreInfo().getEmotionDesc())) {
                        showTipDialog(resId);
                    } else {
                        showLookMoreTipDialog("type_emotion", "基于公平原则,查看他人情感经历,您需要先完善您的情感经历");
                    }
                } else {
                    if (mTa.getMoreInfo() == null || TextUtils.isEmpty(mTa.getMoreInfo().getEmotionDesc())) {
                        ToastUtil.showToast(getActivity(), "TA还没有填写情感经历");
                    } else {
                        showMoreInfoWindow(mTa.getMoreInfo().getEmotionDesc());
                    }
                }
                break;
            case R.id.tv_family_look:
                String myFamilyDesc = readPreference("PROP_KEY_USER_MOREINFO_FAMILY", "MORE_INFO_NONE");
                if ("MORE_INFO_NONE".equals(myFamilyDesc)) {
                    if (mTa.getMoreInfo() == null || TextUtils.isEmpty(mTa.getMoreInfo().getFamilyDesc())) {
                        showTipDialog(resId);
                    } else {
                        showLookMoreTipDialog("type_family", "基于公平原则,查看他人家庭情况,您需要先完善您的家庭情况");
                    }
                } else {
                    if (mTa.getMoreInfo() == null || TextUtils.isEmpty(mTa.getMoreInfo().getFamilyDesc())) {
                        ToastUtil.showToast(getActivity(), "TA还没有填写家庭情况");
                    } else {
                        showMoreInfoWindow(mTa.getMoreInfo().getFamilyDesc());
                    }
                }
                break;
            case R.id.tv_job_look:
                String myJobDesc = readPreference("PROP_KEY_USER_MOREINFO_JOB", "MORE_INFO_NONE");
                if ("MORE_INFO_NONE".equals(myJobDesc)) {
                    if (mTa.getMoreInfo() == null || TextUtils.isEmpty(mTa.getMoreInfo().getJobDesc())) {
                        showTipDialog(resId);
                    } else {
                        showLookMoreTipDialog("type_job", "基于公平原则,查看他人职业规划,您需要先完善您的职业规划");
                    }
                } else {
                    if (mTa.getMoreInfo() == null || TextUtils.isEmpty(mTa.getMoreInfo().getJobDesc())) {
                        ToastUtil.showToast(getActivity(), "TA还没有填写职业规划");
                    } else {
                        showMoreInfoWindow(mTa.getMoreInfo().getJobDesc());
                    }
                }
                break;
        }
    }

    MyTipDialog tipDialog;

    /**
     * Replaces any open tip dialog; the right button opens the edit screen for the section
     * matching the clicked view id.
     */
    private void showTipDialog(final int resId) {
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        tipDialog = new MyTipDialog();
        DialogParams params = new DialogParams();
        params.setMsg("Ta还未填写");
        params.setLeftBtnName("取消");
        params.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
        params.setRightBtnName("完善自己的");
        params.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
                switch (resId) {
                    case R.id.tv_emotion_look:
                        Navigetor.navigateToEditMoreInfo(getActivity(), "type_emotion", "");
                        break;
                    case R.id.tv_family_look:
                        Navigetor.navigateToEditMoreInfo(getActivity(), "type_family", "");
                        break;
                    case R.id.tv_job_look:
                        tipDialog.dismiss();
                        Navigetor.navigateToEditMoreInfo(getActivity(), "type_job", "");
                        break;
                }
            }
        });
        tipDialog.setDialogParams(params);
        tipDialog.show(getChildFragmentManager(), "MyTipDialog");
    }

    MyTipDialog lookMoreTipDialog;

    /**
     * Shows the fairness notice; "好的" opens the edit screen for the given section type with empty
     * initial content.
     */
    private void showLookMoreTipDialog(final String editMoreInfoType, String msg) {
        lookMoreTipDialog = new MyTipDialog();
        lookMoreTipDialog.show(getActivity().getSupportFragmentManager(), "MyTipDialog");
        DialogParams dialogParams = new DialogParams();
        dialogParams.setMsg(msg);
        dialogParams.setLeftBtnName("取消");
        dialogParams.setLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookMoreTipDialog != null) {
                    lookMoreTipDialog.dismiss();
                }
            }
        });
        dialogParams.setRightBtnName("好的");
        dialogParams.setRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookMoreTipDialog != null) {
                    lookMoreTipDialog.dismiss();
                    Navigetor.navigateToEditMoreInfo(getActivity(), editMoreInfoType, "");
                }
            }
        });
        lookMoreTipDialog.setDialogParams(dialogParams);
    }

    PopupWindow popupWindow;

    /**
     * Opens a full-screen white popup with the text. Touches outside do not dismiss it, so the
     * close icon, showError or dissmissPopup are the ways out.
     */
    private void showMoreInfoWindow(String content) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.popup_moreifno_layout, null, false);
        TextView tv = (TextView) view.findViewById(R.id.tv_content);
        tv.setText(content);

        View iv_moreinfo_close = view.findViewById(R.id.iv_moreinfo_close);

        iv_moreinfo_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setAnimationStyle(R.style.popupAnimationAlpha);
        popupWindow.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0xffffffff);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    MyTipDialog myTipDialog;

    /**
     * Both buttons record "TaProfileActivity" under key_recommend_or_main and tag their intent
     * with it before opening login or register.
     */
    private void showLoginDialog() {
        myTipDialog = new MyTipDialog();
        myTipDialog.show(getActivity().getSupportFragmentManager(), "MyTipDialog");
        DialogParams dialogParams = new DialogParams();
        dialogParams.setMsg("您需要登录才能操作");
        dialogParams.setLeftBtnName("登录");
        dialogParams.setLeftBtnListener(new View.OnClickListener() { // 登录
            @Override
            public void onClick(View v) {
                if (myTipDialog != null) {
                    myTipDialog.dismiss();
                    writePreference("key_recommend_or_main", "TaProfileActivity");
                    Intent loginIntent = new Intent(getActivity(), LoginActivity.class);
                    loginIntent.putExtra("LoginActivity", "TaProfileActivity");
                    startActivity(loginIntent);
                }
            }
        });
        dialogParams.setRightBtnName("注册");
        dialogParams.setRightBtnListener(new View.OnClickListener() { // 注册
            @Override
            public void onClick(View v) {
                if (myTipDialog != null) {
                    myTipDialog.dismiss();
                    writePreference("key_recommend_or_main", "TaProfileActivity");
                    Intent registerIntent = new Intent(getActivity(), RegisterActivity.class);
                    registerIntent.putExtra("RegisterActivity", "TaProfileActivity");
                    startActivity(registerIntent);
                }
            }
        });
        myTipDialog.setDialogParams(dialogParams);

    }


    @Override
    public void onAddToBlackSuccess() {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), "加入黑名单成功");
    }

    /**
     * Reuses one success dialog instance across reports.
     */
    @Override
    public void onReportSuccess() {
        dismissWaitingDialog();
        if (reportSuccessDialog == null) {
            reportSuccessDialog = new ReportSuccessDialog();
        }
        reportSuccessDialog.show(getActivity().getSupportFragmentManager(), "ReportSuccessDialog");
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (!NetUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
            return;
        } else if (mSameSex || mNoInteract) {
            return;
        }
        mItemClickPosition = position;
        if (MYApplication.getInstance().getLoginUser() == null) {
            preview();
        } else {
            checkPermision("general", false);
        }
    }

    @Override
    public void handleRemoveFirstChatEvent(RemoveFirstChatEvent event) {
        if (mTa != null) {
            mTa.getStatus().setIsTalk(1);
        }
    }

    @Override
    public void onReportSelected(String item) {
        if (!"取消".equals(item)) { // 选择的不是取消
            presenter.report(mTa.getBaseUserInfo().getUid(), item);
        }
    }

    @Override
    public void onRegisterSuccess(RegisterResponse registerResponse) {
        super.onRegisterSuccess(registerResponse);
        EventBus.getDefault().post(new FinishActivityEvent());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rsv!=null)
            rsv = null;
        unregisterRxBus();
        if (uTipDialog != null) {
            uTipDialog.dismissAllowingStateLoss();
        }
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Safe to call repeatedly: it unsubscribes only a live subscription and always clears the
     * field.
     */
    private void unregisterRxBus() {
        if (mRxLikeUnlikeSubscription != null && !mRxLikeUnlikeSubscription.isUnsubscribed()) {
            mRxLikeUnlikeSubscription.unsubscribe();
        }
        mRxLikeUnlikeSubscription = null;
    }

    @Override
    public void onGetChargeSelectSuccess(String charge, String aliOrderId) {

    }

    @Override
    public void onGetChargeSelectError(String msg) {

    }

    @Override
    public void showPageLoadingIndicator() {
        mLayoutManager.showLoading();
    }

    @Override
    public void hidePageLoadingIndicator() {
        mLayoutManager.showContent();
    }

    @Override
    public void showEmptyView() {
        mLayoutManager.showEmpty();
    }

    @Override
    public void showErrorView() {
        mLayoutManager.showError();
    }

    @Override
    public void showPage(BaseResponse reponse) {

    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }

    private void showSuccessDialog(String msg) {
        MessageDialog msgDialog = new MessageDialog();
        Bundle bundle = new Bundle();
        bundle.putString("msg", msg);
        msgDialog.setArguments(bundle);
        msgDialog.show(getActivity().getSupportFragmentManager(), "MessageDialog");
    }

    @Override
    public boolean hasCustomCallback() {
        return true;
    }

    @Override
    public void handleCustomEventWhenPaySuccess() {

        showSuccessDialog("成功开通会员");
    }
}
