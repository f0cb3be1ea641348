/*
 * Callbacks for the prefecture card-stack screen, on top of the permission callbacks inherited
 * from PermisionView.
 */
package com.mt.marryyou.module.explore.view;

import com.mt.marryyou.common.view.PermisionView;
import com.mt.marryyou.module.explore.event.ClickDetailEvent;
import com.mt.marryyou.module.explore.event.PrefectureItemClickEvent;
import com.mt.marryyou.module.explore.response.HiResponse;
import com.mt.marryyou.module.main.bean.UserInfo;
import com.mt.marryyou.module.main.event.RemoveFirstChatEvent;

import java.util.List;

public interface PrefectureView extends PermisionView{
    void showLoading();

    /**
     * loadPrefecturePeople starts a fresh first-page load and loadMorePrefecturePeople requests
     * the next page. Each has its own success callback, so an appended page is told apart from the
     * first.
     */
    void loadPrefecturePeople();

    void loadPrefecturePeopleSuccess(List<UserInfo> userInfoList);

    void loadMorePrefecturePeople();

    void loadMorePrefecturePeopleSuccess(List<UserInfo> result);

    void sayHi();

    void sayHiSuccess(HiResponse response);

    void handleRemoveFirstChat(RemoveFirstChatEvent event);

    void handlePrefectureItemClickEvent(PrefectureItemClickEvent event);

    /**
     * showLayoutLoading and showLayoutError switch the whole-screen loading layout, separately
     * from the waiting dialog that showLoading controls.
     */
    void showLayoutLoading();

    void showLayoutError();

    void handleClickDetailEvent(ClickDetailEvent event);
}
