/*
 * Shows a paged, pull-to-refresh list of coffee clubs for a selected city, with a banner row first
 * when the first page has banners. Requests go through the presenter with a params map built from
 * mCity and, for visitors, a stored gender; results return through the CoffeeClubView callbacks,
 * which replace or append adapter items. Item, praise and join taps arrive as EventBus events
 * between onViewCreated and onDestroyView, and when mLogin is false they only open a register
 * dialog. A join tap is held in mJoinClickEvent and passed through a permission check, and only
 * checkPermisionSuccess sends the club operation whose result updates the praise flag and count.
 * Tapping the left title opens ClubCitysActivity for a result and reloads the first page for the
 * chosen city.
 */
package com.mt.marryyou.module.club;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BasePermissionFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.request.PermissionRequest;
import com.mt.marryyou.module.club.adapter.CoffeeClubAdapter;
import com.mt.marryyou.module.club.bean.BannerBean;
import com.mt.marryyou.module.club.bean.BannerDisplayItem;
import com.mt.marryyou.module.club.bean.Club;
import com.mt.marryyou.module.club.event.ClubItemClickEvent;
import com.mt.marryyou.module.club.event.ClubJoinChangeEvent;
import com.mt.marryyou.module.club.event.JoinClickEvent;
import com.mt.marryyou.module.club.event.PraiseClickEvent;
import com.mt.marryyou.module.club.presenter.CoffeeClubPresenter;
import com.mt.marryyou.module.club.response.ClubOperResponse;
import com.mt.marryyou.module.club.response.ClubResponse;
import com.mt.marryyou.utils.Navigetor;
import com.selmetix.baselib.adapter.DisplayItem;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CoffeeClubFragment extends BasePermissionFragment<CoffeeClubView, CoffeeClubPresenter> implements CoffeeClubView {


    @Override
    public CoffeeClubPresenter createPresenter() {
        return new CoffeeClubPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_coffee_club;
    }

    @BindView(R.id.prv)
    PullToRefreshRecyclerView prv;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    CoffeeClubAdapter mAdapter;
    @BindView(R.id.loading_layout)
    LoadingLayout mLayoutManager;
    /**
     * Captured once in onViewCreated; the event handlers read this value, so a login made later is
     * not seen until the view is created again.
     */
    private boolean mLogin;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        tvTitle.setText("PeltaZa Club爱情咖啡馆");
        mLogin = MYApplication.getInstance().getLoginUser() != null;
        // BOTH enables pull-down, which reloads the first page, and pull-up, which loads the next
        // page.
        prv.setMode(PullToRefreshBase.Mode.BOTH);
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        prv.getRefreshableView().setLayoutManager(manager);

        mAdapter = new CoffeeClubAdapter(getActivity());
        prv.getRefreshableView().setAdapter(mAdapter);


        // Retry from the error view shows the loading state and fetches the first page again.
        mLayoutManager.setRetryListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mLayoutManager.showLoading();
                getFirstPageClubs();
            }
        });

        mLayoutManager.setEmptyText("所在城市还没有咖啡馆");

        mLayoutManager.showLoading();
        getFirstPageClubs();


        prv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getFirstPageClubs();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                getNextPageClubs();
            }
        });
    }


    /**
     * Starts empty, which sends an empty region, the same value "全国" maps to.
     */
    private String mCity = "";

    private void getFirstPageClubs() {
        presenter.getFirstPageClubs(buildParamsMap(mCity));
    }

    private void getNextPageClubs() {
        presenter.getNextPageClubs(buildParamsMap(mCity));
    }

    private Map<String, String> buildParamsMap(String city) {
        Map<String, String> params = new HashMap<>();
        // "全国" is sent as an empty region; any other name, including the initial empty string, is
        // sent unchanged.
        if (city.equals("全国")) {
            params.put("region", "");
        } else {
            params.put("region", city);
        }

        // Only visitors send a gender, read from the "visitor_gender" preference and defaulting to
        // "0" when missing or empty.
        if (MYApplication.getInstance().getLoginUser() == null) {
            String gender = readPreference("visitor_gender");
            if (TextUtils.isEmpty(gender)) {
                gender = "0";
            }
            params.put("gender", gender);
        }
        return params;
    }

    @Override
    public void onFirstLoadingError() {
        mLayoutManager.showError();
        // Every result callback ends the pull-to-refresh indicator so a failed load does not leave
        // it spinning.
        prv.onRefreshComplete();
    }

    @Override
    public void onNextLoadingSuccess(ClubResponse response) {
        // Next pages append clubs only; banners are added only by the first-page callback.
        List<DisplayItem> items = new ArrayList<>();
        items.addAll(response.getResult().getClubs());
        mAdapter.addAll(items);
        prv.onRefreshComplete();
    }

    @Override
    public void onFirstLoadingSuccess(ClubResponse response) {
        List<DisplayItem> items = new ArrayList<>();
        // The banner item goes first and clubs follow; the empty view shows only when there are no
        // banners and no clubs, so 0 banners and 0 clubs shows the empty text set above.
        List<BannerBean> bannerBeans = response.getResult().getBanners();
        if (!bannerBeans.isEmpty()) {
            BannerDisplayItem item = new BannerDisplayItem();
            item.setBanners(bannerBeans);
            items.add(item);
        }
        items.addAll(response.getResult().getClubs());
        if (items.isEmpty()) {
            mLayoutManager.showEmpty();
        } else {
            mLayoutManager.showContent();
        }
        mAdapter.replace(items);
        prv.onRefreshComplete();
    }


    @Override
    public void showLoading() {
        showWaitingDialog();
    }


    @Override
    public void onOperClubReturn(ClubOperResponse response) {
        // On error code 0 the returned praise flag is applied to the club; the response message is
        // shown in either case.
        if (response.getErrCode() == 0) {
            changePraise(response.getResult().getIs_praise(), response.getClubId());
        }
        showError(response.getErrMsg());
    }

    /**
     * Finds the club in the adapter, stores the flag and adjusts the count parsed from its
     * praise_num string: with "12", flag 1 gives "13" and any other flag gives "11". Nothing
     * changes when the club is not in the adapter.
     */
    private void changePraise(int flag, String clubId) {
        Club club = mAdapter.findClubById(clubId);
        if (club != null) {
            club.setIs_praise(flag);
            Integer join_num = Integer.parseInt(club.getPraise_num());
            if (flag == 1) {
                join_num++;
            } else {
                join_num--;
            }
            club.setPraise_num("" + join_num);
            mAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Join changes posted elsewhere reuse changePraise, with a join mapped to flag 1 and a leave
     * to 0.
     */
    public void onEventMainThread(ClubJoinChangeEvent event) {
        String clubId = event.getClubId();
        changePraise(event.isJoin() ? 1 : 0, clubId);


    }


    @Override
    public String getVipCode() {
        return "";
    }

    @Override
    public void onGetAlipayWithhold(String string) {

    }

    @Override
    public void showError(String errMsg) {
        // Also ends the refresh indicator, since errors reported here may come from a pending
        // refresh.
        super.showError(errMsg);
        prv.onRefreshComplete();
    }

    /**
     * Opens the club's web detail page with the login user's id, and counts a view only on the
     * first click: is_click 0 and view_num "5" become 1 and "6", while later clicks leave both
     * unchanged.
     */
    public void onEventMainThread(ClubItemClickEvent event) {
        if (!mLogin) {
            showRegisterDialog();
            return;
        }
        String clubId = event.getClubId();
        Club club = mAdapter.findClubById(clubId);
        if (club != null) {

            String title = club.getTitle();
            Navigetor.navigateToH5(getActivity(), "详情", MYApi.getClubDetailUrl(MYApplication.getInstance()
                    .getLoginUser().getUid(), clubId));

            int isClick = club.getIs_click();
            if (isClick == 0) {
                club.setIs_click(1);
                int view_num = Integer.parseInt(club.getView_num());
                view_num++;
                club.setView_num("" + view_num);
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    public void onEventMainThread(PraiseClickEvent event) {
        if (!mLogin) {
            showRegisterDialog();
            return;
        }
        String clubId = event.getClubId();
        Intent intent = new Intent(getActivity(), UsersInClubActivity.class);
        intent.putExtra("extra_key_clubid", clubId);
        startActivity(intent);
    }


    /**
     * Holds the pending join tap until the permission check passes; checkPermisionSuccess reads
     * its club id.
     */
    private JoinClickEvent mJoinClickEvent;

    public void onEventMainThread(JoinClickEvent event) {
        if (!mLogin) {
            showRegisterDialog();
            return;
        }

        mJoinClickEvent = event;
        // The "general" power type must match the value checkPermisionSuccess tests before it
        // sends the operation.
        checkPermision("general", false);
    }

    private void operClub(Map<String, String> params) {
        presenter.operClub(params);
    }

    /**
     * Only the club id is sent as "c_id".
     */
    private Map<String, String> buildOperParams(String cId, boolean isJoin) {
        Map<String, String> params = new HashMap<>();
        params.put("c_id", cId);
        return params;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_left)
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                Intent intent = new Intent(getActivity(), ClubCitysActivity.class);
                startActivityForResult(intent, REQUEST_CODE_SEL_CITY);
                break;
        }
    }

    /**
     * Request code used to recognise the city picker's result; EXTRA_KEY_CITY is the key
     * ClubCitysActivity puts the chosen city under.
     */
    public static final int REQUEST_CODE_SEL_CITY = 5680;
    public static final String EXTRA_KEY_CITY = "extra_key_city";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled or failed pick leaves the current city and list unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }

        if (requestCode == REQUEST_CODE_SEL_CITY) {
            if (data != null) {
                mCity = data.getStringExtra(EXTRA_KEY_CITY);
                tvLeft.setText(mCity);
                // Shows the refresh indicator during the reload; the result callbacks call
                // onRefreshComplete to hide it.
                prv.setRefreshing(true);
                getFirstPageClubs();
            }
        }
    }


    @Override
    public void checkPermisionSuccess(String powerType) {
        if (powerType.equals("general")) {
            boolean isJoin = mJoinClickEvent.isJoin();
            operClub(buildOperParams(mJoinClickEvent.getcId(), isJoin));
        }
    }

    @Override
    public PermissionRequest buildPermissionRequest(String operationType) {
        // The token is read from the login user, and join taps reach this only when mLogin was
        // true.
        PermissionRequest permissionRequest = new PermissionRequest();
        permissionRequest.setPowerType(operationType);
        permissionRequest.setToken(MYApplication.getInstance()
                .getLoginUser().getToken());
        return permissionRequest;
    }
}
