/*
 * A QuickAdapter of UserInfo rows from a given layout. It holds a click callback for opening a
 * profile, an online status string set from outside, and a countShown flag that resetState clears.
 */
package com.mt.marryyou.module.live.adapter;

import android.content.Context;

import com.selmetix.baselib.adapter.QuickAdapter;
import com.selmetix.baselib.adapter.BaseAdapterHelper;
import com.mt.marryyou.module.main.bean.UserInfo;

/**
 * Users waiting to watch a live show.
 */
public class PrepareLookAdapter extends QuickAdapter<UserInfo> {

    public PrepareLookAdapter(Context context, int layoutResId) {
        super(context, layoutResId);
    }

    @Override
    protected void convert(BaseAdapterHelper helper, UserInfo item) {
    }

    public interface UserClickListener {
        void openUserProfile(UserInfo userInfo);
    }

    private UserClickListener userClickListener;
    private String onlineStatus;
    /**
     * Starts false and goes back to false in resetState.
     */
    private boolean countShown;

    public void setUserClickListener(UserClickListener listener) {
        this.userClickListener = listener;
    }

    public void setOnlineStatus(String onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    /** Called before the list is replaced or extended. */
    public void resetState() {
        countShown = false;
    }
}
