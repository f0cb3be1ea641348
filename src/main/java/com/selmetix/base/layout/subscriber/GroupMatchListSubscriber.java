/*
 * Fixes NextObserver's types to GroupMatchListView and GroupMatchListResponse, and its only code
 * is a constructor that hands the view to the base.
 */
package com.selmetix.base.layout.subscriber;

import com.selmetix.base.mvp.view.GroupMatchListView;
import com.selmetix.base.response.GroupMatchListResponse;
import com.selmetix.base.subscriber.NextObserver;

public class GroupMatchListSubscriber extends NextObserver<GroupMatchListView, GroupMatchListResponse> {

    public GroupMatchListSubscriber(GroupMatchListView baseView) {
        super(baseView);
    }

}
