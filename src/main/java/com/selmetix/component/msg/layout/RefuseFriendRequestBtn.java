/*
 * Button that declines one friend application: a tap shows the operation loading dialog, then asks
 * RefuseFriendRequestTask to refuse using the uid and application id last given to setToUid. The
 * task is created when the view attaches to a window and destroyed when it detaches. The hosting
 * Context must be an Activity, because the task is built with that cast.
 */
package com.selmetix.component.msg.layout;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.selmetix.base.dialog.LoadingDialogHelper;
import com.selmetix.base.task.RefuseFriendRequestTask;

/**
 * 拒绝好友请求的按钮
 */
public class RefuseFriendRequestBtn extends TextView {
    private RefuseFriendRequestTask mTask;
    /**
     * Private and null until setToUid is called; they are passed to the task unchanged on each
     * tap.
     */
    private String toUid, applyId;
    public RefuseFriendRequestBtn(Context context) {
        this(context, null);
    }

    public RefuseFriendRequestBtn(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RefuseFriendRequestBtn(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LoadingDialogHelper.showOpLoading(getContext());
                // Uses the ids set most recently; the loading dialog shown above is not dismissed
                // in this class.
                mTask.refuse(toUid, applyId);
            }
        });
    }

    public void setToUid(String toUid, String applyId) {
        this.toUid = toUid;
        this.applyId = applyId;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A fresh task on every attach, so a re-attached button never reuses a task destroyed on
        // an earlier detach.
        mTask = new RefuseFriendRequestTask((Activity) getContext());
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mTask != null){
            mTask.onDestroy();
        }
    }
}
