/*
 * Sends a chat-room add request through a presenter and passes the result back to the caller. The
 * constructor builds the use case on the inherited mRetrofit, wraps it in a presenter and attaches
 * this view, so addChat can be called at once. On success, the listener from the latest addChat
 * call gets the response, and then the response items are posted on RxBus as an AddChatBeanEvent.
 * Error code -403 closes the operation loading dialog and routes to the ID-number auth screen;
 * every other error goes to BaseLayout's handling.
 */
package com.selmetix.component.home.layout;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.home.event.AddChatBeanEvent;
import com.selmetix.component.home.layout.presenter.AddChatPresenter;
import com.selmetix.component.home.layout.usecase.AddChatUsecase;
import com.selmetix.component.home.request.ChatRoomAddRequest;
import com.selmetix.component.home.response.ChatPublicResponse;
import com.selmetix.component.home.v.ChatRoomAddView;

public class AddChatLayout extends BaseLayout implements ChatRoomAddView {
    AddChatPresenter presenter;
    private OnLoadListener<ChatPublicResponse> mListener;

    public AddChatLayout(Activity context) {
        super(context);
        AddChatUsecase usecase = new AddChatUsecase(mRetrofit);
        presenter = new AddChatPresenter(usecase);
        presenter.attachView(this);
    }

    @Override
    public void onSuccess(ChatPublicResponse result) {
        mListener.onSuccess(result);
        RxBus.getInstance().post(new AddChatBeanEvent(result.getItems()));
    }

    public void addChat(ChatRoomAddRequest request, OnLoadListener<ChatPublicResponse> listener) {
        // Only one listener is kept, so a second addChat before the first reply replaces it and
        // both replies reach the newer listener.
        mListener = listener;
        presenter.execute(request);
    }

    @Override
    public void showError(int code, String message) {
        if(code == -403){
            LoadingDialogHelper.hideOpLoading();

            ARouter.getInstance()
                    .build("/user/id_number_auth_activity")
                    .navigation();
        }else{
            super.showError(code, message);
        }
    }

    public void onDestory() {
        if(presenter != null){
            presenter.detachView(false);
        }
    }
}
