/*
 * Sends an undo-no-interest request for one uid and, when the presenter reports success, posts
 * UndoNoInterestEvent with that uid on the RxBus. The presenter wraps a use case on the inherited
 * mRetrofit, and failures fall to BaseLayout's own handling.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.settings.request.UndoNoInterestRequest;
import com.selmetix.component.settings.response.UndoNoInterestResponse;
import com.selmetix.component.settings.task.presenter.UndoNoInterestTaskPresenter;
import com.selmetix.component.settings.task.usecase.UndoNoInterestTaskUsecase;
import com.selmetix.component.settings.v.UndoNoInterestView;

public class UndoNoInterestTask extends BaseLayout<UndoNoInterestTaskPresenter> implements UndoNoInterestView {

    /**
     * Only the latest uid is kept; if two undo calls overlap, each success event carries the uid
     * from the second call.
     */
    private String uid;

    public UndoNoInterestTask(Activity activity) {
        super(activity);
        presenter = new UndoNoInterestTaskPresenter(new UndoNoInterestTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void undo(String uid){
        // Stored before execute, since onSuccess reads the field rather than the response.
        this.uid = uid;
        UndoNoInterestRequest request = new UndoNoInterestRequest();
        request.setUid(uid);

        presenter.execute(request);
    }

    @Override
    public void onSuccess(UndoNoInterestResponse response) {
        RxBus.getInstance().post(new UndoNoInterestEvent(uid));
    }

    public static class UndoNoInterestEvent{
        /**
         * The uid given to undo, so subscribers can tell which user was restored.
         */
        private String uid;

        public UndoNoInterestEvent(String uid){
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }
}
