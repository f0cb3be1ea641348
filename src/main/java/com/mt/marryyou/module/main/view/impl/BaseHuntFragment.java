/*
 * Abstract base for the hunt home screen. It binds a pull-to-refresh list and inflates a header
 * layout for three featured users. It merges users, a prefecture block, event (HuoDong) entries
 * and a marketing block into one HuntItem list for HuntAdapter. setData replaces the list on a
 * first load or refresh, and onLoadedMore appends users; showError and showNetworkErrorView switch
 * the LoadingLayout on failure. A scroll listener records row sizes to estimate a pixel offset,
 * which it passes to a parent fragment found in onAttach. Item clicks open a profile, the VIP
 * service page or an H5 event page, and onCheckRocketReturn routes a top-placement check result by
 * error code.
 */
package com.mt.marryyou.module.main.view.impl;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.Nullable;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.peltaza.R;
import com.melnykov.fab.FloatingActionButton;
import com.mt.marryyou.app.BaseLikeFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.BaseUserInfo;
import com.mt.marryyou.common.presenter.LikePresenter;
import com.mt.marryyou.common.request.PermissionRequest;
import com.selmetix.base.response.BaseResponse;
import com.mt.marryyou.common.view.LikeView;
import com.mt.marryyou.module.club.UsersInClubActivity;
import com.mt.marryyou.module.hunt.bean.HuoDong;
import com.mt.marryyou.module.hunt.bean.MarketingList;
import com.mt.marryyou.module.hunt.event.CloseHuoDongDialogEvent;
import com.mt.marryyou.module.hunt.event.MatchInterestEvent;
import com.mt.marryyou.module.hunt.event.TopEvent;
import com.mt.marryyou.module.hunt.event.USelectLikeEvent;
import com.mt.marryyou.module.main.adapter.HuntAdapter;
import com.mt.marryyou.module.main.bean.Hunt;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.Photo;
import com.mt.marryyou.module.main.bean.PolymerizedPrefecture;
import com.mt.marryyou.module.main.bean.SpecPrefectrue;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.HuoDongEvent;
import com.mt.marryyou.module.main.event.SpecPrefectrueItemClick;
import com.mt.marryyou.module.main.view.HuntView;
import com.mt.marryyou.module.mine.response.UserInterestResponse;
import com.mt.marryyou.module.mine.view.impl.H5Activity;
import com.mt.marryyou.module.mine.view.impl.VipServiceActivity;
import com.mt.marryyou.module.register.bean.Img;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.module.register.view.impl.IdNumberAuthActivity;
import com.mt.marryyou.module.square.view.HuntTipLayout;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.utils.SystemUtil;
import com.mt.marryyou.widget.BadgeView;
import com.mt.marryyou.widget.FloatingActionLayout;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import io.github.fensatix.toastcompat.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 狩婚首页
 */
public abstract class BaseHuntFragment<V extends LikeView, P extends LikePresenter<V>>
                extends BaseLikeFragment<V, P>
                implements HuntView,
                AdapterView.OnItemClickListener,
                HuntAdapter.OnLikeUnlikeClickListener,
                HuntAdapter.OnDelUserClickListener {
    /**
     * Page counter for paged loading, starting at 1; the shown code only declares it for
     * subclasses.
     */
    protected int page = 1;
    /**
     * True while a load-more request is pending; both showError and onLoadedMore reset it to
     * false.
     */
    protected boolean isLoadMore;
    /**
     * Origin of the current data as reported through setDataFrom; stored here for subclasses.
     */
    protected int loadFrom;

    /**
     * Index in the merged data list where the prefecture block goes; setData clamps it to the list
     * size.
     */
    public static final int POSITION_SPEC_PREFRTURE = 1;//特权推荐显示的位置

    @BindView(R.id.contentView)
    PullToRefreshListView contentView;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.fab)
    FloatingActionButton fab;
    @BindView(R.id.tv_left)
    ImageView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.hunt_tip_layout)
    HuntTipLayout hunt_tip_layout;
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    @BindView(R.id.iv_visitor_register)
    ImageView iv_visitor_register;
    @BindView(R.id.rl_tips)
    View rl_tips;
    @BindView(R.id.layout_floating_action)
    FloatingActionLayout layout_floating_action;
    @BindView(R.id.iv_blur_bg)
    ImageView iv_blur_bg;
    @BindView(R.id.badge_huodong)
    BadgeView badge_huodong;
    @BindView(R.id.tv_tip)
    TextView tvTip;

    /**
     * Wall-clock time in milliseconds of the last accepted item click, used by onItemClick to drop
     * repeat clicks within 500 ms.
     */
    private long itemClickTime = 0;

    protected HuntAdapter adapter;
    /**
     * Header views below are looked up once in initHeadLayout and rewritten on each setData that
     * has at least three users.
     */
    RelativeLayout headLayout;
    ImageView image, imageSec, imageThird, iv_r1, iv_r2, iv_r3;
    TextView name, nameSec, nameThird, info, infoSec, infoThird, tv_view_num, tv_view_num_sec, tv_view_num_third;

    LinearLayout headUser, headUserSec, headUserThird;
    TextView topBtn;


    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_hunt;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The visitor-register image and the tip row start hidden in this base screen.
        iv_visitor_register.setVisibility(View.GONE);

        rl_tips.setVisibility(View.GONE);

        layout_floating_action.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an H5 page titled for a top-placement request, with the logged-in user's
                // uid appended as a query value.
                Navigetor.navigateToH5(getActivity(), "申请置顶", "http://m.matchmaking.example/App/sgPage06?uid=" + MYApplication.getInstance().getLoginUser().getUid());
            }
        });
        // Builds a blank footer row as wide as the screen and as tall as the bottom bar dimension,
        // so the end of the list gets that much empty space.
        TextView bg = new TextView(getActivity());
        AbsListView.LayoutParams lp = new AbsListView.LayoutParams(
                SystemUtil.getScreenWidth(getActivity()), getResources().getDimensionPixelSize(R.dimen.bottom_bar_height));
        bg.setLayoutParams(lp);
        // The footer is added before the adapter is set; on older Android releases ListView
        // accepts footers only before setAdapter.
        contentView.getRefreshableView().addFooterView(bg);

        // initHeadLayout runs before the adapter is created, so the header view fields exist by
        // the time setData fills them.
        initHeadLayout();
        adapter = new HuntAdapter(getActivity());
        adapter.setOnLikeUnlikeClickListener(this);
        adapter.setOnDelUserClickListener(this);
        contentView.setAdapter(adapter);
        contentView.getLoadingLayoutProxy().setPullLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setRefreshingLabel(getString(R.string.marry_right_person));
        contentView.getLoadingLayoutProxy().setReleaseLabel(getString(R.string.marry_right_person));
        // The ListView shows empty_view by itself whenever the adapter holds no rows.
        contentView.getRefreshableView().setEmptyView(empty_view);
        contentView.setOnItemClickListener(this);
        // The loading state stays up until setData calls showContent or showNetworkErrorView shows
        // the error state.
        mLayoutManager.showLoading();
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Inflates the header with a null parent, so no layout params come from a container. It caches
     * every child view that setHeadData writes to.
     */
    private void initHeadLayout() {
        headLayout = (RelativeLayout) LayoutInflater.from(getActivity()).inflate(R.layout.hunt_head_layout, null);
        image = (ImageView) headLayout.findViewById(R.id.head_user_pic);
        // The photos are made non-clickable so taps go to the enclosing head_user containers,
        // which get click listeners in setHeadData.
        image.setClickable(false);
        imageSec = (ImageView) headLayout.findViewById(R.id.head_user_pic_sec);
        imageSec.setClickable(false);
        imageThird = (ImageView) headLayout.findViewById(R.id.head_user_pic_third);
        imageThird.setClickable(false);
        name = (TextView) headLayout.findViewById(R.id.head_user_name);
        nameSec = (TextView) headLayout.findViewById(R.id.head_user_name_sec);
        nameThird = (TextView) headLayout.findViewById(R.id.head_user_name_third);
        info = (TextView) headLayout.findViewById(R.id.head_user_info);
        infoSec = (TextView) headLayout.findViewById(R.id.head_user_info_sec);
        infoThird = (TextView) headLayout.findViewById(R.id.head_user_info_third);
        headUser = (LinearLayout) headLayout.findViewById(R.id.head_user);
        headUserSec = (LinearLayout) headLayout.findViewById(R.id.head_user_sec);
        headUserThird = (LinearLayout) headLayout.findViewById(R.id.head_user_third);
        iv_r1 = (ImageView) headLayout.findViewById(R.id.iv_r1);
        iv_r2 = (ImageView) headLayout.findViewById(R.id.iv_r2);
        iv_r3 = (ImageView) headLayout.findViewById(R.id.iv_r3);
        tv_view_num = (TextView) headLayout.findViewById(R.id.tv_view_num);
        tv_view_num_sec = (TextView) headLayout.findViewById(R.id.tv_view_num_sec);
        tv_view_num_third = (TextView) headLayout.findViewById(R.id.tv_view_num_third);
        topBtn = (TextView) headLayout.findViewById(R.id.top_btn);
        topBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button only posts a TopEvent to the default EventBus; this class does
                // nothing else on the tap.
                EventBus.getDefault().post(new TopEvent());
            }
        });
    }


    /**
     * 是否切换筛选条件图标
     *
     * @param isGoDefull 如果为true，则切换到默认图标，反之切换到完成图标
     */
    protected void changeFilterIcon(boolean isGoDefull) {
        Drawable drawable;
        if (isGoDefull) {
            // Both branches set the icon as the left compound drawable of tvRight, at its
            // intrinsic size, and differ only in which resource they use.
            drawable = getResources().getDrawable(R.drawable.mu_hunt_spouse_criteria_icon);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        } else {
            drawable = getResources().getDrawable(R.drawable.mu_hunt_spouse_criteria_finish_icon);
            tvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        }
    }

    /**
     * Sends a synthetic ACTION_CANCEL at (0,0) straight to the inner ListView, which ends any
     * touch gesture it is tracking.
     */
    public void stopScroll() {
        contentView.getRefreshableView().dispatchTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), MotionEvent.ACTION_CANCEL, 0, 0, 0));
    }

    public void goTop() {
        // Jumps to adapter position 0 without animation; this position counts any header views the
        // ListView holds.
        contentView.getRefreshableView().setSelection(0);
    }

    public boolean isHuoDongDialogShowing() {
        // This base class never reports the event dialog as showing.
        return false;
    }

    @Override
    public void checkPermisionSuccess(String operationType) {

    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        return null;
    }

    /**
     * Estimates how far the list has scrolled in pixels, because AbsListView does not report a
     * total scroll offset for rows of different heights.
     */
    protected AbsListView.OnScrollListener listener = new AbsListView.OnScrollListener() {
        // Keyed by adapter position; it holds the height and top of a row measured each time that
        // row was the first visible one.
        private SparseArray recordSp = new SparseArray(0);
        private int mCurrentfirstVisibleItem = 0;

        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // When scrolling stops, the floating action button is shown again with animation.
                fab.show(true);
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
            mCurrentfirstVisibleItem = firstVisibleItem;
            View firstView = view.getChildAt(0);
            if (null != firstView) {
                // The record for this position is reused if one exists, so it only ever holds the
                // latest measurement.
                ItemRecod itemRecord = (ItemRecod) recordSp.get(firstVisibleItem);
                if (null == itemRecord) {
                    itemRecord = new ItemRecod();
                }
                itemRecord.height = firstView.getHeight();
                itemRecord.top = firstView.getTop();
                recordSp.append(firstVisibleItem, itemRecord);

                // Forwards the estimate to the listener taken from the parent fragment in
                // onAttach.
                onScrollListener.onScroll(getScrollY());
            }
        }

        // Sums the recorded heights of all rows above the first visible one, then subtracts that
        // row's top. For example, with rows 0 and 1 recorded at 200 and 150 px and row 2 first
        // with top -40, the result is 350 - (-40) = 390. A row that was never first visible adds
        // 0, so fast jumps can underestimate.
        private int getScrollY() {
            int height = 0;
            for (int i = 0; i < mCurrentfirstVisibleItem; i++) {
                ItemRecod itemRecod = (ItemRecod) recordSp.get(i);
                if (null != itemRecod) {
                    height += itemRecod.height;
                }
            }
            ItemRecod itemRecod = (ItemRecod) recordSp.get(mCurrentfirstVisibleItem);
            if (null == itemRecod) {
                itemRecod = new ItemRecod();
            }
            // The top is zero or negative once the first row is partly scrolled off, so
            // subtracting it adds the hidden part.
            return height - itemRecod.top;
        }

    };

    protected OnScrollListener onScrollListener;

    /**
     * Ends the refresh spinner and waiting dialog, then always shows the error as a toast.
     */
    @Override
    public void showError(boolean isLoadMore, String error) {
        dismissWaitingDialog();
        this.isLoadMore = false;
        contentView.onRefreshComplete();
        if (getString(R.string.no_net_connect).equals(error)) {
            // The field was cleared just above, so only the parameter decides: a failed first load
            // or refresh with the no-network message swaps in the error page, while a failed
            // load-more keeps the current list.
            if (!isLoadMore && !this.isLoadMore) {//没有网络时显示错误页
                showNetworkErrorView();
            }
        }
        ToastUtil.showToast(getActivity(), error);
    }



    @Override
    public void matchedInterestUser(UserInfo userInfoByInterest) {

    }

    @Override
    public void onDelEventItemSuccess(String eventId) {

    }

    /**
     * Rebuilds the whole list from a Hunt. A null hunt returns at once, leaving the list, spinner
     * and loading state as they were. The order of steps sets the layout: users first, the
     * prefecture block next, then events at their own positions, and the marketing block last.
     */
    @Override
    public void setData(Hunt hunt) {
        if (hunt == null) {
            return;
        }
        // The event badge shows the count only when it is above zero; otherwise it is hidden.
        boolean hasNew = hunt.getHuodongCount() > 0;

        if (hasNew) {
            badge_huodong.setBadge(hunt.getHuodongCount());
            badge_huodong.setVisibility(View.VISIBLE);
        } else {
            badge_huodong.setVisibility(View.GONE);
        }
        List<HuntItem> data = new ArrayList<>();
        final List<UserInfo> userInfoCache = new ArrayList<>();
        List<UserInfo> userInfos = hunt.getUserInfos();
        List<HuoDong> huoDongList = hunt.getHuoDongList();
        MarketingList marketingList = hunt.getMarketingList();
        List<SpecPrefectrue> specPrefectrueList = hunt.getSpecPrefectrueList();
        if (userInfos != null && !userInfos.isEmpty()) {
            // With three or more users, setHeadData moves the first three into the header and
            // removes them from userInfos, so they are not repeated as rows. With one or two users
            // there is no header update and all of them become rows.
            if (userInfos.size() >= 3) {
                setHeadData(userInfoCache, userInfos);
            }
            data.addAll(userInfos);
        }
        if (specPrefectrueList != null && !specPrefectrueList.isEmpty()) {
            PolymerizedPrefecture polymerizedPrefecture = new PolymerizedPrefecture();
            polymerizedPrefecture.setSpecPrefectrueList(specPrefectrueList);
            // This inserts at index 1, or at the end when data holds no user item. With four or
            // more users it lands after the fourth user overall, because the first three went to
            // the header.
            data.add(Math.min(POSITION_SPEC_PREFRTURE, data.size()), polymerizedPrefecture);
        }
        if (huoDongList != null && !huoDongList.isEmpty()) {
            // Each HuoDong is inserted at its own position in list order, so a later position
            // counts earlier inserts too. For example, [u4, P, u5, u6] with one HuoDong at
            // position 3 becomes [u4, P, u5, H, u6]. A position past the current size appends at
            // the end.
            for (int i = 0; i < huoDongList.size(); i++) {
                HuoDong huoDong = huoDongList.get(i);
                int position = huoDong.getPosition();
                data.add(Math.min(position, data.size()), huoDong);
            }
        }
        // The marketing block is added only when it has items, and always as the final row.
        if (null != marketingList && !marketingList.getMarketingItems().isEmpty()) {
            data.add(marketingList);
        }
        if (data != null) {
            // The online-status preference reaches the adapter before replaceAll, so the new rows
            // bind with it.
            String canViewCode = readPreference("view_online_status");
            adapter.setCanViewOnLine(canViewCode);
            adapter.replaceAll(data);
            // After a full replace the list jumps back to its first row.
            contentView.getRefreshableView().setSelection(0);
        } else {
            adapter.clear();
        }
        contentView.onRefreshComplete();
        dismissWaitingDialog();
        // Replaces the loading or error state with the list content.
        mLayoutManager.showContent();
    }

    /**
     * userInfoCache is empty when the click listeners are attached. It is filled at the end of
     * this method, and the listeners read it only on a later tap, so index 0, 1 or 2 matches the
     * header slot.
     */
    private void setHeadData(final List<UserInfo> userInfoCache, List<UserInfo> userInfos) {
        Glide.with(getActivity())
                .load(userInfos.get(0).getBaseUserInfo().getAvatar().getImg().getUrl())
                .into(image);
        Glide.with(getActivity())
                .load(userInfos.get(1).getBaseUserInfo().getAvatar().getImg().getUrl())
                .into(imageSec);
        Glide.with(getActivity())
                .load(userInfos.get(2).getBaseUserInfo().getAvatar().getImg().getUrl())
                .into(imageThird);
        name.setText(userInfos.get(0).getBaseUserInfo().getName());
        nameSec.setText(userInfos.get(1).getBaseUserInfo().getName());
        nameThird.setText(userInfos.get(2).getBaseUserInfo().getName());
        // The recommended marker shows only when the status value equals 1.
        iv_r1.setVisibility(userInfos.get(0).getStatus().getRecommended() == 1 ? View.VISIBLE : View.GONE);
        iv_r2.setVisibility(userInfos.get(1).getStatus().getRecommended() == 1 ? View.VISIBLE : View.GONE);
        iv_r3.setVisibility(userInfos.get(2).getStatus().getRecommended() == 1 ? View.VISIBLE : View.GONE);
        tv_view_num.setText(userInfos.get(0).getStatus().getView_num() + "");
        tv_view_num_sec.setText(userInfos.get(1).getStatus().getView_num() + "");
        tv_view_num_third.setText(userInfos.get(2).getStatus().getView_num() + "");
        // Residence strings with a dash keep only the part after the first dash. For example, age
        // 28 with "Province-City" shows as "28岁·City".
        String abodeFirst = userInfos.get(0).getBaseUserInfo().getAbode();
        if (abodeFirst.contains("-")) {
            abodeFirst = abodeFirst.split("-")[1];
        }
        info.setText(userInfos.get(0).getBaseUserInfo().getAge() + "岁" + "·" + abodeFirst);

        String abodeSec = userInfos.get(1).getBaseUserInfo().getAbode();
        if (abodeSec.contains("-")) {
            abodeSec = abodeSec.split("-")[1];
        }
        infoSec.setText(userInfos.get(1).getBaseUserInfo().getAge() + "岁" + "·" + abodeSec);
        String abodeThird = userInfos.get(2).getBaseUserInfo().getAbode();
        if (abodeThird.contains("-")) {
            abodeThird = abodeThird.split("-")[1];
        }
        infoThird.setText(userInfos.get(2).getBaseUserInfo().getAge() + "岁" + "·" + abodeThird);
        headUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToTaProfile(getActivity(), userInfoCache.get(0));
            }
        });
        headUserSec.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToTaProfile(getActivity(), userInfoCache.get(1));
            }
        });
        headUserThird.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigetor.navigateToTaProfile(getActivity(), userInfoCache.get(2));
            }
        });
        // Removing index 0 three times shifts the list each time, so the original first, second
        // and third users move into the cache in order.
        for (int i = 0; i < 3; i++) {
            userInfoCache.add(userInfos.get(0));
            userInfos.remove(0);
        }
    }

    /**
     * Appends the next page; only the user list is used, while events, prefecture and marketing
     * data in this Hunt are ignored.
     */
    @Override
    public void onLoadedMore(Hunt hunt) {
        List<UserInfo> userInfos = hunt.getUserInfos();
        List<HuntItem> data = new ArrayList<HuntItem>();
        data.addAll(userInfos);
        isLoadMore = false;
        if (data != null) {
            // An empty page shows a toast saying there are no more users and suggesting a filter
            // reset, and nothing is appended.
            if (data.isEmpty()) {
                ToastUtil.showToast(getActivity(), "暂无更多用户，请重置筛选条件");
            } else {
                String canViewOnline = readPreference("view_online_status");
                adapter.setCanViewOnLine(canViewOnline);
                adapter.addAll(data);
            }
        }
        contentView.onRefreshComplete();
    }


    @Override
    public void setDataFrom(int from) {
        this.loadFrom = from;
    }

    @Override
    public void likeUnLikeSuccess(UserInfo userInfo, boolean like) {

    }

    @Override
    public void loadInterestSuccess(UserInterestResponse interestSuccess) {

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        long currentTime = System.currentTimeMillis();
        if (currentTime - itemClickTime < 500) {
            return;
        } else {
            itemClickTime = currentTime;
        }
        try {
            // ListView positions count header rows, including the refresh header added by
            // PullToRefreshListView, so the header count is subtracted to get the adapter index.
            HuntItem huntItem = adapter.getItem(position - contentView.getRefreshableView().getHeaderViewsCount());
            if (huntItem instanceof UserInfo) {
                UserInfo item = (UserInfo) huntItem;
                // A user whose value status is 1 sends the viewer to the VIP service page instead
                // of the profile.
                if (item.getStatus().getUser_value_status() == 1) {
                    Navigetor.navigateToVipService(getActivity());
                } else {
                    Navigetor.navigateToTaProfile(getActivity(), (UserInfo) huntItem);
                }
            } else {
                // Any item that is not a UserInfo is cast to HuoDong. Any exception in this block,
                // including a failed cast or index lookup, is printed and the click is dropped.
                HuoDong item = (HuoDong) huntItem;
                // The event page is opened in H5Activity with its URL, a fixed title meaning event
                // details, the event id and the share fields, all passed as string-keyed extras.
                Intent intent = new Intent(getActivity(), H5Activity.class);
                intent.putExtra("extra_key_url", item.getTarget());
                intent.putExtra("extra_key_intent_from", "HuoDongListActivity");
                intent.putExtra("extra_key_title", "活动详情");
                intent.putExtra("extra_key_event_id", item.getId());
                intent.putExtra("extra_key_share_code", item.getShareCode());
                intent.putExtra("extra_key_share_title", item.getTitle());
                intent.putExtra("extra_key_share_content", item.getContent());
                intent.putExtra("extra_key_share_icon", item.getShareImage());
                intent.putExtra("extra_key_share_url", item.getShareUrl());

                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Only a parent fragment that implements OnScrollListener is stored; otherwise the field
        // keeps its previous value.
        if (getParentFragment() instanceof OnScrollListener) {
            onScrollListener = (OnScrollListener) getParentFragment();
        }
    }

    @Override
    public void handleCloseHuoDongDialogEvent(CloseHuoDongDialogEvent event) {
    }

    @Override
    public void handleMatchInterestEvent(MatchInterestEvent event) {
    }

    @Override
    public void handleUSelectLikeEvent(USelectLikeEvent event) {
    }

    @Override
    public void handleHuoDongEvent(HuoDongEvent event) {
    }

    /**
     * Callback for the parent; it receives the estimated scroll offset in pixels from the scroll
     * listener above.
     */
    public interface OnScrollListener {
        public void onScroll(int scrollY);
    }

    /**
     * The last measured height and top, in pixels, of a row seen as the first visible item.
     */
    class ItemRecod {
        int height = 0;
        int top = 0;
    }

    /**
     * Switches the LoadingLayout to its error state after closing the waiting dialog.
     */
    @Override
    public void showNetworkErrorView() {
        dismissWaitingDialog();
        mLayoutManager.showError();
    }

    /**
     * Uses the same badge rule as setData: the count is shown only when it is above zero.
     */
    public void refreshHuodongCount(int count) {
        if (count > 0) {
            badge_huodong.setVisibility(View.VISIBLE);
            badge_huodong.setBadge(count);
        } else {
            badge_huodong.setVisibility(View.GONE);
        }
    }


    @Override
    public void handleSpecPrefectrueItemClick(SpecPrefectrueItemClick event) {
        Log.e("s", "s");
    }



    /**
     * Routes the top-placement check result by error code. Code 0 opens the in-club user list with
     * the response message as its argument. Codes 5610 and 5611 open the certification or
     * ID-number screens and show a real-name verification prompt. Code 5612 opens the same H5
     * request page as the floating layout. Code 5613 asks for a new profile photo. Any other code
     * does nothing here.
     */
    @Override
    public void onCheckRocketReturn(BaseResponse baseResponse) {
        switch (baseResponse.getErrCode()) {
            case 0:
                UsersInClubActivity.start(getActivity(), baseResponse.getErrMsg());
                break;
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
                Navigetor.navigateToH5(getActivity(), "申请置顶", "http://m.matchmaking.example/App/sgPage06?uid=" + MYApplication.getInstance().getLoginUser().getUid());
                break;
            case 5613:
                AppDialogHelper.showNormalDialog(getActivity(), "您的形象照未通过审核，无法置顶。", "取消", "上传形象照", new AppDialogHelper.DialogOperCallback() {
                    @Override
                    public void onDialogConfirmClick() {
                        // Builds a minimal UserInfo for the cover screen from the logged-in user:
                        // the avatar URL as the cover image, plus gender and uid.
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
                        Navigetor.navigateToCover(getActivity(),userInfo);
                    }
                });
                break;
        }
    }

    /**
     * Shows the server message in a dialog; confirming opens VipServiceActivity with the error
     * code passed through unchanged.
     */
    @Override
    public void onVipTooLow(String errMsg, final String errCode) {
        AppDialogHelper.showNormalDialog(getContext(), errMsg, "取消", "升级会员", new AppDialogHelper.DialogOperCallback() {

            @Override
            public void onDialogConfirmClick() {
                VipServiceActivity.start(getActivity(), errCode);
            }
        });
    }
}
