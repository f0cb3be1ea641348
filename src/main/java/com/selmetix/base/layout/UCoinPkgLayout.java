/*
 * Asks the presenter for coin packages of a given goods show type and hands the result to a
 * listener when one is set, otherwise posting a UCoinPkgEvent on RxBus. There is no error override
 * here.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.selmetix.base.event.UCoinPkgEvent;
import com.selmetix.base.layout.presenter.UCoinPkgPresenter;
import com.selmetix.base.layout.usecase.UCoinPkgUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.UCoinPkgView;
import com.selmetix.base.request.UCoinPkgRequest;
import com.selmetix.base.response.UCoinPkgResponse;
import com.selmetix.base.utils.RxBus;

public class UCoinPkgLayout extends BaseLayout implements UCoinPkgView {

    UCoinPkgPresenter presenter;

    private OnLoadListener<UCoinPkgResponse> mListener;

    public UCoinPkgLayout(Activity activity) {
        super(activity);
        presenter = new UCoinPkgPresenter(new UCoinPkgUsecase(mRetrofit));
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(UCoinPkgResponse uCoinPkgResponse) {
        if (mListener != null) {
            mListener.onSuccess(uCoinPkgResponse);
        } else {
            RxBus.getInstance().post(new UCoinPkgEvent(uCoinPkgResponse.getItems()));
        }
    }

    /**
     * This overload keeps any listener set earlier, so once the two-argument form has run, results
     * keep going to that listener and not the bus.
     */
    public void getUCoinPkg(int goodsShowType) {
        UCoinPkgRequest request = new UCoinPkgRequest();
        request.setType(goodsShowType);
        presenter.execute(request);
    }

    public void getUCoinPkg(int goodsShowType, OnLoadListener<UCoinPkgResponse> listener) {
        this.mListener = listener;
        UCoinPkgRequest request = new UCoinPkgRequest();
        request.setType(goodsShowType);
        presenter.execute(request);
    }

    /**
     * Detaches the presenter; this layout holds nothing else to release.
     */
    public void onDestory() {
        if (presenter != null) {
            presenter.detachView(false);
        }
    }
}
