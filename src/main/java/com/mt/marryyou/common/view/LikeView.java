package com.mt.marryyou.common.view;

import com.mt.marryyou.module.main.bean.UserInfo;

/**
 * A view that likes or unlikes users.
 */
public interface LikeView extends PermisionView {
    void likeUnLikeSuccess(UserInfo userInfo, boolean isLike);

    void likeEachOther(UserInfo userInfo);

    void likeUnLikeFailed(String msg);
}
