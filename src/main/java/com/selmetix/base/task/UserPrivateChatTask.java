/*
 * Sends a private-chat request to a target user, carrying a roulette id and reply text, and passes
 * the success response to the listener from that call. Errors are handled by the base layout and
 * never reach the listener.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.UserPrivateChatRequest;
import com.selmetix.base.response.UserPrivateChatResponse;
import com.selmetix.base.task.presenter.UserPrivateChatTaskPresenter;
import com.selmetix.base.task.usecase.UserPrivateChatTaskUsecase;
import com.selmetix.base.v.UserPrivateChatView;

public class UserPrivateChatTask extends BaseLayout<UserPrivateChatTaskPresenter> implements UserPrivateChatView {
    /**
     * Package-private and replaced by each doUserPrivateChat call.
     */
    OnLoadListener<UserPrivateChatResponse> listener;
    public UserPrivateChatTask(Activity context) {
        super(context);
        presenter = new UserPrivateChatTaskPresenter(new UserPrivateChatTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void doUserPrivateChat(int toUid, int rouletteId, String reply, OnLoadListener<UserPrivateChatResponse> listener) {
        this.listener = listener;
        UserPrivateChatRequest request = new UserPrivateChatRequest();
        request.setTo_uid(toUid);
        // rouletteId is stored in the D_id field of the request.
        request.setD_id(rouletteId);
        request.setReply(reply);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(UserPrivateChatResponse response) {
        listener.onSuccess(response);
    }
}
