/*
 * Asks the server whether the current user may start a chat with a given uid, and turns the answer
 * into UI. A checkChat overload stores the target uid, and optionally a name, an avatar and a
 * listener. It then hands a ChatLimitRequest to the presenter built in the constructor, which
 * reports back through onSuccess or showError on this view. showError maps each known negative
 * code to a dialog, a route or a bus event, and only some branches pass the failure on to
 * mListener. mUid, mName, mAvatar and mListener are plain fields, so a second check started before
 * the first answers overwrites what the first one's callbacks will read.
 */
package com.selmetix.base.layout;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.app_dialog.AlertDialog;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.bean.UserInfo;
import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.event.CheckFlowerToastEvent;
import com.selmetix.base.layout.presenter.ChatLimitPresenter;
import com.selmetix.base.layout.usecase.ChatLimitUsecase;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.mvp.view.ChatLimitView;
import com.selmetix.base.repo.UserRepo;
import com.selmetix.base.request.ChatLimitRequest;
import com.selmetix.base.response.ChatLimitResponse;
import com.selmetix.base.utils.RxBus;

import org.greenrobot.eventbus.EventBus;

public class ChatLimitLayout extends BaseLayout<ChatLimitPresenter> implements ChatLimitView {
    public static final int CHAT_CHECK_AUTH_FREE_MSG_CHAT = 0;
    public static final int CHAT_CHECK_AUTH_FREE_MSG_HI = 1;
    public static final int CHAT_CHECK_AUTH_FREE_USER_DETAIL_CHAT = 2;
    public static final int CHAT_CHECK_AUTH_FREE_HOME_CHAT = 3;

    /**
     * Receives results. When null, success is announced through RxBus instead, and errors fall
     * back to the inherited showError.
     */
    private OnLoadListener<ChatLimitResponse> mListener;
    private String mUid;
    private UserInfo userInfo;
    /**
     * -1 when no type is given; stored by checkChat(uid, type).
     */
    private int type = -1;
    private String mName;
    private String mAvatar ;

    public ChatLimitLayout(Activity activity) {
        super(activity);
        // The use case is built on the inherited mRetrofit, and attachView must run before any
        // checkChat so that results have a view to reach.
        presenter = new ChatLimitPresenter(new ChatLimitUsecase(mRetrofit));
        presenter.attachView(this);
    }

    public void setLoadListener(OnLoadListener<ChatLimitResponse> listener) {
        this.mListener = listener;
    }

    /**
     * The listener is set before the request goes out. The name and avatar are kept for the
     * vip-center route opened on codes -412, -413 and -414.
     */
    public void checkChat(String uid, String mName, String mAvatar, OnLoadListener<ChatLimitResponse> listener) {
        mListener = listener;
        checkChat(uid);
        this.mName = mName;
        this.mAvatar = mAvatar;
    }

    public void checkChat(String uid) {
        checkChat(uid, -1);
    }

    public void checkChat(String uid, int type) {
        this.type = type;
        // The current user is read again from UserRepo on every check.
        this.userInfo = UserRepo.getInstance().get(mActivity);
        this.mUid = uid;
        ChatLimitRequest request = new ChatLimitRequest();
        request.setUid(uid);
        presenter.execute(request);
    }

    @Override
    public void showError(int code, String msg) {
        // -403 goes straight to the ID-number verification screen, with no dialog.
        if (-403 == code) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/id_number_auth_activity")
                    .navigation();
            return;
        }

        // -401 shows an upgrade prompt whose confirm button opens the vip center at openPage 2;
        // mListener is not told.
        if (-401 == code) {
            LoadingDialogHelper.hideOpLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setContent(msg)
                    .setCancelLabel("不了")
                    .setConfirmLabel("升级")
                    .setConfirmClickListener(v ->
                            ARouter.getInstance().build("/user/vip_center_activity")
                                    .withInt("openPage", 2)
                                    .navigation())
                    .create().show();
        } else if (-406 == code) {
            LoadingDialogHelper.hideOpLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            // Tapping outside does not dismiss the dialog, so the user must pick cancel or buy.
            builder.isCanceledOnTouchOutside(false);
            builder.setTitle("对方已设置消息拦截").setContent(msg)
                    .setCancelLabel("取消")
                    .setConfirmLabel("购买")
                    .setConfirmClickListener(v -> {

                        ARouter.getInstance().build("/user/vip_center_activity")
                                .withInt("openPage", 2)
                                .navigation();
                    })
                    .create().show();
        } else if (-418 == code) {
            // -418 uses the same message-blocked title but has only an acknowledge button and
            // opens no route.
            LoadingDialogHelper.hideOpLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.isCanceledOnTouchOutside(false);
            builder.setTitle("对方已设置消息拦截").setContent(msg)
                    .isConfirmOnly(true)
                    .setConfirmLabel("我知道了")
                    .create().show();
        } else if (-408 == code) {
            // -408 and -409 behave the same way, opening the vip center at openPage 3 instead of
            // 2.
            LoadingDialogHelper.hideOpLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setContent(msg)
                    .setCancelLabel("不了")
                    .setConfirmLabel("升级")
                    .setConfirmClickListener(v -> {
                                ARouter.getInstance().build("/user/vip_center_activity")
                                        .withInt("openPage", 3)
                                        .navigation();
                            }
                    ).create().show();
        } else if (-409 == code) {
            LoadingDialogHelper.hideOpLoading();
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            builder.setContent(msg)
                    .setCancelLabel("不了")
                    .setConfirmLabel("升级")
                    .setConfirmClickListener(v -> {
                                ARouter.getInstance().build("/user/vip_center_activity")
                                        .withInt("openPage", 3)
                                        .navigation();
                            }
                    ).create().show();
        } else if (-407 == code) {
            // -407 is the one listed code that reaches the listener; when there is no listener,
            // the base layout handles it.
            LoadingDialogHelper.hideOpLoading();
            if (null != mListener) {
                mListener.onError(new ErrorBean(code, msg));
            } else {
                super.showError(code, msg);
            }
        } else if (-412 == code) {
            // -412 first posts CheckFlowerToastEvent(true) on EventBus. It then takes the same
            // route as -413 and -414, passing along the target's uid, avatar and name.
            CheckFlowerToastEvent checkFlowerToastEvent = new CheckFlowerToastEvent(true);
            EventBus.getDefault().post(checkFlowerToastEvent);
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/vip_center_activity")
                    .withString("mUid",mUid)
                    .withString("mAvatar",mAvatar)
                    .withString("mName",mName)
                    .withInt("openPage", 2)
                    .navigation();

        } else if (-413 == code) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/vip_center_activity")
                    .withString("mUid",mUid)
                    .withString("mAvatar",mAvatar)
                    .withString("mName",mName)
                    .withInt("openPage", 2)
                    .navigation();
        } else if (-414 == code) {
            LoadingDialogHelper.hideOpLoading();
            ARouter.getInstance().build("/user/vip_center_activity")
                    .withString("mUid",mUid)
                    .withString("mAvatar",mAvatar)
                    .withString("mName",mName)
                    .withInt("openPage", 2)
                    .navigation();
        }  else {
            // Unlisted codes get the base handling first and then the listener callback.
            super.showError(code, msg);
            if (null != mListener) {
                mListener.onError(new ErrorBean(code, msg));
            }
        }
    }

    @Override
    public void onSuccess(ChatLimitResponse data) {
        if (mListener != null) {
            // Stamps the response with the uid held in mUid, so the listener can match it; after
            // checkChat("42"), the data arrives with uid "42".
            data.setUid(mUid);
            mListener.onSuccess(data);
        } else {
            // With no listener, the outcome is only announced as an event that carries no response
            // data.
            RxBus.getInstance().post(new ChatCheckerLayout.CheckChatEvent());
        }
    }

    /**
     * Empty marker type with no fields.
     */
    public static class CheckChatEvent {
    }
}
