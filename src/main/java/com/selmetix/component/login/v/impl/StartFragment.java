/*
 * Shows a paged list of users inside a pull-to-refresh RecyclerView, with loading driven by the
 * base page fragment and the injected StartPresenter. The base class asks this fragment for the
 * adapter, the layout and a StartUserRequest for each page, and results come back through
 * showPage. Loading starts from getUser, called directly or after permission request 1022 is
 * granted, and only once a city preference is stored. Pulling up never fetches another page and
 * shows a toast instead.
 */
package com.selmetix.component.login.v.impl;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.selmetix.base.adapter.BaseDelegateRecyclerAdapter;
import com.selmetix.base.mvp.view.BasePageFragment;
import com.selmetix.base.recyclerview.decoration.VerticalSpacesItemDecoration;
import com.selmetix.base.request.BaseRequest;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.CollectionUtil;
import com.selmetix.base.utils.DisplayUtil;
import com.selmetix.base.utils.PrefsUtil;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.login.R;
import com.selmetix.component.login.adapter.StartUserAdapter;
import com.selmetix.component.login.di.StartComponent;
import com.selmetix.component.login.request.StartUserRequest;
import com.selmetix.component.login.response.StartUserResponse;
import com.selmetix.component.login.v.StartView;
import com.selmetix.component.login.v.impl.presenter.StartPresenter;

import javax.inject.Inject;

import rx.Subscription;

public class StartFragment extends BasePageFragment<StartView, StartPresenter, StartComponent, StartUserResponse> implements StartView {

    @Inject
    StartPresenter presenter;
    Subscription mTokenSubscription;

    public static final int REQUEST_CODE_PERMISSION = 1022;


    @Override
    public StartPresenter createPresenter() {
        // Returns the field filled by inject(), so this is null if it is called before injection
        // has run.
        return presenter;
    }

    @Override
    protected BaseDelegateRecyclerAdapter getAdapter() {
        return new StartUserAdapter(getActivity());
    }

    @Override
    protected BaseRequest buildRequest(boolean firstPage) {

        StartUserRequest startUserRequest = new StartUserRequest();
        // The flag travels inside the request, and StartApiProxy later turns the request into
        // query parameters for the call.
        startUserRequest.setFirstPage(firstPage);
        return startUserRequest;
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new VerticalSpacesItemDecoration(DisplayUtil.dip2px(getActivity(), 0.0F));
    }

    @Override
    protected void inject() {
        getComponent().inject(this);
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.lg_fragment_start;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only the pull-from-end gesture is enabled, so the user never triggers the pull-down
        // handler below.
        mPrv.setMode(PullToRefreshBase.Mode.PULL_FROM_END);

        view.findViewById(R.id.iv_back).setOnClickListener(v -> getActivity().onBackPressed());
        mPrv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                ToastUtil2.showToast(getActivity(), "马上登录Heartlink，查看更多优质用户");

                // Ends the refresh state at once because no request is made; without this the
                // refresh indicator would stay shown.
                mPrv.onRefreshComplete();
            }
        });


    }

    @Override
    public void showPage(StartUserResponse userResponse) {
        super.showPage(userResponse);

        // Runs after the base class has handled the page. If the page has items and the list is
        // not empty, a placeholder row is appended unless the last row already is one. For
        // example, five user rows become five users plus a placeholder, and a repeat call with the
        // placeholder still last adds nothing. An empty page leaves the list unchanged.
        if (!CollectionUtil.isEmpty(userResponse.getItems())) {
            if (mAdapter.getItemCount() > 0) {
                if (!(mAdapter.getItem(mAdapter.getItemCount() - 1) instanceof StartUserAdapter.StartUserPlaceholderDelegate.StartUserPlaceholder)) {
                    mAdapter.add(new StartUserAdapter.StartUserPlaceholderDelegate.StartUserPlaceholder());
                }
            }
        }
    }

    /**
     * Loads the first page of users once a city has been stored.
     */
    public void getUser() {


        // Stops if the host activity is finishing, so no load starts for a closing screen.
        if (ActivityUtil.isFinish(getActivity()))
            return;

        // Without a stored city nothing is loaded and no loading state is shown.
        if (!TextUtils.isEmpty(PrefsUtil.getString(getActivity(), "city", ""))) {
            mLayoutManager.showLoading();
            loadFirstPage();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribes only when a subscription exists and is still active.
        if (mTokenSubscription != null && !mTokenSubscription.isUnsubscribed())
            mTokenSubscription.unsubscribe();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks only the first grant result and only for request code 1022, so a denial or an
        // empty result does nothing.
        if (requestCode == REQUEST_CODE_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getUser();
        }
    }
}
