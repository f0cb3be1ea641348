/*
 * Specialises NextObserver for GroupListView and GroupListResponse. The constructor only forwards
 * the view, and no other behaviour is added.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.GroupListView;
import com.selmetix.base.response.GroupListResponse;
import com.selmetix.base.subscriber.NextObserver;

public class GroupListSubscriber extends NextObserver<GroupListView, GroupListResponse> {

    public GroupListSubscriber(GroupListView baseView) {
        super(baseView);
    }

}
