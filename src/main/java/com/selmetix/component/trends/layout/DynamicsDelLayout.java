/*
 * Deletes one dynamics entry by id and reports success either to a listener given by the caller
 * or, when none is given, as a DynamicsDelEvent on the default EventBus. Each delDynamicsD call
 * replaces mListener, shows the operation loading indicator and executes the request. onSuccess
 * hides the indicator and shows a confirmation toast before choosing where to report.
 */
package com.selmetix.component.trends.layout;

import android.app.Activity;

import com.peltaza.base.custom.app.C;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.component.trends.event.DynamicsDelEvent;
import com.selmetix.component.trends.layout.presenter.DynamicsDelPresenter;
import com.selmetix.component.trends.layout.usecase.DynamicsDelUsecase;
import com.selmetix.component.trends.request.DynamicsDelRequest;
import com.selmetix.component.trends.response.DynamicsDelResponse;
import com.selmetix.component.trends.v.DynamicsDelView;

import org.greenrobot.eventbus.EventBus;

public class DynamicsDelLayout  extends BaseLayout implements DynamicsDelView {

    DynamicsDelPresenter presenter;

    /**
     * Set on every call, and set to null by the one-argument overload, so only the listener from
     * the latest call is notified.
     */
    private OnLoadListener<DynamicsDelResponse> mListener = null;

    public DynamicsDelLayout(Activity activity) {
        super(activity);
        presenter = new DynamicsDelPresenter(new DynamicsDelUsecase(mRetrofit));
        presenter.attachView(DynamicsDelLayout.this);
    }

    @Override
    public void onSuccess(DynamicsDelResponse response) {
        hideOpLoadingIndicator();
        ToastUtil2.showToast("删除成功");
        // The listener and the bus are exclusive: when a listener is present, no DynamicsDelEvent
        // is posted.
        if(mListener == null) {
            EventBus.getDefault().post(new DynamicsDelEvent());
        } else {
            mListener.onSuccess(response);
        }
    }

    public void delDynamicsD(int dId) {
        // Passing null sends the success out on EventBus instead of to a listener.
        delDynamicsD(dId, null);
    }

    public void delDynamicsD(int dId, OnLoadListener<DynamicsDelResponse> listener) {
        mListener = listener;
        showOpLoadingIndicator();
        DynamicsDelRequest request = new DynamicsDelRequest();
        request.setD_id(dId);
        presenter.execute(request);
    }

    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }

    @Override
    public C.VipCode getVipCode() {
        return super.getVipCode();
    }
}
