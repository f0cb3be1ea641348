/*
 * Builds and fills the signed-in user's profile screen: a header with avatar, name, membership
 * state and verification counts, a banner carousel, a paged grid of service items, and bottom rows
 * for coins, coupons, gifts and settings. onViewCreated wires every tappable row to a route path
 * and then calls getDataUser, which starts five independent loads (user info, banners, service
 * items, coupon updates, sign info); onResume calls it again on every return to the screen. Only
 * the user-info result decides whether the loading layout shows content or an error, and it falls
 * back to the profile cached in UserRepo when the request yields none. The unread coupon count
 * lives in the OneTagRepo TagInfo, which getCouponMsg updates and setUnReadCouponMsg reads back,
 * and a CouponMsgEvent triggers the coupon check again.
 */
package com.selmetix.component.user.v.impl;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.https.presenter.ActivityPresenter;
import com.peltaza.base.custom.https.presenter.ActivityType;
import com.peltaza.base.custom.utils.BannerUtil;
import com.peltaza.libs.imageloader.ILProxy;
import com.selmetix.base.analytics.MEvent;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.event.CouponMsgEvent;
import com.selmetix.base.lifecycle.LifecycleFragment;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.ConfigRepo;
import com.selmetix.base.repo.LimitedOperateRepo;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.GetCouponLastResponse;
import com.selmetix.base.response.GetSignNumResponse;
import com.selmetix.base.task.GetCouponLastTask;
import com.selmetix.base.task.GetSignNumTask;
import com.selmetix.base.utils.ARouterUtils;
import com.selmetix.base.utils.AppDialogManager;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.AvatarUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DateUtil;
import com.selmetix.base.utils.SystemUiUtil;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.user.R;
import com.selmetix.component.user.bean.DaoJuInfo;
import com.selmetix.component.user.databinding.FragmentUserThreeBinding;
import com.selmetix.component.user.https.presenter.UserThreePresenter;
import com.selmetix.component.user.layout.ServiceRecyclerView;
import com.selmetix.component.user.response.GetDaoJuResponse;
import com.selmetix.component.user.task.GetDaoJuTask;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class UserThreeFragment extends LifecycleFragment {


    /**
     * Latest profile, either from the presenter or from the UserRepo cache; null until the first
     * getUser callback, so the zero-buy click handler and initShow check it before use.
     */
    private UserInfo userInfo;
    /**
     * Assigned in onCreateView; every request callback writes to the screen through it.
     */
    private FragmentUserThreeBinding binding = null;
    /**
     * This task and the coupon task are created lazily on first use in getDaoju and getCouponMsg
     * and then reused on each later reload.
     */
    private GetDaoJuTask getDaoJuTask;
    private GetCouponLastTask getCouponLastTask;
    /**
     * Holds only the banners that have a personal banner picture, in the same order as ads, so a
     * carousel position indexes both lists alike.
     */
    private List<HuoDongInfo> mBannerItems;
    /**
     * Picture paths handed to the carousel; cleared and refilled on each banner load.
     */
    private List<String> ads = new ArrayList<>();

    /**
     * Created in onViewCreated before the first getDataUser call, because getSignNum uses it
     * without a null check.
     */
    private GetSignNumTask mGetSignNumTask;
    private UserThreePresenter presenter = new UserThreePresenter(this);
    private ActivityPresenter<Fragment> requestPresenter = new ActivityPresenter<>(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_user_three, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mGetSignNumTask = createApiTask(GetSignNumTask.class);

        // The loading state stays until getUser's callback switches it to content or error.
        binding.layoutLoading.showLoading();

        // Retry shows the spinner again and waits 3000 ms before reloading every section, not just
        // the user info.
        binding.layoutLoading.setRetryListener(v -> {
            binding.layoutLoading.showLoading();
            new Handler().postDelayed(this::getDataUser, 3000);
        });

        // When the avatar and ID layout invokes its callback, all five sections are reloaded.
        binding.layoutUserAvatarAndId.setCallback(() -> {
            getDataUser();
            return false;
        });

        binding.mHeaderLayout.tvTrueness.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_user_trueness").navigation());

        binding.mHeaderLayout.llSmrz.setOnClickListener(v -> ARouter.getInstance().build("/user/id_number_auth_activity").navigation());

        binding.mHeaderLayout.llNameEt.setOnClickListener(v -> {
            MEvent.onEvent(getActivity(), "bp_120");
            ARouter.getInstance().build("/user/edit_user_info_activity").navigation();
        });

        binding.mHeaderLayout.rlHeader.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_avatar_frame").navigation());
        binding.mHeaderLayout.ivVipXuFei.setOnClickListener(v -> ARouter.getInstance().build("/user/vip_center_activity").navigation());

        binding.mHeaderLayout.ivVipUpLevelBtn.setOnClickListener(v -> ARouter.getInstance().build("/user/vip_center_activity").navigation());

        // Turns the zero-buy entry into a synthetic banner that carries only the jump URL from
        // ext, and lets BannerUtil handle it like a banner tap; taps are ignored until a profile
        // with ext has loaded.
        binding.mHeaderLayout.ivEnter.setOnClickListener(v -> {
            if (userInfo == null || userInfo.getExt() == null) {
                return;
            }
            String url = userInfo.getExt().getJump_free_url();
            HuoDongInfo huoDongInfo = new HuoDongInfo();
            huoDongInfo.setEvent_url(url);
            BannerUtil.clickBannerDoType(getActivity(), huoDongInfo);
        });

        binding.mHeaderLayout.wIvVipBg.setOnClickListener(v -> ARouter.getInstance().build("/user/vip_center_activity").navigation());

        binding.mBottomLayout.rlGoBuyU.setOnClickListener(v -> ARouter.getInstance().build("/user/ub_coin_activity").navigation());

        binding.mBottomLayout.llCoupon.setOnClickListener(v -> ARouter.getInstance().build("/user/activity_my_coupon_list").navigation());

        binding.mHeaderLayout.llTrend.setOnClickListener(v -> ARouter.getInstance().build("/trends/my_dynamic_activity").navigation());

        binding.mHeaderLayout.llRez.setOnClickListener(v -> ARouter.getInstance().build("/user/my_certificationn_activity").navigation());

        // The position is used directly as an index into mBannerItems, which works because
        // doGetBanner adds to ads and mBannerItems in step.
        binding.carouselViewpager.setOnCarouselItemClickListener(position -> {
            if (!CollectionUtil.isEmpty(mBannerItems)) {
                HuoDongInfo info = mBannerItems.get(position);
                BannerUtil.clickBannerDoType(getActivity(), info);
            }
        });

        binding.mBottomLayout.llGift.setOnClickListener(v -> ARouter.getInstance().build("/user/my_gift_list_activity").navigation());

        binding.mBottomLayout.llSet.setOnClickListener(v -> ARouter.getInstance().build("/settings/settings_activity").navigation());

        binding.mBottomLayout.llMeXhn.setOnClickListener(v -> ARouterUtils.aroute("/msg/activity_chat", AppJsonHelper.getUidJson("100010")));

        binding.mBottomLayout.llMeAdvice.setOnClickListener(v -> ARouter.getInstance().build("/settings/feedback_activity").navigation());

        // Starts the first round of loads; the coupon event subscription and sign info request
        // follow.
        getDataUser();

        handleRxBus();

        getSignNum();
    }


    /**
     * On success the sign items go straight to the header's sign layout; errors are ignored, so
     * whatever it showed before stays.
     */
    private void getSignNum() {

        mGetSignNumTask.getSignNum(new BaseLayout.OnLoadListener<GetSignNumResponse>() {
            @Override
            public void onSuccess(GetSignNumResponse response) {
                binding.mHeaderLayout.layoutUserSignItem.setSignInfo(response.getItems());
            }

            @Override
            public void onError(ErrorBean errorBean) {

            }
        });
    }

    /**
     * The requests are fired without waiting for each other, so their callbacks can arrive in any
     * order; each one touches only its own part of the screen.
     */
    private void getDataUser() {
        getUser();
        doGetBanner();
        getDaoju();
        getCouponMsg();
        getSignNum();
    }


    /**
     * Example: if the request gives null but a profile is cached, the cached one is shown; with no
     * cache the error view with retry appears. A fresh profile is cached first, then rendered,
     * then the avatar layout is refreshed.
     */
    private void getUser() {
        presenter.getUserInfo(userInfo -> {
            if (userInfo == null) {
                this.userInfo = UserRepo.getInstance().get(getContext());
                if (this.userInfo != null) {
                    binding.layoutLoading.showContent();
                    initShow();
                } else {
                    binding.layoutLoading.showError();
                }
            } else {
                binding.layoutLoading.showContent();

                this.userInfo = userInfo;
                UserRepo.getInstance().store(getContext(), userInfo);
                initShow();
                binding.layoutUserAvatarAndId.refresh();
            }
            return null;
        });
    }


    /**
     * The callback parameter shadows the field, so the field is rebuilt from it. Example: three
     * banners where only the first and third have a personal picture give ads of two paths and
     * mBannerItems of those two banners, so carousel positions 0 and 1 map to banners one and
     * three.
     */
    private void doGetBanner() {
        requestPresenter.getActivity(ActivityType.Personal, mBannerItems -> {
            this.mBannerItems = new ArrayList<>();
            ads.clear();
            if (!CollectionUtil.isEmpty(mBannerItems)) {
                for (HuoDongInfo bannerInfo : mBannerItems) {
                    if (!TextUtils.isEmpty(bannerInfo.getPersonal_banner_pic())) {
                        ads.add(bannerInfo.getPersonal_banner_pic());
                        this.mBannerItems.add(bannerInfo);
                    }
                }
                // The carousel is only given paths and started when at least one banner came back;
                // otherwise its previous state is left alone.
                binding.carouselViewpager.setImageResPaths(ads);
                binding.carouselViewpager.startCarousel(3000);
            }
            // The banner row is hidden whenever no banner with a picture was found.
            binding.rlBanner.setVisibility(ads != null && ads.size() > 0 ? View.VISIBLE : View.GONE);
            return null;
        });
    }

    /**
     * Requests the service items (passing 1) and lays them out as swipeable pages with a dot
     * indicator below them.
     */
    private void getDaoju() {
        if (getDaoJuTask == null) {
            getDaoJuTask = createApiTask(GetDaoJuTask.class);
        }
        getDaoJuTask.getDaoJu(1, new BaseLayout.OnLoadListener<GetDaoJuResponse>() {
            @Override
            public void onSuccess(GetDaoJuResponse response) {
                // A missing response or an empty list hides the whole service block instead of
                // showing an empty pager.
                if (response == null || response.getItems() == null || response.getItems().getList().size() <= 0) {
                    binding.mButtonsLayout.llService.setVisibility(View.GONE);
                    return;
                }

                binding.mButtonsLayout.llService.setVisibility(View.VISIBLE);


                /**
                 * 划分页
                 */
                List<DaoJuPageData> daoJuPageDatas = new ArrayList<>();
                DaoJuPageData daoJuPage = null;
                // Splits the items into pages of four: a new page starts at every index divisible
                // by four. Example: 10 items give pages of 4, 4 and 2. daoJuPage is never null
                // inside the loop because index 0 always creates the first page.
                for (int i = 0; i < response.getItems().getList().size(); i++) {
                    //把数据放到page上
                    if (i % 4 == 0) {
                        daoJuPage = new DaoJuPageData();
                        daoJuPageDatas.add(daoJuPage);
                    }
                    daoJuPage.getDaoJus().add(response.getItems().getList().get(i));
                }


                // Old dots are removed first because this runs on every reload, and dots would
                // otherwise pile up.
                binding.mButtonsLayout.llDots.removeAllViews();

                List<ServiceRecyclerView> serviceRecyclerViews = new ArrayList<>();
                // One ServiceRecyclerView and one dot are made per page, so dot index equals page
                // index; the first dot starts white to match page 0, which the pager shows first.
                for (int i = 0; i < daoJuPageDatas.size(); i++) {
                    ServiceRecyclerView recyclerView = new ServiceRecyclerView(getActivity());
                    recyclerView.setData(daoJuPageDatas.get(i).getDaoJus());
                    serviceRecyclerViews.add(recyclerView);
                    //增加底部小圆点
                    View point = new View(requireContext());
                    point.setBackgroundColor(Color.parseColor(i == 0 ? "#FFFFFF" : "#E4E5E6"));
                    // Each dot is sized from the qb_px_10 and qb_px_2 dimension resources.
                    binding.mButtonsLayout.llDots.addView(point, new ViewGroup.LayoutParams(getResources().getDimensionPixelOffset(R.dimen.qb_px_10), getResources().getDimensionPixelOffset(R.dimen.qb_px_2)));
                }

                // On every page change all dots are repainted: white for the selected position,
                // grey for the rest, relying on dots and pages sharing the same index.
                binding.mButtonsLayout.viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

                    @Override
                    public void onPageSelected(int position) {
                        for (int i = 0; i < binding.mButtonsLayout.llDots.getChildCount(); i++) {
                            View item = binding.mButtonsLayout.llDots.getChildAt(i);
                            if (i == position) {
                                item.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            } else {
                                item.setBackgroundColor(Color.parseColor("#E4E5E6"));
                            }
                        }

                    }
                });
                // A new adapter on each load replaces all previous pages.
                binding.mButtonsLayout.viewPager.setAdapter(new ServicePagerAdapter(serviceRecyclerViews));
            }

            @Override
            public void onError(ErrorBean errorBean) {
                // A failed request also hides the service block.
                binding.mButtonsLayout.llService.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Asks the server for coupons newer than the stored last time. Example: stored unread 2 and
     * three new items give unread 5, saved with the response timestamp as the new last time, so
     * the badge becomes visible. The badge is refreshed on success and failure alike.
     */
    private void getCouponMsg() {
        final OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getContext());
        if (getCouponLastTask == null) {
            getCouponLastTask = createApiTask(GetCouponLastTask.class);
        }
        getCouponLastTask.getCouponLast(tagInfo.getCoupon_last_time(), new BaseLayout.OnLoadListener<GetCouponLastResponse>() {
            @Override
            public void onSuccess(GetCouponLastResponse response) {
                if (response.getItems() != null && response.getItems() != null && response.getItems().size() > 0) {
                    int unReadCount = tagInfo.getCoupon_un_red() + response.getItems().size();
                    tagInfo.setCoupon_un_red(unReadCount);
                    // Moving the last time forward keeps the same coupons from being counted again
                    // on the next check.
                    tagInfo.setCoupon_last_time(response.timestamp);
                    OneTagRepo.getInstance().store(getActivity(), tagInfo);
                }
                setUnReadCouponMsg();
            }

            @Override
            public void onError(ErrorBean errorBean) {
                setUnReadCouponMsg();
            }
        });
    }

    /**
     * Reads the TagInfo from the repo again rather than using a held copy, so the badge matches
     * what was last stored; it shows when the count is above zero.
     */
    private void setUnReadCouponMsg() {
        final OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getContext());
        binding.mBottomLayout.pointCoupon.setVisibility(tagInfo.getCoupon_un_red() > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Renders every profile-driven view from userInfo and does nothing while it is null; most
     * ext-based parts are skipped when ext is null.
     */
    @SuppressLint("SetTextI18n")
    private void initShow() {
        if (userInfo != null) {

            UserRepo.getInstance().store(getActivity(), userInfo);

            if (userInfo.getExt() != null) {
                binding.mHeaderLayout.tvPercent.setText(userInfo.getExt().getPerfect_num() + "%");
            }

            // A free-pay status of 1 shows the zero-buy strip; a free-pay URL of "2" picks the
            // challenge text and enter icon, any other value picks the receive text and icon.
            if (userInfo.getExt() != null && userInfo.getExt().getFree_pay_status() == 1) {
                binding.mHeaderLayout.flZeroBuy.setVisibility(View.VISIBLE);
                if (userInfo.getExt().getFree_pay_url().equals("2")) {
                    binding.mHeaderLayout.tvZeroContent.setText("会员0元购任务挑战中");
                    binding.mHeaderLayout.ivEnter.setImageResource(R.drawable.user_0_buy_enter);
                } else {
                    binding.mHeaderLayout.tvZeroContent.setText("新客户专属会员0元购");
                    binding.mHeaderLayout.ivEnter.setImageResource(R.drawable.user_0_buy_receive);
                }

            } else {
                binding.mHeaderLayout.flZeroBuy.setVisibility(View.GONE);
            }
            // 头像审核
            if (!UserInfoUtil.isHeaderImgOk(getActivity())) {
                binding.mHeaderLayout.bgAvatarNopass.setVisibility(View.VISIBLE);
                binding.mHeaderLayout.bgAvatarNopass.setText("未通过");
            } else {
                if (userInfo.getAuth() != null && userInfo.getAuth().getAvatar() != null && userInfo.getAuth().getAvatar().getStatus() == 2) {
                    binding.mHeaderLayout.bgAvatarNopass.setVisibility(View.VISIBLE);
                    binding.mHeaderLayout.bgAvatarNopass.setText("审核中");
                } else {
                    binding.mHeaderLayout.bgAvatarNopass.setVisibility(View.GONE);
                }
            }
            // The placeholder depends on the user's gender and shows until the avatar image loads.
            int placeDrawableId = AvatarUtil.getAvatarPlaceholder(userInfo.getUser().getGender(), false);
            ILProxy.with(getActivity()).placeholder(placeDrawableId).show(userInfo.getAvatar(), binding.mHeaderLayout.ivHeader);

            // The avatar frame is shown only when ext carries a frame image.
            if (userInfo.getExt() != null && !TextUtils.isEmpty(userInfo.getExt().getAvatar_logo())) {
                binding.mHeaderLayout.ivAvatarFrame.setVisibility(View.VISIBLE);
                ILProxy.with(getActivity()).show(userInfo.getExt().getAvatar_logo(), binding.mHeaderLayout.ivAvatarFrame);
            } else {
                binding.mHeaderLayout.ivAvatarFrame.setVisibility(View.GONE);
            }

            binding.mHeaderLayout.tvName.setText(userInfo.getUser().getName());

            // Levels 1 to 4 pick one of four labels; a null ext or any other level keeps this
            // default.
            String realText = "综合分未知";
            if (userInfo.getExt() != null) {
                String bubble = userInfo.getExt().getBubble();
                if (!TextUtils.isEmpty(bubble)) {
                    binding.mHeaderLayout.tvRedOpenDesc.setText(bubble);
                }
                int level = userInfo.getExt().getAuthenticity_level();
                if (level == 1) {
                    realText = "综合分低";
                } else if (level == 2) {
                    realText = "综合分中";
                } else if (level == 3) {
                    realText = "综合分高";
                } else if (level == 4) {
                    realText = "综合分优秀";
                }
            }
            binding.mHeaderLayout.tvTrueness.setText(realText);

            // The promo style depends on whether the description view holds text. Because it is
            // only set when the bubble is non-empty, text from an earlier load stays after a load
            // with no bubble.
            if (TextUtils.isEmpty(binding.mHeaderLayout.tvRedOpenDesc.getText())) {
                binding.mHeaderLayout.llRedOpen.setBackgroundResource(0);
                binding.mHeaderLayout.tvRedOpenDesc.setVisibility(View.GONE);
                binding.mHeaderLayout.ivOpenIcon.setVisibility(View.GONE);
                binding.mHeaderLayout.ivOpenIcon2.setVisibility(View.VISIBLE);
            } else {
                binding.mHeaderLayout.llRedOpen.setBackgroundResource(R.drawable.solid_ff4d65_corner8);
                binding.mHeaderLayout.tvRedOpenDesc.setVisibility(View.VISIBLE);
                binding.mHeaderLayout.ivOpenIcon.setVisibility(View.VISIBLE);
                binding.mHeaderLayout.ivOpenIcon2.setVisibility(View.GONE);
            }

            // The expiry time is in seconds; the L suffix keeps the multiplication to milliseconds
            // in long arithmetic so large values do not overflow int.
            String expireTime = DateUtil.convertMilliTimeToDateTwo(userInfo.getUser().getNormal_member_fees_endtime() * 1000L);

            // 普通用户
            if (!(UserInfoUtil.isNormalVip(userInfo) || UserInfoUtil.isGoldVip(userInfo))) {

                // The benefit count comes from config and falls back to "20" when empty.
                binding.mHeaderLayout.tvVipNote.setText(getVipBenefitCount() + "余项脱单特权，同城异性畅聊");
                binding.mHeaderLayout.tvVipNote.setTextColor(getResources().getColor(R.color.coloreC2C3C8));
                binding.mHeaderLayout.tvVipNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_14));
                binding.mHeaderLayout.ivSvip.setVisibility(View.GONE);
                binding.mHeaderLayout.ivVip.setVisibility(View.GONE);
                binding.mHeaderLayout.tvVipStatus.setVisibility(View.VISIBLE);
                binding.mHeaderLayout.llRedOpen.setVisibility(View.VISIBLE);
                ILProxy.with(getActivity()).show(R.drawable.ic_me_header_bg_one, binding.mHeaderLayout.ivBgHeader);

            } else {

                // Members of either kind do not see the red promo block.
                binding.mHeaderLayout.llRedOpen.setVisibility(View.GONE);

                // 黄金会员
                if (UserInfoUtil.isGoldVip(userInfo)) {

                    binding.mHeaderLayout.tvVipNote.setText("您已是SVIP，到期时间" + expireTime);
                    binding.mHeaderLayout.tvVipNote.setTextColor(getResources().getColor(R.color.tv_B7825E));
                    binding.mHeaderLayout.tvVipNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_12));
                    binding.mHeaderLayout.ivVipXuFei.setVisibility(View.VISIBLE);
                    binding.mHeaderLayout.ivVipUpLevelBtn.setVisibility(View.GONE);
                    binding.mHeaderLayout.ivSvip.setVisibility(View.VISIBLE);
                    binding.mHeaderLayout.ivVip.setVisibility(View.GONE);
                    binding.mHeaderLayout.tvVipStatus.setVisibility(View.GONE);

                    ILProxy.with(getActivity()).show(R.drawable.ic_me_header_bg_three, binding.mHeaderLayout.ivBgHeader);

                } else {
                    // 普通会员

                    binding.mHeaderLayout.ivVipXuFei.setVisibility(View.GONE);
                    binding.mHeaderLayout.ivVipUpLevelBtn.setVisibility(View.VISIBLE);
                    binding.mHeaderLayout.tvVipNote.setText("您已是VIP，到期时间" + expireTime);
                    binding.mHeaderLayout.tvVipNote.setTextColor(getResources().getColor(R.color.color_f6f6f6));
                    binding.mHeaderLayout.tvVipNote.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimensionPixelSize(R.dimen.qb_px_12));
                    binding.mHeaderLayout.ivSvip.setVisibility(View.GONE);
                    binding.mHeaderLayout.ivVip.setVisibility(View.VISIBLE);
                    binding.mHeaderLayout.tvVipStatus.setVisibility(View.GONE);

                    ILProxy.with(getActivity()).show(R.drawable.ic_me_header_bg_two, binding.mHeaderLayout.ivBgHeader);
                }

            }

            // Coin value fallback chain: the ext coin value if it is positive, formatted with
            // grouping (12345 becomes "12,345"); otherwise the config recharge content, shown as 0
            // when it equals the promo literal or is empty, or else parsed and formatted the same
            // way.
            if (userInfo.getExt() != null && "充值即送Mann".equals(userInfo.getExt().getU_coin())) {
                binding.mBottomLayout.tvUValue.setText("0");
            } else {
                DecimalFormat decimalFormat = new DecimalFormat("##,###");
                if (userInfo.getExt() != null && userInfo.getExt().getU_coin() > 0) {
                    binding.mBottomLayout.tvUValue.setText(decimalFormat.format(new BigDecimal(userInfo.getExt().getU_coin())));
                } else {
                    ConfigRepo.Config config = ConfigRepo.getInstance().get(getContext());
                    if ("充值即送Mann".equals(config.getCoin_recharge_content())) {
                        binding.mBottomLayout.tvUValue.setText("0");
                    } else if (!TextUtils.isEmpty(config.getCoin_recharge_content())) {
                        binding.mBottomLayout.tvUValue.setText(decimalFormat.format(new BigDecimal(config.getCoin_recharge_content())));
                    } else {
                        binding.mBottomLayout.tvUValue.setText("0");
                    }
                }
            }
            if (userInfo.getExt() != null) {
                // Appending "" makes a string, so setText(CharSequence) is used instead of
                // setText(int), which would look the number up as a string resource ID.
                binding.mBottomLayout.tvCouponValue.setText(userInfo.getExt().getCoupon_num() + "");
            }
            binding.mHeaderLayout.tvTrendValue.setText(userInfo.getDynamics_num() + "");

            // setRzValue dereferences userInfo without a check, so it must only run inside this
            // null guard.
            setRzValue();
        }
    }


    /**
     * Returns the configured count as text so it can be prefixed to the non-member note; empty
     * config gives "20".
     */
    private String getVipBenefitCount() {
        String count = ConfigRepo.getInstance().get(getContext()).getCenter_services_normal_num();
        if (TextUtils.isEmpty(count)) {
            return "20";
        }
        return count;
    }

    /**
     * Shows the identity label and counts six categories: house, car, real, education, video and
     * job. Since && binds tighter than ||, each counts when the status flag is 1 or the matching
     * auth entry has status 1; video is counted only from auth. Example: house flag 1 plus car
     * auth status 1 gives "2/6".
     */
    private void setRzValue() {
        String identityText = userInfo.getStatus() != null && userInfo.getStatus().getIs_identity() == 1 ? "已认证" : "待认证";
        binding.mHeaderLayout.tvSmrzValue.setText(identityText);


        int authCount = 0;
        if (userInfo.getStatus() != null && userInfo.getStatus().getIs_house() == 1 || (userInfo.getAuth() != null && userInfo.getAuth().getHouse() != null && userInfo.getAuth().getHouse().getStatus() == 1)) {
            authCount++;
        }
        if (userInfo.getStatus() != null && userInfo.getStatus().getIs_car() == 1 || (userInfo.getAuth() != null && userInfo.getAuth().getCar() != null && userInfo.getAuth().getCar().getStatus() == 1)) {
            authCount++;
        }
        if (userInfo.getStatus() != null && userInfo.getStatus().getIs_real() == 1 || (userInfo.getAuth() != null && userInfo.getAuth().getReal() != null && userInfo.getAuth().getReal().getStatus() == 1)) {
            authCount++;
        }
        if (userInfo.getStatus() != null && userInfo.getStatus().getIs_education() == 1 || (userInfo.getAuth() != null && userInfo.getAuth().getEdu() != null && userInfo.getAuth().getEdu().getStatus() == 1)) {
            authCount++;
        }
        if (userInfo.getAuth() != null && userInfo.getAuth().getVideo() != null && userInfo.getAuth().getVideo().getStatus() == 1) {
            authCount++;
        }
        if (userInfo.getStatus() != null && userInfo.getStatus().getIs_job() == 1 || (userInfo.getAuth() != null && userInfo.getAuth().getJob() != null && userInfo.getAuth().getJob().getStatus() == 1)) {
            authCount++;
        }
        binding.mHeaderLayout.tvRezValue.setText(authCount + "/6");
        // The red dot next to the count depends only on whether LimitedOperateRepo still allows
        // the mineJobAuthNew key.
        binding.mHeaderLayout.pointRez.setVisibility(LimitedOperateRepo.can(LimitedOperateRepo.Key.mineJobAuthNew)?View.VISIBLE:View.GONE);
    }

    /**
     * Reloads everything on each resume, so edits made on routed screens show up on return;
     * onViewCreated also calls getDataUser, so on first display the loads are issued from both.
     */
    @Override
    public void onResume() {
        super.onResume();
        SystemUiUtil.adjustStatusBarIcon(this, true);
        getDataUser();
        // Reads the stored unread count right away, before the coupon request started above
        // returns.
        setUnReadCouponMsg();
        AppDialogManager.INSTANCE.checkShow(getActivity(), 1);
    }

    /**
     * The subscription's lifetime is tied to the fragment's destroy through
     * createDestroySubscription; each CouponMsgEvent reruns the coupon check.
     */
    private void handleRxBus() {
        createDestroySubscription(CouponMsgEvent.class, event -> getCouponMsg());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the carousel's automatic paging once its view is gone.
        binding.carouselViewpager.cancel();
    }

    /**
     * Serves prebuilt page views: instantiateItem adds the view and returns it as the page key, so
     * isViewFromObject can compare by identity, and destroyItem removes it again. Views stay in
     * the list, so a page re-created later reuses the same instance.
     */
    public static class ServicePagerAdapter extends PagerAdapter {

        public List<ServiceRecyclerView> serviceRecyclerViews;

        public ServicePagerAdapter(List<ServiceRecyclerView> serviceRecyclerViews) {
            this.serviceRecyclerViews = serviceRecyclerViews;
        }

        @Override
        public int getCount() {
            return serviceRecyclerViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(serviceRecyclerViews.get(position));
            return serviceRecyclerViews.get(position);
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * One pager page of up to four service items, filled by getDaoju; the getter returns the live
     * list, which the caller appends to directly.
     */
    public static class DaoJuPageData {

        private List<DaoJuInfo> daoJus = new ArrayList<>();

        public List<DaoJuInfo> getDaoJus() {
            return daoJus;
        }

    }


}
