/*
 * Checks whether the user may open a chat with another user. checkChat first looks at the stored
 * user's real-name certification and required profile, and sends the user to the matching screen
 * if either is missing. Otherwise it asks the presenter to run a check request for the target uid.
 * The presenter reports back through this view: onSuccess hands the response to the load listener,
 * or posts a CheckChatEvent on the bus when none is set, and showError sends known server codes to
 * screens and passes other codes to the listener.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.peltaza.base.custom.app.C;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.layout.presenter.ChatCheckerPresenter;
import com.selmetix.base.layout.usecase.ChatCheckerUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.ChatCheckerView;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.ChatCheckerRequest;
import com.selmetix.base.response.ChatCheckerResponse;
import com.selmetix.base.utils.RxBus;
import com.selmetix.base.utils.UserInfoUtil;

public class ChatCheckerLayout extends BaseLayout<ChatCheckerPresenter> implements ChatCheckerView {

    /**
     * Optional. When it is null, a success is broadcast on the bus and an error gets only the base
     * handling.
     */
    private OnLoadListener<ChatCheckerResponse> mListener;
    /**
     * Target uid of the latest checkChat, kept so the response and the limit screen can carry it.
     * A second check made before the first one answers overwrites it.
     */
    private String mUid;
    private UserInfo userInfo;
    private int type = -1;
    /**
     * Caller tags for the type argument. The one-argument checkChat passes -1.
     */
    public static final int CHAT_CHECK_AUTH_FREE_MSG_CHAT = 0;
    public static final int CHAT_CHECK_AUTH_FREE_MSG_HI = 1;
    public static final int CHAT_CHECK_AUTH_FREE_USER_DETAIL_CHAT = 2;
    public static final int CHAT_CHECK_AUTH_FREE_HOME_CHAT = 3;
    public static final int CHAT_CHECK_AUTH_FREE_LIVE_C_HI = 4;

    private static final int ERR_CHAT_TIMES = -401;
    private static final int ERR_CHAT_TIMES_LIMITED = -406; // 对方设置勿扰
    private static final int ERR_CANCEL_ALL_LIMITED = -413;
    private static final int ERR_UNAUTHEN = -403; // 未实名

    public ChatCheckerLayout(Activity activity) {
        super(activity);
        // The presenter is attached here, before any checkChat, because execute reports its result
        // back to this view.
        presenter = new ChatCheckerPresenter(new ChatCheckerUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void setLoadListener(OnLoadListener<ChatCheckerResponse> listener) {
        mListener = listener;
    }

    public void checkChat(String uid){
        checkChat(uid,-1);
    }
    public void checkChat(String uid,int type) {

        this.type=type;
        // User info is read again on every call, so a certification completed since the last check
        // is picked up.
        userInfo=UserRepo.getInstance().get(mActivity);
        // Each early return hides the loading dialog itself, because no request will run and no
        // callback will close it.
        if (!UserInfoUtil.isRealCertification(userInfo)){
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
            return;
        }

        if (!UserInfoUtil.isRequiredUser(mActivity)) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/required_activity").navigation();
            return;
        }

        // Set only once the request is certain to be sent.
        mUid = uid;
        ChatCheckerRequest request = new ChatCheckerRequest();
        request.setUid(uid);
        presenter.execute(request);
    }


    @Override
    public void showError(int err, String msg) {
        // A not-certified code from the server leads to the same certification screen as the local
        // check.
        if (err == ERR_UNAUTHEN) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/id_number_auth_activity").navigation();
        } else if (err == ERR_CHAT_TIMES || err == ERR_CHAT_TIMES_LIMITED) {
            C.VipCode code;
            if (err == ERR_CHAT_TIMES_LIMITED) {
                code = C.VipCode.CHAT_NOT_DISTURB_2;
            } else {
                code = C.VipCode.CHAT_LIMITED;
            }
            LoadingDialogHelper.hideOpLoading();
            // Both chat-limit codes open the VIP centre on page 2.
            ARouter.getInstance().build("/user/vip_center_activity").withInt("openPage", 2).navigation();
        } else if(err == ERR_CANCEL_ALL_LIMITED){
            LoadingDialogHelper.hideOpLoading();
            // The uid is passed as a JSON string under to_uid, for example {"to_uid":"123"}.
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("to_uid", mUid);
            ARouter.getInstance().build("/msg/chat_limited").withString("extra_key_json", jsonObject.toJSONString()).navigation();
        } else{
            // Codes not matched above get the base error handling and are then passed to the
            // listener.
            super.showError(err, msg);
            if (mListener != null) {
                mListener.onError(new ErrorBean(err, msg));
            }
        }
    }

    @Override
    public C.VipCode getVipCode() {
        return C.VipCode.CHAT_LIMITED;
    }

    @Override
    public void onSuccess(ChatCheckerResponse response) {
        if (mListener != null) {
            response.setUid(mUid);
            mListener.onSuccess(response);
        } else {
            RxBus.getInstance().post(new CheckChatEvent());
        }
    }

    public static class CheckChatEvent {
    }
}
