/*
 * Sends an unblack request for one uid through a presenter on the inherited mRetrofit and, on
 * success, posts UnBlackEvent with that uid on the RxBus. The uid is kept in a field between the
 * call and the callback.
 */
package com.selmetix.component.settings.task;

import android.app.Activity;

import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.utils.RxBus;
import com.selmetix.component.settings.request.UnBlackRequest;
import com.selmetix.component.settings.response.UnBlackResponse;
import com.selmetix.component.settings.task.presenter.UnBlackTaskPresenter;
import com.selmetix.component.settings.task.usecase.UnBlackTaskUsecase;
import com.selmetix.component.settings.v.UnBlackView;

public class UnBlackTask extends BaseLayout<UnBlackTaskPresenter> implements UnBlackView {

    /**
     * Holds only the most recent uid, so onSuccess reports whichever uid was set last; calls
     * should not overlap.
     */
    private String uid;

    public UnBlackTask(Activity activity) {
        super(activity);
        presenter = new UnBlackTaskPresenter(new UnBlackTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void unblack(String uid){
        // Saved before execute so the success callback can name the uid.
        this.uid = uid;
        UnBlackRequest request = new UnBlackRequest();
        request.setUid(uid);

        presenter.execute(request);
    }

    @Override
    public void onSuccess(UnBlackResponse response) {
        RxBus.getInstance().post(new UnBlackEvent(uid));
    }

    public static class UnBlackEvent{
        /**
         * Carries the uid so subscribers know which user the request concerned.
         */
        private String uid;

        public UnBlackEvent(String uid){
            this.uid = uid;
        }

        public String getUid() {
            return uid;
        }
    }
}
