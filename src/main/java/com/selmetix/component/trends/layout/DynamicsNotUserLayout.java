/*
 * Sends a request for a uid whose success toast tells the user they have blocked that user.
 * Success goes either to a supplied listener or out as a DynamicsNotUserEvent on the default
 * EventBus. Each call replaces mListener, shows the operation loading indicator and executes.
 * onSuccess hides the indicator and shows the toast through mActivity before choosing where to
 * report.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.trends.event.DynamicsNotUserEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsNotUserPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsNotUserUsecase;
import com.selmetix.component.trends.request.DynamicsNotUserRequest;
import com.selmetix.component.trends.response.DynamicsNotUserResponse;
import com.selmetix.component.trends.v.DynamicsNotUserView;

import org.greenrobot.eventbus.EventBus;

public class DynamicsNotUserLayout extends BaseLayout implements DynamicsNotUserView {

    DynamicsNotUserPresenter presenter;

    /**
     * Replaced on every call and set to null by the one-argument overload, so success goes only to
     * the listener from the latest call.
     */
    private OnLoadListener<DynamicsNotUserResponse> mListener = null;

    public DynamicsNotUserLayout(Activity activity) {
        super(activity);
        presenter = new DynamicsNotUserPresenter(new DynamicsNotUserUsecase(mRetrofit));
        presenter.attachView(DynamicsNotUserLayout.this);
    }

    @Override
    public void onSuccess(DynamicsNotUserResponse response) {
        hideOpLoadingIndicator();
        ToastUtil2.showToast(mActivity, "您已屏蔽该用户");
        // When a listener is present, no DynamicsNotUserEvent is posted, so the listener and the
        // bus never both receive a success.
        if(mListener == null) {
            EventBus.getDefault().post(new DynamicsNotUserEvent());
        } else {
            mListener.onSuccess(response);
        }
    }

    public void doDynamicsNotUser(int uid) {
        // Passing null sends the success out as the EventBus event.
        doDynamicsNotUser(uid, null);
    }

    public void doDynamicsNotUser(int uid, OnLoadListener<DynamicsNotUserResponse> listener) {
        mListener = listener;
        showOpLoadingIndicator();
        DynamicsNotUserRequest request = new DynamicsNotUserRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
