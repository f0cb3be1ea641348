/*
 * Shows a paged list of users to a logged-in member and handles the dialogs and per-row actions
 * around that list. Loading goes through the presenter with a request built from the shared page,
 * PAGE_COUNT, mFilter and mOrderRand state. isLoadMore keeps pull-up loads from overlapping, and
 * failures roll page back. On entry it may open the interest editor, a once-a-day avatar prompt,
 * an activity dialog (up to three times per day per uid) and then received gifts. Like, chat,
 * filter, top and prefecture actions first require certification and then a permission check;
 * checkPermisionSuccess reads mCurrentClickId or currentClickItem, so callers must set them before
 * calling checkPermision.
 */
package com.mt.marryyou.module.main.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.peltaza.R;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.common.dao.LoginUserDao;
import com.mt.marryyou.common.dialog.UploadHeadPortraitDialogFragment;
import com.mt.marryyou.common.event.NotAuthenticatedEvent;
import com.mt.marryyou.common.request.BaseRequest;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.executor.JobExecutor;
import com.mt.marryyou.executor.UIThread;
import com.mt.marryyou.module.MainActivity;
import com.mt.marryyou.module.gift.activity.GiftAnimationActivity;
import com.mt.marryyou.module.gift.bean.Gift;
import com.mt.marryyou.module.gift.response.GiftsResponse;
import com.mt.marryyou.module.hunt.SpouseCriteriaFragment;
import com.mt.marryyou.module.hunt.bean.Filter;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.hunt.event.ChatEvent;
import com.mt.marryyou.module.hunt.event.CloseHuoDongDialogEvent;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.hunt.event.MatchInterestEvent;
import com.mt.marryyou.module.hunt.event.TopEvent;
import com.mt.marryyou.module.hunt.event.USelectLikeEvent;
import com.mt.marryyou.module.hunt.view.HuoDongDialogFragment;
import com.mt.marryyou.module.main.bean.Hunt;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.PolymerizedPrefecture;
import com.mt.marryyou.module.main.bean.SpecPrefectrue;
import com.mt.marryyou.module.main.bean.UserDelReason;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.HuoDongEvent;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;
import com.mt.marryyou.module.main.event.SpecPrefectrueItemClick;
import com.mt.marryyou.module.main.prsenter.HuntPresenter;
import com.mt.marryyou.module.main.request.HuntUserRequest;
import com.mt.marryyou.module.main.response.ReasonResponse;
import com.mt.marryyou.module.main.view.HuntView;
import com.mt.marryyou.module.mine.event.VipPayEvent;
import com.mt.marryyou.module.mine.response.UserInterestResponse;
import com.mt.marryyou.module.mine.view.impl.EditInterestActivity;
import com.mt.marryyou.module.msg.activity.HiDialogActivity;
import com.mt.marryyou.module.msg.api.HiApi;
import com.mt.marryyou.module.msg.bean.Hello;
import com.mt.marryyou.module.msg.response.HiUsersResponse;
import com.mt.marryyou.module.msg.response.SetupHelloResponse;
import com.mt.marryyou.module.register.bean.Img;
import com.tencent.qcloud.suixinbo.dialog.DialogParams;
import com.mt.marryyou.module.register.dialog.MyTipDialog;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AlipayUtil;
import com.mt.marryyou.utils.ChannelUtil;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.base.utils.PrefsUtil;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.utils.UmengEvent;
import com.mt.marryyou.utils.blur.BestBlur;
import com.mt.marryyou.utils.blur.RxBlurEffective;
import com.mt.marryyou.widget.DoubleClickListener;
import com.selmetix.baselib.utils.CollectionUtil;
import com.selmetix.baselib.utils.LogUtils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import de.greenrobot.event.EventBus;

import io.github.fensatix.toastcompat.util.DisplayUtil;
import io.github.fensatix.toastcompat.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.Subscriber;
import rx.schedulers.Schedulers;

/**
 * Hunt list fragment for a logged-in user; contentView, adapter, fab, isLoadMore, headLayout and
 * the other widgets used below are not declared here and come from BaseHuntFragment.
 */
public class LoginHuntFragment extends BaseHuntFragment<HuntView, HuntPresenter> {
    /**
     * Order values passed to presenter.loadData; ORDER_NULL means no order chosen yet, and without
     * a filter each pull-down moves DEFAULT to FIRST to SECOND to THIRD and back to DEFAULT.
     */
    public static final int ORDER_NULL = -1;
    public static final int ORDER_DEFAULT = 1;
    public static final int ORDER_FIRST= 2;
    public static final int ORDER_SECOND = 3;
    public static final int ORDER_THIRD = 4;
    /**
     * Event from the last special prefecture tap, kept so checkPermisionSuccess can read its
     * position after the permission check.
     */
    private SpecPrefectrueItemClick mSpecPrefectrueItemClick;
    private static final int PAGE_COUNT = 10;
    /**
     * Request code passed to the criteria editor through BlurSubscribe and matched again in
     * onActivityResult.
     */
    private static final int REQUSET_CODE_SPOUSECRITERIA = 1000;
    private View layoutMore;
    /**
     * One-based page sent in buildRequest; reset to 1 on pull-down, filter change or retry, raised
     * by loadMore and lowered again by showError when a load-more fails.
     */
    private int page = 1;
    private int mOrderRand = ORDER_NULL;
    /**
     * Null means unfiltered; set from the criteria editor result and cleared by the clear button
     * or by a result whose extra text is empty.
     */
    private Filter mFilter;
    private BestBlur mBestBlur;
    /**
     * Id of the control that started the last "general" permission check; checkPermisionSuccess
     * branches on it.
     */
    private int mCurrentClickId;
    /**
     * Anchor view and user for the delete-reason popup, stored before the asynchronous reason and
     * lose-interest requests so the callbacks can find them.
     */
    private View mDelUserView;
    private UserInfo mPendingDelUser;
    /**
     * Last popup built by showPopupWindow; a delete tap while it is showing only dismisses it.
     */
    private PopupWindow mPopupWindow;
    /**
     * Built once; while it is non-null, showUploadHeadPortrait does not create or show another
     * dialog.
     */
    UploadHeadPortraitDialogFragment uploadHeadPortraitDialogFragment;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
        // The entry count is stored as a string, and the default "0" makes the first open count as
        // 1.
        int  enterCount = Integer.parseInt(readPreference("enter_app_count", "0"));
        enterCount++;
        writePreference("enter_app_count",enterCount+"");
        String shown = readPreference("pref_key_main_interest_shown", "");
        // The interest editor opens once, on the second or a later entry; for example, the stored
        // "1" becomes 2 and opens it if "pref_key_main_interest_shown" is still empty, and writing
        // "shown" prevents a repeat.
        if(enterCount>=2 && TextUtils.isEmpty(shown)){
            EditInterestActivity.start(getContext());
            writePreference("pref_key_main_interest_shown", "shown");
        }
        // For an avatar verify status of -1, the prompt shows at most once per day per user: the
        // key is today's yyyyMMdd stamp joined to the uid by an underscore, and
        // showUploadHeadPortrait stores that same key.
        if (LoginUserDao.getInstance().getLoginUser().getAvatar_verify_status() == -1) {
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
            LoginUser loginUser = MYApplication.getInstance().getLoginUser();
            String curTime = fmt.format(calendar.getTime()) + "_" + loginUser.getUid();
            String sysDatetime = PrefsUtil.getString(getActivity(), "config", "pref_key_upload_head", "");
            if (!curTime.equals(sysDatetime)) {
                showUploadHeadPortrait();
            }
        }
    }

    /**
     * Fetches users and opens HiDialogActivity only when the response's is_chat is 1 and the user
     * passes hasAuthFeed; it returns early if the activity is already finishing, and errors are
     * ignored.
     */
    private void ifNeedShowHiDialog() {
        HiApi.getInstance().loadUsers(new MYApi.OnLoadListener<HiUsersResponse>() {
            @Override
            public void onSuccess(HiUsersResponse response) {
                if (ActivityUtil.isFinish(getActivity())) {
                    return;
                }
                boolean showDialog = response.getItems().getIs_chat() == 1 ? true : false;
                boolean showTwo = hasAuthFeed();
                if (showDialog && showTwo) {
                    HiDialogActivity.start(getActivity(), response.getItems());
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }


    private void loadInterestInfo() {
        presenter.loadInterestInfo();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    private void init() {
        layoutMore = LayoutInflater.from(getActivity()).inflate(R.layout.pull_to_refresh_more, null);
        // The floating button follows the list's scrolling; a tap asks the presenter to check the
        // rocket feature.
        fab.attachToListView(contentView.getRefreshableView(), null, listener);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.checkRocket();
            }
        });
        mBestBlur = new BestBlur(getActivity());
        // true is passed wherever no filter is active, as in the clear button and empty-extra
        // paths.
        changeFilterIcon(true);

        contentView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                page = 1;
                // The order only rotates when no filter is set; with a filter, every pull-down
                // uses ORDER_DEFAULT. After setData resets the order to ORDER_NULL, the first
                // pull-down gives DEFAULT, then FIRST, SECOND, THIRD and DEFAULT again.
                if (mFilter == null) {
                    switch (mOrderRand) {
                        case ORDER_NULL:
                            mOrderRand = ORDER_DEFAULT;
                            break;
                        case ORDER_DEFAULT:
                            mOrderRand = ORDER_FIRST;
                            break;
                        case ORDER_FIRST:
                            mOrderRand = ORDER_SECOND;
                            break;
                        case ORDER_SECOND:
                            mOrderRand = ORDER_THIRD;
                            break;
                        case ORDER_THIRD:
                            mOrderRand = ORDER_DEFAULT;
                            break;
                    }
                } else {
                    mOrderRand = ORDER_DEFAULT;
                }
                loadData(1, true);
                if (mOrderRand == ORDER_FIRST) {
                }
                // The header is only re-added when exactly one header is present, which keeps
                // headLayout from being added twice.
                if (contentView.getRefreshableView().getHeaderViewsCount() == 1) {
                    contentView.getRefreshableView().addHeaderView(headLayout);
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Skips the pull-up while a load-more is still in flight; onLoadedMore, showError
                // and showVipDialog clear the flag.
                if (!isLoadMore) {
                    loadMore(-1);
                }
            }
        });
        contentView.setOnItemClickListener(this);
        titleBarLayout.setOnTouchListener(new DoubleClickListener() {

            @Override
            public void onDoubleClick() {
                goTop();
            }
        });
        // The first load uses loadFrom 0, which setData treats as the entry load that triggers the
        // dialog checks in doOtherInBackground.
        mOrderRand = ORDER_DEFAULT;
        loadData(0, false);
        loadChatHello();
        // Retry from the error layout reloads with loadFrom 1, so the entry-time checks do not run
        // again.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayoutManager.showLoading();
                loadData(1, false);
            }
        });
    }

    /**
     * Builds the avatar-upload dialog only once, and any exception while showing it is printed and
     * swallowed. The date-uid key is written afterwards in every case, so the check in
     * onViewCreated skips the prompt for the rest of that day.
     */
    private void showUploadHeadPortrait() {
        try {
            if (uploadHeadPortraitDialogFragment == null) {
                uploadHeadPortraitDialogFragment = new UploadHeadPortraitDialogFragment();
                uploadHeadPortraitDialogFragment.setOnClickListener(new UploadHeadPortraitDialogFragment.OnClickListener() {

                    @Override
                    public void onLookAgainClick() {
                    }

                    @Override
                    public void onUploadClick() {
                        // The cover screen gets a minimal UserInfo holding only the current user's
                        // avatar URL as cover image, their gender and their uid.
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
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out);
                uploadHeadPortraitDialogFragment.show(ft, "UploadHeadPortraitDialogFragment");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        String sysDatetime = fmt.format(calendar.getTime()) + "_" + MYApplication.getInstance().getLoginUser().getUid();
        PrefsUtil.setString(getActivity(), "config", "pref_key_upload_head", sysDatetime);
    }

    /**
     * Creates the activity dialog at most once per fragment instance and makes it non-cancelable;
     * the list is passed in the arguments under "args_huodong". Exceptions are printed and
     * swallowed.
     */
    private void showHuoDongDialog(ArrayList<HuoDong> huoDongList) {
        try {
            if (huoDongDialogFragment == null) {
                huoDongDialogFragment = new HuoDongDialogFragment();
                huoDongDialogFragment.setCancelable(false);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.setCustomAnimations(R.anim.alpha_in, R.anim.alpha_out);
                huoDongDialogFragment.show(ft, "HuoDongDialogFragment");
                Bundle args = new Bundle();
                args.putSerializable("args_huodong", huoDongList);
                huoDongDialogFragment.setArguments(args);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Never reset in this class, so showHuoDongDialog builds the dialog only on its first call;
     * isHuoDongDialogShowing reads it.
     */
    HuoDongDialogFragment huoDongDialogFragment;

    @Override
    public HuntPresenter createPresenter() {
        return new HuntPresenter();
    }

    /**
     * After the base class binds the data, the adapter learns the load source. For the entry load
     * (loadFrom 0), the order goes back to ORDER_NULL, refreshing is shown, and the activity/gift
     * checks run.
     */
    @Override
    public void setData(Hunt hunt) {
        super.setData(hunt);
        adapter.setLoadFrom(loadFrom);
        if (loadFrom == 0) {
            mOrderRand = ORDER_NULL;
            contentView.setRefreshing(true);
            doOtherInBackground();
        }


    }

    /**
     * For a logged-in user with no "hunt_tip_show" record, the record is written once; the tip
     * layout ends up hidden in both branches.
     */
    private void ifNeedShowTip() {
        String huntTipShow = readPreference("hunt_tip_show", "");
        if (MYApplication.getInstance().getLoginUser() != null && TextUtils.isEmpty(huntTipShow)) {
            hunt_tip_layout.setVisibility(View.GONE);
            writePreference("hunt_tip_show", "show");
        } else {
            hunt_tip_layout.setVisibility(View.GONE);
        }
    }

    /**
     * The stored record has the form day stamp_uid_count. Activity data loads when there is no
     * record, when its day and uid differ from today's key, or when the count is below 3. For
     * example, a record for today and uid 42 with count 2 loads, while count 3 goes straight to
     * gifts. With no login user, or once the daily limit is reached, gifts are requested at once.
     * Otherwise gifts come later from loadHuoDongDataSuccess or handleCloseHuoDongDialogEvent.
     */
    private void doOtherInBackground(){
        boolean loadHuoDong = false; //用来标记是否已加载活动数据
        Calendar calendar = Calendar.getInstance();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        if (loginUser != null) {
            String sysDatetime = fmt.format(calendar.getTime()) + "_" + loginUser.getUid();
            String huoDongCount = PrefsUtil.getString(getActivity(), "config", "pref_key_huo_dong_count", "");
            if (TextUtils.isEmpty(huoDongCount)) {
                loadHuoDong = true;
                presenter.loadHuoDongData();
            } else {
                String[] counts = huoDongCount.split("_");
                //日期
                String date = counts[0] + "_" + counts[1];
                if (sysDatetime.equals(date)) {
                    if (Integer.parseInt(counts[2]) < 3) {
                        loadHuoDong = true;
                        presenter.loadHuoDongData();
                    }
                } else {
                    loadHuoDong = true;
                    presenter.loadHuoDongData();
                }
            }
        }
        if (!loadHuoDong) {
            presenter.receiveGifts();

        }
    }

    MyTipDialog myTipDialog;

    /**
     * Shows a two-button message dialog only once per fragment instance; the left button just
     * closes it, and the right button closes it and opens the VIP service page.
     */
    private void showToPayPageDialog(String alert) {
        try {
            if (myTipDialog == null) {
                myTipDialog = new MyTipDialog();
                myTipDialog.show(getChildFragmentManager(), "MyTipDialog");
                DialogParams params = new DialogParams();
                params.setMsg(alert);
                params.setLeftBtnName("取消");
                params.setLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myTipDialog.dismiss();
                    }
                });
                params.setRightBtnName("确定");
                params.setRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        myTipDialog.dismiss();
                        Navigetor.navigateToVipService(getActivity());
                    }
                });
                myTipDialog.setDialogParams(params);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without a login user, a NotAuthenticatedEvent is posted instead of loading, which also keeps
     * buildRequest from reading a null user; the false argument marks this as a fresh load rather
     * than a load-more.
     */
    @Override
    public void loadData(int loadFrom, boolean pullToRefresh) {
        if (MYApplication.getInstance().getLoginUser() == null) {
            EventBus.getDefault().post(new NotAuthenticatedEvent());
        } else {
            presenter.loadData(loadFrom, pullToRefresh, buildRequest(), false, mOrderRand);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // Pull-to-refresh shows its own indicator, so the blocking waiting dialog appears only for
        // other loads.
        if (!pullToRefresh) {
            showWaitingDialog();
        }
    }

    /**
     * Clears the load-more flag and ends the refresh animation so the list is not left spinning
     * behind the VIP dialog.
     */
    @Override
    public void showVipDialog(String powerType) {
        super.showVipDialog(powerType);
        isLoadMore = false;
        contentView.onRefreshComplete();
    }

    @Override
    public void showError(boolean pullToRefresh, String msg) {
        dismissWaitingDialog();
        // loadMore raised the page before requesting, so a failed load-more rolls it back; failing
        // on page 3 returns page to 2, and the next pull-up asks for page 3 again.
        if (isLoadMore && page > 1) {
            page--;
        }
        isLoadMore = false;
        contentView.onRefreshComplete();
        // The full network-error view replaces the list only when the message is the no-connection
        // string and the load was not a pull-to-refresh.
        if(getString(R.string.no_net_connect).equals(msg)&&!pullToRefresh&&!isLoadMore){
            showNetworkErrorView();
        }
        ToastUtil.showToast(getActivity(), msg);
    }

    /**
     * Sets the in-flight flag and advances the page before requesting; the true arguments mark it
     * as a pull-style load and as a load-more.
     */
    @Override
    public void loadMore(int loadFrom) {
        if (MYApplication.getInstance().getLoginUser() != null) {
            isLoadMore = true;
            page++;
            presenter.loadData(loadFrom, true, buildRequest(), true, mOrderRand);
        } else {
            EventBus.getDefault().post(new NotAuthenticatedEvent());
        }

    }

    /**
     * Callers check for a login user first, because the token is read without a null check; each
     * request asks for PAGE_COUNT (10) users of the current page and carries mFilter, which is
     * null when unfiltered.
     */
    private HuntUserRequest buildRequest() {
        HuntUserRequest request = new HuntUserRequest();
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        request.setToken(loginUser.getToken());
        request.setPage(page);
        request.setCount(PAGE_COUNT);
        request.setFilter(mFilter);
        return request;
    }

    /**
     * A null or empty page shows a "no more users" toast and leaves the list unchanged; otherwise
     * the online-status preference is passed to the adapter before the rows are appended. The
     * refresh indicator is ended in every case.
     */
    @Override
    public void onLoadedMore(Hunt hunt) {
        List<UserInfo> userInfos = hunt.getUserInfos();
        isLoadMore = false;
        if (userInfos != null) {
            List<HuntItem> data = new ArrayList<>();
            data.addAll(userInfos);
            if (data != null) {
                if (data.isEmpty()) {
                    ToastUtil.showToast(getActivity(), "暂无更多用户，请重置筛选条件");
                } else {
                    String canViewOnline = readPreference("view_online_status");
                    adapter.setCanViewOnLine(canViewOnline);
                    adapter.addAll(data);
                }
            }
        } else {
            ToastUtil.showToast(getActivity(), "暂无更多用户，请重置筛选条件");
        }
        contentView.onRefreshComplete();
    }


    @Override
    public void likeUnLikeSuccess(UserInfo userInfo, boolean isLike) {
        // The like animation runs only for a like; passing null to the adapter for an unlike
        // clears any animation target.
        if (isLike) {
            adapter.startLikeAnimation(userInfo);
        } else {
            adapter.startLikeAnimation(null);
        }
        adapter.notifyDataSetChanged();
        dismissWaitingDialog();
    }

    /**
     * The dialog and count update happen only when MainActivity is not showing its pay dialog; if
     * it is, nothing happens. An empty or null list skips the dialog and requests gifts directly.
     */
    @Override
    public void loadHuoDongDataSuccess(ArrayList<HuoDong> huoDongList) {
        if (huoDongList != null && !huoDongList.isEmpty()) {
            MainActivity mainActivity = (MainActivity) getActivity();
            if (!mainActivity.isToPayDialogShowing()) {
                showHuoDongDialog(huoDongList);
                Calendar calendar = Calendar.getInstance();
                SimpleDateFormat fmt = new SimpleDateFormat("yyyyMMdd");
                String sysDatetime = fmt.format(calendar.getTime()) + "_" + MYApplication.getInstance().getLoginUser().getUid();
                String huoDongCount = PrefsUtil.getString(getActivity(), "config", "pref_key_huo_dong_count", "");
                // With no stored record, the first showing writes today's key plus "_1".
                if (TextUtils.isEmpty(huoDongCount)) {
                    //日期+uid+次数
                    sysDatetime = sysDatetime + "_1";
                    PrefsUtil.setString(getActivity(), "config", "pref_key_huo_dong_count", sysDatetime);
                } else {
                    LoginUser loginUser = MYApplication.getInstance().getLoginUser();
                    String curTime = fmt.format(calendar.getTime()) + "_" + loginUser.getUid();
                    String[] counts = huoDongCount.split("_");
                    String lastDate = counts.length >= 2 ? counts[0] + "_" + counts[1] : "";
                    // The same day and uid with a three-part record raises the count, so
                    // "..._42_1" becomes "..._42_2". A different day or uid restarts at 1, and
                    // doOtherInBackground stops loading once the count reaches 3.
                    if (curTime.equals(lastDate)) {
                        if (counts.length == 3) {
                            int count = Integer.parseInt(counts[2]);
                            count++;
                            String s = curTime + "_" + count;
                            PrefsUtil.setString(getActivity(), "config", "pref_key_huo_dong_count", s);
                        }
                    } else {
                        String s = curTime + "_1";
                        PrefsUtil.setString(getActivity(), "config", "pref_key_huo_dong_count", s);
                    }
                }
                // Marks the activity button; tapping fl_huodong clears the mark again.
                tvLeft.setActivated(true);
            }
        } else {
            presenter.receiveGifts();
        }
    }

    /**
     * User whose like or chat is waiting for a permission result; buildPermissionRequest also
     * sends its uid.
     */
    protected UserInfo currentClickItem;

    @OnClick({R.id.fl_huodong, R.id.tv_right, R.id.tv_op, R.id.iv_filter_clear})
    public void onViewClick(View v) {
        // Stored before the switch so that checkPermisionSuccess can tell a filter tap (tv_right)
        // apart from other "general" checks.
        mCurrentClickId = v.getId();
        switch (v.getId()) {
            case R.id.fl_huodong:
                EventUtil.Activity.activityBtn(getActivity());
                Navigetor.navigateToHuoDongList(getActivity());
                tvLeft.setActivated(false);
                break;
            case R.id.iv_filter_clear:
                // Clearing the filter restores the floating button, hides the tip bar and reloads
                // from page 1.
                layout_floating_action.setVisibility(View.VISIBLE);
                rl_tips.setVisibility(View.GONE);
                mFilter = null;
                changeFilterIcon(true);
                page =
                        1;
                loadData(1, false);
                break;
            case R.id.tv_op:
                UmengEvent.XunTa.zhuan_qu(getContext());
                Navigetor.navigateToExplore(getActivity());
                break;
            case R.id.tv_right:
                UmengEvent.XunTa.shai_xuan(getContext());
                //筛选
                if (hasAuthFeed()) {
                    checkPermision("general", false);
                } else {
                    Apply4CertActivity.start(getActivity());
                }
                break;
        }
    }

    public static LoginHuntFragment getInstance() {
        return new LoginHuntFragment();
    }

    @Override
    public void onGetAlipayWithhold(String url) {
        AlipayUtil.withhold(getActivity(), url);
    }

    /**
     * Reuses the fragment already in fl_container, creating it with the current filter only the
     * first time; commitAllowingStateLoss avoids an exception if the commit happens after state is
     * saved.
     */
    private void showSpouseCriteriaFragment() {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        Fragment fragment = fm.findFragmentById(R.id.fl_container);
        if (fragment == null) {
            fragment = SpouseCriteriaFragment.getInstance(mFilter);
            transaction.add(R.id.fl_container, fragment);
        }
        transaction.show(fragment);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Brings back the list and hides the blur background that stayed visible while the
        // criteria editor was open, whatever the result.
        iv_blur_bg.setVisibility(View.GONE);
        contentView.setVisibility(View.VISIBLE);
        getActivity();
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUSET_CODE_SPOUSECRITERIA:
                    // The new filter resets paging and the order. A non-empty extra text is shown
                    // in the tip bar and hides the floating button; an empty extra is treated as
                    // no filter at all, setting mFilter back to null. Either way the list reloads
                    // from page 1.
                    mFilter = (Filter) data.getSerializableExtra("extra_key_spouse_criteria");
                    page = 1;
                    mOrderRand = ORDER_DEFAULT;
                    if (!TextUtils.isEmpty(mFilter.getExtra())) {
                        tvTip.setText(mFilter.getExtra());
                        rl_tips.setVisibility(View.VISIBLE);
                        changeFilterIcon(false);
                        layout_floating_action.setVisibility(View.GONE);
                    } else {
                        tvTip.setText("请选择筛选标准");
                        mFilter = null;
                        rl_tips.setVisibility(View.GONE);
                        changeFilterIcon(true);
                        layout_floating_action.setVisibility(View.VISIBLE);
                    }
                    loadData(1, false);
                    break;

            }
        }
    }

    @Override
    public void checkPermisionSuccess(String operationType) {
        // Branches on the id stored by the caller for "general" checks; "like" and "chat" use
        // currentClickItem instead.
        if (operationType == "general") {
            if (mCurrentClickId == R.id.top_btn) {
                // Top-request taps open an H5 page whose address carries the current user's uid.
                Navigetor.navigateToH5(getActivity(), "申请置顶", "http://m.matchmaking.example/App/sgPage06?uid=" + MYApplication.getInstance().getLoginUser().getUid());
            } else if (mCurrentClickId == R.id.tv_right) {
                // Copies the visible tip text into the filter so the editor receives it, then
                // stops scrolling and blurs MainActivity's cached bitmap on the job executor. The
                // result is delivered on the UI thread to BlurSubscribe, which opens the editor.
                if (mFilter != null)
                    mFilter.setExtra(tvTip.getText().toString().trim());
                stopScroll();
                MainActivity activity = (MainActivity) getActivity();
                Bitmap cacheBitmap = activity.getCacheBitmap();
                RxBlurEffective.bestBlur(getActivity(), cacheBitmap, 16, 0).subscribeOn(Schedulers.from(JobExecutor.getInstance()))
                        .observeOn(UIThread.getInstance().getScheduler()).subscribe(new BlurSubscribe(BlurSubscribe.BLUR_FILTER));
            } else if (mCurrentClickId == R.id.fake_prefecture) {
                // Assumes the polymerized prefecture row sits at adapter position 1 and uses the
                // tapped position inside it to pick the code and title; if that row has another
                // type, nothing opens.
                int position = mSpecPrefectrueItemClick.getPosition();
                HuntItem item = adapter.getItem(1);
                if (item instanceof PolymerizedPrefecture) {
                    PolymerizedPrefecture prefecture = (PolymerizedPrefecture) item;
                    String code = prefecture.getSpecPrefectrueList().get(position).getCode();
                    String title = prefecture.getSpecPrefectrueList().get(position).getTitle();
                    Navigetor.navigateToSpecPrefecture(getActivity(),code,title);
                }

            }

        } else {
            if (currentClickItem != null) {
                if (operationType == "like") {
                    presenter.onLikeUnlike(currentClickItem);
                } else if (operationType == "chat") {
                    Navigetor.navigateToChat(getActivity(), currentClickItem);
                }
            }

        }

    }


    /**
     * The power type is the operation name; to_uid is added whenever currentClickItem is set, and
     * that includes a user kept from an earlier like or chat during a "general" check.
     */
    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance().getLoginUser().getToken());
        if (currentClickItem != null) {
            permissionRequest.setToUid(currentClickItem.getBaseUserInfo().getUid());
        }
        return permissionRequest;
    }

    @Override
    public void onLikeUnlike(UserInfo item) {
        //判断是否通过认证！
        if (!ChannelUtil.isOppo() && !hasAuthFeed()) {
            Apply4CertActivity.start(getActivity());
        } else {
            currentClickItem = item;
            //喜欢
            if (currentClickItem.getStatus().getLiked() == 0) {
                checkPermision("like", false);
            } else {
                presenter.onLikeUnlike(currentClickItem);
            }
        }

    }

    /**
     * Updates the liked flag only if the user is in the current list, then redraws.
     */
    @Override
    public void refreshLikeUnlike(LikeUnlikeEvent event) {
        UserInfo userInfo = adapter.findById(event.getUid());
        if (userInfo != null) {
            userInfo.getStatus().setLiked(event.getIsLike());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void removeFirstChat(RemoveFirstChatEvent event) {
        UserInfo userInfo = adapter.findById(event.getUid());
        if (userInfo != null) {
            // Marks the user as already talked to when they are in the list.
            userInfo.getStatus().setIsTalk(1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void chat(ChatEvent event) {
        // The item is stored before the permission check because checkPermisionSuccess reads it to
        // open the chat.
        currentClickItem = event.getUserInfo();
        if (!hasAuthFeed() && !ChannelUtil.isOppo()) {
            Apply4CertActivity.start(getActivity());
        } else {
            checkPermision("chat", false);
        }
    }

    @Override
    public void vipPaySuccess(VipPayEvent event) {
        // The adapter can be null before the view is set up, hence the guard.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void loadChatHello() {
        presenter.loadChatHello();

    }

    @Override
    public void loadChatHelloSuccess(SetupHelloResponse response) {
        // Stores the content of the first greeting with select 1 when the hello switch is 1. In
        // every other case, including a switch that is on but has no selected greeting, an empty
        // string is stored.
        if(response!=null&&response.getHello()!=null&&response.getHello().getHelloSwitch()==1){
            String content = "";
            List<Hello> hellos = response.getHello().getGreetings();
            for(Hello hello : hellos){
                if(hello.getSelect()==1){
                    content = hello.getContent();
                    break;
                }
            }
            writePreference("pref_key_chat_hello",content);
        }else{
            writePreference("pref_key_chat_hello","");
        }
    }

    /**
     * Once the activity dialog closes, the tip check runs and gifts are requested; this is the
     * gift path when the dialog was shown.
     */
    @Override
    public void handleCloseHuoDongDialogEvent(CloseHuoDongDialogEvent event) {
        LogUtils.e("handleCloseHuoDongDialogEvent", "ifNeedShowTip");
        ifNeedShowTip();
        presenter.receiveGifts();
    }

    @Override
    public void onReceiveGiftsSuccess(GiftsResponse response) {
        ArrayList<Gift> gifts = response.getItems().getGifts();
        // Opens the gift animation only for a non-empty gift list.
        if (!CollectionUtil.isEmpty(gifts)) {
            GiftAnimationActivity.start(getActivity(), gifts);
        }
    }

    @Override
    public void handleHuoDongEvent(HuoDongEvent event) {
        super.handleHuoDongEvent(event);
        // After the base handling, the event item is deleted through the presenter;
        // onDelEventItemSuccess then removes it from the list.
        presenter.delEventItem(event.getEvent().getId());
    }

    /**
     * Acts as a toggle: with the popup showing, a tap only closes it. Otherwise the anchor and
     * user are stored, the reasons are requested and showPopupWindow runs from
     * onLoadDelReasonsSuccess. Uncertified users go to certification.
     */
    @Override
    public void onDelUserClick(UserInfo userInfo, View v) {
        //判断是否通过认证！
        if (hasAuthFeed()) {
            if (mPopupWindow != null && mPopupWindow.isShowing()) {
                mPopupWindow.dismiss();
            } else {
                showWaitingDialog();
                mDelUserView = v;
                mPendingDelUser = userInfo;
                presenter.loadDelReasons(buildDelReasonRequest());
            }
        } else {
            Apply4CertActivity.start(getActivity());
        }
    }

    @Override
    public void onLoadDelReasonsSuccess(ReasonResponse response) {
        // With no stored anchor the popup is skipped, but the waiting dialog is still dismissed.
        if(mDelUserView!=null){
           showPopupWindow(mDelUserView,response.getReasons());
        }
        dismissWaitingDialog();
    }

    /**
     * Builds a reason picker from the fetched reasons and places it above or below the tapped
     * view. Confirm needs at least one reason; it joins the selected reasons' ids with commas in
     * the set's iteration order, so ids 5 and 9 give two ids separated by one comma, and drops the
     * trailing comma. It then sends the lose-interest request for the pending user.
     */
    private void showPopupWindow(View v, List<UserDelReason> data){
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View contentView = inflater.inflate(R.layout.popup_hunt_item_del, null);
        View ll_content = contentView.findViewById(R.id.ll_content);
        final TagFlowLayout tagFlowLayout = (TagFlowLayout) contentView.findViewById(R.id.layout_tag_flow);

        contentView.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Set<Integer> selectedSet = tagFlowLayout.getSelectedList();
                if (selectedSet.isEmpty()) {
                    ToastUtil.showToast(getActivity(), "至少选择一项");
                    return;
                }
                StringBuilder sb = new StringBuilder();
                for (int i : selectedSet) {
                    sb.append(data.get(i).getId() + ",");
                }
                sb.deleteCharAt(sb.length() - 1);
                if (mPendingDelUser != null) {
                    if (mPopupWindow != null)
                        mPopupWindow.dismiss();
                    showWaitingDialog();
                    presenter.loseInterest(buildLoseInterestParamsMap(sb.toString()));
                }
            }
        });

        TagAdapter<String> adapter = new TagAdapter(data) {

            @Override
            public View getView(FlowLayout parent, int position, Object o) {
                View view = inflater.inflate(R.layout.hunt_del_user_reason_item_bg, null,
                        false);
                final TextView tv = (TextView) view.findViewById(R.id.tv_tag);
                tv.setText(data.get(position).getContent());
                return view;
            }
        };
        tagFlowLayout.setAdapter(adapter);
        mPopupWindow = new PopupWindow(contentView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Measuring with 0, 0 (an unspecified spec) gives the popup's natural height before it is
        // shown, which is needed to place it above the anchor.
        mPopupWindow.getContentView().measure(0, 0);
        int popupHeight = mPopupWindow.getContentView().getMeasuredHeight();//获取测量后的view的高
        Log.e("PopupWindow", "contentView.getMeasuredHeight()" + popupHeight);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        // Dims the window to half alpha while the popup is open; the dismiss listener restores
        // full alpha.
        changeBackground(0.5f);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                changeBackground(1);
            }
        });
        // A background drawable is set because PopupWindow needs one for outside touches to
        // dismiss it on older platform versions; transparent keeps the layout's own background
        // visible.
        ColorDrawable colorDrawable = new ColorDrawable(Color.TRANSPARENT);
        mPopupWindow.setBackgroundDrawable(colorDrawable);
        int[] positions = new int[2];
        v.getLocationOnScreen(positions);
        int y = positions[1];
        int screenWidth = SystemUtil.getScreenHeight(getActivity());
        // y is compared with half the screen height. For an anchor at y 1200 on a 1920-pixel-high
        // screen, the popup opens above, at 1200 minus its height minus 5dp, with the upward
        // background; an anchor in the top half gets a drop-down 5dp below it.
        if(y>screenWidth/2){
            ll_content.setBackgroundResource(R.drawable.popup_bg_hunt_item_del_user_up);
            mPopupWindow.showAtLocation(v,Gravity.NO_GRAVITY,0,y-popupHeight- DisplayUtil.dip2px(getActivity(),5));
        }else{
            ll_content.setBackgroundResource(R.drawable.popup_bg_hunt_item_del_user);
            mPopupWindow.showAsDropDown(v,0, DisplayUtil.dip2px(getActivity(),5));
        }

    }

    /**
     * Changes the whole activity window's alpha, not just this fragment's view.
     */
    private void changeBackground(float value) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = value;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void onLoseInterestSuccess(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        dismissWaitingDialog();
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
        }

        // Removes the user stored when the delete tap started, since the response carries only a
        // message.
        adapter.remove(mPendingDelUser);
    }

    /**
     * Parameters for the lose-interest call: the token, a fixed version "2.3", the pending user's
     * uid and the comma-joined reason ids under "id".
     */
    private Map<String, String> buildLoseInterestParamsMap(String content) {
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("token", MYApplication.getInstance().getLoginUser().getToken());
        paramsMap.put("version", "2.3");
        paramsMap.put("to_uid", mPendingDelUser.getBaseUserInfo().getUid());
        paramsMap.put("id", content);
        return paramsMap;
    }

    private BaseRequest buildDelReasonRequest() {
        BaseRequest request = new BaseRequest();
        request.setToken(MYApplication.getInstance().getLoginUser().getToken());
        request.setApiVersion("2.3");
        return request;
    }

    @Override
    public void onDelEventItemSuccess(String eventId) {
        HuoDong event = adapter.findEventById(eventId);
        if(event!=null){
            adapter.remove(event);
        }
    }

    @Override
    public void loadInterestSuccess(UserInterestResponse response) {
        Navigetor.navigateToMainInterestEdit(getActivity(),response);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isHuoDongDialogShowing() {
        // False until the dialog has been created once.
        return huoDongDialogFragment != null ? huoDongDialogFragment.isVisible() : false;
    }

    public boolean isSpouseCriteriaShowing(){
        Fragment fragment = getSpouseCriteriaFragment();
        return fragment!=null?fragment.isVisible():false;
    }

    private Fragment getSpouseCriteriaFragment(){
        return getChildFragmentManager().findFragmentById(R.id.fl_container);
    }

    /**
     * Hides the criteria fragment instead of removing it, so showSpouseCriteriaFragment can reuse
     * the same instance, and brings back the list that the blur background covered.
     */
    public void hideSpouseCriteriaFragment(){
        contentView.setVisibility(View.VISIBLE);
        iv_blur_bg.setVisibility(View.GONE);
        Fragment fragment = getSpouseCriteriaFragment();
        if(fragment!=null) {
            getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
        }
    }

    @Override
    public void handleMatchInterestEvent(MatchInterestEvent event) {
        presenter.matchInterest();
    }

    /**
     * Uses the same blur pipeline as the filter path, but BlurSubscribe carries the matched user
     * and opens the match screen.
     */
    @Override
    public void matchedInterestUser(UserInfo userInfo) {
        stopScroll();
        MainActivity activity = (MainActivity) getActivity();
        Bitmap cacheBitmap = activity.getCacheBitmap();
        RxBlurEffective.bestBlur(getActivity(), cacheBitmap, 16, 0).subscribeOn(Schedulers.from(JobExecutor.getInstance()))
                .observeOn(UIThread.getInstance().getScheduler()).subscribe(new BlurSubscribe(userInfo,BlurSubscribe.BLUR_MATCH));
    }

    @Override
    public void handleUSelectLikeEvent(USelectLikeEvent event) {
        // Syncs the liked flag from the event's user, and only if that user is in the list.
        UserInfo userInfo = adapter.findById(event.getUserInfo().getBaseUserInfo().getUid());
        if(userInfo!=null){
            userInfo.getStatus().setLiked(event.getUserInfo().getStatus().getIsLike());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void topEvent(TopEvent event) {
        if(!hasAuthFeed()){
            Apply4CertActivity.start(getContext());
        }else {
            // Stores top_btn so the "general" permission success opens the top-request page.
            mCurrentClickId = R.id.top_btn;
            EventUtil.Stick.apply_stick(getActivity());
            checkPermision("general", false);
        }
    }

    @Override
    public void handleSpecPrefectrueItemClick(SpecPrefectrueItemClick event) {
        if (!ChannelUtil.isOppo() && !hasAuthFeed()) {
            Apply4CertActivity.start(getActivity());
        } else {
            // Stores the id and the event so checkPermisionSuccess can open the tapped special
            // prefecture.
            mCurrentClickId = R.id.fake_prefecture;
            mSpecPrefectrueItemClick = event;
            checkPermision("general", false);
        }
    }

    /**
     * Receives the blurred snapshot on the UI thread and opens one of three screens chosen by
     * which; errors and completion are ignored, so a failed blur opens nothing.
     */
    private class BlurSubscribe extends Subscriber<Bitmap> {
        private UserInfo userInfo;
        public static final int BLUR_FILTER = 0;
        public static final int BLUR_LIKE = 1;
        public static final int BLUR_MATCH = 2;
        private int which;
        public BlurSubscribe(int which){
            this.which = which;
        }
        public BlurSubscribe(UserInfo userInfo,int which){
            this.which = which;
            this.userInfo = userInfo;
        }
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {

        }

        @Override
        public void onNext(Bitmap bitmap) {
            switch (which){
                case BLUR_FILTER:
                    // The criteria editor is started from the parent fragment with the request
                    // code, so this fragment must be hosted inside a MainHuntFragment or the cast
                    // fails.
                    Navigetor.navigateToEditSpouseCriteria((MainHuntFragment)getParentFragment(), REQUSET_CODE_SPOUSECRITERIA, mFilter,bitmap);
                    break;
                case BLUR_LIKE:
                    Navigetor.navigateToLikeEachOther(getActivity(),userInfo,bitmap);
                    break;
                case BLUR_MATCH:
                    Navigetor.navigateToMatchInterest(getActivity(),userInfo,bitmap);
                    break;
            }

        }
    }
}
