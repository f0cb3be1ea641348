/*
 * Button that accepts one friend application: a tap shows the operation loading dialog, then asks
 * AgreeFriendRequestTask to agree using the uid and application id last given to setToUid. The
 * task lives only while the view is attached. It is created in onAttachedToWindow and destroyed in
 * onDetachedFromWindow. The hosting Context must be an Activity, because the task is built with
 * that cast.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.task.AgreeFriendRequestTask;

/**
 * 同意好友请求按钮
 */
public class AgreeFriendRequestBtn extends TextView {
    private AgreeFriendRequestTask mTask;
    /**
     * Both stay null until setToUid is called, and are passed to the task unchanged on each tap.
     */
    public String to_uid, applyId;
    public AgreeFriendRequestBtn(Context context) {
        this(context, null);
    }

    public AgreeFriendRequestBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AgreeFriendRequestBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogHelper.showOpLoading(getContext());
                // Uses whatever ids were set most recently; the loading dialog shown above is not
                // dismissed in this class.
                mTask.agree(to_uid, applyId);
            }
        });
    }

    /**
     * 设置这个按钮点击需要的基础信息
     * @param to_uid 对方id
     * @param applyId 对方申请该好友申请的id
     */
    public void setToUid(String to_uid, String applyId) {
        this.to_uid = to_uid;
        this.applyId = applyId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh task on every attach, so a button that is detached and attached again gets a new
        // task after the old one was destroyed.
        mTask = new AgreeFriendRequestTask((Activity) getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTask != null){
            mTask.onDestroy();
        }
    }
}
