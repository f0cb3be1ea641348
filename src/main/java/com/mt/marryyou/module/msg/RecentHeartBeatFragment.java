/*
 * Supplies the heart-beat list base fragment with its row layout and like type 1, and leaves
 * unlikeSuccess empty so nothing happens after an unlike.
 */
package com.mt.marryyou.module.msg;

import com.mt.marryyou.module.msg.view.impl.BaseHeartBeatFragment;
import com.peltaza.R;
import com.mt.marryyou.module.main.bean.UserInfo;

public class RecentHeartBeatFragment extends BaseHeartBeatFragment {
    @Override
    protected int getAdapterLayout() {
        return R.layout.msg_item_heart_beated;
    }

    @Override
    protected int getLikeType() {
        return 1;
    }

    @Override
    public void unlikeSuccess(UserInfo item) {

    }
}
