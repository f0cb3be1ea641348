/*
 * Loads the topic list through TopicApi and passes it to the attached TopicListView.
 */
package com.mt.marryyou.module.love.presenter;

import com.mt.marryyou.app.MYApi;
import com.mt.marryyou.common.presenter.DefaultPresenter;
import com.mt.marryyou.module.love.api.TopicApi;
import com.mt.marryyou.module.love.response.TextTopicResponse;
import com.mt.marryyou.module.love.view.TopicListView;

public class TopicListPresenter extends DefaultPresenter<TopicListView>{

    /**
     * A detached view ignores the result. errCode 0 goes to onLoadTopicListSuccess, other codes
     * show the server's errMsg, and transport failures call the inherited showError().
     */
    public void loadTopicList() {
        TopicApi.getInstance().loadTopicList(new MYApi.OnLoadListener<TextTopicResponse>() {
            @Override
            public void onSuccess(TextTopicResponse response) {
                if (isViewAttached()) {
                    if (response.getErrCode() == 0) {
                        getView().onLoadTopicListSuccess(response);
                    } else {
                        getView().showError(response.getErrMsg());
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                showError();
            }
        });
    }
}
