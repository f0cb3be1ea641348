/*
 * Shows the list of users this user has liked, using the heart-beat row layout, and handles a
 * successful unlike on the spot.
 */
package com.mt.marryyou.module.msg;

import com.mt.marryyou.module.msg.view.impl.BaseHeartBeatFragment;
import com.peltaza.R;
import com.mt.marryyou.module.hunt.event.LikeUnlikeEvent;
import com.mt.marryyou.module.main.bean.UserInfo;

import de.greenrobot.event.EventBus;

/*
 *我的心动记录页面
 */
public class MyHeartBeatRecordFragment extends BaseHeartBeatFragment {


    @Override
    protected int getAdapterLayout() {
        return R.layout.msg_item_heart_beat;
    }

    @Override
    protected int getLikeType() {
        // LIKE_LIST also picks the empty-state text shown by the base class.
        return LIKE_LIST;
    }

    /**
     * Drops the unliked user from this list and posts a LikeUnlikeEvent carrying that user's uid
     * and 0.
     */
    @Override
    public void unlikeSuccess(UserInfo item) {
        adapter.remove(item);
        EventBus.getDefault().post(new LikeUnlikeEvent(item.getBaseUserInfo().getUid(), 0));
        dismissWaitingDialog();
    }
}
