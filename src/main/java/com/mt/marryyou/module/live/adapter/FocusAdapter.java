/*
 * A QuickAdapter of UserInfo rows inflated from the layout id given to the constructor. Row
 * actions are declared as OnFocusActionListener, held in one field that setOnFocusActionListener
 * replaces.
 */
package com.mt.marryyou.module.live.adapter;

import android.content.Context;

import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.mt.marryyou.module.main.bean.UserInfo;

/**
 * Anchors the user follows.
 */
public class FocusAdapter extends QuickAdapter<UserInfo> {

    public FocusAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, UserInfo item) {
    }

    /**
     * One callback opens a user's profile and one picks a user for unfollowing.
     */
    public interface OnFocusActionListener {
        void openUserProfile(UserInfo userInfo);

        void selectUserToUnfollow(UserInfo userInfo);
    }

    private OnFocusActionListener onFocusActionListener;

    public void setOnFocusActionListener(OnFocusActionListener listener) {
        this.onFocusActionListener = listener;
    }
}
