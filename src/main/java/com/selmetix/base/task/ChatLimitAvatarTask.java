/*
 * Checks whether the current user may chat with a given uid and reacts to server error codes by
 * opening specific screens before telling the listener. check stores the listener and uid, then
 * executes the request. Success goes straight to the listener, while showError dispatches on the
 * error code.
 */
package com.selmetix.base.task;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.app.C;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.request.ChatLimitAvatarRequest;
import com.selmetix.base.response.ChatLimitAvatarResponse;
import com.selmetix.base.task.presenter.ChatLimitAvatarTaskPresenter;
import com.selmetix.base.task.usecase.ChatLimitAvatarTaskUsecase;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.ToastUtil2;
import com.selmetix.base.v.ChatLimitAvatarView;

public class ChatLimitAvatarTask extends BaseLayout<ChatLimitAvatarTaskPresenter> implements ChatLimitAvatarView {

    private OnLoadListener<ChatLimitAvatarResponse> mListener;

    public ChatLimitAvatarTask(Activity activity) {
        super(activity);
        presenter = new ChatLimitAvatarTaskPresenter(new ChatLimitAvatarTaskUsecase(mRetrofit));
        presenter.attachView(this);
    }

    /**
     * Used by the chat-limited route, which puts it into the JSON as to_uid for codes -412 and
     * -413.
     */
    private String mUid;


    public void check(String uid, OnLoadListener<ChatLimitAvatarResponse> listener) {
        mListener = listener;
        mUid = uid;
        ChatLimitAvatarRequest request = new ChatLimitAvatarRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    @Override
    public void onSuccess(ChatLimitAvatarResponse chatLimitAvatarResponse) {
        mListener.onSuccess(chatLimitAvatarResponse);
    }


    @Override
    public C.VipCode getVipCode() {
        return C.VipCode.TA_PAGE;
    }


    @Override
    public void showError(int err, String msg) {
        if (err == -403) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
            mListener.onError(new ErrorBean(err, msg));
        } else if (err == -401) {
            LoadingDialogHelper.hideOpLoading();
            ToastUtil2.showToast(mActivity, msg);
            ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation();
            mListener.onError(new ErrorBean(err, msg));
        } else if (err == -406) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation();
            mListener.onError(new ErrorBean(err, msg));
        } else if (-407 == err) {
            LoadingDialogHelper.hideOpLoading();
            if (mListener != null) {
                mListener.onError(new ErrorBean(err, msg));
            } else {
                super.showError(err, msg);
            }
        } else if (-408 == err) {
            LoadingDialogHelper.hideOpLoading();
            // Uses the same dialog route as the -409 branch and differs only in the second
            // argument given to getVipPackageJson.
            String jsonStr = AppJsonHelper.getVipPackageJson(getVipCode(), 7);
            ARouter.getInstance().build("/user/vip_center_dialog").withString("extra_key_json", jsonStr).navigation();
            mListener.onError(new ErrorBean(err, msg));
        } else if (-409 == err) {
            LoadingDialogHelper.hideOpLoading();
            String jsonStr = AppJsonHelper.getVipPackageJson(getVipCode(), 3);
            ARouter.getInstance().build("/user/vip_center_dialog").withString("extra_key_json", jsonStr).navigation();
            mListener.onError(new ErrorBean(err, msg));
        } else if (-412 == err || -413 == err) {
            LoadingDialogHelper.hideOpLoading();
            // Built with fastjson and passed as a string extra under extra_key_json.
            JSONObject object = new JSONObject();
            object.put("to_uid", mUid);
            ARouter.getInstance().build("/msg/chat_limited").withString("extra_key_json", object.toJSONString()).navigation();
            mListener.onError(new ErrorBean(err, msg));
        }else{
            super.showError(err, msg);
            mListener.onError(new ErrorBean(err, msg));
        }
    }
}
