/*
 * Shows another member's profile page inside a fragment. It takes the member passed in the
 * arguments, asks TaProfilePresenter to load fresh data, and in loadProfileSuccess fills the
 * cover, name, tags, photos, verification lists, dynamics, interests and spouse criteria. Taps go
 * through onViewClick, which either runs doClick at once or first asks the base class for a
 * "general" permission check; the answer comes back in checkPermisionSuccess and is replayed
 * through doClick or preview using the remembered view id and photo position. The presenter
 * reports other results through the TaProfileView callbacks, and those callbacks open popups, tip
 * dialogs and the share panel on demand. Shared state lives in mTa, mSameSex, mNoInteract and the
 * click-tracking fields, so mTa must be set from the arguments before any load or click is
 * handled.
 */
package com.mt.marryyou.module.hunt.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.mt.marryyou.module.hunt.layout.LayoutAuthShowLayout;
import com.mt.marryyou.module.hunt.layout.LoginPushLayout;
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

/**
 * Serves as the view for TaProfilePresenter, the listener for report choices and photo-grid taps,
 * and the register-dialog listener. Helpers called here without a local definition, such as
 * checkPermision, readPreference, writePreference, showWaitingDialog, dismissWaitingDialog,
 * showRegisterDialog and hasAuthFeed, come from BaseLikeFragment.
 */
public class TaProfileFragmentOld extends BaseLikeFragment<TaProfileView, TaProfilePresenter> implements TaProfileView, ReportDialogFragment.OnReportListener, AdapterView.OnItemClickListener, RegisterDialogFragment.RegisterListener {
    public static final String TAG = "TaProfileFragment";
    /**
     * Argument keys are written by getInstance and read back in onViewCreated. The comeFromMatch
     * flag uses the literal key "match" rather than a constant, so both sides must keep that
     * literal in step.
     */
    public static final String ARGS_TA = "args_ta";
    public static final String ARGS_NO_INTERACT = "args_no_interact";
    public static final String ARGS_INTENT_FROM = "args_intent_from";
    /**
     * Switched between the loading, content, empty and error states. onViewCreated and the
     * page-indicator callbacks drive it, and loadProfileSuccess shows content after a non-null
     * load.
     */
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;
    @BindView(R.id.rsv)
    FlexiableScrollView rsv;
    @BindView(R.id.rl_top_bar)
    RelativeLayout rl_top_bar;
    @BindView(R.id.iv_online)
    TextView iv_online;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_name_age)
    TextView tv_name_age;
    @BindView(R.id.tv_plan_marry_time)
    TextView tv_plan_marry_time;
    @BindView(R.id.iv_video_play_icon)
    View iv_video_play_icon;
    @BindView(R.id.tv_uid)
    TextView tv_uid;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.flow_profile)
    FlowLayout flow_profile;
    @BindView(R.id.iv_more)
    View iv_more;
    @BindView(R.id.flow_spouse_criteria)
    FlowLayout flow_spouse_criteria;
    @BindView(R.id.tv_photos)
    TextView tv_photos;
    @BindView(R.id.tv_about_me)
    TextView tv_about_me;
    @BindView(R.id.tv_like_ta)
    TextView tv_like_ta;
    @BindView(R.id.tv_tag)
    TextView tv_tag;
    @BindView(R.id.gv_tag)
    GridView gv_tag;
    @BindView(R.id.rv_photo_wall)
    GridView rv_photo_wall;
    @BindView(R.id.ll_bottom_bar)
    View ll_bottom_bar;
    @BindView(R.id.ll_favorite)
    View ll_favorite;
    @BindView(R.id.ll_traceless)
    ViewGroup ll_traceless;
    @BindView(R.id.ll_more)
    View ll_more;
    @BindView(R.id.tv_check)
    TextView tv_check;
    @BindView(R.id.ll_check_title)
    LinearLayout ll_check_title;
    @BindView(R.id.tv_no_check)
    TextView tv_no_check;
    @BindView(R.id.ll_check)
    LinearLayout ll_check;
    @BindView(R.id.lv_no_check)
    ListView lv_no_check;
    @BindView(R.id.tv_close_info)
    TextView tv_close_info;
    @BindView(R.id.tv_favorite)
    TextView tv_favorite;
    @BindView(R.id.share_layout)
    ShareLayout share_layout;
    @BindView(R.id.tv_abode)
    TextView tv_abode;
    @BindView(R.id.tv_see_online_tip)
    TextView tv_see_online_tip;
    @BindView(R.id.ll_see_online_tip)
    LinearLayout ll_see_online_tip;
    @BindView(R.id.view_level)
    ExpLevelView view_level;
    @BindView(R.id.tv_emotion_look)
    TextView tv_emotion_look;
    @BindView(R.id.tv_family_look)
    TextView tv_family_look;
    @BindView(R.id.tv_job_look)
    TextView tv_job_look;
    @BindView(R.id.rl_more_info_emotion)
    RelativeLayout rl_more_info_emotion;
    @BindView(R.id.rl_more_info_family)
    RelativeLayout rl_more_info_family;
    @BindView(R.id.rl_more_info_job)
    RelativeLayout rl_more_info_job;
    @BindView(R.id.rl_interest)
    View rl_interest;
    @BindView(R.id.lv_interest)
    ListView lv_interest;
    @BindView(R.id.fl_dynamic)
    View fl_dynamic;
    @BindView(R.id.tv_dynamic_state_count)
    TextView tv_dynamic_state_count;
    @BindView(R.id.tv_dynamic_count)
    TextView tv_dynamic_count;
    @BindView(R.id.tv_look_dynamic)
    TextView tv_look_dynamic;
    /**
     * May be absent from the inflated layout, so every use checks it for null before hiding it.
     */
    @Nullable
    @BindView(R.id.ll_date_ta)
    LinearLayout ll_date_ta;
    @BindView(R.id.tv_expand_or_fold)
    TextView tv_expand_or_fold;
    @BindView(R.id.layout_auth_old)
    View layout_auth_old;
    @BindView(R.id.layout_auth)
    LayoutAuthShowLayout layout_auth;
    @BindView(R.id.layout_login_push)
    LoginPushLayout layout_login_push;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.view_exchange)
    AbsExchangeWxBtn view_exchange;
    /**
     * Both lists are rebuilt on every successful load. Items whose auth status is 1 go to
     * checkList, which addCheckItems reads to inflate the detail rows; all other items go to
     * unCheckList.
     */
    private List<CheckInfo> checkList;
    private List<CheckInfo> unCheckList;
    PopupWindow popupWindow;
    MyTagAdapter tagAdapter;
    PhotosAdapter photosAdapter;
    /**
     * Limits the unverified-identity warning to at most one showing per fragment instance, even
     * though the profile reloads on every resume.
     */
    private boolean isFirst = true;
    private TaInterestAdapter mTaInterestAdapter;
    /**
     * Holds preview models built from the member's photos in loadProfileSuccess and handed to the
     * photo previewer. It stays null until a load reports at least one photo.
     */
    private ArrayList<MYPhotoModel> photoList;
    private LayoutInflater mInflater;
    /**
     * Holds the last message from showProfileError. doClick reuses it as the toast text when a tap
     * hits a missing or closed profile. It starts out empty.
     */
    private String loadProfileErrorMsg = "";
    /**
     * True when the logged-in viewer's gender equals the member's. It blocks chat, like,
     * confession, dating and the hide, blacklist and report options. It is forced to false for
     * visitors and for the account whose uid is "100000".
     */
    private boolean mSameSex;
    private boolean mFirst;
    /**
     * Holds the grid position of a pending photo tap, or -1 when the pending action came from a
     * view click. checkPermisionSuccess uses the sign to choose between preview and doClick.
     */
    private int mItemClickPosition;
    /**
     * 记录点击了哪个view
     */
    private int mCurClickViewId;
    private View mCurClickView;
    /**
     * The member being shown. It is first taken from the arguments and then replaced by each
     * successful load. Most handlers read it without a null check.
     */
    private UserInfo mTa;
    WheelViewDialog wheelViewDialog;
    private String appName;
    MyTipDialog myTipDialog;
    MyTipDialog videoUploadTipDialog;
    MyTipDialog lookMoreTipDialog;
    MyTipDialog confirmDialog;
    /**
     * Both popups are built lazily on their first use and then kept and reused.
     */
    PopupWindow blackReportDialog;
    PopupWindow mMoreOperPopup;

    MyTipDialog tipDialog;
    MyTipDialog uTipDialog;
    private ReportSuccessDialog reportSuccessDialog;

    /**
     * Image-loader options for a male cover: the same placeholder stands in for loading, empty and
     * failed URLs, and images are cached in memory and on disk and decoded as ARGB_8888.
     */
    private DisplayImageOptions manoptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_750_cover_man)
            .showImageOnFail(R.drawable.my_default_750_cover_man)
            .showImageOnLoading(R.drawable.my_default_750_cover_man)
            .cacheInMemory(true)
            .considerExifParams(true)
            .cacheOnDisk(true).bitmapConfig(Bitmap.Config.ARGB_8888).build();
    /**
     * The female counterpart of the options above, differing only in the placeholder drawable.
     */
    private DisplayImageOptions womenoptions = new DisplayImageOptions.Builder()
            .showImageForEmptyUri(R.drawable.my_default_covr_750_cover_woman)
            .showImageOnFail(R.drawable.my_default_covr_750_cover_woman)
            .showImageOnLoading(R.drawable.my_default_covr_750_cover_woman)
            .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
            .bitmapConfig(Bitmap.Config.ARGB_8888).build();

    /**
     * Names the launching screen. The value "ChatActivity" makes a successful chat permission
     * finish this page instead of opening a second chat.
     */
    private String intentFrom;
    /**
     * When true, the bottom bar, the dating entry and the more button are hidden, every click
     * except back is ignored, and photo taps do nothing.
     */
    private boolean mNoInteract = false;
    /**
     * Passed through unchanged to chat navigation.
     */
    private Boolean comeFromMatch = false;

    @NonNull
    @Override
    public TaProfilePresenter createPresenter() {
        return new TaProfilePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.hunt_fragment_ta_profile;
    }

    /**
     * Closes the host activity on FinishActivityEvent. This fragment posts that event itself after
     * a successful registration.
     */
    @Override
    public void handleFinishActivityEvent(FinishActivityEvent event) {
        getActivity().finish();
    }

    /**
     * Wires the views that do not depend on loaded data: the exchange button's payment callbacks,
     * the favorite label, the square cover, the scroll-driven title bar tint, and the tag, photo
     * and interest adapters. onViewCreated calls it once, after reading the arguments, so mTa is
     * already set when the cover placeholder is chosen.
     */
    private void init() {
        layout_auth_old.setVisibility(View.GONE);
        view_exchange.setOnGetChargeListener(new AbsExchangeWxBtn.OnGetChargeListener() {

            @Override
            public void onGetChargeSuccess(String charge) {

                // Uses request code 1, the same code the HwPayUtil branch below passes to
                // onActivityResult, so both payment paths end in one result handler.
                Navigetor.navigateToPay(TaProfileFragmentOld.this, charge, 1);

            }

            @Override
            public void onGetChargeSuccess(ChargeResponse response) {
                // Turns the HwPayUtil outcome into a synthetic activity result. Success and error
                // both arrive as RESULT_OK with request code 1; only the pay_result extra,
                // "success" or "cancel", tells them apart.
                HwPayUtil.startPay(response.getChargeHolder().getCharge(), new OnPayListener() {
                    @Override
                    public void onPaySuccess(Charge charge) {
                        Intent data = new Intent();
                        data.putExtra("pay_result", "success");
                        TaProfileFragmentOld.this.onActivityResult(1, Activity.RESULT_OK, data);
                    }

                    @Override
                    public void onPayError(int errorCode, String msg) {
                        Intent data = new Intent();
                        data.putExtra("pay_result", "cancel");
                        TaProfileFragmentOld.this.onActivityResult(1, Activity.RESULT_OK, data);
                    }
                });
            }
        });
        // The visitor gender preference defaults to "0". For "0" the favorite button gets the 心动
        // label, otherwise 关注. setLikeUnlikeIcon later adds or removes the 已 prefix on whichever
        // label was chosen.
        String visitorGender = PrefsUtil.getString(getContext(), "default_preference", "visitor_gender", "0");
        String favStr = "关注";
        if (visitorGender.equals("0")) {
            favStr = "心动";
        }
        tv_favorite.setText(favStr);

        // The app name is used later in the share title and share text.
        appName = getString(R.string.en_app_name);
        int screenWidth = SystemUtil.getScreenWidth(getActivity());
        int statusHeight = DisplayUtil.dip2px(getActivity(), 100);


        // Sets the cover's height to the screen width, which gives a square header.
        iv_cover.getLayoutParams().height = SystemUtil.getScreenWidth(getActivity());
        rsv.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        rsv.setFocusable(true);
        rsv.setFocusableInTouchMode(true);
        // Requesting focus on touch lets the scroll view take focus ahead of its descendants.
        // Returning false leaves the event to normal scrolling.
        rsv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.requestFocusFromTouch();
                return false;
            }
        });
        rsv.setScrollViewListener(new FlexiableScrollView.ScrollViewListener() {
            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScrollChanged(FlexiableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // Between 50dp and 150dp of scroll, the title bar fades from transparent to
                // #1f1f1f, with the alpha written as two hex digits. At density 2, start is 100px
                // and end is 300px. y = 200 gives percent 0.5, i = 127, hex "7f" and color
                // "#7f1f1f1f". At y = start, i is 0 and "0" is padded to "00".
                int start = DisplayUtil.dip2px(getActivity(), 50);
                int end = DisplayUtil.dip2px(getActivity(), 150);
                if (y >= start && y <= end) {
                    float percent = (float) (y - start) / (end - start);

                    int i = (int) (255 * percent);

                    String hex = Integer.toHexString(i);
                    if (hex.length() == 1) {
                        hex = "0" + hex;
                    }
                    String color = "#" + hex + "1f1f1f";
                    rl_top_bar.setBackgroundColor(Color.parseColor(color));
                }
                // Below the fade range the bar is color 0, fully transparent. Above it, the bar
                // uses the solid title bar color.
                if (y > end) {
                    rl_top_bar.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
                }
                if (y < start) {
                    rl_top_bar.setBackgroundColor(0);
                }
            }

            @Override
            public void onScrollEnd() {

            }
        });
        // This inflater is kept for the verification rows that addCheckItems inflates.
        mInflater = LayoutInflater.from(getActivity());
        tagAdapter = new MyTagAdapter(getActivity(), R.layout.mine_item_tag);
        gv_tag.setAdapter(tagAdapter);
        photosAdapter = new PhotosAdapter(getActivity(), R.layout.mine_photo_wall_item, 1);
        rv_photo_wall.setAdapter(photosAdapter);
        rv_photo_wall.setOnItemClickListener(this);
        // Picks the male placeholder for gender 0, and the female one for any other gender or when
        // mTa is null. Glide replaces it with the real cover in setUsername and
        // loadProfileSuccess.
        if (mTa != null && mTa.getBaseUserInfo().getGender() == 0) {
            iv_cover.setImageResource(R.drawable.my_default_750_cover_man);

        } else {
            iv_cover.setImageResource(R.drawable.my_default_covr_750_cover_woman);

        }

        initListView();
    }

    private void initListView() {
        mTaInterestAdapter = new TaInterestAdapter(getActivity(),
                R.layout.hunt_item_ta_interest_short);
        lv_interest.setAdapter(mTaInterestAdapter);
    }

    /**
     * Requests the member's profile with the logged-in user's token, or with the fixed visitor
     * token when nobody is logged in. Nothing happens while mTa is null, because the uid comes
     * from it. loadFrom is passed through and returns in loadProfileSuccess.
     */
    @Override
    public void loadProfile(int loadFrom, boolean pullToRefresh) {
        String token = "i-am-visitor";
        if (MYApplication.getInstance().getLoginUser() != null) {
            token = MYApplication.getInstance().getLoginUser().getToken();
        }
        if (mTa != null) {
            LogUtils.e(TAG, "start loadProfile");
            presenter.loadProfile(loadFrom, pullToRefresh, mTa.getBaseUserInfo().getUid(), token);
        }
    }


    /**
     * Only a load that is not a pull-to-refresh shows the blocking wait dialog. The reload from
     * onResume passes true, so it runs without a dialog.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }


    /**
     * When NetUtil reports connected type 0, the user must confirm in a dialog before the player
     * opens. Any other type opens the player directly with the given URL.
     */
    private void playVideo(String videoUrl) {
        if (NetUtil.getConnectedType(getActivity()) == 0) {
            AppDialogHelper.showNormalDialog(getActivity(),
                    getString(R.string.no_wifi_tip), "取消", "确定",
                    new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {
                            Navigetor.navigateToVideoPlayer(getActivity(),
                                    videoUrl);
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

    /**
     * Called when the base class's permission check passes; operationType is the same string that
     * was given to checkPermision. For "general" the pending action is replayed: a photo tap
     * (mItemClickPosition >= 0) opens the preview, otherwise the view id saved in onViewClick goes
     * through doClick. The "house_prepare" type has no effect here.
     */
    @Override
    public void checkPermisionSuccess(String operationType) {
        if ("chat".equals(operationType)) {
            //从ChatActivity跳入,回退到ChatActivity
            if ("ChatActivity".equals(intentFrom)) {
                getActivity().finish();
            } else {
                // Resets pref_key_chat_who_active to 0 before opening the chat with this member.
                PrefsUtil.setInt(getContext(), "config", "pref_key_chat_who_active", 0);
                Navigetor.navigateToChat(getActivity(), mTa, comeFromMatch);
            }
        } else if ("image_video".equals(operationType)) {
            // Plays the URL of the member's video cover image. The request starts from the play
            // icon, which loadProfileSuccess shows only when the video auth status is 1.
            playVideo(mTa.getBaseUserInfo().getVideoInfo().getVideoCover().getImg().getUrl());
        } else if ("like".equals(operationType)) {
            likeUnlike();
        } else if ("house_prepare".equals(operationType)) {

        } else if ("general".equals(operationType)) {
            if (mItemClickPosition >= 0) {
                preview();
            } else {
                doClick(mCurClickViewId);
            }
        }
    }

    /**
     * Opens the member's photo wall when the tapped cell is the adapter's last and the member has
     * more than six photos. Any other cell opens the previewer at mItemClickPosition with type 3,
     * the photoList built in loadProfileSuccess and the member object.
     */
    public void preview() {
        if (mItemClickPosition == photosAdapter.getCount() - 1 && photosAdapter.getData().size() > 6) {
            Navigetor.navigateToTaImageWall(getActivity(), mTa);

        } else {
            Bundle bundle = new Bundle();
            bundle.putSerializable("photos", photoList);
            bundle.putSerializable("position", mItemClickPosition);
            bundle.putInt("type", 3);
            bundle.putSerializable("user_info", mTa);
            CommonUtils.launchActivity(getActivity(),
                    MYPhotoPreviewActivity.class, bundle);
        }
    }

    /**
     * Runs the base handling, then plays the member's video using the same URL chain as
     * checkPermisionSuccess.
     */
    @Override
    public void guideToUploadVideo() {
        super.guideToUploadVideo();
        String mVideoUrl = mTa.getBaseUserInfo().getVideoInfo().getVideoCover().getImg().getUrl();
        playVideo(mVideoUrl);
    }

    /**
     * Builds the upload-video tip. The left button plays the member's video and the right button
     * opens the video maker. The dialog params are attached after show() is called, and the
     * ta_upload_video_tip preference is written on every call.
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
                    String mVideoUrl = mTa.getBaseUserInfo().getVideoInfo().getVideoCover().getImg().getUrl();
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
        writePreference("ta_upload_video_tip", "ta_upload_video_tip");
    }


    /**
     * Shows the appointment confirmation with the title from the server's tip, and records
     * pref_key_video_appointment_shown as "shown".
     */
    @Override
    public void getAppointmentTipMsgSuccess(MsgResponse response) {
        showConfirmDialog(response.getTipMsg().getTitle());
        writePreference("pref_key_video_appointment_shown", "shown");
    }

    /**
     * The right button sends the appointment through videoAppointment before closing; the left
     * button only closes. Each call creates a new dialog in confirmDialog.
     */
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

    /**
     * Builds the invite from the member's house id and uid. The presenter's result arrives in
     * onAppointmentSuccess, which only closes the wait dialog.
     */
    public void videoAppointment() {
        InviteBoxBean bean = new InviteBoxBean();
        bean.setHouseId(mTa.getHouseInfo().getHouseId());
        bean.setSendUid(mTa.getBaseUserInfo().getUid());
        presenter.appointment(bean);
    }

    @Override
    public void noticeUcoinNotEnough(String msg) {
        super.noticeUcoinNotEnough(msg);
        showDialog(msg);
    }

    /**
     * Offers a recharge: the right button opens the buy screen and closes the dialog. Each call
     * puts a new dialog in uTipDialog, which onDestroy dismisses.
     */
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

    /**
     * Always reports an empty vip code to the base class.
     */
    @Override
    public String getVipCode() {
        return "";
    }

    /**
     * Shows a toast only for a non-empty message, then closes the wait dialog and, if one was
     * built, the more-info window.
     */
    @Override
    public void showError(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(getActivity(), msg);
        }
        dismissWaitingDialog();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * A failed profile load ends this page. The message is kept in loadProfileErrorMsg, shown as a
     * toast, and the activity is closed.
     */
    @Override
    public void showProfileError(String msg) {
        loadProfileErrorMsg = msg;
        ToastUtil.showToast(getActivity(), msg);
        dismissWaitingDialog();
        ActivityUtil.finish(getActivity());
    }

    /**
     * Builds the permission request for operationType against this member's uid, using the visitor
     * token when nobody is logged in. mTa must be non-null.
     */
    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        final PermissionRequest request = new PermissionRequest();
        request.setPowerType(operationType);
        String token = "i-am-visitor";
        if (MYApplication.getInstance().getLoginUser() != null) {
            token = MYApplication.getInstance().getLoginUser().getToken();
        }

        request.setToken(token);

        request.setToUid(mTa.getBaseUserInfo().getUid());
        return request;
    }

    /**
     * Fills the whole page from the loaded member. If ta is null, nothing is bound and the layout
     * is not switched to content, but the wait dialog still closes and a loadFrom of 0 still
     * triggers the follow-up load. A closed profile ends early and finishes the activity before
     * most views are bound.
     */
    @Override
    public void loadProfileSuccess(int loadFrom, UserInfo ta) {
        if (ta != null) {
            view_level.setLevel(ta.getStatus().getIntegral_grade());
            // Shows the traceless section when the viewer's member grade in this response is 1 or
            // lower, and hides it otherwise.
            if (ta.getStatus().getMe_member_grade() <= 1) {
                ll_traceless.setVisibility(View.VISIBLE);
            } else {
                ll_traceless.setVisibility(View.GONE);
            }
            //身份认证未通过时,首次提示
            int idStatus = 0;
            // The identity status stays 0 when the identity has no auth object. That counts as
            // unverified both for the warning and when the check lists are built.
            if (ta.getBaseUserInfo().getIdentityInfo().getAuth() != null) {
                idStatus = ta.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus();
            }
            if (idStatus != 1) {
                if (isFirst) {
                    isFirst = false;
                    String msg = "对方身份认证尚未通过审核，请谨慎交往，若在沟通中有任何涉及转账、投资、购买彩票等行为请及时举报并拉黑。";
                    AppDialogHelper.showCountdownDialog(getActivity(), msg);
                }
            }
            // Order matters here: mTa is replaced at this point, and the helpers called below,
            // such as setUsername, setLikeUnlikeIcon, buildProfileTags and
            // buildSpouseCriteriaTags, read mTa rather than ta.
            view_exchange.setToUser(ta);
            layout_auth.setUserInfo(ta);
            mTa = ta;
            layout_login_push.setUid(mTa.getBaseUserInfo().getUid(), mTa.getStatus().getIs_line_login() == 1);
            // closeCode must parse as an integer, or NumberFormatException is thrown. Any non-zero
            // code hides the page, shows a toast and finishes the activity.
            if (Integer.parseInt(mTa.getBaseUserInfo().getCloseCode()) != 0) {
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
            // Highlights the leading count in gold at 1.5 times the size, with the span length
            // matching the digits shown. A count of 5 gives "5条动态" with characters 0 to 1 styled,
            // 42 styles 0 to 2, and any count above 99 becomes "99+条动态" with 0 to 3 styled.
            if (ta.getStatus().getDynamicCount() > 0) {
                fl_dynamic.setVisibility(View.VISIBLE);
                tv_dynamic_count.setVisibility(View.VISIBLE);
                tv_look_dynamic.setVisibility(View.VISIBLE);
                SpannableString ss;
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

                    } else {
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
            // Loads the cover with a placeholder chosen by gender 0 versus any other value. This
            // overrides the placeholder set in init.
            String coverUrl = ta.getBaseUserInfo().getCover().getImg().getUrl();
            if (ta.getBaseUserInfo().getGender() == 0) {
                Glide.with(getActivity()).load(coverUrl)
                        .placeholder(R.drawable.my_default_750_cover_man)
                        .into(iv_cover);
            } else {
                Glide.with(getActivity()).load(coverUrl)
                        .placeholder(R.drawable.my_default_covr_750_cover_woman)
                        .into(iv_cover);
            }
            setupLikeCount(ta);

            if (TextUtils.isEmpty(ta.getBaseUserInfo().getAboutMe())) {
                tv_about_me.setText("TA什么也没留下哦");
            } else {
                tv_about_me.setText(ta.getBaseUserInfo().getAboutMe());
            }

            // The line count is known only after layout, so the check runs 300 ms later. It
            // returns early if the activity is gone or finishing. The expand button appears only
            // when the text runs past three lines.
            tv_about_me.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() == null || getActivity().isFinishing() || tv_about_me == null) {
                        return;
                    }
                    int lineCount = tv_about_me.getLineCount();
                    tv_expand_or_fold.setVisibility(lineCount > 3 ? View.VISIBLE : View.GONE);
                }
            }, 300L);

            setLikeUnlikeIcon();

            String gender;
            if (ta.getBaseUserInfo().getGender() == 0) {
                gender = "他";
            } else {
                gender = "她";
            }
            // Tags fill the grid when present. Otherwise the header names the member with 他 for
            // gender 0 or 她 for any other gender, and the grid keeps its current visibility.
            List<String> tags = ta.getBaseUserInfo().getTags();
            if (tags != null && tags.size() > 0) {
                tv_tag.setText("个人标签");
                tagAdapter.replaceAll(tags);
                gv_tag.setVisibility(View.VISIBLE);
            } else {
                tv_tag.setText(gender + "还没有添加标签");
            }
            String count = ta.getBaseUserInfo().getPhotoCount() + "";
            // Colors the count #cc9c31 from character 3 onward; flag 33 is
            // SPAN_EXCLUSIVE_EXCLUSIVE. The highlight covers the count only if the formatted
            // R.string.personal_photos places it at index 3. For example, a count of 12 styles
            // characters 3 to 5.
            SpannableString ss = new SpannableString(getString(R.string.personal_photos, count));
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#cc9c31")), 3, 3 + count.length(), 33);
            tv_photos.setText(ss);
            // Builds one preview model per photo up to getPhotoCount(), so the photo list must
            // hold at least that many entries. A count of 0 leaves both the adapter and photoList
            // as they were.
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
            // Visitors see neither the online badge nor the tip. Logged-in viewers with
            // view_online_status set to "1" see the badge only when online is non-zero. Other
            // logged-in viewers get the tip, whose click opens the VIP package screen.
            if (MYApplication.getInstance().getLoginUser() == null) {

                ll_see_online_tip.setVisibility(View.GONE);
                iv_online.setVisibility(View.GONE);
            } else {
                String canViewOnLine = readPreference("view_online_status");
                if ("1".equals(canViewOnLine)) {
                    int i = ta.getStatus().getOnline() == 0 ? View.GONE : View.VISIBLE;
                    iv_online.setVisibility(i);
                    ll_see_online_tip.setVisibility(View.GONE);
                } else {

                    iv_online.setVisibility(View.GONE);
                    ll_see_online_tip.setVisibility(View.VISIBLE);

                }
            }
            // Names longer than 12 characters are cut to 12, with no ellipsis, before the age and
            // 岁 are appended.
            String nameP = ta.getBaseUserInfo().getName();
            if (ta.getBaseUserInfo().getName().length() > 12) {
                nameP = ta.getBaseUserInfo().getName().substring(0, 12);
            }

            tv_name_age.setText(nameP + " " + ta.getBaseUserInfo().getAge() + "岁");
            String abodeFull = ta.getBaseUserInfo().getAbode();
            String abode;
            //直辖市取第一段,其余取第二段
            if (abodeFull.contains("-")) {
                // Examples: "广东-深圳" shows "深圳" and "上海-浦东" shows "上海". A value without "-" is
                // shown whole. "广东-" splits into one element and shows "广东", and "-" alone splits
                // into nothing and shows an empty string.
                String[] abodeArr = abodeFull.split("-");
                if (abodeArr.length > 1) {
                    if (abodeArr[0].equals("北京") || abodeArr[0].equals("重庆") ||
                            abodeArr[0].equals("天津") || abodeArr[0].equals("上海")) {
                        abode = abodeArr[0];
                    } else {
                        abode = abodeArr[1];
                    }
                } else {
                    abode = abodeArr.length > 0 ? abodeArr[0] : "";
                }
            } else {
                abode = abodeFull;
            }
            tv_abode.setText(abode);
            // The value 随缘 is shown as it is; any other value is wrapped in
            // R.string.plan_marry_time.
            if ("随缘".equals(ta.getBaseUserInfo().getPlanMarryTime())) {
                tv_plan_marry_time.setText(ta.getBaseUserInfo().getPlanMarryTime());
            } else {
                tv_plan_marry_time.setText(getString(R.string.plan_marry_time,
                        ta.getBaseUserInfo().getPlanMarryTime()));
            }

            // Sorts identity, education, house and car into the verified or unverified list by
            // auth status 1. The education, house and car auth objects are read without null
            // checks.
            checkList = new ArrayList<>();
            unCheckList = new ArrayList<>();
            CheckInfo idenCheckInfo = new CheckInfo(getString(R.string.id_info));
            idenCheckInfo.setT(ta.getBaseUserInfo().getIdentityInfo());
            if (idStatus == 1) {
                checkList.add(idenCheckInfo);
            } else {
                unCheckList.add(idenCheckInfo);
            }

            CheckInfo eduCheckInfo = new CheckInfo(getString(R.string.edu_info));
            eduCheckInfo.setT(ta.getBaseUserInfo().getEducationInfo());
            if (ta.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 1) {
                checkList.add(eduCheckInfo);
            } else {
                unCheckList.add(eduCheckInfo);
            }

            CheckInfo houseCheckInfo = new CheckInfo(getString(R.string.asset_house_info));
            houseCheckInfo.setT(ta.getBaseUserInfo().getHouseInfo());
            if (ta.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 1) {
                checkList.add(houseCheckInfo);
            } else {
                unCheckList.add(houseCheckInfo);
            }

            CheckInfo carCheckInfo = new CheckInfo(getString(R.string.asset_car_info));
            carCheckInfo.setT(ta.getBaseUserInfo().getCarInfo());
            if (ta.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 1) {
                checkList.add(carCheckInfo);
            } else {
                unCheckList.add(carCheckInfo);
            }

            // The play icon depends only on the video auth status being 1.
            if (ta.getBaseUserInfo().getVideoInfo().getAuth().getAuthStatus() == 1) {
                iv_video_play_icon.setVisibility(View.VISIBLE);
            } else {
                iv_video_play_icon.setVisibility(View.GONE);
            }
            List<String> profileTags = buildProfileTags();
            // The flow row is cleared before tags are added, so a reload does not duplicate them.
            flow_profile.removeAllViews();
            if (!profileTags.isEmpty()) {
                for (int i = 0; i < profileTags.size(); i++) {
                    addTagItem(profileTags.get(i), flow_profile);
                }
            }

            List<String> criteriaTags = buildSpouseCriteriaTags();
            flow_spouse_criteria.removeAllViews();
            if (!criteriaTags.isEmpty()) {
                for (int i = 0; i < criteriaTags.size(); i++) {
                    addTagItem(criteriaTags.get(i), flow_spouse_criteria);
                }
            } else {
                // With no usable criteria, a default sentence is shown instead. For gender 0 the
                // age range runs from 18 to the member's own age. For any other gender it is the
                // age minus 3 to the age plus 3, so a 28-year-old gives 25 to 31. The age must
                // parse as an integer.
                flow_spouse_criteria.removeAllViews();
                String defaultText = "你好，希望你在" + mTa.getBaseUserInfo().getAbode() +
                        "%s岁到%s岁之间，但这这并不是硬性要求，人对才重要，快和我联系让我多多的了解你吧。";
                int age = Integer.parseInt(mTa.getBaseUserInfo().getAge());
                if (mTa.getBaseUserInfo().getGender() == 0) {
                    defaultText = String.format(defaultText, 18, age);
                } else {
                    defaultText = String.format(defaultText, (age - 3), (age + 3));
                }
                TextView emptyView = new TextView(getActivity());
                emptyView.setPadding(0, DisplayUtil.dip2px(getActivity(), 10), DisplayUtil.dip2px(getActivity(), 10), 0);
                emptyView.setText(defaultText);
                flow_spouse_criteria.addView(emptyView);
            }

            //更多资料
            if (null != ta.getMoreInfo()) {
                // If the moreInfo object is missing, the section keeps its previous visibility. If
                // all three texts are empty, it is hidden. Otherwise each entry is labelled by
                // setTextStyle.
                if (TextUtils.isEmpty(ta.getMoreInfo().getEmotionDesc())
                        && TextUtils.isEmpty(ta.getMoreInfo().getFamilyDesc())
                        && TextUtils.isEmpty(ta.getMoreInfo().getJobDesc())) {
                    ll_more.setVisibility(View.GONE);
                } else {
                    ll_more.setVisibility(View.VISIBLE);
                    setTextStyle(tv_emotion_look, ta.getMoreInfo().getEmotionDesc());
                    setTextStyle(tv_family_look, ta.getMoreInfo().getFamilyDesc());
                    setTextStyle(tv_job_look, ta.getMoreInfo().getJobDesc());
                }
            }

            // The inline list shows only interests with tag type 0, but the section is visible
            // whenever the member has any interest at all. Its click handler in doClick shows the
            // non-zero types.
            mTaInterestAdapter.clear();
            if (mTa.getInterestList() != null) {
                ArrayList<Interest> jiaoliuInterest = new ArrayList<>();
                List<Interest> interestList = mTa.getInterestList();
                for (Interest interest : interestList) {
                    if (interest.getTagType() == 0) {
                        jiaoliuInterest.add(interest);
                    }
                }
                mTaInterestAdapter.addAll(jiaoliuInterest);
            }
            if (mTa.getInterestList() != null && !mTa.getInterestList().isEmpty()) {
                rl_interest.setVisibility(View.VISIBLE);
            } else {
                rl_interest.setVisibility(View.GONE);
            }
            // Repeats the no-interact hiding done in onViewCreated and zeroes the scroll view's
            // bottom margin again, now that loaded content has been bound.
            if (mNoInteract) {
                ll_bottom_bar.setVisibility(View.GONE);
                if (ll_date_ta != null) {
                    ll_date_ta.setVisibility(View.GONE);
                }
                iv_more.setVisibility(View.GONE);
                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rsv.getLayoutParams();
                lp.bottomMargin = 0;
            }
        }
        dismissWaitingDialog();
        if (ta != null) {
            mLayoutManager.showContent();
            // The same-sex flag is computed only after a non-null load. Visitors and the uid
            // "100000" are treated as not same-sex, so this flag blocks nothing for them.
            int taGender = ta.getBaseUserInfo().getGender();
            LoginUser loginUser = MYApplication.getInstance().getLoginUser();
            if (loginUser != null) {
                if (!loginUser.getUid().equals("100000")) {
                    int myGender = MYApplication.getInstance().getLoginUser().getGender();
                    mSameSex = taGender == myGender;
                } else {
                    mSameSex = false;
                }
            } else {
                mSameSex = false;
            }

            // Lets a postponed enter transition on the activity start once the content is bound.
            ActivityCompat.startPostponedEnterTransition(getActivity());
        }
        // A loadFrom of 0 chains a second load with loadFrom 1 and pullToRefresh true. That second
        // pass shows no wait dialog and does not chain again.
        if (loadFrom == 0) {
            loadProfile(1, true);
        }
    }


    /**
     * An empty description reads 未填写 in grey #808080; a filled one reads 查看 in the color999999
     * resource. The text itself is shown later, through lookMoreInfo.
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
    private void setupLikeCount(UserInfo ta) {
        String gender;
        if (ta.getBaseUserInfo().getGender() == 0) {
            gender = "他";
        } else {
            gender = "她";
        }
        String visitorGender = PrefsUtil.getString(getContext(), "default_preference", "visitor_gender", "0");
        if (visitorGender.equals("0")) {
        }

        int likedCount = ta.getStatus().getLikedCount();
        if (likedCount > 0) {
            tv_like_ta.setText(getString(R.string.like_ta_count,
                    likedCount + "", gender));
            tv_like_count.setText(likedCount + "");
        } else {
            tv_like_count.setText("0");
            tv_like_ta.setText("还没有人对" + gender + "心动");
        }
    }

    /**
     * Keeps the favorite button's label, activated state and icon in step with liked == 1. The 已
     * prefix is added only when absent and removed only when present, by dropping the first
     * character, so repeated calls leave "关注" or "已关注" stable.
     */
    private void setLikeUnlikeIcon() {
        if (mTa.getStatus().getLiked() == 1) {
            ll_favorite.setActivated(true);
            String text = tv_favorite.getText().toString();

            if (!text.contains("已")) {
                tv_favorite.setText("已" + text);
            }
            tv_favorite
                    .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.mu_icon_ta_like_selected, 0, 0, 0);
        } else {
            ll_favorite.setActivated(false);
            String text = tv_favorite.getText().toString();
            if (text.contains("已")) {
                String retText = text.substring(1, text.length());
                tv_favorite.setText(retText);
            }
            tv_favorite
                    .setCompoundDrawablesWithIntrinsicBounds(
                            R.drawable.mu_icon_ta_like, 0, 0, 0);
        }
    }

    /**
     * Inflates one expandable row per verified item in checkList into ll_check, replacing earlier
     * rows. Each row's content depends on the runtime type of the item's payload. A final pass
     * hides every text view left blank.
     */
    private void addCheckItems() {
        ll_check.removeAllViews();
        // The have_house and have_car arrays hold the titles that are shown as a count. A house
        // number of 2 becomes "2套", and a car number of 1 becomes "1辆".
        List<String> have_house_list = Arrays.asList(getResources().getStringArray(R.array.have_house));
        List<String> have_car_list = Arrays.asList(getResources().getStringArray(R.array.have_car));

        for (int i = 0; i < checkList.size(); i++) {
            final CheckInfo checkInfo = checkList.get(i);

            View itemView = mInflater.inflate(R.layout.ta_auth_item, null, false);
            RelativeLayout content = (RelativeLayout) itemView.findViewById(R.id.rl_content);
            final TextView tv_auth_type = (TextView) itemView.findViewById(R.id.tv_auth_type);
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
                    // University names longer than 10 characters become the first 10 plus "...".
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
                // Auth times are Unix seconds, multiplied by 1000 for Date. A pass older than 30
                // days shows a fixed one-month-ago text; otherwise the formatted date is shown.
                // The time string must be numeric, or parseLong throws.
                Date sdate = new Date(Long.parseLong(info.getAuth().getAuthTime()) * 1000);
                int days = SystemUtil.daysBetween(sdate, new Date());
                if (days > 30) {
                    tv_auth_pass_time.setText("认证通过时间:一个月前");
                } else {
                    tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getAuth().getAuthTime()) * 1000));
                }
            }
            // Identity rows put the name in both the title and the content line, and the card
            // value in the extra line.
            if (checkInfo.getT() instanceof IdentityInfo) {
                IdentityInfo info = (IdentityInfo) checkInfo.getT();
                tv_name.setText(info.getName());
                tv_iden_auth_content.setText(info.getName());
                if (!TextUtils.isEmpty(info.getAuth().getAuthDesc())) {
                    tv_auth_method.setText(info.getAuth().getAuthDesc());
                }
                tv_auth_extra_1.setVisibility(View.VISIBLE);
                tv_auth_extra_1.setText(info.getCard());

                Date sdate = new Date(Long.parseLong(info.getAuth().getAuthTime()) * 1000);
                int days = SystemUtil.daysBetween(sdate, new Date());
                if (days > 30) {
                    tv_auth_pass_time.setText("认证通过时间:一个月前");
                } else {
                    tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getAuth().getAuthTime()) * 1000));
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
                Date sdate = new Date(Long.parseLong(info.getHouseAuth().getAuthTime()) * 1000);
                int days = SystemUtil.daysBetween(sdate, new Date());
                if (days > 30) {
                    tv_auth_pass_time.setText("认证通过时间:一个月前");
                } else {
                    tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getHouseAuth().getAuthTime()) * 1000));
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
                // A non-empty brand overwrites the description in tv_name and makes it visible.
                if (!TextUtils.isEmpty(info.getBrand())) {
                    tv_name.setText(info.getBrand());
                    tv_name.setVisibility(View.VISIBLE);
                }
                if (!TextUtils.isEmpty(info.getMark())) {
                    tv_auth_extra_1.setText(info.getMark());
                    tv_auth_extra_1.setVisibility(View.VISIBLE);
                }
                Date sdate = new Date(Long.parseLong(info.getCarAuth().getAuthTime()) * 1000);
                int days = SystemUtil.daysBetween(sdate, new Date());
                if (days > 30) {
                    tv_auth_pass_time.setText("认证通过时间:一个月前");
                } else {
                    tv_auth_pass_time.setText("认证通过时间:" + SystemUtil.convertMilliTimeToDate(Long.parseLong(info.getCarAuth().getAuthTime()) * 1000));
                }
            }

            final LinearLayout expandable = (LinearLayout) itemView.findViewById(R.id.expandable);
            // Tapping a row toggles its detail area and swaps the arrow on the content text: up
            // while expanded, down while collapsed.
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

            View line = itemView.findViewById(R.id.line);
            // The divider is hidden under the last row only.
            if (i == checkList.size() - 1) {
                line.setVisibility(View.GONE);
            } else {
                line.setVisibility(View.VISIBLE);
            }
            // This pass runs after all the type branches, so any view a branch made visible is
            // hidden again if its text is blank.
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
     * Turns the member's mate criteria into tag strings, skipping empty values and the literals 不限
     * and 没有. Age, height, income, abode and native place are checked unconditionally. Every later
     * field is added only while fewer than five tags exist, so the list never exceeds five.
     * Without criteria it returns an empty list.
     */
    private List<String> buildSpouseCriteriaTags() {
        List<String> mVals = new ArrayList<>();
        SpouseCriteria criteria = mTa.getMate();
        if (criteria != null) {
            if (!TextUtils.isEmpty(criteria.getAge()) && !"不限".equals(criteria.getAge())
                    && !"没有".equals(criteria.getAge())) {
                mVals.add(criteria.getAge() + "岁");
            }
            if (!TextUtils.isEmpty(criteria.getHigh()) && !"不限".equals(criteria.getHigh())
                    && !"没有".equals(criteria.getHigh())) {
                mVals.add(criteria.getHigh() + "cm");
            }
            if (!TextUtils.isEmpty(criteria.getAnnualIncome())
                    && !"不限".equals(criteria.getAnnualIncome())
                    && !"没有".equals(criteria.getAnnualIncome())) {
                mVals.add(criteria.getAnnualIncome());
            }
            if (!TextUtils.isEmpty(criteria.getAbode())
                    && !"不限".equals(criteria.getAbode())
                    && !"没有".equals(criteria.getAbode())) {
                String aa = criteria.getAbode();
                // For overseas abodes the dashes are removed, so "海外-美国" becomes "海外美国". Other
                // abodes keep their dashes.
                if (aa.contains("海外")) {
                    aa = aa.replace("-", "");
                }
                mVals.add("工作生活在:" + aa);
            }
            if (!TextUtils.isEmpty(criteria.getNativePlace())
                    && !"不限".equals(criteria.getNativePlace())
                    && !"没有".equals(criteria.getNativePlace())) {
                mVals.add("户籍(老家):" + criteria.getNativePlace());
            }
            if (!TextUtils.isEmpty(criteria.getMaritalStatus()) && mVals.size() < 5
                    && !"不限".equals(criteria.getMaritalStatus())
                    && !"没有".equals(criteria.getMaritalStatus())) {
                mVals.add("婚姻状况:" + criteria.getMaritalStatus());
            }
            if (!TextUtils.isEmpty(criteria.getBelief()) && mVals.size() < 5
                    && !"不限".equals(criteria.getBelief())
                    && !"没有".equals(criteria.getBelief())) {
                mVals.add("信仰:" + criteria.getBelief());
            }
            if (!TextUtils.isEmpty(criteria.getDrink()) && mVals.size() < 5
                    && !"不限".equals(criteria.getDrink())
                    && !"没有".equals(criteria.getDrink())) {
                mVals.add("饮酒:" + criteria.getDrink());
            }
            if (!TextUtils.isEmpty(criteria.getSmoke()) && mVals.size() < 5
                    && !"不限".equals(criteria.getSmoke())
                    && !"没有".equals(criteria.getSmoke())) {
                mVals.add("吸烟:" + criteria.getSmoke());
            }
            if (!TextUtils.isEmpty(criteria.getChildrenStatus()) && mVals.size() < 5
                    && !"不限".equals(criteria.getChildrenStatus())
                    && !"没有".equals(criteria.getChildrenStatus())) {
                mVals.add("有无子女:" + criteria.getChildrenStatus());
            }
            if (!TextUtils.isEmpty(criteria.getWeight()) && mVals.size() < 5
                    && !"不限".equals(criteria.getWeight())
                    && !"没有".equals(criteria.getWeight())) {
                mVals.add("体重:" + criteria.getWeight());
            }
            if (!TextUtils.isEmpty(criteria.getConstellation()) && mVals.size() < 5
                    && !"不限".equals(criteria.getConstellation())
                    && !"没有".equals(criteria.getConstellation())) {
                mVals.add("星座:" + criteria.getConstellation());
            }
            if (!TextUtils.isEmpty(criteria.getFamliyRanking()) && mVals.size() < 5
                    && !"不限".equals(criteria.getFamliyRanking())
                    && !"没有".equals(criteria.getFamliyRanking())) {
                mVals.add("家中排行:" + criteria.getFamliyRanking());
            }
            if (!TextUtils.isEmpty(criteria.getJob()) && mVals.size() < 5
                    && !"不限".equals(criteria.getJob())
                    && !"没有".equals(criteria.getJob())) {
                mVals.add("职业:" + criteria.getJob());
            }
        }

        return mVals;
    }

    /**
     * Adds a tag TextView to the container with 10dp horizontal and 5dp vertical padding, the
     * ta_tag_bg background, and 10dp right and top margins.
     */
    private void addTagItem(String tag, ViewGroup container) {
        TextView tv = new TextView(getActivity());
        tv.setText(tag);

        tv.setPadding(DisplayUtil.dip2px(getActivity(), 10),
                DisplayUtil.dip2px(getActivity(), 5),
                DisplayUtil.dip2px(getActivity(), 10),
                DisplayUtil.dip2px(getActivity(), 5));
        tv.setBackgroundResource(R.drawable.ta_tag_bg);
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.MarginLayoutParams.WRAP_CONTENT,
                ViewGroup.MarginLayoutParams.WRAP_CONTENT);
        lp.rightMargin = DisplayUtil.dip2px(getActivity(), 10);
        lp.topMargin = DisplayUtil.dip2px(getActivity(), 10);
        tv.setLayoutParams(lp);
        container.addView(tv);
    }

    /**
     * Age always comes first. Abode, height, income, planned marriage time, native place and
     * marital status follow, in that order, only when non-empty. For example, age 28 and height
     * 170 with nothing else gives "28岁" and "170cm".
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
            mVals.add(ta.getAnnualIncome());
        }

        if (!TextUtils.isEmpty(ta.getPlanMarryTime())) {
            mVals.add("期望" + ta.getPlanMarryTime() + "结婚");
        }

        if (!TextUtils.isEmpty(ta.getNative_place())) {
            mVals.add("户籍(老家):" + ta.getNative_place());
        }

        if (!TextUtils.isEmpty(ta.getMaritalStatus())) {
            mVals.add(ta.getMaritalStatus());
        }
        return mVals;
    }

    /**
     * Builds a square, center-cropped image whose side is a third of the screen width minus 100px.
     * A 1080px-wide screen gives 326px.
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

    /**
     * errCode is forwarded to VipServiceActivity when the user chooses to upgrade.
     */
    @Override
    public void onVipTooLow(String errMsg, final String errCode) {
        AppDialogHelper.showNormalDialog(getContext(), errMsg, "取消",
                "升级会员", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        VipServiceActivity.start(getActivity(), errCode);
                    }
                });
    }

    /**
     * Unlike the single-argument showError, this always shows the toast, even for an empty
     * message, and does not touch the popup.
     */
    @Override
    public void showError(boolean pullToRefresh, String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * Toggles the like through the presenter; the result comes back in likeUnLikeSuccess.
     */
    @Override
    public void likeUnlike() {
        if (mTa != null) {
            presenter.onLikeUnlike(mTa);
        }
    }

    @Override
    public void likeUnLikeSuccess(UserInfo userInfo, boolean isLike) {
        dismissWaitingDialog();
        setLikeUnlikeIcon();
        if (mTa.getStatus().getLiked() == 1) {
            mTa.getStatus().setLikedCount(mTa.getStatus().getLikedCount() + 1);
        } else {
            if (mTa.getStatus().getLikedCount() > 0) {
                mTa.getStatus().setLikedCount(mTa.getStatus().getLikedCount() - 1);
            }
        }
        setupLikeCount(mTa);
        EventBus.getDefault().post(new LikeUnlikeEvent(mTa.getBaseUserInfo().getUid(), mTa.getStatus().getLiked()));
    }

    @Override
    public void handleLikeUnlikeEvent(LikeUnlikeEvent event) {
        mTa.getStatus().setLiked(event.getIsLike());
        setLikeUnlikeIcon();
    }

    @Override
    public void handleVipPayEvent(VipPayEvent event) {
        if (mTa != null) {
            int i = mTa.getStatus().getOnline() == 0 ? View.GONE : View.VISIBLE;
            iv_online.setVisibility(i);
            ll_see_online_tip.setVisibility(View.GONE);
        }

    }

    /**
     * Replaces any open wheel dialog with a new one configured through its arguments: the field
     * id, group 5, the selected index, the unit and the data list.
     */
    private void showWheelViewDialog(ArrayList<String> wheelViewDatas, int fieldId, String unit, int defaultPosition) {
        if (wheelViewDialog != null) {
            wheelViewDialog.dismiss();
        }
        wheelViewDialog = new WheelViewDialog();
        Bundle bundle = new Bundle();
        bundle.putInt("args_type", fieldId);
        bundle.putInt("args_group", 5);
        bundle.putInt("args_selected_index", defaultPosition);
        bundle.putString("args_unit", unit);
        bundle.putSerializable("args_data1", wheelViewDatas);
        wheelViewDialog.setArguments(bundle);
        wheelViewDialog.show(getChildFragmentManager(), "WheelViewDialog");
    }

    /**
     * Needs a logged-in user, since the token is read without a null check. The more-operations
     * popup reaches this only after doClick has sent visitors to the register dialog.
     */
    private BaseRequest buildDelReasonRequest() {
        BaseRequest request = new BaseRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion("2.3");
        return request;
    }

    /**
     * The lose-interest reasons popup. It is kept so the confirm button and onLoseInterestSuccess
     * can close it.
     */
    private PopupWindow mPopupWindow;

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
     * Shows the reasons as selectable tags, centered over a dimmed window. Confirm requires at
     * least one selected tag, then sends the selected reason ids joined by commas; ids 3 and 7
     * give "3,7". The order follows the iteration of the selected set.
     */
    private void showPopupWindow(List<UserDelReason> data) {
        final LayoutInflater inflater = LayoutInflater.from(getActivity());
        final View contentView = inflater.inflate(
                R.layout.popup_hunt_item_del, null);
        View ll_content = contentView.findViewById(R.id.ll_content);
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.layout_tag_flow);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<Integer> selectedSet = tagFlowLayout.getSelectedList();
                if (selectedSet.isEmpty()) {
                    ToastUtil.showToast(getActivity(), "至少选择一项");
                } else {
                    StringBuilder sb = new StringBuilder();
                    for (Integer integer : selectedSet) {
                        sb.append(data.get(integer).getId() + ",");
                    }
                    // Drops the trailing comma. The emptiness check above guarantees at least one
                    // id was appended.
                    sb.deleteCharAt(sb.length() - 1);
                    if (mPopupWindow != null) {
                        mPopupWindow.dismiss();
                    }
                    showWaitingDialog();
                    presenter.loseInterest(buildLoseInterestParamsMap(sb.toString()));
                }
            }
        });

        TagAdapter<String> adapter = new TagAdapter(data) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = inflater.inflate(R.layout.hunt_del_user_reason_item_bg, null, false);
                TextView tv = (TextView) view.findViewById(R.id.tv_tag);
                tv.setText(data.get(position).getContent());
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        mPopupWindow = new PopupWindow(contentView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);

        // Measures the content with unspecified specs to get its natural height; the value is only
        // logged.
        mPopupWindow.getContentView().measure(0, 0);
        int popupHeight = mPopupWindow.getContentView().getMeasuredHeight();
        Log.e("PopupWindow", "contentView.getMeasuredHeight()" + popupHeight);

        // 设置PopupWindow外部区域是否可触摸
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);

        // Dims the activity window to half opacity while the popup is open. The dismiss listener
        // restores full opacity however the popup closes.
        changeBackground(0.5F);
        mPopupWindow
                .setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        changeBackground(1F);
                    }
                });

        ColorDrawable colorDrawable = new ColorDrawable(0x00000000);

        // A background drawable lets the popup handle outside touches, and the transparent color
        // keeps the content's own look.
        mPopupWindow.setBackgroundDrawable(colorDrawable); //背景设置为透明色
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
     * Sets the alpha of the whole activity window: 0.5 dims it and 1 restores it.
     */
    private void changeBackground(float value) {
        final WindowManager.LayoutParams lp = getActivity()
                .getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }

    /**
     * Sends the logged-in token, version "2.3", the member's uid as to_uid, and the comma-joined
     * reason ids as id.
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
     * Builds the not-interested, blacklist and report popup once, at 100dp by 150dp, and reuses
     * it. It drops below the anchor view each time it is shown.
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
            blackReportDialog = new PopupWindow(typeLayout,
                    DisplayUtil.dip2px(getActivity(), 100),
                    DisplayUtil.dip2px(getActivity(), 150));

            // 设置PopupWindow外部区域是否可触摸
            blackReportDialog.setOutsideTouchable(true);

            ColorDrawable colorDrawable = new ColorDrawable(0x00000000);

            blackReportDialog.setBackgroundDrawable(colorDrawable); //背景设置为透明色

        }
        blackReportDialog.showAsDropDown(v);
    }

    /**
     * The chosen report item comes back through onReportSelected.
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
            comeFromMatch = args.getBoolean("match", false);
        }
        setUsername();
        init();

        mFirst = true;

        // A visitor whose stored view count is exactly 2 gets the register dialog when the page
        // opens.
        if (checkIfNeedShowLoginDialog()) {
            showRegisterDialog();
        }
        if (mNoInteract) {
            ll_bottom_bar.setVisibility(View.GONE);
            if (ll_date_ta != null) {
                ll_date_ta.setVisibility(View.GONE);
            }
            // The margin change is posted, so it runs after the view has been laid out.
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
     * Returns true only for a visitor whose stored view count is exactly 2; counts of 3 or more
     * return false. The stored value must parse as an integer.
     */
    private boolean checkIfNeedShowLoginDialog() {
        boolean flag = false;
        if (MYApplication.getInstance().getLoginUser() == null) {
            String viewUserCountStr = readPreference("pref_key_view_user_count", "0");
            if (Integer.parseInt(viewUserCountStr) == 2) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Binds the name and the cover from whatever mTa holds. Names longer than 12 characters become
     * 12 plus "...". An empty name leaves the previous text. Called once with the arguments' data
     * and again after each load.
     */
    private void setUsername() {
        if (mTa != null && mTa.getBaseUserInfo() != null) {
            String passName = mTa.getBaseUserInfo().getName();
            if (!TextUtils.isEmpty(passName)) {
                if (passName.length() > 12) {
                    passName = passName.substring(0, 12) + "...";
                }
                tv_name.setText(passName);
            }
            if (mTa.getBaseUserInfo().getCover() != null && mTa.getBaseUserInfo().getCover().getImg() != null) {
                if (mTa.getBaseUserInfo().getGender() == 0) {

                    Glide.with(getActivity()).load(mTa.getBaseUserInfo().getCover().getImg().getUrl())
                            .placeholder(R.drawable.my_default_750_cover_man)
                            .into(iv_cover);
                } else {
                    Glide.with(getActivity()).load(mTa.getBaseUserInfo().getCover().getImg().getUrl())
                            .placeholder(R.drawable.my_default_covr_750_cover_woman)
                            .into(iv_cover);
                }

            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @OnClick({R.id.iv_more, R.id.iv_cover, R.id.rl_profile, R.id.rl_spouse_criteria, R.id.ll_chat, R.id.iv_back,
            R.id.ll_see_online_tip, R.id.tv_family_look, R.id.tv_job_look, R.id.tv_emotion_look, R.id.tv_expand_or_fold,
            R.id.ll_date_ta, R.id.iv_video_play_icon, R.id.rl_interest, R.id.fl_dynamic, R.id.ll_favorite,
            R.id.ll_confession, R.id.tv_open_vip})
    public void onViewClick(View v) {
        // Marks the pending action as a view click, so a later general permission answer goes to
        // doClick rather than preview.
        mItemClickPosition = -1;
        if (!NetUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
        } else if (!mNoInteract) {
            mCurClickViewId = v.getId();
            mCurClickView = v;
            LoginUser loginUser = MYApplication.getInstance().getLoginUser();

            List<Integer> noCheckIds = new ArrayList<>();
            noCheckIds.add(R.id.iv_back);
            noCheckIds.add(R.id.rl_interest);
            // When ChannelUtil's channel check returns true, favorite and chat also skip the
            // general check.
            if (ChannelUtil.isOppo()) {
                noCheckIds.add(R.id.ll_favorite);
                noCheckIds.add(R.id.ll_chat);
            }
            boolean contains = noCheckIds.contains(v.getId());
            if (loginUser != null && !contains) {
                checkPermision("general", false);
            } else {
                doClick(v.getId());
            }
        } else {// 不能进行交互
            if (v.getId() == R.id.iv_back) {
                getActivity().finish();
            }

        }
    }

    /**
     * Runs a click after any permission step, through gates in order. Same-sex viewers are stopped
     * for chat, favorite, confession and dating. Visitors get the register dialog, except for
     * back, which closes the page, and interests. A missing or closed profile allows only back and
     * otherwise shows loadProfileErrorMsg. Views that pass the gates are handled by the switch.
     */
    private void doClick(int vid) {
        dismissWaitingDialog();
        if (mSameSex) {
            String msg = "同性之间不能执行此操作";
            if (vid == R.id.ll_chat) {
                ToastUtil.showToast(getContext(), msg);
                return;
            }
            if (vid == R.id.ll_favorite) {
                ToastUtil.showToast(getContext(), msg);
                return;
            }
            if (vid == R.id.ll_confession) {
                ToastUtil.showToast(getContext(), msg);
                return;
            }
            if (vid == R.id.ll_date_ta) {
                ToastUtil.showToast(getContext(), msg);
                return;
            }
        }

        // iv_share bypasses both the visitor gate and the closed-profile gate below.
        if (vid != R.id.iv_share) {
            if (MYApplication.getInstance().getLoginUser() == null && vid != R.id.iv_back && vid != R.id.rl_interest) {
                showRegisterDialog();
                return;
            } else if (MYApplication.getInstance().getLoginUser() == null && vid == R.id.iv_back) {
                getActivity().finish();
                return;
            }
            if (mTa.getBaseUserInfo() == null || Integer.parseInt(mTa.getBaseUserInfo().getCloseCode()) != 0) {
                if (vid == R.id.iv_back) {
                    getActivity().finish();
                    return;
                } else {

                    ToastUtil.showToast(getActivity(), loadProfileErrorMsg);
                    return;
                }
            }

        }


        switch (vid) {
            case R.id.fl_dynamic:
                // Opens the member's dynamics only when the count is positive; otherwise a toast
                // is shown.
                if (mTa.getStatus().getDynamicCount() > 0) {
                    Intent intent = new Intent(getActivity(), OtherDynamicActivity.class);
                    intent.putExtra("uid", mTa.getBaseUserInfo().getUid());
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(getActivity(), "Ta还未发不过恋爱动态");
                }
                break;
            case R.id.iv_cover:
                Navigetor.navigateToCover(getActivity(), mTa);
                break;
            case R.id.iv_more:
                showMoreOperPopup(iv_more);
                break;
            case R.id.iv_video_play_icon:
                // Playback waits for the image_video permission answer in checkPermisionSuccess.
                checkPermision("image_video", false);
                break;
            case R.id.tv_open_vip:
                UmengEvent.TaPage.yin_shen_fang_wen(getContext());
                AppDialogHelper.showNormalDialog(getActivity(),
                        "该功能为黄金及以上会员专享特权，您的会员等级不足，无法开启。", "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogConfirmClick() {
                                Navigetor.navigateToVipService(getActivity());
                            }
                        });
                break;
            case R.id.rl_profile:
                Navigetor.navigateToPersonalBaseInfo(getActivity(), mTa);
                break;
            case R.id.rl_spouse_criteria:
                Navigetor.navigateToSpouseCriteriaInfo(getActivity(), mTa);
                break;
            case R.id.iv_back:
                getActivity().finish();
                break;
            case R.id.ll_chat:
                // Chat goes through a second, chat-specific permission check before navigating.
                checkPermision("chat", false);
                break;
            case R.id.ll_confession:
                // Viewers without the feed auth that hasAuthFeed checks are sent to apply for
                // certification instead.
                if (hasAuthFeed()) {
                    Intent cIntent = new Intent(getActivity(), ConfessionActivity.class);
                    cIntent.putExtra("extra_key_touid", mTa.getBaseUserInfo().getUid());
                    startActivity(cIntent);
                } else {
                    Apply4CertActivity.start(getContext());
                }
                break;
            case R.id.ll_date_ta:
                UmengEvent.TaPage.bang_wo_yue_ta(getContext());
                Navigetor.navigateToPrivateService(getActivity(), MYApplication.getInstance().getLoginUser().getUid(),
                        mTa.getBaseUserInfo().getUid());
                break;
            case R.id.tv_emotion_look:
            case R.id.tv_family_look:
            case R.id.tv_job_look:
                int viewId = vid;
                lookMoreInfo(viewId);
                break;
            case R.id.rl_interest:
                // Opens the interests with non-zero tag types, the ones the inline list leaves
                // out.
                if (mTa != null && mTa.getInterestList() != null) {
                    ArrayList<Interest> result = new ArrayList<>();
                    List<Interest> interestList = mTa.getInterestList();
                    for (Interest interest : interestList) {
                        if (interest.getTagType() != 0) {
                            result.add(interest);
                        }
                    }
                    Navigetor.navigateToTaInterest(getActivity(), result);
                }
                break;
            case R.id.ll_see_online_tip:
                UmengEvent.TaPage.cha_kan_zai_xian(getContext());
                VipPackageActivity.start(getActivity(), "-10020");
                break;
            case R.id.ll_favorite:
                // Liking goes through the like permission check first; unliking an already liked
                // member calls likeUnlike directly.
                if (mTa.getStatus().getLiked() == 0) {
                    checkPermision("like", false);
                } else {
                    likeUnlike();
                }
                break;

            case R.id.tv_expand_or_fold:
                // Toggles the about-me text between three lines and up to 100, switching the
                // button text between 全文 and 收起. The button text is the only state kept.
                String expand = tv_expand_or_fold.getText().toString();
                if ("收起".equals(expand)) {
                    tv_about_me.setMaxLines(3);
                    tv_expand_or_fold.setText("全文");
                } else {
                    tv_about_me.setMaxLines(100);
                    tv_expand_or_fold.setText("收起");
                }

                break;

        }
    }

    /**
     * Built once and reused. The four options are share, not interested (which loads the reasons),
     * blacklist and report; the last three refuse same-sex viewers. It is shown below the anchor,
     * shifted -37dp horizontally and 7dp down.
     */
    private void showMoreOperPopup(View v) {
        if (mMoreOperPopup == null) {
            View typeLayout = LayoutInflater.from(getActivity()).inflate(
                    R.layout.dinner_popup_taprofile_moreoper, null);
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

            mMoreOperPopup = new PopupWindow(typeLayout, ViewGroup.LayoutParams.WRAP_CONTENT,
                    DisplayUtil.dip2px(getActivity(), 200));
            // 设置PopupWindow外部区域是否可触摸
            mMoreOperPopup.setOutsideTouchable(true);
            mMoreOperPopup
                    .setBackgroundDrawable(getResources().getDrawable(R.drawable.dinner_taprofile_moreoper_bg));
        }
        mMoreOperPopup.showAsDropDown(v, DisplayUtil.dip2px(getActivity(), -37), DisplayUtil.dip2px(getActivity(), 7));
    }

    @Override
    public void deleteAppointmentSuccess() {
        dismissWaitingDialog();
    }

    @Override
    public void onAppointmentSuccess() {
        dismissWaitingDialog();
    }

    private void showShare() {
        String title = mTa.getBaseUserInfo().getName() + "的" + appName + "主页";

        String targetUrl = "http://m.share.example/App/share_other?uid="
                + mTa.getBaseUserInfo().getUid();
        String wxqqcontent = mTa.getBaseUserInfo().getName() + "也单身，认识一下？（TA想谈个恋爱，你看看，是不是你喜欢的？）";
        String wxcircleqzonesinacontent = "来自" + appName + "的"
                + mTa.getBaseUserInfo().getName() + "也单身，认识一下？";
        String coverUrl;
        if (mTa.getBaseUserInfo().getCover() == null) {
            coverUrl = mTa.getBaseUserInfo().getAvatar().getImg().getUrl();
        } else {
            coverUrl = mTa.getBaseUserInfo().getCover().getImg().getUrl();

        }
        if (coverUrl.startsWith("https://")) {
            coverUrl = "http://" + coverUrl.substring(8);
        }

        UMImage urlImage = new UMImage(getActivity(), coverUrl);
        String shareType = "user";
        String sourceId = mTa.getBaseUserInfo().getUid();
        if (targetUrl.startsWith("https://")) {
            targetUrl = "http://" + targetUrl.substring(8);
        }
        share_layout.setWxMiniApp(true);
        share_layout.setContent(urlImage, title, targetUrl, wxqqcontent, wxcircleqzonesinacontent, shareType, sourceId);
        share_layout.setVisibility(View.VISIBLE);
    }

    private void lookMoreInfo(int viewId) {
        // Handles the emotion, family and job sections the same way. If the viewer's own entry in
        // preferences is still MORE_INFO_NONE, they are asked to fill theirs in first, or told the
        // member has none. Once the viewer has filled theirs, the member's text opens in the
        // full-screen window, or a toast says it is missing.
        switch (viewId) {
            case R.id.tv_emotion_look:
                String myEmotionDesc = readPreference("PROP_KEY_USER_MOREINFO_EMOTION", "MORE_INFO_NONE");
                if ("MORE_INFO_NONE".equals(myEmotionDesc)) {
                    if (mTa.getMoreInfo() != null && !TextUtils.isEmpty(mTa.getMoreInfo().getEmotionDesc())) {
                        showLookMoreTipDialog("type_emotion", "基于公平原则,查看他人情感经历,您需要先完善您的情感经历");
                    } else {

                        showTipDialog(viewId);
                    }
                } else {

                    if (mTa.getMoreInfo() != null && !TextUtils.isEmpty(mTa.getMoreInfo().getEmotionDesc())) {
                        showMoreInfoWindow(mTa.getMoreInfo().getEmotionDesc());
                    } else {
                        ToastUtil.showToast(getActivity(), "TA还没有填写情感经历");
                    }
                }

                break;
            case R.id.tv_family_look:
                String myFamilyDesc = readPreference("PROP_KEY_USER_MOREINFO_FAMILY", "MORE_INFO_NONE");
                if ("MORE_INFO_NONE".equals(myFamilyDesc)) {
                    if (mTa.getMoreInfo() != null && !TextUtils.isEmpty(mTa.getMoreInfo().getFamilyDesc())) {
                        showLookMoreTipDialog("type_family", "基于公平原则,查看他人家庭情况,您需要先完善您的家庭情况");
                    } else {

                        showTipDialog(viewId);
                    }

                } else {
                    if (mTa.getMoreInfo() != null && !TextUtils.isEmpty(mTa.getMoreInfo().getFamilyDesc())) {
                        showMoreInfoWindow(mTa.getMoreInfo().getFamilyDesc());
                    } else {
                        ToastUtil.showToast(getActivity(), "TA还没有填写家庭情况");
                    }
                }
                break;
            case R.id.tv_job_look:
                String myJobDesc = readPreference("PROP_KEY_USER_MOREINFO_JOB", "MORE_INFO_NONE");
                if ("MORE_INFO_NONE".equals(myJobDesc)) {
                    if (mTa.getMoreInfo() != null && !TextUtils.isEmpty(mTa.getMoreInfo().getJobDesc())) {
                        showLookMoreTipDialog("type_job", "基于公平原则,查看他人职业规划,您需要先完善您的职业规划");
                    } else {

                        showTipDialog(viewId);
                    }

                } else {
                    if (mTa.getMoreInfo() != null && !TextUtils.isEmpty(mTa.getMoreInfo().getJobDesc())) {
                        showMoreInfoWindow(mTa.getMoreInfo().getJobDesc());
                    } else {
                        ToastUtil.showToast(getActivity(), "TA还没有填写职业规划");
                    }
                }
                break;
        }
    }

    /**
     * Replaces any open tip with a new one. The right button opens the viewer's own editor for the
     * section given by viewId, with empty initial text.
     */
    private void showTipDialog(final int viewId) {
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
                switch (viewId) {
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

    /**
     * The right button opens the viewer's editor for editMoreInfoType. As in the other tip
     * builders, the params are set after show() is called.
     */
    private void showLookMoreTipDialog(final String editMoreInfoType, String msg) {
        lookMoreTipDialog = new MyTipDialog();
        lookMoreTipDialog.show(getActivity().getSupportFragmentManager(),
                "MyTipDialog");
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

    /**
     * Shows the text in a full-screen white popup that outside touches do not close; only the
     * close icon does. It is stored in popupWindow, the same field that showError, isPopupShowing
     * and dissmissPopup use.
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
        // 设置PopupWindow外部区域是否可触摸
        popupWindow.setOutsideTouchable(false);
        ColorDrawable dw = new ColorDrawable(0xFFFFFFFF);
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.showAtLocation(getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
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
    public void onGetChargeSelectSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeSelectError(String msg) {

    }

    /**
     * Login is on the left and register on the right. Both record key_recommend_or_main as
     * "TaProfileActivity" and pass that same tag to the screen they open.
     */
    private void showLoginDialog() {
        myTipDialog = new MyTipDialog();
        myTipDialog.show(getActivity().getSupportFragmentManager(),
                "MyTipDialog");
        DialogParams dialogParams = new DialogParams();
        dialogParams.setMsg("您需要登录才能操作");
        dialogParams.setLeftBtnName("登录");
        dialogParams.setLeftBtnListener(new View.OnClickListener() {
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
        dialogParams.setRightBtnListener(new View.OnClickListener() {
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
        } else if (!mSameSex && !mNoInteract) {
            mItemClickPosition = position;
            if (MYApplication.getInstance().getLoginUser() == null) {
                preview();
            } else {
                checkPermision("general", false);
            }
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
        // The 取消 entry is the dismiss choice and sends no report.
        if (!"取消".equals(item)) {
            presenter.report(mTa.getBaseUserInfo().getUid(), item);
        }
    }

    /**
     * Reports only on the more-info window, not on the other popups.
     */
    public boolean isPopupShowing() {
        return popupWindow != null ? popupWindow.isShowing() : false;
    }

    public void dissmissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    @Override
    public void onRegisterSuccess(RegisterResponse registerResponse) {
        super.onRegisterSuccess(registerResponse);
        EventBus.getDefault().post(new FinishActivityEvent());
    }

    /**
     * The value passed as hasInteract is stored under ARGS_NO_INTERACT and read back as
     * mNoInteract, so true hides the interaction controls. comeFromMatch is unboxed by putBoolean
     * and must not be null.
     */
    public static TaProfileFragmentOld getInstance(UserInfo mTa, String intentFrom, boolean hasInteract, Boolean comeFromMatch) {
        TaProfileFragmentOld fragment = new TaProfileFragmentOld();
        Bundle args = new Bundle();
        args.putSerializable(ARGS_TA, mTa);
        args.putString(ARGS_INTENT_FROM, intentFrom);
        args.putBoolean(ARGS_NO_INTERACT, hasInteract);
        args.putBoolean("match", comeFromMatch);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (rsv != null) {
            rsv = null;
        }

        if (uTipDialog != null) {
            uTipDialog.dismissAllowingStateLoss();
        }
        if (tipDialog != null) {
            tipDialog.dismissAllowingStateLoss();
        }
    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }

    /**
     * Shows a MessageDialog whose only argument is the message text.
     */
    private void showSuccessDialog(String msg) {
        MessageDialog successDialog = new MessageDialog();
        Bundle args = new Bundle();
        args.putString("msg", msg);
        successDialog.setArguments(args);
        successDialog.show(getActivity().getSupportFragmentManager(), "MessageDialog");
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
