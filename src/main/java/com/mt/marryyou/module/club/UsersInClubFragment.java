/*
 * Loads and shows the members of one club in a vertical list, with an optional gender filter,
 * through a presenter that answers via the UsersInClubView callbacks. Each request is built from
 * mClubId and mGender at call time, so filter only has to change mGender and reload the first
 * page. A first page replaces the adapter content, sets the loading layout to its content or empty
 * state (or error on failure), and then starts the top animation. EventBus events from that
 * animation and from item taps are handled on the main thread while the view exists.
 */
package com.mt.marryyou.module.club;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshRecyclerView;
import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.module.club.adapter.UsersInClubAdapter;
import com.mt.marryyou.module.club.event.ClubUserItemClick;
import com.mt.marryyou.module.club.presenter.UsersInClubPresenter;
import com.mt.marryyou.module.club.response.ClubUsersResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.AnimationEndEvent;
import com.mt.marryyou.module.main.event.AnimationStartEvent;
import com.mt.marryyou.utils.ActivityUtil;
import com.mt.marryyou.utils.AppDialogHelper;
import com.mt.marryyou.widget.TopAnimationLayout;
import com.selmetix.baselib.utils.DisplayUtil;

import de.greenrobot.event.EventBus;

import ezy.ui.layout.LoadingLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UsersInClubFragment extends BaseMVPFragment<UsersInClubView, UsersInClubPresenter> implements UsersInClubView {
    @BindView(R.id.prv)
    PullToRefreshRecyclerView prv;
    @BindView(R.id.loading_layout)
    LoadingLayout loading_layout;
    @BindView(R.id.layout_top_animation)
    TopAnimationLayout layout_top_animation;

    LinearLayoutManager manager;
    UsersInClubAdapter mAdapter;

    private static final String ARGS_KEY_CLUBID = "args_key_clubid";

    private String mClubId;

    @Override
    public UsersInClubPresenter createPresenter() {
        return new UsersInClubPresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_users_in_club;
    }

    private int mGender;

    /**
     * EventBus is registered here and unregistered in onDestroyView. The two calls must stay
     * paired so the fragment stops receiving events once its views are gone.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        EventBus.getDefault().register(this);
        // -1 means no gender filter, and buildParamsMap leaves the gender key out for it.
        mGender = -1;
        mClubId = getArguments().getString(ARGS_KEY_CLUBID);
        manager = new LinearLayoutManager(getActivity()) {
        };
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        prv.getRefreshableView().setLayoutManager(manager);
        // With the mode set to DISABLED, pull gestures don't trigger the refresh listener below;
        // loading happens through the direct calls instead.
        prv.setMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter = new UsersInClubAdapter(getActivity());
        prv.getRefreshableView().setAdapter(mAdapter);
        // A single item only gets a 10dp top gap. Otherwise every item but the last gets a 10dp
        // top offset and a -32dp bottom offset, so the next item starts 22dp above the current
        // item's bottom edge. The last item gets no offsets.
        prv.getRefreshableView().addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildPosition(view);
                if (mAdapter.getItemCount() == 1) {
                    outRect.top = DisplayUtil.dip2px(getActivity(), 10);
                } else if (position != mAdapter.getItemCount() - 1) {
                    // items overlap upwards, except the last one
                    outRect.top = DisplayUtil.dip2px(getActivity(), 10);
                    outRect.bottom = -DisplayUtil.dip2px(getActivity(), 32);
                }
            }
        });
        prv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadFirstPageData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadNextPageData();
            }
        });

        loading_layout.showLoading();
        loadFirstPageData();
    }

    private void loadNextPageData() {
        presenter.loadNextPageClubUsers(buildParamsMap());
    }

    private void loadFirstPageData() {
        presenter.loadFirstPageClubUsers(buildParamsMap());
    }

    /**
     * count is always "108", and c_id is the club id from the arguments. gender is sent as "0" or
     * "1" only when a filter is set.
     */
    private Map<String, String> buildParamsMap() {
        Map<String, String> map = new HashMap<>();
        map.put("c_id", mClubId);
        map.put("count", "108");
        if (mGender != -1) {
            map.put("gender", "" + mGender);
        }
        return map;
    }

    public UsersInClubFragment() {
    }

    /**
     * The club id travels in the arguments bundle, and onViewCreated reads it back by the same
     * key.
     */
    public static UsersInClubFragment getInstance(String clubId) {
        UsersInClubFragment fragment = new UsersInClubFragment();
        Bundle args = new Bundle();
        args.putString(ARGS_KEY_CLUBID, clubId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Appends the page to the adapter's current items and ends the refresh indicator.
     */
    @Override
    public void onLoadNextPageSuccess(ClubUsersResponse clubUsersResponse) {
        mAdapter.addAll(clubUsersResponse.getResult().getUserInfos());
        prv.onRefreshComplete();
    }

    @Override
    public void onLoadFirstPageSuccess(ClubUsersResponse clubUsersResponse) {
        List<UserInfo> userInfos = clubUsersResponse.getResult().getUserInfos();
        // A null list is treated the same as an empty one. The adapter is cleared, so a filtered
        // result doesn't leave earlier rows under the empty view.
        if (userInfos == null || userInfos.isEmpty()) {
            mAdapter.clear();
            loading_layout.showEmpty();
        } else {
            mAdapter.replace(userInfos);
            loading_layout.showContent();
        }
        prv.onRefreshComplete();
        layout_top_animation.setVisibility(View.VISIBLE);
        // The animation starts 300ms after the data is set, on the thread that runs this callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                layout_top_animation.start();
            }
        }, 300);
    }


    @Override
    public void onLoadFirstPageError() {
        prv.onRefreshComplete();
        loading_layout.showError();
    }

    /**
     * Called by the activity with -1, 0 or 1. showContent switches away from an empty or error
     * view before the new first-page request is made.
     */
    public void filter(int gender) {
        mGender = gender;
        loading_layout.showContent();
        loadFirstPageData();
    }

    /**
     * Jumps to the last item, then after 100ms smooth-scrolls back to the first, so the list
     * visibly runs upward while the animation plays.
     */
    public void onEventMainThread(AnimationStartEvent event) {
        prv.getRefreshableView().scrollToPosition(mAdapter.getItemCount() - 1);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                prv.getRefreshableView().smoothScrollToPosition(0);
            }
        }, 100);
    }

    /**
     * After 800ms, and only if the activity isn't finishing, shows a one-button dialog. The dialog
     * gets mClubId as its text argument and "确定" as its button label.
     */
    public void onEventMainThread(AnimationEndEvent event) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!ActivityUtil.isFinish(getActivity())) {
                    AppDialogHelper.showNormalSingleBtnDialog(getActivity(), mClubId, "确定", new AppDialogHelper.DialogOperCallback() {
                        @Override
                        public void onDialogConfirmClick() {

                        }
                    });
                }
            }
        }, 800);
    }

    /**
     * The position is the absolute list index posted by ThrColBulgeItemView, and it is used
     * directly to index the adapter's items.
     */
    public void onEventMainThread(ClubUserItemClick event) {
        int position = event.getPosition();
        UserInfo userInfo = mAdapter.getItems().get(position);
        MYApplication.getInstance().getLoginUser().getGender();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
