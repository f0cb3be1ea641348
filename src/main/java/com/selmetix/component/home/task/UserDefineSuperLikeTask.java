/*
 * Sends a super like with a message to another user and reports the result to a listener. The
 * constructor builds the presenter on the inherited Retrofit instance and attaches this object as
 * its view. doUserDefineSuperLike saves the listener and sends the request, and the presenter's
 * onSuccess or showError calls then reach that saved listener.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.component.home.request.UserDefineSuperLikeRequest;
import com.selmetix.component.home.response.UserDefineSuperLikeResponse;
import com.selmetix.component.home.task.presenter.UserDefineSuperLikeTaskPresenter;
import com.selmetix.component.home.task.usecase.UserDefineSuperLikeTaskUsecase;
import com.selmetix.component.home.v.UserDefineSuperLikeView;

/**
 * 超级喜欢任务
 */
public class UserDefineSuperLikeTask extends BaseLayout<UserDefineSuperLikeTaskPresenter> implements UserDefineSuperLikeView {
    /**
     * Replaced on each doUserDefineSuperLike call, so replies are delivered to whichever listener
     * was passed last.
     */
    private OnLoadListener<UserDefineSuperLikeResponse> listener;

    public UserDefineSuperLikeTask(Activity activity) {
        super(activity);
        presenter = new UserDefineSuperLikeTaskPresenter(new UserDefineSuperLikeTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * @param withdrawType 收费类型
     * @param toUid        目标用户ID
     * @param msg          消息内容
     */
    public void doUserDefineSuperLike(int withdrawType, int toUid, String msg, OnLoadListener<UserDefineSuperLikeResponse> listener) {

        this.listener = listener;

        // The request carries the charge type, target user id and message text exactly as passed;
        // nothing here checks them.
        UserDefineSuperLikeRequest request = new UserDefineSuperLikeRequest();
        request.setWithdraw_type(withdrawType);
        request.setTo_uid(toUid);
        request.setMsg(msg);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserDefineSuperLikeResponse response) {
        listener.onSuccess(response);
    }

    @Override
    public void showError(int code, String message) {
        listener.onError(new ErrorBean(code, message));
    }
}
