/*
 * Requests index data for one or more users named in a single uids string and hands the response
 * or error to the listener from that call. Errors reach only the listener, wrapped in an
 * ErrorBean, since showError does not defer to the base layout.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.UserIndexView;
import com.selmetix.base.request.UserIndexRequest;
import com.selmetix.base.response.UserIndexResponse;
import com.selmetix.base.task.presenter.UserIndexTaskPresenter;
import com.selmetix.base.task.usecase.UserIndexTaskUsecase;

public class UserIndexTask extends BaseLayout<UserIndexTaskPresenter> implements UserIndexView {

    private OnLoadListener<UserIndexResponse> mListener;

    public UserIndexTask(Activity activity) {
        super(activity);
        presenter = new UserIndexTaskPresenter(new UserIndexTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserIndex(String uids, OnLoadListener<UserIndexResponse> listener) {
        mListener = listener;
        UserIndexRequest request = new UserIndexRequest();
        // The string is sent as given, so the caller must already have joined any multiple ids.
        request.setUids(uids);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserIndexResponse response) {
        mListener.onSuccess(response);
    }

    @Override
    public void showError(int errCode, String errMsg) {
        mListener.onError(new ErrorBean(errCode, errMsg));
    }
}
