/*
 * View that receives a loaded TestListResponse, alongside the loading and error callbacks it
 * inherits.
 */
package com.mt.marryyou.module.match.view;

import com.mt.marryyou.common.view.LoadingErrorView;
import com.mt.marryyou.module.match.response.TestListResponse;

public interface TestListView extends LoadingErrorView {
    void onLoadTestListSuccess(TestListResponse testList);
}
