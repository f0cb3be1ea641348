/*
 * Reports a chat record for a uid to the server without returning anything to the caller.
 * onSuccess is empty, so the response is discarded.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.ChatRecordView;
import com.selmetix.base.request.ChatRecordRequest;
import com.selmetix.base.response.ChatRecordResponse;
import com.selmetix.base.task.presenter.ChatRecordTaskPresenter;
import com.selmetix.base.task.usecase.ChatRecordTaskUsecase;

public class ChatRecordTask extends BaseLayout<ChatRecordTaskPresenter> implements ChatRecordView {


    public ChatRecordTask(Activity activity) {
        super(activity);
        presenter = new ChatRecordTaskPresenter(new ChatRecordTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * No listener is taken, and errors go to the inherited showError.
     */
    public void chatRecord(String uid, boolean find) {
        ChatRecordRequest chatRecordRequest = new ChatRecordRequest();
        chatRecordRequest.setUid(uid);
        // The boolean is sent as an int, 1 for true and 0 for false.
        chatRecordRequest.setFind(find ? 1 : 0);
        presenter.execute(chatRecordRequest);
    }

    @Override
    public void onSuccess(ChatRecordResponse chatRecordResponse) {
    }
}
