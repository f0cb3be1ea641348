/*
 * Like-capable view for today's recommendations that loads a Recommend page, loads more, and
 * reports the outcome of each kind of load separately.
 */
package com.mt.marryyou.module.register.view;

import com.mt.marryyou.common.view.LikeView;
import com.mt.marryyou.module.register.bean.Recommend;

public interface TodayRecommendView extends LikeView {
    void showLoading();
    @Override
    void showError(String errorMsg);
    void loadMoreError();

    void requestRecommend();
    void loadDataSuccess(Recommend response);
    void onLoadedMore(Recommend response);
    void loadData();
}
