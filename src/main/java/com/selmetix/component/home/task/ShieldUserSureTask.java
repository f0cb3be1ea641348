/*
 * Confirms blocking a user and announces the result app-wide. doShieldUserSure shows a loading
 * indicator, remembers the target id and sends the request through the BaseTask presenter.
 * onSuccess lets the base class deliver the response to the listener set by setCallback, hides the
 * indicator, then posts a ShieldUserSureEvent carrying that id.
 */
package com.selmetix.component.home.task;

import android.app.Activity;

import com.peltaza.base.custom.app.C;
import com.selmetix.base.task.BaseTask;
import com.selmetix.component.home.request.ShieldUserSureRequest;
import com.selmetix.component.home.response.ShieldUserSureResponse;
import com.selmetix.component.home.task.presenter.ShieldUserSureTaskPresenter;
import com.selmetix.component.home.v.ShieldUserSureView;

import org.greenrobot.eventbus.EventBus;

/**
 * 屏蔽用户确认任务
 */
public class ShieldUserSureTask extends BaseTask<ShieldUserSureTaskPresenter, ShieldUserSureResponse, ShieldUserSureView>
        implements ShieldUserSureView {

    private int targetUid = 0;

    public ShieldUserSureTask(Activity activity) {
        super(activity);
    }

    /**
     * Writes the listener field inherited from BaseTask, because the constructor takes none; it
     * has to be set before a response arrives.
     */
    public void setCallback(OnLoadListener<ShieldUserSureResponse> mListener) {
        this.mListener = mListener;
    }

    /**
     * 屏蔽用户确认
     *
     * @param targetUid 被屏蔽用户ID
     */
    public void doShieldUserSure(int targetUid, String type) {
        showOpLoadingIndicator();
        // Kept so onSuccess can name the blocked user in the event.
        this.targetUid = targetUid;
        presenter.execute(new ShieldUserSureRequest(targetUid, type));
    }

    @Override
    public void onSuccess(ShieldUserSureResponse response) {
        super.onSuccess(response);
        hideOpLoadingIndicator();

        // A sticky post keeps this event in EventBus so subscribers that register later still
        // receive it; the id is sent as a string, so 42 becomes "42".
        EventBus.getDefault()
                .postSticky(new ShieldUserSureEvent("" + targetUid));
    }

    @Override
    public C.VipCode getVipCode() {
        return C.VipCode.HOME_PINGBI;
    }

    /**
     * 屏蔽用户成功 event
     */
    public class ShieldUserSureEvent {
        public String uid;

        public ShieldUserSureEvent(String uid) {
            this.uid = uid;
        }
    }
}
