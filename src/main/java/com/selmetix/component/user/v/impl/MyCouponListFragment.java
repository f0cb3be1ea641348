/*
 * Shows the user's coupons as a list, with an optional banner header row on top, and reacts when a
 * coupon is tapped. After the view is built it first loads banner items for the coupon activity
 * type, and only inside that callback requests the coupons. onResume requests the coupons again
 * and subscribes to coupon-use events again. Each successful load resets the stored unread-coupon
 * marker and rebuilds the shared couponList, usable coupons first and then unusable ones. With
 * package_id 0 a tap opens a page chosen by the coupon's package type; with a positive package_id
 * the tapped coupon is posted back as the chosen one and the host activity finishes.
 */
package com.selmetix.component.user.v.impl;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.activity.h5.H5Param;
import com.peltaza.base.custom.app.C;
import com.peltaza.base.custom.https.presenter.ActivityPresenter;
import com.peltaza.base.custom.https.presenter.ActivityType;
import com.peltaza.libs.loading.LoadingLayout;
import com.selmetix.base.adapter.DisplayItem;
import com.selmetix.base.bean.Coupon;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.HuoDongInfo;
import com.selmetix.base.event.ChooseCouponEvent;
import com.selmetix.base.event.CouponMsgEvent;
import com.selmetix.base.lifecycle.LifecycleFragment;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.repo.OneTagRepo;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.response.GetUserCouponsResponse;
import com.selmetix.base.task.GetUserCouponsTask;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.user.R;
import com.selmetix.component.user.adapter.NewMyCouponListAdapter;
import com.selmetix.component.user.bean.CouponHead;
import com.selmetix.component.user.event.UseCouponEvent;
import com.selmetix.view.TitleBar;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyCouponListFragment extends LifecycleFragment {

    /**
     * Read from the arguments in onViewCreated. A value of 0 picks the unfiltered coupon request
     * and the type-based tap handling. A positive value picks the package-specific request and
     * returns the tapped coupon to the caller. A negative value loads by package, but a tap does
     * nothing.
     */
    private int package_id = 0;
    private String package_type;
    private RecyclerView rlv_list;
    private NewMyCouponListAdapter adapter;
    private GetUserCouponsTask getUserCouponsTask;
    private LoadingLayout layout_loading;
    /**
     * Holds only coupons, with no header row, so a tap position from the adapter has to be shifted
     * by the header offset before it is used as an index here.
     */
    private List<Coupon> couponList = new ArrayList<>();
    private TitleBar title_bar;
    private ActivityPresenter<Fragment> presenter = new ActivityPresenter<>(this);
    /**
     * Stays null until the banner callback runs. When it is non-empty, a header occupies adapter
     * position 0 and every coupon sits one position later.
     */
    private List<HuoDongInfo>
            mBannerItems;//顶部banner列表详情

    /**
     * The values travel in the arguments Bundle, which Android restores when it recreates the
     * fragment, instead of in fields set from outside.
     */
    public static Fragment getInstance(int package_id, String package_type) {
        Fragment fragment = new MyCouponListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("package_id", package_id);
        bundle.putString("package_type", package_type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.activity_my_coupon_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Expects the fragment to have been built through getInstance. A missing key falls back to
        // 0, which means unfiltered mode.
        package_id = getArguments().getInt("package_id", 0);
        package_type = getArguments().getString("package_type");

        layout_loading = view.findViewById(R.id.layout_loading);
        layout_loading.setEmptyImage(R.drawable.ic_coupon_empty);
        layout_loading.setEmptyText("暂无优惠券");
        // The spinner stays up until doShowData switches to content or empty, or a failed request
        // switches to the error state.
        layout_loading.showLoading();

        title_bar = view.findViewById(R.id.title_bar);
        title_bar.setTitle("我的优惠券");
        title_bar.setTextColor(getResources().getColor(R.color.white));
        title_bar.getRightView().setVisibility(View.VISIBLE);
        title_bar.getRightView().setCompoundDrawablesWithIntrinsicBounds(0,
                0,
                R.drawable.ic_coupon_question,
                0);
        // The question icon on the right opens the coupon notes as a web page.
        title_bar.getRightView()
                .setOnClickListener(v -> H5Param.by(C.Api.getCouponNote()).jump());

        rlv_list = view.findViewById(R.id.rlv_list);
        rlv_list.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new NewMyCouponListAdapter(getActivity());
        rlv_list.setAdapter(adapter);

        // Has to exist before doGetBanner, because the banner callback goes straight into
        // doGetData, which uses this task.
        getUserCouponsTask = createApiTask(GetUserCouponsTask.class);
        doGetBanner();
    }

    private void doGetBanner() {
        // Coupons are requested from inside this callback so that the list built from them already
        // knows whether a header row is needed. onResume also calls doGetData, so an earlier
        // coupon load may finish without a header; the header appears once this callback's load
        // rebuilds the list.
        presenter.getActivity(ActivityType.MyCoupon, bannerItems -> {
            mBannerItems = bannerItems;
            doGetData();
            return null;
        });

    }

    private void doGetData() {
        // The two request overloads differ only in whether the package id and type are sent; both
        // share the same success and error handling.
        if (package_id == 0) {
            getUserCouponsTask.getGetUserCoupons(new BaseLayout.OnLoadListener<GetUserCouponsResponse>() {
                @Override
                public void onSuccess(GetUserCouponsResponse data) {
                    doShowData(data);
                }

                @Override
                public void onError(ErrorBean error) {
                    layout_loading.showError();
                }
            });
        } else {
            getUserCouponsTask.getGetUserCoupons(package_id, package_type, new BaseLayout.OnLoadListener<GetUserCouponsResponse>() {
                @Override
                public void onSuccess(GetUserCouponsResponse data) {
                    doShowData(data);
                }

                @Override
                public void onError(ErrorBean error) {
                    layout_loading.showError();
                }
            });
        }
    }

    private void doShowData(GetUserCouponsResponse data) {
        // Marks the coupons as seen: it stores the response timestamp as the last coupon time and
        // sets the unread count to 0, then posts CouponMsgEvent so subscribers can react to the
        // change.
        OneTagRepo.TagInfo tagInfo = OneTagRepo.getInstance().get(getContext());
        tagInfo.setCoupon_last_time(data.timestamp);
        tagInfo.setCoupon_un_red(0);
        OneTagRepo.getInstance().store(getContext(), tagInfo);
        RxBus.getInstance().post(new CouponMsgEvent());

        List<DisplayItem> list = new ArrayList<>();

        // The header goes in first, so it always sits at adapter position 0. This is the offset
        // that handleRxBus later subtracts.
        if (mBannerItems !=
                null && mBannerItems.size() > 0) {
            CouponHead head = new CouponHead();
            head.setBannerItemList(mBannerItems);
            list.add(head);

        }

        if (data != null) {
            // Cleared on every load, because onResume reloads and would otherwise add the same
            // coupons twice.
            couponList.clear();
            if (data.getItems().getValid() != null) {
                for (Coupon coupon : data.getItems().getValid()) {
                    coupon.setCanUse(true);
                }
                couponList.addAll(data.getItems().getValid());
            }
            if (data.getItems().getInvalid() != null) {
                // Only the first unusable coupon gets the first-use flag. For example, valid [a,
                // b] and invalid [c, d] give couponList a, b, c, d, with only c flagged and c and
                // d marked as not usable.
                if (!data.getItems().getInvalid().isEmpty()) {
                    data.getItems().getInvalid().get(0).setCanIsFirstUse(true);
                }
                for (Coupon coupon : data.getItems().getInvalid()) {
                    coupon.setCanUse(false);
                }
                couponList.addAll(data.getItems().getInvalid());
            }
            list.addAll(couponList);
        }

        // A banner header with no coupons still counts as content; the empty view appears only
        // when there is neither a header nor a coupon.
        if (list.size() > 0) {
            adapter.replace(list);
            layout_loading.showContent();
        } else {
            layout_loading.showEmpty();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the list reflects changes made on pages opened from a tap.
        doGetData();
        // Subscribes again on each resume, matching the reload above.
        handleRxBus();
    }

    private void handleRxBus() {
        createPauseSubscription(UseCouponEvent.class, event -> {
            // Any exception thrown in this handler is logged, and the tap has no effect.
            try {
                int position;
                // Converts the adapter position to a couponList index. For example, a tap at
                // position 3 with a banner header reads couponList index 2; without a header it
                // reads index 3.
                if (mBannerItems != null && mBannerItems.size() > 0)
                    position = event.getPostion() - 1;
                else
                    position = event.getPostion();

                if (package_id == 0) {
                    Coupon coupon = event.getCoupon();
                    // Types 1 and 7 open a web page built from the user's token, carrying the
                    // coupon found at the corrected index. Types 3, 12 and 13 do nothing, and so
                    // does any type not listed here.
                    if (coupon.getPackage_type() == 1 || coupon.getPackage_type() == 7) {
                        H5Param.Builder param = H5Param.by(C
                                .Api.getUserDynamicTopUrl(UserRepo.getInstance().get(getActivity()).getToken()))
                                .coupon(couponList.get(position));
                        param.jump();
                    } else if (coupon.getPackage_type() == 3 ||
                            coupon.getPackage_type() == 13 ||
                            coupon.getPackage_type() == 12) {
                        // no action for these coupon types
                    } else if (coupon.getPackage_type() == 14) {
                        // Type 14 opens the VIP centre on page 2, and type 15 opens it on page 3.
                        ARouter.getInstance()
                                .build("/user/vip_center_activity")
                                .withInt("openPage", 2)
                                .navigation();
                    } else if (coupon.getPackage_type() == 15) {
                        ARouter.getInstance()
                                .build("/user/vip_center_activity")
                                .withInt("openPage", 3)
                                .navigation();
                    } else if (coupon.getPackage_type() == 17 ||
                            coupon.getPackage_type() == 18) {
                        // Types 17 and 18 pass the whole coupon to the buy page as a Serializable
                        // extra.
                        ARouter.getInstance()
                                .build("/user/directed_push_buy_activity")
                                .withSerializable("coupon", coupon)
                                .navigation();
                    }
                } else if (package_id > 0) {
                    // In choose mode the selected coupon is posted on the EventBus and the
                    // activity closes, so whoever opened this screen receives the choice.
                    EventBus.getDefault().post(new ChooseCouponEvent(couponList.get(position)));
                    getActivity().finish();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

}
