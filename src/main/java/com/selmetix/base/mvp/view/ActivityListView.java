/*
 * A PureMvpView whose data type is ActivityListResponse.
 */
package com.selmetix.base.mvp.view;

import com.selmetix.base.response.ActivityListResponse;

public interface ActivityListView extends PureMvpView<ActivityListResponse> {
}
