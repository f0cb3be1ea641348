/*
 * Acts as a gate in front of a user detail page. It reads a uid from the JSON extra, then forwards
 * at once for VIP users. Otherwise it first runs ChatLimitAvatarTask.check for that uid,
 * forwarding only on success and simply finishing on error. A static mOpened flag lets only one
 * instance do this work at a time, and any instance created while it is set finishes immediately.
 */
package com.selmetix.base.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selmetix.base.BaseActivity;
import com.selmetix.base.R;
import com.selmetix.base.bean.ErrorBean;
import com.selmetix.base.mvp.view.BaseLayout;
import com.selmetix.base.response.ChatLimitAvatarResponse;
import com.selmetix.base.task.ChatLimitAvatarTask;
import com.selmetix.base.utils.ActivityUtil;
import com.selmetix.base.utils.AppJsonHelper;
import com.selmetix.base.utils.JsonParser;
import com.selmetix.base.utils.UserInfoUtil;

public class UserDetailInterceptorActivity extends BaseActivity {

    /**
     * Shared by all instances. It is set by the instance that passes the guard and cleared in
     * onDestroy only by that instance, through mOwnsOpened, so a duplicate that finished early
     * cannot reset it.
     */
    private static boolean mOpened;
    private boolean mOwnsOpened;
    private ChatLimitAvatarTask mTask;
    private Params mParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_container);

        // A second launch while the first is still alive closes itself here, before its intent is
        // parsed or any task is created.
        if (mOpened) {
            ActivityUtil.finish(getActivity());
            return;
        }
        mOpened = true;
        mOwnsOpened = true;

        String json = getIntent().getStringExtra("extra_key_json");
        // The JSON is parsed into Params, whose only field is uid; that uid is used both for the
        // check and for the JSON forwarded to the detail route.
        mParams = JsonParser.parserObject(json, Params.class);

        if (UserInfoUtil.hasVip(getActivity())) {
            // 如果vip用户
            toUserDetail();
            return;
        }

        mTask = new ChatLimitAvatarTask(this);
        mTask.check(mParams.getUid(), mChatAvatarListener);
    }

    private void toUserDetail() {
        // Rebuilds the extra JSON from the uid alone for the detail route, then closes this
        // pass-through screen.
        String json = AppJsonHelper.getUidJson(mParams.getUid());
        ARouter.getInstance().build("/home/user_detail_activity")
                .withString("extra_key_json", json)
                .navigation();
        ActivityUtil.finish(getActivity());
    }

    private BaseLayout.OnLoadListener<ChatLimitAvatarResponse> mChatAvatarListener = new BaseLayout.OnLoadListener<ChatLimitAvatarResponse>() {
        @Override
        public void onSuccess(ChatLimitAvatarResponse response) {
            toUserDetail();
        }

        @Override
        public void onError(ErrorBean errorBean) {
            ActivityUtil.finish(getActivity());
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("UserDetailInterceptorActivity onDestroy");
        if (mOwnsOpened) {
            mOpened = false;
        }
        // mTask stays null on the VIP path and on the duplicate path, hence the null check before
        // releasing it.
        if (mTask != null) {
            mTask.onDestroy();
            mTask = null;
        }
    }

    public static class Params {
        private String uid;

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }
    }
}
