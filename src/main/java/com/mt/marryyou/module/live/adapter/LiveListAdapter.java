/*
 * Backs the live tab with one list that is handed to setItems in the constructor and then changed
 * in place, with notifyDataSetChanged after each change. Three row delegates are registered in a
 * fixed order. setList and addList only forward to setData and addData.
 */
package com.mt.marryyou.module.live.adapter;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.adapterdelegates3.ListDelegationAdapter;
import com.mt.marryyou.module.live.delegate.LiveAdapterDelegate;
import com.mt.marryyou.module.live.delegate.PlaybackAdapterDelegate;
import com.mt.marryyou.module.live.delegate.PlaybackNormalAdapterDelegate;
import com.mt.marryyou.module.main.bean.HuntItem;
import com.mt.marryyou.module.main.bean.UserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Anchor list of the live tab: a live row, a pinned playback row and a normal playback row,
 * chosen by the anchor's status.
 */
public class LiveListAdapter extends ListDelegationAdapter<List<HuntItem>> {
    private final List<HuntItem> data = new ArrayList<>();
    private final PlaybackNormalAdapterDelegate playbackNormalDelegate;

    public LiveListAdapter(Fragment fragment, String sourceTag) {
        delegatesManager.addDelegate(new LiveAdapterDelegate(fragment.getActivity(), sourceTag));
        delegatesManager.addDelegate(new PlaybackAdapterDelegate(fragment.getActivity(), sourceTag));
        playbackNormalDelegate = new PlaybackNormalAdapterDelegate(fragment, sourceTag);
        delegatesManager.addDelegate(playbackNormalDelegate);
        setItems(data);
    }

    /**
     * Returns the adapter's own list, not a copy; a caller that edits it must notify the adapter
     * itself.
     */
    public List<HuntItem> getDataHolder() {
        return data;
    }

    public void setData(List<UserInfo> users) {
        data.clear();
        // The reset comes after the clear and before the refill, so the delegate's reset is tied
        // to each new list.
        playbackNormalDelegate.reset();
        addData(users);
    }

    public void setList(List<UserInfo> users) {
        setData(users);
    }

    public void addData(List<UserInfo> users) {
        // A null list adds nothing but still notifies, so setData(null) leaves an empty list on
        // screen.
        if (users != null) {
            data.addAll(users);
        }
        notifyDataSetChanged();
    }

    public void addList(List<UserInfo> users) {
        addData(users);
    }

    public UserInfo getUserAt(int position) {
        // With 3 rows, position 3 or -1 gives null, as does a row that is a HuntItem but not a
        // UserInfo.
        if (position < 0 || position >= data.size() || !(data.get(position) instanceof UserInfo)) {
            return null;
        }
        return (UserInfo) data.get(position);
    }

    public UserInfo getUserInfo(String uid) {
        for (HuntItem item : data) {
            if (item instanceof UserInfo) {
                UserInfo user = (UserInfo) item;
                // Rows lacking base info are skipped, a null uid matches nothing, and the first
                // match in list order wins.
                if (user.getBaseUserInfo() != null && uid != null
                        && uid.equals(user.getBaseUserInfo().getUid())) {
                    return user;
                }
            }
        }
        return null;
    }

    public UserInfo getUserByUid(String uid) {
        return getUserInfo(uid);
    }
}
