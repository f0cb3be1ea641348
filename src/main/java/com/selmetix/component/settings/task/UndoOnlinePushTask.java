/*
 * Sends a request to remove an online reminder for one user id and, when it succeeds, posts an
 * event carrying that id on RxBus. The constructor builds a presenter around a usecase made from
 * the inherited Retrofit instance and attaches this layout as its view. undo fills and sends the
 * request, and success comes back through onSuccess.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.settings.request.UndoOnlinePushRequest;
import com.selmetix.component.settings.response.UndoOnlinePushResponse;
import com.selmetix.component.settings.task.presenter.UndoOnlinePushTaskPresenter;
import com.selmetix.component.settings.task.usecase.UndoOnlinePushTaskUsecase;
import com.selmetix.component.settings.v.UndoOnlinePushView;

public class UndoOnlinePushTask extends BaseLayout<UndoOnlinePushTaskPresenter> implements UndoOnlinePushView {
    /**
     * Holds the id from the latest undo call, and onSuccess reads it when building the event.
     */
    private String uid;

    public UndoOnlinePushTask(Activity activity) {
        super(activity);
        presenter = new UndoOnlinePushTaskPresenter(new UndoOnlinePushTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void undo(String uid) {
        this.uid = uid;
        UndoOnlinePushRequest undoOnlinePushRequest = new UndoOnlinePushRequest();
        undoOnlinePushRequest.setUid(uid);
        presenter.execute(undoOnlinePushRequest);
    }

    @Override
    public void onSuccess(UndoOnlinePushResponse response) {
        RxBus.getInstance().post(new UndoOnlinePushEvent(uid));
    }

    public static class UndoOnlinePushEvent {
        private String uid;

        public UndoOnlinePushEvent(String uid) {
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }
}
