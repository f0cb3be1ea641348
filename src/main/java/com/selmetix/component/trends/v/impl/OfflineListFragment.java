/*
 * Shows offline items in a paged list with a Ticker shared with the adapter; the ticker starts on
 * each first page and stops when the view is destroyed. Offline-type activity banners load
 * asynchronously. If items are already shown when they arrive, they go to the top at once;
 * otherwise they wait in mBanners until showPage inserts them on the first page. The floating
 * button routes by the login user's gold VIP and real-name certification state.
 */
package com.selmetix.component.trends.v.impl;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.peltaza.base.custom.https.presenter.ActivityPresenter;
import com.peltaza.base.custom.https.presenter.ActivityType;
import com.selmetix.base.Ticker;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.bean.Banners;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.ShareUtil;
import com.selmetix.base.utils.UserInfoUtil;
import com.selmetix.component.trends.R;
import com.selmetix.component.trends.adapter.OfflineAdapter;
import com.selmetix.component.trends.di.OfflineListComponent;
import com.selmetix.component.trends.request.OfflineListRequest;
import com.selmetix.component.trends.response.OfflineListResponse;
import com.selmetix.component.trends.v.OfflineListView;
import com.selmetix.component.trends.v.impl.presenter.OfflineListPresenter;

public class OfflineListFragment extends BasePageFragment<OfflineListView, OfflineListPresenter, OfflineListComponent, OfflineListResponse> implements OfflineListView {
    /**
     * Read once in onViewCreated; doClickFab decides using this value, not the current repository
     * state.
     */
    private UserInfo mLoginUser;
    private ActivityPresenter<Fragment> presenter = new ActivityPresenter<>(this);
    /**
     * Stays null unless the activity request returns a non-empty list.
     */
    private Banners mBanners = null;
    /**
     * The same instance is handed to the adapter, so starting or stopping it here drives the
     * adapter.
     */
    private Ticker mTicker = new Ticker();

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        OfflineAdapter adapter = new OfflineAdapter(getActivity());
        adapter.setTicker(mTicker);
        return adapter;
    }

    @Override
    protected BaseRequest buildRequest(boolean isFirstPage) {
        OfflineListRequest request = new OfflineListRequest();
        request.setFirstPage(isFirstPage);
        return request;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Adds 15 dp of vertical spacing between items.
        return new VerticalSpacesItemDecoration(DisplayUtil.dip2px(getActivity(), 15));
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_offline_list;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mLoginUser = UserRepo.getInstance().get(getActivity());
        view.findViewById(R.id.fab).setOnClickListener(v -> doClickFab());

        presenter.getActivity(ActivityType.Offline, resultList -> {
            if (!CollectionUtil.isEmpty(resultList)) {
                mBanners = new Banners(resultList);
                //如果数据集有数据，将广告置于数据集顶部
                if (mAdapter.getItemCount() > 0) {
                    // Inserted immediately only when items already exist. Otherwise the banner
                    // waits in mBanners for showPage.
                    mAdapter.add(0, mBanners);
                }
            }
            return null;
        });
    }

    private void doClickFab() {
        boolean isGold = UserInfoUtil.isGoldVip(mLoginUser);
        boolean hasIdCard = UserInfoUtil.isRealCertification(mLoginUser);
        // A user who is not gold goes to the VIP center with openPage 2. A gold user without
        // certification goes to ID number authentication. A gold, certified user opens the mini
        // program with their uid in the path.
        if (isGold) {
            if (hasIdCard) {
                String path = "pages/confirm/confirm?uid=" + mLoginUser.getUser().getUid();
                ShareUtil.INSTANCE.openWxMini(getActivity(), "YOUR_MINI_PROGRAM_ID", path);
            } else {
                ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
            }
        } else {
            ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation();
        }
    }

    @Override
    public void showPage(OfflineListResponse response) {
        super.showPage(response);
        // The ticker starts only when a first page is shown; later pages leave it running.
        if (response.isFirstPage()) {
            mTicker.startTick();


            //如果广告不为空，将其置顶
            if (mBanners != null) {
                mAdapter.add(0, mBanners);
            }

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the shared ticker once the view is gone so the adapter stops receiving ticks.
        mTicker.stopTick();
    }
}
