/*
 * Loading-error view whose one extra callback delivers a parsed TextTopicResponse for the topic
 * list.
 */
package com.mt.marryyou.module.love.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.love.response.TextTopicResponse;

public interface TopicListView extends LoadingErrorView {
    void onLoadTopicListSuccess(TextTopicResponse response);
}
