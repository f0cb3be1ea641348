/*
 * View for one test: it receives the test's detail response and, separately, an answer response,
 * plus inherited loading and error callbacks.
 */
package com.mt.marryyou.module.match.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.match.response.TestAnswerResponse;
import com.mt.marryyou.module.match.response.TestDetailResponse;

public interface TestView extends LoadingErrorView {
    void onLoadTestDetailSuccess(TestDetailResponse response);
    void onLoadTestAnswerSuccess(TestAnswerResponse response);
}
