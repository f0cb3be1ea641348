/*
 * Declares the same twelve screen callbacks as PrefectureView plus showVipDialog, but builds on
 * LikeView instead of PermisionView, so implementers get the like callbacks rather than the
 * permission ones.
 */
package com.mt.marryyou.module.explore.view;

import com.mt.marryyou.common.view.LikeView;
import com.mt.marryyou.module.explore.event.ClickDetailEvent;
import com.mt.marryyou.module.explore.event.PrefectureItemClickEvent;
import com.mt.marryyou.module.explore.response.HiResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;

import java.util.List;

public interface SpecPrefectureView extends LikeView {
    void showLoading();

    void loadPrefecturePeople();

    void loadPrefecturePeopleSuccess(List<UserInfo> userInfoList);

    void loadMorePrefecturePeople();

    void loadMorePrefecturePeopleSuccess(List<UserInfo> result);

    void sayHi();

    void sayHiSuccess(HiResponse response);

    void handleRemoveFirstChat(RemoveFirstChatEvent event);

    void handlePrefectureItemClickEvent(PrefectureItemClickEvent event);

    void showLayoutLoading();

    void showLayoutError();

    void handleClickDetailEvent(ClickDetailEvent event);

    /**
     * The only method that PrefectureView lacks; it takes a message string.
     */
    void showVipDialog(String msg);
}
