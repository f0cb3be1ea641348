/*
 * Adapter over UserInfo items with a holder that wraps the inflated row. The send flag chosen at
 * construction is kept in a field, and findItemById searches the loaded items.
 */
package com.mt.marryyou.module.msg.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.selmetix.baselib.adapter.BaseRecyclerAdapter;
import com.mt.marryyou.module.main.bean.UserInfo;

/**
 * Users of the sent or received red-envelope list.
 */
public class EnvelopeAdapter extends BaseRecyclerAdapter<UserInfo, EnvelopeAdapter.Holder> {

    public EnvelopeAdapter(Activity activity, int layoutRes, boolean send) {
        super(activity, layoutRes);
        this.send = send;
    }

    @Override
    public Holder onCreateViewHolder(View itemView) {
        return new Holder(itemView);
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
    }

    private final boolean send;

    /**
     * Linear scan of getItems that returns the first item whose base user info has the given uid;
     * items without base info are skipped, and a null uid or no match gives null.
     */
    public UserInfo findItemById(String uid) {
        for (UserInfo userInfo : getItems()) {
            if (userInfo.getBaseUserInfo() != null && uid != null && uid.equals(userInfo.getBaseUserInfo().getUid())) {
                return userInfo;
            }
        }
        return null;
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public Holder(View itemView) {
            super(itemView);
        }
    }
}
