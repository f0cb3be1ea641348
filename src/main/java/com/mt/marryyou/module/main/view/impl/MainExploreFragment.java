/*
 * Shows a list of zones and opens the one the user taps. onViewCreated builds the adapter, wires
 * the refresh, click and scroll listeners, shows a loading cover and asks the ExplorePresenter to
 * load. The presenter answers through loadPrefecturesSuccess or showError, and both finish the
 * refresh and hide the cover. Scroll offsets estimated by getScrollY are forwarded to the host
 * activity when it implements the nested OnScrollListener. The request's token and gender depend
 * on whether a login user exists, and onHiddenChanged reloads when the fragment is shown again
 * with an empty list.
 */
package com.mt.marryyou.module.main.view.impl;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.peltaza.R;
import com.mt.marryyou.app.BaseMVPFragment;
import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.app.MYApplication;
import com.mt.marryyou.common.bean.LoginUser;
import com.mt.marryyou.module.main.adapter.ExploreAdapter;
import com.mt.marryyou.module.main.prsenter.ExplorePresenter;
import com.mt.marryyou.module.main.request.ExploreRequest;
import com.mt.marryyou.module.main.response.ExploreResponse;
import com.mt.marryyou.module.main.view.ExploreView;
import com.mt.marryyou.module.register.view.impl.Apply4CertActivity;
import com.mt.marryyou.utils.EventUtil;
import com.mt.marryyou.utils.Navigetor;
import com.mt.marryyou.widget.DropDownRefreshView;
import com.selmetix.baselib.utils.LogUtils;

import io.github.fensatix.toastcompat.util.ToastUtil;

public class MainExploreFragment extends BaseMVPFragment<ExploreView, ExplorePresenter> implements ExploreView,
        AdapterView.OnItemClickListener {
    private static final String TAG = "MainExploreFragment";
    @BindView(R.id.contentView)
    DropDownRefreshView mContentView;
    ExploreAdapter mExploreAdapter;
    /**
     * Set in onAttach only when the host activity implements OnScrollListener and stays null
     * otherwise, which is why the scroll callback checks it.
     */
    public OnScrollListener mOnScrollListener;
    @BindView(R.id.tv_left)
    View tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.loading_view_container)
    View loading_view_container;

    @BindView(R.id.loadingView)
    ProgressBar loadingView;
    private boolean pullToRefresh;

    /**
     * True from view creation until the fragment is first hidden; it stops onHiddenChanged from
     * reloading on the first show, because onViewCreated already loads.
     */
    private boolean firstIn;

    @Override
    public void showError(String msg) {
        ToastUtil.showToast(getActivity(), msg);
        // Ends any pull-down refresh and hides the loading cover, so a failed load leaves neither
        // showing.
        mContentView.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    public void showLoading() {
        // Pull-down refreshes use the list's own indicator, so the full-screen cover is shown only
        // for other loads.
        if (!pullToRefresh) {
            loading_view_container.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (getActivity() instanceof OnScrollListener) {
            mOnScrollListener = (OnScrollListener) getActivity();
        }
    }

    @Override
    public ExplorePresenter createPresenter() {
        return new ExplorePresenter();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.main_fragment_explore;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        firstIn = true;
        tvTitle.setText("专区");
        tvLeft.setVisibility(View.GONE);
        mExploreAdapter = new ExploreAdapter(getActivity(), R.layout.explore_item);
        mContentView.setAdapter(mExploreAdapter);
        mContentView.setOnRefreshListener(new DropDownRefreshView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // This listener does not reload data. It only posts completion to the main looper,
                // which ends the refresh and hides the cover on the next message.
                new Handler().post(new Runnable() {
                    @Override
                    public void run() {
                        mContentView.onRefreshComplete();
                        dismissWaitingDialog();
                    }
                });
            }

            @Override
            public void onScrollY(int curScrollY, int mCurrentState) {
            }
        });
        mContentView.getListView().setOnItemClickListener(this);
        mContentView.getListView().setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Recomputed on every scroll callback and passed to the host activity, if it
                // listens.
                int scrollY = getScrollY();
                if (mOnScrollListener != null) {
                    mOnScrollListener.onScrollY(scrollY);
                }
            }
        });
        initLoadingView();
        loadPrefectures();

    }

    // Estimates the list's scroll offset, assuming all rows share the first row's height
    public int getScrollY() {
        // Returns 0 while the list has no child rows. Example: with first visible position 3, a
        // row height of 200 and the first row's top at -50, the result is 50 + 3 * 200 = 650.
        View c = mContentView.getListView().getChildAt(0); //this is the first visible row
        if (c == null) {
            return 0;
        }
        int firstVisiblePosition = mContentView.getListView().getFirstVisiblePosition();
        int top = c.getTop();

        return -top + c.getHeight() * firstVisiblePosition;
    }


    private void initLoadingView() {
        // The cover is made visible here so it appears straight away for the first load. The
        // drawable's bounds are set to its intrinsic size before it becomes the progress bar's
        // indeterminate drawable.
        loading_view_container.setBackgroundColor(Color.parseColor("#26252d"));
        loading_view_container.setVisibility(View.VISIBLE);
        Drawable drawable = getContext().getResources().getDrawable(R.drawable.loading_icon);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        loadingView.setIndeterminateDrawable(drawable);
    }

    @Override
    public void loadPrefectures() {
        presenter.loadPrefectures(buildRequst());
    }

    private ExploreRequest buildRequst() {
        ExploreRequest request = new ExploreRequest();
        // Without a login user, the request carries this fixed visitor token and the gender read
        // from the "visitor_gender" preference. With a login user, the user's token is sent and
        // gender stays "0".
        String token = "i-am-visitor";
        String gender = "0";
        LoginUser loginUser = MYApplication.getInstance().getLoginUser();
        if (loginUser != null) {
            token = loginUser.getToken();
        } else {
            gender = readPreference("visitor_gender");
        }
        request.setToken(token);
        request.setApiVersion(MYApi.getApiVersion());
        request.setGender(gender);
        return request;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        LogUtils.e(TAG, "onHiddenChanged:" + hidden);
        if (!hidden) {
            // Reloads on show only after the fragment has been hidden once and the adapter holds
            // no rows, for example when an earlier load failed.
            if (!firstIn && mExploreAdapter.getData().isEmpty()) {
                loadPrefectures();
            }

        } else {
            firstIn = false;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public interface OnScrollListener {
        void onScrollY(int scrollY);
    }

    @Override
    public void loadPrefecturesSuccess(ExploreResponse response) {
        // A null response or prefecture leaves the current rows untouched, but the refresh and the
        // cover are still finished below.
        if (response != null && response.getPrefecture() != null) {

            // Clearing before addAll replaces the list instead of appending to it.
            mExploreAdapter.clear();
            mExploreAdapter.addAll(response.getPrefecture().getExplorePrefectureList());
        }
        mContentView.onRefreshComplete();
        dismissWaitingDialog();
    }

    @Override
    protected void dismissWaitingDialog() {
        super.dismissWaitingDialog();
        // Hides the loading cover in addition to whatever the base class dismisses; both the
        // success and the error path end here.
        loading_view_container.setVisibility(View.GONE);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Users who fail the hasAuthFeed check are sent to Apply4CertActivity instead of the zone.
        if (!hasAuthFeed()){
            //提示注册审核
            Apply4CertActivity.start(getActivity(),false);
            return;
        }
        int sex = 0;
        // If reading the gender throws, for example when there is no login user, sex stays 0 for
        // the event.
        try {
            sex = MYApplication.getInstance().getLoginUser().getGender();
        }catch (Exception e){
            e.printStackTrace();
        }
        // Logs a zone event with the item's title and the gender, then navigates using the same
        // item's pid and title.
        EventUtil.Zone.zone(getActivity(),mExploreAdapter.getItem(position).getTitle(), sex);
        Navigetor.navigateToPrefecture(getActivity(), mExploreAdapter.getItem(position).getPid(),
                mExploreAdapter.getItem(position).getTitle());
    }
}
