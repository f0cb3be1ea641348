/*
 * Shows the signed-in user's own profile screen and keeps it in step with the server and with app
 * events. The presenter loads a UserInfo and hands it to loadPersonalInfoSuccess, which caches it
 * in mine and fills every section: cover, photo pager, membership badges, verification shortcuts,
 * tags and a completeness percentage. It also forwards the same object to a child
 * PersonalInfoFragment. The first load (loadFrom 0) chains one refresh (loadFrom 1), and
 * pull-to-refresh and most event handlers repeat that refresh. Scrolling fades the settings bar
 * and switches the avatar and verification tip bars. Avatar replacement runs picker or camera,
 * then crop, colour extraction, upload, binding the URL, and a local update.
 */
package com.mt.marryyou.module.main.view.impl;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.peltaza.R;
import com.melnykov.fab.FloatingActionButton;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.dialog.PaymentDialog;
import com.mt.marryyou.common.dialog.PricePaymentDialog;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.module.MainActivity;
import com.mt.marryyou.module.auth.RealAuthActivity;
import com.mt.marryyou.module.club.UsersInClubActivity;
import com.mt.marryyou.module.gift.activity.MyGiftListActivity;
import com.mt.marryyou.module.gift.activity.UCoinPkgActivity;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.EditTagEvent;
import com.mt.marryyou.module.main.prsenter.MinePresenter;
import com.mt.marryyou.module.main.view.MineView;
import com.mt.marryyou.module.mine.MYPhotoPreviewActivity;
import com.mt.marryyou.module.mine.PersonalInfoFragment;
import com.mt.marryyou.module.mine.UserExpCenterActivity;
import com.mt.marryyou.module.mine.adapter.MyTagAdapter;
import com.mt.marryyou.module.mine.bean.MYPhotoModel;
import com.mt.marryyou.module.mine.dialog.CommentDialog;
import com.mt.marryyou.module.mine.event.AuthPassEvent;
import com.mt.marryyou.module.mine.event.CoverChangeEvent;
import com.mt.marryyou.module.mine.event.ExchangeMemberEvent;
import com.mt.marryyou.module.mine.event.VideoChangeEvent;
import com.mt.marryyou.module.mine.view.TagDiaogFragment;
import com.mt.marryyou.module.mine.view.impl.AssetAuthActivity;
import com.mt.marryyou.module.mine.view.impl.AssetCarAuthActivity;
import com.mt.marryyou.module.msg.activity.HeartBeatActivity;
import com.mt.marryyou.module.register.bean.Img;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.utils.AlbumUtil;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.CommonUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.mt.marryyou.utils.ImageUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.PaletteUtil;
import com.mt.marryyou.utils.PrefsUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.TwoObjHolder;
import com.mt.marryyou.utils.UmengEvent;
import com.mt.marryyou.utils.VipIconSetter;
import com.mt.marryyou.widget.ExpLevelView;
import com.mt.marryyou.widget.FlexiableScrollView;
import com.mt.marryyou.widget.MineVideoTipLayout;
import com.mt.marryyou.widget.PhotoViewPagerLayout;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.photoselector.util.CommonUtils;
import com.selmetix.baselib.utils.NetUtil;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 我的
 */
public class LoginMineFragment extends BasePermissionFragment<MineView, MinePresenter> implements MineView,
        PricePaymentDialog.OnGetChargeListener {
    public static final String INTENT_FROM = "MainMineFragment";

    private static final String TAG = "MainMineFragment";

    @Override
    public MinePresenter createPresenter() {
        return new MinePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_mine;
    }

    /**
     * Cover options for gender 0: the default cover drawable is shown for an empty URI, while
     * loading and on failure, and images are cached in memory and on disk at EXACTLY scale with
     * EXIF rotation applied. The field is static, so every instance shares one options object.
     */
    public static DisplayImageOptions manimageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(
            R.drawable.my_default_750_cover_man).showImageOnLoading(
            R.drawable.my_default_750_cover_man).showImageOnFail(R.drawable.my_default_750_cover_man).bitmapConfig(
            Bitmap.Config.ARGB_8888).cacheInMemory(true).considerExifParams(true).cacheOnDisk(
            true).imageScaleType(ImageScaleType.EXACTLY).build();
    /**
     * Same settings as manimageOptions but with the other default cover drawable;
     * loadPersonalInfoSuccess and the initial placeholder pick this one for any gender other than
     * 0.
     */
    public static DisplayImageOptions womenimageOptions = new DisplayImageOptions.Builder().showImageForEmptyUri(
            R.drawable.my_default_covr_750_cover_woman).showImageOnLoading(
            R.drawable.my_default_covr_750_cover_woman).showImageOnFail(
            R.drawable.my_default_covr_750_cover_woman).bitmapConfig(Bitmap.Config.ARGB_8888).considerExifParams(
            true).cacheInMemory(true).cacheOnDisk(true).imageScaleType(ImageScaleType.EXACTLY).build();
    @BindView(R.id.pb_refresh)
    View pb_refresh;
    @BindView(R.id.loading_view_container)
    View loading_view_container;
    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    /**
     * Pull-to-refresh scroll view; its vertical offset drives the settings bar fade and the tip
     * bars in the scroll listener.
     */
    @BindView(R.id.rsv)
    FlexiableScrollView rsv;
    /**
     * Pager fed with the cover followed by the user's photos, so pager index 0 is always the
     * cover.
     */
    @BindView(R.id.layout_photo_viewpager)
    PhotoViewPagerLayout photo_view_pager;
    @BindView(R.id.iv_vip)
    ImageView iv_vip;
    @BindView(R.id.tv_add_tag)
    TextView tv_add_tag;
    @BindView(R.id.gv_tag)
    GridView gv_tag;
    @BindView(R.id.tv_name)
    TextView tv_name;
    /**
     * Receives the video verification status on each successful load.
     */
    @BindView(R.id.layout_video_tip)
    MineVideoTipLayout layout_video_tip;
    @BindView(R.id.rl_setting)
    RelativeLayout rl_setting;

    @BindView(R.id.tv_abode_plan_marry_time)
    TextView tv_abode_plan_marry_time;
    @BindView(R.id.tv_uid)
    TextView tv_uid;
    @BindView(R.id.tv_like_count)
    TextView tv_like_count;
    @BindView(R.id.tv_like_me)
    TextView tv_like_me;
    /**
     * Recreated on every showTagDialog call; the chosen tags come back through updateTag.
     */
    private TagDiaogFragment tagDiaogFragment;
    /**
     * Replaced wholesale on each load that has tags and on every EditTagEvent.
     */
    MyTagAdapter tagAdapter;

    /**
     * One-time panel listing the outstanding verification shortcuts; while it is visible the host
     * activity's bottom tabs are hidden.
     */
    @BindView(R.id.auth_layout)
    View auth_layout;
    /**
     * Set only by updateAuthTip: true when identity status is non-zero, the house, car, education
     * and real statuses are also non-zero, and none of the five equals 2. When true,
     * loadPersonalInfoSuccess clears the tip text and keeps ll_auth_tip hidden.
     */
    private boolean allHasCheck;

    /**
     * Last comment dialog shown; it is dismissed before a new one replaces it and when the view is
     * destroyed, so a repeated load never stacks two dialogs.
     */
    private CommentDialog mCommentDialog;
    @BindView(R.id.ll_tag_container)
    LinearLayout ll_tag_container;

    /**
     * Child fragment added once by initFragmennt; loadPersonalInfoSuccess and
     * handleVideoChangeEvent push the current UserInfo into it through refreshUI, so it must exist
     * before the first load returns.
     */
    private PersonalInfoFragment personalInfoFragment;

    /**
     * Infinite spin for the pull indicator while a refresh runs; loadPersonalInfoSuccess clears it
     * and resets the rotation.
     */
    RotateAnimation rotateAnimation;
    /**
     * True from onViewCreated so the first successful load scrolls to the top; every later load
     * restores mScrollY instead.
     */
    private boolean needScrollToTop;

    /**
     * Crop output target created by startPhotoZoom; a crop result that carries its own Uri
     * overwrites it.
     */
    private Uri imageUri;
    /**
     * File the crop writes into; imageUri points to this file.
     */
    private File mCropSavedFile;
    /**
     * Capture target from the camera launch; it is saved in onSaveInstanceState and restored in
     * onViewCreated so the crop step still finds it if the fragment is recreated while the camera
     * is open.
     */
    private Uri cameraImageUri;
    /**
     * Created anew by each showSelectPicWindow call; every button dismisses it before acting.
     */
    PopupWindow avatarPopupWindow;
    @BindView(R.id.ll_avatar_and_auth)
    LinearLayout ll_avatar_and_auth;
    @BindView(R.id.tv_avatar_tip)
    TextView tv_avatar_tip;

    int screenWidth;
    /**
     * Added to both scroll thresholds, shifting the fade band down by this many pixels.
     */
    int statusBarHeight;
    @BindView(R.id.info_complete_percent)
    TextView info_complete_percent;

    /**
     * Latest profile from the presenter; it is null until the first success, so onViewClick
     * refuses all actions until then, while the event handlers dereference it directly.
     */
    private UserInfo mine;

    /**
     * Cover URL last passed to the image loader. Null until a cover has been displayed.
     */
    private String mCoverUrl;

    @BindView(R.id.ll_auth_tip)
    LinearLayout ll_auth_tip;
    @BindView(R.id.tv_auth_tip)
    TextView tv_auth_tip;
    @BindView(R.id.tv_auth_tip_content)
    TextView tv_auth_tip_content;
    @BindView(R.id.iv_cover)
    ImageView iv_cover;

    @BindView(R.id.tv_new_exp_level)
    TextView tv_new_exp_level;
    @BindView(R.id.view_level)
    ExpLevelView view_level;

    @BindView(R.id.tv_auth_id)
    View tv_auth_id;
    @BindView(R.id.tv_auth_edu)
    View tv_auth_edu;
    @BindView(R.id.tv_auth_house)
    View tv_auth_house;
    @BindView(R.id.tv_auth_real)
    View tv_auth_real;
    @BindView(R.id.tv_auth_car)
    View tv_auth_car;
    @BindView(R.id.iv_auth_close)
    ImageView iv_auth_close;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_vip_state)
    TextView tv_vip_state;
    @BindView(R.id.tv_vip_status)
    TextView tv_vip_status;
    @BindView(R.id.iv_vip_icon)
    ImageView iv_vip_icon;
    @BindView(R.id.iv_assistant_icon)
    ImageView iv_assistant_icon;
    @BindView(R.id.iv_steward_icon)
    ImageView iv_steward_icon;
    @BindView(R.id.tv_vip_op)
    TextView tv_vip_op;

    @BindView(R.id.iv_vip_service)
    ImageView iv_vip_service;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Brings back the camera Uri saved in onSaveInstanceState, so a camera result arriving
        // after recreation can still be cropped.
        if (savedInstanceState != null) {
            cameraImageUri = savedInstanceState.getParcelable("camera_image_uri");
        }
        // The settings bar is 50dp tall and the avatar block is pushed down by the same 50dp; the
        // scroll fade also starts at 50dp, so the bar begins to darken just as content scrolls
        // under it.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) rl_setting.getLayoutParams();
        lp.height = DisplayUtil.dip2px(getActivity(), 50);

        FrameLayout.LayoutParams avatar_and_auth_lp = (FrameLayout.LayoutParams) ll_avatar_and_auth
                .getLayoutParams();
        avatar_and_auth_lp.topMargin = DisplayUtil.dip2px(getActivity(), 50);

        needScrollToTop = true;
        // Makes the cover square by setting its height to the screen width.
        iv_cover.getLayoutParams().height = SystemUtil.getScreenWidth(getActivity());
        initLoadingView();
        // Pivot at the view's own centre (0.5, 0.5); one full turn every 500ms, repeated until
        // cleared.
        rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        rotateAnimation.setDuration(500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        // Pull gestures: onRefresh starts the spin and reloads with pullToRefresh true and
        // loadFrom 1; approaching the threshold hides the indicator, and reaching it shows the
        // indicator rotated by the pull delta in degrees.
        rsv.setOnRefreshListener(new FlexiableScrollView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pb_refresh.startAnimation(rotateAnimation);
                loadPersonalInfo(true, 1);
            }

            @Override
            public void approachRefreshThreshold() {
                pb_refresh.setVisibility(View.GONE);
            }

            @Override
            public void reachRefreshThreshold(float delta) {
                pb_refresh.setVisibility(View.VISIBLE);
                pb_refresh.setRotation(delta);
            }
        });
        // Must run before the first load, because loadPersonalInfoSuccess calls refreshUI on the
        // child fragment.
        initFragmennt();
        screenWidth = SystemUtil.getScreenWidth(getActivity());

        tagAdapter = new MyTagAdapter(getActivity(), R.layout.mine_item_tag);
        gv_tag.setAdapter(tagAdapter);
        // Scroll events are ignored until mine is loaded; each one stores y in mScrollY so a
        // reload can put the view back where the user was.
        rsv.setScrollViewListener(new FlexiableScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(FlexiableScrollView scrollView, int x, int y, int oldx, int oldy) {
                if (mine != null) {
                    mScrollY = y;
                    // Avatar status -1 is handed to handleScroll, which can show the avatar tip;
                    // every other status hides the avatar tip and uses the verification tip bar
                    // instead.
                    if (mine.getStatus().getAvatarVerifyStatus() != -1) {
                        tv_avatar_tip.setVisibility(View.GONE);
                        // Fade band in pixels. Example with density 2 and statusBarHeight 0: start
                        // 100, end 300; y 200 gives percent 0.5, alpha 127, hex "7f" and colour
                        // "#7f1f1f1f".
                        int start = DisplayUtil.dip2px(getActivity(), 50) + statusBarHeight;
                        int end = DisplayUtil.dip2px(getActivity(), 150) + statusBarHeight;
                        if (y >= start && y <= end) {
                            float percent = ((float) (y - start)) / ((float) (end - start));
                            int alpha = (int) (255 * percent);
                            String hex = Integer.toHexString(alpha);
                            // Pads a one-digit alpha so the colour keeps eight hex digits; alpha 5
                            // becomes "05", whereas "#51f1f1f" has seven digits and
                            // Color.parseColor throws IllegalArgumentException.
                            if (hex.length() == 1) {
                                hex = "0" + hex;
                            }
                            String color = "#" + hex + "1f1f1f";
                            rl_setting.setBackgroundColor(Color.parseColor(color));
                        }
                        // Past the band the bar is the opaque title colour, and the verification
                        // tip bar shows only when updateAuthTip left non-empty text.
                        if (y > end) {
                            if (!TextUtils.isEmpty(tv_auth_tip.getText().toString())) {
                                ll_auth_tip.setVisibility(View.VISIBLE);
                            } else {
                                ll_auth_tip.setVisibility(View.GONE);
                            }
                            rl_setting.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
                        }
                        // Above the band the bar turns transparent and the tip bar hides; a
                        // wait-check or all-passed message is cleared here, so it does not show
                        // again on the next scroll down until updateAuthTip sets text again.
                        if (y < start) {
                            if (getString(R.string.wait_check).equals(tv_auth_tip.getText().toString()) || getString(R.string.all_check_pass).equals(tv_auth_tip.getText().toString()))
                                tv_auth_tip.setText("");
                            ll_auth_tip.setVisibility(View.GONE);
                            rl_setting.setBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        handleScroll(x, y, tv_avatar_tip, ll_auth_tip);
                    }
                }

            }

            @Override
            public void onScrollStart() {
            }

            @Override
            public void onScrollEnd() {
                if (mine != null && mine.getBaseUserInfo().getVideoInfo() != null && mine.getBaseUserInfo().getVideoInfo().getAuth().getAuthStatus() == 1) {
                }
            }
        });
        // Gender placeholder from the cached login user, shown until loadPersonalInfoSuccess loads
        // the real cover.
        if (MYApplication.getInstance().getLoginUser().getGender() == 0) {
            iv_cover.setImageResource(R.drawable.my_default_750_cover_man);
        } else {
            iv_cover.setImageResource(R.drawable.my_default_covr_750_cover_woman);
        }
        // Ties the floating button's visibility to scrolling of rsv.
        fab.attachToScrollView(rsv);
        // Initial load with loadFrom 0; its success handler then issues one refresh with loadFrom
        // 1.
        loadPersonalInfo(false, 0);
    }

    private static final int REQUEST_CODE_IMAGE_WALL = 2048;

    /**
     * Shows the verification panel and hides the bottom tabs only while the "in" flag in the "my"
     * preferences is still true and show is set. The flag is then cleared on every call, so the
     * panel appears at most once: if the first successful load already has all five verifications,
     * it never appears later. The host activity must be a MainActivity for the casts.
     */
    private void doFirstIn(boolean show) {
        if (PrefsUtil.getBoolean(getActivity(), "my", IN, true) && show) {
            MainActivity activity = (MainActivity) getActivity();
            activity.hideBottomTab();
            auth_layout.setVisibility(View.VISIBLE);
        } else {
            auth_layout.setVisibility(View.GONE);
            MainActivity activity = (MainActivity) getActivity();
            activity.showBottomTab();
        }
        PrefsUtil.setBoolean(getActivity(), "my", IN, false);
    }

    private static final String IN = "in";

    /**
     * Dark full-screen loading overlay, visible from creation until dismissWaitingDialog. The
     * drawable's bounds are set to its intrinsic size before it becomes the progress bar's
     * indeterminate drawable.
     */
    private void initLoadingView() {
        loading_view_container.setBackgroundColor(Color.parseColor("#26252d"));
        loading_view_container.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.loading_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        loadingView.setIndeterminateDrawable(drawable);
    }

    /**
     * Scroll handling while the avatar is rejected: hideView (the verification bar) is always
     * hidden, and the fade band works as in the main listener. Past the band, showView appears for
     * any avatar status other than 0 and 2. For status 0 it appears only when the verification tip
     * holds real text rather than the wait-check or all-passed messages.
     */
    private void handleScroll(int x, int y, View showView, View hideView) {
        hideView.setVisibility(View.GONE);
        int start = DisplayUtil.dip2px(getActivity(), 50) + statusBarHeight;
        int end = DisplayUtil.dip2px(getActivity(), 150) + statusBarHeight;
        if (y >= start && y <= end) {
            float percent = ((float) (y - start)) / ((float) (end - start));
            int alpha = (int) (255 * percent);
            String hex = Integer.toHexString(alpha);
            if (hex.length() == 1) {
                hex = "0" + hex;
            }
            String color = "#" + hex + "1f1f1f";
            rl_setting.setBackgroundColor(Color.parseColor(color));

        }
        if (y > end) {
            if (mine.getStatus().getAvatarVerifyStatus() != 0) {
                if (mine.getStatus().getAvatarVerifyStatus() != 2) {
                    showView.setVisibility(View.VISIBLE);
                }
            } else if (!TextUtils.isEmpty(tv_auth_tip.getText().toString()) && !getString(R.string.wait_check).equals(tv_auth_tip.getText().toString()) && !getString(R.string.all_check_pass).equals(tv_auth_tip.getText().toString())) {
                showView.setVisibility(View.VISIBLE);
            } else {
                showView.setVisibility(View.GONE);
            }
            rl_setting.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
        }
        if (y < start) {
            showView.setVisibility(View.GONE);
            rl_setting.setBackgroundColor(Color.TRANSPARENT);
        }
    }


    /**
     * Adds the child only when the field is still null. commitAllowingStateLoss lets the add go
     * through even if the fragment state has already been saved.
     */
    private void initFragmennt() {
        if (personalInfoFragment == null) {
            personalInfoFragment = new PersonalInfoFragment();
            FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
            transaction.add(R.id.fl_container, personalInfoFragment);
            transaction.commitAllowingStateLoss();
        }
    }


    @OnClick({R.id.info_complete_percent, R.id.tv_add_tag, R.id.info_task, R.id.iv_vip_service, R.id.ll_personal_assistant, R.id.tv_avatar_tip, R.id.tv_percent, R.id.rl_vip_bar, R.id.iv_setting, R.id.ll_ucoin, R.id.tv_like_count, R.id.tv_like_me, R.id.ll_like_and_me, R.id.tv_auth_id, R.id.iv_gonglue, R.id.tv_auth_house, R.id.tv_auth_car, R.id.fl_vip, R.id.tv_auth_edu, R.id.tv_auth_real, R.id.ll_auth_tip, R.id.rl_short_info, R.id.iv_auth_close, R.id.iv_cover, R.id.tv_new_exp_level, R.id.ll_exp, R.id.ll_marry_steward})
    public void onViewClick(View v) {
        // Every click is dropped with a toast when offline or before a profile with base info has
        // loaded, so the cases below can use mine freely.
        if (!NetUtil.isNetworkConnected(getActivity())) {
            ToastUtil.showToast(getActivity(), getString(R.string.no_net_connect));
            return;
        }

        if (mine == null || mine.getBaseUserInfo() == null) {
            ToastUtil.showToast(getActivity(), "请重新加载数据！");
            return;
        }
        switch (v.getId()) {
            // Opens an in-app web page with the login user's uid appended as a query parameter.
            case R.id.ll_marry_steward:
                Navigetor.navigateToH5(getActivity(), "申请置顶", "http://m.datingapp.example/App/sgPage06?uid=" + MYApplication
                        .getInstance().getLoginUser().getUid());
                break;
            case R.id.iv_vip_service:
                Navigetor.navigateToVipService(getActivity());
                break;

            case R.id.ll_personal_assistant:
                MyGiftListActivity.start(getContext());
                break;

            case R.id.iv_cover:
                Navigetor.navigateToCover(getActivity(), mine);
                break;

            case R.id.ll_exp:
            case R.id.tv_new_exp_level:
                UserExpCenterActivity.start(getActivity());
                break;
            case R.id.info_complete_percent:
            case R.id.rl_short_info:
                Navigetor.navigateToInfoAndSpouseActivity(getActivity(), mine);
                break;
            case R.id.fl_vip:
            case R.id.rl_vip_bar:
                UmengEvent.WoDe.vip(getContext());
                Navigetor.navigateToVipService(getActivity());
                break;
            // Picks the target by which label string the tip text contains, checking identity
            // first, then education, house and car; identity is started for a result with request
            // code 1024. Text that matches none of them does nothing.
            case R.id.ll_auth_tip:
                String auth = tv_auth_tip.getText().toString();
                if (auth.contains(getString(R.string.id_info))) {
                    Navigetor.navigateToIdentityAuthenticationForResult(this, 1024, "PersonalInfoFragment", null);
                } else if (auth.contains(getString(R.string.edu_info))) {
                    Navigetor.navigateToDegreeAuthentication(getActivity(), null);
                } else if (auth.contains(getString(R.string.asset_house_info))) {
                    Navigetor.navigateToHouseAuthentication(getActivity(), "house_auth", null);
                } else if (auth.contains(getString(R.string.asset_car_info))) {
                    Navigetor.navigateToHouseAuthentication(getActivity(), "car_auth", null);
                }
                break;
            case R.id.iv_gonglue:
                AppDialogHelper.showHeartBeatDialog(getActivity(), false);
                break;
            case R.id.iv_setting:
                Navigetor.navigateToSetting(getActivity());
                break;
            case R.id.tv_percent:
                Navigetor.navigateToImageWall(getActivity(), mine);
                break;
            // Shows an explanation dialog first; only its confirm button opens the picture source
            // popup.
            case R.id.tv_avatar_tip:
                AppDialogHelper.showNormalSingleBtnDialog(getActivity(),
                        "MarryU头像均是人工审核，请认真对待哦，我们都喜欢认真的你，好看的头像可以增加互动几率（基础会员1个月更换一次头像，会员一个月更换5次头像）", "知道了",
                        new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogConfirmClick() {
                                showSelectPicWindow();
                            }
                        });
                break;
            case R.id.ll_ucoin:
                UCoinPkgActivity.start(getActivity());
                break;
            // Both like counters open the same screen with argument 1.
            case R.id.tv_like_count:
                HeartBeatActivity.start(getContext(), 1);
                break;
            case R.id.tv_like_me:
                HeartBeatActivity.start(getContext(), 1);
                break;
            case R.id.tv_add_tag:
                showTagDialog();
                break;
            case R.id.tv_auth_car:
                toCarAuth();
                break;
            case R.id.tv_auth_edu:
                toEduAuth();
                break;
            case R.id.tv_auth_house:
                toHouseAuth();
                break;
            case R.id.tv_auth_id:
                toIdAuth();
                break;
            case R.id.tv_auth_real:
                // Passes the current real-person verification data with false as the last
                // argument.
                RealAuthActivity.start(getContext(), mine.getBaseUserInfo().getRealInfo(), false);
                break;
            // Closes the one-time verification panel and brings back the host's bottom tabs,
            // matching what doFirstIn hid.
            case R.id.iv_auth_close:
                auth_layout.setVisibility(View.GONE);
                MainActivity activity = (MainActivity) getActivity();
                activity.showBottomTab();
                break;
            default:
                break;
        }
    }


    /**
     * Maps the server's error code to a follow-up: 5610 and 5611 start two different identity
     * screens with the same toast, 5612 opens the web page also used by the steward button, and
     * 5613 offers a cover upload. Code 0 opens UsersInClubActivity with the response message as
     * its argument, and any other code is ignored.
     */
    @Override
    public void onCheckRocketReturn(BaseResponse entity) {
        switch (entity.getErrCode()) {
            case 5610:
                Apply4CertActivity.start(getActivity());
                showError("请先完成实名认证");
                break;
            case 5611:
                IdNumberAuthActivity.start(getActivity());
                showError("请先完成实名认证");
                break;
            case 5612:
                dismissWaitingDialog();
                Navigetor.navigateToH5(getActivity(), "申请置顶", "http://m.datingapp.example/App/sgPage06?uid=" + MYApplication
                        .getInstance().getLoginUser().getUid());
                break;
            case 5613:
                AppDialogHelper.showNormalDialog(getActivity(),
                        "您的形象照未通过审核，无法置顶。", "取消",
                        "上传形象照", new AppDialogHelper.DialogOperCallback() {
                            @Override
                            public void onDialogConfirmClick() {
                                // Builds a minimal UserInfo from the cached login user (avatar as
                                // cover URL, gender, uid), so the cover screen can open without
                                // relying on mine.
                                UserInfo userInfo = new UserInfo();
                                String avatar = MYApplication.getInstance().getLoginUser().getAvatar();
                                int gender = MYApplication.getInstance().getLoginUser().getGender();
                                BaseUserInfo baseUserInfo = new BaseUserInfo();
                                Photo cover = new Photo();
                                Img img = new Img();
                                img.setUrl(avatar);
                                cover.setImg(img);
                                baseUserInfo.setCover(cover);
                                baseUserInfo.setGender(gender);
                                baseUserInfo.setUid(MYApplication.getInstance().getLoginUser().getUid());
                                userInfo.setBaseUserInfo(baseUserInfo);
                                Navigetor.navigateToCover(getActivity(), userInfo);
                            }
                        });
                break;
            case 0:
                UsersInClubActivity.start(getActivity(), entity.getErrMsg());
                break;
            default:
                break;
        }
    }

    /**
     * Popup layout for choosing the picture source; it must contain tv_camera, tv_album and
     * tv_cancel, which showSelectPicWindow looks up.
     */
    protected int getPicFromLayout() {
        return R.layout.addition_camera_or_pic_layout;
    }

    /**
     * Each choice first dismisses the popup, then asks for its runtime permission and acts only
     * when granted. Camera stores the returned Uri in cameraImageUri for the crop step; album
     * starts a picker for external images under REQUEST_CODE_SEL_AVATAR. Both results are handled
     * in onActivityResult.
     */
    public void showSelectPicWindow() {

        View content = LayoutInflater.from(getActivity()).inflate(getPicFromLayout(), null, false);
        content.findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarPopupWindow.dismiss();
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.CAMERA)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                TwoObjHolder<File, Uri> holder = AlbumUtil.startSystemCamera(LoginMineFragment.this, REQUEST_CAMERA_AVATAR);
                                cameraImageUri = holder.s;
                            }
                        }).start();

            }
        });
        content.findViewById(R.id.tv_album).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarPopupWindow.dismiss();
                AndPermission.with(getActivity())
                        .runtime()
                        .permission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .onGranted(new Action<List<String>>() {
                            @Override
                            public void onAction(List<String> permissions) {
                                Intent intent = new Intent(Intent.ACTION_PICK, null);
                                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                                startActivityForResult(intent, REQUEST_CODE_SEL_AVATAR);
                            }
                        }).start();
            }
        });
        content.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                avatarPopupWindow.dismiss();
            }
        });

        avatarPopupWindow = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        avatarPopupWindow.setAnimationStyle(R.style.popupAnimation);

        // Dims the activity window to 0.2 alpha while the popup is up; the dismiss listener puts
        // it back to 1, so every dismiss path restores the screen.
        changeBackground(0.2f);

        avatarPopupWindow.setFocusable(true);
        avatarPopupWindow.setOutsideTouchable(false);

        avatarPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1f);
            }
        });

        ColorDrawable dw = new ColorDrawable(0xffffffff);
        avatarPopupWindow.setBackgroundDrawable(dw);
        // Shown at the bottom of the window; rl_setting only supplies the window to attach to.
        avatarPopupWindow.showAtLocation(rl_setting, Gravity.BOTTOM, 0, 0);
    }

    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }


    /**
     * Collects the codes of the other verifications still at status 0 (0 identity, 1 education, 2
     * house), e.g. identity and house pending gives [0, 2], and passes them as the "auth" extra.
     * The same code numbers are used by the sibling methods and by handleAuthPass. The screen
     * opens even when mine is null, with an empty list.
     */
    private void toCarAuth() {
        ArrayList<Integer> authList = new ArrayList<>();
        if (mine != null) {
            if (mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 0) {
                authList.add(0);
            }
            if (mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 0) {
                authList.add(1);
            }
            if (mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 0) {
                authList.add(2);
            }
        }
        Intent intent = new Intent(getActivity(), AssetCarAuthActivity.class);
        intent.putExtra("type_auth", "car_auth");
        intent.putExtra("auth", authList);
        startActivity(intent);
    }


    /**
     * Same scheme for the house screen, listing pending car (3), identity (0) and education (1).
     */
    private void toHouseAuth() {
        ArrayList<Integer> authList = new ArrayList<>();
        if (mine != null) {
            if (mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 0) {
                authList.add(3);
            }
            if (mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 0) {
                authList.add(0);
            }
            if (mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 0) {
                authList.add(1);
            }
        }
        Intent intent = new Intent(getActivity(), AssetAuthActivity.class);
        intent.putExtra("type_auth", "house_auth");
        intent.putExtra("auth", authList);
        startActivity(intent);
    }

    /**
     * Lists pending house (2), car (3) and identity (0); unlike the car and house methods, it
     * navigates only when mine is loaded.
     */
    private void toEduAuth() {
        ArrayList<Integer> authList = new ArrayList<>();
        if (mine != null) {
            if (mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 0) {
                authList.add(2);
            }
            if (mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 0) {
                authList.add(3);
            }
            if (mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 0) {
                authList.add(0);
            }
            Navigetor.navigateToDegreeAuthenticationWithParams(getActivity(), authList);
        }
    }

    /**
     * Lists pending education (1), house (2) and car (3), and navigates only when mine is loaded.
     */
    private void toIdAuth() {
        ArrayList<Integer> authList = new ArrayList<>();
        if (mine != null) {
            if (mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 0) {
                authList.add(1);
            }
            if (mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 0) {
                authList.add(2);
            }
            if (mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 0) {
                authList.add(3);
            }
            Navigetor.navigateToIdentityAuthenticationWithParams(getActivity(), authList);
        }
    }

    /**
     * Hands the current tags to the dialog as "selected_tags"; mine must be loaded, which
     * onViewClick has already checked.
     */
    private void showTagDialog() {
        tagDiaogFragment = new TagDiaogFragment();
        Bundle args = new Bundle();
        args.putStringArrayList("selected_tags", mine.getBaseUserInfo().getTags());
        tagDiaogFragment.setArguments(args);
        tagDiaogFragment.show(getChildFragmentManager(), "TagDiaogFragment");
    }

    /**
     * loadFrom 0 marks the initial load, which makes the success handler chain a refresh; 1 marks
     * every other load.
     */
    @Override
    public void loadPersonalInfo(boolean pullToRefresh, int loadFrom) {
        presenter.loadPersonalInfo(pullToRefresh, loadFrom);
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
    }


    /**
     * Last scroll offset seen by the scroll listener, restored after each reload except the first.
     */
    private int mScrollY = 0;

    @Override
    public void loadPersonalInfoSuccess(UserInfo mine, int loadFrom) {
        // Stops and resets the pull indicator whether or not data arrived.
        pb_refresh.clearAnimation();
        pb_refresh.setRotation(0);
        pb_refresh.setVisibility(View.GONE);
        if (mine != null) {
            int level = mine.getStatus().getIntegral_grade();
            tv_new_exp_level.setText("魅力值LV" + level + " >");
            view_level.setLevel(mine.getStatus().getIntegral_grade());
            int balanceUcoin = mine.getBaseUserInfo().getBalanceUcoin();
            // Keeps the coin balance as a string preference under "balance_ucoin".
            writePreference("balance_ucoin", balanceUcoin + "");
            // The parameter shadows the field; it is stored before updateAuthTip, which reads the
            // field.
            this.mine = mine;
            updateAuthTip();
            if (allHasCheck) {
                tv_auth_tip.setText("");
            }
            Log.e("loadPersonalInfoSuccess", mine.getStatus().getAvatarVerifyStatus() + "");
            // Avatar review status: -1 shows the rejection message, 2 clears and hides the tip,
            // and 0 shows the approved message. For 0, a visible tip is swapped for the
            // verification bar unless allHasCheck. The login user's stored avatar is updated for
            // -1 and 0 only.
            if (mine.getStatus().getAvatarVerifyStatus() == -1) {
                tv_avatar_tip.setText("您的形象照非本人照片或不清晰，信息将不会被展示，请点击此处重新上传。");
                LoginUserDao.getInstance().updateAvatar(mine.getBaseUserInfo().getAvatar().getImg().getUrl());
            } else if (mine.getStatus().getAvatarVerifyStatus() == 2) {
                tv_avatar_tip.setText("");
                tv_avatar_tip.setVisibility(View.GONE);
            } else if (mine.getStatus().getAvatarVerifyStatus() == 0) {
                tv_avatar_tip.setText("您的形象照已审核通过");
                if (tv_avatar_tip.getVisibility() == View.VISIBLE) {
                    tv_avatar_tip.setVisibility(View.GONE);
                    if (!allHasCheck)
                        ll_auth_tip.setVisibility(View.VISIBLE);
                    else
                        ll_auth_tip.setVisibility(View.GONE);
                } else {
                    if (allHasCheck)
                        ll_auth_tip.setVisibility(View.GONE);
                }
                LoginUserDao.getInstance().updateAvatar(mine.getBaseUserInfo().getAvatar().getImg().getUrl());
            }
            // The cover URL is compared with the one last displayed. The cover is reloaded only on
            // the first load or when the URL changed, so the placeholder does not flash on every
            // refresh.
            if (mCoverUrl == null || !mCoverUrl.equals(
                    mine.getBaseUserInfo().getCover().getImg().getUrl())) {
                mCoverUrl = mine.getBaseUserInfo().getCover().getImg().getUrl();
                if (mine.getBaseUserInfo().getGender() == 0) {
                    ImageLoader.getInstance().displayImage(mine.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover,
                            manimageOptions);
                } else {
                    ImageLoader.getInstance().displayImage(mine.getBaseUserInfo().getCover().getImg().getUrl(), iv_cover,
                            womenimageOptions);
                }
            }
            // The cover is put at index 0 of the photo list, so a pager click at 0 opens the cover
            // screen and any other position opens the preview.
            Photo cover = mine.getBaseUserInfo().getCover();
            List<Photo> photos = mine.getBaseUserInfo().getPhotos();
            photos.add(0, cover);
            photo_view_pager.setPhotos(photos);
            photo_view_pager.setOnItemClickListener(new PhotoViewPagerLayout.OnItemClickListener() {
                @Override
                public void onItemClick(ArrayList<MYPhotoModel> photos, int position) {
                    if (position >= 1) {
                        preview(photos, position);
                    } else {
                        Navigetor.navigateToCover(getActivity(), mine);
                    }
                }
            });
            // Membership days: 0 means none, below 0 expired, 1 to 7 highlights the day badge, and
            // above 7 shows the plain badge capped at "999+天". For example, 5 gives an activated
            // "5天" and 1200 gives "999+天". A lifelong flag then overrides the badge text with
            // "终身".
            int memberDay = mine.getStatus().getMember_day();
            tv_vip_status.setVisibility(View.GONE);
            if (memberDay == 0) {
                iv_vip_icon.setActivated(false);
                tv_vip_state.setText("开通会员享特权");
            } else if (memberDay < 0) {
                iv_vip_icon.setActivated(false);
                tv_vip_state.setText("会员已过期");
            } else if (memberDay <= 7) {
                tv_vip_status.setVisibility(View.VISIBLE);
                iv_vip_icon.setActivated(true);
                tv_vip_status.setActivated(true);
                tv_vip_status.setText(memberDay + "天");
            } else {
                tv_vip_status.setVisibility(View.VISIBLE);
                if (memberDay > 999) {
                    tv_vip_status.setText("999+天");
                } else {
                    tv_vip_status.setText(memberDay + "天");
                }

                tv_vip_status.setActivated(false);
                iv_vip_icon.setActivated(true);
                tv_vip_state.setText("会员服务介绍");
            }

            if (mine.getStatus().getIs_lifelong() == 1) {
                tv_vip_status.setActivated(false);
                tv_vip_status.setText("终身");
                iv_vip_icon.setActivated(true);
            }
            if (mine.getStatus().getPrivate_fees_status() == 1) {
                iv_assistant_icon.setActivated(true);
            } else {
                iv_assistant_icon.setActivated(false);
            }
            if (mine.getStatus().getHigh_private_fees_status() == 1) {
                iv_steward_icon.setActivated(true);
            } else {
                iv_steward_icon.setActivated(false);
            }

            // The operation label is hidden without active days; otherwise it shows lifelong or
            // the end time formatted by CommonUtil.times with "到期".
            if (memberDay == 0 || memberDay < 0) {
                tv_vip_op.setVisibility(View.GONE);
            } else {
                if (mine.getStatus().getIs_lifelong() == 1) {
                    tv_vip_op.setVisibility(View.VISIBLE);
                    tv_vip_op.setText("终身会员");
                } else {
                    tv_vip_op.setVisibility(View.VISIBLE);
                    tv_vip_op.setText(CommonUtil.times(mine.getBaseUserInfo().getMember_fees_endtime()) + "到期");
                }
            }

            tv_uid.setText("ID：" + mine.getBaseUserInfo().getUid());

            // Takes the city part of a dash-joined abode unless the first part is one of the four
            // listed municipalities. "浙江-杭州" gives "杭州" and "上海-浦东" gives "上海". split drops
            // trailing empty strings, so "a-" gives "a" and "-" gives an empty array, which the
            // length check turns into "".
            String abodeFull = mine.getBaseUserInfo().getAbode();
            String abode;
            if (abodeFull.contains("-")) {
                String abodeArr[] = abodeFull.split("-");
                if (abodeArr.length > 1) {
                    if (abodeArr[0].equals("北京") || abodeArr[0].equals("重庆") || abodeArr[0].equals("天津") || abodeArr[0].equals("上海")) {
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
            tv_abode_plan_marry_time.setText(abode + " | " + getString(R.string.plan_marry_time,
                    mine.getBaseUserInfo().getPlanMarryTime()));
            String name = mine.getBaseUserInfo().getName();
            // Names longer than 12 chars are cut to their first 12 and suffixed with "...".
            if (name.length() > 12) {
                name = name.substring(0, 12) + "...";
            }
            tv_name.setText(name);
            VipIconSetter.setVipIcon(mine, iv_vip);
            int likedCount = mine.getStatus().getLikedCount();
            if (likedCount > 0) {
                tv_like_me.setText(getString(R.string.like_you_count, likedCount + ""));
                tv_like_count.setText(likedCount + "");
            } else {
                tv_like_me.setText("还没有人对你心动");
                tv_like_count.setText("0");
            }
            // Every one of the five verifications with a non-zero status hides its shortcut and is
            // counted; when all five are counted the one-time panel is not offered.
            int authCount = 0;
            layout_video_tip.setContent(mine.getBaseUserInfo().getVideoInfo().getAuth().getAuthStatus());
            if (mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() != 0) {
                tv_auth_id.setVisibility(View.GONE);
                authCount++;
            }
            if (mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() != 0) {
                tv_auth_edu.setVisibility(View.GONE);
                authCount++;
            }
            if (mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() != 0) {
                tv_auth_house.setVisibility(View.GONE);
                authCount++;
            }
            if (mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() != 0) {
                tv_auth_car.setVisibility(View.GONE);
                authCount++;
            }
            if (mine.getBaseUserInfo().getRealInfo().getAuth().getAuthStatus() != 0) {
                tv_auth_real.setVisibility(View.GONE);
                authCount++;
            }


            boolean showFirstAuth = true;
            if (authCount == 5) {
                showFirstAuth = false;
            }
            doFirstIn(showFirstAuth);
            // The comment dialog is considered only when the verification panel is not showing and
            // the server flag is 0; showCommentDialog drops any earlier one first.
            if (auth_layout.getVisibility() == View.GONE) {
                if (mine.getStatus().getCommentDialogShow() == 0) {
                    showCommentDialog();
                }
            }
            List<String> tags = mine.getBaseUserInfo().getTags();
            if (tags != null && tags.size() > 0) {
                tagAdapter.replaceAll(tags);
                gv_tag.setVisibility(View.VISIBLE);
                tv_add_tag.setText("修改标签");
            } else {
                tv_add_tag.setText("添加个人标签");
            }
            personalInfoFragment.refreshUI(mine);
            // Scrolls to the top on the first load only; later loads go back to the saved offset.
            if (needScrollToTop) {
                rsv.smoothScrollTo(0, 0);
                needScrollToTop = false;
            } else {
                rsv.smoothScrollTo(0, mScrollY);
            }
            // Marks each non-empty more-info description with "1" in preferences; nothing here
            // clears these flags.
            if (!TextUtils.isEmpty(mine.getMoreInfo().getFamilyDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_FAMILY", "1");
            }
            if (!TextUtils.isEmpty(mine.getMoreInfo().getJobDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_JOB", "1");
            }
            if (!TextUtils.isEmpty(mine.getMoreInfo().getEmotionDesc())) {
                writePreference("PROP_KEY_USER_MOREINFO_EMOTION", "1");
            }

            // Completeness out of 34: the cover always counts 1, 19 own fields and 13 partner
            // fields count when non-empty, and a non-empty interest list counts 1, so 34 is the
            // maximum. DecimalFormat "0%" scales by 100 and rounds, e.g. 17 filled gives 0.5 and
            // "50%".
            int completeCount = 0;

            mine.getBaseUserInfo().getCover().getImg().getUrl();
            completeCount += 1;
            if (!TextUtils.isEmpty(mine.getBaseUserInfo().getName())) {
                completeCount += 1;
            }
            String uid = mine.getBaseUserInfo().getUid();
            if (!TextUtils.isEmpty(uid)) {
                completeCount += 1;
            }
            String birthday = mine.getBaseUserInfo().getBirthday();
            if (!TextUtils.isEmpty(birthday)) {
                completeCount += 1;
            }
            String constellation = mine.getBaseUserInfo().getConstellation();
            if (!TextUtils.isEmpty(constellation)) {
                completeCount += 1;
            }
            String high = mine.getBaseUserInfo().getHigh();
            if (!TextUtils.isEmpty(high)) {
                completeCount += 1;
            }
            String annualIncome = mine.getBaseUserInfo().getAnnualIncome();
            if (!TextUtils.isEmpty(annualIncome)) {
                completeCount += 1;
            }
            String abodeIn = mine.getBaseUserInfo().getAbode();
            if (!TextUtils.isEmpty(abodeIn)) {
                completeCount += 1;
            }
            String planMarryTime = mine.getBaseUserInfo().getPlanMarryTime();
            if (!TextUtils.isEmpty(planMarryTime)) {
                completeCount += 1;
            }
            String wechat = mine.getBaseUserInfo().getWechat();
            if (!TextUtils.isEmpty(wechat)) {
                completeCount += 1;
            }
            String nation = mine.getBaseUserInfo().getNation();
            if (!TextUtils.isEmpty(nation)) {
                completeCount += 1;
            }
            String nativePlace = mine.getBaseUserInfo().getNative_place();
            if (!TextUtils.isEmpty(nativePlace)) {
                completeCount += 1;
            }
            String marryStatus = mine.getBaseUserInfo().getMaritalStatus();
            if (!TextUtils.isEmpty(marryStatus)) {
                completeCount += 1;
            }
            String job = mine.getBaseUserInfo().getJob();
            if (!TextUtils.isEmpty(job)) {
                completeCount += 1;
            }
            String belief = mine.getBaseUserInfo().getBelief();
            if (!TextUtils.isEmpty(belief)) {
                completeCount += 1;
            }
            String drink = mine.getBaseUserInfo().getDrink();
            if (!TextUtils.isEmpty(drink)) {
                completeCount += 1;
            }
            String smoke = mine.getBaseUserInfo().getSmoke();
            if (!TextUtils.isEmpty(smoke)) {
                completeCount += 1;
            }
            String familyRanking = mine.getBaseUserInfo().getFamilyRanking();
            if (!TextUtils.isEmpty(familyRanking)) {
                completeCount += 1;
            }
            String childrenStatus = mine.getBaseUserInfo().getChildrenStatus();
            if (!TextUtils.isEmpty(childrenStatus)) {
                completeCount += 1;
            }
            String weight = mine.getBaseUserInfo().getWeight();
            if (!TextUtils.isEmpty(weight)) {
                completeCount += 1;
            }
            String mate_say = mine.getMate().getSayToU();
            if (!TextUtils.isEmpty(mate_say)) {
                completeCount += 1;
            }
            String mate_age = mine.getMate().getAge();
            if (!TextUtils.isEmpty(mate_age)) {
                completeCount += 1;
            }
            String mate_high = mine.getMate().getHigh();
            if (!TextUtils.isEmpty(mate_high)) {
                completeCount += 1;
            }
            String mate_income = mine.getMate().getAnnualIncome();
            if (!TextUtils.isEmpty(mate_income)) {
                completeCount += 1;
            }
            String mate_abode = mine.getMate().getAbode();
            if (!TextUtils.isEmpty(mate_abode)) {
                completeCount += 1;
            }
            String mate_nativeplace = mine.getMate().getNativePlace();
            if (!TextUtils.isEmpty(mate_nativeplace)) {
                completeCount += 1;
            }
            String mate_maritalStatuse = mine.getMate().getMaritalStatus();
            if (!TextUtils.isEmpty(mate_maritalStatuse)) {
                completeCount += 1;
            }
            String mate_belief = mine.getMate().getBelief();
            if (!TextUtils.isEmpty(mate_belief)) {
                completeCount += 1;
            }
            String mate_drink = mine.getMate().getDrink();
            if (!TextUtils.isEmpty(mate_drink)) {
                completeCount += 1;
            }
            String mate_smoke = mine.getMate().getSmoke();
            if (!TextUtils.isEmpty(mate_smoke)) {
                completeCount += 1;
            }
            String mate_children = mine.getMate().getChildrenStatus();
            if (!TextUtils.isEmpty(mate_children)) {
                completeCount += 1;
            }
            String mate_weight = mine.getMate().getWeight();
            if (!TextUtils.isEmpty(mate_weight)) {
                completeCount += 1;
            }
            String mate_constellation = mine.getMate().getConstellation();
            if (!TextUtils.isEmpty(mate_constellation)) {
                completeCount += 1;
            }
            if (mine.getInterestList() != null && !mine.getInterestList().isEmpty()) {
                completeCount += 1;
            }

            float percent = completeCount / 34f;

            DecimalFormat df = new DecimalFormat("0%");

            String percentStr = df.format(percent);
            info_complete_percent.setText("资料完善度" + percentStr);
        }
        // The loading overlay is removed even when mine is null.
        dismissWaitingDialog();
        // Only the initial load chains a refresh, and that refresh uses 1, so this cannot loop.
        if (loadFrom == 0) {
            loadPersonalInfo(true, 1);
        }
    }

    /**
     * The preview's position is one less than the pager position because the pager puts the cover
     * at index 0; the list, type 2 and the current profile go in the bundle.
     */
    private void preview(ArrayList<MYPhotoModel> photoList, int position) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("photos", photoList);
        bundle.putSerializable("position", position - 1);
        bundle.putInt("type", 2);
        bundle.putSerializable("user_info", mine);
        CommonUtils.launchActivity(getActivity(), MYPhotoPreviewActivity.class, bundle);
    }

    /**
     * INVISIBLE keeps the scroll view's layout while the overlay covers it; dismissWaitingDialog
     * reverses both steps.
     */
    @Override
    public void showLoading() {
        loading_view_container.setVisibility(View.VISIBLE);
        rsv.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void dismissWaitingDialog() {
        loading_view_container.setVisibility(View.GONE);
        rsv.setVisibility(View.VISIBLE);
    }

    /**
     * The label follows whether any tags were selected; the tags are written into mine and the
     * adapter so the screen matches without a reload.
     */
    @Override
    public void updateTag(EditTagEvent event) {
        if (event.getSelectTags().size() > 0) {
            tv_add_tag.setText("修改标签");
        } else {
            tv_add_tag.setText("添加个人标签");
        }
        gv_tag.setVisibility(View.VISIBLE);
        mine.getBaseUserInfo().setTags(event.getSelectTags());
        tagAdapter.replaceAll(event.getSelectTags());
    }

    /**
     * Starts a refresh, then applies the change locally right away: codes 0 to 5 set identity,
     * education, house, car, video or real status to 2 and hide the matching shortcut. Video has
     * no shortcut. If all five shortcuts are now gone, the panel closes and the bottom tabs
     * return.
     */
    @Override
    public void handleAuthPass(AuthPassEvent event) {
        loadPersonalInfo(true, 1);
        switch (event.getAuth()) {
            case 0:
                tv_auth_id.setVisibility(View.GONE);
                mine.getBaseUserInfo().getIdentityInfo().getAuth().setAuthStatus(2);
                break;
            case 1:
                tv_auth_edu.setVisibility(View.GONE);
                mine.getBaseUserInfo().getEducationInfo().getAuth().setAuthStatus(2);
                break;
            case 2:
                tv_auth_house.setVisibility(View.GONE);
                mine.getBaseUserInfo().getHouseInfo().getHouseAuth().setAuthStatus(2);
                break;
            case 3:
                tv_auth_car.setVisibility(View.GONE);
                mine.getBaseUserInfo().getCarInfo().getCarAuth().setAuthStatus(2);
                break;
            case 4:
                mine.getBaseUserInfo().getVideoInfo().getAuth().setAuthStatus(2);
                break;
            case 5:
                tv_auth_real.setVisibility(View.GONE);
                mine.getBaseUserInfo().getRealInfo().getAuth().setAuthStatus(2);
                break;
            default:
                break;
        }
        updateAuthTip();
        boolean allGone = true;
        if (tv_auth_id.getVisibility() != View.GONE) {
            allGone = false;
        }
        if (tv_auth_house.getVisibility() != View.GONE) {
            allGone = false;
        }
        if (tv_auth_edu.getVisibility() != View.GONE) {
            allGone = false;
        }
        if (tv_auth_car.getVisibility() != View.GONE) {
            allGone = false;
        }
        if (tv_auth_real.getVisibility() != View.GONE) {
            allGone = false;
        }

        if (allGone) {
            auth_layout.setVisibility(View.GONE);
            MainActivity activity = (MainActivity) getActivity();
            activity.showBottomTab();
        }
    }

    /**
     * Identity status 0 yields the "not verified" tip. Otherwise the tip is cleared and its bar
     * hidden. If the other four are also non-zero, any status equal to 2 hides the tip, and
     * otherwise the all-passed message is shown and allHasCheck set. For example, all five at 1
     * gives all-passed, and one at 2 hides it. Any exception is printed and leaves allHasCheck
     * false.
     */
    @Override
    public void updateAuthTip() {
        try {
            allHasCheck = false;
            if (mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 0) {
                tv_auth_tip.setText(getString(R.string.id_info) + "没有认证");
            } else {
                tv_auth_tip.setText("");
                ll_auth_tip.setVisibility(View.GONE);
                if (mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() != 0 && mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() != 0 && mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() != 0 && mine.getBaseUserInfo().getRealInfo().getAuth().getAuthStatus() != 0) {
                    if (mine.getBaseUserInfo().getIdentityInfo().getAuth().getAuthStatus() == 2 || mine.getBaseUserInfo().getHouseInfo().getHouseAuth().getAuthStatus() == 2 || mine.getBaseUserInfo().getCarInfo().getCarAuth().getAuthStatus() == 2 || mine.getBaseUserInfo().getEducationInfo().getAuth().getAuthStatus() == 2 || mine.getBaseUserInfo().getRealInfo().getAuth().getAuthStatus() == 2) {
                        tv_auth_tip.setText("");
                        tv_auth_tip.setVisibility(View.GONE);
                    } else {
                        tv_auth_tip.setText(getString(R.string.all_check_pass));
                        allHasCheck = true;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the new URL into mine before reloading; the reload then reloads the cover only if the
     * server URL differs from mCoverUrl.
     */
    @Override
    public void handleCoverChange(CoverChangeEvent event) {
        if (!TextUtils.isEmpty(event.getCoverUrl())) {
            mine.getBaseUserInfo().getCover().getImg().setUrl(event.getCoverUrl());
        }
        loadPersonalInfo(true, 1);
    }

    @Override
    public void handleExchangeMemberEvent(ExchangeMemberEvent event) {
        loadPersonalInfo(true, 1);
    }

    /**
     * Updates the video cover and sets its status to 2 in the cached profile, then refreshes only
     * the child fragment without a network load.
     */
    @Override
    public void handleVideoChangeEvent(VideoChangeEvent event) {
        mine.getBaseUserInfo().getVideoInfo().setVideoCover(event.getVideo());
        mine.getBaseUserInfo().getVideoInfo().getAuth().setAuthStatus(2);
        personalInfoFragment.refreshUI(mine);
    }

    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public void onGetChargeSelectSuccess(String charge, String orderId) {

    }

    @Override
    public void onGetChargeSelectError(String msg) {

    }

    /**
     * Also removes the loading overlay, so a failed load does not leave the screen covered.
     */
    @Override
    public void showError(String msg) {
        dismissWaitingDialog();
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * Second step of the avatar chain: the uploaded URL and extracted colour go to the presenter,
     * whose success lands in commitUrlDataSuccess.
     */
    @Override
    public void onUploadAvatarSuccess(String url, String color) {
        presenter.relativeToPerson(url, color);
    }

    /**
     * Last step of the avatar chain: sets the cached avatar status to 2 and the cover URL, then
     * reloads with loadFrom 1 so no extra refresh is chained. The new URL is stored in the login
     * user record and the application's cached login user is reset.
     */
    @Override
    public void commitUrlDataSuccess(String url) {
        tv_auth_tip.setText("");
        mine.getStatus().setAvatarVerifyStatus(2);
        mine.getBaseUserInfo().getCover().getImg().setUrl(url);
        loadPersonalInfo(false, 1);
        LoginUser loginUser = LoginUserDao.getInstance().getLoginUser();
        loginUser.setAvatar(url);
        LoginUserDao.getInstance().update(loginUser);
        MYApplication.getInstance().resetLoginUser();
        ToastUtil.showToast(getActivity(), "形象照上传成功，请等待审核！");
        dismissWaitingDialog();
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }

    /**
     * Dismisses the previous dialog before showing a new one under the tag "CommentDialog".
     */
    private void showCommentDialog() {
        if (mCommentDialog != null) {
            mCommentDialog.dismiss();
        }
        mCommentDialog = new CommentDialog();
        mCommentDialog.show(getChildFragmentManager(), "CommentDialog");
    }

    /**
     * dismissAllowingStateLoss avoids an exception when the view is torn down after state has been
     * saved.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mCommentDialog != null) {
            mCommentDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Request codes for gallery pick, crop and camera; they are distinct, so onActivityResult can
     * tell the three results apart.
     */
    private static final int REQUEST_CODE_SEL_AVATAR = 0x401;
    private static final int REQUEST_CODE_CROP_AVATAR = 0x404;
    private static final int REQUEST_CAMERA_AVATAR = 0x403;

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Pairs with the restore in onViewCreated; the camera result may arrive after the fragment
        // has been recreated.
        outState.putParcelable("camera_image_uri", cameraImageUri);
    }

    /**
     * Only RESULT_OK results are handled. A gallery pick or camera capture goes to the crop step;
     * the camera prefers a Uri returned in data and otherwise uses the stored cameraImageUri. A
     * crop result resolves the file path and decodes it, and the colour callback starts the
     * upload.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Activity activity = getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SEL_AVATAR:
                    if (data.getData() != null) {
                        Uri tempUri = data.getData();
                        startPhotoZoom(tempUri);
                    }
                    break;
                case REQUEST_CAMERA_AVATAR:
                    if (data != null && data.getData() != null) {
                        cameraImageUri = data.getData();
                    }
                    startPhotoZoom(cameraImageUri);
                    break;
                case REQUEST_CODE_CROP_AVATAR:
                    // A Uri returned by the crop screen replaces the target from startPhotoZoom;
                    // otherwise the file it was asked to write is used.
                    if (data.getData() != null) {
                        imageUri = data.getData();
                    }

                    if (imageUri != null) {
                        final String avatar = ImageUtil.getRealPath(getActivity(), imageUri);
                        final Bitmap bitmap = BitmapFactory.decodeFile(avatar);
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String hexColor) {
                                presenter.uploadAvatar(avatar, hexColor);
                            }
                        });
                    }
                    break;
                // result of the crop screen
                case 6709:
                    // Handled only when startPhotoZoom set a target; the output Uri is read back
                    // from the MediaStore.EXTRA_OUTPUT extra.
                    if (imageUri != null) {
                        imageUri = (Uri) data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
                        final String avatar = ImageUtil.getRealPath(getActivity(), imageUri);
                        final Bitmap bitmap = BitmapFactory.decodeFile(avatar);
                        PaletteUtil.getBitmapColor(bitmap, new PaletteUtil.OnRetrieveColorListener() {
                            @Override
                            public void onRetieveColor(String hexColor) {
                                presenter.uploadAvatar(avatar, hexColor);
                            }
                        });
                    }
                    break;
            }
        }
    }

    private void startPhotoZoom(Uri uri) {
        File outFile = CommonUtil.getNewFile("avatar.jpg");
        mCropSavedFile = outFile;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            imageUri = FileProvider.getUriForFile(getActivity(), getActivity().getPackageName() + ".FileProvider",
                    outFile);
        } else {
            imageUri = Uri.fromFile(outFile);
        }
        Navigetor.navigateToCropPhoto(this, uri, imageUri);
    }

    /**
     * Factory used to create the fragment with no arguments.
     */
    public static Fragment getInstance() {
        return new LoginMineFragment();
    }

    PaymentDialog paymentDialog;

    /**
     * Passes the packages as "args_vip_package" and registers this fragment as the charge
     * listener; any exception while building or showing the dialog is printed and no dialog
     * appears.
     */
    @Override
    public void showVipPackageDialog(ArrayList<com.mt.marryyou.module.mine.bean.Package> vipPackageList) {
        try {
            paymentDialog = new PaymentDialog();
            paymentDialog.setOnGetChargeListener(this);
            Bundle bundle = new Bundle();
            bundle.putSerializable("args_vip_package", vipPackageList);
            paymentDialog.setArguments(bundle);
            paymentDialog.show(getChildFragmentManager(), "PaymentDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Hands the withholding URL straight to AlipayUtil.withhold with the host activity.
     */
    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }


    @Override
    public void onGetChargeCancel() {

    }
}
